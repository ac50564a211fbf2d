package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MeCopyrightModelLayoutBindingImpl extends MeCopyrightModelLayoutBinding    {

    /**
     * Maps the version_tv ID to child index 1; filled once when the class loads.
     */
    public static final   SparseIntArray childIndexById = new SparseIntArray();

    static {

        childIndexById.put(ViewIdResources.version_tv, 1);
    }


    public   long dirtyFlags;

    public MeCopyrightModelLayoutBindingImpl(  Object bindingComponent,   View root,   int localFieldCount,
            FrameLayout item,   TextView versionTv) {
        super(bindingComponent, root, localFieldCount, item, versionTv);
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
