/*
 * Feeds a classic ViewPager's scroll progress into a BaseIndicator as a page index and fractional
 * offset, ignoring the pixel offset.
 */
package com.teldatra.frame.widget.indicator.attacher

import androidx.viewpager.widget.ViewPager

import com.teldatra.frame.widget.indicator.BaseIndicator

internal class ViewPagerPageChangeListener(private val listener: BaseIndicator) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        listener.onPageScrolled(position, positionOffset)
    }

    /**
     * Both bodies are empty because the interface requires all three methods, but state and
     * selection changes are not forwarded.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {

    }
}
