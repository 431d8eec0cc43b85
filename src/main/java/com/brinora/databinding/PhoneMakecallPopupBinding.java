/*
 * Declares the binding for the call popup layout, with final references to its seven views plus a
 * bindable view model slot that the concrete subclass fills through setViewmodel. Static factories
 * inflate or attach the phone_makecall_popup layout. The plain overloads pass the library's
 * default component to the deprecated ones, which do the work and cast the result.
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
import com.brinora.viewmodel.phonecall.PhoneCallViewModel;

public abstract class PhoneMakecallPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final TextView tvBtnCallNow;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvCallDescri;

  @NonNull
  public final TextView tvPrimaryMobNo;

  @NonNull
  public final TextView tvReportDescri;

  @NonNull
  public final TextView tvSecMobNo;

  /**
   * Null until setViewmodel is called; getViewmodel returns it as is.
   */
  @Bindable
  public PhoneCallViewModel mViewmodel;

  /**
   * Views arrive already cast from the subclass's slot array, in the order listed here.
   */
  public PhoneMakecallPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfileImg, TextView tvBtnCallNow, TextView tvBtnCancel, TextView tvCallDescri,
      TextView tvPrimaryMobNo, TextView tvReportDescri, TextView tvSecMobNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfileImg = ivProfileImg;
    this.tvBtnCallNow = tvBtnCallNow;
    this.tvBtnCancel = tvBtnCancel;
    this.tvCallDescri = tvCallDescri;
    this.tvPrimaryMobNo = tvPrimaryMobNo;
    this.tvReportDescri = tvReportDescri;
    this.tvSecMobNo = tvSecMobNo;
  }

  /**
   * Implementations store the model and ask for a rebind so the popup's texts and click handling
   * follow it.
   */
  public abstract void setViewmodel(@Nullable PhoneCallViewModel viewmodel);

  @Nullable
  public PhoneCallViewModel getViewmodel() {
    return mViewmodel;
  }

  public static PhoneMakecallPopupBinding bind(@NonNull View view) {
    // Delegates with the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneMakecallPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneMakecallPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneMakecallPopupBinding)bind(component, view, R.layout.phone_makecall_popup);
  }

  public static PhoneMakecallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneMakecallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; attachToRoot true also adds the inflated view to it.
    return (PhoneMakecallPopupBinding)inflateInternal(inflater, R.layout.phone_makecall_popup, root, attachToRoot, component);
  }

  @Deprecated
  public static PhoneMakecallPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the popup root has no container layout parameters.
    return (PhoneMakecallPopupBinding)inflateInternal(inflater, R.layout.phone_makecall_popup, null, false, component);
  }
}
