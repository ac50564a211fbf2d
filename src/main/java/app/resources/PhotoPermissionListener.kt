/*
 * Handles the avatar photo-permission result. When every permission is granted it opens
 * EditUserFragment's image picker, and otherwise it explains the denial. Type 2 shows a dialog
 * chosen by the first denied permission, with an OK listener that receives the denied list, and
 * every other type shows a toast.
 */
package app.resources

import com.teldatra.main.R
import android.Manifest
import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.callback.RequestCallback
import com.kongzue.dialogx.dialogs.MessageDialog
import com.teldatra.main.ui.me.EditUserFragment
import app.me.actions.PermissionDeniedListener
import app.util2.AppUtils

/** The avatar's photo-permission result (DispatchListener types 2/3, split from that merged class). */
class PhotoPermissionListener(
    val type: Int,
    val target: Any?,
    val listener: Any?
) : RequestCallback {

    //region PermissionCallback — 权限回调
    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        // Only 2 is matched, so any other value, 3 or not, takes the else branch.
        when (type) {
            // Type 2 needs listener to be an Activity; other types need a FragmentActivity.
            2 -> {
                // target must be an EditUserFragment in both branches, or the cast throws
                // ClassCastException.
                val fragment = target as EditUserFragment
                val activity = listener as Activity
                // allGranted alone decides the branch, and the granted list is not read.
                if (allGranted) {
                    // The picker gets the activity that was passed as listener.
                    fragment.openImagePicker(activity)
                } else {
                    // Assumes deniedList is non-empty whenever allGranted is false. Only the first
                    // denied permission picks the dialog.
                    if (TextUtils.equals(
                            deniedList[0],
                            Manifest.permission.CAMERA
                        )
                    ) {
                        // Code 0 is passed for a camera denial, 1 for the storage dialog.
                        MessageDialog.show(
                            R.string.deny_camera_title,
                            R.string.deny_camera_info,
                            R.string.action_ok
                        ).okButtonClickListener =
                            PermissionDeniedListener(
                                fragment,
                                activity,
                                deniedList,
                                0
                            )
                    } else {
                        // Any first denied permission other than CAMERA gets the storage dialog.
                        MessageDialog.show(
                            R.string.deny_store_title,
                            R.string.deny_store_info,
                            R.string.action_ok
                        ).okButtonClickListener =
                            PermissionDeniedListener(
                                fragment,
                                activity,
                                deniedList,
                                1
                            )
                    }
                }
            }

            else -> {
                val fragment = target as EditUserFragment
                // Here listener must be a FragmentActivity, and a plain Activity would throw.
                val activity = listener as FragmentActivity
                if (allGranted) {
                    fragment.openImagePicker(activity)
                } else {
                    // The denial only shows the hand_open_photo_permission toast, and no listener
                    // or retry is set up.
                    AppUtils.showToast(R.string.hand_open_photo_permission)
                }
            }
        }
    }
    //endregion

}
