/*
 * On a tag click, appends that tag's name plus ", " to the feedback dialog's input; the clicked
 * view is ignored.
 */
package app.dialogs

import com.teldatra.main.databinding.DialogFeedbackLayoutBinding
import com.teldatra.main.ui.dialogs.FeedbackDialog

import app.video.NameHolder

class TagAppendClickHandler(
    val dialog: FeedbackDialog,
    val tag: NameHolder,
) : Function1<Any?, Any?> {

    override fun invoke(view: Any?): Any? {
        dialog.binding.dialogInput.append(tag.name + ", ")
        return Unit
    }
}
