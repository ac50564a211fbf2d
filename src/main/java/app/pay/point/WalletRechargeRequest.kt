/*
 * Creates a wallet recharge with a blocking POST and converts the response to a PayCreateModel.
 * The builder gets a default url, method, exception handler and null tag. The optional configurer
 * and then the global interceptor adjust it before the result type is tagged and the call
 * executes.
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
import com.teldatra.main.ui.pay.model.PayCreateModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class WalletRechargeRequest(private val configurer: ((FormRequestBuilder) -> Unit)?) {
    private val url = "/app-api/pay/wallet-recharge/create"
    private val body: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun send(): PayCreateModel {
        currentCoroutineContext().ensureActive()
        val builder = FormRequestBuilder()
        builder.setUrl(url)
        builder.method = HttpMethod.POST
        builder.setContext(currentCoroutineContext()[CoroutineExceptionHandler])
        builder.setTag(body)
        configurer?.invoke(builder)
        AppGlobals.requestInterceptor?.interceptor(builder)
        // Set before buildRequest so the built request carries the type. The converter is later
        // read back from response.request.
        RequestTags.tagType(builder.requestBuilder, typeOf<PayCreateModel>())
        val call = builder.buildRequest()
        // execute() blocks the calling thread until the response arrives.
        val response = builder.client.newCall(call).execute()
        try {
            return AppUtils.getRequestTagOrDefault(response.request).onConvert(
                typeOf<PayCreateModel>().javaType, response
            ) as PayCreateModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
