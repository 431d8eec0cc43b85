/*
 * Declares the binding for the list_item_wedding_service layout: one ImageView field, the Services
 * model variable, and static inflate and bind entry points. The concrete subclass supplies
 * setModel. Overloads without a component argument pass DataBindingUtil's default component to the
 * forms that take one.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

public abstract class ListItemWeddingServiceBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageView weddingImg;
    /**
     * getModel returns this field as it is, so it is null until something assigns it.
     */
    public com.brinora.data.model.WeddingServiceModel.Services mModel;

    /**
     * weddingImg is the only view argument, so the subclass passes just that one mapped slot after
     * the standard three arguments.
     */
    public ListItemWeddingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView weddingImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.weddingImg = weddingImg;
    }
    public abstract void setModel(@Nullable com.brinora.data.model.WeddingServiceModel.Services Model);
    @Nullable
    public com.brinora.data.model.WeddingServiceModel.Services getModel() {
        return mModel;
    }
    @NonNull
    public static ListItemWeddingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemWeddingServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemWeddingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // This inflates with no parent and attachToRoot false, so the caller adds the root view to
        // a container itself.
        return (ListItemWeddingServiceBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.list_item_wedding_service, null, false, bindingComponent);
    }
    public static ListItemWeddingServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemWeddingServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a root given, the inflated layout takes that container's layout params, and it is
        // added to the container when attachToRoot is true.
        return (ListItemWeddingServiceBinding) ViewDataBinding.inflateInternal(inflater, com.brinora.R.layout.list_item_wedding_service, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ListItemWeddingServiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This is for a view already inflated from list_item_wedding_service, and the cast expects
        // that layout's binding.
        return (ListItemWeddingServiceBinding)bind(bindingComponent, view, com.brinora.R.layout.list_item_wedding_service);
    }
}
