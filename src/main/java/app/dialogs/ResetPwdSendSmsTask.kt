/*
 * Sends an SMS code for the given number on the IO dispatcher and updates the reset dialog with
 * the result. On success it starts a 60 000 ms SmsCountdown with the dialog's timer task and
 * stores the number in resetState.mobile. Action 0 of ResetPwdClickHandler masks that stored
 * number, and ResetPwdVerifyCodeTask requires it.
 */
package app.dialogs

import app.dialog.sendSmsCode
import app.picker.SmsCountdown
import app.resources.StringResources
import app.util2.AppUtils
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ResetPwdSendSmsTask(
  private val dialog: ResetPwdDialog,
  private val phoneNumber: String,
) {
  public suspend fun run() {
    val sendStatus = withContext(Dispatchers.IO) {
      sendSmsCode(phoneNumber, 4)
    }
    if(sendStatus) {
      SmsCountdown.startCountdown(60 * 1000L, dialog.smsTimerTask)
      AppUtils.showToast(StringResources.login_smd_code_send)
      dialog.resetState.mobile = phoneNumber
    } else {
      // No code went out: the button is given back for another try.
      dialog.binding.reqSmsCode.isEnabled = true
      AppUtils.showToast(StringResources.sms_code_send_error)
    }
  }
}
