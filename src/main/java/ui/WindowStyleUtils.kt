/*
 * Sets the light-navigation-bar flag on a window's decor view, so the bar draws dark icons.
 */
package ui

import android.os.Build
import android.view.View
import android.view.Window

/**
 * The screens' shared window style: dark navigation bar icons on the light pages.
 */
object WindowStyleUtils {
    /** The decor-view flag that [navigationBar] sets. */
    @JvmStatic
    val navigationBarStyle: Int = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

    /** Adds [navigationBarStyle] to the decor view's flags; light navigation bars need API 26. */
    @JvmStatic
    fun navigationBar(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView = window.decorView
            // OR keeps the flags already on the decor view; below API 26 the window is left as it
            // was.
            decorView.systemUiVisibility = decorView.systemUiVisibility or navigationBarStyle
        }
    }
}
