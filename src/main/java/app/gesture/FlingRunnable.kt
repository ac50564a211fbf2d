/*
 * Steps an OverScroller fling one frame at a time, moving the attacher's suppMatrix and reposting
 * itself every 16 ms until the scroll ends.
 */
package app.gesture

import android.content.Context
import android.widget.OverScroller

internal class FlingRunnable(
    private val attacher: PhotoViewAttacher,
    context: Context
) : Runnable {
    val scroller: OverScroller

    var lastX: Int = 0
    var lastY: Int = 0

    init {
        scroller = OverScroller(context)
    }

    override fun run() {
        if (scroller.isFinished()) {
            return
        }

        if (scroller.computeScrollOffset()) {
            val newX = scroller.getCurrX()
            val newY = scroller.getCurrY()
            // The translation is lastX - newX, the reverse of the scroller's motion: going from
            // 100 to 80 moves the matrix by +20. lastX and lastY must hold the scroller's start
            // position before the first run.
            attacher.suppMatrix.postTranslate((lastX - newX).toFloat(), (lastY - newY).toFloat())
            attacher.checkAndDisplayMatrix()

            lastX = newX
            lastY = newY

            attacher.imageView.postDelayed(this, 16)
        }
    }
}
