package com.teldatra.dialogx.interfaces;

/** Common type of the button listeners a dialog holds (DialogX BaseOnDialogClickCallback). */
public interface BaseOnDialogClickCallback {
}
