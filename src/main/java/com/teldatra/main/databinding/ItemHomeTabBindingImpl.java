/*
 * Concrete home tab binding that binds no variables, so its pass only resets dirtyFlags. Three
 * methods read and write the field under the instance lock. invalidateAll sets it to 1 and then
 * requests a rebind, hasPendingBindings returns true while it is non-zero, and executeBindings
 * sets it back to 0.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

public class ItemHomeTabBindingImpl extends ItemHomeTabBinding  {

    public static final  SparseIntArray viewIdToIndex;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIdToIndex = views;
        // Maps tab_name to 1 and tab_count to 2; the item container has no entry.
        views.put(ViewIdResources.tab_name, 1);
        views.put(ViewIdResources.tab_count, 2);
    }

    public long dirtyFlags;

    public ItemHomeTabBindingImpl(Object component, View root, int numBindings, LinearLayoutCompat item,  TextView tabCount,  TextView tabName) {

        super(component, root, numBindings, item, tabCount, tabName);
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so a value written to the public field from outside also
            // reports pending work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every id with true and ignores the value.
        boolean  variableSet = true;
        return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so a field change never schedules a rebind.
        return false;
    }
}
