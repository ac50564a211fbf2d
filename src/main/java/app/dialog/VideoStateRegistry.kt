/*
 * Shared state for following video generation: a thread-safe map of task states and a streaming
 * client built lazily.
 */
package app.dialog

import app.core.AppGlobals
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The videos whose generation state is being followed (task id -> last state) and the client of
 * their server-sent-event streams (no read timeout: a stream stays open while the video is made).
 */
object VideoStateRegistry {
    val states: MutableMap<String, String> = ConcurrentHashMap()

    val client: OkHttpClient by lazy {
        // Built from the shared client, so it keeps that client's pool and interceptors and
        // changes only the read timeout.
        AppGlobals.httpClient.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build()
    }
}
