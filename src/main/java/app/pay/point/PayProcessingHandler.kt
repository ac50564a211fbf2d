/*
 * Runs when a WaitDialog tip is dismissed and sends an "UpdateUserInfo" event, so observers reload
 * the user.
 */
package app.pay.point

import app.event.ChangeEvent
import app.event.EventBus
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.teldatra.main.ui.pay.PointFragment

/**
 * After the "payment processing" tip (kind 4 of wrap.ForwardingHandler, split out): publishes an
 * update and closes the screen.
 */
class PayProcessingHandler(val target: Any) : DialogXRunnable<WaitDialog> {

    /**
     * target must be a PointFragment, and a wrong type fails only after the event has gone out.
     */
    override fun run(dialog: WaitDialog) {
        // The update is published before finish(); finish() is skipped when the fragment
        // has no activity.
        EventBus.publish(ChangeEvent("UpdateUserInfo", null))
        (target as PointFragment).activity?.finish()
    }
}
