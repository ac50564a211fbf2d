package app.router

import com.therouter.router.Navigator

/**
 * The app's navigator: TheRouter's own [Navigator]. `RouteBuilder(path)` builds it; extras go into
 * `extras`, and `navigation(...)` (no argument, a Context or a Fragment, with an optional request
 * code) starts the screen the route table names for the path. A path with no route starts nothing.
 */
typealias RouteBuilder = Navigator
