/*
 * Answers any download failure with one error tip dialog, ignoring both the scope and the
 * throwable it receives.
 */
package app.download

import scope.ErrorScope
import app.resources.StringResources
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog

object DownloadErrorHandler: (ErrorScope, Throwable) -> Unit {
    override fun invoke(scope: ErrorScope, throwable: Throwable) {
        TipDialog.show(StringResources.main_download_error, WaitDialog.TYPE.ERROR)
    }
}
