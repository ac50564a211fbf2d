package com.teldatra.dialogx.dialogs;

import android.view.View;

import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.OnBindView;

/** A dialog showing the app's own view, shown by the served DialogX CustomDialog. */
public class CustomDialog extends BaseDialog {

    protected final com.kongzue.dialogx.dialogs.CustomDialog dialog;

    protected CustomDialog(OnBindView onBindView) {
        com.kongzue.dialogx.interfaces.OnBindView<com.kongzue.dialogx.dialogs.CustomDialog> bind =
                onBindView.customView != null
                        ? new com.kongzue.dialogx.interfaces.OnBindView<com.kongzue.dialogx.dialogs.CustomDialog>(onBindView.customView) {
                            @Override
                            public void onBind(com.kongzue.dialogx.dialogs.CustomDialog d, View v) {
                                onBindView.onBind(v, CustomDialog.this);
                            }
                        }
                        : new com.kongzue.dialogx.interfaces.OnBindView<com.kongzue.dialogx.dialogs.CustomDialog>(onBindView.layoutResId) {
                            @Override
                            public void onBind(com.kongzue.dialogx.dialogs.CustomDialog d, View v) {
                                onBindView.onBind(v, CustomDialog.this);
                            }
                        };
        dialog = new com.kongzue.dialogx.dialogs.CustomDialog(bind);
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return dialog;
    }

    /** Shows the view of onBindView. */
    public static CustomDialog show(OnBindView onBindView) {
        CustomDialog d = new CustomDialog(onBindView);
        d.dialog.show();
        return d;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
