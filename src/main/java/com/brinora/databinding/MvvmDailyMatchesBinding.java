/*
 * Declares the typed view holder for the mvvm_daily_matches layout. Each final field is one view
 * found in that layout, and mViewModel holds the DailyMatchesViewModel attached to it. The static
 * inflate methods build the view tree from R.layout.mvvm_daily_matches and return the binding,
 * while bind wraps a view tree that already exists; both go through ViewDataBinding, which picks
 * the concrete subclass. The overloads without a component argument pass DataBindingUtil's default
 * component. setViewModel is left to the subclass, which decides whether storing a model triggers
 * a rebind.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.dailymatches.DailyMatchesViewModel;
import com.lorentzos.flingswipe.SwipeFlingAdapterView;

public abstract class MvvmDailyMatchesBinding extends ViewDataBinding {
    @NonNull
    public final SwipeFlingAdapterView cardStack;
    @NonNull
    public final ProgressBar circularProgressBar;
    /**
     * Typed as plain View, like nomatchesId, nomatchesLast, paymentPromo and toolbar, so this
     * binding reaches these views only through View methods.
     */
    @NonNull
    public final View connectionTimeoutId;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ProgressBar dailyProgress;
    @NonNull
    public final RelativeLayout layDailyMatch;
    @NonNull
    public final FrameLayout loginfragment;
    @NonNull
    public final View nomatchesId;
    @NonNull
    public final View nomatchesLast;
    @NonNull
    public final View paymentPromo;
    @NonNull
    public final View toolbar;
    @NonNull
    public final CustomTextView tvDailyDesc;
    @NonNull
    public final CustomTextView tvDailyProgress;
    /**
     * Public and unsynchronised; getViewModel returns it as is, and it stays null until the
     * subclass's setViewModel runs.
     */
    public DailyMatchesViewModel mViewModel;

    /**
     * Only stores the views the subclass resolves from its bindings array; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public MvvmDailyMatchesBinding( Object _bindingComponent,  View _root, int _localFieldCount,  SwipeFlingAdapterView cardStack,  ProgressBar circularProgressBar,  View connectionTimeoutId,  RelativeLayout container,  ProgressBar dailyProgress,  RelativeLayout layDailyMatch,  FrameLayout loginfragment,  View nomatchesId,  View nomatchesLast,  View paymentPromo,  View toolbar,  CustomTextView tvDailyDesc,  CustomTextView tvDailyProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardStack = cardStack;
        this.circularProgressBar = circularProgressBar;
        this.connectionTimeoutId = connectionTimeoutId;
        this.container = container;
        this.dailyProgress = dailyProgress;
        this.layDailyMatch = layDailyMatch;
        this.loginfragment = loginfragment;
        this.nomatchesId = nomatchesId;
        this.nomatchesLast = nomatchesLast;
        this.paymentPromo = paymentPromo;
        this.toolbar = toolbar;
        this.tvDailyDesc = tvDailyDesc;
        this.tvDailyProgress = tvDailyProgress;
    }

    public abstract void setViewModel( DailyMatchesViewModel viewModel);

    @Nullable
    public DailyMatchesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvvmDailyMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MvvmDailyMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MvvmDailyMatchesBinding inflate(@NonNull LayoutInflater inflater,  ViewGroup root,  boolean attachToRoot,  Object component) {
        return (MvvmDailyMatchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_daily_matches, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MvvmDailyMatchesBinding inflate(@NonNull LayoutInflater inflater,  Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (MvvmDailyMatchesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_daily_matches, null, false, component);
    }

    public static MvvmDailyMatchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MvvmDailyMatchesBinding bind( View view,  Object component) {
        // The cast assumes the view was inflated from mvvm_daily_matches.
        return (MvvmDailyMatchesBinding)bind(component, view, R.layout.mvvm_daily_matches);
    }
}
