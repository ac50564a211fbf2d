/*
 * Drives the Me screen's language row in Robolectric and checks what follows. choose builds
 * MeActivity, lays out its list, clicks the row, optionally touches and clicks an entry in the
 * popup list, and presses the change button. The tests then check the stored language key, the
 * locale the app resolves, the intent MeActivity started and that the activity is finishing. setUp
 * installs the test backend and DialogX and wipes the stored choice. The same wipe runs after each
 * test, so no test inherits another's language.
 */
package com.teldatra.main.ui.me

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import app.core2.LocaleUtils
import app.network.TestBackend
import app.settings.LanguageSettings
import com.kongzue.dialogx.DialogX
import com.teldatra.main.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/** The language row: the menu's choice is stored, applied, and MainActivity restarts in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageChoiceTest {
    @Before
    fun setUp() {
        TestBackend.install()
        // DialogX needs the application before the popup menu and the confirm dialog can be shown.
        DialogX.init(RuntimeEnvironment.getApplication())
        forgetTheChoice()
    }

    /** The stored choice outlives the test (a process-wide store), so it goes before and after. */
    @After
    fun forgetTheChoice() {
        LanguageSettings.getSettings().remove("key_language")
        LanguageSettings.getSettings().remove("key_country")
        // The cached locale is reset along with the two stored keys, so a locale resolved in an
        // earlier test is not reused.
        LanguageSettings.cachedLocale = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Searches depth first, checking a parent before its children, and returns the first shown
     * view that passes the test. A hidden view's children are never shown either, so a hidden
     * subtree never matches.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view) && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    private fun text(root: View, text: String) = find(root) { it is TextView && it.text.toString() == text }

    /** The Me screen's list, laid out so that its rows are shown. */
    private fun rows(activity: MeActivity): View {
        val rv = activity.findViewById<View>(R.id.rv)
        // Without an exact measure and layout the RecyclerView binds no rows, and the text search
        // would find nothing.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv
    }

    /** Picks the menu entry at position (none: keeps the marked one) on the Me screen's language row and confirms it. */
    private fun choose(position: Int?): MeActivity {
        val activity = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        val rv = rows(activity)

        // The language row (its "item" view takes the click).
        var row = text(rv, activity.getString(R.string.setting_language))!!
        // Climbs from the matched label up to the ancestor whose id is item. The cast throws if
        // the climb passes the root without finding one.
        while (row.id != R.id.item) row = row.parent as View
        // Past the rows' click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        row.performClick()
        idle()

        val decor = activity.window.decorView
        // The popup's list is the first shown AbsListView under the decor view. The cast throws if
        // the menu did not open.
        val list = find(decor) { it is AbsListView } as AbsListView
        // Past the menu's own click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        if (position != null) {
            // A touch on the row first, as a finger would (the menu tells taps from drags by it).
            val item = list.getChildAt(position)
            // The coordinates are relative to the list, at the centre of the chosen child: x =
            // width / 2, y = top + height / 2.
            val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, item.width / 2f, item.top + item.height / 2f, 0)
            list.dispatchTouchEvent(down)
            // The row's id is passed as its position.
            list.performItemClick(item, position, position.toLong())
            idle()
        }
        // Reached with or without a new pick: for null, the entry the menu marked stays selected.
        val change = text(decor, activity.getString(R.string.action_change))
        assertNotNull(change)
        change!!.performClick()
        idle()
        return activity
    }

    @Test
    fun choosingEnglishStoresItAndRestartsMainActivity() {
        // Position 2 stores "en" and position 1 stores "zh", as the two tests assert.
        val activity = choose(2)
        assertEquals("en", LanguageSettings.getSettings().getString("key_language"))
        assertEquals(Locale.ENGLISH.language, LocaleUtils.resolveLocale(activity).language)
        assertEquals(Locale.ENGLISH.language, LocaleUtils.getLocale(activity.resources.configuration).language)
        // nextStartedActivity returns the most recent intent the activity started.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.teldatra.main.MainActivity", started.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingChineseShowsTheScreensInChinese() {
        choose(1)
        assertEquals("zh", LanguageSettings.getSettings().getString("key_language"))
        // The restarted screens come up in Simplified Chinese (values-zh).
        val again = Robolectric.buildActivity(MeActivity::class.java).setup().get()
        assertNotNull(text(rows(again), "语言"))
        assertEquals("首页", again.getString(R.string.main_home_title))

        // Opened again, the menu marks the language in use: confirming it as it is keeps it.
        choose(null)
        assertEquals("zh", LanguageSettings.getSettings().getString("key_language"))
    }
}
