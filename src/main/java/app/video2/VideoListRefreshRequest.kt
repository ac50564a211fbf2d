/*
 * Fetches the video list from the fixed "my videos" endpoint as one blocking POST and converts the
 * response to VideoListModel. load builds a FormRequestBuilder with defaults, lets the caller's
 * block adjust it, then lets the global interceptor adjust it. It then tags the expected type,
 * executes the call and hands the response to the converter found in the request's tag.
 * Cancellation and network exceptions pass through unchanged. Any other conversion failure is
 * wrapped as ConvertException.
 */
package app.video2

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.video.model.VideoListModel
import app.core.AppGlobals
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import window.AppUtils
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class VideoListRefreshRequest(
    configure: (FormRequestBuilder.() -> Unit)?,
) {
    private val url = "/app-api/v1/video/my/videos"
    /**
     * Always null, so the request's tag stays null unless the configure block sets one.
     */
    private val requestBody: Any? = null
    private val configure = configure

    // 同步执行 POST 请求，并把响应转换为 VideoListModel
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun CoroutineScope.load(): VideoListModel {
        // Stops before any network work if the calling coroutine is already cancelled.
        ensureActive()
        val builder = FormRequestBuilder().apply {
            setUrl(this@VideoListRefreshRequest.url)
            this.method = HttpMethod.POST
            // Passes on the caller's CoroutineExceptionHandler. This is null when the coroutine
            // context has none.
            setContext(coroutineContext[CoroutineExceptionHandler])
            setTag(requestBody)
            // The caller's block runs after the defaults above, so it can override the URL, method
            // or tag.
            configure?.invoke(this)
        }
        // The global interceptor sees the builder after the caller's configuration and before the
        // request is built.
        AppGlobals.requestInterceptor?.interceptor(builder)

        // The expected result type is recorded on the request builder before the request is built,
        // so the built request carries it.
        RequestTags.tagType(builder.requestBuilder, typeOf<VideoListModel>())
        val okHttpRequest = builder.buildRequest()
        // execute() blocks the calling thread until the response arrives.
        val response = builder.client.newCall(okHttpRequest).execute()
        // Only the conversion sits inside the try. An IOException from execute() above propagates
        // unwrapped.
        return try {
            val result: VideoListModel? = AppUtils.getRequestTagOrDefault(response.request).onConvert(
                typeOf<VideoListModel>().javaType,
                response
            )
            // A null conversion result fails this cast; that failure is wrapped as
            // ConvertException below.
            result as VideoListModel
        } catch (e: CancellationException) {
            // Cancellation is rethrown as it is so the coroutine machinery still recognises it.
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
