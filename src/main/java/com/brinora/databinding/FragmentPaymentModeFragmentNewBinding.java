/*
 * Holds typed references to the views of fragment_payment_mode_fragment_new, together with static
 * factories that inflate or bind that layout. The views are an app bar, a drawer, a scroll view, a
 * web view, a message text view and several frame, linear and card containers. Unlike the other
 * bindings in this package, it declares no view model variable and no abstract setter. Overloads
 * without a component pass DataBindingUtil's default component to deprecated ones, which call
 * inflateInternal or bind with the layout id and cast the result.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentPaymentModeFragmentNewBinding extends ViewDataBinding {
  public final AppBarLayout appbar;

  public final ConstraintLayout constraintLayout2;

  public final CardView cvPaymentDetails;

  public final DrawerLayout drawerLayoutPaymentOption;

  public final FrameLayout flFooter;

  public final FrameLayout layConnection;

  /**
   * layFooter and layHeader are typed only as View, so callers must cast them before using
   * anything more specific.
   */
  public final View layFooter;

  public final View layHeader;

  public final LinearLayout layPaymentDetails;

  public final LinearLayout llImageLayout;

  public final LinearLayout noPaymentContent;

  public final FrameLayout rightSlidingForbankFrameLayout;

  public final ScrollView svMain;

  public final CustomTextView tvMessage;

  public final WebView wvPayment;

  /**
   * Fifteen view arguments follow the local field count, in the same order as the fields; a
   * subclass must pass them in that order.
   */
  public FragmentPaymentModeFragmentNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ConstraintLayout constraintLayout2,
      CardView cvPaymentDetails, DrawerLayout drawerLayoutPaymentOption, FrameLayout flFooter,
      FrameLayout layConnection, View layFooter, View layHeader, LinearLayout layPaymentDetails,
      LinearLayout llImageLayout, LinearLayout noPaymentContent,
      FrameLayout rightSlidingForbankFrameLayout, ScrollView svMain, CustomTextView tvMessage,
      WebView wvPayment) {
    // Each field is final and is set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.constraintLayout2 = constraintLayout2;
    this.cvPaymentDetails = cvPaymentDetails;
    this.drawerLayoutPaymentOption = drawerLayoutPaymentOption;
    this.flFooter = flFooter;
    this.layConnection = layConnection;
    this.layFooter = layFooter;
    this.layHeader = layHeader;
    this.layPaymentDetails = layPaymentDetails;
    this.llImageLayout = llImageLayout;
    this.noPaymentContent = noPaymentContent;
    this.rightSlidingForbankFrameLayout = rightSlidingForbankFrameLayout;
    this.svMain = svMain;
    this.tvMessage = tvMessage;
    this.wvPayment = wvPayment;
  }

  /**
   * Inflates using root for layout parameters and attaches the result only if attachToRoot is
   * true.
   */
  public static FragmentPaymentModeFragmentNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding whose root view has no parent yet.
   */
  public static FragmentPaymentModeFragmentNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentModeFragmentNewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only when the binding created for this layout id is this type or a
    // subclass of it.
    return (FragmentPaymentModeFragmentNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_mode_fragment_new, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentPaymentModeFragmentNewBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentPaymentModeFragmentNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_mode_fragment_new, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout.
   */
  public static FragmentPaymentModeFragmentNewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentModeFragmentNewBinding bind(View view,
      Object component) {
    return (FragmentPaymentModeFragmentNewBinding)bind(component, view, R.layout.fragment_payment_mode_fragment_new);
  }
}
