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

import c.a.b.a.a_2;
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

public class    FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner, RegistrationButtonAdapter.SmartSignInterface {
    public String TAG = "FirstPage_Reg_Frag";
    public static String mTempCommunityKey = "";
    public FirstPageRegistrationListener firstPageRegistrationListener;
    public Context context;
    public Button reg_next_button, reg_login_button, male_button, female_button, amrithdhari_button, sehajadhar_button;
    public TextView reg_gender;
    public EditText reg_community_button;
    public String validPhnumber = "^[0-9]*$";
    public EditText reg_name_editText, reg_dob_editText, reg_email_editText, reg_password_editText, reg_countrycode_editText, reg_mobile_editText, reg_mothertongue_editText;
    public TextInputLayout reg_name_editText_layout, reg_email_editText_layout, reg_password_editText_layout, reg_dob_editText_layout, reg_community_button_layout, reg_countrycode_editText_layout, reg_mobile_editText_layout;
    public TextInputLayout input_mothertongue_editText;
    public int year = 0, month = 0, day = 0;
    public ApiServices RetroApiCall = null;
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<Call>();
    public ImageView eye = null;
    public boolean cliked = true;
    public boolean emailNone = false;
    public boolean mobileNone = false;
    public View view = null;
    public Boolean mobCheck = true;
    public ArrayList<String> registrationComplete;
    public ConstraintLayout appearance_linearLayout;
    public FeatureTypes_ModelClass featureTypes_ModelClass;
    public RecyclerView glProfileCreated;
    public RegistrationButtonAdapter regAdapter;
    public RefineSearchCheckBox_ModelClass modelClass;
    public ArrayList<RefineSearchCheckBox_ModelClass> cast_ArrayList;
    public ArrayList<RefineSearchCheckBox_ModelClass> subcaste_ArrayList, commonStatusResult;
    public EditText reg_caste_editText, reg_subcaste_editText, reg_denomination_editText, reg_religion_editText, reg_other_caste_editText;
    public TextView reg_title;
    public EditText reg_other_denomination_editText, reg_optional_editText;
    public TextView reg_termsandcondiction_textView;
    public TextInputLayout input_reg_caste_editText, input_reg_denomination_editText, input_reg_religion_editText, input_reg_other_caste_editText,
            input_reg_other_denomination_editText, input_reg_other_subcaste_editText, input_subcaste_editText;
    public Calendar demmyCalender;
    public static int mIntYearPos, mIntMonthPos, mIntDayPos;
    public static boolean mIsDOBSel = false;
    public String currentDate;
    public SimpleDateFormat dateFormat;
    public String exception;
    public String countryCode;
    public int featureTypesFlag;
    public ArrayList<String> fearuteTypeNameValuePairs;
    public TelephonyManager telephonyManager;
    public int simCardAval;
    public DatePickerPopWin pickerPopWin;
    public ScrollView scrollView;
    public TextView textView;
    public TextView gender_help, created, created_help, reg_appearance_help;
    public Calendar calendar;
    public c.d.a.e.f.n.e_2 mCredentialsApiClient;
    public static ArrayList<String> nameValueParms;

    public interface FirstPageRegistrationListener {
        void onClickItem(int textPos);

    }

    private void clearErrorView() {
        try {
            storeEditTextValues();
            CommonUtilities.getInstance().clearValidation(reg_countrycode_editText_layout, reg_countrycode_editText, getString(R.string.countrycode), getResources().getDrawable(R.drawable.reg_arrow));
            reg_countrycode_editText_layout.setHelperTextEnabled(false);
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

            if (Constants.regGender != null && Constants.regGender.equalsIgnoreCase("1")) {
                if (!Constants.regName.isEmpty() && !Constants.regName.startsWith(".") && Constants.regName.length() > 3) {
                    CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name),"groom"), null);
                    reg_name_editText_layout.setPadding(CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._10sdp), 0, CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._5sdp), 0);
                }
                CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth),"groom"), getResources().getDrawable(R.drawable.reg_calender));
            } else if (Constants.regGender != null && Constants.regGender.equalsIgnoreCase("2")) {
                if (!Constants.regName.isEmpty() && !Constants.regName.startsWith(".") && Constants.regName.length() > 3) {
                    CommonUtilities.getInstance().clearValidation(reg_name_editText_layout, reg_name_editText, String.format(getString(R.string.Name),"bride"), null);
                    reg_name_editText_layout.setPadding(CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._10sdp), 0, CommunityApplication.getInstance().getContext().getResources().getDimensionPixelSize(R.dimen._5sdp), 0);
                }
                CommonUtilities.getInstance().clearValidation(reg_dob_editText_layout, reg_dob_editText, String.format(getString(R.string.Date_Of_Birth),"bride"), getResources().getDrawable(R.drawable.reg_calender));
            }

            if (!Constants.regEmail.isEmpty() && !Constants.regEmail.startsWith(".") && CommonUtilities.getInstance().isEmailAddressValid(Constants.regEmail)) {
                CommonUtilities.getInstance().clearValidation(reg_email_editText_layout, reg_email_editText, getString(R.string.Email), null);
            }

            if (!Constants.regPasscode.isEmpty() && Constants.regPasscode.length() > 6 && Constants.regPasscode.length() < 12) {
                eye.setVisibility(View.VISIBLE);
                CommonUtilities.getInstance().clearValidation(reg_password_editText_layout, reg_password_editText, getString(R.string.Password), null);
            }

            if (!Constants.regCountryCode.isEmpty() && !Constants.regMobileNumber.isEmpty()) {
                CommonUtilities.getInstance().clearValidation(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.Mobile_Number), null);
            }
            CommonUtilities.getInstance().clearValidation(input_mothertongue_editText, reg_mothertongue_editText, CommonUtilities.getInstance().isMatrimonialApp() == 1 ? "" :getString(R.string.Mother_Tongue), CommonUtilities.getInstance().isMatrimonialApp() == 1 ? null : getResources().getDrawable(R.drawable.reg_arrow));
            reg_appearance_help.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
            reg_appearance_help.setText("");
            reg_appearance_help.setVisibility(View.GONE);
            reg_appearance_help.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            CommonUtilities.getInstance().clearValidation(input_reg_religion_editText, reg_religion_editText, " ", getResources().getDrawable(R.drawable.reg_arrow));
            CommonUtilities.getInstance().clearValidation(input_reg_denomination_editText, reg_denomination_editText, String.format(getString(R.string.Caste),input_reg_caste_editText.getHint()), getResources().getDrawable(R.drawable.reg_arrow));
            CommonUtilities.getInstance().clearValidation(input_reg_other_denomination_editText, reg_other_denomination_editText, " ", null);
            CommonUtilities.getInstance().clearValidation(input_reg_caste_editText, reg_caste_editText, String.format(getString(R.string.Caste),input_reg_caste_editText.getHint()), getResources().getDrawable(R.drawable.reg_arrow));
            CommonUtilities.getInstance().clearValidation(input_reg_other_caste_editText, reg_other_caste_editText, " ", null);
            CommonUtilities.getInstance().clearValidation(input_subcaste_editText, reg_subcaste_editText, getString(R.string.Sub_Caste), getResources().getDrawable(R.drawable.reg_arrow));
            CommonUtilities.getInstance().clearValidation(input_reg_other_subcaste_editText, reg_optional_editText, " ", null);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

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
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME,0).edit().remove("casteList").commit();
        context.getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME,0).edit().remove("subCasteList").commit();

    }

    private void focusMobNo(View focusView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 50L);


    }

    private void castArrayList() {
        try {
            if (getActivity() != null) {
                getActivity().getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, 0).edit().remove("").commit();
            }
            if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                    modelClass.value = ((RefineSearch_StateClass) featureTypes_ModelClass.getRefineSearchStateClasses().get(j)).getValue();
                    modelClass.position = ((RefineSearch_StateClass) featureTypes_ModelClass.getRefineSearchStateClasses().get(j)).getKey();
                    cast_ArrayList.add(modelClass.addValues(modelClass));
                }
                SharedPreferenceData.getInstance().saveCasteArrayList(getActivity(), cast_ArrayList);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void makeLinkClickable(SpannableStringBuilder strBuilder, final UnderlineSpan span) {
        final int start = strBuilder.getSpanStart(span);
        final int end = strBuilder.getSpanEnd(span);
        final int flags = strBuilder.getSpanFlags(span);

        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                String clicked = strBuilder.subSequence(start, end).toString();
                launchWebActivity(clicked);

            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
    }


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
            a_2.A(context, R.string.network_msg, CommonUtilities.getInstance(), getActivity());
        }
    }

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

    public static String addZero(int intval) {
        String doubleNo;
        if (intval >= 10) {
            doubleNo = String.valueOf(intval);
        } else {
            doubleNo = "0".concat(String.valueOf(intval));
        }
        return doubleNo;
    }

    private void mobileInputType() {
        if (reg_mobile_editText.getText().toString().trim().length() == 0 && Constants.regProfileCreatedByKey.equalsIgnoreCase("1") && mobileNone) {
            requestSmartSignup(2, 2000);
        } else {
            reg_mobile_editText.setFocusable(true);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(), reg_mobile_editText);
        }
    }

    private void ScrollForValidation(final View focusview) {
        new Handler().post(new Runnable() {
            public void run() {
                scrollView.scrollTo(0, focusview.getTop());
                Constants.scrollPosition = scrollView.getScrollY();
            }
        });
    }
}
