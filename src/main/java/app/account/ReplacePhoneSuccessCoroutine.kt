/*
 * Closes the replace-phone dialog after a successful change and shows the success toast.
 */
package app.account

import app.resources.StringResources
import app.util2.AppUtils
import com.teldatra.main.databinding.DialogReplacePhoneLayoutBinding
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog
import kotlinx.coroutines.CoroutineScope

class ReplacePhoneSuccessCoroutine(private val dialog: ReplacePhoneDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Undoes the disable made when a code was requested, before the dialog goes away.
        dialog.binding.reqSmsCode.isEnabled = true
        dialog.dismiss()
        AppUtils.showToast(StringResources.login_succes)

    }

}
