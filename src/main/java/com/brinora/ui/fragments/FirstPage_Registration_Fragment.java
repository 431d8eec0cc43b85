/*
 * Drives the first registration screen. It collects who the profile is for, gender, name, date of
 * birth, e-mail, password, country code and mobile number, plus religion, denomination, caste,
 * subcaste, mother tongue and appearance fields whose presence depends on the chosen community.
 * Form state lives in static fields of Constants rather than in the fragment, so
 * storeEditTextValues copies widget text out before any check or screen switch, and
 * setValuesToView copies it back after each redraw. basedOnFlagLoadApi picks a request from
 * featureTypesFlag, and onReceiveResult routes the reply by the same flag to an AsyncTask that
 * turns cached feature lists into visibility codes, after which showViews and then setValuesToView
 * redraw the form. Continue runs the checks in onClick and nextValidation, and sendValuesToServer
 * posts the whole form; on success the second registration page opens and this activity finishes.
 */
package com.brinora.ui.fragments;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.RefineSearch_StateClass;
import com.brinora.ui.activities.DatePickerPopWin;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.graphics.Color;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.Phonenumbervalidation;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.api.GoogleApiClient;
import android.annotation.TargetApi;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import com.brinora.utils.CommonServiceCodes;
import org.json.JSONObject;
import android.app.Activity;
import android.view.KeyEvent;
import java.util.Date;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.brinora.utils.TimeElapseUtils;
import com.google.android.gms.auth.api.credentials.Credential;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import com.brinora.view.login.LoginMainActivity;
import java.util.concurrent.TimeUnit;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.MotionEvent;
import com.appsflyer.AppsFlyerLib;
import com.brinora.helpers.JsonParsing;
import retrofit2.Response;

/**
 * First page of Regsitration
 */
public class    FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner, RegistrationButtonAdapter.SmartSignInterface {
    public String TAG = "FirstPage_Reg_Frag";
    /**
     * Static, so it outlives a single fragment instance. setValuesToView records here the
     * community key it last displayed and compares it with Constants.regCommunityKey to notice a
     * switch into community "2000", which clears the stored date of birth.
     */
    public static String mTempCommunityKey = "";
    /**
     * Set in onAttach only when the host implements the interface, and null otherwise. Every
     * onClickItem call in this class goes through it. The codes passed are 1 from the community
     * field, 5 from country code, 9 from mother tongue and after a phone hint, 10 from religion,
     * 11 from denomination, 12 from caste and 13 from subcaste.
     */
    public FirstPageRegistrationListener firstPageRegistrationListener;
    /**
     * Host context saved in onAttach. showCustomDatePicker casts it to Activity, so it must be the
     * host activity.
     */
    public Context context;
    public Button reg_next_button, reg_login_button, male_button, female_button, amrithdhari_button, sehajadhar_button;
    public TextView reg_gender;
    public EditText reg_community_button;
    public String validPhnumber = "^[0-9]*$";
	/**
	 * component variables
	 */
    public EditText reg_name_editText, reg_dob_editText, reg_email_editText, reg_password_editText, reg_countrycode_editText, reg_mobile_editText, reg_mothertongue_editText;
    public TextInputLayout reg_name_editText_layout, reg_email_editText_layout, reg_password_editText_layout, reg_dob_editText_layout, reg_community_button_layout, reg_countrycode_editText_layout, reg_mobile_editText_layout;
    public TextInputLayout input_mothertongue_editText;
    /**
     * Date preset handed to the picker by showDatePickerDialog. It is the stored birth date when
     * Constants.day and Constants.year are non-zero, otherwise the newest allowed year with
     * today's month and day.
     */
    public int year = 0, month = 0, day = 0;
    /**
     * Replaced on each firstPageRegApiCall by a service for the base URL chosen by serviceId.
     */
    public ApiServices RetroApiCall = null;
    /**
     * Passed with the event id to RetrofitConnect.AddToEnqueue for every request, so replies come
     * back to this fragment's onReceiveResult and onReceiveError.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every call enqueued by firstPageRegApiCall is added here so onDestroy can cancel whatever is
     * still in flight. Entries are not removed when a call finishes.
     */
    public List<Call> mCallList = new ArrayList<Call>();
    public ImageView eye = null;
    /**
     * Toggle state for the password eye icon: true means the last tap set plain text. It starts
     * true, so the first tap on the eye takes the branch that applies
     * PasswordTransformationMethod.
     */
    public boolean cliked = true;
    /**
     * Set true by callSmartSignup when Constants.regProfileCreatedByKey is "1". While true, a tap
     * on an empty e-mail field opens the account hint picker instead of the keyboard. A 1001 or
     * 1002 result from that picker sets it back to false.
     */
    public boolean emailNone = false;
    /**
     * Same gate for the phone number hint picker, read by mobileInputType and cleared by a 1001 or
     * 1002 result for request code 2000.
     */
    public boolean mobileNone = false;
    /**
     * Root layout inflated in onCreateView and returned to the framework. nextValidation and the
     * Continue handler call clearFocus on it before showing errors.
     */
    public View view = null;
    /**
     * Outcome of the last phone check run by the mobile text watcher; it starts true. While it is
     * false, focus changes and taps on other fields put the phone error back on the mobile layout,
     * and clearErrorView is skipped after those events so the error is not wiped.
     */
    public Boolean mobCheck = true;
    /**
     * Positional argument list for the registration post, built in sendValuesToServer.
     */
    public ArrayList<String> registrationComplete;
    public ConstraintLayout appearance_linearLayout;
    public FeatureTypes_ModelClass featureTypes_ModelClass;
    public RecyclerView glProfileCreated;
    public RegistrationButtonAdapter regAdapter;
    public RefineSearchCheckBox_ModelClass modelClass;
    /**
     * Caste options gathered by castArrayList and saved through
     * SharedPreferenceData.saveCasteArrayList.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> cast_ArrayList;
    /**
     * subcaste_ArrayList is filled the same way by subCastArrayList. commonStatusResult holds the
     * community list parsed from the flag 777 reply.
     */
    public ArrayList<RefineSearchCheckBox_ModelClass> subcaste_ArrayList, commonStatusResult;
    public EditText reg_caste_editText, reg_subcaste_editText, reg_denomination_editText, reg_religion_editText, reg_other_caste_editText;
    public TextView reg_title;
    public EditText reg_other_denomination_editText, reg_optional_editText;
    public TextView reg_termsandcondiction_textView;
    public TextInputLayout input_reg_caste_editText, input_reg_denomination_editText, input_reg_religion_editText, input_reg_other_caste_editText,
            input_reg_other_denomination_editText, input_reg_other_subcaste_editText, input_subcaste_editText;
    /**
     * Calendar handed to CommonUtilities.compareTwoDates when the age is worked out from a picked
     * date. showDatePickerDialog creates it anew each time.
     */
    public Calendar demmyCalender;
    /**
     * Wheel positions of the date picker. onDatePickerPos writes them and updateSelectedDob feeds
     * them back, so a reopened picker starts where it was left. They are static so they survive
     * recreation of the fragment, and code that clears the date of birth sets them to 5.
     */
    public static int mIntYearPos, mIntMonthPos, mIntDayPos;
    /**
     * Selection flag reported together with the wheel positions and passed back to the picker with
     * them.
     */
    public static boolean mIsDOBSel = false;
    /**
     * Today's date from CommonUtilities.getCurrentDate, set in onActivityCreated. It is parsed
     * with dateFormat as the later of the two dates when the age is computed.
     */
    public String currentDate;
    /**
     * Pattern yyyy-MM-dd, matching the string built into Constants.dateOfBirth. Both that string
     * and currentDate must follow it; otherwise parse throws and the age keeps its previous value.
     */
    public SimpleDateFormat dateFormat;
    /**
     * Message text taken from after the first "~" in an ExceptionBlock reply.
     */
    public String exception;
    /**
     * Country code resolved in onCreateView from the SIM country, or from the locale country when
     * no SIM is ready. It is sent as the third parameter of the flag 1 feature request.
     */
    public String countryCode;
    /**
     * Chooses both the request basedOnFlagLoadApi sends and the branch onReceiveResult uses for
     * the reply; the values handled are 0, 1, 2, 3, 11 and 777. sendValuesToServer sets it to 0 so
     * the registration reply reaches the final branch. It is read when the reply arrives, not
     * stored with the call, so changing it before an earlier reply lands changes how that reply is
     * handled.
     */
    public int featureTypesFlag;
    /**
     * Parameters for the religion, caste and denomination feature requests.
     */
    public ArrayList<String> fearuteTypeNameValuePairs;
    /**
     * Telephony service obtained in onCreateView. It supplies the SIM state and country and, at
     * registration, the network operator name.
     */
    public TelephonyManager telephonyManager;
    /**
     * SIM state from getSimState; only SIM_STATE_READY makes the SIM country be used for the
     * country code.
     */
    public int simCardAval;
    /**
     * Built anew by each showCustomDatePicker call; isDatePickerShown reports whether it is open.
     */
    public DatePickerPopWin pickerPopWin;
    /**
     * Scroll container whose offset is saved into Constants.scrollPosition and restored on resume
     * and after each asynchronous redraw.
     */
    public ScrollView scrollView;
    public TextView textView;
    public TextView gender_help, created, created_help, reg_appearance_help;
    public Calendar calendar;
    /**
     * Credentials client built by requestSmartSignup the first time a hint picker is requested,
     * then reused.
     */
    public GoogleApiClient mCredentialsApiClient;
    /**
     * Static parameter list for the flag 1 and 777 requests and for the automatic community load
     * in onReceiveResult.
     */
    public static ArrayList<String> nameValueParms;

    /**
     * Implemented by the host activity. onClickItem receives a code saying which picker or screen
     * to open for this page.
     */
    public interface FirstPageRegistrationListener {
        void onClickItem(int textPos);

    }

    /**
     * Removes error states from fields whose stored value now passes the rule Continue applies,
     * and resets the hints. It calls storeEditTextValues first so every check below reads the
     * current text. The name and date-of-birth hints take "groom" or "bride" from the stored
     * gender. Fields with no rule here, such as country code, mother tongue and the cultural
     * fields, are reset on every call whatever they hold. An exception is logged and the remaining
     * resets are skipped.
     */
    private void clearErrorView() {
        try {
            storeEditTextValues();
            CommonUtilities.getInstance().clearValidation(reg_countrycode_editText_layout, reg_countrycode_editText, getString(R.string.countrycode), getResources().getDrawable(R.drawable.reg_arrow));
            reg_countrycode_editText_layout.setHelperTextEnabled(false);
            // The profile-created-by and gender helper texts go back to their normal colour and
            // text only once a choice exists. A missing-choice error set by Continue therefore
            // stays until the user picks.
            if (Constants.regProfileCreatedBy != null && !Constants.regProfileCreatedBy.isEmpty()) {
                created_help.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
                created_help.setText(getString(R.string.Profile_Created_By));
                created_help.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            if (Constants.regGender != null && !Constants.regGender.isEmpty()) {
                gender_help.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
                gender_help.setText(getString(R.string.Gender));
                gender_help.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // Gender "1" uses "groom" in the hints and "2" uses "bride". With no gender, neither
            // the name nor the date-of-birth hint is reset here.
            if (Constants.regGender != null && Constants.regGender.equalsIgnoreCase("1")) {
                // Same rule as the Continue checks: non-empty, not starting with a dot, and at
                // least three characters. For example "Al" keeps its error and "Ali" clears it.
                if (!Constants.regName.isEmpty() && !Constants.regName.startsWith(".") && Constants.regName.length() >= 3) {
                    CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name),"groom"), null);
                    reg_name_editText_layout.setPadding(CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._10sdp), 0, CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._5sdp), 0);
                }
                CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth),"groom"), getResources().getDrawable(R.drawable.reg_calender));
            } else if (Constants.regGender != null && Constants.regGender.equalsIgnoreCase("2")) {
                if (!Constants.regName.isEmpty() && !Constants.regName.startsWith(".") && Constants.regName.length() >= 3) {
                    CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name),"bride"), null);
                    reg_name_editText_layout.setPadding(CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._10sdp), 0, CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._5sdp), 0);
                }
                CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth),"bride"), getResources().getDrawable(R.drawable.reg_calender));
            }

            if (!Constants.regEmail.isEmpty() && !Constants.regEmail.startsWith(".") && CommonUtilities.getInstance().isEmailAddressValid(Constants.regEmail)) {
                CommonUtilities.getInstance().clearValidation(reg_email_editText_layout, reg_email_editText, getString(R.string.Email), null);
            }

            // Lengths 6 to 12 inclusive pass. A five-character password keeps its error and the
            // eye stays hidden; six characters clear the error and bring the eye back.
            if (!Constants.regPasscode.isEmpty() && Constants.regPasscode.length() >= 6 && Constants.regPasscode.length() <= 12) {
                eye.setVisibility(View.VISIBLE);
                CommonUtilities.getInstance().clearValidation(reg_password_editText_layout, reg_password_editText, getString(R.string.Password), null);
            }

            // The mobile error is cleared once both country code and number are present. The
            // validity check itself is left to the text watcher and to nextValidation.
            if (!Constants.regCountryCode.isEmpty() && !Constants.regMobileNumber.isEmpty()) {
                CommonUtilities.getInstance().clearValidation(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.Mobile_Number), null);
            }
            // When isMatrimonialApp() returns 1, the mother tongue hint is blank and has no arrow
            // drawable.
            CommonUtilities.getInstance().clearValidation(input_mothertongue_editText, reg_mothertongue_editText, CommonUtilities.getInstance().isMatrimonialApp() == 1 ? "" :getString(R.string.Mother_Tongue), CommonUtilities.getInstance().isMatrimonialApp() == 1 ? null : getResources().getDrawable(R.drawable.reg_arrow));
            // The appearance helper is hidden and emptied; nextValidation shows it again in red
            // when an appearance choice is missing.
            reg_appearance_help.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
            reg_appearance_help.setText("");
            reg_appearance_help.setVisibility(View.GONE);
            reg_appearance_help.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            CommonUtilities.getInstance().clearValidation(input_reg_religion_editText, reg_religion_editText, " ", getResources().getDrawable(R.drawable.reg_arrow));
            // The caste and denomination hints are rebuilt from their layout's current hint
            // through the Caste format string.
            CommonUtilities.getInstance().clearValidation(input_reg_denomination_editText, reg_denomination_editText, String.format(getString(R.string.Caste),input_reg_denomination_editText.getHint()), getResources().getDrawable(R.drawable.reg_arrow));
            CommonUtilities.getInstance().clearValidation(input_reg_other_denomination_editText, reg_other_denomination_editText, " ", null);
            CommonUtilities.getInstance().clearValidation(input_reg_caste_editText, reg_caste_editText, String.format(getString(R.string.Caste),input_reg_caste_editText.getHint()), getResources().getDrawable(R.drawable.reg_arrow));
            CommonUtilities.getInstance().clearValidation(input_reg_other_caste_editText, reg_other_caste_editText, " ", null);
            CommonUtilities.getInstance().clearValidation(input_subcaste_editText, reg_subcaste_editText, getString(R.string.Sub_Caste), getResources().getDrawable(R.drawable.reg_arrow));
            CommonUtilities.getInstance().clearValidation(input_reg_other_subcaste_editText, reg_optional_editText, " ", null);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Resets every community-dependent value in Constants, setting visibility codes to 0 and
     * labels, values, keys and mandatory flags to "", and drops the cached caste and subcaste
     * lists. It runs before a new community's features are loaded, from basedOnFlagLoadApi with
     * flag 1 and from the single-community case in onReceiveResult. Nothing chosen for the old
     * community then reaches the new form or the registration post.
     */
    private void clearViews() {
        Constants.religionVisiblility = 0;
        Constants.regReligionLabel = "";
        Constants.regReligion = "";
        Constants.regReligionKey = "";
        Constants.regReligionMandatory = "";
        Constants.castVisiblility = 0;
        Constants.regCasteKey = "";
        Constants.regCasteLabel = "";
        Constants.regCasteMandatory = "";
        Constants.regCaste = "";
        Constants.subcastVisiblility = 0;
        Constants.regSubCasteLabel = "";
        Constants.regSubCaste = "";
        Constants.regSubCasteKey = "";
        Constants.regSubCasteMandatory = "";
        Constants.denominationVisiblility = 0;
        Constants.denominationLabel = "";
        Constants.regDenomination = "";
        Constants.regDenominationMandatory = "";
        Constants.regDenominationKey = "";
        Constants.motherTongueVisiblility = 0;
        Constants.regMotherTongueMandatory = "";
        Constants.regMotherTongue = "";
        Constants.regMotherTongueKey = "";
        Constants.motherLabel = "";
        Constants.apperanceVisiblility = 0;
        Constants.regAppearance = "";
        Constants.regAppearanceKey = "";
        Constants.regAppearanceMandatory = "";
        Constants.regGothram = "";
        Constants.regGothramKey = "";
        Constants.regGothramMandatory = "";
        Constants.gothramVisiblility = 0;
        Constants.regReligiousLabel = "";
        Constants.regReligious = "";
        Constants.regReligiousKey = "";
        Constants.regReligiousMandatory = "";
        Constants.religiousVisiblility = 0;
        Constants.ethinicityVisiblility = 0;
        Constants.regEthinicityLabel = "";
        Constants.regEthinicity = "";
        Constants.regEthinicityKey = "";
        Constants.regEthinicityMandatory = "";
        Constants.regOptionalCast = "";
        Constants.regOtherCaste = "";
        Constants.regOtherDenomination = "";
        // commit writes synchronously, so the lists are gone from the preference file before the
        // new feature request is sent.
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME,Context.MODE_PRIVATE).edit().remove("casteList").commit();
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME,Context.MODE_PRIVATE).edit().remove("subCasteList").commit();

    }

    private void focusMobNo(View focusView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 50L);


    }

    /**
     * Copies each key and value of the current featureTypes_ModelClass option list into
     * cast_ArrayList and saves the list with saveCasteArrayList. The caller must set
     * featureTypes_ModelClass, modelClass and cast_ArrayList first, as
     * reArrangeingViewForVisibility and showCasteForVisibility do. An empty option list saves
     * nothing. It runs on the AsyncTask's background thread, and any exception is logged.
     */
    private void castArrayList() {
        try {
            if (getActivity() != null) {
                getActivity().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).edit().remove("").commit();
            }
            if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                    modelClass.value = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                    modelClass.position = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                    cast_ArrayList.add(modelClass.addValues(modelClass));
                }
                SharedPreferenceData.getInstance().saveCasteArrayList(getActivity(), cast_ArrayList);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Lays a ClickableSpan over exactly the range and flags of the given underline span, so the
     * underlined words from the HTML string become tap targets.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final UnderlineSpan span) {
        final int start = strBuilder.getSpanStart(span);
        final int end = strBuilder.getSpanEnd(span);
        final int flags = strBuilder.getSpanFlags(span);

        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                // The text under the span, read at tap time, decides which policy
                // launchWebActivity opens.
                String clicked = strBuilder.subSequence(start, end).toString();
                launchWebActivity(clicked);

            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
    }


    /**
     * Opens the web view with policyId 1 when the tapped text is "Terms and conditions" (trimmed,
     * any case) and with policyId 2 for any other underlined text. Without a network connection it
     * shows only a toast.
     */
    private void launchWebActivity(String val) {
        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            if (val.trim().equalsIgnoreCase("Terms and conditions")) {
                intent.putExtra("policyId", 1);
            } else {
                intent.putExtra("policyId", 2);
            }
            startActivity(intent);
        } else {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), getActivity());
        }
    }

    /**
     * Maps a region code to a dialling code through the CountryCodes string array. Each entry is
     * split on commas, its second field is compared with the input ignoring case and surrounding
     * spaces, and the first field of the first match is returned. Ignoring case lets both the SIM
     * country and the locale country match. With no match the result is the empty string. Each
     * entry needs at least two comma-separated fields for eachCode[1] to exist.
     */
    private String getCountryCode(String countryList) {
        String retVal = "";
        String[] countryCodeList = context.getResources().getStringArray(R.array.CountryCodes);
        String[] eachCode;
        for (String aCountryCodeList : countryCodeList) {
            eachCode = aCountryCodeList.split(",");
            if (eachCode[1].trim().equalsIgnoreCase(countryList.trim())) {
                retVal = eachCode[0];
                break;
            }
        }
        return retVal;
    }


    /**
     * Sends one request and registers this fragment for its reply. serviceId 500 selects the base
     * URL for index 0 and any other id the one for 20050; serviceId also picks the request path.
     * eventId shapes the parameters and goes to AddToEnqueue with the listener. Feature loads use
     * 500 with events 514, 529, 533, 535 and 549, and the registration post uses 517 for both. The
     * call is kept in mCallList before being queued, and an exception is logged with no request
     * sent.
     */
    private void firstPageRegApiCall(ArrayList<String> nameValueParms, final int serviceId, int eventId) {
        try {
            if (serviceId == 500) {
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
            } else {
                RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20050));
            }
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(serviceId), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, eventId));
            String CallUrl = String.valueOf(WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValueParms, eventId));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, eventId);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Two-digit padding for day and month: 7 becomes "07" and 12 stays "12".
     */
    public static String addZero(int intval) {
        String doubleNo;
        if (intval >= 10) {
            doubleNo = String.valueOf(intval);
        } else {
            doubleNo = "0".concat(String.valueOf(intval));
        }
        return doubleNo;
    }

    /**
     * Decides what a tap on the mobile field does. If the field is empty, the profile-created-by
     * key is "1" and mobileNone is armed, it opens the phone number hint picker with request code
     * 2000. Otherwise it makes the field focusable and shows the keyboard. It is reached from
     * clicks and touches on the field, from the password keyboard action and from the date
     * picker's move to the next empty field.
     */
    private void mobileInputType() {
        if (reg_mobile_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && mobileNone) {
            requestSmartSignup(2, 2000);
        } else {
            reg_mobile_editText.setFocusable(true);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        }
    }

    /**
     * Posted to the main thread queue so it runs after pending layout. It scrolls the ScrollView
     * to the view's top edge and saves the resulting offset, so onResume and the redraw tasks
     * return to the same place.
     */
    private void ScrollForValidation(final View focusview) {
        new Handler().post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, focusview.getTop());
                Constants.scrollPosition = scrollView.getScrollY();
            }
        });
    }


    /**
     * Second stage of the Continue checks, entered only after the profile-created-by, gender,
     * name, date-of-birth and age checks in onClick have passed. Checks run top to bottom, and the
     * first failure shows its error and stops, so the user sees one problem at a time. E-mail,
     * password and phone are checked before the community-driven fields. Only when every check
     * passes and the network is up are the analytics event and sendValuesToServer run.
     */
    @SuppressLint("DefaultLocale")
    private void nextValidation() {
        if (view != null)
            view.clearFocus();
        // For country code +971, a number typed with a leading 971 has those three digits removed
        // from Constants.regMobileNumber before any check. For example 971501234567 becomes
        // 501234567, so both validation and the post see the shorter number.
        if ((Constants.regCountryCode.equals("+971") && Constants.regMobileNumber.trim().length() != 0) && Constants.regMobileNumber.startsWith("971"))
            Constants.regMobileNumber = Constants.regMobileNumber.substring(3);
        // E-mail must be present, must not start with a dot and must pass isEmailAddressValid;
        // each failure has its own message and puts the keyboard on the field.
        if (Constants.regEmail.isEmpty()) {
            CommonUtilities.getInstance().setError(reg_email_editText_layout, reg_email_editText, getString(R.string.email_enter), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_email_editText);
        } else if (Constants.regEmail.startsWith(".")) {
            CommonUtilities.getInstance().setError(reg_email_editText_layout, reg_email_editText, getString(R.string.email_valid), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_email_editText);
        } else if (!CommonUtilities.getInstance().isEmailAddressValid(Constants.regEmail)) {
            CommonUtilities.getInstance().setError(reg_email_editText_layout, reg_email_editText, getString(R.string.email_valid), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_email_editText);
        } else if (Constants.regPasscode.isEmpty()) {
            // The eye icon is hidden while a password error is shown, either an empty password or
            // a length outside 6 to 12. It is shown again once the password passes and a later
            // check fails.
            eye.setVisibility(View.GONE);
            CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_enter), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_password_editText);
        } else if (!(Constants.regPasscode.length() >= 6 && Constants.regPasscode.length() <= 12)) {
            eye.setVisibility(View.GONE);
            CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_should_be), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_password_editText);
        } else if (Constants.regCountryCode.isEmpty()) {
            eye.setVisibility(View.VISIBLE);
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.isd_code_select), context);
        } else if (Constants.regMobileNumber.isEmpty()) {
            eye.setVisibility(View.VISIBLE);
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.mobile_number_enter), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_mobile_editText);
        } else if (!Phonenumbervalidation.Companion.getInstance().checkPhonenumber(Constants.regCountryCode.replace("+",""), Constants.regMobileNumber, Constants.phoneValidationCountryKey)) {
            // Phonenumbervalidation receives the country code without its "+", the number and
            // Constants.phoneValidationCountryKey; the same call drives mobCheck in the text
            // watcher.
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_mobile_editText);
        } else if (Constants.regMotherTongueMandatory.equals("1") && Constants.regMotherTongue.isEmpty()) {
            // Mother tongue is required only when its mandatory flag is "1".
            CommonUtilities.getInstance().setError(input_mothertongue_editText, reg_mothertongue_editText, getString(R.string.mother_tongue_value), context);
        } else if ((Constants.apperanceVisiblility == 1) && (Constants.regAppearance.isEmpty())) {
            // Appearance is required only for visibility code 1; code 3 also shows the buttons but
            // is not checked. On failure the helper turns visible and red, and the scroll moves to
            // the appearance block.
            reg_appearance_help.setVisibility(View.VISIBLE);
            reg_appearance_help.setTextColor(Color.RED);
            reg_appearance_help.setText(getString(R.string.appearance_select));
            reg_appearance_help.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.reg_error), null);
            ScrollForValidation(appearance_linearLayout);
        } else if (Constants.regReligionMandatory.equals("1") && Constants.regReligion.isEmpty()) {
            // Religion and denomination errors name the field by its server label in lower case.
            CommonUtilities.getInstance().setError(input_reg_religion_editText, reg_religion_editText, "Please select the " + Constants.regReligionLabel.toLowerCase(), context);
        } else if (Constants.regDenominationMandatory.equals("1") && Constants.regDenomination.isEmpty()) {
            CommonUtilities.getInstance().setError(input_reg_denomination_editText, reg_denomination_editText, "Please select the " + Constants.regDenominationLabel.toLowerCase(), context);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().isEmpty()) {
            // Other-denomination text is checked only when its field is visible, denomination is
            // mandatory and the chosen key is "9997". The checks run in order: empty, then leading
            // dot, then fewer than three characters.
            CommonUtilities.getInstance().setError(input_reg_other_denomination_editText, reg_other_denomination_editText, "Please enter other " + Constants.regDenominationLabel.toLowerCase(), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_denomination_editText);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().setError(input_reg_other_denomination_editText, reg_other_denomination_editText, getString(R.string.avoid_dot) + " other " + Constants.regDenominationLabel.toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_denomination_editText);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().setError(input_reg_other_denomination_editText, reg_other_denomination_editText, "Other " + Constants.regDenominationLabel.toLowerCase() + " " + getString(R.string.max_characters), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_denomination_editText);
        } else if ((Constants.regCasteMandatory.equals("1")) && ((Constants.regCaste.isEmpty()) && (Constants.castVisiblility != 3))) {
            // A mandatory caste in any visibility except 3 needs a stored selection. With
            // visibility 3 the typed caste must be non-empty, must not start with a dot and must
            // have at least three characters.
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, "Please select the " + Constants.regCasteLabel.toLowerCase(), context);
        } else if (Constants.regCasteMandatory.equals("1") && (Constants.castVisiblility == 3) && (Constants.regCaste.isEmpty())) {
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, "Please enter the " + Constants.regCasteLabel.toLowerCase(), context);
        } else if (Constants.regCasteMandatory.equals("1") && (Constants.castVisiblility == 3) && (Constants.regCaste.startsWith("."))) {
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, getString(R.string.avoid_dot) + " " + Constants.regCasteLabel.toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (Constants.regCasteMandatory.equals("1") && (Constants.castVisiblility == 3) && (Constants.regCaste.length() < 3)) {
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, Constants.regCasteLabel + " " + getString(R.string.max_characters), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().isEmpty()) {
            // Other-caste text gets the same three checks when its field is visible, caste is
            // mandatory and the caste key is "9997".
            CommonUtilities.getInstance().setError(input_reg_other_caste_editText, reg_other_caste_editText, "Please enter other " + Constants.regCasteLabel.toLowerCase(), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().setError(input_reg_other_caste_editText, reg_other_caste_editText, getString(R.string.avoid_dot) + " other " + Constants.regCasteLabel.toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().setError(input_reg_other_caste_editText, reg_other_caste_editText, "Other " + Constants.regCasteLabel.toLowerCase() + " " + getString(R.string.max_characters), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (Constants.regSubCasteMandatory.equals("1") && Constants.regSubCaste.isEmpty()) {
            // Subcaste is checked next, then its other text under the same "9997" and visibility
            // conditions.
            CommonUtilities.getInstance().setError(input_subcaste_editText, reg_subcaste_editText, "Please select the " + Constants.regSubCasteLabel.toLowerCase(), context);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().isEmpty()) {
            CommonUtilities.getInstance().setError(input_reg_other_subcaste_editText, reg_optional_editText, "Please enter " + getString(R.string.subcaste_lable).toLowerCase(), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_optional_editText);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().setError(input_reg_other_subcaste_editText, reg_optional_editText, getString(R.string.avoid_dot) + getString(R.string.subcaste_lable).toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_optional_editText);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().setError(input_reg_other_subcaste_editText, reg_optional_editText, getString(R.string.subcaste_lable).toLowerCase() + " " + getString(R.string.max_characters), context);
        } else if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
            // All checks passed, so the continue event goes to analytics and the form is posted.
            // Without a network only a toast appears and nothing is sent.
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Register), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Register_page_1_Continue), 1L);
            sendValuesToServer();
        } else {
            CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context);
        }
    }


    /*
     * sets the caste field visibility from the mandatory caste mapping
     **/
    private String reArrangeingViewForVisibility() {
        // Runs in ReArrangeingView.doInBackground after the religion reply has been parsed. It
        // scans the cultural background list for the CASTEMAPPING entry, and only an entry whose
        // feature and mandatory flags are both "1" changes anything. Display type "2" with options
        // sets visibility 2 and keeps the last option as the chosen caste. Type "1" sets picker
        // mode and caches the options through castArrayList, "3" sets free typing, and any other
        // type sets 0. The result is "error" only for an empty list; a list with no matching entry
        // still returns "success".
        if (SharedPreferenceData.getInstance().getCalturalBgs().size() > 0) {
            cast_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            modelClass = new RefineSearchCheckBox_ModelClass();
            for (int i = 0; i < SharedPreferenceData.getInstance().getCalturalBgs().size(); i++) {
                if (SharedPreferenceData.getInstance().getCalturalBgs().get(i).getMainTitle().equals("CASTEMAPPING")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getCalturalBgs().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.castVisiblility = 2;
                                    // Each pass overwrites the value and key, so the last option
                                    // wins. With a single option, that option is chosen without
                                    // asking and showViews hides the field.
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;

                            case "1":
                                Constants.castVisiblility = 1;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                castArrayList();
                                break;
                            case "3":
                                Constants.castVisiblility = 3;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                                Constants.castVisiblility = 0;
                                break;
                        }
                    }

                }
            }
        } else {
            return "error";
        }

        return "success";
    }
    /**
     * Opens the Google credentials hint picker: type 1 asks for a Google account, giving name and
     * e-mail, and type 2 asks for a phone number. The client is built once and reused. requestCode
     * 1000 or 2000 tells onActivityResult which kind of hint came back. Calling
     * startIntentSenderForResult on the fragment delivers the result to this fragment.
     */
    private void requestSmartSignup(int type, int requestCode) {
        HintRequest hintRequest = null;

        try {
        if (mCredentialsApiClient == null && getActivity() != null) {
            mCredentialsApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(Auth.CREDENTIALS_API)
                    .build();
        }
        if (type == 1)
            hintRequest = new HintRequest.Builder()
                    .setHintPickerConfig(new CredentialPickerConfig.Builder()
                            .setShowCancelButton(true)
                            .build())
                    .setAccountTypes(IdentityProviders.GOOGLE)
                    .build();
        else if (type == 2)
            hintRequest = new HintRequest.Builder()
                    .setHintPickerConfig(new CredentialPickerConfig.Builder()
                            .setShowCancelButton(true)
                            .build())
                    .setPhoneNumberIdentifierSupported(true)
                    .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(mCredentialsApiClient, hintRequest); //showing account picker or phone number hint intent
        startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0, null); // result arrives in onActivityResult
        } catch (IntentSender.SendIntentException e) {
            // hint picker could not be shown; nothing to do
        }
    }


    /**
     * Builds the registration payload from Constants and posts it. featureTypesFlag is reset to 0
     * first so onReceiveResult treats the reply as the registration result. The form goes into one
     * JSON object and device details into another. Both are placed in registrationComplete
     * together with the community key, referrer, install source and page names, and the list is
     * sent with service and event 517. Any exception is logged and nothing is sent.
     */
    private void sendValuesToServer() {
        featureTypesFlag = 0;
        try {

            /*
             * convert values to Json object
             * */
            JSONObject jsonObject = new JSONObject(), obj_devJsonObject = new JSONObject();
            // Asks CommonUtilities for the push token; the RegId field below reads whatever
            // Constants.sFcmToken holds at that moment.
            CommonUtilities.getInstance().getFcmToken(getActivity(), "", true);
            //First adding Community Key
            jsonObject.put("CommunityId", Constants.regCommunityKey);
            //second adding name
            jsonObject.put("Name", Constants.regName);
            //third adding gender
            jsonObject.put("Gender", Constants.regGender);
            //fourth adding DOB
            jsonObject.put("DOBDay", String.valueOf(addZero(Constants.day)));
            // Day and month are zero-padded with addZero, so day 5 and month 3 become "05" and
            // "03"; the year goes out unpadded.
            jsonObject.put("DOBMonth", String.valueOf(addZero(Constants.month)));
            jsonObject.put("DOBYear", String.valueOf(Constants.year));
            /*
            fifth adding Email
             */
            jsonObject.put("Email", Constants.regEmail);
            /*
            Sixth adding Password
             */
            jsonObject.put("Password", Constants.regPasscode);
            /*
            Seventh adding CountryCode
             */
            jsonObject.put("Country_Code", Constants.regCountryCode);
            /*
             Eight adding  MobileNumber
             */
            if (Constants.regMobileNumber.substring(0, 1).equals("0")) {

                // A leading zero is dropped from the number, so 0501234567 is sent as 501234567.
                // substring(0, 1) needs a non-empty number, and nextValidation has already
                // rejected an empty one.
                jsonObject.put("Contact_Mobile", Constants.regMobileNumber.trim().substring(1));
            } else {
                jsonObject.put("Contact_Mobile", Constants.regMobileNumber);
            }
            /*
            Ninth adding ProfileCreatedBY
             */

            jsonObject.put("Profile_Created_By", Constants.regProfileCreatedByKey);
            // Device block: a fixed "reg" marker, an empty connection type, the push token and the
            // operator name from TelephonyManager.
            obj_devJsonObject.put("DeviceToBe", "reg");
            obj_devJsonObject.put("ConnType", "");
            obj_devJsonObject.put("RegId", Constants.sFcmToken);
            obj_devJsonObject.put("OpName", telephonyManager.getNetworkOperatorName());

            /*
            Religion
             */
            if (Constants.regReligionMandatory.equals("1")) {
                // A mandatory religion is sent by key as Religion; otherwise the displayed text
                // goes as ReligionText.
                jsonObject.put("Religion", Constants.regReligionKey);
            } else {
                jsonObject.put("ReligionText", Constants.regReligion);

            }
            /*
            Caste
             */
            if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 1 || Constants.castVisiblility == 2) {
                // Because && binds tighter than ||, CasteId is sent when caste is mandatory in
                // picker mode, or whenever visibility is 2 regardless of the mandatory flag. A
                // mandatory typed caste goes as CasteText instead.
                jsonObject.put("CasteId", Constants.regCasteKey);
            } else if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 3) {
                jsonObject.put("CasteText", reg_caste_editText.getText().toString().trim());
            }

            // With the "9997" key and its other field visible, CasteText carries the typed other
            // caste. JSONObject.put replaces any CasteText added above.
            if (Constants.regCasteKey.equals("9997") && Constants.regCasteMandatory.equals("1") && reg_other_caste_editText.getVisibility() == View.VISIBLE) {
                jsonObject.put("CasteText", reg_other_caste_editText.getText().toString().trim());
            }

            /*
            Subcaste
             */
            if (Constants.regSubCasteMandatory.equals("1")) {
                // A mandatory subcaste goes by key, and the "9997" case adds the typed text as
                // SubcasteText.
                jsonObject.put("SubcasteId", Constants.regSubCasteKey);
            }
            if (Constants.regSubCasteKey.equals("9997") && Constants.regSubCasteMandatory.equals("1") && reg_optional_editText.getVisibility() == View.VISIBLE) {

                jsonObject.put("SubcasteText", reg_optional_editText.getText().toString().trim());

            }

            /*
            Denomination
             */
            if (Constants.regDenominationMandatory.equals("1")) {
                // Denomination follows the same pattern: the key when mandatory, plus
                // DenominationText for the "9997" other entry.
                jsonObject.put("Denomination", Constants.regDenominationKey);
            }
            if (Constants.regDenominationKey.equals("9997") && Constants.regDenominationMandatory.equals("1") && reg_other_denomination_editText.getVisibility() == View.VISIBLE) {
                jsonObject.put("DenominationText", reg_other_denomination_editText.getText().toString().trim());
            }
            /*
        MotherTongue
         */
            if (Constants.regMotherTongueMandatory.equals("1")) {
                // Mother tongue goes by key when mandatory and as text otherwise, matching the
                // religion handling.
                jsonObject.put("Mother_TongueId", Constants.regMotherTongueKey);
            } else {

                jsonObject.put("Mother_TongueText", Constants.regMotherTongue);
            }
             /*
             Appearance
             */
            if (Constants.regAppearanceMandatory.equals("1")) {
                // Appearance is sent only when mandatory, as the "1" or "2" stored by the
                // appearance buttons.
                jsonObject.put("Appearance", Constants.regAppearance);
            }
            // setting UTM Source
            Constants.Reg_UTM_Source = CommonServiceCodes.getInstance().getRefferrerName(context.getResources().getString(R.string.App_Referrer_UtmSource), context);
            /*
            ApiCall to go for next page
             */
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            //passing the post string to json parser for posting
            registrationComplete = new ArrayList<>();
            // The list carries no field names, so its order is what ties each value to its slot.
            // The order is: payload JSON, community key, the fixed "2", device JSON, referrer,
            // install source, this page's name, the next page's name and two empty strings.
            registrationComplete.add(jsonObject.toString());
            registrationComplete.add(Constants.regCommunityKey);
            registrationComplete.add(String.valueOf(2));
            registrationComplete.add(obj_devJsonObject.toString());
            registrationComplete.add(CommonServiceCodes.getInstance().getRefferrerName(context.getResources().getString(R.string.App_Referrer_UtmSource), context));
            registrationComplete.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "InstallSrcTrack"));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage1));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage2));
            registrationComplete.add("");
            registrationComplete.add("");
            firstPageRegApiCall(registrationComplete, 517, 517);
        } catch (Exception ec) {
            ExceptionTrack.getInstance().TrackLog(ec);
        }
    }

    /*
  Make the underlined parts of the Terms and Conditions text clickable
   */
    private void setUnderlinedTextToTextView(TextView aIntTextView) {
        /**
         * get Textview and set the underline style for it.
         */
        CharSequence aObCharSqText = CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.reg_terms_of_service));
        // The HTML resource is converted to spans, and each underline span over the whole text is
        // made clickable before the text is set. LinkMovementMethod is what lets a TextView pass
        // taps on to a ClickableSpan.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(aObCharSqText);
        UnderlineSpan[] underlines = spanBuilder.getSpans(0, aObCharSqText.length(), UnderlineSpan.class);
        for (UnderlineSpan span : underlines) {
            makeLinkClickable(spanBuilder, span);
        }
        aIntTextView.setText(spanBuilder);
        aIntTextView.setMovementMethod(LinkMovementMethod.getInstance());
        aIntTextView.setClickable(true);
        aIntTextView.setLinkTextColor(ContextCompat.getColor(context, R.color.list_background_pressed));
    }

    /**
     * Copies the stored form state from Constants back into the widgets and applies the visibility
     * codes that showViews set, so it must run after showViews, as every caller does. Besides
     * setting text, it styles the gender and appearance buttons and clears the date of birth when
     * the community has just become "2000". It may also open the next cultural picker when the
     * previous field is filled and the next is empty. It ends with clearErrorView, except when the
     * religion picker opens, which returns early.
     */
    @SuppressLint("NewApi")
    @TargetApi(16)
    private void setValuesToView() {
        if (!Constants.regName.isEmpty()) {
            reg_name_editText.setText(Constants.regName);
        }
        // The selected button gets the rounded background and white text, the other the gray
        // background. Genders "1" and "2" also set the groom or bride hints.
        if (Constants.regGender.equalsIgnoreCase("1")) {
            female_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
            female_button.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
            male_button.setBackgroundResource(R.drawable.rounded_selected_button);
            male_button.setTextColor(ContextCompat.getColor(context, R.color.white));
            CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name), "groom"), null);
            CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth), "groom"), getResources().getDrawable(R.drawable.reg_calender));
        } else if (Constants.regGender.equalsIgnoreCase("2")) {
            male_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
            male_button.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
            female_button.setBackgroundResource(R.drawable.rounded_selected_button);
            female_button.setTextColor(ContextCompat.getColor(context, R.color.white));
            CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name), "bride"), null);
            CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth), "bride"), getResources().getDrawable(R.drawable.reg_calender));
        }
        // Appearance "1" highlights the amrithdhari button and "2" the sehajadhar button, matching
        // the values their click handlers store.
        if (Constants.regAppearance.equals("1")) {
            sehajadhar_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
            sehajadhar_button.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
            amrithdhari_button.setBackgroundResource(R.drawable.rounded_selected_button);
            amrithdhari_button.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (Constants.regAppearance.equals("2")) {
            amrithdhari_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
            amrithdhari_button.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
            sehajadhar_button.setBackgroundResource(R.drawable.rounded_selected_button);
            sehajadhar_button.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        if (!Constants.regDOB.isEmpty()) {
            // Applies after a community load (featureTypesFlag 1) into community "2000" when a
            // different community was shown last time. The stored birth date, its day, month and
            // year and the wheel positions are reset, and the now-empty text is written to the
            // field below. This must run before mTempCommunityKey is updated further down.
            if (null != Constants.regCommunityKey && Constants.regCommunityKey.equalsIgnoreCase("2000") && !mTempCommunityKey.equalsIgnoreCase("2000") && featureTypesFlag == 1) {
                Constants.regDOB = "";
                mIntMonthPos = 5;
                mIntDayPos = 5;
                mIntYearPos = 5;
                Constants.day = 0;
                Constants.year = 0;
                Constants.month = 0;

            }

            reg_dob_editText.setText(Constants.regDOB);
        }
        if (!Constants.regCommunity.isEmpty()) {
            reg_community_button.setText(Constants.regCommunity);
            mTempCommunityKey = Constants.regCommunityKey;
        }
        if (!Constants.regCountryCode.isEmpty()) {
            reg_countrycode_editText.setText(Constants.regCountryCode);
        }
        if (!Constants.regMobileNumber.isEmpty()) {
            reg_mobile_editText.setText(Constants.regMobileNumber);
        }
        if (!Constants.regEmail.isEmpty()) {
            reg_email_editText.setText(Constants.regEmail);
        }
        if (!Constants.regPasscode.isEmpty()) {
            reg_password_editText.setText(Constants.regPasscode);
        }
        // Mother tongue codes: 1 shows a click-only picker, and 3 shows a typed field. Code 2
        // hides the field unless the community is "3000" or isMatrimonialApp() is 1, where it
        // becomes a typed field.
        if (Constants.motherTongueVisiblility == 1) {
            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setFocusable(false);
            reg_mothertongue_editText.setClickable(true);
            reg_mothertongue_editText.setOnClickListener(this);
        } else if (Constants.motherTongueVisiblility == 2) {
            if (!Constants.regCommunityKey.equals("3000") && CommonUtilities.getInstance().isMatrimonialApp() != 1) {
                reg_mothertongue_editText.setVisibility(View.GONE);
                input_mothertongue_editText.setVisibility(View.GONE);

            } else {
                reg_mothertongue_editText.setVisibility(View.VISIBLE);
                input_mothertongue_editText.setVisibility(View.VISIBLE);
                reg_mothertongue_editText.setFocusable(true);
                reg_mothertongue_editText.setClickable(false);
            }
        } else if (Constants.motherTongueVisiblility == 3) {
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            reg_mothertongue_editText.setEnabled(true);
        }
        if (!Constants.regMotherTongue.isEmpty()) {
            reg_mothertongue_editText.setText(Constants.regMotherTongue);
        }
        // In picker mode the religion picker opens by itself once mother tongue is set and
        // religion is still empty.
        if (Constants.religionVisiblility == 1) {
            reg_religion_editText.setVisibility(View.VISIBLE);
            reg_religion_editText.setFocusable(false);
            reg_religion_editText.setClickable(true);
            reg_religion_editText.setOnClickListener(this);
            // Values are stored in Constants before the host opens the picker. The return skips
            // the remaining fields and the closing clearErrorView.
            if (!Constants.regMotherTongue.isEmpty() && reg_religion_editText.getText().length() == 0 && Constants.regReligion.isEmpty() && reg_religion_editText.getVisibility() == View.VISIBLE) {
                storeEditTextValues();
                ScrollForValidation(reg_next_button);
                Constants.religionLayoutClick = 1;
                firstPageRegistrationListener.onClickItem(10);
                return;
            }

        } else if (Constants.religionVisiblility == 2) {
            input_reg_religion_editText.setVisibility(View.GONE);
        } else if (Constants.religionVisiblility == 3) {
            reg_religion_editText.setVisibility(View.VISIBLE);
            reg_religion_editText.setEnabled(true);
            reg_religion_editText.setFocusable(true);
        }
        if (!Constants.regReligion.isEmpty()) {
            reg_religion_editText.setText(Constants.regReligion);
        }
        if (Constants.castVisiblility == 1) {
            input_reg_caste_editText.setVisibility(View.VISIBLE);
            reg_caste_editText.setFocusable(false);
            reg_caste_editText.setClickable(true);
            if (CommonUtilities.isGlobalMatrimonyExpectNepali()) {
                reg_caste_editText.setFocusableInTouchMode(false);
            }
            reg_caste_editText.setOnClickListener(this);
            // The caste picker opens by itself once mother tongue and religion are chosen and
            // caste is empty, unless isMatrimonialApp() is 1. Unlike the religion case there is no
            // return, so the remaining fields are still filled.
            if (!Constants.regMotherTongue.isEmpty() && !Constants.regReligion.isEmpty() && reg_caste_editText.getText().length() == 0 && Constants.regCaste.isEmpty() && reg_caste_editText.getVisibility() == View.VISIBLE && CommonUtilities.getInstance().isMatrimonialApp() != 1) {
                storeEditTextValues();
                ScrollForValidation(reg_next_button);
                Constants.casteLayoutClick = 1;
                firstPageRegistrationListener.onClickItem(12);

            }

        } else if (Constants.castVisiblility == 2) {
            input_reg_caste_editText.setVisibility(View.GONE);
        } else if (Constants.castVisiblility == 3) {
            // Typed caste: when isGlobalMatrimonyExpectNepali() is true, the click listener is
            // removed and the drawables cleared so the field acts as plain text entry. The
            // relative-drawable variant needs API 17.
            input_reg_caste_editText.setVisibility(View.VISIBLE);
            reg_caste_editText.setEnabled(true);
            reg_caste_editText.setFocusable(true);
            if (CommonUtilities.isGlobalMatrimonyExpectNepali()) {
                reg_caste_editText.setClickable(true);
                reg_caste_editText.setOnClickListener(null);
                reg_caste_editText.setFocusableInTouchMode(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    reg_caste_editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    reg_caste_editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);}
            }

        }
        if (!Constants.regCaste.isEmpty()) {
            reg_caste_editText.setText(Constants.regCaste);
        }
        if (Constants.subcastVisiblility == 1) {
            input_subcaste_editText.setVisibility(View.VISIBLE);
            reg_subcaste_editText.setFocusable(false);
            reg_subcaste_editText.setClickable(true);
            reg_subcaste_editText.setOnClickListener(this);
            // The subcaste picker opens by itself once caste is chosen and subcaste is empty.
            if (!Constants.regMotherTongue.isEmpty() && !Constants.regCaste.isEmpty() && reg_subcaste_editText.getText().length() == 0 && Constants.regSubCaste.isEmpty() && reg_subcaste_editText.getVisibility() == View.VISIBLE) {
                storeEditTextValues();
                ScrollForValidation(reg_next_button);
                firstPageRegistrationListener.onClickItem(13);

            }
        } else if (Constants.subcastVisiblility == 2) {
            input_subcaste_editText.setVisibility(View.GONE);
        } else if (Constants.subcastVisiblility == 3) {
            input_subcaste_editText.setVisibility(View.VISIBLE);
            reg_subcaste_editText.setEnabled(true);
            reg_subcaste_editText.setFocusable(true);
        }
        if (!Constants.regSubCaste.isEmpty()) {
            reg_subcaste_editText.setText(Constants.regSubCaste);
        }
        if (Constants.denominationVisiblility == 1) {
            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            reg_denomination_editText.setFocusable(false);
            reg_denomination_editText.setClickable(true);
            reg_denomination_editText.setOnClickListener(this);
            // The denomination picker opens by itself when mother tongue and religion are set and
            // denomination is empty, except for community "3000".
            if (!Constants.regMotherTongue.isEmpty() && !Constants.regCommunityKey.equals("3000") && !Constants.regReligion.isEmpty() && reg_denomination_editText.getText().length() == 0 && Constants.regDenomination.isEmpty() && reg_denomination_editText.getVisibility() == View.VISIBLE) {
                storeEditTextValues();
                Constants.religionLayoutClick = 1;
                firstPageRegistrationListener.onClickItem(11);
            }
        } else if (Constants.denominationVisiblility == 2) {
            input_reg_denomination_editText.setVisibility(View.GONE);
        } else if (Constants.denominationVisiblility == 3) {
            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            reg_denomination_editText.setEnabled(true);
            reg_denomination_editText.setFocusable(true);
        }
        if (!Constants.regDenomination.isEmpty()) {
            reg_denomination_editText.setText(Constants.regDenomination);
        }
        // Appearance is only shown here. basedOnFlagLoadApi hides it before each load, so after a
        // load it stays hidden for codes 0 and 2.
        if (Constants.apperanceVisiblility == 1) {
            appearance_linearLayout.setVisibility(View.VISIBLE);
        } else if (Constants.apperanceVisiblility == 3) {
            appearance_linearLayout.setVisibility(View.VISIBLE);
        }
        if (!Constants.regOptionalCast.isEmpty()) {
            reg_optional_editText.setText(Constants.regOptionalCast);
        }
        if (!Constants.regOtherCaste.isEmpty()) {
            reg_other_caste_editText.setText(Constants.regOtherCaste);
        }
        if (!Constants.regOtherDenomination.isEmpty()) {
            reg_other_denomination_editText.setText(Constants.regOtherDenomination);
        }
        clearErrorView();
    }


    /**
     * Runs in ShowCasteView.doInBackground after the denomination reply has been parsed. It
     * applies the DIVISIONMAPPING entry of the cached caste values to the caste field, with the
     * same rules as reArrangeingViewForVisibility. There is no default case, so an unknown display
     * type leaves the caste state as ShowCasteView.onPreExecute reset it. Returns 1 when the list
     * had entries and 0 when it was empty; onPostExecute redraws either way.
     */
    private int showCasteForVisibility() {
        if (SharedPreferenceData.getInstance().getCastValues().size() > 0) {
            cast_ArrayList = new ArrayList<>();
            modelClass = new RefineSearchCheckBox_ModelClass();
            for (int i = 0; i < SharedPreferenceData.getInstance().getCastValues().size(); i++) {
                if (SharedPreferenceData.getInstance().getCastValues().get(i).getMainTitle().equals("DIVISIONMAPPING")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getCastValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") &&featureTypes_ModelClass.getMandatory().equals("1")){
                        Constants.regCasteMandatory=featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()){
                            case "1":
                                Constants.castVisiblility=1;
                                Constants.regCasteLabel=featureTypes_ModelClass.getLabel();
                                castArrayList();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size()>0){
                                    Constants.castVisiblility=2;
                                    // The last option wins, as in the other preset branches.
                                    for (int j=0;j<featureTypes_ModelClass.getRefineSearchStateClasses().size();j++){
                                        Constants.regCaste=featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regCasteKey=featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.castVisiblility=3;
                                Constants.regCasteLabel=featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }
                }
            }
            return 1;
        } else return 0;
    }

    /**
     * Builds and shows the wheel date picker between minYear and maxYear, opening on dateChose.
     * When a date is picked it is stored in Constants and the age is computed against today. The
     * field then shows the age and formatted date, and focus moves to the first empty field among
     * e-mail, password and mobile.
     */
    private void showCustomDatePicker(int minYear, int maxYear, String dateChose) {
        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                // Stored as numbers for the picker preset and the registration payload, and as a
                // yyyy-MM-dd string; for example month 3 and day 7 become "-03-07" after the year.
                Constants.year = year;
                Constants.month = month;
                Constants.day = day;
                Constants.dateOfBirth = year + "-" + addZero(month) + "-" + addZero(day);

                try {
                    // If either string fails to parse, the error is logged and differentialYears
                    // keeps its previous value, which the age checks in onClick then use.
                    Date date1 = dateFormat.parse(currentDate);
                    Date date2 = dateFormat.parse(Constants.dateOfBirth);
                    Constants.differentialYears = CommonUtilities.getInstance().compareTwoDates(date1, date2, demmyCalender);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }

                reg_dob_editText.setText(Constants.differentialYears + " yrs/ " + CommonUtilities.getInstance().convertDateTimeFormat(Constants.dateOfBirth,0));
                /*  Move the focus to the next empty field  */
                if (reg_email_editText.getText().toString().length() == 0)
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                else if(reg_password_editText.getText().toString().length() == 0)
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_password_editText);
                else if (reg_mobile_editText.getText().toString().length() == 0)
                    mobileInputType();
                CommonServiceCodes.getInstance().trackNavigationDrawer(context, 1, 203);
                clearErrorView();
            }

            @Override
            public void onDatePickerPos(int yearPos, int monthPos, int dayPos, boolean isSel) {
                // Records the wheel positions each time they are reported, so the next
                // showCustomDatePicker can restore them.
                mIntDayPos = dayPos;
                mIntMonthPos = monthPos;
                mIntYearPos = yearPos;
                mIsDOBSel = isSel;

            }
        }).textConfirm("SET") //text of confirm button
                .textCancel("CANCEL") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(25) // pick view text size
                .colorCancel(ContextCompat.getColor(context, R.color.colorAccentNew)) //color of cancel button
                .colorConfirm(ContextCompat.getColor(context, R.color.colorAccentNew))//color of confirm button
                .minYear(minYear) //min year in loop
                .maxYear(maxYear) // max year in loop
                .dateChose(dateChose) // date string
                .build();
        // The back key on the picker's content view is consumed instead of closing it; other keys
        // are left to normal handling.
        pickerPopWin.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Consume the back key
                if (i == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        pickerPopWin.updateSelectedDob(mIntDayPos, mIntMonthPos, mIntYearPos, mIsDOBSel);
        // Needs the host activity; context comes from onAttach.
        pickerPopWin.showPopWin((Activity) context);
    }

    /**
     * Works out the selectable year range from the gender's minimum age and opens the picker. The
     * newest year is the current year minus Constants.regMStartAge for gender "1" or regFStartAge
     * otherwise, or the current year when that age is empty. A start age of 21, for example, makes
     * the newest selectable year 21 years back. The oldest year is 70 years back. A non-numeric
     * start age makes parseInt throw NumberFormatException.
     */
    @SuppressLint("ValidFragment")
    private void showDatePickerDialog() {
        calendar = Calendar.getInstance();

        Calendar calendar = Calendar.getInstance();
        demmyCalender = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);

        int miniYear = 0;


        if (Constants.regGender.equals("1")) {
            if (Constants.regMStartAge.isEmpty()) {
                miniYear = currentYear;
            } else {
                int startAge = Integer.parseInt(Constants.regMStartAge);
                miniYear = currentYear - startAge;
            }
        } else {
            if (Constants.regFStartAge.isEmpty()) {
                miniYear = currentYear;
            } else {
                int startAge = Integer.parseInt(Constants.regFStartAge);
                miniYear = currentYear - startAge;
            }
        }


        // maxDate first carries the newest allowed year for the default preset and is later reused
        // for the oldest year.
        long maxDate = miniYear;
        // A stored birth date reopens the picker on that date; otherwise the picker opens on the
        // newest allowed year with today's month and day.
        if (Constants.day != 0 && Constants.year != 0) {
            year = Constants.year;
            month = Constants.month;
            day = Constants.day;
        } else {
            year = (int) maxDate;
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }


        maxDate = currentYear - Integer.parseInt("70");
        // The stored month is 1-based (Calendar.MONTH + 1 above), so month - 1 is what
        // getMonthForInt receives; the day is zero-padded.
        showCustomDatePicker((int) maxDate, miniYear, year + "-" + CommonUtilities.getInstance().getMonthForInt(month - 1) + "-" + addZero(day));
    }
    /**
     * Applies each visibility code from Constants to its layout: 1 shows a click-only picker, 2
     * hides most fields because parsing preset their value, and 3 shows a typed field. Code 0
     * changes nothing. It also sets hints and helper text from the server labels and shows the
     * free-text other fields for any "9997" key. setValuesToView runs right after it in every
     * caller and applies its own mother tongue rule.
     */
    private void showViews() {
        // ------------- Reg Religion --------------------------//
        if (Constants.religionVisiblility==1){
            input_reg_religion_editText.setVisibility(View.VISIBLE);
            input_reg_religion_editText.setHint(Constants.regReligionLabel);
            reg_religion_editText.setFocusable(false);
            reg_religion_editText.setClickable(true);
            reg_religion_editText.setOnClickListener(this);
        } else if (Constants.religionVisiblility==2){
            input_reg_religion_editText.setVisibility(View.GONE);

        } else if(Constants.religionVisiblility==3) {
            input_reg_religion_editText.setVisibility(View.VISIBLE);
            input_reg_religion_editText.setHint(Constants.regReligionLabel);
            reg_religion_editText.setEnabled(true);
            reg_religion_editText.setFocusable(true);

        }

        // ------------- Reg Denomination --------------------------//
        if (Constants.denominationVisiblility==1){
            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            input_reg_denomination_editText.setHint(Constants.regDenominationLabel);
            // The helper text is the Caste format filled with the hint just set, in lower case; a
            // null hint gives an empty fill.
            input_reg_denomination_editText.setHelperText(String.format(getString(R.string.Caste),input_reg_denomination_editText.getHint()!=null?input_reg_denomination_editText.getHint().toString().toLowerCase():""));
            reg_denomination_editText.setFocusable(false);
            if (CommonUtilities.getInstance().isMatrimonialApp() != 2) {
                reg_denomination_editText.setClickable(true);
                reg_denomination_editText.setOnClickListener(this);
            }
        } else if (Constants.denominationVisiblility==2){

            input_reg_denomination_editText.setVisibility(View.GONE);
        } else if(Constants.denominationVisiblility==3) {

            input_reg_denomination_editText.setVisibility(View.VISIBLE);
            input_reg_denomination_editText.setHint(Constants.regDenominationLabel);
            input_reg_denomination_editText.setHelperText(String.format(getString(R.string.Caste),input_reg_denomination_editText.getHint()!=null?input_reg_denomination_editText.getHint().toString().toLowerCase():""));
            reg_denomination_editText.setEnabled(true);
            reg_denomination_editText.setFocusable(true);
        }


        // ------------- Reg Caste --------------------------//



         if (Constants.castVisiblility == 1) {
             input_reg_caste_editText.setVisibility(View.VISIBLE);
             input_reg_caste_editText.setHint(Constants.regCasteLabel);
             input_reg_caste_editText.setHelperText(String.format(getString(R.string.Caste),input_reg_caste_editText.getHint()!=null?input_reg_caste_editText.getHint().toString().toLowerCase():""));
             reg_caste_editText.setFocusable(false);
             reg_caste_editText.setClickable(true);
             reg_caste_editText.setOnClickListener(this);
               } else if (Constants.castVisiblility == 2) {
              input_reg_caste_editText.setVisibility(View.GONE);
         } else if (Constants.castVisiblility == 3) {
             input_reg_caste_editText.setVisibility(View.VISIBLE);
             input_reg_caste_editText.setHint(Constants.regCasteLabel);
                 input_reg_caste_editText.setHelperText(String.format(getString(R.string.Caste),input_reg_caste_editText.getHint()!=null?input_reg_caste_editText.getHint().toString().toLowerCase():""));

             reg_caste_editText.setEnabled(true);
             reg_caste_editText.setFocusable(true);
         }

        // ------------- Reg SubCaste --------------------------//
        if (Constants.subcastVisiblility==1){
            input_subcaste_editText.setVisibility(View.VISIBLE);
            input_subcaste_editText.setHint(Constants.regSubCasteLabel);
            reg_subcaste_editText.setFocusable(false);
            reg_subcaste_editText.setClickable(true);
            reg_subcaste_editText.setOnClickListener(this);

             } else if (Constants.subcastVisiblility==2){
            input_subcaste_editText.setVisibility(View.GONE);
        } else if (Constants.subcastVisiblility==3) {

            input_subcaste_editText.setVisibility(View.VISIBLE);
            input_subcaste_editText.setHint(Constants.regSubCasteLabel);
            reg_subcaste_editText.setEnabled(true);
            reg_subcaste_editText.setFocusable(true);
        }




        // ------------- "Other" entry fields (key 9997) --------------------------//
         if(!(Constants.regCommunityKey.equals("2000")||Constants.regCommunityKey.equals("2001")||Constants.regCommunityKey.equals("2004")||Constants.regCommunityKey.equals("2006")||Constants.regCommunityKey.equals("2003"))){
             // Outside communities 2000, 2001, 2004, 2006 and 2003, every field whose key is
             // "9997" gets its other entry shown, with its hint and the keyboard.
             if (Constants.regCasteKey.equals("9997") || Constants.regDenominationKey.equals("9997") || Constants.regSubCasteKey.equals("9997")) {

                 if (Constants.regSubCasteKey.equals("9997")) {
                     reg_optional_editText.setVisibility(View.VISIBLE);
                     input_reg_other_subcaste_editText.setVisibility(View.VISIBLE);
                     CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_optional_editText);
                     input_reg_other_subcaste_editText.setHint(getString(R.string.subcaste_lable));
                 }

                 if (Constants.regDenominationKey.equals("9997")) {
                     reg_other_denomination_editText.setVisibility(View.VISIBLE);
                     input_reg_other_denomination_editText.setVisibility(View.VISIBLE);
                     input_reg_other_denomination_editText.setHint("Other " + Constants.regDenominationLabel);
                     CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_denomination_editText);
                 }

                 if (Constants.regCasteKey.equals("9997")) {
                     reg_other_caste_editText.setVisibility(View.VISIBLE);
                     input_reg_other_caste_editText.setVisibility(View.VISIBLE);
                     input_reg_other_caste_editText.setHint("Other " + Constants.regCasteLabel);
                     CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
                 }
             }
        }else{
             // For those five communities only one other field is shown, chosen in the order
             // subcaste, then denomination, then caste.
             if (Constants.regSubCasteKey.equals("9997")||Constants.regDenominationKey.equals("9997")||Constants.regCasteKey.equals("9997")) {
                 if (Constants.regSubCasteKey.equals("9997")) {
                     reg_optional_editText.setVisibility(View.VISIBLE);
                     input_reg_other_subcaste_editText.setVisibility(View.VISIBLE);
                     input_reg_other_subcaste_editText.setHint(getString(R.string.subcaste_lable));
                     CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_optional_editText);
                 } else if (Constants.regDenominationKey.equals("9997")) {
                     reg_other_denomination_editText.setVisibility(View.VISIBLE);
                     input_reg_other_denomination_editText.setVisibility(View.VISIBLE);
                     input_reg_other_denomination_editText.setHint("Other " + Constants.regDenominationLabel);
                     CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_denomination_editText);
                 } else if (Constants.regCasteKey.equals("9997")) {
                     reg_other_caste_editText.setVisibility(View.VISIBLE);
                     input_reg_other_caste_editText.setVisibility(View.VISIBLE);
                     input_reg_other_caste_editText.setHint("Other " + Constants.regCasteLabel);
                     CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_other_caste_editText);
                 }
             }
             }
         // ------------- Reg MotherTongue --------------------------//

        if (Constants.motherTongueVisiblility==1){

            // For mother tongue, code 2 shows the field only for community "3000"; the
            // setValuesToView call that follows then applies its own rule too.
            reg_mothertongue_editText.setFocusable(false);
            reg_mothertongue_editText.setClickable(true);
            reg_mothertongue_editText.setOnClickListener(this);
            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setHint(Constants.motherLabel);
        } else if (Constants.motherTongueVisiblility==2){
                if (Constants.regCommunityKey.equals("3000")){
                    reg_mothertongue_editText.setVisibility(View.VISIBLE);
                    input_mothertongue_editText.setVisibility(View.VISIBLE);
                }else {
                    reg_mothertongue_editText.setVisibility(View.GONE);
                    input_mothertongue_editText.setVisibility(View.GONE);
                }
        } else if(Constants.motherTongueVisiblility==3) {


            reg_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setVisibility(View.VISIBLE);
            input_mothertongue_editText.setHint(Constants.motherLabel);
            reg_mothertongue_editText.setEnabled(true);
            reg_mothertongue_editText.setFocusable(true);
        }

        // ------------- Reg Appearance --------------------------//

        if(Constants.apperanceVisiblility==1){
            appearance_linearLayout.setVisibility(View.VISIBLE);

        }else if(Constants.apperanceVisiblility==3){

            appearance_linearLayout.setVisibility(View.VISIBLE);

        }



    }


    /**
     * Runs in ShowViewForVisibilityAsyn.doInBackground after the community feature reply has been
     * parsed. For each cached feature entry it matches the main title to one of nine fields. When
     * feature and mandatory are both "1", it stores the mandatory flag and maps the display type
     * to a visibility code: "1" is a picker with label, "2" is preset from the last option, and
     * "3" is typed with label. Only RELIGION has a default that sets its code to 0; for the others
     * an unknown type leaves the code unchanged. Returns "error" for an empty list and "success"
     * otherwise.
     */
    private String showViewsForVisibility() {
        String status;
        if (SharedPreferenceData.getInstance().getFeatureTypeValues().size() > 0) {
            for (int i = 0; i < SharedPreferenceData.getInstance().getFeatureTypeValues().size(); i++) {
                if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("RELIGION")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    // An entry whose feature or mandatory flag is not "1" changes nothing, so its
                    // field keeps the code it had.
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regReligionMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.religionVisiblility = 1;
                                Constants.regReligionLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.religionVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regReligion = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regReligionKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.religionVisiblility = 3;
                                Constants.regReligionLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                                Constants.religionVisiblility = 0;
                                break;
                        }
                    }

                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("DENOMINATION")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regDenominationMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.denominationVisiblility = 1;
                                Constants.regDenominationLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.denominationVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regDenomination = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regDenominationKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.denominationVisiblility = 3;
                                Constants.regDenominationLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("CASTE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.castVisiblility = 1;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.castVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.castVisiblility = 3;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:

                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("SUBCASTE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regSubCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.subcastVisiblility = 1;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.subcastVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regSubCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regSubCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.subcastVisiblility = 3;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }

                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("MOTHERTONGUE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regMotherTongueMandatory = featureTypes_ModelClass.getMandatory();

                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.motherTongueVisiblility = 1;
                                Constants.motherLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.motherTongueVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regMotherTongue = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regMotherTongueKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.motherTongueVisiblility = 3;
                                Constants.motherLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("APPEARANCE")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regAppearanceMandatory = featureTypes_ModelClass.getMandatory();
                        // Appearance stores only the code, since its two choices come from the
                        // fixed buttons and the option list is not read.
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.apperanceVisiblility = 1;
                                break;
                            case "2":
                                Constants.apperanceVisiblility = 2;
                                break;
                            case "3":
                                Constants.apperanceVisiblility = 3;
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("RELIGIOUS")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regReligiousMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.religiousVisiblility = 1;
                                Constants.regReligiousLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.religiousVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regReligious = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regReligiousKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.religiousVisiblility = 3;
                                Constants.regReligiousLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }
                } else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("GOTHRAM")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regGothramMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.gothramVisiblility = 1;
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.gothramVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regGothram = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regGothramKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.gothramVisiblility = 3;
                                break;
                            default:
                        }
                    }
                }else if (SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getMainTitle().equals("ETHINICITY")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getFeatureTypeValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regEthinicityMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.ethinicityVisiblility = 1;
                                Constants.regEthinicityLabel = featureTypes_ModelClass.getLabel();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.ethinicityVisiblility = 2;
                                    for (int k = 0; k < featureTypes_ModelClass.getRefineSearchStateClasses().size(); k++) {
                                        Constants.regEthinicity = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getValue();
                                        Constants.regEthinicityKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(k).getKey();
                                    }
                                }
                                break;
                            case "3":
                                Constants.ethinicityVisiblility = 3;
                                Constants.regEthinicityLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                        }
                    }


                }
            }
            status = "success";
        } else {
            status = "error";
        }
        return status;
     }


    /**
     * Callback from RegistrationButtonAdapter. It puts the phone error back when the text
     * watcher's last check failed.
     */
    @Override
    public void mobNoFocus() {
        if (!mobCheck) {
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
        }
    }

    /**
     * Callback from RegistrationButtonAdapter. For profile-created-by key "1" it arms both hint
     * pickers and opens the account hint at once. For any other key it disarms them, empties name,
     * e-mail and mobile, and puts the keyboard on the name field once a gender is chosen.
     */
    @Override
    public void callSmartSignup() {
        if (Constants.regProfileCreatedByKey.equalsIgnoreCase("1")) {
            emailNone = true;
            mobileNone = true;
            requestSmartSignup(1, 1000);
        } else {
            emailNone = false;
            mobileNone = false;
            reg_name_editText.setText("");
            reg_email_editText.setText("");
            reg_mobile_editText.setText("");
            if (!Constants.regGender.isEmpty()) {
                CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
            }
        }
    }

    /**
     * Runs in ShowSubCasteView.doInBackground after the caste reply has been parsed. It applies
     * the SUBCASTEMAPPING entry of the cached subcaste values to the subcaste field. Picker mode
     * caches the options through subCastArrayList, preset mode keeps the last option, and typed
     * mode stores the label. Returns "error" only for an empty list.
     */
    private String showsubcastForVisibility() {
        String resut = "success";
        if (SharedPreferenceData.getInstance().getSubCastValues().size() > 0) {
            subcaste_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            modelClass = new RefineSearchCheckBox_ModelClass();
            for (int i = 0; i < SharedPreferenceData.getInstance().getSubCastValues().size(); i++) {
                if (SharedPreferenceData.getInstance().getSubCastValues().get(i).getMainTitle().equals("SUBCASTEMAPPING")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getSubCastValues().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regSubCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "1":
                                Constants.subcastVisiblility = 1;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                subCastArrayList();
                                break;
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.subcastVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regSubCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regSubCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }

                                }
                                break;
                            case "3":
                                Constants.subcastVisiblility = 3;
                                Constants.regSubCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                        }
                    }

                }
            }
        } else {
            resut = "error";
        }

        return resut;
    }

    private void storeEditTextValues() {
        // Copies the trimmed text of the typed fields into Constants. Religion, denomination,
        // subcaste and mother tongue are not copied here; their values come from the pickers, or
        // from the Continue handler in typed mode. Checks, picker launches and redraws call this
        // first, so they read the latest typed text.
        Constants.regName = reg_name_editText.getText().toString().trim();
        Constants.regDOB = reg_dob_editText.getText().toString().trim();
        Constants.regCommunity = reg_community_button.getText().toString().trim();
        Constants.regCountryCode = reg_countrycode_editText.getText().toString().trim();
        Constants.regMobileNumber = reg_mobile_editText.getText().toString().trim();
        Constants.regEmail = reg_email_editText.getText().toString().trim();
        Constants.regPasscode = reg_password_editText.getText().toString().trim();
        Constants.regOptionalCast = reg_optional_editText.getText().toString().trim();
        Constants.regCaste = reg_caste_editText.getText().toString().trim();
        Constants.regOtherCaste = reg_other_caste_editText.getText().toString().trim();
        Constants.regOtherDenomination = reg_other_denomination_editText.getText().toString().trim();
    }

    /**
     * Works like castArrayList, but for subcaste options. It removes the cached subCasteList,
     * copies each option into subcaste_ArrayList and saves that list. showsubcastForVisibility
     * sets up the model objects beforehand.
     */
    private void subCastArrayList() {
        try {
            if (getActivity() != null) {
                SharedPreferences appSharedPrefs = getActivity().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
                appSharedPrefs.edit().remove("subCasteList").commit();
            }
            if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                for (int i = 0; i < featureTypes_ModelClass.getRefineSearchStateClasses().size(); i++) {
                    modelClass.value = featureTypes_ModelClass.getRefineSearchStateClasses().get(i).getValue();
                    modelClass.position = featureTypes_ModelClass.getRefineSearchStateClasses().get(i).getKey();
                    subcaste_ArrayList.add(modelClass.addValues(modelClass));
                }

                SharedPreferenceData.getInstance().saveSubCasteArrayList(getActivity(), subcaste_ArrayList);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Starts the load matching featureTypesFlag and stores the flag for onReceiveResult. Flag 1
     * fetches the community's features, 2 the data for the chosen religion, 3 the subcaste data
     * for the chosen caste in the listed communities, 11 the data for the chosen denomination, and
     * 777 the community list. Any other value, including 0 and 3 for other communities, sends
     * nothing; it redraws from Constants and stops the page-load timer. onCreateView calls it with
     * the flag from the arguments, and it is public.
     */
    public void basedOnFlagLoadApi(int featureTypesFlag) {
        this.featureTypesFlag = featureTypesFlag;
        // The appearance block and the other-entry fields are hidden before each load; showViews
        // shows again those that still apply.
        appearance_linearLayout.setVisibility(View.GONE);
        input_reg_other_subcaste_editText.setVisibility(View.GONE);
        reg_other_caste_editText.setVisibility(View.GONE);
        reg_other_denomination_editText.setVisibility(View.GONE);
        input_reg_other_caste_editText.setVisibility(View.GONE);
        input_reg_other_denomination_editText.setVisibility(View.GONE);
        // Community "2006" removes the country code arrow, and onClick ignores country code taps
        // for this community.
        if (Constants.regCommunityKey.equals("2006") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            reg_countrycode_editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        // A new community clears every cultural field and value, including the picker-opened
        // flags, so nothing from the previous community survives.
        if (featureTypesFlag == 1) {
            reg_religion_editText.getText().clear();
            reg_mothertongue_editText.getText().clear();
            reg_caste_editText.getText().clear();
            reg_other_caste_editText.getText().clear();
            reg_subcaste_editText.getText().clear();
            reg_denomination_editText.getText().clear();
            reg_other_denomination_editText.getText().clear();

            reg_optional_editText.setVisibility(View.GONE);
            input_reg_religion_editText.setVisibility(View.GONE);
            input_reg_denomination_editText.setVisibility(View.GONE);
            input_reg_caste_editText.setVisibility(View.GONE);
            input_subcaste_editText.setVisibility(View.GONE);
            clearViews();
            Constants.religionLayoutClick = 0;
            Constants.casteLayoutClick = 0;

            Constants.regCaste = "";

            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));

            // Parameters are 35, the community key and the detected country code, sent with event
            // 514.
            nameValueParms = new ArrayList<>();
            nameValueParms.add(String.valueOf(35));
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(countryCode);
            firstPageRegApiCall(nameValueParms, 500, 514);
        } else if (featureTypesFlag == 2) {
            // A new religion keeps mother tongue but clears the caste, subcaste and denomination
            // text.
            reg_caste_editText.getText().clear();
            reg_other_caste_editText.getText().clear();
            reg_subcaste_editText.getText().clear();
            reg_denomination_editText.getText().clear();
            reg_other_denomination_editText.getText().clear();
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
            fearuteTypeNameValuePairs = new ArrayList<>();
            fearuteTypeNameValuePairs.add(String.valueOf(30));
            fearuteTypeNameValuePairs.add(Constants.regReligionKey);
            fearuteTypeNameValuePairs.add(Constants.regCommunityKey);
            firstPageRegApiCall(fearuteTypeNameValuePairs, 500, 529);

        } else if (featureTypesFlag == 3
                && (Constants.regCommunityKey.equals("2000")
                || Constants.regCommunityKey.equals("2001")
                || Constants.regCommunityKey.equals("2006")
                || Constants.regCommunityKey.equals("2004")
                || Constants.regCommunityKey.equals("2003")
                || Constants.regCommunityKey.equals("25")
                || Constants.regCommunityKey.equals("2502"))) {
            // A new caste clears only the subcaste.
            reg_subcaste_editText.getText().clear();
            Constants.regSubCasteLabel = "";
            Constants.regSubCaste = "";
            Constants.regSubCasteKey = "";
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
            fearuteTypeNameValuePairs = new ArrayList<>();
            fearuteTypeNameValuePairs.add(String.valueOf(32));
            fearuteTypeNameValuePairs.add(Constants.regCasteKey);
            fearuteTypeNameValuePairs.add(Constants.regCommunityKey);
            firstPageRegApiCall(fearuteTypeNameValuePairs, 500, 533);
        } else if (featureTypesFlag == 11) {
            // Nothing is cleared here. ShowCasteView.onPreExecute resets the caste state, and the
            // denomination click has already emptied the caste field.
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            fearuteTypeNameValuePairs = new ArrayList<>();
            fearuteTypeNameValuePairs.add(String.valueOf(31));
            fearuteTypeNameValuePairs.add(Constants.regDenominationKey);
            fearuteTypeNameValuePairs.add(Constants.regCommunityKey);
            firstPageRegApiCall(fearuteTypeNameValuePairs, 500, 535);
        } else if (featureTypesFlag == 777) {  // flag for loading the phone and email mode of contact
            // Parameters are 11, 1 and the referrer. With flag 777, onReceiveResult saves the list
            // and selects a single community on its own.
            CommonUtilities.getInstance().showProgressDialog(getActivity(), getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<>();
            nameValueParms.add(String.valueOf(11));
            nameValueParms.add(String.valueOf(1));
            nameValueParms.add(CommonServiceCodes.getInstance().getRefferrerName(context.getResources().getString(R.string.App_Referrer_UtmSource), context));
            firstPageRegApiCall(nameValueParms, 500, 549);
        } else {
            // No request is sent: the form is redrawn from what Constants already holds.
            showViews();
            setValuesToView();
            if (isAdded()) {
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));

            }
        }
    }

    /**
     * Captures the host as context and as listener. If the host does not implement
     * FirstPageRegistrationListener, the listener stays null and each onClickItem call would
     * throw.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof FirstPageRegistrationListener) {
            firstPageRegistrationListener = (FirstPageRegistrationListener) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The date format and today's date are set here, after onCreateView; they are first needed
        // when a date is picked.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        currentDate = CommonUtilities.getInstance().getCurrentDate();
        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
    }

    public boolean isDatePickerShown() {
        if (pickerPopWin != null)
            return pickerPopWin.isShowing();
        return false;
    }


    /**
     * Handles hint picker results; any other request code is ignored after the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000: e-mail hint request, 2000: mobile number hint request
        if (requestCode == 1000 || requestCode == 2000) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    // On success the Credential is read from the result extras. A null intent or
                    // extra throws, and the catch below logs it.
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    if (requestCode == 1000) {
                        // Account hint: the account name fills the name field and the identifier,
                        // the e-mail address, fills the e-mail field.
                        reg_name_editText.setText(credential.getName());
                        reg_email_editText.setText(credential.getId());

                    } else if (requestCode == 2000) {
                        // Phone hint: the country code prefix is stripped using the
                        // CountryCodesArray list and the values are stored. The host then gets
                        // code 9, the same code a mother tongue tap sends.
                        reg_mobile_editText.setText(CommonUtilities.getInstance().eliminateCountrycode(context.getResources().getStringArray(R.array.CountryCodesArray), credential.getId()));
                        storeEditTextValues();
                        firstPageRegistrationListener.onClickItem(9);

                    }
                } else if (requestCode == 1000) {
                    // Result codes 1001 and 1002 disarm the account picker and empty name and
                    // e-mail. After any non-OK result the keyboard opens on name when it is empty,
                    // otherwise on e-mail, provided a gender is chosen.
                    if (resultCode == 1001 || resultCode == 1002) {
                        emailNone = false;
                        reg_name_editText.setText("");
                        reg_email_editText.setText("");

                    }
                    if (reg_name_editText.getText().toString().trim().length() == 0) {
                        if (!Constants.regGender.isEmpty()) {
                            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                        }
                    } else {
                        if (!Constants.regGender.isEmpty()) {
                            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                        }
                    }
                } else if (requestCode == 2000) {
                    // The phone picker works the same way: 1001 or 1002 disarms it and re-enables
                    // and empties the mobile field. After any non-OK result the keyboard opens on
                    // that field.
                    if (resultCode == 1001 || resultCode == 1002) {
                        mobileNone = false;
                        reg_mobile_editText.setEnabled(true);
                        reg_mobile_editText.requestFocus();
                        reg_mobile_editText.setText("");
                    }
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);

            }

        }

    }


    /**
     * One click handler for every field and button on the page, dispatched by view id. Picker
     * fields store the typed values and pass a code to the host, Continue runs the validation
     * chain, and the gender buttons reset the birth date. After any click other than Continue,
     * errors are refreshed when the last phone check passed, so errors Continue has just set are
     * not wiped.
     */
    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_next_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // Starts the page-load timer. onReceiveResult stops it in its finally block,
                    // or basedOnFlagLoadApi stops it when no request is needed.
                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_page_load), getString(R.string.label_Register_page_2)));
                    storeEditTextValues();
                    CommonServiceCodes.getInstance().GATracking(context);

                    // storeEditTextValues does not copy typed-mode fields (code 3), so their text
                    // is taken here, untrimmed, before validation.
                    if (Constants.denominationVisiblility == 3)
                        Constants.regDenomination = reg_denomination_editText.getText().toString();

                    if (Constants.religionVisiblility == 3)
                        Constants.regReligion = reg_religion_editText.getText().toString();

                    if (Constants.castVisiblility== 3)
                        Constants.regCaste = reg_caste_editText.getText().toString();

                    if (Constants.subcastVisiblility == 3)
                        Constants.regSubCaste = reg_subcaste_editText.getText().toString();

                    if (Constants.motherTongueVisiblility == 3)
                        Constants.regMotherTongue = reg_mothertongue_editText.getText().toString();

                    clearErrorView();

                    if (!Constants.regCommunity.isEmpty()) {	/* Run these validations only if a community is selected*/
                        // The order is profile-created-by, gender, name (empty, leading dot, under
                        // three characters), date of birth, then the age limit, and only then
                        // nextValidation. The first failure shows its error and scrolls to it.
                        // With no community selected nothing is checked.
                        if (Constants.regProfileCreatedBy.isEmpty()) {
                            created_help.setText(getString(R.string.profile_created_by));
                            created_help.setTextColor(ContextCompat.getColor(context, R.color.red));
                            created_help.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.reg_error), null);
                            ScrollForValidation(created);
                            if (this.view != null)
                                this.view.clearFocus();
                        } else if (Constants.regGender.isEmpty()) {
                            gender_help.setText(getString(R.string.gender_value));
                            gender_help.setTextColor(ContextCompat.getColor(context, R.color.red));
                            gender_help.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.reg_error), null);
                            ScrollForValidation(reg_gender);
                            if (this.view != null)
                                this.view.clearFocus();

                        } else if (Constants.regName.isEmpty()) {
                            if (Constants.regGender.equalsIgnoreCase("1")) {
                                CommonUtilities.getInstance().setError(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.name_enter), "Groom"), context);
                            } else if (Constants.regGender.equalsIgnoreCase("2")) {
                                CommonUtilities.getInstance().setError(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.name_enter), "Bride"), context);
                            }
                            ScrollForValidation(reg_name_editText);
                            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);

                        } else if (Constants.regName.startsWith(".")) {
                            CommonUtilities.getInstance().setError(reg_name_editText_layout, reg_name_editText, getString(R.string.name_valid), context);
                            ScrollForValidation(reg_name_editText);
                            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);

                        } else if (Constants.regName.length() < 3) {
                            CommonUtilities.getInstance().setError(reg_name_editText_layout, reg_name_editText, getString(R.string.name) + " " + getString(R.string.max_characters), context);
                            ScrollForValidation(reg_name_editText);
                            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);

                        } else if (Constants.regDOB.isEmpty()) {
                            CommonUtilities.getInstance().setError(reg_dob_editText_layout, reg_dob_editText, getString(R.string.dob_select), context);
                            if (this.view != null)
                                this.view.clearFocus();
                            ScrollForValidation(reg_dob_editText);
                        } else if (Constants.regGender.equals("1")) {
                            // differentialYears comes from the date picker. Gender "1" needs at
                            // least 21 years and gender "2" at least 18, so an age of 20 blocks
                            // gender "1" but passes gender "2".
                            if (Constants.differentialYears < 21) {
                                ScrollForValidation(reg_dob_editText);
                                CommonUtilities.getInstance().setError(reg_dob_editText_layout, reg_dob_editText, getString(R.string.age_limit_21), context);
                            } else {
                                nextValidation();
                            }
                        } else if (Constants.regGender.equals("2")) {
                            if (Constants.differentialYears < 18) {
                                ScrollForValidation(reg_dob_editText);
                                CommonUtilities.getInstance().setError(reg_dob_editText_layout, reg_dob_editText, getString(R.string.age_limit_18), context);
                            } else {
                                nextValidation();
                            }
                        }
                    }

                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_reg1, R.string.action_regcontinue, R.string.screen_reg1);
                break;
            // The appearance buttons store "2" for sehajadhar and "1" for amrithdhari, the values
            // setValuesToView reads back.
            case R.id.sehajadhar_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                amrithdhari_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
                amrithdhari_button.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
                sehajadhar_button.setBackgroundResource(R.drawable.rounded_selected_button);
                sehajadhar_button.setTextColor(ContextCompat.getColor(context, R.color.white));
                Constants.regAppearance="2";

                break;
            case R.id.amrithdhari_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                sehajadhar_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
                sehajadhar_button.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
                amrithdhari_button.setTextColor(ContextCompat.getColor(context, R.color.white));
                amrithdhari_button.setBackgroundResource(R.drawable.rounded_selected_button);
                Constants.regAppearance="1";
                break;

            // Gender changes the age limit and the picker's year range, so any chosen birth date
            // is cleared along with its day, month, year and wheel positions. Afterwards the
            // keyboard opens on an empty name field; if a name exists, the date picker opens at
            // once through performClick.
            case R.id.male_button:
                if (!mobCheck)
                    CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                storeEditTextValues();
                CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name), "groom"), null);
                CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth), "groom"), getResources().getDrawable(R.drawable.reg_calender));
                if (Constants.regDOB.length() > 0) {
                    // DOB data erased
                    Constants.day = 0;
                    Constants.month = 0;
                    Constants.year = 0;
                    mIntMonthPos = 0;
                    mIntYearPos = 0;
                    mIntDayPos = 0;
                    mIsDOBSel = false;
                    mIntMonthPos = 5;
                    mIntDayPos = 5;
                    mIntYearPos = 5;
                    Constants.regDOB = "";
                    reg_dob_editText.setText("");
                }
                female_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
                female_button.setTextColor(ContextCompat.getColor(context, R.color.button_text_color));
                male_button.setBackgroundResource(R.drawable.rounded_selected_button);
                male_button.setTextColor(ContextCompat.getColor(context, R.color.white));
                Constants.regGender = "1";
                if (reg_name_editText.getText().length() == 0) {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);
                } else {
                    reg_dob_editText.performClick();
                }
                CommonServiceCodes.getInstance().trackNavigationDrawer(context, 1, 202);

                break;
            case R.id.female_button:
                if (!mobCheck)
                    CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                storeEditTextValues();
                CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name), "bride"), null);
                CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth), "bride"), getResources().getDrawable(R.drawable.reg_calender));
                if (Constants.regDOB.length() > 0) {
                    // DOB data erased
                    Constants.day = 0;
                    Constants.month = 0;
                    Constants.year = 0;
                    mIntMonthPos = 0;
                    mIntYearPos = 0;
                    mIntDayPos = 0;
                    mIsDOBSel = false;
                    mIntMonthPos = 5;
                    mIntDayPos = 5;
                    mIntYearPos = 5;
                    Constants.regDOB = "";
                    reg_dob_editText.setText("");
                }
                male_button.setBackgroundResource(R.drawable.reg_btn_bg_gray);
                male_button.setTextColor(ContextCompat.getColor(context, R.color.button_text_color));
                female_button.setBackgroundResource(R.drawable.rounded_selected_button);
                female_button.setTextColor(ContextCompat.getColor(context, R.color.white));
                Constants.regGender = "2";
                if (reg_name_editText.getText().length() == 0) {
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_name_editText);

                } else {
                    reg_dob_editText.performClick();
                }
                CommonServiceCodes.getInstance().trackNavigationDrawer(context, 1, 202);
                break;
            // The picker opens only once a community and a gender are chosen, since the year range
            // depends on the gender's start age. Without a gender the gender helper turns red;
            // without a community nothing happens.
            case R.id.reg_dob_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                storeEditTextValues();
                if (!Constants.regCommunityKey.isEmpty()) {
                    if (!Constants.regGender.isEmpty()) {
                        if (!mobCheck)
                            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
                        showDatePickerDialog();
                    } else {
                        gender_help.setText(getString(R.string.gender_value));
                        gender_help.setTextColor(ContextCompat.getColor(context, R.color.red));
                        ScrollForValidation(gender_help);
                    }
                }
                break;
            // Country code is fixed for community "2006" and needs a community; otherwise the host
            // opens the country code list with code 5.
            case R.id.reg_countrycode_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!Constants.regCommunityKey.equals("2006")) {
                        storeEditTextValues();
                        if (!Constants.regCommunityKey.isEmpty()) {
                            TimeElapseUtils.getInstance(this.context)
                                    .trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_country_code)));
                            firstPageRegistrationListener.onClickItem(5);
                        }
                    }
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_caste_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!mobCheck)
                        CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Caste)));
                    storeEditTextValues();
                    // casteLayoutClick and religionLayoutClick are Constants flags that this
                    // fragment sets before asking the host for those pickers and clears on a
                    // community load.
                    Constants.casteLayoutClick = 1;
                    firstPageRegistrationListener.onClickItem(12);

                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_subcaste_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!mobCheck)
                        CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);

                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Sub_Caste)));
                    storeEditTextValues();
                    firstPageRegistrationListener.onClickItem(13);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;
            case R.id.reg_religion_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!mobCheck)
                        CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);

                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Religion)));
                    storeEditTextValues();
                    Constants.religionLayoutClick = 1;
                    firstPageRegistrationListener.onClickItem(10);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_denomination_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!mobCheck)
                        CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);

                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Denomination)));
                    storeEditTextValues();
                    Constants.religionLayoutClick =1;
                    firstPageRegistrationListener.onClickItem(11);

                    // reset caste
                    Constants.regCaste ="";
                    Constants.regCasteKey ="";
                    reg_caste_editText.setText("");
                    input_reg_other_caste_editText.setVisibility(View.GONE);
                    reg_other_caste_editText.setText("");

                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_mothertongue_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!mobCheck)
                        CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);

                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_Mother_Tongue)));
                    storeEditTextValues();
                    firstPageRegistrationListener.onClickItem(9);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.reg_community_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_event_load), getString(R.string.label_community)));
                    storeEditTextValues();
                    firstPageRegistrationListener.onClickItem(1);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;

            // Switches the password between plain and masked text and swaps the eye image.
            case R.id.password_view_hide:
                if(cliked == false) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Login), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Password_eye), 1L);
                    reg_password_editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    cliked = true;
                    eye.setImageResource(R.drawable.view_password_2);
                }
                else{
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,context.getResources().getString(R.string.category_Login), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Password_eye), 1L);
                    reg_password_editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    cliked = false;
                    eye.setImageResource(R.drawable.view_password);
                }
                // Moves the cursor back to the end after the transformation changes.
                reg_password_editText.setSelection(reg_password_editText.getText().length());
                break;

            // An empty e-mail field with the account picker armed opens the picker; otherwise the
            // field gets focus and the keyboard.
            case R.id.reg_email_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (reg_email_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && emailNone) {
                    requestSmartSignup(1, 1000);
                } else{
                    reg_email_editText.setFocusable(true);
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                }
                break;

            case R.id.reg_mobile_editText:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                mobileInputType();
                break;

            case R.id.reg_login_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                try {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        CommonServiceCodes.getInstance().callLoginTrackAPI(getResources().getString(R.string.Splash), getResources().getString(R.string.APPRegistrationPage1),
                                getResources().getString(R.string.LoginPage), "", "", "", "", "", "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, getResources().getString(R.string.registration), getResources().getString(R.string.Registration_Screen_One), getResources().getString(R.string.login), 1L);
                        // The progress dialog is shown and cancelled around startActivity, and
                        // this fragment does not finish its activity here.
                        CommonUtilities.getInstance().showProgressDialog(context, "Loading...");
                        startActivity(new Intent(context, LoginMainActivity.class));
                        CommonUtilities.getInstance().cancelProgressDialog(context);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            default:
                break;
        }
        if(view.getId() != R.id.reg_next_button )
        if(mobCheck)
            clearErrorView();
    }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Inflates the page, binds every view, hides the optional fields and attaches listeners and
	 * watchers. It then detects the country code, sets up the profile-created-by buttons and the
	 * terms link, and calls basedOnFlagLoadApi with the flag from the arguments. Everything sits
	 * in one try block, so an exception is logged and the view is returned with setup stopped
	 * where it failed.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			if (getActivity() != null) {
				// Resizing for the keyboard keeps the lower fields reachable in the scroll view
				// while typing.
				getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			}

			view = inflater.inflate(R.layout.fragment_registration_firstpage,
					container, false);
			CommonUtilities.getInstance().overrideFonts(getContext(), view);

			Bundle bundle = this.getArguments();
			if (bundle != null) {
				// A missing argument leaves the flag at 0, which only redraws from Constants.
				featureTypesFlag = bundle.getInt("flagFromRightMenu");
			}


			scrollView = (ScrollView) view.findViewById(R.id.scrollView);
			reg_termsandcondiction_textView = (TextView) view.findViewById(R.id.reg_termsandcondiction_textView);

			reg_name_editText = (EditText) view
					.findViewById(R.id.reg_name_editText);
			reg_name_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_name_editText_layout);
			reg_countrycode_editText = (EditText) view
					.findViewById(R.id.reg_countrycode_editText);
			reg_mobile_editText = (EditText) view
					.findViewById(R.id.reg_mobile_editText);
			reg_countrycode_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_countrycode_editText_layout);
			reg_mobile_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_mobile_editText_layout);
			reg_email_editText = (EditText) view
					.findViewById(R.id.reg_email_editText);
			reg_email_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_email_editText_layout);
			reg_password_editText = (EditText) view
					.findViewById(R.id.reg_password_editText);
			reg_password_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_password_editText_layout);
			reg_dob_editText = (EditText) view
					.findViewById(R.id.reg_dob_editText);
			reg_dob_editText_layout = (TextInputLayout) view.findViewById(R.id.reg_dob_editText_layout);
			reg_religion_editText = (EditText) view
					.findViewById(R.id.reg_religion_editText);
			reg_denomination_editText = (EditText) view
					.findViewById(R.id.reg_denomination_editText);
			reg_caste_editText = (EditText) view
					.findViewById(R.id.reg_caste_editText);
			reg_subcaste_editText = (EditText) view
					.findViewById(R.id.reg_subcaste_editText);
			reg_mothertongue_editText = (EditText) view
					.findViewById(R.id.reg_mothertongue_editText);
			// reg_optional_editText holds the other-subcaste field.
			reg_optional_editText = (EditText) view
					.findViewById(R.id.reg_other_subcaste_editText);
			reg_other_denomination_editText = (EditText) view
					.findViewById(R.id.reg_other_denomination_editText);
			reg_other_caste_editText = (EditText) view
					.findViewById(R.id.reg_other_caste_editText);

			reg_community_button = view.findViewById(R.id.reg_community_button);
			reg_community_button_layout = view.findViewById(R.id.reg_community_button_layout);

			reg_next_button = (Button) view.findViewById(R.id.reg_next_button);
			amrithdhari_button = (Button) view
					.findViewById(R.id.amrithdhari_button);
			sehajadhar_button = (Button) view
					.findViewById(R.id.sehajadhar_button);
			reg_login_button = (Button) view
					.findViewById(R.id.reg_login_button);
			textView = (TextView) view.findViewById(R.id.textView);
			male_button = (Button) view.findViewById(R.id.male_button);
			female_button = (Button) view.findViewById(R.id.female_button);
			appearance_linearLayout = (ConstraintLayout) view.findViewById(R.id.appearance_linearLayout);
			glProfileCreated = (RecyclerView) view.findViewById(R.id.glProfileCreated);
			reg_gender = (TextView) view.findViewById(R.id.reg_gender);
			created = (TextView) view.findViewById(R.id.created);
			reg_title = (TextView) view.findViewById(R.id.reg_title);
			created_help = (TextView) view.findViewById(R.id.created_help);
			gender_help = (TextView) view.findViewById(R.id.gender_help);
			reg_appearance_help = (TextView) view.findViewById(R.id.reg_appearance_help);
			input_reg_religion_editText = (TextInputLayout) view.findViewById(R.id.input_reg_religion_editText);
			input_reg_denomination_editText = (TextInputLayout) view.findViewById(R.id.input_reg_denomination_editText);
			input_reg_caste_editText = (TextInputLayout) view.findViewById(R.id.input_reg_caste_editText);
			input_subcaste_editText = (TextInputLayout) view.findViewById(R.id.input_subcaste_editText);
			input_mothertongue_editText = (TextInputLayout) view.findViewById(R.id.input_mothertongue_editText);
			input_reg_other_denomination_editText = (TextInputLayout) view.findViewById(R.id.input_reg_other_denomination_editText);
			input_reg_other_caste_editText = (TextInputLayout) view.findViewById(R.id.input_reg_other_caste_editText);
			input_reg_other_subcaste_editText = (TextInputLayout) view.findViewById(R.id.input_reg_other_subcaste_editText);
			eye = view.findViewById(R.id.password_view_hide);

			CommonUtilities.getInstance().overrideFonts(context, reg_title, context.getString(R.string.font_regular));
			CommonUtilities.getInstance().overrideFonts(context, textView, context.getString(R.string.font_regular));
			CommonUtilities.getInstance().overrideFonts(context, reg_login_button, context.getString(R.string.font_regular));
			CommonUtilities.getInstance().overrideFonts(context, reg_next_button, context.getString(R.string.font_regular));


			// Mother tongue, the cultural fields and the other-entry fields start hidden;
			// showViews and setValuesToView reveal them from the loaded visibility codes.
			reg_login_button.setVisibility(View.VISIBLE);
			reg_mothertongue_editText.setVisibility(View.GONE);
			input_mothertongue_editText.setVisibility(View.GONE);

			input_reg_other_caste_editText.setVisibility(View.GONE);

			input_reg_other_denomination_editText.setVisibility(View.GONE);

			reg_other_caste_editText.setVisibility(View.GONE);
			reg_other_denomination_editText.setVisibility(View.GONE);
			reg_optional_editText.setVisibility(View.GONE);
			input_reg_religion_editText.setVisibility(View.GONE);
			input_reg_denomination_editText.setVisibility(View.GONE);
			input_reg_caste_editText.setVisibility(View.GONE);
			input_subcaste_editText.setVisibility(View.GONE);
			input_reg_other_subcaste_editText.setVisibility(View.GONE);
			amrithdhari_button.setOnClickListener(this);
			sehajadhar_button.setOnClickListener(this);

			// Date of birth and country code are not focusable, so a tap goes to onClick and opens
			// the picker or list instead of the keyboard.
			reg_dob_editText.setFocusable(false);
			reg_dob_editText.setClickable(true);
			reg_dob_editText.setOnClickListener(this);


			reg_countrycode_editText.setLongClickable(false);
			reg_countrycode_editText.setFocusable(false);
			reg_countrycode_editText.setClickable(true);
			reg_countrycode_editText.setOnClickListener(this);

			reg_community_button.setOnClickListener(this);
			reg_next_button.setOnClickListener(this);
			male_button.setOnClickListener(this);
			female_button.setOnClickListener(this);
			eye.setOnClickListener(this);
			reg_login_button.setOnClickListener(this);
			reg_email_editText.setOnClickListener(this);
			reg_mobile_editText.setOnClickListener(this);
			reg_email_editText.setOnTouchListener(this);
			reg_mobile_editText.setOnTouchListener(this);
			reg_name_editText.setOnTouchListener(this);

			// Phone Number Text change listener
			reg_mobile_editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
				}

				@Override
				public void afterTextChanged(Editable editable) {

					try {
						// Each change stores the number and re-runs the phone check to set
						// mobCheck. The error is cleared either way while typing, and the focus
						// and click handlers show it again later when mobCheck is false. An
						// exception only prints its stack trace.
						Constants.regMobileNumber = editable.toString().trim();
						boolean phoneNumberCheck = Phonenumbervalidation.Companion.getInstance().checkPhonenumber(Constants.regCountryCode.replace("+", ""), Constants.regMobileNumber, Constants.phoneValidationCountryKey);
						if (!phoneNumberCheck) {
							mobCheck = false;
							CommonUtilities.getInstance().clearValidation(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.Mobile_Number), null);
						} else {
							CommonUtilities.getInstance().clearValidation(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.Mobile_Number), null);
							mobCheck = true;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});

			clearErrorView();

			// to give static helper text with "bride / groom"
			reg_name_editText_layout.setHelperText(String.format(getString(R.string.Name), "bride / groom"));
			reg_dob_editText_layout.setHelperText(String.format(getString(R.string.Date_Of_Birth), "bride / groom"));


			// Uses the SIM country when a SIM is ready, otherwise the locale country;
			// getCountryCode matches either one ignoring case.
			telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			simCardAval = telephonyManager.getSimState();

			// If Sim Available Sim Country code is showing in Country code, else Location based Country code showing in Country code
			if (simCardAval == TelephonyManager.SIM_STATE_READY) {
				countryCode = getCountryCode(telephonyManager.getSimCountryIso());
			} else {
				countryCode = getCountryCode(context.getResources().getConfiguration().locale.getCountry());
			}
			// The profile-created-by choices come from a string array and wrap across rows.
			FlexboxLayoutManager manager = new FlexboxLayoutManager(context);
			manager.setFlexDirection(FlexDirection.ROW);
			manager.setFlexWrap(FlexWrap.WRAP);
			glProfileCreated.setLayoutManager(manager);
			// This fragment is passed as both the store listener and the smart-sign interface, and
			// so receives storeValues, mobNoFocus and callSmartSignup.
			regAdapter = new RegistrationButtonAdapter(getResources().getStringArray(R.array.Profile_Created_BY_Array), context, this,this);
			glProfileCreated.setAdapter(regAdapter);

			//to make text as underline
			setUnderlinedTextToTextView(reg_termsandcondiction_textView);
			// Runs only after every view is bound, since both the request path and the redraw path
			// touch the fields.
			basedOnFlagLoadApi(featureTypesFlag);
			reg_password_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (!mobCheck) {
						CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
					}
					// When the password field loses focus, an empty password or one outside 6 to
					// 12 characters gets its error, the scroll moves to it and the eye hides.
					if (!b) {
						if (reg_password_editText.getText().toString().trim().isEmpty()) {
							CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_enter), context);
							ScrollForValidation(reg_password_editText_layout);
							eye.setVisibility(View.GONE);
						} else if (reg_password_editText.getText().toString().trim().length() < 6 || reg_password_editText.getText().toString().trim().length() > 12) {
							CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_should_be), context);
							ScrollForValidation(reg_password_editText_layout);
							eye.setVisibility(View.GONE);
						}
					}
					// Errors are then cleared for valid fields only if the phone check passes, so
					// a phone error set just above stays.
					if (mobCheck)
						clearErrorView();
				}
			});

			// A focus change on name or e-mail only puts the phone error back when the last phone
			// check failed.
			reg_name_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (!mobCheck)
						CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
				}
			});

			reg_email_editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (!mobCheck)
						CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
				}
			});

			// on click next button in keyboard
			reg_name_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					if (actionId == EditorInfo.IME_ACTION_NEXT) {
						reg_dob_editText.performClick();
						handled = true;
					}
					return handled;
				}
			});

			// on any keyboard action in password
			reg_password_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					// Any keyboard action on the password field hides the keyboard and moves on to
					// the mobile field through mobileInputType.
					CommonUtilities.getInstance().hideSoftKeyboard(getActivity());

					mobileInputType();
					return true;
				}
			});


			//Keyboard action next for name
			reg_name_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					if (actionId == EditorInfo.IME_ACTION_NEXT) {
						reg_dob_editText.performClick();
						handled = true;
					}
					return handled;
				}
			});

			//keyboard action done for mobile number, opens denomination or mothertongue
			reg_mobile_editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
				@Override
				public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
					boolean handled = false;
					// Done on a non-empty number acts only when the mother tongue field is
					// visible. A valid number stores the values and opens the denomination picker
					// for community "3000" when denomination is empty, otherwise the mother tongue
					// picker if that is empty. An invalid number keeps focus and shows the phone
					// error.
					if (actionId == EditorInfo.IME_ACTION_DONE && reg_mobile_editText.getText().length() != 0 && reg_mothertongue_editText.getVisibility() == View.VISIBLE) {
						if (mobCheck) {
							storeEditTextValues();
							if (Constants.regCommunityKey.equals("3000") && reg_denomination_editText.getText().length() == 0) {
								Constants.religionLayoutClick = 1;
								firstPageRegistrationListener.onClickItem(11);
							} else
							if (reg_mothertongue_editText.getText().length() == 0) {
								firstPageRegistrationListener.onClickItem(9);
							}
							CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
						} else {
							reg_mobile_editText.requestFocus();
							CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
						}
						handled = true;
					}
					return handled;
				}
			});

			reg_dob_editText.setPadding(getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._10sdp), getResources().getDimensionPixelSize(R.dimen._15sdp),
					getResources().getDimensionPixelSize(R.dimen._10sdp));
		} catch (Exception e) {
			ExceptionTrack.getInstance().TrackLog(e);
		}
		return view;
	}



    @Override
    public void onPause() {
        super.onPause();
        // Saves the scroll offset so onResume can restore it.
        Constants.scrollPosition = scrollView.getScrollY();
    }

    @Override
    public void onDestroy() {
        // Cancels every call this fragment made, so no reply reaches it after destruction.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroy();
    }


    @Override
    public void onReceiveError(int requestCode, String errorMessage) {
        // Only errorMessage "1" is acted on, and only while attached: the progress dialog closes
        // and a common error dialog appears. Any other message is ignored here.
        if (errorMessage != null && errorMessage.equalsIgnoreCase("1")) {
            if (isAdded()) {
                CommonUtilities.getInstance().cancelProgressDialog(context);
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            }
        }

    }

    /**
     * Handles every reply. It closes the progress dialog and shows a common error for an empty
     * body. A body containing ExceptionBlock is treated as a server exception; any other body is
     * parsed as JSON and handled by branching on featureTypesFlag as it stands now, not on
     * requestCode. The flag branches parse the reply and start the matching redraw task. The final
     * branch, reached with flag 0 after sendValuesToServer, handles the registration result.
     * Exceptions are reported with the request code and response, and while attached the page-load
     * timer stops in every case.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            CommonUtilities.getInstance().cancelProgressDialog(context);
            String mResponse = (String) response.body();
            JSONObject mJsonResponse;
            if (mResponse != null && !mResponse.isEmpty()) {
                // Parse Json
                if (mResponse.contains("ExceptionBlock")) {
                    // This is for handle exception
                    try {
                        // The message is the part after the first "~". A body without "~" throws
                        // on exp[1], which is tracked before returning.
                        String[] exp = mResponse.split("~");
                        exception = exp[1];
                        if (!exception.isEmpty()) {
                            CommonUtilities.getInstance().serviceException(context, exception);
                        }
                        // Outside the community package, the first registration page is reopened
                        // with CLEAR_TOP and this activity finishes.
                        if (!Constants.PackageName.equalsIgnoreCase(Constants.Community_PackageName)) {
                            // Back to the first registration page
                            Intent intent = new Intent(context, Registration_FirstPage_Home_FragmentActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            getActivity().finish();
                        }

                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                        return;
                    }

                } else {
                    mJsonResponse = CommonUtilities.getInstance().convertToJsonObject(mResponse);
                    JsonParsing mjsonParser = new JsonParsing(getActivity());
                    if (featureTypesFlag == 777) {
                        // Community list
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            // The community list is parsed with code 514 and saved. With exactly
                            // one community, it is selected without asking and its features are
                            // loaded at once.
                            commonStatusResult = (ArrayList<RefineSearchCheckBox_ModelClass>) mjsonParser.loginResponse(514, mJsonResponse);
                            SharedPreferenceData.getInstance().saveCommunitiesArrayList(context, commonStatusResult);
                            if (commonStatusResult != null && commonStatusResult.size() == 1) {
                                Constants.regCommunity = commonStatusResult.get(0).getValue();
                                Constants.regCommunityKey = commonStatusResult.get(0).getPosition();
                                // The flag is switched to 1 before the request, so the reply is
                                // handled as a community feature reply.
                                featureTypesFlag = 1;
                                clearViews();
                                Constants.religionLayoutClick = 0;
                                Constants.casteLayoutClick = 0;
                                Constants.regCaste = "";
                                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                                nameValueParms = new ArrayList<String>();
                                nameValueParms.add(String.valueOf(35));
                                nameValueParms.add(Constants.regCommunityKey);
                                nameValueParms.add(countryCode);
                                firstPageRegApiCall(nameValueParms, 500, 514);
                            }

                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }

                    } else if (featureTypesFlag == 1) {

                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            // Feature parsing and visibility mapping run in the background, and
                            // the redraw happens in onPostExecute.
                            new ShowViewForVisibilityAsyn(mjsonParser, mJsonResponse).execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }

                    } else if (featureTypesFlag == 2) {

                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            // The religion reply is parsed with 529, then ReArrangeingView applies
                            // the caste mapping.
                            mjsonParser.loginResponse(529, mJsonResponse);
                            new ReArrangeingView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }


                    } else if (featureTypesFlag == 3) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            // The caste reply is parsed with 533, then ShowSubCasteView applies
                            // the subcaste mapping.
                            mjsonParser.loginResponse(533, mJsonResponse);
                            new ShowSubCasteView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }
                    } else if (featureTypesFlag == 11) {
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mJsonResponse.getString("RESPONSECODE")
                                , mJsonResponse.getString("ERRORDESC"))) {
                            // The denomination reply is parsed with 535, then ShowCasteView
                            // applies the division mapping.
                            mjsonParser.loginResponse(535, mJsonResponse);
                            new ShowCasteView().execute();
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(Constants.errorMessage, getActivity());
                        }
                    } else {

                        // For second page of Registration
                        if (CommonUtilities.getInstance().isRegistrationServiceResponseValidOrNot(mJsonResponse)) {
                            // the new member's id, which the later pages send as MemberId
                            Constants.memberID = mJsonResponse.getJSONObject("MEMBERPARTLYCASEONEINFO").getString("MATRIID");
                            Constants.scrollPosition = 0;
                            Constants.trkReferrer = getString(R.string.APPRegistrationPage1);
                            AppsFlyerLib.getInstance().trackEvent(context, "Registration First Screen", null);
                            Intent mRegisterIntent = new Intent(getActivity(),
                                    Registration_SecondPage_Home_FragmentActivity.class);
                            mRegisterIntent.putExtra("firstPage", 1);
                            startActivity(mRegisterIntent);
                            // Country values are kept for community "2006" and cleared otherwise
                            // before this activity finishes.
                            if (!Constants.regCommunityKey.equals("2006")) {
                                Constants.regCountry = "";
                                Constants.regCountryKey = "";
                            }
                            getActivity().finish();
                        } else if (!Constants.errorMessage.isEmpty()) {
                            // A non-empty FRAUDALERT in the member block gets its own dialog;
                            // otherwise the server's error message is shown.
                            if (mJsonResponse.getJSONObject("MEMBERPARTLYCASEONEINFO").has("FRAUDALERT") && mJsonResponse.getJSONObject("MEMBERPARTLYCASEONEINFO").getString("FRAUDALERT").length() > 0) {
                                CommonUtilities.getInstance().fraudAlert(getActivity(), mJsonResponse.getJSONObject("MEMBERPARTLYCASEONEINFO").getString("FRAUDALERT"));
                            } else {
                                CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", Constants.errorMessage);
                            }
                        } else {
                            CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert",
                                    context.getResources().getString(R.string.common_error_msg));
                        }
                    }
                }
            } else {
                CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
        } finally {
            // Stops the page-load timer whether or not the reply succeeded, provided the fragment
            // is still attached.
            if (isAdded()) {
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted so the scroll runs after layout, when the content is tall enough to reach the
        // saved offset.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, Constants.scrollPosition);
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // Only the initial press is handled. Returning false lets the touch continue to normal
        // focus and click handling, so the same field can also reach onClick.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.reg_email_editText:
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    if (reg_email_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && emailNone) {
                        requestSmartSignup(1, 1000);
                    } else {
                        reg_email_editText.setFocusable(true);
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_email_editText);
                    }
                    break;
                case R.id.reg_mobile_editText:
                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                    mobileInputType();
                    break;
            }
            if (mobCheck) {
                clearErrorView();
            }
        }
        return false;
    }

    @Override
    public void storeValues() {
        // Adapter callback: stores the typed values and clears errors when the last phone check
        // passed.
        storeEditTextValues();
        if (mobCheck) {
            clearErrorView();
        }
    }


    /**
     * Redraw task for a denomination reply (flag 11). It clears the caste state on the main thread
     * and maps the caste data in the background with showCasteForVisibility. It then redraws and
     * closes the dialog.
     */
    public class ShowCasteView extends AsyncTask<String, String, Integer> {

        private ShowCasteView() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // The caste fields and all three other entries are reset, so values chosen under the
            // previous denomination cannot be posted.
            Constants.castVisiblility = 0;
            Constants.regCasteLabel = "";
            Constants.regCaste = "";
            Constants.regCasteKey = "";
            Constants.regCasteMandatory = "";
            Constants.regOtherDenomination = "";
            Constants.regOtherCaste = "";
            Constants.regOptionalCast = "";
            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        public Integer doInBackground(String... params) {
            return showCasteForVisibility();
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            showViews();
            setValuesToView();
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());

        }
    }

    /**
     * Redraw task for a caste reply (flag 3). It resets the subcaste state, maps the subcaste data
     * in the background with showsubcastForVisibility, then redraws, restores the scroll offset
     * and closes the dialog.
     */
    public class ShowSubCasteView extends AsyncTask<String, String, String> {

        private ShowSubCasteView() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Constants.subcastVisiblility = 0;
            Constants.regSubCasteLabel = "";
            Constants.regSubCaste = "";
            Constants.regSubCasteKey = "";
            Constants.regSubCasteMandatory = "";
            if (!Constants.regOtherCaste.isEmpty()) {
                Constants.regOtherCaste = "";
            }

            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        public String doInBackground(String... params) {
            return showsubcastForVisibility();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            showViews();
            setValuesToView();

            scrollView.post(new Runnable() {

                @Override
                public void run() {
                    scrollView.scrollTo(0, Constants.scrollPosition);
                }
            });
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    /**
     * Redraw task for a religion reply (flag 2). It resets the caste state and the other entries
     * and clears a chosen subcaste. It then runs reArrangeingViewForVisibility in the background
     * and redraws.
     */
    public class ReArrangeingView extends AsyncTask<String, String, String> {

        private ReArrangeingView() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Constants.castVisiblility = 0;
            Constants.regCasteKey = "";
            Constants.regCasteLabel = "";
            Constants.regCasteMandatory = "";
            Constants.regCaste = "";
            Constants.regOptionalCast = "";
            Constants.regOtherCaste = "";
            Constants.regOtherDenomination = "";
            if (!Constants.regSubCaste.isEmpty()) {

                Constants.regSubCaste = "";
                Constants.regSubCasteKey = "";
            }

            CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));
        }

        @Override
        public String doInBackground(String... params) {
            return reArrangeingViewForVisibility();
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            showViews();
            setValuesToView();
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    /**
     * Redraw task for a community feature reply (flag 1). It shows its own non-cancellable
     * progress dialog when the fragment is attached and the activity is not finishing, and resets
     * mother tongue and religion. It parses the reply with code 526 and maps the features in the
     * background, then redraws, restores the scroll and closes both dialogs.
     */
    public class ShowViewForVisibilityAsyn extends AsyncTask<String, String, String> {
        public ProgressDialog progress;


        public JsonParsing jsonParsing;
        public JSONObject refineSearchPPInfo;

        private ShowViewForVisibilityAsyn(JsonParsing jsonParsing, JSONObject refineSearchPPInfo) {
            this.jsonParsing = jsonParsing;
            this.refineSearchPPInfo = refineSearchPPInfo;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage(context.getResources().getString(R.string.progressmsg));
            if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                if (progress != null)
                    progress.show();
            // Mother tongue and religion are cleared first, so values from an earlier load do not
            // remain if the new features leave them out.
            Constants.motherTongueVisiblility = 0;
            Constants.regMotherTongueMandatory = "";
            Constants.regMotherTongue = "";
            Constants.motherLabel = "";
            Constants.regMotherTongueKey = "";

            Constants.religionVisiblility = 0;
            Constants.regReligionLabel = "";
            Constants.regReligion = "";
            Constants.regReligionKey = "";
            Constants.regReligionMandatory = "";
        }

        @Override
        public String doInBackground(String... params) {
            // Parsing runs here, off the main thread, before showViewsForVisibility reads the
            // cached feature values.
            jsonParsing.loginResponse(526, refineSearchPPInfo);
            return showViewsForVisibility();
        }

        @Override
        public void onPostExecute(String result) {
            try {
                super.onPostExecute(result);
                showViews();
                setValuesToView();
                scrollView.post(new Runnable() {

                    @Override
                    public void run() {
                        scrollView.scrollTo(0, Constants.scrollPosition);
                    }
                });
                CommonUtilities.getInstance().cancelProgressDialog(getActivity());
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            } finally {
                // This task's own dialog is dismissed in finally, so a failed redraw does not
                // leave it on screen; this happens only while the fragment is attached.
                if (isAdded()) {
                    if (progress != null && progress.isShowing())
                        progress.dismiss();
                }
            }
        }

    }
}
