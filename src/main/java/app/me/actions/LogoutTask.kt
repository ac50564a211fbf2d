/*
 * Sends the logout request as a POST form on the IO dispatcher, converts the reply to a Boolean
 * and acts on it back in the caller. True clears the session, shows a success tip and finishes the
 * host activity, while false shows a failure tip. Network and conversion errors are not caught
 * here and leave through await to the caller.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.me.actions

import window.AppUtils
import app.account2.UserSession
import app.async.DeferredResult
import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.resources.StringResources
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.me.MeFragment
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// 退出登录
internal suspend fun LogoutTask(scope: CoroutineScope, fragment: MeFragment) {
    // The added SupervisorJob keeps a failure of this request from cancelling scope, and await
    // rethrows it instead.
    val loggedOut = DeferredResult(scope.async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = FormRequestBuilder()
        request.setUrl("/app-api/member/auth/logout")
        request.method = HttpMethod.POST
        request.setContext(coroutineContext[CoroutineExceptionHandler])
        request.setTag(null)
        val interceptor = AppGlobals.requestInterceptor
        if (interceptor != null) {
            interceptor.interceptor(request)
        }
        RequestTags.tagType(request.requestBuilder, typeOf<Boolean>())
        val response = request.client.newCall(request.buildRequest()).execute()
        try {
            val result: Any? = AppUtils.getRequestTagOrDefault(response.request)
                .onConvert(typeOf<Boolean>().javaType, response)
            result as Boolean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Only unexpected converter errors are wrapped, and the response is kept in the
            // exception.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }).await()
    if (loggedOut) {
        UserSession.logout()
        TipDialog.show(StringResources.setting_quit_success, WaitDialog.TYPE.SUCCESS)
        // With no attached activity nothing is finished, but the session is already cleared by
        // then.
        fragment.activity?.finish()
    } else TipDialog.show(StringResources.setting_quit_failed, WaitDialog.TYPE.ERROR)
}
