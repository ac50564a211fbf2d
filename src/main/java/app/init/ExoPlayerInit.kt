/*
 * Sets up shared video playback at startup. run() builds a caching progressive media source
 * factory and stores it, together with the cache, in MediaCacheConfig. It then creates an
 * ExoPlayer with that factory only if VideoPlayer holds none. Finally it registers VideoPlayer as
 * a process lifecycle observer on the main thread. The task declares ContextInit and ModeInitTask
 * as dependencies so that it runs after them.
 */
package app.init

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.task2.Task
import app.media.MediaCacheConfig
import app.task2.BaseTask
import com.teldatra.main.player.ExampleDatabaseProvider
import com.teldatra.main.player.VideoPlayer
import com.teldatra.main.player.VideoPlayerInitListener
import java.io.File
import java.io.IOException

class ExoPlayerInit(private val application: Application) : BaseTask() {

    /**
     * The list only sets ordering; it names the ModeInitTask class without choosing a mode.
     */
    override fun dependsOn(): MutableList<Class<out Task>>? {
        val classes = mutableListOf<Class<out Task>>()
        classes.add(ContextInit::class.java)
        classes.add(ModeInitTask::class.java)
        return classes
    }

    override fun run() {
        val context: Context = application
        try {
            //缓存的大小为1000M，使用LRU淘汰  1048576*1000
            val cacheDir = File(context.cacheDir, "exo_cache")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // 1048576 bytes (1 MiB) times 1000 gives about 1000 MiB; once the cache reaches that
            // size, the LRU evictor removes the least recently used content.
            val cacheSize = 1048576000L
            // Media3 allows only one SimpleCache per folder within a process, so running this task
            // a second time in the same process would throw.
            MediaCacheConfig.cache = SimpleCache(cacheDir, LeastRecentlyUsedCacheEvictor(cacheSize), ExampleDatabaseProvider(context.applicationContext, "example_exoplayer_internal.db", null, 1))
            //设置url请求参数
            val httpDataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setConnectTimeoutMs(5000)
            //设置cache缓存
            val upstreamDataSourceFactory = CacheDataSource.Factory()
                .setCache(MediaCacheConfig.cache)
                .setUpstreamDataSourceFactory(
                    httpDataSourceFactory
                )
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
            // Reads go to the cache first and fall back to HTTP. FLAG_IGNORE_CACHE_ON_ERROR makes
            // a cache read error bypass the cache for the rest of that request instead of failing
            // it.
            MediaCacheConfig.mediaSourceFactory = ProgressiveMediaSource.Factory(upstreamDataSourceFactory)
        } catch (e: IOException) {
            // On an IOException, playback uses a plain HTTP factory with no cache and with the
            // default redirect and timeout settings.
            val dataSourceFactory: DefaultHttpDataSource.Factory = DefaultHttpDataSource.Factory()
            MediaCacheConfig.mediaSourceFactory = ProgressiveMediaSource.Factory(dataSourceFactory)
        }

        //创建ExoPlayer实例
        if (VideoPlayer.getExoPlayer() == null) {
            // The player is built only when VideoPlayer has none, so a later run reuses the
            // existing instance and keeps the media source factory it was first given.
            val exoPlayer: ExoPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(MediaCacheConfig.mediaSourceFactory)
                .setLoadControl(
                    DefaultLoadControl.Builder().setPrioritizeTimeOverSizeThresholds(true).build()
                )
                .setTrackSelector(DefaultTrackSelector(context))
                .build()
            VideoPlayer.setExoPlayer(exoPlayer)
            exoPlayer.addListener(VideoPlayerInitListener())
        }
        //监听应用前后台切换
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(VideoPlayer) }
    }

}
