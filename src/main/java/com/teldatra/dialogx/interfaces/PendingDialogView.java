/*
 * Both fields are final and set once in the constructor, so a pair cannot change after it is
 * built.
 */
package com.teldatra.dialogx.interfaces;

import android.view.View;

/** A dialog and its view, waiting to be added to the activity's frame. */
public final class PendingDialogView {
    public final BaseDialog dialog;
    public final View view;

    public PendingDialogView(BaseDialog dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }
}
