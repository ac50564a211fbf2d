package com.teldatra.frame.widget.indicator.attacher

import androidx.recyclerview.widget.RecyclerView

/**
 * Only onScrolled is overridden; scroll-state changes keep the default empty handling.
 */
class RecyclerScrollListener(
) : RecyclerView.OnScrollListener() {

    // Always fails; this listener is not meant to be invoked.
    override fun onScrolled(attachable: RecyclerView, dx: Int, dy: Int) {
        throw NullPointerException()
    }
}
