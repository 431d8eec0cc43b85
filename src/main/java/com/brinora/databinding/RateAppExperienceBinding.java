/*
 * Holds typed references to the thirteen views of the rate-app layout: two ConstraintLayouts, text
 * labels, a feedback edit box, three buttons, two images and a RatingBar. It also holds a
 * RateusViewModel slot. Static helpers inflate R.layout.rate_app_experience or attach to a view
 * already inflated from it, always through ViewDataBinding.inflateInternal or bind, and cast the
 * result to this type. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the component. A subclass must fill
 * every view field through the constructor and implement setViewModel.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.rateus.RateusViewModel;

public abstract class RateAppExperienceBinding extends ViewDataBinding {
  public final ConstraintLayout cons1;

  public final ConstraintLayout cons2;

  public final CustomTextView customTextView;

  public final CustomTextView customTextView2;

  public final CustomTextView feedbackLabel;

  public final CustomTextView feedbackTitle;

  public final CustomEditText feedbackdesc;

  public final CustomButton feedbacksubmit;

  public final CustomButton notNow;

  public final ImageView rateusClose;

  public final ImageView rateusEmoji;

  public final RatingBar ratingBar;

  public final CustomButton ratingSubmit;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and the click callbacks. It
   * stays null until a view model is set.
   */
  public RateusViewModel mViewModel;

  public RateAppExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons1, ConstraintLayout cons2, CustomTextView customTextView,
      CustomTextView customTextView2, CustomTextView feedbackLabel, CustomTextView feedbackTitle,
      CustomEditText feedbackdesc, CustomButton feedbacksubmit, CustomButton notNow,
      ImageView rateusClose, ImageView rateusEmoji, RatingBar ratingBar,
      CustomButton ratingSubmit) {
    // Passes the subclass's observable-field count up. The fields below are final, so they are
    // fixed once the constructor ends.
    super(_bindingComponent, _root, _localFieldCount);
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.customTextView = customTextView;
    this.customTextView2 = customTextView2;
    this.feedbackLabel = feedbackLabel;
    this.feedbackTitle = feedbackTitle;
    this.feedbackdesc = feedbackdesc;
    this.feedbacksubmit = feedbacksubmit;
    this.notNow = notNow;
    this.rateusClose = rateusClose;
    this.rateusEmoji = rateusEmoji;
    this.ratingBar = ratingBar;
    this.ratingSubmit = ratingSubmit;
  }

  public abstract void setViewModel(RateusViewModel viewModel);

  public RateusViewModel getViewModel() {
    return mViewModel;
  }

  public static RateAppExperienceBinding inflate(LayoutInflater inflater) {
    // Goes through the Object-component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RateAppExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether the new view is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppExperienceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the binding created for this layout is a RateAppExperienceBinding.
    return (RateAppExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rate_app_experience, root, attachToRoot, component);
  }

  @Deprecated
  public static RateAppExperienceBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return (RateAppExperienceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rate_app_experience, null, false, component);
  }

  public static RateAppExperienceBinding bind(View view) {
    // Uses a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppExperienceBinding bind(View view, Object component) {
    // A view from any other layout can make this cast fail.
    return (RateAppExperienceBinding)bind(component, view, R.layout.rate_app_experience);
  }
}
