/*
 * Hides the soft keyboard from the dialog view's window token. Nothing happens when the dialog has
 * no view yet or the input service is unavailable.
 */
package cleanup

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment

/** Dismiss hook of the input dialogs: the soft keyboard opened for their fields goes away with them. */
object DialogCleanup {
    fun cleanup(dialog: DialogFragment) {
        val view = dialog.view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
