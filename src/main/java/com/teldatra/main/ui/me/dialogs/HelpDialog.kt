/*
 * Shows a help dialog with an image from the app assets, a close button, and a long press on the
 * image that goes to WechatServiceImageSaver. It can be cancelled by back or outside touch, and
 * the navigation bar is tinted once the view exists.
 */
package com.teldatra.main.ui.me.dialogs

import app.util2.AppHelper
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.AppHelpers
import com.drake.engine.base.EngineDialogFragment
import com.teldatra.main.databinding.HelpDialogLayoutBinding
import app.account.WechatServiceImageSaver
import com.bumptech.glide.request.RequestOptions
import app.resources.LayoutResources
import com.teldatra.main.R.color as ColorRes

class HelpDialog : EngineDialogFragment<HelpDialogLayoutBinding>(LayoutResources.help_dialog_layout) {
    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("prv")
        isCancelable = true
    }

    override fun initData() {
    }

    override fun initView() {
        // Uses the helper's default width ratio, unlike the 0.95 passed by the phone dialogs.
        AppHelper.setDialogWidthRatio(this)
        Glide.with(this).load("file:///android_asset/service_wechat.png").apply(RequestOptions()).into(binding.wechatIcon)

        // Close goes through the throttled click so repeated taps do not dismiss twice.
        AppHelpers.setThrottledClick(binding.btnClose, View.OnClickListener { dismiss() })

        binding.wechatIcon.apply {
            // Long press on the image is the only way its save action is reached.
            setOnLongClickListener(WechatServiceImageSaver(this@HelpDialog))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when the dialog or its window is null.
        dialog?.window?.setNavigationBarColor(resources.getColor(ColorRes.color_161616))
    }
}
