/*
 * Builds the points purchase screen, which shows no content beyond its window chrome. onCreate
 * inflates the layout and installs the toolbar as the action bar. It then styles the toolbar,
 * applies the navigation bar style and sets the container's background drawable. Status bar colour
 * and padding are derived from the toolbar last.
 */
package com.teldatra.main.ui.pay

import ui.WindowStyleUtils
import window.AppUtils.setStatusBarColorFromBackground
import window.AppUtils.setStatusPadding
import android.os.Bundle
import com.teldatra.base.base.BaseActivity
import com.teldatra.main.R
import com.teldatra.main.databinding.PayActivityLayoutBinding

class PayActivity : BaseActivity() {
    lateinit var binding: PayActivityLayoutBinding

    companion object {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PayActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The action bar is nullable, so the title and up arrow are set only when it exists; the
        // toolbar title is also set directly below.
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setTitle(R.string.buy_point)
        }
        binding.toolbar.setTitle(R.string.buy_point)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.color_ffffff))
        binding.toolbar.setBackgroundColor(resources.getColor(R.color.ps_color_transparent))
        binding.toolbar.setNavigationIcon(R.drawable.back_icon)
        // The back icon closes the screen directly by finishing the activity.
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val type = WindowStyleUtils.navigationBarStyle
        WindowStyleUtils.navigationBar(window)
        binding.container.setBackgroundResource(R.drawable.bg_point_map)
        // This runs after the toolbar's background is set to transparent above, so it sees that
        // colour rather than the layout's default.
        setStatusBarColorFromBackground(
            activity = this,
            viewHasBackgroundColor = binding.toolbar,
            light = true
        )
        setStatusPadding(binding.toolbar)
    }
}
