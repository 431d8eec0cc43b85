/*
 * Declares typed references to the views of the report abuse screen and a bindable slot for its
 * view model. The views include the drawer root, app bar, input fields and progress bar. The
 * constructor stores the view references a subclass passes in, and the subclass implements
 * setViewmodel. Every inflate overload reaches ViewDataBinding.inflateInternal with the report
 * abuse layout. Both bind overloads reach ViewDataBinding.bind, so the runtime selects the
 * concrete class by layout.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.viewmodel.reportabuse.ReportAbuseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReportAbuseBinding extends ViewDataBinding {
  /**
   * The field shares its name with its type. Inside this class, in an expression, ScrollView means
   * this field, while in a type position it still means the widget class.
   */
  @NonNull
  public final ScrollView ScrollView;

  @NonNull
  public final DrawerLayout activityReportAbuse;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomButton btnReport;

  @NonNull
  public final View connectionTimeoutId;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtReportAbuse;

  @NonNull
  public final EditText edtReportMatriid;

  @NonNull
  public final FrameLayout flReportAbuse;

  @NonNull
  public final FrameLayout layFrameConnection;

  @NonNull
  public final ProgressBar pbReportAbuse;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAbuseMail;

  @NonNull
  public final TextView tvAbusePhone;

  @NonNull
  public final TextInputLayout tvinputlayComment;

  @NonNull
  public final TextInputLayout tvinputlayReportAbuse;

  /**
   * getViewmodel reads this field, and it is null until setViewmodel is called.
   */
  @Bindable
  public ReportAbuseViewModel mViewmodel;

  /**
   * Views arrive already cast from the subclass's mapped array. connectionTimeoutId and toolbar
   * are typed only as View, so callers get nothing beyond View methods on them without a cast.
   */
  public ReportAbuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView ScrollView, DrawerLayout activityReportAbuse, AppBarLayout appbar,
      CustomButton btnReport, View connectionTimeoutId, EditText edtComment, EditText edtReportAbuse,
      EditText edtReportMatriid, FrameLayout flReportAbuse, FrameLayout layFrameConnection,
      ProgressBar pbReportAbuse, View toolbar, TextView tvAbuseMail, TextView tvAbusePhone,
      TextInputLayout tvinputlayComment, TextInputLayout tvinputlayReportAbuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ScrollView = ScrollView;
    this.activityReportAbuse = activityReportAbuse;
    this.appbar = appbar;
    this.btnReport = btnReport;
    this.connectionTimeoutId = connectionTimeoutId;
    this.edtComment = edtComment;
    this.edtReportAbuse = edtReportAbuse;
    this.edtReportMatriid = edtReportMatriid;
    this.flReportAbuse = flReportAbuse;
    this.layFrameConnection = layFrameConnection;
    this.pbReportAbuse = pbReportAbuse;
    this.toolbar = toolbar;
    this.tvAbuseMail = tvAbuseMail;
    this.tvAbusePhone = tvAbusePhone;
    this.tvinputlayComment = tvinputlayComment;
    this.tvinputlayReportAbuse = tvinputlayReportAbuse;
  }

  /**
   * The subclass stores the model and flags it dirty. A null model turns the screen's click
   * callbacks into no-ops.
   */
  public abstract void setViewmodel(@Nullable ReportAbuseViewModel viewmodel);

  @Nullable
  public ReportAbuseViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent, using the default component registered with DataBindingUtil, if any.
   */
  @NonNull
  public static ReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params; attachToRoot also decides whether the inflated drawer
   * root is added to it.
   */
  @NonNull
  public static ReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReportAbuseBinding>inflateInternal(inflater, R.layout.report_abuse, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReportAbuseBinding>inflateInternal(inflater, R.layout.report_abuse, null, false, bindingComponent);
  }

  /**
   * The cast assumes view was inflated from the report abuse layout, so that the runtime returns a
   * binding of this type.
   */
  public static ReportAbuseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportAbuseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReportAbuseBinding)bind(bindingComponent, view, R.layout.report_abuse);
  }
}
