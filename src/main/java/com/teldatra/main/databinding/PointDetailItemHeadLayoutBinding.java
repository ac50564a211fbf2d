/*
 * Abstract data binding base for the point-detail item head layout. It declares no view fields, so
 * the binding carries only the root held by ViewDataBinding. The inflate and bind overloads
 * without a component argument supply DataBindingUtil's default component and forward to
 * deprecated variants. Those delegate to ViewDataBinding with point_detail_item_head_layout and
 * cast the result to this type.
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

public abstract class PointDetailItemHeadLayoutBinding extends ViewDataBinding {
  /**
   * Takes no child views, only the component, root and local field count passed up to
   * ViewDataBinding.
   */
  public PointDetailItemHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PointDetailItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no parent layout params.
    return ViewDataBinding.<PointDetailItemHeadLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_item_head_layout, null, false, component);
  }

  @NonNull
  public static PointDetailItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailItemHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot controls whether the tree is added
    // to it.
    return ViewDataBinding.<PointDetailItemHeadLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_item_head_layout, root, attachToRoot, component);
  }

  public static PointDetailItemHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailItemHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree for this layout id and casts the framework's result.
    return (PointDetailItemHeadLayoutBinding)bind(component, view, LayoutResources.point_detail_item_head_layout);
  }
}
