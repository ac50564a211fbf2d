package com.teldatra.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;

/** The served DialogX PopMenuListView. */
public class PopMenuListView extends com.kongzue.dialogx.util.views.PopMenuListView {
    public PopMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
