/*
 * Turns one view click into an action chosen by the integer type, casting target to the class that
 * type expects. Most types just finish their activity. Types 7 and 10 navigate by route path, 9
 * hands off to the fragment's skip handler and 0 to the toolbar back handler. If the type and
 * target do not match, the click throws ClassCastException.
 */
package app.lifecycle

import android.view.View
import app.router.RouteBuilder
import com.drake.engine.base.EngineToolbarActivity
import com.teldatra.frame.ui.intro.IntroFragment
import com.teldatra.frame.ui.web.BaseWebActivity
import com.teldatra.main.ui.image.ImageActivity
import com.teldatra.main.ui.me.EditUserActivity
import com.teldatra.main.ui.me.MeActivity
import com.teldatra.main.ui.pay.PayActivity
import com.teldatra.main.ui.pay.PointActivity
import com.teldatra.main.ui.pay.PointDetailActivity
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.VideoActivity
import com.teldatra.pocket3dart.SplashActivity

class ClickHandler(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            1-> (target as ImageActivity).finish()
            2-> (target as EditUserActivity).finish()
            3-> (target as MeActivity).finish()
            4-> (target as PayActivity).finish()
            5-> (target as PointActivity).finish()
            6-> (target as PointDetailActivity).finish()
            7-> {
                val fragment = target as MyVideoFragment
                RouteBuilder("/me/activity/base").navigation(fragment)
            }
            8-> (target as VideoActivity).finish()
            9-> IntroFragment.onSkipClick(target as IntroFragment, v)
            10->{
                val activity = target as SplashActivity
                // Home is launched before the splash activity finishes, so the new screen starts
                // while the splash is still alive.
                RouteBuilder("/main/activity/home").navigation()
                activity.finish()
            }
            // Any type not listed above, negatives included, falls to the web activity branch
            // below.
            0-> (target as EngineToolbarActivity).onBack(v)
            else-> (target as BaseWebActivity).finish()
        }
    }

}
