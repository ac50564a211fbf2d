package app.analytics

import com.bumptech.glide.e_2

internal suspend fun pageEnd(pageEnd: String) {
    // Skipped when impl is null, but the log call still runs.
    Analytics.impl?.onPageEnd(pageEnd)
    e_2.c("Stats", "onPageEnd() $pageEnd")
}
