package app.core2

import app.core.AppGlobals
import com.bumptech.glide.e_2

/** Logs a failure under the network log tag while network logging is on. */
object ErrorReporter {
    fun report(e: Throwable) {
        if (AppGlobals.logEnabled) e_2.j(6, AppGlobals.netLogTag, e.toString(), e)
    }
}
