/*
 * Handles taps on a photo view through its PhotoViewAttacher. A confirmed single tap notifies the
 * click listener and reports whether it landed on the drawn image, and a double tap moves the
 * scale one step through the attacher's min, mid and max levels.
 */
package app.gesture

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent

internal class DoubleTapListener(private val attacher: PhotoViewAttacher) :
    GestureDetector.OnDoubleTapListener {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val clickListener = attacher.onClickListener

        if (clickListener != null) {
            clickListener.onClick(attacher.imageView)
        }

        // The click listener runs before the hit test, so it fires for taps outside the image too.
        // The drawable's intrinsic bounds are then mapped through the draw matrix into
        // attacher.displayRect, which is reused, not allocated.
        attacher.checkMatrixBounds()
        val matrix = attacher.getDrawMatrix()
        val displayDrawable = attacher.imageView.drawable

        var drawableRect: RectF? = null
        if (displayDrawable != null) {
            drawableRect = attacher.displayRect
            drawableRect.set(0f, 0f, displayDrawable.intrinsicWidth.toFloat(), displayDrawable.intrinsicHeight.toFloat())
            matrix.mapRect(drawableRect)
        }
        val x = e.getX()
        val y = e.getY()

        if (drawableRect != null && drawableRect.contains(x, y)) {
            return true
        }
        return false
    }

    override fun onDoubleTap(ev: MotionEvent): Boolean {
        var handled = true
        try {

            val scale = attacher.getScale()
            val x = ev.getX()
            val y = ev.getY()
            // Cycles min to mid to max and back to min: with min 1, mid 1.75 and max 3, a scale of
            // 1 goes to 1.75, 2 goes to 3 and 3 goes back to 1, with the tap point passed as
            // focus.
            if (scale < attacher.midScale) {
                attacher.setScale(attacher.midScale, x, y, true)
            } else if (scale >= attacher.midScale &&
                scale < attacher.maxScale
            ) {
                attacher.setScale(
                    attacher.maxScale,
                    x, y, true
                )
            } else {
                attacher.setScale(
                    attacher.minScale, x, y, true
                )
            }
        } catch (e: ArrayIndexOutOfBoundsException) {

        }
        return handled
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }
}
