/*
 * Drives a PageRefreshLayout and its RecyclerView in a Robolectric activity, binding string models
 * to function item views through the BRV setup DSL. The refresh and load-more handlers record the
 * page index they get and add ten generated items. They report more data while the index is below
 * 3. Each step triggers the layout and idles the main looper so the posted work runs. It then
 * checks the adapter count, the StateLayout status and the no-more-data flag.
 */
package com.drake.brv

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.resources.ViewIdResources
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.teldatra.main.databinding.FunctionItemLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A paged list as the app's screens set it up: the point detail page (a PageRefreshLayout around
 * a RecyclerView) with the home list's function items, loaded a page at a time.
 */
@RunWith(RobolectricTestRunner::class)
class PageRefreshLayoutTest {

    /**
     * Builds ten labels for a 1-based page; for example, page 2 gives item 11 through item 20.
     */
    private fun page(index: Int) = (1..10).map { "item ${(index - 1) * 10 + it}" }

    @Test
    fun listShowsItsModelsAndLoadsTheNextPages() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(LayoutResources.point_detail_fragment_layout, null)
        activity.setContentView(root)
        // The inflated root is itself the PageRefreshLayout, so it is cast instead of found by id.
        val page = root as PageRefreshLayout
        val rv = root.findViewById<RecyclerView>(ViewIdResources.rv)

        val clicked = mutableListOf<String>()
        rv.linear().setup {
            addType<String>(LayoutResources.function_item_layout)
            onBind {
                getBinding<FunctionItemLayoutBinding>().functionTitle.text = getModel<String>()
            }
            // onFastClick on the button id hands over the clicked row's model, collected here.
            onFastClick(ViewIdResources.function_btn) { clicked += getModel<String>() }
        }
        val requested = mutableListOf<Int>()
        // The lambda passed to addData tells whether more pages exist: true for pages 1 and 2,
        // false on page 3.
        page.onRefresh { requested += index; addData(page(index)) { index < 3 } }
        page.onLoadMore { requested += index; addData(page(index)) { index < 3 } }

        // showLoading starts the first refresh, which asks for page 1. The idle runs the work it
        // posts.
        page.showLoading()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1), requested)
        assertEquals(10, rv.bindingAdapter.itemCount)
        assertEquals(StateLayout.Status.CONTENT, page.stateLayout!!.status)
        assertEquals(View.VISIBLE, rv.visibility)
        // The holder casts to BindingViewHolder because the adapter set up above is BRV's
        // BindingAdapter.
        val first = rv.findViewHolderForAdapterPosition(0) as BindingAdapter.BindingViewHolder
        assertEquals("item 1", first.getBinding<FunctionItemLayoutBinding>().functionTitle.text.toString())
        first.itemView.findViewById<View>(ViewIdResources.function_btn).performClick()
        assertEquals(listOf("item 1"), clicked)

        // Load more twice, as the preload does: page 2 is appended, page 3 is the last one.
        repeat(2) {
            // The state is set to Loading first, as a real load would do, before the load-more
            // handler is called directly with the layout.
            page.notifyStateChanged(RefreshState.Loading)
            page.onLoadMore(page)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(1, 2, 3), requested)
        // Three pages of ten give 30 items, so the last index, 29, holds item 30.
        assertEquals(30, rv.bindingAdapter.itemCount)
        assertEquals("item 30", rv.bindingAdapter.getModel<String>(29))
        assertTrue(page.noMoreData)

        // An empty refresh shows the empty state and starts again from page 1.
        page.onRefresh { requested += index; addData(emptyList()) }
        page.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, rv.bindingAdapter.itemCount)
        assertEquals(StateLayout.Status.EMPTY, page.stateLayout!!.status)
        // A refresh clears the no-more-data flag that page 3 set.
        assertFalse(page.noMoreData)
    }
}
