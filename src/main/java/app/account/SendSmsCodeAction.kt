/*
 * Requests an SMS code for the given number on the IO dispatcher and reports the result with a
 * toast once back on the caller's thread.
 */
package app.account

import app.picker.SmsCountdown
import app.resources.StringResources
import app.sms.SmsActions
import app.util2.AppUtils
import com.teldatra.main.ui.me.dialogs.DeleteAccountDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendSmsCodeAction(
    private val mobile: String,
    private val view: DeleteAccountDialog
) {
    suspend fun run() {
        val success: Any = withContext(Dispatchers.IO) {
            SmsActions.send(mobile, 2)
        }
        if (success as Boolean) {
            // On success the button stays disabled while a 60-second countdown runs and reports
            // through the dialog's callback.
            SmsCountdown.startCountdown(60_000L, view.smsCodeCallback)
            AppUtils.showToast(StringResources.login_smd_code_send)
        } else {
            AppUtils.showToast(StringResources.sms_code_send_error)
            // No countdown runs, so the request button is usable again.
            view.binding.reqSmsCode.isEnabled = true
        }
    }
}
