/*
 * Abstract binding for one multi-login list row, exposing the row's divider view and text view
 * plus a MultiLoginViewModel slot. Every static inflate and bind method resolves to
 * ViewDataBinding with the multi_login_list_item layout, and the result is cast to this type.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.login.MultiLoginViewModel;

public abstract class MultiLoginListItemBinding extends androidx.databinding.ViewDataBinding {
    public final View divViewList;
    public final TextView tvView;

    /**
     * Set only through the subclass's setViewmodel; getViewmodel returns null until then.
     */
    public MultiLoginViewModel mViewmodel;

    public MultiLoginListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divViewList, TextView tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divViewList = divViewList;
        this.tvView = tvView;
    }

    public abstract void setViewmodel(MultiLoginViewModel viewmodel);

    public MultiLoginViewModel getViewmodel() {
        return mViewmodel;
    }

    public static MultiLoginListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The short overloads pass DataBindingUtil's default component to the deprecated
        // overloads, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MultiLoginListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MultiLoginListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MultiLoginListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_login_list_item, root, attachToRoot, component);
    }
    @Deprecated
    public static MultiLoginListItemBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent the row is inflated detached, so the caller must add the binding's root
        // to a view itself.
        return (MultiLoginListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_login_list_item, null, false, component);
    }
    public static MultiLoginListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MultiLoginListItemBinding bind(View view, Object component) {
        // Binds views that were already inflated from multi_login_list_item; the cast assumes that
        // layout.
        return (MultiLoginListItemBinding) ViewDataBinding.bind(component, view, R.layout.multi_login_list_item);
    }
}
