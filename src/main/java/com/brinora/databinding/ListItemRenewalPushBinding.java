/*
 * Declares the view fields and the two bound variables for the list_item_renewal_push layout, plus
 * static entry points that inflate or bind it. A concrete subclass maps the views and implements
 * the two abstract setters. mListener and mModel live here so that getListener and getModel can
 * return what those setters store. Each inflate or bind overload without a component argument
 * delegates to the matching form, passing DataBindingUtil's default component.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ListItemRenewalPushBinding extends ViewDataBinding {


    @NonNull
    public final com.brinora.helpers.CustomTextView dayleft;
    @NonNull
    public final com.brinora.helpers.CustomTextView matchesCount;
    @NonNull
    public final com.brinora.helpers.CustomTextView matchesCountTxt;
    @NonNull
    public final com.brinora.helpers.CustomTextView renewUpgrade;
    @NonNull
    public final com.brinora.helpers.CustomTextView unusedCount;
    @NonNull
    public final com.brinora.helpers.CustomTextView unusedCountTxt;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view1;
    /**
     * The getters return these fields as they are, so each is null until a value is assigned.
     */
    public com.brinora.helpers.DashListener mListener;
    public com.brinora.data.model.ProfileInfoModel mModel;

    /**
     * The views come in alphabetical order of field name, and the subclass must pass its mapped
     * views in exactly that order. Several arguments share a type, so swapping two of them
     * compiles but binds the wrong views. _localFieldCount is the number of observable fields the
     * subclass tracks.
     */
    public ListItemRenewalPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brinora.helpers.CustomTextView dayleft
        , com.brinora.helpers.CustomTextView matchesCount
        , com.brinora.helpers.CustomTextView matchesCountTxt
        , com.brinora.helpers.CustomTextView renewUpgrade
        , com.brinora.helpers.CustomTextView unusedCount
        , com.brinora.helpers.CustomTextView unusedCountTxt
        , android.view.View view
        , android.view.View view1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayleft = dayleft;
        this.matchesCount = matchesCount;
        this.matchesCountTxt = matchesCountTxt;
        this.renewUpgrade = renewUpgrade;
        this.unusedCount = unusedCount;
        this.unusedCountTxt = unusedCountTxt;
        this.view = view;
        this.view1 = view1;
    }
    public abstract void setListener(@Nullable com.brinora.helpers.DashListener Listener);
    @Nullable
    public com.brinora.helpers.DashListener getListener() {
        return mListener;
    }
    public abstract void setModel(@Nullable com.brinora.data.model.ProfileInfoModel Model);
    @Nullable
    public com.brinora.data.model.ProfileInfoModel getModel() {
        return mModel;
    }
    @NonNull
    public static ListItemRenewalPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRenewalPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because list_item_renewal_push produces a binding of this type or a
        // subclass of it.
        return (ListItemRenewalPushBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.list_item_renewal_push, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemRenewalPushBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent (null, false), so the caller adds the returned root to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemRenewalPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ListItemRenewalPushBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.list_item_renewal_push, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from list_item_renewal_push. It uses the default
     * component.
     */
    public static ListItemRenewalPushBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemRenewalPushBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which layout's binding to build, and the cast expects that
        // binding to be this type.
        return (ListItemRenewalPushBinding)bind(bindingComponent, view, com.brinora.R.layout.list_item_renewal_push);
    }
}
