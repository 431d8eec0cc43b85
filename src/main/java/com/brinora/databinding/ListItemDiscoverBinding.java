/*
 * Abstract binding for the list_item_discover layout, holding a title CustomTextView, an ImageView
 * and two variables, a DiscoverModel and a DashListener. Static inflate overloads create the
 * binding from that layout id, and bind overloads attach it to an existing view, both using the
 * default binding component unless one is passed. The getters return the mModel and mListener
 * fields directly, and the concrete subclass implements the setters.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.data.model.DiscoverModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;

public abstract class ListItemDiscoverBinding extends ViewDataBinding {
  public final CustomTextView dicoverTitle;

  public final ImageView discoverImg;

  /**
   * Null by default until a subclass setter assigns it.
   */
  public DiscoverModel mModel;

  public DashListener mListener;

  /**
   * The local field count and both views come from the concrete subclass, which maps them from the
   * inflated layout.
   */
  public ListItemDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dicoverTitle, ImageView discoverImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicoverTitle = dicoverTitle;
    this.discoverImg = discoverImg;
  }

  public static ListItemDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDiscoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscoverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ListItemDiscoverBinding>inflateInternal(inflater, R.layout.list_item_discover, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ListItemDiscoverBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ListItemDiscoverBinding>inflateInternal(inflater, R.layout.list_item_discover, null, false, bindingComponent);
  }

  /**
   * Uses the default binding component; the cast in the overload below assumes the view was
   * inflated from list_item_discover.
   */
  public static ListItemDiscoverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDiscoverBinding bind(View view, Object bindingComponent) {
    return (ListItemDiscoverBinding)bind(bindingComponent, view, R.layout.list_item_discover);
  }

  public DiscoverModel getModel() {
    return mModel;
  }

  /**
   * getModel only returns the field, so reading the model after a set depends on the subclass
   * storing it into mModel.
   */
  public abstract void setModel(@Nullable DiscoverModel model);

  public DashListener getListener() {
    return mListener;
  }

  /**
   * As with the model, getListener returns mListener, so the subclass setter must assign that
   * field for the getter to see the new listener.
   */
  public abstract void setListener(@Nullable DashListener listener);
}
