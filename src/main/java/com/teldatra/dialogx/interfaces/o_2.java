package com.teldatra.dialogx.interfaces;

/** Button listener on any dialog (OnDialogButtonClickListener). */
public interface o_2 extends OnDialogButtonClickListener<BaseDialog> {
}
