/*
 * Concrete binding for the user profile block. It registers fifteen child view ids and tracks a
 * single dirty flag: invalidateAll sets the flag and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports it. It binds no variables and watches no observable fields.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class MeUserModelLayoutBindingImpl extends MeUserModelLayoutBinding {

    /**
     * Maps each child view id to a slot from 1 to 15 in layout order, from user_icon_layout at 1
     * to password_title at 15. The root item container is the only one of the sixteen views
     * without a slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.user_icon_layout, 1);
        sViewsWithIds.put(ViewIdResources.user_icon, 2);
        sViewsWithIds.put(ViewIdResources.user_vip, 3);
        sViewsWithIds.put(ViewIdResources.name_layout, 4);
        sViewsWithIds.put(ViewIdResources.user_name, 5);
        sViewsWithIds.put(ViewIdResources.user_description, 6);
        sViewsWithIds.put(ViewIdResources.point_layout, 7);
        sViewsWithIds.put(ViewIdResources.point_hint, 8);
        sViewsWithIds.put(ViewIdResources.point_num, 9);
        sViewsWithIds.put(ViewIdResources.point_btn, 10);
        sViewsWithIds.put(ViewIdResources.phone_layout, 11);
        sViewsWithIds.put(ViewIdResources.phone_title, 12);
        sViewsWithIds.put(ViewIdResources.phone_info, 13);
        sViewsWithIds.put(ViewIdResources.password_layout, 14);
        sViewsWithIds.put(ViewIdResources.password_title, 15);
    }

    public long mDirtyFlags;

    public MeUserModelLayoutBindingImpl(java.lang.Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout item, LinearLayout nameLayout, LinearLayout passwordLayout, TextView passwordTitle, TextView phoneInfo, LinearLayout phoneLayout, TextView phoneTitle, TextView pointBtn, TextView pointHint, RelativeLayout pointLayout, TextView pointNum, TextView userDescription, ImageView userIcon, FrameLayout userIconLayout, TextView userName, ImageView userVip) {
        super(_bindingComponent, _root, _localFieldCount, item, nameLayout, passwordLayout, passwordTitle, phoneInfo, phoneLayout, phoneTitle, pointBtn, pointHint, pointLayout, pointNum, userDescription, userIcon, userIconLayout, userName, userVip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Flag set under the lock before requestRebind, so hasPendingBindings is already true
            // when the rebind is scheduled.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read is done under the same lock used by the writers, so it sees the latest value
        // even when called from another thread.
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
            // Resetting to 0 is all a rebind does here; no view content changes.
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
        return false;
    }



    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }

}
