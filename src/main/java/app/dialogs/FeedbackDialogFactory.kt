/*
 * Builds a FeedbackDialog that carries prv and the video id in its arguments bundle, with the
 * video id stored under the key "item".
 */
package app.dialogs

import android.os.Bundle

import com.teldatra.main.ui.dialogs.FeedbackDialog

object FeedbackDialogFactory {
    fun newInstance(prv: String, videoId: String): FeedbackDialog {
        return FeedbackDialog().apply {
            arguments = Bundle().apply {
                putString("prv", prv)
                putString("item", videoId)
            }
        }
    }
}
