/*
 * Declares the binding for the connection timeout layout: three views held as final public fields,
 * plus static factories that either inflate the layout or bind to a view that already exists. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. The twins pass R.layout.connection_timeout_new to the library.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;

public abstract class ConnectionTimeoutNewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView connectionTimeout;

  @NonNull
  public final ConstraintLayout connectionTimeoutLayout;

  @NonNull
  public final ImageView imageView1;

  /**
   * Stores the view references handed in by the subclass. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public ConnectionTimeoutNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView connectionTimeout, ConstraintLayout connectionTimeoutLayout,
      ImageView imageView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeout = connectionTimeout;
    this.connectionTimeoutLayout = connectionTimeoutLayout;
    this.imageView1 = imageView1;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root. With a null
   * root, LayoutInflater applies no parent layout parameters and ignores attachToRoot.
   */
  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionTimeoutNewBinding>inflateInternal(inflater, R.layout.connection_timeout_new, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned layout is detached and the caller must add it
   * to a view hierarchy.
   */
  @Deprecated
  @NonNull
  public static ConnectionTimeoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectionTimeoutNewBinding>inflateInternal(inflater, R.layout.connection_timeout_new, null, false, component);
  }

  /**
   * Uses the default component, then follows the same path as the two-argument bind.
   */
  public static ConnectionTimeoutNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that already holds this layout. The cast expects the library to return this
   * binding type for the connection_timeout_new layout id.
   */
  @Deprecated
  public static ConnectionTimeoutNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectionTimeoutNewBinding)bind(component, view, R.layout.connection_timeout_new);
  }
}
