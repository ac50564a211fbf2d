/*
 * Concrete binding for the quit layout that tracks one dirty flag. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it; no variables
 * or observable fields are bound.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class MeQuitLayoutBindingImpl extends MeQuitLayoutBinding {

    /**
     * Slot numbers run in layout order, quit view at 1 and delete view at 2, which is the reverse
     * of the constructor's argument order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.btn_quit, 1);
        sViewsWithIds.put(ViewIdResources.btn_delete, 2);
    }

    public long mDirtyFlags;

    public MeQuitLayoutBindingImpl(java.lang.Object _bindingComponent, View _root, int _localFieldCount, TextView btnDelete, TextView btnQuit) {
        super(_bindingComponent, _root, _localFieldCount, btnDelete, btnQuit);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set before requestRebind so that a check made right after invalidateAll already
            // reports pending work.
            mDirtyFlags = 1L;
        }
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }



    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
