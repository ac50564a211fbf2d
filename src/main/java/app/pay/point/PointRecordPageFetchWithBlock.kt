/*
 * Runs the same request and conversion path as pointRecordPageFetch and is the variant that the
 * refresh path calls with the first-page parameters. It builds a GET request, applies the caller's
 * block and then any global interceptor, executes the call and converts the response into a
 * PointDetailItemList.
 */
package app.pay.point

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.pay.model.PointDetailItemList
import app.core.AppGlobals
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import app.request.HttpMethod
import app.request.QueryRequestBuilder
import app.request.RequestTags
import window.AppUtils

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.pointRecordPageFetchWithBlock(
    block: ((Any?) -> Unit)?,
): PointDetailItemList {
    coroutineContext.ensureActive()
    val builder = QueryRequestBuilder().apply {
        setUrl("/app-api/member/point/record/page")
        method = HttpMethod.GET
        setContext(coroutineContext[CoroutineExceptionHandler])
        setTag(null)
        block?.invoke(this)
        // The interceptor runs last, so it sees the page parameters that the block has already
        // added.
        AppGlobals.requestInterceptor?.interceptor(this)
    }
    val type = typeOf<PointDetailItemList>()
    // The target type is recorded on the request builder before the request is built from it.
    RequestTags.tagType(builder.requestBuilder, type)
    val request = builder.buildRequest()
    val response = builder.client.newCall(request).execute()
    try {
        return AppUtils.getRequestTagOrDefault(response.request)
            .onConvert(type.javaType, response) as PointDetailItemList
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Apart from cancellation and network exceptions, which are rethrown as they are, every
        // converter failure surfaces as a ConvertException.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
