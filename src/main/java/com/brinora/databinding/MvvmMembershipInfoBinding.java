/*
 * Holds typed references to the views of the mvvm_membership_info layout and a slot for a
 * MemberShipInfoModel. Its static factories either inflate that layout or wrap a view already
 * inflated from it. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.mvvm_membership_info, and uses DataBindingUtil's default component when the caller
 * gives none. A subclass supplies the view instances through the constructor and implements
 * setViewModel; the one in MvvmMembershipInfoBindingImpl stores the model in mViewModel, which
 * getViewModel returns unchanged. All view fields are final, so the set of views is fixed once the
 * binding is built.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.viewmodel.payment.MemberShipInfoModel;

/**
 * Abstract, so callers get instances only from the static factories, which return the concrete
 * binding that the data binding runtime builds for this layout, cast to this type.
 */
public abstract class MvvmMembershipInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addonLayout;

  @NonNull
  public final TextView addonTitle;

  @NonNull
  public final TextView astroTotalcount;

  @NonNull
  public final View astromatchDivider;

  @NonNull
  public final TextView astromatchTitle;

  @NonNull
  public final Button btnUpgradeHigher;

  @NonNull
  public final View divider;

  /**
   * The five Guideline fields are ConstraintLayout positioning helpers, exposed because each has
   * an id in the layout; nothing in this class reads them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView ivMemberImg;

  @NonNull
  public final ConstraintLayout layAstroDesc;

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
  public final TextView membershipExpired;

  @NonNull
  public final TextView membershipName;

  @NonNull
  public final TextView membershipRenewed;

  @NonNull
  public final TextView membershipTitle;

  @NonNull
  public final TextView membershipType;

  @NonNull
  public final TextView membershipValidity;

  @NonNull
  public final View mobileDivider;

  @NonNull
  public final TextView mobileTotalcnt;

  @NonNull
  public final ConstraintLayout mobilecountLayout;

  @NonNull
  public final TextView mobileleftTitle;

  @NonNull
  public final View noteDivider;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final View profilehighDivider;

  @NonNull
  public final TextView profilehighStartdate;

  @NonNull
  public final TextView profilehighTitle;

  @NonNull
  public final ConstraintLayout profilehighlighterLayout;

  @NonNull
  public final View smsDivider;

  @NonNull
  public final TextView smsTotalcnt;

  @NonNull
  public final ConstraintLayout smscountLayout;

  @NonNull
  public final TextView smsleftTitle;

  /**
   * Typed only as View, so code that needs toolbar-specific methods must cast it first.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAstroCountLeft;

  @NonNull
  public final TextView tvAstroTotCount;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvLastRenewed;

  @NonNull
  public final TextView tvMatriId;

  @NonNull
  public final TextView tvMemberDesc;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMembershipNote;

  @NonNull
  public final TextView tvMembershipType;

  @NonNull
  public final TextView tvMobCountLeft;

  @NonNull
  public final TextView tvMobTotalCount;

  @NonNull
  public final TextView tvProfHlghtStart;

  @NonNull
  public final TextView tvProfileHlghtContent;

  @NonNull
  public final TextView tvProfileHlghtExp;

  @NonNull
  public final TextView tvRemainingPeriod;

  @NonNull
  public final TextView tvSmsCountLeft;

  @NonNull
  public final TextView tvSmsTotalCount;

  /**
   * Holds the model last stored by the subclass's setViewModel, and is null until one is set; it
   * is public, so it can be read directly as well as through getViewModel.
   */
  public MemberShipInfoModel mViewModel;

  /**
   * Receives each view already located in the inflated hierarchy and only stores it, in the order
   * of this parameter list; _localFieldCount tells the base class how many observable fields the
   * subclass tracks. Many parameters share a type, such as the TextViews, so swapping two
   * arguments would compile and silently wire the wrong view; callers must keep the order exactly.
   */
  public MvvmMembershipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addonLayout, TextView addonTitle, TextView astroTotalcount,
      View astromatchDivider, TextView astromatchTitle, Button btnUpgradeHigher, View divider,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
      Guideline guideline5, ConstraintLayout infoLayout, ImageView ivMemberImg,
      ConstraintLayout layAstroDesc, ScrollView layMemberDetailContent,
      ConstraintLayout layMembershipNote, TextView memberError, ProgressBar memberProgress,
      View membershipDivider, TextView membershipExpired, TextView membershipName,
      TextView membershipRenewed, TextView membershipTitle, TextView membershipType,
      TextView membershipValidity, View mobileDivider, TextView mobileTotalcnt,
      ConstraintLayout mobilecountLayout, TextView mobileleftTitle, View noteDivider,
      TextView noteTitle, View profilehighDivider, TextView profilehighStartdate,
      TextView profilehighTitle, ConstraintLayout profilehighlighterLayout, View smsDivider,
      TextView smsTotalcnt, ConstraintLayout smscountLayout, TextView smsleftTitle, View toolbar,
      TextView tvAstroCountLeft, TextView tvAstroTotCount, TextView tvExpireDate,
      TextView tvLastRenewed, TextView tvMatriId, TextView tvMemberDesc, TextView tvMemberName,
      TextView tvMembershipNote, TextView tvMembershipType, TextView tvMobCountLeft,
      TextView tvMobTotalCount, TextView tvProfHlghtStart, TextView tvProfileHlghtContent,
      TextView tvProfileHlghtExp, TextView tvRemainingPeriod, TextView tvSmsCountLeft,
      TextView tvSmsTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonLayout = addonLayout;
    this.addonTitle = addonTitle;
    this.astroTotalcount = astroTotalcount;
    this.astromatchDivider = astromatchDivider;
    this.astromatchTitle = astromatchTitle;
    this.btnUpgradeHigher = btnUpgradeHigher;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.infoLayout = infoLayout;
    this.ivMemberImg = ivMemberImg;
    this.layAstroDesc = layAstroDesc;
    this.layMemberDetailContent = layMemberDetailContent;
    this.layMembershipNote = layMembershipNote;
    this.memberError = memberError;
    this.memberProgress = memberProgress;
    this.membershipDivider = membershipDivider;
    this.membershipExpired = membershipExpired;
    this.membershipName = membershipName;
    this.membershipRenewed = membershipRenewed;
    this.membershipTitle = membershipTitle;
    this.membershipType = membershipType;
    this.membershipValidity = membershipValidity;
    this.mobileDivider = mobileDivider;
    this.mobileTotalcnt = mobileTotalcnt;
    this.mobilecountLayout = mobilecountLayout;
    this.mobileleftTitle = mobileleftTitle;
    this.noteDivider = noteDivider;
    this.noteTitle = noteTitle;
    this.profilehighDivider = profilehighDivider;
    this.profilehighStartdate = profilehighStartdate;
    this.profilehighTitle = profilehighTitle;
    this.profilehighlighterLayout = profilehighlighterLayout;
    this.smsDivider = smsDivider;
    this.smsTotalcnt = smsTotalcnt;
    this.smscountLayout = smscountLayout;
    this.smsleftTitle = smsleftTitle;
    this.toolbar = toolbar;
    this.tvAstroCountLeft = tvAstroCountLeft;
    this.tvAstroTotCount = tvAstroTotCount;
    this.tvExpireDate = tvExpireDate;
    this.tvLastRenewed = tvLastRenewed;
    this.tvMatriId = tvMatriId;
    this.tvMemberDesc = tvMemberDesc;
    this.tvMemberName = tvMemberName;
    this.tvMembershipNote = tvMembershipNote;
    this.tvMembershipType = tvMembershipType;
    this.tvMobCountLeft = tvMobCountLeft;
    this.tvMobTotalCount = tvMobTotalCount;
    this.tvProfHlghtStart = tvProfHlghtStart;
    this.tvProfileHlghtContent = tvProfileHlghtContent;
    this.tvProfileHlghtExp = tvProfileHlghtExp;
    this.tvRemainingPeriod = tvRemainingPeriod;
    this.tvSmsCountLeft = tvSmsCountLeft;
    this.tvSmsTotalCount = tvSmsTotalCount;
  }

  /**
   * Abstract, so the concrete binding decides how storing a model marks its views for rebinding; a
   * null argument clears the model.
   */
  public abstract void setViewModel(@Nullable MemberShipInfoModel viewModel);

  /**
   * Returns the stored field with no check and no rebinding, so the result is null before any
   * model is set or after setViewModel(null).
   */
  @Nullable
  public MemberShipInfoModel getViewModel() {
    return mViewModel;
  }

  /**
   * Per LayoutInflater rules, the layout is added to root only when attachToRoot is true;
   * otherwise root only supplies layout parameters. Delegates to the four-argument variant with
   * the default component.
   */
  @NonNull
  public static MvvmMembershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static MvvmMembershipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MvvmMembershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mvvm_membership_info and returns its binding, typed here
    // as this class; the other inflate overloads all end here or in the two-argument variant
    // below.
    return ViewDataBinding.<MvvmMembershipInfoBinding>inflateInternal(inflater, R.layout.mvvm_membership_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MvvmMembershipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null parent and attachToRoot false.
    return ViewDataBinding.<MvvmMembershipInfoBinding>inflateInternal(inflater, R.layout.mvvm_membership_info, null, false, component);
  }

  public static MvvmMembershipInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvvmMembershipInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast assumes the view came from
    // R.layout.mvvm_membership_info, and a binding of any other type returned here throws
    // ClassCastException.
    return (MvvmMembershipInfoBinding)bind(component, view, R.layout.mvvm_membership_info);
  }
}
