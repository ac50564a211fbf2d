package app.me.actions

import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.q_2
import kotlin.jvm.internal.Ref

/**
 * Stores the picked row in the selection box that is also handed to LanguageSelectListener.
 */
internal class LanguageSelectCallback(val selected: Ref.IntRef) : q_2() {
    override fun onOneItemSelect(dialog: BaseDialog?, text: CharSequence?, index: Int, select: Boolean) {
        selected.element = index
    }
}
