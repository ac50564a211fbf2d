/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package app.event

/** Receives the events published under the name it subscribed to. */
fun interface EventListener {
    fun onEvent(event: ChangeEvent)
}
