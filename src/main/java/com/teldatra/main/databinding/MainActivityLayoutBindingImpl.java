/*
 * Provides the concrete binding for the main activity layout, which has no variables or observed
 * fields to bind. dirtyFlags, guarded by synchronizing on the instance, records whether a rebind
 * is pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityLayoutBindingImpl extends MainActivityLayoutBinding    {

    /**
     * Maps the nav_view ID to child index 1; filled once when the class loads.
     */
    public static final   SparseIntArray childIndexById = new SparseIntArray();

    static {

        childIndexById.put(ViewIdResources.nav_view, 1);
    }


    public   long dirtyFlags;

    public MainActivityLayoutBindingImpl(  Object bindingComponent,   View root,   int localFieldCount,
            ConstraintLayout container,   BottomNavigationView navView) {
        super(bindingComponent, root, localFieldCount, container, navView);
    }



    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 1; } requestRebind(); }

    @Override
    public final boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags != 0) { return true; } } return false; }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) { return true; }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return  false; }

    @Override
    public final void executeBindings(){synchronized(this){dirtyFlags=0;}}
}
