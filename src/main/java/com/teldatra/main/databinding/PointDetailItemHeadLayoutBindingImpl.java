/*
 * Concrete binding for the point-detail item head layout. With no views to hold, it keeps only a
 * pending-rebind flag that running the bindings clears.
 */
package com.teldatra.main.databinding;

import android.view.View;

public class PointDetailItemHeadLayoutBindingImpl extends PointDetailItemHeadLayoutBinding {

    /**
     * Zero when no rebind is pending. invalidateAll sets it to 0x1 and executeBindings resets it,
     * both under this object's lock.
     */
    public long dirtyFlags;

    public PointDetailItemHeadLayoutBindingImpl(Object bindingComponent, View root,
        int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Requested after the flag is set, so the rebind finds pending work.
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
            // Only resets the flag, because there is no view to update.
            this.dirtyFlags = 0;
        }
    }
}
