/*
 * On each layout change of the given RecyclerView, registers the refresh layout's bind listener
 * with the adapter when that adapter is a BindingAdapter.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout

class PreloadLayoutListener(
    view: RecyclerView,
    @JvmField val refreshLayout: PageRefreshLayout,
) : View.OnLayoutChangeListener {

    /**
     * Kept typed as View, so onLayoutChange has to cast it back to RecyclerView.
     */
    @JvmField
    val view: View = view

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val adapter = (view as RecyclerView).adapter
        if (adapter is BindingAdapter) {
            adapter.onBindViewHolders.add(refreshLayout.onBindViewHolderListener)
        }
    }
}
