/*
 * What follows a successful code login, as a suspend callable. It closes the login dialog, shows
 * the success toast, publishes a UserLogin change event with no payload, and finally signs the
 * session in.
 */
package app.dialogs

import app.event.ChangeEvent
import app.event.EventBus
import com.teldatra.main.ui.dialogs.LoginDialog
import kotlinx.coroutines.CoroutineScope

class LoginSuccessAction(private val dialog: LoginDialog) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The SMS-code button is re-enabled before dismiss, while the binding is still in use.
        dialog.binding.reqSmsCode.isEnabled = true
        dialog.dismiss()
        app.util2.AppUtils.showToast(app.resources.StringResources.login_succes)

        // As after a password login, listeners (the Me screen) learn of the new user.
        EventBus.publish(ChangeEvent("UserLogin", null))
        // signIn runs last, after the dialog is dismissed and the toast is shown.
        app.account2.UserSession.signIn()
    }
}
