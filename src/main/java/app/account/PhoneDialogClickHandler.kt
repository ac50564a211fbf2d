/*
 * Handles the replace-phone dialog's actions, with the mode fixed per instance: 0 builds the
 * masked current number, 1 checks the typed number and requests an SMS code, 2 closes the dialog,
 * and any other value checks number and code and submits the change. Numbers that fail the pattern
 * or equal the dialog's current one are rejected before any work. Mode 1 hands off to
 * SendSmsCodeAction and the last mode to ReplaceMobileAction, each inside a launched coroutine.
 */
package app.account

import android.text.SpannableString
import android.text.TextUtils
import app.analytics.Analytics
import app.coroutine.CoroutineLauncher
import app.dialogs.DialogActionLambda
import app.resources.StringResources
import app.util2.AppUtils
import com.teldatra.main.databinding.DialogReplacePhoneLayoutBinding
import com.teldatra.main.ui.me.dialogs.DeleteAccountDialog

class PhoneDialogClickHandler(private val dialog: DeleteAccountDialog, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                // Masked phone display
                val phone = dialog.itemValue
                if (phone != null) {
                    val length = phone.length
                    // Keeps the first 3 and last 4 characters and stars the middle, so
                    // "13812345678" (length 11) becomes "138****5678"; numbers of 7 characters or
                    // fewer are shown as they are.
                    val masked = if (length > 7) phone.replaceRange(3, length - 4, "*".repeat(length - 7)) else phone
                    return SpannableString(masked)
                }
                return null
            }
            1 -> {
                // Send SMS code
                val prv = dialog.prv
                if (prv != null && prv.isNotEmpty()) {
                    Analytics.veClick("loginSmsCode", LinkedHashMap<String, Any>().apply { this["prv"] = prv })
                } else {
                    Analytics.veClick("loginSmsCode")
                }
                val newPhone = (dialog.binding() as DialogReplacePhoneLayoutBinding).dialogPhoneEt.text.toString()
                // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits.
                if (!Regex("^1[3-9]\\d{9}$").matches(newPhone)) {
                    AppUtils.showToast(StringResources.login_phone_no_valid)
                } else if (newPhone == dialog.itemValue) {
                    AppUtils.showToast(StringResources.replace_phone_same)
                } else {
                    (dialog.binding() as DialogReplacePhoneLayoutBinding).reqSmsCode.isEnabled = false
                    CoroutineLauncher.launch {
                        SendSmsCodeAction(newPhone, dialog).run()
                    }.catch(SmsErrorHandler.SHOW_ERROR)
                }
            }
            2 -> dialog.dismiss()
            else -> {
                val newPhone = (dialog.binding() as DialogReplacePhoneLayoutBinding).dialogPhoneEt.text.toString()
                if (!Regex("^1[3-9]\\d{9}$").matches(newPhone)) {
                    AppUtils.showToast(StringResources.login_phone_no_valid)
                } else if (newPhone == dialog.itemValue) {
                    AppUtils.showToast(StringResources.replace_phone_same)
                } else {
                    val code = (dialog.binding() as DialogReplacePhoneLayoutBinding).smsCodeEt.text.toString()
                    // The code must be exactly six characters; anything else shows a toast and
                    // logs a codeNoValid event instead of submitting.
                    if (!TextUtils.isEmpty(code) && code.length == 6) {
                        CoroutineLauncher.launch {
                            ReplaceMobileAction(dialog, newPhone, code).run(this)
                        }.onComplete(DialogActionLambda(dialog, 3))
                    } else {
                        AppUtils.showToast(StringResources.login_sms_code_failed)
                        val prv = dialog.prv
                        val statusMap = LinkedHashMap<String, Any>()
                        if (prv != null) {
                            statusMap["prv"] = prv
                        }
                        statusMap["status"] = "codeNoValid"
                        Analytics.veClick("replaceMobile", statusMap)
                    }
                }
            }
        }
        // Every mode except 0 ends here and returns Unit; mode 0 returns the masked text or null.
        return Unit
    }
}
