/*
 * Base class for the communication_selection_settings screen binding, holding a toolbar, a
 * ScrollView, section layouts and titles, four RecyclerViews and a ProgressBar as final fields. A
 * subclass finds each view by id and hands them to the constructor in a fixed order. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.communication_selection_settings. When no component is given, they substitute
 * DataBindingUtil's default component.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;

public abstract class CommunicationSelectionSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layNotification;

  @NonNull
  public final ConstraintLayout layOtherSettings;

  @NonNull
  public final ConstraintLayout llMoreAlerts;

  @NonNull
  public final ProgressBar pbCommunicationsettings;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final RecyclerView rvOtherSettings;

  @NonNull
  public final ScrollView svMain;

  /**
   * Typed as a plain View, so toolbar-specific methods are reachable only by casting it to
   * whatever the layout actually declares.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAlertsTitle;

  @NonNull
  public final TextView tvMatchesSubtitle;

  @NonNull
  public final TextView tvMatchesTitle;

  @NonNull
  public final TextView tvMoreAlerts;

  @NonNull
  public final TextView tvNotificationSubtitle;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvOtherSettings;

  @NonNull
  public final TextView tvOtherSettingsSubtitle;

  @NonNull
  public final TextView tvOtherSettingsTitle;

  /**
   * The arguments are positional and must follow this exact order, which the subclass mirrors when
   * it passes views out of its bindings array; reordering or adding a view means changing both
   * lists together.
   */
  public CommunicationSelectionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layNotification, ConstraintLayout layOtherSettings,
      ConstraintLayout llMoreAlerts, ProgressBar pbCommunicationsettings,
      RecyclerView rvActivity, RecyclerView rvAlerts, RecyclerView rvMatches,
      RecyclerView rvOtherSettings, ScrollView svMain, View toolbar, TextView tvAlertsTitle,
      TextView tvMatchesSubtitle, TextView tvMatchesTitle, TextView tvMoreAlerts,
      TextView tvNotificationSubtitle, TextView tvNotificationTitle, TextView tvOtherSettings,
      TextView tvOtherSettingsSubtitle, TextView tvOtherSettingsTitle) {
    // Passing _localFieldCount through lets ViewDataBinding size its tracking of observable
    // fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layNotification = layNotification;
    this.layOtherSettings = layOtherSettings;
    this.llMoreAlerts = llMoreAlerts;
    this.pbCommunicationsettings = pbCommunicationsettings;
    this.rvActivity = rvActivity;
    this.rvAlerts = rvAlerts;
    this.rvMatches = rvMatches;
    this.rvOtherSettings = rvOtherSettings;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.tvAlertsTitle = tvAlertsTitle;
    this.tvMatchesSubtitle = tvMatchesSubtitle;
    this.tvMatchesTitle = tvMatchesTitle;
    this.tvMoreAlerts = tvMoreAlerts;
    this.tvNotificationSubtitle = tvNotificationSubtitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvOtherSettings = tvOtherSettings;
    this.tvOtherSettingsSubtitle = tvOtherSettingsSubtitle;
    this.tvOtherSettingsTitle = tvOtherSettingsTitle;
  }

  @NonNull
  public static CommunicationSelectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicationSelectionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the root element aren't applied until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunicationSelectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; a null component is allowed and passed on unchanged.
    return ViewDataBinding.<CommunicationSelectionSettingsBinding>inflateInternal(inflater, R.layout.communication_selection_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommunicationSelectionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicationSelectionSettingsBinding>inflateInternal(inflater, R.layout.communication_selection_settings, null, false, component);
  }

  public static CommunicationSelectionSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicationSelectionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; the cast holds only if the view was inflated from
    // communication_selection_settings.
    return (CommunicationSelectionSettingsBinding)bind(component, view, R.layout.communication_selection_settings);
  }
}
