/*
 * Typed holder for one intro pager page: an info text, an image and a title, found by id inside a
 * LinearLayout root. inflate loads the page layout and routes the root through bind. bind either
 * wraps all three views or throws an error naming the first id it cannot find.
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

public final class IntroViewpageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView introInfo;

  @NonNull
  public final ImageView introIv;

  @NonNull
  public final TextView introTitle;

  private IntroViewpageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView introInfo,
      @NonNull ImageView introIv, @NonNull TextView introTitle) {
    this.rootView = rootView;
    this.introInfo = introInfo;
    this.introIv = introIv;
    this.introTitle = introTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroViewpageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied; pass the page container
    // to the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroViewpageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false takes layout params from parent without adding the view.
    // The view is added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.intro_viewpage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroViewpageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is info, image, title. If intro_iv were missing, id would still hold
      // R.id.intro_iv at the break, intro_title would go unchecked, and the message would end in
      // id/intro_iv.
      id = R.id.intro_info;
      TextView introInfo = ViewBindings.findChildViewById(rootView, id);
      if (introInfo == null) {
        break missingId;
      }

      id = R.id.intro_iv;
      ImageView introIv = ViewBindings.findChildViewById(rootView, id);
      if (introIv == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new IntroViewpageItemBinding((LinearLayout) rootView, introInfo, introIv, introTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
