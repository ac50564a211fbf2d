/*
 * Keeps the current user in memory and in the "user" key-value store. saveToken and saveUserInfo
 * write the whole UserInfo as JSON under "login", and saveUserDetail writes the profile under
 * "user_detail". logout clears both keys along with the phone and the token. The login and expiry
 * checks read only the in-memory userInfo. signIn posts the daily sign-in on an IO coroutine and
 * hands any points to PointRewardTask; failures go to AlreadySignInHandler.
 */
package app.account2

import window.AppUtils
import app.async.DeferredResult
import app.context.AppContext
import app.core.AppGlobals
import app.executor.AppExecutors
import app.json.MoshiProvider
import app.coroutine.CoroutineLauncher
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.storage.KeyValueStore
import com.bumptech.glide.AppLog
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.api.bean.TokenBean
import com.teldatra.main.user.model.UserInfo
import com.teldatra.main.user.model.UserInfoModel
import com.teldatra.main.user.model.UserSignIn
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

object UserSession {
    val store = KeyValueStore(AppContext.app, "user")
    var userInfo = UserInfo()
    var userDetail: UserInfoModel? = null

    // Without a stored token the placeholder token "test1" is returned.
    fun getAccessToken(): String = if (userInfo.tokenBean != null && userInfo.tokenBean?.accessToken!!.isNotEmpty()) {
        userInfo.tokenBean?.accessToken!!
    } else { "test1" }

    // Without a stored token the placeholder user id 1 is returned.
    fun getUserId(): Long = if (userInfo.tokenBean != null && userInfo.tokenBean?.accessToken!!.isNotEmpty()) {
        // The userId is read from tokenBean whenever the access token is non-empty, even when
        // isLoggedIn is false because the phone is empty.
        userInfo.tokenBean?.userId!!
    } else { 1 }

    fun isTokenExpired(): Boolean {
        // A token counts as expired once expiresTime, compared with System.currentTimeMillis, is
        // at or before now; a logged-out session is never reported as expired.
        return (isLoggedIn() && userInfo.tokenBean != null && userInfo.tokenBean?.expiresTime!! <= System.currentTimeMillis())
    }

    /**
     * All three must hold: a non-empty phone, a token object, and a non-empty access token.
     */
    fun isLoggedIn(): Boolean = userInfo.phone.isNotEmpty()
            && userInfo.tokenBean != null
            && userInfo.tokenBean?.accessToken!!.isNotEmpty()

    fun logout() {
        // Only the phone and the token are cleared in memory; userDetail and the other userInfo
        // fields stay until they are replaced.
        userInfo.phone = ""
        userInfo.tokenBean = null
        store.remove("login")
        store.remove("user_detail")
    }

    fun saveUserDetail(detail: UserInfoModel) {
        userDetail = detail
        // If Moshi returns null, an empty string is stored instead.
        store.put(
            "user_detail", MoshiProvider.moshi.adapter(UserInfoModel::class.java)
                .toJson(userDetail) ?: ""
        )
    }

    fun saveToken(token: TokenBean) {
        // The token goes into the current userInfo, and the whole object, not just the token, is
        // serialized again under "login".
        userInfo.tokenBean = token
        store.put(
            "login", MoshiProvider.moshi.adapter(UserInfo::class.java)
                .toJson(userInfo)
                ?: ""
        )
    }

    fun saveUserInfo(userInfo: UserInfo) {
        // This replaces the in-memory object, so later saveToken calls change this instance.
        this.userInfo = userInfo
        store.put("login", MoshiProvider.moshi.adapter(UserInfo::class.java).toJson(userInfo) ?: "")
    }

    // Posts the daily sign-in a second after the call; earned points are handed to PointRewardTask.
    @OptIn(ExperimentalStdlibApi::class)
    fun signIn() {
        CoroutineLauncher.launch(Dispatchers.IO) {
            delay(1000L)
            AppLog.info("UserConfig", "first sign in")
            // The new SupervisorJob detaches this async from the launching coroutine's job, so its
            // failure reaches the outer code only when await rethrows it.
            val point = DeferredResult(async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = FormRequestBuilder()
                request.setUrl("/app-api/member/sign-in/record/create")
                request.method = HttpMethod.POST
                // The context's exception handler, possibly null, becomes the request's
                // RequestGroup tag.
                request.setContext(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                // The global interceptor, if one is set, can change the request before the type
                // tag is added and the request is built.
                AppGlobals.requestInterceptor?.interceptor(request)
                // The expected result type is stored as a tag, so the converter can find it on
                // response.request.
                RequestTags.tagType(request.requestBuilder, typeOf<UserSignIn>())
                // execute() blocks this IO thread until the response arrives.
                val response = request.client.newCall(request.buildRequest()).execute()
                // Cancellation and NetException pass through unchanged. Any other converter
                // failure, including a failed cast to UserSignIn, is wrapped in a ConvertException
                // that carries the response.
                try {
                    val result: Any? = AppUtils.getRequestTagOrDefault(response.request)
                        .onConvert(typeOf<UserSignIn>().javaType, response)
                    result as UserSignIn
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            }).await().point
            // A result of zero or fewer points starts no reward task. The reward dialog shows on the main thread.
            if (point > 0) AppExecutors.mainThread.execute(PointRewardTask(point))
        }.`catch`(AlreadySignInHandler)
    }
}
