/*
 * A single list object shared app-wide, which anything can add to or remove from directly.
 */
package app.lifecycle2

import android.app.Activity

/** The activities created and not yet destroyed, oldest first (kept by LifecycleCallbacks). */
object ActivityStack {
    val activities: MutableList<Activity> = mutableListOf()
}
