/*
 * A runnable that holds a custom dialog and a kind value; running it dismisses the dialog whatever
 * the kind.
 */
package app.dialog2;

import com.kongzue.dialogx.dialogs.CustomDialog;

/** Dismisses a custom dialog when run. */
public final class DialogDismissAction implements Runnable {

    public final CustomDialog dialog;
    public final int kind;

    public DialogDismissAction(CustomDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
