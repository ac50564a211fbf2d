/*
 * A shared predicate that answers false for any BindingAdapter.
 */
package app.home

import com.drake.brv.BindingAdapter

internal object ReturnFalseLambda :
    (BindingAdapter) -> Boolean {
    override fun invoke(it: BindingAdapter): Boolean {
        return false
    }
}
