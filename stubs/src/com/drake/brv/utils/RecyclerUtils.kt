// Stand-in for drake BRV's com.drake.brv.utils RecyclerView extensions (BRV is not on Maven
// Central): layout manager, adapter setup, divider and model access on a RecyclerView.
package com.drake.brv.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView without BindingAdapter")

var RecyclerView.models: List<Any?>?
    get() = (adapter as? BindingAdapter)?.models
    set(value) {
        bindingAdapter.models = value
    }

var RecyclerView.mutable: MutableList<Any?>
    get() = bindingAdapter.mutable
    set(value) {
        bindingAdapter.mutable = value
    }

fun RecyclerView.addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) =
    bindingAdapter.addModels(models, animation, index)

fun RecyclerView.linear(
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
    stackFromEnd: Boolean = false,
): RecyclerView {
    layoutManager = object : LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.also { it.stackFromEnd = stackFromEnd }
    return this
}

fun RecyclerView.staggered(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    scrollEnabled: Boolean = true,
): RecyclerView {
    layoutManager = object : StaggeredGridLayoutManager(spanCount, orientation) {
        override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
        override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    }.also { it.reverseLayout = reverseLayout }
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}
