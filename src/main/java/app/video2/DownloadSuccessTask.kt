package app.video2

import com.teldatra.dialogx.dialogs.TipDialog
import kotlinx.coroutines.CoroutineScope
import app.resources.StringResources

/**
 * Shows the download-success tip. The scope argument is not used.
 */
class DownloadSuccessTask : Function1<CoroutineScope, Unit> {
    override fun invoke(p1: CoroutineScope) {
        TipDialog.a0(StringResources.main_downlaod_success, 2)
    }
}
