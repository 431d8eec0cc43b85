/*
 * Declares the view fields of the login layout and its single bound variable, a
 * MultiLoginViewModel, together with static inflate and bind entry points. A concrete subclass
 * maps the views and implements setViewmodel. The fields cover two CustomEditText inputs, two
 * TextInputLayouts, two ImageViews, two ConstraintLayouts, five CustomTextViews and a plain View.
 * Every overload without a component argument delegates to the matching form, passing
 * DataBindingUtil's default component.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class LoginBinding extends ViewDataBinding {


    /**
     * All fourteen view fields are final and assigned once in the constructor. NonNull documents
     * that each one must be a real view from the layout.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView imgLogo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutForgot;
    @NonNull
    public final com.brinora.helpers.CustomTextView loginBtnFromLoginLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final android.widget.ImageView passwordViewHide;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvForgot;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvNewRegistration;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvOtp;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvTitle;
    @NonNull
    public final com.brinora.helpers.CustomEditText txtMatriid;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtMatriidLayout;
    @NonNull
    public final com.brinora.helpers.CustomEditText txtPwd;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout txtPwdLayout;
    /**
     * getViewmodel returns this field as it is, so it is null until something assigns it.
     */
    public com.brinora.viewmodel.login.MultiLoginViewModel mViewmodel;

    /**
     * Parameters follow the alphabetical order of the field names, and the subclass must pass its
     * mapped views in exactly that order. Many arguments share a type, for example five
     * CustomTextViews and two each of CustomEditText, TextInputLayout, ImageView and
     * ConstraintLayout. Swapping two of the same type compiles but binds the wrong views.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView imgLogo
        , androidx.constraintlayout.widget.ConstraintLayout layoutForgot
        , com.brinora.helpers.CustomTextView loginBtnFromLoginLayout
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.ImageView passwordViewHide
        , com.brinora.helpers.CustomTextView tvForgot
        , com.brinora.helpers.CustomTextView tvNewRegistration
        , com.brinora.helpers.CustomTextView tvOtp
        , com.brinora.helpers.CustomTextView tvTitle
        , com.brinora.helpers.CustomEditText txtMatriid
        , com.google.android.material.textfield.TextInputLayout txtMatriidLayout
        , com.brinora.helpers.CustomEditText txtPwd
        , com.google.android.material.textfield.TextInputLayout txtPwdLayout
    ) {
        // The subclass passes through the number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgLogo = imgLogo;
        this.layoutForgot = layoutForgot;
        this.loginBtnFromLoginLayout = loginBtnFromLoginLayout;
        this.mainLayout = mainLayout;
        this.passwordViewHide = passwordViewHide;
        this.tvForgot = tvForgot;
        this.tvNewRegistration = tvNewRegistration;
        this.tvOtp = tvOtp;
        this.tvTitle = tvTitle;
        this.txtMatriid = txtMatriid;
        this.txtMatriidLayout = txtMatriidLayout;
        this.txtPwd = txtPwd;
        this.txtPwdLayout = txtPwdLayout;
    }
    /**
     * It is abstract, so the concrete binding decides how a new view model reaches the views.
     * getViewmodel only reads mViewmodel.
     */
    public abstract void setViewmodel(@Nullable com.brinora.viewmodel.login.MultiLoginViewModel Viewmodel);
    @Nullable
    public com.brinora.viewmodel.login.MultiLoginViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates with the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and attachToRoot false, so the caller places the returned
        // root in a container.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.login, null, false, bindingComponent);
    }
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root given, the login layout takes that container's layout params, and it is
        // added to the container when attachToRoot is true.
        return (LoginBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.login, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static LoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This is for a view already inflated from the login layout, and the cast expects that
        // layout's binding.
        return (LoginBinding)bind(bindingComponent, view, com.brinora.R.layout.login);
    }
}
