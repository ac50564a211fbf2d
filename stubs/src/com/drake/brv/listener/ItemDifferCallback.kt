// Stand-in for drake BRV's com.drake.brv.listener.ItemDifferCallback (BRV is not on Maven Central):
// how BindingAdapter's diffs compare two models. The app's default is app.ui.adapter.EqualsItemCallback.
package com.drake.brv.listener

interface ItemDifferCallback {
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean

    fun getChangePayload(oldItem: Any, newItem: Any): Any?
}
