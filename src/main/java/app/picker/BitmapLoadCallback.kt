/*
 * Adapts a Glide bitmap target to the crop library's image callback, forwarding a loaded bitmap,
 * or null when the load is cleared; a null listener makes both events no-ops.
 */
package app.picker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.yalantis.ucrop.UCropImageEngine

internal class BitmapLoadCallback constructor(
    private val callback: UCropImageEngine.OnCallbackListener?,
) : CustomTarget<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        callback?.onCall(null)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback?.onCall(resource)
    }
}
