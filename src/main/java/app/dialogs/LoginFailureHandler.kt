package app.dialogs

import app.analytics.Analytics
import scope.ErrorScope
import app.resources.StringResources
import app.util.StringUtils
import app.util2.AppUtils
import com.teldatra.main.ui.dialogs.LoginDialog

class LoginFailureHandler(val dialog: LoginDialog, val kind:Int) : (ErrorScope, Throwable) -> Unit {

    /**
     * Neither scope nor error is read; kind alone picks the outcome. Kinds 0 and 1 report a failed
     * login, and any other value reports a failed code send.
     */
    override fun invoke(scope: ErrorScope, error: Throwable) {
        when(kind) {
            0 -> {
                AppUtils.showToast(StringResources.login_sms_code_failed)

                var prv = dialog.prvValue;
                var fields = StringUtils.newLinkedHashMap("failed", "status");
                if (prv != null) {
                    fields.put("prv", prv);
                }
                fields.put("status", "failed");
                Analytics.veClick("loginBtn", fields);
            }
            1 -> {
                AppUtils.showToast(StringResources.login_user_error)

                var prv = dialog.prvValue;
                var fields = StringUtils.newLinkedHashMap("failed", "status");
                if (prv != null) {
                    fields.put("prv", prv);
                }
                fields.put("status", "failed");
                Analytics.veClick("loginBtn", fields);
            }
            else -> {
                // Re-enables the code request button so the user can ask for a code again after a
                // failed send.
                dialog.binding.reqSmsCode.setEnabled(true)
                AppUtils.showToast(StringResources.sms_code_send_error)
            }
        }
    }
}
