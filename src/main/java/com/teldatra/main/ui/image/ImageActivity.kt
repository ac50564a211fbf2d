/*
 * Shows the image for a video item passed in the launching intent and offers a toolbar menu with
 * download and feedback entries. onCreate builds the view binding, styles the toolbar and window,
 * loads a watermark, then decodes the "item" extra from JSON into videoBean with Moshi and loads
 * its cover URL into the photo view. onOptionsItemSelected opens a PopMenu anchored on the more
 * button and passes its item clicks to ImageMenuHandler, which receives this activity, whose
 * videoBean and initialized fields are public. The more button exists only after
 * onCreateOptionsMenu has inflated the menu.
 */
package com.teldatra.main.ui.image

import app.lifecycle.ClickHandler
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.AppLog
import com.teldatra.base.base.BaseActivity
import com.kongzue.dialogx.dialogs.PopMenu
import com.teldatra.main.databinding.ImageActivityBaseBinding
import com.teldatra.main.ui.video.model.VideoBean
import app.download.ImageMenuHandler
import app.json.MoshiProvider
import app.resources.DrawableResources
import app.resources.MenuResources
import app.resources.StringResources
import app.resources.ViewIdResources
import ui.WindowStyleUtils
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import window.AppUtils
import com.teldatra.dialogx.setIconResIds

class ImageActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ImageActivityBaseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be inflated before setContentView and before every later
        // use below; reading it earlier throws.
        binding = ImageActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // Up-button clicks go to ClickHandler with this activity and code 1; the two profile
        // activities pass 2 and 3 instead.
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 1))
        WindowStyleUtils.navigationBar(window)
        AppUtils.setStatusBarColorFromBackground(this, binding.toolbar, true)
        // The bundled watermark drawable shows as the placeholder until the remote image loads;
        // width is requested as WRAP_CONTENT and height as 30dp converted to pixels.
        Glide.with(this)
            .load("https://www.appsite.example/imgs/app_watermark.webp")
            .placeholder(DrawableResources.app_watermark)
            .override(ViewGroup.LayoutParams.WRAP_CONTENT, AppLog.dpToPx(30))
            .into(binding.watermarkImg)
        val extras: Bundle? = intent.extras
        // getStringExtra gives null when the value under "item" is not a String, hence the second
        // null check after containsKey.
        if (extras != null && extras.containsKey("item")) {
            val item = intent.getStringExtra("item")
            if (item != null) {
                // Malformed JSON makes fromJson throw out of onCreate; a JSON null literal leaves
                // videoBean null, and the cover step below is then skipped.
                videoBean = MoshiProvider.moshi.adapter(VideoBean::class.java).fromJson(item)
                // The safe-call chain makes isNullOrEmpty true when videoBean or coverUrl is null,
                // so the photo view stays empty in those cases as well as for an empty URL.
                if (!videoBean?.coverUrl.isNullOrEmpty()) {
                    // A cross-fade factory with duration 0 and cross-fade disabled makes the cover
                    // appear without a fade.
                    Glide.with(this)
                        .load(videoBean?.coverUrl)
                        .transition(DrawableTransitionOptions().transition(DrawableCrossFadeFactory.Builder(0).setCrossFadeEnabled(false).build())).into(
                            binding.photoview
                        )
                }
            }
        }
    }

    /**
     * Set only in onCreate; stays null when the extra is missing or decodes to null.
     */
    var videoBean: VideoBean? = null

    /** True while the image is being downloaded into the gallery (ImageMenuHandler). */
    var initialized: Boolean = false
    /**
     * The inflated menu provides the menu_more item that onOptionsItemSelected matches and uses as
     * the popup anchor.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater: MenuInflater = menuInflater
        menuInflater.inflate(MenuResources.image_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIdResources.menu_more) {
            // The two labels are in the same order as the icons set below, download first and
            // feedback second.
            val popMenu = PopMenu.show(
                findViewById<View>(
                    ViewIdResources.menu_more
                )!!, arrayOf(
                    getString(StringResources.video_menu_download),
                    getString(StringResources.video_menu_feedback)
                )
            )
            popMenu.setIconResIds(false, DrawableResources.ic_download, DrawableResources.ic_feedback)
            popMenu.setOverlayBaseView(false)
            popMenu.setWidth(AppLog.dpToPx(200))
            // The two gravity flags are combined with a bitwise or, so the popup aligns right and
            // bottom relative to the anchor.
            popMenu.setAlignGravity(Gravity.RIGHT or Gravity.BOTTOM)
            popMenu.setOnMenuItemClickListener(ImageMenuHandler(this))
            // Returning true consumes the event, so super is only reached for other items such as
            // the home button.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
