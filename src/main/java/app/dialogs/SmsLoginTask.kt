package app.dialogs

import app.account2.UserSession
import app.analytics.Analytics
import app.async.DeferredResult
import app.executor.AppExecutors
import app.picker.SmsCountdown
import app.resources.StringResources
import app.util.StringUtils
import app.util2.AppUtils
import com.teldatra.main.api.bean.TokenBean
import com.teldatra.main.ui.dialogs.LoginDialog
import com.teldatra.main.user.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.smsLoginTask(phone: String, dialog: LoginDialog, code: String) {
    var body = LoginBodyBuilder(phone, code, 0)
    // The extra SupervisorJob becomes the request's parent, so a failed request does not cancel
    // this scope; the failure reaches the await below instead.
    val deferred = async(Dispatchers.IO + SupervisorJob()) {
        return@async SmsLoginRequest(body).invoke(this)
    }
    val bean = DeferredResult(deferred).await()
    // A null result and an empty access token are both handled as a failed login.
    if (bean != null && bean.accessToken.length > 0) {
        var info = UserInfo()
        info.phone = phone
        info.tokenBean = bean
        UserSession.saveUserInfo(info)
        // The SMS countdown is reset only after a successful login.
        SmsCountdown.reset()

        var prv = dialog.prvValue;
        var fields = StringUtils.newLinkedHashMap("success", "status");
        // prv is added only when set, so the event never carries a null prv.
        if (prv != null) {
            fields.put("prv", prv);
        }
        fields.put("status", "success");
        Analytics.veClick("loginBtn", fields);
        AppExecutors.withMain { LoginSuccessAction(dialog).invoke(this) }
    } else {
        AppUtils.showToast(StringResources.login_sms_code_failed)

        var prv = dialog.prvValue;
        var fields = StringUtils.newLinkedHashMap("failed", "status");
        if (prv != null) {
            fields.put("prv", prv);
        }
        fields.put("status", "failed");
        Analytics.veClick("loginBtn", fields);
    }
}
