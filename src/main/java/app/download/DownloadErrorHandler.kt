package app.download

import scope.ErrorScope
import app.resources.StringResources
import com.teldatra.dialogx.dialogs.TipDialog

object DownloadErrorHandler: (ErrorScope, Throwable) -> Unit {
    override fun invoke(scope: ErrorScope, throwable: Throwable) {
        // Every failure, whatever its type, shows the same error tip.
        TipDialog.a0(StringResources.main_download_error, 4)
    }
}
