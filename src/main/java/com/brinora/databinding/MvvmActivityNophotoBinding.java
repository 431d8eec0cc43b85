/*
 * Defines the typed view holder for the mvvm_activity_nophoto layout. Each final field holds one
 * view of that layout, and mViewModel holds the NophotoViewModel the layout is bound to. The
 * static inflate and bind methods create an instance through ViewDataBinding, which builds the
 * subclass for this layout; that subclass supplies setViewModel and the binding work. Callers
 * inflate or bind first, then set the view model.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.viewmodel.nophoto.NophotoViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MvvmActivityNophotoBinding extends ViewDataBinding {
  @NonNull
  public final View appToolbar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomButton btnUploadCamera;

  @NonNull
  public final CustomButton btnUploadGallery;

  @NonNull
  public final TextView doitlater;

  @NonNull
  public final ImageView imgCame;

  @NonNull
  public final ImageView profileimage;

  @NonNull
  public final TextView tvProtectPhoto;

  @NonNull
  public final TextView txtNotice;

  @Bindable
  public NophotoViewModel mViewModel;

  /**
   * Receives views that the subclass has already resolved from the inflated layout, and keeps them
   * for the binding's lifetime. _localFieldCount tells ViewDataBinding how many observable values
   * to watch; the subclass in this package passes 0.
   */
  public MvvmActivityNophotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appToolbar, AppBarLayout appbar, CustomButton btnUploadCamera,
      CustomButton btnUploadGallery, TextView doitlater, ImageView imgCame, ImageView profileimage,
      TextView tvProtectPhoto, TextView txtNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.appbar = appbar;
    this.btnUploadCamera = btnUploadCamera;
    this.btnUploadGallery = btnUploadGallery;
    this.doitlater = doitlater;
    this.imgCame = imgCame;
    this.profileimage = profileimage;
    this.tvProtectPhoto = tvProtectPhoto;
    this.txtNotice = txtNotice;
  }

  /**
   * Left abstract so the subclass decides how a new model is stored and whether a rebind is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable NophotoViewModel viewModel);

  @Nullable
  public NophotoViewModel getViewModel() {
    // Stays null until setViewModel is called with a model.
    return mViewModel;
  }

  @NonNull
  public static MvvmActivityNophotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component so callers need not pass one. The new view
    // is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmActivityNophotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmActivityNophotoBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvvmActivityNophotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.mvvm_activity_nophoto
    // and returns the binding class registered for that layout id.
    return ViewDataBinding.<MvvmActivityNophotoBinding>inflateInternal(inflater, R.layout.mvvm_activity_nophoto, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MvvmActivityNophotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvvmActivityNophotoBinding>inflateInternal(inflater, R.layout.mvvm_activity_nophoto, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MvvmActivityNophotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from mvvm_activity_nophoto, because the binding
    // class is chosen by that layout id.
    return (MvvmActivityNophotoBinding)bind(component, view, R.layout.mvvm_activity_nophoto);
  }
}
