/*
 * On a long press, copies the bundled service_wechat.png asset into the shared image collection
 * and then opens WeChat. A MediaStore entry is inserted, the decoded asset is written into it as
 * PNG, and the entry is marked finished on Android 10 and later. The media scanner is then given
 * its file path. The toast and the WeChat launch depend only on whether the insert returned a URI.
 */
package app.account

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import android.view.View
import app.picker.ImageFileUtils
import app.resources.StringResources
import app.util2.AppUtils
import app.wechat.WeChatApi
import com.teldatra.main.ui.me.dialogs.HelpDialog

class WechatServiceImageSaver(val dialog: HelpDialog) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // Stays null when the dialog has no context or the insert fails, and that leads to the
        // deny_permission toast below.
        var imageUri: Uri? = null
        dialog.context?.apply {
            val path = "file:///android_asset/service_wechat.png"
            // Yields "png" for this path, which is used to look up the MIME type.
            val ext = path.substringAfterLast(".", "")
            val mimeType = ImageFileUtils.mimeTypeFromExtension(ext)
            val values = ContentValues().apply {
                // The current time in the name keeps repeated saves from sharing a display name.
                put(MediaStore.Images.Media.DISPLAY_NAME, "wechat_service_" + System.currentTimeMillis())
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                // The relative-path column exists from Android 10 (Q).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
            }
            imageUri =
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            imageUri?.let {
                // The asset is decoded and then re-encoded as PNG at quality 100 straight into the
                // entry's output stream.
                contentResolver.openOutputStream(it)?.use { os ->
                    resources?.assets?.open("service_wechat.png").use { ins ->
                        BitmapFactory.decodeStream(ins).compress(Bitmap.CompressFormat.PNG, 100, os)
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clearing first means this update sends only IS_PENDING set to 0.
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(it, values, null, null)
                }
                // The scanner takes the file path of the new entry, not its content URI.
                contentResolver.query(it, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                    ?.let { path -> MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf(mimeType), null) }
            }
        }
        if (imageUri != null) {
            AppUtils.showToast(StringResources.main_downlaod_success)
            WeChatApi.apiLazy.value.openWXApp()
        } else {
            AppUtils.showToast(StringResources.deny_permission)
        }
        // Returning true marks the long press as consumed.
        return true
    }

}
