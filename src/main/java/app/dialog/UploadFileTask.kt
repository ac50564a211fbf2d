/*
 * Posts a multipart form to the file-upload endpoint and converts the response body into a String.
 * The request is built the same way as for video generation: URL, method, the scope's exception
 * handler and tag, then the caller's configure lambda, then the global interceptor. The call runs
 * synchronously; CreateVideoDialogTask parses the returned text as JSON.
 */
package app.dialog

import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class UploadFileTask(
    private val configure: (FormRequestBuilder.() -> Unit)?,
) {
    private val requestBody: Any? = null
    private val uploadUrl = "/app-api/infra/file/upload"

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): String {
        // Throws if the scope is already cancelled, before any network work starts.
        scope.coroutineContext.ensureActive()
        val builder = FormRequestBuilder().apply {
            setUrl(uploadUrl)
            method = HttpMethod.POST
            setContext(scope.coroutineContext[CoroutineExceptionHandler])
            setTag(requestBody)
            configure?.invoke(this)
            // Applied last, after the file and path fields have been added by configure.
            AppGlobals.requestInterceptor?.interceptor(this)
        }

        // String as the target type asks the converter for the raw body text.
        val resultType = typeOf<String>()
        RequestTags.tagType(builder.requestBuilder, resultType)
        val request = builder.buildRequest()

        val response = builder.client.newCall(request).execute()
        // Cancellation and NetException pass through unchanged; any other converter error is
        // wrapped in a ConvertException with the response.
        return try {
            val converter = AppUtils.getRequestTagOrDefault(response.request)
            converter.onConvert(resultType.javaType, response) as String
        } catch (e: CancellationException) {
            throw e
        }
        catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
