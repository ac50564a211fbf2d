/*
 * Supplies the edit-user binding with a table mapping four view ids to indices 1 through 4, plus
 * one dirty flag guarded by synchronized(this). invalidateAll raises the flag and requests a
 * rebind, and hasPendingBindings reports whether the flag is still set. executeBindings just
 * clears the flag, because the layout has no variables or observed fields.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class EditUserFragmentLayoutBindingImpl extends EditUserFragmentLayoutBinding {

    // Maps view ids to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdResources.user_icon_layout, 1);
        sViewsWithIds.put(ViewIdResources.user_icon, 2);
        sViewsWithIds.put(ViewIdResources.input_name, 3);
        sViewsWithIds.put(ViewIdResources.btn_ok, 4);
    }

    public EditUserFragmentLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount,
            TextView btnOk, EditText inputName, ImageView userIcon, FrameLayout userIconLayout) {
        super(bindingComponent, root, localFieldCount, btnOk, inputName, userIcon, userIconLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1L marks the whole binding dirty; it is the only nonzero value used in
                // this class.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted, and its value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
