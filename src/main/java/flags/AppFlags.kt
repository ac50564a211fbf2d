/*
 * One place that switches TheRouter's debug mode and starts it with this app's routes.
 */
package flags

import android.app.Application
import com.therouter.TheRouter
import com.therouter.router.addRouteMap
import com.therouter.setContext
import router.RouteRegistry

/**
 * TheRouter's switches: [enabled] is its debug flag (debug logs, and a route to a wrong class type
 * throws); [initialize] gives TheRouter the app context (which its content provider would, when
 * its manifest is merged), adds the app's route table and starts TheRouter.
 */
object AppFlags {
    /**
     * Holds no value of its own; reads and writes go straight to TheRouter.isDebug.
     */
    var enabled: Boolean
        get() = TheRouter.isDebug
        set(value) {
            TheRouter.isDebug = value
        }

    fun initialize(application: Application) {
        // Context first, then the route table, so both are in place before TheRouter.init runs.
        setContext(application)
        addRouteMap(RouteRegistry.routes)
        TheRouter.init(application)
    }
}
