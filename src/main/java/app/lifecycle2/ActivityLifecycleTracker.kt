/*
 * Counts started activities in ActivityCounter.startedCount and tells the ForegroundListener when
 * the count goes from 0 to 1 (onFront) or from 1 to 0 (onBack).
 */
package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.counter.ActivityCounter
import app.lifecycle.ForegroundListener

class ActivityLifecycleTracker(private val foregroundListener: ForegroundListener) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // The prefix increment compares the new count. When one activity opens another, the new
        // one starts before the old one stops, so the count passes through 2 and neither callback
        // fires.
        if (++ActivityCounter.startedCount == 1) {
            // 应用进入前台
            foregroundListener.onFront(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (--ActivityCounter.startedCount == 0) {
            // 应用进入后台
            foregroundListener.onBack(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
