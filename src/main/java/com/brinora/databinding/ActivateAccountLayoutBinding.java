/*
 * Abstract holder for the activate_account layout: it keeps the activate button and the message
 * view handed in by the subclass constructor, plus the SettingsViewModel given to the abstract
 * setViewmodel. Callers get an instance either from inflate, which builds the tree from
 * R.layout.activate_account_layout, or from bind, which wraps an already inflated view of that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do
 * the work.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class ActivateAccountLayoutBinding extends ViewDataBinding {
  public final CustomButton btnActivateProfile;

  public final CustomTextView tvActivateDeactivateMessage;

  /**
   * Filled by the subclass's setViewmodel; getViewmodel returns it as is, so it is null until one
   * is set.
   */
  public SettingsViewModel mViewmodel;

  public ActivateAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnActivateProfile, CustomTextView tvActivateDeactivateMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivateProfile = btnActivateProfile;
    this.tvActivateDeactivateMessage = tvActivateDeactivateMessage;
  }

  public abstract void setViewmodel(SettingsViewModel viewmodel);

  public SettingsViewModel getViewmodel() {
    return mViewmodel;
  }

  public static ActivateAccountLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivateAccountLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateAccountLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivateAccountLayoutBinding>inflateInternal(inflater, R.layout.activate_account_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivateAccountLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivateAccountLayoutBinding>inflateInternal(inflater, R.layout.activate_account_layout, null, false, component);
  }

  public static ActivateAccountLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivateAccountLayoutBinding bind(View view, Object component) {
    return (ActivateAccountLayoutBinding)bind(component, view, R.layout.activate_account_layout);
  }
}
