package app.account2

import com.drake.net.Post
import com.teldatra.main.api.bean.TokenBean
import kotlinx.coroutines.CoroutineScope

/** Started as a coroutine block by the start task. */
internal class TokenRefresher : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.refreshIfExpired()

    suspend fun CoroutineScope.refreshIfExpired() {
        // No network call while the current token is still valid.
        if (!UserSession.isTokenExpired()) return
        val refreshResult = Post<TokenBean>(
            "/app-api/member/auth/refresh-token",
            block = RefreshTokenParams,
        ).await()
        // Only store the new token while it is still valid
        if (System.currentTimeMillis() <= refreshResult.expiresTime) {
            // An already-expired result is dropped, so the old token stays stored.
            UserSession.saveToken(refreshResult)
        }
    }
}
