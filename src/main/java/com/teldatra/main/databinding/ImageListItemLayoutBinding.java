/*
 * Wraps the single image view of one list item layout. It provides factories that either inflate
 * LayoutResources.image_list_item_layout or bind a view already built from it. The short overloads
 * add DataBindingUtil's default component and forward to the long ones, which call the base
 * class's inflateInternal or bind.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImage;

  /**
   * Stores the item image view as given; the base class receives the component, the root view and
   * the count of observed fields.
   */
  public ImageListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  @NonNull
  public static ImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload, so the
    // root gets no layout params from a parent. Use the three-argument form with a parent when
    // those params are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout fixed here; attachToRoot true adds the tree to root.
    return ViewDataBinding.<ImageListItemLayoutBinding>inflateInternal(inflater, LayoutResources.image_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ImageListItemLayoutBinding>inflateInternal(inflater, LayoutResources.image_list_item_layout, null, false, component);
  }

  public static ImageListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the item layout and casts the base-class result.
    return (ImageListItemLayoutBinding)bind(component, view, LayoutResources.image_list_item_layout);
  }
}
