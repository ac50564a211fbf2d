package com.teldatra.dialogx.interfaces;

/** A DialogXRunnable. */
public interface i_2<D> extends DialogXRunnable<D> {
}
