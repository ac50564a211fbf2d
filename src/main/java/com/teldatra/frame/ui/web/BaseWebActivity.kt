/*
 * Builds the WebView in code, adds it to the layout's container and loads the URL from the intent.
 * The page's title callback updates the toolbar, and the view is destroyed together with the
 * activity.
 */
package com.teldatra.frame.ui.web

import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.teldatra.frame.databinding.WebBaseActivityLayoutBinding

/**
 * Web page screen (route "/web/activity/base"): shows the page of the "url" extra in a WebView
 * under a toolbar that carries the page's title and a back arrow.
 */
class BaseWebActivity : AppCompatActivity() {
    lateinit var binding: WebBaseActivityLayoutBinding
    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebBaseActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The arrow only finishes this activity; it does not step back through the WebView's page
        // history.
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Created with the activity as its context, so it belongs to this screen only.
        webView = WebView(this)
        // Setting a plain WebViewClient keeps link loads inside this WebView instead of handing
        // them to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // A null title clears the toolbar's title.
                binding.toolbar.title = title
            }
        }
        binding.container.addView(
            webView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Without a url extra nothing is loaded and the WebView stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onDestroy() {
        // destroy() runs before super.onDestroy, so the WebView is released while the activity is
        // still being torn down.
        webView.destroy()
        super.onDestroy()
    }
}
