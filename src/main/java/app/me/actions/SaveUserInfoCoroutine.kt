/*
 * Saves edits from the profile screen: an optional avatar upload, then a user update only when
 * something changed. The avatar path kept in fragment.pendingValue is uploaded first, the "data"
 * field of the JSON reply becomes the new avatar, and the trimmed name field supplies the
 * nickname. Each network call runs in its own async on Dispatchers.IO with a SupervisorJob. The
 * outcome is reported with a TipDialog and, on success, an UpdateUserInfo event.
 */
package app.me.actions

import android.text.TextUtils
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.me.EditUserFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject
import java.io.File
import app.model.EditUserInfo
import app.async.DeferredResult
import app.event.ChangeEvent
import app.event.EventBus
import app.picker.ImageFileUtils
import app.dialog.FileUploadConfigurer
import app.resources.StringResources
import app.util2.AppUtils

/**
 * Coroutine for saving user information.
 */
class SaveUserInfoCoroutine(private val fragment: EditUserFragment) {

    /**
     * Save user info to server.
     *
     * @param scope Coroutine scope
     */
    suspend fun save(scope: CoroutineScope) {
        val userInfo = EditUserInfo()
        // Both fields start empty, so an empty avatar later means no upload succeeded.
        userInfo.nickname = ""
        userInfo.avatar = ""
        
        // Upload avatar if changed
        fragment.pendingValue?.let { avatarPath ->
            val file = File(avatarPath)
            val uploadPath = ImageFileUtils.buildUploadPath(file)
            val fileUpload = FileUploadConfigurer(file, uploadPath, 1)
            // Adding a SupervisorJob to the context makes it the async's parent instead of the
            // scope's job.
            val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
                FileUploadCoroutine(fileUpload).upload(this)
            }
            val response = DeferredResult(deferred).await()
            
            // A failed upload only shows a toast; the save goes on and can still update the
            // nickname.
            if (TextUtils.isEmpty(response) || response == null) {
                AppUtils.showToast(StringResources.upload_file_net_gardanex)
            } else {
                // Expects a JSON object with a string "data"; anything else throws JSONException
                // out of save.
                userInfo.avatar = JSONObject(response).getString("data")
            }
        }
        
        // Get nickname
        val binding = fragment.binding
        userInfo.nickname = binding.inputName.text.toString().trim()
        
        // Check if anything changed
        if (userInfo.avatar.isEmpty() && userInfo.nickname == fragment.userInfo?.nickname) {
            TipDialog.show(StringResources.edit_success, WaitDialog.TYPE.SUCCESS)
            return
        }
        
        // UserUpdateBody is passed as the configurer that UserUpdateCoroutine applies to its
        // request builder.
        val updateRequest = UserUpdateBody(userInfo)
        val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
            UserUpdateCoroutine(updateRequest).update(this)
        }
        
        val success = DeferredResult(deferred).await()
        
        if (success) {
            // Published only on success, so listeners react only after the server accepted the
            // change.
            EventBus.publish(ChangeEvent("UpdateUserInfo", null))
            TipDialog.show(StringResources.edit_success, WaitDialog.TYPE.SUCCESS)
        } else {
            TipDialog.show(StringResources.edit_failed, WaitDialog.TYPE.ERROR)
        }
    }
}
