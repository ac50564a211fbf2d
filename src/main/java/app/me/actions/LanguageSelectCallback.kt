package app.me.actions

import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemSelectListener
import kotlin.jvm.internal.Ref

/**
 * Stores the picked row in the selection box that is also handed to LanguageSelectListener.
 */
internal class LanguageSelectCallback(val selected: Ref.IntRef) : OnMenuItemSelectListener<BottomMenu>() {
    override fun onOneItemSelect(dialog: BottomMenu?, text: CharSequence?, index: Int, select: Boolean) {
        selected.element = index
    }
}
