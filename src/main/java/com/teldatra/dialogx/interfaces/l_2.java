package com.teldatra.dialogx.interfaces;

/** Button listener on any dialog (OnDialogButtonClickListener). */
public interface l_2 extends OnDialogButtonClickListener<BaseDialog> {
}
