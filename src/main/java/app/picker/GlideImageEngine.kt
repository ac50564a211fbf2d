/*
 * Supplies the crop library with Glide-backed image loading: one path shows a URL in a view, the
 * other decodes a Uri to a bitmap and hands it to a callback through BitmapLoadCallback.
 */
package app.picker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCropImageEngine

class GlideImageEngine : UCropImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Skip loading when the hosting activity is finishing or destroyed
        val valid = if (context is Activity) {
            !context.isFinishing && !context.isDestroyed
        } else if (context is ContextWrapper && context.baseContext is Activity) {
            val activity = (context.baseContext as Activity)
            !activity.isFinishing && !activity.isDestroyed
        } else {
            true
        }
        if (!valid) {
            return
        }
        // The request size is fixed at 180 by 180 pixels whatever the view's size.
        val request = Glide.with(context).load(url).override(180, 180)
        request.into(imageView)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener
    ) {
        val request = Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
        request.into(
            BitmapLoadCallback(call)
        )
    }
}
