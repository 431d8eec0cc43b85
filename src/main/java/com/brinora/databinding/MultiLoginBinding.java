/*
 * Declares the binding for the multi_login layout: it holds a RecyclerView, two TextViews and a
 * bindable MultiLoginViewModel. Its static inflate and bind helpers all end in the library's
 * inflateInternal or bind with R.layout.multi_login.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.login.MultiLoginViewModel;

public abstract class MultiLoginBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubHeader;

  @Bindable
  public MultiLoginViewModel mViewmodel;

  /**
   * Stores the views passed in by a subclass constructor; the three view fields are final and set
   * only here.
   */
  public MultiLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView tvHeader, TextView tvSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvHeader = tvHeader;
    this.tvSubHeader = tvSubHeader;
  }

  /**
   * Left to a subclass; getViewmodel returns whatever was last stored in mViewmodel, which is null
   * until a value is stored.
   */
  public abstract void setViewmodel(@Nullable MultiLoginViewModel viewmodel);

  @Nullable
  public MultiLoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static MultiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MultiLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.multi_login, root, attachToRoot, component);
  }

  @NonNull
  public static MultiLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultiLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated detached, with a null root and attachToRoot
    // false.
    return (MultiLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.multi_login, null, false, component);
  }

  public static MultiLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultiLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the multi_login layout id.
    return (MultiLoginBinding)bind(component, view, R.layout.multi_login);
  }
}
