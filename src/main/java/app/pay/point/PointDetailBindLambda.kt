/*
 * Binds the rows of the point detail list, choosing the branch by the holder's item view type. The
 * header row shows the logged-in user's point balance. A record row shows the time, title and
 * point value of the holder's PointRecordItem. Other view types, such as the item head layout,
 * fall through untouched.
 */
package app.pay.point

import app.account2.UserSession
import android.view.View
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.PointDetailHeaderLayoutBinding
import com.teldatra.main.databinding.PointDetailItemLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.teldatra.main.ui.pay.model.PointRecordItem
import app.resources.LayoutResources

class PointDetailBindLambda : (Any?) -> Unit {
    override fun invoke(self: Any?) {
        val holder = self as BindingAdapter.BindingViewHolder
        when (holder.itemViewType) {
            LayoutResources.point_detail_header_layout -> {
                // Reuse the holder's cached binding, or bind the view once
                val cached = holder.viewBinding
                val binding: PointDetailHeaderLayoutBinding
                if (cached == null) {
                    // The binding class's static bind(View) is called through reflection. Storing
                    // the result on the holder lets a recycled holder skip this lookup on later
                    // binds.
                    binding = PointDetailHeaderLayoutBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as PointDetailHeaderLayoutBinding
                    holder.viewBinding = binding
                } else {
                    binding = cached as PointDetailHeaderLayoutBinding
                }
                // With no user detail in the session, the branch returns before setting pointNum,
                // so the header keeps its previous text.
                val user = UserSession.userDetail ?: return
                binding.pointNum.text = user.point.toString()
            }
            LayoutResources.point_detail_item_layout -> {
                val cached = holder.viewBinding
                val binding: PointDetailItemLayoutBinding
                if (cached == null) {
                    binding = PointDetailItemLayoutBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, holder.itemView) as PointDetailItemLayoutBinding
                    holder.viewBinding = binding
                } else {
                    binding = cached as PointDetailItemLayoutBinding
                }
                val item = holder.getModel<PointRecordItem>()
                // item.time is read as epoch milliseconds and formatted in the device's default
                // time zone. For example, 0 shows as 1970/01/01 00:00 on a UTC device.
                binding.time.text = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                    .format(Calendar.getInstance().apply { timeInMillis = item.time }.time)
                binding.title.text = item.title
                binding.point.text = item.point.toString()
            }
        }
    }

    companion object {
        val BIND_ITEM = PointDetailBindLambda()
    }
}
