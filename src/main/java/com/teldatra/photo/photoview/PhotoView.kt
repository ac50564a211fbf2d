/*
 * ImageView whose image changes, clicks and scaling all go through one PhotoViewAttacher: every
 * image setter tells it to update after the image is set, and the click listeners are kept by it
 * instead of by the view.
 */
package com.teldatra.photo.photoview

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.gesture.PhotoViewAttacher

/**
 * An ImageView the user can zoom (pinch, double tap) and pan, through app.gesture.PhotoViewAttacher.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(context, attrs, defStyle) {

    val attacher: PhotoViewAttacher = PhotoViewAttacher(this)

    /**
     * Read from the attacher on each access, not cached.
     */
    val scale: Float get() = attacher.getScale()

    override fun setOnClickListener(l: OnClickListener?) {
        attacher.onClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        attacher.onLongClickListener = l
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The attacher is not yet set while the superclass constructor runs.
        @Suppress("SENSELESS_COMPARISON")
        if (attacher != null) attacher.update()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        attacher.update()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        attacher.update()
    }

    fun setScale(scale: Float, animate: Boolean) {
        // Focus is the view's right and bottom halved, e.g. right 1080 and bottom 1920 give (540,
        // 960).
        attacher.setScale(scale, (right / 2).toFloat(), (bottom / 2).toFloat(), animate)
    }
}
