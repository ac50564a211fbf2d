/*
 * Lets the user replace the bound phone number, sharing its layout and SMS-code flow with the
 * account-deletion dialog. initData resumes a running shared SmsCountdown with this dialog's
 * callback or resets the request label, and onDismiss cancels the countdown. The request-code,
 * quit and confirm clicks go to ReplacePhoneClickHandler with codes 0, 1 and 2. The info text
 * shows the current number from "item", masked, above a line of explanation, and onCreate logs a
 * "mainResetPwd" show event with prv when one is given.
 */
package com.teldatra.main.ui.me.dialogs

import app.util2.AppHelper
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
import app.account.ReplacePhoneClickHandler
import app.picker.SmsCodeCountdown
import app.resources.LayoutResources
import app.resources.StringResources
import app.picker.SmsCountdown
import com.teldatra.main.R.style as ThemeResources

class ReplacePhoneDialog : EngineDialogFragment<DialogReplacePhoneLayoutBinding>(0) {

    /**
     * Receives the shared countdown's ticks for this dialog's SMS button.
     */
    val smsCodeCallback = SmsCodeCountdown(this)
    var prvValue: String? = null
    var itemValue: String? = null

    override fun initData() {
        // Keeps the remaining time of a countdown started earlier instead of restarting it.
        if (SmsCountdown.isCountingDown()) {
            SmsCountdown.startCountdown(SmsCountdown.getRemainingMillis(), smsCodeCallback)
        } else {
            binding.reqSmsCode?.setText(StringResources.login_sms_code_req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Absent arguments become empty strings.
        prvValue = arguments?.getString("prv") ?: ""
        itemValue = arguments?.getString("item").orEmpty()

        setStyle(STYLE_NORMAL, ThemeResources.Theme_Magic3D_BottomSheetDialogTransparent)

        val prv = prvValue
        // Event parameters are sent only for a non-empty prv.
        if (prv.isNullOrEmpty()) {
            Analytics.veShow("mainResetPwd")
        } else {
            val params = LinkedHashMap<String, Any?>()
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
        AppHelper.setDialogWidthRatio(this, 0.95f)
        isCancelable = true

        // The number passed tells the handler which of the three controls was clicked.
        AppHelpers.setThrottledClick(binding.reqSmsCode, ReplacePhoneClickHandler(this, 0))
        AppHelpers.setThrottledClick(binding.btnQuit, ReplacePhoneClickHandler(this, 1))
        AppHelpers.setThrottledClick(binding.btnOk, ReplacePhoneClickHandler(this, 2))

        binding.dialogInfo.text = itemValue?.let { phone ->
            val length = phone.length
            // Numbers over 7 characters keep the first 3 and last 4, e.g. 11 characters give 4
            // stars; shorter ones are shown whole.
            val masked = if (length > 7) {
                SpannableString(phone.replaceRange(3, length - 4, "*".repeat(length - 7)))
            } else {
                SpannableString(phone)
            }
            "$masked\n${getString(StringResources.replace_phone_dialog_old_info)}"
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels the shared countdown so it does not keep running after the dialog is gone.
        SmsCountdown.cancelCountdown()
        DialogCleanup.cleanup(this)
    }

    companion object {
    }
}
