/*
 * Runs the replace-phone flow end to end. It signs in with one number, opens MeActivity, taps the
 * header's phone area and picks replace from the menu. In ReplacePhoneDialog it types the new
 * number, requests a code, enters the code the test server recorded and confirms. It then waits
 * until the server maps the same user id to the new number and the header shows it. later()
 * separates the clicks by advancing the main looper's clock one second, so click throttling does
 * not drop any of them.
 */
package com.teldatra.main.ui.me

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.account2.UserSession
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.network.TestBackend
import com.kongzue.dialogx.DialogX
import com.teldatra.main.R
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Replace phone from the Me header: the new number is set on the server and shown in the header. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReplacePhoneTest {
    @Before
    fun setUp() {
        TestBackend.install()
        DialogX.init(RuntimeEnvironment.getApplication())
        // Runs the androidx.startup initializers, which the dialog's messages rely on for their
        // context.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
    }

    /**
     * Same polling as in the other screen tests: a 10-second limit, 20 ms sleeps, and a final idle
     * once the condition holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the throttled clicks through. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view) && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun header(fragment: MeFragment): View {
        val rv = fragment.binding.rv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.getChildAt(0)
    }

    @Test
    fun replacePhoneChangesTheNumberOnServerAndScreen() {
        val oldMobile = "13800000031"
        val newMobile = "13900000031"
        runBlocking {
            assertTrue(sendSmsCode(oldMobile, 1))
            // Sign-in uses codes of type 1. The new number later gets a code of type 2, and each
            // is looked up under its own type.
            val token = SmsLoginRequest(LoginBodyBuilder(oldMobile, TestBackend.server.lastSmsCode(oldMobile, 1), 0)).invoke(this)
            UserSession.saveUserInfo(UserInfo(token, oldMobile))
        }
        val activity = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MeFragment
        waitFor { fragment.userInfo != null }
        // Read before the change, so the check after it proves the same account moved to the new
        // number rather than a new account being created.
        val userId = TestBackend.server.userIdByMobile(oldMobile)

        later()
        header(fragment).findViewById<View>(R.id.phone_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        (find(decor) { it is TextView && it.text.toString() == activity.getString(R.string.action_replace) })!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is a fragment added under the tag ReplacePhoneDialog. The cast throws if the
        // replace menu entry did not open it.
        val dialog = activity.supportFragmentManager.findFragmentByTag("ReplacePhoneDialog") as ReplacePhoneDialog
        val binding = dialog.binding
        binding.dialogPhoneEt.setText(newMobile)
        later()
        binding.reqSmsCode.performClick()
        // runCatching turns a failed lookup, made before any code of type 2 exists, into null, so
        // the loop keeps waiting instead of failing.
        waitFor { runCatching { TestBackend.server.lastSmsCode(newMobile, 2) }.getOrNull() != null }
        (binding.smsCodeEt as EditText).setText(TestBackend.server.lastSmsCode(newMobile, 2))
        later()
        binding.btnOk.performClick()

        // Waits for the server first, then separately for the fragment's reload, because the
        // screen only updates after the server accepts the change.
        waitFor { TestBackend.server.userIdByMobile(newMobile) == userId }
        waitFor { fragment.userInfo?.mobile == newMobile }
        // 13900000031 is shown as 139****0031.
        assertEquals("139****0031", header(fragment).findViewById<TextView>(R.id.phone_info).text.toString())
        assertEquals(newMobile, UserSession.userDetail?.mobile)
    }
}
