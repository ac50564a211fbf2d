/*
 * Checks routing under Robolectric. A path with an extra opens the registered screen carrying that
 * extra, a path lookup gives the registered class name, and an unknown path starts nothing and
 * matches nothing. setUp runs before each test: it initializes AppFlags with the test application,
 * polls initedRouteMap for up to ten seconds, then idles the main looper so work posted during
 * start has run.
 */
package router

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.router.RouteBuilder
import com.teldatra.frame.ui.web.BaseWebActivity
import com.therouter.router.initedRouteMap
import flags.AppFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterTest {

    @Before
    fun setUp() {
        AppFlags.initialize(RuntimeEnvironment.getApplication())
        // TheRouter finishes its start on its own thread; navigation waits for it.
        val deadline = System.currentTimeMillis() + 10_000
        // If ten seconds pass with initedRouteMap still false, the loop just ends without failing,
        // and the tests run against whatever routes are loaded by then.
        while (!initedRouteMap && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun routeWithExtraStartsTheScreenWithIt() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val route = RouteBuilder("/web/activity/base")
        route.extras.putString("url", "file:///android_asset/privacy.html")
        route.navigation(from)
        // Idling runs anything navigation posted to the main thread, so nextStartedActivity is
        // filled before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val intent = shadowOf(from).nextStartedActivity
        assertEquals(BaseWebActivity::class.java.name, intent.component?.className)
        assertEquals("file:///android_asset/privacy.html", intent.getStringExtra("url"))
        // Building the web screen from the captured intent follows the extra on to the WebView,
        // whose shadow records the last URL it loaded.
        val web = Robolectric.buildActivity(BaseWebActivity::class.java, intent).setup().get()
        assertEquals("file:///android_asset/privacy.html", shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun splashLookupOfTheIntroPathYieldsTheIntroFragment() {
        val item = RouteRegistry.match("/splash/fragment/intro")
        assertEquals("com.teldatra.frame.ui.intro.IntroFragment", item?.className)
    }

    @Test
    fun unknownPathNavigatesNowhere() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouteBuilder("/nowhere/activity/base").navigation(from)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(from).nextStartedActivity)
        // Both must miss: navigation starts no activity, and the direct lookup gives null.
        assertNull(RouteRegistry.match("/nowhere/activity/base"))
    }
}
