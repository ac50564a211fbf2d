/*
 * Runs deferred work against the presenter held in a message dialog's L: kind 0 refreshes its
 * view, and any other kind dismisses it from its root view.
 */
package app.dialog2;

import com.kongzue.dialogx.dialogs.MessageDialog;

public final class DialogRunnable implements Runnable {

    public final MessageDialog dialog;
    public final int kind;

    public DialogRunnable(MessageDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                DialogPresenter presenter = dialog.L;
                // L may be null by the time the runnable executes, and then nothing happens.
                if (presenter != null) {
                    presenter.refreshView();
                }
                break;
            }
            default: {
                DialogPresenter presenter = dialog.L;
                if (presenter != null) {
                    presenter.doDismiss(presenter.rootView);
                }
                break;
            }
        }
    }
}
