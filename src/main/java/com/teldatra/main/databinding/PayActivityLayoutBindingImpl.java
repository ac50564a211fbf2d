/*
 * Concrete binding for the pay activity layout. It hands its three views to the base class and
 * keeps a single dirty flag, which running the bindings only clears.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public class PayActivityLayoutBindingImpl extends PayActivityLayoutBinding {

    /**
     * Maps the toolbar and fragment container ids to indices 1 and 2. The container view has no
     * entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIdResources.toolbar, 1);
        viewIds.put(ViewIdResources.fragment_container, 2);
    }

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 0x1 and executeBindings resets
     * it to 0, both under this object's lock.
     */
    public long dirtyFlags;

    public PayActivityLayoutBindingImpl(Object bindingComponent, View root,
        int localFieldCount,
        LinearLayout container,
        FrameLayout fragmentContainer,
        Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount, container, fragmentContainer, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Runs outside the lock and after the flag is set, so the scheduled pass observes pending
        // work.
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
            // Only resets the flag, leaving every view as it was.
            this.dirtyFlags = 0;
        }
    }
}
