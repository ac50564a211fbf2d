/*
 * Forwards ViewPager2 scroll progress to a BaseIndicator as a page index plus a fractional offset,
 * after the base callback's own handling.
 */
package com.teldatra.frame.widget.indicator.attacher

import androidx.viewpager2.widget.ViewPager2

import com.teldatra.frame.widget.indicator.BaseIndicator

internal class ViewPager2PageChangeCallback(private val listener: BaseIndicator) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // The pixel offset is dropped, and only the page and fraction reach the indicator.
        listener.onPageScrolled(position, positionOffset)
    }
}
