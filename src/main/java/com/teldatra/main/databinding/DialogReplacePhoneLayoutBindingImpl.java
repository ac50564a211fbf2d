/*
 * Binds the replace-phone dialog layout, which has no bound variables. The base class holds the
 * view references, and this subclass only adds an id-to-index table and one dirty flag.
 * invalidateAll raises the flag and asks for a rebind, and hasPendingBindings reports whether the
 * flag is set. executeBindings clears the flag without touching any view, so each rebind cycle
 * ends with no pending work.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public class DialogReplacePhoneLayoutBindingImpl extends DialogReplacePhoneLayoutBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run 1 through 11, one per id, in the order of the puts below. boxRoot is passed
        // to the constructor but has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.bkg, 1);
        sViewsWithIds.put(ViewIdResources.dialog_erea, 2);
        sViewsWithIds.put(ViewIdResources.dialog_title, 3);
        sViewsWithIds.put(ViewIdResources.dialog_info, 4);
        sViewsWithIds.put(ViewIdResources.phone_layout, 5);
        sViewsWithIds.put(ViewIdResources.dialog_phone_et, 6);
        sViewsWithIds.put(ViewIdResources.sms_code_et, 7);
        sViewsWithIds.put(ViewIdResources.req_sms_code, 8);
        sViewsWithIds.put(ViewIdResources.box_button, 9);
        sViewsWithIds.put(ViewIdResources.btn_ok, 10);
        sViewsWithIds.put(ViewIdResources.btn_quit, 11);
    }

    public DialogReplacePhoneLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount,
            MaxRelativeLayout bkg, LinearLayout boxButton, DialogXBaseRelativeLayout boxRoot, TextView btnOk,
            TextView btnQuit, LinearLayout dialogErea, TextView dialogInfo, EditText dialogPhoneEt,
            TextView dialogTitle, LinearLayout phoneLayout, TextView reqSmsCode, EditText smsCodeEt) {
        super(bindingComponent, root, localFieldCount, bkg, boxButton, boxRoot, btnOk, btnQuit, dialogErea,
                dialogInfo, dialogPhoneEt, dialogTitle, phoneLayout, reqSmsCode, smsCodeEt);
    }

    @Override
    public final void invalidateAll() {
        // In this class the flag is only read and written inside synchronized(this) blocks, so a
        // rebind running on another thread sees the value stored here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the scheduled pass finds pending work. 0x1L is the only
        // nonzero value this class stores.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and true is returned without
        // storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step. After it, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
