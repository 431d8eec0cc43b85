/*
 * Abstract holder for the activity_intermediatepopup layout: the constructor stores the eight
 * views the subclass passes in, and mViewModel keeps the IntermediateViewModel given to the
 * abstract setViewModel. Instances come from inflate, which builds the tree from
 * R.layout.activity_intermediatepopup, or from bind on an already inflated view of that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * inflateInternal or bind.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;

/**
 * All eight view fields are final and set once in the constructor; only mViewModel changes later,
 * through the subclass.
 */
public abstract class ActivityIntermediatepopupBinding extends ViewDataBinding {
  public final ImageView interClose;

  public final CustomButton interCta;

  public final CustomTextView interDesc;

  public final CustomEditText interEdit;

  public final LinearLayout interEditLayout;

  public final ImageView interIcon;

  public final CustomTextView interPaymentContent;

  public final CustomTextView interPaymentDoorstep;

  /**
   * Null until setViewModel runs; getViewModel returns this field directly.
   */
  public IntermediateViewModel mViewModel;

  public ActivityIntermediatepopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView interClose, CustomButton interCta, CustomTextView interDesc,
      CustomEditText interEdit, LinearLayout interEditLayout, ImageView interIcon,
      CustomTextView interPaymentContent, CustomTextView interPaymentDoorstep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interClose = interClose;
    this.interCta = interCta;
    this.interDesc = interDesc;
    this.interEdit = interEdit;
    this.interEditLayout = interEditLayout;
    this.interIcon = interIcon;
    this.interPaymentContent = interPaymentContent;
    this.interPaymentDoorstep = interPaymentDoorstep;
  }

  public abstract void setViewModel(IntermediateViewModel viewModel);

  public IntermediateViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityIntermediatepopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityIntermediatepopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntermediatepopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root, when given, supplies layout parameters and, only if attachToRoot is true, also
    // receives the inflated tree.
    return ViewDataBinding.<ActivityIntermediatepopupBinding>inflateInternal(inflater, R.layout.activity_intermediatepopup, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityIntermediatepopupBinding inflate(LayoutInflater inflater,
      Object component) {
    // Built with no parent, so the caller must attach getRoot() to a view tree itself.
    return ViewDataBinding.<ActivityIntermediatepopupBinding>inflateInternal(inflater, R.layout.activity_intermediatepopup, null, false, component);
  }

  public static ActivityIntermediatepopupBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntermediatepopupBinding bind(View view,
      Object component) {
    return (ActivityIntermediatepopupBinding)bind(component, view, R.layout.activity_intermediatepopup);
  }
}
