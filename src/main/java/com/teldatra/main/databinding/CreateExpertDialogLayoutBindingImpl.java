/*
 * Concrete binding for the create-expert dialog layout that declares no variables and observes no
 * fields, so its binding cycle only tracks one dirty flag. invalidateAll sets the flag and asks
 * for a rebind. executeBindings clears the flag without touching any view, and hasPendingBindings
 * reports whether the flag is still set. Every read and write of the flag is synchronized on the
 * instance.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CreateExpertDialogLayoutBindingImpl extends CreateExpertDialogLayoutBinding {

    /**
     * Maps eight of the layout's view IDs to the indices 1 through 8, one index per view, in order
     * from top_title to btn_generate.
     */
    public static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(ViewIdResources.top_title, 1);
        viewIdToIndex.put(ViewIdResources.upload_bg, 2);
        viewIdToIndex.put(ViewIdResources.input_iv, 3);
        viewIdToIndex.put(ViewIdResources.upload_preview, 4);
        viewIdToIndex.put(ViewIdResources.btn_clear, 5);
        viewIdToIndex.put(ViewIdResources.expert_request_info, 6);
        viewIdToIndex.put(ViewIdResources.expert_input, 7);
        viewIdToIndex.put(ViewIdResources.btn_generate, 8);
    }

    /**
     * Pending-work bits. This class only ever writes 0 or 1 here.
     */
    public long dirtyFlags;

    public CreateExpertDialogLayoutBindingImpl(Object bindingComponent, View root,
                                               int localFieldCount, ImageView btnClear, TextView btnGenerate, RelativeLayout dialogContent,
                                               EditText expertInput, TextView expertRequestInfo, ImageView inputIv, TextView topTitle,
                                               LinearLayout uploadBg, ImageView uploadPreview) {
        // Passes every view straight through to the parent, which stores them.
        super(bindingComponent, root, localFieldCount, btnClear, btnGenerate, dialogContent, expertInput,
                expertRequestInfo, inputIv, topTitle, uploadBg, uploadPreview);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Returns true for any variableId and stores nothing, so setting a variable never changes
        // the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every change reports false and triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock. There are no bindings to apply, so no view is
            // updated.
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings already reports true
            // while the rebind is pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
