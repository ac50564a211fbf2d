/*
 * Concrete image activity binding whose binding pass only clears a dirty flag, since it declares
 * no variables and observes no fields. invalidateAll sets the flag to 1 and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings zeroes it. All three
 * touch it under the instance lock.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.teldatra.photo.photoview.PhotoView;

public class ImageActivityBaseBindingImpl extends ImageActivityBaseBinding  {

    public static final  SparseIntArray viewIdToIndex;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIdToIndex = views;
        // Indices follow put order, not field order: photoview is 1, watermark_img is 2 and
        // toolbar is 3.
        views.put(ViewIdResources.photoview, 1);
        views.put(ViewIdResources.watermark_img, 2);
        views.put(ViewIdResources.toolbar, 3);
    }

    public long dirtyFlags;

    public ImageActivityBaseBindingImpl(Object component, View root, int numBindings, PhotoView photoview,  Toolbar toolbar,  ImageView watermarkImg) {

        super(component, root, numBindings, photoview, toolbar, watermarkImg);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Called after the lock is released; the flag is already set when the rebind is requested.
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
        // Answers any id with true and drops the value.
        boolean  variableSet = true;
        return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed field, every change report is declined and nothing is rebound.
        return false;
    }
}
