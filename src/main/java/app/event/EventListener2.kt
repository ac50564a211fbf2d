package app.event

/** A subscriber of EventBus; receives each published ChangeEvent of the names it subscribed to. */
fun interface EventListener2 {
    fun onEvent(event: ChangeEvent)
}
