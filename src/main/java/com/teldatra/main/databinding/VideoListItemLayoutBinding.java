/*
 * Wraps one video_list_item_layout view tree, holding its FrameLayout root plus the item image and
 * watermark text found inside it. Both inflate overloads create the tree and pass it to bind. bind
 * looks up the two children by id and throws if either is absent.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemWatermark;

  private VideoListItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemWatermark) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemWatermark = itemWatermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so adding the view to parent stays under the control of
    // attachToParent.
    View root = inflater.inflate(LayoutResources.video_list_item_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the exception below reports the right view.
    int id;
    missingId: {
      id = ViewIdResources.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // Only reached when item_image was found.
      id = ViewIdResources.item_watermark;
      TextView itemWatermark = ViewBindings.findChildViewById(rootView, id);
      if (itemWatermark == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or the cast throws.
      return new VideoListItemLayoutBinding((FrameLayout) rootView, itemImage, itemWatermark);
    }
    // Example: if only item_watermark is missing, id still holds item_watermark, and that resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
