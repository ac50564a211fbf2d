/*
 * Concrete binding for a settings group. Variable id 1 goes through setVariable to setM, which
 * stores the SettingListModel. A dirty flag set by invalidateAll and cleared by executeBindings
 * drives hasPendingBindings; no model value is pushed into the group-name view or the list.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import app.me.model.SettingListModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class MeSettingListModelLayoutBindingImpl extends MeSettingListModelLayoutBinding {

    /**
     * The group-name text takes slot 1 and the list slot 2; the root container is not registered.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.setting_group_name, 1);
        sViewsWithIds.put(ViewIdResources.setting_list, 2);
    }

    public long mDirtyFlags;

    public MeSettingListModelLayoutBindingImpl(java.lang.Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, TextView settingGroupName, RecyclerView settingList) {
        super(_bindingComponent, _root, _localFieldCount, item, settingGroupName, settingList);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty; 2L here has the same effect on
            // hasPendingBindings as 1L.
            mDirtyFlags = 2L;
        }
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
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind pass, so hasPendingBindings returns false
            // afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 is cast to SettingListModel, so a wrong type throws ClassCastException and null
        // clears the model. Other ids return false.
        switch (variableId)
        {
            case 1 :
                setM((SettingListModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public final void setM(SettingListModel model) {
        // Stores the reference only; it does not mark the binding dirty or request a rebind.
        this.mM = model;
    }
}
