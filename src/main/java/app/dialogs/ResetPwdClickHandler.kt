/*
 * Handles the reset-password dialog's controls, picked by the action code given at construction: 0
 * returns the stored phone number masked for display, 1 requests an SMS code, 2 toggles password
 * visibility, 3 closes the dialog, and any other value drives the main button. The main button
 * verifies the SMS code while resetState.code is null, then checks and submits the new password.
 * Sending and checking codes run in ResetPwdSendSmsTask and ResetPwdVerifyCodeTask through
 * CoroutineLauncher. Each rejected input shows a toast and logs a resetBtn event tagged with its
 * step and error.
 */
package app.dialogs

import android.text.SpannableString
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import app.analytics.Analytics
import app.coroutine.CoroutineLauncher
import app.resources.StringResources
import app.util.StringUtils
import app.util2.AppUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import com.teldatra.dialogx.onShown

/**
 * Implements the function type (Any?) -> Any?, so an instance is called directly with one
 * argument, which no branch reads.
 */
class ResetPwdClickHandler(
    val dialog: ResetPwdDialog,
    val action: Int
) : (Any?) -> Any? {
    override fun invoke(v: Any?): Any? {
        when(action) {
            0 -> {
                // Masks the middle digits of the phone number, keeping the first 3 and last 4
                val phoneNum = dialog.resetState.mobile
                if(phoneNum != null) {
                    val length = phoneNum.length
                    if(length > 7) {
                        // With length 11, replaceRange(3, 7, "****") keeps indices 0 to 2 and 7 to
                        // 10. With length 8, a single star replaces index 3. Numbers of seven or
                        // fewer characters are returned unmasked.
                        val masked = phoneNum.replaceRange(3, length - 4, "*".repeat(length - 7))
                        return SpannableString(masked)
                    } else {
                        return SpannableString(phoneNum)
                    }
                }
                return null
            }
            1 -> {
                val prvValue = dialog.prvValue
                // prv goes into the loginSmsCode event only when it is neither null nor empty. The
                // main-button events below add it whenever it is non-null, so an empty prv is
                // logged there.
                if(!prvValue.isNullOrEmpty()) {
                    val jsonExt = LinkedHashMap<String, Any?>()
                    jsonExt["prv"] = prvValue
                    Analytics.veClick("loginSmsCode", jsonExt)
                } else {
                    Analytics.veClick("loginSmsCode")
                }
                val phoneNumber =  dialog.binding.dialogPhoneEt.text.toString()
                // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more. The
                // main button repeats the same check.
                val phoneValid = phoneNumber.matches("^1[3-9]\\d{9}$".toRegex())
                if(phoneValid) {
                    // Disabled before the launch so further taps do not start another send.
                    // ResetPwdSendSmsTask enables it again when sending fails, and errors thrown
                    // by the task go to ErrorToastHandler.smsSendErrorHandler.
                    dialog.binding.reqSmsCode.isEnabled = false
                    CoroutineLauncher.launch {
                        ResetPwdSendSmsTask(dialog, phoneNumber).run()
                    }.onError(ErrorToastHandler.smsSendErrorHandler)
                } else {
                    AppUtils.showToast(StringResources.login_phone_no_valid)
                }
            }
            2 -> {
                val editText = dialog.binding.passwordEt
                val imageView = dialog.binding.passwordToggle
                // The toggle's selected state records whether the password is shown: selected
                // means plain text, and unselected means masked.
                val isShowPwd = !imageView.isSelected
                imageView.isSelected = isShowPwd
                // The selection is read before the transformation method is swapped and set back
                // afterwards, so the cursor stays where the user left it.
                val selStart = editText.selectionStart
                val selEnd = editText.selectionEnd
                if (isShowPwd) {
                    // 显示文本
                    editText.transformationMethod = null
                } else {
                    // 隐藏文本
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                editText.setSelection(selStart, selEnd)
            }
            3 -> {
                dialog.dismiss()
            }
            else -> {
                // A null code means the SMS step is still open. Once a code is verified,
                // the same button submits the new password.
                val smsState = dialog.resetState.code == null
                if(smsState) {
                    val phoneNumber =  dialog.binding.dialogPhoneEt.text.toString()
                    val phoneValid = phoneNumber.matches("^1[3-9]\\d{9}$".toRegex())
                    if(phoneValid) {
                        val smsCode = dialog.binding.smsCodeEt.text.toString()
                        // The code must be exactly six characters. Anything else is rejected
                        // locally with error codeNoValid, and no verification task is started.
                        if(!TextUtils.isEmpty(smsCode) && smsCode.length == 6) {
                            CoroutineLauncher.launch {
                                ResetPwdVerifyCodeTask(dialog, smsCode).run()
                            }
                        } else {
                            AppUtils.showToast(StringResources.login_sms_code_failed)
                            val jsonExt = StringUtils.newLinkedHashMap("smsConfirm", "status")
                            dialog.prvValue?.let {
                                jsonExt["prv"] = it
                            }
                            jsonExt["status"] = "smsConfirm"
                            jsonExt["error"] = "codeNoValid"
                            Analytics.veClick("resetBtn", jsonExt)
                        }
                    } else {
                        AppUtils.showToast(StringResources.login_phone_no_valid)
                        val jsonExt = StringUtils.newLinkedHashMap("smsConfirm", "status")
                        dialog.prvValue?.let {
                            jsonExt["prv"] = it
                        }
                        jsonExt["status"] = "smsConfirm"
                        jsonExt["error"] = "phoneNoValid"
                        Analytics.veClick("resetBtn", jsonExt)
                    }
                } else {
                    // Both fields are trimmed, so leading or trailing spaces neither count toward
                    // the length nor cause a mismatch.
                    val password = dialog.binding.passwordEt.text.toString().trim()
                    val passwordConfirm = dialog.binding.passwordConfirmEt.text.toString().trim()
                    // The checks run in order and stop at the first failure, each with its own
                    // error tag: pwdEmpty, then pwdNoLength (outside 6 to 18 characters), then
                    // pwdNoMatch (anything but ASCII letters and digits), then pwdNoEqual. For
                    // example, "abc12" fails on length, and "abc_123" passes length but fails on
                    // the underscore.
                    if(password.isEmpty()) {
                        AppUtils.showToast(StringResources.login_password_empty)
                        val jsonExt = StringUtils.newLinkedHashMap("resetPwd", "status")
                        dialog.prvValue?.let {
                            jsonExt["prv"] = it
                        }
                        jsonExt["status"] = "resetPwd"
                        jsonExt["error"] = "pwdEmpty"
                        Analytics.veClick("resetBtn", jsonExt)
                    } else if(password.length < 6 || password.length > 18) {
                        AppUtils.showToast(StringResources.login_password_not_length)
                        val jsonExt = StringUtils.newLinkedHashMap("resetPwd", "status")
                        dialog.prvValue?.let {
                            jsonExt["prv"] = it
                        }
                        jsonExt["status"] = "resetPwd"
                        jsonExt["error"] = "pwdNoLength"
                        Analytics.veClick("resetBtn", jsonExt)
                    } else if(!password.matches("^[a-zA-Z0-9]*$".toRegex())) {
                        AppUtils.showToast(StringResources.login_password_not_match)
                        val jsonExt = StringUtils.newLinkedHashMap("resetPwd", "status")
                        dialog.prvValue?.let {
                            jsonExt["prv"] = it
                        }
                        jsonExt["status"] = "resetPwd"
                        jsonExt["error"] = "pwdNoMatch"
                        Analytics.veClick("resetBtn", jsonExt)
                    } else if(password != passwordConfirm) {
                        AppUtils.showToast(StringResources.login_pwd_no_equal)
                        val jsonExt = StringUtils.newLinkedHashMap("resetPwd", "status")
                        dialog.prvValue?.let {
                            jsonExt["prv"] = it
                        }
                        jsonExt["status"] = "resetPwd"
                        jsonExt["error"] = "pwdNoEqual"
                        Analytics.veClick("resetBtn", jsonExt)
                    } else {
                        // Reached only when every check passes: a wait dialog is shown, and a
                        // ResetPwdSubmit holding the dialog and password is registered through its
                        // onShown.
                        WaitDialog.show(StringResources.login_reset_pwd_title).onShown(ResetPwdSubmit(dialog, password))
                    }
                }
            }
        }
        // Only action 0 returns a value; every other branch ends here with Unit.
        return Unit
    }
}
