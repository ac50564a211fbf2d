package androidx.transition

import android.os.Build
import android.view.Window

/** The app's window helper (placed in this package by the shrinker; not the library's). */
object a_2 {
    /** Lets the transparent navigation bar stay transparent: no contrast scrim (API 29+). */
    @JvmStatic
    fun l(window: Window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
    }
}
