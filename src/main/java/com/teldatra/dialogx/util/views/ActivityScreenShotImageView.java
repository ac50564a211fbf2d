package com.teldatra.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;

/** The served DialogX ActivityScreenShotImageView. */
public class ActivityScreenShotImageView extends com.kongzue.dialogx.util.views.ActivityScreenShotImageView {
    public ActivityScreenShotImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
