/*
 * Registers PointFragment's package row layout, plus the binders and handlers that fill each row
 * and react to it.
 */
package app.pay.point

import app.resources.LayoutResources
import app.resources.ViewIdResources
import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.pay.PointFragment
import com.teldatra.main.ui.pay.model.PayPackageModel

/**
 * Sets up PointFragment's package list (kind 5 of app.dialogs.DialogActionLambda, split out):
 * p1 is the BindingAdapter.
 */
class PointListSetup(
    val target: PointFragment,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a BindingAdapter, and p2 is not used.
        val adapter = p1 as BindingAdapter
        with(adapter) {
            addType<PayPackageModel>(LayoutResources.point_item_layout)
            onBind(PointItemBinder(adapter))
            onPayload(PointItemPayloadBinder(adapter))
            // The checkbox and the whole row share one fast-click handler.
            onFastClick(
                ViewIdResources.checkbox,
                ViewIdResources.point_layout,
                block = PointItemFastClickHandler(adapter)
            )
            // Checked-state changes go to a handler that also holds the fragment.
            onChecked(PointItemCheckHandler(adapter, target))
        }
        // Unit is returned because the function type needs a value.
        return Unit
    }
}
