/*
 * Holds typed references to the views of the mvvm_membership_renew layout and a
 * MemberShipInfoModel slot, with static factories that inflate that layout or wrap an existing
 * view of it. It has the same shape as the membership info binding and uses the same model type,
 * but has fewer views and no button. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.mvvm_membership_renew, using DataBindingUtil's default component unless one
 * is given. A subclass supplies the views and implements setViewModel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.payment.MemberShipInfoModel;

public abstract class MvvmMembershipRenewBinding extends ViewDataBinding {
  @NonNull
  public final View benefitDivider;

  @NonNull
  public final ConstraintLayout benefitLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivMemberImg;

  @NonNull
  public final ScrollView layMemberDetailContent;

  @NonNull
  public final ConstraintLayout layMembershipNote;

  @NonNull
  public final TextView memberError;

  @NonNull
  public final ProgressBar memberProgress;

  @NonNull
  public final View membershipDivider;

  @NonNull
  public final View noteDivider;

  @NonNull
  public final TextView noteTitle;

  /**
   * Typed only as View, so callers must cast it to use toolbar-specific methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvArBenefitTitle;

  @NonNull
  public final TextView tvArBenefits;

  @NonNull
  public final TextView tvArGainDesc;

  @NonNull
  public final TextView tvArGainTitle;

  @NonNull
  public final TextView tvMemberDesc;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMembershipNote;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  public MemberShipInfoModel mViewModel;

  /**
   * Stores the views in parameter order with no checks. Several parameters share a type, so the
   * caller must keep the order exactly or views are swapped silently.
   */
  public MvvmMembershipRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View benefitDivider, ConstraintLayout benefitLayout, ConstraintLayout infoLayout,
      ImageView ivMemberImg, ScrollView layMemberDetailContent,
      ConstraintLayout layMembershipNote, TextView memberError, ProgressBar memberProgress,
      View membershipDivider, View noteDivider, TextView noteTitle, View toolbar,
      TextView tvArBenefitTitle, TextView tvArBenefits, TextView tvArGainDesc,
      TextView tvArGainTitle, TextView tvMemberDesc, TextView tvMemberName,
      TextView tvMembershipNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitDivider = benefitDivider;
    this.benefitLayout = benefitLayout;
    this.infoLayout = infoLayout;
    this.ivMemberImg = ivMemberImg;
    this.layMemberDetailContent = layMemberDetailContent;
    this.layMembershipNote = layMembershipNote;
    this.memberError = memberError;
    this.memberProgress = memberProgress;
    this.membershipDivider = membershipDivider;
    this.noteDivider = noteDivider;
    this.noteTitle = noteTitle;
    this.toolbar = toolbar;
    this.tvArBenefitTitle = tvArBenefitTitle;
    this.tvArBenefits = tvArBenefits;
    this.tvArGainDesc = tvArGainDesc;
    this.tvArGainTitle = tvArGainTitle;
    this.tvMemberDesc = tvMemberDesc;
    this.tvMemberName = tvMemberName;
    this.tvMembershipNote = tvMembershipNote;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model marks views for rebinding;
   * null clears the model.
   */
  public abstract void setViewModel(@Nullable MemberShipInfoModel viewModel);

  @Nullable
  public MemberShipInfoModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MvvmMembershipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is the parent only when attachToRoot is true, and
    // otherwise it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MvvmMembershipRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmMembershipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mvvm_membership_renew, not the info layout, so a binding from here cannot
    // be cast to MvvmMembershipInfoBinding even though both use the same model type.
    return ViewDataBinding.<MvvmMembershipRenewBinding>inflateInternal(inflater, R.layout.mvvm_membership_renew, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MvvmMembershipRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with no parent and attachToRoot false.
    return ViewDataBinding.<MvvmMembershipRenewBinding>inflateInternal(inflater, R.layout.mvvm_membership_renew, null, false, component);
  }

  public static MvvmMembershipRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmMembershipRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.mvvm_membership_renew; a binding of any other
    // type returned by the base call throws ClassCastException.
    return (MvvmMembershipRenewBinding)bind(component, view, R.layout.mvvm_membership_renew);
  }
}
