package com.brinora.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.collection.ArrayMap;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.ui.activities.DatePickerPopWin;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.UrlGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import android.text.TextUtils;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.WebServiceUrlParameters;
import org.json.JSONObject;
import android.content.Intent;
import com.brinora.R;
import com.brinora.ui.activities.ViewProfileActivity;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.core.content.ContextCompat;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.List_Items;
import com.brinora.helpers.CustomEditText;
import com.brinora.utils.FirebaseAnalyticsOperation;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.view.trustbagde.TrustBadgeActivity;
import java.util.Date;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Toast;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.google.gson.Gson;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.view.menu.MenuFragment;
import retrofit2.Response;
import android.view.View.OnClickListener;

/**
 * Profile editing screen: view references, date and state holders, and request objects.
 * <p/>
 * Fragment that edits one section of the user's profile.
 */
public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {

    public interface EditProfileListener {
        void onClickItem(int position);
    }

    public static int mIntDayPos;
    public static int mIntMonthPos;
    public static int mIntYearPos;
    public static boolean mIsAgeEDited;
    public static boolean mIsDOBSel;
    public View about_me_layout;
    public String aboutme_old_desc;
    public EditText aboutmedesc;
    public View aboutmyfamily_details_layout;
    public String aboutmyfamily_old_desc;
    public EditText aboutmyfamilydesc;
    public String aboutpartner_old_desc;
    public View basic_details_layout;
    public Calendar calendar;
    public LinearLayout cancel;
    public Activity context;
    public String currentDate;
    public SimpleDateFormat dateFormat;
    public Calendar demmyCalender;
    public EditProfileListener editProfileListener;
    public LinearLayout edit_branch_layout;
    public View edit_branch_view;
    public LinearLayout edit_brothers_married_layout;
    public View edit_brothers_married_view;
    public LinearLayout edit_caste_division_layout;
    public View edit_caste_division_view;
    public LinearLayout edit_caste_layout;
    public LinearLayout edit_caste_other_layout;
    public View edit_caste_other_view;
    public View edit_caste_view;
    public LinearLayout edit_children_living_status_layout;
    public View edit_children_living_status_view;
    public LinearLayout edit_denomination_layout;
    public LinearLayout edit_denomination_other_layout;
    public View edit_denomination_other_view;
    public View edit_denomination_view;
    public LinearLayout edit_dhosam_layout;
    public View edit_dhosam_view;
    public LinearLayout edit_diocese_layout;
    public View edit_diocese_view;
    public LinearLayout edit_division_layout;
    public View edit_division_view;
    public LinearLayout edit_dresscode_layout;
    public View edit_dresscode_view;
    public EditText edit_edt_age_value;
    public EditText edit_edt_annual_income_value;
    public EditText edit_edt_branch_value;
    public EditText edit_edt_caste_division_other_value;
    public EditText edit_edt_caste_division_value;
    public TextView edit_edt_caste_other_label;
    public EditText edit_edt_caste_other_value;
    public EditText edit_edt_caste_value;
    public EditText edit_edt_college_value;
    public EditText edit_edt_denomination_other_value;
    public EditText edit_edt_denomination_value;
    public EditText edit_edt_diocese_value;
    public EditText edit_edt_division_value;
    public EditText edit_edt_dosham_value;
    public EditText edit_edt_education_detail_value;
    public EditText edit_edt_family_origin_value;
    public EditText edit_edt_father_house_name_value;
    public EditText edit_edt_father_name_value;
    public EditText edit_edt_father_native_place_value;
    public EditText edit_edt_father_occupation_value;
    public EditText edit_edt_gothra_value;
    public EditText edit_edt_marital_status_value;
    public EditText edit_edt_mother_house_name_value;
    public EditText edit_edt_mother_name_value;
    public EditText edit_edt_mother_native_place_value;
    public EditText edit_edt_mother_occupation_value;
    public EditText edit_edt_mothertongue_value;
    public EditText edit_edt_name_value;
    public EditText edit_edt_occupation_detail_value;
    public EditText edit_edt_partner_drinking_habits_value;
    public EditText edit_edt_partner_eating_habits_value;
    public TextView edit_edt_partner_gothra_value;
    public EditText edit_edt_partner_smoking_habits_value;
    public EditText edit_edt_religion_value;
    public TextView edit_edt_sect_other_value;
    public EditText edit_edt_sect_value;
    public EditText edit_edt_sub_sect_value;
    public EditText edit_edt_subcaste_other_value;
    public EditText edit_edt_subcaste_value;
    public LinearLayout edit_education_subcategory_layout;
    public View edit_education_subcategory_view;
    public LinearLayout edit_ethinicity_layout;
    public View edit_ethinicity_view;
    public LinearLayout edit_gothra_layout;
    public View edit_gothra_view;
    public LinearLayout edit_gothram_layout;
    public View edit_gothram_view;
    public LinearLayout edit_manglik_layout;
    public LinearLayout edit_net_worth_layout;
    public LinearLayout edit_no_of_children_layout;
    public View edit_no_of_children_view;
    public LinearLayout edit_occupation_layout;
    public LinearLayout edit_partner_branch_layout;
    public View edit_partner_branch_view;
    public LinearLayout edit_partner_caste_layout;
    public View edit_partner_caste_view;
    public LinearLayout edit_partner_denomination_layout;
    public View edit_partner_denomination_view;
    public LinearLayout edit_partner_dhosam_layout;
    public View edit_partner_dhosam_view;
    public LinearLayout edit_partner_diocese_layout;
    public View edit_partner_diocese_view;
    public LinearLayout edit_partner_division_layout;
    public View edit_partner_division_view;
    public LinearLayout edit_partner_gothram_layout;
    public View edit_partner_gothram_view;
    public LinearLayout edit_partner_have_children_layout;
    public LinearLayout edit_partner_income_to_layout;
    public View edit_partner_income_to_view;
    public LinearLayout edit_partner_mother_tongue_layout;
    public View edit_partner_mother_tongue_view;
    public LinearLayout edit_partner_religion_layout;
    public View edit_partner_religion_view;
    public LinearLayout edit_partner_resident_indian_city_layout;
    public View edit_partner_resident_indian_city_view;
    public LinearLayout edit_partner_resident_indian_state_layout;
    public View edit_partner_resident_indian_state_view;
    public LinearLayout edit_partner_resident_usa_state_layout;
    public View edit_partner_resident_usa_state_view;
    public LinearLayout edit_partner_sect_layout;
    public View edit_partner_sect_view;
    public LinearLayout edit_partner_star_layout;
    public View edit_partner_star_view;
    public LinearLayout edit_partner_sub_sect_layout;
    public View edit_partner_sub_sect_view;
    public LinearLayout edit_partner_subcaste_layout;
    public View edit_partner_subcaste_view;
    public TextView edit_partner_txt_age_from_value;
    public TextView edit_partner_txt_age_to_value;
    public TextView edit_partner_txt_have_children_value;
    public TextView edit_partner_txt_height_from_value;
    public TextView edit_partner_txt_height_to_value;
    public TextView edit_partner_txt_looking_status_value;
    public TextView edit_partner_txt_mother_tongue_value;
    public TextView edit_partner_txt_physical_status_value;
    public LinearLayout edit_placeofbirth_layout;
    public LinearLayout edit_raasi_layout;
    public View edit_raasi_view;
    public LinearLayout edit_readquran_layout;
    public View edit_readquran_view;
    public LinearLayout edit_religion_layout;
    public View edit_religion_view;
    public LinearLayout edit_religious_values_layout;
    public View edit_religious_values_view;
    public LinearLayout edit_resident_status_layout;
    public View edit_resident_status_view;
    public LinearLayout edit_residing_city_layout;
    public View edit_residing_city_view;
    public LinearLayout edit_residing_state_layout;
    public View edit_residingstate_view;
    public LinearLayout edit_sect_layout;
    public LinearLayout edit_sect_other_layout;
    public View edit_sect_other_view;
    public View edit_sect_view;
    public LinearLayout edit_sisters_married_layout;
    public View edit_sisters_married_view;
    public LinearLayout edit_star_layout;
    public View edit_star_view;
    public LinearLayout edit_sub_sect_layout;
    public View edit_sub_sect_view;
    public LinearLayout edit_subcaste_layout;
    public LinearLayout edit_subcaste_other_layout;
    public View edit_subcaste_other_view;
    public View edit_subcaste_view;
    public TextView edit_title;
    public TextView edit_tv_caste_label;
    public TextView edit_tv_sect_value;
    public TextView edit_txt_body_type_value;
    public TextView edit_txt_brothers_married_value;
    public TextView edit_txt_brothers_value;
    public TextView edit_txt_children_living_status_value;
    public EditText edit_txt_citizenship_value;
    public TextView edit_txt_complexion_value;
    public EditText edit_txt_country_value;
    public TextView edit_txt_currency_value;
    public TextView edit_txt_dhosam_key;
    public TextView edit_txt_dhosam_value;
    public TextView edit_txt_dresscode_value;
    public TextView edit_txt_drinking_habits_value;
    public TextView edit_txt_eating_habits_value;
    public TextView edit_txt_education_category_value;
    public TextView edit_txt_education_subcategory_value;
    public TextView edit_txt_employed_in_value;
    public TextView edit_txt_ethinicity_value;
    public TextView edit_txt_family_status_value;
    public TextView edit_txt_family_type_value;
    public TextView edit_txt_family_value;
    public TextView edit_txt_family_value_key;
    public EditText edit_txt_food_other_selected_value;
    public TextView edit_txt_food_selected_value;
    public TextView edit_txt_gothra_key;
    public TextView edit_txt_gothram_value;
    public TextView edit_txt_height_value;
    public EditText edit_txt_hobbies_other_selected_value;
    public TextView edit_txt_hobbies_selected_value;
    public TextView edit_txt_incometype_value;
    public TextView edit_txt_languages_selected_value;
    public TextView edit_txt_manglik_value;
    public EditText edit_txt_music_other_selected_value;
    public TextView edit_txt_music_selected_value;
    public TextView edit_txt_no_of_children_value;
    public TextView edit_txt_occupation_value;
    public TextView edit_txt_partner_branch_value;
    public TextView edit_txt_partner_caste_division_value;
    public TextView edit_txt_partner_caste_value;
    public TextView edit_txt_partner_citizenship_value;
    public TextView edit_txt_partner_country_value;
    public TextView edit_txt_partner_denomination_value;
    public TextView edit_txt_partner_dhosam_key;
    public TextView edit_txt_partner_dhosam_value;
    public TextView edit_txt_partner_diocese_value;
    public TextView edit_txt_partner_division_value;
    public TextView edit_txt_partner_education_str_value;
    public TextView edit_txt_partner_gothram_value;
    public TextView edit_txt_partner_income_from_value;
    public TextView edit_txt_partner_income_to_value;
    public TextView edit_txt_partner_manglik_value;
    public TextView edit_txt_partner_occupation_str_value;
    public TextView edit_txt_partner_religion_value;
    public TextView edit_txt_partner_resident_indian_city_value;
    public TextView edit_txt_partner_resident_indian_state_value;
    public TextView edit_txt_partner_resident_usa_state_value;
    public TextView edit_txt_partner_sect_value;
    public TextView edit_txt_partner_star_value;
    public TextView edit_txt_partner_sub_sect_value;
    public TextView edit_txt_partner_subcaste_value;
    public TextView edit_txt_partner_suthajatakam_value;
    public TextView edit_txt_physical_status_value;
    public EditText edit_txt_placeofbirth_value;
    public View edit_txt_placeofbirth_view;
    public TextView edit_txt_profile_created_by_value;
    public TextView edit_txt_raasi_value;
    public TextView edit_txt_readquran_value;
    public TextView edit_txt_religious_values_value;
    public TextView edit_txt_religious_values_values;
    public EditText edit_txt_resident_status_value;
    public EditText edit_txt_residing_city_value;
    public EditText edit_txt_residing_state_value;
    public TextView edit_txt_sisters_married_value;
    public TextView edit_txt_sisters_value;
    public TextView edit_txt_smoking_habits_value;
    public EditText edit_txt_sports_other__selected_value;
    public TextView edit_txt_sports_selected_value;
    public TextView edit_txt_star_value;
    public TextView edit_txt_suthajatakam_value;
    public TextView edit_txt_weight_value;
    public EditprofileSaveModel epSaveModel;
    public EditText etNetworth;
    public View family_details_layout;
    public View habits_details_layout;
    public boolean isFirstSetCityValue;
    public boolean isFirstSetPlaceOfBirth;
    public boolean isFirstSetStateValue;
    public boolean isFirstTimeSetEductionDetail;
    public boolean isFirstTimeSetOccupationDetail;
    public String isPreviousCurrency;
    public String isPreviousEmpolyedKey;
    public String isPreviousPartnerCountryKey;
    public LinearLayout isworkingornot;
    public LinearLayout kcmlayout;
    public View lifestyle_details_layout;
    public View location_details_layout;
    public View partner_aboutme_details_layout;
    public View partner_basic_details_layout;
    public View partner_habits_details_layout;
    public View partner_location_details_layout;
    public View partner_professional_details_layout;
    public View partner_religious_details_layout;
    public EditText partnerselfdesc;
    public DatePickerPopWin pickerPopWin;
    public View professional_details_layout;
    public View religious_details_layout;
    public LinearLayout save;
    public TextView txt_more_less_partner_branch;
    public TextView txt_more_less_partner_caste;
    public TextView txt_more_less_partner_country;
    public TextView txt_more_less_partner_denomination;
    public TextView txt_more_less_partner_dioces;
    public TextView txt_more_less_partner_divsion;
    public TextView txt_more_less_partner_education_str;
    public TextView txt_more_less_partner_gothram;
    public TextView txt_more_less_partner_mother_tongue;
    public TextView txt_more_less_partner_occupation_str;
    public TextView txt_more_less_partner_religion;
    public TextView txt_more_less_partner_resident_citizenship;
    public TextView txt_more_less_partner_resident_india_city;
    public TextView txt_more_less_partner_resident_india_state;
    public TextView txt_more_less_partner_resident_usa_state;
    public TextView txt_more_less_partner_sect;
    public TextView txt_more_less_partner_star;
    public TextView txt_more_less_partner_subcaste;
    public TextView txt_more_less_partner_subsect;
    public TextView txt_residing_partner_state;
    public View rootView = null;
    public ArrayList<String> nameValuePairs = null;
    public ArrayMap<String, String> urlParameters = new ArrayMap<String, String>();
    public String Sub_caste_key = null;
    public String Division_key = null;
    public String Sect_diplay = null;
    public boolean isFromViewProf = false;
    public boolean isAboutFamilyEdited = false;
    public boolean isEduDetailEdited = false;
    public boolean isCollegeEdited = false;
    public boolean isOccuDetailEdited = false;
    public boolean isEdited = false;
    public String Ethnicity_diplay = null;
    public String Suthajathakam_diplay = null;
    public String Gothram_diplay = null;
    public String Gothram_display_type = null;
    public String Gothra_display_type = null;
    public String Gothra_display = null;
    public String Star_diplay = null;
    public String Raasi_diplay = null;
    public String Dosham_diplay = null;
    public String varDhosamLabelDisplay = null;
    public String Readquran_display = null;
    public String Dresscode_display = null;
    public String PP_Religion_display = null;
    public String PP_Denomination_display = null;
    public String PP_Sect_display = null;
    public String PP_SubSect_display = null;
    public String PP_Caste_display = null;
    public String PP_Branch_display = null;
    public String PP_Diocese_display = null;
    public String PP_Division_display = null;
    public String PP_Subcaste_display = null;
    public String PP_Gothram_display = null;
    public String PP_Dhosam_display = null;
    public String PP_Star_display = null;
    public String str = "";
    public String annualIncomeOldKey = "";
    public String pageFrom = "";
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();
    public ProgressDialog progress = null;
    /*******
     * set datepicker
     *****/
    public int year = 0;
    public int month = 0;
    public int day = 0;
    public String isPreviousCityKey = "";
    public String isPreviousEducationKey = "";
    public String isPreviousOccupationKey = "";
    public boolean isFirstSetCaste = true;
    public boolean isppsectshow = false;
    public boolean iseditppreligious = false;
    public String ispp_sect_key = "";
    public String caste_label = "";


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
                        if (!TextUtils.isEmpty(edit_edt_college_value.getText().toString()) && !edit_edt_college_value.getText().toString().equalsIgnoreCase(Constants.editInstitutiondetail)) {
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



    public static String addZero(int value) {
        return ((value < 10) ? "0" + String.valueOf(value) : String.valueOf(value));
    }

    // region Go To View Profile ==========================================================================
    private void gotoViewProfile() {
        try {
            Intent match = new Intent(getActivity(), ViewProfileActivity.class);
            match.putExtra("matriId", Constants.MATRIID);
            match.putExtra("UserName", "");
            match.putExtra("push", "frompush");
            match.putExtra("from", "searchbyid");
            startActivity(match);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
// endregion

    private boolean isAnnualIncomeEditable() {
        boolean isIncomeEditable = false;
        try {
            String currentCurrencyKey = Constants.currencyTypeKey.trim().length() == 0 ? Constants.currencyTypeKeyOld : Constants.currencyTypeKey;
            if (!currentCurrencyKey.equalsIgnoreCase("98"))
                isIncomeEditable = true;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return isIncomeEditable;
    }

    private void resetLocationConstantValues() {
        Constants.regCountry = "";
        Constants.regCountryKey = "";
        Constants.regState = "";
        Constants.regStateKey = "";
        Constants.regCity = "";
        Constants.regCityKey = "";
        Constants.isClickedOnCountry = false;
        Constants.isClickedOnState = false;
        Constants.isClickedOnCity = false;
        Constants.placeOfBirthVal = "";
        Constants.regCitizenship = "";
        Constants.regCitizenshipKey = "";
        Constants.regResidentStatus = "";
    }


// region return to home screen ===================================================================

    private void retunNewHomePage() {
        try {
            if (getActivity() != null && getActivity().getIntent().getStringExtra("CallFrom") != null && getActivity().getIntent().getStringExtra("CallFrom").equalsIgnoreCase("commHistory")) {
                Intent i = getActivity().getIntent();
                getActivity().setResult(Activity.RESULT_OK, i);
                getActivity().finish();
            } else if (getActivity() != null && getActivity().getIntent().getBooleanExtra("from_inter", false)) {
                getActivity().finish();
            } else if (getActivity() != null && getActivity().getIntent().getBooleanExtra("fromCommReq", false)) {
                Intent i = getActivity().getIntent();
                i.putExtra("communicationFrom", "Comm_Receive");
                i.putExtra("spinPosition", "0");
                context.setResult(101, i);
                Constants.isSelfProfile = true;
                getActivity().finish();
            } else if (str != null && !str.isEmpty() && ((getActivity().getIntent().getStringExtra("CallFrom") != null && getActivity().getIntent().getStringExtra("CallFrom").equalsIgnoreCase("Notify")))) {
                gotoViewProfile();
                Constants.isSelfProfile = true;
                getActivity().finish();
            } else {
                context.setResult(200, new Intent());
                Constants.isSelfProfile = true;
                getActivity().finish();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
// endregion

// region set values to boolean parameters=======================================================================

    private void setEditValues(int viewId, boolean value) {
        switch (viewId) {
            case R.id.edit_edt_college_value:
                isCollegeEdited = value;
                break;
            case R.id.edit_edt_education_detail_value:
                isEduDetailEdited = value;
                break;
            case R.id.edit_edt_occupation_detail_value:
                isOccuDetailEdited = value;
                break;
            case R.id.aboutmyfamilydesc:
                isAboutFamilyEdited = value;
                break;
        }
    }
//endregion


    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setValuesToView(int tabType) {
        switch (tabType) {
            case 2053:
                aboutmedesc = (EditText) rootView.findViewById(R.id.aboutmedesc);
                about_me_layout.setVisibility(View.VISIBLE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);

                try {
                    aboutme_old_desc = (Constants.epModel.MEMBERINFO.ABOUT_MYSELF.VALUE);
                    aboutmedesc.setText(aboutme_old_desc);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_editabout));
                break;
            case 2054://For Basic Details
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.VISIBLE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_txt_profile_created_by_value = (TextView) rootView.findViewById(R.id.edit_txt_profile_created_by_value);
                edit_txt_profile_created_by_value.setOnClickListener(this);
                edit_no_of_children_layout = (LinearLayout) rootView.findViewById(R.id.edit_no_of_children_layout);
                edit_children_living_status_layout = (LinearLayout) rootView.findViewById(R.id.edit_children_living_status_layout);
                edit_txt_height_value = (TextView) rootView.findViewById(R.id.edit_txt_height_value);
                edit_txt_weight_value = (TextView) rootView.findViewById(R.id.edit_txt_weight_value);
                edit_txt_no_of_children_value = (TextView) rootView.findViewById(R.id.edit_txt_no_of_children_value);
                edit_txt_children_living_status_value = (TextView) rootView.findViewById(R.id.edit_txt_children_living_status_value);
                edit_edt_mothertongue_value = (EditText) rootView.findViewById(R.id.edit_edt_mothertongue_value);
                edit_txt_body_type_value = (TextView) rootView.findViewById(R.id.edit_txt_body_type_value);
                edit_txt_complexion_value = (TextView) rootView.findViewById(R.id.edit_txt_complexion_value);
                edit_txt_physical_status_value = (TextView) rootView.findViewById(R.id.edit_txt_physical_status_value);
                edit_txt_languages_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_languages_selected_value);
                edit_edt_name_value = (EditText) rootView.findViewById(R.id.edit_edt_name_value);
                edit_edt_age_value = (EditText) rootView.findViewById(R.id.edit_edt_age_value);
                edit_edt_marital_status_value = (EditText) rootView.findViewById(R.id.edit_edt_marital_status_value);
                edit_no_of_children_view = rootView.findViewById(R.id.edit_no_of_children_view);
                edit_children_living_status_view = rootView.findViewById(R.id.edit_children_living_status_view);
                if (Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.AGE.equalsIgnoreCase("0") || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_age_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_age_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MARITALSTATUS.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_marital_status_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_marital_status_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MOTHERTONGUE.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_mothertongue_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, CommonUtilities.getInstance().isMatrimonialApp() == 1 ? 0 : R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_mothertongue_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                try {
                    if (!Constants.regProfileCreatedBy.isEmpty()) {
                        edit_txt_profile_created_by_value.setText(Constants.regProfileCreatedBy);
                    } else {
                        if (Constants.epModel.MEMBERINFO.PROFILE_CREATED_BY != null) {
                            Constants.regProfileCreatedBy = Constants.epModel.MEMBERINFO.PROFILE_CREATED_BY.VALUE;
                            edit_txt_profile_created_by_value.setText(Constants.regProfileCreatedBy);
                        }
                    }
                    if (!EditProfileActivity.SelfName.isEmpty()) {
                        edit_edt_name_value.setText(EditProfileActivity.SelfName);
                    } else if (!Constants.EDITPROFILE_SELF_BASIC_NAME.isEmpty()) {
                        edit_edt_name_value.setText(Constants.EDITPROFILE_SELF_BASIC_NAME);
                    } else {
                        Constants.EDITPROFILE_SELF_BASIC_NAME = Constants.epModel.MEMBERINFO.NAME.VALUE;
                        edit_edt_name_value.setText(Constants.EDITPROFILE_SELF_BASIC_NAME);
                    }
                    if (!Constants.regHeight.isEmpty()) {
                        edit_txt_height_value.setText(Constants.regHeight);
                    } else {
                        if (Constants.epModel.MEMBERINFO.HEIGHT != null) {
                            Constants.regHeight = Constants.epModel.MEMBERINFO.HEIGHT.VALUE;
                            Constants.regHeightKey = Constants.epModel.MEMBERINFO.HEIGHT.KEY;
                            edit_txt_height_value.setText(Constants.regHeight);

                        }
                    }
                    if (Constants.differentialYears != 0) {
                        edit_edt_age_value.setText(String.valueOf(Constants.differentialYears));
                    } else {
                        edit_edt_age_value.setText(Constants.epModel.MEMBERINFO.AGE.VALUE);
                    }
                    if (!Constants.weightVal.isEmpty()) {
                        edit_txt_weight_value.setText(Constants.weightVal);
                    } else {
                        if (Constants.epModel.MEMBERINFO.WEIGHT != null) {
                            Constants.weightVal = Constants.epModel.MEMBERINFO.WEIGHT.VALUE;
                            edit_txt_weight_value.setText(Constants.weightVal);
                        }
                    }
                    if (!Constants.bodyTypeVal.isEmpty()) {
                        edit_txt_body_type_value.setText(Constants.bodyTypeVal);
                    } else {
                        if (Constants.epModel.MEMBERINFO.BODY_TYPE != null) {
                            Constants.bodyTypeVal = Constants.epModel.MEMBERINFO.BODY_TYPE.VALUE;
                            edit_txt_body_type_value.setText(Constants.bodyTypeVal);
                        }
                    }
                    if (!Constants.complexionVal.isEmpty()) {
                        edit_txt_complexion_value.setText(Constants.complexionVal);
                    } else {
                        if (Constants.epModel.MEMBERINFO.COMPLEXION != null) {
                            Constants.complexionVal = Constants.epModel.MEMBERINFO.COMPLEXION.VALUE;
                            edit_txt_complexion_value.setText(Constants.complexionVal);
                        }
                    }
                    if (!Constants.regPhysicalStatus.isEmpty()) {
                        edit_txt_physical_status_value.setText(Constants.regPhysicalStatus);
                    } else {
                        if (Constants.epModel.MEMBERINFO.PHYSICAL_STATUS != null) {
                            Constants.regPhysicalStatus = Constants.epModel.MEMBERINFO.PHYSICAL_STATUS.VALUE;
                            edit_txt_physical_status_value.setText(Constants.regPhysicalStatus);
                        }
                    }
                    if (!Constants.regMotherTongue.isEmpty()) {
                        edit_edt_mothertongue_value.setText(Constants.regMotherTongue);
                    } else {
                        Constants.regMotherTongue = Constants.epModel.MEMBERINFO.MOTHERTONGUE.VALUE;
                        Constants.regMotherTongueKey = Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY;
                        edit_edt_mothertongue_value.setText(Constants.regMotherTongue);
                    }

                    if (!Constants.regMaritalStatus.isEmpty()) {
                        edit_edt_marital_status_value.setText(Constants.regMaritalStatus);
                    } else {
                        Constants.regMaritalStatus = Constants.epModel.MEMBERINFO.MARITAL_STATUS.VALUE;
                        Constants.regMaritalStatusKey = Constants.epModel.MEMBERINFO.MARITAL_STATUS.KEY;
                        edit_edt_marital_status_value.setText(Constants.regMaritalStatus);
                    }


                    if (!Constants.regMaritalStatusKey.equalsIgnoreCase("1")) {
                        edit_no_of_children_layout.setVisibility(View.VISIBLE);
                        edit_no_of_children_view.setVisibility(View.VISIBLE);

                        if (Constants.regNoofChildrensKey.isEmpty()) {

                            if (Constants.epModel.MEMBERINFO.NO_OF_CHILDREN != null) {
                                Constants.regNoofChildrensKey = Constants.epModel.MEMBERINFO.NO_OF_CHILDREN.KEY;
                                Constants.regNoofChildrens = Constants.epModel.MEMBERINFO.NO_OF_CHILDREN.VALUE;
                            }
                        }
                        edit_txt_no_of_children_value.setText(Constants.regNoofChildrens);
                    } else {
                        Constants.regNoofChildrensKey = "";
                        Constants.regChildrenLivingStatus = "";
                        Constants.regNoofChildrens = "";
                        edit_no_of_children_layout.setVisibility(View.GONE);
                        edit_no_of_children_view.setVisibility(View.GONE);
                        edit_children_living_status_layout.setVisibility(View.GONE);
                        edit_children_living_status_view.setVisibility(View.GONE);
                    }
                    if (!Constants.regNoofChildrensKey.isEmpty() && !Constants.regNoofChildrensKey.equalsIgnoreCase("0")) {
                        edit_children_living_status_layout.setVisibility(View.VISIBLE);
                        edit_children_living_status_view.setVisibility(View.VISIBLE);
                    } else {
                        Constants.regChildrenLivingStatus = "";
                        edit_children_living_status_layout.setVisibility(View.GONE);
                        edit_children_living_status_view.setVisibility(View.GONE);
                    }

                    if (!Constants.selectedLanguages.isEmpty()) {
                        edit_txt_languages_selected_value.setText(Constants.selectedLanguages);
                    } else {
                        if (Constants.epModel.MEMBERHOBBIESINFO != null) {
                            if (Constants.epModel.MEMBERHOBBIESINFO.LANGUAGES_SELECTED != null) {
                                Constants.selectedLanguages = Constants.epModel.MEMBERHOBBIESINFO.LANGUAGES_SELECTED.VALUES;
                                Constants.serverselectedLanguages = Constants.epModel.MEMBERHOBBIESINFO.LANGUAGES_SELECTED.KEY;
                                edit_txt_languages_selected_value.setText(Constants.selectedLanguages);
                            } else {
                                edit_txt_languages_selected_value.setText(Constants.selectedLanguages);
                            }
                        }
                    }


                    if (!Constants.regChildrenLivingStatus.isEmpty()) {
                        edit_txt_children_living_status_value.setText(Constants.regChildrenLivingStatus);
                    } else {
                        if (Constants.epModel.MEMBERINFO.CHILDREN_LIVING_STATUS != null) {
                            Constants.regChildrenLivingStatus = Constants.epModel.MEMBERINFO.CHILDREN_LIVING_STATUS.VALUE;
                            Constants.regChildrenLivingStatusKey = Constants.epModel.MEMBERINFO.CHILDREN_LIVING_STATUS.KEY;
                            edit_txt_children_living_status_value.setText(Constants.regChildrenLivingStatus);
                        }
                    }
                    edit_edt_age_value.setOnClickListener(this);
                    edit_txt_height_value.setOnClickListener(this);
                    edit_txt_weight_value.setOnClickListener(this);
                    edit_edt_marital_status_value.setOnClickListener(this);
                    edit_txt_no_of_children_value.setOnClickListener(this);
                    edit_txt_children_living_status_value.setOnClickListener(this);
                    edit_txt_body_type_value.setOnClickListener(this);
                    edit_txt_complexion_value.setOnClickListener(this);
                    edit_txt_physical_status_value.setOnClickListener(this);
                    edit_txt_languages_selected_value.setOnClickListener(this);
                    if (CommonUtilities.getInstance().isMatrimonialApp() != 1) {
                        edit_edt_mothertongue_value.setOnClickListener(this);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_editbasic));
                break;
            case 2055:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.VISIBLE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_txt_profile_created_by_value = (TextView) rootView.findViewById(R.id.edit_txt_profile_created_by_value);
                edit_txt_profile_created_by_value.setOnClickListener(this);
                edit_religion_view = rootView.findViewById(R.id.edit_religion_view);
                edit_denomination_view = rootView.findViewById(R.id.edit_denomination_view);
                edit_diocese_view = rootView.findViewById(R.id.edit_diocese_view);
                edit_sect_view = rootView.findViewById(R.id.edit_sect_view);
                edit_sub_sect_view = rootView.findViewById(R.id.edit_sub_sect_view);
                edit_branch_view = rootView.findViewById(R.id.edit_branch_view);
                edit_caste_view = rootView.findViewById(R.id.edit_caste_view);
                edit_caste_division_view = rootView.findViewById(R.id.edit_caste_division_view);
                edit_subcaste_view = rootView.findViewById(R.id.edit_subcaste_view);
                edit_subcaste_other_layout = (LinearLayout) rootView.findViewById(R.id.edit_subcaste_other_layout);
                edit_edt_subcaste_other_value = (EditText) rootView.findViewById(R.id.edit_edt_subcaste_other_value);
                edit_subcaste_other_view = rootView.findViewById(R.id.edit_subcaste_other_view);
                edit_edt_subcaste_value = (EditText) rootView.findViewById(R.id.edit_edt_subcaste_value);
                edit_star_view = rootView.findViewById(R.id.edit_star_view);
                edit_raasi_view = rootView.findViewById(R.id.edit_raasi_view);
                edit_gothram_view = rootView.findViewById(R.id.edit_gothram_view);
                edit_gothra_view = rootView.findViewById(R.id.edit_gothra_view);
                edit_dhosam_view = rootView.findViewById(R.id.edit_dhosam_view);
                edit_division_view = rootView.findViewById(R.id.edit_division_view);
                edit_religious_values_view = rootView.findViewById(R.id.edit_religious_values_view);
                edit_ethinicity_view = rootView.findViewById(R.id.edit_ethinicity_view);
                edit_dresscode_view = rootView.findViewById(R.id.edit_dresscode_view);
                edit_readquran_view = rootView.findViewById(R.id.edit_readquran_view);
                edit_religion_layout = (LinearLayout) rootView.findViewById(R.id.edit_religion_layout);
                edit_denomination_layout = (LinearLayout) rootView.findViewById(R.id.edit_denomination_layout);
                edit_diocese_layout = (LinearLayout) rootView.findViewById(R.id.edit_diocese_layout);
                edit_ethinicity_layout = (LinearLayout) rootView.findViewById(R.id.edit_ethinicity_layout);
                edit_dresscode_layout = (LinearLayout) rootView.findViewById(R.id.edit_dresscode_layout);
                edit_readquran_layout = (LinearLayout) rootView.findViewById(R.id.edit_readquran_layout);
                edit_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_sect_layout);
                edit_sub_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_sub_sect_layout);
                edit_branch_layout = (LinearLayout) rootView.findViewById(R.id.edit_branch_layout);
                edit_caste_layout = (LinearLayout) rootView.findViewById(R.id.edit_caste_layout);
                edit_caste_division_layout = (LinearLayout) rootView.findViewById(R.id.edit_caste_division_layout);
                edit_subcaste_layout = (LinearLayout) rootView.findViewById(R.id.edit_subcaste_layout);
                edit_star_layout = (LinearLayout) rootView.findViewById(R.id.edit_star_layout);
                edit_raasi_layout = (LinearLayout) rootView.findViewById(R.id.edit_raasi_layout);
                edit_gothram_layout = (LinearLayout) rootView.findViewById(R.id.edit_gothram_layout);
                edit_gothra_layout = (LinearLayout) rootView.findViewById(R.id.edit_gothra_layout);
                edit_dhosam_layout = (LinearLayout) rootView.findViewById(R.id.edit_dhosam_layout);
                edit_manglik_layout = (LinearLayout) rootView.findViewById(R.id.edit_manglik_layout);
                edit_division_layout = (LinearLayout) rootView.findViewById(R.id.edit_division_layout);
                edit_religious_values_layout = (LinearLayout) rootView.findViewById(R.id.edit_religious_values_layout);
                edit_txt_star_value = (TextView) rootView.findViewById(R.id.edit_txt_star_value);
                edit_txt_raasi_value = (TextView) rootView.findViewById(R.id.edit_txt_raasi_value);
                edit_txt_gothram_value = (TextView) rootView.findViewById(R.id.edit_txt_gothram_value);
                edit_txt_dhosam_value = (TextView) rootView.findViewById(R.id.edit_txt_dhosam_value);
                edit_txt_manglik_value = (TextView) rootView.findViewById(R.id.edit_txt_manglik_value);
                edit_txt_suthajatakam_value = (TextView) rootView.findViewById(R.id.edit_txt_suthajatakam_value);
                edit_txt_religious_values_value = (TextView) rootView.findViewById(R.id.edit_txt_religious_values_value);
                edit_txt_dhosam_key = (TextView) rootView.findViewById(R.id.edit_txt_dhosam_key);
                edit_txt_ethinicity_value = (TextView) rootView.findViewById(R.id.edit_txt_ethinicity_value);
                edit_txt_dresscode_value = (TextView) rootView.findViewById(R.id.edit_txt_dresscode_value);
                edit_txt_readquran_value = (TextView) rootView.findViewById(R.id.edit_txt_readquran_value);
                edit_txt_gothra_key = (TextView) rootView.findViewById(R.id.edit_txt_gothra_key);
                if (SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "Community_Id").equals("137")) {
                    edit_txt_gothra_key.setText(context.getResources().getString(R.string.gothra_nadar));
                } else if (SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "Community_Id").equals("123")) {
                    edit_txt_gothra_key.setText(context.getResources().getString(R.string.gothra_maratha));
                }
                edit_edt_religion_value = (EditText) rootView.findViewById(R.id.edit_edt_religion_value);
                edit_edt_denomination_value = (EditText) rootView.findViewById(R.id.edit_edt_denomination_value);
                edit_edt_diocese_value = (EditText) rootView.findViewById(R.id.edit_edt_diocese_value);
                edit_edt_sect_value = (EditText) rootView.findViewById(R.id.edit_edt_sect_value);
                edit_tv_sect_value = (TextView) rootView.findViewById(R.id.edit_tv_sect_value);
                edit_edt_sub_sect_value = (EditText) rootView.findViewById(R.id.edit_edt_sub_sect_value);
                edit_edt_branch_value = (EditText) rootView.findViewById(R.id.edit_edt_branch_value);
                edit_caste_other_layout = (LinearLayout) rootView.findViewById(R.id.edit_caste_other_layout);
                edit_edt_caste_other_label = (TextView) rootView.findViewById(R.id.edit_edt_caste_other_label);
                edit_edt_caste_other_value = (EditText) rootView.findViewById(R.id.edit_edt_caste_other_value);
                edit_caste_other_view = rootView.findViewById(R.id.edit_caste_other_view);
                edit_edt_caste_value = (EditText) rootView.findViewById(R.id.edit_edt_caste_value);
                edit_tv_caste_label = (TextView) rootView.findViewById(R.id.edit_tv_caste_label);
                edit_edt_caste_division_value = (EditText) rootView.findViewById(R.id.edit_edt_caste_division_value);
                edit_edt_caste_division_other_value = (EditText) rootView.findViewById(R.id.edit_edt_caste_division_other_value);
                edit_edt_subcaste_value = (EditText) rootView.findViewById(R.id.edit_edt_subcaste_value);
                edit_edt_gothra_value = (EditText) rootView.findViewById(R.id.edit_edt_gothra_value);
                edit_edt_dosham_value = (EditText) rootView.findViewById(R.id.edit_edt_dosham_value);
                edit_edt_division_value = (EditText) rootView.findViewById(R.id.edit_edt_division_value);
                edit_denomination_other_layout = (LinearLayout) rootView.findViewById(R.id.edit_denomination_other_layout);
                edit_edt_denomination_other_value = (EditText) rootView.findViewById(R.id.edit_edt_denomination_other_value);
                edit_denomination_other_view = rootView.findViewById(R.id.edit_denomination_other_view);
                edit_sect_other_layout = (LinearLayout) rootView.findViewById(R.id.edit_sect_other_layout);
                edit_edt_sect_other_value = (TextView) rootView.findViewById(R.id.edit_edt_sect_other_value);
                edit_sect_other_view = rootView.findViewById(R.id.edit_sect_other_view);

                edit_edt_religion_value.setOnClickListener(this);
                edit_edt_caste_value.setOnClickListener(this);
                edit_edt_sect_value.setOnClickListener(this);
                edit_edt_subcaste_value.setOnClickListener(this);
                edit_edt_sub_sect_value.setOnClickListener(this);
                edit_edt_branch_value.setOnClickListener(this);
                edit_edt_diocese_value.setOnClickListener(this);

                if (CommonUtilities.getInstance().isMatrimonialApp() != 2) {
                    edit_edt_denomination_value.setOnClickListener(this);
                    edit_edt_caste_division_value.setOnClickListener(this);
                    edit_edt_caste_other_value.setEnabled(true);
                } else {
                    edit_edt_caste_other_value.setEnabled(false);
                }

                if ((Constants.epModel != null && Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.RELIGION.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_religion_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_religion_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.DENOMINATION.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_denomination_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, CommonUtilities.getInstance().isMatrimonialApp() == 2 ? 0 : R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_denomination_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.CASTE.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_caste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                    edit_edt_caste_division_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, CommonUtilities.getInstance().isMatrimonialApp() == 2 ? 0 : R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_caste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    edit_edt_caste_division_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.SUBCASTE.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_subcaste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_subcaste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.DENOMINATION.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    edit_edt_sect_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                } else {
                    edit_edt_sect_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                try {
                    String religionValue = null, religionDisplay = null, denominationValue = null, denominationDisplay = null,
                            casteDivisionValue = null, casteDivisionDisplay = null, ethnicityValue = null, ethnicityKey = null,
                            dresscodeValue = null, dresscodeKey = null, quranValue = null, quranKey = null, sectValue = null,
                            subSectValue = null, subSectDisplay = null, dioceseValue = null, dioceseDisplay = null,
                            branchValue = null, branchDisplay = null, casteValue = null, casteDisplay = null,
                            subcasteValue = null, subcasteDisplay = null, religiousValuesValue = null, religiousValuesDisplay = null,
                            starValue = null, starKey = null, raasiValue = null, raasiKey = null, doshamValue = null,
                            doshamKey = null, specifiedDoshamValue = null, specifiedDoshamKey = null, doshamLabel = null,
                            sectKey = "";

                    if ((!Constants.regReligion.trim().isEmpty())) {
                        religionValue = Constants.regReligion;
                        if ((Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.RELIGION != null) && (Constants.epModel.MEMBERINFO.RELIGION.DISPTYPE != null)) {
                            religionDisplay = Constants.epModel.MEMBERINFO.RELIGION.DISPTYPE;
                        }
                    } else if (Constants.epModel.MEMBERINFO.RELIGION != null) {
                        religionValue = Constants.epModel.MEMBERINFO.RELIGION.VALUE;
                        religionDisplay = Constants.epModel.MEMBERINFO.RELIGION.DISPTYPE;
                        Constants.regReligionKey = Constants.epModel.MEMBERINFO.RELIGION.KEY;

                    }
                    if (((Constants.regDenomination != null && !Constants.regDenomination.trim().isEmpty()))) {
                        denominationValue = Constants.regDenomination;

                        if ((Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.DENOMINATION != null) && (Constants.epModel.MEMBERINFO.DENOMINATION.DISPTYPE != null)) {
                            denominationDisplay = Constants.epModel.MEMBERINFO.DENOMINATION.DISPTYPE;
                        }
                    } else if (Constants.epModel.MEMBERINFO.DENOMINATION != null) {
                        denominationValue = Constants.epModel.MEMBERINFO.DENOMINATION.VALUE;
                        denominationDisplay = Constants.epModel.MEMBERINFO.DENOMINATION.DISPTYPE;
                        Constants.regDenominationKey = Constants.epModel.MEMBERINFO.DENOMINATION.KEY;
                    }
                    if (((!Constants.regCaste.trim().isEmpty()))) {
                        casteDivisionValue = Constants.regCaste;
                        if ((Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.DIVISION != null) && (Constants.epModel.MEMBERINFO.DIVISION.DISPTYPE != null)) {
                            casteDivisionDisplay = Constants.epModel.MEMBERINFO.DIVISION.DISPTYPE;
                        } else {
                            if ((Constants.regCasteKey != null) && (!Constants.regCasteKey.isEmpty())) {
                                casteDivisionDisplay = "1";
                            }
                        }

                    } else if (Constants.epModel.MEMBERINFO.DIVISION != null) {
                        casteDivisionValue = Constants.epModel.MEMBERINFO.DIVISION.VALUE;
                        casteDivisionDisplay = Constants.epModel.MEMBERINFO.DIVISION.DISPTYPE;
                        Constants.regCaste = Constants.epModel.MEMBERINFO.DIVISION.VALUE;
                        Constants.regCasteKey = Constants.epModel.MEMBERINFO.DIVISION.KEY;
                    }

                    if (Constants.epModel.MEMBERINFO.ETHNICITY != null) {
                        ethnicityValue = Constants.epModel.MEMBERINFO.ETHNICITY.VALUE;
                        ethnicityKey = Constants.epModel.MEMBERINFO.ETHNICITY.KEY;
                        Ethnicity_diplay = Constants.epModel.MEMBERINFO.ETHNICITY.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.DRESS_UP != null) {
                        dresscodeValue = Constants.epModel.MEMBERINFO.DRESS_UP.VALUE;
                        dresscodeKey = Constants.epModel.MEMBERINFO.DRESS_UP.KEY;
                        Dresscode_display = Constants.epModel.MEMBERINFO.DRESS_UP.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.READ_QURAN != null) {
                        quranValue = Constants.epModel.MEMBERINFO.READ_QURAN.VALUE;
                        quranKey = Constants.epModel.MEMBERINFO.READ_QURAN.KEY;
                        Readquran_display = Constants.epModel.MEMBERINFO.READ_QURAN.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.SECT != null) {
                        sectValue = Constants.epModel.MEMBERINFO.SECT.VALUE;
                        Sect_diplay = Constants.epModel.MEMBERINFO.SECT.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.SUB_SECT != null) {
                        subSectValue = Constants.epModel.MEMBERINFO.SUB_SECT.VALUE;
                        subSectDisplay = Constants.epModel.MEMBERINFO.SUB_SECT.DISPTYPE;
                    }

                    if (Constants.epModel.MEMBERINFO.DIOCESE != null) {
                        dioceseValue = Constants.epModel.MEMBERINFO.DIOCESE.VALUE;
                        dioceseDisplay = Constants.epModel.MEMBERINFO.DIOCESE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.BRANCH != null) {
                        branchValue = Constants.epModel.MEMBERINFO.BRANCH.VALUE;
                        branchDisplay = Constants.epModel.MEMBERINFO.BRANCH.DISPTYPE;
                    }
                    if ((!Constants.regCaste.trim().isEmpty())) {
                        casteValue = Constants.regCaste;

                        if (Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.CASTE != null && Constants.epModel.MEMBERINFO.CASTE.DISPTYPE != null) {
                            casteDisplay = Constants.epModel.MEMBERINFO.CASTE.DISPTYPE;
                        }
                    } else if (Constants.epModel.MEMBERINFO.CASTE != null) {
                        casteValue = Constants.epModel.MEMBERINFO.CASTE.VALUE;
                        Constants.regCasteKey = Constants.epModel.MEMBERINFO.CASTE.KEY;
                        casteDisplay = Constants.epModel.MEMBERINFO.CASTE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.SUTHAJATAKAM != null) {
                        Suthajathakam_diplay = Constants.epModel.MEMBERINFO.SUTHAJATAKAM.DISPTYPE;
                    }
                    if ((!Constants.regCaste.trim().isEmpty())) {
                        casteDivisionValue = Constants.regCaste;
                    } else if (Constants.epModel.MEMBERINFO.CASTE_DIVISION != null) {
                        casteDivisionValue = Constants.epModel.MEMBERINFO.CASTE_DIVISION.VALUE;
                        casteDivisionDisplay = Constants.epModel.MEMBERINFO.CASTE_DIVISION.DISPTYPE;
                        Constants.regCaste = Constants.epModel.MEMBERINFO.CASTE_DIVISION.VALUE;
                        Constants.regCasteKey = Constants.epModel.MEMBERINFO.CASTE_DIVISION.KEY;
                    }
                    if ((!Constants.regSubCaste.trim().isEmpty())) {
                        subcasteValue = Constants.regSubCaste;

                        if (Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.SUBCASTE != null) {
                            if (Constants.epModel.MEMBERINFO.SUBCASTE.DISPLAYTYPE != null) {
                                subcasteDisplay = Constants.epModel.MEMBERINFO.SUBCASTE.DISPTYPE;
                            }

                        }
                        Sub_caste_key = Constants.regSubCasteKey;
                    } else if (Constants.epModel.MEMBERINFO.SUBCASTE != null) {
                        if (Constants.epModel.MEMBERINFO.SUBCASTE.DISPLAYTYPE.equalsIgnoreCase("1")) {
                            subcasteValue = Constants.epModel.MEMBERINFO.SUBCASTE.VALUE;
                            if (CommonUtilities.isGlobalMatrimonyExpectNepali()) {
                                subcasteDisplay = Constants.epModel.MEMBERINFO.SUBCASTE.DISPLAYTYPE;
                            } else {
                                subcasteDisplay = Constants.epModel.MEMBERINFO.SUBCASTE.DISPTYPE;
                            }
                            Sub_caste_key = Constants.epModel.MEMBERINFO.SUBCASTE.KEY;
                        }

                    }
                    if (EditProfileActivity.CASTE_EDIT_STATUS && !EditProfileActivity.SUBCASTE_EDIT_STATUS) {
                        Sub_caste_key = "";
                        subcasteValue = "";
                    } else if (EditProfileActivity.CASTE_EDIT_STATUS && (EditProfileActivity.SUBCASTE_EDIT_STATUS && Constants.regSubCaste.trim().isEmpty())) {
                        Sub_caste_key = "";
                        subcasteValue = "";
                    }


                    if (EditProfileActivity.RELIGION_EDIT_STATUS || EditProfileActivity.CASTE_EDIT_STATUS || EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                        if (EditProfileActivity.RELIGION_EDIT_STATUS) {
                            EditProfileActivity.RELIGION_EDITED = true;
                        }
                        if ((EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Sect") || EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Branch")) && EditProfileActivity.EDITCASTEMANDATORY.equalsIgnoreCase("1")) {//sect

                            if (!EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                                Constants.regDenomination = "";
                                Constants.regDenominationKey = "";
                                Sect_diplay = "1";
                                Division_key = "";
                                edit_edt_sect_value.setHint(null);
                                edit_edt_sect_value.setText("");
                                edit_edt_sect_value.setVisibility(View.VISIBLE);
                                edit_sect_layout.setVisibility(View.VISIBLE);
                                edit_sect_view.setVisibility(View.VISIBLE);

                                edit_tv_sect_value.setText(EditProfileActivity.EDITCASTELABEL);

                                edit_edt_denomination_value.setHint(null);
                                edit_edt_denomination_value.setText("");
                                edit_edt_denomination_value.setVisibility(View.GONE);
                                edit_denomination_layout.setVisibility(View.GONE);
                                edit_denomination_view.setVisibility(View.GONE);
                                sectValue = "";
                            } else {
                                Sect_diplay = "1";
                                Division_key = Constants.regDenominationKey;
                                edit_edt_denomination_value.setHint(null);
                                edit_edt_denomination_value.setText("");
                                edit_edt_denomination_value.setVisibility(View.GONE);
                                edit_denomination_layout.setVisibility(View.GONE);
                                edit_denomination_view.setVisibility(View.GONE);
                            }
                            denominationDisplay = null;

                        } else {
                            if (!EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("1") && !EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("3")) {
                                Sect_diplay = null;
                            }
                            Division_key = "";
                            edit_edt_sect_value.setVisibility(View.GONE);
                            edit_sect_layout.setVisibility(View.GONE);
                            edit_sect_view.setVisibility(View.GONE);
                        }

                        if (EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Denomination") && EditProfileActivity.EDITCASTEMANDATORY.equalsIgnoreCase("1")) {//DENOMINATION
                            if (!EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                                Constants.regDenomination = "";
                                Constants.regDenominationKey = "";

                                if ((Constants.epModel != null && Constants.epModel.MEMBERINFO != null) && (Constants.epModel.MEMBERINFO.CASTE != null) && (Constants.epModel.MEMBERINFO.CASTE.DISPTYPE != null)) {
                                    EditprofileModel.SUBCASTE subcaste = Constants.epModel.MEMBERINFO.SUBCASTE;
                                    casteDisplay = "";
                                }
                                edit_edt_denomination_value.setHint(null);
                                edit_edt_denomination_value.setText("");
                                edit_edt_denomination_value.setVisibility(View.VISIBLE);
                                edit_denomination_layout.setVisibility(View.VISIBLE);
                                edit_denomination_view.setVisibility(View.VISIBLE);
                                Sect_diplay = null;
                                Division_key = "";
                                edit_edt_sect_value.setVisibility(View.GONE);
                                edit_sect_layout.setVisibility(View.GONE);
                                edit_sect_view.setVisibility(View.GONE);
                                denominationDisplay = "1";
                                denominationValue = "";

                            } else {
                                if (!EditProfileActivity.DENOMINATION_EDIT_STATUS && EditProfileActivity.EDITDENOMINATIONDISPLAY.equalsIgnoreCase("2") && !EditProfileActivity.DIVISION_EDIT_STATUS) {
                                    Constants.regDenomination = "";
                                    Constants.regDenominationKey = "";
                                    Sect_diplay = null;
                                    Division_key = "";

                                    edit_edt_sect_value.setVisibility(View.GONE);
                                    edit_sect_layout.setVisibility(View.GONE);
                                    edit_sect_view.setVisibility(View.GONE);

                                    Constants.regCasteKey = "";
                                    Constants.regCaste = "";

                                    edit_edt_caste_division_value.setHint(null);
                                    edit_edt_caste_division_value.setHint(null);

                                    edit_edt_caste_division_value.setVisibility(View.VISIBLE);
                                    edit_caste_division_layout.setVisibility(View.VISIBLE);
                                    edit_caste_division_view.setVisibility(View.VISIBLE);
                                    casteDivisionDisplay = "1";
                                    casteDivisionValue = "";
                                } else {
                                    denominationDisplay = "1";
                                }
                            }
                        } else if (!EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Sect") && !EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Branch") && !EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("1") && !EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("3")) {//Denomination
                            Constants.regDenomination = "";
                            Constants.regDenominationKey = "";
                            Sect_diplay = null;
                            Division_key = "";
                            edit_edt_sect_value.setVisibility(View.GONE);
                            edit_sect_layout.setVisibility(View.GONE);
                            edit_sect_view.setVisibility(View.GONE);
                            Constants.regDenomination = "";
                            Constants.regDenominationKey = "";
                            edit_edt_denomination_value.setHint(null);
                            edit_edt_denomination_value.setText("");
                            edit_edt_denomination_value.setVisibility(View.GONE);
                            edit_denomination_layout.setVisibility(View.GONE);
                            edit_denomination_view.setVisibility(View.GONE);
                            denominationDisplay = null;
                        }

                        if (((EditProfileActivity.EDITDIVISIONLABEL.equalsIgnoreCase("Caste") || EditProfileActivity.EDITDIVISIONLABEL.equalsIgnoreCase("Division")) && EditProfileActivity.EDITDIVISIONMANDATORY.equalsIgnoreCase("1") && EditProfileActivity.EDITDIVISIONFEATURE.equalsIgnoreCase("1"))) {


                            if (EditProfileActivity.DIVISION_EDIT_STATUS || EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("3")) {

                                if (EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("3")) {
                                    casteDivisionDisplay = null;
                                    casteDivisionValue = "";
                                    edit_edt_caste_division_value.setHint(null);
                                    edit_edt_caste_division_value.setHint(null);
                                    edit_edt_caste_division_value.setVisibility(View.GONE);
                                    edit_caste_division_layout.setVisibility(View.GONE);
                                    edit_caste_division_view.setVisibility(View.GONE);

                                } else {
                                    casteDivisionDisplay = "1";
                                }

                            } else {
                                Constants.regCasteKey = "";
                                Constants.regCaste = "";
                                casteDivisionDisplay = "1";

                                edit_edt_caste_division_value.setHint(null);
                                edit_edt_caste_division_value.setHint(null);

                                edit_edt_caste_division_value.setVisibility(View.VISIBLE);
                                edit_caste_division_layout.setVisibility(View.VISIBLE);
                                edit_caste_division_view.setVisibility(View.VISIBLE);
                                casteDivisionValue = "";
                            }
                        } else {
                            if ((!EditProfileActivity.DENOMINATION_EDIT_STATUS && EditProfileActivity.EDITDENOMINATIONDISPLAY.equalsIgnoreCase("2") || EditProfileActivity.CASTE_EDIT_STATUS || EditProfileActivity.EDITCASTEDISPLAY.equalsIgnoreCase("1")) || EditProfileActivity.RELIGION_EDIT_STATUS) {
                                if (!(EditProfileActivity.EDITDIVISIONMANDATORY.equalsIgnoreCase("1") || EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("2") || EditProfileActivity.EDITDIVISIONLABEL.equalsIgnoreCase("Division") || CommonUtilities.getInstance().isMatrimonialApp() == 1)) {
                                    edit_edt_caste_division_value.setVisibility(View.GONE);
                                    edit_caste_division_layout.setVisibility(View.GONE);
                                    edit_caste_division_view.setVisibility(View.GONE);
                                    casteDivisionDisplay = null;
                                    casteDivisionValue = "";
                                }
                            } else {
                                Constants.regCasteKey = "";
                                Constants.regCaste = "";
                                Sub_caste_key = null;
                                edit_edt_caste_division_value.setVisibility(View.GONE);
                                edit_caste_division_layout.setVisibility(View.GONE);
                                edit_caste_division_view.setVisibility(View.GONE);
                                casteDivisionDisplay = null;
                                casteDivisionValue = "";
                            }
                        }

                        if (EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Caste") && EditProfileActivity.EDITCASTEMANDATORY.equalsIgnoreCase("1") && EditProfileActivity.EDITCASTEFEATURE.equalsIgnoreCase("1")) {
                            if (!EditProfileActivity.CASTE_EDIT_STATUS && EditProfileActivity.EDITCASTEDISPLAY.equalsIgnoreCase("1") && !Constants.regCasteKey.isEmpty()) {

                                Constants.regCasteKey = "";
                                Constants.regCaste = "";
                                if (Constants.epModel != null && Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.CASTE != null && Constants.epModel.MEMBERINFO.CASTE.VALUE != null) {
                                    Constants.epModel.MEMBERINFO.CASTE.VALUE = "";
                                }

                                edit_edt_caste_value.setVisibility(View.VISIBLE);
                                edit_caste_layout.setVisibility(View.VISIBLE);
                                edit_caste_view.setVisibility(View.VISIBLE);

                                edit_edt_caste_value.setText("");
                                edit_edt_caste_value.setHint(null);
                                edit_edt_caste_value.setFocusable(false);
                                edit_edt_caste_value.setFocusableInTouchMode(false);
                                edit_edt_caste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                                casteValue = "";
                            } else if (!EditProfileActivity.CASTE_EDIT_STATUS && EditProfileActivity.EDITCASTEDISPLAY.equalsIgnoreCase("2") && !EditProfileActivity.SUBCASTE_EDIT_STATUS) {
                                edit_caste_layout.setVisibility(View.GONE);
                                edit_edt_caste_value.setHint(null);
                                edit_edt_caste_value.setText("");
                                edit_edt_caste_value.setVisibility(View.GONE);
                                edit_caste_view.setVisibility(View.GONE);

                                Constants.regSubCasteKey = "";
                                Constants.regSubCaste = "";
                                Sub_caste_key = "";
                                edit_edt_subcaste_value.setHint(null);
                                edit_edt_subcaste_value.setVisibility(View.VISIBLE);
                                edit_subcaste_layout.setVisibility(View.VISIBLE);
                                edit_subcaste_view.setVisibility(View.VISIBLE);
                                subcasteValue = "";
                                casteValue = "";
                            } else if (!EditProfileActivity.CASTE_EDIT_STATUS && EditProfileActivity.EDITCASTEDISPLAY.equalsIgnoreCase("2")) {
                                edit_caste_layout.setVisibility(View.GONE);
                                edit_edt_caste_value.setHint(null);
                                edit_edt_caste_value.setText("");
                                edit_edt_caste_value.setVisibility(View.GONE);
                                edit_caste_view.setVisibility(View.GONE);
                                casteValue = "";
                            }

                            if (EditProfileActivity.EDITCASTEDISPLAY.equals("3")) {
                                edit_edt_caste_value.setVisibility(View.VISIBLE);
                                edit_caste_layout.setVisibility(View.VISIBLE);
                                edit_caste_view.setVisibility(View.VISIBLE);
                                edit_edt_caste_value.setText("");
                                edit_edt_caste_value.setHint(null);
                                edit_edt_caste_value.setOnClickListener(null);
                                edit_edt_caste_value.setFocusable(true);
                                edit_edt_caste_value.setFocusableInTouchMode(true);
                                edit_edt_caste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                                casteValue = "";
                                casteDisplay = null;
                            } else {
                                edit_edt_caste_value.setVisibility(View.VISIBLE);
                                edit_caste_layout.setVisibility(View.VISIBLE);
                                edit_caste_view.setVisibility(View.VISIBLE);
                                edit_edt_caste_value.setText("");
                                edit_edt_caste_value.setHint(null);
                                edit_edt_caste_value.setFocusable(false);
                                edit_edt_caste_value.setFocusableInTouchMode(false);
                                edit_edt_caste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);

                                casteDisplay = "1";
                            }

                        } else if (EditProfileActivity.DIVISION_EDIT_STATUS && EditProfileActivity.DENOMINATION_EDIT_STATUS && EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("1")) {
                            casteDisplay = null;
                        } else {
                            if (EditProfileActivity.RELIGION_EDIT_STATUS) {
                                Constants.regCasteKey = "";
                                Constants.regCaste = "";

                                edit_caste_layout.setVisibility(View.GONE);
                                edit_edt_caste_value.setHint(null);
                                edit_edt_caste_value.setText("");
                                edit_edt_caste_value.setVisibility(View.GONE);
                                edit_caste_view.setVisibility(View.GONE);
                                casteValue = "";
                                casteDisplay = null;
                            }

                        }

                        if (EditProfileActivity.EDITSUBCASTELABEL.equalsIgnoreCase("Subcaste") && EditProfileActivity.EDITSUBCASTEMANDATORY.equalsIgnoreCase("1") && EditProfileActivity.EDITSUBCASTEDISPLAY.equalsIgnoreCase("1") && (CommonUtilities.getInstance().isMatrimonialApp() != 1)) {

                            if (!EditProfileActivity.SUBCASTE_EDIT_STATUS) {
                                Constants.regSubCasteKey = "";
                                Constants.regSubCaste = "";
                                edit_edt_subcaste_value.setHint(null);
                                edit_edt_subcaste_value.setVisibility(View.VISIBLE);
                                edit_subcaste_layout.setVisibility(View.VISIBLE);
                                edit_subcaste_view.setVisibility(View.VISIBLE);
                                subcasteValue = "";
                            }
                        } else if (EditProfileActivity.CASTE_EDIT_STATUS || !EditProfileActivity.EDITCASTEDISPLAY.equalsIgnoreCase("2")) {
                            if ((!EditProfileActivity.CASTE_EDIT_STATUS && EditProfileActivity.EDITCASTEDISPLAY.equalsIgnoreCase("2")) || !EditProfileActivity.EDITSUBCASTEMANDATORY.equalsIgnoreCase("1")) {
                                if (!EditProfileActivity.EDITSUBCASTEMANDATORY.equalsIgnoreCase("1") || EditProfileActivity.EDITSUBCASTEMANDATORY.equalsIgnoreCase("0")) {

                                    Constants.regSubCasteKey = "";
                                    Constants.regSubCaste = "";
                                    Sub_caste_key = null;
                                    edit_subcaste_layout.setVisibility(View.GONE);
                                    edit_edt_subcaste_value.setHint(null);
                                    edit_edt_subcaste_value.setVisibility(View.GONE);
                                    edit_subcaste_view.setVisibility(View.GONE);
                                    subcasteValue = "";
                                }
                            } else {
                                Constants.regSubCasteKey = "";
                                Constants.regSubCaste = "";
                                Sub_caste_key = null;
                                edit_subcaste_layout.setVisibility(View.GONE);
                                edit_edt_subcaste_value.setHint(null);
                                edit_edt_subcaste_value.setVisibility(View.GONE);
                                edit_subcaste_view.setVisibility(View.GONE);
                                subcasteValue = "";
                            }
                        }
                    }

                    if (Constants.regCasteKey != null && Constants.regCasteKey.equalsIgnoreCase("9997")) {
                        if (edit_caste_division_layout.getVisibility() == View.VISIBLE) {
                            edit_edt_caste_other_label.setText(getResources().getString(R.string.other_division));
                        } else {
                            edit_edt_caste_other_label.setText(getResources().getString(R.string.other_caste));
                        }


                        edit_caste_other_layout.setVisibility(View.VISIBLE);
                        edit_edt_caste_other_value.setVisibility(View.VISIBLE);
                        edit_caste_other_view.setVisibility(View.VISIBLE);
                        edit_caste_division_layout.setVisibility(View.GONE);

                        Sub_caste_key = null;
                        edit_subcaste_layout.setVisibility(View.GONE);
                        edit_subcaste_view.setVisibility(View.GONE);


                        if (Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.DIVISION != null && Constants.epModel.MEMBERINFO.DIVISION.KEY != null && Constants.epModel.MEMBERINFO.DIVISION.KEY.equalsIgnoreCase("9997")) {
                            Constants.regOptionalCast = Constants.epModel.MEMBERINFO.DIVISION.VALUE;
                            edit_caste_division_layout.setVisibility(View.GONE);

                        }

                        edit_edt_caste_other_value.setText(Constants.regOptionalCast);
                        edit_edt_caste_other_value.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                Constants.regOptionalCast = s.toString().trim();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        subcasteValue = "";
                    } else {
                        Constants.regOptionalCast = "";
                        edit_caste_other_layout.setVisibility(View.GONE);
                        edit_edt_caste_other_value.setVisibility(View.GONE);
                        edit_caste_other_view.setVisibility(View.GONE);

                        if (Constants.regReligionKey.equalsIgnoreCase("2") || EditProfileActivity.DIVISION_EDIT_STATUS) {
                            edit_subcaste_layout.setVisibility(View.GONE);
                            edit_subcaste_view.setVisibility(View.GONE);
                            edit_edt_subcaste_value.setVisibility(View.GONE);
                        } else {
                            if (!EditProfileActivity.RELIGION_EDIT_STATUS && EditProfileActivity.EDITCASTEDISPLAY.equalsIgnoreCase("1") && CommonUtilities.getInstance().isMatrimonialApp() != 1) {
                                edit_subcaste_layout.setVisibility(View.VISIBLE);
                                edit_subcaste_view.setVisibility(View.VISIBLE);
                                edit_edt_subcaste_value.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                    if (Sub_caste_key != null && Sub_caste_key.equals("9997") && CommonUtilities.getInstance().isMatrimonialApp() != 1) {

                        edit_subcaste_other_layout.setVisibility(View.VISIBLE);
                        edit_edt_subcaste_other_value.setVisibility(View.VISIBLE);
                        edit_subcaste_other_view.setVisibility(View.VISIBLE);

                        if (subcasteValue != null && !subcasteValue.equalsIgnoreCase("Others")) {
                            EditProfileActivity.SUBCASTEEDITOPT = subcasteValue;
                        }
                        edit_edt_subcaste_other_value.setText(EditProfileActivity.SUBCASTEEDITOPT);
                        edit_edt_subcaste_other_value.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                EditProfileActivity.SUBCASTEEDITOPT = s.toString().trim();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    } else {
                        EditProfileActivity.SUBCASTEEDITOPT = "";
                        edit_subcaste_other_layout.setVisibility(View.GONE);
                        edit_edt_subcaste_other_value.setVisibility(View.GONE);
                        edit_subcaste_other_view.setVisibility(View.GONE);
                    }

                    if ((Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997") && !(edit_edt_sect_value.getText().toString().isEmpty())) || (Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997") && EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Sect"))) {
                        Constants.regCaste = "";
                        Constants.regCasteKey = "";
                        edit_sect_other_layout.setVisibility(View.VISIBLE);
                        edit_edt_sect_other_value.setVisibility(View.VISIBLE);

                        edit_edt_caste_division_other_value.setVisibility(View.VISIBLE);

                        edit_sect_other_view.setVisibility(View.VISIBLE);
                        edit_edt_caste_division_value.setVisibility(View.GONE);

                        if (Constants.epModel != null && Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.SECT != null && Constants.epModel.MEMBERINFO.SECT.KEY != null && Constants.epModel.MEMBERINFO.SECT.KEY.equalsIgnoreCase("9997")) {
                            EditProfileActivity.DENOMINATIONEDITOPT = denominationValue;
                        }
                        edit_edt_sect_other_value.setText(EditProfileActivity.DENOMINATIONEDITOPT);

                        edit_edt_sect_other_value.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                EditProfileActivity.DENOMINATIONEDITOPT = s.toString().trim();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        casteDivisionDisplay = null;
                    } else {
                        EditProfileActivity.DENOMINATIONEDITOPT = "";
                        edit_edt_sect_other_value.setVisibility(View.GONE);
                        edit_sect_other_layout.setVisibility(View.GONE);
                        edit_sect_other_view.setVisibility(View.GONE);
                    }


                    if (Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997") && !(edit_edt_sect_value.getText().toString().isEmpty())) {
                        Constants.regCaste = "";
                        Constants.regCasteKey = "";
                        edit_edt_caste_division_other_value.setVisibility(View.VISIBLE);
                        edit_edt_caste_division_value.setVisibility(View.GONE);
                        if (Constants.epModel != null && Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.CASTE_DIVISION != null && Constants.epModel.MEMBERINFO.CASTE_DIVISION.KEY != null && Constants.epModel.MEMBERINFO.CASTE_DIVISION.KEY.equalsIgnoreCase("9997")) {
                            EditProfileActivity.DIVISIONEDITOPT = Constants.epModel.MEMBERINFO.CASTE_DIVISION.VALUE;
                        }

                        edit_edt_caste_division_other_value.setText(EditProfileActivity.DIVISIONEDITOPT);

                        edit_edt_caste_division_other_value.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                EditProfileActivity.DIVISIONEDITOPT = s.toString().trim();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    } else {
                        EditProfileActivity.DIVISIONEDITOPT = "";
                        edit_edt_caste_division_other_value.setVisibility(View.GONE);
                        edit_edt_caste_division_value.setVisibility(View.VISIBLE);
                    }


                    if ((Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997") && !(edit_edt_denomination_value.getText().toString().isEmpty())) || (Constants.regDenominationKey != null && Constants.regDenominationKey.equals("9997") && EditProfileActivity.EDITCASTELABEL.equalsIgnoreCase("Denomination"))) {
                        Constants.regCaste = "";
                        Constants.regCasteKey = "";
                        if (EditProfileActivity.EDITDIVISIONDISPLAY.equalsIgnoreCase("3")) {
                            edit_edt_caste_other_value.setText("");
                            edit_edt_caste_other_value.setVisibility(View.GONE);
                            edit_caste_other_layout.setVisibility(View.GONE);
                            edit_caste_other_view.setVisibility(View.GONE);
                        } else {
                            edit_edt_caste_other_value.setText("");
                            edit_edt_caste_other_value.setVisibility(View.VISIBLE);
                            edit_caste_other_layout.setVisibility(View.VISIBLE);
                            edit_caste_other_view.setVisibility(View.VISIBLE);
                        }
                        edit_caste_division_layout.setVisibility(View.GONE);

                        edit_denomination_other_layout.setVisibility(View.VISIBLE);
                        edit_edt_denomination_other_value.setVisibility(View.VISIBLE);

                        edit_denomination_other_view.setVisibility(View.VISIBLE);
                        edit_edt_denomination_other_value.setText(EditProfileActivity.DENOMINATIONEDITOPT);

                        edit_edt_denomination_other_value.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                EditProfileActivity.DENOMINATIONEDITOPT = s.toString().trim();
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                        casteDivisionDisplay = null;
                    } else {
                        EditProfileActivity.DENOMINATIONEDITOPT = "";
                        edit_denomination_other_layout.setVisibility(View.GONE);
                        edit_edt_denomination_other_value.setVisibility(View.GONE);
                        edit_denomination_other_view.setVisibility(View.GONE);
                    }

                    if (Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES != null) {
                        religiousValuesValue = Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES.VALUE;
                        religiousValuesDisplay = Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES.DISPTYPE;
                        Constants.religiousValuesOldKey = Constants.epModel.MEMBERINFO.RELIGIOUS_VALUES.KEY;
                    }
                    if (Constants.epModel.MEMBERINFO.GOTHRAM != null) {
                        EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRAM.VALUE;
                        Gothram_display_type = Constants.epModel.MEMBERINFO.GOTHRAM.DISPLAYTYPE;
                        Gothram_diplay = Constants.epModel.MEMBERINFO.GOTHRAM.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.GOTHRA != null) {
                        if (!(EditProfileActivity.EditGothra).isEmpty()) {
                            edit_edt_gothra_value.setText(EditProfileActivity.EditGothra);
                        } else {
                            if (EditProfileActivity.EditGothra.isEmpty()) {
                                EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRA.VALUE;
                                Constants.gothraVal = EditProfileActivity.EditGothra;
                                edit_edt_gothra_value.setText(EditProfileActivity.EditGothra);
                            }

                        }
                        Gothra_display_type = Constants.epModel.MEMBERINFO.GOTHRA.DISPLAYTYPE;
                        Gothra_display = Constants.epModel.MEMBERINFO.GOTHRA.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.STAR != null) {
                        starValue = Constants.epModel.MEMBERINFO.STAR.VALUE;
                        starKey = Constants.epModel.MEMBERINFO.STAR.KEY;
                        Star_diplay = Constants.epModel.MEMBERINFO.STAR.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.RAASI != null) {
                        raasiValue = Constants.epModel.MEMBERINFO.RAASI.VALUE;
                        raasiKey = Constants.epModel.MEMBERINFO.RAASI.KEY;
                        Raasi_diplay = Constants.epModel.MEMBERINFO.RAASI.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERINFO.DHOSAM != null) {
                        if (Constants.doshamSuthajatakamVal.isEmpty()) {
                            doshamValue = Constants.epModel.MEMBERINFO.DHOSAM.VALUE;
                            EditProfileActivity.EditDoshamKeyVal = Constants.epModel.MEMBERINFO.DHOSAM.KEY;
                            doshamKey = EditProfileActivity.EditDoshamKeyVal;
                        } else {
                            doshamValue = Constants.doshamSuthajatakamVal;
                            doshamKey = Constants.doshamSuthajatakamKey;
                        }
                        Dosham_diplay = Constants.epModel.MEMBERINFO.DHOSAM.DISPTYPE;
                    }


                    if (Constants.epModel.MEMBERINFO.MOTHERTONGUE != null) {
                        if (Constants.motherToungeKey.isEmpty()) {
                            Constants.motherToungeKey = Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY;
                        }

                        if (Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY != null && Constants.regMotherTongueKey.isEmpty()) {
                            Constants.regMotherTongueKey = Constants.epModel.MEMBERINFO.MOTHERTONGUE.KEY;
                        }


                    }

                    if (doshamValue != null && !doshamValue.isEmpty()) {

                        if (doshamValue.contains("Chevvai Dosham -")) {
                            doshamValue = doshamValue.replace("Chevvai Dosham -", "");
                        } else if (doshamValue.contains("Manglik -")) {
                            doshamValue = doshamValue.replace("Manglik -", "");
                        } else if (doshamValue.contains("Dosham -")) {
                            doshamValue = doshamValue.replace("Dosham -", "");
                        }
                        String trimmedString = doshamValue.trim();

                        if (trimmedString.equalsIgnoreCase("Yes")) {
                            doshamKey = "1";
                        } else if (trimmedString.equalsIgnoreCase("No")) {
                            doshamKey = "2";
                        } else if (trimmedString.equalsIgnoreCase("Don't Know")) {
                            doshamKey = "3";
                        } else {
                            doshamKey = doshamValue;
                        }
                    }

                    if (Constants.epModel.MEMBERINFO.SPECIFIED_DHOSAM != null) {

                        if (Constants.specifiedDoshamVal.isEmpty()) {
                            specifiedDoshamValue = Constants.epModel.MEMBERINFO.SPECIFIED_DHOSAM.VALUE;
                        } else {
                            specifiedDoshamValue = Constants.specifiedDoshamVal;
                        }
                        if (specifiedDoshamValue != null && !specifiedDoshamValue.isEmpty()) {

                            if (specifiedDoshamValue.contains("Dosham -")) {
                                specifiedDoshamValue = specifiedDoshamValue.replace("Dosham -", "");
                            } else if (specifiedDoshamValue.contains("Manglik -")) {
                                specifiedDoshamValue = specifiedDoshamValue.replace("Manglik -", "");
                            }

                        }
                        if (Constants.specifiedDoshamKeyVal != null) {
                            if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                specifiedDoshamKey = Constants.epModel.MEMBERINFO.SPECIFIED_DHOSAM.KEY;
                            } else {
                                specifiedDoshamKey = Constants.specifiedDoshamKeyVal;
                            }
                        }
                    }

                    if (Constants.epModel.MEMBERINFO.SUTHAJATAKAM != null) {
                        if (Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY != null) {
                            varDhosamLabelDisplay = "Suddhajadhagam";
                        } else {
                            varDhosamLabelDisplay = "Dosham";
                        }
                        doshamLabel = varDhosamLabelDisplay;
                    }

                    if ((varDhosamLabelDisplay != null) && (!varDhosamLabelDisplay.isEmpty())) {
                        if (varDhosamLabelDisplay.equalsIgnoreCase("Suddhajadhagam")) {
                            if ((Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY != null) && (Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY.equalsIgnoreCase("2"))) {
                                edit_manglik_layout.setVisibility(View.VISIBLE);
                            } else {
                                edit_manglik_layout.setVisibility(View.GONE);
                            }
                            if (Constants.doshamSuthajatakamVal.isEmpty()) {
                                doshamValue = Constants.epModel.MEMBERINFO.SUTHAJATAKAM.VALUE;
                                doshamKey = Constants.epModel.MEMBERINFO.SUTHAJATAKAM.KEY;
                            } else {
                                doshamValue = Constants.doshamSuthajatakamVal;
                                doshamKey = Constants.doshamSuthajatakamKey;
                            }

                            varDhosamLabelDisplay = "Suddha jadhagam";

                        }
                    }

                    if ((Sub_caste_key != null) && (!Sub_caste_key.isEmpty())) {
                        Integer.parseInt(Sub_caste_key);
                    }
                    if (Dosham_diplay != null && Integer.parseInt(Dosham_diplay) == 1) {
                        if (Constants.specifiedDoshamKeyVal != null) {
                            if (varDhosamLabelDisplay != null) {
                                if (!Constants.specifiedDoshamKeyVal.isEmpty() && varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam") && doshamKey.equalsIgnoreCase("2")) {
                                    if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                        Constants.specifiedDoshamKeyVal = specifiedDoshamKey;
                                    } else if (!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                        specifiedDoshamKey = Constants.specifiedDoshamKeyVal;
                                    }

                                } else if (doshamKey.equalsIgnoreCase("1") && !varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam")) {
                                    if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                        Constants.specifiedDoshamKeyVal = specifiedDoshamKey;
                                    } else if (!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                        specifiedDoshamKey = Constants.specifiedDoshamKeyVal;
                                    }

                                } else if (Constants.specifiedDoshamKeyVal.isEmpty() && (varDhosamLabelDisplay != null) && varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam")) {
                                    if (Constants.specifiedDoshamKeyVal.isEmpty()) {
                                        Constants.specifiedDoshamKeyVal = specifiedDoshamKey;
                                    } else if (!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                        specifiedDoshamKey = Constants.specifiedDoshamKeyVal;
                                    }

                                }
                            } else {
                                Constants.specifiedDoshamKeyVal = "";
                            }


                        }

                        edit_dhosam_layout.setVisibility(View.VISIBLE);
                        edit_dhosam_view.setVisibility(View.VISIBLE);
                        edit_txt_dhosam_key.setText(doshamLabel == null ? "Dosham" : doshamLabel);

                        if (!Constants.doshamSuthajatakamVal.isEmpty()) {
                            edit_txt_dhosam_value.setText(Constants.doshamSuthajatakamVal);
                        } else {
                            Constants.doshamSuthajatakamVal = doshamValue;
                            Constants.doshamSuthajatakamKey = doshamKey;
                            edit_txt_dhosam_value.setText(Constants.doshamSuthajatakamVal);
                        }

                        if (Constants.specifiedDoshamKeyVal != null) {

                            if (!Constants.specifiedDoshamKeyVal.isEmpty()) {
                                edit_manglik_layout.setVisibility(View.VISIBLE);

                                if (!Constants.specifiedDoshamVal.isEmpty()) {
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                } else {
                                    Constants.specifiedDoshamVal = specifiedDoshamValue;
                                    Constants.specifiedDoshamKeyVal = specifiedDoshamKey;
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                }

                            }
                            if (varDhosamLabelDisplay != null) {
                                if (varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam") && (doshamKey.equalsIgnoreCase("1") || doshamKey.equalsIgnoreCase("3"))) {
                                    edit_manglik_layout.setVisibility(View.GONE);
                                } else {
                                    edit_manglik_layout.setVisibility(View.VISIBLE);

                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);

                                }
                            } else if (doshamKey.equalsIgnoreCase("1")) {
                                edit_manglik_layout.setVisibility(View.VISIBLE);

                                if (!Constants.specifiedDoshamVal.isEmpty()) {
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                } else {
                                    Constants.specifiedDoshamVal = specifiedDoshamValue;
                                    Constants.specifiedDoshamKeyVal = specifiedDoshamKey;
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                }
                            }
                        }
                        if (varDhosamLabelDisplay != null) {
                            if (varDhosamLabelDisplay.equalsIgnoreCase("Suddha jadhagam") && (doshamKey.equalsIgnoreCase("1") || doshamKey.equalsIgnoreCase("3"))) {
                                edit_manglik_layout.setVisibility(View.GONE);
                            } else {
                                edit_manglik_layout.setVisibility(View.VISIBLE);

                                edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);

                            }
                        } else if (doshamKey.equalsIgnoreCase("1")) {
                            edit_manglik_layout.setVisibility(View.VISIBLE);

                            if (Constants.specifiedDoshamVal != null) {

                                if (!Constants.specifiedDoshamVal.isEmpty()) {
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                } else {
                                    Constants.specifiedDoshamVal = specifiedDoshamValue;
                                    Constants.specifiedDoshamKeyVal = specifiedDoshamKey;
                                    edit_txt_manglik_value.setText(Constants.specifiedDoshamVal);
                                }

                            }
                        } else {
                            edit_manglik_layout.setVisibility(View.GONE);
                        }
                    }

                    if (EditProfileActivity.DENOMINATION_EDIT_STATUS && !EditProfileActivity.DIVISION_EDIT_STATUS) {

                        Constants.regCasteKey = "";
                        Constants.regCaste = "";
                        edit_edt_caste_division_value.setHint(null);
                        if (!Constants.regDenominationKey.equalsIgnoreCase("9997")) {
                            edit_caste_other_layout.setVisibility(View.GONE);
                        }
                        casteDivisionValue = "";
                    }

                    if (religionDisplay != null && Integer.parseInt(religionDisplay) == 1) {
                        edit_religion_layout.setVisibility(View.VISIBLE);
                        edit_religion_view.setVisibility(View.VISIBLE);

                        if (!Constants.regReligion.isEmpty()) {
                            edit_edt_religion_value.setText(Constants.regReligion);
                        } else {
                            Constants.regReligion = religionValue;
                            edit_edt_religion_value.setText(religionValue);
                        }
                    }
                    if ((denominationDisplay != null) && (Integer.parseInt(denominationDisplay) == 1)) {
                        edit_denomination_layout.setVisibility(View.VISIBLE);
                        edit_denomination_view.setVisibility(View.VISIBLE);
                        edit_edt_denomination_value.setText(denominationValue);
                    }

                    if (Ethnicity_diplay != null && Integer.parseInt(Ethnicity_diplay) == 1) {
                        edit_ethinicity_layout.setVisibility(View.VISIBLE);
                        edit_ethinicity_view.setVisibility(View.VISIBLE);
                        if (!Constants.ethinicityVal.isEmpty()) {
                            edit_txt_ethinicity_value.setText(Constants.ethinicityVal);
                        } else {
                            Constants.ethinicityVal = ethnicityValue;
                            Constants.ethinicityKey = ethnicityKey;
                            edit_txt_ethinicity_value.setText(Constants.ethinicityVal);
                        }
                    }

                    if (Dresscode_display != null && Integer.parseInt(Dresscode_display) == 1 && Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        edit_dresscode_layout.setVisibility(View.VISIBLE);
                        edit_dresscode_view.setVisibility(View.VISIBLE);
                        if (!Constants.dresscodeVal.isEmpty()) {
                            edit_txt_dresscode_value.setText(Constants.dresscodeVal);
                        } else {
                            Constants.dresscodeVal = dresscodeValue;
                            Constants.dresscodeyKey = dresscodeKey;
                            edit_txt_dresscode_value.setText(Constants.dresscodeVal);
                        }
                    }

                    if (Readquran_display != null && Integer.parseInt(Readquran_display) == 1) {
                        edit_readquran_layout.setVisibility(View.VISIBLE);
                        edit_readquran_view.setVisibility(View.VISIBLE);
                        if (!Constants.readquranVal.isEmpty()) {
                            edit_txt_readquran_value.setText(Constants.readquranVal);
                        } else {
                            Constants.readquranVal = quranValue;
                            Constants.readquranKey = quranKey;
                            edit_txt_readquran_value.setText(Constants.readquranVal);
                        }
                    }

                    if ((casteDisplay != null) && !casteDisplay.isEmpty() && casteValue != null && !casteValue.isEmpty() && (Integer.parseInt(casteDisplay) == 1 || Integer.parseInt(casteDisplay) == 3)) {
                        if ((isFirstSetCaste || !isFirstSetCaste && Constants.regReligionKey.equalsIgnoreCase("1")) && edit_caste_layout.getVisibility() == View.GONE) {
                            edit_caste_layout.setVisibility(View.VISIBLE);
                            edit_caste_view.setVisibility(View.VISIBLE);
                            if (Integer.parseInt(casteDisplay) == 3) {
                                edit_edt_caste_value.setOnClickListener(null);
                                edit_edt_caste_value.setFocusable(true);
                                edit_edt_caste_value.setFocusableInTouchMode(true);
                                edit_edt_caste_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                        }

                        if (isFirstSetCaste) {
                            edit_edt_caste_value.setText(casteValue);
                        }
                    }

                    if (isFirstSetCaste) {
                        if (Constants.regReligionKey.equalsIgnoreCase("1")) {
                            caste_label = context.getResources().getString(R.string.CASTE);
                        } else if (Constants.regReligionKey.equalsIgnoreCase("7")) {
                            caste_label = context.getResources().getString(R.string.BRANCH);
                        } else if (Constants.regReligionKey.equalsIgnoreCase("3")) {
                            caste_label = context.getResources().getString(R.string.DENOMINATION);
                        } else if (Constants.regReligionKey.equalsIgnoreCase("6")) {
                            caste_label = context.getResources().getString(R.string.BRANCH);
                        } else {
                            caste_label = context.getResources().getString(R.string.SECT);
                        }
                        if (!(caste_label.isEmpty())) {
                            edit_tv_caste_label.setText(caste_label);
                        }
                    } else {
                        edit_tv_caste_label.setText(context.getResources().getString(R.string.CASTE));
                    }

                    if (Sect_diplay != null && Integer.parseInt(Sect_diplay) == 1) {
                        edit_sect_layout.setVisibility(View.VISIBLE);
                        edit_sect_view.setVisibility(View.VISIBLE);
                        edit_edt_sect_value.setVisibility(View.VISIBLE);

                        if ((Constants.regDenomination != null) && (!Constants.regDenomination.isEmpty())) {
                            edit_edt_sect_value.setText(Constants.regDenomination);
                            Division_key = Constants.regDenominationKey;
                        } else {
                            Constants.regDenomination = sectValue;
                            if (Constants.epModel.MEMBERINFO != null && Constants.epModel.MEMBERINFO.SECT != null && Constants.epModel.MEMBERINFO.SECT.KEY != null) {
                                sectKey = Constants.epModel.MEMBERINFO.SECT.KEY;
                            }
                            Constants.regDenominationKey = sectKey;
                            Division_key = sectKey;

                            edit_edt_sect_value.setText(Constants.regDenomination);
                        }

                        edit_subcaste_layout.setVisibility(View.GONE);
                        edit_subcaste_view.setVisibility(View.GONE);
                        edit_edt_subcaste_value.setVisibility(View.GONE);
                    }

                    if ((subSectDisplay != null) && (!subSectDisplay.isEmpty()) && "1".equals(Sect_diplay)) {
                        edit_sub_sect_layout.setVisibility(View.VISIBLE);
                        edit_sub_sect_view.setVisibility(View.VISIBLE);
                        edit_edt_sub_sect_value.setText(subSectValue);
                    }

                    if (casteDivisionDisplay != null && Integer.parseInt(casteDivisionDisplay) == 1) {
                        edit_caste_division_layout.setVisibility(View.VISIBLE);
                        edit_caste_division_view.setVisibility(View.VISIBLE);
                        edit_edt_caste_division_value.setText(casteDivisionValue);
                    }

                    if (branchDisplay != null && Integer.parseInt(branchDisplay) == 1) {
                        edit_branch_layout.setVisibility(View.VISIBLE);
                        edit_branch_view.setVisibility(View.VISIBLE);
                        edit_edt_branch_value.setText(branchValue);
                    }

                    if (dioceseDisplay != null && Integer.parseInt(dioceseDisplay) == 1) {
                        edit_diocese_layout.setVisibility(View.VISIBLE);
                        edit_diocese_view.setVisibility(View.VISIBLE);
                        edit_edt_diocese_value.setText(dioceseValue);
                    }

                    edit_subcaste_layout.setVisibility(View.GONE);

                    if (religiousValuesDisplay != null && Integer.parseInt(religiousValuesDisplay) == 1) {

                        edit_religious_values_layout.setVisibility(View.VISIBLE);
                        edit_religious_values_view.setVisibility(View.VISIBLE);
                        if (!Constants.religiousValuesVal.isEmpty()) {
                            edit_txt_religious_values_value.setText(Constants.religiousValuesVal);
                        } else {
                            Constants.religiousValuesVal = religiousValuesValue;
                            edit_txt_religious_values_value.setText(religiousValuesValue);
                        }
                    }


                    if (Gothra_display != null && Integer.parseInt(Gothra_display) == 1) {
                        if (Gothra_display_type != null && Integer.parseInt(Gothra_display_type) == 1) {

                            edit_gothram_layout.setVisibility(View.VISIBLE);
                            edit_gothram_view.setVisibility(View.VISIBLE);
                            if (!Constants.gothramVal.isEmpty()) {
                                edit_txt_gothram_value.setText(Constants.gothramVal);
                            } else {
                                Constants.gothramVal = EditProfileActivity.EditGothra;
                                edit_txt_gothram_value.setText(Constants.gothramVal);
                            }
                        } else {
                            edit_gothra_layout.setVisibility(View.VISIBLE);
                            edit_gothra_view.setVisibility(View.VISIBLE);
                            edit_txt_gothram_value.setVisibility(View.GONE);
                            if (!(EditProfileActivity.EditGothra).isEmpty()) {
                                edit_edt_gothra_value.setText(EditProfileActivity.EditGothra);
                            } else {
                                if (EditProfileActivity.EditGothra.isEmpty()) {
                                    if (Constants.epModel.MEMBERINFO.GOTHRAM != null) {
                                        EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRAM.VALUE;
                                    }
                                    Constants.gothraVal = EditProfileActivity.EditGothra;
                                    edit_edt_gothra_value.setText(Constants.gothraVal);
                                }

                            }
                        }

                    }

                    if (Gothram_diplay != null && Integer.parseInt(Gothram_diplay) == 1) {
                        if (Gothram_display_type != null && Integer.parseInt(Gothram_display_type) == 1) {

                            edit_gothram_layout.setVisibility(View.VISIBLE);
                            edit_gothram_view.setVisibility(View.VISIBLE);
                            if (!Constants.gothramVal.isEmpty()) {
                                edit_txt_gothram_value.setText(Constants.gothramVal);
                            } else {
                                Constants.gothramVal = EditProfileActivity.EditGothra;
                                edit_txt_gothram_value.setText(Constants.gothramVal);
                            }
                        } else {
                            edit_gothra_layout.setVisibility(View.VISIBLE);
                            edit_gothra_view.setVisibility(View.VISIBLE);
                            edit_txt_gothram_value.setVisibility(View.GONE);
                            if (!(EditProfileActivity.EditGothra).isEmpty()) {
                                edit_edt_gothra_value.setText(EditProfileActivity.EditGothra);
                            } else {
                                if (EditProfileActivity.EditGothra.isEmpty()) {
                                    if (Constants.epModel.MEMBERINFO.GOTHRAM != null) {
                                        EditProfileActivity.EditGothra = Constants.epModel.MEMBERINFO.GOTHRAM.VALUE;
                                    }
                                    Constants.gothraVal = EditProfileActivity.EditGothra;
                                    edit_edt_gothra_value.setText(Constants.gothraVal);
                                }

                            }
                        }

                    }

                    if (Star_diplay != null && Integer.parseInt(Star_diplay) == 1) {

                        edit_star_layout.setVisibility(View.VISIBLE);
                        edit_star_view.setVisibility(View.VISIBLE);
                        if (!Constants.starVal.isEmpty()) {
                            edit_txt_star_value.setText(Constants.starVal);
                        } else {
                            Constants.starVal = starValue;
                            Constants.starKey = starKey;
                            edit_txt_star_value.setText(Constants.starVal);
                        }

                    }

                    if (Raasi_diplay != null && Integer.parseInt(Raasi_diplay) == 1) {
                        edit_raasi_layout.setVisibility(View.VISIBLE);
                        edit_raasi_view.setVisibility(View.VISIBLE);
                        if (!Constants.raasiVal.isEmpty()) {
                            edit_txt_raasi_value.setText(Constants.raasiVal);
                        } else {
                            Constants.raasiVal = raasiValue;
                            Constants.raasiKey = raasiKey;
                            edit_txt_raasi_value.setText(Constants.raasiVal);
                        }

                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_editreligious));
                edit_txt_star_value.setOnClickListener(this);
                edit_txt_raasi_value.setOnClickListener(this);
                edit_txt_gothram_value.setOnClickListener(this);
                edit_txt_dhosam_value.setOnClickListener(this);
                edit_edt_dosham_value.setOnClickListener(this);
                edit_txt_manglik_value.setOnClickListener(this);
                edit_txt_suthajatakam_value.setOnClickListener(this);
                edit_txt_religious_values_value.setOnClickListener(this);
                edit_txt_ethinicity_value.setOnClickListener(this);
                edit_txt_dresscode_value.setOnClickListener(this);
                edit_txt_readquran_value.setOnClickListener(this);
                edit_manglik_layout.setOnClickListener(this);
                break;
            case 2056: //For Professional Detials Tab
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.VISIBLE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                isworkingornot = (LinearLayout) rootView.findViewById(R.id.isworkingornot);
                edit_education_subcategory_layout = (LinearLayout) rootView.findViewById(R.id.edit_education_subcategory_layout);
                edit_txt_education_category_value = (TextView) rootView.findViewById(R.id.edit_txt_education_category_value);
                edit_txt_education_subcategory_value = (TextView) rootView.findViewById(R.id.edit_txt_education_subcategory_value);
                edit_txt_occupation_value = (TextView) rootView.findViewById(R.id.edit_txt_occupation_value);
                edit_txt_employed_in_value = (TextView) rootView.findViewById(R.id.edit_txt_employed_in_value);
                edit_txt_incometype_value = (TextView) rootView.findViewById(R.id.edit_txt_incometype_value);
                edit_txt_currency_value = (TextView) rootView.findViewById(R.id.edit_txt_currency_value);
                edit_edt_college_value = (EditText) rootView.findViewById(R.id.edit_edt_college_value);
                edit_edt_education_detail_value = (EditText) rootView.findViewById(R.id.edit_edt_education_detail_value);
                edit_edt_occupation_detail_value = (EditText) rootView.findViewById(R.id.edit_edt_occupation_detail_value);
                edit_edt_annual_income_value = (EditText) rootView.findViewById(R.id.edit_edt_annual_income_value);

                edit_education_subcategory_view = rootView.findViewById(R.id.edit_education_subcategory_view);
                edit_edt_annual_income_value.setOnClickListener(this);
                try {
                    if (!Constants.regEducation.isEmpty()) {
                        edit_txt_education_category_value.setText(Constants.regEducation);


                    } else {
                        if (Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY != null) {
                            Constants.regEducation = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.VALUE;
                            Constants.regEducationKey = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.KEY;
                            edit_txt_education_category_value.setText(Constants.regEducation);
                        }
                    }

                    if (Constants.epModel.MEMBERINFO.EDUCATION_DETAIL != null && !isFirstTimeSetEductionDetail) {


                        if (!Constants.editeducationdetail_temp.isEmpty()) {
                            edit_edt_education_detail_value.setText(Constants.editeducationdetail_temp);
                            addTexwatchListner(edit_edt_education_detail_value, Constants.editeducationdetail_temp);
                        } else {
                            edit_edt_education_detail_value.setText(Constants.epModel.MEMBERINFO.EDUCATION_DETAIL.VALUE);
                            addTexwatchListner(edit_edt_education_detail_value, Constants.epModel.MEMBERINFO.EDUCATION_DETAIL.VALUE);
                        }
                        Constants.editEducationdetail = Constants.epModel.MEMBERINFO.EDUCATION_DETAIL.VALUE;
                        isFirstTimeSetEductionDetail = true;

                    } else {
                        if (!TextUtils.isEmpty(isPreviousEducationKey) && !isPreviousEducationKey.equalsIgnoreCase(Constants.regEducationKey)) {
                            edit_edt_education_detail_value.setText("");
                        }

                    }
                    isPreviousEducationKey = Constants.regEducationKey;
                    if (!Constants.regEmployed.isEmpty()) {
                        edit_txt_employed_in_value.setText(Constants.regEmployed);
                    } else {
                        if (Constants.epModel.MEMBERINFO.EMPLOYED_IN != null) {
                            Constants.regEmployed = Constants.epModel.MEMBERINFO.EMPLOYED_IN.VALUE;
                            Constants.regEmployedKey = Constants.epModel.MEMBERINFO.EMPLOYED_IN.KEY;
                            edit_txt_employed_in_value.setText(Constants.regEmployed);
                        }
                    }


                    if (EditProfileActivity.ISEMPLOYEDIN_CLICKED) {
                        if (!isPreviousEmpolyedKey.equalsIgnoreCase(Constants.regEmployedKey)) {
                            edit_txt_occupation_value.setText("");
                            Constants.regOccupation = "";
                            Constants.regOccupationKey = "";
                            EditProfileActivity.ISEMPLOYEDIN_CLICKED = false;

                        }
                    } else {
                        if (!Constants.regOccupation.isEmpty()) {
                            edit_txt_occupation_value.setText(Constants.regOccupation);
                        } else {
                            if (Constants.epModel.MEMBERINFO.OCCUPATION != null) {
                                Constants.regOccupation = Constants.epModel.MEMBERINFO.OCCUPATION.VALUE;
                                Constants.regOccupationKey = Constants.epModel.MEMBERINFO.OCCUPATION.KEY;
                                edit_txt_occupation_value.setText(Constants.regOccupation);
                            }

                        }
                    }
                    isPreviousEmpolyedKey = Constants.regEmployedKey;

                    if (Constants.epModel.MEMBERINFO.OCCUPATION_DETAIL != null && !isFirstTimeSetOccupationDetail) {

                        if (!Constants.editoccupation_temp.isEmpty()) {
                            edit_edt_occupation_detail_value.setText(Constants.editoccupation_temp);
                            addTexwatchListner(edit_edt_occupation_detail_value, Constants.editoccupation_temp);
                        } else {
                            edit_edt_occupation_detail_value.setText(Constants.epModel.MEMBERINFO.OCCUPATION_DETAIL.VALUE);
                            Constants.editOccupationdetail = Constants.epModel.MEMBERINFO.OCCUPATION_DETAIL.VALUE;
                            addTexwatchListner(edit_edt_occupation_detail_value, Constants.editOccupationdetail);
                        }


                        isFirstTimeSetOccupationDetail = true;
                    } else {
                        if (!TextUtils.isEmpty(isPreviousOccupationKey) && !isPreviousOccupationKey.equalsIgnoreCase(Constants.regOccupationKey)) {
                            edit_edt_occupation_detail_value.setText("");
                            Constants.editoccupation_temp = "";
                        }

                    }
                    isPreviousOccupationKey = Constants.regOccupationKey;


                    if (Constants.epModel.MEMBERINFO.INCOME_TYPE != null) {
                        Constants.incomeTypeVal = Constants.epModel.MEMBERINFO.INCOME_TYPE.VALUE;
                        Constants.incomeTypeKeyOld = Constants.epModel.MEMBERINFO.INCOME_TYPE.KEY;
                        edit_txt_incometype_value.setText(Constants.incomeTypeVal);
                    }
                    if (!Constants.currencyTypeVal.isEmpty()) {
                        edit_txt_currency_value.setText(Constants.currencyTypeVal);
                    } else {
                        if (Constants.epModel.MEMBERINFO.INCOME_CURRENCY != null && Constants.epModel.MEMBERINFO.INCOME_CURRENCY.VALUE != null && !Constants.epModel.MEMBERINFO.INCOME_CURRENCY.VALUE.isEmpty()) {
                            Constants.currencyTypeVal = Constants.epModel.MEMBERINFO.INCOME_CURRENCY.VALUE;
                            Constants.currencyTypeKeyOld = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.KEY;
                            edit_txt_currency_value.setText(Constants.currencyTypeVal);
                        }
                    }


                    isPreviousCurrency = Constants.currencyTypeVal;
                    if (Constants.epModel.MEMBERINFO.ANNUAL_INCOME != null) {
                        if (!Constants.editAnnualincomedetail.isEmpty() && isAnnualIncomeEditable()) {

                            if (!TextUtils.isEmpty(isPreviousCurrency) && !isPreviousCurrency.equalsIgnoreCase(Constants.currencyTypeVal)) {
                                edit_edt_annual_income_value.setText("");
                            }

                            Constants.editAnnualincomedetail = Constants.currencyTypeKey.equalsIgnoreCase(Constants.currencyTypeKeyOld) ? Constants.editAnnualincomedetail : "";

                        } else {


                            Constants.currencyTypeKeyOld = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.KEY;
                            if (Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE != null && Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.VALUE != null && Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.VALUE.length() != 0 && isAnnualIncomeEditable()) {
                                if (Constants.editAnnualincomedetail.length() == 0 && Constants.currencyTypeKey.length() == 0 && Constants.regAnnualIncome.trim().length() == 0) {
                                    Constants.editAnnualincomedetail = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.ID;
                                } else {
                                    Constants.editAnnualincomedetail = "";
                                }
                                annualIncomeOldKey = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.ID;
                            } else {
                                if (Constants.regAnnualIncome.trim().length() == 0 && Constants.currencyTypeKey.length() == 0) {
                                    Constants.editAnnualincomedetail = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE == null ? "" : Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.VALUE;

                                } else {
                                    if (Constants.regAnnualIncome.trim().length() != 0) {
                                        Constants.editAnnualincomedetail = Constants.regAnnualIncome;

                                    } else {
                                        Constants.editAnnualincomedetail = "";
                                    }
                                }
                                annualIncomeOldKey = Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE == null ? "" : Constants.epModel.MEMBERINFO.ANNUAL_INCOME.VALUE.ID;
                            }

                        }


                        edit_edt_annual_income_value.setText(Constants.editAnnualincomedetail);
                        addTexwatchListner(edit_edt_annual_income_value, Constants.editAnnualincomedetail);
                    }
                    if (Constants.epModel.MEMBERINFO.FB_INSTITUTION_NAME != null && TextUtils.isEmpty(edit_edt_college_value.getText().toString())) {

                        if (!Constants.editcollege_temp.isEmpty()) {
                            edit_edt_college_value.setText(Constants.editcollege_temp);
                            addTexwatchListner(edit_edt_college_value, Constants.editcollege_temp);
                        } else {
                            Constants.editInstitutiondetail = Constants.epModel.MEMBERINFO.FB_INSTITUTION_NAME.VALUE;
                            edit_edt_college_value.setText(Constants.editInstitutiondetail);
                            addTexwatchListner(edit_edt_college_value, Constants.editInstitutiondetail);
                        }
                    }


                    if (isAnnualIncomeEditable()) {
                        edit_edt_annual_income_value.setClickable(true);
                        edit_edt_annual_income_value.setFocusable(true);
                        edit_edt_annual_income_value.setSelected(true);
                        edit_edt_annual_income_value.setFocusableInTouchMode(true);
                        edit_edt_annual_income_value.setHint(context.getResources().getString(R.string.entersalary));
                        edit_edt_annual_income_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        edit_edt_annual_income_value.setClickable(false);
                        edit_edt_annual_income_value.setFocusable(false);
                        edit_edt_annual_income_value.setSelected(false);
                        edit_edt_annual_income_value.setFocusableInTouchMode(false);
                        edit_edt_annual_income_value.setHint(context.getResources().getString(R.string.select_salary));
                        CommonUtilities.getInstance().hideSoftKeyboard(getActivity());
                        edit_edt_annual_income_value.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.refine_right_arrow_gray), null);
                    }

                    boolean additinalDegree = false;
                    for (int i = 0; i < Constants.EDITPROFILE_EDUCATION_ADDITIONAL_DEGREE.length; i++) {
                        if ((Constants.EDITPROFILE_EDUCATION_ADDITIONAL_DEGREE[i].equals(Constants.regEducationKey))) {
                            additinalDegree = true;
                            break;
                        }
                    }

                    if (additinalDegree) {
                        edit_education_subcategory_layout.setVisibility(View.GONE);
                        edit_education_subcategory_view.setVisibility(View.GONE);
                    } else {
                        edit_education_subcategory_layout.setVisibility(View.GONE);
                        edit_education_subcategory_view.setVisibility(View.GONE);
                    }
                    if (!Constants.editProfileAdditionalDegreeVal.isEmpty()) {
                        edit_txt_education_subcategory_value.setText(Constants.editProfileAdditionalDegreeVal);
                    } else {
                        if (Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY != null) {
                            Constants.editProfileAdditionalDegreeVal = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.VALUE;
                            Constants.editProfileAdditionalDegreeKey = Constants.epModel.MEMBERINFO.EDUCATION_SUBCATEGORY.KEY;
                            edit_txt_education_subcategory_value.setText(Constants.editProfileAdditionalDegreeVal);
                        }
                    }

                    if (Constants.regEmployedKey == null || Constants.regEmployedKey.equalsIgnoreCase("")) {
                        Constants.regOccupationKey = "";
                        Constants.regOccupation = "";
                        edit_occupation_layout.setVisibility(View.GONE);
                    } else {
                        edit_occupation_layout.setVisibility(View.VISIBLE);
                    }

                    if (Integer.parseInt(Constants.regEmployedKey) == 7) {
                        isworkingornot.setVisibility(View.GONE);
                        Constants.editAnnualincomedetail = "";
                        edit_edt_annual_income_value.setText("");

                    } else {
                        isworkingornot.setVisibility(View.VISIBLE);
                    }


                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_editprofession));


                edit_txt_education_category_value.setOnClickListener(this);
                edit_txt_education_subcategory_value.setOnClickListener(this);
                edit_txt_incometype_value.setOnClickListener(this);
                edit_txt_currency_value.setOnClickListener(this);
                edit_txt_employed_in_value.setOnClickListener(this);
                edit_txt_occupation_value.setOnClickListener(this);
                break;
            case 2057://For Location


                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.VISIBLE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_residing_state_layout = (LinearLayout) rootView.findViewById(R.id.edit_residing_state_layout);
                edit_residing_city_layout = (LinearLayout) rootView.findViewById(R.id.edit_residing_city_layout);
                edit_placeofbirth_layout = (LinearLayout) rootView.findViewById(R.id.edit_placeofbirth_layout);
                edit_resident_status_layout = (LinearLayout) rootView.findViewById(R.id.edit_resident_status_layout);
                edit_txt_country_value = (EditText) rootView.findViewById(R.id.edit_txt_country_value);
                edit_txt_residing_state_value = (EditText) rootView.findViewById(R.id.edit_txt_residing_state_value);
                edit_txt_residing_city_value = (EditText) rootView.findViewById(R.id.edit_txt_residing_city_value);
                edit_txt_placeofbirth_value = (EditText) rootView.findViewById(R.id.edit_txt_placeofbirth_value);
                edit_txt_resident_status_value = (EditText) rootView.findViewById(R.id.edit_txt_resident_status_value);
                edit_txt_citizenship_value = (EditText) rootView.findViewById(R.id.edit_txt_citizenship_value);
                edit_residingstate_view = rootView.findViewById(R.id.edit_residingstate_view);
                edit_residing_city_view = rootView.findViewById(R.id.edit_residing_city_view);
                edit_txt_placeofbirth_view = rootView.findViewById(R.id.edit_txt_placeofbirth_view);
                edit_resident_status_view = rootView.findViewById(R.id.edit_resident_status_view);


                if (Constants.epModel != null) {
                    try {

                        if (Constants.regCountryKey.isEmpty()) {
                            Constants.regCountry = Constants.epModel.MEMBERINFO.COUNTRY.VALUE;
                            Constants.regCountryKey = Constants.epModel.MEMBERINFO.COUNTRY.KEY;
                        }
                        if (Constants.regCountryKey.equalsIgnoreCase("222")) {
                            edit_residing_state_layout.setVisibility(View.VISIBLE);
                            edit_residing_city_layout.setVisibility(View.VISIBLE);
                            edit_residingstate_view.setVisibility(View.VISIBLE);
                            edit_residing_city_view.setVisibility(View.VISIBLE);
                            edit_txt_placeofbirth_view.setVisibility(View.VISIBLE);
                            edit_txt_residing_state_value.setOnClickListener(this);

                            edit_txt_residing_state_value.setFocusable(false);
                            edit_txt_residing_city_value.setOnClickListener(null);
                            edit_txt_residing_city_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            edit_txt_residing_city_value.setFocusable(true);
                            edit_txt_residing_city_value.setFocusableInTouchMode(true);
                            edit_txt_residing_city_value.setClickable(true);

                            edit_txt_residing_state_value.setEnabled(true);
                        } else if (Constants.regCountryKey.equalsIgnoreCase("98")
                                || Constants.regCountryKey.equalsIgnoreCase("162")
                                || Constants.regCountryKey.equalsIgnoreCase("149")
                                || Constants.regCountryKey.equalsIgnoreCase("195")
                                || Constants.regCountryKey.equalsIgnoreCase("18")) {
                            edit_txt_residing_state_value.setOnClickListener(this);
                            edit_txt_residing_city_value.setOnClickListener(this);
                            edit_residing_state_layout.setVisibility(View.VISIBLE);
                            edit_residing_city_layout.setVisibility(View.VISIBLE);
                            edit_residingstate_view.setVisibility(View.VISIBLE);
                            edit_residing_city_view.setVisibility(View.VISIBLE);
                            edit_txt_residing_state_value.setEnabled(true);
                            edit_txt_residing_city_value.setEnabled(true);
                            if (!TextUtils.isEmpty(isPreviousCityKey) && isPreviousCityKey.equalsIgnoreCase(Constants.regCityKey) && (Constants.isClickedOnCountry || Constants.isClickedOnState)) {
                                Constants.regCity = "";
                            }
                            edit_txt_residing_state_value.setFocusable(false);
                            edit_txt_residing_city_value.setFocusable(false);
                            edit_txt_residing_city_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);
                            edit_txt_residing_state_value.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.refine_right_arrow_gray, 0);


                        } else {
                            edit_residing_state_layout.setVisibility(View.VISIBLE);
                            edit_residing_city_layout.setVisibility(View.VISIBLE);
                            edit_residingstate_view.setVisibility(View.VISIBLE);
                            edit_residing_city_view.setVisibility(View.VISIBLE);
                            edit_txt_placeofbirth_view.setVisibility(View.VISIBLE);
                            edit_txt_residing_state_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            edit_txt_residing_state_value.setFocusable(true);
                            edit_txt_residing_city_value.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            edit_txt_residing_city_value.setFocusable(true);
                            edit_txt_residing_city_value.setOnClickListener(null);
                            edit_txt_residing_state_value.setOnClickListener(null);
                            edit_txt_residing_state_value.setFocusable(true);
                            edit_txt_residing_state_value.setFocusableInTouchMode(true);
                            edit_txt_residing_state_value.setClickable(true);
                            edit_txt_residing_city_value.setFocusable(true);
                            edit_txt_residing_city_value.setFocusableInTouchMode(true);
                            edit_txt_residing_city_value.setClickable(true);
                        }
                        if (!Constants.regCountry.isEmpty()) {
                            if (Constants.isClickedOnCountry) {
                                Constants.regState = "";
                                Constants.regStateKey = "";
                                Constants.regCity = "";
                                Constants.regCityKey = "";
                            }
                            edit_txt_country_value.setText(Constants.regCountry);
                        } else {
                            if (Constants.epModel.MEMBERINFO.COUNTRY != null && !Constants.isClickedOnCountry) {
                                Constants.regCountry = Constants.epModel.MEMBERINFO.COUNTRY.VALUE;
                                Constants.regCountryKey = Constants.epModel.MEMBERINFO.COUNTRY.KEY;
                                edit_txt_country_value.setText(Constants.regCountry);
                            }

                        }
                        if (!Constants.regState.isEmpty()) {
                            if (Constants.isClickedOnState) {
                                Constants.regCity = "";
                                Constants.regCityKey = "";
                            }

                            if (Constants.isClickedOnState || Constants.isClickedOnCountry || Constants.isClickedOnCity) {
                                edit_txt_residing_state_value.setText(Constants.regState);
                            }
                        } else {
                            if (Constants.epModel.MEMBERINFO.RESIDING_STATE != null) {
                                if (!Constants.isClickedOnState && !Constants.isClickedOnCountry) {

                                    if (!edit_txt_residing_state_value.getText().toString().equalsIgnoreCase("") && Constants.isClickedOnCountry) {
                                        Constants.regState = Constants.epModel.MEMBERINFO.RESIDING_STATE.VALUE;
                                        Constants.regStateKey = Constants.epModel.MEMBERINFO.RESIDING_STATE.KEY;
                                        edit_txt_residing_state_value.setText(Constants.regState);
                                    }

                                    if (!isFirstSetStateValue) {
                                        Constants.regState = Constants.epModel.MEMBERINFO.RESIDING_STATE.VALUE;
                                        Constants.regStateKey = Constants.epModel.MEMBERINFO.RESIDING_STATE.KEY;
                                        edit_txt_residing_state_value.setText(Constants.regState);
                                        isFirstSetStateValue = true;
                                    }


                                } else {
                                    edit_txt_residing_state_value.setText(Constants.regState);
                                }
                            }
                        }

                        if (Constants.epModel.MEMBERINFO.RESIDING_CITY != null || !Constants.regCity.isEmpty()) {
                            if (!Constants.isClickedOnState && !Constants.isClickedOnCountry && !Constants.isClickedOnCity) {

                                if (Constants.regCity.isEmpty()) {
                                    if (!edit_txt_residing_city_value.getText().toString().equalsIgnoreCase("") && (Constants.isClickedOnState || Constants.isClickedOnCountry || Constants.isClickedOnCity)) {
                                        Constants.regCity = Constants.epModel.MEMBERINFO.RESIDING_CITY.VALUE;
                                        Constants.regCityKey = Constants.epModel.MEMBERINFO.RESIDING_CITY.KEY;
                                        edit_txt_residing_city_value.setText(Constants.regCity);
                                    }
                                    if (!isFirstSetCityValue) {
                                        Constants.regCity = Constants.epModel.MEMBERINFO.RESIDING_CITY.VALUE;
                                        Constants.regCityKey = Constants.epModel.MEMBERINFO.RESIDING_CITY.KEY;
                                        isFirstSetCityValue = true;
                                        edit_txt_residing_city_value.setText(Constants.regCity);
                                    }

                                }

                            } else {
                                Constants.isClickedOnCountry = false;
                                Constants.isClickedOnState = false;
                                Constants.isClickedOnCity = false;
                                edit_txt_residing_city_value.setText(Constants.regCity);
                            }
                        }
                        if (Constants.epModel.MEMBERINFO.PLACE_OF_BIRTH != null && !isFirstSetPlaceOfBirth) {
                            Constants.placeOfBirthVal = Constants.epModel.MEMBERINFO.PLACE_OF_BIRTH.VALUE;
                            edit_txt_placeofbirth_value.setText(Constants.placeOfBirthVal);
                            isFirstSetPlaceOfBirth = true;
                        }
                        if (!Constants.regCitizenship.isEmpty()) {
                            edit_txt_citizenship_value.setText(Constants.regCitizenship);
                        } else {
                            if (Constants.epModel.MEMBERINFO.CITIZENSHIP != null) {
                                Constants.regCitizenship = Constants.epModel.MEMBERINFO.CITIZENSHIP.VALUE;
                                Constants.regCitizenshipKey = Constants.epModel.MEMBERINFO.CITIZENSHIP.KEY;
                                edit_txt_citizenship_value.setText(Constants.regCitizenship);
                            }
                        }
                        if (!Constants.regCountryKey.equalsIgnoreCase(Constants.regCitizenshipKey)) {
                            edit_resident_status_layout.setVisibility(View.VISIBLE);
                            edit_resident_status_view.setVisibility(View.VISIBLE);
                            if (!Constants.regResidentStatus.isEmpty()) {
                                edit_txt_resident_status_value.setText(Constants.regResidentStatus);
                            } else {
                                if (Constants.epModel.MEMBERINFO.RESIDENT_STATUS != null) {
                                    Constants.regResidentStatus = Constants.epModel.MEMBERINFO.RESIDENT_STATUS.VALUE;
                                    Constants.regResidentStatusKey = Constants.epModel.MEMBERINFO.RESIDENT_STATUS.KEY;
                                    edit_txt_resident_status_value.setText(Constants.regResidentStatus);
                                }
                            }
                        } else {
                            edit_resident_status_layout.setVisibility(View.GONE);
                            edit_resident_status_view.setVisibility(View.GONE);
                            Constants.regResidentStatus = "";
                        }

                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }

                isPreviousCityKey = Constants.regCityKey;
                edit_txt_country_value.setOnClickListener(this);
                edit_txt_residing_state_value.setOnClickListener(this);
                edit_txt_residing_city_value.setOnClickListener(this);
                edit_txt_resident_status_value.setOnClickListener(this);
                edit_txt_citizenship_value.setOnClickListener(this);
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_editlocation));
                break;

            case 2058://For Family Tab
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.VISIBLE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_brothers_married_layout = (LinearLayout) rootView.findViewById(R.id.edit_brothers_married_layout);
                edit_sisters_married_layout = (LinearLayout) rootView.findViewById(R.id.edit_sisters_married_layout);
                edit_net_worth_layout = (LinearLayout) rootView.findViewById(R.id.edit_net_worth_layout);
                etNetworth = (CustomEditText) rootView.findViewById(R.id.etNetworth);
                edit_brothers_married_view = rootView.findViewById(R.id.edit_brothers_married_view);
                edit_sisters_married_view = rootView.findViewById(R.id.edit_sisters_married_view);
                kcmlayout = (LinearLayout) rootView.findViewById(R.id.kcmlayout);
                edit_txt_family_value = (TextView) rootView.findViewById(R.id.edit_txt_family_value);
                edit_txt_family_value_key = (TextView) rootView.findViewById(R.id.edit_txt_family_value_key);
                edit_txt_family_type_value = (TextView) rootView.findViewById(R.id.edit_txt_family_type_value);
                edit_txt_family_status_value = (TextView) rootView.findViewById(R.id.edit_txt_family_status_value);
                edit_txt_brothers_value = (TextView) rootView.findViewById(R.id.edit_txt_brothers_value);
                edit_txt_brothers_married_value = (TextView) rootView.findViewById(R.id.edit_txt_brothers_married_value);
                edit_txt_sisters_value = (TextView) rootView.findViewById(R.id.edit_txt_sisters_value);
                edit_txt_sisters_married_value = (TextView) rootView.findViewById(R.id.edit_txt_sisters_married_value);
                edit_edt_family_origin_value = (EditText) rootView.findViewById(R.id.edit_edt_family_origin_value);
                edit_edt_father_occupation_value = (EditText) rootView.findViewById(R.id.edit_edt_father_occupation_value);
                edit_edt_mother_occupation_value = (EditText) rootView.findViewById(R.id.edit_edt_mother_occupation_value);


                if (Constants.epModel != null) {
                    try {
                        if (!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) {
                            kcmlayout.setVisibility(View.VISIBLE);
                            edit_edt_father_name_value = (EditText) rootView.findViewById(R.id.edit_edt_father_name_value);
                            edit_edt_mother_name_value = (EditText) rootView.findViewById(R.id.edit_edt_mother_name_value);
                            edit_edt_father_native_place_value = (EditText) rootView.findViewById(R.id.edit_edt_father_native_place_value);
                            edit_edt_mother_native_place_value = (EditText) rootView.findViewById(R.id.edit_edt_mother_native_place_value);
                            edit_edt_father_house_name_value = (EditText) rootView.findViewById(R.id.edit_edt_father_house_name_value);
                            edit_edt_mother_house_name_value = (EditText) rootView.findViewById(R.id.edit_edt_mother_house_name_value);

                            if (!Constants.editfathername.isEmpty()) {
                                edit_edt_father_name_value.setText(Constants.editfathername);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.FATHER_NAME != null) {
                                    Constants.editfathername = Constants.epModel.MEMBERFAMILYINFO.FATHER_NAME.VALUE;
                                    edit_edt_father_name_value.setText(Constants.editfathername);
                                }
                            }
                            if (!Constants.editmothername.isEmpty()) {
                                edit_edt_mother_name_value.setText(Constants.editmothername);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.MOTHER_NAME != null) {
                                    Constants.editmothername = Constants.epModel.MEMBERFAMILYINFO.MOTHER_NAME.VALUE;
                                    edit_edt_mother_name_value.setText(Constants.editmothername);
                                }
                            }
                            if (!Constants.editfathernative.isEmpty()) {
                                edit_edt_father_native_place_value.setText(Constants.editfathernative);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.FATHER_NATIVE_PLACE != null) {
                                    Constants.editfathernative = Constants.epModel.MEMBERFAMILYINFO.FATHER_NATIVE_PLACE.VALUE;
                                    edit_edt_father_native_place_value.setText(Constants.editfathernative);
                                }
                            }
                            if (!Constants.editmothernative.isEmpty()) {
                                edit_edt_mother_native_place_value.setText(Constants.editmothernative);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.MOTHER_NATIVE_PLACE != null) {
                                    Constants.editmothernative = Constants.epModel.MEMBERFAMILYINFO.MOTHER_NATIVE_PLACE.VALUE;
                                    edit_edt_mother_native_place_value.setText(Constants.editmothernative);
                                }
                            }
                            if (!Constants.editfatherhousename.isEmpty()) {
                                edit_edt_father_house_name_value.setText(Constants.editfatherhousename);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.FATHER_HOUSE_NAME != null) {
                                    Constants.editfatherhousename = Constants.epModel.MEMBERFAMILYINFO.FATHER_HOUSE_NAME.VALUE;
                                    edit_edt_father_house_name_value.setText(Constants.editfatherhousename);
                                }
                            }
                            if (!Constants.editmothermothername.isEmpty()) {
                                edit_edt_mother_house_name_value.setText(Constants.editmothermothername);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.MOTHER_HOUSE_NAME != null) {
                                    Constants.editmothermothername = Constants.epModel.MEMBERFAMILYINFO.MOTHER_HOUSE_NAME.VALUE;
                                    edit_edt_mother_house_name_value.setText(Constants.editmothermothername);
                                }
                            }
                        }

                        if (!Constants.regFamilyValues.isEmpty()) {
                            edit_txt_family_value.setText(Constants.regFamilyValues);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.FAMILY_VALUE != null) {
                                Constants.regFamilyValues = Constants.epModel.MEMBERFAMILYINFO.FAMILY_VALUE.VALUE;
                                Constants.regFamilyValuesKey = Constants.epModel.MEMBERFAMILYINFO.FAMILY_VALUE.KEY;
                                edit_txt_family_value.setText(Constants.regFamilyValues);

                            }
                        }
                        if (!Constants.regFamilyType.isEmpty()) {
                            edit_txt_family_type_value.setText(Constants.regFamilyType);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.FAMILY_TYPE != null) {
                                Constants.regFamilyType = Constants.epModel.MEMBERFAMILYINFO.FAMILY_TYPE.VALUE;
                                Constants.regFamilyTypeKey = Constants.epModel.MEMBERFAMILYINFO.FAMILY_TYPE.KEY;
                                edit_txt_family_type_value.setText(Constants.regFamilyType);
                            }
                        }
                        if (!Constants.regFamilyStatus.isEmpty()) {
                            edit_txt_family_status_value.setText(Constants.regFamilyStatus);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.FAMILY_STATUS != null) {
                                Constants.regFamilyStatus = Constants.epModel.MEMBERFAMILYINFO.FAMILY_STATUS.VALUE;
                                Constants.regFamilyStatusKey = Constants.epModel.MEMBERFAMILYINFO.FAMILY_STATUS.KEY;
                                edit_txt_family_status_value.setText(Constants.regFamilyStatus);
                            }
                        }

                        if (!Constants.noOfBrothersVal.isEmpty()) {
                            edit_txt_brothers_value.setText(Constants.noOfBrothersVal);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.BROTHERS != null) {
                                Constants.noOfBrothersVal = Constants.epModel.MEMBERFAMILYINFO.BROTHERS.VALUE;
                                Constants.noOfBrothersKey = Constants.epModel.MEMBERFAMILYINFO.BROTHERS.KEY;
                                edit_txt_brothers_value.setText(Constants.noOfBrothersVal);
                            }
                        }

                        if (!Constants.noOfBrothersKey.isEmpty() && Constants.noOfBrothersKey.equalsIgnoreCase("99")) {
                            Constants.brothersMarriedVal = "None";
                            Constants.brothersMarriedKey = "99";
                            edit_brothers_married_layout.setVisibility(View.GONE);
                            edit_brothers_married_view.setVisibility(View.GONE);
                        } else {
                            edit_brothers_married_layout.setVisibility(View.VISIBLE);
                            edit_brothers_married_view.setVisibility(View.VISIBLE);

                            if (!Constants.brothersMarriedVal.isEmpty()) {
                                edit_txt_brothers_married_value.setText(Constants.brothersMarriedVal);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.BROTHERS_MARRIED != null) {
                                    Constants.brothersMarriedVal = Constants.epModel.MEMBERFAMILYINFO.BROTHERS_MARRIED.VALUE;
                                    Constants.brothersMarriedKey = Constants.epModel.MEMBERFAMILYINFO.BROTHERS_MARRIED.KEY;
                                    edit_txt_brothers_married_value.setText(Constants.brothersMarriedVal);
                                }
                            }
                        }


                        if (!Constants.noOfSistersVal.isEmpty()) {
                            edit_txt_sisters_value.setText(Constants.noOfSistersVal);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.SISTERS != null) {
                                Constants.noOfSistersVal = Constants.epModel.MEMBERFAMILYINFO.SISTERS.VALUE;
                                Constants.noOfSistersKey = Constants.epModel.MEMBERFAMILYINFO.SISTERS.KEY;
                                edit_txt_sisters_value.setText(Constants.noOfSistersVal);
                            }
                        }

                        if (!Constants.noOfSistersKey.isEmpty() && Constants.noOfSistersKey.equalsIgnoreCase("99")) {
                            Constants.sistersMarriedVal = "None";
                            Constants.sistersMarriedKey = "99";
                            edit_sisters_married_layout.setVisibility(View.GONE);
                            edit_sisters_married_view.setVisibility(View.GONE);
                        } else {
                            edit_sisters_married_layout.setVisibility(View.VISIBLE);
                            edit_sisters_married_view.setVisibility(View.VISIBLE);

                            if (!Constants.sistersMarriedVal.isEmpty()) {
                                edit_txt_sisters_married_value.setText(Constants.sistersMarriedVal);
                            } else {
                                if (Constants.epModel.MEMBERFAMILYINFO.SISTERS_MARRIED != null) {
                                    Constants.sistersMarriedVal = Constants.epModel.MEMBERFAMILYINFO.SISTERS_MARRIED.VALUE;
                                    Constants.sistersMarriedKey = Constants.epModel.MEMBERFAMILYINFO.SISTERS_MARRIED.KEY;
                                    edit_txt_sisters_married_value.setText(Constants.sistersMarriedVal);
                                }
                            }
                        }


                        if (!Constants.editfamilyorigin.isEmpty()) {
                            edit_edt_family_origin_value.setText(Constants.editfamilyorigin);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.FAMILY_ORIGIN != null) {
                                Constants.editfamilyorigin = Constants.epModel.MEMBERFAMILYINFO.FAMILY_ORIGIN.VALUE;
                                edit_edt_family_origin_value.setText(Constants.editfamilyorigin);
                            }
                        }
                        if (!Constants.editfatheroccupation.isEmpty()) {
                            edit_edt_father_occupation_value.setText(Constants.editfatheroccupation);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.FATHER_OCCUPATION != null) {
                                Constants.editfatheroccupation = Constants.epModel.MEMBERFAMILYINFO.FATHER_OCCUPATION.VALUE;
                                edit_edt_father_occupation_value.setText(Constants.editfatheroccupation);
                            }
                        }
                        if (!Constants.editmotheroccupation.isEmpty()) {
                            edit_edt_mother_occupation_value.setText(Constants.editmotheroccupation);
                        } else {
                            if (Constants.epModel.MEMBERFAMILYINFO.MOTHER_OCCUPATION != null) {
                                Constants.editmotheroccupation = Constants.epModel.MEMBERFAMILYINFO.MOTHER_OCCUPATION.VALUE;
                                edit_edt_mother_occupation_value.setText(Constants.editmotheroccupation);
                            }
                        }

                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    if (Constants.COMMUNITYID.equals("74") || Constants.COMMUNITYID.equals("76")) {
                        edit_net_worth_layout.setVisibility(View.VISIBLE);
                    }
                    if (!(Constants.NetWorth.isEmpty()) || (Constants.epModel.MEMBERFAMILYINFO.NET_WORTH != null)) {
                        if (edit_net_worth_layout.getVisibility() == View.VISIBLE) {
                            if (!Constants.NetWorth.isEmpty()) {
                                etNetworth.setText(Constants.NetWorth);
                            } else {
                                etNetworth.setText(Constants.epModel.MEMBERFAMILYINFO.NET_WORTH.VALUE);
                            }
                        }
                    }

                    edit_txt_family_value.setOnClickListener(this);
                    edit_txt_family_type_value.setOnClickListener(this);
                    edit_txt_family_status_value.setOnClickListener(this);
                    edit_txt_brothers_value.setOnClickListener(this);
                    edit_txt_brothers_married_value.setOnClickListener(this);
                    edit_txt_sisters_value.setOnClickListener(this);
                    edit_txt_sisters_married_value.setOnClickListener(this);
                }

                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_editfamily));
                break;
            case 2059://About family
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.VISIBLE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                aboutmyfamilydesc = (EditText) rootView.findViewById(R.id.aboutmyfamilydesc);
                if (Constants.epModel != null) {
                    try {
                        if (Constants.epModel != null && Constants.epModel.MEMBERFAMILYINFO != null && Constants.epModel.MEMBERFAMILYINFO.ABOUT_FAMILY != null && Constants.epModel.MEMBERFAMILYINFO.ABOUT_FAMILY.VALUE != null) {
                            aboutmyfamily_old_desc = (Constants.epModel.MEMBERFAMILYINFO.ABOUT_FAMILY.VALUE);
                        } else {
                            aboutmyfamily_old_desc = "";
                        }

                        aboutmyfamilydesc.setText(aboutmyfamily_old_desc);
                        addTexwatchListner(aboutmyfamilydesc, aboutmyfamily_old_desc);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                } else {
                    addTexwatchListner(aboutmyfamilydesc, "");
                }
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_editabtfam));

                break;
            case 2060://For Habits Details
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.VISIBLE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_txt_eating_habits_value = (TextView) rootView.findViewById(R.id.edit_txt_eating_habits_value);
                edit_txt_drinking_habits_value = (TextView) rootView.findViewById(R.id.edit_txt_drinking_habits_value);
                edit_txt_smoking_habits_value = (TextView) rootView.findViewById(R.id.edit_txt_smoking_habits_value);
                try {
                    if (!Constants.eatingHabitsVal.isEmpty()) {

                        edit_txt_eating_habits_value.setText(Constants.eatingHabitsVal);
                    } else {
                        Constants.eatingHabitsVal = Constants.epModel.MEMBERINFO.EATING_HABITS.VALUE;
                        Constants.eatingHabitsKey = Constants.epModel.MEMBERINFO.EATING_HABITS.KEY;
                        edit_txt_eating_habits_value.setText(Constants.eatingHabitsVal);
                    }
                    if (!Constants.drinkingHabitsVal.isEmpty()) {
                        edit_txt_drinking_habits_value.setText(Constants.drinkingHabitsVal);
                    } else {
                        Constants.drinkingHabitsVal = Constants.epModel.MEMBERINFO.DRINK.VALUE;
                        Constants.drinkingHabitsKey = Constants.epModel.MEMBERINFO.DRINK.KEY;
                        edit_txt_drinking_habits_value.setText(Constants.drinkingHabitsVal);
                    }
                    if (!Constants.smokingHabitsVal.isEmpty()) {
                        edit_txt_smoking_habits_value.setText(Constants.smokingHabitsVal);
                    } else {
                        Constants.smokingHabitsVal = Constants.epModel.MEMBERINFO.SMOKE.VALUE;
                        Constants.smokingHabitsKey = Constants.epModel.MEMBERINFO.SMOKE.KEY;
                        edit_txt_smoking_habits_value.setText(Constants.smokingHabitsVal);
                    }
                } catch (Exception e) {

                }


                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_edithabits));
                edit_txt_eating_habits_value.setOnClickListener(this);
                edit_txt_drinking_habits_value.setOnClickListener(this);
                edit_txt_smoking_habits_value.setOnClickListener(this);
                break;
            case 2061: //For Lifestyle Details Tab
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.VISIBLE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_txt_hobbies_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_hobbies_selected_value);
                edit_txt_music_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_music_selected_value);
                edit_txt_sports_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_sports_selected_value);
                edit_txt_food_selected_value = (TextView) rootView.findViewById(R.id.edit_txt_food_selected_value);
                edit_txt_hobbies_other_selected_value = (EditText) rootView.findViewById(R.id.edit_txt_hobbies_other_selected_value);
                edit_txt_music_other_selected_value = (EditText) rootView.findViewById(R.id.edit_txt_music_other_selected_value);
                edit_txt_sports_other__selected_value = (EditText) rootView.findViewById(R.id.edit_txt_sports_other__selected_value);
                edit_txt_food_other_selected_value = (EditText) rootView.findViewById(R.id.edit_txt_food_other_selected_value);

                try {

                    if (!Constants.selectedHobbies.isEmpty()) {
                        edit_txt_hobbies_selected_value.setText(Constants.selectedHobbies);
                    } else {
                        if (Constants.epModel.MEMBERHOBBIESINFO != null) {
                            Constants.selectedHobbies = Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_SELECTED.VALUES;
                            Constants.serverselectedHobbies = Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_SELECTED.KEY;
                        }
                        edit_txt_hobbies_selected_value.setText(Constants.selectedHobbies);
                    }

                    if (!Constants.selectedMusic.isEmpty()) {
                        edit_txt_music_selected_value.setText(Constants.selectedMusic);
                    } else {
                        if (Constants.epModel.MEMBERHOBBIESINFO != null) {
                            Constants.selectedMusic = Constants.epModel.MEMBERHOBBIESINFO.MUSIC_SELECTED.VALUES;
                            Constants.serverselectedMusic = Constants.epModel.MEMBERHOBBIESINFO.MUSIC_SELECTED.KEY;
                        }
                        edit_txt_music_selected_value.setText(Constants.selectedMusic);
                    }

                    if (!Constants.selectedSports.isEmpty()) {
                        edit_txt_sports_selected_value.setText(Constants.selectedSports);
                    } else {
                        if (Constants.epModel.MEMBERHOBBIESINFO != null) {
                            Constants.selectedSports = Constants.epModel.MEMBERHOBBIESINFO.SPORTS_SELECTED.VALUES;
                            Constants.serverselectedSports = Constants.epModel.MEMBERHOBBIESINFO.SPORTS_SELECTED.KEY;
                        }
                        edit_txt_sports_selected_value.setText(Constants.selectedSports);
                    }

                    if (!Constants.selectedFood.isEmpty()) {
                        edit_txt_food_selected_value.setText(Constants.selectedFood);
                    } else {
                        if (Constants.epModel.MEMBERHOBBIESINFO != null) {
                            Constants.selectedFood = Constants.epModel.MEMBERHOBBIESINFO.FOOD_SELECTED.VALUES;
                            Constants.serverselectedFood = Constants.epModel.MEMBERHOBBIESINFO.FOOD_SELECTED.KEY;
                        }
                        edit_txt_food_selected_value.setText(Constants.selectedFood);
                    }

                    if (Constants.epModel.MEMBERHOBBIESINFO != null) {
                        if (Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_OTHERS != null) {
                            Constants.editotherhobbies = Constants.epModel.MEMBERHOBBIESINFO.HOBBIES_OTHERS.VALUES;
                        }
                        if (Constants.epModel.MEMBERHOBBIESINFO.INTERESTS_OTHERS != null) {
                            Constants.editotherinterest = Constants.epModel.MEMBERHOBBIESINFO.INTERESTS_OTHERS.VALUES;
                        }
                        if (Constants.epModel.MEMBERHOBBIESINFO.MUSIC_OTHERS != null) {
                            Constants.editothermusic = Constants.epModel.MEMBERHOBBIESINFO.MUSIC_OTHERS.VALUES;
                        }
                        if (Constants.epModel.MEMBERHOBBIESINFO.SPORTS_OTHERS != null) {
                            Constants.editothersport = Constants.epModel.MEMBERHOBBIESINFO.SPORTS_OTHERS.VALUES;
                        }
                        if (Constants.epModel.MEMBERHOBBIESINFO.FOOD_OTHERS != null) {
                            Constants.editotherfood = Constants.epModel.MEMBERHOBBIESINFO.FOOD_OTHERS.VALUES;
                        }
                    }
                    edit_txt_hobbies_other_selected_value.setText(Constants.editotherhobbies);
                    edit_txt_music_other_selected_value.setText(Constants.editothermusic);
                    edit_txt_sports_other__selected_value.setText(Constants.editothersport);
                    edit_txt_food_other_selected_value.setText(Constants.editotherfood);
                    if (!Constants.editotherhobbies_temp.isEmpty()) {
                        edit_txt_hobbies_other_selected_value.setText(Constants.editotherhobbies_temp);
                    }
                    if (!Constants.editothermusic_temp.isEmpty()) {
                        edit_txt_music_other_selected_value.setText(Constants.editothermusic_temp);
                    }
                    if (!Constants.editothersport_temp.isEmpty()) {
                        edit_txt_sports_other__selected_value.setText(Constants.editothersport_temp);
                    }
                    if (!Constants.editotherfood_temp.isEmpty()) {
                        edit_txt_food_other_selected_value.setText(Constants.editotherfood_temp);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }

                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.screen_edithobbies));
                edit_txt_hobbies_selected_value.setOnClickListener(this);
                edit_txt_music_selected_value.setOnClickListener(this);
                edit_txt_sports_selected_value.setOnClickListener(this);
                edit_txt_food_selected_value.setOnClickListener(this);

                break;

            case 2062:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.VISIBLE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                partnerselfdesc = (EditText) rootView.findViewById(R.id.partnerselfdesc);
                if (Constants.epModel != null) {
                    try {
                        if (Constants.epModel.MEMBERPARTNERINFO != null && Constants.epModel.MEMBERPARTNERINFO.PARTNER_DESCRIPTION != null && Constants.epModel.MEMBERPARTNERINFO.PARTNER_DESCRIPTION.VALUE != null) {
                            aboutpartner_old_desc = (Constants.epModel.MEMBERPARTNERINFO.PARTNER_DESCRIPTION.VALUE);
                        } else {
                            aboutpartner_old_desc = "";
                        }

                        partnerselfdesc.setText(aboutpartner_old_desc);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }

                }

                break;

            case 2063://For Partner Basic Details

                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.VISIBLE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_partner_have_children_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_have_children_layout);

                edit_partner_txt_looking_status_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_looking_status_value);
                edit_partner_txt_have_children_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_have_children_value);
                edit_partner_txt_age_from_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_age_from_value);
                edit_partner_txt_age_to_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_age_to_value);
                edit_partner_txt_height_from_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_height_from_value);
                edit_partner_txt_height_to_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_height_to_value);
                edit_partner_txt_mother_tongue_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_mother_tongue_value);
                edit_partner_txt_physical_status_value = (TextView) rootView.findViewById(R.id.edit_partner_txt_physical_status_value);
                edit_partner_mother_tongue_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_mother_tongue_layout);
                edit_partner_mother_tongue_view = rootView.findViewById(R.id.edit_partner_mother_tongue_view);

                txt_more_less_partner_mother_tongue = (TextView) rootView.findViewById(R.id.txt_more_less_partner_mother_tongue);


                if (Constants.epModel != null) {
                    try {
                        if (!Constants.partnerLookingStatus.isEmpty()) {
                            edit_partner_txt_looking_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerLookingStatus));
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.LOOKING_STATUS != null) {
                                Constants.partnerLookingStatus = Constants.epModel.MEMBERPARTNERINFO.LOOKING_STATUS.VALUE;
                                Constants.partnerServerLookingStatus = Constants.epModel.MEMBERPARTNERINFO.LOOKING_STATUS.KEY;
                                edit_partner_txt_looking_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerLookingStatus));
                            }
                        }

                        if (Constants.partnerServerLookingStatus.equalsIgnoreCase("1")) {
                            edit_partner_have_children_layout.setVisibility(View.GONE);
                        } else {
                            edit_partner_have_children_layout.setVisibility(View.VISIBLE);
                        }
                        if (!Constants.partnerHavingChildrenVal.isEmpty()) {
                            edit_partner_txt_have_children_value.setText(Constants.partnerHavingChildrenVal);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.HAVE_CHILDREN != null) {
                                Constants.partnerHavingChildrenVal = Constants.epModel.MEMBERPARTNERINFO.HAVE_CHILDREN.VALUE;
                                Constants.partnerHavingChildrenKey = Constants.epModel.MEMBERPARTNERINFO.HAVE_CHILDREN.KEY;
                                edit_partner_txt_have_children_value.setText(Constants.partnerHavingChildrenVal);
                            }
                        }
                        if (!Constants.partnerPhysicalStatus.isEmpty()) {
                            edit_partner_txt_physical_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerPhysicalStatus));
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.PHYSICAL_STATUS != null) {
                                Constants.partnerPhysicalStatus = Constants.epModel.MEMBERPARTNERINFO.PHYSICAL_STATUS.VALUE;
                                Constants.partnerServerPhysicalStatus = Constants.epModel.MEMBERPARTNERINFO.PHYSICAL_STATUS.KEY;
                                edit_partner_txt_physical_status_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerPhysicalStatus));
                            }
                        }

                        if (!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) {
                            edit_partner_mother_tongue_view.setVisibility(View.GONE);
                            edit_partner_mother_tongue_layout.setVisibility(View.GONE);
                        } else {
                            edit_partner_mother_tongue_view.setVisibility(View.VISIBLE);
                            edit_partner_mother_tongue_layout.setVisibility(View.VISIBLE);
                            if (!Constants.partnerMotherTongueVal.isEmpty()) {
                                edit_partner_txt_mother_tongue_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerMotherTongueVal));
                                viewMoreLess(edit_partner_txt_mother_tongue_value, txt_more_less_partner_mother_tongue);
                            } else {
                                if (Constants.epModel.MEMBERPARTNERINFO.MOTHER_TONGUE != null) {
                                    Constants.partnerMotherTongueVal = Constants.epModel.MEMBERPARTNERINFO.MOTHER_TONGUE.VALUE;
                                    Constants.partnerMotherTongueKey = Constants.epModel.MEMBERPARTNERINFO.MOTHER_TONGUE.KEY;
                                    edit_partner_txt_mother_tongue_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerMotherTongueVal));
                                    viewMoreLess(edit_partner_txt_mother_tongue_value, txt_more_less_partner_mother_tongue);
                                }
                            }

                        }


                        if (!Constants.partnerAgeFromVal.isEmpty()) {
                            edit_partner_txt_age_from_value.setText(Constants.partnerAgeFromVal);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.AGE_FROM != null) {
                                Constants.partnerAgeFromVal = Constants.epModel.MEMBERPARTNERINFO.AGE_FROM.VALUE;
                                Constants.partnerAgeFromKey = Constants.epModel.MEMBERPARTNERINFO.AGE_FROM.KEY;
                                edit_partner_txt_age_from_value.setText(Constants.partnerAgeFromVal);
                            }
                        }
                        if (!Constants.partnerAgeToVal.isEmpty()) {
                            edit_partner_txt_age_to_value.setText(Constants.partnerAgeToVal);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.AGE_TO != null) {
                                Constants.partnerAgeToVal = Constants.epModel.MEMBERPARTNERINFO.AGE_TO.VALUE;
                                Constants.partnerAgeToKey = Constants.epModel.MEMBERPARTNERINFO.AGE_TO.KEY;
                                edit_partner_txt_age_to_value.setText(Constants.partnerAgeToVal);
                            }
                        }
                        if (!Constants.partnerHeightFromVal.isEmpty()) {
                            edit_partner_txt_height_from_value.setText(Constants.partnerHeightFromVal);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.HEIGHT_FROM != null) {
                                Constants.partnerHeightFromVal = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_FROM.VALUE;
                                Constants.partnerHeightFromKey = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_FROM.KEY;
                                edit_partner_txt_height_from_value.setText(Constants.partnerHeightFromVal);
                            }
                        }
                        if (!Constants.partnerHeightToVal.isEmpty()) {
                            edit_partner_txt_height_to_value.setText(Constants.partnerHeightToVal);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.HEIGHT_TO != null) {
                                Constants.partnerHeightToVal = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_TO.VALUE;
                                Constants.partnerHeightToKey = Constants.epModel.MEMBERPARTNERINFO.HEIGHT_TO.KEY;
                                edit_partner_txt_height_to_value.setText(Constants.partnerHeightToVal);
                            }
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
                edit_partner_txt_looking_status_value.setOnClickListener(this);
                edit_partner_txt_have_children_value.setOnClickListener(this);
                edit_partner_txt_age_from_value.setOnClickListener(this);
                edit_partner_txt_age_to_value.setOnClickListener(this);
                edit_partner_txt_height_from_value.setOnClickListener(this);
                edit_partner_txt_height_to_value.setOnClickListener(this);
                edit_partner_txt_mother_tongue_value.setOnClickListener(this);
                edit_partner_txt_physical_status_value.setOnClickListener(this);

                break;

            case 2064://for Partner Religious Detais

                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.VISIBLE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_partner_religion_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_religion_layout);
                edit_partner_denomination_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_denomination_layout);
                edit_partner_diocese_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_diocese_layout);
                edit_partner_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_sect_layout);
                edit_partner_sub_sect_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_sub_sect_layout);
                edit_partner_branch_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_branch_layout);
                edit_partner_caste_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_caste_layout);
                edit_partner_subcaste_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_subcaste_layout);
                edit_partner_star_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_star_layout);
                edit_partner_gothram_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_gothram_layout);
                edit_partner_dhosam_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_dhosam_layout);
                edit_partner_division_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_division_layout);
                edit_partner_religion_view = rootView.findViewById(R.id.edit_partner_religion_view);
                edit_partner_denomination_view = rootView.findViewById(R.id.edit_partner_denomination_view);
                edit_partner_diocese_view = rootView.findViewById(R.id.edit_partner_diocese_view);
                edit_partner_sect_view = rootView.findViewById(R.id.edit_partner_sect_view);
                edit_partner_sub_sect_view = rootView.findViewById(R.id.edit_partner_sub_sect_view);
                edit_partner_branch_view = rootView.findViewById(R.id.edit_partner_branch_view);
                edit_partner_caste_view = rootView.findViewById(R.id.edit_partner_caste_view);
                edit_partner_subcaste_view = rootView.findViewById(R.id.edit_partner_subcaste_view);
                edit_partner_star_view = rootView.findViewById(R.id.edit_partner_star_view);
                edit_partner_gothram_view = rootView.findViewById(R.id.edit_partner_gothram_view);
                edit_partner_dhosam_view = rootView.findViewById(R.id.edit_partner_dhosam_view);
                edit_partner_division_view = rootView.findViewById(R.id.edit_partner_division_view);
                edit_txt_partner_religion_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_religion_value);
                edit_txt_partner_denomination_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_denomination_value);
                edit_txt_partner_diocese_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_diocese_value);
                edit_txt_partner_sect_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_sect_value);
                edit_txt_partner_sub_sect_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_sub_sect_value);
                edit_txt_partner_branch_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_branch_value);
                edit_txt_partner_caste_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_caste_value);
                edit_txt_partner_caste_division_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_caste_division_value);
                edit_txt_partner_subcaste_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_subcaste_value);
                edit_txt_partner_star_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_star_value);
                edit_txt_partner_gothram_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_gothram_value);
                edit_edt_partner_gothra_value = (TextView) rootView.findViewById(R.id.edit_edt_partner_gothra_value);
                edit_txt_partner_dhosam_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_dhosam_value);
                edit_txt_partner_manglik_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_manglik_value);
                edit_txt_partner_suthajatakam_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_suthajatakam_value);
                edit_txt_partner_division_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_division_value);
                edit_txt_religious_values_values = (TextView) rootView.findViewById(R.id.edit_txt_religious_values_values);
                edit_txt_partner_dhosam_key = (TextView) rootView.findViewById(R.id.edit_txt_partner_dhosam_key);
                txt_more_less_partner_subcaste = (TextView) rootView.findViewById(R.id.txt_more_less_partner_subcaste);
                txt_more_less_partner_star = (TextView) rootView.findViewById(R.id.txt_more_less_partner_star);
                txt_more_less_partner_gothram = (TextView) rootView.findViewById(R.id.txt_more_less_partner_gothram);
                txt_more_less_partner_religion = (TextView) rootView.findViewById(R.id.txt_more_less_partner_religion);
                txt_more_less_partner_denomination = (TextView) rootView.findViewById(R.id.txt_more_less_partner_denomination);
                txt_more_less_partner_dioces = (TextView) rootView.findViewById(R.id.txt_more_less_partner_dioces);
                txt_more_less_partner_sect = (TextView) rootView.findViewById(R.id.txt_more_less_partner_sect);
                txt_more_less_partner_subsect = (TextView) rootView.findViewById(R.id.txt_more_less_partner_subsect);
                txt_more_less_partner_branch = (TextView) rootView.findViewById(R.id.txt_more_less_partner_branch);
                txt_more_less_partner_caste = (TextView) rootView.findViewById(R.id.txt_more_less_partner_caste);
                txt_more_less_partner_divsion = (TextView) rootView.findViewById(R.id.txt_more_less_partner_divsion);

                try {
                    String religionValue = null, denominationValue = null, sectValue = null, subSectValue = null,
                            casteValue = null, dioceseValue = null, divisionValue = null, branchValue = null,
                            branchKey = null, subcasteValue = null, gothramValue = null, gothramKey = null,
                            partnerDoshamVal = null, starValue = null, starKey = null;
                    String doshamLabel = "Dosham";

                    if (Constants.epModel.MEMBERPARTNERINFO.RELIGION != null) {
                        religionValue = Constants.epModel.MEMBERPARTNERINFO.RELIGION.VALUE;
                        if (Constants.partnerServerReligionVal.isEmpty()) {
                            Constants.partnerServerReligionVal = Constants.epModel.MEMBERPARTNERINFO.RELIGION.KEY;
                        }
                        PP_Religion_display = Constants.epModel.MEMBERPARTNERINFO.RELIGION.DISPTYPE;
                        if ((Constants.epModel.MEMBERPARTNERINFO.SECT != null) && (Constants.epModel.MEMBERPARTNERINFO.SECT.KEY != null)) {
                            Constants.pp_religion_key = Constants.epModel.MEMBERPARTNERINFO.RELIGION.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DENOMINATION != null) {
                        denominationValue = Constants.epModel.MEMBERPARTNERINFO.DENOMINATION.VALUE;
                        PP_Denomination_display = Constants.epModel.MEMBERPARTNERINFO.DENOMINATION.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.SECT != null) {
                        sectValue = Constants.epModel.MEMBERPARTNERINFO.SECT.VALUE;
                        PP_Sect_display = Constants.epModel.MEMBERPARTNERINFO.SECT.DISPTYPE;
                        if (Constants.partnerServerSectVal.isEmpty()) {
                            Constants.partnerServerSectVal = Constants.epModel.MEMBERPARTNERINFO.SECT.KEY;
                        }
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.SUB_SECT != null) {
                        subSectValue = Constants.epModel.MEMBERPARTNERINFO.SUB_SECT.VALUE;
                        PP_SubSect_display = Constants.epModel.MEMBERPARTNERINFO.SUB_SECT.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.CASTE != null) {
                        casteValue = Constants.epModel.MEMBERPARTNERINFO.CASTE.VALUE;
                        if (Constants.partnerServerCasteVal.isEmpty()) {
                            Constants.partnerServerCasteVal = Constants.epModel.MEMBERPARTNERINFO.CASTE.KEY;
                        }
                        PP_Caste_display = Constants.epModel.MEMBERPARTNERINFO.CASTE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DIOCESE != null) {
                        dioceseValue = Constants.epModel.MEMBERPARTNERINFO.DIOCESE.VALUE;
                        PP_Diocese_display = Constants.epModel.MEMBERPARTNERINFO.DIOCESE.DISPTYPE;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.DIVISION != null) {
                        divisionValue = Constants.epModel.MEMBERPARTNERINFO.DIVISION.VALUE;
                        PP_Division_display = Constants.epModel.MEMBERPARTNERINFO.DIVISION.DISPTYPE;
                    }

                    if (Constants.epModel.MEMBERPARTNERINFO.BRANCH != null) {
                        branchValue = Constants.epModel.MEMBERPARTNERINFO.BRANCH.VALUE;
                        PP_Branch_display = Constants.epModel.MEMBERPARTNERINFO.BRANCH.DISPTYPE;
                        branchKey = Constants.epModel.MEMBERPARTNERINFO.BRANCH.KEY;
                    }
                    if (Constants.epModel.MEMBERPARTNERINFO.SUBCASTE != null) {
                        subcasteValue = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.VALUE;
                        if (Constants.partnerServerSubcasteVal.isEmpty()) {
                            Constants.partnerServerSubcasteVal = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.KEY;
                        }
                        PP_Subcaste_display = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.DISPTYPE;
                    }


                    if (Constants.epModel.MEMBERPARTNERINFO.GOTHRAM != null) {
                        gothramValue = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.VALUE;
                        if (Constants.partnerServerGothramVal.isEmpty()) {
                            Constants.partnerServerGothramVal = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.KEY;
                        }
                        gothramKey = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.KEY;
                        PP_Gothram_display = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.DISPTYPE;
                    }

                    if (Constants.epModel.MEMBERPARTNERINFO.DHOSAM != null) {
                        PP_Dhosam_display = Constants.epModel.MEMBERPARTNERINFO.DHOSAM.DISPTYPE;
                        if (!Constants.partnerDoshamVal.isEmpty()) {
                            partnerDoshamVal = Constants.partnerDoshamVal;
                            doshamLabel = Constants.partnerDoshamLabel;
                        } else {
                            partnerDoshamVal = Constants.epModel.MEMBERPARTNERINFO.DHOSAM.VALUE;
                            Constants.partnerDoshamVal = partnerDoshamVal;
                            Constants.partnerDoshamKey = Constants.epModel.MEMBERPARTNERINFO.DHOSAM.KEY;
                            if (partnerDoshamVal != null && !partnerDoshamVal.isEmpty()) {
                                if (partnerDoshamVal.contains("Dosham -")) {
                                    partnerDoshamVal = partnerDoshamVal.replace("Dosham -", "");
                                } else if (partnerDoshamVal.contains("Manglik - ")) {
                                    partnerDoshamVal = partnerDoshamVal.replace("Manglik - ", "");
                                    doshamLabel = "Manglik";
                                }
                                Constants.partnerDoshamVal = partnerDoshamVal;
                                Constants.partnerDoshamLabel = doshamLabel;
                            } else {
                                doshamLabel = null;
                            }
                        }

                    } else {
                        doshamLabel = null;
                    }


                    if (Constants.epModel.MEMBERPARTNERINFO.STAR != null) {
                        starValue = Constants.epModel.MEMBERPARTNERINFO.STAR.VALUE;
                        if (Constants.partnerServerStarVal.isEmpty()) {
                            Constants.partnerServerStarVal = Constants.epModel.MEMBERPARTNERINFO.STAR.KEY;
                        }
                        starKey = Constants.epModel.MEMBERPARTNERINFO.STAR.KEY;
                        PP_Star_display = Constants.epModel.MEMBERPARTNERINFO.STAR.DISPTYPE;
                    }

                    if (PP_Religion_display != null && Integer.parseInt(PP_Religion_display) == 1) {
                        edit_partner_religion_layout.setVisibility(View.VISIBLE);
                        edit_partner_religion_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerReligionVal.isEmpty()) {
                            edit_txt_partner_religion_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerReligionVal));
                            viewMoreLess(edit_txt_partner_religion_value, txt_more_less_partner_religion);
                        } else {
                            Constants.partnerReligionVal = religionValue;
                            edit_txt_partner_religion_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerReligionVal));
                            viewMoreLess(edit_txt_partner_religion_value, txt_more_less_partner_religion);

                        }
                    }

                    if ((PP_Denomination_display != null) && (Integer.parseInt(PP_Denomination_display) == 1)) {
                        edit_partner_denomination_layout.setVisibility(View.VISIBLE);
                        edit_partner_denomination_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerDenominationVal.isEmpty()) {
                            edit_txt_partner_denomination_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDenominationVal));
                            viewMoreLess(edit_txt_partner_denomination_value, txt_more_less_partner_denomination);
                        } else {
                            Constants.partnerDenominationVal = denominationValue;
                            edit_txt_partner_denomination_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDenominationVal));
                            viewMoreLess(edit_txt_partner_denomination_value, txt_more_less_partner_denomination);

                        }

                    }
                    if (PP_Diocese_display != null && Integer.parseInt(PP_Diocese_display) == 1) {
                        edit_partner_diocese_layout.setVisibility(View.VISIBLE);
                        edit_partner_diocese_view.setVisibility(View.VISIBLE);
                        edit_txt_partner_diocese_value.setText(CommonUtilities.getInstance().addCommaSeparate(dioceseValue));
                        viewMoreLess(edit_txt_partner_diocese_value, txt_more_less_partner_dioces);
                    }


                    if (isFirstSetCaste) {
                        isFirstSetCaste = false;

                        if (Constants.pp_religion_key != null && Constants.pp_religion_key.equals("24")) {
                            isppsectshow = true;
                        } else {
                            isppsectshow = false;
                        }
                    }

                    if (PP_Sect_display != null && Integer.parseInt(PP_Sect_display) == 1 && isppsectshow) {
                        edit_partner_sect_layout.setVisibility(View.VISIBLE);
                        edit_partner_sect_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerSectVal.isEmpty()) {
                            edit_txt_partner_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSectVal));
                            viewMoreLess(edit_txt_partner_sect_value, txt_more_less_partner_sect);

                        } else {
                            Constants.partnerSectVal = sectValue;
                            edit_txt_partner_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSectVal));
                            viewMoreLess(edit_txt_partner_sect_value, txt_more_less_partner_sect);
                        }
                    } else {
                        edit_partner_sect_layout.setVisibility(View.GONE);
                        edit_partner_sect_view.setVisibility(View.GONE);
                    }

                    if (PP_SubSect_display != null && Integer.parseInt(PP_SubSect_display) == 1) {
                        edit_partner_sub_sect_layout.setVisibility(View.VISIBLE);
                        edit_partner_sub_sect_view.setVisibility(View.VISIBLE);

                        if (!Constants.partnerSubSectVal.isEmpty()) {
                            edit_txt_partner_sub_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubSectVal));
                            viewMoreLess(edit_txt_partner_sub_sect_value, txt_more_less_partner_subsect);
                        } else {
                            Constants.partnerSubSectVal = subSectValue;
                            edit_txt_partner_sub_sect_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubSectVal));
                            viewMoreLess(edit_txt_partner_sub_sect_value, txt_more_less_partner_subsect);
                        }

                    }
                    if (PP_Branch_display != null && Integer.parseInt(PP_Branch_display) == 1) {
                        edit_partner_branch_layout.setVisibility(View.VISIBLE);
                        edit_partner_branch_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerBranchVal.isEmpty()) {
                            edit_txt_partner_branch_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerBranchVal));
                            viewMoreLess(edit_txt_partner_branch_value, txt_more_less_partner_branch);

                        } else {
                            Constants.partnerBranchVal = branchValue;
                            Constants.partnerServerBranchVal = branchKey;
                            edit_txt_partner_branch_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerBranchVal));
                            viewMoreLess(edit_txt_partner_branch_value, txt_more_less_partner_branch);

                        }
                    }
                    if (PP_Division_display != null && Integer.parseInt(PP_Division_display) == 1) {
                        edit_partner_division_layout.setVisibility(View.VISIBLE);
                        edit_partner_division_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerDivisionVal.isEmpty()) {
                            edit_txt_partner_division_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDivisionVal));
                            viewMoreLess(edit_txt_partner_division_value, txt_more_less_partner_divsion);

                        } else {
                            Constants.partnerDivisionVal = divisionValue;
                            edit_txt_partner_division_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDivisionVal));
                            viewMoreLess(edit_txt_partner_division_value, txt_more_less_partner_divsion);

                        }
                    }

                    if (PP_Caste_display != null && Integer.parseInt(PP_Caste_display) == 1) {
                        edit_partner_caste_layout.setVisibility(View.VISIBLE);
                        edit_partner_caste_view.setVisibility(View.VISIBLE);

                        if (!Constants.partnerCasteVal.isEmpty()) {
                            edit_txt_partner_caste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCasteVal));
                            viewMoreLess(edit_txt_partner_caste_value, txt_more_less_partner_caste);

                        } else {

                            Constants.partnerCasteVal = casteValue;
                            edit_txt_partner_caste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCasteVal));
                            viewMoreLess(edit_txt_partner_caste_value, txt_more_less_partner_caste);
                        }
                    }

                    if (PP_Subcaste_display != null && Integer.parseInt(PP_Subcaste_display) == 1) {
                        edit_partner_subcaste_layout.setVisibility(View.VISIBLE);
                        edit_partner_subcaste_view.setVisibility(View.VISIBLE);

                        if (!Constants.partnerSubcasteVal.isEmpty()) {
                            edit_txt_partner_subcaste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubcasteVal));
                            viewMoreLess(edit_txt_partner_subcaste_value, txt_more_less_partner_subcaste);

                        } else {
                            Constants.partnerSubcasteVal = subcasteValue;
                            edit_txt_partner_subcaste_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerSubcasteVal));
                            viewMoreLess(edit_txt_partner_subcaste_value, txt_more_less_partner_subcaste);

                        }
                    }
                    if (PP_Gothram_display != null && Integer.parseInt(PP_Gothram_display) == 1) {
                        edit_partner_gothram_layout.setVisibility(View.VISIBLE);
                        edit_partner_gothram_view.setVisibility(View.VISIBLE);

                        if (!Constants.partnerGothramVal.isEmpty()) {

                            edit_txt_partner_gothram_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerGothramVal));
                            viewMoreLess(edit_txt_partner_gothram_value, txt_more_less_partner_gothram);

                        } else {
                            Constants.partnerGothramVal = gothramValue;
                            Constants.partnerGothramKey = gothramKey;
                            edit_txt_partner_gothram_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerGothramVal));
                            viewMoreLess(edit_txt_partner_gothram_value, txt_more_less_partner_gothram);
                        }
                    }
                    if (PP_Dhosam_display != null && Integer.parseInt(PP_Dhosam_display) == 1) {
                        edit_partner_dhosam_layout.setVisibility(View.VISIBLE);
                        edit_partner_dhosam_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerDoshamVal.isEmpty()) {

                            edit_txt_partner_dhosam_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDoshamVal));
                        } else {
                            Constants.partnerDoshamVal = partnerDoshamVal;
                            edit_txt_partner_dhosam_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerDoshamVal));
                        }
                        edit_txt_partner_dhosam_key.setText(doshamLabel);
                    }

                    if (PP_Star_display != null && Integer.parseInt(PP_Star_display) == 1) {
                        edit_partner_star_layout.setVisibility(View.VISIBLE);
                        edit_partner_star_view.setVisibility(View.VISIBLE);
                        if (!Constants.partnerStarVal.isEmpty()) {
                            edit_txt_partner_star_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerStarVal));
                            viewMoreLess(edit_txt_partner_star_value, txt_more_less_partner_star);

                        } else {
                            Constants.partnerStarVal = starValue;
                            Constants.partnerStarKey = starKey;
                            edit_txt_partner_star_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerStarVal));
                            viewMoreLess(edit_txt_partner_star_value, txt_more_less_partner_star);

                        }
                    }

                    edit_txt_partner_religion_value.setOnClickListener(this);
                    edit_txt_partner_subcaste_value.setOnClickListener(this);
                    edit_txt_partner_star_value.setOnClickListener(this);
                    edit_txt_partner_dhosam_value.setOnClickListener(this);
                    edit_txt_partner_sect_value.setOnClickListener(this);
                    edit_txt_partner_division_value.setOnClickListener(this);
                    edit_txt_partner_denomination_value.setOnClickListener(this);
                    edit_txt_partner_gothram_value.setOnClickListener(this);
                    edit_txt_partner_caste_value.setOnClickListener(this);
                    edit_txt_partner_branch_value.setOnClickListener(this);
                    edit_txt_partner_sub_sect_value.setOnClickListener(this);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }

                break;

            case 2065://FOR PARTNER PROFESSIONAL TAB
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.VISIBLE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.GONE);

                edit_txt_partner_education_str_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_education_str_value);
                edit_txt_partner_occupation_str_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_occupation_str_value);
                edit_txt_partner_income_from_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_income_from_value);
                edit_txt_partner_income_to_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_income_to_value);

                edit_partner_income_to_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_income_to_layout);

                edit_partner_income_to_view = rootView.findViewById(R.id.edit_partner_income_to_view);

                txt_more_less_partner_education_str = (TextView) rootView.findViewById(R.id.txt_more_less_partner_education_str);
                txt_more_less_partner_occupation_str = (TextView) rootView.findViewById(R.id.txt_more_less_partner_occupation_str);

                if (Constants.epModel != null) {
                    try {
                        if (!Constants.education.isEmpty()) {
                            edit_txt_partner_education_str_value.setText(Constants.education);
                            viewMoreLess(edit_txt_partner_education_str_value, txt_more_less_partner_education_str);

                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.EDUCATION != null) {
                                Constants.education = Constants.epModel.MEMBERPARTNERINFO.EDUCATION.VALUE;
                                Constants.serverEducation = Constants.epModel.MEMBERPARTNERINFO.EDUCATION.KEY;
                                edit_txt_partner_education_str_value.setText(Constants.education);
                                viewMoreLess(edit_txt_partner_education_str_value, txt_more_less_partner_education_str);

                                try {
                                    ArrayList<List_Items> masterList;
                                    List_Items list = new List_Items();
                                    masterList = new ArrayList<>();
                                    if (!Constants.serverEducation.isEmpty()) {
                                        for (String item : Constants.serverEducation.split("~")) {
                                            list.setKey(item);
                                            list.setValue("");
                                            list.setChecked(true);
                                            masterList.add(list.addAllItemsForEducation(list));
                                        }
                                        SharedPreferenceData.getInstance().saveREducation(context, masterList);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (!Constants.partnerOccupationVal.isEmpty()) {
                            edit_txt_partner_occupation_str_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerOccupationVal));
                            viewMoreLess(edit_txt_partner_occupation_str_value, txt_more_less_partner_occupation_str);

                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.OCCUPATION != null) {
                                Constants.partnerOccupationVal = Constants.epModel.MEMBERPARTNERINFO.OCCUPATION.VALUE;
                                Constants.partnerOccupationKey = Constants.epModel.MEMBERPARTNERINFO.OCCUPATION.KEY;
                                edit_txt_partner_occupation_str_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerOccupationVal));
                                viewMoreLess(edit_txt_partner_occupation_str_value, txt_more_less_partner_occupation_str);
                                try {
                                    ArrayList<List_Items> masterList;
                                    List_Items list = new List_Items();
                                    masterList = new ArrayList<>();
                                    if (!Constants.partnerOccupationKey.isEmpty()) {
                                        for (String item : Constants.partnerOccupationKey.split("~")) {
                                            list.setKey(item);
                                            list.setValue("");
                                            list.setChecked(true);
                                            masterList.add(list.addAllItemsForEducation(list));
                                        }
                                        SharedPreferenceData.getInstance().saveROccupation(context, masterList);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (!Constants.partnerAnnualIncomeFromVal.isEmpty()) {
                            edit_txt_partner_income_from_value.setText(Constants.partnerAnnualIncomeFromVal);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.STINCOME != null) {
                                Constants.partnerAnnualIncomeFromVal = Constants.epModel.MEMBERPARTNERINFO.STINCOME.VALUE;
                                Constants.partnerAnnualIncomeFromKey = Constants.epModel.MEMBERPARTNERINFO.STINCOME.KEY;
                                edit_txt_partner_income_from_value.setText(Constants.partnerAnnualIncomeFromVal);
                            }

                        }

                        if (!Constants.partnerAnnualIncomeFromKey.isEmpty()) {
                            if (Integer.parseInt(Constants.partnerAnnualIncomeFromKey) > 1 && Integer.parseInt(Constants.partnerAnnualIncomeFromKey) != 29) {
                                edit_partner_income_to_layout.setVisibility(View.VISIBLE);
                                edit_partner_income_to_view.setVisibility(View.VISIBLE);

                                if (!Constants.partnerAnnualIncomeToVal.isEmpty()) {
                                    edit_txt_partner_income_to_value.setText(Constants.partnerAnnualIncomeToVal);
                                } else {
                                    if (Constants.epModel.MEMBERPARTNERINFO.ENDINCOME != null) {
                                        Constants.partnerAnnualIncomeToVal = Constants.epModel.MEMBERPARTNERINFO.ENDINCOME.VALUE;
                                        Constants.partnerAnnualIncomeToKey = Constants.epModel.MEMBERPARTNERINFO.ENDINCOME.KEY;
                                        edit_txt_partner_income_to_value.setText(Constants.partnerAnnualIncomeToVal);
                                    }
                                }
                            } else {
                                edit_partner_income_to_layout.setVisibility(View.GONE);
                                edit_partner_income_to_view.setVisibility(View.GONE);
                                Constants.partnerAnnualIncomeToVal = "";
                                Constants.partnerAnnualIncomeToKey = "";
                            }
                        }


                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
                edit_txt_partner_education_str_value.setOnClickListener(this);
                edit_txt_partner_occupation_str_value.setOnClickListener(this);
                edit_txt_partner_income_from_value.setOnClickListener(this);
                edit_txt_partner_income_to_value.setOnClickListener(this);


                break;

            case 2066:
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);

                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.VISIBLE);
                partner_habits_details_layout.setVisibility(View.GONE);
                edit_partner_resident_usa_state_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_resident_usa_state_layout);
                edit_partner_resident_indian_state_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_resident_indian_state_layout);
                edit_partner_resident_indian_city_layout = (LinearLayout) rootView.findViewById(R.id.edit_partner_resident_indian_city_layout);
                edit_partner_resident_usa_state_view = rootView.findViewById(R.id.edit_partner_resident_usa_state_view);
                edit_partner_resident_indian_state_view = rootView.findViewById(R.id.edit_partner_resident_indian_state_view);
                edit_partner_resident_indian_city_view = rootView.findViewById(R.id.edit_partner_resident_indian_city_view);
                edit_txt_partner_country_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_country_value);
                edit_txt_partner_resident_usa_state_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_resident_usa_state_value);
                edit_txt_partner_resident_indian_state_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_resident_indian_state_value);
                edit_txt_partner_resident_indian_city_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_resident_indian_city_value);
                edit_txt_partner_citizenship_value = (TextView) rootView.findViewById(R.id.edit_txt_partner_citizenship_value);
                txt_more_less_partner_country = (TextView) rootView.findViewById(R.id.txt_more_less_partner_country);
                txt_more_less_partner_resident_usa_state = (TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_usa_state);
                txt_more_less_partner_resident_india_state = (TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_india_state);
                txt_more_less_partner_resident_india_city = (TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_india_city);
                txt_more_less_partner_resident_citizenship = (TextView) rootView.findViewById(R.id.txt_more_less_partner_resident_citizenship);
                txt_residing_partner_state = (TextView) rootView.findViewById(R.id.txt_residing_partner_state);

                try {
                    if (!TextUtils.isEmpty(isPreviousPartnerCountryKey) && !isPreviousPartnerCountryKey.equalsIgnoreCase(Constants.partnerCountryKey)) {
                        Constants.partnerUsaStateVal = "";
                        Constants.partnerUsaStateKey = "";
                        Constants.partnerIndianStateVal = "";
                        Constants.partnerIndianStateKey = "";
                        Constants.partnerIndianCityKey = "";
                        Constants.partnerIndianCityVal = "";
                        edit_txt_partner_resident_usa_state_value.setText("");
                        edit_txt_partner_resident_indian_state_value.setText("");
                        viewMoreLess(edit_txt_partner_resident_indian_state_value, txt_more_less_partner_resident_india_state);
                        viewMoreLess(edit_txt_partner_resident_usa_state_value, txt_more_less_partner_resident_usa_state);
                    }
                    isPreviousPartnerCountryKey = Constants.partnerCountryKey;
                    if (!Constants.partnerCountryVal.isEmpty()) {

                        if (Constants.isClickedOnCountry) {
                            if (!Constants.partnerCountryKey.contains("98")) {
                                Constants.partnerIndianStateVal = "";
                                Constants.partnerIndianStateKey = "";
                                Constants.partnerIndianCityVal = "";
                                Constants.partnerIndianCityKey = "";
                            }
                            if (!(Constants.partnerCountryKey.contains("222")) && (!(Constants.partnerCountryKey.contains("162"))) && !(Constants.partnerCountryKey.contains("18")) && !(Constants.partnerCountryKey.contains("195"))) {
                                Constants.partnerUsaStateVal = "";
                                Constants.partnerUsaStateKey = "";
                            }
                        }


                        edit_txt_partner_country_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCountryVal));
                        viewMoreLess(edit_txt_partner_country_value, txt_more_less_partner_country);
                    } else {
                        Constants.partnerCountryVal = Constants.epModel.MEMBERPARTNERINFO.COUNTRY.VALUE;
                        Constants.partnerCountryKey = Constants.epModel.MEMBERPARTNERINFO.COUNTRY.KEY;
                        edit_txt_partner_country_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCountryVal));
                        viewMoreLess(edit_txt_partner_country_value, txt_more_less_partner_country);
                    }

                    if (!Constants.partnerCitizenshipVal.isEmpty()) {
                        edit_txt_partner_citizenship_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCitizenshipVal));
                        viewMoreLess(edit_txt_partner_citizenship_value, txt_more_less_partner_resident_citizenship);

                    } else {
                        Constants.partnerCitizenshipVal = Constants.epModel.MEMBERPARTNERINFO.CITIZENSHIP.VALUE;
                        Constants.partnerCitizenshipKey = Constants.epModel.MEMBERPARTNERINFO.CITIZENSHIP.KEY;
                        edit_txt_partner_citizenship_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerCitizenshipVal));
                        viewMoreLess(edit_txt_partner_citizenship_value, txt_more_less_partner_resident_citizenship);
                    }

                    if (Constants.partnerCountryKey.contains("98")) {
                        edit_partner_resident_indian_state_layout.setVisibility(View.VISIBLE);

                        if (!Constants.partnerCountryKey.contains("222") && (!Constants.partnerCountryKey.contains("162")) && !Constants.partnerCountryKey.contains("18") && !Constants.partnerCountryKey.contains("195")) {
                            edit_partner_resident_usa_state_layout.setVisibility(View.GONE);
                            edit_partner_resident_usa_state_view.setVisibility(View.GONE);
                        } else {
                            edit_partner_resident_usa_state_layout.setVisibility(View.VISIBLE);
                            edit_partner_resident_usa_state_view.setVisibility(View.VISIBLE);

                        }

                        if (!Constants.partnerIndianStateVal.isEmpty()) {
                            if (Constants.isClickedOnIndianState) {
                                Constants.partnerIndianCityVal = "";
                                Constants.partnerIndianCityKey = "";
                                Constants.isClickedOnIndianState = false;
                            }
                            edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                            edit_txt_partner_resident_indian_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianStateVal));
                            viewMoreLess(edit_txt_partner_resident_indian_state_value, txt_more_less_partner_resident_india_state);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.RESIDENT_INDIA_STATE != null) {
                                if (!Constants.isClickedOnCountry) {
                                    Constants.partnerIndianStateVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_INDIA_STATE.VALUE;
                                    Constants.partnerIndianStateKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_INDIA_STATE.KEY;
                                    edit_txt_partner_resident_indian_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianStateVal));
                                    edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                                    viewMoreLess(edit_txt_partner_resident_indian_state_value, txt_more_less_partner_resident_india_state);
                                }

                            } else {
                                edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                            }


                        }
                        if (!Constants.partnerIndianCityVal.isEmpty()) {
                            edit_txt_partner_resident_indian_city_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianCityVal));
                            viewMoreLess(edit_txt_partner_resident_indian_city_value, txt_more_less_partner_resident_india_city);
                        } else {
                            if (Constants.epModel.MEMBERPARTNERINFO.RESIDENT_DISTRICT != null) {


                                if (!Constants.isClickedOnIndianState && !Constants.isClickedOnCountry) {
                                    Constants.partnerIndianCityVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_DISTRICT.VALUE;
                                    Constants.partnerIndianCityKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_DISTRICT.KEY;
                                    edit_txt_partner_resident_indian_city_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianCityVal));
                                    viewMoreLess(edit_txt_partner_resident_indian_city_value, txt_more_less_partner_resident_india_city);
                                } else {
                                    edit_txt_partner_resident_indian_city_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerIndianCityVal));
                                    viewMoreLess(edit_txt_partner_resident_indian_city_value, txt_more_less_partner_resident_india_city);
                                    Constants.isClickedOnCountry = false;
                                    Constants.isClickedOnIndianState = false;
                                }


                            }
                        }

                    }


                    if (Constants.partnerCountryKey.contains("222") || Constants.partnerCountryKey.contains("162") || Constants.partnerCountryKey.contains("18") || Constants.partnerCountryKey.contains("195")) {
                        if (!Constants.partnerCountryVal.contains("Any")) {

                            if (Constants.partnerCountryKey.contains("98") && !Constants.partnerCountryVal.contains("Any")) {


                                edit_partner_resident_indian_state_layout.setVisibility(View.VISIBLE);
                                edit_partner_resident_indian_state_view.setVisibility(View.VISIBLE);

                                if (!Constants.partnerIndianStateKey.isEmpty() && !Constants.partnerIndianStateVal.contains("Any")) {
                                    edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                                    edit_partner_resident_indian_city_view.setVisibility(View.VISIBLE);
                                } else {
                                    edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                                    edit_partner_resident_indian_city_view.setVisibility(View.GONE);
                                }
                            } else {
                                edit_partner_resident_indian_state_layout.setVisibility(View.GONE);
                                edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                                edit_partner_resident_indian_state_view.setVisibility(View.GONE);
                                edit_partner_resident_indian_city_view.setVisibility(View.GONE);
                            }
                            edit_partner_resident_usa_state_layout.setVisibility(View.VISIBLE);

                            if (!Constants.partnerUsaStateVal.isEmpty()) {
                                edit_txt_partner_resident_usa_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerUsaStateVal));
                                viewMoreLess(edit_txt_partner_resident_usa_state_value, txt_more_less_partner_resident_usa_state);
                            } else {
                                if (Constants.epModel.MEMBERPARTNERINFO.RESIDENT_USA_STATE != null && !Constants.isClickedOnCountry) {


                                    if (Constants.partnerCountryKey.contains("162")) {
                                        Constants.partnerUsaStateVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_PAKISTAN_STATE.VALUE;
                                        Constants.partnerUsaStateKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_PAKISTAN_STATE.KEY;
                                    } else if (Constants.partnerCountryKey.contains("18")) {
                                        Constants.partnerUsaStateVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_BANGLADESH_STATE.VALUE;
                                        Constants.partnerUsaStateKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_BANGLADESH_STATE.KEY;
                                    } else if (Constants.partnerCountryKey.contains("195")) {
                                        Constants.partnerUsaStateVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_SRILANKA_STATE.VALUE;
                                        Constants.partnerUsaStateKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_SRILANKA_STATE.KEY;
                                    } else {
                                        Constants.partnerUsaStateVal = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_USA_STATE.VALUE;
                                        Constants.partnerUsaStateKey = Constants.epModel.MEMBERPARTNERINFO.RESIDENT_USA_STATE.KEY;
                                    }

                                    edit_txt_partner_resident_usa_state_value.setText(CommonUtilities.getInstance().addCommaSeparate(Constants.partnerUsaStateVal));
                                    viewMoreLess(edit_txt_partner_resident_usa_state_value, txt_more_less_partner_resident_usa_state);
                                }
                            }
                        }
                    }

                    if (!Constants.partnerCountryKey.contains("222") && !Constants.partnerCountryKey.contains("162")
                            && !Constants.partnerCountryKey.contains("18") && !Constants.partnerCountryKey.contains("195")
                            && !Constants.partnerCountryKey.contains("98") || Constants.partnerCountryVal.contains("Any")) {
                        edit_partner_resident_indian_state_layout.setVisibility(View.GONE);
                        edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                        edit_partner_resident_usa_state_layout.setVisibility(View.GONE);
                        edit_partner_resident_usa_state_view.setVisibility(View.GONE);
                        edit_partner_resident_indian_state_view.setVisibility(View.GONE);
                        edit_partner_resident_indian_city_view.setVisibility(View.GONE);
                    } else if (Constants.partnerCountryKey.contains("98") && !Constants.partnerCountryKey.contains("222")
                            && !Constants.partnerCountryKey.contains("162") && !Constants.partnerCountryKey.contains("18")
                            && !Constants.partnerCountryKey.contains("195")) {
                        if (!Constants.partnerIndianStateKey.isEmpty() && !Constants.partnerIndianStateVal.contains("Any")) {
                            edit_partner_resident_indian_city_layout.setVisibility(View.VISIBLE);
                        } else {
                            edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                        }
                    }

                    edit_txt_partner_country_value.setOnClickListener(this);
                    edit_txt_partner_resident_indian_state_value.setOnClickListener(this);
                    edit_txt_partner_resident_usa_state_value.setOnClickListener(this);
                    edit_txt_partner_resident_indian_city_value.setOnClickListener(this);
                    edit_txt_partner_citizenship_value.setOnClickListener(this);
                    if (!Constants.partnerCountryKey.isEmpty()) {

                        if (Constants.partnerCountryKey.equalsIgnoreCase("162")) {
                            txt_residing_partner_state.setText("Residing Pakistan State");
                        } else if (Constants.partnerCountryKey.equalsIgnoreCase("18")) {
                            txt_residing_partner_state.setText("Residing Bangladesh State");
                        } else if (Constants.partnerCountryKey.equalsIgnoreCase("195")) {
                            txt_residing_partner_state.setText("Residing Srilanka State");
                        } else {
                            txt_residing_partner_state.setText("Residing USA State");
                        }
                    }
                    isPreviousPartnerCountryKey = Constants.partnerCountryKey;
                    if (Constants.partnerCountryKey.contains("~")) {
                        edit_txt_partner_resident_indian_city_value.setText("");
                        edit_txt_partner_resident_indian_state_value.setText("");
                        edit_txt_partner_resident_usa_state_value.setText("");
                        edit_partner_resident_indian_state_layout.setVisibility(View.GONE);
                        edit_partner_resident_usa_state_layout.setVisibility(View.GONE);
                        edit_partner_resident_usa_state_view.setVisibility(View.GONE);
                        edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                        Constants.partnerIndianStateVal = "";
                        Constants.partnerIndianStateKey = "";
                        Constants.partnerIndianCityVal = "";
                        Constants.partnerIndianCityKey = "";
                        Constants.partnerUsaStateVal = "";
                        Constants.partnerUsaStateKey = "";
                    }
                    if (Constants.APP_TYPE.equals("2054")) {
                        if (!Constants.partnerCountryKey.contains("222") && !Constants.partnerCountryKey.contains("98")) {
                            edit_txt_partner_resident_indian_city_value.setText("");
                            edit_txt_partner_resident_indian_state_value.setText("");
                            edit_txt_partner_resident_usa_state_value.setText("");
                            edit_partner_resident_indian_state_layout.setVisibility(View.GONE);
                            edit_partner_resident_usa_state_layout.setVisibility(View.GONE);
                            edit_partner_resident_usa_state_view.setVisibility(View.GONE);
                            edit_partner_resident_indian_city_layout.setVisibility(View.GONE);
                            Constants.partnerIndianStateVal = "";
                            Constants.partnerIndianStateKey = "";
                            Constants.partnerIndianCityVal = "";
                            Constants.partnerIndianCityKey = "";
                            Constants.partnerUsaStateVal = "";
                            Constants.partnerUsaStateKey = "";


                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 2067://For partner Habit tab
                about_me_layout.setVisibility(View.GONE);
                basic_details_layout.setVisibility(View.GONE);
                religious_details_layout.setVisibility(View.GONE);
                professional_details_layout.setVisibility(View.GONE);
                habits_details_layout.setVisibility(View.GONE);
                location_details_layout.setVisibility(View.GONE);
                family_details_layout.setVisibility(View.GONE);
                aboutmyfamily_details_layout.setVisibility(View.GONE);
                lifestyle_details_layout.setVisibility(View.GONE);
                partner_aboutme_details_layout.setVisibility(View.GONE);
                partner_basic_details_layout.setVisibility(View.GONE);
                partner_religious_details_layout.setVisibility(View.GONE);
                partner_professional_details_layout.setVisibility(View.GONE);
                partner_location_details_layout.setVisibility(View.GONE);
                partner_habits_details_layout.setVisibility(View.VISIBLE);
                edit_edt_partner_eating_habits_value = (EditText) rootView.findViewById(R.id.edit_edt_partner_eating_habits_value);
                edit_edt_partner_drinking_habits_value = (EditText) rootView.findViewById(R.id.edit_edt_partner_drinking_habits_value);
                edit_edt_partner_smoking_habits_value = (EditText) rootView.findViewById(R.id.edit_edt_partner_smoking_habits_value);
                try {
                    if (!Constants.selectedEatingHabits.isEmpty()) {
                        edit_edt_partner_eating_habits_value.setText(Constants.selectedEatingHabits);
                    } else {
                        Constants.selectedEatingHabits = Constants.epModel.MEMBERPARTNERINFO.EATING_HABITS.VALUE;
                        Constants.serverselectedEatingHabits = Constants.epModel.MEMBERPARTNERINFO.EATING_HABITS.KEY;
                        edit_edt_partner_eating_habits_value.setText(Constants.selectedEatingHabits);
                    }

                    if (!Constants.selectedDrinkingHabits.isEmpty()) {
                        edit_edt_partner_drinking_habits_value.setText(Constants.selectedDrinkingHabits);
                    } else {
                        Constants.selectedDrinkingHabits = Constants.epModel.MEMBERPARTNERINFO.DRINKING_HABITS.VALUE;
                        Constants.serverselectedDrinkingHabits = Constants.epModel.MEMBERPARTNERINFO.DRINKING_HABITS.KEY;
                        edit_edt_partner_drinking_habits_value.setText(Constants.selectedDrinkingHabits);
                    }

                    if (!Constants.selectedSmokingHabits.isEmpty()) {
                        edit_edt_partner_smoking_habits_value.setText(Constants.selectedSmokingHabits);
                    } else {
                        Constants.selectedSmokingHabits = Constants.epModel.MEMBERPARTNERINFO.SMOKING_HABITS.VALUE;
                        Constants.serverselectedSmokingHabits = Constants.epModel.MEMBERPARTNERINFO.SMOKING_HABITS.KEY;
                        edit_edt_partner_smoking_habits_value.setText(Constants.selectedSmokingHabits);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                edit_edt_partner_eating_habits_value.setOnClickListener(this);
                edit_edt_partner_drinking_habits_value.setOnClickListener(this);
                edit_edt_partner_smoking_habits_value.setOnClickListener(this);


                break;
            default:
                break;
        }
    }



    private void showCustomDatePicker(int IntYearMin, int IntYearMax, String strDate, final EditText editText) {
        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int intYear, int intMonth, int intDay, String selectedDate) {
                Constants.year = intYear;
                Constants.month = intMonth;
                Constants.day = intDay;
                Constants.dateOfBirth = Constants.year + "-" + addZero(Constants.month) + "-" + addZero(Constants.day);
                try {
                    Date fromDate = dateFormat.parse(currentDate);
                    Date toDate = dateFormat.parse(Constants.dateOfBirth);
                    Constants.differentialYears = CommonUtilities.getInstance().compareTwoDates(fromDate, toDate, demmyCalender);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                edit_edt_age_value.setText(String.valueOf(Constants.differentialYears));
            }

            @Override
            public void onDatePickerPos(int year, int month, int day, boolean isDOBSel) {
                mIntDayPos = day;
                mIntMonthPos = month;
                mIntYearPos = year;
                mIsDOBSel = isDOBSel;
            }
        }).textConfirm("SET") //text of confirm button
                .textCancel("CANCEL") //text of cancel button
                .btnTextSize(16) // button text size
                .viewTextSize(25) // pick view text size
                .colorCancel(ContextCompat.getColor(context, R.color.colorAccentNew)
                )
                .colorConfirm(ContextCompat.getColor(context, R.color.colorAccentNew))
                .minYear(IntYearMin) //min year in loop
                .maxYear(IntYearMax) // max year in loop
                .dateChose(strDate) // date chose when init popwindow
                .build();

        pickerPopWin.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        pickerPopWin.updateSelectedDob(mIntDayPos, mIntMonthPos, mIntYearPos, mIsDOBSel);
        pickerPopWin.showPopWin(context);
    }

    @SuppressLint("ValidFragment")
    private void showDatePickerDialog(final EditText editText) {
        calendar = Calendar.getInstance();
        int minage = 70;
        Calendar yearCal = Calendar.getInstance();
        int IntYearMax;
        long lonIntYearMax;

        demmyCalender = Calendar.getInstance();
        if (Constants.USER_GENDER.equals("1")) {

            if (EditProfileActivity.edtMStartAge.isEmpty()) {
                IntYearMax = yearCal.get(Calendar.YEAR);
            } else {
                IntYearMax = calendar.get(Calendar.YEAR) - Integer.parseInt(EditProfileActivity.edtMStartAge);
            }

            lonIntYearMax = IntYearMax;

        } else {

            if (EditProfileActivity.edtFStartAge.isEmpty()) {
                IntYearMax = yearCal.get(Calendar.YEAR);
            } else {
                IntYearMax = calendar.get(Calendar.YEAR) - Integer.parseInt(EditProfileActivity.edtFStartAge);
            }

            lonIntYearMax = IntYearMax;
        }
        if (Constants.day != 0 && Constants.year != 0) {
            year = Constants.year;
            month = Constants.month;
            day = Constants.day;
        } else {
            year = IntYearMax;
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        int IntYearMin = yearCal.get(Calendar.YEAR) - minage;
        String mToday = year + "-" + CommonUtilities.getInstance().getMonthForInt(
                month - 1) + "-" + addZero(day);
        showCustomDatePicker(IntYearMin, (int) lonIntYearMax, mToday, editText);
    }


    private void showTrustBadgePopup(EditprofileSaveModel editprofile) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.edit_trust_badge_popup);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            TextView txtTrustContent = dialog.findViewById(R.id.txtTrustContent);
            txtTrustContent.setText(editprofile.MEMBERINFO.MESSAGE_CONTENT);

            Button btnTrust = dialog.findViewById(R.id.btnTrust);
            Button btnTrustCancel = dialog.findViewById(R.id.btnTrustCancel);
            btnTrust.setText(editprofile.MEMBERINFO.MESSAGE_BUTTON_CONTENT);

            btnTrust.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    getActivity().finish();
                    getActivity().startActivity(new Intent(getActivity(), TrustBadgeActivity.class)
                            .putExtra("from", "EditProf"));
                    CommonUtilities.getInstance().setTransition(context, 0);
                    Constants.isSelfProfile = true;
                }
            });

            btnTrustCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    reloadEditProfile(1);
                    dialog.cancel();
                }
            });

            dialog.show();
            /** decrement trust level value**/
            try {
                if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.COOKIEINFO != null &&
                        !HomeScreenActivity.profileInfo.COOKIEINFO.TRUSTBADGELEVEL.isEmpty()) {

                    int trustBadgeLevel = Integer.valueOf(HomeScreenActivity.profileInfo.COOKIEINFO.TRUSTBADGELEVEL);
                    if (trustBadgeLevel > 1)
                        HomeScreenActivity.profileInfo.COOKIEINFO.TRUSTBADGELEVEL = String.valueOf(trustBadgeLevel - 1);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void viewMoreLess(final TextView txtValue, final TextView txtMoreLess) {
        txtValue.post(new Runnable() {
            @Override
            public void run() {
                if (txtValue.getLineCount() > 3) {
                    txtValue.setMaxLines(3);
                    txtMoreLess.setText(getString(R.string.more));
                    txtMoreLess.setVisibility(View.VISIBLE);
                } else {
                    txtMoreLess.setVisibility(View.GONE);
                }
            }
        });
        txtMoreLess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtMoreLess.getText().toString().equalsIgnoreCase(getString(R.string.more))) {
                    txtValue.setMaxLines(50);
                    txtMoreLess.setText(getString(R.string.less));
                    txtMoreLess.setTextColor(ContextCompat.getColor(getActivity(), R.color.vp_upgrade));
                } else {
                    txtValue.setMaxLines(3);
                    txtMoreLess.setText(getString(R.string.more));
                    txtMoreLess.setTextColor(ContextCompat.getColor(getActivity(), R.color.vp_upgrade));
                }
            }
        });
    }

    public void addTexwatchListner(final EditText editText, final String oldString) {

        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (oldString != null && oldString.equals(s.toString())) {
                    setEditValues(editText.getId(), false);
                } else {
                    setEditValues(editText.getId(), true);
                }
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        currentDate = CommonUtilities.getInstance().getCurrentDate();
        setValuesToView(Constants.EDITPROFILE_SECTION_REQUESTFOR);

        try {
            if (context != null) {
                Bundle bundle = getArguments();
                // Without arguments the fab action is not handled
                boolean reload = bundle != null ? bundle.getBoolean("reload", false) : true;
                if (!reload) {
                    str = "" + context.getIntent().getStringExtra("fabAction");
                    if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("star")) {
                        edit_txt_star_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Rassi")) {
                        edit_txt_raasi_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Gothram")) {
                        if (Gothra_display_type != null && (Integer.parseInt(Gothra_display_type) == 1)) {
                            edit_txt_gothram_value.performClick();
                        } else {
                            edit_txt_gothram_value.requestFocus();
                        }
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Sudhajathagam")) {
                        edit_txt_suthajatakam_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Language known")) {
                        edit_txt_languages_selected_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Complexion")) {
                        edit_txt_complexion_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Body type")) {
                        edit_txt_body_type_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Eating_habits")) {
                        edit_txt_eating_habits_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Drink_habits")) {
                        edit_txt_drinking_habits_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Smoking_habits")) {
                        edit_txt_smoking_habits_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("About_family")) {
                        edit_txt_family_value_key.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Hobbies")) {
                        edit_txt_hobbies_selected_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Professionl preference")) {
                        edit_txt_education_category_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Interests")) {
                        edit_txt_hobbies_selected_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Education details")) {
                        edit_txt_education_category_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Occupation")) {
                        edit_txt_occupation_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Father Occupation")) {
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), edit_edt_father_occupation_value);
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("Mother Occupation")) {
                        CommonUtilities.getInstance().showSoftKeyboard(getActivity(), edit_edt_mother_occupation_value);
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("No of brothers")) {
                        edit_txt_brothers_value.performClick();
                    } else if (!str.isEmpty() && !str.equalsIgnoreCase("null") && str.equalsIgnoreCase("No of sisters")) {
                        edit_txt_sisters_value.performClick();
                    }
                }
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (!(activity instanceof EditProfileListener)) {
            throw new ClassCastException(activity.toString()
                    + " must implemenet EditProfileFragment");
        }
        editProfileListener = (EditProfileListener) activity;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.save:
                // validate the section currently being edited before saving it
                switch (Constants.EDITPROFILE_SECTION_REQUESTFOR) {

                    case 2054:
                        try {
                            if (TextUtils.isEmpty(edit_edt_name_value.getText().toString().trim())) {
                                CommonUtilities.showEditFieldMissed(context, "name");
                            } else if (TextUtils.isEmpty(edit_txt_profile_created_by_value.getText().toString())
                                    && Constants.regProfileCreatedByKey.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "profile created");
                            } else if (TextUtils.isEmpty(edit_txt_height_value.getText().toString()) && Constants.regHeightKey.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "height");
                            } else if (TextUtils.isEmpty(edit_txt_physical_status_value.getText().toString()) && Constants.regPhysicalStatusKey.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "physical status");
                            } else if (!Constants.regMaritalStatusKey.equalsIgnoreCase("1") && (edit_no_of_children_layout != null && edit_no_of_children_layout.getVisibility() == View.VISIBLE) && TextUtils.isEmpty(edit_txt_no_of_children_value.getText().toString().trim())) {
                                CommonUtilities.showEditFieldMissed(context, "No.of Children");
                            } else if (!Constants.regMaritalStatusKey.equalsIgnoreCase("1") && (!Constants.regNoofChildrensKey.trim().isEmpty()) && (!Constants.regNoofChildrensKey.equalsIgnoreCase("0")) && (Constants.regChildrenLivingStatusKey.equalsIgnoreCase("0") || (Constants.regChildrenLivingStatus.isEmpty()))) {
                                if (TextUtils.isEmpty(edit_txt_children_living_status_value.getText().toString())) {
                                    CommonUtilities.showEditFieldMissed(context, "children living status");
                                } else SaveProfileDetails(2054);
                            } else SaveProfileDetails(2054);
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                        break;

                    case 2055:
                        try {
                            if (edit_txt_gothram_value.getVisibility() == View.VISIBLE && Constants.epModel.MEMBERINFO.GOTHRAM != null && Constants.epModel.MEMBERINFO.GOTHRAM.MANDATORY.equalsIgnoreCase("1")
                                    && Gothram_diplay != null && Gothram_diplay.equalsIgnoreCase("1")
                                    && TextUtils.isEmpty(edit_txt_gothram_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "gothram");
                                return;
                            }
                            if (edit_txt_gothram_value.getVisibility() == View.VISIBLE && Constants.epModel.MEMBERINFO.GOTHRA != null && Constants.epModel.MEMBERINFO.GOTHRA.MANDATORY.equalsIgnoreCase("1")
                                    && Gothra_display != null && Gothra_display.equalsIgnoreCase("1")
                                    && TextUtils.isEmpty(edit_txt_gothram_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "gothram");
                                return;
                            }
                            if (Dosham_diplay != null && Dosham_diplay.equalsIgnoreCase("1")
                                    && TextUtils.isEmpty(edit_txt_dhosam_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "dhosam");
                                return;
                            }
                            if (Raasi_diplay != null && Raasi_diplay.equalsIgnoreCase("1")
                                    && TextUtils.isEmpty(edit_txt_raasi_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "raasi");
                                return;
                            }
                            if (Ethnicity_diplay != null && Ethnicity_diplay.equalsIgnoreCase("1")
                                    && TextUtils.isEmpty(edit_txt_ethinicity_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "ethinicity");
                                return;
                            }
                            if (Suthajathakam_diplay != null && Suthajathakam_diplay.equalsIgnoreCase("1")
                                    && TextUtils.isEmpty(edit_txt_dhosam_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "suthajatakam");
                                return;
                            }
                            if (Sub_caste_key != null && Sub_caste_key.equals("9997")
                                    && TextUtils.isEmpty(edit_edt_subcaste_other_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "sub caste description");
                                return;
                            }
                            if((Sect_diplay !=null && Sect_diplay.equalsIgnoreCase("1")
                                    && TextUtils.isEmpty(edit_edt_sect_value.getText().toString()))
                                    && edit_edt_sect_value.getVisibility()==View.VISIBLE){
                                if(!Constants.regReligionKey.equals("7")&& !Constants.regReligionKey.equals("6")) {
                                    CommonUtilities.showEditFieldMissed(context, getResources().getString(R.string.sect).toLowerCase());
                                }else {
                                    CommonUtilities.showEditFieldMissed(context, getResources().getString(R.string.branch).toLowerCase());
                                }
                                return;
                            }
                            if (Constants.regDenominationKey != null && Constants.regDenominationKey.equalsIgnoreCase("9997")
                                    && TextUtils.isEmpty(edit_edt_sect_other_value.getText().toString())
                                    && edit_edt_sect_other_value.getVisibility() == View.VISIBLE ){
                                CommonUtilities.showEditFieldMissed(context, getResources().getString(R.string.other_sect));
                                return;
                            }
                            if (Constants.regDenominationKey != null && Constants.regDenominationKey.equalsIgnoreCase("9997")
                                    && edit_edt_caste_division_other_value.getVisibility() == View.VISIBLE
                                    && TextUtils.isEmpty(edit_edt_caste_division_other_value.getText().toString())
                                    && edit_edt_sect_other_value.getVisibility() == View.GONE){
                                CommonUtilities.showEditFieldMissed(context, "Caste/Division");
                                return;
                            }
                            if (TextUtils.isEmpty(edit_edt_denomination_value.getText().toString()) && edit_denomination_layout.getVisibility() == View.VISIBLE) {
                                CommonUtilities.showEditFieldMissed(context, getResources().getString(R.string.regdenomination).toLowerCase());
                            } else if (Constants.regDenominationKey != null && Constants.regDenominationKey.equalsIgnoreCase("9997")
                                    && TextUtils.isEmpty(edit_edt_denomination_other_value.getText().toString())
                                    && edit_edt_denomination_other_value.getVisibility() == View.VISIBLE) {
                                CommonUtilities.showEditFieldMissed(context, getResources().getString(R.string.other_denomination));
                            } else if (TextUtils.isEmpty(edit_edt_caste_division_value.getText().toString()) && edit_caste_division_layout.getVisibility() == View.VISIBLE) {
                                CommonUtilities.showEditFieldMissed(context, "Division");
                            } else if (TextUtils.isEmpty(edit_edt_caste_other_value.getText().toString()) && edit_caste_other_layout.getVisibility() == View.VISIBLE) {
                                CommonUtilities.showEditFieldMissed(context, edit_edt_caste_other_label.getText().toString());
                            } else if (TextUtils.isEmpty(edit_edt_caste_value.getText().toString()) && edit_caste_layout.getVisibility() == View.VISIBLE) {
                                if (Constants.regReligionKey.equalsIgnoreCase("1")) {
                                    AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                                    alertDialog.setMessage("Please enter " + getResources().getString(R.string.regcaste).toLowerCase());
                                    alertDialog.setButton("OK",new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    });
                                    alertDialog.show();
                                } else {
                                    CommonUtilities.showEditFieldMissed(context, getResources().getString(R.string.regcaste).toLowerCase());
                                }
                            } else if (edit_subcaste_layout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edit_edt_subcaste_value.getText().toString())) {
                                CommonUtilities.showEditFieldMissed(context, "Sub Caste");
                            } else if (edit_manglik_layout.getVisibility() == View.VISIBLE) {
                                if (TextUtils.isEmpty(edit_txt_manglik_value.getText().toString())) {
                                    CommonUtilities.showEditFieldMissed(context, "specified Dosham");
                                } else SaveProfileDetails(2055);
                            } else SaveProfileDetails(2055);
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                        break;
                    case 2056:
                        try {
                            if (TextUtils.isEmpty(edit_txt_education_category_value.getText().toString()) && Constants.regEducation.isEmpty())
                                CommonUtilities.showEditFieldMissed(context, "highest education");
                            else if (TextUtils.isEmpty(edit_txt_employed_in_value.getText().toString()) && Constants.regEmployed.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "employed in");
                            } else if (!Constants.regEmployedKey.equalsIgnoreCase("7")) {
                                if (TextUtils.isEmpty(edit_txt_occupation_value.getText().toString()) && Constants.regOccupation.isEmpty()) {
                                    CommonUtilities.showEditFieldMissed(context, "occupation");
                                } else if (TextUtils.isEmpty(edit_edt_occupation_detail_value.getText().toString()) && Constants.regEmployed.isEmpty()) {
                                    CommonUtilities.showEditFieldMissed(context, "details of occupation");
                                } else if (TextUtils.isEmpty(edit_txt_currency_value.getText().toString()) && Constants.currencyTypeVal.isEmpty()) {
                                    CommonUtilities.showEditFieldMissed(context, "currency type");
                                } else if (TextUtils.isDigitsOnly(edit_edt_annual_income_value.getText().toString()) && TextUtils.isEmpty(edit_edt_annual_income_value.getText().toString()) && isAnnualIncomeEditable()) {
                                    CommonUtilities.showEditFieldMissed(context, "Annual Income");
                                } else if (TextUtils.isEmpty(edit_edt_annual_income_value.getText().toString()) && !isAnnualIncomeEditable()) {
                                    CommonUtilities.showEditFieldMissed(context, "Annual Income ");
                                } else if (isEdited || isOccuDetailEdited || isCollegeEdited || isEduDetailEdited)
                                    SaveProfileDetails(2056);
                                    else{
                                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.no_change),getContext());
                                        getActivity().finish();

                                    }

                            } else if (isEdited || isOccuDetailEdited || isCollegeEdited || isEduDetailEdited)
                                SaveProfileDetails(2056);
                            else {
                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.no_change),getContext());
                                getActivity().finish();

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2059:
                        if (isAboutFamilyEdited) SaveProfileDetails(2059);
                        else{
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.no_change),getContext());
                            getActivity().finish();
                        }
                        break;
                    case 2053:
                        try {
                            if (aboutmedesc.getText().toString().trim().length() < 50) {
                                aboutmedesc.setText(aboutmedesc.getText().toString().trim());
                                Toast.makeText(getActivity(), "" + context.getResources().getString(R.string.edit_aboutme_validate), Toast.LENGTH_LONG).show();
                            } else SaveProfileDetails(2053);
                        } catch (Resources.NotFoundException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2057:
                        try {
                            if (TextUtils.isEmpty(edit_txt_country_value.getText().toString()) && Constants.regCountry.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "country");

                            } else if (TextUtils.isEmpty(edit_txt_residing_state_value.getText().toString()) && Constants.regState.isEmpty()) {
                                if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18") || Constants.regCountryKey.equalsIgnoreCase("149") || Constants.regCountryKey.equalsIgnoreCase("195"))
                                    CommonUtilities.showEditFieldMissed(context, "state");
                                else
                                    CommonUtilities.showEditFieldMissed(context, "enter state");
                            } else if (TextUtils.isEmpty(edit_txt_residing_city_value.getText().toString()) && Constants.regCity.isEmpty()) {
                                if (Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("149") || Constants.regCountryKey.equalsIgnoreCase("195") || Constants.regCountryKey.equalsIgnoreCase("18"))
                                    CommonUtilities.showEditFieldMissed(context, "city");
                                else
                                    CommonUtilities.showEditFieldMissed(context, "enter city");
                            } else if (edit_resident_status_layout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edit_txt_resident_status_value.getText().toString()) && Constants.regResidentStatus.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "Resident Status");
                            } else {
                                SaveProfileDetails(2057);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                        break;
                    case 2058:
                        try {
                            if (TextUtils.isEmpty(edit_txt_brothers_value.getText().toString()) && Constants.noOfBrothersVal.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "No of Brothers option");
                            } else if(edit_net_worth_layout.getVisibility() == View.VISIBLE && etNetworth.getText().toString().length() == 0){
                                CommonUtilities.showEditFieldMissed(context, "Net worth");
                            }else if (!edit_txt_brothers_married_value.getText().toString().equalsIgnoreCase("None") && !edit_txt_brothers_value.getText().toString().equalsIgnoreCase("None") &&
                                    (edit_txt_brothers_married_value.getText().toString().isEmpty() ||
                                            ((Integer.parseInt(edit_txt_brothers_married_value.getText().toString()) > Integer.parseInt(edit_txt_brothers_value.getText().toString())) &&
                                                    Integer.parseInt(Constants.brothersMarriedVal) > Integer.parseInt(Constants.noOfBrothersVal)))) {
                                CommonUtilities.showEditFieldMissed(context, "valid No of Brothers married");
                            } else if (TextUtils.isEmpty(edit_txt_sisters_value.getText().toString()) && Constants.noOfSistersVal.isEmpty()) {
                                CommonUtilities.showEditFieldMissed(context, "No of Sisters option");
                            } else if (!edit_txt_sisters_married_value.getText().toString().equalsIgnoreCase("None") && !edit_txt_sisters_value.getText().toString().equalsIgnoreCase("None") &&
                                    (edit_txt_sisters_married_value.getText().toString().isEmpty() ||
                                            ((Integer.parseInt(edit_txt_sisters_married_value.getText().toString()) > Integer.parseInt(edit_txt_sisters_value.getText().toString())) &&
                                                    Integer.parseInt(Constants.sistersMarriedVal) > Integer.parseInt(Constants.noOfSistersVal)))) {
                                CommonUtilities.showEditFieldMissed(context, "valid No of Sisters married");
                            } else SaveProfileDetails(2058);
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                        break;
                    case 2060:
                        SaveProfileDetails(2060);
                        break;
                    case 2066:

                        if (Constants.partnerCountryKey.contains("98") && edit_partner_resident_indian_state_layout.isShown() && TextUtils.isEmpty(edit_txt_partner_resident_indian_state_value.getText().toString()))
                            CommonUtilities.showEditFieldMissed(context, "Residing India State");
                        else if (!(Constants.APP_TYPE.equals("2054") && (!Constants.APP_TYPE.equals("2054") || !Constants.partnerCountryKey.contains("222"))) && (Constants.partnerCountryKey.contains("222") || Constants.partnerCountryKey.contains("162") || Constants.partnerCountryKey.contains("18") || Constants.partnerCountryKey.contains("195")) && edit_partner_resident_usa_state_layout.isShown() && TextUtils.isEmpty(edit_txt_partner_resident_usa_state_value.getText().toString()))
                            CommonUtilities.showEditFieldMissed(context, (Constants.partnerCountryKey.contains("222") ? "Residing USA State" : (Constants.partnerCountryKey.contains("18") ? "Residing Bangladesh State" : (Constants.partnerCountryKey.contains("195") ? "Residing Srilanka State" : "Residing Pakistan State"))));
                        else if (edit_partner_resident_indian_city_layout.isShown() && TextUtils.isEmpty(edit_txt_partner_resident_indian_city_value.getText().toString()))
                            CommonUtilities.showEditFieldMissed(context, "Residing City");
                        else SaveProfileDetails(2066);
                        break;

                    case 2061:
                        SaveProfileDetails(2061);
                        break;
                    case 2062:
                        SaveProfileDetails(2062);
                        break;
                    case 2067:
                        SaveProfileDetails(2067);
                        break;
                    case 2063:
                        if (!TextUtils.isEmpty(Constants.partnerAgeFromKey) && !TextUtils.isEmpty(Constants.partnerAgeToKey) && Integer.parseInt(Constants.partnerAgeToKey) < Integer.parseInt(Constants.partnerAgeFromKey))
                            CommonUtilities.showEditFieldMissed(context, context.getResources().getString(R.string.pp_valid_basic_validation));
                        else if (!TextUtils.isEmpty(Constants.partnerAgeFromKey) && !TextUtils.isEmpty(Constants.partnerAgeToKey) && Integer.parseInt(Constants.partnerAgeToKey) - Integer.parseInt(Constants.partnerAgeFromKey) > 22)
                            CommonUtilities.showEditFieldMissed(context, context.getResources().getString(R.string.pp_age_difference_validation));
                        else if (!TextUtils.isEmpty(Constants.partnerHeightFromKey) && !TextUtils.isEmpty(Constants.partnerHeightToKey) && Float.parseFloat(Constants.partnerHeightToKey) < Float.parseFloat(Constants.partnerHeightFromKey))
                            CommonUtilities.showEditFieldMissed(context, "valid No. of Height To option");
                        else SaveProfileDetails(2063);
                        break;
                    case 2064:
                        if (PP_Religion_display != null && PP_Religion_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_religion_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "religion");
                        } else if (PP_Denomination_display != null && PP_Denomination_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_denomination_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "denomination");
                        } else if (PP_Caste_display != null && PP_Caste_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_caste_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "caste");
                        } else if (PP_Division_display != null && PP_Division_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_division_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "division");
                        } else if (PP_Sect_display != null && PP_Sect_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_sect_value.getText().toString()) && isppsectshow) {
                            CommonUtilities.showEditFieldMissed(context, "sect");
                        } else if (PP_Subcaste_display != null && PP_Subcaste_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_subcaste_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "subcaste");
                        } else if (PP_Gothram_display != null && PP_Gothram_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_gothram_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "gothram");
                        } else if (PP_Dhosam_display != null && PP_Dhosam_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_dhosam_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "dhosam");
                        } else if (PP_Star_display != null && PP_Star_display.equalsIgnoreCase("1")
                                && TextUtils.isEmpty(edit_txt_partner_star_value.getText().toString())) {
                            CommonUtilities.showEditFieldMissed(context, "star");
                        } else SaveProfileDetails(2064);
                        break;

                    case 2065:
                        if (!TextUtils.isEmpty(Constants.partnerAnnualIncomeFromKey) && !TextUtils.isEmpty(Constants.partnerAnnualIncomeToKey) && Float.parseFloat(Constants.partnerAnnualIncomeToKey) < Float.parseFloat(Constants.partnerAnnualIncomeFromKey))
                            CommonUtilities.showEditFieldMissed(context, context.getResources().getString(R.string.pp_income_from_to_validation));
                        else SaveProfileDetails(2065);
                        break;
                }
                break;
            case R.id.cancel:
                getActivity().finish();
                if (!str.isEmpty() && str != null && getActivity().getIntent().getStringExtra("CallFrom") != null &&  getActivity().getIntent().getStringExtra("CallFrom").equalsIgnoreCase("Notify")) {
                    gotoViewProfile();
                }
                Toast.makeText(getActivity(), "" + context.getResources().getString(R.string.notedited), Toast.LENGTH_LONG).show();
                break;

            case R.id.edit_txt_brothers_value:
                editProfileListener.onClickItem(36);
                break;

            case R.id.edit_txt_brothers_married_value:
                editProfileListener.onClickItem(37);
                break;

            case R.id.edit_txt_sisters_value:
                editProfileListener.onClickItem(53);
                break;

            case R.id.edit_txt_sisters_married_value:
                editProfileListener.onClickItem(54);
                break;

            // education
            case R.id.edit_txt_education_category_value:
                isEdited = true;
                editProfileListener.onClickItem(7);
                break;
            case R.id.edit_txt_education_subcategory_value:
                editProfileListener.onClickItem(38);
                break;
            case R.id.edit_txt_employed_in_value:
                isEdited = true;
                editProfileListener.onClickItem(8);
                EditProfileActivity.ISEMPLOYEDIN_CLICKED = true;
                break;

            // occupation
            case R.id.edit_txt_occupation_value:
                isEdited = true;
                editProfileListener.onClickItem(14);
                break;
            case R.id.edit_txt_currency_value:
                isEdited = true;
                editProfileListener.onClickItem(40);
                break;
            case R.id.edit_txt_incometype_value:
                editProfileListener.onClickItem(39);
                break;
            case R.id.edit_edt_annual_income_value:
                isEdited = true;
                if (isAnnualIncomeEditable())
                    CommonUtilities.getInstance().showSoftKeyboard(getActivity(), edit_edt_annual_income_value);
                else if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(65);
                 else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            // residence
            case R.id.edit_txt_country_value:
                editProfileListener.onClickItem(2);
                break;
            case R.id.edit_txt_citizenship_value:
                editProfileListener.onClickItem(6);
                break;
            case R.id.edit_txt_residing_state_value:
                if (Constants.regCountryKey.equalsIgnoreCase("222") || Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("18") || Constants.regCountryKey.equalsIgnoreCase("195") || Constants.regCountryKey.equalsIgnoreCase("149"))
                    editProfileListener.onClickItem(3);
                break;
            case R.id.edit_txt_residing_city_value:
                if (Constants.regCountryKey.equalsIgnoreCase("98") || Constants.regCountryKey.equalsIgnoreCase("162") || Constants.regCountryKey.equalsIgnoreCase("149") || Constants.regCountryKey.equalsIgnoreCase("195") || Constants.regCountryKey.equalsIgnoreCase("18")) {
                    if (TextUtils.isEmpty(Constants.regState))
                    CommonUtilities.showEditFieldMissed(context, "enter state");
                    else editProfileListener.onClickItem(4);
                }

                break;
            case R.id.edit_txt_resident_status_value:
                Constants.regCommunityKey = Constants.COMMUNITYID;
                Constants.memberID = Constants.MATRIID;
                editProfileListener.onClickItem(16);
                break;

            // basic details
            case R.id.edit_txt_profile_created_by_value:
                editProfileListener.onClickItem(19);
                break;
            case R.id.edit_txt_no_of_children_value:
                editProfileListener.onClickItem(17);
                break;
            case R.id.edit_txt_children_living_status_value:
                editProfileListener.onClickItem(18);
                break;
            case R.id.edit_txt_physical_status_value:
                editProfileListener.onClickItem(22);
                break;
            case R.id.edit_txt_height_value:
                editProfileListener.onClickItem(21);
                break;
            case R.id.edit_txt_weight_value:
                editProfileListener.onClickItem(29);
                break;
            case R.id.edit_txt_body_type_value:
                editProfileListener.onClickItem(30);
                break;
            case R.id.edit_txt_complexion_value:
                editProfileListener.onClickItem(31);
                break;
            case R.id.edit_txt_family_type_value:
                editProfileListener.onClickItem(23);
                break;
            case R.id.edit_txt_family_value:
                editProfileListener.onClickItem(26);
                break;
            case R.id.edit_txt_family_status_value:
                editProfileListener.onClickItem(25);
                break;

            // habits and religious details
            case R.id.edit_txt_eating_habits_value:
                editProfileListener.onClickItem(32);
                break;
            case R.id.edit_txt_drinking_habits_value:
                editProfileListener.onClickItem(33);
                break;
            case R.id.edit_txt_smoking_habits_value:
                editProfileListener.onClickItem(34);
                break;
            case R.id.edit_txt_star_value:
                if (!edit_edt_gothra_value.getText().toString().isEmpty())
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                editProfileListener.onClickItem(41);
                break;
            case R.id.edit_txt_raasi_value:
                if (!edit_edt_gothra_value.getText().toString().isEmpty())
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                editProfileListener.onClickItem(42);
                break;
            case R.id.edit_txt_gothram_value:
                editProfileListener.onClickItem(43);
                break;
            case R.id.edit_txt_dhosam_value:
                if (!edit_edt_gothra_value.getText().toString().isEmpty())
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                editProfileListener.onClickItem(44);
                break;
            case R.id.edit_edt_dosham_value:
                editProfileListener.onClickItem(45);
                break;
            case R.id.edit_txt_suthajatakam_value:
                editProfileListener.onClickItem(46);
                break;
            case R.id.edit_txt_religious_values_value:
                editProfileListener.onClickItem(47);
                break;
            case R.id.edit_txt_ethinicity_value:
                editProfileListener.onClickItem(58);
                break;
            case R.id.edit_txt_manglik_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    if (!edit_edt_gothra_value.getText().toString().isEmpty())
                        EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
                    editProfileListener.onClickItem(128);
                } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_edt_age_value:
                if (Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.AGE.equalsIgnoreCase("0") || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    showDatePickerDialog(edit_edt_age_value);
                    EditProfileActivity.AGE_EDIT_STATUS = true;
                } else CommonUtilities.getInstance().showEditProfileBasicDetails(context, context, context.getResources().getString(R.string.AGE));
                break;
            case R.id.edit_edt_marital_status_value:
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MARITALSTATUS.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        editProfileListener.onClickItem(66);
                        EditProfileActivity.MARTIAL_EDIT_STATUS = true;
                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(context, context, context.getResources().getString(R.string.MARITAL_STATUS));
                break;
            case R.id.edit_edt_mothertongue_value:
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.MOTHERTONGUE.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        editProfileListener.onClickItem(67);
                        EditProfileActivity.MOTHERTNG_EDIT_STATUS = true;
                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(context, context, context.getResources().getString(R.string.MOTHERTONGUE));
                break;
            case R.id.edit_edt_caste_value:
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.CASTE.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0") || EditProfileActivity.RELIGION_EDIT_STATUS) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        editProfileListener.onClickItem(70);
                        if(isFirstSetCaste && !caste_label.isEmpty()) {
                            Constants.regCasteLabel = caste_label;
                        }else {
                            Constants.regCasteLabel = getResources().getString(R.string.regcaste);
                        }
                        EditProfileActivity.CASTE_EDIT_STATUS = true;
                        EditProfileActivity.SUBCASTE_EDIT_STATUS = false;

                        EditProfileActivity.DIVISION_EDIT_STATUS = false;
                        EditProfileActivity.EDITSUBCASTEMANDATORY = "0";
                        EditProfileActivity.EDITSUBCASTEDISPLAY = "0";

                        EditProfileActivity.EDITDIVISIONMANDATORY = "0";
                        EditProfileActivity.EDITDIVISIONFEATURE = "0";
                        EditProfileActivity.EDITDIVISIONLABEL = "0";
                        EditProfileActivity.EDITDIVISIONDISPLAY = "0";
                        Constants.regCasteKey = "";
                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regcaste));
                break;
            case R.id.edit_edt_subcaste_value:
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.SUBCASTE.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0") || EditProfileActivity.CASTE_EDIT_STATUS) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        editProfileListener.onClickItem(72);
                        Constants.regSubCasteLabel = context.getResources().getString(R.string.regsubcaste);
                        EditProfileActivity.SUBCASTE_EDIT_STATUS = true;
                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regsubcaste));
                break;
            case R.id.edit_edt_caste_division_value:
                if (EditProfileActivity.RELIGION_EDIT_STATUS)
                    EditProfileActivity.DENOMINATION_EDIT_STATUS = true;
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.CASTE.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0") || EditProfileActivity.DENOMINATION_EDIT_STATUS) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        editProfileListener.onClickItem(71);
                        Constants.regCasteLabel = context.getResources().getString(R.string.CASTE_DIVISION);
                        EditProfileActivity.DIVISION_EDIT_STATUS = true;
                        Constants.regOptionalCast = "";
                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdivision));
                break;
            case R.id.edit_edt_denomination_value:
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.DENOMINATION.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0") || EditProfileActivity.RELIGION_EDIT_STATUS) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        Constants.regDenominationLabel = context.getResources().getString(R.string.DENOMINATION);
                        if (EditProfileActivity.RELIGION_EDIT_STATUS || EditProfileActivity.RELIGION_EDITED){
                            EditProfileActivity.RELIGION_EDIT_STATUS = true;
                            Constants.regCasteLabel =context.getResources().getString(R.string.DENOMINATION);
                            editProfileListener.onClickItem(70);}
                       else
                            editProfileListener.onClickItem(69);
                        EditProfileActivity.DENOMINATION_EDIT_STATUS = true;
                        EditProfileActivity.EDITCASTEMANDATORY = "1";
                        EditProfileActivity.DIVISION_EDIT_STATUS = false;
                        EditProfileActivity.EDITDIVISIONDISPLAY = "0";
                        EditProfileActivity.EDITDIVISIONLABEL = "";
                        EditProfileActivity.EDITDIVISIONFEATURE = "0";
                        EditProfileActivity.EDITDIVISIONMANDATORY = "0";
                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdenomination));
                break;
            case R.id.edit_edt_sect_value:
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.DENOMINATION.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")|| EditProfileActivity.RELIGION_EDIT_STATUS) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        Constants.regDenominationLabel = context.getResources().getString(R.string.SECT);
                        if (EditProfileActivity.RELIGION_EDIT_STATUS || EditProfileActivity.RELIGION_EDITED) {

                            if (EditProfileActivity.EDITCASTELABEL.isEmpty()) {
                                Constants.regCasteLabel = context.getResources().getString(R.string.SECT);
                            } else {
                                Constants.regCasteLabel = EditProfileActivity.EDITCASTELABEL;
                            }

                            editProfileListener.onClickItem(70);
                        }
                        else
                            editProfileListener.onClickItem(69);
                        EditProfileActivity.DENOMINATION_EDIT_STATUS = true;
                        EditProfileActivity.DIVISION_EDIT_STATUS = false;
                        EditProfileActivity.EDITDIVISIONDISPLAY = "0";
                        EditProfileActivity.EDITDIVISIONLABEL = "0";
                        EditProfileActivity.EDITDIVISIONFEATURE = "0";
                        EditProfileActivity.EDITDIVISIONMANDATORY = "0";

                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regsect));
                break;
            case R.id.edit_edt_sub_sect_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regsubsect));
                break;
            case R.id.edit_edt_branch_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regbranch));
                break;
            case R.id.edit_edt_diocese_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdiocese));
                break;
            case R.id.edit_edt_division_value:
                CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regdivision));
                break;

            case R.id.edit_edt_religion_value:
                if ((Constants.epModel.PAID_STATUS.equalsIgnoreCase("1") && Constants.epModel.ADDITIONALINFO.CRITICAL_PI.RELIGION.equalsIgnoreCase("0")) || Constants.epModel.PAID_STATUS.equalsIgnoreCase("0")) {
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        editProfileListener.onClickItem(68);
                        EditProfileActivity.RELIGION_EDIT_STATUS = true;
                        EditProfileActivity.CASTE_EDIT_STATUS = false;
                        EditProfileActivity.SUBCASTE_EDIT_STATUS = false;
                        EditProfileActivity.DENOMINATION_EDIT_STATUS = false;
                        EditProfileActivity.EDITCASTEMANDATORY = "0";
                        EditProfileActivity.EDITSUBCASTEMANDATORY = "0";
                        EditProfileActivity.EDITSUBCASTEDISPLAY = "0";
                        EditProfileActivity.EDITCASTEDISPLAY= "0";
                        EditProfileActivity.EDITCASTEFEATURE= "0";

                        EditProfileActivity.EDITDIVISIONDISPLAY = "0";
                        EditProfileActivity.EDITDIVISIONLABEL = "";
                        EditProfileActivity.EDITDIVISIONFEATURE = "0";
                        EditProfileActivity.EDITDIVISIONMANDATORY = "0";
                    } else CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                } else
                    CommonUtilities.getInstance().showEditProfileBasicDetails(getActivity(), context, context.getResources().getString(R.string.regreligion));
                break;

            case R.id.edit_txt_dresscode_value:
                editProfileListener.onClickItem(61);
                break;
            case R.id.edit_txt_readquran_value:
                editProfileListener.onClickItem(62);
                break;

            // interests
            case R.id.edit_txt_music_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(107);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_sports_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(108);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_hobbies_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(105);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_languages_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(104);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_food_selected_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(109);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            // partner preferences
            case R.id.edit_partner_txt_age_from_value:
                editProfileListener.onClickItem(49);
                break;
            case R.id.edit_partner_txt_age_to_value:
                editProfileListener.onClickItem(50);
                break;
            case R.id.edit_partner_txt_height_from_value:
                editProfileListener.onClickItem(51);
                break;
            case R.id.edit_partner_txt_height_to_value:
                editProfileListener.onClickItem(52);
                break;
            case R.id.edit_partner_txt_looking_status_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(110);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_partner_txt_have_children_value:
                editProfileListener.onClickItem(48);
                break;
            case R.id.edit_partner_txt_physical_status_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(111);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_edt_partner_eating_habits_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(101);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_edt_partner_drinking_habits_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(102);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_edt_partner_smoking_habits_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(103);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;


            // partner location preferences
            case R.id.edit_txt_partner_country_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(112);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_partner_txt_mother_tongue_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(113);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_partner_citizenship_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(117);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_partner_resident_indian_state_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(114);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_partner_resident_usa_state_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(115);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_partner_resident_indian_city_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(116);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_partner_education_str_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(118);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
            case R.id.edit_txt_partner_occupation_str_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(119);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_income_from_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(55);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_income_to_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(56);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_religion_value:
                iseditppreligious = true;
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(120);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_subcaste_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(121);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_star_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(122);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_dhosam_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(57);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_sect_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(123);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_denomination_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(125);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_division_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(124);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_gothram_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(126);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_caste_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(127);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_sub_sect_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(129);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;

            case R.id.edit_txt_partner_branch_value:
                if (CommonUtilities.getInstance().isNetAvailable(getActivity()))
                    editProfileListener.onClickItem(130);
                else
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Constants.MATRIID.isEmpty()) {
            Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null)
            rootView = inflater.inflate(R.layout.edit_profile_fragment, container, false);

        if (getArguments() != null) {
            isFromViewProf = context.getIntent().getStringExtra("push") != null &&
                    context.getIntent().getStringExtra("push").equalsIgnoreCase("viewprofile");
        }

        edit_title = rootView.findViewById(R.id.edit_title);
        edit_title.setText(Constants.EDITPROFILE_SECTION_TITLE);
        edit_title.setCompoundDrawablesWithIntrinsicBounds(Constants.EDITPROFILE_SECTION_LOGO, 0, 0, 0);

        about_me_layout = rootView.findViewById(R.id.about_me_layout);
        basic_details_layout = rootView.findViewById(R.id.basic_details_layout);
        religious_details_layout = rootView.findViewById(R.id.religious_details_layout);
        professional_details_layout = rootView.findViewById(R.id.professional_details_layout);
        location_details_layout = rootView.findViewById(R.id.location_details_layout);
        family_details_layout = rootView.findViewById(R.id.family_details_layout);
        aboutmyfamily_details_layout = rootView.findViewById(R.id.aboutmyfamily_details_layout);
        lifestyle_details_layout = rootView.findViewById(R.id.lifestyle_details_layout);
        habits_details_layout = rootView.findViewById(R.id.habits_details_layout);
        partner_aboutme_details_layout = rootView.findViewById(R.id.partner_aboutme_details_layout);
        partner_basic_details_layout = rootView.findViewById(R.id.partner_basic_details_layout);
        partner_religious_details_layout = rootView.findViewById(R.id.partner_religious_details_layout);
        partner_professional_details_layout = rootView.findViewById(R.id.partner_professional_details_layout);
        partner_location_details_layout = rootView.findViewById(R.id.partner_location_details_layout);
        partner_habits_details_layout = rootView.findViewById(R.id.partner_habits_details_layout);

        edit_occupation_layout = rootView.findViewById(R.id.edit_occupation_layout);
        cancel = rootView.findViewById(R.id.cancel);
        save = rootView.findViewById(R.id.save);

        cancel.setOnClickListener(this);
        save.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetLocationConstantValues();
    }

    public void onItemSelect(int requestCode, String selectedValue, String selectedText) {
        keepTypedValues();

        if (!selectedValue.equalsIgnoreCase("close")) {
            if (requestCode == 2) {
                isFirstSetCaste = false;
            } else if (requestCode == 71 || requestCode == 3) {
                isFirstSetCaste = true;
            }
        }
        if (iseditppreligious) {
            iseditppreligious = false;
            if (!selectedValue.contains("~") && selectedValue.equals("24")) {
                if (Constants.APP_TYPE.equals("103")) {
                    PP_Sect_display = "1";
                }
                isppsectshow = true;
            } else {
                isppsectshow = false;
            }
        }

        if (requestCode != 68) {
            if (!selectedValue.equalsIgnoreCase("close"))
                setValuesToView(Constants.EDITPROFILE_SECTION_REQUESTFOR);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String message) {
        if (progress != null && progress.isShowing())
            progress.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        keepTypedValues();
    }

    // Keeps the values typed into the current section so they are not lost when the screen is left or redrawn after a pick.
    private void keepTypedValues() {
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2054) {
            if (!TextUtils.isEmpty(edit_edt_name_value.getText().toString()))
                EditProfileActivity.SelfName = edit_edt_name_value.getText().toString();
        }
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2058) {
            if (!TextUtils.isEmpty(etNetworth.getText().toString()))
                Constants.NetWorth = etNetworth.getText().toString();
        }
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2056) {
            if (!TextUtils.isEmpty(edit_edt_education_detail_value.getText().toString()))
                Constants.editeducationdetail_temp = edit_edt_education_detail_value.getText().toString();
            if (!TextUtils.isEmpty(edit_edt_occupation_detail_value.getText().toString()))
                Constants.editoccupation_temp = edit_edt_occupation_detail_value.getText().toString();
            if (!TextUtils.isEmpty(edit_edt_college_value.getText().toString()))
                Constants.editcollege_temp = edit_edt_college_value.getText().toString();
            if (TextUtils.isDigitsOnly(edit_edt_annual_income_value.getText().toString())) {
                if (!TextUtils.isEmpty(edit_edt_annual_income_value.getText().toString()) && isAnnualIncomeEditable()) {
                    Constants.editAnnualincomedetail = edit_edt_annual_income_value.getText().toString();
                }
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2057) {
            if (!Constants.regCountryKey.equalsIgnoreCase("98") ||
                    !Constants.regCountryKey.equalsIgnoreCase("222") ||
                    !Constants.regCountryKey.equalsIgnoreCase("162") ||
                    !Constants.regCountryKey.equalsIgnoreCase("18") ||
                    !Constants.regCountryKey.equalsIgnoreCase("195")) {
                if (!TextUtils.isEmpty(edit_txt_residing_state_value.getText().toString())) {
                    if (!Constants.isClickedOnState) {
                        Constants.regState = edit_txt_residing_state_value.getText().toString();
                    }
                }
                if (!TextUtils.isEmpty(edit_txt_residing_city_value.getText().toString())) {
                    if (!Constants.isClickedOnCity) {
                        Constants.regCity = edit_txt_residing_city_value.getText().toString();
                    }
                }
            }
            if (!TextUtils.isEmpty(edit_txt_placeofbirth_value.getText().toString())) {
                Constants.placeOfBirthVal = edit_txt_placeofbirth_value.getText().toString();
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2058) {
            Constants.editfatheroccupation = edit_edt_father_occupation_value.getText().toString();
            if (!TextUtils.isEmpty(edit_edt_family_origin_value.getText().toString())) {
                Constants.editfatheroccupation = edit_edt_father_occupation_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_edt_mother_occupation_value.getText().toString())) {
                Constants.editmotheroccupation = edit_edt_mother_occupation_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_edt_family_origin_value.getText().toString())) {
                Constants.editfamilyorigin = edit_edt_family_origin_value.getText().toString();
            }
            if (!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) {
                if (!TextUtils.isEmpty(edit_edt_father_name_value.getText().toString())) {
                    Constants.editfathername = edit_edt_father_name_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_mother_name_value.getText().toString())) {
                    Constants.editmothername = edit_edt_mother_name_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_father_native_place_value.getText().toString())) {
                    Constants.editfathernative = edit_edt_father_native_place_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_mother_native_place_value.getText().toString())) {
                    Constants.editmothernative = edit_edt_mother_native_place_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_father_house_name_value.getText().toString())) {
                    Constants.editfatherhousename = edit_edt_father_house_name_value.getText().toString();
                }
                if (!TextUtils.isEmpty(edit_edt_mother_house_name_value.getText().toString())) {
                    Constants.editmothermothername = edit_edt_mother_house_name_value.getText().toString();
                }

            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2061) {
            if (!TextUtils.isEmpty(edit_txt_hobbies_other_selected_value.getText().toString())) {
                Constants.editotherhobbies_temp = edit_txt_hobbies_other_selected_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_txt_music_other_selected_value.getText().toString())) {
                Constants.editothermusic_temp = edit_txt_music_other_selected_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_txt_sports_other__selected_value.getText().toString())) {
                Constants.editothersport_temp = edit_txt_sports_other__selected_value.getText().toString();
            }
            if (!TextUtils.isEmpty(edit_txt_food_other_selected_value.getText().toString())) {
                Constants.editotherfood_temp = edit_txt_food_other_selected_value.getText().toString();
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2055) {
            if (edit_gothra_layout.getVisibility() == View.VISIBLE)
                if (!TextUtils.isEmpty(edit_edt_gothra_value.getText().toString()))
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
        }
    }


    @Override
    public void onReceiveResult(int requestCode, Response response) {

        try {
            epSaveModel = RetrofitConnect.getInstance().dataConvertor(response, EditprofileSaveModel.class);
            if (epSaveModel.MEMBERPARTNERINFO != null) {
                if (!epSaveModel.MEMBERPARTNERINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                    Toast.makeText(context, epSaveModel.MEMBERPARTNERINFO.ERRORDESC, Toast.LENGTH_LONG).show();
                    return;
                }
            }

            if (context != null)
                str = "" + context.getIntent().getStringExtra("fabAction");

            switch (requestCode) {

                case 2053:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The about me information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The about me information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2054:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The basic information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        if (epSaveModel.MEMBERINFO != null) {
                            if (epSaveModel.MEMBERINFO.TRUSTBADGES != null) {
                                if (epSaveModel.MEMBERINFO.TRUSTBADGES.equalsIgnoreCase("1"))
                                    showTrustBadgePopup(epSaveModel);
                                else
                                    reloadEditProfile(1);
                            } else
                                reloadEditProfile(1);
                        } else
                            reloadEditProfile(1);


                    } else {
                        Toast.makeText(context, "The basic information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2055:
                    if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("from_inter"))
                        MenuFragment.isPcsedited = true;
                    if (HomeScreenActivity.profileInfo != null)
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTPARTNER = "1";

                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The religious information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The religious information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2056:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The professional information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        if (epSaveModel.MEMBERINFO != null) {
                            if (epSaveModel.MEMBERINFO.TRUSTBADGES != null) {
                                if (epSaveModel.MEMBERINFO.TRUSTBADGES.equalsIgnoreCase("1"))
                                    showTrustBadgePopup(epSaveModel);
                                else
                                    reloadEditProfile(1);
                            } else
                                reloadEditProfile(1);
                        } else
                            reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The professional information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2057:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The location information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        if (epSaveModel.MEMBERINFO != null) {
                            if (epSaveModel.MEMBERINFO.TRUSTBADGES != null) {
                                if (epSaveModel.MEMBERINFO.TRUSTBADGES.equalsIgnoreCase("1"))
                                    showTrustBadgePopup(epSaveModel);
                                else
                                    reloadEditProfile(1);
                            } else
                                reloadEditProfile(1);
                        } else
                            reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The location information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;

                case 2058:
                    if (HomeScreenActivity.profileInfo != null)
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTFAMILY = "1";

                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {

                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();

                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;

                case 2059:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {

                        if (getActivity().getIntent() != null && getActivity().getIntent().hasExtra("from_inter"))
                            MenuFragment.isFamilyDetailsAdded = true;

                        Toast.makeText(context, "The family information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;

                case 2060:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The habits information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The habits information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2061:
                    if (str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {
                        Toast.makeText(context, "The lifestyle information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        reloadEditProfile(1);
                    } else {
                        Toast.makeText(context, "The lifestyle information that you have modified will be validated before getting updated on your profile.", Toast.LENGTH_LONG).show();
                        retunNewHomePage();
                    }
                    break;
                case 2062:
                case 2063:
                case 2064:
                case 2065:
                case 2066:
                case 2067:

                    if (requestCode == 2062 && HomeScreenActivity.profileInfo != null)
                        HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTPARTNER = "1";
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "PatnerStatus", "1");
                    Toast.makeText(context, getString(R.string.pp_submit), Toast.LENGTH_LONG).show();
                    reloadEditProfile(2);
                    break;
            }
            if (context != null) {
                pageFrom = context.getIntent().getStringExtra("pageFrom") !=null ? context.getIntent().getStringExtra("pageFrom") :"";
            }
            if(pageFrom != null && pageFrom.equalsIgnoreCase("MBRPEN")){
                CommonServiceCodes.getInstance().commonFATrack(context, str, pageFrom, "");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
        } finally {
            if (progress != null && progress.isShowing())
                progress.dismiss();
        }
    }

    public void reloadEditProfile(int reloadFrom) {

        str = "";
        if (context != null)
            str = "" + context.getIntent().getStringExtra("fabAction");

        if (context == null || str.isEmpty() || str.equalsIgnoreCase("null") || str.equalsIgnoreCase("partner_pref")) {

            if (getActivity() != null && getActivity().getIntent().getBooleanExtra("fromCommReq", false)) {
                getActivity().finish();
                Intent i = getActivity().getIntent();
                i.putExtra("communicationFrom", "Comm_Receive");
                i.putExtra("spinPosition", "0");
                context.setResult(101, i);
            } else if (getActivity() != null) {
                if (!isFromViewProf) {
                    getActivity().finish();
                    Intent resultIntent = new Intent(getActivity(), ViewProfileActivity.class);
                    resultIntent.putExtra("matriId", "" + Constants.MATRIID);
                    if (HomeScreenActivity.profileInfo != null) {
                        resultIntent.putExtra("UserName", HomeScreenActivity.profileInfo.COOKIEINFO.NAME);
                    }
                    resultIntent.putExtra("from", "searchbyid");
                    resultIntent.putExtra("actionFor", "edit");
                    startActivity(resultIntent);
                    Constants.viewProfileActivity.finish();
                } else {
                    new Gson();
                    Intent resultIntent = getActivity().getIntent();
                    resultIntent.putExtra("matriId", "" + Constants.MATRIID);
                    if (HomeScreenActivity.profileInfo != null) {
                        resultIntent.putExtra("UserName", HomeScreenActivity.profileInfo.COOKIEINFO.NAME);
                    }
                    resultIntent.putExtra("from", "searchbyid");
                    resultIntent.putExtra("actionFor", "edit");
                    resultIntent.putExtra("request", "searchbyid");
                    resultIntent.putExtra("reloadFrom", reloadFrom);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                    getActivity().finish();
                }
            }
            Constants.isSelfProfile = true;
        } else {
            getActivity().finish();
            context.setResult(200);
            Constants.isSelfProfile = true;
            Constants.viewProfileActivity.finish();
        }
    }

    public void reloadEditProfileFromTrust() {
        reloadEditProfile(1);
    }

    @Override
    public void setInitialSavedState(Fragment.SavedState state) {
        super.setInitialSavedState(state);
    }

    private String getPurposeFA(int requestCode) {
        return "";
    }
}
