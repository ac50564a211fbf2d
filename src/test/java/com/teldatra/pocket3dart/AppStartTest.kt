/*
 * Checks that the Application that Robolectric creates wires up the app context, the key-value
 * store state and the base URL. It then checks that the splash activity shows its image, and that
 * the session init task restores a stored login. The backend is started once for the class, before
 * the Application exists, so its URL is already in the system property the Application reads. The
 * test then goes from the Application to the splash to the session restore, in that order.
 */
package com.teldatra.pocket3dart

import android.view.View
import app.account2.UserSession
import app.context.AppContext
import app.core.AppGlobals
import app.init.ModeInitTask
import app.storage.KeyValueStore
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 2: the app starts as the host starts it (the Application, then the launcher activity). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        lateinit var backend: BackendServer

        /** Before Robolectric creates the Application, which reads api.base.url. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Port 0 lets the server take any free port, so the URL must be read back from
            // baseUrl() and cannot be fixed in the test.
            backend = BackendServer.start(0)
            System.setProperty("api.base.url", backend.baseUrl())
        }
    }

    @Test
    fun startsTheAppAndShowsTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Pocket3DArtApp)
        assertSame(app, AppContext.context)
        assertEquals(1, KeyValueStore.appState)
        assertEquals(backend.baseUrl(), AppGlobals.baseUrl)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, splash.binding.splashIv.visibility)
        assertTrue(splash.binding.root.isShown)

        // The start's session task restores a stored login.
        val json = """{"tokenBean":{"userId":7,"accessToken":"tok","refreshToken":"ref","expiresTime":${System.currentTimeMillis() + 3_600_000}},"phone":"13800000007"}"""
        // The stored expiresTime is one hour (3,600,000 ms) past now, so the token counts as
        // unexpired when ModeInitTask(2) reads the "login" entry. The stored userId 7 then comes
        // back as 7L.
        UserSession.store.put("login", json)
        ModeInitTask(2).run()
        assertTrue(UserSession.isLoggedIn())
        assertEquals("13800000007", UserSession.userInfo.phone)
        assertEquals(7L, UserSession.getUserId())
    }
}
