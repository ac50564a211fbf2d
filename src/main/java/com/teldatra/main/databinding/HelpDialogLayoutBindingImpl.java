/*
 * Concrete help dialog binding that declares no variables and observes no fields, so its binding
 * pass only resets a dirty flag. invalidateAll, hasPendingBindings and executeBindings share the
 * dirtyFlags field under the instance's own lock. invalidateAll sets it to 1 and asks for a
 * rebind, hasPendingBindings reports true while it is non-zero, and executeBindings clears it.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public class HelpDialogLayoutBindingImpl extends HelpDialogLayoutBinding  {

    /**
     * Maps each view id of the layout to an index from 1 to 6 in put order; for example,
     * ViewIdResources.title gives 3 and btn_close gives 6. boxRoot has no entry.
     */
    public static final  SparseIntArray viewIdToIndex;

    static {
        SparseIntArray views = new SparseIntArray();
        viewIdToIndex = views;
        views.put(ViewIdResources.bkg, 1);
        views.put(ViewIdResources.dialog_erea, 2);
        views.put(ViewIdResources.title, 3);
        views.put(ViewIdResources.help_info, 4);
        views.put(ViewIdResources.wechat_icon, 5);
        views.put(ViewIdResources.btn_close, 6);
    }

    /**
     * Zero means nothing is pending; 0x1 is the only other value this class writes.
     */
    public long dirtyFlags;

    public HelpDialogLayoutBindingImpl(Object component, View root, int numBindings, MaxRelativeLayout bkg,  DialogXBaseRelativeLayout boxRoot,  ImageView btnClose,  RelativeLayout dialogErea,  TextView helpInfo,  TextView title,  ImageView wechatIcon) {

        super(component, root, numBindings, bkg, boxRoot, btnClose, dialogErea, helpInfo, title, wechatIcon);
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
                // Set before requestRebind, so the pass it schedules, and any hasPendingBindings
                // call in the meantime, sees pending work.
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
        // Stores nothing; any id and value, null included, gets true.
        boolean  variableSet = true;
        return variableSet;

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field changed, so no rebind
        // follows.
        return false;
    }
}
