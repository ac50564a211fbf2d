/*
 * Sends a POST to the file upload endpoint and returns the converted response body as a String.
 * The request is assembled on a FormRequestBuilder in a fixed order: URL, method, the caller's
 * exception handler, tag, the optional configurer, then the global interceptor, so the interceptor
 * sees what the configurer added. The call runs synchronously on the calling thread, which
 * SaveUserInfoCoroutine places on Dispatchers.IO.
 */
package app.me.actions

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.dialog.FileUploadConfigurer
import window.AppUtils

/**
 * Coroutine for uploading files (infra).
 */
class FileUploadCoroutine(private val configurer: FileUploadConfigurer?) {
    val url: String = "/app-api/infra/file/upload"
    val requestBody: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun upload(scope: CoroutineScope): String {
        // Throws at once if the scope was already cancelled, so no request is built or sent.
        scope.coroutineContext.ensureActive()
        val builder = FormRequestBuilder()
        builder.setUrl(url)
        builder.method = HttpMethod.POST
        // The handler is null when the scope's context holds none.
        builder.setContext(scope.coroutineContext.get<CoroutineExceptionHandler>(CoroutineExceptionHandler.Key))
        builder.setTag(requestBody)
        configurer?.invoke(builder)
        AppGlobals.requestInterceptor?.interceptor(builder)
        // Records String as the expected result type, matching the javaType later passed to
        // onConvert.
        RequestTags.tagType(builder.requestBuilder, typeOf<String>())
        // The blocking execute sits outside the try, so I/O errors from it propagate unwrapped
        // instead of as ConvertException.
        val response = builder.client.newCall(builder.buildRequest()).execute()
        try {
            val tag = AppUtils.getRequestTagOrDefault(response.request)
            val javaType = typeOf<String>().javaType
            val converted: Any? = tag.onConvert(javaType, response)
            // A null or non-String result makes this cast throw, and the last catch wraps that in
            // ConvertException.
            return converted as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
