// Stand-in for drake BRV's com.drake.brv.DefaultDecoration (BRV is not on Maven Central): spacing
// between list or grid items.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(@JvmField val context: Context) : RecyclerView.ItemDecoration() {

    /** Space before the first row/column too. */
    @JvmField
    var startVisible = false

    /** Space after the last row/column too. */
    @JvmField
    var endVisible = false

    @JvmField
    var orientation = DividerOrientation.HORIZONTAL

    /** Divider size in px. */
    @JvmField
    var size = 1

    /** Sets the divider size, in px or (dp true) in dp. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    /**
     * This stub only reserves space through item offsets and overrides no onDraw, so nothing is
     * painted in the gaps. BRV's DefaultDecoration also draws the divider there in its set colour
     * or drawable.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            DividerOrientation.HORIZONTAL -> {
                if (position == 0 && startVisible) outRect.top = size
                if (position < count - 1 || endVisible) outRect.bottom = size
            }
            DividerOrientation.VERTICAL -> {
                if (position == 0 && startVisible) outRect.left = size
                if (position < count - 1 || endVisible) outRect.right = size
            }
            DividerOrientation.GRID -> gridOffsets(outRect, view, parent, position, count)
        }
    }

    private fun gridOffsets(outRect: Rect, view: View, parent: RecyclerView, position: Int, count: Int) {
        val manager = parent.layoutManager
        val lp = view.layoutParams
        val (spanCount, column, fullSpan) = when {
            manager is GridLayoutManager -> Triple(
                manager.spanCount,
                manager.spanSizeLookup.getSpanIndex(position, manager.spanCount),
                manager.spanSizeLookup.getSpanSize(position) == manager.spanCount
            )
            manager is StaggeredGridLayoutManager && lp is StaggeredGridLayoutManager.LayoutParams ->
                Triple(manager.spanCount, lp.spanIndex, lp.isFullSpan)
            manager is LinearLayoutManager -> Triple(1, 0, true)
            else -> Triple(1, 0, true)
        }
        if (fullSpan) {
            if (startVisible) { outRect.left = size; outRect.right = size }
        } else if (startVisible && endVisible) {
            outRect.left = size - column * size / spanCount
            outRect.right = (column + 1) * size / spanCount
        } else {
            outRect.left = column * size / spanCount
            outRect.right = size - (column + 1) * size / spanCount
        }
        if (position < spanCount && startVisible) outRect.top = size
        if (position < count - 1 || endVisible) outRect.bottom = size
    }
}
