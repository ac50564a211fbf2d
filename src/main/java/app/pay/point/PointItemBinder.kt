/*
 * Binds a point package row in full: it shows the package name, the pay price as a two-decimal
 * amount, a discount percentage when a bonus applies, and the checked state. Holders of any other
 * view type are ignored. The view binding is cached on the holder, so later binds and
 * PointItemPayloadBinder reuse it.
 */
package app.pay.point

import android.view.View
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.PointItemLayoutBinding
import com.teldatra.main.ui.pay.model.PayPackageModel
import app.resources.LayoutResources
import app.resources.StringResources

class PointItemBinder(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType != LayoutResources.point_item_layout) {
            return
        }

        val binding = (holder.viewBinding
            ?: PointItemLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }) as PointItemLayoutBinding
        val model = adapter.getModel<PayPackageModel>(holder.modelPosition)

        binding.pointNum.text = model.packageName

        val payPrice = model.payPrice
        val price = payPrice.toDouble()
        // payPrice is divided by 100 for display: 800 becomes 8.00.
        val displayPrice = String.format("%.2f", price / 100)
        // Percentage of the full value actually paid: payPrice 800 with bonusPrice 200 gives
        // 800*100/1000 = 80. toInt truncates, so 79.9 shows as 79.
        val discountPrice = (price * 100 / (payPrice + model.bonusPrice)).toInt()
        binding.yuanNum.text = holder.context.resources.getString(StringResources.pay_yuan, displayPrice)

        // With no bonus the result is exactly 100 and the badge is hidden.
        if (discountPrice < 100) {
            binding.discountNum.text = discountPrice.toString()
            binding.discountNum.visibility = View.VISIBLE
        } else {
            binding.discountNum.visibility = View.GONE
        }

        binding.pointLayout.isSelected = model.checked
        binding.checkbox.isChecked = model.checked
    }
}
