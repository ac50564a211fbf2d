/*
 * The cancel handler reads no selection and stores nothing, so its whole effect is the false it
 * returns to the dialog.
 */
package app.me.actions

import android.view.View
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener

/** Cancel button of the language menu: closes the menu and changes nothing. */
class LanguageCancelClick : OnDialogButtonClickListener<BaseDialog> {
    override fun onClick(dialog: BaseDialog?, v: View?): Boolean = false
}
