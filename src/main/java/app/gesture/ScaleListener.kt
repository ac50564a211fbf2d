/*
 * Passes pinch updates from a ScaleGestureDetector to the ScaleDragDetector's listener, adding how
 * far the focus point moved since the last report.
 */
package app.gesture

import android.view.ScaleGestureDetector

internal class ScaleListener(private val owner: ScaleDragDetector) :
    ScaleGestureDetector.OnScaleGestureListener {
    private var lastFocusX = 0f
    private var lastFocusY = 0f

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        val scale = detector.scaleFactor
        // A NaN or infinite factor is dropped and false is returned; a negative factor is skipped
        // but still returns true.
        if (scale.isNaN() || scale.isInfinite()) {
            return false
        }
        if (scale >= 0) {
            owner.listener.onScale(
                scale,
                detector.focusX, detector.focusY,
                detector.focusX - lastFocusX,
                detector.focusY - lastFocusY
            )
            lastFocusX = detector.focusX
            lastFocusY = detector.focusY
        }
        return true
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        // Seeding the focus here makes the first focus delta relative to the start of this
        // gesture, not to the previous one.
        lastFocusX = detector.focusX
        lastFocusY = detector.focusY
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {

    }

}
