/*
 * Completes a successful replacement: it enables the code-request button that the click handler
 * disabled, closes the dialog and shows a success toast.
 */
package app.account

import app.resources.StringResources
import app.util2.AppUtils
import com.teldatra.main.databinding.DialogReplacePhoneLayoutBinding
import com.teldatra.main.ui.me.dialogs.DeleteAccountDialog

class ReplacePhoneSuccessAction(private val dialog: DeleteAccountDialog) {
    suspend fun run() {
        (dialog.binding() as DialogReplacePhoneLayoutBinding).reqSmsCode.isEnabled = true
        dialog.dismiss()
        AppUtils.showToast(StringResources.login_succes)
    }
}
