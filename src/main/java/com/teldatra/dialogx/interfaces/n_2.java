package com.teldatra.dialogx.interfaces;

/** Button listener typed by its dialog (OnDialogButtonClickListener). */
public interface n_2<D extends BaseDialog> extends OnDialogButtonClickListener<D> {
}
