/*
 * Reports a download that produced no file by showing an error tip. Nothing is retried or cleaned
 * up here.
 */
package app.video2

import app.resources.StringResources
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the download-error tip when the download left no file. The scope argument is not used.
 */
class MissingFileTask {
    fun run(scope: CoroutineScope) {
        TipDialog.show(StringResources.main_download_error, WaitDialog.TYPE.ERROR)
    }
}
