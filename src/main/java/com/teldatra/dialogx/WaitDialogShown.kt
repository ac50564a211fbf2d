/*
 * Runs code once the wait dialog is visible, whether it is already showing or about to show.
 */
package com.teldatra.dialogx

import androidx.lifecycle.Lifecycle
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable

/**
 * Runs the runnable when the wait dialog is shown, or at once when it already is: the library runs
 * its show runnable ([WaitDialog.onShow]) once, when it shows, and then marks the dialog resumed.
 */
fun WaitDialog.onShown(runnable: DialogXRunnable<in WaitDialog>): WaitDialog {
    if (lifecycle.currentState == Lifecycle.State.RESUMED) runnable.run(this)
    else onShow { runnable.run(this) }
    // Returns the same dialog so the call can be chained.
    return this
}
