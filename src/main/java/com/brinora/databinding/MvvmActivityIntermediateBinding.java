/*
 * Abstract binding for the intermediate screen layout. It exposes every view the screen's code
 * needs: the close icon, the description, the editable field, the main button, three document
 * buttons and a trust card, plus an IntermediateViewModel slot. A concrete subclass fills the
 * fields from the inflated views through the constructor and implements setViewModel. The static
 * inflate and bind methods route through ViewDataBinding with mvvm_activity_intermediate and
 * return that subclass.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.intermediate.IntermediateViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class MvvmActivityIntermediateBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The three document buttons share one click path in the subclass, and each forwards the
     * clicked view to the view model.
     */
    public final CustomButton btnDrivingLicence;
    public final CustomButton btnPanCard;
    public final CustomButton btnPassport;
    public final ConstraintLayout constraintLayoutInner;
    public final ConstraintLayout constraintTrust;
    public final Guideline guideline;
    public final ImageView imgTrustCheckOne;
    public final ImageView interClose;
    public final CustomButton interCta;
    public final CustomTextView interDesc;
    public final CustomEditText interEdit;
    public final ImageView interIcon;
    public final CustomTextView interPaymentContent;
    public final CustomTextView interPaymentDoorstep;
    public final CustomTextView interSafeContent;
    /**
     * Root ConstraintLayout of the layout.
     */
    public final ConstraintLayout layout;
    public final TextView trustDesc;
    /**
     * Trust card views; none of them is bound to the view model.
     */
    public final MaterialCardView trustParent;
    public final TextView trustSub;
    public final TextView trustSubTwo;
    public final TextView trustTitle;

    /**
     * Written only by the subclass's setViewModel, which also schedules a rebind; it is null until
     * then.
     */
    public IntermediateViewModel mViewModel;

    /**
     * Parameters follow the field order, and the subclass must pass each view in exactly this
     * order: adjacent parameters share types, so a swap would still compile.
     */
    public MvvmActivityIntermediateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnDrivingLicence, CustomButton btnPanCard, CustomButton btnPassport
        , ConstraintLayout constraintLayoutInner, ConstraintLayout constraintTrust, Guideline guideline
        , ImageView imgTrustCheckOne, ImageView interClose, CustomButton interCta
        , CustomTextView interDesc, CustomEditText interEdit, ImageView interIcon
        , CustomTextView interPaymentContent, CustomTextView interPaymentDoorstep, CustomTextView interSafeContent
        , ConstraintLayout layout, TextView trustDesc, MaterialCardView trustParent
        , TextView trustSub, TextView trustSubTwo, TextView trustTitle) {
        // _localFieldCount sizes the table of observable fields that the binding can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDrivingLicence = btnDrivingLicence;
        this.btnPanCard = btnPanCard;
        this.btnPassport = btnPassport;
        this.constraintLayoutInner = constraintLayoutInner;
        this.constraintTrust = constraintTrust;
        this.guideline = guideline;
        this.imgTrustCheckOne = imgTrustCheckOne;
        this.interClose = interClose;
        this.interCta = interCta;
        this.interDesc = interDesc;
        this.interEdit = interEdit;
        this.interIcon = interIcon;
        this.interPaymentContent = interPaymentContent;
        this.interPaymentDoorstep = interPaymentDoorstep;
        this.interSafeContent = interSafeContent;
        this.layout = layout;
        this.trustDesc = trustDesc;
        this.trustParent = trustParent;
        this.trustSub = trustSub;
        this.trustSubTwo = trustSubTwo;
        this.trustTitle = trustTitle;
    }

    /**
     * Implemented by the subclass so that replacing the view model marks the binding dirty and
     * rebinds it.
     */
    public abstract void setViewModel(IntermediateViewModel viewModel);

    public IntermediateViewModel getViewModel() {
        return mViewModel;
    }

    public static MvvmActivityIntermediateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads supply DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MvvmActivityIntermediateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MvvmActivityIntermediateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MvvmActivityIntermediateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_activity_intermediate, root, attachToRoot, component);
    }
    @Deprecated
    public static MvvmActivityIntermediateBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached from any parent, so the caller attaches the root.
        return (MvvmActivityIntermediateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_activity_intermediate, null, false, component);
    }
    public static MvvmActivityIntermediateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MvvmActivityIntermediateBinding bind(View view, Object component) {
        // The cast holds only for views inflated from mvvm_activity_intermediate.
        return (MvvmActivityIntermediateBinding) ViewDataBinding.bind(component, view, R.layout.mvvm_activity_intermediate);
    }
}
