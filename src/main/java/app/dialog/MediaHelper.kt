/*
 * Stores one pending ImageModel as JSON under the "tempImage" key and reads it back. It also picks
 * which dialog to show before a creation flow and opens a single-image gallery picker. Both
 * temp-image functions share the one prefs store. showCreateDialog runs its checks in a fixed
 * order: login first, then the "pr_face" confirmation, then the creation dialog.
 * openPictureSelector returns right away, and the pick arrives later in PictureResultCallback.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.account2.UserSession
import app.context.AppContext
import app.dialogs.CreateNormalDialogFactory
import app.dialogs.LoginDialogFactory
import app.gallery.PictureResultCallback
import app.image.GlideImageEngine
import app.json.MoshiProvider
import app.picker.LazyHolder
import app.picker.PictureCompressEngine
import com.teldatra.main.R
import app.storage.KeyValueStore
import app.video.ImageModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.kongzue.dialogx.dialogs.MessageDialog

object MediaHelper {

    /**
     * Store named "createFile", used by getTempImage and saveTempImage, so a value saved by one is
     * what the other reads.
     */
    val prefs = KeyValueStore(AppContext.context, "createFile")

    /**
     * Returns null when the key is missing, the stored string is null, or it is empty; otherwise
     * Moshi parses it, and malformed JSON is not caught here.
     */
    fun getTempImage(): ImageModel? {
        return if (prefs.contains("tempImage")) {
            prefs.getString("tempImage")?.let {
                // An empty string, which saveTempImage writes when serialization gives null,
                // counts as no saved image.
                if (it.isEmpty()) null
                else MoshiProvider.moshi.adapter(ImageModel::class.java).fromJson(it)
            }
        } else null
    }

    fun saveTempImage(image: ImageModel) {
        val json = MoshiProvider.moshi.adapter(ImageModel::class.java).toJson(image) ?: ""
        prefs.put("tempImage", json)
    }

    /**
     * Only one dialog is shown: each earlier branch returns, so a logged-out user gets the login
     * dialog even if "pr_face" is false.
     */
    fun showCreateDialog(
        activity: FragmentActivity,
        size: Int?,
        pve: String,
        templateKey: String?,
        title: String?,
        platform: String?
    ) {
        if (!UserSession.isLoggedIn()) {
            LoginDialogFactory.createLoginDialog(pve)
                .show(activity.supportFragmentManager, "LoginDialog")
            return
        }
        // Ask for confirmation until the "pr_face" flag has been set
        if (!KeyValueStore.getInstance().getBoolean("pr_face")) {
            // Confirming passes every creation argument to DialogButtonListener, so it can go on
            // to creation; cancel gets SettingsDialogListener(3).
            MessageDialog.show(R.string.confirm_face_right_title,
                R.string.confirm_face_right_info, R.string.action_confrim_right, R.string.action_cancel
            ).apply {
                okButtonClickListener = DialogButtonListener(
                    activity = activity,
                    size = size,
                    pve = pve,
                    templateKey = templateKey,
                    title = title,
                    platform = platform
                )
                cancelButtonClickListener = SettingsDialogListener(3)
            }
            return
        }
        // The factory takes its arguments in a different order from this method (size moves after
        // title), so keep that order when editing.
        CreateNormalDialogFactory.createDialog(pve, templateKey, title, size, platform)
            .show(activity.supportFragmentManager, "CreateBottomDialog")
    }

    /**
     * Single-select image gallery using Glide for loading and PictureCompressEngine(1); the five
     * views go to PictureResultCallback, which gets the pick after this call returns.
     */
    fun openPictureSelector(
        activity: Activity,
        imagePreview: ImageView,
        imageUpload: View,
        btnGenerateFast: View,
        btnGenerateNormal: View,
        btnClear: View
    ) {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setCompressEngine(PictureCompressEngine(1))
            .setSelectorUIStyle(LazyHolder.selectorUIStyle)
            .forResult(
                PictureResultCallback(
                    activity,
                    imagePreview,
                    imageUpload,
                    btnGenerateFast,
                    btnGenerateNormal,
                    btnClear
                )
            )
    }
}
