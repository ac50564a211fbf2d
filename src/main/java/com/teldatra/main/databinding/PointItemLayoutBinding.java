/*
 * Holds the five views of point_item_layout as final fields and provides factories that build the
 * binding either from a LayoutInflater or from an existing view. Inflate overloads funnel into
 * ViewDataBinding.inflateInternal with LayoutResources.point_item_layout, and bind overloads
 * funnel into ViewDataBinding.bind. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PointItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView discountNum;

  @NonNull
  public final RelativeLayout pointLayout;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView yuanNum;

  /**
   * Views arrive already found and are assigned in parameter order. Swapping two arguments of the
   * same type, such as pointNum and yuanNum, would still compile but would bind the wrong
   * TextView.
   */
  public PointItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, TextView discountNum, RelativeLayout pointLayout,
      TextView pointNum, TextView yuanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.discountNum = discountNum;
    this.pointLayout = pointLayout;
    this.pointNum = pointNum;
    this.yuanNum = yuanNum;
  }

  @NonNull
  public static PointItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointItemLayoutBinding>inflateInternal(inflater, LayoutResources.point_item_layout, null, false, component);
  }

  @NonNull
  public static PointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this call lands on the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the inflater ignores attachToRoot, so the result stays detached.
    return ViewDataBinding.<PointItemLayoutBinding>inflateInternal(inflater, LayoutResources.point_item_layout, root, attachToRoot, component);
  }

  public static PointItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class that matches point_item_layout.
    return (PointItemLayoutBinding)bind(component, view, LayoutResources.point_item_layout);
  }
}
