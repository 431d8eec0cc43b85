/*
 * Exposes the feedback layout's views as final fields and holds the QuickTourViewModel that
 * handles their clicks. Callers get an instance through the static inflate or bind methods. Every
 * one of those methods ends in ViewDataBinding with R.layout.feedback and returns the concrete
 * subclass, which supplies setViewModel. The four view fields are assigned once in the constructor
 * and stay fixed for the life of the binding. mViewModel can be replaced at any time.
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
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.helpers.CustomTextView;
import com.brinora.viewmodel.quicktour.QuickTourViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final View connectionTimeoutId;

  @NonNull
  public final CustomEditText feedbackdesc;

  @NonNull
  public final CustomButton feedbacksubmit;

  @NonNull
  public final CustomTextView textView1;

  @Bindable
  public QuickTourViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0,
   * and passes the views in the order of this signature.
   */
  public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View connectionTimeoutId, CustomEditText feedbackdesc, CustomButton feedbacksubmit,
      CustomTextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionTimeoutId = connectionTimeoutId;
    this.feedbackdesc = feedbackdesc;
    this.feedbacksubmit = feedbacksubmit;
    this.textView1 = textView1;
  }

  public abstract void setViewModel(@Nullable QuickTourViewModel viewModel);

  @Nullable
  public QuickTourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters on the XML root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.feedback, null, false, component);
  }

  /**
   * Wraps a view that was already inflated. The lookup is keyed on R.layout.feedback, so the view
   * must come from that layout.
   */
  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackBinding)bind(component, view, R.layout.feedback);
  }
}
