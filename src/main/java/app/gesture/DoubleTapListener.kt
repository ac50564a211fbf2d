package app.gesture

import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent

internal class DoubleTapListener(private val attacher: PhotoViewAttacher) :
    GestureDetector.OnDoubleTapListener {
    /**
     * Runs the click listener first. The tap counts as handled only if it lands inside the
     * drawable's on-screen rectangle.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        val viewAttacher = attacher
        val previousPictureConfirmClickListener = viewAttacher.onClickListener

        if (previousPictureConfirmClickListener != null) {
            previousPictureConfirmClickListener.onClick(viewAttacher.imageView)
        }

        viewAttacher.checkMatrixBounds()
        val matrix = viewAttacher.getDrawMatrix()
        val displayDrawable = viewAttacher.imageView.drawable

        var drawableRect: RectF? = null
        if (displayDrawable != null) {
            // Reuses the attacher's displayRect object, overwriting its contents.
            drawableRect = viewAttacher.displayRect
            // Intrinsic bounds mapped through the draw matrix give where the image appears in view
            // coordinates.
            drawableRect.set(0f, 0f, displayDrawable.intrinsicWidth.toFloat(), displayDrawable.intrinsicHeight.toFloat())
            matrix.mapRect(drawableRect)
        }
        val x = e.getX()
        val y = e.getY()

        if (drawableRect != null && drawableRect.contains(x, y)) {

            val xResult = (x - drawableRect.left) / drawableRect.width()
            val yResult = (y - drawableRect.top) / drawableRect.height()

            return true
        }
        return false
    }

    override fun onDoubleTap(ev: MotionEvent): Boolean {
        val viewAttacher = attacher
        var handled = true
        try {

            val scale = viewAttacher.getScale()
            val x = ev.getX()
            val y = ev.getY()
            // Cycles the zoom: below mid goes to mid, from mid up to just below max goes to max,
            // and anything else returns to min.
            if (scale < viewAttacher.midScale) {
                viewAttacher.setScale(viewAttacher.midScale, x, y, true)
            } else if (scale >= viewAttacher.midScale &&
                scale < viewAttacher.maxScale
            ) {
                viewAttacher.setScale(
                    viewAttacher.maxScale,
                    x, y, true
                )
            } else {
                viewAttacher.setScale(
                    viewAttacher.minScale, x, y, true
                )
            }
        } catch (e: ArrayIndexOutOfBoundsException) {

        }
        // Always true, even when the exception above was ignored.
        return handled
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }
}
