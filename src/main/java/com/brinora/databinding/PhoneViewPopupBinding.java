/*
 * Declares the binding for the phone view popup layout. It holds final references to eleven views,
 * including the two count sections and their images, plus a bindable PhoneCallViewModel slot that
 * a subclass fills through setViewmodel. Static factories inflate or attach phone_view_popup. The
 * plain overloads pass the library's default binding component to the deprecated ones, which do
 * the work through the base class and cast the result.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.phonecall.PhoneCallViewModel;

public abstract class PhoneViewPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView ViewLater;

  @NonNull
  public final ImageView ivCountleft;

  @NonNull
  public final ImageView ivMobileviewed;

  @NonNull
  public final ConstraintLayout layCountleft;

  @NonNull
  public final ConstraintLayout layMobileviewed;

  @NonNull
  public final ImageView profileimageMobile;

  @NonNull
  public final TextView tvCallDesc;

  @NonNull
  public final TextView tvCountLeftCount;

  @NonNull
  public final TextView tvMobileViewedCount;

  @NonNull
  public final TextView tvRemainDays;

  @NonNull
  public final TextView viewBtn;

  /**
   * Stays null until setViewmodel runs; getViewmodel returns the stored reference unchanged.
   */
  @Bindable
  public PhoneCallViewModel mViewmodel;

  /**
   * Each view reference arrives already cast and is stored once, so the fields are fixed for the
   * binding's life.
   */
  public PhoneViewPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ViewLater, ImageView ivCountleft, ImageView ivMobileviewed,
      ConstraintLayout layCountleft, ConstraintLayout layMobileviewed, ImageView profileimageMobile,
      TextView tvCallDesc, TextView tvCountLeftCount, TextView tvMobileViewedCount,
      TextView tvRemainDays, TextView viewBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewLater = ViewLater;
    this.ivCountleft = ivCountleft;
    this.ivMobileviewed = ivMobileviewed;
    this.layCountleft = layCountleft;
    this.layMobileviewed = layMobileviewed;
    this.profileimageMobile = profileimageMobile;
    this.tvCallDesc = tvCallDesc;
    this.tvCountLeftCount = tvCountLeftCount;
    this.tvMobileViewedCount = tvMobileViewedCount;
    this.tvRemainDays = tvRemainDays;
    this.viewBtn = viewBtn;
  }

  /**
   * Abstract here, so whether the model is stored and a rebind follows depends on the concrete
   * subclass.
   */
  public abstract void setViewmodel(@Nullable PhoneCallViewModel viewmodel);

  @Nullable
  public PhoneCallViewModel getViewmodel() {
    return mViewmodel;
  }

  public static PhoneViewPopupBinding bind(@NonNull View view) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneViewPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneViewPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type, so the view must have been inflated from
    // phone_view_popup.
    return (PhoneViewPopupBinding)bind(component, view, R.layout.phone_view_popup);
  }

  public static PhoneViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot true the inflated view is also added to
    // root.
    return (PhoneViewPopupBinding)inflateInternal(inflater, R.layout.phone_view_popup, root, attachToRoot, component);
  }

  @Deprecated
  public static PhoneViewPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view has no container layout parameters.
    return (PhoneViewPopupBinding)inflateInternal(inflater, R.layout.phone_view_popup, null, false, component);
  }
}
