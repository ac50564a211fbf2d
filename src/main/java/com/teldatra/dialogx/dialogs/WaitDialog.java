package com.teldatra.dialogx.dialogs;

import androidx.lifecycle.Lifecycle;
import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.DialogXRunnable;

/**
 * The wait dialog (a single instance at a time), shown by the served DialogX WaitDialog. Its
 * fields D (message), H (cancelable: 1 yes, 2 no) and the tip type set with Z are applied by W().
 */
public class WaitDialog extends BaseDialog {

    protected static WaitDialog me;

    /** Message. */
    public CharSequence D;
    /** Cancelable: 0 unset, 1 yes, 2 no. */
    public int H;
    /** Tip type: 0 none (waiting), 2 success, 3 warning, 4 error. */
    protected int tipType;

    protected com.kongzue.dialogx.dialogs.WaitDialog dialog;

    protected WaitDialog(com.kongzue.dialogx.dialogs.WaitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return dialog;
    }

    /** Shows the wait dialog with a message (string resource). */
    public static WaitDialog X(int message) {
        me = new WaitDialog(com.kongzue.dialogx.dialogs.WaitDialog.show(message));
        return me;
    }

    /** Shows the wait dialog with a message and a progress from 0 to 1. */
    public static WaitDialog Y(CharSequence message, float progress) {
        me = new WaitDialog(com.kongzue.dialogx.dialogs.WaitDialog.show(message, progress));
        return me;
    }

    /** Whether no wait dialog instance is there. */
    public static boolean T() {
        android.app.Activity top = com.kongzue.dialogx.interfaces.BaseDialog.getTopActivity();
        return top == null || com.kongzue.dialogx.dialogs.WaitDialog.getInstance(top) == null;
    }

    /** Starts a new instance, shown later. */
    public static WaitDialog R() {
        me = new WaitDialog(null);
        return me;
    }

    /** The current instance. */
    public static WaitDialog S() {
        if (me == null) me = new WaitDialog(com.kongzue.dialogx.dialogs.WaitDialog.getInstance());
        return me;
    }

    /** Sets the tip type (2 success, 3 warning, 4 error). */
    public void Z(int type) {
        tipType = type;
    }

    /** Applies the fields to the shown dialog. */
    public void W() {
        if (dialog == null) return;
        if (D != null) dialog.setMessageContent(D);
        if (H != 0) dialog.setCancelable(H == 1);
        if (tipType != 0) dialog.setTipType(type(tipType));
        dialog.refreshUI();
    }

    /** Runs the runnable when the dialog is shown (at once when it already is). */
    public WaitDialog V(DialogXRunnable<? super WaitDialog> runnable) {
        // The library runs its show runnable once, when it shows, and then marks the dialog resumed.
        if (dialog.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) runnable.run(this);
        else dialog.onShow(d -> runnable.run(this));
        return this;
    }

    static com.kongzue.dialogx.dialogs.WaitDialog.TYPE type(int type) {
        return com.kongzue.dialogx.dialogs.WaitDialog.TYPE.values()[type - 1];
    }
}
