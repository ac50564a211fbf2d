/*
 * Binds the user_sign_in_dialog layout by looking up its seven required child views once and
 * keeping them as final fields next to the RelativeLayout root. inflate builds the view tree and
 * hands it to bind. bind locates each child by id in a fixed order, then either constructs the
 * binding or throws an exception naming the first id it could not find. This is plain view
 * binding, so there is no dirty state and no rebinding.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserSignInDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. Typed as RelativeLayout because bind casts the supplied root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView signBanner;

  @NonNull
  public final ImageView signBetter;

  @NonNull
  public final TextView signHint;

  @NonNull
  public final TextView signMoreBtn;

  @NonNull
  public final TextView signPoint;

  private UserSignInDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout pointsLayout, @NonNull TextView signBanner,
      @NonNull ImageView signBetter, @NonNull TextView signHint, @NonNull TextView signMoreBtn,
      @NonNull TextView signPoint) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.pointsLayout = pointsLayout;
    this.signBanner = signBanner;
    this.signBetter = signBetter;
    this.signHint = signHint;
    this.signMoreBtn = signMoreBtn;
    this.signPoint = signPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply layout params, while the
    // decision to attach is made just below.
    View root = inflater.inflate(LayoutResources.user_sign_in_dialog, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSignInDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this block. Code after the block runs only on a miss,
    // because success returns from inside.
    missingId: {
      id = ViewIdResources.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ViewIdResources.points_layout;
      LinearLayout pointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = ViewIdResources.sign_banner;
      TextView signBanner = ViewBindings.findChildViewById(rootView, id);
      if (signBanner == null) {
        break missingId;
      }

      id = ViewIdResources.sign_better;
      ImageView signBetter = ViewBindings.findChildViewById(rootView, id);
      if (signBetter == null) {
        break missingId;
      }

      id = ViewIdResources.sign_hint;
      TextView signHint = ViewBindings.findChildViewById(rootView, id);
      if (signHint == null) {
        break missingId;
      }

      id = ViewIdResources.sign_more_btn;
      TextView signMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (signMoreBtn == null) {
        break missingId;
      }

      id = ViewIdResources.sign_point;
      TextView signPoint = ViewBindings.findChildViewById(rootView, id);
      if (signPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even when every child was
      // found.
      return new UserSignInDialogBinding((RelativeLayout) rootView, btnClose, pointsLayout,
          signBanner, signBetter, signHint, signMoreBtn, signPoint);
    }
    // Example: if sign_hint is absent, the four earlier lookups succeed, id is left at sign_hint,
    // and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
