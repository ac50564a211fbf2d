/*
 * A wait-dialog callback that sends the reset-password request. It builds a PUT whose body comes
 * from ResetPasswordAction and runs it on the IO dispatcher. The response is converted to Boolean
 * by the converter found from the request. Back on the main thread, it logs a click event and
 * replaces the wait dialog with a success or failure tip. Any failure thrown along the way ends in
 * the failure tip through catch.
 */
package app.dialogs

import app.actions.ResetPasswordAction
import app.analytics.Analytics
import app.core.AppGlobals
import app.coroutine.CoroutineLauncher
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.resources.StringResources
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Run when the reset wait dialog shows: PUT the new password, then a success or failure tip in its
 * place.
 */
class ResetPwdSubmit(private val resetPwdDialog: ResetPwdDialog, private val pwdOne: String) : DialogXRunnable<WaitDialog> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun run(dialog: WaitDialog) {
        // The action is built before launch, so it captures the password as typed at this moment.
        val action = ResetPasswordAction(resetPwdDialog, pwdOne)
        // The request runs off the main thread; the tip is shown back on it.
        CoroutineLauncher.launch {
            // withContext returns the block's last expression, the converted Boolean, to the
            // main-thread coroutine.
            val succeeded = withContext(Dispatchers.IO) {
                val builder = FormRequestBuilder()
                builder.setUrl("/app-api/member/user/reset-password")
                builder.method = HttpMethod.PUT
                builder.setTag(null)
                action.invoke(builder)
                // The app-wide interceptor, when one is set, sees the finished builder just before
                // the request is built.
                AppGlobals.requestInterceptor?.interceptor(builder)
                // The KType tag tells the converter to produce a Boolean.
                RequestTags.tagType(builder.requestBuilder, typeOf<Boolean>())
                val request = builder.buildRequest()
                // execute() blocks until the response arrives, which is why this runs on the IO
                // dispatcher.
                val response = builder.client.newCall(request).execute()
                // Cancellation and NetException propagate unchanged; any other converter failure,
                // including a non-Boolean result failing the cast, becomes ConvertException.
                try {
                    // The converter is looked up from the built request and asked for Boolean's
                    // Java type.
                    val converted: Any? = window.AppUtils.getRequestTagOrDefault(response.request)
                        .onConvert(typeOf<Boolean>().javaType, response)
                    converted as Boolean
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }
            // Both outcomes report "resetBtn" with status resetPwd; failure adds the error key. prv
            // is included only when non-null.
            if (succeeded) {
                // prv is read only now, after the response, so the event carries the dialog's
                // value at that moment.
                val prv = resetPwdDialog.prvValue
                val map = LinkedHashMap<String, Any?>()
                if (prv != null) {
                    map["prv"] = prv
                }
                map["status"] = "resetPwd"
                // With prv "a" the map is {prv=a, status=resetPwd}, in insertion order because it
                // is a LinkedHashMap.
                Analytics.veClick("resetBtn", map)
                TipDialog.show(StringResources.reset_pwd_success, WaitDialog.TYPE.SUCCESS)
            } else {
                val prv = resetPwdDialog.prvValue
                val map = LinkedHashMap<String, Any?>()
                if (prv != null) {
                    map["prv"] = prv
                }
                map["status"] = "resetPwd"
                // With no prv the map is {status=resetPwd, error=pwdResetError}.
                map["error"] = "pwdResetError"
                Analytics.veClick("resetBtn", map)
                // A false result shows the same failure tip as a thrown error, but only this path
                // logs the event.
                TipDialog.show(StringResources.reset_pwd_failed, WaitDialog.TYPE.ERROR)
            }
        }.catch {
            // A refused request (wrong code, unknown user) replaces the wait dialog with the failure tip.
            TipDialog.show(StringResources.reset_pwd_failed, WaitDialog.TYPE.ERROR)
        }
    }
}
