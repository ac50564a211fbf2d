package com.teldatra.main.ui.pay

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.engine.base.EngineFragment
import com.teldatra.main.R
import com.teldatra.main.databinding.PointDetailFragmentLayoutBinding
import android.os.Bundle
import pay.serializer.PointDetailHeader
import pay.serializer.PointDetailItemHeader

class PointDetailFragment :
    EngineFragment<PointDetailFragmentLayoutBinding>(R.layout.point_detail_fragment_layout) {

    companion object{

    }
    /**
     * 1-based page number, reset to 1 on refresh and raised by one per load-more.
     */
    private var pageIndex = 1
    override fun initView() {
        binding.rv.linear().setup {
            // Every model put in the list must be one of these two registered types.
            addType<PointDetailHeader>(R.layout.point_detail_header_layout)
            addType<PointDetailItemHeader>(R.layout.point_detail_item_layout)
        }
    }

    override fun initData() {
        binding.page.onLoadMore {
            pageIndex++
        }
        binding.page.apply {
            onRefresh {
                pageIndex = 1
            }
            PageRefreshLayout.x(this)
        }
        binding.rv.bindingAdapter.apply {
            // Replaces the adapter's content with a header followed by one visible item header
            // whose id is 1.
            val models = mutableListOf<Any?>()
            models.add(PointDetailHeader())
            val itemHeader = PointDetailItemHeader()
            itemHeader.id = 1
            itemHeader.visible = true
            models.add(itemHeader)
            mutable = models
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "prv" argument is read here but not kept.
        arguments?.getString("prv")
    }

}
