/*
 * Supplies one of three two-argument callbacks for a PageRefreshLayout, chosen by kind. One starts
 * a refresh, and the other two log an error after either finishing the refresh or showing the
 * error state.
 */
package app.ui

import android.util.Log
import com.bumptech.glide.AppLog
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import scope.ErrorScope

class RefreshLambda(
    @JvmField val layout: PageRefreshLayout,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // The first argument is only type-checked, so anything other than a StateLayout
                // throws ClassCastException.
                p1 as StateLayout
                if (layout.trigger) layout.stateChanged = false
                layout.notifyStateChanged(RefreshState.Refreshing)
                layout.onRefresh(layout)
            }
            1 -> {
                p1 as ErrorScope
                val error = p2 as Throwable
                layout.finish()
                AppLog.log(Log.WARN, "PointDetailFragment", "initView error ${error.message}", error)
            }
            else -> {
                p1 as ErrorScope
                val error = p2 as Throwable
                // Differs from kind 1 only in showing the error state instead of finishing, and
                // both log the error at WARN.
                layout.showError()
                AppLog.log(Log.WARN, "PointDetailFragment", "initView error ${error.message}", error)
            }
        }
    }
}
