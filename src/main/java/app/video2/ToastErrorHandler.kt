package app.video2

import com.teldatra.dialogx.dialogs.TipDialog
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
            0 -> TipDialog.a0(StringResources.delete_failed, 4)
            else -> TipDialog.a0(StringResources.main_download_error, 4)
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
