/*
 * getExternalFilesDir returns null when shared storage is unavailable; a Download folder under the
 * internal filesDir is returned then.
 */
package util

import android.os.Environment
import app.context.AppContext
import java.io.File

object FileUtils {
    /** Where downloaded files go: the app's own Download folder on shared storage (no permission needed). */
    fun getDownloadPath(): File =
        AppContext.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(AppContext.app.filesDir, "Download")
}
