/*
 * Concrete binding for a layout whose only registered child view is a RecyclerView. It keeps a
 * single dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MeFragmentLayoutBindingImpl extends MeFragmentLayoutBinding {

    /**
     * Pairs each view id with a slot number; only the list view is registered, at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.rv, 1);
    }

    public long mDirtyFlags;

    public MeFragmentLayoutBindingImpl(java.lang.Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount, rv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so hasPendingBindings returns
            // true from here until executeBindings runs.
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
        return false;
    }



    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, but nothing is stored.
        return true;
    }

}
