/*
 * Sets up the home screen: a two-column staggered list with its divider and adapter setup, a top
 * background image, a show event, and a refreshable page that starts in its loading state.
 */
package com.teldatra.main.ui.home

import app.analytics.Analytics
import app.dialogs.DialogActionLambda
import com.bumptech.glide.Glide
import com.bumptech.glide.AppLog
import com.drake.engine.base.EngineFragment
import com.teldatra.main.databinding.HomeFragmentLayoutBinding
import com.teldatra.main.R.dimen as DimenResources
import app.home.HomeRefreshDividerLambda
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import app.resources.DrawableResources
import app.resources.LayoutResources
import app.resources.StringResources
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import window.AppUtils

class HomeFragment : EngineFragment<HomeFragmentLayoutBinding>(LayoutResources.home_fragment_layout) {
    companion object

    var margin = 0
    var itemWidth = 0

    /**
     * Glide options that round an image's corners with a 32-pixel radius.
     */
    val roundedOptions: RequestOptions =
        RequestOptions().transform(RoundedCorners(32))

    override fun initData() {
        AppLog.info("HomeFragment", "initData()")

        binding.page.run {
            onRefresh(HomeRefreshDividerLambda(this@HomeFragment, 0))
            showLoading()
        }
    }

    override fun initView() {
        AppLog.info("HomeFragment", "initView()")
        binding.toolbar.setTitle(StringResources.main_home_title)
        margin = resources.getDimensionPixelSize(DimenResources.default_margin_8)
        // Two columns share the screen with three margins, one at each edge and one in the gap;
        // e.g. width 1080 and margin 24 give (1080 - 72) / 2 = 504 pixels per item, and integer
        // division drops any odd pixel.
        itemWidth = (AppUtils.getScreenWidth() - margin * 3) / 2

        binding.rv.run {

            // Two spans, matching the two columns that itemWidth is sized for.
            staggered(2)

            divider(HomeRefreshDividerLambda(this@HomeFragment, 1))

            setup(DialogActionLambda(this@HomeFragment, 2))
        }

        //设置顶部背景
        Glide.with(this)
            .load(DrawableResources.home_default)
            .into(binding.mainTopImage)
        Analytics.veShow("fgHome")
    }

}
