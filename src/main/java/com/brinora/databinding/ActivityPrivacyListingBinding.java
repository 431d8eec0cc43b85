/*
 * Declares the privacy listing screen binding. It nests two included layouts, a recycler view
 * layout and a connection timeout layout, as child bindings alongside a TextView and a toolbar
 * typed as plain View. It holds no view model. The static inflate and bind forms all end in
 * deprecated overloads that inflate R.layout.activity_privacy_listing, or wrap a view built from
 * it, and cast the result to this type; the short forms fill in DataBindingUtil.defaultComponent.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;

public abstract class ActivityPrivacyListingBinding extends ViewDataBinding {
  public final ConnectionTimeoutNewBinding connectionTimeout;

  public final TextView listItemPosition;

  public final RecyclerViewNewBinding recyclerLayout;

  /**
   * Typed only as View, so callers must cast it before using any narrower view API.
   */
  public final View toolbar;

  public ActivityPrivacyListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConnectionTimeoutNewBinding connectionTimeout,
      TextView listItemPosition, RecyclerViewNewBinding recyclerLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeout = connectionTimeout;
    // Registers the included binding with the base class as a contained child; recyclerLayout is
    // registered the same way below.
    setContainedBinding(this.connectionTimeout);
    this.listItemPosition = listItemPosition;
    this.recyclerLayout = recyclerLayout;
    setContainedBinding(this.recyclerLayout);
    this.toolbar = toolbar;
  }

  public static ActivityPrivacyListingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacyListingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyListingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityPrivacyListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_listing, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityPrivacyListingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ActivityPrivacyListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_listing, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityPrivacyListingBinding bind(View view,
      Object bindingComponent) {
    return (ActivityPrivacyListingBinding)bind(bindingComponent, view, R.layout.activity_privacy_listing);
  }
}
