/*
 * Handles an ImageActivity's menu: item 0 saves the cover image to the device gallery and item 1
 * opens a feedback dialog. activity.initialized marks a running download and blocks a second one.
 * For item 0, a cancelable wait dialog is shown and given this handler as its runnable. run then
 * fetches the cover as a File on the IO dispatcher, clears the flag, copies the file into
 * MediaStore, asks the media scanner to index it and reports the result in a tip dialog. The
 * launched block has DownloadErrorHandler attached as its catch handler.
 */
package app.download

import android.util.Log
import window.AppUtils
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.async.DeferredResult
import app.core.AppGlobals
import app.executor.AppExecutors
import app.coroutine.CoroutineLauncher
import app.picker.ImageFileUtils
import app.request.HttpMethod
import app.request.QueryRequestBuilder
import app.request.RequestTags
import app.resources.DrawableResources
import app.resources.StringResources
import com.bumptech.glide.AppLog
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import app.dialogs.FeedbackDialogFactory
import com.teldatra.main.ui.image.ImageActivity
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import com.teldatra.dialogx.onShown

class ImageMenuHandler(val activity: ImageActivity): OnMenuItemClickListener<PopMenu>, DialogXRunnable<Any?> {

    override fun onClick(dialog: PopMenu?, text: CharSequence?, which: Int): Boolean {
        when(which) {
            // While a download is running, initialized is true, so a further tap only shows the
            // downloading tip and starts no second request.
            0 -> if (!activity.initialized) {
                if (activity.videoBean?.coverUrl != null) {
                    // show download progress dialog
                    val waitDialog = WaitDialog.show(StringResources.main_downloading)
                    waitDialog.setCancelable(true)
                    // Passes this handler as the dialog's DialogXRunnable; its run method is what
                    // starts the download.
                    waitDialog.onShown(this@ImageMenuHandler)
                } else {
                    PopTip.show(StringResources.main_download_error)
                }
            } else {
                PopTip.show(StringResources.main_downloading).setIconResId(DrawableResources.ic_download)
            }
            // The id is sent as text, so a null bean or id becomes the string "null".
            1 -> {
                FeedbackDialogFactory
                    .newInstance("image", activity.videoBean?.id.toString())
                    .show(activity.supportFragmentManager, "FeedbackDialog")
            }
        }
        return true
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun run(dialog: Any?) {
        // Set before launching so that taps made during the request are refused; the finally after
        // await resets it.
        activity.initialized = true
        CoroutineLauncher.launch {
            // The !! throws if the cover URL has been cleared since the menu checked it.
            val coverUrl = activity.videoBean?.coverUrl!!
            var fileName = coverUrl.substringAfterLast('/')
            if (fileName.length <= 0) {
                fileName = ""
            }
            // This configurer runs after the URL, method and tag are set, so its settings can
            // replace those defaults.
            val block = ImageDownloadConfigurer(fileName)
            // GET request whose response is converted into the downloaded file
            val deferred = DeferredResult(async(Dispatchers.IO + SupervisorJob()) {
                // Stops before building the request if the job was cancelled while waiting for the
                // IO dispatcher.
                coroutineContext.ensureActive()
                val request = QueryRequestBuilder()
                request.setUrl(coverUrl)
                request.method = HttpMethod.GET
                request.setContext(coroutineContext[CoroutineExceptionHandler])
                request.setTag(null)
                block.invoke(request)
                // The global interceptor, if present, runs after the configurer and so sees the
                // fully prepared request.
                AppGlobals.requestInterceptor?.interceptor(request)
                RequestTags.tagType(request.requestBuilder, typeOf<File>())
                // execute() blocks the thread, which is why this work runs on Dispatchers.IO.
                val response = request.client.newCall(request.buildRequest()).execute()
                // Cancellation and network errors pass through unchanged; any other converter
                // failure is wrapped in a ConvertException that carries the response.
                try {
                    AppUtils.getRequestTagOrDefault(response.request)
                        .onConvert<File>(typeOf<File>().javaType, response) as File
                } catch (e: CancellationException) {
                    throw e
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, "An unexpected error occurred in the converter", e)
                }
            })
            // The finally clears the busy flag even when the download fails or is cancelled, so
            // the menu can start a new one.
            val file = try {
                deferred.await()
            } finally {
                activity.initialized = false
            }
            // If the converted file does not exist, it is reported as an error and nothing is
            // inserted into the gallery.
            if (file.exists()) {
                withContext(Dispatchers.IO) {
                    val resolver = activity.contentResolver
                    val mime = ImageFileUtils.mimeTypeFromExtension(file.extension)
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                        put(MediaStore.Images.Media.MIME_TYPE, mime)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Files the image under DCIM/pocket3dart in shared storage (the column
                            // exists from Android 10).
                            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM+"/pocket3dart")
                            // IS_PENDING 1 hides the new entry from other apps until the copy
                            // finishes; it is set back to 0 below.
                            put(MediaStore.Images.Media.IS_PENDING, 1)
                        }
                    }
                    // insert can return null; in that case nothing is written, saved stays false
                    // and the error tip is shown.
                    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    var saved = false
                    if (uri != null) {
                        try {
                            resolver.openOutputStream(uri).use { outputStream ->
                                //将源文件拷贝到目标流中
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    java.nio.file.Files.copy(file.toPath(), outputStream)
                                } else {
                                    file.inputStream().use {
                                        // java.nio.file is only available from Android O, so older
                                        // versions copy by hand in 4 KB chunks until read returns
                                        // -1.
                                        val buffer = ByteArray(4 * 1024)
                                        while (true) {
                                            val byteCount = it.read(buffer)
                                            if (byteCount < 0) break
                                            outputStream?.write(buffer, 0, byteCount)
                                        }
                                    }
                                }
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                contentValues.clear()
                                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                                // Clearing the values first makes this update change only
                                // IS_PENDING, which publishes the finished image.
                                resolver.update(uri, contentValues, null, null)
                            }
                            // The scanner takes the file path of the new entry, not its content URI.
                            resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                                ?.use { if (it.moveToFirst()) it.getString(0) else null }
                                ?.let { MediaScannerConnection.scanFile(activity, arrayOf(it), arrayOf(mime), null) }
                            // This line is only reached after the copy and the scan request, so
                            // saved is true only when no IOException was thrown.
                            saved = true
                        } catch (e: IOException) {
                            AppLog.log(Log.WARN, "MediaHelper", "save image error", e)
                            // Drops the unfinished gallery entry.
                            resolver.delete(uri, null, null)
                        }
                    }
                    // Dialogs have to be shown on the main thread, while this block runs on IO.
                    AppExecutors.withMain {
                        if (saved) TipDialog.show(StringResources.main_downlaod_success, WaitDialog.TYPE.SUCCESS)
                        else TipDialog.show(StringResources.main_download_error, WaitDialog.TYPE.ERROR)
                    }
                }
            } else {
                AppExecutors.withMain {
                    TipDialog.show(StringResources.main_download_error, WaitDialog.TYPE.ERROR)
                }
            }
        }.catch(DownloadErrorHandler)
    }
}
