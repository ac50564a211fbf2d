/*
 * Provides one in-process backend for every test in the run and points the app's HTTP client
 * set-up at it. Each test's setUp must call install, which resets session, event and picker state
 * that would otherwise leak between tests sharing the JVM. The await helpers poll the running
 * calls on AppGlobals.httpClient's dispatcher and drain the Robolectric main looper. That way,
 * sign-ins and screen requests started by one test end before the next test begins.
 */
package app.network

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.account2.UserSession
import app.context.AppContext
import app.core.AppGlobals
import app.event.EventBus
import app.home.HttpClientInitializer
import backend.BackendServer
import com.luck.picture.lib.utils.DoubleUtils

/** One backend stand-in for the tests, and the app's client set-up pointed at it. */
object TestBackend {
    /**
     * Started on first use with port 0, so the system picks a free port. The same server lives for
     * the whole JVM, and the base URL is always read from it.
     */
    val server: BackendServer by lazy { BackendServer.start(0) }
    /**
     * Guards AppGlobals.initialize, which runs once as at app start. Later installs only repoint
     * the base URL.
     */
    private var installed = false

    /**
     * Lets a daily sign-in that an earlier test's My videos screen or login scheduled go out first
     * (UserSession.signIn posts it a second later, for whoever is logged in then), so that it does
     * not sign in or credit this test's new user, or meet this test's expired token, and lets it end.
     */
    fun awaitEarlierSignIn() {
        // The 1.5 s sleep outlasts the one-second delay before the sign-in is posted, so the
        // running-call check can see it.
        Thread.sleep(1_500)
        awaitCalls { it.endsWith("/sign-in/record/create") }
    }

    /**
     * Lets a daily sign-in that this test started (a login, or My videos opening) answer and its reward
     * dialog show before the test ends: shown later, the dialog would meet the host setting up the next
     * test, before that test has an application. The answer is read and posted after its call ends.
     */
    fun awaitOwnSignIn() {
        awaitEarlierSignIn()
        // Twenty-five rounds of 20 ms give the answer about half a second to be posted. The main
        // looper is idled each round so the reward dialog shows now.
        repeat(25) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Lets the app's requests that are still running end (all its clients share one dispatcher; the
     * long-lived state streams aside) and hands their answers to the main thread, so that a screen's
     * failed request does not open its login dialog in the next test.
     */
    fun awaitRequests() {
        // Calls to /video/state are left out because those streams stay open and would hold the
        // loop until its deadline.
        awaitCalls { !it.endsWith("/video/state") }
        // The short sleep lets the answers of calls that just ended be posted before the main
        // looper is idled.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits (up to 10 s) until no call whose path matches is running on the app's shared dispatcher. */
    private fun awaitCalls(matches: (String) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (AppGlobals.httpClient.dispatcher.runningCalls().any { matches(it.request().url.encodedPath) }) {
            // After 10 s the wait gives up silently instead of failing the test.
            if (System.currentTimeMillis() > deadline) break
            Thread.sleep(10)
        }
    }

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
        AppGlobals.baseUrl = server.baseUrl()
        // Puts the access token lifetime back to 30 minutes, since tests may shorten it on the
        // shared server.
        server.setAccessTokenTtlMillis(30 * 60 * 1000L)
        UserSession.logout()
        // Clears the cached user detail as well, so no test starts with a profile fetched for an
        // earlier user.
        UserSession.userDetail = null
        // Screens of earlier tests, which the host never destroys, would still answer this test's events.
        EventBus.observers.clear()
        // PictureSelector drops a call within 600 ms of its last one by SystemClock, which restarts
        // with each test here: its last call is set long ago.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        return server
    }
}
