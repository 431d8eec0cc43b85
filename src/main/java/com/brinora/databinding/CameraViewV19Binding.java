/*
 * Binds the camera_view_v19 layout, whose single exposed view is a SurfaceView held in
 * surfaceView. The static inflate overloads create the layout and bind attaches to an existing
 * one; all of them pass R.layout.camera_view_v19 to ViewDataBinding, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class CameraViewV19Binding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * The field is final and set once here, so it refers to the same SurfaceView for the binding's
   * whole lifetime.
   */
  public CameraViewV19Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static CameraViewV19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewV19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToParent false, so the root comes back detached.
    return ViewDataBinding.<CameraViewV19Binding>inflateInternal(inflater, R.layout.camera_view_v19, null, false, component);
  }

  @NonNull
  public static CameraViewV19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewV19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CameraViewV19Binding>inflateInternal(inflater, R.layout.camera_view_v19, parent, attachToParent, component);
  }

  @NonNull
  public static CameraViewV19Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraViewV19Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the camera_view_v19 layout id and casts the result to this type.
    return (CameraViewV19Binding)bind(component, view, R.layout.camera_view_v19);
  }
}
