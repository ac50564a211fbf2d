package com.teldatra.dialogx.interfaces;

/** A DialogXRunnable. */
public interface DialogRunnable<D> extends DialogXRunnable<D> {
}
