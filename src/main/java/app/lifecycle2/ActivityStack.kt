package app.lifecycle2

import android.app.Activity

/** The activities created and not yet destroyed, oldest first. */
object ActivityStack {
    val activities = mutableListOf<Activity?>()
}
