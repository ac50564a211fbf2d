/*
 * Drives the splash activity through a first run and a returning user's start. It does this by
 * setting the "is_enter_main" and "app_allow_stats" flags in the key-value store before building
 * the activity, then checking the intro fragment, the consent dialog, the links and the intent
 * that gets started. The helpers walk the view tree for shown text or for text that carries links.
 * pageOf follows a link into the web activity to read the URL it loads. Posted work waits on the
 * paused main looper, so each click is followed by idle() before its effects are checked.
 */
package com.teldatra.pocket3dart

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.storage.KeyValueStore
import com.teldatra.frame.ui.intro.IntroFragment
import com.teldatra.frame.ui.web.BaseWebActivity
import com.teldatra.frame.widget.indicator.DotsIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Issue 8: the app's start from the launcher, first run and returning user. */
@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /**
     * Runs every task that is due now on the main looper, so work posted by clicks and fragment
     * transactions has settled before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search for the first TextView whose whole text equals text and which is shown.
     * Hidden matches are passed over, so text on a gone view or on a pager card that is off screen
     * is not returned.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Takes the next recorded started intent off the queue, so each call uses up one; null when
     * nothing was started.
     */
    private fun nextStartedClass(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /** A first run's splash, with its intro. */
    private fun firstRun(): Pair<SplashActivity, IntroFragment> {
        // With both flags false the splash treats this as a first run and shows the intro with its
        // consent dialog.
        KeyValueStore.getInstance().put("is_enter_main", false)
        KeyValueStore.getInstance().put("app_allow_stats", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        // single() fails the test unless the splash has added exactly one fragment.
        return splash to splash.supportFragmentManager.fragments.single() as IntroFragment
    }

    @Test
    fun firstRunShowsIntroAndEnterAfterConsentOpensMain() {
        val store = KeyValueStore.getInstance()
        val (splash, intro) = firstRun()
        val view = intro.requireView()
        // Three dots, one per intro card.
        assertEquals(3, view.findViewById<DotsIndicator>(R.id.dots_indicator).dots.size)
        assertNotNull(findText(view, splash.getString(R.string.intro_one_title)))
        val enter = view.findViewById<TextView>(R.id.enter_btn)
        // The enter button stays hidden until the pager reaches the last card.
        assertFalse(enter.isShown)

        // The consent dialog is up on arrival; agreeing stores the flag but stays on the pager.
        val root = splash.window.decorView
        findText(root, splash.getString(R.string.intro_dialog_ok))!!.performClick()
        idle()
        assertTrue(store.getBoolean("app_allow_stats"))
        assertFalse(splash.isFinishing)

        // Skip jumps to the last card, which shows the enter button and the service row.
        view.findViewById<TextView>(R.id.skip_btn).performClick()
        idle()
        assertTrue(enter.isShown)
        assertTrue(view.findViewById<View>(R.id.service_layout).isShown)

        enter.performClick()
        idle()
        // Entering stores the flag that makes later starts skip the intro. It also finishes the
        // splash and starts MainActivity, which is checked by class name.
        assertTrue(store.getBoolean("is_enter_main"))
        assertTrue(splash.isFinishing)
        assertEquals("com.teldatra.main.MainActivity", nextStartedClass())
    }

    @Test
    fun introViewMadeAgainGetsItsOwnBinding() {
        val (splash, intro) = firstRun()
        val first = intro.requireView()

        // The fragment lives on while its view is destroyed and made again, as from the back stack.
        splash.supportFragmentManager.beginTransaction().detach(intro).commitNow()
        splash.supportFragmentManager.beginTransaction().attach(intro).commitNow()
        val view = intro.requireView()
        assertNotSame(first, view)
        assertNotNull(view.findViewById<ViewPager2>(R.id.viewpager).adapter)
        view.findViewById<CheckBox>(R.id.checkbox).performClick()
        // The checkbox in the rebuilt view still writes the consent flag, so its listener is
        // attached to the new view.
        assertTrue(KeyValueStore.getInstance().getBoolean("app_allow_stats"))
    }

    /** The first shown text under view that carries links, and its links in reading order. */
    private fun links(view: View): Pair<TextView, List<ClickableSpan>>? {
        if (view is TextView && view.isShown) {
            val text = view.text
            if (text is Spanned) {
                // Sorting by start offset puts the links in reading order, so index 0 is the first
                // link in the text.
                val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
                if (spans.isNotEmpty()) return view to spans
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) links(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /** Taps the link and answers the page that the web screen it starts loads. */
    private fun pageOf(link: ClickableSpan, widget: TextView): String? {
        // Calling onClick directly acts as a tap on the link without going through touch events.
        link.onClick(widget)
        idle()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The web activity is built from the intent the link started, so its WebView loads the
        // page that intent names, and lastLoadedUrl reads it back.
        val web = Robolectric.buildActivity(BaseWebActivity::class.java, intent).setup().get()
        return shadowOf(web.webView).lastLoadedUrl
    }

    @Test
    fun consentAndServiceLineLinkTheServiceAndPrivacyPages() {
        KeyValueStore.getInstance().put("is_enter_main", false)
        KeyValueStore.getInstance().put("app_allow_stats", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()

        // The consent dialog's text (intro_dialog_info) links both pages.
        val (consent, consentLinks) = links(splash.window.decorView)!!
        assertEquals(2, consentLinks.size)
        // The first link in the consent text opens the service page.
        assertEquals("file:///android_asset/service.html", pageOf(consentLinks[0], consent))

        // The last card's service line (login_info_base, as in the login dialog) links them too.
        findText(splash.window.decorView, splash.getString(R.string.intro_dialog_ok))!!.performClick()
        idle()
        val intro = splash.supportFragmentManager.fragments.single() as IntroFragment
        intro.requireView().findViewById<TextView>(R.id.skip_btn).performClick()
        idle()
        // Searching only under service_layout limits the match to the last card's service line.
        val (line, lineLinks) = links(intro.requireView().findViewById(R.id.service_layout))!!
        assertEquals(2, lineLinks.size)
        // The second link in reading order opens the privacy page.
        assertEquals("file:///android_asset/privacy.html", pageOf(lineLinks[1], line))
    }

    @Test
    fun returningUserSplashCountsDownToMain() {
        val store = KeyValueStore.getInstance()
        store.put("is_enter_main", true)
        store.put("app_allow_stats", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // With both flags true no intro fragment is added; only the countdown runs.
        assertTrue(splash.supportFragmentManager.fragments.isEmpty())
        assertEquals(splash.getString(R.string.splash_skip, "3s"), splash.binding.splashSkip.text.toString())
        assertFalse(splash.isFinishing)

        // Advancing the looper clock by 3100 ms passes the three-second countdown with 100 ms to
        // spare. Only then does the splash finish and start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(splash.isFinishing)
        assertEquals("com.teldatra.main.MainActivity", nextStartedClass())
    }
}
