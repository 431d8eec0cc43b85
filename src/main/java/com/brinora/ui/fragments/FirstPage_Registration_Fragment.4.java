package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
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
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FirstPage_Registration_Fragment extends Fragment implements View.OnClickListener, View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner, RegistrationButtonAdapter.SmartSignInterface {
    public Context context;
    
    public int year = 0;
    public int month = 0;
    public int day = 0;
    public Calendar demmyCalender;
    public Calendar calendar;



    public static int mIntYearPos;
    public static int mIntMonthPos;
    public static int mIntDayPos;
    public static boolean mIsDOBSel;
    
    

    public DatePickerPopWin pickerPopWin;
    
    public SimpleDateFormat dateFormat;
    public String currentDate;
    public EditText reg_dob_editText, reg_email_editText,reg_password_editText, reg_mobile_editText, reg_optional_editText;
    public EditText reg_caste_editText, reg_subcaste_editText, reg_mothertongue_editText, reg_religion_editText;
    public EditText reg_other_caste_editText, reg_other_denomination_editText;
    public EditText reg_denomination_editText;
    public TextInputLayout input_reg_religion_editText, input_reg_caste_editText, input_reg_denomination_editText;
    public TextInputLayout input_subcaste_editText, input_reg_other_subcaste_editText, input_reg_other_caste_editText, input_reg_other_denomination_editText;
    public ConstraintLayout appearance_linearLayout;
    public TextInputLayout input_mothertongue_editText;

     public RefineSearchCheckBox_ModelClass modelClass;
     public  FeatureTypes_ModelClass  featureTypes_ModelClass;
     public  ArrayList<RefineSearchCheckBox_ModelClass> cast_ArrayList ;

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

    private void showCustomDatePicker(int minYear, int maxYear, String dateChose) {
        pickerPopWin = new DatePickerPopWin.Builder(context, new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                Constants.year = year;
                Constants.month = month;
                Constants.day = day;
                Constants.dateOfBirth = year + "-" + addZero(month) + "-" + addZero(day);

                try {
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
        pickerPopWin.showPopWin((Activity) context);
    }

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


        long maxDate = miniYear;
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
        showCustomDatePicker((int) maxDate, (int) miniYear, year + "-" + CommonUtilities.getInstance().getMonthForInt(month - 1) + "-" + addZero(day));
    }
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

}
