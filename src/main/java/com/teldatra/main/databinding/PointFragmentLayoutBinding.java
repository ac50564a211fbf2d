/*
 * Exposes the views of point_fragment_layout as final fields and supplies the static factories
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal,
 * and every bind overload ends in ViewDataBinding.bind. In both cases the library picks the
 * concrete subclass for the layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place. Fields are assigned once in the constructor
 * and are never reassigned here.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract so that the concrete subclass returned by the library holds the binding state, while
 * callers work with this type.
 */
public abstract class PointFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreeCheckbox;

  @NonNull
  public final TextView agreeContent;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView pointHint;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView serviceTv;

  /**
   * Takes views that have already been located, in field declaration order, and stores each one.
   * The first three arguments go to ViewDataBinding unchanged.
   */
  public PointFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreeCheckbox, TextView agreeContent, LinearLayout agreeLayout,
      ImageView moreIcon, TextView payBtn, LinearLayout payLayout, TextView pointHint,
      LinearLayout pointLayout, TextView pointNum, RecyclerView rv, TextView serviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckbox = agreeCheckbox;
    this.agreeContent = agreeContent;
    this.agreeLayout = agreeLayout;
    this.moreIcon = moreIcon;
    this.payBtn = payBtn;
    this.payLayout = payLayout;
    this.pointHint = pointHint;
    this.pointLayout = pointLayout;
    this.pointNum = pointNum;
    this.rv = rv;
    this.serviceTv = serviceTv;
  }

  @NonNull
  public static PointFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the root is not attached, so the caller must add it
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root gets no layout params from a parent.
    return ViewDataBinding.<PointFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.point_fragment_layout, null, false, component);
  }

  @NonNull
  public static PointFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, the inflater ignores attachToRoot and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.point_fragment_layout, root, attachToRoot, component);
  }

  public static PointFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding that matches point_fragment_layout,
    // which is a subclass of this type.
    return (PointFragmentLayoutBinding)bind(component, view, LayoutResources.point_fragment_layout);
  }
}
