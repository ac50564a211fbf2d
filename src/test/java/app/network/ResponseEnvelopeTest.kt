/*
 * Checks how the app's network layer unwraps the server's response envelope, against the shared
 * backend that setUp installs before each test. A login helper gets an SMS code from the backend,
 * exchanges it for a token and stores it in UserSession, so later Get and Post calls carry it. A
 * second helper turns a thrown ResponseException into a value the tests can assert on. The tests
 * cover a business error, a request made without a session, and a form builder's HTTP method.
 */
package app.network

import android.app.Application
import app.account2.UserSession
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.request.FormRequestBuilder
import app.request.HttpMethod
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.teldatra.main.user.model.UserInfo
import com.teldatra.main.user.model.UserInfoModel
import com.teldatra.main.user.model.UserSignIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The {code,msg,data} envelope: data on code 0, the server's code as an Int tag otherwise. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseEnvelopeTest {
    @Before
    fun setUp() {
        TestBackend.install()
    }

    /**
     * Runs the real SMS flow: sendSmsCode makes the backend record a code, lastSmsCode reads it
     * back for the same mobile and type 1, and the login request exchanges it for a token.
     */
    private fun login(mobile: String) = runBlocking {
        sendSmsCode(mobile, 1)
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        UserSession.saveUserInfo(UserInfo(SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this), mobile))
    }

    /**
     * Returns the ResponseException the block throws. Any other exception propagates, and a block
     * that completes normally fails the test.
     */
    private suspend fun failure(block: suspend () -> Unit): ResponseException {
        try {
            block()
        } catch (e: ResponseException) {
            return e
        }
        fail("no ResponseException")
        // fail always throws, so this line only gives the function the non-returning end the
        // compiler needs.
        throw AssertionError()
    }

    @Test
    fun errorCodeComesBackAsIntTagWithServerMessage() = runBlocking {
        // A sign-in scheduled by an earlier test must finish before the login. Otherwise it could
        // credit this user and make the first sign-in below already done.
        TestBackend.awaitEarlierSignIn()
        login("13800000002")
        val first = Post<UserSignIn>("/app-api/member/sign-in/record/create").await()
        assertTrue(first.point > 0)
        // A second sign-in on the same day is refused. The server's business code arrives as the
        // exception tag, and its message as the exception message.
        val e = failure { Post<UserSignIn>("/app-api/member/sign-in/record/create").await() }
        assertEquals(1_004_010_000, e.tag)
        assertEquals("今日已签到", e.message)
    }

    @Test
    fun requestWithoutLoginGets401Tag() = runBlocking {
        // setUp logged out, so this request carries no token, and the server's 401 becomes the
        // tag.
        val e = failure { Get<UserInfoModel>("/app-api/member/user/get").await() }
        assertEquals(401, e.tag)
    }

    @Test
    fun formRequestKeepsItsMethod() {
        val builder = FormRequestBuilder()
        builder.setUrl("/app-api/member/user/update")
        assertEquals("POST", builder.buildRequest().method)
        // Changing the method after a build still takes effect, and adding a form field does not
        // reset it to the POST default checked above.
        builder.method = HttpMethod.PUT
        builder.addFormField("nickname", "n")
        assertEquals("PUT", builder.buildRequest().method)
    }
}
