/*
 * Creates a LoginDialog whose arguments Bundle carries prv under the key "prv", and returns it
 * without showing it.
 */
package app.dialogs

import android.os.Bundle
import com.teldatra.main.ui.dialogs.LoginDialog

object LoginDialogFactory {
    fun createLoginDialog(prv: String): LoginDialog {
        val fragment = LoginDialog()
        val bundle = Bundle()
        bundle.putString("prv",prv)
        fragment.arguments = bundle
        return fragment
    }
}
