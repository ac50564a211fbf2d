/*
 * Builds a GET query request for the template list path and lets the optional block, then the
 * app-wide interceptor, adjust it. It runs the request synchronously on the request's client and
 * returns the body as a list of VideoTemplateModel. The same List type is tagged on the request
 * and handed to the converter taken from the response's request. LoadTemplatesLambda runs it on
 * Dispatchers.IO.
 */
package app.dialogs

import app.core.AppGlobals
import app.request.HttpMethod
import app.request.QueryRequestBuilder
import app.request.RequestBuilder
import app.request.RequestTags
import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.dialogs.model.VideoTemplateModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Loads the video template list with a blocking GET request and converts the body.
 */
class FetchTemplateListLambda(handler: CreateDialogClickHandler?) {

    @JvmField
    val path: String = "/app-api/v1/videotemplate/list"

    @JvmField
    val tag: Any? = null

    @JvmField
    val block: ((Any?) -> Unit)? = handler

    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: CoroutineScope): List<VideoTemplateModel> {
        // A cancelled scope throws here, before any request is built or sent.
        scope.coroutineContext.ensureActive()
        val request: RequestBuilder = QueryRequestBuilder()
        request.setUrl(path)
        request.method = HttpMethod.GET
        request.setContext(scope.coroutineContext[CoroutineExceptionHandler])
        request.setTag(tag)
        // The block runs before the interceptor, so the interceptor sees parameters the block
        // adds, such as the template key.
        block?.invoke(request)
        val interceptor = AppGlobals.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        // The converter reads the expected result type from the request tag.
        RequestTags.tagType(request.requestBuilder, typeOf<List<VideoTemplateModel>>())
        val okRequest = request.buildRequest()
        val response = request.client.newCall(okRequest).execute()
        try {
            return AppUtils.getRequestTagOrDefault(response.request)
                .onConvert(typeOf<List<VideoTemplateModel>>().javaType, response) as List<VideoTemplateModel>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
