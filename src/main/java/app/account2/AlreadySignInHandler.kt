/*
 * Logs "already sign in" when the error is a ResponseException tagged 1_004_010_000; any other
 * error passes without effect.
 */
package app.account2

import com.bumptech.glide.AppLog
import com.drake.net.exception.ResponseException
import scope.ErrorScope

object AlreadySignInHandler : (ErrorScope, Throwable) -> Unit {
    override fun invoke(scope: ErrorScope, e: Throwable) {
        if (e is ResponseException && e.tag == 1_004_010_000) {
            AppLog.info("UserConfig", "already sign in")
        }
    }
}
