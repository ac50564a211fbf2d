package com.bumptech.glide

import android.view.View

// The app's own extensions (placed in this package by the shrinker; not Glide's).

/** Info line with this string as the tag. */
fun String.c(msg: String) {
    e_2.c(this, msg)
}

/** dp to px with the system display density. */
fun d(dp: Int): Int = e_2.d(dp)

/** Runs [block] on a click, ignoring taps within 500 ms of the last one. */
fun View.h(block: (View) -> Unit) {
    d_2.h(this) { block(it) }
}
