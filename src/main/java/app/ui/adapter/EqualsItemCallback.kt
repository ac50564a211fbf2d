/*
 * Diff callback that treats two items as the same, and as unchanged, only when equals() is true.
 * It sends no partial-change payload.
 */
package app.ui.adapter

import com.drake.brv.listener.ItemDifferCallback

object EqualsItemCallback : ItemDifferCallback {
    override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

    override fun getChangePayload(oldItem: Any, newItem: Any): Any? = null
}
