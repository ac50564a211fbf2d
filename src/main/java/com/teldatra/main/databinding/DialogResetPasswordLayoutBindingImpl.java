/*
 * Backs the reset-password dialog binding, which has no variables and no observed fields. It
 * registers eighteen view ids with binding indices and tracks one dirty flag. invalidateAll sets
 * the flag and requests a rebind, and hasPendingBindings reports whether the flag is nonzero.
 * executeBindings resets the flag to zero without updating any view, so every rebind completes
 * immediately.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public class DialogResetPasswordLayoutBindingImpl extends DialogResetPasswordLayoutBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 18 follow the order of the puts, one per id. boxRoot receives a constructor
        // argument but no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.bkg, 1);
        sViewsWithIds.put(ViewIdResources.dialog_erea, 2);
        sViewsWithIds.put(ViewIdResources.dialog_title, 3);
        sViewsWithIds.put(ViewIdResources.dialog_info, 4);
        sViewsWithIds.put(ViewIdResources.phone_layout, 5);
        sViewsWithIds.put(ViewIdResources.dialog_phone_et, 6);
        sViewsWithIds.put(ViewIdResources.sms_code_et, 7);
        sViewsWithIds.put(ViewIdResources.req_sms_code, 8);
        sViewsWithIds.put(ViewIdResources.reset_layout, 9);
        sViewsWithIds.put(ViewIdResources.pwd_layout, 10);
        sViewsWithIds.put(ViewIdResources.password_et, 11);
        sViewsWithIds.put(ViewIdResources.password_toggle, 12);
        sViewsWithIds.put(ViewIdResources.pwd_confirm_layout, 13);
        sViewsWithIds.put(ViewIdResources.password_confirm_et, 14);
        sViewsWithIds.put(ViewIdResources.password_confirm_toggle, 15);
        sViewsWithIds.put(ViewIdResources.box_button, 16);
        sViewsWithIds.put(ViewIdResources.btn_reset, 17);
        sViewsWithIds.put(ViewIdResources.btn_quit, 18);
    }

    /**
     * Passes every view straight to the base constructor in the same order; this class keeps no
     * view references of its own.
     */
    public DialogResetPasswordLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount,
            MaxRelativeLayout bkg, LinearLayout boxButton, DialogXBaseRelativeLayout boxRoot, TextView btnQuit,
            TextView btnReset, LinearLayout dialogErea, TextView dialogInfo, EditText dialogPhoneEt,
            TextView dialogTitle, EditText passwordConfirmEt, ImageView passwordConfirmToggle, EditText passwordEt,
            ImageView passwordToggle, LinearLayout phoneLayout, LinearLayout pwdConfirmLayout,
            LinearLayout pwdLayout, TextView reqSmsCode, LinearLayout resetLayout, EditText smsCodeEt) {
        super(bindingComponent, root, localFieldCount, bkg, boxButton, boxRoot, btnQuit, btnReset, dialogErea,
                dialogInfo, dialogPhoneEt, dialogTitle, passwordConfirmEt, passwordConfirmToggle, passwordEt,
                passwordToggle, phoneLayout, pwdConfirmLayout, pwdLayout, reqSmsCode, resetLayout, smsCodeEt);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Apart from 0, this is the only value this class stores, so any nonzero read
                // means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock that guards the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed change ever leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
