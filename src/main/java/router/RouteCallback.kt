/*
 * Turns a matched route item into a Fragment by reflection and hands it back through the shared
 * reference, since the callback itself returns nothing.
 */
package router

import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import common.debug
import com.therouter.router.KEY_ACTION
import com.therouter.router.KEY_DESCRIPTION
import com.therouter.router.KEY_PATH
import com.therouter.router.Navigator
import com.therouter.router.RouteItem
import kotlin.jvm.internal.Ref

/**
 * The last step of a fragment route, as in TheRouter's `Navigator.createFragment`: creates the
 * route's fragment into [ref], with the route's extras (and the navigator's intent extras) as its
 * arguments. A route to a class that is no fragment leaves [ref] empty (and throws in debug).
 */
class RouteCallback(val ref: Ref.ObjectRef<Fragment>, val navigator: Navigator) : (RouteItem) -> Unit {
    override fun invoke(routeItem: RouteItem) {
        // A class that cannot be found becomes null and is treated below like a non-fragment
        // class.
        val type = try {
            Class.forName(routeItem.className)
        } catch (e: ClassNotFoundException) {
            null
        }
        if (type != null && Fragment::class.java.isAssignableFrom(type)) {
            try {
                // Needs a no-argument constructor; without one the exception is caught and only
                // logged.
                ref.element = type.getDeclaredConstructor().newInstance() as Fragment
                val bundle = routeItem.getExtras()
                // Intent extras go in after the route's own, so on a shared key the intent wins;
                // the three keys below then override both.
                navigator.intent?.extras?.let { bundle.putAll(it) }
                bundle.putString(KEY_ACTION, routeItem.action)
                bundle.putString(KEY_PATH, navigator.getUrlWithParams())
                bundle.putString(KEY_DESCRIPTION, routeItem.description)
                ref.element?.arguments = bundle
                debug("Navigator::navigation", "create fragment ${routeItem.className}")
            } catch (e: Exception) {
                debug("Navigator::navigationFragment", "create fragment error: ${e.message}")
            }
        } else if (TheRouter.isDebug) {
            // Outside debug a non-fragment route is ignored and ref keeps whatever it held.
            throw RuntimeException("${routeItem.className} is not Fragment")
        }
    }
}
