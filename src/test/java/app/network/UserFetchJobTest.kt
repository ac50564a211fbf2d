/*
 * Runs the start-up user fetch end to end. An SMS login against the shared backend stores a token
 * in UserSession, then UserInfoLoader is launched on IO through CoroutineLauncher. The launched
 * jobs are joined, so the fetch has finished before the stored user detail is compared with the
 * server's record.
 */
package app.network

import android.app.Application
import app.account2.UserInfoLoader
import app.account2.UserSession
import app.coroutine.CoroutineLauncher
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start job's user fetch, after an SMS login, through the app's request code and interceptors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserFetchJobTest {
    @Before
    fun setUp() {
        TestBackend.install()
    }

    @Test
    fun fetchesTheUserAfterSmsLogin() = runBlocking {
        val mobile = "13800000001"
        assertTrue(sendSmsCode(mobile, 1))
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        // The login request runs in this runBlocking scope and returns the token that UserInfo
        // wraps together with the mobile.
        val token = SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this)
        UserSession.saveUserInfo(UserInfo(token, mobile))
        assertTrue(UserSession.isLoggedIn())

        // As ModeInitTask starts it: the user detail is loaded on IO with the bearer token.
        val scope = CoroutineLauncher.launch(Dispatchers.IO, UserInfoLoader())
        // The launch hands back a scope, not a job. Joining the children of its Job makes the
        // assertions wait until the fetch is done.
        scope.coroutineContext[Job]!!.children.toList().joinAll()

        assertEquals(mobile, UserSession.userDetail?.mobile)
        // The id is compared with the backend's own record for this mobile, not only with the
        // echoed mobile.
        assertEquals(TestBackend.server.userIdByMobile(mobile), UserSession.userDetail?.id)
    }
}
