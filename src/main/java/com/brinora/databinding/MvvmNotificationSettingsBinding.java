/*
 * Abstract binding for the notification-settings layout. It holds the five SwitchCompat views
 * handed over by its subclass and the SettingsViewModel that the subclass's setViewModel stores.
 * The static inflate and bind overloads are the entry points. The short forms fill in DataBindingUtil.getDefaultComponent() as the
 * component and delegate to the deprecated forms, which call ViewDataBinding with
 * R.layout.mvvm_notification_settings and cast the result to this type.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmNotificationSettingsBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.SwitchCompat notifiAll;

  public final androidx.appcompat.widget.SwitchCompat notifiDaily;

  public final androidx.appcompat.widget.SwitchCompat notifiNew;

  public final androidx.appcompat.widget.SwitchCompat notifiShortlist;

  public final androidx.appcompat.widget.SwitchCompat notifiViewed;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  public SettingsViewModel mViewModel;

  public MvvmNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.SwitchCompat notifiAll,
      androidx.appcompat.widget.SwitchCompat notifiDaily,
      androidx.appcompat.widget.SwitchCompat notifiNew,
      androidx.appcompat.widget.SwitchCompat notifiShortlist,
      androidx.appcompat.widget.SwitchCompat notifiViewed) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.notifiAll = notifiAll;
    this.notifiDaily = notifiDaily;
    this.notifiNew = notifiNew;
    this.notifiShortlist = notifiShortlist;
    this.notifiViewed = notifiViewed;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static MvvmNotificationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout params are applied and
   * nothing is attached.
   */
  public static MvvmNotificationSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmNotificationSettingsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MvvmNotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_notification_settings, null, false, component);
  }

  @Deprecated
  public static MvvmNotificationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated layout is added to root; the binding is returned either
    // way.
    return (MvvmNotificationSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_notification_settings, root, attachToRoot, component);
  }

  public static MvvmNotificationSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmNotificationSettingsBinding bind(View view,
      Object component) {
    // Passes this layout's id with the component, then casts the returned binding to this type.
    return (MvvmNotificationSettingsBinding)bind(component, view, R.layout.mvvm_notification_settings);
  }
}
