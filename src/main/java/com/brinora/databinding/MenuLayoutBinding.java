/*
 * Declares the view fields and the view model slot of the menu_layout binding, plus static inflate
 * and bind methods that return a binding for that layout. A subclass's constructor passes every
 * view, and this constructor stores each one in the final field of the same name. The view model
 * is kept apart in mViewmodel, written through the abstract setViewmodel and read back by
 * getViewmodel. The inflate and bind overloads all funnel into ViewDataBinding with
 * R.layout.menu_layout, and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.menu.MenuViewModel;

public abstract class MenuLayoutBinding extends ViewDataBinding {

    /**
     * Starts as null and is the only field that is neither final nor a view; getViewmodel returns
     * it unchanged, so callers must handle null.
     */
    @Nullable
    public MenuViewModel mViewmodel;
    @NonNull
    public final com.brinora.helpers.CustomTextView accountsLayout;
    @NonNull
    public final com.brinora.helpers.CustomTextView appversion;
    @NonNull
    public final com.brinora.helpers.CustomTextView communicationSettings;
    @NonNull
    public final com.brinora.helpers.CustomTextView layUpgradeNow;
    /**
     * The only LinearLayout field.
     */
    @NonNull
    public final LinearLayout llTrust;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnChat;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnDaily7;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnEditProfile;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnEditProfilePartner;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnFeedback;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnHelp;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnInbox;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnMatches;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnPhotoRequests;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnQuickResponse;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnQuicktour;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnRateus;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnSafematrimony;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnServices;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnSettings;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnShare;
    @NonNull
    public final com.brinora.helpers.CustomTextView lnTrust;
    /**
     * One of two ProgressBar fields, together with pbProfileCompletion; exchanging their
     * constructor arguments still compiles and swaps the two fields.
     */
    @NonNull
    public final ProgressBar loadingLeftPanel;
    /**
     * One of four ConstraintLayout fields, together with menuTopLayout, moreoptionSubmenu and
     * pcsParent.
     */
    @NonNull
    public final ConstraintLayout membershipLayout;
    /**
     * menuDivider and upgradeDivider are typed as plain View, so only View members are reachable
     * through them.
     */
    @NonNull
    public final View menuDivider;
    @NonNull

    public final ConstraintLayout menuTopLayout;


    @NonNull
    public final ConstraintLayout moreoptionSubmenu;
    @NonNull
    public final com.brinora.helpers.CustomTextView moreoptionarrow;
    @NonNull
    public final ProgressBar pbProfileCompletion;
    @NonNull
    public final com.brinora.helpers.CustomTextView pbText;
    @NonNull

    public final ConstraintLayout pcsParent;

    /**
     * The only NestedScrollView field.
     */
    @NonNull
    public final NestedScrollView scrollview;
    /**
     * The only ImageView field.
     */
    @NonNull
    public final ImageView selfImageView;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvContactViewed;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvMembershipDetail;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvMembershiplabel;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvMmBazaar;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvMmMandaps;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvMmPhotography;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvNewUpdate;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvOurBranches;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvPlanDaysLeft;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvSpecialOffer;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvViewedMyContact;
    @NonNull
    public final com.brinora.helpers.CustomTextView tvsmslist;
    @NonNull
    public final com.brinora.helpers.CustomTextView txtMatriidView;
    @NonNull
    public final com.brinora.helpers.CustomTextView txtNameView;
    @NonNull
    public final com.brinora.helpers.CustomTextView txtPrivacyPolicy;
    @NonNull
    public final com.brinora.helpers.CustomTextView txtPrivacySettings;
    @NonNull
    public final com.brinora.helpers.CustomTextView txtTermsCondition;
    /**
     * Typed as android.widget.TextView, not CustomTextView like the text fields around it.
     */
    @NonNull
    public final TextView txtnewTrust;
    @NonNull
    public final com.brinora.helpers.CustomTextView txtupgradenow;
    @NonNull
    public final View upgradeDivider;
    @NonNull
    public final com.brinora.helpers.CustomTextView weddingServices;

    /**
     * Parameters follow the field order, and most share the CustomTextView type, so a subclass
     * that passes two of them in swapped positions still compiles but fills the wrong fields; the
     * order here and in the caller must be kept in step.
     */
    public MenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brinora.helpers.CustomTextView accountsLayout
        , com.brinora.helpers.CustomTextView appversion
        , com.brinora.helpers.CustomTextView communicationSettings
        , com.brinora.helpers.CustomTextView layUpgradeNow
        , android.widget.LinearLayout llTrust
        , com.brinora.helpers.CustomTextView lnChat, com.brinora.helpers.CustomTextView lnDaily7
        , com.brinora.helpers.CustomTextView lnEditProfile
        , com.brinora.helpers.CustomTextView lnEditProfilePartner
        , com.brinora.helpers.CustomTextView lnFeedback, com.brinora.helpers.CustomTextView lnHelp
        , com.brinora.helpers.CustomTextView lnInbox, com.brinora.helpers.CustomTextView lnMatches
        , com.brinora.helpers.CustomTextView lnPhotoRequests
        , com.brinora.helpers.CustomTextView lnQuickResponse
        , com.brinora.helpers.CustomTextView lnQuicktour
        , com.brinora.helpers.CustomTextView lnRateus
        , com.brinora.helpers.CustomTextView lnSafematrimony
        , com.brinora.helpers.CustomTextView lnServices
        , com.brinora.helpers.CustomTextView lnSettings
        , com.brinora.helpers.CustomTextView lnShare, com.brinora.helpers.CustomTextView lnTrust
        , android.widget.ProgressBar loadingLeftPanel
        , androidx.constraintlayout.widget.ConstraintLayout membershipLayout, android.view.View menuDivider
        , androidx.constraintlayout.widget.ConstraintLayout menuTopLayout
        , androidx.constraintlayout.widget.ConstraintLayout moreoptionSubmenu
        , com.brinora.helpers.CustomTextView moreoptionarrow
        , android.widget.ProgressBar pbProfileCompletion
        , com.brinora.helpers.CustomTextView pbText
        , androidx.constraintlayout.widget.ConstraintLayout pcsParent
        , androidx.core.widget.NestedScrollView scrollview
        , android.widget.ImageView selfImageView
        , com.brinora.helpers.CustomTextView tvContactViewed
        , com.brinora.helpers.CustomTextView tvMembershipDetail
        , com.brinora.helpers.CustomTextView tvMembershiplabel
        , com.brinora.helpers.CustomTextView tvMmBazaar
        , com.brinora.helpers.CustomTextView tvMmMandaps
        , com.brinora.helpers.CustomTextView tvMmPhotography
        , com.brinora.helpers.CustomTextView tvNewUpdate
        , com.brinora.helpers.CustomTextView tvOurBranches
        , com.brinora.helpers.CustomTextView tvPlanDaysLeft
        , com.brinora.helpers.CustomTextView tvSpecialOffer
        , com.brinora.helpers.CustomTextView tvViewedMyContact
        , com.brinora.helpers.CustomTextView tvsmslist
        , com.brinora.helpers.CustomTextView txtMatriidView
        , com.brinora.helpers.CustomTextView txtNameView
        , com.brinora.helpers.CustomTextView txtPrivacyPolicy
        , com.brinora.helpers.CustomTextView txtPrivacySettings
        , com.brinora.helpers.CustomTextView txtTermsCondition
        , android.widget.TextView txtnewTrust
        , com.brinora.helpers.CustomTextView txtupgradenow
        , android.view.View upgradeDivider
        , com.brinora.helpers.CustomTextView weddingServices
         ) {
        // _bindingComponent and _localFieldCount are forwarded unchanged to ViewDataBinding before
        // any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountsLayout = accountsLayout;
        this.appversion = appversion;
        this.communicationSettings = communicationSettings;
        this.layUpgradeNow = layUpgradeNow;
        this.llTrust = llTrust;
        this.lnChat = lnChat;
        this.lnDaily7 = lnDaily7;
        this.lnEditProfile = lnEditProfile;
        this.lnEditProfilePartner = lnEditProfilePartner;
        this.lnFeedback = lnFeedback;
        this.lnHelp = lnHelp;
        this.lnInbox = lnInbox;
        this.lnMatches = lnMatches;
        this.lnPhotoRequests = lnPhotoRequests;
        this.lnQuickResponse = lnQuickResponse;
        this.lnQuicktour = lnQuicktour;
        this.lnRateus = lnRateus;
        this.lnSafematrimony = lnSafematrimony;
        this.lnServices = lnServices;
        this.lnSettings = lnSettings;
        this.lnShare = lnShare;
        this.lnTrust = lnTrust;
        this.loadingLeftPanel = loadingLeftPanel;
        this.membershipLayout = membershipLayout;
        this.menuDivider = menuDivider;
        this.menuTopLayout = menuTopLayout;
        this.moreoptionSubmenu = moreoptionSubmenu;
        this.moreoptionarrow = moreoptionarrow;


        // Assignments continue one per parameter in declaration order; adding a view means adding
        // a field, a parameter and an assignment at matching positions.
        this.pbProfileCompletion = pbProfileCompletion;
        this.pbText = pbText;
        this.pcsParent = pcsParent;
        this.scrollview = scrollview;
        this.selfImageView = selfImageView;
        this.tvContactViewed = tvContactViewed;
        this.tvMembershipDetail = tvMembershipDetail;
        this.tvMembershiplabel = tvMembershiplabel;
        this.tvMmBazaar = tvMmBazaar;
        this.tvMmMandaps = tvMmMandaps;
        this.tvMmPhotography = tvMmPhotography;
        this.tvNewUpdate = tvNewUpdate;
        this.tvOurBranches = tvOurBranches;
        this.tvPlanDaysLeft = tvPlanDaysLeft;
        this.tvSpecialOffer = tvSpecialOffer;
        this.tvViewedMyContact = tvViewedMyContact;
        this.tvsmslist = tvsmslist;
        this.txtMatriidView = txtMatriidView;
        this.txtNameView = txtNameView;
        this.txtPrivacyPolicy = txtPrivacyPolicy;
        this.txtPrivacySettings = txtPrivacySettings;
        this.txtTermsCondition = txtTermsCondition;
        this.txtnewTrust = txtnewTrust;
        this.txtupgradenow = txtupgradenow;
        this.upgradeDivider = upgradeDivider;
        // Last assignment; after it every final view field is set.
        this.weddingServices = weddingServices;
    }
    /**
     * Abstract: the subclass supplies the storage into mViewmodel and any rebind, while this class
     * only fixes the signature.
     */
    public abstract void setViewmodel(@Nullable MenuViewModel viewmodel);
    @Nullable
    public MenuViewModel getViewmodel() {
        // No null check or copy; the stored reference itself is returned.
        return mViewmodel;
    }
    @NonNull
    @Deprecated
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Explicit component form; the binding ViewDataBinding builds for menu_layout comes back
        // typed as this class.
        return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the two-argument form below, so the layout is inflated with no parent and not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and false, the root view gets no layout parameters from a parent.
        return ViewDataBinding.<MenuLayoutBinding>inflateInternal(inflater, R.layout.menu_layout, null, false, bindingComponent);
    }
    public static MenuLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding result to this type; a null result passes through the cast as
        // null.
        return (MenuLayoutBinding)bind(bindingComponent, view, R.layout.menu_layout);
    }
}
