/*
 * Holds typed references to the views of R.layout.mvvm_edit_profile and an EditProfileViewModel
 * slot. Its static methods either inflate that layout or attach to a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id and casts the result to this type, so the object
 * returned is the subclass that the data binding library builds for the layout. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones. The
 * view fields are fixed when the binding is built, and only mViewModel changes later, through the
 * subclass's setViewModel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomEditText;
import com.brinora.viewmodel.editprofile.EditProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MvvmEditProfileBinding extends ViewDataBinding {
  /**
   * The public final view fields below are each assigned once in the constructor and then read
   * directly by callers; the constructor does no null check, so a null argument leaves its field
   * null for good.
   */
  public final TextView abtfamilyTitle;

  public final CustomEditText abtfamilydesc;

  public final CustomEditText abtmedesc;

  public final TextView addHoro;

  public final TextView addMail;

  public final TextView addNumber;

  public final TextView addPhoto;

  public final AppBarLayout appbar;

  public final TableLayout basicdetailDynamicinfo;

  public final View divNew;

  public final View divTopName;

  public final TableLayout familydetailDynamicinfo;

  public final TableLayout habitsdetailDynamicinfo;

  public final TextView ivContentName;

  public final RelativeLayout ivContentPhotoLayout;

  public final TableLayout locdetailDynamicinfo;

  public final TextView memberShip;

  public final TextView moreabtmeTitle;

  public final View photoadded;

  public final TextView photocount;

  public final TableLayout profdetailDynamicinfo;

  public final TextView profilematriid;

  public final TextView profilename;

  public final TableLayout relidetailDynamicinfo;

  public final TextView tittleBasicDetail;

  public final TextView tittleFamilyDetail;

  public final TextView tittleHabitsDetail;

  public final TextView tittleLocationDetail;

  public final TextView tittleProfDetail;

  public final TextView tittleReligiousDetail;

  public final Toolbar toolbar;

  public final TextView tvProfileDesc;

  public final NestedScrollView viewProfileScrollView;

  /**
   * This field is not set in this class: it stays null until a subclass's setViewModel stores a
   * model, so getViewModel can return null.
   */
  public EditProfileViewModel mViewModel;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then copies each view
   * argument into its same-named field. All views are positional and many share the type TextView
   * or TableLayout, so the argument order must match the order the subclass passes them in; a swap
   * would still compile but would put the wrong view in a field.
   */
  public MvvmEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abtfamilyTitle, CustomEditText abtfamilydesc, CustomEditText abtmedesc,
      TextView addHoro, TextView addMail, TextView addNumber, TextView addPhoto,
      AppBarLayout appbar, TableLayout basicdetailDynamicinfo, View divNew, View divTopName,
      TableLayout familydetailDynamicinfo, TableLayout habitsdetailDynamicinfo,
      TextView ivContentName, RelativeLayout ivContentPhotoLayout,
      TableLayout locdetailDynamicinfo, TextView memberShip, TextView moreabtmeTitle,
      View photoadded, TextView photocount, TableLayout profdetailDynamicinfo,
      TextView profilematriid, TextView profilename, TableLayout relidetailDynamicinfo,
      TextView tittleBasicDetail, TextView tittleFamilyDetail, TextView tittleHabitsDetail,
      TextView tittleLocationDetail, TextView tittleProfDetail, TextView tittleReligiousDetail,
      Toolbar toolbar, TextView tvProfileDesc, NestedScrollView viewProfileScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abtfamilyTitle = abtfamilyTitle;
    this.abtfamilydesc = abtfamilydesc;
    this.abtmedesc = abtmedesc;
    this.addHoro = addHoro;
    this.addMail = addMail;
    this.addNumber = addNumber;
    this.addPhoto = addPhoto;
    this.appbar = appbar;
    this.basicdetailDynamicinfo = basicdetailDynamicinfo;
    this.divNew = divNew;
    this.divTopName = divTopName;
    this.familydetailDynamicinfo = familydetailDynamicinfo;
    this.habitsdetailDynamicinfo = habitsdetailDynamicinfo;
    this.ivContentName = ivContentName;
    this.ivContentPhotoLayout = ivContentPhotoLayout;
    this.locdetailDynamicinfo = locdetailDynamicinfo;
    this.memberShip = memberShip;
    this.moreabtmeTitle = moreabtmeTitle;
    this.photoadded = photoadded;
    this.photocount = photocount;
    this.profdetailDynamicinfo = profdetailDynamicinfo;
    this.profilematriid = profilematriid;
    this.profilename = profilename;
    this.relidetailDynamicinfo = relidetailDynamicinfo;
    this.tittleBasicDetail = tittleBasicDetail;
    this.tittleFamilyDetail = tittleFamilyDetail;
    this.tittleHabitsDetail = tittleHabitsDetail;
    this.tittleLocationDetail = tittleLocationDetail;
    this.tittleProfDetail = tittleProfDetail;
    this.tittleReligiousDetail = tittleReligiousDetail;
    this.toolbar = toolbar;
    this.tvProfileDesc = tvProfileDesc;
    this.viewProfileScrollView = viewProfileScrollView;
  }

  /**
   * Left abstract so the concrete binding decides what storing a model triggers; callers that hold
   * only this type set the model through here.
   */
  public abstract void setViewModel(EditProfileViewModel viewModel);

  /**
   * Returns the stored field directly, with no rebind and no null check.
   */
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under the given parent with the default binding component; attachToRoot
   * decides whether the inflated root is added to root, as with LayoutInflater.
   */
  public static MvvmEditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pick the binding component; the three-argument
   * overload routes through it.
   */
  @Deprecated
  public static MvvmEditProfileBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (MvvmEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_edit_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent: the two-argument overload passes null and false, so the new view is
   * not attached to anything.
   */
  public static MvvmEditProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with a caller-chosen binding component.
   */
  @Deprecated
  public static MvvmEditProfileBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (MvvmEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mvvm_edit_profile, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static MvvmEditProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library returns a binding made for R.layout.mvvm_edit_profile.
   */
  @Deprecated
  public static MvvmEditProfileBinding bind(View view, Object bindingComponent) {
    return (MvvmEditProfileBinding)bind(bindingComponent, view, R.layout.mvvm_edit_profile);
  }
}
