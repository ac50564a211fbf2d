/*
 * Checks that, with no login, tapping the first Home template's function button opens LoginDialog.
 * It first waits for the IO pool to drain, so that a login restored in the background cannot land
 * after the logout. It then goes from the splash's skip button to MainActivity through the started
 * intent, and moves the clock forward one second before the tap.
 */
package com.teldatra.pocket3dart

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account2.UserSession
import app.executor.AppExecutors
import app.storage.KeyValueStore
import com.teldatra.main.MainActivity
import com.teldatra.main.ui.dialogs.LoginDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/** Issue 8 job 4: on Home, a template tap while logged out opens the login dialog. */
@RunWith(RobolectricTestRunner::class)
class HomeTemplateTapTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun templateTapWhileLoggedOutOpensTheLoginDialog() {
        // The start restores a login that an earlier test left in the shared store on the IO pool
        // (ModeInitTask(2)); log out only once that is done.
        val io = AppExecutors.fixedIOExecutorService as ThreadPoolExecutor
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 10 ms until no task is running or queued. It gives up after 10 seconds, so a
        // pool that never empties cannot hang the test.
        while ((io.activeCount > 0 || io.queue.isNotEmpty()) && System.currentTimeMillis() < deadline) Thread.sleep(10)
        UserSession.logout()
        val store = KeyValueStore.getInstance()
        store.put("is_enter_main", true)
        store.put("app_allow_stats", false)
        // is_enter_main set to true skips the intro, so the splash_skip tap starts MainActivity at
        // once.
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            .findViewById<View>(R.id.splash_skip).performClick()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val main: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()

        val list = main.findViewById<RecyclerView>(R.id.rv)
        // Home lists seven templates before any tap.
        assertEquals(7, list.adapter!!.itemCount)
        // past the list's double-tap guard, which counts from the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.function_btn).performClick()
        idle()

        // The dialog is looked up by its "LoginDialog" tag in the activity's own fragment manager.
        val shown = main.supportFragmentManager.findFragmentByTag("LoginDialog")
        assertTrue("login dialog shown", shown is LoginDialog)
    }
}
