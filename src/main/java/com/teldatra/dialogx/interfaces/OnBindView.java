package com.teldatra.dialogx.interfaces;

import android.view.View;

/** The custom view of a CustomDialog: a layout id or an inflated view, bound when shown. */
public abstract class OnBindView {
    public int layoutResId;
    public View customView;

    public abstract void onBind(View view, Object dialog);
}
