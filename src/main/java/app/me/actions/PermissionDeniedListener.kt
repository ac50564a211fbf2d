/*
 * Re-requests a list of denied permissions when the user presses a dialog button on the
 * profile-editing screen. Both mode values take the same path: the activity is cast to
 * FragmentActivity, the denied list is copied, and the request goes through
 * CommonUtils.newDialogConfig with a PhotoPermissionListener built with 3, where
 * ProfileDialogListener uses 2.
 */
package app.me.actions

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.main.ui.me.EditUserFragment
import app.resources.PhotoPermissionListener
import app.util2.CommonUtils

/**
 * Dialog listener that requests the denied permissions again.
 */
class PermissionDeniedListener(
    private val fragment: EditUserFragment,
    private val activity: Activity,
    private val deniedList: List<String>,
    private val mode: Int
) : OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if the activity passed in is not a
                // FragmentActivity.
                val ctx = activity as FragmentActivity
                // toList gives the request its own list instead of the one held by this listener.
                val perms = deniedList.toList()
                CommonUtils.newDialogConfig(ctx)
                    .permissions(perms)
                    .request(PhotoPermissionListener(3, fragment, ctx))
                return false
            }
            else -> {
                val ctx = activity as FragmentActivity
                val perms = deniedList.toList()
                CommonUtils.newDialogConfig(ctx)
                    .permissions(perms)
                    .request(PhotoPermissionListener(3, fragment, ctx))
                return false
            }
        }
    }
}
