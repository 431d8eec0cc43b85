/*
 * Holds the four views of the main_login layout and offers the static inflate and bind entry
 * points that return a binding for it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.main_login, and the overloads without a component argument
 * fill one in from DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainLoginBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;
    @NonNull

    public final ConstraintLayout cmMainLayout;
    @NonNull
    public final View connectionTimeoutId;
    @NonNull
    public final FrameLayout loginfragment;

    /**
     * The view fields are final and set only here, after _bindingComponent, _root and
     * _localFieldCount go unchanged to ViewDataBinding.
     */
    public MainLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar, ConstraintLayout cmMainLayout, View connectionTimeoutId
        , FrameLayout loginfragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cmMainLayout = cmMainLayout;
        this.connectionTimeoutId = connectionTimeoutId;
        this.loginfragment = loginfragment;
    }


    @NonNull
    @Deprecated
    public static MainLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot act as in LayoutInflater.inflate: root supplies layout parameters
        // and, when attachToRoot is true, becomes the parent.
        return ViewDataBinding.<MainLoginBinding>inflateInternal(inflater, R.layout.main_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument form, which inflates with no parent and attachToRoot false,
        // so the root view gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MainLoginBinding>inflateInternal(inflater, R.layout.main_login, null, false, bindingComponent);
    }
    public static MainLoginBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding result to this type; a null result passes through the cast as
        // null.
        return (MainLoginBinding)bind(bindingComponent, view, R.layout.main_login);
    }
}
