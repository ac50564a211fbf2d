/*
 * A plain ScrollView subclass that offers only the two-argument constructor, the one layout
 * inflation uses.
 */
package com.teldatra.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling message area of a dialog layout. */
public class DialogScrollView extends ScrollView {
    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
