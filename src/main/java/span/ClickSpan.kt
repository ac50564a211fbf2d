package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Clickable text drawn in color (without underline) that runs onClick when tapped. Bit 1 of
 * defaults means "no colour": the text keeps its own.
 */
class ClickSpan(
    private val color: Int?,
    private val onClick: (View) -> Any?,
    private val defaults: Int = 0,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        if (defaults and 1 == 0 && color != null) {
            ds.color = color
        }
    }

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
