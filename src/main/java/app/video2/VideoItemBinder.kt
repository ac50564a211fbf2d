/*
 * Fills one video grid cell on a full bind: it gets the row's view binding, makes the cell square
 * at the fragment's item width, loads a cover image, formats the creation time, sets the template
 * name and then lets the fragment draw the status mask. A binding is created once per holder and
 * reused on later binds. The row's model is always read from the adapter at the holder's model
 * position.
 */
package app.video2

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.AppLog
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.teldatra.main.databinding.MyVideoListItemLayoutBinding
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean
import com.teldatra.main.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class VideoItemBinder(
    private val adapter: BindingAdapter,
    private val fragment: MyVideoFragment,
) : (BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingViewHolder) {
        // 首次绑定时通过反射调用 bind 并缓存到 holder
        val binding: MyVideoListItemLayoutBinding = if (holder.viewBinding == null) {
            (MyVideoListItemLayoutBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as MyVideoListItemLayoutBinding).also { holder.viewBinding = it }
        } else {
            holder.viewBinding as MyVideoListItemLayoutBinding
        }

        val item = adapter.getModel<VideoBean>(holder.modelPosition)
        AppLog.info("MyVideoFragment", "onBind() ${item.id}  ${item.status}")

        val layoutParams = binding.itemRoot.layoutParams
        // Width and height both take itemWidth, so the cell is always square whatever the item
        // contains.
        layoutParams.width = fragment.itemWidth
        layoutParams.height = fragment.itemWidth
        binding.itemRoot.setLayoutParams(layoutParams)

        // originImageUrl is used only when coverUrl is null or empty; the placeholder drawable
        // shows until the load finishes.
        Glide.with(binding.itemImage.context)
            .load(if (item.coverUrl.isNullOrEmpty()) item.originImageUrl else item.coverUrl).apply(fragment.requestOptions).placeholder(R.drawable.img_round_line_bg)
            .into(binding.itemImage)

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val calendar = Calendar.getInstance()
        // createTime is read as epoch milliseconds, and its year decides the pattern below.
        calendar.timeInMillis = item.createTime
        // 当年的时间省略年份
        val pattern = if (calendar.get(Calendar.YEAR) == currentYear) "MM-dd HH:mm" else "yyyy-MM-dd HH:mm"
        binding.itemTime.text = SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)

        // A blank shortName clears the text that a recycled view still holds.
        if (!item.shortName.isNullOrBlank()) {
            binding.itemTemplateName.text = item.shortName
        } else {
            binding.itemTemplateName.text = null
        }

        // This runs last, after image, time and name are set, and is the same call the payload
        // path makes.
        fragment.updateStatusMask(binding, item)
    }
}
