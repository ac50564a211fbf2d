/*
 * Defines an adapter observer in which every change notification, whether the whole-data change or
 * a range change with or without a payload, first runs the RecyclerView.AdapterDataObserver base
 * handling and then throws NullPointerException. When it is registered on an adapter, the
 * exception comes out of whichever notify call reached it, so those notify calls cannot return
 * normally while it stays attached.
 */
package com.teldatra.frame.widget.indicator.attacher

import androidx.recyclerview.widget.RecyclerView

// Every callback fails after the default handling; this observer is not meant to be invoked.
class RecyclerAdapterDataObserver : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        throw NullPointerException()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        super.onItemRangeChanged(positionStart, itemCount)
        throw NullPointerException()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        super.onItemRangeInserted(positionStart, itemCount)
        throw NullPointerException()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
        throw NullPointerException()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        super.onItemRangeRemoved(positionStart, itemCount)
        throw NullPointerException()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        super.onItemRangeChanged(positionStart, itemCount, payload)
        throw NullPointerException()
    }
}
