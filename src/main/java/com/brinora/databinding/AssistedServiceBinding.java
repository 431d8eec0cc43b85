/*
 * Gives typed access to the assisted_service layout's views and to a bindable QuickTourViewModel,
 * and offers static factories that inflate that layout or bind it to an existing view. The
 * constructor stores views that a subclass has already looked up. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which use
 * ViewDataBinding with R.layout.assisted_service. setViewModel is abstract, and the subclass
 * stores the model in mViewModel and schedules a rebind.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class AssistedServiceBinding extends ViewDataBinding {
    /**
     * The subscribe button is the one view in this layout that the subclass wires to the view
     * model, through a click listener.
     */
    @NonNull
    public final CustomButton assistedSubscribe;

    /**
     * Pager whose dot indicators appear to live in llDots. This binding only holds both references
     * and does not connect them.
     */
    @NonNull
    public final ViewPager assviewPager;

    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final CustomTextView textView2;

    @NonNull
    public final CustomTextView textView3;

    @NonNull
    public final CustomTextView textView4;

    @NonNull
    public final CustomTextView textView5;

    @NonNull
    public final CustomTextView textView6;

    @NonNull
    public final View view3;

    /**
     * The current view model, written only by the subclass's setViewModel. The subscribe click
     * reads it, and a null value makes the click do nothing.
     */
    @Bindable
    public QuickTourViewModel mViewModel;

    public AssistedServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
          CustomButton assistedSubscribe, ViewPager assviewPager, LinearLayout llDots,
          CustomTextView textView2, CustomTextView textView3, CustomTextView textView4,
          CustomTextView textView5, CustomTextView textView6, View view3) {
        // The local field count comes from the subclass, which passes 0 because nothing here is
        // observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.assistedSubscribe = assistedSubscribe;
        this.assviewPager = assviewPager;
        this.llDots = llDots;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.view3 = view3;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. A null model is
     * accepted.
     */
    public abstract void setViewModel(@Nullable QuickTourViewModel viewModel);

    @Nullable
    public QuickTourViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so the caller needs no component of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<AssistedServiceBinding>inflateInternal(inflater, R.layout.assisted_service, root, attachToRoot, component);
    }

    @NonNull
    public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssistedServiceBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Gives a detached view, so the caller must attach it or set it as content.
        return ViewDataBinding.<AssistedServiceBinding>inflateInternal(inflater, R.layout.assisted_service, null, false, component);
    }

    public static AssistedServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AssistedServiceBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Looks up or creates this binding for a view already inflated from assisted_service, then
        // casts it to this type.
        return (AssistedServiceBinding)bind(component, view, R.layout.assisted_service);
    }
}
