/*
 * Sends the replace-number request for a phone and code and acts on the Boolean it yields. On true
 * it publishes an UpdateUserInfo change event, resets SmsCountdown, logs a success event and hands
 * the dialog to ReplacePhoneSuccessCoroutine. On false it shows the failure toast and logs a
 * failed event.
 */
package app.account

import app.analytics.Analytics
import app.async.DeferredResult
import app.dialogs.LoginBodyBuilder
import app.event.ChangeEvent
import app.event.EventBus
import app.picker.SmsCountdown
import app.resources.StringResources
import app.executor.AppExecutors
import app.util2.AppUtils
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ReplacePhoneSubmitCoroutine(
    private val dialog: ReplacePhoneDialog,
    private val phone: String,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // UpdateMobileRequest invokes this builder to fill the request body.
        val body = LoginBodyBuilder(phone, code, 4)
        val result = DeferredResult(
            scope.async(Dispatchers.IO + SupervisorJob(), block = UpdateMobileRequest(body))
        ).await()
        if (result) {
            EventBus.publish(ChangeEvent("UpdateUserInfo", null))
            SmsCountdown.reset()
            val prv = dialog.prvValue
            val map = LinkedHashMap<String, Any?>()
            if (prv!=null) {
                map["prv"]=prv
            }
            map["status"] = "success"
            Analytics.veClick("replaceMobile", map
            )
            // Closing the dialog is left to ReplacePhoneSuccessCoroutine, run through
            // AppExecutors.withMain rather than in this scope.
            AppExecutors.withMain(ReplacePhoneSuccessCoroutine(dialog))
        } else {
            AppUtils.showToast(StringResources.login_sms_code_failed)
            val prv = dialog.prvValue
            val map = LinkedHashMap<String, Any?>()
            if (prv!=null) {
                map["prv"]=prv
            }
            map["status"] = "failed"
            Analytics.veClick("replaceMobile", map
            )
        }

    }

}
