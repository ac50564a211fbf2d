/*
 * Opens the profile edit screen on click. Without an activity it does nothing, and a logged-out
 * user gets the login dialog tagged with TAG_FG_ME instead. Only a logged-in user is routed to
 * EDIT_PATH, with "prv" set to that same tag.
 */
package app.me.actions

import android.view.View
import app.account2.UserSession
import app.dialogs.LoginDialogFactory
import com.teldatra.main.ui.me.MeFragment
import flags.AppFlags
import app.router.RouteBuilder

class EditProfileClick(val fragment: MeFragment) : (View) -> Unit {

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
        // reading the flag makes sure AppFlags is initialised before routing
        val enabled = AppFlags.enabled
        val route = RouteBuilder(EDIT_PATH)
        route.extras.putString("prv", TAG_FG_ME)
        route.navigation()
    }

    companion object {
        /**
         * Internal rather than private, so other classes in the module can read this tag.
         */
        internal const val TAG_FG_ME = "fgMe"
        private const val EDIT_PATH = "/me/activity/edit"
    }
}
