package app.picker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.c_2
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
            // A context with no activity behind it, such as the application context, is always
            // treated as valid.
            true
        }
        if (!valid) {
            return
        }
        val request = c_2.e(context).l_3(url).p(180, 180)
        request.M(imageView)
    }

    override fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: UCropImageEngine.OnCallbackListener
    ) {
        val request = c_2.e(context).b().P_3(url).p(maxWidth, maxHeight)
        request.L(
            BitmapLoadCallback(call),
            request
        )
    }
}
