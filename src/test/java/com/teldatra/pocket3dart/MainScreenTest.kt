/*
 * Follows the app from the splash into MainActivity and checks Home: its seven templates, a
 * refresh cycle, video rows whose cover sizes cannot be used, and the two-press back exit. Every
 * route builds MainActivity from the intent the splash started, after asserting that intent's
 * class name, so a splash that starts some other screen fails early. primaryPage reads the current
 * page from the navigation host's child fragment manager. The back test installs a security
 * manager that turns System.exit into an exception and records its status.
 */
package com.teldatra.pocket3dart

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.storage.KeyValueStore
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.teldatra.main.ui.home.HomeFragment
import com.teldatra.main.ui.video.model.VideoBean
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.teldatra.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission
import java.time.Duration

/**
 * Issue 8: from the launcher to the main screen. The main screen is reached by following the
 * intent the app starts; MainActivity is looked up by that intent's class name, so these tests
 * are skipped while it is kept out of the build (see pom excludes).
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * First shown TextView whose whole text equals text, found depth-first; hidden matches are
     * skipped.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Builds the activity the app just started, as Android would. */
    private fun followStartedActivity(): FragmentActivity {
        // Takes the next started intent off the queue, so a second call sees only a later start.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val name = intent.component!!.className
        assertEquals("com.teldatra.main.MainActivity", name)
        // Passing the started intent lets the activity see the same extras the splash put in it.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** A returning user who skips the splash, on the main screen. */
    private fun skipSplashToMain(): FragmentActivity {
        val store = KeyValueStore.getInstance()
        store.put("is_enter_main", true)
        store.put("app_allow_stats", false)
        // Tapping splash_skip starts MainActivity without waiting for the countdown.
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            .findViewById<View>(R.id.splash_skip).performClick()
        return followStartedActivity()
    }

    private fun homeList(main: FragmentActivity): RecyclerView = main.findViewById(R.id.rv)

    private fun primaryPage(main: FragmentActivity): String? {
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        // The simple class name of the page currently shown by the navigation host, or null when
        // it has none.
        return host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName
    }

    @Test
    fun enterAfterConsentOpensHomeWithTheSevenTemplates() {
        val store = KeyValueStore.getInstance()
        store.put("is_enter_main", false)
        store.put("app_allow_stats", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // First-run path: agree in the consent dialog, skip to the last card, then enter.
        findText(splash.window.decorView, splash.getString(R.string.intro_dialog_ok))!!.performClick()
        // skip_btn and enter_btn are found through the splash's view tree because the intro
        // fragment's view sits inside it.
        splash.findViewById<View>(R.id.skip_btn).performClick()
        idle()
        splash.findViewById<View>(R.id.enter_btn).performClick()
        idle()

        val main = followStartedActivity()
        assertEquals("HomeFragment", primaryPage(main))
        val list = homeList(main)
        assertEquals(7, list.adapter!!.itemCount)
        assertNotNull(findText(main.window.decorView, "毛绒绒世界"))
    }

    @Test
    fun returningUserSplashReachesHome() {
        val store = KeyValueStore.getInstance()
        store.put("is_enter_main", true)
        store.put("app_allow_stats", true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // 3100 ms of looper time passes the three-second countdown, after which the splash starts
        // MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))

        val main = followStartedActivity()
        assertEquals("HomeFragment", primaryPage(main))
        assertEquals(7, homeList(main).adapter!!.itemCount)
    }

    @Test
    fun pullToRefreshOnTheFilledHomeEnds() {
        val main = skipSplashToMain()
        val page = main.findViewById<PageRefreshLayout>(R.id.page)
        assertEquals(7, homeList(main).adapter!!.itemCount)

        // a pull to refresh, as the layout starts it; the page scope ends it when the block ends
        page.autoRefresh()
        // autoRefresh moves the layout into PullDownToRefresh at once.
        assertEquals(RefreshState.PullDownToRefresh, page.state)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Two seconds of looper time let the refresh block finish and the layout return to None,
        // with the list still holding seven items.
        assertEquals(RefreshState.None, page.state)
        assertEquals(7, homeList(main).adapter!!.itemCount)
    }

    @Test
    fun videoRowsWithoutAUsableCoverSizeBindAsSquares() {
        val main = skipSplashToMain()
        val list = homeList(main)
        // No size, and a size of zero width: both fall back to a square of the item width.
        list.addModels(listOf(VideoBean(id = 1), VideoBean(id = 2, coverSize = "0x640")), index = 0)
        // Measuring and laying out at 1080 by 1920 makes the list create and bind view holders for
        // the new rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        for (position in 0..1) {
            val image = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item_image)
            // An image height equal to HomeFragment.itemWidth means each row was bound as a
            // square.
            assertEquals(home.itemWidth, image.layoutParams.height)
        }
    }

    @Test
    fun backTwiceOnHomeFinishes() {
        // The toasts get their context from the androidx.startup provider, which Robolectric leaves to the test.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java)
        val main = skipSplashToMain()

        // The first press only shows the "press again" toast and leaves the activity open.
        main.onBackPressed()
        idle()
        assertFalse(main.isFinishing)
        assertEquals(main.getString(R.string.main_double_quit_first), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())

        // The second press finishes and ends the process (System.exit), which the test catches.
        val exit = ExitTrap()
        // The trap is installed just before the second press and removed in finally, so other
        // tests run without it.
        System.setSecurityManager(exit)
        try {
            main.onBackPressed()
        } catch (e: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(main.isFinishing)
        // The exit status recorded by the trap is 0.
        assertEquals(0, exit.status)
    }

    /** Turns System.exit into an exception and remembers its status. */
    private class ExitTrap : SecurityManager() {
        /**
         * Stays null until checkExit is called.
         */
        var status: Int? = null
        /**
         * Allowing every other permission keeps the trap from blocking anything but the exit.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) {
            this.status = status
            throw SecurityException("exit $status")
        }
    }
}
