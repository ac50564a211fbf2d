package com.teldatra.main.ui.pay

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.pay.point.PointDetailSetup
import app.pay.point.PointPageBlock
import com.drake.engine.base.EngineFragment
import com.teldatra.main.R
import com.teldatra.main.databinding.PointDetailFragmentLayoutBinding
import android.os.Bundle
import com.teldatra.main.ui.pay.model.PointDetailHeader
import com.teldatra.main.ui.pay.model.PointDetailItemHeader

class PointDetailFragment :
    EngineFragment<PointDetailFragmentLayoutBinding>(R.layout.point_detail_fragment_layout) {

    companion object{

    }
    var pageIndex = 1
    override fun initView() {
        // Registers the header, item-head and record types with their layouts.
        binding.rv.linear().setup(PointDetailSetup.SETUP)
    }

    override fun initData() {
        // Load-more and refresh each get a PointPageBlock for this fragment, told apart only by
        // the second argument, 1 or 2.
        binding.page.onLoadMore(PointPageBlock(this, 1))
        binding.page.apply {
            onRefresh(PointPageBlock(this@PointDetailFragment, 2))
            // The refresh handler is registered before showLoading, so a handler is in place when
            // loading begins.
            showLoading()
        }
        binding.rv.bindingAdapter.apply {
            // The list is typed Any? because it mixes model classes, and each class maps to its
            // own layout through PointDetailSetup.
            val models = mutableListOf<Any?>()
            models.add(PointDetailHeader())
            val itemHeader = PointDetailItemHeader()
            itemHeader.id = 1
            // Marks the item header, at index 1 after the page header, as a row the adapter may
            // pin at the top while the list scrolls.
            itemHeader.itemHover = true
            models.add(itemHeader)
            // Assigning mutable replaces the adapter's whole list with these two rows.
            mutable = models
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("prv")
    }

}
