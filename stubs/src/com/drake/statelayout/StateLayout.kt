// Stand-in for drake StateLayout's com.drake.statelayout.StateLayout (not on Maven Central): a
// frame around content that shows the content, or instead of it an empty, error or loading view
// (layouts set in emptyLayout/errorLayout/loadingLayout; none set means the content is just hidden).
// Showing loading with refresh runs the onRefresh hook.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    enum class Status { LOADING, EMPTY, ERROR, CONTENT }

    var status = Status.CONTENT
        private set

    var emptyLayout = View.NO_ID
    var errorLayout = View.NO_ID
    var loadingLayout = View.NO_ID

    private var content: View? = null
    private val stateViews = HashMap<Status, View>()
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    /**
     * The tag is ignored here, while the real StateLayout passes it on to its onEmpty, onError and
     * onContent hooks.
     */
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY)

    fun showError(tag: Any? = null) = show(Status.ERROR)

    fun showContent(tag: Any? = null) = show(Status.CONTENT)

    /** Shows loading again and runs the onRefresh hook. */
    fun refresh() = showLoading(refresh = true)

    private fun show(status: Status) {
        if (content == null) content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !in stateViews.values }
        this.status = status
        content?.visibility = if (status == Status.CONTENT) View.VISIBLE else View.GONE
        val layout = when (status) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayout
            Status.LOADING -> loadingLayout
            Status.CONTENT -> View.NO_ID
        }
        stateViews.values.forEach { it.visibility = View.GONE }
        if (layout != View.NO_ID) {
            stateViews.getOrPut(status) {
                LayoutInflater.from(context).inflate(layout, this, false).also { addView(it) }
            }.visibility = View.VISIBLE
        }
    }
}
