package app.dialog

import android.util.Log
import app.event.ChangeEvent
import app.event.EventBus
import app.json.MoshiProvider
import app.video.VideoStreamStatus
import com.bumptech.glide.AppLog
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.util.concurrent.CountDownLatch

class VideoStateListener(

    private val countDownLatch: CountDownLatch,
    private val taskId: Long

) : EventSourceListener() {

    /**
     * Invoked when a server-sent event is received.
     * The task id is used as the key of the state entry.
     */
    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {

        // Blank payloads are ignored before any parsing.
        if (data.isBlank()) return

        AppLog.info("CreateState", "data：$data")

        // A null parse result matches neither branch, so the wait continues.
        MoshiProvider.moshi.adapter(VideoStreamStatus::class.java).fromJson(data).also { stateResponse ->

            if (stateResponse?.data != null && stateResponse.code == 0) {

                EventBus.publish(ChangeEvent("UpdateVideo", stateResponse.data!!))

                VideoStateRegistry.states[taskId.toString()] = stateResponse.data!!.status

                if (stateResponse.data!!.status == "success") {

                    VideoStateRegistry.states.remove(taskId.toString())

                    // Later countDown calls, such as from onClosed, have no effect once the count
                    // is zero.
                    countDownLatch.countDown()
                }
            } else if (stateResponse?.code == 1022009001) {

                VideoStateRegistry.states.remove(taskId.toString())

                countDownLatch.countDown()
            }
        }
    }

    /**
     * Invoked when the stream is closed.
     */
    override fun onClosed(eventSource: EventSource) {

        AppLog.info("CreateState", "SSE close $taskId")

        VideoStateRegistry.states.remove(taskId.toString())

        countDownLatch.countDown()
    }

    /**
     * Invoked when the stream is opened.
     */
    override fun onOpen(eventSource: EventSource, response: Response) {

        AppLog.info("CreateState", "SSE open $taskId")

    }

    /**
     * Invoked when the connection fails; clears the task state and releases the waiting thread.
     */
    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {

        AppLog.log(Log.WARN, "CreateState", "SSE failed $taskId ：${t?.message}", null)

        VideoStateRegistry.states.remove(taskId.toString())

        // Cancels the source before the waiting thread is released.
        eventSource.cancel()

        countDownLatch.countDown()
    }
}
