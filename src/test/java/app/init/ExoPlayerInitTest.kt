/*
 * Runs ExoPlayerInit off the main thread, then checks that it built the shared player and the
 * media cache objects. It also checks that the player pauses once the app goes to the background.
 */
package app.init

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.media.MediaCacheConfig
import com.teldatra.main.player.VideoPlayer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoPlayerInitTest {

    @Test
    fun sharedPlayerIsBuiltOnTheCacheAndPausesInBackground() {
        // Start tasks run on a pool thread
        val init = Thread { ExoPlayerInit(RuntimeEnvironment.getApplication()).run() }
        init.start()
        init.join()
        // Runs whatever the init posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val player = VideoPlayer.getExoPlayer()
        assertNotNull(player)
        assertNotNull(MediaCacheConfig.cache)
        assertNotNull(MediaCacheConfig.mediaSourceFactory)

        // Robolectric starts no manifest providers; this one attaches ProcessLifecycleOwner
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // Set true so that the later false shows the background pause.
        player!!.playWhenReady = true
        activity.pause().stop()
        // ProcessLifecycleOwner reports the app stopping only after a short delay, so the looper
        // clock is advanced a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(player.playWhenReady)
    }
}
