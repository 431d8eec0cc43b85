/*
 * Typed holder for the wcsm_header_item layout. It keeps seven final views, set once in the
 * constructor, and three bindable variables: a Boolean, a WCSMHeader and a WCSMSTATUS. Each setter
 * is abstract so that a concrete binding can mark itself dirty and rebind, and each getter only
 * returns the stored field, which is null until set. Inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing root. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.data.model.WCSMHeader;
import com.brinora.data.model.WCSMSTATUS;

public abstract class WcsmHeaderItemBinding extends ViewDataBinding {
  public final TextView decTxt;

  public final RadioButton radioBtn1;

  public final RadioButton radioBtn2;

  public final RadioGroup radioLayout;

  /**
   * Held as a plain View, so any more specific use needs a cast.
   */
  public final View viewTilte;

  public final TextView wcsmMore;

  public final TextView wcsmTitle;

  /**
   * Null until setIsClikable runs, and the getter returns that null unchanged.
   */
  public Boolean mIsClikable;

  public WCSMHeader mModel;

  public WCSMSTATUS mViewModel;

  /**
   * Views arrive already cast by the concrete constructor, and this class only keeps the
   * references.
   */
  public WcsmHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView decTxt, RadioButton radioBtn1, RadioButton radioBtn2, RadioGroup radioLayout,
      View viewTilte, TextView wcsmMore, TextView wcsmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decTxt = decTxt;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioLayout = radioLayout;
    this.viewTilte = viewTilte;
    this.wcsmMore = wcsmMore;
    this.wcsmTitle = wcsmTitle;
  }

  /**
   * Abstract so that the concrete binding can flag itself dirty on change; assigning mIsClikable
   * directly bypasses the rebind.
   */
  public abstract void setIsClikable(Boolean isClikable);

  public Boolean getIsClikable() {
    return mIsClikable;
  }

  /**
   * A new model only reaches the views through this setter's implementation; writing mModel
   * directly skips the redraw.
   */
  public abstract void setModel(WCSMHeader model);

  public WCSMHeader getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel: the implementation stores the value and schedules a rebind, and the
   * field alone does not.
   */
  public abstract void setViewModel(WCSMSTATUS viewModel);

  public WCSMSTATUS getViewModel() {
    return mViewModel;
  }

  public static WcsmHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WcsmHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WcsmHeaderItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here or in the two-argument variant, always with
    // R.layout.wcsm_header_item.
    return ViewDataBinding.<WcsmHeaderItemBinding>inflateInternal(inflater, R.layout.wcsm_header_item, root, attachToRoot, component);
  }

  @Deprecated
  public static WcsmHeaderItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<WcsmHeaderItemBinding>inflateInternal(inflater, R.layout.wcsm_header_item, null, false, component);
  }

  public static WcsmHeaderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WcsmHeaderItemBinding bind(View view, Object component) {
    // Resolves the binding registered for R.layout.wcsm_header_item and narrows it with a cast.
    return (WcsmHeaderItemBinding)bind(component, view, R.layout.wcsm_header_item);
  }
}
