package com.airbnb.lottie

/**
 * The shrinker's null-check and enum helpers (placed in this package by the shrinker; not Lottie's).
 * An enum held as an int stores its ordinal + 1.
 */
object w_2 {
    @JvmStatic
    fun a(value: Any?) {
        checkNotNull(value)
    }

    /** The ordinal of an enum held as an int. */
    @JvmStatic
    fun b(value: Int): Int = value - 1

    /** All values of an enum of [size] constants held as ints: 1..size. */
    @JvmStatic
    fun c(size: Int): IntArray = IntArray(size) { it + 1 }
}
