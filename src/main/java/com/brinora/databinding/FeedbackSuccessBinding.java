/*
 * Exposes the feedback-success layout's single text view and a QuickTourViewModel slot. The static
 * inflate and bind entry points all pass R.layout.feedback_success to ViewDataBinding and return
 * the concrete subclass, which implements setViewModel. getViewModel returns whatever was stored
 * last.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class FeedbackSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView textView1;

  /**
   * No view in this layout reads it in the subclass; it is kept so getViewModel can return it.
   */
  @Bindable
  public QuickTourViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public FeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
  }

  public abstract void setViewModel(@Nullable QuickTourViewModel viewModel);

  @Nullable
  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies layout parameters only and the caller adds the view.
   */
  @NonNull
  public static FeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackSuccessBinding>inflateInternal(inflater, R.layout.feedback_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackSuccessBinding>inflateInternal(inflater, R.layout.feedback_success, null, false, component);
  }

  /**
   * Wraps an already inflated view. The lookup is keyed on R.layout.feedback_success, so the view
   * must come from that layout.
   */
  public static FeedbackSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackSuccessBinding)bind(component, view, R.layout.feedback_success);
  }
}
