/*
 * Concrete binding for point_item_layout whose only state is a dirty flag guarded by the instance
 * lock. invalidateAll raises the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings lowers it without changing any view.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

public class PointItemLayoutBindingImpl extends PointItemLayoutBinding  {

    /**
     * Holds four view ids paired with indices 1 to 4, loaded by the static block at class load.
     * The point_layout id is not among them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(ViewIdResources.checkbox, 1);
        sViewsWithIds.put(ViewIdResources.point_num, 2);
        sViewsWithIds.put(ViewIdResources.yuan_num, 3);
        sViewsWithIds.put(ViewIdResources.discount_num, 4);
    }

    public PointItemLayoutBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkbox, TextView discountNum, RelativeLayout pointLayout,
            TextView pointNum, TextView yuanNum) {
        super(_bindingComponent, _root, _localFieldCount, checkbox, discountNum, pointLayout,
            pointNum, yuanNum);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ignores both arguments and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the only nonzero value written, so every pending state looks the same.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so false is returned for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
