/*
 * Refreshes an expired access token after a request has already come back with HTTP 200, then
 * replays that request once with the new bearer token. The whole decision runs under a lock on the
 * class object, so only one thread at a time checks or refreshes. The refresh is a separate
 * synchronous call built with HttpRequests, converted to TokenBean and saved through UserSession.
 * A missing refresh token, or a refreshed token that is already expired, logs the user out and
 * throws a ResponseException tagged 401.
 */
package app.network

import window.AppUtils
import app.account2.UserSession
import app.core.AppGlobals
import app.http.HttpRequests
import app.request.RequestTags
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.teldatra.main.api.bean.TokenBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Interceptor
import okhttp3.Response

class TokenRefreshInterceptor : Interceptor {
    @OptIn(ExperimentalStdlibApi::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // Java monitors are reentrant, so a refresh call that passes through this interceptor on
        // the same thread does not deadlock. The lock is held across the network call and the
        // sleep, so other responses waiting here are delayed.
        synchronized(TokenRefreshInterceptor::class.java) {
            if (response.code == 200) {
                // Excluding the refresh endpoint keeps the refresh call itself from starting
                // another refresh. Only the status is checked first, so an expired session is
                // noticed after a full successful round trip.
                if (UserSession.isTokenExpired() && !request.url.encodedPath.contains("/app-api/member/auth/refresh-token")) {
                    com.bumptech.glide.AppLog.info("PA.Net", "refresh token")
                    val refreshToken = UserSession.userInfo?.tokenBean?.refreshToken
                    if (refreshToken.isNullOrEmpty()) {
                        // 需要刷新token，但是refreshToken为空的情况下，直接重新登录
                        UserSession.logout()
                        val exception = ResponseException(response, "登录状态失效")
                        exception.tag = 401
                        throw exception
                    }
                    val refreshRequest = HttpRequests
                        .post("/app-api/member/auth/refresh-token") {
                            addFormField("refreshToken", UserSession.userInfo?.tokenBean?.refreshToken)
                        }
                    // When the global request interceptor is set, it is applied to the refresh
                    // request too, before the type tag and the OkHttp request are built.
                    val interceptorSlot = AppGlobals.requestInterceptor
                    if (interceptorSlot != null) {
                        interceptorSlot.interceptor(refreshRequest)
                    }
                    // The type is tagged before buildRequest, so it travels with the built request
                    // that the converter later receives.
                    RequestTags.tagType(refreshRequest.requestBuilder, typeOf<TokenBean>())
                    val okhttpRequest = refreshRequest.buildRequest()
                    val okhttpResponse = refreshRequest.client.newCall(okhttpRequest).execute()
                    val tokenBean = try {
                        // The converter comes from the response's request tag or a default.
                        // Cancellation is rethrown untouched and other NetExceptions pass through.
                        // Any remaining failure is wrapped in a ConvertException holding the
                        // refresh response.
                        AppUtils.getRequestTagOrDefault(okhttpResponse.request)
                            .onConvert(typeOf<TokenBean>().javaType, okhttpResponse) as TokenBean
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: NetException) {
                        // A refresh the server refuses ends the session, as an expired one does.
                        if (e is ResponseException) UserSession.logout()
                        throw e
                    } catch (e: Throwable) {
                        throw ConvertException(okhttpResponse, "An unexpected error occurred in the converter", e)
                    }
                    val refreshedToken = tokenBean
                    // expiresTime is compared with the wall clock in milliseconds. A refreshed
                    // token whose expiresTime is already earlier than the current millisecond ends
                    // the session, while one equal to it is still accepted.
                    if (System.currentTimeMillis() > refreshedToken.expiresTime) {
                        // refreshToken 无效, 直接重新登录
                        com.bumptech.glide.AppLog.info("PA.Net", "refresh token error")
                        UserSession.logout()
                        val exception = ResponseException(response, "登录状态失效")
                        exception.tag = 401
                        throw exception
                    } else {
                        UserSession.saveToken(refreshedToken)
                        // Waits 1000 ms while still holding the lock.
                        Thread.sleep(1000)
                        // Removing the header before adding it leaves exactly one Authorization
                        // header, carrying the new access token.
                        val newRequest = request.newBuilder().removeHeader("Authorization")
                            .addHeader("Authorization", "Bearer " + refreshedToken.accessToken)
                            .build()
                        com.bumptech.glide.AppLog.info("PA.Net", "refresh token request")
                        // The retried response is returned as is, with no second refresh attempt
                        // even if it fails. The first response is closed, as OkHttp needs before
                        // the same chain proceeds again.
                        response.close()
                        response = chain.proceed(newRequest)
                        return response
                    }
                } else {
                    return response
                }
            } else {
                return response
            }
        }
    }
}
