/*
 * A foreground color span fixed to one color parsed from a hex string.
 */
package com.teldatra.frame.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

class ColorSpan :ForegroundColorSpan(Color.parseColor("#FFFFFF"))
