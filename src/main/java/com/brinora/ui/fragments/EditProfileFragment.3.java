package com.brinora.ui.fragments;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

public class EditProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    public boolean isCollegeEdited = false, isEduDetailEdited = false, isOccuDetailEdited = false, isAboutFamilyEdited = false;
    public String str = "";
    public Activity context;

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

}
