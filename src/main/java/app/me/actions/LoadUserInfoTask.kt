/*
 * Loads the member's profile once for the Me screen. It returns at once when the fragment already
 * holds a user. Otherwise it sends a GET on the IO dispatcher, converts the reply to
 * UserInfoModel, stores it on the fragment, saves it to the session and refreshes two list rows on
 * the main thread. Failures other than cancellation and network errors are rewrapped as
 * ConvertException and reach the caller through await.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.me.actions

import window.AppUtils
import app.account2.UserSession
import app.async.DeferredResult
import app.core.AppGlobals
import app.executor.AppExecutors
import com.drake.brv.utils.bindingAdapter
import app.request.HttpMethod
import app.request.QueryRequestBuilder
import app.request.RequestTags
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.ui.me.MeFragment
import com.teldatra.main.user.model.UserInfoModel
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

internal suspend fun LoadUserInfoTask(scope: CoroutineScope, fragment: MeFragment) {
    if (fragment.userInfo != null) return
    // The fresh SupervisorJob becomes the parent of this async, so its failure does not cancel
    // scope and is seen only by await.
    val user = DeferredResult(scope.async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = QueryRequestBuilder()
        request.setUrl("/app-api/member/user/get")
        request.method = HttpMethod.GET
        request.setContext(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        val interceptor = AppGlobals.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        RequestTags.tagType(request.requestBuilder, typeOf<UserInfoModel>())
        val response = request.client.newCall(request.buildRequest()).execute()
        try {
            val result: Any? = AppUtils.getRequestTagOrDefault(response.request)
                .onConvert(typeOf<UserInfoModel>().javaType, response)
            // A null or differently typed result fails this cast and lands in the Throwable branch
            // below.
            result as UserInfoModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
    fragment.userInfo = user
    fragment.userInfo?.let {
        UserSession.saveUserDetail(it)
        // The code above resumes in the caller's coroutine, which may not be on the main thread,
        // so the adapter updates go through withMain.
        AppExecutors.withMain {
            fragment.binding.rv.bindingAdapter.notifyItemChanged(0)
            fragment.binding.rv.bindingAdapter.notifyItemChanged(4)
        }
    }
}
