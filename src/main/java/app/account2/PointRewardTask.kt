/*
 * A runnable that logs the points it was built with, then shows them in a custom dialog using the
 * sign-in layout.
 */
package app.account2

import app.resources.LayoutResources
import com.bumptech.glide.AppLog
import com.kongzue.dialogx.dialogs.CustomDialog

/** Shows the points earned by the daily sign-in (SignInDialog). */
class PointRewardTask(private val point: Int) : Runnable {
    override fun run() {
        AppLog.info("UserConfig", "sign in points $point")
        CustomDialog.show(SignInDialog(point, LayoutResources.user_sign_in_dialog))
    }
}
