/*
 * Stores the app version code under app_allow_user_version when the switch is checked and 0L when
 * it is unchecked, then updates the login dialog's state.
 */
package app.dialogs

import app.storage.KeyValueStore
import android.widget.CompoundButton
import app.context.AppContext
import app.login.LoginState
import com.bumptech.glide.AppHelpers
import com.teldatra.main.ui.dialogs.LoginDialog

/**
 * The kind decides the owner type: 0 requires a LoginDialog.
 */
class LoginCheckedChangeListener(private val owner: Any, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // This cast is unchecked: a kind 0 listener whose owner is not a LoginDialog
                // throws ClassCastException before anything is stored.
                val dialog = owner as LoginDialog
                if (isChecked) {
                    val versionCode = AppHelpers.versionCode(AppContext.getContext())
                    KeyValueStore.getInstance().put(
                        "app_allow_user_version",
                        versionCode
                    )
                } else {
                    KeyValueStore.getInstance().put(
                        "app_allow_user_version",
                        0L
                    )
                }
                // This runs after the write in both branches, so the update comes after the new
                // value is stored.
                LoginState.update(dialog)
            }
            // Nothing in the app creates other kinds.
            else -> Unit
        }
    }
}
