/*
 * Stores the previously shown destination on the activity. On each navigation change it reports
 * that destination's label beside the new one as a pgChange event, then stores the new
 * destination.
 */
package app.resources

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.teldatra.main.MainActivity
import app.analytics.Analytics

/**
 * 功能：NavController 目标变化监听器，页面切换时上报新旧页面标签
 */
class DestinationChangeListener(val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The first change has no previous destination, so no event is sent for it.
        val oldDestination = activity.currentDestination
        if (oldDestination != null) {
            // The string concatenation turns a null label into the text "null" instead of
            // throwing.
            val oldLabel = "" + oldDestination.label
            val newLabel = "" + destination.label
            if (Analytics.isEnabled) {
                Analytics.sendEvent(
                    "pgChange",
                    linkedMapOf<String, Any?>("old" to oldLabel, "new" to newLabel)
                )
            }
        }
        // The destination is stored even when analytics is off, so the next event pairs the right
        // two pages.
        activity.currentDestination = destination
    }
}
