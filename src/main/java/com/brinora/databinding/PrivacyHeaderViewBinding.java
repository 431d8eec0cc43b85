/*
 * Gives typed access to the single headerView TextView of the privacy header layout and provides
 * static factories that inflate or bind R.layout.privacy_header_view. The overloads without a
 * component pass DataBindingUtil's default component to those that take one. No variables or
 * observables are declared.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class PrivacyHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerView;

  /**
   * Stores the TextView that the subclass extracts from the inflated layout.
   */
  public PrivacyHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
  }

  @NonNull
  @Deprecated
  public static PrivacyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyHeaderViewBinding>inflateInternal(inflater, R.layout.privacy_header_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivacyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrivacyHeaderViewBinding>inflateInternal(inflater, R.layout.privacy_header_view, null, false, component);
  }

  @Deprecated
  public static PrivacyHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivacyHeaderViewBinding)bind(component, view, R.layout.privacy_header_view);
  }

  /**
   * With attachToRoot true the inflated header is added to root; with false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static PrivacyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivacyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static PrivacyHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
