/*
 * Paints one frame per call, its angle taken from the clock, so the caller only has to redraw
 * repeatedly to animate it.
 */
package renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock

/**
 * Draws a loading indicator for LoadingView (in the manner of the LoadingDrawable renderers): an
 * arc turning once a second. setup() prepares the paint; color and strokeWidth are its defaults.
 */
open class LoadingRenderer(context: Context) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var color = Color.WHITE
    var strokeWidth = 3f * context.resources.displayMetrics.density

    fun setup() {
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
    }

    /** Draws one frame into bounds (the view's content area). */
    open fun draw(canvas: Canvas, bounds: RectF) {
        // Half the stroke inset on every side keeps the stroke inside bounds.
        val inset = paint.strokeWidth / 2
        val rect = RectF(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset)
        // Start angle in degrees from the millisecond part of uptime: at 2250 ms, 250 × 360 / 1000
        // = 90.
        val start = (SystemClock.uptimeMillis() % 1000L) * 360f / 1000f
        canvas.drawArc(rect, start, 270f, false, paint)
    }
}
