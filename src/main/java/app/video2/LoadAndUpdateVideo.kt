/*
 * Fetches one video's detail on the IO dispatcher and converts the reply into a VideoBean. It then
 * switches to the main thread to put that bean into the fragment's rv2 list and log its status.
 * The request runs in an async job whose parent is a fresh SupervisorJob rather than the caller's
 * job. A failure is therefore rethrown to the caller of invoke by await, instead of cancelling the
 * caller's scope. Cancellation and network errors pass through as they are, and any other
 * converter failure is wrapped in ConvertException.
 */
package app.video2

import window.AppUtils
import com.bumptech.glide.AppLog
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean
import app.core.AppGlobals
import app.async.DeferredResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import app.executor.AppExecutors
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import app.request.HttpMethod
import app.request.QueryRequestBuilder
import app.request.RequestTags
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * Reloads the detail of one video and replaces its row in the list.
 */
class LoadAndUpdateVideo(
    val videoId: Long,
    val fragment: MyVideoFragment,
    val position: Int
) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope) {
        // invoke suspends here until the IO job ends, so the main-thread update below only runs
        // with a converted bean.
        val bean = DeferredResult(scope.async(Dispatchers.IO + SupervisorJob()) {
            // Stops before the request is built if the job was already cancelled.
            coroutineContext.ensureActive()
            val request = QueryRequestBuilder()
            request.setUrl("/app-api/v1/video/detail")
            request.method = HttpMethod.GET
            // The caller's exception handler, if the context holds one, is handed on to the
            // request.
            request.setContext(coroutineContext[CoroutineExceptionHandler])
            request.setTag(null)
            // The video id is sent as the query parameter id.
            request.addQueryParam(videoId, "id")
            // The global interceptor, when set, may still change the request before it is tagged
            // and sent.
            AppGlobals.requestInterceptor?.interceptor(request)
            // The VideoBean type tag tells the converter what to produce from the response.
            RequestTags.tagType(request.requestBuilder, typeOf<VideoBean>())
            // execute blocks this IO thread until the response arrives.
            val response = request.client.newCall(request.buildRequest()).execute()
            try {
                AppUtils.getRequestTagOrDefault(response.request)
                    .onConvert<Any>(typeOf<VideoBean>().javaType, response) as VideoBean
            } catch (e: CancellationException) {
                // Cancellation is rethrown unchanged so the job ends as cancelled, not failed.
                throw e
            } catch (e: NetException) {
                // Network errors keep their own type; only other converter failures are wrapped
                // below.
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }
        }).await()

        // The list change and the adapter notification both need the main thread.
        AppExecutors.withMain {
            fragment.binding.rv2.let { rv ->
                val oldList = rv.mutable
                // Replaces the row only while it still holds videoId; a list refreshed or extended
                // meanwhile is left as it is.
                if ((oldList.getOrNull(position) as? VideoBean)?.id == videoId) {
                    oldList[position] = bean
                    // Passing bean as the payload redraws only this one row.
                    rv.bindingAdapter.notifyItemChanged(position, bean)
                }
            }
            AppLog.debug("MyVideoFragment", "update video ${videoId} status: ${bean.status}")
        }
    }
}
