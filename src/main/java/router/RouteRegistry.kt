/*
 * Static list of path to class-name pairs handed to TheRouter at start-up, and a lookup of one
 * path through TheRouter's map.
 */
package router

import com.therouter.router.RouteItem
import com.therouter.router.matchRouteMap

/**
 * The route table that TheRouter's build plugin would generate from the screens' route
 * annotations. Class names stay strings and are loaded only when a route is opened.
 * [flags.AppFlags.initialize] adds them to TheRouter's route map.
 */
object RouteRegistry {
    /**
     * Built once, on first use of this object; a class name spelt wrong is not caught here but
     * only when its route is opened.
     */
    val routes = listOf(
        RouteItem("/splash/fragment/intro", "com.teldatra.frame.ui.intro.IntroFragment", "", ""),
        RouteItem("/main/activity/home", "com.teldatra.main.MainActivity", "", ""),
        RouteItem("/me/activity/base", "com.teldatra.main.ui.me.MeActivity", "", ""),
        RouteItem("/me/activity/edit", "com.teldatra.main.ui.me.EditUserActivity", "", ""),
        RouteItem("/pay/activity/point", "com.teldatra.main.ui.pay.PointActivity", "", ""),
        RouteItem("/pay/activity/detail", "com.teldatra.main.ui.pay.PointDetailActivity", "", ""),
        RouteItem("/video/activity/base", "com.teldatra.main.ui.video.VideoActivity", "", ""),
        RouteItem("/image/activity/base", "com.teldatra.main.ui.image.ImageActivity", "", ""),
        RouteItem("/web/activity/base", "com.teldatra.frame.ui.web.BaseWebActivity", "", ""),
    )

    /** The route item for [path] (a copy, so extras put into it stay with this navigation), or null. */
    fun match(path: String?): RouteItem? = matchRouteMap(path)
}
