/*
 * Concrete binding for the edit-user-info dialog with no variables and no observed fields, so only
 * a single dirty flag changes. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. All three lock on the instance.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogEditUserinfoLayoutBindingImpl extends DialogEditUserinfoLayoutBinding {

    /**
     * Maps five view IDs to the indices 1 through 5, from icon to req_sms_code.
     */
    public static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(ViewIdResources.icon, 1);
        viewIdToIndex.put(ViewIdResources.phone_layout, 2);
        viewIdToIndex.put(ViewIdResources.dialog_phone_et, 3);
        viewIdToIndex.put(ViewIdResources.sms_code_et, 4);
        viewIdToIndex.put(ViewIdResources.req_sms_code, 5);
    }

    /**
     * Pending-work bits. Only 0 and 1 are written here.
     */
    public long dirtyFlags;

    public DialogEditUserinfoLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount,
                                               EditText dialogPhoneEt, ImageView icon, LinearLayout phoneLayout, TextView reqSmsCode,
                                               EditText smsCodeEt) {
        super(bindingComponent, root, localFieldCount, dialogPhoneEt, icon, phoneLayout, reqSmsCode,
                smsCodeEt);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no local field is observed.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass. No view is changed.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so a pending rebind is already visible through
            // hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
