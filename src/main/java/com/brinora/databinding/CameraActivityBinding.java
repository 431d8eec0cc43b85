/*
 * Gives typed access to the views of the camera_activity layout through eight public final fields,
 * each filled once by the constructor and never reassigned. Callers either inflate the layout with
 * one of the static inflate methods or attach to an already inflated view with bind. Every
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.camera_activity, and
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so the object those library calls return is always a concrete subclass.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class CameraActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView capture;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final FrameLayout flCameraContainer;

  @NonNull
  public final ConstraintLayout llRecy;

  @NonNull
  public final RecyclerView rvGridGalleryOuter;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView txtTop;

  /**
   * Each view is stored exactly as passed in; _localFieldCount goes to ViewDataBinding and sets
   * how many observable fields the binding can track.
   */
  public CameraActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView capture, CoordinatorLayout coordinatorlayout,
      FrameLayout flCameraContainer, ConstraintLayout llRecy, RecyclerView rvGridGalleryOuter,
      View toolbar, TextView txtTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.capture = capture;
    this.coordinatorlayout = coordinatorlayout;
    this.flCameraContainer = flCameraContainer;
    this.llRecy = llRecy;
    this.rvGridGalleryOuter = rvGridGalleryOuter;
    this.toolbar = toolbar;
    this.txtTop = txtTop;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout parameters that a parent would
    // supply are not applied to the root; use the three-argument form when a container is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraActivityBinding>inflateInternal(inflater, R.layout.camera_activity, null, false, component);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent at once; with false, parent only
    // supplies layout parameters for the root.
    return ViewDataBinding.<CameraActivityBinding>inflateInternal(inflater, R.layout.camera_activity, parent, attachToParent, component);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the camera_activity layout id and casts the result to
    // this type.
    return (CameraActivityBinding)bind(component, view, R.layout.camera_activity);
  }
}
