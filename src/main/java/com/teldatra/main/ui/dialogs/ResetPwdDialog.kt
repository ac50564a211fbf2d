/*
 * Shows the reset-password dialog, which first collects the SMS code and then moves to the
 * new-password step. The shared SmsCountdown object carries the code timer across dialogs, so
 * initData resumes a running countdown instead of starting over. Buttons call ResetPwdClickHandler
 * with this dialog and an index. Once resetState.code is set, updateState calls showResetHint,
 * which fills the info text and swaps the visible layouts. onDismiss stops the countdown and
 * clears the fragment.
 */
package com.teldatra.main.ui.dialogs

import app.util2.AppHelper
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.Analytics
import com.teldatra.main.R.style as ThemeResources
import app.dialogs.ResetPwdClickHandler
import app.lifecycle.FragmentCleaner
import app.picker.SmsCodeCountdown
import app.picker.SmsCountdown
import app.resources.LayoutResources
import app.resources.StringResources
import app.text.SpanHelper
import app.video.ResetReqVO
import com.bumptech.glide.AppHelpers
import com.drake.engine.base.EngineDialogFragment
import com.teldatra.main.databinding.DialogResetPasswordLayoutBinding

class ResetPwdDialog : EngineDialogFragment<DialogResetPasswordLayoutBinding>() {

    companion object {
        @JvmStatic
        fun showResetHint(dialog: ResetPwdDialog) {
            val dialogInfo = dialog.binding.dialogInfo
            var text: CharSequence? = dialog.context?.resources?.getString(StringResources.login_reset_for_phone)
            if (text != null) {
                val replacement = ResetPwdClickHandler(dialog, 0)
                // Replace the first "%s" placeholder with spans or text from the handler
                val result = Regex(Regex.escape("%s")).find(text, 0)
                if (result != null) {
                    // setSpan needs a mutable Spannable, so a plain string is wrapped first; when
                    // no "%s" is found, the text is shown unchanged.
                    text = if (text is Spannable) text else SpannableStringBuilder(text)
                    val range = result.range
                    // The handler's result picks the branch. A List or Array is applied as spans
                    // over the placeholder, and null leaves the text as it is. Anything else is
                    // taken as a CharSequence that replaces the placeholder.
                    val spans = replacement.invoke(result)
                    if (spans != null) {
                        if (spans is List<*>) {
                            for (span in spans) {
                                if (span == null) {
                                    continue
                                }
                                // IntRange is inclusive while span ends are exclusive, hence
                                // range.last + 1: a "%s" at index 8 has range 8..9, and the span
                                // covers 8 up to 10.
                                SpanHelper.setSpan(text, range.first, range.last + 1, 33, span)
                            }
                        } else if (spans is Array<*>) {
                            for (span in spans) {
                                if (span != null) {
                                    SpanHelper.setSpan(text, range.first, range.last + 1, 33, span)
                                }
                            }
                        } else {
                            result.destructured.toList()
                            // Only the matched characters are replaced, from range.first to
                            // range.first plus the match length, which is 2 for "%s".
                            val length = result.value.length
                            if (text !is SpannableStringBuilder) {
                                text = SpannableStringBuilder(text)
                            }
                            (text as SpannableStringBuilder)
                                .replace(range.first, range.first + length, spans as CharSequence)
                        }
                    }
                }
            }
            dialogInfo.text = text
            // The new-password step takes the place of the code step.
            dialog.binding.resetLayout.visibility = View.VISIBLE
            dialog.binding.pwdLayout.visibility = View.GONE
        }
    }

       var prvValue: String? = null

       /**
        * Request state for the reset; its code field starts null, and updateState checks it to
        * decide when to show the new-password step.
        */
       val resetState = ResetReqVO(null, null, null)

   
       /**
        * Countdown callback bound to this dialog, handed to SmsCountdown when initData resumes a
        * running countdown.
        */
       val smsTimerTask: SmsCodeCountdown = SmsCodeCountdown(this)

    override fun initData() {
        // Resumes from the remaining time, so reopening the dialog keeps the wait; otherwise the
        // button shows the request label.
        if (SmsCountdown.isCountingDown()) {
            SmsCountdown.startCountdown(SmsCountdown.getRemainingMillis(), smsTimerTask)
        } else {
            binding.reqSmsCode?.setText(StringResources.login_sms_code_req)
        }

    }

    /** Once the code is verified (resetState.code set), the dialog moves to the new-password step. */
    fun updateState() {
        // Each call with a set code rebuilds the hint text and layouts again; with a null code
        // nothing changes.
        if (resetState.code != null) showResetHint(this)
    }

    override fun initView() {
        AppHelper.setDialogWidthRatio(this, 0.95f)
        // The buttons use handler indices 1 to 4; index 0 is the one showResetHint uses for the
        // hint text.
        AppHelpers.setThrottledClick(binding.reqSmsCode, ResetPwdClickHandler(this, 1))
        AppHelpers.setThrottledClick(binding.passwordToggle,ResetPwdClickHandler(this, 2))
        AppHelpers.setThrottledClick(binding.btnQuit,ResetPwdClickHandler(this, 3))
        AppHelpers.setThrottledClick(binding.btnReset,ResetPwdClickHandler(this, 4))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, which the analytics call below treats the
        // same as having no prv.
        this.prvValue = arguments?.getString("prv") ?: ""
        setStyle(0, ThemeResources.Theme_Magic3D_BottomSheetDialogTransparent)
        // 埋点：底部重置密码弹窗展示（自定义 prv）
        prvValue?.takeIf { it.isNotEmpty() }?.let { p ->
            Analytics.veShow(
                "mainResetPwd",
                linkedMapOf("prv" to p)
            )
        } ?: Analytics.veShow("mainResetPwd")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.dialog_reset_password_layout, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 当对话框消失时，取消倒计时更新
        SmsCountdown.cancelCountdown()
        FragmentCleaner.clear(this)
    }
}
