/*
 * Binds a dialog layout that shows the points count and wires two throttled buttons, one opening
 * the points page and one closing the dialog.
 */
package app.account2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog2.DialogDismissAction
import app.resources.StringResources
import app.resources.ViewIdResources
import app.context.AppContext
import com.bumptech.glide.onThrottledClick
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.teldatra.dialogx.interfaces.BaseDialog
import app.router.RouteBuilder

class SignInDialog(private val points: Int, layoutId: Int) : OnBindView<CustomDialog>(layoutId) {

    override fun onBind(customDialog: CustomDialog?, view: View?) {
        // With a null view nothing is bound.
        if (view != null) {
            // The count is put into a formatted string resource as text.
            view.findViewById<TextView>(ViewIdResources.sign_point).text = view.context.resources.getString(
                StringResources.signin_point,
                points.toString()
            )
            view.findViewById<TextView>(ViewIdResources.sign_more_btn).onThrottledClick {
                RouteBuilder("/pay/activity/point").apply {
                    extras.putString("prv", "fgMe")
                }.navigation(AppContext.context)
                // Dismissal is posted to the main thread after navigation starts; with no dialog
                // nothing closes.
                if (customDialog != null) BaseDialog.runOnMain(DialogDismissAction(customDialog, 1))
            }
            view.findViewById<ImageView>(ViewIdResources.btn_close).onThrottledClick {
                if (customDialog != null) BaseDialog.runOnMain(DialogDismissAction(customDialog, 1))
            }
        }
    }
}
