package app.me.actions

import android.view.View
import app.resources.StringResources
import com.teldatra.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.me.MeFragment
import app.coroutine.CoroutineLauncher
import com.teldatra.dialogx.interfaces.DialogXRunnable

class WaitDialogClick(val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val dialog = WaitDialog.X(StringResources.setting_waiting)
        // The callback is attached to the instance that X() returns (as ForwardingHandler kind 3
        // does).
        dialog.V(DialogXRunnable<WaitDialog> { CoroutineLauncher.launch { LogoutTask(this, fragment) } })
    }
}
