/*
 * Downloads the resource at url as a File through a GET request whose converter converts the
 * response body. The request starts from a QueryRequestBuilder, is then adjusted by the optional
 * configure callback and then by the global request interceptor, and is tagged with File as the
 * expected type before it is built and executed synchronously. Conversion goes through the object
 * that AppUtils.getRequestTagOrDefault returns for the response's request. Cancellation and
 * NetException pass through unchanged, and any other conversion failure becomes a ConvertException
 * that carries the response.
 */
package app.video2

import app.core.AppGlobals
import app.request.HttpMethod
import app.request.QueryRequestBuilder
import app.request.RequestBuilder
import app.request.RequestTags
import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class FileDownloadCoroutine(
    private val url: String,
    private val configure: ((RequestBuilder) -> Unit)?
) {
    private val method = HttpMethod.GET
    private val body: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun download(scope: CoroutineScope): File {
        // Throws CancellationException if the scope is already cancelled, so no request is built
        // or sent.
        scope.coroutineContext.ensureActive()
        val builder: RequestBuilder = QueryRequestBuilder()
        builder.setUrl(url)
        builder.method = method
        // The lookup gives null when the scope's context holds no CoroutineExceptionHandler.
        builder.setContext(scope.coroutineContext[CoroutineExceptionHandler])
        builder.setTag(body)
        // configure runs before the interceptor, so the interceptor sees the caller's settings and
        // can override them.
        configure?.invoke(builder)
        if (AppGlobals.requestInterceptor != null) {
            AppGlobals.requestInterceptor!!.interceptor(builder)
        }
        RequestTags.tagType(builder.requestBuilder, typeOf<File>())

        val request = builder.buildRequest()
        // execute blocks the calling thread until the response arrives, so callers run this off
        // the main thread, as VideoFileLoader does with Dispatchers.IO.
        val response = builder.client.newCall(request).execute()
        try {
            return AppUtils.getRequestTagOrDefault(
                response.request
            ).onConvert<File>(typeOf<File>().javaType, response) as File
        } catch (e: CancellationException) {
            // Cancellation is rethrown as is, so it is not wrapped by the catch-all below.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
