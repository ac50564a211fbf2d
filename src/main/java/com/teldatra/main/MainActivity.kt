/*
 * Hosts the main screen, where a bottom navigation bar drives a NavHostFragment through a custom
 * fragment navigator. onCreate inflates the layout and registers that navigator before setting the
 * graph. It routes item taps through MainNavListener and destination changes through
 * DestinationChangeListener, then subscribes one AppEventHandler to the ChangeLanguage and
 * ChangeFragment events. The public binding, navController and currentDestination are read by
 * those helpers, which receive this activity. onDestroy releases the VideoPlayer player and drops
 * both subscriptions. Back exits the app only on a second press from HomeFragment.
 */
package com.teldatra.main

import android.util.Log
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.teldatra.base.base.BaseActivity
import com.teldatra.main.databinding.MainActivityLayoutBinding
import com.teldatra.main.navigator.MainFragmentNavigator
import com.teldatra.main.player.VideoPlayer
import com.teldatra.main.ui.home.HomeFragment
import app.event.EventBus
import app.locale.LocaleChangeLogger
import app.core2.LocaleUtils
import app.resources.AppEventHandler
import app.resources.DestinationChangeListener
import app.resources.DimenResources
import app.resources.MainNavListener
import app.resources.NavigationResources
import app.resources.StringResources
import window.AppUtils
import ui.WindowStyleUtils

class MainActivity : BaseActivity() {
    /**
     * One instance is kept so onDestroy unsubscribes the same object that onCreate subscribed.
     */
    private val eventListener = AppEventHandler(this, 0)

    //双击退出app事件
    private var lastBackPressTime: Long = 0

    // Read by AppEventHandler, MainNavListener and DestinationChangeListener.
    lateinit var binding: MainActivityLayoutBinding
    lateinit var navController: NavController
    var currentDestination: NavDestination? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.setStatusBarColor(this, 0, null)

        // 初始化样式
        WindowStyleUtils.navigationBar(window)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        // The navigator is registered before setGraph, because inflating the graph looks up a
        // navigator for each destination type.
        navController.navigatorProvider.addNavigator(
            MainFragmentNavigator(
                this, navHostFragment.childFragmentManager, navHostFragment.id
            )
        )
        navController.setGraph(NavigationResources.mobile_navigation)
        binding.navView.setupWithNavController(navController)
        // Replaces the listener setupWithNavController installed, so item taps go through
        // MainNavListener.
        binding.navView.setOnItemSelectedListener(MainNavListener(this, navHostFragment))
        navController.addOnDestinationChangedListener(DestinationChangeListener(this))

        //bottom nav icon tint
        binding.navView.itemIconTintList = null
        try {
            val bottomNavigationMenuView = binding.navView.menuView as BottomNavigationMenuView
            // Index 1 is the second menu item; if there are fewer items or a cast fails, the catch
            // logs it and the default size stays.
            val view = bottomNavigationMenuView.getChildAt(1)
            val itemView = view as BottomNavigationItemView

            val iconSize = resources.getDimensionPixelSize(DimenResources.home_icon_size_large)
            itemView.setIconSize(iconSize)
        } catch (e: Exception) {
            com.bumptech.glide.AppLog.log(Log.WARN, simpleClassName, "change menu size", e)
        }

        EventBus.subscribe("ChangeLanguage", eventListener)
        EventBus.subscribe("ChangeFragment", eventListener)

        // The assignment replaces any listener previously set on LocaleUtils.
        LocaleUtils.localeChangeListener = LocaleChangeLogger(this)
    }

    override fun onDestroy() {
        VideoPlayer.exoPlayer.release()
        super.onDestroy()
        // Each unsubscribe passes the same eventListener instance that was subscribed.
        EventBus.unsubscribe("ChangeLanguage", eventListener)
        EventBus.unsubscribe("ChangeFragment", eventListener)
    }

    override fun onBackPressed() {
        val navFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        if (navFragment.childFragmentManager.primaryNavigationFragment is HomeFragment) {
            val crtTime = System.currentTimeMillis()
            // For example, a press at 10000 shows the toast, and a second press at 11500
            // (difference 1500) exits. A press at 12500 instead shows the toast again; a gap of
            // exactly 2000 exits.
            if (crtTime - lastBackPressTime > 2000L) {
                app.util2.AppUtils.showToast(StringResources.main_double_quit_first)
                lastBackPressTime = crtTime
            } else {
                // finish closes the activity, then System.exit(0) ends the whole process.
                finish(); System.exit(0)
            }
        } else {
            // From any other destination, back goes to the home destination; super.onBackPressed
            // is never called.
            navController.navigate(R.id.navi_home)
        }
    }
}
