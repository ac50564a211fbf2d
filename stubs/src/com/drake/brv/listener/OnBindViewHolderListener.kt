// Stand-in for drake BRV's com.drake.brv.listener.OnBindViewHolderListener (BRV is not on Maven
// Central): a hook run by BindingAdapter for every bound holder (PageRefreshLayout's preload).
package com.drake.brv.listener

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

interface OnBindViewHolderListener {
    fun onBindViewHolder(
        rv: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}
