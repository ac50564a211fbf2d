/*
 * Pairs of actions link the fragment's service and privacy text to in-app web pages: an odd kind
 * builds the ClickSpan, and the even kind it wraps navigates on click. Each page opens through the
 * same web route with an asset file URL, launched from the fragment's current activity.
 */
package com.teldatra.frame.ui.intro

import app.router.RouteBuilder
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
    override fun invoke(argument: Any?): Any {
        // The return type is Any so one class can fill both roles; the navigating kinds return
        // Unit.
        return when (kind) {
            0 -> {
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/service.html")
                builder.navigation(fragment.activity)
                Unit
            }

            1 -> {
                ClickSpan(null, IntroLinkAction(fragment, 0))
            }

            2 -> {
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/privacy.html")
                builder.navigation(fragment.activity)
                Unit
            }

            3 -> {
                ClickSpan(null, IntroLinkAction(fragment, 2))
            }

            4 -> {
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/service.html")
                builder.navigation(fragment.activity)
                Unit
            }

            5 -> {
                ClickSpan(null, IntroLinkAction(fragment, 4))
            }

            6 -> {
                val builder = RouteBuilder("/web/activity/base")
                builder.extras.putString("url", "file:///android_asset/privacy.html")
                builder.navigation(fragment.activity)
                Unit
            }

            else -> {
                ClickSpan(null, IntroLinkAction(fragment, 6))
            }
        }
    }

}
