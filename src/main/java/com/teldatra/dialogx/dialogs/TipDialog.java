package com.teldatra.dialogx.dialogs;

import com.teldatra.dialogx.interfaces.DialogXRunnable;

/** A short tip with a success, warning or error icon, shown by the served DialogX TipDialog. */
public class TipDialog extends WaitDialog {

    protected TipDialog(com.kongzue.dialogx.dialogs.WaitDialog dialog) {
        super(dialog);
    }

    /** Shows a tip (string resource) of the type 2 success, 3 warning or 4 error. */
    public static TipDialog a0(int message, int type) {
        TipDialog tip = new TipDialog(com.kongzue.dialogx.dialogs.TipDialog.show(message, type(type)));
        me = tip;
        return tip;
    }

    /** Shows a tip (string resource). */
    public static TipDialog b0(int message) {
        TipDialog tip = new TipDialog(com.kongzue.dialogx.dialogs.TipDialog.show(message));
        me = tip;
        return tip;
    }

    /** Shows the current instance's message as a tip of its type. */
    public static void c0(boolean noInstance) {
        WaitDialog current = S();
        current.dialog = com.kongzue.dialogx.dialogs.TipDialog.show(current.D, type(current.tipType));
    }

    /** Runs the runnable when the tip is dismissed. */
    public TipDialog U(DialogXRunnable<? super TipDialog> runnable) {
        dialog.onDismiss(d -> runnable.run(this));
        return this;
    }
}
