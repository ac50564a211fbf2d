/*
 * A runnable whose work is chosen by a numeric type. The target is cast to the class that type
 * expects, so a mismatched pair throws ClassCastException, and an unknown type does nothing.
 */
package app.bootstrap

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import app.executor.AppExecutors
import app.lifecycle.AppBroadcastReceiver
import app.resources.StringResources
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.me.MeFragment

/**
 * Work handed to a background thread; type 6 closes the Me screen after the account is deleted,
 * type 18 is the Application's work after its start.
 */
class InitTask(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // as the quit path does: the tip on the main thread, then the Me screen closes
            6 -> AppExecutors.runOnMain {
                // The activity is null once the fragment is detached; in that case only the tip
                // shows.
                TipDialog.show(StringResources.delete_success, WaitDialog.TYPE.SUCCESS)
                (target as MeFragment).activity?.finish()
            }
            18 -> {
                // follows system language changes while the app runs
                val app = target as Application
                // The receiver gets the application and kind 2. Because it is registered on the
                // Application, it is tied to the process rather than to one screen.
                app.registerReceiver(AppBroadcastReceiver(app, 2), IntentFilter(Intent.ACTION_LOCALE_CHANGED))
            }
        }
    }
}
