/*
 * Declares the privacy settings screen binding. It holds two included child layouts (a recycler
 * view layout and a connection timeout layout), a LinearLayout, a ProgressBar and a toolbar typed
 * as plain View. It also keeps the current PrivacySettingsViewModel, whose setter subclasses
 * supply. The static inflate and bind forms all end in deprecated overloads that inflate
 * R.layout.activity_privacy_settings, or wrap a view already built from it, and cast to this type;
 * the short forms fill in DataBindingUtil.defaultComponent.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.settings.PrivacySettingsViewModel;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  public final ConnectionTimeoutNewBinding connectionTimeoutId;

  public final LinearLayout layRecylerView;

  public final ProgressBar progressPrivacy;

  public final RecyclerViewNewBinding recyclerViewLayout;

  public final View toolbar;

  /**
   * Null until a view model is set; getViewModel returns the stored reference unchanged.
   */
  public PrivacySettingsViewModel mViewModel;

  public ActivityPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConnectionTimeoutNewBinding connectionTimeoutId,
      LinearLayout layRecylerView, ProgressBar progressPrivacy,
      RecyclerViewNewBinding recyclerViewLayout, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeoutId = connectionTimeoutId;
    // Both includes are registered with the base class as contained children, connectionTimeoutId
    // first and recyclerViewLayout after.
    setContainedBinding(this.connectionTimeoutId);
    this.layRecylerView = layRecylerView;
    this.progressPrivacy = progressPrivacy;
    this.recyclerViewLayout = recyclerViewLayout;
    setContainedBinding(this.recyclerViewLayout);
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PrivacySettingsViewModel viewModel);

  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPrivacySettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ActivityPrivacySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and attachToRoot false give back the layout's root view on its own, not
    // attached to any parent.
    return (ActivityPrivacySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, bindingComponent);
  }

  @Deprecated
  public static ActivityPrivacySettingsBinding bind(View view,
      Object bindingComponent) {
    return (ActivityPrivacySettingsBinding)bind(bindingComponent, view, R.layout.activity_privacy_settings);
  }
}
