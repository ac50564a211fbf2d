/*
 * Base of a page indicator: subclasses build, remove and colour the dot views, while this class
 * keeps their number equal to the pager's page count and gives the pager a fresh scroll listener.
 * Call setPager first, then refreshDots, which does its work later on the view's message queue.
 */
package com.teldatra.frame.widget.indicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Keeps one dot per page of the attached pager and follows its scrolling through a BaseIndicator.
 */
abstract class BaseDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val dots = ArrayList<ImageView>()
    private var attachedPager: Pager? = null
    val pager: Pager? get() = attachedPager
    var dotsColor = Color.parseColor("#33000000")
    var selectedDotColor = Color.parseColor("#FF5A5F")
    val dotsSize = dpToPx(8f)
    val dotsSpacing = dpToPx(4f)

    /**
     * Only detaches the old pager's listener; nothing listens on the new pager until refreshDots
     * runs.
     */
    fun setPager(pager: Pager) {
        attachedPager?.removeOnPageChangeListener()
        attachedPager = pager
    }

    fun refreshDots() {
        val pager = pager ?: return
        post {
            // Dots are added or dropped at the end until the counts match, e.g. 5 dots for 3 pages
            // removes the last two.
            while (dots.size < pager.count) {
                addDot(dots.size)
            }
            while (dots.size > pager.count) {
                removeDot()
            }
            for (i in dots.indices) {
                refreshDotColor(i)
            }
            pager.removeOnPageChangeListener()
            pager.addOnPageChangeListener(buildOnPageChangedListener())
        }
    }

    abstract fun addDot(index: Int)
    abstract fun removeDot()
    abstract fun refreshDotColor(index: Int)
    abstract fun buildOnPageChangedListener(): BaseIndicator

    protected fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
}
