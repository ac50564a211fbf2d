/*
 * Lifecycle callbacks whose work depends on mode. Mode 1 applies the locale to each activity and
 * then its application on creation and on resume. Any mode other than 0 or 1 keeps the shared
 * activity stack in step, adding on creation and removing on destruction. In mode 0, no callback
 * keeps any lasting state.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.core2.LocaleUtils
import app.lifecycle2.ActivityStack
import java.lang.ref.WeakReference

class LifecycleCallbacks(val mode:Int) : Application.ActivityLifecycleCallbacks {



    override fun onActivityResumed(activity: Activity) {
        when(mode) {
            0-> {
                (activity as? AppCompatActivity)?.let { WeakReference(it) }
            }
            1 -> {
                // This also runs on resume, not only on create, so the locale is applied again
                // each time an activity comes back to the foreground.
                LocaleUtils.applyLocale(activity)
                LocaleUtils.applyLocale(activity.application)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // Activities enter the stack in creation order. The removal in onActivityDestroyed must
        // run in the same mode, or destroyed activities would stay in the list.
        when(mode) {
            0->{}
            1->{
                LocaleUtils.applyLocale(activity)
                LocaleUtils.applyLocale(activity.application)
            }
            else-> ActivityStack.activities.add(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        when(mode) {
            0->{}
            1->{}
            else->ActivityStack.activities.remove(activity)
        }
    }

    /**
     * Pause, save-state, start and stop do nothing in any mode.
     */
    override fun onActivityPaused(activity: Activity) {
        when(mode) {
            0->{}
            1-> {}
            else->{}
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        when(mode) {
            0->{}
            1->{}
            else->{}
        }

    }

    override fun onActivityStarted(activity: Activity) {
        when(mode) {
            0->{}
            1->{}
            else->{}
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when(mode) {
            0->{}
            1->{}
            else->{}
        }
    }


}
