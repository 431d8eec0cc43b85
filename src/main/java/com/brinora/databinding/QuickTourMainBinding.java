/*
 * Declares typed references to the views of the quick tour layout and a slot for its
 * QuickTourViewModel. It also offers static helpers that either inflate R.layout.quick_tour_main
 * or attach to an already inflated view. Every helper ends in ViewDataBinding.inflateInternal or
 * bind and casts the result to this type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Subclasses fill the view fields through the constructor and must implement setViewModel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class QuickTourMainBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final ConstraintLayout layQuickTour;

  public final LinearLayout llDots;

  public final ViewPager pager;

  public final CustomTextView skip;

  public final CustomTextView tourBack;

  public final CustomTextView tourNext;

  /**
   * Set by the subclass in setViewModel; getViewModel only returns it.
   */
  public QuickTourViewModel mViewModel;

  public QuickTourMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout layQuickTour, LinearLayout llDots, ViewPager pager,
      CustomTextView skip, CustomTextView tourBack, CustomTextView tourNext) {
    // The local field count tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layQuickTour = layQuickTour;
    this.llDots = llDots;
    this.pager = pager;
    this.skip = skip;
    this.tourBack = tourBack;
    this.tourNext = tourNext;
  }

  public abstract void setViewModel(QuickTourViewModel viewModel);

  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  public static QuickTourMainBinding inflate(LayoutInflater inflater) {
    // Goes through the Object-component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QuickTourMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether the inflated view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTourMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding built for this layout is a QuickTourMainBinding.
    return (QuickTourMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quick_tour_main, root, attachToRoot, component);
  }

  @Deprecated
  public static QuickTourMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return (QuickTourMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quick_tour_main, null, false, component);
  }

  public static QuickTourMainBinding bind(View view) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTourMainBinding bind(View view, Object component) {
    // The view must come from quick_tour_main, or the cast can fail.
    return (QuickTourMainBinding)bind(component, view, R.layout.quick_tour_main);
  }
}
