/*
 * Binds the feedback-item layout to a typed holder whose only view, tag, is exposed as a final
 * field. Each static inflate or bind overload without a component argument fills in the default
 * binding component. It then hands off to the overload that takes a component, which inflates or
 * binds the resource dialog_feedback_item_layout.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFeedbackItemLayoutBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned, so a holder always points at the TextView
     * found when the layout was inflated or bound.
     */
    @NonNull
    public final TextView tag;

    public DialogFeedbackItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tag = tag;
    }

    @NonNull
    public static DialogFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and the layout parameters on its
        // top element are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Nothing is inflated here; the view should be the top view of an already inflated copy of
     * this layout.
     */
    public static DialogFeedbackItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFeedbackItemLayoutBinding>inflateInternal(inflater,LayoutResources.dialog_feedback_item_layout,root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogFeedbackItemLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_feedback_item_layout, null, false, component);
    }

    @Deprecated
    public static DialogFeedbackItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFeedbackItemLayoutBinding)bind(component, view, LayoutResources.dialog_feedback_item_layout);
    }
}
