/*
 * Concrete binding for video_activity_layout that binds no data and keeps one dirty flag.
 * invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. The flag is read and written only while the instance lock is held.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.PlayerView;

import com.teldatra.main.ui.base.LoadingView;

public class VideoActivityLayoutBindingImpl extends VideoActivityLayoutBinding  {

    /**
     * Holds five view ids with indices 1 to 5, filled by the static block when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(ViewIdResources.playView, 1);
        sViewsWithIds.put(ViewIdResources.cover, 2);
        sViewsWithIds.put(ViewIdResources.loading, 3);
        sViewsWithIds.put(ViewIdResources.toolbar, 4);
        sViewsWithIds.put(ViewIdResources.watermark_img, 5);
    }

    public VideoActivityLayoutBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView cover, LoadingView loading, PlayerView playView, Toolbar toolbar,
            ImageView watermarkImg) {
        super(_bindingComponent, _root, _localFieldCount, cover, loading, playView, toolbar,
            watermarkImg);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is accepted without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Requested outside the synchronized block, after the flag has been set.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, field changes are always reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
