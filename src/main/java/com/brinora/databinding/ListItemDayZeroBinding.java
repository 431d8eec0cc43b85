/*
 * Abstract binding for the list_item_day_zero layout, holding three CustomTextView references and
 * a DashListener variable. Its static inflate and bind overloads create or attach the concrete
 * binding through ViewDataBinding with that layout id. getListener returns whatever the subclass's
 * setListener last stored in mListener.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;

public abstract class ListItemDayZeroBinding extends ViewDataBinding {
  public final CustomTextView newRegDesc;

  public final CustomTextView newRegTitle;

  public final CustomTextView ppEdit;

  /**
   * The concrete binding reads this when ppEdit is clicked, so the value at click time decides
   * what the click does.
   */
  public DashListener mListener;

  /**
   * The concrete class passes in the three views from fixed slots of its bindings array.
   */
  public ListItemDayZeroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView newRegDesc, CustomTextView newRegTitle, CustomTextView ppEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newRegDesc = newRegDesc;
    this.newRegTitle = newRegTitle;
    this.ppEdit = ppEdit;
  }

  /**
   * Uses the default binding component; the deprecated overloads below accept an explicit one.
   */
  public static ListItemDayZeroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDayZeroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDayZeroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ListItemDayZeroBinding>inflateInternal(inflater, R.layout.list_item_day_zero, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ListItemDayZeroBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ListItemDayZeroBinding>inflateInternal(inflater, R.layout.list_item_day_zero, null, false, bindingComponent);
  }

  public static ListItemDayZeroBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_item_day_zero.
   */
  @Deprecated
  public static ListItemDayZeroBinding bind(View view, Object bindingComponent) {
    return (ListItemDayZeroBinding)bind(bindingComponent, view, R.layout.list_item_day_zero);
  }

  public DashListener getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable DashListener listener);
}
