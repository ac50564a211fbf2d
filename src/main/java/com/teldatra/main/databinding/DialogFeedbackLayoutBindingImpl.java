/*
 * Supplies the concrete binding for the feedback dialog layout. There are no variables or
 * observable fields, so the whole state is one dirty bit. invalidateAll sets the bit and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without writing to any
 * view.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public class DialogFeedbackLayoutBindingImpl extends DialogFeedbackLayoutBinding {

    // Maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 1 to 11, one per view with an id; boxRoot is the one field with no
        // entry here.
        sViewsWithIds.put(ViewIdResources.bkg, 1);
        sViewsWithIds.put(ViewIdResources.dialog_erea, 2);
        sViewsWithIds.put(ViewIdResources.login_title, 3);
        sViewsWithIds.put(ViewIdResources.info_effect, 4);
        sViewsWithIds.put(ViewIdResources.rv_effect, 5);
        sViewsWithIds.put(ViewIdResources.info_content, 6);
        sViewsWithIds.put(ViewIdResources.rv_content, 7);
        sViewsWithIds.put(ViewIdResources.dialog_input, 8);
        sViewsWithIds.put(ViewIdResources.box_button, 9);
        sViewsWithIds.put(ViewIdResources.btn_ok, 10);
        sViewsWithIds.put(ViewIdResources.btn_quit, 11);
    }

    /**
     * Read and written under this object's lock in every method below.
     */
    public long mDirtyFlags;
    public DialogFeedbackLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount,
            MaxRelativeLayout bkg, LinearLayout boxButton, DialogXBaseRelativeLayout boxRoot,
            TextView btnOk, TextView btnQuit, LinearLayout dialogErea, EditText dialogInput,
            TextView infoContent, TextView infoEffect, TextView loginTitle, RecyclerView rvContent,
            RecyclerView rvEffect) {
        // Arguments go to the parent in the parent's parameter order; reordering them would
        // silently swap same-typed views, for example btnOk and btnQuit.
        super(bindingComponent, root, localFieldCount, bkg, boxButton, boxRoot, btnOk, btnQuit, dialogErea,
                dialogInput, infoContent, infoEffect, loginTitle, rvContent, rvEffect);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, standing for everything because the layout declares no
                // variables.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind never happens while the flag
        // lock is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; with only 0x1L in use this is true from
            // invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so the switch has no cases and a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag only; no view is written because the layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
