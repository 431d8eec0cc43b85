/*
 * Holds references to the fragment_dashboard views and a DashboardViewmodel slot. The views are a
 * progress bar and a recycler view inside a swipe refresh container, plus a nested binding for the
 * included connection timeout layout. Static inflate and bind overloads supply the default
 * component and delegate to the deprecated forms. Those inflate or bind fragment_dashboard and
 * cast the result to this type.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.dashboard.DashboardViewmodel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view; its own views are reached through it.
   */
  public final ConnectionTimeoutNewBinding connectionLayout;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeContainer;

  /**
   * Stored by setViewmodel; null until one is set.
   */
  public DashboardViewmodel mViewmodel;

  public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConnectionTimeoutNewBinding connectionLayout, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionLayout = connectionLayout;
    // Registers connectionLayout as contained in this binding, so its rebinds are coordinated
    // through this one.
    setContainedBinding(this.connectionLayout);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setViewmodel(DashboardViewmodel viewmodel);

  public DashboardViewmodel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller attaches the returned root view.
   */
  public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_dashboard.
   */
  public static FragmentDashboardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(View view, Object component) {
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
