package com.teldatra.dialogx.interfaces;

/** A menu item's listener (DialogX OnMenuItemClickListener): true keeps the menu open. */
public interface p_2<D> {
    boolean onClick(D dialog, CharSequence text, int index);
}
