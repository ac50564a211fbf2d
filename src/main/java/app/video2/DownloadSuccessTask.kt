/*
 * Shows a success tip with the download-success text when invoked; the coroutine scope it receives
 * goes unused.
 */
package app.video2

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.CoroutineScope
import app.resources.StringResources

class DownloadSuccessTask : Function1<CoroutineScope, Unit> {
    override fun invoke(p1: CoroutineScope) {
        TipDialog.show(StringResources.main_downlaod_success, WaitDialog.TYPE.SUCCESS)
    }
}
