/*
 * Gives typed access, through final fields, to the five views of video_activity_layout, including
 * a media3 PlayerView and LoadingView. It also offers static factories for the binding. Inflation
 * goes through ViewDataBinding.inflateInternal and binding an existing view goes through
 * ViewDataBinding.bind, both keyed by LayoutResources.video_activity_layout. The overloads without
 * a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.teldatra.main.ui.base.LoadingView;

public abstract class VideoActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final LoadingView loading;

  @NonNull
  public final PlayerView playView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView watermarkImg;

  /**
   * Stores each view passed in by the concrete subclass. cover and watermarkImg share a type, so
   * their argument order matters.
   */
  public VideoActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, LoadingView loading, PlayerView playView, Toolbar toolbar,
      ImageView watermarkImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.loading = loading;
    this.playView = playView;
    this.toolbar = toolbar;
    this.watermarkImg = watermarkImg;
  }

  @NonNull
  public static VideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoActivityLayoutBinding>inflateInternal(inflater, LayoutResources.video_activity_layout, null, false, component);
  }

  @NonNull
  public static VideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the inflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This component form and the component form of the other inflate overload are the two places
    // that name the layout for inflation.
    return ViewDataBinding.<VideoActivityLayoutBinding>inflateInternal(inflater, LayoutResources.video_activity_layout, root, attachToRoot, component);
  }

  public static VideoActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which holds as long as the layout id maps to a subclass of this
    // type.
    return (VideoActivityLayoutBinding)bind(component, view, LayoutResources.video_activity_layout);
  }
}
