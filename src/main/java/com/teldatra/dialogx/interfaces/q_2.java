package com.teldatra.dialogx.interfaces;

/** Selection callback of a menu dialog (DialogX OnMenuItemSelectListener). */
public abstract class q_2 {
    public void onOneItemSelect(BaseDialog dialog, CharSequence text, int index, boolean select) {
    }
}
