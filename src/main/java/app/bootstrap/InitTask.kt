package app.bootstrap

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import app.lifecycle.AppBroadcastReceiver

/** Work handed to a background thread; type 18 is the Application's work after its start. */
class InitTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            18 -> {
                // follows system language changes while the app runs
                val app = target as Application
                app.registerReceiver(AppBroadcastReceiver(app, 2), IntentFilter(Intent.ACTION_LOCALE_CHANGED))
            }
        }
    }
}
