package app.dialogs

import android.view.View

import com.bumptech.glide.d_2
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.DialogFeedbackItemLayoutBinding
import com.teldatra.main.ui.dialogs.FeedbackDialog

import app.video.NameHolder

class FeedbackTagBinder(
    val adapter: BindingAdapter,
    val dialog: FeedbackDialog,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val holder = p1 as BindingAdapter.BindingViewHolder
        val d = holder.viewBinding
        val binding = if (d == null) {
            // No cached binding yet: bind the item view and keep it on the holder
            val dialogFeedbackItemLayoutBinding =
                DialogFeedbackItemLayoutBinding::class.java.getMethod(
                    "bind",
                    View::class.java
                ).invoke(null, holder.itemView) as DialogFeedbackItemLayoutBinding

            // Cached on the holder, so a recycled holder skips the reflective bind.
            holder.viewBinding = dialogFeedbackItemLayoutBinding
            dialogFeedbackItemLayoutBinding
        } else {
            d as DialogFeedbackItemLayoutBinding
        }
        // The item must be a NameHolder; the handler captures this tag so a tap appends its name.
        val tag = adapter.getModel<NameHolder>(holder.modelPosition)
        binding.tag.text = tag.name
        d_2.h(binding.tag) { TagAppendClickHandler(dialog, tag).invoke(it) }
        return Unit
    }
}
