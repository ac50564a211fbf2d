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
        // Rows of any other view type are left untouched.
        if (holder.itemViewType != LayoutResources.point_item_layout) {
            return
        }

        // The binding is cached on the holder, so each view is bound only once.
        val ui = (holder.viewBinding
            ?: PointItemLayoutBinding.bind(holder.itemView).also { holder.viewBinding = it }) as PointItemLayoutBinding
        val model = adapter.getModel<PayPackageModel>(holder.modelPosition)

        ui.pointNum.text = model.packageName

        val payPrice = model.payPrice
        val price = payPrice.toDouble()
        // payPrice 1990 gives "19.90".
        val disprice = String.format("%.2f", price / 100)
        // Truncated share of payPrice in payPrice plus bonusPrice: payPrice 800 with bonusPrice
        // 200 gives 80; a zero bonus gives 100, which hides the badge.
        val discountPrice = (price * 100 / (payPrice + model.bonusPrice)).toInt()
        ui.yuanNum.text = holder.context.resources.getString(StringResources.pay_yuan, disprice)

        if (discountPrice < 100) {
            ui.discountNum.text = discountPrice.toString()
            ui.discountNum.visibility = View.VISIBLE
        } else {
            ui.discountNum.visibility = View.GONE
        }

        ui.pointLayout.isSelected = model.checked
        ui.checkbox.isChecked = model.checked
    }
}
