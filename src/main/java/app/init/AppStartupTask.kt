/*
 * Startup task whose work is chosen by the mode passed in. Mode 0 registers two activity lifecycle
 * callback objects on the application, and the first of them wraps a PictureCompressEngine. Any
 * other mode reads the default display's metrics and stores the larger side in
 * ScreenInfo.maxScreenSize. Only mode 1 declares a dependency, on ContextInit.
 */
package app.init

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.task2.Task
import app.lifecycle.LifecycleCallbacks
import app.lifecycle2.ActivityLifecycleTracker
import app.picker.PictureCompressEngine
import app.task2.BaseTask
import app.util.ScreenInfo

class AppStartupTask(private val application: Application, private val mode: Int) : BaseTask() {
    override fun run() {
        when (mode) {
            0 -> {
                val pictureCompressEngine = PictureCompressEngine(9)
                application.registerActivityLifecycleCallbacks(ActivityLifecycleTracker(pictureCompressEngine))
                application.registerActivityLifecycleCallbacks(
                    LifecycleCallbacks(2)
                )
            }
            else -> {
                val windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Taking the larger side makes the value independent of orientation: a 1080 x 2340
                // portrait display and a 2340 x 1080 landscape display both give 2340.
                ScreenInfo.maxScreenSize = Math.max(displayMetrics.heightPixels, displayMetrics.widthPixels)
                Math.min(displayMetrics.heightPixels, displayMetrics.widthPixels)
                //状态栏高度
                val resourcesId = application.getResources().getIdentifier("status_bar_height", "dimen", "android")
                application.getResources().getDimensionPixelSize(resourcesId)
                Regex("[:{} \\[\\]\"']*").replace("", "")
            }
        }
    }

    /**
     * Every mode other than 1, including 0, falls back to the base class's dependency list.
     */
    override fun dependsOn(): MutableList<Class<out Task>>? {
        when (mode) {
            1 -> {
                val classes = mutableListOf<Class<out Task>>()
                classes.add(ContextInit::class.java)
                return classes
            }
        }
        return super.dependsOn()
    }
}
