package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;

import org.json.JSONObject;

public class FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener,
        View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner,
        RegistrationButtonAdapter.SmartSignInterface {

    public EditText reg_name_editText, reg_dob_editText, reg_community_button, reg_countrycode_editText, reg_mobile_editText,
            reg_email_editText, reg_password_editText, reg_mothertongue_editText, reg_religion_editText, reg_caste_editText,
            reg_subcaste_editText, reg_denomination_editText, reg_optional_editText, reg_other_denomination_editText,
            reg_other_caste_editText;

    public Context context;
    public Button reg_next_button, male_button, female_button;
    public static String mTempCommunityKey = "";
    public TelephonyManager telephonyManager;
    public int featureTypesFlag;
    public Button sehajadhar_button, amrithdhari_button;
    public TextInputLayout reg_dob_editText_layout, input_mothertongue_editText, input_reg_religion_editText,
            input_reg_caste_editText, input_subcaste_editText, input_reg_denomination_editText, reg_name_editText_layout;
    public ConstraintLayout appearance_linearLayout;
    public static int mIntDayPos, mIntMonthPos, mIntYearPos;
    public FirstPageRegistrationListener firstPageRegistrationListener;
    public ArrayList<String> registrationComplete;

    private void sendValuesToServer() {
        featureTypesFlag = 0;
        try {

            /*
             * convert values to Json object
             * */
            JSONObject jsonObject = new JSONObject(), obj_devJsonObject = new JSONObject();
            CommonUtilities.getInstance().getFcmToken(getActivity(), "", true);
            //First adding Community Key
            jsonObject.put("CommunityId", Constants.regCommunityKey);
            //second adding name
            jsonObject.put("Name", Constants.regName);
            //third adding gender
            jsonObject.put("Gender", Constants.regGender);
            //fourth adding DOB
            jsonObject.put("DOBDay", String.valueOf(addZero(Constants.day)));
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

                jsonObject.put("Contact_Mobile", Constants.regMobileNumber.trim().substring(1));
            } else {
                jsonObject.put("Contact_Mobile", Constants.regMobileNumber);
            }
            /*
            Ninth adding ProfileCreatedBY
             */

            jsonObject.put("Profile_Created_By", Constants.regProfileCreatedByKey);
            obj_devJsonObject.put("DeviceToBe", "reg");
            obj_devJsonObject.put("ConnType", "");
            obj_devJsonObject.put("RegId", Constants.sFcmToken);
            obj_devJsonObject.put("OpName", telephonyManager.getNetworkOperatorName());

            /*
            Religion
             */
            if (Constants.regReligionMandatory.equals("1")) {
                jsonObject.put("Religion", Constants.regReligionKey);
            } else {
                jsonObject.put("ReligionText", Constants.regReligion);

            }
            /*
            Caste
             */
            if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 1 || Constants.castVisiblility == 2) {
                jsonObject.put("CasteId", Constants.regCasteKey);
            } else if (Constants.regCasteMandatory.equals("1") && Constants.castVisiblility == 3) {
                jsonObject.put("CasteText", reg_caste_editText.getText().toString().trim());
            }

            if (Constants.regCasteKey.equals("9997") && Constants.regCasteMandatory.equals("1") && reg_other_caste_editText.getVisibility() == View.VISIBLE) {
                jsonObject.put("CasteText", reg_other_caste_editText.getText().toString().trim());
            }

            /*
            Subcaste
             */
            if (Constants.regSubCasteMandatory.equals("1")) {
                jsonObject.put("SubcasteId", Constants.regSubCasteKey);
            }
            if (Constants.regSubCasteKey.equals("9997") && Constants.regSubCasteMandatory.equals("1") && reg_optional_editText.getVisibility() == View.VISIBLE) {

                jsonObject.put("SubcasteText", reg_optional_editText.getText().toString().trim());

            }

            /*
            Denomination
             */
            if (Constants.regDenominationMandatory.equals("1")) {
                jsonObject.put("Denomination", Constants.regDenominationKey);
            }
            if (Constants.regDenominationKey.equals("9997") && Constants.regDenominationMandatory.equals("1") && reg_other_denomination_editText.getVisibility() == View.VISIBLE) {
                jsonObject.put("DenominationText", reg_other_denomination_editText.getText().toString().trim());
            }
            /*
        MotherTongue
         */
            if (Constants.regMotherTongueMandatory.equals("1")) {
                jsonObject.put("Mother_TongueId", Constants.regMotherTongueKey);
            } else {

                jsonObject.put("Mother_TongueText", Constants.regMotherTongue);
            }
             /*
             Appearance
             */
            if (Constants.regAppearanceMandatory.equals("1")) {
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

    @SuppressLint("NewApi")
    @TargetApi(16)
    private void setValuesToView() {
        if (!Constants.regName.isEmpty()) {
            reg_name_editText.setText(Constants.regName);
        }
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
        if (Constants.religionVisiblility == 1) {
            reg_religion_editText.setVisibility(View.VISIBLE);
            reg_religion_editText.setFocusable(false);
            reg_religion_editText.setClickable(true);
            reg_religion_editText.setOnClickListener(this);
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
            if (!Constants.regMotherTongue.isEmpty() && !Constants.regReligion.isEmpty() && reg_caste_editText.getText().length() == 0 && Constants.regCaste.isEmpty() && reg_caste_editText.getVisibility() == View.VISIBLE && CommonUtilities.getInstance().isMatrimonialApp() != 1) {
                storeEditTextValues();
                ScrollForValidation(reg_next_button);
                Constants.casteLayoutClick = 1;
                firstPageRegistrationListener.onClickItem(12);

            }

        } else if (Constants.castVisiblility == 2) {
            input_reg_caste_editText.setVisibility(View.GONE);
        } else if (Constants.castVisiblility == 3) {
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
}
