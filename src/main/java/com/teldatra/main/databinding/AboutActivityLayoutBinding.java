package com.teldatra.main.databinding;

import app.resources.LayoutResources;
import app.resources.ViewIdResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AboutActivityLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutLogo;

  @NonNull
  public final TextView aboutName;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final TextView contactContent;

  @NonNull
  public final TextView contactGo;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final TextView copyrightTitle;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView websitContent;

  @NonNull
  public final TextView websitGo;

  @NonNull
  public final TextView websitTitle;

  /**
   * Private, so instances come only from bind after all 13 lookups have returned non-null views.
   */
  private AboutActivityLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutLogo,
      @NonNull TextView aboutName, @NonNull TextView aboutVersion, @NonNull TextView contactContent,
      @NonNull TextView contactGo, @NonNull TextView contactTitle, @NonNull TextView copyrightTitle,
      @NonNull Guideline guideEnd, @NonNull Guideline guideStart, @NonNull Toolbar toolbar,
      @NonNull TextView websitContent, @NonNull TextView websitGo, @NonNull TextView websitTitle) {
    this.rootView = rootView;
    this.aboutLogo = aboutLogo;
    this.aboutName = aboutName;
    this.aboutVersion = aboutVersion;
    this.contactContent = contactContent;
    this.contactGo = contactGo;
    this.contactTitle = contactTitle;
    this.copyrightTitle = copyrightTitle;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.toolbar = toolbar;
    this.websitContent = websitContent;
    this.websitGo = websitGo;
    this.websitTitle = websitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent instead of the layout's root, and bind needs the root. Passing parent still lets the
    // inflater build layout parameters that match it.
    View root = inflater.inflate(LayoutResources.about_activity_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the exception
    // below. Reaching the return means every view was found.
    missingId: {
      id = ViewIdResources.about_logo;
      // ViewBindings.findChildViewById returns null when no child carries the ID, which triggers
      // the break.
      ImageView aboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogo == null) {
        break missingId;
      }

      id = ViewIdResources.about_name;
      TextView aboutName = ViewBindings.findChildViewById(rootView, id);
      if (aboutName == null) {
        break missingId;
      }

      id = ViewIdResources.about_version;
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = ViewIdResources.contact_content;
      TextView contactContent = ViewBindings.findChildViewById(rootView, id);
      if (contactContent == null) {
        break missingId;
      }

      id = ViewIdResources.contact_go;
      TextView contactGo = ViewBindings.findChildViewById(rootView, id);
      if (contactGo == null) {
        break missingId;
      }

      id = ViewIdResources.contact_title;
      TextView contactTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactTitle == null) {
        break missingId;
      }

      id = ViewIdResources.copyright_title;
      TextView copyrightTitle = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTitle == null) {
        break missingId;
      }

      id = ViewIdResources.guide_end;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = ViewIdResources.guide_start;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIdResources.websit_content;
      TextView websitContent = ViewBindings.findChildViewById(rootView, id);
      if (websitContent == null) {
        break missingId;
      }

      id = ViewIdResources.websit_go;
      TextView websitGo = ViewBindings.findChildViewById(rootView, id);
      if (websitGo == null) {
        break missingId;
      }

      id = ViewIdResources.websit_title;
      TextView websitTitle = ViewBindings.findChildViewById(rootView, id);
      if (websitTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new AboutActivityLayoutBinding((ConstraintLayout) rootView, aboutLogo, aboutName,
          aboutVersion, contactContent, contactGo, contactTitle, copyrightTitle, guideEnd,
          guideStart, toolbar, websitContent, websitGo, websitTitle);
    }
    // Example: if about_version is absent, the lookups of about_logo and about_name succeed, id
    // still holds about_version when the break happens, and the message ends with that ID's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
