/*
 * Sets up a full-screen splash with transparent status and navigation bars, then picks one of two
 * paths from stored flags. When "is_enter_main" is true it shows a default image and a skip
 * control, and starts the SplashTimer only if "app_allow_stats" is also true. Otherwise it
 * resolves the "/splash/fragment/intro" route through RouteRegistry and RouteHooks, receives the
 * created fragment through a Ref holder, and adds it to the intro container. The timer is built in
 * onCreate before showSplash reads it and is cancelled in onDestroy.
 */
package com.teldatra.pocket3dart

import app.lifecycle.ClickHandler
import app.storage.KeyValueStore
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.transition.WindowHelper
import com.airbnb.lottie.RuntimeHelpers
import com.bumptech.glide.Glide
import com.therouter.router.RouteItem
import com.teldatra.base.base.BaseActivity
import com.teldatra.frame.ui.intro.IntroFragment
import com.teldatra.pocket3dart.databinding.SplashActivityLayoutBinding
import common.debug
import core.LogLevel
import kotlin.jvm.internal.Ref
import app.router.RouteBuilder
import router.RouteCallback
import router.RouteHooks
import router.RouteRegistry
import splash.SplashTimer
import ui.WindowStyleUtils

class SplashActivity : BaseActivity() {

    companion object {}

    lateinit var binding: SplashActivityLayoutBinding
    /**
     * Assigned in onCreate before showSplash runs; started only in the returning-user branch but
     * cancelled in onDestroy either way.
     */
    lateinit var timer: SplashTimer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashActivityLayoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // 透明状态栏, 深色图标
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // OR-ing keeps the visibility bits already set; LAYOUT_STABLE with LAYOUT_FULLSCREEN lets
        // the layout extend under the status bar.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default icon colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        val navigationBarStyle = WindowStyleUtils.navigationBarStyle
        // 透明导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WindowHelper.disableNavigationBarContrast(window)
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        window.setNavigationBarColor(Color.TRANSPARENT)
        WindowStyleUtils.navigationBar(window)
        timer = SplashTimer(this)
        showSplash()
    }

    private fun showSplash() {
        // Only a stored true takes this branch; any other result falls through to the routed intro
        // fragment.
        if (KeyValueStore.getInstance().getBoolean("is_enter_main")) {
            Glide.with(this).load(R.drawable.splash_default).into(binding.splashIv)
            // The countdown label and timer start only when "app_allow_stats" is also set. Skip
            // always leaves for home, whether or not the timer runs.
            if (KeyValueStore.getInstance().getBoolean("app_allow_stats")) {
                // Seeds the skip label through the splash_skip format string with "3s" before the
                // timer starts.
                binding.splashSkip.text =
                    getString(R.string.splash_skip, "3s")
                timer.start()
            }
            // Home first, then the splash is finished.
            binding.splashSkip.setOnClickListener(ClickHandler(this, 10))
        } else {
            // 通过路由创建引导页 Fragment
            val navigator = RouteBuilder("/splash/fragment/intro")
            // The interceptor call returns nothing here, so the created fragment is read back from
            // ref.element once it has run.
            val ref = Ref.ObjectRef<Fragment>()
            val level = LogLevel.DEBUG
            debug("Navigator::navigationFragment", "begin navigate ${navigator.url}", level)
            // Each path-replace hook is only passed to checkNotNull and not called, so path keeps
            // the builder's url.
            val path = navigator.url
            for (hook in RouteHooks.pathReplaceHooks) {
                RuntimeHelpers.checkNotNull(hook)
            }
            debug("Navigator::navigationFragment", "path replace to $path", level)
            // An unmatched path gives null: no extras merge, no interceptor runs, ref stays empty
            // and no fragment is added.
            val item: RouteItem? = RouteRegistry.match(path)
            // Builder extras are copied in first, then kvPair entries only for absent keys, so a
            // key "a" present in both keeps the extras value.
            item?.getExtras()?.let { extras ->
                extras.putAll(navigator.extras)
                val params = navigator.kvPair
                for (key in params.keys) {
                    if (!extras.containsKey(key)) {
                        extras.putString(key, params[key])
                    }
                }
            }
            if (item != null) {
                debug("Navigator::navigationFragment", "match route $item", level)
            }
            for (hook in RouteHooks.routeReplaceHooks) {
                RuntimeHelpers.checkNotNull(hook)
            }
            debug("Navigator::navigationFragment", "route replace to $item", level)
            if (item != null) {
                RouteHooks.interceptor.invoke(item, RouteCallback(ref, navigator))
            }
            // A null element skips the transaction; a non-null fragment of another type would
            // throw ClassCastException at this cast.
            val fragment = ref.element as IntroFragment?
            if (fragment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                // commitAllowingStateLoss lets the add go through even after state has been saved,
                // at the cost that the add may not be restored.
                transaction.add(binding.introContainer.id, fragment).commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        // Runs whether or not the timer was ever started.
        timer.cancel()
        super.onDestroy()
    }
}
