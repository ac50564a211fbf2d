/*
 * Holds typed references to the views of the function item layout, whose root must be a
 * FrameLayout. inflate loads LayoutResources.function_item_layout with attaching turned off,
 * optionally adds the result to the parent by hand, and passes the new root to bind. bind looks up
 * five child views by id and throws on the first one that is absent.
 */
package com.teldatra.main.databinding;

import app.resources.ViewIdResources;
import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FunctionItemLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView functionBtn;

  @NonNull
  public final ImageView functionIcon;

  @NonNull
  public final TextView functionInfo;

  @NonNull
  public final LinearLayout functionRoot;

  @NonNull
  public final TextView functionTitle;

  private FunctionItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView functionBtn,
      @NonNull ImageView functionIcon, @NonNull TextView functionInfo,
      @NonNull LinearLayout functionRoot, @NonNull TextView functionTitle) {
    this.rootView = rootView;
    this.functionBtn = functionBtn;
    this.functionIcon = functionIcon;
    this.functionInfo = functionInfo;
    this.functionRoot = functionRoot;
    this.functionTitle = functionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static FunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout parameters, while the
    // actual attaching happens below instead of inside the inflater.
    View root = inflater.inflate(LayoutResources.function_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id
    int id;
    // Lookup order decides which id the error names. For example, with both function_icon and
    // function_title missing, the message names function_icon.
    missingId: {
      id = ViewIdResources.function_btn;
      TextView functionBtn = ViewBindings.findChildViewById(rootView, id);
      if (functionBtn == null) {
        break missingId;
      }

      id = ViewIdResources.function_icon;
      ImageView functionIcon = ViewBindings.findChildViewById(rootView, id);
      if (functionIcon == null) {
        break missingId;
      }

      id = ViewIdResources.function_info;
      TextView functionInfo = ViewBindings.findChildViewById(rootView, id);
      if (functionInfo == null) {
        break missingId;
      }

      id = ViewIdResources.function_root;
      LinearLayout functionRoot = ViewBindings.findChildViewById(rootView, id);
      if (functionRoot == null) {
        break missingId;
      }

      id = ViewIdResources.function_title;
      TextView functionTitle = ViewBindings.findChildViewById(rootView, id);
      if (functionTitle == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws ClassCastException, and only after all
      // five lookups have succeeded.
      return new FunctionItemLayoutBinding((FrameLayout) rootView, functionBtn, functionIcon,
          functionInfo, functionRoot, functionTitle);
    }
    // id still holds the value from the failed lookup, and it is turned into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
