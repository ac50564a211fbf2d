/*
 * Keeps the runtime state for the feedback-item binding, which has no variables or expressions, so
 * one dirty bit is its whole state. invalidateAll sets the bit and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class DialogFeedbackItemLayoutBindingImpl extends DialogFeedbackItemLayoutBinding {

    // Maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tag takes index 1; no entry here uses index 0.
        sViewsWithIds.put(ViewIdResources.tag, 1);
    }

    public long mDirtyFlags;
    public DialogFeedbackItemLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount, TextView tag) {
        super(bindingComponent, root, localFieldCount, tag);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use, because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the lock covers only the flag write and not the
        // scheduling.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the dirty bit; with no expressions in the layout, no view is touched, so
            // after this call hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
