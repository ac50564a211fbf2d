package app.dialogs

import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutResources
import app.video.NameHolder
import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.dialogs.FeedbackDialog

/**
 * Both branches register NameHolder with the same item layout. Only the bind block differs: kind 0
 * uses FeedbackTagBinder, and any other value uses FeedbackItemBindLambda.
 */
class FeedbackSetupLambda(private val dialog: FeedbackDialog, private val kind: Int) : Function2<BindingAdapter, RecyclerView, Unit> {
    override operator fun invoke(adapter: BindingAdapter, view: RecyclerView) {
        when (kind) {
            0 -> {
                adapter.addType<NameHolder>(LayoutResources.dialog_feedback_item_layout)
                adapter.onBind { FeedbackTagBinder(adapter, dialog).invoke(this) }
            }
            else -> {
                adapter.addType<NameHolder>(LayoutResources.dialog_feedback_item_layout)
                adapter.onBind(FeedbackItemBindLambda(adapter, dialog))
            }
        }
    }
}
