package app.me.actions

import android.view.View
import com.teldatra.main.ui.me.MeFragment
import flags.AppFlags
import app.router.RouteBuilder

class PointsPageClick(val fragment: MeFragment) : (View) -> Unit {

    /**
     * There is no login check here, so this route also opens when logged out.
     */
    override fun invoke(view: View) {
        // reading the flag makes sure AppFlags is initialised before routing
        val enabled = AppFlags.enabled
        val route = RouteBuilder(POINT_PATH)
        route.extras.putString("prv", TAG_FG_ME)
        // Navigates from the fragment, unlike the plain navigation() in the edit routes.
        route.navigation(fragment)
    }

    companion object {
        private const val TAG_FG_ME = "fgMe"
        private const val POINT_PATH = "/pay/activity/point"
    }
}
