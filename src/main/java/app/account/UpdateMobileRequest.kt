/*
 * Performs the update-mobile PUT call and turns its response into a Boolean. A FormRequestBuilder
 * is configured, filled by the given LoginBodyBuilder, passed to the global interceptor and tagged
 * with the Boolean type. It is then executed synchronously on the calling thread. The converter
 * found on the response's request produces the result.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.account

import window.AppUtils
import app.core.AppGlobals
import app.dialogs.LoginBodyBuilder
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

class UpdateMobileRequest(
    private val block: LoginBodyBuilder?,
) : suspend (CoroutineScope) -> Boolean {
    private val url = "/app-api/member/user/update-mobile"
    private val body: Any? = null
    override suspend fun invoke(coroutineScope: CoroutineScope): Boolean {
        // Throws CancellationException if the scope is already cancelled, so no request is sent.
        coroutineScope.coroutineContext.ensureActive()
        val builder = FormRequestBuilder().apply {
            setUrl(this@UpdateMobileRequest.url)
            method = HttpMethod.PUT
            // Null when the scope has no CoroutineExceptionHandler.
            setContext(coroutineScope.coroutineContext[CoroutineExceptionHandler])
            setTag(this@UpdateMobileRequest.body)
            this@UpdateMobileRequest.block?.invoke(this)
            // The interceptor runs after the body is filled, so it sees the final fields.
            AppGlobals.requestInterceptor?.interceptor(this)
            RequestTags.tagType(this.requestBuilder, typeOf<Boolean>())
        }
        val request = builder.buildRequest()
        // Failures from execute happen outside the try and propagate unwrapped.
        val response = builder.client.newCall(request).execute()
        try {
            return AppUtils.getRequestTagOrDefault(response.request).onConvert(
                typeOf<Boolean>().javaType, response
            ) as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch
            (t: Throwable) {
            // Any other converter failure is wrapped together with the response. Cancellation and
            // network exceptions above pass through unchanged.
            throw ConvertException(response, "An unexpected error occurred in the converter", t)
        }
    }


}
