/*
 * Abstract data binding base for the point-detail header layout, exposing its single point-count
 * text view as a final field. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate or bind point_detail_header_layout
 * through ViewDataBinding and cast the result to this class.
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

public abstract class PointDetailHeaderLayoutBinding extends ViewDataBinding {
  /**
   * The header's one view, set once in the constructor.
   */
  @NonNull
  public final TextView pointNum;

  public PointDetailHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pointNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointNum = pointNum;
  }

  @NonNull
  public static PointDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointDetailHeaderLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_header_layout, null, false, component);
  }

  @NonNull
  public static PointDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointDetailHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the new tree takes its layout params from it, and it is attached only
    // if attachToRoot is true.
    return ViewDataBinding.<PointDetailHeaderLayoutBinding>inflateInternal(inflater, LayoutResources.point_detail_header_layout, root, attachToRoot, component);
  }

  public static PointDetailHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointDetailHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree for this layout id. The cast expects the framework to return
    // this type.
    return (PointDetailHeaderLayoutBinding)bind(component, view, LayoutResources.point_detail_header_layout);
  }
}
