/*
 * Abstract data binding base for the point-detail fragment layout, holding its page refresh layout
 * and recycler view as final fields. The inflate and bind overloads without a component argument
 * supply DataBindingUtil's default component. They then forward to the deprecated variants, which
 * delegate to ViewDataBinding with point_detail_fragment_layout and return the result as this
 * type.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class PointDetailFragmentLayoutBinding extends ViewDataBinding {
  /**
   * Refresh container around the list, assigned once by the constructor.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  public PointDetailFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout page, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rv = rv;
  }

  @NonNull
  public static PointDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree with no parent, so the root gets no parent layout params and stays
    // detached.
    return ViewDataBinding.<PointDetailFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_fragment_layout, null, false, component);
  }

  @NonNull
  public static PointDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new tree is
    // also added to it.
    return ViewDataBinding.<PointDetailFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_fragment_layout, root, attachToRoot, component);
  }

  public static PointDetailFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree for this layout id and casts the framework's result to
    // this type.
    return (PointDetailFragmentLayoutBinding)bind(component, view, LayoutResources.point_detail_fragment_layout);
  }
}
