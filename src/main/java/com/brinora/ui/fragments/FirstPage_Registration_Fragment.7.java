package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.view.login.LoginMainActivity;
import com.google.android.material.textfield.TextInputLayout;
import java.util.concurrent.TimeUnit;

public class FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener,
        View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner, RegistrationButtonAdapter.SmartSignInterface {

    public static int mIntMonthPos, mIntYearPos, mIntDayPos;
    public EditText reg_name_editText, reg_dob_editText,
            reg_mobile_editText, reg_religion_editText, reg_subcaste_editText,
            reg_caste_editText, reg_mothertongue_editText, reg_denomination_editText,reg_other_caste_editText;
    public ImageView eye= null;
    public boolean cliked = true;
    public Button male_button, female_button,sehajadhar_button,amrithdhari_button;
    public TextInputLayout reg_name_editText_layout,input_reg_other_caste_editText, reg_dob_editText_layout, reg_mobile_editText_layout;
    public TextView created, gender_help,created_help,reg_gender;
    public Context context;
    public View view = null;
    public FirstPageRegistrationListener firstPageRegistrationListener;
    public static boolean mIsDOBSel;

    public EditText reg_email_editText,reg_password_editText;
    public boolean emailNone=false;

    public Boolean mobCheck = Boolean.TRUE;

    @Override
    @SuppressLint("NewApi")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reg_next_button:
                CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    TimeElapseUtils.getInstance(this.context)
                            .trackStart(getString(R.string.name_page_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_Register), getString(R.string.name_page_load), getString(R.string.label_Register_page_2)));
                    storeEditTextValues();
                    CommonServiceCodes.getInstance().GATracking(context);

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
                reg_password_editText.setSelection(reg_password_editText.getText().length());
                break;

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

}
