/*
 * Data binding for a toolbar layout of three text views in a frame. The generated base class holds
 * the views, and this class only tracks whether a rebind is pending. invalidateAll sets the single
 * dirty bit and requests a rebind, executeBindings clears the bit, and hasPendingBindings reports
 * it. Nothing is bound in between.
 */
package com.drake.engine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teldatra.main.R;

/**
 * The engine toolbar's binding. The layout declares no variables, so a rebind only tracks one
 * dirty bit.
 */
public class LayoutEngineToolbarBindingImpl extends LayoutEngineToolbarBinding {

    // Maps view ids to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionTitle, 1);
        sViewsWithIds.put(R.id.actionLeft, 2);
        sViewsWithIds.put(R.id.actionRight, 3);
    }

    public long mDirtyFlags;
    public LayoutEngineToolbarBindingImpl(Object bindingComponent, View root, int localFieldCount,
        TextView actionLeft, TextView actionRight, TextView actionTitle, FrameLayout actionbar) {
        super(bindingComponent, root, localFieldCount, actionLeft, actionRight, actionTitle, actionbar);
    }

    @Override
    public final void invalidateAll() {
        // The flags are read and written under this object's lock, so threads calling
        // invalidateAll and executeBindings see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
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
        // Returns true for every id, so the caller sees success even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
