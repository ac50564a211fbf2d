/*
 * Turns every RecyclerView adapter change notification into one call of a LazyAction, so the
 * registrant reacts the same way to any data change, whatever its kind, position or count. Each
 * override runs the base handling first and then the callback.
 */
package com.teldatra.frame.widget.indicator.attacher

import androidx.recyclerview.widget.RecyclerView

import app.bootstrap.LazyAction

internal class ViewPager2AdapterDataObserver(lazyAction: LazyAction) :
    RecyclerView.AdapterDataObserver() {
    /**
     * Assigning the LazyAction to a Function0 field means it is invoked with no arguments, and
     * every override discards its return value.
     */
    private val callback: Function0<*> = lazyAction

    override fun onChanged() {
        super.onChanged()
        callback.invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        callback.invoke()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        callback.invoke()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        callback.invoke()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        callback.invoke()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        callback.invoke()
    }
}
