/*
 * Publishes an "UpdateVideo" change event with the given status after a two-second suspending
 * delay.
 */
package app.video2

import app.event.ChangeEvent
import app.event.EventBus
import kotlinx.coroutines.delay
import app.video.Status

class VideoUpdateEventSender(private val status: Status) {

    suspend fun send() {
        delay(2000)
        EventBus.publish(ChangeEvent("UpdateVideo", status))
    }
}
