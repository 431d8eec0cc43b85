/*
 * Declares the typed handle for an inflated layout: one final field per view with an id, handed in
 * by a concrete subclass in a fixed parameter order, plus a view model slot that the subclass's
 * setter fills. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with the same layout resource. The overloads without a component argument supply
 * DataBindingUtil's default one. Callers reach views through these fields instead of looking them
 * up by id.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentServicesKnowmoreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomButton btnGetTouch;

  @NonNull
  public final ImageView ivChild1;

  @NonNull
  public final ImageView ivChild2;

  @NonNull
  public final ImageView ivChild3;

  @NonNull
  public final ImageView ivChild4;

  @NonNull
  public final ImageView ivImageLine;

  @NonNull
  public final ConstraintLayout layHead;

  @NonNull
  public final TextView tvChildDesc1;

  @NonNull
  public final TextView tvChildDesc2;

  @NonNull
  public final TextView tvChildDesc3;

  @NonNull
  public final TextView tvChildDesc4;

  @NonNull
  public final TextView tvChildHead1;

  @NonNull
  public final TextView tvChildHead2;

  @NonNull
  public final TextView tvChildHead3;

  @NonNull
  public final TextView tvChildHead4;

  @NonNull
  public final TextView tvHead1;

  @NonNull
  public final TextView tvHead2;

  /**
   * Marked bindable so that setting it can be reported through notifyPropertyChanged; it stays
   * null until setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  public QuickTourViewModel mViewModel;

  /**
   * The parameter order must match the casts in the subclass constructor; _localFieldCount is the
   * number of observable fields the subclass watches, and that subclass passes 0.
   */
  public FragmentServicesKnowmoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CustomButton btnGetTouch, ImageView ivChild1, ImageView ivChild2,
      ImageView ivChild3, ImageView ivChild4, ImageView ivImageLine, ConstraintLayout layHead,
      TextView tvChildDesc1, TextView tvChildDesc2, TextView tvChildDesc3, TextView tvChildDesc4,
      TextView tvChildHead1, TextView tvChildHead2, TextView tvChildHead3, TextView tvChildHead4,
      TextView tvHead1, TextView tvHead2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnGetTouch = btnGetTouch;
    this.ivChild1 = ivChild1;
    this.ivChild2 = ivChild2;
    this.ivChild3 = ivChild3;
    this.ivChild4 = ivChild4;
    this.ivImageLine = ivImageLine;
    this.layHead = layHead;
    this.tvChildDesc1 = tvChildDesc1;
    this.tvChildDesc2 = tvChildDesc2;
    this.tvChildDesc3 = tvChildDesc3;
    this.tvChildDesc4 = tvChildDesc4;
    this.tvChildHead1 = tvChildHead1;
    this.tvChildHead2 = tvChildHead2;
    this.tvChildHead3 = tvChildHead3;
    this.tvChildHead4 = tvChildHead4;
    this.tvHead1 = tvHead1;
    this.tvHead2 = tvHead2;
  }

  /**
   * The implementation in this document also marks the model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable QuickTourViewModel viewModel);

  @Nullable
  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentServicesKnowmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentServicesKnowmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; either way the returned
    // binding wraps that root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesKnowmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Serves callers that pass their own binding component; the overloads above route here with
    // the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services_knowmore, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentServicesKnowmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_services_knowmore, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentServicesKnowmoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicesKnowmoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the matching layout resource.
    return (FragmentServicesKnowmoreBinding)bind(component, view, R.layout.fragment_services_knowmore);
  }
}
