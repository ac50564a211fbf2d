/*
 * A shared zero-argument function that does nothing and returns Unit.
 */
package app.memcache

object EmptyFunction0 : () -> Unit {
    override fun invoke() = Unit
}
