/*
 * Sets up the about screen: it inflates the binding, makes the toolbar the action bar with an up
 * arrow and a title, shows the app version, and wires three click targets. The up arrow, the
 * website row and the contact row each get their own AboutCopyClickListener, which receives the
 * activity and an integer code of 0, 1 or 2.
 */
package com.teldatra.main.ui.about

import android.os.Bundle
import app.about.AboutCopyClickListener
import app.resources.StringResources
import ui.WindowStyleUtils
import com.bumptech.glide.AppHelpers
import com.teldatra.base.base.BaseActivity
import com.teldatra.main.databinding.AboutActivityLayoutBinding
import window.AppUtils

class AboutActivity : BaseActivity() {
    companion object {
        /**
         * This code goes to the listener on the toolbar's navigation button; the website and
         * contact rows pass 1 and 2 instead.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: AboutActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        AppUtils.setStatusPadding(binding.toolbar)
        WindowStyleUtils.navigationBar(window)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(StringResources.setting_about)
        }

        binding.toolbar.setNavigationOnClickListener(
            AboutCopyClickListener(this, DEFAULT_VALUE)
        )

        // When AppHelpers.appInfo returns null, the label is set to an empty string rather than
        // left unset.
        binding.aboutVersion.text = AppHelpers.appInfo(this)?.versionName ?: ""
        binding.websitGo.setOnClickListener(AboutCopyClickListener(this, 1))

        binding.contactGo.setOnClickListener(AboutCopyClickListener(this, 2))
    }
}
