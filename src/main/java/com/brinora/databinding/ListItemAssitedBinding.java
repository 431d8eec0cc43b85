/*
 * Abstract binding for the list_item_assited layout, exposing its single ImageView. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * using the default binding component unless one is passed in.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;

public abstract class ListItemAssitedBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Stores the ImageView that the concrete subclass takes from slot 0 of its bindings array.
   */
  public ListItemAssitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Uses the default binding component and goes through the deprecated overload below, which
   * performs the inflation.
   */
  public static ListItemAssitedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemAssitedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAssitedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ListItemAssitedBinding>inflateInternal(inflater, R.layout.list_item_assited, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ListItemAssitedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ListItemAssitedBinding>inflateInternal(inflater, R.layout.list_item_assited, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the cast in the overload below assumes the view was inflated
   * from list_item_assited.
   */
  public static ListItemAssitedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAssitedBinding bind(View view, Object bindingComponent) {
    return (ListItemAssitedBinding)bind(bindingComponent, view, R.layout.list_item_assited);
  }
}
