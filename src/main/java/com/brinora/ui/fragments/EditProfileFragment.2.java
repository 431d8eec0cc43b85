package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import b.e.a_2;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {

    public EditText edit_edt_father_occupation_value, edit_edt_mother_occupation_value, edit_edt_family_origin_value,
            edit_edt_father_name_value, edit_edt_mother_name_value, edit_edt_father_native_place_value, edit_edt_mother_native_place_value,
            edit_edt_father_house_name_value, edit_edt_mother_house_name_value;

    public LinearLayout edit_religion_layout, edit_net_worth_layout;
    public TextView edit_txt_eating_habits_value, edit_txt_drinking_habits_value, edit_txt_smoking_habits_value;

    public Activity context;
    public EditText edit_txt_hobbies_other_selected_value, edit_txt_music_other_selected_value, edit_txt_sports_other__selected_value;
    public EditText edit_txt_food_other_selected_value;

    public ArrayList<String> nameValuePairs = null;
    public a_2<String, String> urlParameters = new a_2<String, String>();
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();
    public ProgressDialog progress = null;
    public boolean isppsectshow = false;
    public TextView edit_partner_txt_looking_status_value, edit_partner_txt_age_from_value, edit_partner_txt_age_to_value,
            edit_partner_txt_height_from_value, edit_partner_txt_height_to_value, edit_partner_txt_have_children_value, edit_partner_txt_physical_status_value, edit_partner_txt_mother_tongue_value;
    public TextView edit_txt_partner_country_value, edit_txt_partner_resident_usa_state_value, edit_txt_partner_resident_indian_state_value,
            edit_txt_partner_resident_indian_city_value;
    public TextView edit_txt_partner_education_str_value, edit_txt_partner_occupation_str_value, edit_txt_partner_income_from_value, edit_txt_partner_income_to_value,
            edit_txt_partner_citizenship_value;
    public EditText edit_edt_partner_eating_habits_value, edit_edt_partner_drinking_habits_value, edit_edt_partner_smoking_habits_value, etNetworth;
    public EditText edit_edt_name_value, edit_edt_college_value, edit_edt_occupation_detail_value, edit_edt_education_detail_value, edit_edt_annual_income_value;
    public EditText edit_edt_caste_value, edit_edt_gothra_value;

    public TextView edit_txt_hobbies_selected_value, edit_txt_sports_selected_value, edit_txt_music_selected_value, edit_txt_food_selected_value;

    public TextView edit_txt_weight_value, edit_txt_religious_values_value;
    public EditText edit_txt_residing_state_value, edit_txt_residing_city_value;
    public EditText aboutmedesc, aboutmyfamilydesc, partnerselfdesc;
    public String aboutme_old_desc, aboutmyfamily_old_desc, aboutpartner_old_desc;

    public String Sub_caste_key = null, Division_key = null;
    public String varDhosamLabelDisplay = null;
    public String annualIncomeOldKey = "";

    /**
     * Method for create save request based on type
     *
     * @param type form to save, also passed on as the request type
     */
    private void SaveProfileDetails(int type) {
        try {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("saving...");
            progress.show();
            switch (type) {
                case 2055:
                    JSONObject valuesToSaveObj = new JSONObject();
                    JSONObject oldValuesobj = new JSONObject();
                    JSONObject extravalues = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<String>();
                        if (!Constants.ethinicityVal.isEmpty())
                            valuesToSaveObj.put("Ethnicity", Constants.ethinicityKey);
                        if (!Constants.dresscodeVal.isEmpty())
                            extravalues.put("Dress_Up", Constants.dresscodeyKey);
                        if (!Constants.readquranVal.isEmpty())
                            extravalues.put("Read_Quran", Constants.readquranKey);
                        if (!Constants.starVal.isEmpty())
                            valuesToSaveObj.put("Star", Constants.starKey);
                        if (!Constants.raasiVal.isEmpty())
                            valuesToSaveObj.put("Raasi", Constants.raasiKey);
                        if (!Constants.gothramVal.isEmpty())
                            valuesToSaveObj.put("GothramId", Constants.gothramKey);
                        if (Constants.doshamSuthajatakamVal.isEmpty() == false) {
                            valuesToSaveObj.put("Chevvai_Dosham", Constants.doshamSuthajatakamKey);
                            if (Constants.doshamSuthajatakamKey.equalsIgnoreCase("1")) {
                                if (Constants.specifiedDoshamServerKeyVal.isEmpty() == false) {
                                    valuesToSaveObj.put("Chevvai_Dosham", Constants.specifiedDoshamServerKeyVal);
                                } else {
                                    valuesToSaveObj.put("Chevvai_Dosham", EditProfileActivity.EditDoshamKeyVal);
                                }
                            }
                            if (varDhosamLabelDisplay != null && varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam")) {
                                if (Constants.doshamSuthajatakamKey.equalsIgnoreCase("1")) {
                                    valuesToSaveObj.put("Chevvai_Dosham", "2");
                                } else {
                                    valuesToSaveObj.put("Chevvai_Dosham", Constants.specifiedDoshamServerKeyVal);
                                }
                                valuesToSaveObj.put("Suthajatakam", Constants.doshamSuthajatakamKey);
                            }
                        }
                        if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString())) {
                            valuesToSaveObj.put("GothramText", edit_edt_gothra_value.getText().toString());
                            oldValuesobj.put("GothramText", Constants.gothraVal);
                        }
                        if (!TextUtils.isEmpty(edit_txt_religious_values_value.getText().toString())) {
                            valuesToSaveObj.put("Religious_Values", Constants.religiousValuesKey);
                            oldValuesobj.put("Religious_Values", Constants.religiousValuesOldKey);
                        }
                        if (EditProfileActivity.RELIGION_EDIT_STATUS) {
                            valuesToSaveObj.put("Religion", Constants.regReligionKey);
                            oldValuesobj.put("Religion", Constants.epModel.MEMBERINFO.RELIGION.KEY);
                        }
                        if (EditProfileActivity.CASTE_EDIT_STATUS) {
                            valuesToSaveObj.put("CasteId", Constants.regCasteKey);
                            oldValuesobj.put("CasteId", Constants.epModel.MEMBERINFO.CASTE.KEY);
                        } else {
                            if (edit_edt_caste_value != null) {
                                if (edit_edt_caste_value.getVisibility() == View.VISIBLE) {
                                    valuesToSaveObj.put("CasteText", edit_edt_caste_value.getText().toString());
                                }
                            }
                        }
                        if (EditProfileActivity.DIVISION_EDIT_STATUS) {
                            valuesToSaveObj.put("CasteId", Constants.regCasteKey);
                            oldValuesobj.put("CasteId", Constants.epModel.MEMBERINFO.DIVISION.KEY);
                        }
                        if (EditProfileActivity.SUBCASTE_EDIT_STATUS) {
                            valuesToSaveObj.put("SubcasteId", Constants.regSubCasteKey);
                            oldValuesobj.put("SubcasteId", Constants.epModel.MEMBERINFO.SUBCASTE.KEY);
                        }
                        if (Sub_caste_key != null && Sub_caste_key.equals("9997")) {
                            if (!EditProfileActivity.SUBCASTEEDITOPT.isEmpty()) {
                                valuesToSaveObj.put("SubcasteText", EditProfileActivity.SUBCASTEEDITOPT.trim());
                            }
                        }

                        if (EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                            if (edit_religion_layout != null) {
                                if (edit_religion_layout.getVisibility() == View.VISIBLE) {
                                    valuesToSaveObj.put("CasteId", Constants.regDenominationKey);
                                } else {
                                    valuesToSaveObj.put("Denomination", Constants.regDenominationKey);
                                }
                            } else {
                                valuesToSaveObj.put("Denomination", Constants.regDenominationKey);
                            }
                            if (Constants.epModel.MEMBERINFO.SECT != null && Constants.epModel.MEMBERINFO.SECT.DISPTYPE != null) {
                                oldValuesobj.put("Denomination", Constants.epModel.MEMBERINFO.SECT.KEY);
                            } else {
                                if (Constants.epModel.MEMBERINFO != null) {
                                    if (Constants.epModel.MEMBERINFO.DENOMINATION != null) {
                                        if (Constants.epModel.MEMBERINFO.DENOMINATION.KEY != null) {
                                            oldValuesobj.put("Denomination", Constants.epModel.MEMBERINFO.DENOMINATION.KEY);
                                        }
                                    }
                                }
                            }
                        }
                        if (Constants.regCasteKey.equalsIgnoreCase("9997")) {
                            if (!Constants.regOptionalCast.trim().isEmpty()) {
                                valuesToSaveObj.put("CasteText", Constants.regOptionalCast.trim());
                            }
                        }
                        if (Division_key != null) {
                            if (Division_key.equals("9997") || (Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997"))) {
                                if (!EditProfileActivity.DIVISIONEDITOPT.isEmpty()) {
                                    valuesToSaveObj.put("CasteText", EditProfileActivity.DIVISIONEDITOPT);
                                }
                            }
                        } else {
                            if (Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997")) {
                                if (!EditProfileActivity.DIVISIONEDITOPT.isEmpty()) {
                                    valuesToSaveObj.put("CasteText", EditProfileActivity.DIVISIONEDITOPT);
                                }
                            }
                        }
                        if (Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997")) {
                            if (!EditProfileActivity.DENOMINATIONEDITOPT.isEmpty()) {
                                if (edit_religion_layout != null) {
                                    if (edit_religion_layout.getVisibility() == View.VISIBLE) {
                                        valuesToSaveObj.put("CasteText", EditProfileActivity.DENOMINATIONEDITOPT);
                                    } else {
                                        valuesToSaveObj.put("DenominationText", EditProfileActivity.DENOMINATIONEDITOPT);
                                    }
                                } else {
                                    valuesToSaveObj.put("DenominationText", EditProfileActivity.DENOMINATIONEDITOPT);
                                }
                            }
                        }
                        if (EditProfileActivity.RELIGION_EDIT_STATUS | EditProfileActivity.CASTE_EDIT_STATUS | EditProfileActivity.SUBCASTE_EDIT_STATUS | EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                            valuesToSaveObj.put("Paid_Status", Constants.epModel.PAID_STATUS.toString());
                            valuesToSaveObj.put("ageedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.AGE);
                            valuesToSaveObj.put("maritaledit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MARITALSTATUS);
                            valuesToSaveObj.put("mothertngedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MOTHERTONGUE);
                            valuesToSaveObj.put("religionedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.RELIGION);
                            valuesToSaveObj.put("casteedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.CASTE);
                            valuesToSaveObj.put("subcasteedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.SUBCASTE);
                            valuesToSaveObj.put("denominationedit_status",Constants.epModel.ADDITIONALINFO.CRITICAL_PI.DENOMINATION );
                        }
                        valuesToSaveObj.put("Publish", "1");
                        nameValuePairs.add(valuesToSaveObj.toString());
                        nameValuePairs.add(oldValuesobj.toString());
                        if (extravalues.length() != 0)
                            nameValuePairs.add(extravalues.toString());
                        else
                            nameValuePairs.add("");
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20015);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                case 2056:
                    JSONObject valuesToSaveObj1 = new JSONObject();
                    JSONObject oldValuesobj1 = new JSONObject();
                    JSONObject extravalues1 = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<String>();
                        if (!Constants.regEducation.isEmpty())
                            valuesToSaveObj1.put("Education_Subcategory", Constants.regEducationKey);
                        if (!Constants.regEmployed.isEmpty())
                            valuesToSaveObj1.put("Employed_In", Constants.regEmployedKey);
                        if (!Constants.regOccupation.isEmpty())
                            valuesToSaveObj1.put("Occupation", Constants.regOccupationKey);
                        valuesToSaveObj1.put("Income_Type", Constants.regIncome);
                        oldValuesobj1.put("Income_Type", Constants.incomeTypeKeyOld);
                        if (!Constants.currencyTypeVal.isEmpty()){
                            if(Constants.currencyTypeKey.isEmpty()){
                                Constants.currencyTypeKey=Constants.currencyTypeKeyOld;
                            }
                            valuesToSaveObj1.put("Income_Currency", Constants.currencyTypeKey);
                            oldValuesobj1.put("Income_Currency", Constants.currencyTypeKeyOld);
                        }
                        if (!TextUtils.isEmpty("edit_edt_annual_income_value")) {
                            if (isAnnualIncomeEditable()) {
                                valuesToSaveObj1.put("Annual_Income", edit_edt_annual_income_value.getText().toString());
                                oldValuesobj1.put("Annual_Income", Constants.editAnnualincomedetail);
                            } else {
                                valuesToSaveObj1.put("Annual_Income", Constants.regAnnualIncomeKey);
                                oldValuesobj1.put("Annual_Income", annualIncomeOldKey);
                            }
                        }
                        if (!TextUtils.isEmpty("edit_edt_education_detail_value") && !edit_edt_education_detail_value.getText().toString().equalsIgnoreCase(Constants.editEducationdetail)) {
                            valuesToSaveObj1.put("Education_Detail", edit_edt_education_detail_value.getText().toString());
                            oldValuesobj1.put("Education_Detail", Constants.editEducationdetail);
                        }
                        if (!TextUtils.isEmpty("edit_edt_occupation_detail_value") && !edit_edt_occupation_detail_value.getText().toString().equalsIgnoreCase(Constants.editOccupationdetail)) {
                            valuesToSaveObj1.put("Occupation_Detail", edit_edt_occupation_detail_value.getText().toString());
                            oldValuesobj1.put("Occupation_Detail", Constants.editOccupationdetail);
                        }
                        if (!TextUtils.isEmpty("edit_edt_college_value") && !edit_edt_college_value.getText().toString().equalsIgnoreCase(Constants.editInstitutiondetail)) {
                            extravalues1.put("InstitutionName", edit_edt_college_value.getText().toString());
                            oldValuesobj1.put("InstitutionName", Constants.editInstitutiondetail);
                        }
                        nameValuePairs.add(valuesToSaveObj1.toString());
                        nameValuePairs.add(oldValuesobj1.toString());
                        if (extravalues1.length() > 0) {
                            nameValuePairs.add(extravalues1.toString());
                        } else {
                            nameValuePairs.add("");
                        }
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20004);
                    } catch (Exception e) {
                        // the request is still sent with the parameters built so far
                    }
                    break;
                case 2057:
                    JSONObject valuesToSaveObj2 = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<String>();
                        if (!Constants.regCountry.isEmpty())
                            valuesToSaveObj2.put("Country", Constants.regCountryKey);
                        if (Constants.regState.isEmpty()) { //Check whether State is edited or not

                            if (Constants.regCountryKey.equalsIgnoreCase("222") | Constants.regCountryKey.equalsIgnoreCase("98") | Constants.regCountryKey.equalsIgnoreCase("162") | Constants.regCountryKey.equalsIgnoreCase("18") | Constants.regCountryKey.equalsIgnoreCase("195") | Constants.regCountryKey.equalsIgnoreCase("149")) {
                                valuesToSaveObj2.put("Residing_State", Constants.regStateKey);
                            } else {
                                Constants.regState = edit_txt_residing_state_value.getText().toString().trim();
                                valuesToSaveObj2.put("Residing_Area", Constants.regState);
                            }
                        } else {

                            if (Constants.regCountryKey.equalsIgnoreCase("222") | Constants.regCountryKey.equalsIgnoreCase("98") | Constants.regCountryKey.equalsIgnoreCase("162") | Constants.regCountryKey.equalsIgnoreCase("18") | Constants.regCountryKey.equalsIgnoreCase("195") | Constants.regCountryKey.equalsIgnoreCase("149")) {
                                valuesToSaveObj2.put("Residing_State", Constants.regStateKey);
                            } else {
                                Constants.regState = edit_txt_residing_state_value.getText().toString().trim();
                                valuesToSaveObj2.put("Residing_Area", Constants.regState);
                            }
                        }
                        if (Constants.regCity.isEmpty()) { //Check whether city is edited or not
                            if(Constants.regCountryKey.equalsIgnoreCase("98") | Constants.regCountryKey.equalsIgnoreCase("162") | Constants.regCountryKey.equalsIgnoreCase("18") | Constants.regCountryKey.equalsIgnoreCase("195") | Constants.regCountryKey.equalsIgnoreCase("149")) {
                                valuesToSaveObj2.put("ResidingCityId", Constants.regCityKey);
                            } else {
                                Constants.regCity = edit_txt_residing_city_value.getText().toString().trim();
                                valuesToSaveObj2.put("Residing_City", Constants.regCity);
                            }
                        } else {
                            if (Constants.regCountryKey.equalsIgnoreCase("98") | Constants.regCountryKey.equalsIgnoreCase("162") | Constants.regCountryKey.equalsIgnoreCase("18") | Constants.regCountryKey.equalsIgnoreCase("195") | Constants.regCountryKey.equalsIgnoreCase("149")) {
                                valuesToSaveObj2.put("ResidingCityId", Constants.regCityKey);
                            } else {
                                Constants.regCity = edit_txt_residing_city_value.getText().toString().trim();
                                valuesToSaveObj2.put("Residing_City", Constants.regCity);
                            }
                        }
                        if (!Constants.regResidentStatus.isEmpty())
                            valuesToSaveObj2.put("Resident_Status", Constants.regResidentStatusKey);
                        if (!Constants.regCitizenship.isEmpty())
                            valuesToSaveObj2.put("Citizenship", Constants.regCitizenshipKey);
                        nameValuePairs.add(valuesToSaveObj2.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20003);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                case 2054:
                    JSONObject nameObj2 = new JSONObject();
                    JSONObject nameoloddJcognitoObj = new JSONObject();
                    JSONObject LanguageObj = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<String>();
                        if (!Constants.regProfileCreatedByKey.isEmpty()) {
                            nameObj2.put("Profile_Created_By", Constants.regProfileCreatedByKey);
                        }
                        if (!Constants.regHeightKey.isEmpty()) {
                            nameObj2.put("Height", Constants.regHeightKey);
                        }
                        if (!Constants.weightKey.isEmpty()) {
                            nameObj2.put("Weight", Constants.weightKey);
                            nameObj2.put("Weight_Unit", edit_txt_weight_value.getText().toString().trim().split("\\s+")[1]);
                        }

                        if (!Constants.bodyTypeKey.isEmpty()) {
                            nameObj2.put("Body_Type", Constants.bodyTypeKey);
                        }

                        if (!Constants.complexionKey.isEmpty()) {
                            nameObj2.put("Complexion", Constants.complexionKey);
                        }
                        if (!Constants.regPhysicalStatusKey.isEmpty()) {
                            nameObj2.put("Physical_Status", Constants.regPhysicalStatusKey);
                        }
                        if (!Constants.regNoofChildrensKey.isEmpty()) {
                            nameObj2.put("No_Of_Children", Constants.regNoofChildrens);
                        }
                        if (!Constants.regChildrenLivingStatusKey.isEmpty()) {
                            nameObj2.put("Children_Living_Status", Constants.regChildrenLivingStatusKey);
                        }
                        if (EditProfileActivity.AGE_EDIT_STATUS) {
                            nameObj2.put("DOBDay", String.valueOf(addZero(Constants.day)));
                            nameObj2.put("DOBMonth", String.valueOf(addZero(Constants.month)));
                            nameObj2.put("DOBYear", String.valueOf(Constants.year));
                        }
                        if (EditProfileActivity.MARTIAL_EDIT_STATUS) {
                            nameObj2.put("Marital_Status", Constants.regMaritalStatusKey);
                        }
                        if (EditProfileActivity.MOTHERTNG_EDIT_STATUS) {
                            nameObj2.put("Mother_TongueId", Constants.regMotherTongueKey);
                        }
                        if (EditProfileActivity.AGE_EDIT_STATUS | EditProfileActivity.MARTIAL_EDIT_STATUS | EditProfileActivity.MOTHERTNG_EDIT_STATUS) {
                            nameObj2.put("Paid_Status", Constants.epModel.PAID_STATUS.toString());
                            nameObj2.put("ageedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.AGE);
                            nameObj2.put("maritaledit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MARITALSTATUS);
                            nameObj2.put("mothertngedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MOTHERTONGUE);
                            nameObj2.put("religionedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.RELIGION);
                            nameObj2.put("casteedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.CASTE);
                            nameObj2.put("subcasteedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.SUBCASTE);
                            nameObj2.put("denominationedit_status", Constants.epModel.ADDITIONALINFO.CRITICAL_PI.DENOMINATION);
                        }
                        nameObj2.put("Name", edit_edt_name_value.getText().toString());

                        nameObj2.put("Publish", "1");
                        nameoloddJcognitoObj.put("Name", Constants.EDITPROFILE_SELF_BASIC_NAME);
                        LanguageObj.put("Languages_Selected", Constants.serverselectedLanguages);
                        nameValuePairs.add(nameObj2.toString());
                        nameValuePairs.add(nameoloddJcognitoObj.toString());
                        nameValuePairs.add(LanguageObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 2081);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                case 2058:
                    JSONObject valuesToSaveObj5 = new JSONObject();
                    JSONObject valuesToSaveOldObj5 = new JSONObject();
                    JSONObject extraValues = new JSONObject();
                    JSONObject extralodVales = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<String>();
                        if (!Constants.regFamilyValues.isEmpty())
                            valuesToSaveObj5.put("Family_Value", Constants.regFamilyValuesKey);
                        if (edit_net_worth_layout.getVisibility() == View.VISIBLE) {
                            if (Constants.epModel.MEMBERFAMILYINFO.NET_WORTH != null) {
                                extraValues.put("Net_Worth", etNetworth.getText().toString().trim());
                                extralodVales.put("Net_Worth",
                                        Constants.epModel.MEMBERFAMILYINFO.NET_WORTH.VALUE);
                            }

                        }
                        if (!Constants.regFamilyType.isEmpty())
                            valuesToSaveObj5.put("Family_Type", Constants.regFamilyTypeKey);
                        if (!Constants.regFamilyStatus.isEmpty())
                            valuesToSaveObj5.put("Family_Status", Constants.regFamilyStatusKey);

                        if (!TextUtils.isEmpty(edit_edt_father_occupation_value.getText().toString())) {
                            valuesToSaveObj5.put("Father_Occupation", edit_edt_father_occupation_value.getText().toString());
                            valuesToSaveOldObj5.put("Father_Occupation", Constants.editfatheroccupation);
                        }

                        if (!TextUtils.isEmpty(edit_edt_mother_occupation_value.getText().toString())) {
                            valuesToSaveObj5.put("Mother_Occupation", edit_edt_mother_occupation_value.getText().toString());
                            valuesToSaveOldObj5.put("Mother_Occupation", Constants.editmotheroccupation);
                        }
                        if (!TextUtils.isEmpty(edit_edt_family_origin_value.getText().toString())) {
                            valuesToSaveObj5.put("Family_Origin", edit_edt_family_origin_value.getText().toString());
                            valuesToSaveOldObj5.put("Family_Origin", Constants.editfamilyorigin);
                        }
                        if (!Constants.noOfBrothersVal.isEmpty()) {
                            valuesToSaveObj5.put("Brothers", Constants.noOfBrothersKey);
                        }
                        if (!Constants.brothersMarriedVal.isEmpty()) {
                            valuesToSaveObj5.put("Brothers_Married", Constants.brothersMarriedKey);
                        }
                        if (!Constants.noOfSistersVal.isEmpty()) {
                            valuesToSaveObj5.put("Sisters", Constants.noOfSistersKey);
                        }
                        if (!Constants.sistersMarriedVal.isEmpty()) {
                            valuesToSaveObj5.put("Sisters_Married", Constants.sistersMarriedKey);
                        }

                        // Parent names, native places and house names are sent only for community 3000
                        if (!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) {
                            if (!TextUtils.isEmpty(edit_edt_father_name_value.getText().toString()) && !edit_edt_father_name_value.getText().toString().equalsIgnoreCase(Constants.editfathername)) {
                                valuesToSaveObj5.put("Father_Name", edit_edt_father_name_value.getText().toString());
                                valuesToSaveOldObj5.put("Father_Name", Constants.editfathername);
                            }

                            if (!TextUtils.isEmpty(edit_edt_mother_name_value.getText().toString()) && !edit_edt_mother_name_value.getText().toString().equalsIgnoreCase(Constants.editmothername)) {
                                valuesToSaveObj5.put("Mother_Name", edit_edt_mother_name_value.getText().toString());
                                valuesToSaveOldObj5.put("Mother_Name", Constants.editmothername);
                            }
                            if (!TextUtils.isEmpty(edit_edt_father_native_place_value.getText().toString()) && !edit_edt_father_native_place_value.getText().toString().equalsIgnoreCase(Constants.editfathernative)) {
                                valuesToSaveObj5.put("Father_Native_Place", edit_edt_father_native_place_value.getText().toString());
                                valuesToSaveOldObj5.put("Father_Native_Place", Constants.editfathernative);

                            }
                            if (!TextUtils.isEmpty(edit_edt_mother_native_place_value.getText().toString()) && !edit_edt_mother_native_place_value.getText().toString().equalsIgnoreCase(Constants.editmothernative)) {
                                valuesToSaveObj5.put("Mother_Native_Place", edit_edt_mother_native_place_value.getText().toString());
                                valuesToSaveOldObj5.put("Mother_Native_Place", Constants.editmothernative);
                            }
                            if (!TextUtils.isEmpty(edit_edt_father_house_name_value.getText().toString()) && !edit_edt_father_house_name_value.getText().toString().equalsIgnoreCase(Constants.editfatherhousename)) {
                                valuesToSaveObj5.put("Father_House_Name", edit_edt_father_house_name_value.getText().toString());
                                valuesToSaveOldObj5.put("Father_House_Name", Constants.editfatherhousename);
                            }
                            if (!TextUtils.isEmpty(edit_edt_mother_house_name_value.getText().toString()) && !edit_edt_mother_house_name_value.getText().toString().equalsIgnoreCase(Constants.editmothermothername)) {
                                valuesToSaveObj5.put("Mother_House_Name", edit_edt_mother_house_name_value.getText().toString());
                                valuesToSaveOldObj5.put("Mother_House_Name", Constants.editmothermothername);
                            }

                        }
                        nameValuePairs.add(valuesToSaveObj5.toString());
                        nameValuePairs.add(valuesToSaveOldObj5.toString());
                        if (extraValues.length() != 0)
                            nameValuePairs.add(extraValues.toString());
                        else
                            nameValuePairs.add("");
                        if (extralodVales.length() != 0)
                            nameValuePairs.add(extralodVales.toString());
                        else
                            nameValuePairs.add("");

                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20005);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                case 2053:
                    nameValuePairs = new ArrayList<String>();
                    nameValuePairs.add(aboutme_old_desc);
                    nameValuePairs.add(aboutmedesc.getText().toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 2069);
                    break;
                case 2059:
                    nameValuePairs = new ArrayList<String>();
                    nameValuePairs.add(aboutmyfamily_old_desc);
                    nameValuePairs.add(aboutmyfamilydesc.getText().toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20006);
                    break;

                case 2060: //Save DataTO Server
                    JSONObject HebbitsObj = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(edit_txt_eating_habits_value.getText().toString())) {
                            HebbitsObj.put("Eating_Habits", Constants.eatingHabitsKey);
                        }
                        if (!TextUtils.isEmpty(edit_txt_drinking_habits_value.getText().toString())) {
                            HebbitsObj.put("Drink", Constants.drinkingHabitsKey);
                        }
                        if (!TextUtils.isEmpty(edit_txt_smoking_habits_value.getText().toString())) {
                            HebbitsObj.put("Smoke", Constants.smokingHabitsKey);
                        }
                        nameValuePairs = new ArrayList<String>();
                        nameValuePairs.add(HebbitsObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20009);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;

                case 2061: //Save DataTO Server
                    JSONObject interestServerObj = new JSONObject();
                    JSONObject interestoldJcognitoObj = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(edit_txt_hobbies_selected_value.getText().toString())) {
                            interestServerObj.put("Hobbies_Selected", Constants.serverselectedHobbies);
                        }

                        if (!TextUtils.isEmpty(edit_txt_music_selected_value.getText().toString())) {
                            interestServerObj.put("Music_Selected", Constants.serverselectedMusic);
                        }
                        if (!TextUtils.isEmpty(edit_txt_sports_selected_value.getText().toString())) {
                            interestServerObj.put("Sports_Selected", Constants.serverselectedSports);
                        }
                        if (!TextUtils.isEmpty(edit_txt_food_selected_value.getText().toString())) {
                            interestServerObj.put("Food_Selected", Constants.serverselectedFood);
                        }

                        if (!TextUtils.isEmpty(edit_txt_hobbies_other_selected_value.getText().toString())) {
                            interestServerObj.put("Hobbies_Others", edit_txt_hobbies_other_selected_value.getText().toString());
                            interestoldJcognitoObj.put("Hobbies_Others", Constants.editotherhobbies);
                        }
                        if (!TextUtils.isEmpty(edit_txt_music_other_selected_value.getText().toString())) {
                            interestServerObj.put("Music_Others", edit_txt_music_other_selected_value.getText().toString());
                            interestoldJcognitoObj.put("Music_Others", Constants.editothermusic);
                        }
                        if (!TextUtils.isEmpty(edit_txt_sports_other__selected_value.getText().toString())) {
                            interestServerObj.put("Sports_Others", edit_txt_sports_other__selected_value.getText().toString());
                            interestoldJcognitoObj.put("Sports_Others", Constants.editothersport);
                        }
                        if (!TextUtils.isEmpty(edit_txt_food_other_selected_value.getText().toString())) {
                            interestServerObj.put("Food_Others", edit_txt_food_other_selected_value.getText().toString());
                            interestoldJcognitoObj.put("Food_Others", Constants.editotherfood);
                        }
                        nameValuePairs = new ArrayList<String>();
                        nameValuePairs.add(interestServerObj.toString());
                        nameValuePairs.add(interestoldJcognitoObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20010);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                case 2062:
                    nameValuePairs = new ArrayList<String>();
                    nameValuePairs.add(aboutpartner_old_desc);
                    nameValuePairs.add(partnerselfdesc.getText().toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20007);
                    break;
                case 2063:
                    //save Data to Server
                    JSONObject partnerBasicObj = new JSONObject();

                    try {
                        if (!TextUtils.isEmpty(edit_partner_txt_looking_status_value.getText().toString())) {
                            partnerBasicObj.put("Looking_Status", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerLookingStatus));
                        }
                        if (!TextUtils.isEmpty(edit_partner_txt_age_from_value.getText().toString())) {
                            partnerBasicObj.put("Age_From", Constants.partnerAgeFromKey);
                        }
                        if (!TextUtils.isEmpty(edit_partner_txt_age_to_value.getText().toString())) {
                            partnerBasicObj.put("Age_To", Constants.partnerAgeToKey);
                        }
                        if (!TextUtils.isEmpty(edit_partner_txt_height_from_value.getText().toString())) {
                            partnerBasicObj.put("Height_From", Constants.partnerHeightFromKey);
                        }
                        if (!TextUtils.isEmpty(edit_partner_txt_height_to_value.getText().toString())) {
                            partnerBasicObj.put("Height_To", Constants.partnerHeightToKey);
                        }
                        if (!TextUtils.isEmpty(edit_partner_txt_have_children_value.getText().toString())) {
                            partnerBasicObj.put("Have_Children", Constants.partnerHavingChildrenKey);
                        }
                        if (!TextUtils.isEmpty(edit_partner_txt_physical_status_value.getText().toString())) {
                            partnerBasicObj.put("Physical_Status", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerPhysicalStatus));
                        }
                        if (!Constants.MATRIID.isEmpty()) { //MATRIID
                            if (!SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) { //Check whether community is not 3000
                                if (!TextUtils.isEmpty(edit_partner_txt_mother_tongue_value.getText().toString())) {
                                    partnerBasicObj.put("Mother_Tongue", CommonUtilities.getInstance().getAnyKey(Constants.partnerMotherTongueKey));
                                }
                            }
                        }
                        nameValuePairs = new ArrayList<String>();
                        nameValuePairs.add(partnerBasicObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20011);
                    } catch (Exception e) {
                        // the request is still sent with the parameters built so far
                    }
                    break;

                case 2064:
                    JSONObject partnerCriteriaObj = new JSONObject();
                    try {
                        nameValuePairs = new ArrayList<String>();
                        if (!Constants.partnerReligionVal.isEmpty()) {
                            partnerCriteriaObj.put("Religion", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerReligionVal));
                        }
                        if (!Constants.partnerDenominationVal.isEmpty()) {
                            partnerCriteriaObj.put("Denomination", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerDenominationVal));
                        }
                        if (!Constants.partnerCasteVal.isEmpty()) {
                            partnerCriteriaObj.put("CasteId", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerCasteVal));
                        }
                        if (!Constants.partnerSubcasteVal.isEmpty()) {
                            partnerCriteriaObj.put("SubcasteId", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerSubcasteVal));
                        }
                        if (!Constants.partnerSectVal.isEmpty()&&isppsectshow) {
                            partnerCriteriaObj.put("CasteId", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerSectVal));
                        }
                        if (!Constants.partnerDivisionVal.isEmpty()) {
                            partnerCriteriaObj.put("CasteId", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerDivisionVal));
                        }
                        if (!Constants.partnerStarVal.isEmpty()) {
                            partnerCriteriaObj.put("Star", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerStarVal));
                        }
                        if (!Constants.partnerGothramVal.isEmpty()) {
                            partnerCriteriaObj.put("GothramId", CommonUtilities.getInstance().getAnyKey(Constants.partnerServerGothramVal));
                        }
                        if (!Constants.partnerDoshamVal.isEmpty()) {
                            partnerCriteriaObj.put("Chevvai_Dosham", Constants.partnerDoshamKey);
                        }
                        if (!Constants.partnerBranchVal.isEmpty()) {
                            partnerCriteriaObj.put("Branch", CommonUtilities.getInstance().getAnyKey(Constants.partnerBranchVal));
                        }
                        nameValuePairs.add(partnerCriteriaObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20016);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;

                case 2065:
                    JSONObject partnerEducationObj = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(edit_txt_partner_education_str_value.getText().toString()))
                            partnerEducationObj.put("Education", Constants.serverEducation);
                        if (!TextUtils.isEmpty(edit_txt_partner_occupation_str_value.getText().toString()))
                            partnerEducationObj.put("Occupation", CommonUtilities.getInstance().getAnyKey(Constants.partnerOccupationKey));
                        if (!TextUtils.isEmpty(edit_txt_partner_income_from_value.getText().toString()))
                            partnerEducationObj.put("StIncome", Constants.partnerAnnualIncomeFromKey);
                        if (!TextUtils.isEmpty(edit_txt_partner_income_to_value.getText().toString()))
                            partnerEducationObj.put("EndIncome", Constants.partnerAnnualIncomeToKey);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    nameValuePairs = new ArrayList<String>();
                    nameValuePairs.add(partnerEducationObj.toString());
                    urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20014);
                    break;
                case 2066:
                    JSONObject partnerLocationObj = new JSONObject();
                    try {

                        if (!TextUtils.isEmpty(edit_txt_partner_country_value.getText().toString())) {
                            partnerLocationObj.put("Country", CommonUtilities.getInstance().getAnyKey(Constants.partnerCountryKey));
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_resident_usa_state_value.getText().toString())) {
                            partnerLocationObj.put("Resident_USA_State", CommonUtilities.getInstance().getAnyKey(Constants.partnerUsaStateKey));
                        } else {
                            partnerLocationObj.put("Resident_USA_State", "0");
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_resident_indian_state_value.getText().toString())) {
                            partnerLocationObj.put("Resident_India_State", CommonUtilities.getInstance().getAnyKey(Constants.partnerIndianStateKey));
                        } else {
                            partnerLocationObj.put("Resident_India_State", "0");
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_resident_indian_city_value.getText().toString())) {
                            partnerLocationObj.put("Resident_District", CommonUtilities.getInstance().getAnyKey(Constants.partnerIndianCityKey));
                        } else {
                            partnerLocationObj.put("Resident_District", "0");
                        }
                        if (!TextUtils.isEmpty(edit_txt_partner_citizenship_value.getText().toString())) {
                            partnerLocationObj.put("Citizenship", CommonUtilities.getInstance().getAnyKey(Constants.partnerCitizenshipKey));
                        }
                        nameValuePairs = new ArrayList<String>();
                        nameValuePairs.add(partnerLocationObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20012);
                    } catch (Exception e) {
                        // the request is still sent with the parameters built so far
                    }
                    break;
                case 2067:
                    JSONObject partnerLifeObj = new JSONObject();
                    try {

                        if (!TextUtils.isEmpty(edit_edt_partner_eating_habits_value.getText().toString())) {
                            partnerLifeObj.put("Eating_Habits", Constants.serverselectedEatingHabits);
                        }
                        if (!TextUtils.isEmpty(edit_edt_partner_drinking_habits_value.getText().toString())) {
                            partnerLifeObj.put("Drinking_Habits", Constants.serverselectedDrinkingHabits);
                        }
                        if (!TextUtils.isEmpty(edit_edt_partner_smoking_habits_value.getText().toString())) {
                            partnerLifeObj.put("Smoking_Habits", Constants.serverselectedSmokingHabits);
                        }
                        nameValuePairs = new ArrayList<String>();
                        nameValuePairs.add(partnerLifeObj.toString());
                        urlParameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 20013);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                default:
                    break;
            }
            Call<EditprofileSaveModel> task = RetroApiCall.doSaveEditProfile(UrlGenerator.getRetrofitRequestUrlForPost(2068), urlParameters);
            mCallList.add(task);
            RetrofitConnect.getInstance().AddToEnqueue(task, mListener, type);
        } catch (Exception e) {
            // failures here silently skip the save request
        }
    }


}
