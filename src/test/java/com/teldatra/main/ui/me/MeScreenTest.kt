/*
 * Exercises the Me screen in MeActivity, and the About screen, against the test backend. Tests
 * that need a user first sign in through login, which goes through the backend's SMS code flow,
 * and then build MeActivity. They wait, by pumping the main looper, until the fragment has loaded
 * the user. header and quitRowView lay out the fragment's RecyclerView so that rows exist before
 * they are clicked. findText then locates dialog buttons in the activity's decor view. The delete
 * and help tests check effects outside the screen: the server's user table, the clipboard and
 * files written through FakeMediaStore.
 */
package com.teldatra.main.ui.me

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.account2.UserSession
import app.dialog.sendSmsCode
import app.dialogs.LoginBodyBuilder
import app.dialogs.SmsLoginRequest
import app.network.TestBackend
import com.kongzue.dialogx.DialogX
import com.teldatra.main.R
import com.teldatra.main.ui.about.AboutActivity
import com.teldatra.main.ui.me.dialogs.HelpDialog
import com.teldatra.main.ui.video.FakeMediaStore
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Me screen against the backend stand-in: the header, logout, delete account (tip, screen closes); the About screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeScreenTest {
    @Before
    fun setUp() {
        TestBackend.awaitEarlierSignIn()
        TestBackend.install()
        DialogX.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Requests a code of type 1 and reads back the code the test server recorded. It trades the
     * code for a token and stores the token with the number in UserSession. runBlocking keeps the
     * whole sign-in finished before any screen is built.
     */
    private fun login(mobile: String) = runBlocking {
        assertTrue(sendSmsCode(mobile, 1))
        val code = TestBackend.server.lastSmsCode(mobile, 1)
        val token = SmsLoginRequest(LoginBodyBuilder(mobile, code, 0)).invoke(this)
        UserSession.saveUserInfo(UserInfo(token, mobile))
    }

    /** Runs the main looper until the condition holds (the requests run on IO threads). */
    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 10 seconds with "timed out". Each round idles the main looper, then
        // sleeps 20 ms so background requests can post their results. One more idle after success
        // runs whatever the final result posted.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun meFragment(): MeFragment {
        val activity = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        // The cast throws unless MeActivity placed a MeFragment in fragment_container.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as MeFragment
    }

    private fun header(fragment: MeFragment): View {
        val rv = fragment.binding.rv
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        // Child 0 is the header only while the list is scrolled to the top, as it is right after
        // the activity is built.
        return rv.getChildAt(0)
    }

    /** The view with the id in the list, after scrolling the quit row (position 4) into view. */
    private fun quitRowView(fragment: MeFragment, id: Int): View {
        val rv = fragment.binding.rv
        // scrollToPosition only records the target position. The layout run by header applies it,
        // after which findViewById can reach the quit row's buttons.
        rv.scrollToPosition(4)
        header(fragment)
        return rv.findViewById(id)
    }

    @Test
    fun listShowsTheLoggedInUser() {
        login("13800000021")
        val fragment = meFragment()
        waitFor { fragment.userInfo != null }

        val row = header(fragment)
        // Built from 13800000021: the first three digits, four asterisks, then the last four
        // digits.
        assertEquals("138****0021", row.findViewById<TextView>(R.id.phone_info).text.toString())
        // The account was just created, so the name shown is the default one, which ends in the
        // number's last four digits.
        assertEquals("用户0021", row.findViewById<TextView>(R.id.user_name).text.toString())
        // A newly created account starts with zero points, and the points area is shown.
        assertEquals("0", row.findViewById<TextView>(R.id.point_num).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.point_layout).visibility)
        assertEquals("13800000021", UserSession.userDetail?.mobile)
    }

    @Test
    fun logoutClearsTheSession() {
        login("13800000022")
        val fragment = meFragment()
        waitFor { fragment.userInfo != null }
        val quit = quitRowView(fragment, R.id.btn_quit)
        assertEquals(View.VISIBLE, quit.visibility)

        quit.performClick()
        // Logout completes asynchronously, so the test waits for the session to clear before
        // checking that the screen is closing.
        waitFor { !UserSession.isLoggedIn() }
        assertTrue(fragment.requireActivity().isFinishing)
    }

    @Test
    fun deleteAccountClosesMeWithItsTipAndLogsOut() {
        login("13800000023")
        val fragment = meFragment()
        waitFor { fragment.userInfo != null }
        quitRowView(fragment, R.id.btn_delete).performClick()
        // Runs the click so the delete notice dialog is shown before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The notice's confirm button.
        val confirm = findText(fragment.requireActivity().window.decorView, fragment.getString(R.string.delete_account_notice_confirm))
        assertNotNull(confirm)
        confirm!!.performClick()
        waitFor { fragment.requireActivity().isFinishing }
        assertFalse(UserSession.isLoggedIn())
        // A null id shows that the account is gone on the server, not only in the app's session.
        assertNull(TestBackend.server.userIdByMobile("13800000023"))
        // The tip is read from DialogX's WaitDialog after MeActivity has already started
        // finishing.
        assertEquals(fragment.getString(R.string.delete_success), com.kongzue.dialogx.dialogs.WaitDialog.getMessage().toString())
    }

    @Test
    fun helpOpensTheHelpDialogWhoseLongPressSavesTheQrImage() {
        // Toasts take their context from the startup provider.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        // Registered under the "media" authority, so images saved through MediaStore land in this
        // provider's list.
        val mediaStore = Robolectric.buildContentProvider(FakeMediaStore::class.java).create("media").get()
        val fragment = meFragment()
        // The header's parent is the RecyclerView, so the search covers every laid-out row.
        var row: View = findText(header(fragment).parent as View, fragment.getString(R.string.setting_help))!!
        while (row.id != R.id.item) row = row.parent as View
        // Row taps are throttled from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // WeChat is not installed here, so the in-app help opens.
        val help = fragment.requireActivity().supportFragmentManager.findFragmentByTag("HelpDialog") as HelpDialog
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(help.binding.wechatIcon.performLongClick())
        // single() fails unless exactly one item was saved. Its display name must start with
        // wechat_service_.
        assertTrue(mediaStore.saved.single().first.startsWith("wechat_service_"))
        assertTrue(mediaStore.saved.single().second.length() > 0)
        assertEquals(fragment.getString(R.string.main_downlaod_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutCopiesWebsiteAndEmail() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Each copy replaces the primary clip, so the clipboard is checked right after each click.
        activity.binding.websitGo.performClick()
        assertEquals(activity.getString(R.string.about_web_content), clipboard.primaryClip!!.getItemAt(0).text.toString())
        activity.binding.contactGo.performClick()
        assertEquals(activity.getString(R.string.about_email), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(activity.isFinishing)
    }

    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }
}
