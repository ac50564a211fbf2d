/*
 * Callbacks for drag, fling and scale; the three-argument scale has a default that forwards with
 * zero translation.
 */
package app.gesture

/**
 * Receives the drags, flings and pinch scales that ScaleDragDetector recognises.
 */
interface OnGestureListener {
    fun onDrag(dx: Float, dy: Float)

    fun onFling(startX: Float, startY: Float, velocityX: Float, velocityY: Float)

    /**
     * dx and dy are a translation applied after the scale about the focus.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float, dx: Float, dy: Float)

    /** A scale about a fixed focus (the animated zoom). */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float) = onScale(scaleFactor, focusX, focusY, 0f, 0f)
}
