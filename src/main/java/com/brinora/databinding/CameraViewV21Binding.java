/*
 * Binds the camera_view_v21 layout and exposes its single AutoFitTextureView as textureView. The
 * static inflate overloads create the layout, with or without a parent, and bind attaches to a
 * root that already exists. Every path passes R.layout.camera_view_v21 to ViewDataBinding, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.view.trustbagde.AutoFitTextureView;

public abstract class CameraViewV21Binding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextureView textureView;

  /**
   * The field is final and set once, so the reference never changes after construction.
   */
  public CameraViewV21Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textureView = textureView;
  }

  @NonNull
  public static CameraViewV21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraViewV21Binding>inflateInternal(inflater, R.layout.camera_view_v21, null, false, component);
  }

  @NonNull
  public static CameraViewV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; with attachToParent true the root is added to parent
    // during inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewV21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Shared end point of both parent-taking overloads.
    return ViewDataBinding.<CameraViewV21Binding>inflateInternal(inflater, R.layout.camera_view_v21, parent, attachToParent, component);
  }

  @NonNull
  public static CameraViewV21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewV21Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the camera_view_v21 layout id and casts the result to this type.
    return (CameraViewV21Binding)bind(component, view, R.layout.camera_view_v21);
  }
}
