package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.ui.activities.DatePickerPopWin;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener,
        View.OnTouchListener, ApiRequestListener,
        RegistrationButtonAdapter.StoreListner, RegistrationButtonAdapter.SmartSignInterface {

    public FirstPageRegistrationListener firstPageRegistrationListener;
    public boolean emailNone = false, mobileNone = false;
    public Context context;
    public Boolean mobCheck = true;
    public EditText reg_community_button;
    public EditText reg_name_editText;
    public EditText reg_email_editText, reg_denomination_editText,
            reg_other_denomination_editText;
    public EditText reg_religion_editText, reg_subcaste_editText;
    public EditText reg_other_caste_editText;
    public EditText reg_dob_editText;
    public EditText reg_caste_editText, reg_password_editText, reg_countrycode_editText,
            reg_mobile_editText, reg_optional_editText;

    public RefineSearchCheckBox_ModelClass modelClass;
    public FeatureTypes_ModelClass featureTypes_ModelClass;
    public ArrayList<RefineSearchCheckBox_ModelClass> subcaste_ArrayList;
    public SimpleDateFormat dateFormat;
    public Calendar calendar;
    public String countryCode;

    public int featureTypesFlag;
    public static ArrayList<String> nameValueParms;
    public TextInputLayout input_reg_religion_editText;
    public TextInputLayout input_reg_caste_editText;
    public TextInputLayout input_subcaste_editText;
    public TextInputLayout input_reg_denomination_editText;
    public TextInputLayout reg_mobile_editText_layout;
    public TextInputLayout input_reg_other_caste_editText;
    public TextInputLayout input_reg_other_subcaste_editText;
    public TextInputLayout input_reg_other_denomination_editText;
    public ArrayList<String> fearuteTypeNameValuePairs;
    public DatePickerPopWin pickerPopWin;
    public String currentDate;
    public ConstraintLayout appearance_linearLayout;
    public EditText reg_mothertongue_editText;

    @Override
    public void mobNoFocus() {
        if (!mobCheck) {
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
        }
    }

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

    public interface FirstPageRegistrationListener {
        void onClickItem(int itemClicked);
    }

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

    public void basedOnFlagLoadApi(int featureTypesFlag) {
        this.featureTypesFlag = featureTypesFlag;
        appearance_linearLayout.setVisibility(View.GONE);
        input_reg_other_subcaste_editText.setVisibility(View.GONE);
        reg_other_caste_editText.setVisibility(View.GONE);
        reg_other_denomination_editText.setVisibility(View.GONE);
        input_reg_other_caste_editText.setVisibility(View.GONE);
        input_reg_other_denomination_editText.setVisibility(View.GONE);
        if (Constants.regCommunityKey.equals("2006") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            reg_countrycode_editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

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

            nameValueParms = new ArrayList<>();
            nameValueParms.add(String.valueOf(35));
            nameValueParms.add(Constants.regCommunityKey);
            nameValueParms.add(countryCode);
            firstPageRegApiCall(nameValueParms, 500, 514);
        } else if (featureTypesFlag == 2) {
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
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            fearuteTypeNameValuePairs = new ArrayList<>();
            fearuteTypeNameValuePairs.add(String.valueOf(31));
            fearuteTypeNameValuePairs.add(Constants.regDenominationKey);
            fearuteTypeNameValuePairs.add(Constants.regCommunityKey);
            firstPageRegApiCall(fearuteTypeNameValuePairs, 500, 535);
        } else if (featureTypesFlag == 777) {  // flag for loading the phone and email mode of contact
            CommonUtilities.getInstance().showProgressDialog(getActivity(), getResources().getString(R.string.progressmsg));
            nameValueParms = new ArrayList<>();
            nameValueParms.add(String.valueOf(11));
            nameValueParms.add(String.valueOf(1));
            nameValueParms.add(CommonServiceCodes.getInstance().getRefferrerName(context.getResources().getString(R.string.App_Referrer_UtmSource), context));
            firstPageRegApiCall(nameValueParms, 500, 549);
        } else {
            showViews();
            setValuesToView();
            if (isAdded()) {
                TimeElapseUtils.getInstance(context).trackStop(getString(R.string.name_page_load));

            }
        }
    }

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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000: e-mail hint request, 2000: mobile number hint request
        if (requestCode == 1000 || requestCode == 2000) {
            try {
                if (resultCode == Activity.RESULT_OK) {
                    Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
                    if (requestCode == 1000) {
                        reg_name_editText.setText(credential.b_4);
                        reg_email_editText.setText(credential.a);

                    } else if (requestCode == 2000) {
                        reg_mobile_editText.setText(CommonUtilities.getInstance().eliminateCountrycode(context.getResources().getStringArray(R.array.CountryCodesArray), credential.a));
                        storeEditTextValues();
                        firstPageRegistrationListener.onClickItem(9);

                    }
                } else if (requestCode == 1000) {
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

}
