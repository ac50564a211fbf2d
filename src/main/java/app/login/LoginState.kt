/*
 * Sets the login dialog's checkbox from the settings store.
 */
package app.login

import app.context.AppContext
import app.storage.KeyValueStore
import com.bumptech.glide.AppHelpers
import com.teldatra.main.ui.dialogs.LoginDialog

/** The login dialog's agreement state: the checkbox shows whether the stored accepted version is current. */
object LoginState {
    fun update(dialog: LoginDialog) {
        val store = KeyValueStore.getInstance()
        // A missing key counts as 0, so the box stays unchecked for any positive version code. An
        // equal or newer stored version ticks it.
        val allowVersion = if (store.contains("app_allow_user_version")) store.getLong("app_allow_user_version") else 0L
        dialog.binding?.checkbox?.isChecked = allowVersion >= AppHelpers.versionCode(AppContext.getContext())
    }
}
