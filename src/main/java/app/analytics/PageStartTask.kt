package app.analytics

import com.bumptech.glide.e_2

internal suspend fun pageStart(pageStart: String) {
    // Skipped when impl is null, but the log call still runs.
    Analytics.impl?.onPageStart(pageStart)
    e_2.c("Stats", "onPageStart() $pageStart")
}
