/*
 * Declares the view references and the view-model slot for the report-abuse layout, plus static
 * factories that inflate or bind R.layout.phonecall_report_abuse through ViewDataBinding. The
 * constructor stores the views that a subclass extracts from the inflated tree, and setViewmodel
 * is left for that subclass. The short inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brinora.R;
import com.brinora.helpers.CustomEditText;
import com.brinora.viewmodel.reportabuse.ReportAbuseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhonecallReportAbuseBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout activityReportAbuse;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final EditText commentsDesc;

  /**
   * Typed as a plain View, so callers must cast it themselves if they need a specific type.
   */
  @NonNull
  public final View connectionTimeoutId;

  @NonNull
  public final FrameLayout flReportAbuse;

  @NonNull
  public final TextInputLayout layComment;

  @NonNull
  public final FrameLayout layFrameConnection;

  @NonNull
  public final TextInputLayout layReportAbuse;

  @NonNull
  public final TextInputLayout layReportMatriid;

  @NonNull
  public final ScrollView laymainReport;

  @NonNull
  public final ProgressBar pbReportAbuse;

  /**
   * Also a plain View, like connectionTimeoutId.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final EditText tvReportAbuse;

  @NonNull
  public final CustomEditText tvReportMatriid;

  @NonNull
  public final EditText tvcomment;

  @NonNull
  public final TextView txtabuseMail;

  @NonNull
  public final TextView txtabusePhone;

  @Bindable
  public ReportAbuseViewModel mViewmodel;

  /**
   * _localFieldCount is how many observables the binding can register and is passed through to
   * ViewDataBinding. The view arguments are stored as given, in the same order as the fields.
   */
  public PhonecallReportAbuseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout activityReportAbuse, AppBarLayout appbar, TextView btnReport,
      EditText commentsDesc, View connectionTimeoutId, FrameLayout flReportAbuse,
      TextInputLayout layComment, FrameLayout layFrameConnection, TextInputLayout layReportAbuse,
      TextInputLayout layReportMatriid, ScrollView laymainReport, ProgressBar pbReportAbuse,
      View toolbar, TextView tvComments, TextView tvContent, EditText tvReportAbuse,
      CustomEditText tvReportMatriid, EditText tvcomment, TextView txtabuseMail,
      TextView txtabusePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReportAbuse = activityReportAbuse;
    this.appbar = appbar;
    this.btnReport = btnReport;
    this.commentsDesc = commentsDesc;
    this.connectionTimeoutId = connectionTimeoutId;
    this.flReportAbuse = flReportAbuse;
    this.layComment = layComment;
    this.layFrameConnection = layFrameConnection;
    this.layReportAbuse = layReportAbuse;
    this.layReportMatriid = layReportMatriid;
    this.laymainReport = laymainReport;
    this.pbReportAbuse = pbReportAbuse;
    this.toolbar = toolbar;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvReportAbuse = tvReportAbuse;
    this.tvReportMatriid = tvReportMatriid;
    this.tvcomment = tvcomment;
    this.txtabuseMail = txtabuseMail;
    this.txtabusePhone = txtabusePhone;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new view model sets dirty bits or
   * triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable ReportAbuseViewModel viewmodel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public ReportAbuseViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and when
   * false root only supplies layout parameters.
   */
  @NonNull
  public static PhonecallReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static PhonecallReportAbuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that ViewDataBinding creates for this layout id using the given component.
   */
  @NonNull
  @Deprecated
  public static PhonecallReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhonecallReportAbuseBinding>inflateInternal(inflater, R.layout.phonecall_report_abuse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhonecallReportAbuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhonecallReportAbuseBinding>inflateInternal(inflater, R.layout.phonecall_report_abuse, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static PhonecallReportAbuseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhonecallReportAbuseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (PhonecallReportAbuseBinding)bind(component, view, R.layout.phonecall_report_abuse);
  }
}
