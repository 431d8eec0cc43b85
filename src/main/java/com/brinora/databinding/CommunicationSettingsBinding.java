/*
 * Base class for the communication_settings screen binding, holding a toolbar, a main title and
 * two ConstraintLayout sections, each with its own title and subtitle TextViews. A subclass
 * supplies the views in constructor order. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.communication_settings, using
 * DataBindingUtil's default component when none is given.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class CommunicationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layMail;

  @NonNull
  public final ConstraintLayout layNotification;

  /**
   * Declared as a plain View, so it offers only View methods without a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvMailSubtitle;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvNotificationSubtitle;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * The parameter order is fixed and matched by the subclass's call, which passes views out of its
   * bindings array; the two must change together.
   */
  public CommunicationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layMail, ConstraintLayout layNotification, View toolbar,
      TextView tvMailSubtitle, TextView tvMailTitle, TextView tvMainTitle,
      TextView tvNotificationSubtitle, TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layMail = layMail;
    this.layNotification = layNotification;
    this.toolbar = toolbar;
    this.tvMailSubtitle = tvMailSubtitle;
    this.tvMailTitle = tvMailTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvNotificationSubtitle = tvNotificationSubtitle;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  public static CommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is passed on unchanged.
    return ViewDataBinding.<CommunicationSettingsBinding>inflateInternal(inflater, R.layout.communication_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicationSettingsBinding>inflateInternal(inflater, R.layout.communication_settings, null, false, component);
  }

  public static CommunicationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from communication_settings.
    return (CommunicationSettingsBinding)bind(component, view, R.layout.communication_settings);
  }
}
