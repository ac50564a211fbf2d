/*
 * Handles a row's checked-state change. It stores the new state on the row's model, records that
 * model on the fragment as the current package, and refreshes the row. The true payload passed to
 * notifyItemChanged lets a payload binder such as PointItemPayloadBinder redraw only the
 * selection. The pay layout is shown only while the row is checked.
 */
package app.pay.point

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.pay.PointFragment
import com.teldatra.main.ui.pay.model.PayPackageModel
import com.drake.brv.utils.bindingAdapter

class PointItemCheckHandler(
    private val adapter: BindingAdapter,
    private val pointFragment: PointFragment,
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val model = adapter.getModel<PayPackageModel>(position)
        model.checked = checked
        pointFragment.payPackageModel = model

        val rv: RecyclerView = pointFragment.binding.rv
        rv.bindingAdapter.notifyItemChanged(position, true)

        pointFragment.binding.payLayout.visibility =
            if (checked) View.VISIBLE else View.GONE
    }
}
