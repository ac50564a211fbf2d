/*
 * Partial rebind for a row: it updates only the selected background and the checkbox from the
 * model's checked flag, leaving name and prices untouched. It reuses or creates the same cached
 * view binding as PointItemBinder.
 */
package app.pay.point

import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.PointItemLayoutBinding
import com.teldatra.main.ui.pay.model.PayPackageModel

class PointItemPayloadBinder(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, List<Any?>) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, payloads: List<Any?>) {
        val binding = (holder.viewBinding
            ?: PointItemLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }) as PointItemLayoutBinding

        val model = adapter.getModel<PayPackageModel>(holder.modelPosition)
        binding.pointLayout.isSelected = model.checked
        binding.checkbox.isChecked = model.checked
    }
}
