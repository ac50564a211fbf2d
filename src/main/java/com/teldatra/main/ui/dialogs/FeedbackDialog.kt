/*
 * Dialog fragment that shows two lists of feedback options with quit and OK buttons. onCreate
 * reads prv and item from the arguments, applies the transparent theme and logs a show event.
 * initView then sets the window to 95% of the screen width, sends clicks on the two buttons to
 * FeedbackClickHandler with codes 0 and 2, and fills two wrapping Flexbox lists from string
 * resources. Both lists use FeedbackSetupLambda, with index 0 for the five effect options and
 * index 1 for the six content options.
 */
package com.teldatra.main.ui.dialogs

import app.util2.AppHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.Analytics
import com.teldatra.main.R.style as StyleRes
import com.drake.brv.utils.setup
import app.dialogs.FeedbackClickHandler
import app.dialogs.FeedbackSetupLambda
import app.resources.LayoutResources
import app.resources.StringResources
import app.video.NameHolder
import com.bumptech.glide.AppHelpers
import com.drake.engine.base.EngineDialogFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.teldatra.main.databinding.DialogFeedbackLayoutBinding

class FeedbackDialog : EngineDialogFragment<DialogFeedbackLayoutBinding>(0) {

    @JvmField
    var prv: String? = null
    @JvmField
    var item: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prv = arguments?.getString("prv") ?: ""
        item = arguments?.getString("item") ?: "2"
        // This call is made in onCreate because a DialogFragment's style must be set before its
        // dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleRes.Theme_Magic3D_BottomSheetDialogTransparent
        )
        // The local copy lets isNullOrEmpty smart-cast the mutable field. The event fires each
        // time the fragment is created, including when it is re-created after a configuration
        // change.
        val currentPrv = prv
        if (!currentPrv.isNullOrEmpty()) {
            Analytics.veShow("mainLogin", linkedMapOf("prv" to currentPrv))
        } else {
            Analytics.veShow("mainLogin")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 通过布局创建视图
        return inflater.inflate(LayoutResources.dialog_feedback_layout, container, false)
    }

    override fun initView() {
        AppHelper.setDialogWidthRatio(this, 0.95f)
        binding.run {
            // Clicks are throttled, and each click builds a new FeedbackClickHandler, carrying
            // code 0 for btnQuit and 2 for btnOk.
            AppHelpers.setThrottledClick(btnQuit) { FeedbackClickHandler(this@FeedbackDialog, 0).invoke(it) }
            AppHelpers.setThrottledClick(btnOk) { FeedbackClickHandler(this@FeedbackDialog, 2).invoke(it) }
        }
        with(binding) {
            // FlexboxLayoutManager wraps the option items onto new rows instead of laying them out
            // in a single line.
            rvEffect.layoutManager =
                FlexboxLayoutManager(context)
            // setup returns the adapter, whose models become five NameHolder entries in the order
            // of the effect strings; index 0 tells FeedbackSetupLambda that this is rvEffect
            // rather than rvContent.
            rvEffect.setup(FeedbackSetupLambda(this@FeedbackDialog, 0))
                .models =
                listOf(
                    NameHolder(
                        getString(
                            StringResources.feedback_effect_p1
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_effect_p2
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_effect_p3
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_effect_p4
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_effect_p5
                        )
                    )
                )

            rvContent.layoutManager =
                FlexboxLayoutManager(context)
            // Uses the same pattern as rvEffect, with index 1 and the six content strings.
            rvContent.setup(FeedbackSetupLambda(this@FeedbackDialog, 1))
                .models =
                listOf(
                    NameHolder(
                        getString(
                            StringResources.feedback_content_p1
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_content_p2
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_content_p3
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_content_p4
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_content_p5
                        )
                    ),
                    NameHolder(
                        getString(
                            StringResources.feedback_content_p6
                        )
                    )
                )
        }
    }

    /**
     * Left empty because all listeners and lists are set up in initView().
     */
    override fun initData() {

    }

    companion object
}
