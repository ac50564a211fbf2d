/*
 * Handles the OK button of the photo permission prompts and of the phone-change prompt on the Me
 * screen. The mode picks the behaviour and decides what the untyped context means. Modes 0 and 1
 * treat it as a FragmentActivity, mark "pr_photo_asked" so AvatarClickHandler knows a request was
 * already offered, and request PermissionUtils.permissions. Any other mode treats it as the old
 * phone number and opens ReplacePhoneDialog.
 */
package app.me.actions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.drake.engine.base.EngineFragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.main.ui.me.EditUserFragment
import com.teldatra.main.ui.me.MeFragment
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog
import app.picker.PermissionUtils
import app.resources.PhotoPermissionListener
import app.util2.CommonUtils
import app.storage.KeyValueStore

/**
 * Listener for dialog actions in MeFragment and EditUserFragment.
 */
class ProfileDialogListener(
    private val fragment: EngineFragment<*>,
    private val context: Any,
    private val mode: Int
) : OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(msgDialog: MessageDialog?, v: View?): Boolean {
        when (mode) {
            0 -> { // EditUserFragment
                val editFragment = fragment as EditUserFragment
                val ctx = context as FragmentActivity
                // Stored before the request, so a later tap after a refusal with no rationale due
                // goes to the settings dialog instead of this prompt.
                KeyValueStore.getInstance().put("pr_photo_asked", true)
                CommonUtils.newDialogConfig(ctx)
                    .permissions(PermissionUtils.permissions)
                    .request(PhotoPermissionListener(2, editFragment, ctx))
                return false
            }
            1 -> { // EditUserFragment
                val editFragment = fragment as EditUserFragment
                val ctx = context as FragmentActivity
                KeyValueStore.getInstance().put("pr_photo_asked", true)
                CommonUtils.newDialogConfig(ctx)
                    .permissions(PermissionUtils.permissions)
                    .request(PhotoPermissionListener(2, editFragment, ctx))
                // Mode 1 returns true where mode 0 returns false; the value is handed back to the
                // dialog library.
                return true
            }
            else -> { // MeFragment
                val meFragment = fragment as MeFragment
                // The cast throws if anything other than a String was passed for this mode.
                val oldPhone = context as String
                meFragment.activity?.let { activity ->
                    val replaceDialog = ReplacePhoneDialog()
                    val bundle = Bundle()
                    // The dialog receives its source as "prv" and the current number as "item".
                    bundle.putString("prv", "me")
                    bundle.putString("item", oldPhone)
                    replaceDialog.arguments = bundle
                    replaceDialog.show(activity.supportFragmentManager, "ReplacePhoneDialog")
                }
                // The prompt is dismissed even when no activity is attached; the !! throws if the
                // library passed a null dialog.
                msgDialog!!.dismiss()
                return false
            }
        }
    }
}
