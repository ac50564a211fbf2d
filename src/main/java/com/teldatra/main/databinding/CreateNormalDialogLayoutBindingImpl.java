/*
 * Concrete binding for the create-normal dialog layout. It holds no variables and observes no
 * fields, so its state is a single dirty flag. invalidateAll raises the flag and asks the base
 * class for a rebind. executeBindings lowers it without updating any view, and hasPendingBindings
 * reports it. Each access to the flag is synchronized on the instance, so a value written on one
 * thread is seen on another.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public class CreateNormalDialogLayoutBindingImpl extends CreateNormalDialogLayoutBinding {

    /**
     * Maps 14 view IDs to the distinct indices 1 through 14, from top_title to btn_expert.
     */
    public static final android.util.SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(ViewIdResources.top_title, 1);
        viewIdToIndex.put(ViewIdResources.action_area, 2);
        viewIdToIndex.put(ViewIdResources.upload_bg, 3);
        viewIdToIndex.put(ViewIdResources.input_iv, 4);
        viewIdToIndex.put(ViewIdResources.input_hint, 5);
        viewIdToIndex.put(ViewIdResources.upload_preview, 6);
        viewIdToIndex.put(ViewIdResources.btn_clear, 7);
        viewIdToIndex.put(ViewIdResources.btn_generate_fast, 8);
        viewIdToIndex.put(ViewIdResources.btn_space, 9);
        viewIdToIndex.put(ViewIdResources.btn_generate_normal, 10);
        viewIdToIndex.put(ViewIdResources.recommend_title, 11);
        viewIdToIndex.put(ViewIdResources.page, 12);
        viewIdToIndex.put(ViewIdResources.rv, 13);
        viewIdToIndex.put(ViewIdResources.btn_expert, 14);
    }

    /**
     * Pending-work bits. Only 0 and 1 are written in this class.
     */
    public long dirtyFlags;

    public CreateNormalDialogLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount,
                                               FrameLayout actionArea, ImageView btnClear, TextView btnExpert, TextView btnGenerateFast,
                                               TextView btnGenerateNormal, Space btnSpace, TextView inputHint, ImageView inputIv,
                                               PageRefreshLayout page, TextView recommendTitle, RecyclerView rv, TextView topTitle,
                                               LinearLayout uploadBg, ImageView uploadPreview) {
        // Forwards the views unchanged. The parent constructor stores them in its public fields.
        super(bindingComponent, root, localFieldCount, actionArea, btnClear, btnExpert, btnGenerateFast,
                btnGenerateNormal, btnSpace, inputHint, inputIv, page, recommendTitle, rv, topTitle, uploadBg, uploadPreview);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Accepts any variableId by returning true, but keeps no value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so any localFieldId returns false and schedules nothing.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag. No expressions are evaluated and no view is written.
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
            // The flag is set first, so hasPendingBindings already reports true while the
            // requested rebind is pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
