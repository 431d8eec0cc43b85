/*
 * Gives access to the single RecyclerView of a layout whose root is that list. Static factories
 * either inflate the layout or bind to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and bind goes through
 * ViewDataBinding.bind, so the data binding runtime picks the concrete class. No bindable variable
 * is declared, so the binding only gives view access.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;

public abstract class RecyclerViewNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The list arrives already looked up and cast by the subclass, and _localFieldCount is passed
   * straight through to the base class.
   */
  public RecyclerViewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static RecyclerViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets its layout params apply to the list; attachToRoot decides whether the
   * list is also added to that parent.
   */
  @NonNull
  public static RecyclerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerViewNewBinding>inflateInternal(inflater, R.layout.recycler_view_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RecyclerViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerViewNewBinding>inflateInternal(inflater, R.layout.recycler_view_new, null, false, bindingComponent);
  }

  /**
   * The cast assumes the runtime returns a binding made for this list layout, which holds only
   * when view came from it.
   */
  public static RecyclerViewNewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerViewNewBinding)bind(bindingComponent, view, R.layout.recycler_view_new);
  }
}
