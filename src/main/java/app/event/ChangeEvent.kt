/*
 * Pairs an event name with an optional untyped payload for EventBus routing.
 */
package app.event

data class ChangeEvent(val event: String, val data: Any?)
