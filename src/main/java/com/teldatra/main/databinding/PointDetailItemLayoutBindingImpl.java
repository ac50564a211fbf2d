/*
 * Concrete binding for the point-detail item layout. It passes the point, time and title views to
 * its base class and keeps one dirty flag, which running the bindings clears without writing to
 * any view.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class PointDetailItemLayoutBindingImpl extends PointDetailItemLayoutBinding {

    /**
     * Indices follow this listing order (time 1, title 2, point 3), not the constructor's
     * parameter order of point, time, title.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIdResources.time, 1);
        viewIds.put(ViewIdResources.title, 2);
        viewIds.put(ViewIdResources.point, 3);
    }

    /**
     * Nonzero while a rebind is pending. It is set to 0x1 by invalidateAll and reset by
     * executeBindings, each under this object's lock.
     */
    public long dirtyFlags;

    public PointDetailItemLayoutBindingImpl(Object bindingComponent, View root,
        int localFieldCount,
        TextView point,
        TextView time,
        TextView title) {
        super(bindingComponent, root, localFieldCount, point, time, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock once the flag is set, so the scheduled rebind sees pending work.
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
            // Resets the flag only, so hasPendingBindings returns false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
