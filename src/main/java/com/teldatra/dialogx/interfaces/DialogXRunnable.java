package com.teldatra.dialogx.interfaces;

/** Runs with the dialog it belongs to, e.g. when a wait dialog is shown or a tip is dismissed. */
public interface DialogXRunnable<D> {
    void run(D dialog);
}
