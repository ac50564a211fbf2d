/*
 * Concrete binding for the point-detail fragment layout. It passes the page refresh layout and
 * recycler view to its base class and tracks only whether a rebind is pending, writing nothing to
 * the views.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public class PointDetailFragmentLayoutBindingImpl extends PointDetailFragmentLayoutBinding {

    /**
     * Only rv is listed, at index 1. The page view has no entry.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIdResources.rv, 1);
    }

    /**
     * Zero when nothing is pending. invalidateAll sets it to 0x1 and executeBindings resets it,
     * each under this object's lock.
     */
    public long dirtyFlags;

    public PointDetailFragmentLayoutBindingImpl(Object bindingComponent, View root,
        int localFieldCount,
        PageRefreshLayout page,
        RecyclerView rv) {
        super(bindingComponent, root, localFieldCount, page, rv);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Requested after the flag is set and outside the lock, so the rebind sees pending work.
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
            // Clears the flag without touching any view, so hasPendingBindings returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
