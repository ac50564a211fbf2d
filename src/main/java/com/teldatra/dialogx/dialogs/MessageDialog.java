package com.teldatra.dialogx.dialogs;

import android.view.View;

import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener;
import com.teldatra.dialogx.interfaces.BaseOnDialogClickCallback;

/**
 * A title, a message and up to two buttons, shown by the served DialogX MessageDialog. The button
 * listeners are read when a button is tapped, so they may be set after show.
 */
public class MessageDialog extends BaseDialog {

    protected BaseOnDialogClickCallback okButtonClickListener;
    protected BaseOnDialogClickCallback cancelButtonClickListener;

    protected com.kongzue.dialogx.dialogs.MessageDialog dialog;

    protected MessageDialog() {
    }

    public MessageDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        wrap(new com.kongzue.dialogx.dialogs.MessageDialog(title, message, okText, cancelText));
    }

    private void wrap(com.kongzue.dialogx.dialogs.MessageDialog dialog) {
        this.dialog = dialog;
        dialog.setOkButtonClickListener((d, v) -> click(okButtonClickListener, v));
        dialog.setCancelButtonClickListener((d, v) -> click(cancelButtonClickListener, v));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean click(BaseOnDialogClickCallback listener, View v) {
        if (listener instanceof OnDialogButtonClickListener) {
            return ((OnDialogButtonClickListener) listener).onClick(this, v);
        }
        return false;
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return dialog;
    }

    public BaseOnDialogClickCallback getOkButtonClickListener() {
        return okButtonClickListener;
    }

    public void setOkButtonClickListener(BaseOnDialogClickCallback listener) {
        okButtonClickListener = listener;
    }

    public BaseOnDialogClickCallback getCancelButtonClickListener() {
        return cancelButtonClickListener;
    }

    public void setCancelButtonClickListener(BaseOnDialogClickCallback listener) {
        cancelButtonClickListener = listener;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MessageDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
