/*
 * Decorates a list with a horizontal divider and keeps one after the last item too.
 */
package app.dialogs

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.DefaultDecoration
import kotlin.math.roundToInt

/**
 * Configures a horizontal 4dp divider.
 */
object DividerDecorationLambda : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        // A density of 2.75 gives 11.0, which rounds to 11 px.
        decoration.size = (decoration.context.resources.displayMetrics.density * 4).roundToInt()
        decoration.orientation = DividerOrientation.HORIZONTAL
        decoration.endVisible = true
    }
}
