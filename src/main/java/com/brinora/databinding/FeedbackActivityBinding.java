/*
 * Declares typed fields for the feedback_activity layout: its app bar, main LinearLayout,
 * connection-timeout view and FrameLayout. It also holds a RateusViewModel slot and the static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil.getDefaultComponent(), and every inflate path
 * ends in inflateInternal with R.layout.feedback_activity. getViewModel returns whatever the
 * concrete setViewModel last stored in mViewModel, or null if it was never called.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.rateus.RateusViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final LinearLayout cmMainLayout;
    /**
     * Typed as a plain View, so callers get only View methods from this field.
     */
    @NonNull
    public final View connectionTimeoutId;
    @NonNull
    public final FrameLayout loginfragment;
    public RateusViewModel mViewModel;

    /**
     * Keeps the four view references exactly as the subclass passes them. They are final for the
     * binding's lifetime.
     */
    public FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbar, LinearLayout cmMainLayout, View connectionTimeoutId,
        FrameLayout loginfragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.cmMainLayout = cmMainLayout;
        this.connectionTimeoutId = connectionTimeoutId;
        this.loginfragment = loginfragment;
    }

    public abstract void setViewModel(@Nullable RateusViewModel viewModel);

    @Nullable
    public RateusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Fills in DataBindingUtil.getDefaultComponent() as the component and delegates to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates into parent, attaching only when attachToParent is true.
        return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, parent, attachToParent, component);
    }

    @NonNull
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and no attach, so the root comes back detached.
        return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
    }

    public static FeedbackActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as this layout and casts the result to this type.
        return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
    }
}
