/*
 * Clears the dialog's dismiss, cancel and show listeners, and each step is skipped when the
 * fragment has no dialog.
 */
package app.lifecycle

import androidx.fragment.app.DialogFragment

/** Run when a dialog fragment is dismissed: its dialog lets go of the fragment's listeners. */
object FragmentCleaner {
    fun clear(fragment: DialogFragment) {
        fragment.dialog?.setOnDismissListener(null)
        fragment.dialog?.setOnCancelListener(null)
        fragment.dialog?.setOnShowListener(null)
    }
}
