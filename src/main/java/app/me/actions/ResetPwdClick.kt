/*
 * Opens the reset-password dialog on click. Without an activity nothing happens, and a logged-out
 * user gets the login dialog instead. A logged-in user gets ResetPwdDialog, shown under the tag
 * "ResetPwdDialog" with arguments carrying "prv" set to "me".
 */
package app.me.actions

import android.os.Bundle
import android.view.View
import app.account2.UserSession
import app.dialogs.LoginDialogFactory
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import com.teldatra.main.ui.me.MeFragment

class ResetPwdClick(val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val activity = fragment.activity ?: return
        if (!UserSession.isLoggedIn()) {
            val dialog = LoginDialogFactory.createLoginDialog(TAG_FG_ME)
            dialog.show(
                activity.supportFragmentManager,
                "LoginDialog"
            )
            return
        }
        val dialog = ResetPwdDialog()
        val bundle = Bundle()
        // The arguments must be attached before show() so that the dialog has them when it is
        // created.
        bundle.putString(KEY_PREV_FRAGMENT, PREV_ME)
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, "ResetPwdDialog")
    }

    companion object {
        internal const val TAG_FG_ME = "fgMe"
        private const val KEY_PREV_FRAGMENT = "prv"
        private const val PREV_ME = "me"
    }
}
