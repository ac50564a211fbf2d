/*
 * Adjusts how an app bar responds to flings from a nested scrolling child. onNestedPreScroll
 * records whether the latest pre-scroll moved down, and onNestedFling then forces the fling
 * velocity's sign to match that direction before passing it to the base behavior. For a
 * RecyclerView fling toward the top, it also replaces the consumed flag with whether the list has
 * scrolled past flingPositionLimit.
 */
package com.teldatra.main.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class FlingBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    @JvmField
    var scrollingDown: Boolean = false

    // Once the list's first visible item lies past this adapter position, a fling toward the top counts as consumed.
    @JvmField
    val flingPositionLimit = 3

    override fun onNestedFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ): Boolean {
        // Keeps the magnitude but takes the sign from scrollingDown: with scrollingDown true, -800
        // becomes 800, and with it false, 800 becomes -800.
        val updatedVelocityY = if (velocityY > 0 && !scrollingDown || velocityY < 0 && scrollingDown) {
            velocityY * -1
        } else {
            velocityY
        }
        val finalConsumed = if (target is RecyclerView && (updatedVelocityY < 0)) {
            val recyclerView = target
            // This is the adapter position of the first attached child; at position 5 the fling is
            // reported as consumed, and at position 2 it is not.
            val offset = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
            offset > flingPositionLimit
        } else {
            consumed
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, updatedVelocityY, finalConsumed)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        // This is set after the base behavior has handled the scroll, so the following fling sees
        // the direction of this scroll.
        scrollingDown = dy > 0
    }
}
