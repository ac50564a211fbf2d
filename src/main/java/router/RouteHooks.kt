/*
 * Each property reads a private static field of TheRouter's NavigatorKt by reflection on every
 * access, so it always shows the current value.
 */
package router

import com.therouter.router.RouteItem
import com.therouter.router.interceptor.PathReplaceInterceptor
import com.therouter.router.interceptor.RouterReplaceInterceptor

/**
 * The hooks TheRouter's navigator consults on every navigation, as set through
 * `addPathReplaceInterceptor`, `addRouterReplaceInterceptor` and `setRouterInterceptor`. TheRouter
 * keeps them private, so they are read from its NavigatorKt.
 */
@Suppress("UNCHECKED_CAST")
object RouteHooks {
    val pathReplaceHooks: List<PathReplaceInterceptor?>
        get() = read("pathReplaceInterceptors")
    val routeReplaceHooks: List<RouterReplaceInterceptor?>
        get() = read("routerReplaceInterceptors")

    /** Gets the matched route item and a callback; the default just calls the callback with it. */
    val interceptor: (RouteItem, (RouteItem) -> Unit) -> Unit
        get() = read("routerInterceptor")

    private fun <T> read(name: String): T {
        // Throws NoSuchFieldException if the library has no field of that name; the cast is
        // unchecked, so a wrong type fails where the value is used.
        val field = Class.forName("com.therouter.router.NavigatorKt").getDeclaredField(name)
        field.isAccessible = true
        return field.get(null) as T
    }
}
