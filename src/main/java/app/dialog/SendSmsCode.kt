/*
 * Posts a mobile number and scene to the send-sms-code endpoint and turns the response into a
 * Boolean using the converter from the request's tag. The call runs through OkHttp execute on the
 * caller's thread.
 */
package app.dialog

import window.AppUtils
import app.core.AppGlobals
import app.http.HttpRequests
import app.request.RequestTags
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun sendSmsCode(mobile: String, scene: Int): Boolean {
    // SmsCodeBody writes the JSON body when the builder applies it.
    val builder = HttpRequests.post("/app-api/member/auth/send-sms-code", SmsCodeBody(mobile, scene))
    val interceptor = AppGlobals.requestInterceptor
    // Applied only when configured.
    if (interceptor != null) {
        interceptor.interceptor(builder)
    }
    RequestTags.tagType(builder.requestBuilder, typeOf<Boolean>())
    val okHttpRequest = builder.buildRequest()
    // Executes synchronously on the calling coroutine's thread
    val response = builder.client.newCall(okHttpRequest).execute()
    // Cancellation and NetException pass through unchanged; any other converter error is wrapped
    // in ConvertException with the response attached.
    try {
        return AppUtils.getRequestTagOrDefault(response.request)
            .onConvert<Boolean>(typeOf<Boolean>().javaType, response) as Boolean
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
