/*
 * Holds typed references to the views of the fragment_branch_map layout and a QuickTourViewModel
 * slot, and offers static factories that inflate or bind that layout. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the work through ViewDataBinding.inflateInternal or bind with the
 * layout id, then cast the result to this type. The subclass created for that layout supplies
 * setViewModel and the listener wiring.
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
import com.brinora.viewmodel.quicktour.QuickTourViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentBranchMapBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the subclass's lookup of the
   * inflated hierarchy.
   */
  public final ConstraintLayout conlay1;

  public final AppBarLayout include2;

  public final ImageView ivNext;

  public final ImageView ivPrev;

  public final TextView tvAddress;

  public final TextView tvLocality;

  /**
   * Written by the subclass's setViewModel and read when a click happens; null until a view model
   * is set.
   */
  public QuickTourViewModel mViewModel;

  public FragmentBranchMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conlay1, AppBarLayout include2, ImageView ivNext, ImageView ivPrev,
      TextView tvAddress, TextView tvLocality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conlay1 = conlay1;
    this.include2 = include2;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.tvAddress = tvAddress;
    this.tvLocality = tvLocality;
  }

  /**
   * The subclass stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBranchMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  public static FragmentBranchMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchMapBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentBranchMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch_map, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentBranchMapBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentBranchMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_branch_map, null, false, component);
  }

  /**
   * Expects a view already inflated from fragment_branch_map, since the layout id is passed on to
   * match the binding.
   */
  public static FragmentBranchMapBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchMapBinding bind(View view, Object component) {
    return (FragmentBranchMapBinding)bind(component, view, R.layout.fragment_branch_map);
  }
}
