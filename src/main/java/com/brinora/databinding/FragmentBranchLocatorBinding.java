/*
 * Exposes the branch-locator fragment's views, fixed at construction, and a QuickTourViewModel
 * that may be replaced at any time. The static inflate and bind methods all hand
 * R.layout.fragment_branch_locator to ViewDataBinding and return the concrete subclass, which
 * implements setViewModel. Click handling lives entirely in that subclass.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class FragmentBranchLocatorBinding extends ViewDataBinding {
  @NonNull
  public final WebView WebviewBranch;

  @NonNull
  public final View connectionTimeoutId;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout layBranchList;

  @NonNull
  public final ListView lvBranchList;

  /**
   * In the subclass this is the layout's root view itself, taken from slot 0, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout maincons;

  @NonNull
  public final ProgressBar progressBranch;

  @NonNull
  public final CustomTextView tvHead;

  /**
   * Read at click time by the subclass's single listener, so a replacement applies to the next
   * tap.
   */
  @Bindable
  public QuickTourViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount and supplies the views in this signature's order.
   */
  public FragmentBranchLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView WebviewBranch, View connectionTimeoutId, FrameLayout frameLayout,
      ConstraintLayout layBranchList, ListView lvBranchList, ConstraintLayout maincons,
      ProgressBar progressBranch, CustomTextView tvHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.WebviewBranch = WebviewBranch;
    this.connectionTimeoutId = connectionTimeoutId;
    this.frameLayout = frameLayout;
    this.layBranchList = layBranchList;
    this.lvBranchList = lvBranchList;
    this.maincons = maincons;
    this.progressBranch = progressBranch;
    this.tvHead = tvHead;
  }

  public abstract void setViewModel(@Nullable QuickTourViewModel viewModel);

  @Nullable
  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the caller adds the view.
   */
  @NonNull
  public static FragmentBranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBranchLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchLocatorBinding>inflateInternal(inflater, R.layout.fragment_branch_locator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBranchLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBranchLocatorBinding>inflateInternal(inflater, R.layout.fragment_branch_locator, null, false, component);
  }

  /**
   * Wraps an already inflated view. The lookup is keyed on R.layout.fragment_branch_locator, so
   * the view must come from that layout.
   */
  public static FragmentBranchLocatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBranchLocatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBranchLocatorBinding)bind(component, view, R.layout.fragment_branch_locator);
  }
}
