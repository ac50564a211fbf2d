package app.dialogs

import app.account2.UserSession
import app.analytics.Analytics
import app.async.DeferredResult
import app.core.AppGlobals
import app.event.ChangeEvent
import app.event.EventBus
import app.executor.AppExecutors
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.resources.StringResources
import app.util.StringUtils
import app.util2.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.api.bean.TokenBean
import com.teldatra.main.ui.dialogs.LoginDialog
import com.teldatra.main.user.model.UserInfo
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.passwordLoginTask(phone: String, dialog: LoginDialog, code: String) {
    var body = LoginBodyBuilder(phone, code, 1)
    // POST the login form and convert the response into a TokenBean
    val deferred = async(Dispatchers.IO + SupervisorJob()) {
        // Stops before building or sending anything if the caller is already cancelled.
        coroutineContext.ensureActive()
        val builder = FormRequestBuilder()
        builder.setUrl("/app-api/member/auth/login")
        builder.method = HttpMethod.POST
        builder.setContext(coroutineContext[CoroutineExceptionHandler])
        builder.setTag(null)
        body.invoke(builder)
        val interceptor = AppGlobals.requestInterceptor
        // When set, the global interceptor edits the builder before the type tag is attached and
        // the request is built.
        if (interceptor != null) {
            interceptor.interceptor(builder)
        }
        // The KType tag and the javaType passed to onConvert below must name the same type.
        RequestTags.tagType(builder.requestBuilder, typeOf<TokenBean>())
        val request = builder.buildRequest()
        // execute() blocks the thread, which is why this runs on Dispatchers.IO.
        val response = builder.client.newCall(request).execute()
        // Cancellation and NetException pass through unchanged. Any other converter failure is
        // wrapped in a ConvertException that keeps the response, so the catch-all must stay last.
        try {
            return@async window.AppUtils.getRequestTagOrDefault(response.request)
                .onConvert<Any>(typeOf<TokenBean>().javaType, response) as TokenBean
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
    val bean = DeferredResult(deferred).await()
    // As in smsLoginTask, a null result or an empty token counts as failure.
    if (bean != null && bean.accessToken.length > 0) {
        var info = UserInfo()
        info.phone = phone
        info.tokenBean = bean
        UserSession.saveUserInfo(info)

        var prv = dialog.prvValue;
        var fields = StringUtils.newLinkedHashMap("success", "status");
        if (prv != null) {
            fields.put("prv", prv);
        }
        fields.put("status", "success");
        Analytics.veClick("loginBtn", fields);

        // Dismissal, toast, event and sign-in all run on the main thread.
        AppExecutors.withMain {
            dialog.dismiss()
            AppUtils.showToast(StringResources.login_succes)
            EventBus.publish(ChangeEvent("UserLogin", null))
            UserSession.signIn()
        }
    } else {
        AppUtils.showToast(StringResources.login_user_error)

        var prv = dialog.prvValue;
        var fields = StringUtils.newLinkedHashMap("failed", "status");
        if (prv != null) {
            fields.put("prv", prv);
        }
        fields.put("status", "failed");
        Analytics.veClick("loginBtn", fields);
    }
}
