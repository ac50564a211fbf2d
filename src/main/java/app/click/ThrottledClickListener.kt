/*
 * Runs a click action at most once per interval, dropping taps that come too soon after the last
 * accepted one.
 */
package app.click

import android.view.View
import java.util.concurrent.TimeUnit

class ThrottledClickListener : View.OnClickListener {
    var lastClickTime: Long = 0
    val block: (View) -> Unit
    val interval: Long
    val unit: TimeUnit

    constructor(interval: Long, unit: TimeUnit, block: (View) -> Unit) {
        this.interval = interval
        this.unit = unit
        this.block = block
    }

    constructor(interval: Long, unit: TimeUnit, block: View.OnClickListener) {
        this.interval = interval
        this.unit = unit
        this.block = block::onClick
    }

    override fun onClick(v: View) {
        val current: Long = System.currentTimeMillis()
        // With 1 SECONDS the limit is 1000 ms, so a tap 800 ms later is skipped; skipped taps
        // leave lastClickTime unchanged.
        if (current - lastClickTime > unit.toMillis(interval)) {
            lastClickTime = current
            block(v)
        }
    }
}
