/*
 * Checks an entered SMS code against the phone number stored in the dialog's reset state. With no
 * stored number it fails at once without calling validateSmsCode; otherwise the check runs on the
 * IO dispatcher. Each outcome updates the dialog through AppExecutors.withMain and logs a resetBtn
 * event with status smsConfirm. Failures also show a toast and add error smsNoValid.
 */
package app.dialogs

import app.analytics.Analytics
import app.executor.AppExecutors
import app.dialog.validateSmsCode
import app.picker.SmsCountdown
import app.resources.StringResources
import app.util.StringUtils
import app.util2.AppUtils
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class ResetPwdVerifyCodeTask(
  private val dialog: ResetPwdDialog,
  private val smsCode: String,
) {
  public suspend fun run() {
    val phone = dialog.resetState.mobile
    // Without a number stored by a successful send there is nothing to check against, so this path
    // reports the same error as a rejected code.
    if(phone == null) {
      AppExecutors.withMain {
        ResetPwdStateRefresh(dialog).run(this)
      }
      AppUtils.showToast(StringResources.login_sms_code_failed)
      val jsonExt = StringUtils.newLinkedHashMap("smsConfirm", "status")
      dialog.prvValue?.let {
        jsonExt["prv"] = it
      }
      jsonExt["status"] = "smsConfirm"
      jsonExt["error"] = "smsNoValid"
      Analytics.veClick("resetBtn", jsonExt)

      return
    }
    val validSmsSuccess = withContext(Dispatchers.IO) {
      validateSmsCode(phone, smsCode)
    }
    if(validSmsSuccess) {
      // code is set before the state update, so the dialog reads it and moves to the
      // password step.
      dialog.resetState.code = smsCode
      AppExecutors.withMain {
        ResetPwdStateUpdate(dialog).run(this)
      }
      SmsCountdown.reset()
      val jsonExt = StringUtils.newLinkedHashMap("smsConfirm", "status")
      dialog.prvValue?.let {
        jsonExt["prv"] = it
      }
      jsonExt["status"] = "smsConfirm"
      Analytics.veClick("resetBtn", jsonExt)

    } else {
      AppExecutors.withMain {
        ResetPwdStateRefresh(dialog).run(this)
      }
      AppUtils.showToast(StringResources.login_sms_code_failed)
      val jsonExt = StringUtils.newLinkedHashMap("smsConfirm", "status")
      dialog.prvValue?.let {
        jsonExt["prv"] = it
      }
      jsonExt["status"] = "smsConfirm"
      jsonExt["error"] = "smsNoValid"
      Analytics.veClick("resetBtn", jsonExt)
    }
  }
}
