/*
 * Turns an error into a fixed toast: kind 0 shows the feedback-failure text and any other kind
 * shows the SMS-send error text.
 */
package app.dialogs

import app.resources.StringResources
import scope.ErrorScope
import app.util2.AppUtils

/**
 * The constructor is private, so the two shared instances below are the only handlers.
 */
class ErrorToastHandler private constructor(
    private val kind: Int,
) : Function2<ErrorScope, Throwable, Unit> {

    override fun invoke(scope: ErrorScope, e: Throwable) {
        when (kind) {
            0 -> AppUtils.showToast(StringResources.feedback_failed)
            else -> AppUtils.showToast(StringResources.sms_code_send_error)
        }
    }

    companion object {
        @JvmField
        val feedbackFailedHandler = ErrorToastHandler(0)

        @JvmField
        val smsSendErrorHandler = ErrorToastHandler(1)
    }
}
