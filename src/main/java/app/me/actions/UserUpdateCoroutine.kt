/*
 * Sends a PUT to the member user update endpoint and returns the converted response as a Boolean,
 * which SaveUserInfoCoroutine uses to choose its success or failure tip. It follows the same
 * builder order as FileUploadCoroutine before a blocking call: URL, method, exception handler,
 * tag, the optional configurer, then the global interceptor.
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
import window.AppUtils

/**
 * Coroutine for updating user info.
 */
class UserUpdateCoroutine(private val configurer: ((FormRequestBuilder) -> Unit)?) {
    val url: String = "/app-api/member/user/update"
    val requestBody: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun update(scope: CoroutineScope): Boolean {
        // Stops before building anything if the scope is already cancelled.
        scope.coroutineContext.ensureActive()
        val builder = FormRequestBuilder()
        builder.setUrl(url)
        builder.method = HttpMethod.PUT
        builder.setContext(scope.coroutineContext.get<CoroutineExceptionHandler>(CoroutineExceptionHandler.Key))
        builder.setTag(requestBody)
        // The configurer, here the UserUpdateBody from SaveUserInfoCoroutine, runs before the
        // interceptor, so the interceptor sees its changes.
        configurer?.invoke(builder)
        AppGlobals.requestInterceptor?.interceptor(builder)
        // Boolean is recorded as the target type, matching the javaType passed to onConvert below.
        RequestTags.tagType(builder.requestBuilder, typeOf<Boolean>())
        // execute is outside the try, so its I/O errors are not wrapped in ConvertException.
        val response = builder.client.newCall(builder.buildRequest()).execute()
        try {
            val tag = AppUtils.getRequestTagOrDefault(response.request)
            val javaType = typeOf<Boolean>().javaType
            val converted: Any? = tag.onConvert(javaType, response)
            // A null or non-Boolean result fails this cast and is wrapped in ConvertException
            // below.
            return converted as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
