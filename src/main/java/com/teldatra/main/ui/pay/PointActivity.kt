package com.teldatra.main.ui.pay

import ui.WindowStyleUtils
import window.AppUtils.setStatusBarColorFromBackground
import window.AppUtils.setStatusPadding
import android.os.Bundle
import com.teldatra.base.base.BaseActivity
import com.teldatra.main.R
import com.teldatra.main.databinding.MeActivityLayoutBinding

class PointActivity : BaseActivity() {
    lateinit var binding: MeActivityLayoutBinding
    lateinit var fragment: PointFragment

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(R.string.buy_point)
        }
        binding.toolbar.setTitle(R.string.buy_point)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.color_ffffff))
        binding.toolbar.setBackgroundColor(resources.getColor(R.color.ps_color_transparent))
        binding.toolbar.setNavigationIcon(R.drawable.back_icon)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val type = WindowStyleUtils.navigationBarStyle
        WindowStyleUtils.navigationBar(window)
        binding.container.setBackgroundResource(R.drawable.bg_point_map)
        setStatusBarColorFromBackground(
            activity = this,
            viewHasBackgroundColor = binding.toolbar,
            light = true
        )
        setStatusPadding(binding.toolbar)
        // After recreation, such as a rotation, the FragmentManager restores the earlier fragment
        // into the container; adding another here would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            // Without a "prv" extra no fragment is added and the container stays empty.
            val prv = intent.extras?.getString("prv")
            if (prv != null) {
                // The lateinit fragment field is assigned only on this path, so reading it after a
                // restore or a missing extra throws UninitializedPropertyAccessException.
                fragment = PointFragment().apply {
                    arguments = Bundle().apply {
                        // The key must match the one PointFragment.onCreate reads.
                        putString("prv", prv)
                    }
                }
                val transaction = supportFragmentManager.beginTransaction()
                // commit() is asynchronous, so the fragment attaches on a later pass of the main
                // thread, not before onCreate returns.
                transaction.add(R.id.fragment_container, fragment).commit()
            }
        }
    }
}
