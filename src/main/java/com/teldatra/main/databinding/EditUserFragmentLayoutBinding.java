/*
 * Declares the abstract data-binding holder for the edit-user fragment layout. It keeps the btnOk
 * text view, the inputName edit text, the userIcon image and its userIconLayout frame as fields.
 * The inflate methods build LayoutResources.edit_user_fragment_layout through
 * ViewDataBinding.inflateInternal. The bind methods attach to a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EditUserFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final FrameLayout userIconLayout;

  /**
   * The base constructor receives the component, root and local field count first. The four views
   * are then stored in the order they are taken, which is the alphabetical order of the field
   * names.
   */
  public EditUserFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOk, EditText inputName, ImageView userIcon,
      FrameLayout userIconLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.inputName = inputName;
    this.userIcon = userIcon;
    this.userIconLayout = userIconLayout;
  }

  /**
   * Inflates with no parent, so the root comes back unattached.
   */
  @NonNull
  public static EditUserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditUserFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.edit_user_fragment_layout, null, false, component);
  }

  /**
   * root may be null. When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static EditUserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditUserFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditUserFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.edit_user_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree using the default component instead of inflating a new one.
   */
  public static EditUserFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditUserFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The general binding returned for this layout id is cast to this type.
    return (EditUserFragmentLayoutBinding)bind(component, view, LayoutResources.edit_user_fragment_layout);
  }
}
