/*
 * Hosts EditUserFragment under a toolbar styled with fixed title, colours and back icon, and sends
 * up clicks to ClickHandler with code 2. The fragment is added only when the container is still
 * empty and the launching intent carries a String under "prv", which is handed to the fragment as
 * its "prv" argument.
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

class EditUserActivity : BaseActivity(){
    lateinit var binding: MeActivityLayoutBinding
    lateinit var fragment: EditUserFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MeActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(StringResources.edit_activity_title)
        }
        // The title is set both through the action bar and directly on the toolbar, so it shows
        // even if the action bar branch is skipped.
        binding.toolbar.title=resources.getString(StringResources.edit_activity_title)
        binding.toolbar.setTitleTextColor(resources.getColor(ColorRes.color_ffffff))
        binding.toolbar.setBackgroundColor(resources.getColor(ColorRes.color_161616))
        binding.toolbar.setNavigationIcon(DrawableResources.back_icon)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(this, 2))
        WindowStyleUtils.navigationBar(window)
        AppUtils.setStatusBarColorFromBackground(this, binding.toolbar,false)
        // After recreation the FragmentManager has already restored the fragment, so this check
        // prevents a second copy; in that case the fragment property stays uninitialized and
        // reading it would throw.
        if (supportFragmentManager.findFragmentById(ViewIdResources.fragment_container) == null) {
            val extras: Bundle? = intent.extras
            if (extras != null) {
                val prev = extras.getString("prv")
                // Without a "prv" String the container stays empty and no fragment is shown.
                if (prev!= null) {
                    fragment= EditUserFragment()
                    val bundle = Bundle()
                    bundle.putString("prv", prev)
                    fragment.setArguments(bundle)
                    // add is enough here because the check above proved the container empty.
                    supportFragmentManager.beginTransaction()
                        .add(ViewIdResources.fragment_container, fragment).commit()
                }
            }
        }
    }

}
