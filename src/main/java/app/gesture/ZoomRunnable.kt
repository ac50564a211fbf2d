/*
 * Animates a zoom toward endScale by calling the attacher's onScale once per frame and reposting
 * every 16 ms until the interpolated fraction reaches 1. The constructor takes endScale before
 * startScale.
 */
package app.gesture

import app.util.StringUtils
import kotlin.math.min

internal class ZoomRunnable(
    private val attacher: PhotoViewAttacher,
    private val endScale: Float,
    private val startScale: Float,
    private val focusX: Float,
    private val focusY: Float
) : Runnable {


    private val startTime: Long = System.currentTimeMillis()


    override fun run() {
        val currentTime: Long = System.currentTimeMillis()
        val elapsedTime = currentTime - startTime
        // With zoomDuration 200 and 50 ms elapsed, t is 0.25; t stays at 1 once the duration has
        // passed.
        val t = min(1f, elapsedTime.toFloat() / attacher.zoomDuration)
        val fraction =
            attacher.interpolator.getInterpolation(t)
        val newScale = StringUtils.interpolate(startScale, endScale, fraction, endScale)
        // onScale receives the ratio to the current scale, not the target: a current scale of 2
        // and a newScale of 2.5 give 1.25.
        val deltaScale = newScale / attacher.getScale()
        attacher.onGestureListener.onScale(
            deltaScale,
            focusX, focusY
        )
        if (fraction < 1f) run {
            attacher.imageView.postDelayed(this, 16)
        }
    }
}
