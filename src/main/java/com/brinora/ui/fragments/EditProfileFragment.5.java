package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.ui.activities.DatePickerPopWin;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.view.trustbagde.TrustBadgeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {

    public Activity context;
    public EditProfileListener editProfileListener;
    public LinearLayout cancel;
    public TextView edit_txt_family_value_key, edit_txt_languages_selected_value, edit_txt_star_value,
            edit_txt_raasi_value, edit_txt_gothram_value, edit_txt_suthajatakam_value,
            edit_txt_body_type_value, edit_txt_complexion_value, edit_txt_eating_habits_value, edit_txt_drinking_habits_value, edit_txt_smoking_habits_value,
            edit_txt_hobbies_selected_value, edit_txt_occupation_value, edit_txt_education_category_value, edit_txt_brothers_value, edit_txt_sisters_value;
    public DatePickerPopWin pickerPopWin;
    public EditText edit_edt_age_value, edit_edt_mother_occupation_value, edit_edt_father_occupation_value;


    public static boolean mIsDOBSel;
    public static int mIntDayPos, mIntMonthPos, mIntYearPos;
    public Calendar calendar, demmyCalender;
    public String currentDate;
    public SimpleDateFormat dateFormat;
    public String Gothra_display_type = null;
    public String str = "";
    /*******
     * set datepicker
     *****/
    public int year = 0, month = 0, day = 0;


    public interface EditProfileListener {
        public void onClickItem(int itemPos);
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
}
