/*
 * Submits the new phone number and SMS code, then reports the outcome. The request runs on the IO
 * dispatcher and is awaited. A true result resets the SMS countdown, logs a success event and
 * finishes the dialog on the main thread. A false result shows a failure toast and logs a failed
 * event.
 */
package app.account

import app.analytics.Analytics
import app.async.DeferredResult
import app.executor.AppExecutors
import app.dialogs.LoginBodyBuilder
import app.picker.SmsCountdown
import app.resources.StringResources
import app.util2.AppUtils
import com.teldatra.main.ui.me.dialogs.DeleteAccountDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ReplaceMobileAction(
    private val dialog: DeleteAccountDialog,
    private val phone: String,
    private val code: String
) {
    suspend fun run(scope: CoroutineScope) {
        val deferred: DeferredResult<Boolean> = DeferredResult(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                UpdateMobileCall(LoginBodyBuilder(phone, code, 3)).call()
            }
        )
        val success: Any = deferred.await()
        if (success as Boolean) {
            SmsCountdown.reset()
            val prv = dialog.prv
            val statusMap = LinkedHashMap<String, Any>()
            if (prv != null) {
                statusMap["prv"] = prv
            }
            statusMap["status"] = "success"
            Analytics.veClick("replaceMobile", statusMap)
            // Switches to the main thread because ReplacePhoneSuccessAction changes views and
            // dismisses the dialog.
            AppExecutors.withMain {
                ReplacePhoneSuccessAction(dialog).run()
            }
        } else {
            AppUtils.showToast(StringResources.login_sms_code_failed)
            val prv = dialog.prv
            val statusMap = LinkedHashMap<String, Any>()
            if (prv != null) {
                statusMap["prv"] = prv
            }
            statusMap["status"] = "failed"
            Analytics.veClick("replaceMobile", statusMap)
        }
    }
}
