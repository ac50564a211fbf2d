/*
 * Handles one click action of the login dialog, chosen by the integer type fixed at construction,
 * and ignores the argument it is invoked with. Types 0 to 7 and 9 act on the dialog: they switch
 * mode, toggle password visibility, open the reset dialog, request an SMS code, dismiss, validate
 * and start a login, or open a bundled web page. They all return Unit. Type 8 and any unlisted
 * type instead return a ClickSpan that wraps a new handler of type 7 or 9, so agreement links call
 * back into this same class. Each login or code request runs through CoroutineLauncher with a
 * LoginFailureHandler tagged 0, 1 or 2 for its path.
 */
package app.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import app.analytics.Analytics
import app.context.AppContext
import app.picker.SmsCountdown
import app.dialog.sendSmsCode
import app.coroutine.CoroutineLauncher
import app.resources.ColorResources
import app.resources.StringResources
import app.router.RouteBuilder
import span.ClickSpan
import app.storage.KeyValueStore
import app.util.StringUtils
import app.util2.AppUtils
import com.teldatra.main.ui.dialogs.LoginDialog
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 登录对话框的点击事件处理，以及协议链接的点击样式
class LoginDialogClickHandler(val dialog: LoginDialog, val type: Int) : (Any) -> Any {
    /**
     * The return value only matters for type 8 and the else branch, which build spans; every other
     * type falls through to Unit at the end.
     */
    override fun invoke(arg: Any): Any {
        when (type) {
            // Type 0 passes true and type 1 passes false; nothing else changes here.
            0 -> dialog.switchLoginMode(true)
            1 -> dialog.switchLoginMode(false)
            2 -> {
                val editText = dialog.binding.passwordEt
                val toggle = dialog.binding.passwordToggle
                // The toggle's selected state decides the display: selected shows the password as
                // plain text, and unselected masks it again.
                toggle.isSelected = !toggle.isSelected
                val selStart: Int = editText.getSelectionStart()
                val selEnd: Int = editText.getSelectionEnd()
                if (toggle.isSelected) {
                    editText.setTransformationMethod(null)
                } else {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                editText.setSelection(selStart, selEnd)
            }
            3 -> {
                dialog.activity?.let { activity ->
                    dialog.prvValue?.let { prv ->
                        val resetDialog = ResetPwdDialog()
                        val bundle = Bundle()
                        bundle.putString("prv", prv)
                        resetDialog.arguments = bundle
                        resetDialog.show(activity.supportFragmentManager, "ResetPwdDialog")
                    }
                }
                dialog.dismiss()
            }
            4 -> {
                // 发送验证码按钮点击
                val prv = dialog.prvValue
                // Here prv is attached only when it is non-null and non-empty. The login-button
                // events below attach it whenever it is non-null, so an empty prv is reported
                // there.
                if (prv.isNullOrEmpty()) Analytics.veClick("loginSmsCode") else Analytics.veClick("loginSmsCode", linkedMapOf("prv" to prv))
                // 获取并验证手机号
                val phoneNumber = dialog.binding.dialogPhoneEt.text.toString()
                // The number must be exactly 11 digits, start with 1, and have 3–9 as its second
                // digit. For example, "13812345678" passes, "12812345678" fails on the second
                // digit, and "1381234567" fails on length.
                val verifyResult = "^1[3-9]\\d{9}$".toRegex().matches(phoneNumber)
                if (!verifyResult) {
                    AppUtils.showToast(StringResources.login_phone_no_valid)
                } else {
                    // The button is disabled before the request starts so repeated taps cannot
                    // send again while it is in flight. On success it stays disabled here while
                    // the countdown runs with dialog.smsTimerTask.
                    dialog.binding.reqSmsCode.isEnabled = false
                    val coroutine = CoroutineLauncher.launch {
                        // sendSmsCode runs on the IO dispatcher, and its Boolean result comes back
                        // to the launcher's context, where the button and toasts are touched.
                        val sent = withContext(Dispatchers.IO) { sendSmsCode(phoneNumber, 1) }
                        if (sent) {
                            // 60000 ms is a 60-second countdown.
                            SmsCountdown.startCountdown(60000L, dialog.smsTimerTask)
                            AppUtils.showToast(StringResources.login_smd_code_send)
                        } else {
                            // No code went out: the button is given back for another try.
                            dialog.binding.reqSmsCode.isEnabled = true
                            AppUtils.showToast(StringResources.sms_code_send_error)
                        }
                    }
                    // The failure code 2 marks errors from sending the code, as opposed to 0 and 1
                    // for the two login paths.
                    coroutine.onError = LoginFailureHandler(dialog, 2)

                }
            }
            5 -> dialog.dismiss()
            6 -> {
                // loginBtn
                if (dialog.phoneMode) {
                    // 手机验证码登录模式：获取手机号和验证码
                    val phoneStr = dialog.binding.dialogPhoneEt.text.toString()
                    // This is the same phone rule as the code request, read from dialogPhoneEt.
                    // Password mode reads dialogUserEt instead.
                    val verifyResult = "^1[3-9]\\d{9}$".toRegex().matches(phoneStr)
                    if (!verifyResult) {
                        AppUtils.showToast(StringResources.login_phone_no_valid)
                        val prv = dialog.prvValue
                        val map = StringUtils.newLinkedHashMap("phoneNoValid", "status")
                        if (prv != null) {
                            map["prv"] = prv
                        }
                        // The status is set explicitly after prv, so every failure event carries
                        // the name of the check that failed.
                        map["status"] = "phoneNoValid"
                        Analytics.veClick("loginBtn", map)
                    } else {
                        // 获取验证码
                        val smsCodeStr = dialog.binding.smsCodeEt.text.toString()
                        // The code must be exactly 6 characters of any kind, so "12a456" passes
                        // this check. The empty check is already covered by the length test.
                        if (TextUtils.isEmpty(smsCodeStr)
                            || smsCodeStr.length != 6
                        ) {
                            AppUtils.showToast(StringResources.login_sms_code_failed)
                            val prv = dialog.prvValue
                            val map = StringUtils.newLinkedHashMap("codeNoValid", "status")
                            if (prv != null) {
                                map["prv"] = prv
                            }
                            map["status"] = "codeNoValid"
                            Analytics.veClick("loginBtn", map)
                        } else {
                            // 检查用户协议版本
                            val sp = KeyValueStore.getInstance()
                            // A missing key counts as version 0. Login stays blocked until the
                            // stored accepted version is at least the value from AppHelpers.versionCode.
                            val allowVersion: Long = if (!sp.contains("app_allow_user_version")) 0L else sp.getLong("app_allow_user_version")
                            // The login is gated by comparing the stored value with versionCode,
                            // for example stored 0 against 3 blocks it while stored 3 lets it
                            // through.
                            if (allowVersion < com.bumptech.glide.AppHelpers.versionCode(AppContext.context)) {
                                // 用户协议版本不一致，提示用户统一协议
                                AppUtils.showToast(StringResources.login_service_tip)
                                val prv = dialog.prvValue
                                val map = StringUtils.newLinkedHashMap("serviceNoAllow", "status")
                                if (prv != null) {
                                    map["prv"] = prv
                                }
                                map["status"] = "serviceNoAllow"
                                Analytics.veClick("loginBtn", map)
                            } else {
                                // 调用短信验证码登录接口
                                val coroutine = CoroutineLauncher.launch { smsLoginTask(phoneStr, dialog, smsCodeStr) }
                                coroutine.onError = LoginFailureHandler(dialog, 0)
                            }
                        }
                    }
                } else {
                    // 密码登录模式：获取手机号和密码
                    val phoneStr = dialog.binding.dialogUserEt.text.toString()
                    val verifyResult = "^1[3-9]\\d{9}$".toRegex().matches(phoneStr)
                    if (!verifyResult) {
                        AppUtils.showToast(StringResources.login_phone_no_valid)
                        val prv = dialog.prvValue
                        val map = StringUtils.newLinkedHashMap("phoneNoValid", "status")
                        if (prv != null) {
                            map["prv"] = prv
                        }
                        map["status"] = "phoneNoValid"
                        Analytics.veClick("loginBtn", map)
                    } else {
                        // 获取密码
                        val passwordStr = dialog.binding.passwordEt.text.toString().trim()
                        if (TextUtils.isEmpty(passwordStr)) {
                            AppUtils.showToast(StringResources.login_password_empty)
                            val prv = dialog.prvValue
                            val map = StringUtils.newLinkedHashMap("pwdEmpty", "status")
                            if (prv != null) {
                                map["prv"] = prv
                            }
                            map["status"] = "pwdEmpty"
                            Analytics.veClick("loginBtn", map)
                        } else if (passwordStr.length < 6 || passwordStr.length > 18) {
                            AppUtils.showToast(StringResources.login_password_not_length)
                            val prv = dialog.prvValue
                            val map = StringUtils.newLinkedHashMap("pwdNoLength", "status")
                            if (prv != null) {
                                map["prv"] = prv
                            }
                            map["status"] = "pwdNoLength"
                            Analytics.veClick("loginBtn", map)
                        } else if (!"^[a-zA-Z0-9]*$".toRegex().matches(passwordStr)) {
                            AppUtils.showToast(StringResources.login_password_not_match)
                            val prv = dialog.prvValue
                            val map = StringUtils.newLinkedHashMap("pwdNoMatch", "status")
                            if (prv != null) {
                                map["prv"] = prv
                            }
                            map["status"] = "pwdNoMatch"
                            Analytics.veClick("loginBtn", map)
                        } else {
                            // 检查用户协议版本
                            val sp = KeyValueStore.getInstance()
                            // This is the same agreement-version gate as in the SMS branch,
                            // applied after all password checks pass.
                            val allowVersion: Long = if (!sp.contains("app_allow_user_version")) 0L else sp.getLong("app_allow_user_version")
                            if (allowVersion < com.bumptech.glide.AppHelpers.versionCode(AppContext.context)) {
                                // 用户协议版本不一致，提示用户统一协议
                                AppUtils.showToast(StringResources.login_service_tip)
                                val prv = dialog.prvValue
                                val map = StringUtils.newLinkedHashMap("serviceNoAllow", "status")
                                if (prv != null) {
                                    map["prv"] = prv
                                }
                                map["status"] = "serviceNoAllow"
                                Analytics.veClick("loginBtn", map)
                            } else {
                                // 调用密码登录接口
                                val coroutine = CoroutineLauncher.launch { passwordLoginTask(phoneStr, dialog, passwordStr) }
                                coroutine.onError = LoginFailureHandler(dialog, 1)
                            }
                        }
                    }
                }
            }
            7 -> {
                // The service page is loaded from the app's bundled assets through the base web
                // route, and the analytics event is sent after navigation starts.
                val route = RouteBuilder("/web/activity/base")
                route.extras.putString("url", "file:///android_asset/service.html")
                route.navigation(dialog.activity)
                val prv = dialog.prvValue
                if (prv.isNullOrEmpty()) Analytics.veClick("serviceUrl") else Analytics.veClick("serviceUrl", linkedMapOf("prv" to prv))
            }
            // The span is colored main_red_pressed, and clicking it runs a new handler of type 7,
            // which opens the service page.
            8 -> return ClickSpan(AppContext.context.resources.getColor(ColorResources.main_red_pressed), LoginDialogClickHandler(dialog, 7))
            9 -> {
                val route = RouteBuilder("/web/activity/base")
                route.extras.putString("url", "file:///android_asset/privacy.html")
                route.navigation(dialog.activity)
                val prv = dialog.prvValue
                if (prv.isNullOrEmpty()) Analytics.veClick("privacyUrl") else Analytics.veClick("privacyUrl", linkedMapOf("prv" to prv))
            }
            else -> return ClickSpan(AppContext.context.resources.getColor(ColorResources.main_red_pressed), LoginDialogClickHandler(dialog, 9))
        }
        // Every action type ends here with Unit, because only the span-building branches return
        // earlier.
        return Unit
    }
}
