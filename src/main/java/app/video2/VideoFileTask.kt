/*
 * Copies a finished download into the shared video collection through the ContentResolver. It then
 * switches to the main thread to show the success tip.
 */
package app.video2

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.executor.AppExecutors
import com.teldatra.main.ui.video.VideoActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

/**
 * Puts the downloaded video into the shared video collection (DCIM/pocket3dart), as
 * ImageMenuHandler saves a picture, then shows the success tip. Runs on the IO dispatcher; a
 * failure reaches the download's error handler.
 */
class VideoFileTask(private val file: File, private val activity: VideoActivity) {
    suspend fun run(scope: CoroutineScope) {
        val resolver = activity.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            // RELATIVE_PATH and IS_PENDING exist only from Android Q. Older releases insert the
            // row with just the name and MIME type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/pocket3dart")
                // Hidden from other apps until the copy finishes and the flag is cleared.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }
        }
        // insert returns null when the provider refuses the row. That case becomes an IOException
        // instead of being passed over silently.
        val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            ?: throw IOException("MediaStore refused " + file.name)
        // use closes both streams even when copyTo throws.
        resolver.openOutputStream(uri)?.use { output -> file.inputStream().use { it.copyTo(output) } }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The values are cleared first so that update changes only IS_PENDING, not the name or
            // path set above.
            contentValues.clear()
            contentValues.put(MediaStore.Video.Media.IS_PENDING, 0)
            resolver.update(uri, contentValues, null, null)
        }
        // The success tip is posted only after the copy and the pending-flag update have finished.
        AppExecutors.withMain { DownloadSuccessTask().invoke(this) }
    }
}
