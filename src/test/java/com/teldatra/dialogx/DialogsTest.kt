/*
 * Shows DialogX dialogs over a Robolectric activity and checks what appears on screen and what
 * their callbacks do. setUp initializes DialogX with the application and builds a resumed
 * activity. Each test then idles the main looper so the posted show runs, and searches the
 * window's view tree for visible text.
 */
package com.teldatra.dialogx

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialogx.DialogX
import org.robolectric.RuntimeEnvironment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.kongzue.dialogx.interfaces.DialogXRunnable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // DialogX is initialized before any dialog is built, and again in each test because every
        // test runs with its own application.
        DialogX.init(RuntimeEnvironment.getApplication())
        // No activity is handed to the dialogs. They appear on this resumed activity, whose decor
        // view the tests search.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun findText(view: View, text: String): TextView? {
        // Only shown views match, so hidden views carrying the same text do not count. The search
        // is depth-first and returns the first match.
        if (view is TextView && view.text.toString() == text && view.isShown) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** The intro's consent dialog, built as IntroFragment does: its text shows, OK runs the listener. */
    @Test
    fun consentDialogShowsTextAndOkRunsListener() {
        var agreed = false
        val dialog = MessageDialog("Welcome", "Please read the terms", "Agree", "Disagree")
        dialog.okButtonClickListener = OnDialogButtonClickListener<MessageDialog> { _, _ ->
            agreed = true
            false
        }
        dialog.show()
        // show posts its work to the main looper, so the dialog's views exist only after the idle.
        idle()

        val root = activity.window.decorView
        assertNotNull(findText(root, "Welcome"))
        assertNotNull(findText(root, "Please read the terms"))
        assertNotNull(findText(root, "Disagree"))
        val ok = findText(root, "Agree")!!
        // The listener must not have run before the click.
        assertFalse(agreed)
        ok.performClick()
        idle()
        assertTrue(agreed)
    }

    /** The logout wait dialog, as WaitDialogClick does: show(res).onShown(runnable) runs the runnable on show. */
    @Test
    fun waitDialogRunsOnShowRunnable() {
        val seen = ArrayList<Any?>()
        val waitDialog = WaitDialog.show(com.teldatra.pocket3dart.R.string.app_name)
            .onShown(DialogXRunnable<WaitDialog> { seen.add(it) })
        idle()

        // Exactly one entry means the runnable ran once, on show.
        assertEquals(1, seen.size)
        assertSame(waitDialog, seen[0])
        // The string resource passed to show appears as visible text.
        assertNotNull(findText(activity.window.decorView, activity.getString(com.teldatra.pocket3dart.R.string.app_name)))
    }
}
