/*
 * A delayed step for a dialog's view, chosen by type. One branch brings up the keyboard on an
 * input box, and the other detaches a view from its parent. A target of the wrong class for its
 * type fails with ClassCastException.
 */
package com.bumptech.glide

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * A dialog view's delayed step; type fixes
 * the class target is cast to: 8 a dialog's input box, 20 a wait dialog's root view.
 */
class DialogViewRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        // Only 8 is matched, so every other type, 20 included, takes the removal branch.
        when (type) {
            8 -> {
                // Focuses the input box, opens the keyboard and puts the cursor at the end.
                val editText = target as EditText
                editText.requestFocus()
                editText.isFocusableInTouchMode = true
                val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                // The cursor goes after the last character, so typing continues the existing text.
                editText.setSelection(editText.text.length)
            }
            else -> {
                // Runs once the exit animation is over: the dialog's view leaves the window.
                val view = target as View
                // The view is hidden first, then removed if it still has a parent. A view that is
                // already detached is left as it is.
                view.visibility = View.GONE
                (view.parent as ViewGroup?)?.removeView(view)
            }
        }
    }
}
