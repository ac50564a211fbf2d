/*
 * Binds splash_activity_layout's three views by id to typed fields, once, at inflate or bind time.
 * inflate either returns an unattached root or adds it to the parent; both end in bind, which
 * looks up intro_container, splash_iv and splash_skip in that order and fails on the first one
 * absent.
 */
package com.teldatra.pocket3dart.databinding;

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

import com.teldatra.pocket3dart.R;

/** View binding of splash_activity_layout: the splash image, the skip label, the intro container. */
public final class SplashActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout introContainer;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView splashSkip;

  private SplashActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout introContainer, @NonNull ImageView splashIv,
      @NonNull TextView splashSkip) {
    this.rootView = rootView;
    this.introContainer = introContainer;
    this.splashIv = splashIv;
    this.splashSkip = splashSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params, but attaching is done by hand below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.intro_container;
      FrameLayout introContainer = ViewBindings.findChildViewById(rootView, id);
      if (introContainer == null) {
        break missingId;
      }

      id = R.id.splash_iv;
      ImageView splashIv = ViewBindings.findChildViewById(rootView, id);
      if (splashIv == null) {
        break missingId;
      }

      id = R.id.splash_skip;
      TextView splashSkip = ViewBindings.findChildViewById(rootView, id);
      if (splashSkip == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new SplashActivityLayoutBinding((FrameLayout) rootView, introContainer, splashIv,
          splashSkip);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
