/*
 * Declares the data-binding type for the "me" fragment layout, with its RecyclerView rv held in a
 * public final field set once by the constructor. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads pass the me_fragment_layout resource to
 * ViewDataBinding.inflateInternal or bind, and the library builds the binding.
 */
package com.teldatra.main.databinding;

import app.resources.LayoutResources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MeFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  public MeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static MeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachment leave the returned root detached.
    return ViewDataBinding.<MeFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.me_fragment_layout, null, false, component);
  }

  @NonNull
  public static MeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot go to inflateInternal so the view can be attached during
    // inflation.
    return ViewDataBinding.<MeFragmentLayoutBinding>inflateInternal(inflater, LayoutResources.me_fragment_layout, root, attachToRoot, component);
  }

  public static MeFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes me_fragment_layout as the layout ID; the cast back to this type assumes the view was
    // inflated from that layout.
    return (MeFragmentLayoutBinding)bind(component, view, LayoutResources.me_fragment_layout);
  }
}
