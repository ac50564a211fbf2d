package com.teldatra.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;

/** The served DialogX DialogXBaseRelativeLayout. */
public class DialogXBaseRelativeLayout extends com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout {
    public DialogXBaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
