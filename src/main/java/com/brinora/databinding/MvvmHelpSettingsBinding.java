/*
 * Holds typed references to the five TextView rows and the ConstraintLayout of
 * R.layout.mvvm_help_settings, plus a SettingsViewModel slot. Its inflate and bind methods all
 * pass that layout id to ViewDataBinding and cast the result to this type. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmHelpSettingsBinding extends ViewDataBinding {
  public final TextView branchLayout;

  public final TextView callUsLayout;

  public final ConstraintLayout constraintLayout;

  public final TextView emailLayout;

  public final TextView feedbackLayout;

  public final TextView freshChatLayout;

  /**
   * Stays null until the subclass's setViewModel stores a model; the subclass reads it again on
   * each click.
   */
  public SettingsViewModel mViewModel;

  /**
   * Views are positional and five share the type TextView, so the argument order must match the
   * order the subclass passes them in.
   */
  public MvvmHelpSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView branchLayout, TextView callUsLayout, ConstraintLayout constraintLayout,
      TextView emailLayout, TextView feedbackLayout, TextView freshChatLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchLayout = branchLayout;
    this.callUsLayout = callUsLayout;
    this.constraintLayout = constraintLayout;
    this.emailLayout = emailLayout;
    this.feedbackLayout = feedbackLayout;
    this.freshChatLayout = freshChatLayout;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root.
   */
  public static MvvmHelpSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmHelpSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MvvmHelpSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_help_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent: the two-argument overload passes null and false.
   */
  public static MvvmHelpSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmHelpSettingsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (MvvmHelpSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_help_settings, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static MvvmHelpSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmHelpSettingsBinding bind(View view, Object bindingComponent) {
    return (MvvmHelpSettingsBinding)bind(bindingComponent, view, R.layout.mvvm_help_settings);
  }
}
