package app.dialog

import app.request.HttpMethod
import app.request.QueryRequestBuilder
import com.bumptech.glide.AppLog
import okhttp3.internal.sse.RealEventSource
import java.util.concurrent.CountDownLatch

class VideoStateTask(private val taskId: Long) : Runnable {

    override fun run() {
        // Sleeps on the calling thread before connecting, so run this off the main thread.
        Thread.sleep(2_000)

        // Count of 1: the first countDown from the listener ends run.
        val countDownLatch = CountDownLatch(1)
        // Key is the decimal task id; the listener removes it on close, failure or success.
        VideoStateRegistry.states[taskId.toString()] = "create"

        val builder = QueryRequestBuilder()
        builder.setUrl("/app-api/v1/video/state")
        builder.method = HttpMethod.GET
        builder.setTag(null)
        TaskRequestInitializer(taskId).invoke(builder)

        builder.buildRequest().also {
            AppLog.info("CreateState", "SSE request $taskId")

            val eventSource = RealEventSource(
                it,
                VideoStateListener(
                    countDownLatch,
                    taskId
                )
            )
            eventSource.connect(VideoStateRegistry.client)

            // Blocks until the listener releases the latch on close, failure or completion, then
            // closes the stream, which the server may keep open after the last event.
            countDownLatch.await()
            eventSource.cancel()

            AppLog.info("CreateState", "SSE thread end $taskId")
        }

    }
}
