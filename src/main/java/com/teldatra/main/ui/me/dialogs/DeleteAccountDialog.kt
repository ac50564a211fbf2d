/*
 * Asks the user to confirm deleting the account, reusing the replace-phone layout and an SMS-code
 * button. The SMS countdown lives in the shared SmsCountdown object: initData resumes it with this
 * dialog's callback if it is still running, and onDismiss cancels it. The request-code, quit and
 * confirm clicks go to PhoneDialogClickHandler with codes 1, 2 and 3, while code 0 is the span
 * placed in the confirmation text. onCreate reads the "prv" and "item" arguments and logs a
 * "mainResetPwd" show event.
 */
package com.teldatra.main.ui.me.dialogs

import app.analytics.Analytics
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cleanup.DialogCleanup
import com.bumptech.glide.AppHelpers
import com.drake.engine.base.EngineDialogFragment
import com.teldatra.main.databinding.DialogReplacePhoneLayoutBinding
import app.util2.AppHelper
import app.text.SpanHelper
import app.account.PhoneDialogClickHandler
import app.picker.SmsCodeCountdown
import app.resources.LayoutResources
import app.resources.StringResources
import app.picker.SmsCountdown
import com.teldatra.main.R.style as ThemeResources

class DeleteAccountDialog : EngineDialogFragment<DialogReplacePhoneLayoutBinding>(0) {

    /**
     * Handed to the shared countdown so its ticks update this dialog's SMS button.
     */
    val smsCodeCallback = SmsCodeCountdown(this)
    var prvValue: String? = null
    var itemValue: String? = null

    override fun initData() {
        // A countdown from an earlier dialog continues with its remaining time; otherwise the
        // button shows the plain request label.
        if (SmsCountdown.isCountingDown()) {
            SmsCountdown.startCountdown(SmsCountdown.getRemainingMillis(), smsCodeCallback)
        } else {
            binding.reqSmsCode?.setText(StringResources.login_sms_code_req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing "prv" or "item" arguments become empty strings, never null.
        prvValue = arguments?.getString("prv") ?: ""
        itemValue = arguments?.getString("item").orEmpty()

        setStyle(STYLE_NORMAL, ThemeResources.Theme_Magic3D_BottomSheetDialogTransparent)

        val prv = prvValue
        // An empty prv sends the event without parameters; otherwise prv is its only parameter.
        if (prv.isNullOrEmpty()) {
            Analytics.veShow("mainResetPwd")
        } else {
            val params = LinkedHashMap<String, Any>()
            params["prv"] = prv
            Analytics.veShow("mainResetPwd", params)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.dialog_replace_phone_layout, container, false)
    }

    override fun initView() {
        // The dialog takes 95% of the width.
        AppHelper.setDialogWidthRatio(this, 0.95f)
        isCancelable = true

        binding.dialogTitle.setText(StringResources.delete_account_confirm_title)

        binding.btnOk.setText(StringResources.action_confirm_delete)

        // One handler type serves all three controls; the number tells it which one was clicked,
        // behind a throttled click.
        AppHelpers.setThrottledClick(binding.reqSmsCode, PhoneDialogClickHandler(this, 1))
        AppHelpers.setThrottledClick(binding.btnQuit, PhoneDialogClickHandler(this, 2))
        AppHelpers.setThrottledClick(binding.btnOk, PhoneDialogClickHandler(this, 3))

        binding.dialogInfo.text = itemValue?.let { phone ->
            val length = phone.length
            // Same 3-and-4 masking as the user card: a 10-character number keeps 3 and 4
            // characters around 3 stars.
            val masked = if (length > 7) {
                SpannableString(phone.replaceRange(3, length - 4, "*".repeat(length - 7)))
            } else {
                SpannableString(phone)
            }
            "$masked\n${getString(StringResources.replace_phone_dialog_old_info)}"
        }
        // Set last, so the delete confirmation with its span is what the dialog shows.
        binding.dialogInfo.text = SpanHelper.replaceSpan(getString(StringResources.delete_account_confirm_info), "%s", PhoneDialogClickHandler(this, 0))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the shared countdown this dialog may have resumed, then hands the dialog to
        // DialogCleanup.
        SmsCountdown.cancelCountdown()
        DialogCleanup.cleanup(this)
    }

    companion object {
    }
}
