/*
 * Abstract binding for the video list screen. It exposes a CoordinatorLayout holding an
 * AppBarLayout with a Toolbar, plus a BRV PageRefreshLayout named page2 and a RecyclerView named
 * rv2. The inflate overloads pass the my_video_fragment_layout resource to
 * ViewDataBinding.inflateInternal, and the bind overloads cast the result of the inherited bind.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MyVideoFragmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final PageRefreshLayout page2;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Views are positional in field-name order; appbar, coordinator, page2, rv2 and toolbar all
     * differ in type, so a wrong order fails to compile rather than binding the wrong view.
     */
    public MyVideoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar,
        CoordinatorLayout coordinator,
        PageRefreshLayout page2,
        RecyclerView rv2,
        Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.page2 = page2;
        this.rv2 = rv2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MyVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through; with false, the screen is inflated with root's
        // layout parameters but not added to it.
        return androidx.databinding.ViewDataBinding.<MyVideoFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.my_video_fragment_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MyVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyVideoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the returned screen view is detached, which suits a caller
        // that attaches it later.
        return androidx.databinding.ViewDataBinding.<MyVideoFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.my_video_fragment_layout, null, false, component);
    }

    public static MyVideoFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyVideoFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from my_video_fragment_layout, the same
        // layout id passed here.
        return (MyVideoFragmentLayoutBinding)bind(component, view, LayoutResources.my_video_fragment_layout);
    }
}
