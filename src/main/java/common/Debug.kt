/*
 * Forwards a tag and message to TheRouter.logCat when debug mode is on; otherwise the call is
 * dropped.
 */
package common

import com.therouter.TheRouter
import core.LogLevel

/**
 * TheRouter's debug log (its own `debug` is internal to the library): written through
 * `TheRouter.logCat` only while TheRouter's debug flag is on.
 */
fun debug(tag: String, msg: String, level: LogLevel = LogLevel.DEBUG) {
    if (TheRouter.isDebug) {
        TheRouter.logCat.invoke(tag, msg)
    }
}
