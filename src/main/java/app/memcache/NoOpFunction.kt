/*
 * A shared three-argument function that ignores its arguments and does nothing.
 */
package app.memcache

object NoOpFunction : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) { }
}
