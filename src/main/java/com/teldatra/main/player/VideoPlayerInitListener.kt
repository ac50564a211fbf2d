/*
 * Writes the shared player's state changes and errors to the app log under the tag Exo.
 */
package com.teldatra.main.player

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.bumptech.glide.AppLog

/**
 * Listener added once to the shared video player when it is built; logs its state and errors.
 */
class VideoPlayerInitListener : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Logs the raw state number; errors below go at error level with their readable code name
        // and the exception.
        AppLog.info("Exo", "onPlaybackStateChanged($playbackState)")
    }

    override fun onPlayerError(error: PlaybackException) {
        AppLog.log(Log.ERROR, "Exo", "onPlayerError(${error.errorCodeName})", error)
    }
}
