/*
 * Keeps a message dialog's state in step with its show and dismiss events. On show it sets k true
 * and s false, moves the lifecycle to CREATED, calls C(), builds the DialogAnimator in C on the
 * first show and passes it B. When m is set, it also posts a runnable on the EditText 300 ms
 * later. On dismiss it clears k, moves the lifecycle to DESTROYED and requests a garbage
 * collection.
 */
package app.dialog2;

import androidx.lifecycle.Lifecycle;

import app.util2.DialogLifecycleAdapter;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.DialogLifecycleCallback;

public final class DialogLifecycleListener extends DialogLifecycleAdapter {

    public final DialogPresenter presenter;

    public DialogLifecycleListener(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss() {
        presenter.dialog.k = false;
        // A fresh DefaultDialogLifecycleCallback is made for each event, so no state carries over
        // between show and dismiss.
        DialogLifecycleCallback callback = new DefaultDialogLifecycleCallback();
        callback.a();
        presenter.dialog.J(Lifecycle.State.DESTROYED);
        System.gc();
    }

    @Override
    public void onShow() {
        BaseDialog baseDialog = presenter.dialog;
        baseDialog.k = true;
        baseDialog.s = false;
        baseDialog.J(Lifecycle.State.CREATED);
        MessageDialog dialog = presenter.dialog;
        dialog.C();
        DialogLifecycleCallback callback = new DefaultDialogLifecycleCallback();
        callback.b();
        // The animator is created once and reused on later shows of the same dialog.
        if (dialog.C == null) {
            dialog.C = new DialogAnimator(presenter, 3);
        }
        dialog.C.l(dialog.B);
        if (dialog.m) {
            // This requires editText to be non-null whenever m is true.
            presenter.editText.postDelayed(new com.bumptech.glide.DialogViewRunnable(presenter.editText, 8), 300L);
        }
    }
}
