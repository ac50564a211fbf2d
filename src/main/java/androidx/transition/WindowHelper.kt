/*
 * Holds one static helper, callable from Java, that switches off navigation-bar contrast
 * enforcement for a window.
 */
package androidx.transition

import android.os.Build
import android.view.Window

/** The app's window helper. */
object WindowHelper {
    /** Lets the transparent navigation bar stay transparent: no contrast scrim (API 29+). */
    @JvmStatic
    fun disableNavigationBarContrast(window: Window) {
        // The property exists only from API 29, so on older devices the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }
    }
}
