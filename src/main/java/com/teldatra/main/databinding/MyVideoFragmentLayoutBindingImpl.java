/*
 * Binding for the my-video fragment layout. It passes the app bar, coordinator, page refresh
 * layout, list and toolbar up to its base class and keeps one pending-rebind flag. Running the
 * bindings writes nothing to those views.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class MyVideoFragmentLayoutBindingImpl extends MyVideoFragmentLayoutBinding {

    /**
     * Maps four view resource ids to the indices 1 to 4 in the order listed. The coordinator
     * passed to the constructor has no entry here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIdResources.appbar, 1);
        viewIds.put(ViewIdResources.toolbar, 2);
        viewIds.put(ViewIdResources.page2, 3);
        viewIds.put(ViewIdResources.rv2, 4);
    }

    /**
     * Zero means no rebind is pending. invalidateAll sets bit 0x1 and executeBindings resets it to
     * 0, and both do so under this object's lock.
     */
    public long dirtyFlags;

    public MyVideoFragmentLayoutBindingImpl(Object bindingComponent, View root,
        int localFieldCount,
        AppBarLayout appbar,
        CoordinatorLayout coor,
        PageRefreshLayout page2,
        RecyclerView rv2,
        Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount, appbar, coor, page2, rv2, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Called after the lock is released and only once the flag is set, so the rebind it
        // schedules finds pending work.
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
            // Only clears the flag, so hasPendingBindings returns false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
