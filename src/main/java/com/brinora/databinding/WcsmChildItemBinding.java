/*
 * Typed holder for the wcsm_child_item layout. It holds eleven final view fields set once in the
 * constructor, plus one bindable Boolean, mIsClikable. The setter is abstract so that the concrete
 * binding can mark itself dirty and rebind when the value changes, while the getter only reads the
 * field. Inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * overloads wrap an existing root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;

public abstract class WcsmChildItemBinding extends ViewDataBinding {
  public final LinearLayout childLayout;

  public final FrameLayout dummyLayout;

  public final RelativeLayout spinnerToLayout;

  public final TextView spinnerToTxt;

  public final View viewChild;

  public final TextView wcsmClon;

  public final TextView wcsmLable;

  public final TextView wcsmSpinnerFrom;

  public final LinearLayout wcsmSpinnerLayout;

  public final TextView wcsmSpinnerTo;

  public final TextView wcsmValue;

  /**
   * Null until a value is set; when the concrete binding draws, it unboxes null as false, which
   * gives the grey, dimmed look.
   */
  public Boolean mIsClikable;

  /**
   * Every view is already cast by the concrete constructor, and this class only stores the
   * references.
   */
  public WcsmChildItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childLayout, FrameLayout dummyLayout, RelativeLayout spinnerToLayout,
      TextView spinnerToTxt, View viewChild, TextView wcsmClon, TextView wcsmLable,
      TextView wcsmSpinnerFrom, LinearLayout wcsmSpinnerLayout, TextView wcsmSpinnerTo,
      TextView wcsmValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childLayout = childLayout;
    this.dummyLayout = dummyLayout;
    this.spinnerToLayout = spinnerToLayout;
    this.spinnerToTxt = spinnerToTxt;
    this.viewChild = viewChild;
    this.wcsmClon = wcsmClon;
    this.wcsmLable = wcsmLable;
    this.wcsmSpinnerFrom = wcsmSpinnerFrom;
    this.wcsmSpinnerLayout = wcsmSpinnerLayout;
    this.wcsmSpinnerTo = wcsmSpinnerTo;
    this.wcsmValue = wcsmValue;
  }

  /**
   * The concrete binding stores the value, raises a dirty bit and requests a rebind. Writing
   * mIsClikable directly skips all of that, so the views would not update.
   */
  public abstract void setIsClikable(Boolean isClikable);

  public Boolean getIsClikable() {
    // Returns the stored object as is, possibly null, without unboxing.
    return mIsClikable;
  }

  public static WcsmChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WcsmChildItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WcsmChildItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The one-argument and three-argument overloads funnel into this call or its two-argument
    // sibling, always with R.layout.wcsm_child_item.
    return ViewDataBinding.<WcsmChildItemBinding>inflateInternal(inflater, R.layout.wcsm_child_item, root, attachToRoot, component);
  }

  @Deprecated
  public static WcsmChildItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns an unattached view that the caller must add
    // itself.
    return ViewDataBinding.<WcsmChildItemBinding>inflateInternal(inflater, R.layout.wcsm_child_item, null, false, component);
  }

  public static WcsmChildItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WcsmChildItemBinding bind(View view, Object component) {
    // Resolves the binding registered for R.layout.wcsm_child_item and narrows it with a cast.
    return (WcsmChildItemBinding)bind(component, view, R.layout.wcsm_child_item);
  }
}
