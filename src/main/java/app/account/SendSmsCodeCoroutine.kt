/*
 * Requests an SMS code for a number and updates the dialog from the outcome. A true result starts
 * SmsCountdown with the dialog's smsCodeCallback and shows the sent toast, while a false one shows
 * the error toast.
 */
package app.account

import app.dialog.sendSmsCode
import app.picker.SmsCountdown
import app.resources.StringResources
import app.util2.AppUtils
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendSmsCodeCoroutine(private val phone: String, private val dialog: ReplacePhoneDialog) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The send runs on IO, and withContext returns to the caller's context before the result
        // is handled.
        val result = withContext(Dispatchers.IO) {
            sendSmsCode(
                phone,
                2
            )
        }
        if (result) {
            SmsCountdown.startCountdown(60000L, dialog.smsCodeCallback)
            AppUtils.showToast(StringResources.login_smd_code_send)
        } else {
            AppUtils.showToast(StringResources.sms_code_send_error)
            // No countdown runs, so the request button is usable again.
            dialog.binding.reqSmsCode.isEnabled = true
        }
    }

}
