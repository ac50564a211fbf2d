/*
 * Toggles a tapped row by asking the adapter to set the opposite of its model's current checked
 * state at the holder's layout position.
 */
package app.pay.point

import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.pay.model.PayPackageModel

class PointItemFastClickHandler(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        val model = holder.getModel<PayPackageModel>()
        adapter.setChecked(holder.layoutPosition, !model.checked)
    }
}
