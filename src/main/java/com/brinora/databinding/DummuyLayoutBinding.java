/*
 * Provides the inflate and bind entry points for dummuy_layout. The class declares no view fields
 * and no variables, so the binding holds only what the base class keeps. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and end in inflateInternal or the base bind with R.layout.dummuy_layout.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;

public abstract class DummuyLayoutBinding extends ViewDataBinding {
    public DummuyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DummuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DummuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates into parent, attaching only when attachToParent is true; the returned binding
        // wraps the new root.
        return ViewDataBinding.<DummuyLayoutBinding>inflateInternal(inflater, R.layout.dummuy_layout, parent, attachToParent, component);
    }

    @NonNull
    public static DummuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DummuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the root is returned detached.
        return ViewDataBinding.<DummuyLayoutBinding>inflateInternal(inflater, R.layout.dummuy_layout, null, false, component);
    }

    public static DummuyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DummuyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as this layout and casts the result to this type.
        return (DummuyLayoutBinding)bind(component, view, R.layout.dummuy_layout);
    }
}
