/*
 * Loads the recharge package list with a blocking GET and converts the response to a list of
 * PayPackageModel. Every constructor argument has a default, so PayPackageListFetcher() alone
 * queries the list endpoint with a null tag. The steps run in the same order as the other request
 * classes: defaults, configurer, global interceptor, type tag, build, execute, convert.
 */
package app.pay.point

import app.core.AppGlobals
import app.request.HttpMethod
import app.request.QueryRequestBuilder
import app.request.RequestBuilder
import app.request.RequestTags
import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.pay.model.PayPackageModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class PayPackageListFetcher(
    private val url: String = "/app-api/pay/wallet-recharge-package/list",
    private val body: Any? = null,
    private val configurer: (RequestBuilder.() -> Unit)? = null
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetch(): List<PayPackageModel> {
        currentCoroutineContext().ensureActive()
        val builder = QueryRequestBuilder()
        builder.setUrl(url)
        builder.method = HttpMethod.GET
        builder.setContext(currentCoroutineContext()[CoroutineExceptionHandler])
        builder.setTag(body)
        // configurer is a receiver lambda, so it runs with the builder as this.
        configurer?.invoke(builder)
        AppGlobals.requestInterceptor?.interceptor(builder)
        RequestTags.tagType(builder.requestBuilder, typeOf<List<PayPackageModel>>())
        val call = builder.buildRequest()
        val response = builder.client.newCall(call).execute()
        // Cancellation and network errors pass through unchanged. Any other failure in the
        // converter or the cast is wrapped in a ConvertException that carries the response.
        try {
            return AppUtils.getRequestTagOrDefault(response.request).onConvert(
                typeOf<List<PayPackageModel>>().javaType, response
            ) as List<PayPackageModel>
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
