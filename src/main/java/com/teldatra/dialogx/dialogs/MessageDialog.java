/*
 * Base class that keeps the ok and cancel listeners and turns a button tap into a call on the
 * app's listener, passing this dialog object.
 */
package com.teldatra.dialogx.dialogs;

import android.view.View;

import com.teldatra.dialogx.interfaces.BaseDialog;
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener;
import com.teldatra.dialogx.interfaces.BaseOnDialogClickCallback;

/**
 * Base of the app's message menu: its ok and cancel button listeners, read when a button is
 * tapped, so they may be set after show.
 */
public abstract class MessageDialog extends BaseDialog {

    protected BaseOnDialogClickCallback okButtonClickListener;
    protected BaseOnDialogClickCallback cancelButtonClickListener;

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean click(BaseOnDialogClickCallback listener, View v) {
        // Only an OnDialogButtonClickListener is called. A null listener or any other callback
        // type returns false.
        if (listener instanceof OnDialogButtonClickListener) {
            return ((OnDialogButtonClickListener) listener).onClick(this, v);
        }
        return false;
    }
}
