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
    override fun onCheckedChanged(v: CompoundButton, c: Boolean) {
        when (kind) {
            0 -> {
                val dialog = owner as LoginDialog
                if (c) {
                    val versionCode = AppHelpers.versionCode(AppContext.getContext())
                    KeyValueStore.getInstance().put(
                        "app_allow_user_version",
                        versionCode
                    )
                } else {
                    // 0L is written on uncheck instead of removing the key.
                    KeyValueStore.getInstance().put(
                        "app_allow_user_version",
                        0L
                    )
                }
                // This runs after the write on both branches.
                LoginState.update(dialog)
            }
            // Other kinds were Material's own chip listener, merged into this class by the shrinker;
            // nothing in the app creates them.
            else -> Unit
        }
    }
}
