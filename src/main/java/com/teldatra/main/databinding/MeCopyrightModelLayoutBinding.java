package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MeCopyrightModelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView versionTv;

  public MeCopyrightModelLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout item, TextView versionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.versionTv = versionTv;
  }

  @NonNull
  public static MeCopyrightModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeCopyrightModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachment leave the inflated root detached from any view group.
    return ViewDataBinding.<MeCopyrightModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_copyright_model_layout, null, false, component);
  }

  @NonNull
  public static MeCopyrightModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeCopyrightModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot are forwarded so inflation can attach the view to that
    // parent.
    return ViewDataBinding.<MeCopyrightModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_copyright_model_layout, root, attachToRoot, component);
  }

  public static MeCopyrightModelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeCopyrightModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes me_copyright_model_layout as the layout ID, and the cast assumes the view came from
    // that layout.
    return (MeCopyrightModelLayoutBinding)bind(component, view, LayoutResources.me_copyright_model_layout);
  }
}
