/*
 * Lays out a drawable resource inline as a ReplacementSpan. getSize reserves its width plus
 * horizontal padding, and draw paints it there; both go through the same cached drawable.
 */
package spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * An image span for a drawable resource, drawn at width x height (px) and centred on the text line,
 * with extra space from padding around it. drawableRef caches the sized drawable.
 */
class LevelImageSpan(val context: Context, val drawableRes: Int) : ReplacementSpan() {
    var width = 0
    var height = 0
    var drawableRef: WeakReference<Drawable>? = null
    val padding = Rect()

    /**
     * A cache miss reloads the resource and sizes it to width and height, using the intrinsic size
     * for values of zero or less. Bounds are fixed at load, so later size changes apply only once
     * drawableRef is emptied.
     */
    private fun drawable(): Drawable? = drawableRef?.get()
        ?: ContextCompat.getDrawable(context, drawableRes)?.also {
            it.setBounds(0, 0, if (width > 0) width else it.intrinsicWidth, if (height > 0) height else it.intrinsicHeight)
            drawableRef = WeakReference(it)
        }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable()?.bounds ?: Rect()
        return bounds.width() + padding.left + padding.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable() ?: return
        canvas.save()
        // Centres vertically: with top 0, bottom 40 and a drawable 20 px high, it is drawn at y
        // 10.
        canvas.translate(x + padding.left, (top + bottom - d.bounds.height()) / 2f)
        d.draw(canvas)
        canvas.restore()
    }
}
