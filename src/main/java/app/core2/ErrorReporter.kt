/*
 * Sends a throwable, with its stack, to the app log at error level, but only while the global
 * logging flag is on.
 */
package app.core2

import android.util.Log
import app.core.AppGlobals
import com.bumptech.glide.AppLog

/** Logs a failure under the network log tag while network logging is on. */
object ErrorReporter {
    fun report(e: Throwable) {
        if (AppGlobals.logEnabled) AppLog.log(Log.ERROR, AppGlobals.netLogTag, e.toString(), e)
    }
}
