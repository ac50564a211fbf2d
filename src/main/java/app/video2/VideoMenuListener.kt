/*
 * Drives the video screen's menu: item 0 downloads the video, item 1 asks for confirmation and
 * then deletes it, and item 2 opens the feedback dialog. As a menu listener, the class opens a
 * wait dialog and hands it a new instance of itself carrying action 1 or 2. As that dialog's
 * runnable, the new instance then carries out the action once the dialog is shown. The download
 * sets isReady and loads the file in a launched coroutine. The delete posts to the server and, on
 * success, publishes a DeleteVideo event, shows a tip and finishes the activity.
 */
package app.video2

import window.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import app.dialogs.FeedbackDialogFactory
import com.teldatra.main.ui.video.VideoActivity
import app.core.AppGlobals
import app.async.DeferredResult
import app.event.ChangeEvent
import app.event.EventBus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import app.executor.AppExecutors
import app.coroutine.CoroutineLauncher
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.resources.DrawableResources
import app.resources.StringResources
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import com.teldatra.dialogx.onShown

/**
 * Handles the video menu and the wait dialog callbacks: action 1 starts the download,
 * any other action deletes the video.
 */
class VideoMenuListener(val activity: VideoActivity, val action: Int) : OnMenuItemClickListener<PopMenu>, DialogXRunnable<WaitDialog> {

    /**
     * which is the index of the chosen item; any index other than 0, 1 or 2 does nothing.
     */
    override fun onClick(dialog: PopMenu, text: CharSequence, which: Int): Boolean {
        when (which) {
            0 -> {
                // isReady is set once a download starts, so a repeated tap only shows the
                // downloading tip.
                if (activity.isReady) {
                    PopTip.show(StringResources.main_downloading).setIconResId(DrawableResources.ic_download)
                } else {
                    // Without a URL there is nothing to download, so only the error tip is shown.
                    if (activity.videoUrl == null) {
                        PopTip.show(StringResources.main_download_error)
                    } else {
                        val waitDialog = WaitDialog.show(StringResources.main_downloading)
                        // The download wait can be dismissed by the user, while the delete wait
                        // below cannot.
                        waitDialog.setCancelable(true)
                        // The new listener's run starts the download once this dialog is shown.
                        waitDialog.onShown(VideoMenuListener(activity, 1))
                    }
                }
            }

            2 -> {
                // The id goes in as text; with no bean, the null id becomes the string "null".
                FeedbackDialogFactory.newInstance(
                    "video", activity.videoBean?.id.toString()
                ).show(activity.supportFragmentManager, "FeedbackDialog")
            }

            1 -> {
                val messageDialog = MessageDialog.show(
                    StringResources.delete_msg_title,
                    StringResources.delete_msg_info,
                    StringResources.action_cancel,
                    StringResources.action_delete
                )
                // The user must press one of the two buttons to leave this dialog.
                messageDialog.setCancelable(false)
                // The OK button (labelled Cancel) only closes the dialog.
                messageDialog.okButtonClickListener = OnDialogButtonClickListener<MessageDialog> { _, _ -> false }
                // Delete: shows the delete wait dialog, whose run deletes the video.
                messageDialog.cancelButtonClickListener = OnDialogButtonClickListener<MessageDialog> { _, _ ->
                    val waitDialog = WaitDialog.show(StringResources.delete_wait)
                    waitDialog.setCancelable(false)
                    waitDialog.onShown(VideoMenuListener(activity, 2))
                    // Returning false lets the message dialog close after the delete wait dialog
                    // has opened.
                    false
                }
            }
        }
        return true
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun run(dialog: WaitDialog) {
        when (action) {
            1 -> {
                // isReady is set before the coroutine starts, so menu taps during the load are
                // caught by the check in onClick.
                activity.isReady = true
                CoroutineLauncher.launch {
                    // Any error thrown during the load goes to DOWNLOAD_FAILED_HANDLER.
                    VideoFileLoader(activity).load(this)
                }.onError(ToastErrorHandler.DOWNLOAD_FAILED_HANDLER)
            }

            else -> {
                CoroutineLauncher.launch {
                    // Without a video id no request is made and the delete counts as failed.
                    val deleted = if (activity.videoBean?.id == null) {
                        false
                    } else {
                        // The body block is built from the activity and applied to the form
                        // request before it is intercepted.
                        val paramsBlock = VideoDeleteBody(activity)
                        // As in the detail load, the POST runs on IO under its own SupervisorJob,
                        // and await rethrows any failure out to DELETE_FAILED_HANDLER.
                        DeferredResult(async(Dispatchers.IO + SupervisorJob()) {
                            coroutineContext.ensureActive()
                            val request = FormRequestBuilder()
                            request.setUrl("/app-api/v1/video/delete")
                            request.method = HttpMethod.POST
                            request.setContext(coroutineContext[CoroutineExceptionHandler])
                            request.setTag(null)
                            paramsBlock.invoke(request)
                            AppGlobals.requestInterceptor?.interceptor(request)
                            // The reply is converted to Boolean; only true counts as a successful
                            // delete.
                            RequestTags.tagType(request.requestBuilder, typeOf<Boolean>())
                            val response = request.client.newCall(request.buildRequest()).execute()
                            try {
                                AppUtils.getRequestTagOrDefault(response.request)
                                    .onConvert<Any>(typeOf<Boolean>().javaType, response) as Boolean
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: NetException) {
                                throw e
                            } catch (e: Throwable) {
                                throw ConvertException(response, "An unexpected error occurred in the converter", e)
                            }
                        }).await()
                    }
                    // A false reply shows the failed tip here, and thrown errors reach the same
                    // tip through onError.
                    if (deleted) {
                        AppExecutors.withMain {
                            // The deleted bean is published before the activity finishes, while
                            // videoBean is still the deleted video.
                            EventBus.publish(ChangeEvent("DeleteVideo", activity.videoBean))
                            TipDialog.show(StringResources.delete_success, WaitDialog.TYPE.SUCCESS)
                            activity.finish()
                        }
                    } else {
                        AppExecutors.withMain {
                            TipDialog.show(StringResources.delete_failed, WaitDialog.TYPE.ERROR)
                        }
                    }
                }.onError(ToastErrorHandler.DELETE_FAILED_HANDLER)
            }
        }
    }
}
