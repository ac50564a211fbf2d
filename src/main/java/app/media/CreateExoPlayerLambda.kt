/*
 * Builds the voice player on first use: an ExoPlayer with VoicePlayer's media attributes and audio
 * focus handling on. It starts as soon as media is ready and gets a listener bound to itself.
 */
package app.media

import androidx.media3.exoplayer.ExoPlayer
import app.context.AppContext
import com.teldatra.main.player.VoicePlayerListener

object CreateExoPlayerLambda : () -> ExoPlayer {
    override fun invoke(): ExoPlayer {
        return ExoPlayer.Builder(AppContext.context).build().apply {
            setAudioAttributes(VoicePlayer.audioAttributes, true)
            playWhenReady = true
            addListener(VoicePlayerListener(this))
        }
    }
}
