/*
 * Runs when the generation's upload call fails: a warning tip for the user, a warn-level log with
 * the throwable, then one analytics click event, normalCreate, carrying status, user and, when
 * set, prv.
 */
package create

import android.util.Log
import app.account2.UserSession
import app.analytics.Analytics
import app.resources.StringResources
import app.util.StringUtils
import com.bumptech.glide.AppLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import scope.ErrorScope

/**
 * The generation's error block: a failure before the server answered (the photo upload) shows the
 * network tip and is reported as "netError" with the template's prv, when there is one.
 */
class ResultBlock(private val prv: String?) : (ErrorScope, Throwable) -> Unit {

    override fun invoke(scope: ErrorScope, e: Throwable) {
        // The tip is shown for every throwable, with no check of its type.
        TipDialog.show(StringResources.upload_file_net_gardanex, WaitDialog.TYPE.WARNING)

        AppLog.log(Log.WARN, "CreateDialog", "uploadPhoto error", e)

        // Whatever this helper puts in the map, "status" is written again below, so the
        // event always reports "netError".
        val map = StringUtils.newLinkedHashMap("netError", "status")
        // With no template prv the key is left out rather than sent as null.
        if (prv != null) {
            map["prv"] = prv
        }
        val userId = UserSession.getUserId()
        // The user id is sent on every failure, unlike "prv".
        map["user"] = userId
        map["status"] = "netError"
        Analytics.veClick("normalCreate", map)
    }
}
