/*
 * Two entry points for failures; a page with a state view may override onStateError to use that
 * view.
 */
package net.gardanex

import android.view.View

/** The app's handler of request failures (drake Net's NetErrorHandler idea). */
interface ErrorCallback {
    fun onError(e: Throwable)

    /** A failure shown on a page's state view; by default handled like any other. */
    fun onStateError(e: Throwable, view: View) = onError(e)
}
