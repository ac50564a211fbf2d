// Stand-in for drake Net's `Get<T>`/`Post<T>` entry points (the library is not served), built on
// the app's own request classes: the request goes through AppGlobals' client, the global request
// interceptor, and the converter the request carries (window.AppUtils.getRequestTagOrDefault).
package com.drake.net

import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.QueryRequestBuilder
import app.request.RequestBuilder
import app.request.RequestTags
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import window.AppUtils

inline fun <reified T> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (QueryRequestBuilder.() -> Unit)? = null,
): Deferred<T> = async(Dispatchers.IO + SupervisorJob()) {
    execute(QueryRequestBuilder(), path, tag, typeOf<T>()) { block?.invoke(this as QueryRequestBuilder) } as T
}

inline fun <reified T> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (FormRequestBuilder.() -> Unit)? = null,
): Deferred<T> = async(Dispatchers.IO + SupervisorJob()) {
    execute(FormRequestBuilder(), path, tag, typeOf<T>()) { block?.invoke(this as FormRequestBuilder) } as T
}

@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun CoroutineScope.execute(
    request: RequestBuilder,
    path: String,
    tag: Any?,
    type: KType,
    block: RequestBuilder.() -> Unit,
): Any? {
    coroutineContext.ensureActive()
    request.setUrl(path)
    request.setContext(coroutineContext[CoroutineExceptionHandler])
    request.setTag(tag)
    request.block()
    AppGlobals.requestInterceptor?.interceptor(request)
    RequestTags.tagType(request.requestBuilder, type)
    val response = request.client.newCall(request.buildRequest()).execute()
    return try {
        AppUtils.getRequestTagOrDefault(response.request).onConvert<Any>(type.javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
