/*
 * Declares an empty final class with no fields or methods.
 */
package com.teldatra.frame.widget.indicator;

public final class IndicatorConfig {
}
