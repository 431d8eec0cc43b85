/*
 * Declares the binding for the dashboard adapter's loading layout. It exposes one animated dots
 * view and offers static factories that inflate the layout or bind an existing view. Each overload
 * without a component fills in the default component and forwards to the deprecated overload that
 * names R.layout.dash_adapter_loading.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.AnimatedDotsView;

public abstract class DashAdapterLoadingBinding extends ViewDataBinding {
  /**
   * The only view exposed as a field; callers reach the root through getRoot().
   */
  @NonNull
  public final AnimatedDotsView adv1;

  public DashAdapterLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedDotsView adv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adv1 = adv1;
  }

  /**
   * When root is non-null and attachToRoot is true, the layout is added to root. Otherwise it is
   * returned unattached.
   */
  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashAdapterLoadingBinding>inflateInternal(inflater, R.layout.dash_adapter_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null parent and false make the result detached, so the caller must place it in a
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static DashAdapterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashAdapterLoadingBinding>inflateInternal(inflater, R.layout.dash_adapter_loading, null, false, component);
  }

  public static DashAdapterLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for this layout id, so the view passed in must have been inflated
   * from dash_adapter_loading.
   */
  @Deprecated
  public static DashAdapterLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashAdapterLoadingBinding)bind(component, view, R.layout.dash_adapter_loading);
  }
}
