/*
 * Defines the typed view holder for the mvvm_call_preference layout: a progress bar, a title and a
 * RadioGroup, plus a SettingsViewModel slot. The static inflate and bind methods create an
 * instance through ViewDataBinding for this layout. The subclass supplies setViewModel; it keeps
 * the model but binds nothing to these views.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.settings.SettingsViewModel;

public abstract class MvvmCallPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar callPrefProgress;

  @NonNull
  public final TextView callTitle;

  @NonNull
  public final RadioGroup callme15Days;

  /**
   * Shares the SettingsViewModel type with the settings screen. The subclass only stores the
   * reference here and never reads it.
   */
  @Bindable
  public SettingsViewModel mViewModel;

  /**
   * Stores the three views the subclass resolved by id; _localFieldCount is the number of
   * observable values to watch, 0 from the subclass.
   */
  public MvvmCallPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar callPrefProgress, TextView callTitle, RadioGroup callme15Days) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPrefProgress = callPrefProgress;
    this.callTitle = callTitle;
    this.callme15Days = callme15Days;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmCallPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component; the new view joins root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmCallPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmCallPreferenceBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvvmCallPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.mvvm_call_preference and returning the
    // binding registered for that layout id.
    return ViewDataBinding.<MvvmCallPreferenceBinding>inflateInternal(inflater, R.layout.mvvm_call_preference, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MvvmCallPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MvvmCallPreferenceBinding>inflateInternal(inflater, R.layout.mvvm_call_preference, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MvvmCallPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from mvvm_call_preference, because the binding class is
    // picked by that layout id.
    return (MvvmCallPreferenceBinding)bind(component, view, R.layout.mvvm_call_preference);
  }
}
