/*
 * Lists videos in a two-column staggered grid with paging, and overlays each row with a mask
 * chosen by the video's numeric status. initView sizes the columns first and then wires the list's
 * bind, payload and click handlers, each of which is given this fragment. initData registers the
 * load-more and refresh callbacks and then shows the loading state. One shared listener is
 * subscribed to four event-bus topics from onCreate until onDestroy. Each onResume queues a
 * background state task for every entry in VideoStateRegistry.
 */
package com.teldatra.main.ui.video

import app.lifecycle.ClickHandler
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.ViewIdResources

import app.router.RouteBuilder

import app.dialog.VideoStateRegistry
import app.dialog.VideoStateTask

import app.video2.MyVideoFragmentCallback
import app.video2.VideoItemBinder
import app.video2.VideoItemClickHandler
import app.video2.VideoItemPayloadBinder
import app.video2.VideoListEventHandler
import app.video2.VideoStatusChecker

import app.account2.UserSession

import app.event.EventBus

import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered

import app.executor.AppExecutors

import window.AppUtils

import com.bumptech.glide.request.RequestOptions

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import renderer.LoadingRenderer
import renderer.ProcessRenderer

import com.bumptech.glide.AppLog

import com.drake.engine.base.EngineFragment
import com.teldatra.main.databinding.MyVideoFragmentLayoutBinding
import com.teldatra.main.databinding.MyVideoListItemLayoutBinding
import com.teldatra.main.ui.video.model.VideoBean
import com.teldatra.main.ui.video.model.VideoListModel

import android.os.Bundle

import androidx.core.view.isVisible

class MyVideoFragment : EngineFragment<MyVideoFragmentLayoutBinding>(LayoutResources.my_video_fragment_layout) {

    companion object {

        /**
         * Any status other than 10, 20, 30 or 40 leaves the item's views as they were, except that the
         * done watermark is hidden for every status but 30.
         */
        @JvmStatic
        fun updateStatusMask(fragment: MyVideoFragment, binding: MyVideoListItemLayoutBinding, videoBean: VideoBean) {
            // The loading view's context is used to build the renderers below.
            val context = binding.loadingView.context
            // The done watermark shows for status 30 only; a recycled row may still show it.
            if (videoBean.status != 30) binding.itemWatermark.isVisible = false
            // Status codes: 10 waiting, 20 processing, 30 finished, 40 failed
            when (videoBean.status) {
                // Every bind of a waiting row builds a new LoadingRenderer instead of reusing one.
                10 -> {
                    binding.maskLy.isVisible = true
                    binding.maskInfo.setText(StringResources.main_my_video_waiting_info)
                    binding.loadingView.isVisible = true
                    val renderer = LoadingRenderer(context)
                    renderer.setup()
                    // After setup(), the paint gets the renderer's own color and stroke width.
                    renderer.paint.color = renderer.color
                    renderer.paint.strokeWidth = renderer.strokeWidth
                    binding.loadingView.setLoadingRenderer(renderer)
                }
                20 -> {
                    binding.maskLy.isVisible = true
                    binding.loadingView.isVisible = true
                    // The spinner view is shown again here, because a row rebound from status 30
                    // or 40 may have it hidden.
                    binding.loadingView.setLoadingRenderer(ProcessRenderer(context))
                    binding.maskInfo.setText(StringResources.main_my_video_process_info)
                }
                30 -> {
                    // The mask and spinner are hidden explicitly, since a recycled row may still
                    // show them from an earlier status.
                    binding.maskLy.isVisible = false
                    binding.loadingView.isVisible = false
                    binding.itemWatermark.isVisible = true
                }
                // A failed video shows the mask with error text but no spinner.
                40 -> {
                    binding.maskLy.isVisible = true
                    binding.loadingView.isVisible = false
                    binding.maskInfo.setText(StringResources.main_my_video_error)
                }
            }
        }

    }

    /** The row binders call it on the fragment. */
    fun updateStatusMask(binding: MyVideoListItemLayoutBinding, videoBean: VideoBean) =
        updateStatusMask(this, binding, videoBean)

    var spacing = 0

    /**
     * Each column's width is the screen width minus three gaps (left, middle, right), halved. With
     * a spacing of 24 px on a 1080 px screen this gives (1080 - 72) / 2 = 504.
     */
    var itemWidth = 0

    /**
     * Glide center-crops first and then rounds the corners with a radius of 32 pixels.
     */
    val requestOptions =
        RequestOptions()
            .transform(CenterCrop(), RoundedCorners(32))

    /**
     * The page counter starts at 1.
     */
    var pageNumber = 1

    /**
     * One instance is shared, so that each unsubscribe in onDestroy gets the same object that was
     * subscribed.
     */
    val eventListener = VideoListEventHandler(this)

    override fun initData() {
        AppLog.info("MyVideoFragment", "initData()")
        // Load-more and refresh get separate callback objects, built with codes 1 and 2.
        binding.page2.onLoadMore(MyVideoFragmentCallback(this, 1))
        binding.page2.onRefresh(MyVideoFragmentCallback(this, 2))
        binding.page2.showLoading()
        UserSession.signIn()
    }

    override fun initView() {
        AppLog.info("MyVideoFragment", "initView()")
        // spacing must be set before itemWidth, which reads it on the next line.
        spacing = AppLog.dpToPx(8)
        itemWidth = (AppUtils.getScreenWidth() -  spacing * 3) / 2

        binding.toolbar.setTitle(StringResources.create_my_title)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 7))
        binding.toolbar.setOnMenuItemClickListener { item ->
            // Only the settings item is handled.
            if (item.itemId == ViewIdResources.my_menu_setting) {
                // Returning true consumes the click, and any other item is left to the toolbar.
                RouteBuilder("/me/activity/base").navigation(this)
                true
            } else {
                false
            }
        }

        val rv2 = binding.rv2
        // Two spans, which match the two-column width worked out for itemWidth.
        rv2.staggered(2)
        rv2.divider(MyVideoFragmentCallback(this, 3))
        rv2.setup {
            addType<VideoBean>(LayoutResources.my_video_list_item_layout)
            // Inside setup, this is the adapter, so each binder gets both the adapter and the
            // fragment.
            onBind(VideoItemBinder(this, this@MyVideoFragment))
            onPayload(VideoItemPayloadBinder(this, this@MyVideoFragment))
            // Taps are handled only on the item_image view, not on the whole row.
            onClick(ViewIdResources.item_image, block = VideoItemClickHandler(this, this@MyVideoFragment))
        }
    }

    /** Queues a state poll for every listed video not yet done or failed. */
    fun checkVideoStatus(model: VideoListModel) {
        VideoStatusChecker(model).check()
    }

    override fun onResume() {
        super.onResume()
        // Each resume submits one task per registry entry again, so a fragment that is resumed
        // twice queues them twice.
        VideoStateRegistry.states.forEach { (key, value) ->
            AppLog.info("CreateState", "Key: $key, Value: $value")
            val okHttpClient = VideoStateRegistry.client
            AppExecutors.executor.execute(VideoStateTask(key.toLong()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These four topic names must match the unsubscribe calls in onDestroy exactly.
        EventBus.subscribe("UpdateVideoList", eventListener)
        EventBus.subscribe("CreateVideo", eventListener)
        EventBus.subscribe("UpdateVideo", eventListener)
        EventBus.subscribe("DeleteVideo", eventListener)
    }

    override fun onDestroy() {
        EventBus.unsubscribe("UpdateVideoList", eventListener)
        EventBus.unsubscribe("CreateVideo", eventListener)
        EventBus.unsubscribe("UpdateVideo", eventListener)
        EventBus.unsubscribe("DeleteVideo", eventListener)
        // The listener is detached before super.onDestroy runs.
        super.onDestroy()
    }

}
