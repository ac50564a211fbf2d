/*
 * Forwards a page end to the analytics service, if resolved, and logs it.
 */
package app.analytics

import com.bumptech.glide.AppLog

internal suspend fun pageEnd(pageEnd: String) {
    Analytics.impl?.onPageEnd(pageEnd)
    AppLog.info("Stats", "onPageEnd() $pageEnd")
}
