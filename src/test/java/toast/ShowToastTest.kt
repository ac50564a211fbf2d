/*
 * Checks that showToast, given a string resource, shows that string's text as a toast once the
 * startup provider has been created.
 */
package toast

import android.app.Application
import org.robolectric.RobolectricTestRunner
import androidx.startup.InitializationProvider
import app.util2.AppUtils
import com.teldatra.pocket3dart.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Toasts get their context only from the startup provider declared in the manifest. Robolectric
 * creates manifest providers only on request, so the test starts it as the platform would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShowToastTest {
    @Test
    fun showToastShowsTheStringThroughTheStartupContext() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        AppUtils.showToast(R.string.app_name)
        // ShadowToast records each toast, so the test can read the latest text and compare it with
        // app_name without any display.
        assertEquals("Pocket3DArt", ShadowToast.getTextOfLatestToast())
    }
}
