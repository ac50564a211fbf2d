package app.dialogs

import app.video.NameHolder
import com.bumptech.glide.AppHelpers
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.DialogFeedbackItemLayoutBinding
import com.teldatra.main.ui.dialogs.FeedbackDialog

/**
 * Binds one feedback row. It shows the model's name and passes a FeedbackInputClickLambda for the
 * same model to AppHelpers.setThrottledClick.
 */
class FeedbackItemBindLambda(private val adapter: BindingAdapter, private val dialog: FeedbackDialog) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override operator fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val binding = holder.getBinding<DialogFeedbackItemLayoutBinding>()
        // The model comes from holder.modelPosition, so the row and the appended name always refer
        // to the same list entry.
        val model = adapter.getModel<NameHolder>(holder.modelPosition)
        binding.tag.text = model.name
        ///点击添加
        AppHelpers.setThrottledClick(binding.tag, FeedbackInputClickLambda(dialog, model))
    }
}
