/*
 * Handles taps on the replace-phone dialog, and the index fixed at construction picks the action.
 * The code-request and submit paths both read the phone field and check it against the pattern and
 * against the dialog's itemValue. They then launch their work through CoroutineLauncher, and
 * submit also checks the SMS code field first. Analytics events carry the dialog's prvValue when
 * it has one.
 */
package app.account

import android.text.TextUtils
import android.view.View
import app.analytics.Analytics
import app.resources.StringResources
import app.coroutine.CoroutineLauncher
import app.util2.AppUtils
import com.teldatra.main.databinding.DialogReplacePhoneLayoutBinding
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog

class ReplacePhoneClickHandler(private val dialog: ReplacePhoneDialog, private val index: Int) :
    (View) -> Unit {
    override fun invoke(v: View) {
        // 0: request SMS code, 1: close, otherwise: submit the new phone number
        when (index) {
            // Logging comes before validation, so every tap records loginSmsCode, even when the
            // number is then rejected.
            0 -> {
                val prv = dialog.prvValue
                // An empty prvValue is treated like null here, and the event goes out with no map.
                if (prv.isNullOrEmpty()) {
                    Analytics.veClick("loginSmsCode")
                } else {
                    val map = LinkedHashMap<String, Any?>()
                    map["prv"] = prv
                    Analytics.veClick("loginSmsCode", map)
                }
                val phone = dialog.binding.dialogPhoneEt.text.toString()
                // Accepts exactly eleven digits: a 1, then 3 to 9, then nine more. For example,
                // "13812345678" passes, "12812345678" fails on its second digit, and ten- or
                // twelve-digit input fails.
                val isValid = Regex("^1[3-9]\\d{9}\$").matches(phone)
                if (!isValid) {
                    AppUtils.showToast(StringResources.login_phone_no_valid)
                } else {

                    if (phone == dialog.itemValue) {
                        AppUtils.showToast(StringResources.replace_phone_same)
                    } else {
                        // The button is disabled before launch so more taps cannot start a second
                        // send. SendSmsCodeCoroutine turns it back on when sending fails.
                        dialog.binding.reqSmsCode.isEnabled = false
                        CoroutineLauncher.launch(
                            SendSmsCodeCoroutine(
                                phone,
                                dialog
                            )
                        ).onError(SmsErrorHandler.SHOW_ERROR_ALT)
                    }
                }
            }

            1 -> dialog.dismiss()

            else -> {
                // The field is read again at submit time, so a number edited after the code was
                // requested is still checked.
                val phone = dialog.binding.dialogPhoneEt.text.toString()
                val isValid = Regex("^1[3-9]\\d{9}\$").matches(phone)
                if (!isValid) {
                    AppUtils.showToast(StringResources.login_phone_no_valid)
                } else {
                    if (phone == dialog.itemValue) {
                        AppUtils.showToast(StringResources.replace_phone_same)
                    } else {
                        val smsCode = dialog.binding.smsCodeEt.text.toString()
                        // The code must be exactly six characters long. "12345" or "1234567" gets
                        // the failure toast and a codeNoValid event, and no request is made.
                        if (TextUtils.isEmpty(smsCode) || smsCode.length != 6) {
                            AppUtils.showToast(StringResources.login_sms_code_failed)
                            val prv = dialog.prvValue
                            val map = LinkedHashMap<String, Any?>()
                            // Unlike the code-request branch, an empty prvValue is still recorded
                            // here; only null is left out.
                            if (prv != null) {
                                map["prv"] = prv
                            }
                            map["status"] = "codeNoValid"
                            Analytics.veClick("replaceMobile", map)
                        } else {
                            // A false reply is handled inside ReplacePhoneSubmitCoroutine; this
                            // onError covers only errors thrown out of it.
                            CoroutineLauncher.launch(
                                ReplacePhoneSubmitCoroutine(
                                    dialog,
                                    phone,
                                    smsCode
                                )
                            ).onError {
                                // As DialogActionLambda kind 4: a failed request shows the toast
                                // and logs "replaceMobile" failed.
                                AppUtils.showToast(StringResources.login_sms_code_failed)
                                val prv = dialog.prvValue
                                val map = LinkedHashMap<String, Any?>()
                                if (prv != null) {
                                    map["prv"] = prv
                                }
                                map["status"] = "failed"
                                Analytics.veClick("replaceMobile", map)
                            }
                        }
                    }
                }
            }
        }
    }
}
