/*
 * Binds one feedback tag row in a list adapter: it reuses or creates the row's view binding, shows
 * the tag's name and makes a tap append that name to the dialog's input.
 */
package app.dialogs

import android.view.View

import com.bumptech.glide.AppHelpers
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.DialogFeedbackItemLayoutBinding
import com.teldatra.main.ui.dialogs.FeedbackDialog

import app.video.NameHolder

class FeedbackTagBinder(
    val adapter: BindingAdapter,
    val dialog: FeedbackDialog,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val holder = arg as BindingAdapter.BindingViewHolder
        val cachedBinding = holder.viewBinding
        // The reflective call to the static bind(View) runs only on a holder's first bind. Later
        // binds cast the cached binding, which throws if a different layout's binding was cached.
        val binding = if (cachedBinding == null) {
            // No cached binding yet: bind the item view and keep it on the holder
            val dialogFeedbackItemLayoutBinding =
                DialogFeedbackItemLayoutBinding::class.java.getMethod(
                    "bind",
                    View::class.java
                ).invoke(null, holder.itemView) as DialogFeedbackItemLayoutBinding

            holder.viewBinding = dialogFeedbackItemLayoutBinding
            dialogFeedbackItemLayoutBinding
        } else {
            cachedBinding as DialogFeedbackItemLayoutBinding
        }
        val tag = adapter.getModel<NameHolder>(holder.modelPosition)
        binding.tag.text = tag.name
        // A new click handler is set on each bind, so a recycled row appends the name of the tag
        // now at its position.
        AppHelpers.setThrottledClick(binding.tag) { TagAppendClickHandler(dialog, tag).invoke(it) }
        return Unit
    }
}
