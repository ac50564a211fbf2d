/*
 * Routes the create dialog's callbacks through one function type, with the action code fixed at
 * construction. Action 0 is the request block used when the template list is fetched. Action 1
 * picks an image after a permission check that opens the picker, explains the request in a
 * MessageDialog, or sends the user to the settings. Action 2 clears the selection, and every other
 * code starts a generation, adding a suffix to both the platform and the item.
 */
package app.dialogs

import app.storage.KeyValueStore
import app.dialog.SettingsDialogListener
import app.dialog.DialogButtonListener
import app.dialog.MediaHelper
import app.picker.PermissionUtils
import app.request.QueryRequestBuilder
import app.resources.StringResources
import app.util.StringUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.teldatra.main.ui.dialogs.CreateNormalDialog

/**
 * Shared handler for the create dialog: [action] 0 adds the template key to a request,
 * 1 picks an upload image, 2 clears it, 3 and others start a fast or normal generation.
 */
class CreateDialogClickHandler(
    @JvmField val dialog: CreateNormalDialog,
    @JvmField val action: Int
) : (Any?) -> Unit {

    /**
     * Only action 0 reads args, and an argument that is not a QueryRequestBuilder throws
     * ClassCastException at the cast.
     */
    override fun invoke(args: Any?) {
        when (action) {
            0 -> {
                val request = args as QueryRequestBuilder
                val templateKey = dialog.item
                // With no item, the request goes out without a key parameter rather than with an
                // empty one.
                if (templateKey != null) {
                    request.urlBuilder.setQueryParameter("key", templateKey)
                }
            }
            1 -> {
                val activity = dialog.activity
                // Without an attached activity the click does nothing, because the picker and both
                // dialogs need it.
                if (activity != null) {
                    val uploadPreview = dialog.binding.uploadPreview
                    val uploadBg = dialog.binding.uploadBg
                    val btnGenerateFast = dialog.binding.btnGenerateFast
                    val btnGenerateNormal = dialog.binding.btnGenerateNormal
                    val btnClear = dialog.binding.btnClear
                    val permissions = PermissionUtils.permissions
                    // When every permission is already granted, the picker opens at once and no
                    // dialog is shown.
                    if (PermissionUtils.hasAllPermissions(permissions, activity)) {
                        MediaHelper.openPictureSelector(activity, uploadPreview, uploadBg, btnGenerateFast, btnGenerateNormal, btnClear)
                    } else if (KeyValueStore.getInstance().getBoolean("pr_photo")) {
                        // Never asked yet ("pr_photo_asked" unset) is no refusal: the request is
                        // still offered before the settings.
                        if (PermissionUtils.shouldShowPermissionRationale(permissions, activity) || !KeyValueStore.getInstance().getBoolean("pr_photo_asked")) {
                            // This dialog is reached only when the pr_photo flag is set and either
                            // a rationale applies or pr_photo_asked is unset. Its OK listener gets
                            // the same views as the picker, with variant 0.
                            val messageDialog = MessageDialog(
                                activity.resources.getString(StringResources.second_photo_title),
                                activity.resources.getString(StringResources.first_photo_info),
                                activity.resources.getString(StringResources.second_photo_info),
                                activity.resources.getString(StringResources.action_cancel)
                            )
                            messageDialog.setCancelable(true)
                            messageDialog.okButtonClickListener = DialogButtonListener(
                                activity, uploadPreview, uploadBg, btnGenerateFast, btnGenerateNormal, btnClear, 0
                            )
                            messageDialog.cancelButtonClickListener = SettingsDialogListener(2)
                            messageDialog.show()
                        } else {
                            // When pr_photo_asked is set and there is no rationale to show, the
                            // permission settings dialog is the only path left.
                            PermissionUtils.showPermissionSettingsDialog()
                        }
                    } else {
                        // When pr_photo is unset, the first explanatory dialog is shown instead,
                        // with variant 1 on the OK listener and SettingsDialogListener(4) on
                        // cancel.
                        val messageDialog = MessageDialog(
                            activity.resources.getString(StringResources.first_photo_title),
                            activity.resources.getString(StringResources.first_photo_info),
                            activity.resources.getString(StringResources.action_require),
                            activity.resources.getString(StringResources.action_cancel)
                        )
                        messageDialog.setCancelable(true)
                        messageDialog.okButtonClickListener = DialogButtonListener(
                            activity, uploadPreview, uploadBg, btnGenerateFast, btnGenerateNormal, btnClear, 1
                        )
                        messageDialog.cancelButtonClickListener = SettingsDialogListener(4)
                        messageDialog.show()
                    }
                }
            }
            2 -> {
                // Clearing undoes a selection: the preview drawable is dropped, the upload state
                // is set to false and the stored tempImage entry is removed.
                dialog.binding.uploadPreview.setImageDrawable(null)
                dialog.updateUploadState(false)
                val prefs = MediaHelper.prefs
                if (prefs.contains("tempImage")) {
                    prefs.remove("tempImage")
                }
            }
            // A null item yields "null_fast" here, because a nullable String concatenates
            // as "null".
            3 -> CreateNormalDialog.startGenerate(
                dialog,
                StringUtils.concat(dialog.platform, "_fast"),
                dialog.item + "_fast"
            )
            else -> CreateNormalDialog.startGenerate(
                dialog,
                StringUtils.concat(dialog.platform, "_normal"),
                dialog.item + "_normal"
            )
        }
    }
}
