/*
 * Concrete binding for the point-detail header layout. It passes the point-count view to its base
 * class and keeps one dirty flag that running the bindings only clears.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class PointDetailHeaderLayoutBindingImpl extends PointDetailHeaderLayoutBinding {

    /**
     * Maps the point_num view id to index 1.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIdResources.point_num, 1);
    }

    /**
     * Nonzero while a rebind is pending. It is written only inside synchronized blocks: set to 0x1
     * by invalidateAll and reset to 0 by executeBindings.
     */
    public long dirtyFlags;

    public PointDetailHeaderLayoutBindingImpl(Object bindingComponent, View root,
        int localFieldCount,
        TextView pointNum) {
        super(bindingComponent, root, localFieldCount, pointNum);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Set before the request and outside the lock, so the scheduled pass finds pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag and leaves the point-count view unchanged.
            this.dirtyFlags = 0;
        }
    }
}
