/*
 * Binds the feedback dialog layout to a typed holder exposing twelve views as final fields, among
 * them two RecyclerViews, an EditText and the two button TextViews. Overloads without a component
 * argument fetch the default binding component and pass it on. The overloads that take a component
 * then inflate or bind the resource dialog_feedback_layout through ViewDataBinding.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public abstract class DialogFeedbackLayoutBinding extends ViewDataBinding {
    /**
     * Fields are declared, and constructor parameters taken, in alphabetical name order; the
     * subclass constructor forwards its arguments positionally in that same order.
     */
    @NonNull
    public final MaxRelativeLayout bkg;
    @NonNull
    public final LinearLayout boxButton;
    @NonNull
    public final DialogXBaseRelativeLayout boxRoot;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView btnQuit;
    @NonNull
    public final LinearLayout dialogErea;
    @NonNull
    public final EditText dialogInput;
    @NonNull
    public final TextView infoContent;
    @NonNull
    public final TextView infoEffect;
    @NonNull
    public final TextView loginTitle;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final RecyclerView rvEffect;

    /**
     * Several parameters share a type (five TextViews, two RecyclerViews, two LinearLayouts), so a
     * caller that swaps two of them still compiles but leaves fields pointing at the wrong views.
     */
    public DialogFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaxRelativeLayout bkg, LinearLayout boxButton, DialogXBaseRelativeLayout boxRoot,
            TextView btnOk, TextView btnQuit, LinearLayout dialogErea, EditText dialogInput,
            TextView infoContent, TextView infoEffect, TextView loginTitle, RecyclerView rvContent,
            RecyclerView rvEffect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bkg = bkg;
        this.boxButton = boxButton;
        this.boxRoot = boxRoot;
        this.btnOk = btnOk;
        this.btnQuit = btnQuit;
        this.dialogErea = dialogErea;
        this.dialogInput = dialogInput;
        this.infoContent = infoContent;
        this.infoEffect = infoEffect;
        this.loginTitle = loginTitle;
        this.rvContent = rvContent;
        this.rvEffect = rvEffect;
    }

    @NonNull
    public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and the view is left for the caller to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the top element's layout parameters
        // are not resolved against any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogFeedbackLayoutBinding bind(@NonNull View view) {
        // Performs no inflation; the view should be the top view of an already inflated copy of
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component-taking inflate overloads name dialog_feedback_layout, so pointing this
        // holder at another layout means changing both lines and the bind overload below.
        return ViewDataBinding.<DialogFeedbackLayoutBinding>inflateInternal(inflater,LayoutResources.dialog_feedback_layout,root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and attachToRoot false.
        return ViewDataBinding.<DialogFeedbackLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_feedback_layout, null, false, component);
    }

    @Deprecated
    public static DialogFeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFeedbackLayoutBinding)bind(component, view, LayoutResources.dialog_feedback_layout);
    }
}
