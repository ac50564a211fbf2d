package app.video2

import app.resources.StringResources
import com.teldatra.dialogx.dialogs.TipDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the download-error tip when the download left no file. The scope argument is not used.
 */
class MissingFileTask {
    fun run(scope: CoroutineScope) {
        TipDialog.a0(StringResources.main_download_error, 4)
    }
}
