/*
 * Handles the picker's result. It takes the first picked item, stores its path and size in
 * MediaHelper's prefs, then runs ImageLoadRunnable with the sheet's views.
 */
package app.gallery

import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.dialog.ImageLoadRunnable
import app.dialog.MediaHelper
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * The photo picked for a new video: its local file (the compressed copy when there is one) and size
 * are kept as "tempPreview", "tempWidth" and "tempHeight" until the generation uploads it, and the
 * create sheet shows it with the generate buttons enabled. Cancelling changes nothing.
 */
class PictureResultCallback(
    private val activity: Activity,
    private val imagePreview: ImageView,
    private val imageUpload: View,
    private val btnGenerateFast: View,
    private val btnGenerateNormal: View,
    private val btnClear: View,
) : OnResultCallbackListener<LocalMedia> {

    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result returns early, leaving the prefs and the views unchanged.
        val media = result.firstOrNull() ?: return
        // The isCompressed flag chooses between the compressed copy and the real source path.
        val path = if (media.isCompressed) media.compressPath else media.realPath
        MediaHelper.prefs.put("tempPreview", path)
        MediaHelper.prefs.put("tempWidth", media.width)
        MediaHelper.prefs.put("tempHeight", media.height)
        // run() is called directly, so the loading starts on the thread that delivered the picker
        // result.
        ImageLoadRunnable(activity, path, imagePreview, imageUpload, btnGenerateFast, btnGenerateNormal, btnClear).run()
    }

    override fun onCancel() {
    }
}
