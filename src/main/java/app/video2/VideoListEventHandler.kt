/*
 * Routes change events for the video list to work on the right thread. Each known event name maps
 * to one runnable built with a fixed kind number. That runnable goes either to the main-thread
 * executor or to the background executor.
 */
package app.video2

import app.bootstrap.InitTask
import app.event.ChangeEvent
import app.event.EventListener
import app.executor.AppExecutors
import app.memcache.DispatchRunnable
import app.video.Status
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean

/**
 * The My videos list's events (AppEventHandler kind 2, on its own so the fragment does not need
 * the other screens' kinds): created and deleted videos are inserted and removed, state updates
 * change a row's mask. The list work runs on the main thread (the adapter is touched only there),
 * and unknown event names are dropped.
 */
class VideoListEventHandler(private val target: MyVideoFragment) : EventListener {
    override fun onEvent(event: ChangeEvent) {
        // Each event casts data to its own payload type, and a wrong payload throws here.
        val data = event.data
        // Event names must match exactly. CreateVideo and DeleteVideo share the VideoListUpdater
        // class and differ only in its last argument, 0 or 1.
        when (event.event) {
            "CreateVideo" -> {
                AppExecutors.mainThread.execute(
                    VideoListUpdater(target, data as VideoBean, 0)
                )
            }

            "DeleteVideo" -> {
                AppExecutors.mainThread.execute(
                    VideoListUpdater(target, data as VideoBean, 1)
                )
            }

            "UpdateVideo" -> {
                // The Status payload is passed to DispatchRunnable together with the fixed kind
                // 14.
                AppExecutors.mainThread.execute(DispatchRunnable(14, target, data as Status))
            }

            "UpdateVideoList" -> {
                // Only this branch ignores data and runs on the background executor rather than
                // the main thread.
                AppExecutors.executor.execute(InitTask(target, 13))
            }
        }
    }
}
