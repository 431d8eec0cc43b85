/*
 * Holds final references to the forgot-password layout's views, set once in the constructor, and a
 * MultiLoginViewModel that receives their clicks. All static inflate and bind entry points resolve
 * to ViewDataBinding with R.layout.forgotpassword and return the concrete subclass. That subclass
 * implements setViewmodel and attaches the click listeners. Only mViewmodel changes after
 * construction.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.login.MultiLoginViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotpasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnForgotpwdSubmit;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CustomTextView loginviaotp;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final CustomTextView tvForgotpwdMsg;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final EditText txtForgotpwd;

  @NonNull
  public final TextInputLayout txtForgotpwdLayout;

  /**
   * The subclass reads this on every click rather than capturing it at bind time, so a replacement
   * takes effect on the next tap.
   */
  @Bindable
  public MultiLoginViewModel mViewmodel;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the eight views in the order of this
   * signature, drawing them from different array slots.
   */
  public ForgotpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnForgotpwdSubmit, ImageView imgLogo, CustomTextView loginviaotp,
      ConstraintLayout mainLayout, CustomTextView tvForgotpwdMsg, CustomTextView tvTitle,
      EditText txtForgotpwd, TextInputLayout txtForgotpwdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotpwdSubmit = btnForgotpwdSubmit;
    this.imgLogo = imgLogo;
    this.loginviaotp = loginviaotp;
    this.mainLayout = mainLayout;
    this.tvForgotpwdMsg = tvForgotpwdMsg;
    this.tvTitle = tvTitle;
    this.txtForgotpwd = txtForgotpwd;
    this.txtForgotpwdLayout = txtForgotpwdLayout;
  }

  /**
   * The subclass stores the reference, marks it dirty and notifies observers under the same id
   * setVariable accepts.
   */
  public abstract void setViewmodel(@Nullable MultiLoginViewModel viewmodel);

  @Nullable
  public MultiLoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the caller must add the
   * view.
   */
  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotpasswordBinding>inflateInternal(inflater, R.layout.forgotpassword, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ForgotpasswordBinding>inflateInternal(inflater, R.layout.forgotpassword, null, false, component);
  }

  /**
   * Wraps an already inflated view. The lookup is keyed on R.layout.forgotpassword, so the view
   * must come from that layout.
   */
  public static ForgotpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ForgotpasswordBinding)bind(component, view, R.layout.forgotpassword);
  }
}
