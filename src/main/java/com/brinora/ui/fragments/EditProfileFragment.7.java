package com.brinora.ui.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.Constants;

/**
 * Fragment that edits one section of the user's profile.
 */
public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    public View rootView = null;

    public Activity context;

    public boolean isFromViewProf = false, isFirstSetCaste = true, isppsectshow = false, iseditppreligious = false;

    public ProgressDialog progress = null;

    public String PP_Sect_display = null;

    public TextView edit_title;

    public View about_me_layout, basic_details_layout, religious_details_layout, professional_details_layout, location_details_layout, family_details_layout, aboutmyfamily_details_layout, lifestyle_details_layout, habits_details_layout, partner_aboutme_details_layout, partner_basic_details_layout, partner_religious_details_layout, partner_professional_details_layout, partner_location_details_layout, partner_habits_details_layout;

    public EditText edit_edt_name_value, edit_edt_gothra_value, edit_edt_occupation_detail_value, edit_edt_education_detail_value, edit_edt_college_value, edit_edt_annual_income_value, edit_txt_residing_state_value, edit_txt_residing_city_value, edit_txt_placeofbirth_value, edit_edt_father_occupation_value, edit_edt_mother_occupation_value, edit_edt_family_origin_value, edit_edt_father_name_value, edit_edt_mother_name_value, edit_edt_father_native_place_value, edit_edt_mother_native_place_value, edit_edt_father_house_name_value, edit_edt_mother_house_name_value, edit_txt_hobbies_other_selected_value, edit_txt_music_other_selected_value, edit_txt_sports_other__selected_value, edit_txt_food_other_selected_value, etNetworth;

    public LinearLayout cancel, save, edit_gothra_layout, edit_occupation_layout;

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

    // Keeps the values typed into the current section so they are not lost when the screen is left.
    @Override
    public void onPause() {
        super.onPause();
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2054) {
            if (!c.a.b.a.a_2.Q(edit_edt_name_value))
                EditProfileActivity.SelfName = edit_edt_name_value.getText().toString();
        }
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2058) {
            if (!c.a.b.a.a_2.Q(etNetworth))
                Constants.NetWorth = etNetworth.getText().toString();
        }
        if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2056) {
            if (!c.a.b.a.a_2.Q(edit_edt_education_detail_value))
                Constants.editeducationdetail_temp = edit_edt_education_detail_value.getText().toString();
            if (!c.a.b.a.a_2.Q(edit_edt_occupation_detail_value))
                Constants.editoccupation_temp = edit_edt_occupation_detail_value.getText().toString();
            if (!c.a.b.a.a_2.Q(edit_edt_college_value))
                Constants.editcollege_temp = edit_edt_college_value.getText().toString();
            if (TextUtils.isDigitsOnly(edit_edt_annual_income_value.getText().toString())) {
                if (!c.a.b.a.a_2.Q(edit_edt_annual_income_value) && isAnnualIncomeEditable()) {
                    Constants.editAnnualincomedetail = edit_edt_annual_income_value.getText().toString();
                }
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2057) {
            if (!Constants.regCountryKey.equalsIgnoreCase("98") ||
                    !Constants.regCountryKey.equalsIgnoreCase("222") ||
                    !Constants.regCountryKey.equalsIgnoreCase("162") ||
                    !Constants.regCountryKey.equalsIgnoreCase("18") ||
                    !Constants.regCountryKey.equalsIgnoreCase("195")) {
                if (!c.a.b.a.a_2.Q(edit_txt_residing_state_value)) {
                    if (!Constants.isClickedOnState) {
                        Constants.regState = edit_txt_residing_state_value.getText().toString();
                    }
                }
                if (!c.a.b.a.a_2.Q(edit_txt_residing_city_value)) {
                    if (!Constants.isClickedOnCity) {
                        Constants.regCity = edit_txt_residing_city_value.getText().toString();
                    }
                }
            }
            if (!c.a.b.a.a_2.Q(edit_txt_placeofbirth_value)) {
                Constants.placeOfBirthVal = edit_txt_placeofbirth_value.getText().toString();
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2058) {
            Constants.editfatheroccupation = edit_edt_father_occupation_value.getText().toString();
            if (!c.a.b.a.a_2.Q(edit_edt_family_origin_value)) {
                Constants.editfatheroccupation = edit_edt_father_occupation_value.getText().toString();
            }
            if (!c.a.b.a.a_2.Q(edit_edt_mother_occupation_value)) {
                Constants.editmotheroccupation = edit_edt_mother_occupation_value.getText().toString();
            }
            if (!c.a.b.a.a_2.Q(edit_edt_family_origin_value)) {
                Constants.editfamilyorigin = edit_edt_family_origin_value.getText().toString();
            }
            if (!Constants.MATRIID.isEmpty() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id").equalsIgnoreCase("3000")) {
                if (!c.a.b.a.a_2.Q(edit_edt_father_name_value)) {
                    Constants.editfathername = edit_edt_father_name_value.getText().toString();
                }
                if (!c.a.b.a.a_2.Q(edit_edt_mother_name_value)) {
                    Constants.editmothername = edit_edt_mother_name_value.getText().toString();
                }
                if (!c.a.b.a.a_2.Q(edit_edt_father_native_place_value)) {
                    Constants.editfathernative = edit_edt_father_native_place_value.getText().toString();
                }
                if (!c.a.b.a.a_2.Q(edit_edt_mother_native_place_value)) {
                    Constants.editmothernative = edit_edt_mother_native_place_value.getText().toString();
                }
                if (!c.a.b.a.a_2.Q(edit_edt_father_house_name_value)) {
                    Constants.editfatherhousename = edit_edt_father_house_name_value.getText().toString();
                }
                if (!c.a.b.a.a_2.Q(edit_edt_mother_house_name_value)) {
                    Constants.editmothermothername = edit_edt_mother_house_name_value.getText().toString();
                }

            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2061) {
            if (!c.a.b.a.a_2.Q(edit_txt_hobbies_other_selected_value)) {
                Constants.editotherhobbies_temp = edit_txt_hobbies_other_selected_value.getText().toString();
            }
            if (!c.a.b.a.a_2.Q(edit_txt_music_other_selected_value)) {
                Constants.editothermusic_temp = edit_txt_music_other_selected_value.getText().toString();
            }
            if (!c.a.b.a.a_2.Q(edit_txt_sports_other__selected_value)) {
                Constants.editothersport_temp = edit_txt_sports_other__selected_value.getText().toString();
            }
            if (!c.a.b.a.a_2.Q(edit_txt_food_other_selected_value)) {
                Constants.editotherfood_temp = edit_txt_food_other_selected_value.getText().toString();
            }
        } else if (Constants.EDITPROFILE_SECTION_REQUESTFOR == 2055) {
            if (edit_gothra_layout.getVisibility() == View.VISIBLE)
                if (!c.a.b.a.a_2.Q(edit_edt_gothra_value))
                    EditProfileActivity.EditGothra = edit_edt_gothra_value.getText().toString();
        }
    }
}
