package app.account2

import com.bumptech.glide.e_2

/** Shows the points earned by the daily sign-in (SignInDialog). */
class PointRewardTask(private val point: Int) : Runnable {
    override fun run() {
        e_2.c("UserConfig", "sign in points $point")
        // Waits for SignInDialog to enter the build:
        // CustomDialog.show(SignInDialog(point, LayoutResources.user_sign_in_dialog))
    }
}
