/*
 * Submits a pay order with a blocking POST and converts the response to a PayDisplayModel. send
 * fills a FormRequestBuilder, lets the optional configurer and then the global interceptor adjust
 * it, tags the expected result type, executes the call and hands the response to the converter
 * read from the request's tag.
 */
package app.pay.point

import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import pay.serializer.PayDisplayModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class OrderSubmitRequest(private val configurer: ((FormRequestBuilder) -> Unit)?) {
    private val url = "/app-api/pay/order/submit"
    private val body: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun send(): PayDisplayModel {
        // Throws at once if the calling coroutine is already cancelled, so no request is sent.
        currentCoroutineContext().ensureActive()
        val builder = FormRequestBuilder()
        builder.setUrl(url)
        builder.method = HttpMethod.POST
        builder.setContext(currentCoroutineContext()[CoroutineExceptionHandler])
        builder.setTag(body)
        // Runs after the defaults, so callers can add form fields or override url, method and tag.
        // The interceptor follows, so it sees the final settings.
        configurer?.invoke(builder)
        AppGlobals.requestInterceptor?.interceptor(builder)
        RequestTags.tagType(builder.requestBuilder, typeOf<PayDisplayModel>())
        val call = builder.buildRequest()
        val response = builder.client.newCall(call).execute()
        try {
            return AppUtils.getRequestTagOrDefault(response.request).onConvert(
                typeOf<PayDisplayModel>().javaType, response
            ) as PayDisplayModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
