package com.teldatra.frame.binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

typealias Binder<T> = (View) -> T
/**
 * The binding is cached per fragment view. The observer sits on the view's lifecycle, so the cache
 * is cleared when the view is destroyed and the next view gets its own binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val binder: Binder<T>
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    var cachedBinding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val binding = cachedBinding
        if (binding != null) {
            return binding
        }

        val lifecycle = thisRef.viewLifecycleOwner.lifecycle  // 获得ViewLifeCircle
        // Throws once the view lifecycle is DESTROYED.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        val view = thisRef.requireView()
        val newBinding = binder(view)

        // 保证没有 addObserver 过
        lifecycle.removeObserver(this)
        // Later reads return this instance until onDestroy of the view clears it.
        cachedBinding = newBinding

        lifecycle.addObserver(this)
        return newBinding
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cachedBinding = null
    }
}
