/*
 * Gives typed view access plus one bindable view-model for the change_password_layout screen:
 * three EditText fields (oldPwdTxt, newPwdTxt, confirmPwdTxt), three CustomTextView fields, a
 * CustomButton and an app bar. The inflate and bind overloads all pass
 * R.layout.change_password_layout to ViewDataBinding, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The view-model lives in mViewmodel and is read by
 * getViewmodel. setViewmodel is abstract, so storing the view-model and refreshing the layout's
 * expressions fall to the concrete subclass.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.settings.ChangePasswordViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ChangePasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView NewPwdLbl;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText confirmPwdTxt;

  @NonNull
  public final EditText newPwdTxt;

  @NonNull
  public final CustomTextView oldPwdLbl;

  @NonNull
  public final EditText oldPwdTxt;

  @NonNull
  public final CustomButton savePwd;

  @NonNull
  public final CustomTextView textView;

  @Bindable
  public ChangePasswordViewModel mViewmodel;

  /**
   * Each view is stored as given. Argument order must match the parameter order, since several
   * share a type (three EditText, three CustomTextView) and a swap would still compile.
   */
  public ChangePasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView NewPwdLbl, AppBarLayout appBar, EditText confirmPwdTxt, EditText newPwdTxt,
      CustomTextView oldPwdLbl, EditText oldPwdTxt, CustomButton savePwd, CustomTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.NewPwdLbl = NewPwdLbl;
    this.appBar = appBar;
    this.confirmPwdTxt = confirmPwdTxt;
    this.newPwdTxt = newPwdTxt;
    this.oldPwdLbl = oldPwdLbl;
    this.oldPwdTxt = oldPwdTxt;
    this.savePwd = savePwd;
    this.textView = textView;
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached: no parent and not attached.
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, null, false, component);
  }

  @NonNull
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordLayoutBinding>inflateInternal(inflater, R.layout.change_password_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ChangePasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangePasswordLayoutBinding)bind(component, view, R.layout.change_password_layout);
  }

  @Nullable
  public ChangePasswordViewModel getViewmodel() {
    // Returns whatever was last stored, which is null before any assignment.
    return mViewmodel;
  }

  /**
   * Abstract, so the concrete binding decides how the view-model is stored and how the layout is
   * refreshed.
   */
  public abstract void setViewmodel(@Nullable ChangePasswordViewModel viewmodel);
}
