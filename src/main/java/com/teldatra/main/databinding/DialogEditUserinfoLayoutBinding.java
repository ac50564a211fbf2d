/*
 * Declares the typed view fields for the edit-user-info dialog layout: a phone EditText inside its
 * layout, an icon, an SMS code EditText and a request-code TextView. It also declares the static
 * factories that inflate or bind that layout. Non-deprecated factories fill in DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads pass
 * LayoutResources.dialog_edit_userinfo_layout to ViewDataBinding's inflateInternal or bind, and
 * the result is cast to this abstract type.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditUserinfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText dialogPhoneEt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView reqSmsCode;

  @NonNull
  public final EditText smsCodeEt;

  /**
   * Stores the five views after handing the component, root and local field count to
   * ViewDataBinding. Subclasses pass in all the values.
   */
  public DialogEditUserinfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText dialogPhoneEt, ImageView icon, LinearLayout phoneLayout,
      TextView reqSmsCode, EditText smsCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPhoneEt = dialogPhoneEt;
    this.icon = icon;
    this.phoneLayout = phoneLayout;
    this.reqSmsCode = reqSmsCode;
    this.smsCodeEt = smsCodeEt;
  }

  @NonNull
  public static DialogEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so custom components set through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEditUserinfoLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // binds it with the component.
    return ViewDataBinding.<DialogEditUserinfoLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_edit_userinfo_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<DialogEditUserinfoLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_edit_userinfo_layout, null, false, component);
  }

  @Deprecated
  public static DialogEditUserinfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding built for this layout ID is of another type.
    return (DialogEditUserinfoLayoutBinding)bind(component, view, LayoutResources.dialog_edit_userinfo_layout);
  }
}
