package com.teldatra.dialogx.dialogs;

import android.view.View;

import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener;
import com.teldatra.dialogx.interfaces.BaseOnDialogClickCallback;

/**
 * A title, a message and up to two buttons, shown by the served DialogX MessageDialog. The button
 * listeners J (ok) and K (cancel) are read when a button is tapped, so they may be set after show.
 */
public class MessageDialog extends BaseDialog {

    /** Ok button listener. */
    public BaseOnDialogClickCallback J;
    /** Cancel button listener. */
    public BaseOnDialogClickCallback K;

    protected com.kongzue.dialogx.dialogs.MessageDialog dialog;

    protected MessageDialog() {
    }

    public MessageDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        wrap(new com.kongzue.dialogx.dialogs.MessageDialog(title, message, okText, cancelText));
    }

    private MessageDialog(com.kongzue.dialogx.dialogs.MessageDialog dialog) {
        wrap(dialog);
    }

    private void wrap(com.kongzue.dialogx.dialogs.MessageDialog dialog) {
        this.dialog = dialog;
        dialog.setOkButtonClickListener((d, v) -> click(J, v));
        dialog.setCancelButtonClickListener((d, v) -> click(K, v));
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

    /** Shows a dialog with title, message and ok button (string resources). */
    public static MessageDialog T(int title, int message, int okText) {
        MessageDialog d = new MessageDialog(new com.kongzue.dialogx.dialogs.MessageDialog(title, message, okText));
        d.V();
        return d;
    }

    /** Shows a dialog with title, message, ok and cancel buttons (string resources). */
    public static MessageDialog U(int title, int message, int okText, int cancelText) {
        MessageDialog d = new MessageDialog(new com.kongzue.dialogx.dialogs.MessageDialog(title, message, okText, cancelText));
        d.V();
        return d;
    }

    public BaseOnDialogClickCallback getOkButtonClickListener() {
        return J;
    }

    public void setOkButtonClickListener(BaseOnDialogClickCallback listener) {
        J = listener;
    }

    public BaseOnDialogClickCallback getCancelButtonClickListener() {
        return K;
    }

    public void setCancelButtonClickListener(BaseOnDialogClickCallback listener) {
        K = listener;
    }

    /** setCancelable */
    public MessageDialog S(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        return S(cancelable);
    }

    /** show */
    public MessageDialog V() {
        dialog.show();
        return this;
    }

    public MessageDialog show() {
        return V();
    }

    /** dismiss */
    public void O() {
        dialog.dismiss();
    }
}
