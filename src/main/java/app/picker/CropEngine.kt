/*
 * Crops the picked image to a centred square JPEG and reports the destination to the fragment as
 * an activity result.
 */
package app.picker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCropImageEngine

/**
 * The avatar's crop: the picked image, loaded by the crop loader GlideImageEngine, cut to its
 * centre square and written to the selector's destination; the result goes back to the selector.
 */
class CropEngine : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val context = fragment.requireContext()
        GlideImageEngine().loadImage(context, srcUri, 1080, 1080, object : UCropImageEngine.OnCallbackListener {
            override fun onCall(bitmap: Bitmap?) {
                // A bitmap that fails to load ends the crop with no file written and no result
                // sent.
                if (bitmap == null) return
                val side = minOf(bitmap.width, bitmap.height)
                // Example: a 1080×720 bitmap gives a side of 720, a left edge of (1080-720)/2 =
                // 180 and a top of 0.
                val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
                context.contentResolver.openOutputStream(destinationUri)?.use {
                    // The square is written as JPEG at quality 90. A null stream skips the
                    // writing, but the result is still sent.
                    square.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                fragment.onActivityResult(requestCode, Activity.RESULT_OK, Intent().putExtra("output", destinationUri))
            }
        })
    }
}
