/*
 * Gives typed access to the four views of the engine toolbar layout and the static entry points
 * that create it. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones. Those call
 * inflateInternal or ViewDataBinding.bind with LayoutIds.layout_engine_toolbar, and
 * DataBinderMapperImpl answers that layout id by building the concrete subclass.
 */
package com.drake.engine.databinding;

import app.resources2.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionLeft;

  @NonNull
  public final TextView actionRight;

  @NonNull
  public final TextView actionTitle;

  @NonNull
  public final FrameLayout actionbar;

  /**
   * The views arrive already found; the mapper passes 0 for _localFieldCount and reorders its
   * mapBindings slots to fit these parameters.
   */
  public LayoutEngineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionLeft, TextView actionRight, TextView actionTitle, FrameLayout actionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.actionTitle = actionTitle;
    this.actionbar = actionbar;
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, LayoutIds.layout_engine_toolbar, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, LayoutIds.layout_engine_toolbar, root, attachToRoot, bindingComponent);
  }

  public static LayoutEngineToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEngineToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this layout's binding; a view whose tag is not the
    // toolbar layout tag makes the mapper throw IllegalArgumentException instead.
    return (LayoutEngineToolbarBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.layout_engine_toolbar);
  }
}
