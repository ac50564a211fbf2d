package com.teldatra.main.ui.pay

import ui.WindowStyleUtils
import window.AppUtils.setStatusBarColorFromBackground
import window.AppUtils.setStatusPadding
import android.os.Bundle
import com.teldatra.base.base.BaseActivity
import com.teldatra.main.R
import com.teldatra.main.databinding.MeActivityLayoutBinding

class PointDetailActivity : BaseActivity() {
    lateinit var binding: MeActivityLayoutBinding
    lateinit var fragment: PointDetailFragment

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The title is set through the action bar when present and again on the toolbar itself.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(R.string.point_detail_title)
        }
        binding.toolbar.setTitle(R.string.point_detail_title)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.color_ffffff))
        binding.toolbar.setBackgroundColor(resources.getColor(R.color.ps_color_transparent))
        binding.toolbar.setNavigationIcon(R.drawable.back_icon)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val type = WindowStyleUtils.navigationBarStyle
        WindowStyleUtils.navigationBar(window)
        setStatusBarColorFromBackground(
            activity = this,
            viewHasBackgroundColor = binding.toolbar,
            light = true
        )
        setStatusPadding(binding.toolbar)
        // The fragment is added only on first creation, because on recreation the FragmentManager
        // restores the existing one into the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            val prv = intent.extras?.getString("prv")
            // With no "prv" extra nothing is added, and the lateinit fragment field stays
            // unassigned, so reading it throws.
            if (prv != null) {
                fragment = PointDetailFragment().apply {
                    arguments = Bundle().apply {
                        putString("prv", prv)
                    }
                }
                val transaction = supportFragmentManager.beginTransaction()
                // The commit is asynchronous; the fragment attaches after onCreate returns.
                transaction.add(R.id.fragment_container, fragment).commit()
            }
        }
    }
}
