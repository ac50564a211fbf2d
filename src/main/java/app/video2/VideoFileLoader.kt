package app.video2

import app.async.DeferredResult
import app.executor.AppExecutors
import app.resources.StringResources
import com.teldatra.dialogx.dialogs.TipDialog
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
            // The video stays in the download folder; the success tip is shown.
            AppExecutors.withMain { DownloadSuccessTask().invoke(this) }
        } else{
            AppExecutors.withMain { TipDialog.a0(StringResources.main_download_error, 4) }
        }
    }
}
