package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.List_Items;
import com.brinora.helpers.CustomEditText;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import java.util.ArrayList;

public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    public View about_me_layout;
    public String aboutme_old_desc;
    public EditText aboutmedesc;
    public View aboutmyfamily_details_layout;
    public String aboutmyfamily_old_desc;
    public EditText aboutmyfamilydesc;
    public String aboutpartner_old_desc;
    public View basic_details_layout;
    public Activity context;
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
    public View edit_religion_view;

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
                    if (!Constants.EDITPROFILE_SELF_BASIC_NAME.isEmpty()) {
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

                    if ((subSectDisplay != null) && (!subSectDisplay.isEmpty()) && (Integer.parseInt(Sect_diplay) == 1)) {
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
                        PP_Subcaste_display = Constants.epModel.MEMBERPARTNERINFO.SUBCASTE.DISPTYPE;
                    }


                    if (Constants.epModel.MEMBERPARTNERINFO.GOTHRAM != null) {
                        gothramValue = Constants.epModel.MEMBERPARTNERINFO.GOTHRAM.VALUE;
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

}
