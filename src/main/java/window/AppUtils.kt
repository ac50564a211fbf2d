/*
 * Stateless static helpers for network and window setup: picking a response converter for an
 * OkHttp request, measuring the physical screen width, colouring the status bar and padding a view
 * to sit beneath it. setStatusBarColorFromBackground feeds setStatusBarColor, and the other
 * methods stand alone. They read only the app-wide context and globals.
 */
package window

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import app.context.AppContext
import app.core.AppGlobals
import app.converter.ResponseConverter
import okhttp3.Request

public object AppUtils {
    @JvmStatic
    public fun getRequestTagOrDefault(request: Request): ResponseConverter {
        // OkHttp returns the tag stored under the ResponseConverter class, or null when the
        // request was built without one, in which case the app-wide default is returned.
        var converter = request.tag(ResponseConverter::class.java)
        if (converter == null) {
            converter = AppGlobals.defaultConverter
        }
        return converter
    }

    @JvmStatic
    public fun getScreenWidth(): Int {
        val windowService: Any? = AppContext.app.getSystemService("window")
        if (windowService == null) {
            return AppContext.app.getResources().getDisplayMetrics().widthPixels
        } else {
            val windowManager: WindowManager = windowService as WindowManager
            val point: Point = Point()
            // getRealSize reports the full display with system bars included, so this can exceed
            // the usable width. The resource-metrics fallback is used only when the window service
            // is unavailable.
            windowManager.getDefaultDisplay().getRealSize(point)
            return point.x
        }
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, light: Boolean?) {
        // Clear the translucent status flag and let the window draw the system bar background.
        if (color == 0) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Only a zero colour also lays content out behind the status bar, so the window shows
            // through a fully transparent bar. Any other colour keeps content below the bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            activity.getWindow().setStatusBarColor(color)
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.getWindow().setStatusBarColor(color)
        }

        // A null light leaves the icon style as it is. True sets the light-status-bar flag, and
        // false clears only that bit, keeping the other visibility flags. The flag needs API 23,
        // hence the version check.
        if (light != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var visibility = activity.getWindow().getDecorView().getSystemUiVisibility()
            visibility = if (light) visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() and visibility
            activity.getWindow().getDecorView().setSystemUiVisibility(visibility)
        }
    }

    @JvmStatic
    fun setStatusBarColorFromBackground(activity: Activity, viewHasBackgroundColor: View, light: Boolean?) {
        val background: Drawable? = viewHasBackgroundColor.getBackground()
        // Only a solid ColorDrawable has a single colour to copy. Any other background, or none,
        // changes nothing.
        if (background is ColorDrawable) {
            AppUtils.setStatusBarColor(activity, background.getColor(), light)
        }
    }

    @JvmStatic
    fun setStatusPadding(view: View) {
        var initStatusHeight: Int
        // Rejects RelativeLayout before touching any size or padding.
        if (view is RelativeLayout) {
            throw UnsupportedOperationException("Unsupported set statusPadding for RelativeLayout")
        } else {
            val context: Context? = view.getContext()
            if (context == null) {
                initStatusHeight = 0
            } else {
                val identifier: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
                // Uses the system status_bar_height dimension when it exists, else 24dp converted
                // with the system density, e.g. 72 px at density 3.0. With no context, nothing is
                // added.
                initStatusHeight = if (identifier > 0) {
                    context.getResources().getDimensionPixelSize(identifier)
                } else {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, Resources.getSystem().getDisplayMetrics()).toInt()
                }
            }
            val layoutParams: ViewGroup.LayoutParams? = view.getLayoutParams()
            if (layoutParams != null) {
                // Only a fixed positive height grows. MATCH_PARENT and WRAP_CONTENT are negative
                // and keep their mode.
                if (layoutParams.height > 0) {
                    layoutParams.height = layoutParams.height + initStatusHeight
                }
            }

            // Top padding is added only while it is still below the bar height, so a view already
            // padded that far keeps its padding.
            if (view.getPaddingTop() < initStatusHeight) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + initStatusHeight, view.getPaddingRight(), view.getPaddingBottom())
            }
        }
    }
}
