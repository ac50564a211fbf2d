/*
 * Replaces the arc with three filled circles spread across the bounds.
 */
package renderer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock

/**
 * The "processing" indicator for LoadingView: three dots that light up in turn.
 */
class ProcessRenderer(context: Context) : LoadingRenderer(context) {
    init {
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
    }

    override fun draw(canvas: Canvas, bounds: RectF) {
        val radius = bounds.width() / 10
        // Steps every 300 ms through 0, 1, 2, e.g. uptime 1000 gives 3 % 3 = 0.
        val lit = ((SystemClock.uptimeMillis() / 300L) % 3).toInt()
        for (i in 0..2) {
            paint.alpha = if (i == lit) 255 else 90
            // Centres at 1/6, 3/6 and 5/6 of the width: 60 px wide gives 10, 30, 50, with radius
            // 6.
            canvas.drawCircle(bounds.left + bounds.width() * (i * 2 + 1) / 6, bounds.centerY(), radius, paint)
        }
    }
}
