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

/**
 * Binds header and record rows. Holders of any other view type are left as they are.
 */
class PointDetailBindLambda : (Any?) -> Unit {
    override fun invoke(self: Any?) {
        val vh = self as BindingAdapter.BindingViewHolder
        when (vh.itemViewType) {
            LayoutResources.point_detail_header_layout -> {
                // Reuse the holder's cached binding, or bind the view once
                val cached = vh.viewBinding
                val b: PointDetailHeaderLayoutBinding
                if (cached == null) {
                    // Calls the generated static bind(View) by reflection, with a null receiver.
                    b = PointDetailHeaderLayoutBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, vh.itemView) as PointDetailHeaderLayoutBinding
                    vh.viewBinding = b
                } else {
                    b = cached as PointDetailHeaderLayoutBinding
                }
                // If there is no user info, the header keeps whatever text it had before.
                val u = UserSession.userDetail ?: return
                b.pointNum.text = u.point.toString()
            }
            LayoutResources.point_detail_item_layout -> {
                // Same per-holder caching as the header: reflection runs only on the first bind of
                // this holder.
                val cached = vh.viewBinding
                val b: PointDetailItemLayoutBinding
                if (cached == null) {
                    b = PointDetailItemLayoutBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(null, vh.itemView) as PointDetailItemLayoutBinding
                    vh.viewBinding = b
                } else {
                    b = cached as PointDetailItemLayoutBinding
                }
                val item = vh.getModel<PointRecordItem>()
                // item.time is read as epoch milliseconds. It is shown in the device's default
                // time zone and locale as yyyy/MM/dd HH:mm.
                b.time.text = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
                    .format(Calendar.getInstance().apply { timeInMillis = item.time }.time)
                b.title.text = item.title
                // Shows the raw point value with no sign or unit added.
                b.point.text = item.point.toString()
            }
        }
    }

    companion object {
        /**
         * One shared instance, since it holds no state.
         */
        val BIND_ITEM = PointDetailBindLambda()
    }
}
