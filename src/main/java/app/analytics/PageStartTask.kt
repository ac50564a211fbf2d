/*
 * Forwards a page start to the analytics service, if resolved, and logs it.
 */
package app.analytics

import com.bumptech.glide.AppLog

internal suspend fun pageStart(pageStart: String) {
    Analytics.impl?.onPageStart(pageStart)
    AppLog.info("Stats", "onPageStart() $pageStart")
}
