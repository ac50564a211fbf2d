/*
 * Uploads a pending preview image if one was recorded, then asks the server to generate a video
 * from the stored temp image and the template, and reports each outcome through tip dialogs and
 * analytics events. execute reads the preview path from MediaHelper.prefs, runs UploadFileTask,
 * turns the response's "data" URL plus the stored sizes into an ImageModel, and saves it with
 * MediaHelper.saveTempImage before clearing the preference keys. It then reads the image back with
 * MediaHelper.getTempImage and runs GenerateVideoTask. On success it publishes the result, starts
 * VideoStateTask with the result id and navigates on the main thread.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.AppLog
import com.drake.net.exception.ResponseException
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import app.account2.UserSession
import app.analytics.Analytics
import app.async.DeferredResult
import app.executor.AppExecutors
import app.event.ChangeEvent
import app.event.EventBus
import app.picker.ImageFileUtils
import app.resources.StringResources
import app.util2.AppUtils
import app.video.ImageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import org.json.JSONObject
import java.io.File

/**
 * activity must be a FragmentActivity, because the success path casts it and would throw
 * ClassCastException otherwise; prv is sent to analytics only when non-null.
 */
internal class CreateVideoDialogTask(
    private val prv: String?,
    private val platform: String?,
    private val templateId: String,
    private val activity: Activity,
    private val dialog: Dialog?,
) {
    /**
     * Upload and JSON parsing sit outside the try block, so a JSONException from an unparsable
     * response or a missing "data" field propagates out of execute.
     */
    suspend fun execute(scope: CoroutineScope) {
        val tempImageData = MediaHelper.prefs.getString("tempPreview") ?: ""
        // An empty path means no upload is pending, so the image saved by an earlier run is used
        // as is.
        if (tempImageData.length > 0) {
            val file = File(tempImageData)
            val filePath = ImageFileUtils.buildUploadPath(file)
            // Adding a fresh SupervisorJob makes it the parent of this async, so the upload's job
            // is no longer a child of the scope's job.
            val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
                UploadFileTask(
                    configure = FileUploadConfigurer(file, filePath, 0)
                ).execute(this)
            }
            // The raw JSON response of the upload.
            val uploadResponse = DeferredResult(deferred).await()
            // A null or empty response shows the network-error toast, logs status "netError" and
            // ends without attempting generation.
            if (uploadResponse == null || TextUtils.isEmpty(uploadResponse)) {
                AppUtils.showToast(StringResources.upload_file_net_gardanex)
                val eventMap = LinkedHashMap<String, Any?>()
                if (prv != null) {
                    eventMap["prv"] = prv
                }
                eventMap["user"] = UserSession.getUserId()
                eventMap["status"] = "netError"
                Analytics.veClick("normalCreate", eventMap)
                return
            } else {
                val json = JSONObject(uploadResponse)
                val storage = MediaHelper.prefs
                // The defaults set first are overwritten below; the URL comes from the response,
                // e.g. {"data":"<url>"} gives imageUrl "<url>".
                val tempImage = ImageModel().apply {
                    id = 0L
                    this.imageUrl = ""
                    imageWidth = 0
                    this.imageHeight = 0
                    this.imageUrl = json.getString("data")
                    // Missing stored sizes fall back to 0
                    imageWidth = if (!storage.contains("tempWidth")) 0 else storage.getInt("tempWidth")
                    imageHeight = if (!storage.contains("tempHeight")) 0 else storage.getInt("tempHeight")
                }

                // Saved before the keys are cleared so that getTempImage below finds this image.
                MediaHelper.saveTempImage(image = tempImage)
                // Removing the preview and size keys prevents the next call from uploading the
                // same file again.
                storage.remove("tempPreview")
                storage.remove("tempWidth")
                storage.remove("tempHeight")
            }
        }
        val imageModel = MediaHelper.getTempImage()
        // With no stored image there is nothing to generate from, so a warning is shown and status
        // "photoFailed" is logged.
        if (imageModel == null) {
            TipDialog.show(StringResources.create_create_image_task_failed, WaitDialog.TYPE.WARNING)
            val eventMap = LinkedHashMap<String, Any?>()
            if (prv != null) {
                eventMap["prv"] = prv
            }
            eventMap["user"] = UserSession.getUserId()
            eventMap["status"] = "photoFailed"
            Analytics.veClick("normalCreate", eventMap)
            return
        }
        try {
            val video = scope.async(Dispatchers.IO + SupervisorJob()) {
                GenerateVideoTask(
                    configure = GenerateVideoConfigurer(templateId, platform, imageModel, 0)
                ).execute(this)
            }
            // Conversion or HTTP errors from GenerateVideoTask are handled by the catch below.
            val result = DeferredResult(video).await()
            // A platform containing "imagegs" selects the image-task success text.
            if (platform != null && platform.contains("imagegs")) {
                TipDialog.show(StringResources.create_task_image_success, WaitDialog.TYPE.SUCCESS)
            } else {
                TipDialog.show(StringResources.create_task_success, WaitDialog.TYPE.SUCCESS)
            }
            EventBus.publish(
                ChangeEvent("CreateVideo", result)
            )
            val eventMap = LinkedHashMap<String, Any?>()
            if (prv != null) {
                eventMap["prv"] = prv
            }
            eventMap["user"] = UserSession.getUserId()
            eventMap["status"] = "success"
            Analytics.veClick("normalCreate", eventMap)
            // Runs VideoStateTask for the new result id on the shared background executor.
            AppExecutors.executor.execute(VideoStateTask(result.id))
            AppExecutors.withMain(NavigateToMeCoroutine(activity as FragmentActivity, dialog))
        } catch (e: Exception) {
            // Each known response tag maps to its own warning resource; any other tag shows the
            // server's message text.
            if (e is ResponseException) {
                AppLog.info("CreateDialog", e.message)
                when (e.tag) {
                    1040011000 -> {
                        TipDialog.show(StringResources.deny_template_error, WaitDialog.TYPE.WARNING)
                    }

                    1022009002 -> {
                        TipDialog.show(StringResources.deny_multi_create, WaitDialog.TYPE.WARNING)
                    }

                    1022009003 -> {
                        TipDialog.show(StringResources.deny_point_not_enough, WaitDialog.TYPE.WARNING)
                    }

                    1022009004 -> {
                        TipDialog.show(StringResources.deny_video_create, WaitDialog.TYPE.WARNING)
                    }

                    else -> {
                        TipDialog.show(e.message, WaitDialog.TYPE.WARNING)
                    }
                }
            } else {
                // Any other exception shows the same network-error text used for a failed upload.
                TipDialog.show(StringResources.upload_file_net_gardanex, WaitDialog.TYPE.WARNING)
            }
        }
    }
}
