/*
 * Wraps a lambda as a ClickableSpan; each tap's view is passed on to it.
 */
package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable text drawn in color (without underline) that runs onClick when tapped. Without a
 * colour the text keeps its own.
 */
class ClickSpan(
    private val color: Int?,
    private val onClick: (View) -> Any?,
) : ClickableSpan() {

    /**
     * Not calling super skips ClickableSpan's link colour and underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        if (color != null) {
            ds.color = color
        }
    }

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
