/*
 * Concrete binding for point_fragment_layout that tracks one dirty flag but binds no values.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view. Every read and write of the flag locks on
 * the binding instance.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

public class PointFragmentLayoutBindingImpl extends PointFragmentLayoutBinding  {

    /**
     * Pairs each id-bearing view of the layout with an index from 1 to 11. The static block fills
     * it once, when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. Only the values 0 and 1 are written here.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(ViewIdResources.point_layout, 1);
        sViewsWithIds.put(ViewIdResources.point_hint, 2);
        sViewsWithIds.put(ViewIdResources.point_num, 3);
        sViewsWithIds.put(ViewIdResources.more_icon, 4);
        sViewsWithIds.put(ViewIdResources.rv, 5);
        sViewsWithIds.put(ViewIdResources.pay_layout, 6);
        sViewsWithIds.put(ViewIdResources.agree_layout, 7);
        sViewsWithIds.put(ViewIdResources.agree_checkbox, 8);
        sViewsWithIds.put(ViewIdResources.agree_content, 9);
        sViewsWithIds.put(ViewIdResources.pay_btn, 10);
        sViewsWithIds.put(ViewIdResources.service_tv, 11);
    }

    public PointFragmentLayoutBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox agreeCheckbox, TextView agreeContent, LinearLayout agreeLayout,
            ImageView moreIcon, TextView payBtn, LinearLayout payLayout, TextView pointHint,
            LinearLayout pointLayout, TextView pointNum, RecyclerView rv, TextView serviceTv) {
        super(_bindingComponent, _root, _localFieldCount, agreeCheckbox, agreeContent, agreeLayout,
            moreIcon, payBtn, payLayout, pointHint, pointLayout, pointNum, rv, serviceTv);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored: both arguments are ignored, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Example: after this call, hasPendingBindings returns true until executeBindings
                // resets the value to 0.
                mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the library's scheduling does not run while this
        // instance is held.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is written.
            mDirtyFlags = 0;
        }
    }
}
