/*
 * Tests the token refresh path: a user logs in with an access token that expires almost at once,
 * then makes a normal request through the app's client. When a refresh token is present, the
 * request succeeds and UserSession ends up holding a new, unexpired access token. When the refresh
 * token is emptied, the call fails with tag 401 and the session is logged out.
 */
package app.network

import android.app.Application
import app.account2.UserSession
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import com.drake.net.Get
import com.drake.net.exception.ResponseException
import com.teldatra.main.user.model.UserInfo
import com.teldatra.main.user.model.UserInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** TokenRefreshInterceptor: an expired access token is refreshed and the call replayed; without a refresh token the user is logged out with a 401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenRefreshTest {
    @Before
    fun setUp() {
        TestBackend.install()
    }

    private fun loginWithShortToken(mobile: String) = runBlocking {
        TestBackend.awaitEarlierSignIn()
        sendSmsCode(mobile, 1)
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        // The 200 ms lifetime applies only to the token this login issues. It is set back to 30
        // minutes right after, so later tokens, the refreshed one included, last.
        TestBackend.server.setAccessTokenTtlMillis(200)
        UserSession.saveUserInfo(UserInfo(SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this), mobile))
        TestBackend.server.setAccessTokenTtlMillis(30 * 60 * 1000L)
        // Sleeping 300 ms, past the 200 ms lifetime, makes the stored token expired before any
        // request is made.
        Thread.sleep(300)
        assertTrue(UserSession.isTokenExpired())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallReplayed() = runBlocking {
        loginWithShortToken("13800000003")
        // The token is kept so the test can check afterwards that a different one replaced it.
        val oldToken = UserSession.getAccessToken()

        val user = Get<UserInfoModel>("/app-api/member/user/get").await()

        assertEquals("13800000003", user.mobile)
        // A changed token shows the refresh ran, rather than the old token being accepted.
        assertNotEquals(oldToken, UserSession.getAccessToken())
        assertFalse(UserSession.isTokenExpired())
    }

    @Test
    fun expiredTokenWithoutRefreshTokenLogsOut() = runBlocking {
        loginWithShortToken("13800000004")
        // Emptying the refresh token in the stored session leaves the interceptor nothing to
        // refresh with.
        UserSession.userInfo.tokenBean!!.refreshToken = ""

        try {
            Get<UserInfoModel>("/app-api/member/user/get").await()
            fail("no ResponseException")
        } catch (e: ResponseException) {
            assertEquals(401, e.tag)
        }
        // Besides the 401, the session itself must be cleared.
        assertFalse(UserSession.isLoggedIn())
    }
}
