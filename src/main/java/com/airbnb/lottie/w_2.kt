package com.airbnb.lottie

/** The shrinker's null-check helper (placed in this package by the shrinker; not Lottie's). */
object w_2 {
    @JvmStatic
    fun a(value: Any?) {
        checkNotNull(value)
    }
}
