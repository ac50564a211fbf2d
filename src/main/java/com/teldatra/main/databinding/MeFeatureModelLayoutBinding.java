/*
 * Declares the data-binding type for the feature item layout, with its LinearLayout item and
 * TextViews likeNum, postNum and viewNum held in public final fields set by the constructor. It
 * also carries the bindable field mM of type FeatureModel and an abstract setter setM for the
 * subclass to implement. The inflate and bind overloads without a component obtain
 * DataBindingUtil's default component and delegate to the overloads with one, which pass
 * me_feature_model_layout to ViewDataBinding.inflateInternal or bind.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import model.FeatureModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MeFeatureModelLayoutBinding extends ViewDataBinding {
  @Bindable
  protected FeatureModel mM;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView postNum;

  @NonNull
  public final TextView viewNum;

  public MeFeatureModelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, TextView likeNum, TextView postNum, TextView viewNum) {
    // The base constructor must run before the view fields are assigned; the assigned views are
    // then fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.likeNum = likeNum;
    this.postNum = postNum;
    this.viewNum = viewNum;
  }

  public abstract void setM(@Nullable FeatureModel m);

  @Nullable
  public FeatureModel getM() {
    return null;
  }

  @NonNull
  public static MeFeatureModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFeatureModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<MeFeatureModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_feature_model_layout, null, false, component);
  }

  @NonNull
  public static MeFeatureModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFeatureModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot so the library can attach the view to the caller's parent
    // while inflating.
    return ViewDataBinding.<MeFeatureModelLayoutBinding>inflateInternal(inflater, LayoutResources.me_feature_model_layout, root, attachToRoot, component);
  }

  public static MeFeatureModelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFeatureModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the library match the view to me_feature_model_layout; the cast assumes
    // that match.
    return (MeFeatureModelLayoutBinding)bind(component, view, LayoutResources.me_feature_model_layout);
  }
}
