/*
 * Declares the typed handle for a larger inflated layout: final fields for its spinners, buttons,
 * text views, guidelines, containers and a progress bar, plus three bindable variables for a click
 * listener, a data model and a view model. A concrete subclass passes every view to the
 * constructor in its exact parameter order. The one included layout is registered as a contained
 * binding so that it is handled together with this one. The variable setters are abstract, the
 * getters return the stored fields as is, and every static inflate and bind overload resolves
 * against the same layout resource.
 */
package com.brinora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.databinding.DataBindingUtil;

import com.brinora.R;
import com.brinora.data.model.HoroscopeGenerationModel;
import com.brinora.viewmodel.editprofile.HoroscopeGenrationViewModel;

public abstract class HoroscopeGenerationnewBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadytxt;

  @NonNull
  public final Button btnGenerateHoroscope;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView chartTxt;

  @NonNull
  public final View chartView;

  @NonNull
  public final TextView cityTxt;

  @NonNull
  public final View cityView;

  /**
   * This is the binding object of an included layout rather than a plain view; its own fields
   * reach the views inside it.
   */
  @NonNull
  public final ConnectionTimeoutNewBinding connectionTimeout;

  @NonNull
  public final View connectionTimeoutId;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final View countryView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final View dateView;

  /**
   * The DrawerLayout is handed in like any other view; this class never opens or closes it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout editprofileRightSlidingFrameLayout;

  @NonNull
  public final TextView generateTxt;

  /**
   * Guideline references let code read or move these constraint guides at run time.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEnd1;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStart1;

  @NonNull
  public final Guideline guidelineStartTxt;

  @NonNull
  public final Guideline guidelineStartTxt1;

  @NonNull
  public final ImageView headericon;

  @NonNull
  public final TextView horoAdd;

  @NonNull
  public final TextView horoProfiles;

  @NonNull
  public final TextView horoProspects;

  @NonNull
  public final TextView horoUpLmt;

  @NonNull
  public final TextView horoUpldtxt;

  @NonNull
  public final ImageView ivDobHelp;

  @NonNull
  public final ConstraintLayout layGenerateHoroscope;

  @NonNull
  public final LinearLayout layHoroscope;

  /**
   * This class never changes the progress bar's visibility, so callers are responsible for that.
   */
  @NonNull
  public final ProgressBar pbHoroscope;

  @NonNull
  public final View photoView;

  /**
   * Six Spinner references; this class gives them no adapters or selection listeners, so callers
   * must set those.
   */
  @NonNull
  public final Spinner spinDate;

  @NonNull
  public final Spinner spinHour;

  @NonNull
  public final Spinner spinMeridiem;

  @NonNull
  public final Spinner spinMin;

  @NonNull
  public final Spinner spinMonth;

  @NonNull
  public final Spinner spinYear;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final View stateView;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final View timeView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAstroHorotext;

  @NonNull
  public final TextView tvBirthMonth;

  @NonNull
  public final TextView tvChartStyle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvState;

  @Bindable
  public View.OnClickListener mListener;

  @Bindable
  public HoroscopeGenerationModel mModel;

  @Bindable
  public HoroscopeGenrationViewModel mViewmodel;

  /**
   * Every view is passed by position, so adding or removing one in the layout changes this
   * signature and each cast in the subclass that calls it.
   */
  public HoroscopeGenerationnewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alreadytxt, Button btnGenerateHoroscope, Button btnUpload,
      TextView chartTxt, View chartView, TextView cityTxt, View cityView,
      ConnectionTimeoutNewBinding connectionTimeout, View connectionTimeoutId, TextView countryTxt,
      View countryView, TextView dateTxt, View dateView, DrawerLayout drawerLayout,
      FrameLayout editprofileRightSlidingFrameLayout, TextView generateTxt, Guideline guidelineEnd,
      Guideline guidelineEnd1, Guideline guidelineStart, Guideline guidelineStart1,
      Guideline guidelineStartTxt, Guideline guidelineStartTxt1, ImageView headericon,
      TextView horoAdd, TextView horoProfiles, TextView horoProspects, TextView horoUpLmt,
      TextView horoUpldtxt, ImageView ivDobHelp, ConstraintLayout layGenerateHoroscope,
      LinearLayout layHoroscope, ProgressBar pbHoroscope, View photoView, Spinner spinDate,
      Spinner spinHour, Spinner spinMeridiem, Spinner spinMin, Spinner spinMonth, Spinner spinYear,
      TextView stateTxt, View stateView, TextView timeTxt, View timeView, View toolbar,
      TextView tvAstroHorotext, TextView tvBirthMonth, TextView tvChartStyle, TextView tvCity,
      TextView tvCountry, TextView tvState) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadytxt = alreadytxt;
    this.btnGenerateHoroscope = btnGenerateHoroscope;
    this.btnUpload = btnUpload;
    this.chartTxt = chartTxt;
    this.chartView = chartView;
    this.cityTxt = cityTxt;
    this.cityView = cityView;
    this.connectionTimeout = connectionTimeout;
    // Links the included binding to this one, so a rebind request from the included binding is
    // forwarded here; it must follow the assignment because it reads the field.
    setContainedBinding(this.connectionTimeout);
    this.connectionTimeoutId = connectionTimeoutId;
    this.countryTxt = countryTxt;
    this.countryView = countryView;
    this.dateTxt = dateTxt;
    this.dateView = dateView;
    this.drawerLayout = drawerLayout;
    this.editprofileRightSlidingFrameLayout = editprofileRightSlidingFrameLayout;
    this.generateTxt = generateTxt;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEnd1 = guidelineEnd1;
    this.guidelineStart = guidelineStart;
    this.guidelineStart1 = guidelineStart1;
    this.guidelineStartTxt = guidelineStartTxt;
    this.guidelineStartTxt1 = guidelineStartTxt1;
    this.headericon = headericon;
    this.horoAdd = horoAdd;
    this.horoProfiles = horoProfiles;
    this.horoProspects = horoProspects;
    this.horoUpLmt = horoUpLmt;
    this.horoUpldtxt = horoUpldtxt;
    this.ivDobHelp = ivDobHelp;
    this.layGenerateHoroscope = layGenerateHoroscope;
    this.layHoroscope = layHoroscope;
    this.pbHoroscope = pbHoroscope;
    this.photoView = photoView;
    this.spinDate = spinDate;
    this.spinHour = spinHour;
    this.spinMeridiem = spinMeridiem;
    this.spinMin = spinMin;
    this.spinMonth = spinMonth;
    this.spinYear = spinYear;
    this.stateTxt = stateTxt;
    this.stateView = stateView;
    this.timeTxt = timeTxt;
    this.timeView = timeView;
    this.toolbar = toolbar;
    this.tvAstroHorotext = tvAstroHorotext;
    this.tvBirthMonth = tvBirthMonth;
    this.tvChartStyle = tvChartStyle;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvState = tvState;
  }

  /**
   * getListener, getModel and getViewmodel return whatever their abstract setters last stored, or
   * null before any call.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable HoroscopeGenerationModel model);

  @Nullable
  public HoroscopeGenerationModel getModel() {
    return mModel;
  }

  public abstract void setViewmodel(@Nullable HoroscopeGenrationViewModel viewmodel);

  @Nullable
  public HoroscopeGenrationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static HoroscopeGenerationnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HoroscopeGenerationnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HoroscopeGenerationnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the next method with the same layout resource, so the
    // returned instance matches the fields above.
    return ViewDataBinding.inflateInternal(inflater, R.layout.horoscope_generationnew, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HoroscopeGenerationnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.horoscope_generationnew, null, false, component);
  }

  public static HoroscopeGenerationnewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HoroscopeGenerationnewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the matching layout.
    return (HoroscopeGenerationnewBinding)bind(component, view, R.layout.horoscope_generationnew);
  }
}
