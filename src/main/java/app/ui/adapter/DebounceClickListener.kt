/*
 * Ignores clicks that arrive within intervalMillis of the last accepted one, timed by the
 * monotonic elapsed-realtime clock. E.g. with 500 ms, clicks at 1000 and 1400 run the block once.
 */
package app.ui.adapter

import android.os.SystemClock
import android.view.View

class DebounceClickListener(val intervalMillis: Long, val block: (View) -> Unit) :
    View.OnClickListener {
    var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            block(v)
        }
    }
}
