/*
 * Converts between ordinals and their int form. For example, int 1 gives ordinal 0, and
 * intEnumValues(3) gives [1, 2, 3], so 0 never stands for a constant.
 */
package com.airbnb.lottie

/**
 * The app's null-check and enum helpers.
 * An enum held as an int stores its ordinal + 1.
 */
object RuntimeHelpers {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        checkNotNull(value)
    }

    /** The ordinal of an enum held as an int. */
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1

    /** All values of an enum of [size] constants held as ints: 1..size. */
    @JvmStatic
    fun intEnumValues(size: Int): IntArray = IntArray(size) { it + 1 }
}
