/*
 * Provides the concrete binding for the "me" activity layout, which binds no variables or observed
 * fields. dirtyFlags, accessed under the instance lock, tracks a pending rebind that invalidateAll
 * sets and executeBindings clears.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public class MeActivityLayoutBindingImpl extends MeActivityLayoutBinding    {

    /**
     * Holds child indexes by view ID, toolbar as 1 and fragment_container as 2, filled once in the
     * static block.
     */
    public static final   SparseIntArray childIndexById = new SparseIntArray();

    static {

        childIndexById.put(ViewIdResources.toolbar, 1);
        childIndexById.put(ViewIdResources.fragment_container, 2);
    }


    public   long dirtyFlags;

    public MeActivityLayoutBindingImpl(  Object bindingComponent,   View root,   int localFieldCount,
            LinearLayout container,   FrameLayout fragmentContainer,   Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount, container, fragmentContainer, toolbar);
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
