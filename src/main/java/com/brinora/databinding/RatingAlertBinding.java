/*
 * Declares typed references to the views of the rating dialog layout, plus a bindable slot for its
 * rating view model. It also offers static factories that inflate that layout or attach to an
 * already inflated view. The constructor only stores the view references a subclass hands in, and
 * the subclass implements the abstract view model setter. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource. Both bind overloads go through
 * ViewDataBinding.bind, so the data binding runtime picks the concrete class from the layout id.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.rateus.RateFeedbackViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RatingAlertBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final Button btnFeedSubmit;

  @NonNull
  public final Button btnRateSubmit;

  @NonNull
  public final Group gpCommonTxt;

  @NonNull
  public final Group gpLastCont;

  @NonNull
  public final Group gpRateFinish;

  @NonNull
  public final Group gpRateOne;

  @NonNull
  public final Group gpRateQueries;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivImgFinish;

  @NonNull
  public final TextInputEditText queryDescription;

  @NonNull
  public final TextInputLayout queryEditDescription;

  @NonNull
  public final ImageView rateusClose;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvRateHead;

  @NonNull
  public final TextView tvRatePros;

  @NonNull
  public final TextView tvRatingContent;

  @Bindable
  public RateFeedbackViewModel mRatingViewModel;

  public RatingAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, Button btnFeedSubmit, Button btnRateSubmit,
      Group gpCommonTxt, Group gpLastCont, Group gpRateFinish, Group gpRateOne, Group gpRateQueries,
      ImageView ivEmoji, ImageView ivImgFinish, TextInputEditText queryDescription,
      TextInputLayout queryEditDescription, ImageView rateusClose, RatingBar rbRating,
      TextView tvRateHead, TextView tvRatePros, TextView tvRatingContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnFeedSubmit = btnFeedSubmit;
    this.btnRateSubmit = btnRateSubmit;
    this.gpCommonTxt = gpCommonTxt;
    this.gpLastCont = gpLastCont;
    this.gpRateFinish = gpRateFinish;
    this.gpRateOne = gpRateOne;
    this.gpRateQueries = gpRateQueries;
    this.ivEmoji = ivEmoji;
    this.ivImgFinish = ivImgFinish;
    this.queryDescription = queryDescription;
    this.queryEditDescription = queryEditDescription;
    this.rateusClose = rateusClose;
    this.rbRating = rbRating;
    this.tvRateHead = tvRateHead;
    this.tvRatePros = tvRatePros;
    this.tvRatingContent = tvRatingContent;
  }

  /**
   * Implementations must store the model and schedule a rebind. A null model is accepted, and it
   * makes the dialog's click callbacks do nothing.
   */
  public abstract void setRatingViewModel(@Nullable RateFeedbackViewModel ratingViewModel);

  @Nullable
  public RateFeedbackViewModel getRatingViewModel() {
    return mRatingViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, if any. It inflates with no
   * parent, so no parent layout params are applied to the root.
   */
  @NonNull
  public static RatingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated root is added to root; a non-null root also supplies
   * the layout params in either case.
   */
  @NonNull
  public static RatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RatingAlertBinding>inflateInternal(inflater, R.layout.rating_alert, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RatingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<RatingAlertBinding>inflateInternal(inflater, R.layout.rating_alert, null, false, bindingComponent);
  }

  /**
   * The cast assumes the runtime returns a binding made for the rating layout, which holds only
   * when view was inflated from that layout.
   */
  public static RatingAlertBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingAlertBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RatingAlertBinding)bind(bindingComponent, view, R.layout.rating_alert);
  }
}
