/*
 * Declares the typed view fields for the create-normal dialog layout and the static factories that
 * create it through the data binding library. The layout includes an action area, generate and
 * expert buttons, an upload preview with a clear button, a recommendation title, a RecyclerView
 * and a BRV PageRefreshLayout. Non-deprecated factories supply DataBindingUtil's default component
 * and forward to deprecated overloads. Those overloads pass
 * LayoutResources.create_normal_dialog_layout to ViewDataBinding's inflateInternal or bind.
 * Because the class is abstract, callers receive whatever concrete binding the library builds for
 * that layout, typed as this class.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;

public abstract class CreateNormalDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout actionArea;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnExpert;

  @NonNull
  public final TextView btnGenerateFast;

  @NonNull
  public final TextView btnGenerateNormal;

  @NonNull
  public final Space btnSpace;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final ImageView inputIv;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final LinearLayout uploadBg;

  @NonNull
  public final ImageView uploadPreview;

  /**
   * Takes the 14 views in alphabetical order of their field names, not in layout order. Each one
   * is stored unchanged after ViewDataBinding receives the component, root and local field count.
   */
  public CreateNormalDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout actionArea, ImageView btnClear, TextView btnExpert, TextView btnGenerateFast,
      TextView btnGenerateNormal, Space btnSpace, TextView inputHint, ImageView inputIv,
      PageRefreshLayout page, TextView recommendTitle, RecyclerView rv, TextView topTitle,
      LinearLayout uploadBg, ImageView uploadPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionArea = actionArea;
    this.btnClear = btnClear;
    this.btnExpert = btnExpert;
    this.btnGenerateFast = btnGenerateFast;
    this.btnGenerateNormal = btnGenerateNormal;
    this.btnSpace = btnSpace;
    this.inputHint = inputHint;
    this.inputIv = inputIv;
    this.page = page;
    this.recommendTitle = recommendTitle;
    this.rv = rv;
    this.topTitle = topTitle;
    this.uploadBg = uploadBg;
    this.uploadPreview = uploadPreview;
  }

  @NonNull
  public static CreateNormalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this overload and the four-argument one inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateNormalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller adds getRoot to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CreateNormalDialogLayoutBinding bind(@NonNull View view) {
    // Creates the binding for a view tree that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateNormalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // binds it with the given component.
    return ViewDataBinding.<CreateNormalDialogLayoutBinding>inflateInternal(inflater, LayoutResources.create_normal_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateNormalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null root and attachToRoot false.
    return ViewDataBinding.<CreateNormalDialogLayoutBinding>inflateInternal(inflater, LayoutResources.create_normal_dialog_layout, null, false, component);
  }

  @Deprecated
  public static CreateNormalDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library's binding for this layout ID is not a
    // CreateNormalDialogLayoutBinding.
    return (CreateNormalDialogLayoutBinding)bind(component, view, LayoutResources.create_normal_dialog_layout);
  }
}
