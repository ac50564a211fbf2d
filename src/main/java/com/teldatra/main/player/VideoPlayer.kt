/*
 * Holds one ExoPlayer for the whole process and hands it from screen to screen: setExoPlayer
 * stores it, bindPlayerView2 moves it into a new PlayerView, and only one screen listener is
 * attached at a time.
 */
package com.teldatra.main.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * The app's one shared video player. ExoPlayerInit builds it and registers this object with
 * ProcessLifecycleOwner, so playback pauses while the app is in the background.
 */
object VideoPlayer : DefaultLifecycleObserver {

    private var player: ExoPlayer? = null

    /** The shared player; screens use it after ExoPlayerInit has set it. */
    val exoPlayer: ExoPlayer
        /**
         * Throws a NullPointerException before setExoPlayer has run; the JVM name differs because
         * getExoPlayer() already takes that signature.
         */
        @JvmName("requireExoPlayer") get() = player!!

    /** The listener of the screen the player is bound to, null until one binds. */
    var listener: Player.Listener? = null

    fun getExoPlayer(): ExoPlayer? = player

    fun setExoPlayer(exoPlayer: ExoPlayer) {
        player = exoPlayer
    }

    /**
     * Shows the shared player in [playerView] and makes [playerListener] the screen's listener,
     * replacing the one bound before; playback starts once the player is ready.
     */
    fun bindPlayerView2(playerView: PlayerView, playerListener: Player.Listener) {
        // The earlier screen's listener is removed first, so it gets no events from another
        // screen's playback.
        listener?.let { exoPlayer.removeListener(it) }
        listener = playerListener
        exoPlayer.addListener(playerListener)
        playerView.player = exoPlayer
        exoPlayer.playWhenReady = true
    }

    /** The app went to the background. */
    override fun onStop(owner: LifecycleOwner) {
        // A stop before any player is set does nothing.
        player?.pause()
    }
}
