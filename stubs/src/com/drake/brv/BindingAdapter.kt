// Stand-in for drake BRV's com.drake.brv.BindingAdapter (BRV is not on Maven Central): a
// RecyclerView adapter over a list of models whose item type is the layout registered for the
// model's class (addType), with bind, payload, click and checked hooks.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.DebounceClickListener
import app.ui.adapter.EqualsItemCallback
import com.drake.brv.listener.ItemDifferCallback
import com.drake.brv.listener.OnBindViewHolderListener
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Listeners run for every bound holder, before the bind hook. */
    @JvmField
    val onBindViewHolders: MutableSet<OnBindViewHolderListener> = LinkedHashSet()

    /** Bind hook. */
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** Payload bind hook. */
    private var onPayload: (BindingViewHolder.(List<Any?>) -> Unit)? = null

    /** Item layout per model class. */
    @JvmField
    val typePool: MutableMap<KType, Any.(Int) -> Int> = LinkedHashMap()

    /** Item layout per model interface. */
    @JvmField
    val interfacePool: MutableMap<KType, Any.(Int) -> Int> = LinkedHashMap()

    /** The models. */
    @JvmField
    var _data: List<Any?>? = null

    /** How refreshed models are compared. */
    @JvmField
    var itemDifferCallback: ItemDifferCallback = EqualsItemCallback

    /** Checked positions. */
    @JvmField
    val checkedPosition: MutableList<Int> = ArrayList()

    /** True until models are first set. */
    @JvmField
    var isFirst = true

    @JvmField
    var onHoverAttachListener: Any? = null

    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null

    /** Checking one position unchecks the other. */
    var singleMode = false

    /** Time in which a second click on the same view is dropped (onClick, not onFastClick). */
    var clickThrottle: Long = 500

    inline fun <reified M> addType(layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[typeOf<M>()] = { layout }
        } else {
            typePool[typeOf<M>()] = { layout }
        }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(List<Any?>) -> Unit) {
        onPayload = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to false
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = when (value) {
                null -> null
                is ArrayList -> flat(this, value)
                else -> flat(this, value.toMutableList())
            }
            notifyDataSetChanged()
            checkedPosition.clear()
            if (isFirst) isFirst = false
        }

    var mutable: MutableList<Any?>
        get() {
            if (_data == null) _data = ArrayList()
            @Suppress("UNCHECKED_CAST")
            return _data as MutableList<Any?>
        }
        set(value) {
            models = value
        }

    /** Appends models (index -1: at the end). */
    fun addModels(list: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (list.isNullOrEmpty()) return
        val data = if (_data is ArrayList) mutable else ArrayList(_data ?: emptyList()).also { _data = it }
        val at = if (index == -1 || index > data.size) data.size else index
        data.addAll(at, list)
        if (animation) notifyItemRangeInserted(at, list.size) else notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data!![position] as M

    /** Checks or unchecks position and tells the onChecked hook. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked) return
        if (onChecked == null) return
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        if (singleMode && checked && checkedPosition.size > 1) setChecked(checkedPosition[0], false)
        onChecked?.invoke(position, checked, checkedPosition.size == itemCount)
    }

    /**
     * Counts only the models. BRV's BindingAdapter also counts header and footer items, which this
     * stub has none of, so an adapter position here is always the model's index.
     */
    override fun getItemCount(): Int = _data?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val modelClass = model.javaClass
        val block = typePool.entries.firstOrNull { classOf(it.key) == modelClass }?.value
            ?: interfacePool.entries.firstOrNull { classOf(it.key)?.isAssignableFrom(modelClass) == true }?.value
            ?: throw NoSuchElementException("Please add item model type : addType<${modelClass.name}>(R.layout.item)")
        return block(model, position)
    }

    private fun classOf(type: KType): Class<*>? = (type.classifier as? KClass<*>)?.java

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, pair) in clickListeners) {
            val view = if (itemView.id == id) itemView else itemView.findViewById<View>(id) ?: continue
            val (block, fast) = pair
            if (fast) {
                view.setOnClickListener { block(holder, id) }
            } else {
                view.setOnClickListener(DebounceClickListener(clickThrottle) { block(holder, id) })
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payload != null && payloads.isNotEmpty()) {
            holder._data = getModel(position)
            payload(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The item's binding, once made (data-binding layouts are bound when the holder is made). */
        @JvmField
        var viewBinding: Any? = runCatching { DataBindingUtil.bind<ViewDataBinding>(itemView) }.getOrNull()

        @PublishedApi
        internal var _data: Any? = null

        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified B> getBinding(): B {
            if (viewBinding == null) viewBinding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView)
            return viewBinding as B
        }

        internal fun bind(model: Any?) {
            _data = model
            rv?.let { rv -> onBindViewHolders.toList().forEach { it.onBindViewHolder(rv, this@BindingAdapter, this, bindingAdapterPosition) } }
            this@BindingAdapter.onBind?.invoke(this)
        }
    }

    companion object {
        /** Flattens the models (no expandable models here, so the list itself). */
        @JvmStatic
        fun flat(adapter: BindingAdapter, list: List<Any?>): List<Any?> = list
    }
}
