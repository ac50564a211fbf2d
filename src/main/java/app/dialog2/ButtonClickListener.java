/*
 * Handles button clicks on a message dialog, with the action chosen by kind: 0 consults the
 * callback stored in the dialog's J, 1 the one in K, and 2 dismisses directly. For kinds 0 to 2,
 * an EditText that is present is first passed to the dialog's v with false, and then u is called
 * with the clicked view, before any callback or dismissal. The default branch skips both of these
 * steps. The presenter supplies the dialog, its optional EditText and doDismiss.
 */
package app.dialog2;

import android.view.View;
import android.widget.EditText;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseOnDialogClickCallback;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public final class ButtonClickListener implements View.OnClickListener {

    public final DialogPresenter presenter;
    public final int kind;

    public ButtonClickListener(DialogPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                DialogPresenter dialogPresenter = presenter;
                // editText is optional. Without it the v step is skipped, but u still runs.
                EditText editText = dialogPresenter.editText;
                if (editText != null) {
                    dialogPresenter.dialog.v(editText, false);
                }
                dialogPresenter.dialog.u(v);
                MessageDialog dialog = dialogPresenter.dialog;
                BaseOnDialogClickCallback onOkButtonClickListener = dialog.J;
                // A listener returning true keeps the dialog open, while false or no listener
                // dismisses it. A listener that is not an OnDialogButtonClickListener leaves it open.
                if (onOkButtonClickListener != null) {
                    if (onOkButtonClickListener instanceof OnDialogButtonClickListener) {
                        // onClick receives the dialog's B and the clicked view.
                        if (!((OnDialogButtonClickListener) onOkButtonClickListener).onClick(dialog.B, v))
                            dialogPresenter.doDismiss(v);
                    } else if (onOkButtonClickListener instanceof OnDialogButtonClickListener
                            && !((OnDialogButtonClickListener) onOkButtonClickListener).onClick(dialog.B, v)) {
                        dialogPresenter.doDismiss(v);
                    }
                } else {
                    dialogPresenter.doDismiss(v);
                }
                break;
            }
            case 1: {
                EditText editText = presenter.editText;
                if (editText != null) {
                    presenter.dialog.v(editText, false);
                }
                presenter.dialog.u(v);
                MessageDialog dialog = presenter.dialog;
                // Follows the same rules as kind 0 but reads the callback from K: no callback
                // dismisses, and a true return keeps the dialog open.
                BaseOnDialogClickCallback onCancelButtonClickListener = dialog.K;
                if (onCancelButtonClickListener != null) {
                    if (onCancelButtonClickListener instanceof OnDialogButtonClickListener) {
                        if (!((OnDialogButtonClickListener) onCancelButtonClickListener).onClick(dialog.B, v))
                            presenter.doDismiss(v);
                    } else {
                        if (!((OnDialogButtonClickListener) onCancelButtonClickListener).onClick(dialog.B, v))
                            presenter.doDismiss(v);
                    }
                } else {
                    presenter.doDismiss(v);
                }
                break;
            }
            case 2: {
                DialogPresenter dialogPresenter2 = presenter;
                EditText editText = dialogPresenter2.editText;
                if (editText != null) {
                    dialogPresenter2.dialog.v(editText, false);
                }
                dialogPresenter2.dialog.u(v);
                // No callback is consulted, so the dialog closes after the same v and u steps.
                dialogPresenter2.doDismiss(v);
                break;
            }
            default:
                // Any kind above 2, or a negative kind, dismisses at once without the v or u
                // steps.
                presenter.doDismiss(v);
                break;
        }
    }
}
