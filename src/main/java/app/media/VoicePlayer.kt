/*
 * Holds the app's single voice player and its playback state. The player is created by
 * CreateExoPlayerLambda the first time it is read. trackPlayback loops while isPlaying stays true,
 * and trackPlaybackTask wraps it as a coroutine body to launch.
 */
package app.media

import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object VoicePlayer {
    var playbackJob: Job? = null

    var isPlaying: Boolean = false

    var delayMillis: Long = 0L

    /**
     * Music content with media usage, read by CreateExoPlayerLambda when the player is built.
     */
    val audioAttributes: AudioAttributes = AudioAttributes.Builder()
        .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    /**
     * lazy with only an initializer is synchronized, so concurrent first reads still create one
     * player.
     */
    val player: ExoPlayer by lazy(CreateExoPlayerLambda)

    private val audioQueue = ArrayList<Any>()

    /**
     * 播放期间，有延迟时读取当前播放位置
     */
    suspend fun trackPlayback() {
        while (isPlaying) {
            if (delayMillis <= 0L) {
                continue
            }
            player.currentPosition
        }
    }
}

/**
 * 在协程中执行 [VoicePlayer.trackPlayback]
 */
val trackPlaybackTask: suspend CoroutineScope.() -> Unit = { VoicePlayer.trackPlayback() }

/**
 * 不做任何事、返回 null 的协程体
 */
val emptyPlaybackTask: suspend CoroutineScope.() -> Any? = { null }
