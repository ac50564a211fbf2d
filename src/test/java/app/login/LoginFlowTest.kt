/*
 * Drives the login and reset-password dialogs on a plain AppCompatActivity against TestBackend,
 * reading SMS codes back from the server instead of from a phone. Each test opens dialogs through
 * their factory or fragment manager and clicks the bound views. It then polls with waitFor, which
 * idles the main looper so that network callbacks and toasts land. setUp resets the shared
 * countdown and agreement state, and events collects UserLogin publications for the assertions.
 */
package app.login

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import app.account2.UserSession
import app.coroutine.CoroutineLauncher
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.LoginDialogFactory
import app.dialogs.SmsLoginRequest
import app.event.ChangeEvent
import app.event.EventBus
import app.event.EventListener
import app.lifecycle2.ActivityStack
import app.network.TestBackend
import app.picker.SmsCountdown
import app.storage.KeyValueStore
import com.drake.net.Get
import com.kongzue.dialogx.DialogX
import com.teldatra.main.R
import com.teldatra.main.databinding.DialogLoginLayoutBinding
import com.teldatra.main.databinding.DialogResetPasswordLayoutBinding
import com.teldatra.main.ui.dialogs.LoginDialog
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import com.teldatra.main.user.model.UserInfo
import com.teldatra.main.user.model.UserInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Issue 11: login by SMS or password from the login dialog, the sign-in reward, reset password, and the session's 401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginFlowTest {
    private lateinit var activity: AppCompatActivity
    /**
     * Names of the UserLogin events in order; a completed login is expected to add exactly one.
     */
    private val events = ArrayList<String>()
    private val loginListener = object : EventListener {
        override fun onEvent(event: ChangeEvent) {
            events.add(event.event)
        }
    }

    @Before
    fun setUp() {
        // Paired with awaitOwnSignIn in tearDown.
        TestBackend.awaitEarlierSignIn()
        TestBackend.install()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        DialogX.init(app)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Registered so that app code picking the current activity uses this one, such as the
        // login dialog opened after a refused refresh. It is removed again in tearDown.
        ActivityStack.activities.add(activity)
        // The countdown is shared state, so a run left by an earlier test is cleared.
        SmsCountdown.reset()
        // Version 0 leaves the agreement unaccepted; ticking the checkbox stores 1.
        KeyValueStore.getInstance().put("app_allow_user_version", 0L)
        EventBus.subscribe("UserLogin", loginListener)
    }

    @After
    fun tearDown() {
        TestBackend.awaitOwnSignIn()
        EventBus.unsubscribe("UserLogin", loginListener)
        ActivityStack.activities.remove(activity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Sleeps before idling, which gives background threads a turn, and after 15 s fails with the
     * name of what it waited for.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
            idle()
        }
    }

    private fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    private fun openLoginDialog(): LoginDialog {
        val dialog = LoginDialogFactory.createLoginDialog("test")
        dialog.show(activity.supportFragmentManager, "LoginDialog")
        // Idling runs the fragment transaction, so the binding exists when the dialog is returned.
        idle()
        return dialog
    }

    /**
     * Logs in without the UI, using code type 1 for login; the reset flow reads type 4.
     */
    private fun loggedInByApi(mobile: String) = runBlocking {
        sendSmsCode(mobile, 1)
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        UserSession.saveUserInfo(UserInfo(SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this), mobile))
    }

    @Test
    fun smsLoginStoresTheTokenPublishesTheLoginAndShowsTheSignInReward() {
        val dialog = openLoginDialog()
        val b: DialogLoginLayoutBinding = dialog.binding
        // Ticking the agreement stores accepted version 1, from the 0 set in setUp.
        b.checkbox.performClick()
        assertTrue(b.checkbox.isChecked)
        assertEquals(1L, KeyValueStore.getInstance().getLong("app_allow_user_version"))

        b.dialogPhoneEt.setText("13900000011")
        b.reqSmsCode.performClick()
        // The toast after sending is the signal that the server answered.
        waitFor("the code sent") { ShadowToast.getTextOfLatestToast() == string(R.string.login_smd_code_send) }
        assertTrue(SmsCountdown.isCountingDown())
        assertFalse(b.reqSmsCode.isEnabled)
        // The countdown starts at 60 s, with the button disabled.
        assertEquals(string(R.string.login_remain_seconds, 60L), b.reqSmsCode.text.toString())

        b.smsCodeEt.setText(TestBackend.server.lastSmsCode("13900000011", 1))
        b.btnLogin.performClick()
        // dialog.dialog is null once the login dialog is dismissed.
        waitFor("the login") { UserSession.isLoggedIn() && dialog.dialog == null }
        assertEquals("13900000011", UserSession.userInfo.phone)
        assertEquals(string(R.string.login_succes), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("UserLogin"), events)
        // A successful login stops the code countdown.
        assertFalse(SmsCountdown.isCountingDown())

        // The daily sign-in runs a second after the login; its points show in the reward dialog.
        val reward = string(R.string.signin_point, "10")
        waitFor("the reward dialog") { findText(activity.window.decorView, reward) != null }
        // The new user's points equal the single reward of 10.
        assertEquals(10, TestBackend.server.points(TestBackend.server.userIdByMobile("13900000011")!!))
    }

    @Test
    fun codeCountdownGoesOnInTheResetDialogOpenedFromForgot() {
        val dialog = openLoginDialog()
        val b: DialogLoginLayoutBinding = dialog.binding
        b.dialogPhoneEt.setText("13900000016")
        b.reqSmsCode.performClick()
        waitFor("the code sent") { ShadowToast.getTextOfLatestToast() == string(R.string.login_smd_code_send) }

        // Forgot opens ResetPwdDialog and dismisses the login dialog.
        b.dialogForgetPwd.performClick()
        idle()
        val reset = activity.supportFragmentManager.findFragmentByTag("ResetPwdDialog") as ResetPwdDialog
        assertNull(dialog.dialog)
        val r: DialogResetPasswordLayoutBinding = reset.binding
        // After two seconds of looper time the shared countdown still runs and reads, for example,
        // 58s; the regex accepts 50s to 59s.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertFalse(r.reqSmsCode.isEnabled)
        assertTrue(r.reqSmsCode.text.toString(), Regex("5\\ds").matches(r.reqSmsCode.text.toString()))
    }

    @Test
    fun wrongPhoneAndUncheckedAgreementAreRefused() {
        val dialog = openLoginDialog()
        val b: DialogLoginLayoutBinding = dialog.binding
        b.dialogPhoneEt.setText("12900000000")
        // This number is refused by a check made before any request: the toast is read without
        // waiting, and the button stays enabled.
        b.reqSmsCode.performClick()
        assertEquals(string(R.string.login_phone_no_valid), ShadowToast.getTextOfLatestToast())
        assertTrue(b.reqSmsCode.isEnabled)

        b.dialogPhoneEt.setText("13900000012")
        b.smsCodeEt.setText("123456")
        assertFalse(b.checkbox.isChecked)
        // The agreement is still unchecked, so the login is refused before any request and the
        // dialog stays open.
        b.btnLogin.performClick()
        assertEquals(string(R.string.login_service_tip), ShadowToast.getTextOfLatestToast())
        idle()
        assertFalse(UserSession.isLoggedIn())
        assertNotNull(dialog.dialog)
    }

    @Test
    fun resetPasswordThenPasswordLogin() {
        // Creates the account on the server, then logs out so the reset runs without a session.
        loggedInByApi("13900000013")
        UserSession.logout()

        val reset = ResetPwdDialog()
        reset.show(activity.supportFragmentManager, "ResetPwdDialog")
        idle()
        val r: DialogResetPasswordLayoutBinding = reset.binding
        r.dialogPhoneEt.setText("13900000013")
        r.reqSmsCode.performClick()
        waitFor("the reset code sent") { ShadowToast.getTextOfLatestToast() == string(R.string.login_smd_code_send) }
        // Type 4 is the reset code. The wrong guess below adds one modulo a million and pads to
        // six digits, so it always differs from the code: 999999 becomes 000000.
        val code = TestBackend.server.lastSmsCode("13900000013", 4)
        // A wrong code is answered false and told as such; the dialog stays on the code step.
        r.smsCodeEt.setText("%06d".format((code.toInt() + 1) % 1_000_000))
        r.btnReset.performClick()
        waitFor("the wrong-code tip") { ShadowToast.getTextOfLatestToast() == string(R.string.login_sms_code_failed) }
        // resetState.code stays null until a code is accepted.
        assertEquals(null, reset.resetState.code)
        r.smsCodeEt.setText(code)
        Thread.sleep(600) // past the button's throttle
        r.btnReset.performClick()
        waitFor("the password step") { reset.resetState.code != null && r.resetLayout.visibility == View.VISIBLE }
        // The phone shows with its middle four digits masked.
        assertEquals(string(R.string.login_reset_for_phone, "139****0013"), r.dialogInfo.text.toString())
        // the password fields take the place of the phone and code on screen
        assertTrue(r.passwordEt.isShown && r.passwordConfirmEt.isShown)
        assertFalse(r.dialogPhoneEt.isShown || r.smsCodeEt.isShown)

        r.passwordEt.setText("abc123")
        r.passwordConfirmEt.setText("abc124")
        Thread.sleep(600) // past the button's throttle
        r.btnReset.performClick()
        // The mismatch is caught locally, so the toast is read without waiting.
        assertEquals(string(R.string.login_pwd_no_equal), ShadowToast.getTextOfLatestToast())
        r.passwordConfirmEt.setText("abc123")
        Thread.sleep(600) // past the button's throttle
        r.btnReset.performClick()
        val success = string(R.string.reset_pwd_success)
        // Success shows as a view in the window, not as a toast.
        waitFor("the reset tip") { findText(activity.window.decorView, success) != null }
        reset.dismiss()
        idle()

        val dialog = openLoginDialog()
        val b: DialogLoginLayoutBinding = dialog.binding
        // Switches the dialog to account and password login.
        b.btnAccountLogin.performClick()
        assertEquals(View.VISIBLE, b.loginUserLayout.visibility)
        assertTrue(b.dialogUserEt.isShown && b.passwordEt.isShown)
        assertFalse(b.dialogPhoneEt.isShown || b.smsCodeEt.isShown)
        // setUp reset the agreement, so it is ticked again here.
        b.checkbox.performClick()
        b.dialogUserEt.setText("13900000013")
        b.passwordEt.setText("abc123")
        b.btnLogin.performClick()
        waitFor("the password login") { UserSession.isLoggedIn() && dialog.dialog == null }
        assertEquals("13900000013", UserSession.userInfo.phone)
        // Only the dialog's login counts; the API login at the start of the test is not expected
        // in the list.
        assertEquals(listOf("UserLogin"), events)
        val reward = string(R.string.signin_point, "10")
        waitFor("the reward dialog") { findText(activity.window.decorView, reward) != null }
    }

    @Test
    fun expiredTokenIsRefreshedSilentlyForTheDailySignIn() {
        // Tokens issued at this login expire after 200 ms; the longer lifetime set next applies to
        // the refreshed token.
        TestBackend.server.setAccessTokenTtlMillis(200)
        loggedInByApi("13900000014")
        TestBackend.server.setAccessTokenTtlMillis(30 * 60 * 1000L)
        // 300 ms is past the 200 ms lifetime, so the token has expired.
        Thread.sleep(300)
        assertTrue(UserSession.isTokenExpired())
        val oldToken = UserSession.getAccessToken()

        // The sign-in request must refresh the token first. A new token and a shown reward prove
        // it did so without logging out.
        UserSession.signIn()
        val reward = string(R.string.signin_point, "10")
        waitFor("the reward dialog") { findText(activity.window.decorView, reward) != null }
        assertTrue(UserSession.isLoggedIn())
        assertNotEquals(oldToken, UserSession.getAccessToken())
    }

    @Test
    fun refusedRefreshLogsOutAndOpensTheLoginDialog() {
        TestBackend.server.setAccessTokenTtlMillis(200)
        TestBackend.server.setRefreshTokenTtlMillis(200)
        // The finally block restores normal lifetimes even if the login fails, so later tests
        // don't get 200 ms tokens.
        try {
            loggedInByApi("13900000015")
        } finally {
            TestBackend.server.setAccessTokenTtlMillis(30 * 60 * 1000L)
            // 30 days, in milliseconds.
            TestBackend.server.setRefreshTokenTtlMillis(30L * 24 * 60 * 60 * 1000)
        }
        // Both tokens have now expired, so the refresh will be refused.
        Thread.sleep(300)
        // There is no login dialog yet, so the one found later comes from the 401.
        assertNull(activity.supportFragmentManager.findFragmentByTag("login_dialog"))

        // A request with no error handler of its own, as the screens make: the app's handler gets the 401.
        CoroutineLauncher.launch { Get<UserInfoModel>("/app-api/member/user/get").await() }
        // login_dialog is the tag the app uses, not the LoginDialog tag these tests give.
        waitFor("the login dialog") { activity.supportFragmentManager.findFragmentByTag("login_dialog") != null }
        assertFalse(UserSession.isLoggedIn())
        val shown: Fragment? = activity.supportFragmentManager.findFragmentByTag("login_dialog")
        assertTrue(shown is LoginDialog)
    }
}
