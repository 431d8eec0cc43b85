/*
 * Declares the binding for a dashboard list item. It holds a title, a nested RecyclerView and a
 * DashboardModel reference. The subclass implements setModel to store the model, and getModel
 * reads it back. Static factories inflate dashboard_list_item or bind an existing view, and the
 * overloads without a component fill in the default one.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.data.model.DashboardModel;
import com.brinora.helpers.CustomTextView;

public abstract class DashboardListItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dashRecycler;

  @NonNull
  public final CustomTextView dashTitle;

  /**
   * Written by the subclass's setModel and read by getModel. It stays null until a model is set.
   */
  public DashboardModel mModel;

  /**
   * Stores the recycler and title in the order the subclass passes them.
   */
  public DashboardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dashRecycler, CustomTextView dashTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashRecycler = dashRecycler;
    this.dashTitle = dashTitle;
  }

  /**
   * Also reached through setVariable when the model's variable id is used.
   */
  public abstract void setModel(@Nullable DashboardModel model);

  @Nullable
  public DashboardModel getModel() {
    return mModel;
  }

  /**
   * When root is non-null and attachToRoot is true, the item is added to root. Otherwise it is
   * returned detached.
   */
  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardListItemBinding>inflateInternal(inflater, R.layout.dashboard_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the caller must attach the returned view.
   */
  @Deprecated
  @NonNull
  public static DashboardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardListItemBinding>inflateInternal(inflater, R.layout.dashboard_list_item, null, false, component);
  }

  public static DashboardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for the dashboard_list_item layout id to this type.
   */
  @Deprecated
  public static DashboardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardListItemBinding)bind(component, view, R.layout.dashboard_list_item);
  }
}
