/*
 * Copies each isPlaying change of the voice player into the shared VoicePlayer flag; media3 also
 * reports false while buffering, not only on stop.
 */
package com.teldatra.main.player

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.media.VoicePlayer

/**
 * Listener of the voice [player]: keeps [VoicePlayer.isPlaying] in step with it, which ends the
 * playback tracking loop when playing stops.
 */
class VoicePlayerListener(val player: ExoPlayer) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        VoicePlayer.isPlaying = isPlaying
    }
}
