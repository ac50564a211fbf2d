/*
 * Gathers the picker's runtime permissions and helpers around them: the image read permissions
 * plus camera, checks for whether all are granted or all need a rationale, and a dialog that sends
 * the user to settings.
 */
package app.picker

import android.Manifest
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import app.context.AppContext
import app.dialog.SettingsDialogListener
import app.resources.StringResources
import app.util2.CommonUtils
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.permissions.PermissionConfig
import com.kongzue.dialogx.dialogs.MessageDialog

internal object PermissionUtils {

    val permissions: ArrayList<String>

    /**
     * Runs once on first access of the object and needs AppContext.context to be ready, since the
     * read permissions for images are asked of the picker library; camera is appended last.
     */
    init {
        val list = ArrayList<String>()
        val readPermissionArray: Array<String> =
            PermissionConfig.getReadPermissionArray(
                AppContext.context,
                SelectMimeType.ofImage()
            )
        list.addAll(readPermissionArray.toList())
        list.add(Manifest.permission.CAMERA)
        permissions = list
    }

    fun hasAllPermissions(permissions: ArrayList<String>?, context: FragmentActivity): Boolean {
        // A null or empty list counts as fully granted.
        if (permissions.isNullOrEmpty() || permissions.isEmpty()) {
            return true
        }

        // Stops at the first permission the CommonUtils check reports as missing.
        for (permission in permissions) {
            if (!CommonUtils.hasPermission(context, permission)) {
                return false
            }
        }
        return true
    }

    /** True only when a rationale should be shown for every permission in the list. */
    fun shouldShowPermissionRationale(
        permissions: ArrayList<String>?,
        activity: FragmentActivity
    ): Boolean {
        // A null or empty list also returns true, as in hasAllPermissions.
        if (permissions.isNullOrEmpty() || permissions.isEmpty()) {
            return true
        }
        for (permission in permissions) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false
            }
        }
        return true
    }

    fun showPermissionSettingsDialog() {
        // All four texts are read from resources through the app context at call time, so they
        // follow the current locale.
        val titleString = AppContext.context.resources.getString(StringResources.help_msg_setting_title)
        val tipString = AppContext.context.resources.getString(StringResources.hand_open_photo_permission)
        val confirmString = AppContext.context.resources.getString(StringResources.action_go_setting)
        val cancelString = AppContext.context.resources.getString(StringResources.action_temp_cancel)
        val messageDialog = MessageDialog(titleString, tipString, confirmString, cancelString)
        messageDialog.setCancelable(true)
        // The confirm action is delegated to SettingsDialogListener built with 8.
        messageDialog.okButtonClickListener = SettingsDialogListener(8)
        messageDialog.show()
    }
}
