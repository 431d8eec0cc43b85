/*
 * Holds typed references to the views of fragment_common_brands and a QuickTourViewModel slot. The
 * views are a button, two brand images, three constraint layouts and four text views. Static
 * factories inflate or bind that layout. The overloads that take no component supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * inflateInternal or bind with the layout id and cast the result, so the subclass created for that
 * layout supplies setViewModel and the click wiring.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class FragmentCommonBrandsBinding extends ViewDataBinding {
  /**
   * The subclass casts this slot of its bindings array to CustomButton, so the layout must declare
   * that class here.
   */
  public final CustomButton btnGetTouch;

  public final ImageView ivBrandLogo;

  public final ImageView ivBrandSplash;

  public final ConstraintLayout layCommonBrands;

  public final ConstraintLayout layContact;

  public final ConstraintLayout layInterestSent;

  public final TextView tvContent;

  public final TextView tvKnowMore;

  public final TextView tvThankHead1;

  public final TextView tvThankHead2;

  /**
   * Null until setViewModel runs; click handling reads it at the moment of each click.
   */
  public QuickTourViewModel mViewModel;

  public FragmentCommonBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnGetTouch, ImageView ivBrandLogo, ImageView ivBrandSplash,
      ConstraintLayout layCommonBrands, ConstraintLayout layContact,
      ConstraintLayout layInterestSent, TextView tvContent, TextView tvKnowMore,
      TextView tvThankHead1, TextView tvThankHead2) {
    // The super call must come first; each view field is then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetTouch = btnGetTouch;
    this.ivBrandLogo = ivBrandLogo;
    this.ivBrandSplash = ivBrandSplash;
    this.layCommonBrands = layCommonBrands;
    this.layContact = layContact;
    this.layInterestSent = layInterestSent;
    this.tvContent = tvContent;
    this.tvKnowMore = tvKnowMore;
    this.tvThankHead1 = tvThankHead1;
    this.tvThankHead2 = tvThankHead2;
  }

  /**
   * The subclass stores the model and flags it dirty.
   */
  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root supplies only
   * layout parameters.
   */
  public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentCommonBrandsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_brands, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCommonBrandsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentCommonBrandsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_common_brands, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_common_brands; the layout id passed on lets the binding
   * be matched to it.
   */
  public static FragmentCommonBrandsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonBrandsBinding bind(View view, Object component) {
    return (FragmentCommonBrandsBinding)bind(component, view, R.layout.fragment_common_brands);
  }
}
