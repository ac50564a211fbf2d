/*
 * Receives a permission result and either opens the picture selector for the stored image-picker
 * views or reacts to the denial. With type 0 a denial only shows a toast. With other types it
 * shows a camera or storage explanation dialog: its ok button re-requests the denied permissions
 * through PermissionDialogListener, and its cancel button gets a SettingsDialogListener that just
 * dismisses it. The re-request uses type 0, so a chain ends after one retry.
 */
package app.dialog

import android.Manifest
import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import com.kongzue.dialogx.dialogs.MessageDialog
import app.resources.StringResources
import app.util2.AppUtils
import com.permissionx.guolindev.callback.RequestCallback

class PermissionResultCallback : RequestCallback {

    // 0：被拒绝时提示手动开启权限；其他：被拒绝时弹出说明对话框
    private val type: Int
    private val activity: Activity
    private val imagePreview: ImageView
    private val imageUpload: android.view.View
    private val btnGenerateFast: android.view.View
    private val btnGenerateNormal: android.view.View
     private val btnClear: android.view.View

    constructor(activity: Activity, imagePreview: ImageView, imageUpload: android.view.View, btnGenerateFast: android.view.View, btnGenerateNormal: android.view.View, btnClear: android.view.View, type: Int) {
        this.type = type
        this.activity = activity
        this.imagePreview = imagePreview
        this.imageUpload = imageUpload
        this.btnGenerateFast = btnGenerateFast
        this.btnGenerateNormal = btnGenerateNormal
        this.btnClear = btnClear
    }

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        when (type) {
            0 -> {
                // Both types open the same picker on a full grant and differ only on denial.
                if (allGranted) {
                    MediaHelper.openPictureSelector(activity, imagePreview, imageUpload, btnGenerateFast, btnGenerateNormal, btnClear)
                } else {
                    AppUtils.showToast(StringResources.hand_open_photo_permission)
                }
            }
            else -> {
                if (allGranted) {
                    MediaHelper.openPictureSelector(activity, imagePreview, imageUpload, btnGenerateFast, btnGenerateNormal, btnClear)
                } else {
                    // Only the first denied permission picks the dialog, so when camera and
                    // storage are both denied, the camera dialog shows only if camera comes first.
                    // deniedList must be non-empty whenever allGranted is false, or this index
                    // throws.
                    if (TextUtils.equals(deniedList[0], Manifest.permission.CAMERA)) {
                        val dialog = MessageDialog.show(StringResources.deny_camera_title, StringResources.deny_camera_info,
                                StringResources.action_ok)
                        // deniedList is passed on, so the retry asks only for what was refused.
                        dialog.okButtonClickListener = PermissionDialogListener(activity, deniedList, imagePreview, imageUpload, btnGenerateFast, btnGenerateNormal, btnClear, 1)
                        // Actions 0 and 1 of SettingsDialogListener both do nothing but dismiss
                        // the dialog.
                        dialog.cancelButtonClickListener = SettingsDialogListener(0)
                    } else {
                        val dialog = MessageDialog.show(StringResources.deny_store_title, StringResources.deny_store_info,
                                StringResources.action_ok)
                        dialog.okButtonClickListener = PermissionDialogListener(activity, deniedList, imagePreview, imageUpload, btnGenerateFast, btnGenerateNormal, btnClear, 0)
                        dialog.cancelButtonClickListener = SettingsDialogListener(1)
                    }
                }
            }
        }
    }

}
