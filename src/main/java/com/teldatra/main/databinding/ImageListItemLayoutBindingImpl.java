/*
 * Concrete item image binding with no variables, where the dirtyFlags field, guarded by the
 * instance lock, is the only state. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without changing the view.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public class ImageListItemLayoutBindingImpl extends ImageListItemLayoutBinding  {

    public static final  SparseIntArray viewIdToIndex;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIdToIndex = views;
        // The map has a single entry: item_image maps to index 1.
        views.put(ViewIdResources.item_image, 1);
    }

    public long dirtyFlags;

    public ImageListItemLayoutBindingImpl(Object component, View root, int numBindings, ImageView itemImage) {

        super(component, root, numBindings, itemImage);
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
                // 1 is the only non-zero value this class writes; hasPendingBindings treats it as
                // pending work.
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
        // Returns true for any id and keeps nothing.
        boolean  variableSet = true;
        return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every change report, so no rebind is triggered.
        return false;
    }
}
