/*
 * Binds the hint-hand layout to a typed holder of its root FrameLayout and its single Lottie
 * animation view. Both inflate overloads end in bind. bind looks up the animation view by id, and
 * if it is absent it fails at once with a NullPointerException that names the missing id.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;
import app.resources.ViewIdResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class HintHandSwiftLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * Private, so instances only come from bind, after the lookup has found the view.
   */
  private HintHandSwiftLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animView) {
    this.rootView = rootView;
    this.animView = animView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintHandSwiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintHandSwiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but never lets the inflater attach, so the root takes layout
    // params from the parent while this method controls attaching. attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(LayoutResources.hint_hand_swift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintHandSwiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below; a found view
    // returns from inside the block.
    missingId: {
      id = ViewIdResources.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new HintHandSwiftLayoutBinding((FrameLayout) rootView, animView);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
