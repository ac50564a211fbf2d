package com.teldatra.frame.ui.intro

import flags.AppFlags
import app.router.RouteBuilder
import android.view.View
import kotlin.text.MatchResult
import span.ClickSpan

/**
 * Link click action.
 */
class IntroLinkAction(private val fragment: IntroFragment, private val kind: Int) : (Any?) -> Any {
    /**
     * Odd kinds take a MatchResult and return a ClickSpan for the next lower even kind. Even kinds
     * take the clicked View and open a page: 1→0 and 5→4 open service.html, while 3→2 and 7→6 open
     * privacy.html.
     */
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                // A wrong argument type throws ClassCastException. The value is otherwise unused.
                p1 as View
                AppFlags.enabled
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/service.html")
                // fragment.activity is null once the fragment is detached.
                builder.navigation(fragment.activity)
                Unit
            }

            1 -> {
                p1 as MatchResult
                ClickSpan(null, IntroLinkAction(fragment, 0), 3)
            }

            2 -> {
                p1 as View
                AppFlags.enabled
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/privacy.html")
                builder.navigation(fragment.activity)
                Unit
            }

            3 -> {
                p1 as MatchResult
                ClickSpan(null, IntroLinkAction(fragment, 2), 3)
            }

            4 -> {
                p1 as View
                AppFlags.enabled
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/service.html")
                builder.navigation(fragment.activity)
                Unit
            }

            5 -> {
                p1 as MatchResult
                ClickSpan(null, IntroLinkAction(fragment, 4), 3)
            }

            6 -> {
                p1 as View
                AppFlags.enabled
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/privacy.html")
                builder.navigation(fragment.activity)
                Unit
            }

            else -> {
                // Every kind not listed above, including 7, ends up here.
                p1 as MatchResult
                ClickSpan(null, IntroLinkAction(fragment, 6), 3)
            }
        }
    }

}
