/*
 * Handles a GuideDialog button click for PointFragment.
 */
package app.pay.point

import android.view.View
import com.kongzue.dialogx.dialogs.GuideDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.main.ui.pay.PointFragment

/**
 * The pay agreement guide's click (id 0 of PointDialogClickListener, split out).
 */
class AgreeGuideClickListener(
    private val target: Any,
) : OnDialogButtonClickListener<GuideDialog> {

    /**
     * target is typed Any but must be a PointFragment, or the cast throws ClassCastException on
     * click.
     */
    override fun onClick(guideDialog: GuideDialog?, view: View): Boolean {
        // ticks the agreement checkbox from the guide dialog
        val binding = (target as PointFragment).binding
        binding.agreeCheckbox.setChecked(true)
        // Returning false leaves closing to the dialog's default handling.
        return false
    }
}
