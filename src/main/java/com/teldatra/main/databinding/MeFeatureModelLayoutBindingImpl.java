/*
 * Provides the concrete binding for the feature item layout. setVariable accepts variable ID 1 and
 * rejects others, while dirtyFlags, guarded by the instance lock, tracks a pending rebind set by
 * invalidateAll and cleared by executeBindings.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import model.FeatureModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.RuntimeHelpers;

public class MeFeatureModelLayoutBindingImpl extends MeFeatureModelLayoutBinding    {

    /**
     * Maps child view IDs to indexes, view_num as 1, like_num as 2 and post_num as 3, filled once
     * in the static block.
     */
    public static final   SparseIntArray childIndexById = new SparseIntArray();

    static {

        childIndexById.put(ViewIdResources.view_num, 1);
        childIndexById.put(ViewIdResources.like_num, 2);
        childIndexById.put(ViewIdResources.post_num, 3);
    }


    public   long dirtyFlags;

    public MeFeatureModelLayoutBindingImpl(  Object bindingComponent,   View root,   int localFieldCount,
            LinearLayout item,   TextView likeNum,   TextView postNum,   TextView viewNum) {
        super(bindingComponent, root, localFieldCount, item, likeNum, postNum, viewNum);
    }



    @Override
    public final void invalidateAll() { synchronized(this) { dirtyFlags = 2; } requestRebind(); }

    @Override
    public final boolean hasPendingBindings() { synchronized(this) { if (dirtyFlags != 0) { return true; } } return false; }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {  boolean variableSet = true;
        // variable id 1 is the bound feature model
        if (1 == variableId) {

                RuntimeHelpers.checkNotNull(variableValue);
        }
        else
        {
            // Reports to the caller that this binding has no variable with the given ID.
            variableSet = false;
        }

    return variableSet;
}
    @Override
    public final void setM(FeatureModel m){}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { return  false; }

    @Override
    public final void executeBindings(){synchronized(this){dirtyFlags=0;}}
}
