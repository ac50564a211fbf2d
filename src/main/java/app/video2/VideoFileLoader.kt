package app.video2

import app.async.DeferredResult
import app.executor.AppExecutors
import com.teldatra.main.ui.video.VideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Downloads the activity's video file, then hands it on or reports that it is missing.
 */
class VideoFileLoader(private val activity: VideoActivity) {

    suspend fun load(
        scope: CoroutineScope,
    ){
        // Throws if the activity has no video URL.
        val videoUrl = activity.videoUrl!!
        // SupervisorJob detaches the download from the scope's job, so a failure reaches this
        // caller only through await.
        // isReady is cleared whether the download succeeds or fails.
        val file = try {
            DeferredResult(scope.async(Dispatchers.IO + SupervisorJob()) {
                FileDownloadCoroutine(videoUrl, VideoRequestConfigurer.downloadConfigurer).download(this)
            }).await()
        } finally {
            activity.isReady = false
        }
        if (file.exists()) {
            withContext(Dispatchers.IO){
                VideoFileTask(file, activity).run(this)
            }
        } else{
            AppExecutors.withMain { MissingFileTask().run(this) }
        }
    }
}
