/*
 * Shows an intro pager of cards with a dots indicator, and gates entry to the main screen on the
 * stored "app_allow_stats" consent flag. Reaching the last page, by swiping or by skip, reveals
 * the enter button and the linked service text. A consent dialog is posted on first layout and
 * reappears on enter while the flag is false. The dialog's OK button and the checkbox both write
 * that flag. All view access goes through the binding delegate, so it is valid only while the
 * fragment's view exists.
 */
package com.teldatra.frame.ui.intro

import app.storage.KeyValueStore
import app.router.RouteBuilder
import pager.PagerAttacher
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.annotation.Keep
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.frame.binding.FragmentViewBindingDelegate
import app.context.AppContext
import com.teldatra.main.R.layout as LayoutRes
import com.teldatra.main.R.string as StringRes
import app.text.SpanHelper
import android.text.method.LinkMovementMethod

@Keep
class IntroFragment : Fragment() {
    companion object {
        /** The skip button (also ClickHandler type 9). */
        @JvmStatic
        fun onSkipClick(fragment: IntroFragment, v: View) {
            val viewpager = fragment.binding.viewpager
            // Jumps without animation to the last index: with three cards, itemCount 3 gives index
            // 2. The !! relies on onViewCreated having set the adapter, and the page callback then
            // reveals the enter button.
            viewpager.setCurrentItem(viewpager.adapter!!.itemCount - 1, false)
        }

        /** The stats checkbox (IntroCheckListener): stores its state under the key that getFlag reads. */
        @JvmStatic
        fun onStatsToggled(button: CompoundButton, isChecked: Boolean) {
            KeyValueStore.getInstance().put("app_allow_stats", isChecked)
        }
    }

    /**
     * Set once the last page is selected and never reset; the dialog's OK button enters main only
     * when it is true.
     */
    private var isLastPage = false
    private val binding by FragmentViewBindingDelegate(IntroLayoutBinder)

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = IntroPagerAdapter()
        binding.viewpager.adapter = adapter
        // Links the dots indicator to the pager so it tracks the selected page.
        PagerAttacher().attach(binding.dotsIndicator, binding.viewpager)
        // The checkbox passes its state under the same key that getFlag reads on enter and in the
        // dialog.
        binding.checkbox.setOnCheckedChangeListener(IntroCheckListener())
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // With three cards this fires at position 2; selecting that page again only
                // reapplies the same state.
                if (position == adapter.itemCount - 1) {
                    onLastPageReached()
                }
            }
        })
        binding.skipBtn.text = getString(StringRes.intro_skip)
        binding.skipBtn.setOnClickListener {
            onSkipClick(this, it)
        }
        updateServiceText()
        binding.enterBtn.setOnClickListener {
            // Entry needs the stored flag; without it, the consent dialog is shown again instead
            // of navigating.
            if (!KeyValueStore.getInstance().getBoolean("app_allow_stats")) {
                showDefaultDialog()
            } else {
                enterMain()
            }

        }
        // Posted so the dialog opens after the current layout pass; showDefaultDialog itself skips
        // the dialog once consent is stored.
        binding.viewpager.post {
            showDefaultDialog()
        }
    }

    /**
     * 进入首页
     */
    private fun enterMain() {
        // Navigation starts first, then is_enter_main is recorded and the host activity is
        // finished, so going back does not return to the intro.
        RouteBuilder("/main/activity/home").navigation()
        KeyValueStore.getInstance().put("is_enter_main", true)
        activity?.finish()
    }

    internal fun onLastPageReached() {
        isLastPage = true
        binding.enterBtn.visibility = View.VISIBLE
        binding.serviceLayout.visibility = View.VISIBLE
    }

    private fun showDefaultDialog() {
        if (!KeyValueStore.getInstance().getBoolean("app_allow_stats")) {
            val privacy = AppContext.context.getString(StringRes.consts_privacy)
            val service = AppContext.context.getString(StringRes.consts_service)
            val info = AppContext.context.getString(StringRes.intro_dialog_info)

            // The service text gets kind 1 and the privacy text kind 3; IntroLinkAction turns
            // these into click spans that open service.html and privacy.html.
            var span = SpanHelper.replaceSpan(info, service, IntroLinkAction(this, 1))
            span = SpanHelper.replaceSpan(span, privacy, IntroLinkAction(this, 3))
            val dialog = MessageDialog(
                AppContext.context.getString(StringRes.intro_dialog_title),
                span,
                AppContext.context.getString(StringRes.intro_dialog_ok),
                AppContext.context.getString(StringRes.intro_dialog_cancel)
            )
            dialog.okButtonClickListener = OnDialogButtonClickListener<MessageDialog> { _, _ ->
                KeyValueStore.getInstance().put("app_allow_stats", true)
                // Consent is stored either way, but navigation happens only from the last page;
                // elsewhere the user stays on the pager. Returning false lets the dialog close
                // after the click.
                if (isLastPage) {
                    enterMain()
                }
                false
            }
            dialog.show()
        }
    }

    private fun updateServiceText() {
        val privacy = AppContext.context.getString(StringRes.consts_privacy)
        val service = AppContext.context.getString(StringRes.consts_service)
        val info = AppContext.context.getString(StringRes.login_info_base)

        // Kinds 5 and 7 open the same two pages as 1 and 3, here for the service text revealed on
        // the last page.
        var span = SpanHelper.replaceSpan(info, service, IntroLinkAction(this, 5))
        span = SpanHelper.replaceSpan(span, privacy, IntroLinkAction(this, 7))

        // Without LinkMovementMethod, the click spans in the text would not receive taps.
        binding.serviceTv.movementMethod = LinkMovementMethod.getInstance()
        binding.serviceTv.setText(span)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(
                LayoutRes.intro_fragment_layout, container,
                false
            )
    }

}
