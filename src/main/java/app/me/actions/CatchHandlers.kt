/*
 * Turns a fixed kind code into one error reaction (an error tip, a delete-failed toast or a
 * warning log) and offers three shared instances to use as (ErrorScope, Throwable) handlers.
 */
package app.me.actions

import android.util.Log
import app.resources.StringResources
import app.util2.AppUtils
import com.bumptech.glide.AppLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import scope.ErrorScope

class CatchHandlers private constructor(private val kind: Int) : (ErrorScope, Throwable) -> Unit {
    override fun invoke(scope: ErrorScope, e: Throwable) {
        // Kind 2, and any other value, falls to the else branch and only logs.
        when (kind) {
            0 -> TipDialog.show(StringResources.edit_failed, WaitDialog.TYPE.ERROR)
            1 -> AppUtils.showToast(StringResources.setting_delete_failed)
            else -> AppLog.log(Log.WARN, "MeFragment", "get userinfo error ", e)
        }
    }

    companion object {
        val TOAST_EDIT_FAILED = CatchHandlers(0)
        val TOAST_DELETE_FAILED = CatchHandlers(1)
        val LOG_ERROR = CatchHandlers(2)
    }
}
