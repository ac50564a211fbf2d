/*
 * Handles partial rebinds of a video row. It gets or creates the holder's cached binding the same
 * way the full bind does. It then redraws only the status mask for the current model and leaves
 * the image, time and name as they are. The payload list is never read.
 */
package app.video2

import android.view.View
import com.bumptech.glide.AppLog
import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.teldatra.main.databinding.MyVideoListItemLayoutBinding
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean

class VideoItemPayloadBinder(
    private val adapter: BindingAdapter,
    private val fragment: MyVideoFragment,
) : (BindingViewHolder, List<Any?>) -> Unit {

    override fun invoke(holder: BindingViewHolder, payloads: List<Any?>) {
        // 首次绑定时通过反射调用 bind 并缓存到 holder
        val binding: MyVideoListItemLayoutBinding = if (holder.viewBinding == null) {
            (MyVideoListItemLayoutBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as MyVideoListItemLayoutBinding).also { holder.viewBinding = it }
        } else {
            holder.viewBinding as MyVideoListItemLayoutBinding
        }

        // The model comes from modelPosition, not from the payload contents.
        val item = adapter.getModel<VideoBean>(holder.modelPosition)
        AppLog.info("MyVideoFragment", "onPayload() ${item.id} ${item.status}")
        fragment.updateStatusMask(binding, item)
    }
}
