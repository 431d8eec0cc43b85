/*
 * Abstract binding for the trust_child_badge layout, the badge card that the trust badge screen
 * includes four times. It holds final references to five buttons, a guideline, three images, the
 * root LinearLayout, the card view and four text views. The constructor stores these from the
 * views the subclass has mapped. getViewModel returns the mViewModel field the subclass setter
 * writes. The static factories inflate or bind the trust_child_badge layout and cast the result,
 * and the component-less overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.trustbagde.TrustViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class TrustChildBadgeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFive;
    @NonNull
    public final Button btnFour;
    @NonNull
    public final Button btnOne;
    @NonNull
    public final Button btnThree;
    @NonNull
    public final Button btnTwo;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imgTrustCheckOne;
    @NonNull
    public final ImageView imgTrustCheckTwo;
    @NonNull
    public final ImageView imgTrustRight;
    /**
     * The root view of the card layout, since the subclass passes slot 0 here.
     */
    @NonNull
    public final LinearLayout llbadges;
    @NonNull
    public final MaterialCardView trustProfileCard;
    @NonNull
    public final TextView txtContentOne;
    @NonNull
    public final TextView txtContentThree;
    @NonNull
    public final TextView txtContentTwo;
    @NonNull
    public final TextView txtTitle;

    /**
     * Set through the subclass setter and null until then. The parent screen's setter does not
     * write this field, so each of the four cards starts with its own null value.
     */
    public TrustViewModel mViewModel;

    /**
     * Only stores the fifteen views. The parameter order differs from the slot order, so the
     * subclass must cast each slot to the matching parameter position.
     */
    public TrustChildBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnFive, Button btnFour, Button btnOne, Button btnThree,
                                     Button btnTwo, Guideline guideline, ImageView imgTrustCheckOne,
                                     ImageView imgTrustCheckTwo, ImageView imgTrustRight,
                                     LinearLayout llbadges, MaterialCardView trustProfileCard,
                                     TextView txtContentOne, TextView txtContentThree,
                                     TextView txtContentTwo, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnOne = btnOne;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.guideline = guideline;
        this.imgTrustCheckOne = imgTrustCheckOne;
        this.imgTrustCheckTwo = imgTrustCheckTwo;
        this.imgTrustRight = imgTrustRight;
        this.llbadges = llbadges;
        this.trustProfileCard = trustProfileCard;
        this.txtContentOne = txtContentOne;
        this.txtContentThree = txtContentThree;
        this.txtContentTwo = txtContentTwo;
        this.txtTitle = txtTitle;
    }

    /**
     * Implemented in the subclass, where it only stores the reference.
     */
    public abstract void setViewModel(TrustViewModel viewModel);

    public TrustViewModel getViewModel() {
        return this.mViewModel;
    }

    public static TrustChildBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, by way of the overload that takes a
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TrustChildBadgeBinding bind(@NonNull View view) {
        // Wraps an already inflated card view, passing DataBindingUtil.getDefaultComponent() as the component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrustChildBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.trust_child_badge and casts the result to this
        // type.
        return (TrustChildBadgeBinding) bind(component, view, R.layout.trust_child_badge);
    }

    public static TrustChildBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component, keeping the caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrustChildBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, handing R.layout.trust_child_badge with the given parent
        // and attach flag to inflateInternal.
        return (TrustChildBadgeBinding) inflateInternal(inflater, R.layout.trust_child_badge, root,
                attachToRoot, component);
    }

    @Deprecated
    public static TrustChildBadgeBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return (TrustChildBadgeBinding) inflateInternal(inflater, R.layout.trust_child_badge, null,
                false, component);
    }
}
