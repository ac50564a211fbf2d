/*
 * Declares the data-binding type for the main activity layout, with its ConstraintLayout container
 * and BottomNavigationView navView held in public final fields set once by the constructor. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the matching overload that takes one. Those overloads pass the
 * main_activity_layout resource to ViewDataBinding.inflateInternal or bind, leaving construction
 * of the binding to the library.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  public MainActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navView = navView;
  }

  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment false, so the returned binding's root is not attached to
    // any view group.
    return ViewDataBinding.<MainActivityLayoutBinding>inflateInternal(inflater, LayoutResources.main_activity_layout, null, false, component);
  }

  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the caller's root and attachToRoot lets the view be added to that parent during
    // inflation.
    return ViewDataBinding.<MainActivityLayoutBinding>inflateInternal(inflater, LayoutResources.main_activity_layout, root, attachToRoot, component);
  }

  public static MainActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID given here tells the library which layout the view came from; the cast assumes
    // the view was inflated from main_activity_layout.
    return (MainActivityLayoutBinding)bind(component, view, LayoutResources.main_activity_layout);
  }
}
