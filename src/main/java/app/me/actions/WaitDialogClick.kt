package app.me.actions

import android.view.View
import app.resources.StringResources
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.me.MeFragment
import app.coroutine.CoroutineLauncher
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.teldatra.dialogx.onShown

class WaitDialogClick(val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val dialog = WaitDialog.show(StringResources.setting_waiting)
        // The callback is attached to the instance that show() returns (as ForwardingHandler kind 3
        // does).
        dialog.onShown(DialogXRunnable<WaitDialog> { CoroutineLauncher.launch { LogoutTask(this, fragment) } })
    }
}
