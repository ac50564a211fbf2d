/*
 * Concrete binding for a setting row. setVariable routes variable id 1 to setM, which stores the
 * model in mM. invalidateAll sets a dirty flag and schedules a rebind, hasPendingBindings reports
 * that flag, and executeBindings clears it without writing model values into the views.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import app.me.model.SettingItemModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MeSettingItemModelLayoutBindingImpl extends MeSettingItemModelLayoutBinding {

    /**
     * Slots 1 to 4 hold the icon, title, info and trailing icon in layout order; the root item
     * container has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.setting_icon, 1);
        sViewsWithIds.put(ViewIdResources.setting_title, 2);
        sViewsWithIds.put(ViewIdResources.setting_info, 3);
        sViewsWithIds.put(ViewIdResources.more_icon, 4);
    }


    public long mDirtyFlags;

    public MeSettingItemModelLayoutBindingImpl(java.lang.Object _bindingComponent, View _root, int _localFieldCount, LinearLayout item, ImageView moreIcon, ImageView settingIcon, TextView settingInfo, TextView settingTitle) {
        super(_bindingComponent, _root, _localFieldCount, item, moreIcon, settingIcon, settingInfo, settingTitle);
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 2L where the other bindings use 1L; any nonzero value makes hasPendingBindings
            // return true, so both mark the binding dirty.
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
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setM(SettingItemModel model) {
        // Only the reference is stored; the dirty flag and rebind scheduling are not touched here.
        mM = model;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For id 1 the value is cast to SettingItemModel, so an object of another type throws
        // ClassCastException, while null passes the cast and clears mM. Any other id returns false
        // to show it was not handled.
        switch (variableId)
        {
            case 1 :
                setM((SettingItemModel) variable);
                return true;
        }
        return false;
    }

}
