package app.event

/** A subscriber of the in-app EventBus: gets each published ChangeEvent of its names. */
interface EventListener2 {
    fun onEvent(event: ChangeEvent)
}
