package com.teldatra.dialogx;

import android.content.Context;

/** Start-up of the app's dialogs. */
public final class DialogX {

    private DialogX() {
    }

    /** Call once from Application.onCreate, before any dialog is shown. */
    public static void init(Context context) {
        com.kongzue.dialogx.DialogX.init(context);
    }
}
