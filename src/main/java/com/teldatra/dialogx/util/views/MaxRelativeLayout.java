package com.teldatra.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;

/** The served DialogX MaxRelativeLayout. */
public class MaxRelativeLayout extends com.kongzue.dialogx.util.views.MaxRelativeLayout {
    public MaxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
