/*
 * Builds the request with a FormRequestBuilder and applies the optional configure callback, then
 * the global interceptor. It then records VideoListModel as the expected type and executes the
 * call synchronously. The result comes from the onConvert call of the object that
 * AppUtils.getRequestTagOrDefault returns for the response's request. Cancellation and
 * NetException propagate unchanged, and every other failure is wrapped in a ConvertException
 * together with the response.
 */
package app.video2

import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.video.model.VideoListModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Posts the request for the user's own video list and converts the response.
 */
class VideoListRequest(
    private val configure: (
        (FormRequestBuilder) -> Unit
    )?,
) {
    private val url = "/app-api/v1/video/my/videos"
    private val method = HttpMethod.POST

    /**
     * Always null, so setTag receives null as the request tag.
     */
    private val body: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(scope: CoroutineScope): VideoListModel {
        // A cancelled scope stops the call here, before anything is sent.
        scope.coroutineContext.ensureActive()
        val builder = FormRequestBuilder()
        builder.setUrl(url)
        builder.method = method
        builder.setContext(scope.coroutineContext[CoroutineExceptionHandler])
        builder.setTag(body)
        // LoadMoreCoroutine passes a mode 0 MyVideoFragmentCallback here, which sets the JSON body
        // with page number, page size and user id.
        configure?.invoke(builder)
        if (AppGlobals.requestInterceptor != null) {
            AppGlobals.requestInterceptor!!.interceptor(builder)
        }
        RequestTags.tagType(builder.requestBuilder, typeOf<VideoListModel>())

        val request = builder.buildRequest()
        // Blocks the calling thread, so fetch is run on Dispatchers.IO by its caller.
        val response = builder.client.newCall(request).execute()
        try {
            return AppUtils.getRequestTagOrDefault(
                response.request
            ).onConvert<VideoListModel>(typeOf<VideoListModel>().javaType, response) as VideoListModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any non-network, non-cancellation failure from the converter ends up as this
            // ConvertException.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
