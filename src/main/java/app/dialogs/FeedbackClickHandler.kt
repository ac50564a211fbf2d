/*
 * Runs the feedback dialog's actions, chosen by kind: 0 dismisses the dialog, 1 writes the report
 * body into a request builder, and any other kind sends the report. Sending builds a POST on the
 * IO dispatcher, reuses a kind-1 handler for the body, executes the call and converts the response
 * to Boolean. True dismisses the dialog with a success toast, and false shows the failure toast.
 */
package app.dialogs

import com.teldatra.main.databinding.DialogFeedbackLayoutBinding
import com.teldatra.main.ui.dialogs.FeedbackDialog

import app.async.DeferredResult
import app.core.AppGlobals
import app.coroutine.CoroutineLauncher
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.resources.StringResources
import app.util2.AppUtils

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

import org.json.JSONObject

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class FeedbackClickHandler(
    val dialog: FeedbackDialog,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                dialog.dismiss()
                return Unit
            }

            1 -> {
                // Kind 1 requires a FormRequestBuilder. The body becomes {"videoId": dialog.item,
                // "report": current input text}, because JSONObject.put returns the same object.
                val params = arg as FormRequestBuilder
                val jsonObject = JSONObject()
                jsonObject.put("videoId", dialog.item)
                params.setJsonBody(
                    jsonObject.put(
                        "report",
                        dialog.binding.dialogInput.text.toString()
                    )
                )
                return Unit
            }

            else -> {
                CoroutineLauncher.launch {
                    val deferred = DeferredResult(
                        async(Dispatchers.IO + SupervisorJob()) {
                            // Stops before building the request if the coroutine is already
                            // cancelled.
                            coroutineContext.ensureActive()
                            val requestBuilder = FormRequestBuilder()
                            requestBuilder.setUrl("/app-api/ai/report/create")
                            requestBuilder.method = HttpMethod.POST
                            requestBuilder.setContext(
                                this.coroutineContext[CoroutineExceptionHandler])
                            requestBuilder.setTag(null)
                            // The body must be written before the interceptor runs and before
                            // buildRequest, so both see it.
                            FeedbackClickHandler(dialog, 1).invoke(requestBuilder)
                            // The shared interceptor runs only when requestInterceptor is set.
                            AppGlobals.requestInterceptor?.interceptor(requestBuilder)
                            RequestTags.tagType(requestBuilder.requestBuilder, typeOf<Boolean>())
                            val okRequest = requestBuilder.buildRequest()
                            // execute() blocks this IO thread until the response arrives.
                            val response = requestBuilder.client.newCall(
                                okRequest
                            ).execute()

                            // Cancellation and network exceptions pass through unchanged; any
                            // other converter failure is wrapped in a ConvertException that keeps
                            // the response.
                            try {
                                window.AppUtils.getRequestTagOrDefault(response.request)
                                    .onConvert(typeOf<Boolean>().javaType, response) as Boolean
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: NetException) {
                                throw e
                            } catch (e: Throwable) {
                                throw ConvertException(
                                    response,
                                    "An unexpected error occurred in the converter",
                                    e
                                )
                            }
                        }
                    )

                    // await rethrows a failure from the request block, which then goes to
                    // feedbackFailedHandler and shows the same failure toast as a false result.
                    if (deferred.await()) {
                        dialog.dismiss()
                        AppUtils.showToast(StringResources.feedback_success)
                    } else {
                        AppUtils.showToast(StringResources.feedback_failed)
                    }
                }.onError(ErrorToastHandler.feedbackFailedHandler)
                return Unit
            }
        }
    }
}
