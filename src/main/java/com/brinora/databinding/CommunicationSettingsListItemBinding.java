/*
 * Base class for the communication_settings_list_item row binding. It exposes two plain Views, two
 * ConstraintLayouts, a SwitchCompat, a RadioGroup, two CustomRadioButton fields and four
 * TextViews. A subclass passes them to the constructor in order. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.communication_settings_list_item, falling back to DataBindingUtil's default component.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomRadioButton;

public abstract class CommunicationSettingsListItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility apply without a cast; the
   * same holds for divViewList.
   */
  @NonNull
  public final View divAlertsList;

  @NonNull
  public final View divViewList;

  @NonNull
  public final ConstraintLayout layMain;

  @NonNull
  public final ConstraintLayout layMoreAlerts;

  @NonNull
  public final CustomRadioButton rbMoreAlertsOne;

  @NonNull
  public final CustomRadioButton rbMoreAlertsSecond;

  @NonNull
  public final RadioGroup rgMoreAlerts;

  @NonNull
  public final SwitchCompat switchOne;

  @NonNull
  public final TextView tvMoreAlertsSubtitle;

  @NonNull
  public final TextView tvMoreAlertsTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional; a subclass must pass the twelve views in exactly this order, and
   * reordering them here means reordering its call too.
   */
  public CommunicationSettingsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divAlertsList, View divViewList, ConstraintLayout layMain,
      ConstraintLayout layMoreAlerts, CustomRadioButton rbMoreAlertsOne,
      CustomRadioButton rbMoreAlertsSecond, RadioGroup rgMoreAlerts, SwitchCompat switchOne,
      TextView tvMoreAlertsSubtitle, TextView tvMoreAlertsTitle, TextView tvSubtitle,
      TextView tvTitle) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.divAlertsList = divAlertsList;
    this.divViewList = divViewList;
    this.layMain = layMain;
    this.layMoreAlerts = layMoreAlerts;
    this.rbMoreAlertsOne = rbMoreAlertsOne;
    this.rbMoreAlertsSecond = rbMoreAlertsSecond;
    this.rgMoreAlerts = rgMoreAlerts;
    this.switchOne = switchOne;
    this.tvMoreAlertsSubtitle = tvMoreAlertsSubtitle;
    this.tvMoreAlertsTitle = tvMoreAlertsTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommunicationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommunicationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters aren't resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunicationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunicationSettingsListItemBinding>inflateInternal(inflater, R.layout.communication_settings_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommunicationSettingsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommunicationSettingsListItemBinding>inflateInternal(inflater, R.layout.communication_settings_list_item, null, false, component);
  }

  public static CommunicationSettingsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunicationSettingsListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from communication_settings_list_item.
    return (CommunicationSettingsListItemBinding)bind(component, view, R.layout.communication_settings_list_item);
  }
}
