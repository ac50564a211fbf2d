package app.account2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.dialog2.DialogDismissAction
import app.resources.StringResources
import app.resources.ViewIdResources
import app.context.AppContext
import com.bumptech.glide.onThrottledClick
import com.teldatra.dialogx.dialogs.CustomDialog
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.OnBindView
import app.router.RouteBuilder

class SignInDialog(private val points: Int, layoutId: Int) : OnBindView() {
    init {
            // Without a dialog context, only an error is logged and no custom view is inflated.
            if (BaseDialog.getContext() == null) {
                BaseDialog.g("DialogX.init: 初始化异常，context 为 null 或未初始化，详情请查看 https://github.com/kongzue/DialogX/wiki")
            } else {
                this.layoutResId = layoutId
                customView = LayoutInflater.from(BaseDialog.getContext()).inflate(
                    layoutId, RelativeLayout(
                        BaseDialog.getContext()
                    ), false
                )
            }
    }

    override fun onBind(view: View?, dialog: Any?) {
        // Throws ClassCastException if a non-null dialog is not a CustomDialog.
        val customDialog = dialog as CustomDialog?
        if (view != null) {
            // The points count fills the signin_point string resource.
            view.findViewById<TextView>(ViewIdResources.sign_point).text = view.context.resources.getString(
                StringResources.signin_point,
                points.toString()
            )
            view.findViewById<TextView>(ViewIdResources.sign_more_btn).onThrottledClick {
                RouteBuilder("/pay/activity/point").apply {
                    extras.putString("prv", "fgMe")
                }.navigation(AppContext.context)
                // Dismissal is posted to the main thread and skipped when there is no dialog.
                if (customDialog != null) BaseDialog.runOnMain(DialogDismissAction(customDialog, 1))
            }
            view.findViewById<ImageView>(ViewIdResources.btn_close).onThrottledClick {
                if (customDialog != null) BaseDialog.runOnMain(DialogDismissAction(customDialog, 1))
            }
        }
    }
}
