package app.network

import org.robolectric.RuntimeEnvironment
import app.account2.UserSession
import app.context.AppContext
import app.core.AppGlobals
import app.event.EventBus
import app.home.HttpClientInitializer
import backend.BackendServer
import com.luck.picture.lib.utils.DoubleUtils

/** One backend stand-in for the tests, and the app's client set-up pointed at it. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(0) }
    private var installed = false

    /**
     * Lets a daily sign-in that an earlier test's My videos screen scheduled go out first
     * (UserSession.signIn posts it a second later, for whoever is logged in then), so that it does
     * not credit this test's new user.
     */
    fun awaitEarlierSignIn() = Thread.sleep(1_100)

    /** Sets the app context, installs the client set-up once (as the start does), points it here, and logs out. */
    fun install(): BackendServer {
        val app = RuntimeEnvironment.getApplication()
        AppContext.context = app
        // other tests' starts may have pointed the app at their own backend
        System.setProperty("api.base.url", server.baseUrl())
        if (!installed) {
            AppGlobals.initialize(app, HttpClientInitializer)
            installed = true
        }
        AppGlobals.defaultString = server.baseUrl()
        server.setAccessTokenTtlMillis(30 * 60 * 1000L)
        UserSession.logout()
        UserSession.userDetail = null
        // Screens of earlier tests, which the host never destroys, would still answer this test's events.
        EventBus.observers.clear()
        // PictureSelector drops a call within 600 ms of its last one by SystemClock, which restarts
        // with each test here: its last call is set long ago.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        return server
    }
}
