/*
 * Typed holder for the bubble dialog layout: a loading image and a title text inside a
 * LinearLayout root, which is also exposed as the loading field. inflate builds the tree and hands
 * its root to bind. bind looks up the two children by id, or throws an error naming the first one
 * missing.
 */
package com.teldatra.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldatra.main.R;

public final class LayoutBubbleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView tvTitle;

  private LayoutBubbleDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLoading,
      @NonNull LinearLayout loading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.loading = loading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; a true attachToParent
    // with a null parent throws NullPointerException at the next step.
    View root = inflater.inflate(R.layout.layout_bubble_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before each search so the error path can name it. The image is checked
      // first, so if both children are absent only iv_loading is reported.
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The loading field is the root view itself, taken by cast rather than searched, so no id
      // check or null branch applies to it.
      LinearLayout loading = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // loading and getRoot() return the same LinearLayout object, so changing one, such as its
      // visibility, changes the other.
      return new LayoutBubbleDialogBinding((LinearLayout) rootView, ivLoading, loading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
