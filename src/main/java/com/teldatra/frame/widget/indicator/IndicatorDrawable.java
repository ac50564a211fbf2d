/*
 * GradientDrawable subclass that adds no members and behaves as its parent.
 */
package com.teldatra.frame.widget.indicator;

import android.graphics.drawable.GradientDrawable;

public final class IndicatorDrawable extends GradientDrawable {
}
