/*
 * Shows the SMS-send error toast for any failure passed to it; invoke ignores the scope, the error
 * and id, so both shared instances behave the same.
 */
package app.account

import app.resources.StringResources
import scope.ErrorScope
import app.util2.AppUtils

class SmsErrorHandler(val id: Int) : (ErrorScope, Throwable) -> Unit {
    companion object {
        @JvmField
        val SHOW_ERROR: SmsErrorHandler = SmsErrorHandler(0)

        @JvmField
        val SHOW_ERROR_ALT: SmsErrorHandler = SmsErrorHandler(1)
    }

    override fun invoke(scope: ErrorScope, error: Throwable) {
        AppUtils.showToast(StringResources.sms_code_send_error)
    }
}
