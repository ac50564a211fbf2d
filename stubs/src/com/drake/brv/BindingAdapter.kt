// Stand-in for drake BRV's com.drake.brv.BindingAdapter (BRV is not on Maven Central): a
// RecyclerView adapter over a list of models whose item type is the layout registered for the
// model's class (addType), with bind, payload, click and checked hooks. The one-letter members keep
// the names the app's code calls them by: i/j type pools, d/e bind and payload hooks, r models,
// s diff callback, t checked positions, o first-set flag, b_3 bind listeners, d(pos) model,
// i(pos, checked) checked state, j(list) models, h(id, block) click, a(index, list, animation) addModels.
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
    val b_3: MutableSet<OnBindViewHolderListener> = LinkedHashSet()

    /** Bind hook (onBind). */
    @JvmField
    var d: (BindingViewHolder.() -> Unit)? = null

    /** Payload bind hook (onPayload). */
    @JvmField
    var e: (BindingViewHolder.(List<Any?>) -> Unit)? = null

    /** Item layout per model class. */
    @JvmField
    val i: MutableMap<KType, Any.(Int) -> Int> = LinkedHashMap()

    /** Item layout per model interface. */
    @JvmField
    val j: MutableMap<KType, Any.(Int) -> Int> = LinkedHashMap()

    /** The models. */
    @JvmField
    var r: List<Any?>? = null

    /** How refreshed models are compared. */
    @JvmField
    var s: ItemDifferCallback = EqualsItemCallback

    /** Checked positions. */
    @JvmField
    val t: MutableList<Int> = ArrayList()

    /** True until models are first set. */
    @JvmField
    var o = true

    @JvmField
    var w: Any? = null

    private val clickListeners = HashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private var onChecked: ((Int, Boolean, Boolean) -> Unit)? = null

    /** Checking one position unchecks the other. */
    var singleMode = false

    /** Time in which a second click on the same view is dropped (onClick, not onFastClick). */
    var clickThrottle: Long = 500

    inline fun <reified M> addType(layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            j[typeOf<M>()] = { layout }
        } else {
            i[typeOf<M>()] = { layout }
        }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        d = block
    }

    fun onPayload(block: BindingViewHolder.(List<Any?>) -> Unit) {
        e = block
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

    fun h(id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(id, block = block)

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    var models: List<Any?>?
        get() = r
        set(value) {
            r = when (value) {
                null -> null
                is ArrayList -> c(this, value)
                else -> c(this, value.toMutableList())
            }
            notifyDataSetChanged()
            t.clear()
            if (o) o = false
        }

    var mutable: MutableList<Any?>
        get() {
            if (r == null) r = ArrayList()
            @Suppress("UNCHECKED_CAST")
            return r as MutableList<Any?>
        }
        set(value) {
            models = value
        }

    /** Sets the models. */
    fun j(list: List<Any?>?) {
        models = list
    }

    /** Appends models (index -1: at the end). */
    fun addModels(list: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (list.isNullOrEmpty()) return
        val data = if (r is ArrayList) mutable else ArrayList(r ?: emptyList()).also { r = it }
        val at = if (index == -1 || index > data.size) data.size else index
        data.addAll(at, list)
        if (animation) notifyItemRangeInserted(at, list.size) else notifyDataSetChanged()
    }

    /** addModels(models, animation, index). */
    fun a(index: Int, models: List<Any?>?, animation: Boolean) = addModels(models, animation, index)

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = r!![position] as M

    /** The model at position. */
    fun d(position: Int): Any? = r!![position]

    /** Checks or unchecks position and tells the onChecked hook. */
    fun i(position: Int, checked: Boolean) {
        if (t.contains(position) == checked) return
        if (onChecked == null) return
        if (checked) t.add(position) else t.remove(position)
        if (singleMode && checked && t.size > 1) i(t[0], false)
        onChecked?.invoke(position, checked, t.size == itemCount)
    }

    override fun getItemCount(): Int = r?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val modelClass = model.javaClass
        val block = i.entries.firstOrNull { classOf(it.key) == modelClass }?.value
            ?: j.entries.firstOrNull { classOf(it.key)?.isAssignableFrom(modelClass) == true }?.value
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
        val payload = e
        if (payload != null && payloads.isNotEmpty()) {
            holder._data = getModel(position)
            payload(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        val a: Context = itemView.context

        val context: Context get() = a

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The item's binding, once made (data-binding layouts are bound when the holder is made). */
        @JvmField
        var d: Any? = runCatching { DataBindingUtil.bind<ViewDataBinding>(itemView) }.getOrNull()

        @PublishedApi
        internal var _data: Any? = null

        val modelPosition: Int get() = layoutPosition

        /** The model position. */
        fun c(): Int = modelPosition

        /** The model. */
        fun d(): Any? = _data

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified B> getBinding(): B {
            if (d == null) d = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView)
            return d as B
        }

        internal fun bind(model: Any?) {
            _data = model
            rv?.let { rv -> b_3.toList().forEach { it.onBindViewHolder(rv, this@BindingAdapter, this, bindingAdapterPosition) } }
            this@BindingAdapter.d?.invoke(this)
        }
    }

    companion object {
        /** Flattens the models (no expandable models here, so the list itself). */
        @JvmStatic
        fun c(adapter: BindingAdapter, list: List<Any?>): List<Any?> = list
    }
}
