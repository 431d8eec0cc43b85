/*
 * Declares the binding for the loadmore_new layout: a ConstraintLayout container and a TextView,
 * with no bound variables, plus static inflate and bind entry points. Each overload without a
 * component argument passes DataBindingUtil's default component to the form that takes one.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class LoadmoreNewBinding extends ViewDataBinding {


    /**
     * The concrete binding passes the layout's root as this view, so this field and getRoot()
     * refer to the same view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layLoadmore;
    @NonNull
    public final android.widget.TextView loading;

    /**
     * Views are passed in field-name order, layLoadmore then loading, and the subclass's casts
     * must follow that order.
     */
    public LoadmoreNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layLoadmore
        , android.widget.TextView loading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layLoadmore = layLoadmore;
        this.loading = loading;
    }
    @NonNull
    public static LoadmoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadmoreNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoadmoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent, so the caller attaches the returned root itself.
        return (LoadmoreNewBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.loadmore_new, null, false, bindingComponent);
    }
    public static LoadmoreNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoadmoreNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LoadmoreNewBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.loadmore_new, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static LoadmoreNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This is for a view already inflated from loadmore_new.
        return (LoadmoreNewBinding)bind(bindingComponent, view, com.brinora.R.layout.loadmore_new);
    }
}
