/*
 * Recomputes the save button's enabled state after every text change, and the other two callbacks
 * do nothing.
 */
package app.me.actions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.teldatra.main.ui.me.EditUserFragment

/** Enables the edit screen's save button once the name is edited and not blank. */
class ButtonStateWatcher(
    private val fragment: EditUserFragment,
    private val button: View
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A pending avatar keeps the button enabled even for a blank name, e.g. "  " with a picked
        // avatar gives true.
        button.isEnabled = !s.isNullOrBlank() || fragment.pendingValue != null
    }
}
