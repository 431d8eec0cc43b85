/*
 * Declares the binding for the delete-account layout: twenty-one views exposed as final fields, a
 * QuickTourViewModel slot, and static factories that inflate the layout or bind an existing view.
 * The subclass supplies setViewModel, and getViewModel reads the stored field. The inflate
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and reach
 * inflateInternal with R.layout.delete_account. The bind pair casts whatever the library returns
 * for that layout id.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class DeleteAccountBinding extends ViewDataBinding {
  /**
   * The constructor assigns each of these fields once, in parameter order. Because every field is
   * final, the set of views stays fixed for the binding's lifetime.
   */
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final CustomEditText dateOfMarriageEditText;

  @NonNull
  public final CustomTextView dateTextView;

  @NonNull
  public final CustomButton deleteButton;

  @NonNull
  public final CustomEditText experienceEditText;

  @NonNull
  public final CustomTextView experienceTextView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioButton marriagefixedRadio;

  @NonNull
  public final RadioButton marriedRadio;

  @NonNull
  public final CustomTextView noteTextView;

  @NonNull
  public final RadioButton otherreasonsRadio;

  @NonNull
  public final RadioButton othersiteRadio;

  @NonNull
  public final RadioButton othersourceRadio;

  @NonNull
  public final RadioGroup reasonRadioGroup;

  @NonNull
  public final CustomTextView selectTitle;

  @NonNull
  public final CustomEditText siteEditText;

  @NonNull
  public final CustomTextView siteTitle;

  @NonNull
  public final CustomTextView sourceTextView;

  @NonNull
  public final RadioGroup sourseRadioGroup;

  @NonNull
  public final RadioButton yoursiteRadio;

  /**
   * Holds the value stored by the subclass's setViewModel. It is null until a view model is set,
   * and getViewModel returns it as is.
   */
  public QuickTourViewModel mViewModel;

  /**
   * The argument order must match the field assignments. Many parameters share a type: six
   * CustomTextView, six RadioButton, three CustomEditText, two CustomButton and two RadioGroup. So
   * a swapped argument still compiles but places the wrong view in a field.
   */
  public DeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CustomButton cancelButton, CustomEditText dateOfMarriageEditText,
      CustomTextView dateTextView, CustomButton deleteButton, CustomEditText experienceEditText,
      CustomTextView experienceTextView, ConstraintLayout main, RadioButton marriagefixedRadio,
      RadioButton marriedRadio, CustomTextView noteTextView, RadioButton otherreasonsRadio,
      RadioButton othersiteRadio, RadioButton othersourceRadio, RadioGroup reasonRadioGroup,
      CustomTextView selectTitle, CustomEditText siteEditText, CustomTextView siteTitle,
      CustomTextView sourceTextView, RadioGroup sourseRadioGroup, RadioButton yoursiteRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.cancelButton = cancelButton;
    this.dateOfMarriageEditText = dateOfMarriageEditText;
    this.dateTextView = dateTextView;
    this.deleteButton = deleteButton;
    this.experienceEditText = experienceEditText;
    this.experienceTextView = experienceTextView;
    this.main = main;
    this.marriagefixedRadio = marriagefixedRadio;
    this.marriedRadio = marriedRadio;
    this.noteTextView = noteTextView;
    this.otherreasonsRadio = otherreasonsRadio;
    this.othersiteRadio = othersiteRadio;
    this.othersourceRadio = othersourceRadio;
    this.reasonRadioGroup = reasonRadioGroup;
    this.selectTitle = selectTitle;
    this.siteEditText = siteEditText;
    this.siteTitle = siteTitle;
    this.sourceTextView = sourceTextView;
    this.sourseRadioGroup = sourseRadioGroup;
    this.yoursiteRadio = yoursiteRadio;
  }

  /**
   * Implemented by the subclass; this class only declares the slot and its getter.
   */
  public abstract void setViewModel(@Nullable QuickTourViewModel viewModel);

  /**
   * Returns the stored view model without checking for null.
   */
  @Nullable
  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is non-null and attachToRoot is true, the layout is added to root. With a null root,
   * no parent layout parameters are applied.
   */
  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed straight to inflateInternal along with the
   * delete_account layout id.
   */
  @Deprecated
  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, R.layout.delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned layout is detached and the caller must attach
   * it.
   */
  @Deprecated
  @NonNull
  public static DeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountBinding>inflateInternal(inflater, R.layout.delete_account, null, false, component);
  }

  /**
   * Uses the default component and then follows the same path as the two-argument bind.
   */
  public static DeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the delete_account layout, because the result is cast to this binding
   * type.
   */
  @Deprecated
  public static DeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeleteAccountBinding)bind(component, view, R.layout.delete_account);
  }
}
