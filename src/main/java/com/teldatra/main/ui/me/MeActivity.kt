/*
 * Hosts MeFragment under a toolbar styled like the edit screen's, titled with default_user_title,
 * with up clicks going to ClickHandler with code 3. A new fragment is placed in fragment_container
 * only on first creation; after recreation the FragmentManager restores the existing one.
 */
package com.teldatra.main.ui.me

import app.lifecycle.ClickHandler
import android.os.Bundle

import com.teldatra.base.base.BaseActivity
import com.teldatra.main.databinding.MeActivityLayoutBinding
import app.resources.DrawableResources
import app.resources.StringResources
import app.resources.ViewIdResources
import ui.WindowStyleUtils
import com.teldatra.main.R.color as ColorRes
import window.AppUtils

class MeActivity : BaseActivity(){
    lateinit var binding: MeActivityLayoutBinding
    lateinit var fragment: MeFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(StringResources.default_user_title)
        }
        // The title is set both through the action bar and directly on the toolbar, so it shows
        // even if the action bar branch is skipped.
        binding.toolbar.title=resources.getString(StringResources.default_user_title)
        binding.toolbar.setTitleTextColor(resources.getColor(ColorRes.color_ffffff))
        binding.toolbar.setBackgroundColor(resources.getColor(ColorRes.color_161616))
        binding.toolbar.setNavigationIcon(DrawableResources.back_icon)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 3))
        WindowStyleUtils.navigationBar(window)
        AppUtils.setStatusBarColorFromBackground(this, binding.toolbar,false)
        // savedInstanceState is null only on first creation; after recreation the restored
        // fragment stays and the fragment property is left uninitialized.
        if (savedInstanceState==null) {
            fragment= MeFragment()
            // replace removes anything already in the container before adding the new MeFragment.
            supportFragmentManager.beginTransaction().replace(ViewIdResources.fragment_container,
                fragment
            ).commit()
        }
    }


}
