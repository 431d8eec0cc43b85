/*
 * Abstract holder for the activity_log_via_otp layout: the constructor stores the twenty views the
 * subclass hands in, grouped around a toolbar and drawer, six CustomEditText code inputs, country
 * code and mobile fields with their TextInputLayout wrappers, resend and submit texts and an error
 * line. mViewmodel keeps the LoginOTPViewModel set through the abstract setViewmodel. Instances
 * come from inflate, which builds the tree from R.layout.activity_log_via_otp, or from bind on an
 * already inflated view; the short overloads pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.login.LoginOTPViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field is final and set once in the constructor; only mViewmodel changes afterwards.
 */
public abstract class ActivityLogViaOtpBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final DrawerLayout drawerLayout;

  public final CustomTextView errorMsgCode;

  public final CustomEditText otp1;

  public final CustomEditText otp2;

  public final CustomEditText otp3;

  public final CustomEditText otp4;

  public final CustomEditText otp5;

  public final CustomEditText otp6;

  public final CustomTextView otpSumit;

  public final EditText regCountrycodeEditText;

  public final TextInputLayout regCountrycodeEditTextLayout;

  public final EditText regMobileEditText;

  public final TextInputLayout regMobileEditTextLayout;

  public final FrameLayout regRightSlidingFrameLayout;

  public final CustomTextView resendOtp;

  public final ConstraintLayout resendOtpLayout;

  public final CustomTextView subtitle;

  public final CustomTextView title;

  public final Toolbar toolbar;

  /**
   * Null until setViewmodel runs; getViewmodel returns this reference itself.
   */
  public LoginOTPViewModel mViewmodel;

  /**
   * Argument order must match the order in which the subclass passes its views; each goes into the
   * final field of the same name, so a swap would silently put the wrong view into a field of the
   * same type, e.g. two of the otp1 to otp6 inputs.
   */
  public ActivityLogViaOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, DrawerLayout drawerLayout, CustomTextView errorMsgCode,
      CustomEditText otp1, CustomEditText otp2, CustomEditText otp3, CustomEditText otp4,
      CustomEditText otp5, CustomEditText otp6, CustomTextView otpSumit,
      EditText regCountrycodeEditText, TextInputLayout regCountrycodeEditTextLayout,
      EditText regMobileEditText, TextInputLayout regMobileEditTextLayout,
      FrameLayout regRightSlidingFrameLayout, CustomTextView resendOtp,
      ConstraintLayout resendOtpLayout, CustomTextView subtitle, CustomTextView title,
      Toolbar toolbar) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observable-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.drawerLayout = drawerLayout;
    this.errorMsgCode = errorMsgCode;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otpSumit = otpSumit;
    this.regCountrycodeEditText = regCountrycodeEditText;
    this.regCountrycodeEditTextLayout = regCountrycodeEditTextLayout;
    this.regMobileEditText = regMobileEditText;
    this.regMobileEditTextLayout = regMobileEditTextLayout;
    this.regRightSlidingFrameLayout = regRightSlidingFrameLayout;
    this.resendOtp = resendOtp;
    this.resendOtpLayout = resendOtpLayout;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(LoginOTPViewModel viewmodel);

  public LoginOTPViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivityLogViaOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLogViaOtpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogViaOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root only lends layout parameters unless attachToRoot is true, in which case the inflated
    // tree is also added to it.
    return ViewDataBinding.<ActivityLogViaOtpBinding>inflateInternal(inflater, R.layout.activity_log_via_otp, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityLogViaOtpBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent: the returned binding's root is detached, and the caller must place it.
    return ViewDataBinding.<ActivityLogViaOtpBinding>inflateInternal(inflater, R.layout.activity_log_via_otp, null, false, component);
  }

  public static ActivityLogViaOtpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogViaOtpBinding bind(View view, Object component) {
    return (ActivityLogViaOtpBinding)bind(component, view, R.layout.activity_log_via_otp);
  }
}
