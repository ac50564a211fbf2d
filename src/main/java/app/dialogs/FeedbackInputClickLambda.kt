/*
 * Click handler for a feedback tag row: appends the row model's name to the end of the dialog's
 * input field, keeping any text already typed.
 */
package app.dialogs

import android.view.View
import app.video.NameHolder
import com.teldatra.main.databinding.DialogFeedbackLayoutBinding
import com.teldatra.main.ui.dialogs.FeedbackDialog

class FeedbackInputClickLambda(private val dialog: FeedbackDialog, private val model: NameHolder) : Function1<View, Unit> {
    override operator fun invoke(v: View) {
        val dialogInput = dialog.binding.dialogInput
        dialogInput.append(model.name)
    }
}
