/*
 * Defines the typed view holder for the mvvm_activity_settings layout. It keeps nine views of the
 * layout in final fields and the SettingsViewModel in mViewModel. The static inflate and bind
 * methods create an instance through ViewDataBinding, which builds the subclass for this layout.
 * The subclass implements setViewModel and the binding work, so a caller inflates or binds first
 * and then sets the view model.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView blockedProfileLayout;

  @NonNull
  public final TextView changePwdLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deleteProfileLayout;

  @NonNull
  public final TextView logoutLayout;

  /**
   * Typed as a plain View, so toolbar methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvActivateDeactivate;

  @NonNull
  public final TextView tvIgnoredProfile;

  @NonNull
  public final TextView tvcallPref;

  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * Receives the views already resolved from the inflated layout by the subclass and keeps them in
   * final fields. _localFieldCount is the number of observable values ViewDataBinding should
   * watch, and the subclass here passes 0.
   */
  public MvvmActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView blockedProfileLayout, TextView changePwdLayout,
      ConstraintLayout constraintLayout, TextView deleteProfileLayout, TextView logoutLayout,
      View toolbar, TextView tvActivateDeactivate, TextView tvIgnoredProfile, TextView tvcallPref) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedProfileLayout = blockedProfileLayout;
    this.changePwdLayout = changePwdLayout;
    this.constraintLayout = constraintLayout;
    this.deleteProfileLayout = deleteProfileLayout;
    this.logoutLayout = logoutLayout;
    this.toolbar = toolbar;
    this.tvActivateDeactivate = tvActivateDeactivate;
    this.tvIgnoredProfile = tvIgnoredProfile;
    this.tvcallPref = tvcallPref;
  }

  /**
   * Implemented by the subclass, which both stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static MvvmActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. root supplies layout parameters, and the view
    // is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmActivitySettingsBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvvmActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads meet here. inflateInternal inflates R.layout.mvvm_activity_settings
    // and returns the binding class registered for that layout id.
    return ViewDataBinding.<MvvmActivitySettingsBinding>inflateInternal(inflater, R.layout.mvvm_activity_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MvvmActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvvmActivitySettingsBinding>inflateInternal(inflater, R.layout.mvvm_activity_settings, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MvvmActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from mvvm_activity_settings, since the binding
    // class is looked up by that layout id.
    return (MvvmActivitySettingsBinding)bind(component, view, R.layout.mvvm_activity_settings);
  }
}
