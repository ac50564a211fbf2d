// Stand-in for drake BRV's com.drake.brv.DefaultDecoration (BRV is not on Maven Central): spacing
// between list or grid items. Fields keep the names the app sets: a context, b startVisible,
// c endVisible, d orientation, e divider size in px.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(@JvmField val a: Context) : RecyclerView.ItemDecoration() {

    /** Space before the first row/column too. */
    @JvmField
    var b = false

    /** Space after the last row/column too. */
    @JvmField
    var c = false

    @JvmField
    var d = DividerOrientation.HORIZONTAL

    @JvmField
    var e = 1

    var startVisible: Boolean
        get() = b
        set(value) { b = value }

    var endVisible: Boolean
        get() = c
        set(value) { c = value }

    var orientation: DividerOrientation
        get() = d
        set(value) { d = value }

    /** Sets the divider size, in px or (dp true) in dp. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        e = if (dp) (width * a.resources.displayMetrics.density).toInt() else width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (d) {
            DividerOrientation.HORIZONTAL -> {
                if (position == 0 && b) outRect.top = e
                if (position < count - 1 || c) outRect.bottom = e
            }
            DividerOrientation.VERTICAL -> {
                if (position == 0 && b) outRect.left = e
                if (position < count - 1 || c) outRect.right = e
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
            if (b) { outRect.left = e; outRect.right = e }
        } else if (b && c) {
            outRect.left = e - column * e / spanCount
            outRect.right = (column + 1) * e / spanCount
        } else {
            outRect.left = column * e / spanCount
            outRect.right = e - (column + 1) * e / spanCount
        }
        if (position < spanCount && b) outRect.top = e
        if (position < count - 1 || c) outRect.bottom = e
    }
}
