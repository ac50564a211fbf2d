/*
 * Kotlin shortcuts that hand straight to AppLog and AppHelpers, so tag logging, dp conversion and
 * throttled clicks share one implementation each.
 */
package com.bumptech.glide

import android.view.View

// The app's own extensions.

/** Info line with this string as the tag. */
fun String.logInfo(msg: String) {
    AppLog.info(this, msg)
}

/** dp to px with the system display density. */
fun dp(dp: Int): Int = AppLog.dpToPx(dp)

/** Runs [block] on a click, ignoring taps within 500 ms of the last one. */
fun View.onThrottledClick(block: (View) -> Unit) {
    AppHelpers.setThrottledClick(this) { block(it) }
}
