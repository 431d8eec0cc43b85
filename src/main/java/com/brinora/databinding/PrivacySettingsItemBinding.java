/*
 * Declares typed handles for one privacy setting card: a title, a list caption, two radio buttons
 * in a radio group, two check boxes and a view-list button. It also declares the PrivacyDetails
 * model that supplies their texts. The subclass's setViewModel stores the model and schedules a
 * rebind. The static inflate and bind methods create or wrap a view tree of the
 * privacy_settings_item layout.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.PrivacySettingsModelNew;

public abstract class PrivacySettingsItemBinding extends ViewDataBinding {
  public final Button btnViewList;

  public final CheckBox chkAccess;

  public final CheckBox chkAll;

  public final CardView privacyCard;

  public final RadioGroup privacyGroup;

  public final ConstraintLayout privacyLayout;

  public final RadioButton switchPrivacyAccess;

  public final RadioButton switchPrivacyAll;

  public final TextView txtList;

  public final TextView txtTitle;

  /**
   * Only getViewModel reads it here; it stays null until a subclass stores a model in it.
   */
  public PrivacySettingsModelNew.PrivacyDetails mViewModel;

  public PrivacySettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewList, CheckBox chkAccess, CheckBox chkAll, CardView privacyCard,
      RadioGroup privacyGroup, ConstraintLayout privacyLayout, RadioButton switchPrivacyAccess,
      RadioButton switchPrivacyAll, TextView txtList, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewList = btnViewList;
    this.chkAccess = chkAccess;
    this.chkAll = chkAll;
    this.privacyCard = privacyCard;
    this.privacyGroup = privacyGroup;
    this.privacyLayout = privacyLayout;
    this.switchPrivacyAccess = switchPrivacyAccess;
    this.switchPrivacyAll = switchPrivacyAll;
    this.txtList = txtList;
    this.txtTitle = txtTitle;
  }

  public abstract void setViewModel(PrivacySettingsModelNew.PrivacyDetails viewModel);

  public PrivacySettingsModelNew.PrivacyDetails getViewModel() {
    return mViewModel;
  }

  public static PrivacySettingsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so all inflation runs through the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PrivacySettingsItemBinding>inflateInternal(inflater, R.layout.privacy_settings_item, root, attachToRoot, component);
  }

  public static PrivacySettingsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false leave the returned tree unattached, so the caller must
    // add it to a container.
    return ViewDataBinding.<PrivacySettingsItemBinding>inflateInternal(inflater, R.layout.privacy_settings_item, null, false, component);
  }

  public static PrivacySettingsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacySettingsItemBinding bind(View view, Object component) {
    // Wraps an existing privacy_settings_item view tree instead of inflating a new one; the result
    // is cast to this class.
    return (PrivacySettingsItemBinding)bind(component, view, R.layout.privacy_settings_item);
  }
}
