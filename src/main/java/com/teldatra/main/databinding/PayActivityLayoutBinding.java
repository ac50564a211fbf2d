/*
 * Abstract data binding base for the pay activity layout. It exposes the layout's container,
 * fragment container and toolbar as final fields, each set once by the constructor. The static
 * factories come in pairs: each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated twin. That twin asks ViewDataBinding to inflate
 * or bind pay_activity_layout and returns the result typed as this class.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PayActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  public PayActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root is created without parent layout params and
    // left detached.
    return ViewDataBinding.<PayActivityLayoutBinding>inflateInternal(inflater, LayoutResources.pay_activity_layout, null, false, component);
  }

  @NonNull
  public static PayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the new tree, and attachToRoot decides
    // whether the tree is also added to it.
    return ViewDataBinding.<PayActivityLayoutBinding>inflateInternal(inflater, LayoutResources.pay_activity_layout, root, attachToRoot, component);
  }

  public static PayActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view tree. The cast expects
    // the framework to return an instance of this type.
    return (PayActivityLayoutBinding)bind(component, view, LayoutResources.pay_activity_layout);
  }
}
