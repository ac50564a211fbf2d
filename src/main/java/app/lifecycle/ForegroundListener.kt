/*
 * Either callback may receive a null activity, so implementations must check it.
 */
package app.lifecycle

import android.app.Activity

/** Told when the app comes to the front and when it goes to the back. */
interface ForegroundListener {
    fun onFront(activity: Activity?)

    fun onBack(activity: Activity?)
}
