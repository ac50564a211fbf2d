package com.teldatra.dialogx.dialogs;

import android.view.View;

import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener;
import com.teldatra.dialogx.interfaces.c_2;

/**
 * Lights up a view and points at it with a tip image, shown by the served DialogX GuideDialog.
 * Q holds the tip's margins against the view (left, top, right, bottom); W is the listener of a
 * tap on the lit view.
 */
public class GuideDialog extends BaseDialog {

    /** Margins of the tip image against the view: left, top, right, bottom. */
    public final int[] Q = new int[4];
    /** Listener of a tap on the lit view. */
    public c_2 W;

    protected final com.kongzue.dialogx.dialogs.GuideDialog dialog;

    protected GuideDialog(com.kongzue.dialogx.dialogs.GuideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected com.kongzue.dialogx.interfaces.BaseDialog dialog() {
        return dialog;
    }

    /** A guide pointing at the view with the tip image (drawable resource). */
    public static GuideDialog W(int tipImage, View baseView) {
        return new GuideDialog(new com.kongzue.dialogx.dialogs.GuideDialog(baseView, tipImage));
    }

    /** Shows the guide. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GuideDialog S() {
        dialog.setBaseViewMargin(Q);
        dialog.setOnStageLightPathClickListener((d, v) ->
                W instanceof OnDialogButtonClickListener && ((OnDialogButtonClickListener) W).onClick(this, v));
        dialog.show();
        return this;
    }
}
