/*
 * Declares the data-binding type for the "me" activity layout, with its LinearLayout container,
 * FrameLayout fragmentContainer and Toolbar toolbar held in public final fields set once by the
 * constructor. The inflate and bind overloads without a component argument obtain
 * DataBindingUtil's default component and delegate to the overloads that accept one. Those
 * overloads hand the me_activity_layout resource to ViewDataBinding.inflateInternal or bind, and
 * the library builds the binding.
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

public abstract class MeActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  public MeActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout fragmentContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static MeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with a null parent and no attachment, so the root stays detached.
    return ViewDataBinding.<MeActivityLayoutBinding>inflateInternal(inflater, LayoutResources.me_activity_layout, null, false, component);
  }

  @NonNull
  public static MeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's root and attachToRoot, so inflation can add the view to that parent
    // directly.
    return ViewDataBinding.<MeActivityLayoutBinding>inflateInternal(inflater, LayoutResources.me_activity_layout, root, attachToRoot, component);
  }

  public static MeActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this abstract type assumes the view was inflated from me_activity_layout, the ID
    // passed so the library can match the layout.
    return (MeActivityLayoutBinding)bind(component, view, LayoutResources.me_activity_layout);
  }
}
