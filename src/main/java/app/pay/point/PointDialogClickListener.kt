package app.pay.point

import android.view.View
import com.teldatra.main.R
import app.video2.VideoMenuListener
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.frame.ui.intro.IntroFragment
import com.teldatra.main.ui.video.VideoActivity
import com.teldatra.dialogx.onShown

/**
 * target is cast by parameterId: VideoActivity for 1, IntroFragment otherwise (PointFragment's
 * guide click, once 0, is AgreeGuideClickListener). A mismatched target throws ClassCastException.
 */
class PointDialogClickListener(
    private val target: Any,
    private val parameterId: Int
) : OnDialogButtonClickListener<BaseDialog> {

    override fun onClick(baseDialog: BaseDialog?, view: View): Boolean {
        when (parameterId) {
            1 -> { // shows the delete wait dialog for the video
                val activity = target as VideoActivity
                val waitDialog = WaitDialog.show(R.string.delete_wait)
                waitDialog.setCancelable(false)
                waitDialog.onShown(VideoMenuListener(activity, 2))
                return false
            }
            else -> {
                // baseDialog must be a non-null MessageDialog here, or the cast throws.
                return IntroFragment.onDialogAgree(
                    target as IntroFragment, baseDialog as MessageDialog, view
                )
            }
        }
    }
}
