/*
 * Plays one video through the player held by VideoPlayer. The source comes from either a direct
 * "url" extra or an "item" extra holding JSON that is decoded into a VideoBean. onCreate sets up
 * the toolbar, the watermark and the player view, then loads and prepares the media. onResume
 * binds the view again, and onStop detaches it only while this view still holds the player. The
 * options menu opens a popup with download, delete and feedback entries, and VideoMenuListener
 * handles the clicks.
 */
package com.teldatra.main.ui.video

import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.bumptech.glide.Glide
import com.bumptech.glide.logInfo
import com.bumptech.glide.dp
import com.squareup.moshi.JsonAdapter
import com.teldatra.base.base.BaseActivity
import com.kongzue.dialogx.dialogs.PopMenu
import com.teldatra.main.databinding.VideoActivityLayoutBinding
import com.teldatra.main.player.VideoPlayer
import com.teldatra.main.ui.video.model.VideoBean
import app.json.MoshiProvider
import app.video2.VideoMenuListener
import com.teldatra.main.R as ResR
import ui.WindowStyleUtils
import window.AppUtils
import com.teldatra.dialogx.setIconResIds

class VideoActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
        /**
         * Replaces whatever item the player holds and then prepares it. It uses the player kept in
         * VideoPlayer rather than any activity state, so it can be called without an instance.
         */
        fun playMediaItem(item: MediaItem) {
            "Exo".logInfo("setMediaItem()")
            VideoPlayer.exoPlayer.setMediaItem(item)
            VideoPlayer.exoPlayer.prepare()
        }
    }

    lateinit var binding: VideoActivityLayoutBinding
    var videoUrl: String? = null
    var videoBean: VideoBean? = null
    var isReady = false


    /**
     * Only STATE_READY and STATE_ENDED change the UI. When ready, both the cover and the spinner
     * are hidden. When playback ends, only the cover is shown again, so the spinner stays hidden
     * after a replay. Buffering and idle states leave both views as they are.
     */
    val playerListener: Player.Listener = object: Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    binding.cover.visibility = View.GONE
                    binding.loading.visibility = View.GONE
                }
                Player.STATE_ENDED -> binding.cover.visibility = View.VISIBLE
                else -> {
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideoActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        WindowStyleUtils.navigationBar(window)
        AppUtils.setStatusBarColorFromBackground(this, binding.toolbar, true)
        // This runs before any media item is set below, so playerListener is handed over before
        // prepare() can change the playback state.
        VideoPlayer.bindPlayerView2(binding.playView, playerListener)
        Glide.with(this).load("https://media.example/imgs/app_watermark.webp")
            .placeholder(ResR.drawable.app_watermark)
            .override(ViewGroup.LayoutParams.WRAP_CONTENT, dp(30))
            .into(binding.watermarkImg)
        // "url" is checked first, so if both extras are present "item" is ignored. The url path
        // shows neither the cover nor the spinner.
        if (intent.extras != null && intent.extras!!.containsKey("url")) {
            videoUrl = intent.getStringExtra("url")
            if (videoUrl != null) {
                val item: MediaItem = MediaItem.fromUri(videoUrl!!)
                playMediaItem(item)
            }
        } else if (intent.extras != null && intent.extras!!.containsKey("item")) {
            val json = intent.getStringExtra("item")
            if (json != null) {
                val toJson: JsonAdapter<VideoBean> =
                    MoshiProvider.moshi.adapter(VideoBean::class.java)
                videoBean = toJson.fromJson(json)
                if (videoBean != null) {
                    // A null or empty coverUrl falls back to originImageUrl. For example, coverUrl
                    // "" selects originImageUrl.
                    val imgUrl =
                        if (videoBean!!.coverUrl != null && videoBean!!.coverUrl!!.isNotEmpty()) videoBean!!.coverUrl else videoBean!!.originImageUrl
                    Glide.with(this).load(imgUrl).fitCenter().into(binding.cover)
                    binding.loading.isVisible = true
                    binding.cover.isVisible = true
                    // videoUrl is filled here as well, so the field holds the played address on
                    // either path.
                    videoUrl = videoBean!!.videoUrl
                    val item: MediaItem = MediaItem.fromUri(videoBean!!.videoUrl)
                    playMediaItem(item)
                }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(ResR.menu.video_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ResR.id.menu_more) {
            // The popup is anchored to the toolbar's menu_more view. The three labels are listed
            // in the same order as the icons passed to setIconResIds below.
            val menu = PopMenu.show(
                findViewById<View>(ResR.id.menu_more)!!,
                arrayOf(
                    getString(ResR.string.video_menu_download),
                    getString(ResR.string.video_menu_delete),
                    getString(ResR.string.video_menu_feedback)
                )
            )
            menu.setIconResIds(false, ResR.drawable.ic_download, ResR.drawable.ic_delete, ResR.drawable.ic_feedback)
            menu.setOverlayBaseView(false)
            menu.setWidth(dp(200))
            menu.setAlignGravity(Gravity.RIGHT or Gravity.BOTTOM)
            menu.setOnMenuItemClickListener(VideoMenuListener(this, 0))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        "VideoActivity".logInfo("onResume()")
        // onStop clears the view's player, so binding again here restores the picture when the
        // user returns to this screen.
        VideoPlayer.bindPlayerView2(binding.playView, playerListener)
    }

    override fun onStop() {
        super.onStop()
        "VideoActivity".logInfo("onStop()")
        val playView = binding.playView
        "Exo".logInfo("unbindPlayerView()")
        // Detach the shared player only while it is still bound to this view
        if (playView.player === VideoPlayer.exoPlayer) {
            "Exo".logInfo("unbindPlayerView() do")
            // Removes the listener VideoPlayer currently tracks before clearing the view. The
            // player itself is neither stopped nor released here.
            if (VideoPlayer.listener != null) {
                VideoPlayer.exoPlayer.removeListener(VideoPlayer.listener!!)
            }
            playView.player = null
        }
    }
}
