package app.init

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.media3.common.MediaItem
import app.media.MediaCacheConfig
import com.sun.net.httpserver.HttpServer
import com.teldatra.main.player.VideoPlayer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExoPlayerInitTest {

    @Test
    fun sharedPlayerReadsThroughCacheAndPausesInBackground() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/clip.mp4") { exchange ->
            val body = ByteArray(4096)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            // Start tasks run on a pool thread
            val init = Thread { ExoPlayerInit(RuntimeEnvironment.getApplication()).run() }
            init.start()
            init.join()
            shadowOf(Looper.getMainLooper()).idle()

            val player = VideoPlayer.getExoPlayer()
            assertNotNull(player)
            assertNotNull(MediaCacheConfig.mediaSourceFactory)
            // The clip's bytes land in the cache only if the player reads through the cache-backed factory
            val url = "http://localhost:${server.address.port}/clip.mp4"
            player!!.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
            val deadline = System.currentTimeMillis() + 10_000
            while (url !in MediaCacheConfig.cache.keys && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(url in MediaCacheConfig.cache.keys)

            // Robolectric starts no manifest providers; this one attaches ProcessLifecycleOwner
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
            val activity = Robolectric.buildActivity(Activity::class.java).setup()
            player.playWhenReady = true
            activity.pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertFalse(player.playWhenReady)
        } finally {
            server.stop(0)
        }
    }
}
