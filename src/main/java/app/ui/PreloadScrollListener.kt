/*
 * Checks each bind while the list is scrolling and posts a load-more task once the bound position
 * comes within preloadIndex items of the adapter's end.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.InitTask
import com.drake.brv.listener.OnBindViewHolderListener
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

class PreloadScrollListener(
    @JvmField val refreshLayout: PageRefreshLayout,
) : OnBindViewHolderListener {
    override fun onBindViewHolder(
        rv: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    ) {
        if (!refreshLayout.loadMoreEnabled) return
        if (refreshLayout.noMoreData) return
        if (rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) return
        if (refreshLayout.preloadIndex == -1) return
        // With 20 items and preloadIndex 3, binding position 17 or later posts InitTask to run
        // later on the layout's thread.
        if (adapter.itemCount - refreshLayout.preloadIndex <= position) {
            refreshLayout.post(InitTask(refreshLayout, 2))
        }
    }
}
