/*
 * Wraps the loading-state layout, whose root is a NestedScrollView, with a typed reference to its
 * LoadingView named loading. inflate inflates the layout without attaching, adds the root to the
 * parent on request, and passes it to bind. bind finds the single child by ID and then calls the
 * private constructor.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;
import app.resources.ViewIdResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldatra.main.ui.base.LoadingView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadingView loading;

  private LayoutLoadingBinding(@NonNull NestedScrollView rootView, @NonNull LoadingView loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root and not the parent; bind casts
    // that root to NestedScrollView.
    View root = inflater.inflate(LayoutResources.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A missing loading view breaks out of the block, and the resource name of its ID goes into
    // the thrown NullPointerException.
    missingId: {
      id = ViewIdResources.loading;
      LoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new LayoutLoadingBinding((NestedScrollView) rootView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
