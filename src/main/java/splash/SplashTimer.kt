/*
 * A three-second CountDownTimer with one-second ticks that drives the splash activity. Each tick
 * rewrites its skip label, and the end routes to the home screen and closes the activity.
 */
package splash

import android.os.CountDownTimer
import app.router.RouteBuilder
import com.teldatra.main.R
import com.teldatra.pocket3dart.SplashActivity

/** The splash countdown: 3 s shown on the skip label, then the main screen. */
class SplashTimer(private val activity: SplashActivity) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, so 2400 ms left shows 3s.
        val seconds = (millisUntilFinished + 999) / 1000
        activity.binding.splashSkip.text = activity.getString(R.string.splash_skip, "${seconds}s")
    }

    override fun onFinish() {
        RouteBuilder("/main/activity/home").navigation()
        activity.finish()
    }
}
