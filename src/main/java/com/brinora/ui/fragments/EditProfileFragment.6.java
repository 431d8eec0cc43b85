package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {

    public Activity context;
    public EditProfileListener editProfileListener;

    public EditText edit_edt_annual_income_value, edit_edt_occupation_detail_value, edit_txt_resident_status_value, edit_txt_country_value, edit_txt_residing_state_value,
            edit_txt_residing_city_value, aboutmedesc;

    public LinearLayout edit_partner_resident_usa_state_layout, edit_partner_resident_indian_state_layout,
            edit_partner_resident_indian_city_layout;

    public TextView edit_txt_brothers_value, edit_txt_brothers_married_value, edit_txt_sisters_value, edit_txt_sisters_married_value,
            edit_edt_sect_other_value, edit_txt_occupation_value, edit_txt_employed_in_value, edit_txt_education_category_value,
            edit_txt_manglik_value, edit_txt_no_of_children_value, edit_txt_children_living_status_value,
            edit_txt_profile_created_by_value, edit_txt_gothram_value,
            edit_txt_raasi_value, edit_txt_physical_status_value, edit_txt_height_value, edit_txt_dhosam_value, edit_txt_ethinicity_value,
            edit_txt_currency_value,
            edit_txt_partner_caste_value, edit_txt_partner_sect_value, edit_txt_partner_subcaste_value,
            edit_txt_partner_dhosam_value, edit_txt_partner_gothram_value,
            edit_txt_partner_division_value, edit_txt_partner_denomination_value,
            edit_txt_partner_religion_value, edit_txt_partner_star_value;
    public EditText etNetworth;
    public LinearLayout edit_caste_layout, edit_subcaste_layout, edit_manglik_layout,
            edit_no_of_children_layout, edit_resident_status_layout, edit_caste_other_layout, edit_denomination_layout,
            edit_caste_division_layout, edit_net_worth_layout;

    public String Sub_caste_key = null, Sect_diplay = null;
    public boolean isAboutFamilyEdited = false, isEduDetailEdited = false;
    public boolean isCollegeEdited = false, isOccuDetailEdited = false, isEdited = false;
    public String Ethnicity_diplay = null, Suthajathakam_diplay = null, Gothram_diplay = null,
                Gothra_display = null, Raasi_diplay = null, Dosham_diplay = null, PP_Religion_display = null
                , PP_Denomination_display = null, PP_Sect_display = null, PP_Caste_display = null, PP_Division_display = null
                , PP_Subcaste_display = null, PP_Gothram_display = null, PP_Dhosam_display = null, PP_Star_display = null;
    public TextView edit_txt_partner_resident_indian_state_value,
            edit_txt_partner_resident_usa_state_value, edit_txt_partner_resident_indian_city_value;
    public EditText edit_edt_caste_value, edit_edt_subcaste_value, edit_edt_subcaste_other_value, edit_edt_caste_other_value,
            edit_edt_caste_division_value, edit_edt_denomination_value, edit_edt_caste_division_other_value,
            edit_edt_denomination_other_value, edit_edt_name_value, edit_edt_age_value, edit_edt_gothra_value, edit_edt_sect_value;
    public TextView edit_edt_caste_other_label;
    public String str = "";

    public boolean isFirstSetCaste = true;
    public boolean isppsectshow = false, iseditppreligious = false;
    public String caste_label = "";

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

}
