/*
 * Concrete home fragment binding with no variables and no observed fields. Its only state is
 * dirtyFlags, read and written under the instance's monitor. invalidateAll sets it to 1 and then
 * requests a rebind outside the lock, hasPendingBindings turns it into a yes or no, and
 * executeBindings resets it to 0 without touching any view. For example, invalidateAll followed by
 * hasPendingBindings gives true, and after executeBindings the same query gives false.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class HomeFragmentLayoutBindingImpl extends HomeFragmentLayoutBinding  {

    /**
     * Gives the six listed ids indices 1 to 6 in put order; for example, page is 5 and rv is 6.
     * coordinator has no entry.
     */
    public static final  SparseIntArray viewIdToIndex;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIdToIndex = views;
        views.put(ViewIdResources.appbar, 1);
        views.put(ViewIdResources.collapsing_toolbar, 2);
        views.put(ViewIdResources.main_top_image, 3);
        views.put(ViewIdResources.toolbar, 4);
        views.put(ViewIdResources.page, 5);
        views.put(ViewIdResources.rv, 6);
    }

    /**
     * Only 0 and 0x1 are written by this class; any non-zero value counts as pending.
     */
    public long dirtyFlags;

    public HomeFragmentLayoutBindingImpl(Object component, View root, int numBindings, AppBarLayout appbar,  CollapsingToolbarLayout collapsingToolbar,  CoordinatorLayout coordinator,  ImageView mainTopImage,  PageRefreshLayout page,  RecyclerView rv,  Toolbar toolbar) {

        super(component, root, numBindings, appbar, collapsingToolbar, coordinator, mainTopImage, page, rv, toolbar);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since this class has no expression to evaluate.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id, ignores the value and reports true.
        boolean  variableSet = true;
        return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no field change is reported, so the base class schedules no rebind.
        return false;
    }
}
