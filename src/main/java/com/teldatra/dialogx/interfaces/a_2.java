package com.teldatra.dialogx.interfaces;

import android.view.View;

/** A dialog and its view, waiting to be added to the activity's frame. */
public final class a_2 {
    public final BaseDialog a;
    public final View b;

    public a_2(BaseDialog dialog, View view) {
        this.a = dialog;
        this.b = view;
    }
}
