/*
 * Sends the phone-update PUT request and turns its response into a Boolean. The builder is given
 * the URL, the method, the coroutine's exception handler and a tag. configBlock adjusts it next,
 * then the global interceptor if one is set. The Boolean type is tagged on the request so the
 * converter taken from the response's request tag can decode it.
 */
package app.account

import window.AppUtils
import app.core.AppGlobals
import app.dialogs.LoginBodyBuilder
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import java.util.concurrent.CancellationException

class UpdateMobileCall(private val configBlock: LoginBodyBuilder?) {
    private val url: String = "/app-api/member/user/update-mobile"
    private val requestBody: Any? = null

    suspend fun call(): Boolean {
        // Stops before building anything if the calling coroutine is already cancelled.
        coroutineContext.ensureActive()
        val builder = FormRequestBuilder()
        builder.setUrl(url)
        builder.method = HttpMethod.PUT
        builder.setContext(coroutineContext[CoroutineExceptionHandler.Key])
        builder.setTag(requestBody)
        configBlock?.invoke(builder)
        // Global request interceptor, if one is configured
        val interceptor = AppGlobals.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(builder)
        }
        RequestTags.tagType(builder.requestBuilder, typeOf<Boolean>())
        val request = builder.buildRequest()
        val call = builder.client.newCall(request)
        // This is a blocking call, which is why ReplaceMobileAction runs it on the IO dispatcher.
        val response = call.execute()

        return try {
            AppUtils.getRequestTagOrDefault(response.request).onConvert(typeOf<Boolean>().javaType, response) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Any other failure, including a result that is not a Boolean, is wrapped together
            // with the response; cancellation and NetException pass through unchanged.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
