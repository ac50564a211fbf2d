/*
 * Abstract binding for the quit layout, holding its two text views, btnDelete and btnQuit, and
 * offering static inflate and bind entry points. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * me_quit_layout resource to ViewDataBinding.inflateInternal or to the inherited bind. The
 * concrete subclass supplies the rebind logic.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MeQuitLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final TextView btnQuit;

    /**
     * The views arrive already resolved from the inflated tree and go into final fields, so they
     * cannot be swapped after construction.
     */
    public MeQuitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnDelete,
        TextView btnQuit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnQuit = btnQuit;
    }

    @NonNull
    public static MeQuitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeQuitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; with attachToRoot true the inflated view
        // is added to root, and with false root is only used for layout parameters.
        return androidx.databinding.ViewDataBinding.<MeQuitLayoutBinding>inflateInternal(inflater, LayoutResources.me_quit_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MeQuitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeQuitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root view is detached and has no parent
        // layout parameters until it is added somewhere.
        return androidx.databinding.ViewDataBinding.<MeQuitLayoutBinding>inflateInternal(inflater, LayoutResources.me_quit_layout, null, false, component);
    }

    public static MeQuitLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeQuitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from me_quit_layout, the layout id passed alongside it.
        return (MeQuitLayoutBinding)bind(component, view, LayoutResources.me_quit_layout);
    }
}
