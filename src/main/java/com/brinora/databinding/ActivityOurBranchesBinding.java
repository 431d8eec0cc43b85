/*
 * Declares the branches screen binding: an AppBarLayout reference fixed at construction, plus the
 * current QuickTourViewModel, whose setter subclasses supply. Every static inflate and bind form
 * ends in a deprecated overload. That overload inflates R.layout.activity_our_branches, or wraps a
 * view already built from it, and casts the result to this type. The shorter forms fill in
 * DataBindingUtil.defaultComponent.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityOurBranchesBinding extends ViewDataBinding {
    public final AppBarLayout appbar;
    /**
     * Null until a view model is set; getViewModel returns it unchanged.
     */
    public QuickTourViewModel mViewModel;
    public ActivityOurBranchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
    }
    public abstract void setViewModel(QuickTourViewModel viewModel);
    public QuickTourViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityOurBranchesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOurBranchesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOurBranchesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOurBranchesBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOurBranchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_our_branches, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityOurBranchesBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // A null parent and attachToRoot false return the layout's root view on its own, not
        // attached anywhere.
        return (ActivityOurBranchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_our_branches, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityOurBranchesBinding bind(View view,
        Object bindingComponent) {
        // Reuses an existing view tree from activity_our_branches instead of inflating, and casts
        // the base result to this type.
        return (ActivityOurBranchesBinding)bind(bindingComponent, view, R.layout.activity_our_branches);
    }
}
