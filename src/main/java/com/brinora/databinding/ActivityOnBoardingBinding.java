/*
 * Declares the on-boarding screen binding: seven view references fixed at construction, plus the
 * current OnBoardingViewModel, whose setter each subclass must supply. The static inflate and bind
 * helpers all funnel into the deprecated overloads. Those either inflate
 * R.layout.activity_on_boarding or wrap a view already built from it, then cast the result to this
 * type. The short forms just fill in DataBindingUtil.defaultComponent.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.login.OnBoardingViewModel;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
    public final LinearLayout layoutBottom;
    public final LinearLayout llDots;
    public final TextView tvIntro;
    public final TextView tvSignUp;
    public final TextView tvSkip;
    public final TextView txtLogIn;
    public final ViewPager vpOnBoarding;
    /**
     * Holds the view model last set, and is null until one is set; getViewModel returns it
     * unchanged.
     */
    public OnBoardingViewModel mViewModel;
    public ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutBottom, LinearLayout llDots, TextView tvIntro, TextView tvSignUp,
        TextView tvSkip, TextView txtLogIn, ViewPager vpOnBoarding) {
        // _localFieldCount tells the base class how many observed local fields this binding
        // tracks; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.llDots = llDots;
        this.tvIntro = tvIntro;
        this.tvSignUp = tvSignUp;
        this.tvSkip = tvSkip;
        this.txtLogIn = txtLogIn;
        this.vpOnBoarding = vpOnBoarding;
    }
    public abstract void setViewModel(OnBoardingViewModel viewModel);
    public OnBoardingViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOnBoardingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityOnBoardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the layout's root view comes back on its
        // own, not attached to any parent.
        return (ActivityOnBoardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityOnBoardingBinding bind(View view,
        Object bindingComponent) {
        // Wraps a view already inflated from activity_on_boarding instead of inflating a new one,
        // then casts the base result to this type.
        return (ActivityOnBoardingBinding)bind(bindingComponent, view, R.layout.activity_on_boarding);
    }
}
