/*
 * Abstract data binding base for the point-detail item layout, exposing its point, time and title
 * text views as final fields. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate or bind
 * point_detail_item_layout through ViewDataBinding and cast the result to this class.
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

public abstract class PointDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView point;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the order point, time, title and are each stored once.
   */
  public PointDetailItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView point, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static PointDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached tree with no parent layout params.
    return ViewDataBinding.<PointDetailItemLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_item_layout, null, false, component);
  }

  @NonNull
  public static PointDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and the tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<PointDetailItemLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_item_layout, root, attachToRoot, component);
  }

  public static PointDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree for this layout id. The cast expects an instance of this type
    // back.
    return (PointDetailItemLayoutBinding)bind(component, view, LayoutResources.point_detail_item_layout);
  }
}
