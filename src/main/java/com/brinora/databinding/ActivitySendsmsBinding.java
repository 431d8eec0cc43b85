/*
 * Declares the binding type for the send-SMS layout. It exposes the app bar, the message edit box,
 * the submit button and the two status texts as fixed fields, and holds the bindable SmsViewModel.
 * The concrete subclass supplies the setter that wires the model into those views. The static
 * inflate and bind overloads all lead to the component-taking variants, which inflate or bind
 * R.layout.activity_sendsms and cast the result.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinora.R;
import com.brinora.viewmodel.sms.SmsViewModel;

public abstract
class ActivitySendsmsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final EditText edtSMS;
    @NonNull
    public final Button feedbacksubmit;
    @NonNull
    public final TextView txtAvailMobNo;
    @NonNull
    public final TextView txtSmsLeft;
  @Bindable
  public SmsViewModel mSmsViewModel;

    /**
     * Views are passed in already located; the local field count goes to the base class, which
     * sizes its observer slots from it.
     */
    public ActivitySendsmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , EditText edtSMS
        , Button feedbacksubmit
        , TextView txtAvailMobNo
        , TextView txtSmsLeft
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.edtSMS = edtSMS;
        this.feedbacksubmit = feedbacksubmit;
        this.txtAvailMobNo = txtAvailMobNo;
        this.txtSmsLeft = txtSmsLeft;
    }
  /**
   * The concrete setter also registers the model for change callbacks, so assign the model through
   * it rather than writing mSmsViewModel directly.
   */
  public abstract void setSmsViewModel(@Nullable SmsViewModel smsViewModel);
    @Nullable
  public SmsViewModel getSmsViewModel() {
    return mSmsViewModel;
  }

  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, so callers that never set one still get a
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySendsmsBinding) inflateInternal(inflater, R.layout.activity_sendsms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySendsmsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place the returned root in a
    // hierarchy.
    return (ActivitySendsmsBinding) inflateInternal(inflater, R.layout.activity_sendsms, null, false, component);
  }

  public static ActivitySendsmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySendsmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding for activity_sendsms; the cast assumes
    // the view came from that layout.
    return (ActivitySendsmsBinding)bind(component, view, R.layout.activity_sendsms);
  }
}
