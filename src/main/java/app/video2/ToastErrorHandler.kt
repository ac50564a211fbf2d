package app.video2

import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import app.resources.StringResources
import scope.ErrorScope

/**
 * Shows an error tip: kind 0 for a failed delete, any other kind for a failed download.
 */
class ToastErrorHandler(val kind: Int) : Function2<ErrorScope, Throwable, Unit> {

    /**
     * The throwable is ignored; only kind chooses the message.
     */
    override fun invoke(scope: ErrorScope, e: Throwable) {
        when (kind) {
            0 -> TipDialog.show(StringResources.delete_failed, WaitDialog.TYPE.ERROR)
            else -> TipDialog.show(StringResources.main_download_error, WaitDialog.TYPE.ERROR)
        }
    }

    companion object {
        /**
         * Shared instances, since a handler holds no state but kind.
         */
        val DOWNLOAD_FAILED_HANDLER = ToastErrorHandler(1)
        val DELETE_FAILED_HANDLER = ToastErrorHandler(0)
    }
}
