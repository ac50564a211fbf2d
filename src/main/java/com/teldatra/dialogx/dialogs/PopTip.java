package com.teldatra.dialogx.dialogs;

import com.teldatra.dialogx.interfaces.BaseDialog;

/** A short toast-like tip at the bottom, shown by the served DialogX PopTip. */
public class PopTip extends BaseDialog {

    protected final com.kongzue.dialogx.dialogs.PopTip dialog;
    /** The served tip while it exists. */
    public Object B;
    /** Alignment of the tip. */
    public int E;
    /** Enter animation duration in ms (-1: default). */
    public long o = -1;

    protected PopTip(com.kongzue.dialogx.dialogs.PopTip dialog) {
        this.dialog = dialog;
        this.B = dialog;
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return dialog;
    }

    /** Shows a tip (string resource). */
    public static PopTip P(int message) {
        return new PopTip(com.kongzue.dialogx.dialogs.PopTip.show(message));
    }

    /** Shows a tip (string resource) with an icon (drawable resource). */
    public static PopTip Q(int icon, int message) {
        return new PopTip(com.kongzue.dialogx.dialogs.PopTip.show(message).setIconResId(icon));
    }
}
