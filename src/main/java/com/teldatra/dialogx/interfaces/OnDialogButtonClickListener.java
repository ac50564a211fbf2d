/*
 * Button callback type that MessageDialog.click calls with the app's dialog object and the tapped
 * view.
 */
package com.teldatra.dialogx.interfaces;

import android.view.View;

/** A dialog button's listener: returning true keeps the dialog open, false closes it. */
public interface OnDialogButtonClickListener<D extends BaseDialog> extends BaseOnDialogClickCallback {
    boolean onClick(D dialog, View v);
}
