/*
 * Concrete dot row: each dot is inflated from dot_layout into one horizontal LinearLayout and kept
 * in dots in the same order as its views, so index i is both page i and child i. A dot's look is
 * one selection value from 0 to 1 that sets both its width and its colour; refreshDotColor sets 0
 * or 1, and scrolling sets values in between.
 */
package com.teldatra.frame.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teldatra.frame.databinding.DotLayoutBinding

/**
 * A row of round dots (dot_layout); the selected one is wider and coloured, and the width and
 * colour move with the pager's scroll.
 */
class DotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseDotsIndicator(context, attrs, defStyleAttr) {

    private val widthFactor = 2.5f
    private val linearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    init {
        addView(linearLayout, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    override fun addDot(index: Int) {
        val binding = DotLayoutBinding.inflate(LayoutInflater.from(context), linearLayout, false)
        // Size is set in code; dotsSpacing goes on both sides, so neighbouring dots sit twice that
        // apart.
        val params = binding.dot.layoutParams as LayoutParams
        params.width = dotsSize.toInt()
        params.height = dotsSize.toInt()
        params.setMargins(dotsSpacing.toInt(), 0, dotsSpacing.toInt(), 0)
        binding.dot.layoutParams = params
        val background = IndicatorDrawable()
        background.cornerRadius = dotsSize / 2
        binding.dot.background = background
        binding.root.setOnClickListener {
            // The index is fixed when the dot is made; the check skips a click if the page count
            // has since dropped to or below it.
            pager?.let { if (index < it.count) it.setCurrentItem(index, true) }
        }
        dots.add(binding.dot)
        linearLayout.addView(binding.root)
    }

    override fun removeDot() {
        linearLayout.removeViewAt(linearLayout.childCount - 1)
        dots.removeAt(dots.size - 1)
    }

    override fun refreshDotColor(index: Int) {
        val selected = index == pager?.currentItem
        setDot(index, if (selected) 1f else 0f)
    }

    private fun setDot(index: Int, selection: Float) {
        val dot = dots.getOrNull(index) ?: return
        val params = dot.layoutParams
        // Width grows linearly from dotsSize to 2.5 times it: at 16 px and selection 0.5 it is 16
        // + 16 × 1.5 × 0.5 = 28 px, and the colour flips at 0.5.
        params.width = (dotsSize + dotsSize * (widthFactor - 1) * selection).toInt()
        dot.layoutParams = params
        (dot.background as IndicatorDrawable).setColor(if (selection >= 0.5f) selectedDotColor else dotsColor)
    }

    override fun buildOnPageChangedListener(): BaseIndicator = object : BaseIndicator() {
        override fun getCount(): Int = dots.size

        override fun onOffsetChanged(scrollRate: Float, currentPage: Int, nextPage: Int) {
            setDot(currentPage, 1 - scrollRate)
            setDot(nextPage, scrollRate)
        }

        override fun onItemDeselected(position: Int) {
            setDot(position, 0f)
        }
    }
}
