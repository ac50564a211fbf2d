/*
 * Exposes the photo view, toolbar and watermark image of the image activity layout as final
 * fields, and builds instances from LayoutResources.image_activity_base. Each of the six static
 * factories ends in inflateInternal or the base-class bind with that fixed layout id. Overloads
 * without a component argument supply DataBindingUtil's default, and the single-argument inflate
 * also means no parent and no attaching.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teldatra.photo.photoview.PhotoView;

public abstract class ImageActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView watermarkImg;

  /**
   * Keeps the three view references exactly as given, with no null check; component, root and
   * field count go to the base class.
   */
  public ImageActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoview, Toolbar toolbar, ImageView watermarkImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoview = photoview;
    this.toolbar = toolbar;
    this.watermarkImg = watermarkImg;
  }

  @NonNull
  public static ImageActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the inflated view has no parent and the caller
    // must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only overload where root and attach reach inflateInternal, always with the
    // image_activity_base layout.
    return ViewDataBinding.<ImageActivityBaseBinding>inflateInternal(inflater, LayoutResources.image_activity_base, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImageActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ImageActivityBaseBinding>inflateInternal(inflater, LayoutResources.image_activity_base, null, false, component);
  }

  public static ImageActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using this layout id and casts the result.
    return (ImageActivityBaseBinding)bind(component, view, LayoutResources.image_activity_base);
  }
}
