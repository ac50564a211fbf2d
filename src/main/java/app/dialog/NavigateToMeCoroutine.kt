/*
 * Coroutine body that moves the main screen to the navi_me destination, then closes the optional
 * wait dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.teldatra.main.MainActivity
import app.resources.ViewIdResources
import kotlinx.coroutines.CoroutineScope

class NavigateToMeCoroutine : suspend (CoroutineScope) -> Unit? {

        private val activity: Activity
        private val waitDialog: Dialog?

        constructor(activity: FragmentActivity, waitDialog: Dialog?) {
            this.activity = activity
            this.waitDialog = waitDialog
        }

        /**
         * activity must be a MainActivity, or the cast throws ClassCastException. The result is
         * null when there is no wait dialog and Unit after dismissing one.
         */
        override suspend fun invoke(scope: CoroutineScope): Unit? {
            val nav = (activity as MainActivity).navController
            nav.navigate(ViewIdResources.navi_me)
            return waitDialog?.dismiss()
        }

    }
