// Stand-in for drake BRV's com.drake.brv.listener.ProxyDiffCallback (BRV is not on Maven Central):
// a DiffUtil.Callback over two model lists that asks an ItemDifferCallback about each pair.
package com.drake.brv.listener

import androidx.recyclerview.widget.DiffUtil

class ProxyDiffCallback(
    val newModels: List<Any?>?,
    val oldModels: List<Any?>?,
    val callback: ItemDifferCallback
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldModels?.size ?: 0

    override fun getNewListSize(): Int = newModels?.size ?: 0

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldModels?.getOrNull(oldItemPosition) ?: return false
        val newItem = newModels?.getOrNull(newItemPosition) ?: return false
        return callback.areItemsTheSame(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldModels?.getOrNull(oldItemPosition) ?: return false
        val newItem = newModels?.getOrNull(newItemPosition) ?: return false
        return callback.areContentsTheSame(oldItem, newItem)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldModels?.getOrNull(oldItemPosition) ?: return null
        val newItem = newModels?.getOrNull(newItemPosition) ?: return null
        return callback.getChangePayload(oldItem, newItem)
    }
}
