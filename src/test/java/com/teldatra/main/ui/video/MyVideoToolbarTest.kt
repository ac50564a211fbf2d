/*
 * Checks that the single ImageButton in MyVideoFragment's toolbar starts MeActivity, and that the
 * started intent builds a MeActivity hosting a MeFragment. The fragment runs inside a plain
 * AppCompatActivity's content view. No user is signed in, so the screens' requests end in the
 * login dialog. The test waits for those requests, and for the sign-in call My videos starts,
 * before it returns, so they do not spill into later tests.
 */
package com.teldatra.main.ui.video

import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import app.network.TestBackend
import com.teldatra.main.R
import com.teldatra.main.ui.me.MeActivity
import com.teldatra.main.ui.me.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Issue 10: the toolbar icon on My videos opens the Me screen (/me/activity/base). */
@RunWith(RobolectricTestRunner::class)
class MyVideoToolbarTest {

    @Test
    fun toolbarIconOpensTheMeScreen() {
        TestBackend.install()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MyVideoFragment()
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // single() fails unless the toolbar holds exactly one ImageButton.
        fragment.binding.toolbar.children.filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(MeActivity::class.java.name, intent.component!!.className)

        // Built from the captured intent, so the check covers what the intent actually carries.
        val me = Robolectric.buildActivity(MeActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(me.supportFragmentManager.findFragmentById(R.id.fragment_container) is MeFragment)
        // Logged out, the screens' requests end in the login dialog; let that happen here.
        TestBackend.awaitRequests()
        TestBackend.awaitOwnSignIn()
    }
}
