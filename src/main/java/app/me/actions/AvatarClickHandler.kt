/*
 * Handles taps on the profile-editing screen. With mode 0 it decides how to get photo access
 * before opening the image picker. With any other mode it saves the edited user info behind a
 * waiting dialog. On the photo path, granted permissions open the picker at once; otherwise a
 * boolean stored under "pr_photo" picks between two prompt dialogs, and the "pr_photo_asked" flag
 * that ProfileDialogListener sets decides whether the request is offered again or the settings
 * dialog is shown. The save path hands the work to SaveUserInfoCoroutine inside a launched
 * coroutine.
 */
package app.me.actions

import app.storage.KeyValueStore
import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.me.EditUserFragment
import app.dialog.SettingsDialogListener
import app.picker.PermissionUtils
import app.resources.StringResources
import app.coroutine.CoroutineLauncher
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.teldatra.dialogx.onShown

/**
 * Click handlers for EditUserFragment: the avatar and the save action.
 */
class AvatarClickHandler(
    private val fragment: EditUserFragment,
    private val mode: Int
) : (View) -> Unit {

    /**
     * Mode 0 handles the avatar click. Any other mode shows a waiting dialog that saves the user
     * info and shows a toast on failure.
     */
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // With no attached activity the tap does nothing, since the picker and every
                // dialog below need it as context.
                fragment.activity?.let { ctx ->
                    if (PermissionUtils.hasAllPermissions(
                            PermissionUtils.permissions, ctx
                        )
                    ) {
                        fragment.openImagePicker(ctx)
                    } else {
                        if (KeyValueStore.getInstance().getBoolean("pr_photo")) {
                            // Never asked yet ("pr_photo_asked" unset) is no refusal: the request
                            // is still offered before the settings.
                            if (PermissionUtils.shouldShowPermissionRationale(
                                    PermissionUtils.permissions, ctx
                                ) || !KeyValueStore.getInstance().getBoolean("pr_photo_asked")
                            ) {
                                // With mode 0, the OK button stores "pr_photo_asked" and requests
                                // PermissionUtils.permissions; the four strings below are the
                                // title, message, OK label and cancel label in that order.
                                val listener = ProfileDialogListener(fragment, ctx, 0)
                                val msgDialog = MessageDialog(
                                    ctx.resources.getString(StringResources.second_photo_title),
                                    ctx.resources.getString(StringResources.first_photo_info),
                                    ctx.resources.getString(StringResources.second_photo_info),
                                    ctx.resources.getString(StringResources.action_cancel)
                                )
                                msgDialog.setCancelable(true)
                                msgDialog.okButtonClickListener = listener
                                msgDialog.show()
                            } else {
                                // Asked before and no rationale due (refused for good): the user
                                // goes to the settings dialog instead of being asked again.
                                PermissionUtils.showPermissionSettingsDialog()
                            }
                        } else {
                            // Mode 1 runs the same request as mode 0 on OK, while the cancel
                            // button is routed to SettingsDialogListener(5) instead of only
                            // closing the prompt.
                            val listener = ProfileDialogListener(fragment, ctx, 1)
                            val gotoListener = SettingsDialogListener(5)
                            val msgDialog = MessageDialog(
                                ctx.resources.getString(StringResources.first_photo_title),
                                ctx.resources.getString(StringResources.first_photo_info),
                                ctx.resources.getString(StringResources.action_require),
                                ctx.resources.getString(StringResources.action_cancel)
                            )
                            msgDialog.setCancelable(true)
                            msgDialog.okButtonClickListener = listener
                            msgDialog.cancelButtonClickListener = gotoListener
                            msgDialog.show()
                        }
                    }
                }
            }
            else -> {
                // The save is launched only from the shown callback, so the waiting dialog is on
                // screen before any network work starts.
                WaitDialog.show(StringResources.create_waiting).onShown(DialogXRunnable<WaitDialog> {
                    // The coroutine's own scope is passed to save, and any exception thrown from
                    // it, such as a JSON parse failure, is handed to
                    // CatchHandlers.TOAST_EDIT_FAILED through onError.
                    CoroutineLauncher.launch { SaveUserInfoCoroutine(fragment).save(this) }.onError(CatchHandlers.TOAST_EDIT_FAILED)
                })
            }
        }
    }
}
