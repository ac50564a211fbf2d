/*
 * Forwards long presses to the attacher's long-click listener with the image view, and reports
 * flings as not consumed.
 */
package app.gesture

import android.view.GestureDetector
import android.view.MotionEvent

internal class GestureListener(private val attacher: PhotoViewAttacher) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onLongPress(e: MotionEvent) {
        if (attacher.onLongClickListener != null) {
            attacher.onLongClickListener?.onLongClick(attacher.imageView)
        }
    }

    override fun onFling(
        e1: MotionEvent?, e2: MotionEvent,
        velocityX: Float, velocityY: Float
    ): Boolean {
        return false
    }
}
