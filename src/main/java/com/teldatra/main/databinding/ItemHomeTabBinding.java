/*
 * Holds the container and two text views of a home tab item layout, and creates instances from
 * LayoutResources.item_home_tab by inflating it or by binding an existing view. All overloads end
 * in the base class's inflateInternal or bind. Those without a component supply DataBindingUtil's
 * default, and the single-argument inflate also uses no parent and no attaching.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat item;

  @NonNull
  public final TextView tabCount;

  @NonNull
  public final TextView tabName;

  /**
   * Assigns item, tabCount and tabName as passed, without null checks; the first three arguments
   * go to the base class.
   */
  public ItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat item, TextView tabCount, TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.tabCount = tabCount;
    this.tabName = tabName;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, so the tab view comes back detached and without
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout to item_home_tab; with attachToRoot true the inflated tree is added to
    // root.
    return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, LayoutResources.item_home_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemHomeTabBinding>inflateInternal(inflater, LayoutResources.item_home_tab, null, false, component);
  }

  public static ItemHomeTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base-class bind and casts what it returns.
    return (ItemHomeTabBinding)bind(component, view, LayoutResources.item_home_tab);
  }
}
