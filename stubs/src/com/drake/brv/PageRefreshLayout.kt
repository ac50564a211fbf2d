// Stand-in for drake BRV's com.drake.brv.PageRefreshLayout (BRV is not on Maven Central), built on
// the served SmartRefreshLayout 2.1.0: pull to refresh and load more over a list, with a page index
// and (through a StateLayout wrapped around the content) empty/error/loading/content states.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.ui.PreloadLayoutListener
import com.drake.brv.listener.OnBindViewHolderListener
import com.drake.brv.utils.bindingAdapter
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** Page the next load asks for; back to startIndex on refresh. */
    var index = startIndex

    /** Position from the end at which binding an item starts the next load (-1: off). */
    var preloadIndex = 3

    /** Wraps the content in a StateLayout for empty/error/loading views. */
    var stateEnabled = true

    var rv: RecyclerView? = null
        private set

    var stateLayout: StateLayout? = null
        private set

    /** Whether content was loaded once (an error after that keeps the content). */
    var loaded = false
        private set

    /** Refresh hook. */
    private var onRefresh: ((PageRefreshLayout) -> Unit)? = null

    /** Load-more hook. */
    private var onLoadMore: ((PageRefreshLayout) -> Unit)? = null

    /** Refreshed through the state layout. */
    @JvmField
    var trigger = false

    /** A state was shown since that refresh began. */
    @JvmField
    var stateChanged = false

    /** Load more is enabled. */
    val loadMoreEnabled: Boolean get() = mEnableLoadMore

    /** No more data to load. */
    val noMoreData: Boolean get() = mFooterNoMoreData

    /** Preload: binding an item near the end while scrolling starts the next load. */
    @JvmField
    val onBindViewHolderListener: OnBindViewHolderListener = object : OnBindViewHolderListener {
        override fun onBindViewHolder(rv: RecyclerView, adapter: BindingAdapter, holder: BindingAdapter.BindingViewHolder, position: Int) {
            if (!loadMoreEnabled || noMoreData || rv.scrollState == RecyclerView.SCROLL_STATE_IDLE || preloadIndex == -1) return
            if (adapter.itemCount - preloadIndex <= position) {
                post {
                    if (state == RefreshState.None) {
                        notifyStateChanged(RefreshState.Loading)
                        onLoadMore(this@PageRefreshLayout)
                    }
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnRefreshLoadMoreListener(this)
        val content = mRefreshContent?.view ?: return
        if (content is RecyclerView) {
            rv = content
            content.addOnLayoutChangeListener(PreloadLayoutListener(content, this))
        }
        if (stateEnabled) {
            val state = StateLayout(context)
            setRefreshContent(state)
            state.addView(content)
            state.onRefresh {
                if (trigger) stateChanged = false
                notifyStateChanged(RefreshState.Refreshing)
                onRefresh(this@PageRefreshLayout)
            }
            stateLayout = state
        }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        setNoMoreData(false)
        index = startIndex
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onLoadMore?.invoke(this)
    }

    /** Changes the refresh state. */
    public override fun notifyStateChanged(state: RefreshState) = super.notifyStateChanged(state)

    /** Refreshes: through the state layout while it shows no content, else by pulling down. */
    fun refresh() {
        val state = stateLayout
        if (state == null || state.status == StateLayout.Status.CONTENT) autoRefresh() else state.refresh()
    }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        val state = stateLayout
        if (stateEnabled && state != null) state.showLoading(tag, refresh) else if (refresh) autoRefresh()
    }

    fun showEmpty(tag: Any? = null) {
        if (stateEnabled) stateLayout?.showEmpty(tag)
        finish()
    }

    fun showError(tag: Any? = null, force: Boolean = false) {
        if (stateEnabled && (force || !loaded)) stateLayout?.showError(tag)
        finish(false)
    }

    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        if (trigger && stateChanged) return
        if (stateEnabled) stateLayout?.showContent(tag)
        finish(true, hasMore)
    }

    /** Ends the running refresh or load more; hasMore false shows no more data. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (success) loaded = true
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased || state == RefreshState.None) {
            if (hasMore) finishRefresh(success) else finishRefreshWithNoMoreData()
        } else {
            if (hasMore) finishLoadMore(success) else finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Adds one page of models: on refresh they replace the list (empty shows the empty state),
     * otherwise they are appended; hasMore decides whether another page may be loaded.
     */
    fun addData(
        data: List<Any?>?,
        adapter: BindingAdapter? = null,
        isEmpty: () -> Boolean = { data.isNullOrEmpty() },
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true },
    ) {
        val target = adapter ?: rv?.bindingAdapter ?: throw NullPointerException("PageRefreshLayout without a RecyclerView with a BindingAdapter")
        val refreshing = state == RefreshState.Refreshing || index == startIndex
        if (refreshing) {
            val models = target._data
            if (models is ArrayList) {
                models.clear()
                target.checkedPosition.clear()
                target.notifyDataSetChanged()
                target.addModels(data, false)
            } else {
                target.models = data
            }
            if (isEmpty()) {
                index += 1
                showEmpty()
                return
            }
        } else {
            target.addModels(data)
        }
        val more = target.hasMore(data)
        index += 1
        if (refreshing) showContent(more) else finish(true, more)
    }

    companion object {
        @JvmStatic
        var startIndex = 1
    }
}
