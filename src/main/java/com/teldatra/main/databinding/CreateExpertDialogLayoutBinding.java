/*
 * Declares the typed view fields for the create-expert dialog layout and the static factories that
 * inflate or bind it through the data binding library. Each non-deprecated factory fills in
 * DataBindingUtil's default component and forwards to a deprecated overload that takes an explicit
 * component. That overload passes LayoutResources.create_expert_dialog_layout to ViewDataBinding's
 * inflateInternal or bind. The class is abstract, so the object returned is whatever binding the
 * library creates for that layout, cast to this type.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CreateExpertDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnGenerate;

  @NonNull
  public final RelativeLayout dialogContent;

  @NonNull
  public final EditText expertInput;

  @NonNull
  public final TextView expertRequestInfo;

  @NonNull
  public final ImageView inputIv;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final LinearLayout uploadBg;

  @NonNull
  public final ImageView uploadPreview;

  /**
   * Only stores the nine views and hands the component, root and local field count to
   * ViewDataBinding. Subclasses supply all the values.
   */
  public CreateExpertDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClear, TextView btnGenerate, RelativeLayout dialogContent, EditText expertInput,
      TextView expertRequestInfo, ImageView inputIv, TextView topTitle, LinearLayout uploadBg,
      ImageView uploadPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnGenerate = btnGenerate;
    this.dialogContent = dialogContent;
    this.expertInput = expertInput;
    this.expertRequestInfo = expertRequestInfo;
    this.inputIv = inputIv;
    this.topTitle = topTitle;
    this.uploadBg = uploadBg;
    this.uploadPreview = uploadPreview;
  }

  @NonNull
  public static CreateExpertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so any component set through setDefaultComponent
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateExpertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is not attached, which matches the null and false
    // arguments in the overload this forwards to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CreateExpertDialogLayoutBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateExpertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root and binds the result with the given
    // component. The explicit type argument only fixes the return type.
    return ViewDataBinding.<CreateExpertDialogLayoutBinding>inflateInternal(inflater, LayoutResources.create_expert_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CreateExpertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateExpertDialogLayoutBinding>inflateInternal(inflater, LayoutResources.create_expert_dialog_layout, null, false, component);
  }

  @Deprecated
  public static CreateExpertDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding produced for this layout ID is of another
    // type.
    return (CreateExpertDialogLayoutBinding)bind(component, view, LayoutResources.create_expert_dialog_layout);
  }
}
