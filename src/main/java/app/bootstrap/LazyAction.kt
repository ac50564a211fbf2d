/*
 * A zero-argument callback that picks its work by kind and casts the target to match; any kind
 * other than 0 does nothing.
 */
package app.bootstrap

import com.teldatra.frame.widget.indicator.BaseDotsIndicator

/** A deferred no-argument action; kind 0 redraws a dots indicator after its pager's data changed. */
class LazyAction(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as BaseDotsIndicator).refreshDots()
        }
    }
}
