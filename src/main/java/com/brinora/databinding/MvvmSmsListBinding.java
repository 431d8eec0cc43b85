/*
 * Abstract binding for the SMS-list layout that exposes the connection-timeout view, a position
 * TextView, a progress bar and the RecyclerView. Unlike the other bindings, it declares no
 * view-model variable. The static inflate and bind overloads build it from R.layout.mvvm_sms_list,
 * with the short forms passing DataBindingUtil.getDefaultComponent() as the component.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;

public abstract class MvvmSmsListBinding extends ViewDataBinding {
  public final View connectionTimeoutLayout;

  public final TextView listItemPosition;

  public final ProgressBar loading;

  public final RecyclerView recyclerview;

  public MvvmSmsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View connectionTimeoutLayout, TextView listItemPosition, ProgressBar loading,
      RecyclerView recyclerview) {
    // Only stores the views; a subclass passes them in from its bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeoutLayout = connectionTimeoutLayout;
    this.listItemPosition = listItemPosition;
    this.loading = loading;
    this.recyclerview = recyclerview;
  }

  public static MvvmSmsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach.
   */
  public static MvvmSmsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmSmsListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MvvmSmsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_sms_list, root, attachToRoot, component);
  }

  @Deprecated
  public static MvvmSmsListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MvvmSmsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_sms_list, null, false, component);
  }

  /**
   * Binds an already inflated view with DataBindingUtil.getDefaultComponent() as the component.
   */
  public static MvvmSmsListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmSmsListBinding bind(View view, Object component) {
    // Passes this layout's id, then casts the returned binding to this type.
    return (MvvmSmsListBinding)bind(component, view, R.layout.mvvm_sms_list);
  }
}
