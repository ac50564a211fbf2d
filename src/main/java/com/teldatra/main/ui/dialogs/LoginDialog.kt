/*
 * Shows the bottom login dialog. It switches between a phone-code form and an account form, and
 * its terms line has tappable service and privacy parts. onCreate reads the "prv" argument and
 * logs the show event. initData builds the terms text and resumes any running SMS countdown.
 * initView wires each button to a LoginDialogClickHandler that holds this dialog and a per-widget
 * index. The countdown lives in the shared SmsCountdown object, so one started earlier keeps its
 * remaining time here; onDismiss cancels it and clears the fragment.
 */
package com.teldatra.main.ui.dialogs

import app.util2.AppHelper
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.Analytics
import com.teldatra.main.R.string as AppStrings
import com.teldatra.main.R.style as ThemeResources
import app.context.AppContext
import app.dialogs.LoginCheckedChangeListener
import app.dialogs.LoginDialogClickHandler
import app.dialogs.LoginDialogFactory
import app.lifecycle.FragmentCleaner
import app.picker.SmsCodeCountdown
import android.text.method.LinkMovementMethod
import app.picker.SmsCountdown
import app.resources.LayoutResources
import app.resources.StringResources
import app.text.SpanHelper
import com.bumptech.glide.AppHelpers
import com.drake.engine.base.EngineDialogFragment
import com.teldatra.main.databinding.DialogLoginLayoutBinding

class LoginDialog : EngineDialogFragment<DialogLoginLayoutBinding>() {
    companion object {
        val Companion: LoginDialogFactory = LoginDialogFactory
    }

       /**
        * Holds the "prv" argument; onCreate sets it to an empty string when the argument is
        * missing, so it is non-null from then on.
        */
       var prvValue: String? = null
    
       /**
        * True shows the phone-code form and false the account form; initView applies the starting
        * value through switchLoginMode.
        */
       var phoneMode: Boolean = true
    
       /**
        * Countdown callback bound to this dialog, handed to SmsCountdown when initData resumes a
        * running countdown.
        */
       val smsTimerTask: SmsCodeCountdown = SmsCodeCountdown(this)
    
    override fun initData() {
        val privacyContent = AppContext.context.getString(AppStrings.consts_privacy)
        val serviceContent = AppContext.context.getString(AppStrings.consts_service)
        val loginInfo = AppContext.context.getString(AppStrings.login_info_base)
        // The second replacement runs on the output of the first, so the service and privacy parts
        // both end up spanned, with handler indices 8 and 10.
        val finalText = SpanHelper.replaceSpan(loginInfo, serviceContent,LoginDialogClickHandler(this, 8))
        val finalText1 = SpanHelper.replaceSpan(finalText, privacyContent,LoginDialogClickHandler(this, 10))

        // Without LinkMovementMethod, link spans in a TextView do not react to taps.
        binding.serviceTv.setMovementMethod(LinkMovementMethod.getInstance())
        binding.serviceTv.setText(finalText1)

        // Resumes with the remaining time rather than a fresh period, so reopening the dialog does
        // not reset the wait; otherwise the button shows the request label.
        if(SmsCountdown.isCountingDown()) {
            SmsCountdown.startCountdown(SmsCountdown.getRemainingMillis(), smsTimerTask)
        } else  binding.reqSmsCode?.setText(StringResources.login_sms_code_req)
    }
    
    override fun initView() {
        AppHelper.setDialogWidthRatio(this, 0.95f)
        // Runs once the binding exists, so the starting mode reaches the views.
        switchLoginMode(phoneMode)
        AppHelpers.setThrottledClick(binding.btnPhoneLogin,LoginDialogClickHandler(this, 0))
        AppHelpers.setThrottledClick(binding.btnAccountLogin,LoginDialogClickHandler(this, 1))
        AppHelpers.setThrottledClick(binding.passwordToggle,LoginDialogClickHandler(this, 2))
        AppHelpers.setThrottledClick(binding.dialogForgetPwd,LoginDialogClickHandler(this, 3))
        AppHelpers.setThrottledClick(binding.reqSmsCode,LoginDialogClickHandler(this, 4))

        binding.checkbox.setOnCheckedChangeListener(LoginCheckedChangeListener(this, 0))

        AppHelpers.setThrottledClick(binding.btnQuit,LoginDialogClickHandler(this, 5))
        AppHelpers.setThrottledClick(binding.btnLogin,LoginDialogClickHandler(this, 6))

    }
    
       /**
        * Keeps the selected tab and the visible form in step: after each call exactly one of the
        * two layouts is visible.
        */
       fun switchLoginMode(phoneMode: Boolean) {
        this.phoneMode = phoneMode
        binding.btnAccountLogin.setSelected(!phoneMode)
        binding.btnPhoneLogin.setSelected(phoneMode)
        if (this.phoneMode) {
            binding.loginPhoneLayout.setVisibility(View.VISIBLE)
            binding.loginUserLayout.setVisibility(View.GONE)
        } else {
            binding.loginPhoneLayout.setVisibility(View.GONE)
            binding.loginUserLayout.setVisibility(View.VISIBLE)
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.prvValue = arguments?.getString("prv") ?: ""
        setStyle(0, ThemeResources.Theme_Magic3D_BottomSheetDialogTransparent)
        // 埋点：底部登录弹窗展示（自定义 prv）
        prvValue?.takeIf { p -> p.isNotEmpty() }?.let { p ->
            Analytics.veShow("mainLogin", linkedMapOf("prv" to p))
        } ?: run {
            Analytics.veShow("mainLogin")
        }
    }

    /**
     * Inflates without attaching to the container; the fragment attaches the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutResources.dialog_login_layout, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 当对话框消失时，取消倒计时更新
        SmsCountdown.cancelCountdown()
        FragmentCleaner.clear(this)
    }
}
