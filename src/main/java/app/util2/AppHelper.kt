/*
 * Connects a dots indicator to a pager-like view through three abstract hooks that a subclass
 * supplies, and holds static helpers for a null fallback, a root-binary probe and dialog sizing.
 * attachIndicator calls the hooks in a fixed order. It fetches the adapter, registers a change
 * listener that calls back into the indicator, hands the indicator a controller built from the
 * same adapter, and then redraws the dots. The companion helpers share no state with the instance
 * code.
 */
package app.util2

import androidx.fragment.app.DialogFragment
import app.bootstrap.LazyAction
import com.teldatra.frame.widget.indicator.BaseDotsIndicator
import com.teldatra.frame.widget.indicator.Pager
import java.io.File

abstract class AppHelper {
    abstract fun getAdapter(attachable: Any?): Any?
    abstract fun bindAdapterListener(attachable: Any?, adapter: Any, onChanged: LazyAction)
    abstract fun createDotsController(attachable: Any?, adapter: Any): Pager

    /**
     * Throws when the view has no adapter yet, so it must be called after the adapter is set. The
     * listener is bound before setPager, and refreshDots runs last so the first drawing uses the
     * new controller.
     */
    fun attachIndicator(baseDotsIndicator: BaseDotsIndicator, attachable: Any?) {
        val adapter = getAdapter(attachable)
        if (adapter == null) {
            throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        } else {
            bindAdapterListener(attachable, adapter, LazyAction(baseDotsIndicator, 0))
            baseDotsIndicator.setPager(createDotsController(attachable, adapter))
            baseDotsIndicator.refreshDots()
        }
    }

    companion object {
        /**
         * Returns the first argument when it is non-null, else the second, and throws only when
         * both are null.
         */
        @JvmStatic
        fun firstNonNull(first: Any?, second: Any?): Any {
            if (first != null) {
                return first
            }
            if (second != null) {
                return second
            }
            throw NullPointerException("Both parameters are null")
        }

        /**
         * Returns true as soon as a file named su exists in any listed directory. Any exception
         * while probing, such as a refused file access, counts as not rooted.
         */
        @JvmStatic
        fun isRooted(): Boolean {
            val dirs = arrayOf("/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/")
            try {
                for (dir in dirs) {
                    if (File(dir + "su").exists()) {
                        return true
                    }
                }
                return false
            } catch (e: Exception) {
                return false
            }
        }

        /**
         * The width is a fraction of the shorter screen side, so rotation does not change it: with
         * 0.8 on a 1080 by 2400 display the base width is 864 pixels. Does nothing if the dialog
         * or its window does not exist yet.
         */
        @JvmStatic
        fun setDialogWidthRatio(dialogFragment: DialogFragment, widthRatio: Float = 0.8f) {
            dialogFragment.getDialog()?.let { dialog ->
                dialog.getWindow()?.let { window ->
                    val layoutParams = window.getAttributes()
                    val displayMetrics = window.context.resources.displayMetrics
                    layoutParams.width = (widthRatio * kotlin.math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)).toInt() - com.bumptech.glide.AppLog.dpToPx(0)
                    window.setAttributes(layoutParams)
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        }
    }
}
