package app.pay.point

import android.view.View
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.main.ui.pay.PointFragment

/**
 * The pay agreement guide's click (id 0 of PointDialogClickListener, split out).
 */
class AgreeGuideClickListener(
    private val target: Any,
) : OnDialogButtonClickListener<BaseDialog> {

    override fun onClick(baseDialog: BaseDialog?, view: View): Boolean {
        // ticks the agreement checkbox from the guide dialog
        val binding = (target as PointFragment).binding
        binding.agreeCheckbox.setChecked(true)
        return false
    }
}
