/*
 * Posts a form request to the video-generation endpoint and converts the response into a
 * VideoBean. The builder gets URL, method, the scope's exception handler and a tag, then the
 * caller's configure lambda, then the global interceptor. The result type is attached to the
 * request so the converter knows the target type. The call executes synchronously, which is why
 * callers run it on an IO dispatcher.
 */
package app.dialog

import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.video.model.VideoBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class GenerateVideoTask(
    private val configure: (FormRequestBuilder.() -> Unit)?,
) {
    private val requestBody: Any? = null
    private val generateUrl = "/app-api/v1/video/generate"

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(scope: CoroutineScope): VideoBean {
        // Throws if the scope is already cancelled, before any request is built.
        scope.coroutineContext.ensureActive()
        val builder = FormRequestBuilder().apply {
            setUrl(generateUrl)
            method = HttpMethod.POST
            setContext(scope.coroutineContext[CoroutineExceptionHandler])
            setTag(requestBody)
            configure?.invoke(this)
            // Runs after configure, so the interceptor sees the request with caller fields already
            // added.
            AppGlobals.requestInterceptor?.interceptor(this)
        }

        val resultType = typeOf<VideoBean>()
        // The tagged type is what the converter receives as its target type below.
        RequestTags.tagType(builder.requestBuilder, resultType)
        val request = builder.buildRequest()

        val response = builder.client.newCall(request).execute()
        return try {
            // The converter comes from the request's tag, or a default when none is set.
            val converter = AppUtils.getRequestTagOrDefault(response.request)
            converter.onConvert(resultType.javaType, response) as VideoBean
        } catch (e: CancellationException) {
            response.close()
            throw e
        }
        catch (e: NetException) {
            response.close()
            throw e
        } catch (e: Throwable) {
            response.close()
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
