/*
 * Declares the abstract data-binding holder for the reset-password dialog layout. Its fields keep
 * direct references to the dialog's views. Its static methods either inflate
 * LayoutResources.dialog_reset_password_layout or attach to a view that is already inflated. The
 * overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one. As a result, every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

/**
 * Subclasses supply the binding logic. This class only stores the views handed to it, and every
 * view field is marked NonNull, so a constructor caller must pass all of them.
 */
public abstract class DialogResetPasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaxRelativeLayout bkg;

  @NonNull
  public final LinearLayout boxButton;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
  public final TextView btnQuit;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout dialogErea;

  @NonNull
  public final TextView dialogInfo;

  @NonNull
  public final EditText dialogPhoneEt;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText passwordConfirmEt;

  @NonNull
  public final ImageView passwordConfirmToggle;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final ImageView passwordToggle;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout pwdConfirmLayout;

  @NonNull
  public final LinearLayout pwdLayout;

  @NonNull
  public final TextView reqSmsCode;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final EditText smsCodeEt;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then assigns the
   * nineteen view fields. Parameters follow the alphabetical order of the field names, not their
   * position on screen, so callers must match each argument to its name.
   */
  public DialogResetPasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxRelativeLayout bkg, LinearLayout boxButton,
      DialogXBaseRelativeLayout boxRoot, TextView btnQuit, TextView btnReset,
      LinearLayout dialogErea, TextView dialogInfo, EditText dialogPhoneEt, TextView dialogTitle,
      EditText passwordConfirmEt, ImageView passwordConfirmToggle, EditText passwordEt,
      ImageView passwordToggle, LinearLayout phoneLayout, LinearLayout pwdConfirmLayout,
      LinearLayout pwdLayout, TextView reqSmsCode, LinearLayout resetLayout, EditText smsCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.boxButton = boxButton;
    this.boxRoot = boxRoot;
    this.btnQuit = btnQuit;
    this.btnReset = btnReset;
    this.dialogErea = dialogErea;
    this.dialogInfo = dialogInfo;
    this.dialogPhoneEt = dialogPhoneEt;
    this.dialogTitle = dialogTitle;
    this.passwordConfirmEt = passwordConfirmEt;
    this.passwordConfirmToggle = passwordConfirmToggle;
    this.passwordEt = passwordEt;
    this.passwordToggle = passwordToggle;
    this.phoneLayout = phoneLayout;
    this.pwdConfirmLayout = pwdConfirmLayout;
    this.pwdLayout = pwdLayout;
    this.reqSmsCode = reqSmsCode;
    this.resetLayout = resetLayout;
    this.smsCodeEt = smsCodeEt;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static DialogResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component; it passes a null parent and false
   * for attaching.
   */
  @NonNull
  @Deprecated
  public static DialogResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogResetPasswordLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_reset_password_layout, null, false, component);
  }

  /**
   * Use this form when the view goes into a container. With attachToRoot true the inflated layout
   * is added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResetPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResetPasswordLayoutBinding>inflateInternal(inflater, LayoutResources.dialog_reset_password_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static DialogResetPasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResetPasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast relies on the binding
    // registered for this layout id being this class.
    return (DialogResetPasswordLayoutBinding)bind(component, view, LayoutResources.dialog_reset_password_layout);
  }
}
