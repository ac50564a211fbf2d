/*
 * Gives typed access to the seven views of the help dialog layout, and builds instances either by
 * inflating that layout or by binding a view tree that already exists. Every factory ends in one
 * of two base-class calls, inflateInternal or bind, always with LayoutResources.help_dialog_layout
 * as the layout id. The shorter overloads only fill in DataBindingUtil's default component and
 * pass on to the longer ones.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public abstract class HelpDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaxRelativeLayout bkg;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout dialogErea;

  @NonNull
  public final TextView helpInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wechatIcon;

  public HelpDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxRelativeLayout bkg, DialogXBaseRelativeLayout boxRoot, ImageView btnClose,
      RelativeLayout dialogErea, TextView helpInfo, TextView title, ImageView wechatIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.boxRoot = boxRoot;
    this.btnClose = btnClose;
    this.dialogErea = dialogErea;
    this.helpInfo = helpInfo;
    this.title = title;
    this.wechatIcon = wechatIcon;
  }

  @NonNull
  public static HelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the two-argument overload passes a null root and false for
    // attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every instance from this overload wraps a help_dialog_layout
    // tree; attachToRoot true adds that tree to root.
    return ViewDataBinding.<HelpDialogLayoutBinding>inflateInternal(inflater, LayoutResources.help_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HelpDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false; with no parent, the
    // inflater gives the root view no layout params from one.
    return ViewDataBinding.<HelpDialogLayoutBinding>inflateInternal(inflater, LayoutResources.help_dialog_layout, null, false, component);
  }

  public static HelpDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to the base-class bind and casts the result to this type.
    return (HelpDialogLayoutBinding)bind(component, view, LayoutResources.help_dialog_layout);
  }
}
