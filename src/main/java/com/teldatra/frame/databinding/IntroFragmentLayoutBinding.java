/*
 * Typed holder for the nine child views of the intro screen layout: a ViewPager2 with its
 * DotsIndicator, skip and enter text buttons, a checkbox, a service row with its text, and two
 * guidelines. inflate builds the tree and hands the root to bind. bind resolves every child by id
 * in declared order, then either returns a fully populated holder or throws for the first id it
 * cannot find. All fields are final and set once in the private constructor, so a returned holder
 * has no null view.
 */
package com.teldatra.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teldatra.frame.widget.indicator.DotsIndicator;

import com.teldatra.main.R;

public final class IntroFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView enterBtn;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView skipBtn;

  @NonNull
  public final ViewPager2 viewpager;

  private IntroFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull DotsIndicator dotsIndicator,
      @NonNull TextView enterBtn, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull LinearLayout serviceLayout,
      @NonNull TextView serviceTv, @NonNull TextView skipBtn, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.dotsIndicator = dotsIndicator;
    this.enterBtn = enterBtn;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.serviceLayout = serviceLayout;
    this.serviceTv = serviceTv;
    this.skipBtn = skipBtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not resolved against a container;
    // callers that need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params; adding the view is left
    // to the explicit step below.
    View root = inflater.inflate(R.layout.intro_fragment_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nine nested checks. Any null lookup breaks out to the shared
    // error path after the block, and the remaining lookups are skipped.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if the layout lacked
      // dots_indicator, the id would still hold R.id.dots_indicator at the break, and enter_btn
      // through viewpager would not be checked.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.enter_btn;
      TextView enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.skip_btn;
      TextView skipBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipBtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root is cast to ConstraintLayout,
      // which throws ClassCastException if the layout root has another type.
      return new IntroFragmentLayoutBinding((ConstraintLayout) rootView, checkbox, dotsIndicator,
          enterBtn, guidelineBottom, guidelineTop, serviceLayout, serviceTv, skipBtn, viewpager);
    }
    // getResourceName returns the package:id/entry form, so the dots_indicator example reports a
    // name ending in id/dots_indicator after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
