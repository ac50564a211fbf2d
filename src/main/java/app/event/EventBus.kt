/*
 * Routes ChangeEvent objects to the listeners registered under the event's name and calls them in
 * subscription order. An event that has no listeners is dropped without effect.
 */
package app.event

object EventBus {

    val observers = mutableMapOf<String, MutableList<EventListener>>()

    fun subscribe(event: String, observer: EventListener) {
        if (!observers.containsKey(event)) {
            observers[event] = mutableListOf()
        }
        // Duplicates are kept, so a listener that subscribes twice to the same event is called
        // twice.
        observers[event]?.add(observer)
    }

    fun publish(event: ChangeEvent) {
        observers[event.event]?.forEach {
            it.onEvent(event)
        }
    }

    fun unsubscribe(event: String, observer: EventListener) {
        observers[event]?.remove(observer)
    }
}
