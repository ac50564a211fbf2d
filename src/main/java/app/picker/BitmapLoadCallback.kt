package app.picker

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.bitmap.BitmapTarget
import app.transition.TransitionFactory
import com.yalantis.ucrop.UCropImageEngine

internal class BitmapLoadCallback constructor(
    private val callback: UCropImageEngine.OnCallbackListener?,
) : BitmapTarget<Bitmap>() {

    /**
     * A cleared load reports null, so the listener can drop any bitmap it was holding.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        callback?.onCall(null)
    }

    /**
     * The loaded bitmap is passed on unchanged.
     */
    override fun onResourceReady(resource: Bitmap, transition: TransitionFactory<in Bitmap>?) {
        callback?.onCall(resource)
    }
}
