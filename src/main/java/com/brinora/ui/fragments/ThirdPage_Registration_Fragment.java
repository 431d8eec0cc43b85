/*
 * Collects the third registration page, keeping every chosen value and key in static Constants
 * fields shared with the host activity, so this fragment only displays those values, checks them
 * and sends them. Tapping a list field asks the host through ThirdPageRegistrationListener to open
 * a picker for a numeric flag, and the host calls flagOperation afterwards so the fields show the
 * new pick. A tap in a button group calls storeValues, which clears errors and opens the picker of
 * the next empty list field. Continue checks the required keys in a fixed order, posts them as
 * request 517, and on success opens page four and finishes the host.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appsflyer.AppsFlyerLib;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registration page 3: physical status, height, education, employment, occupation, annual income and
 * the family's status, type and values. List fields open the host's right menu (Common_RightMenu_Fragment
 * flags 21, 7, 8, 14, 15, 65), button groups store through RegistrationButtonAdapter; continue sends the
 * page with request 517 and opens page 4.
 */
@SuppressLint("NewApi")
public class ThirdPage_Registration_Fragment extends Fragment implements View.OnClickListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner {
    /**
     * Scrolled to the first failing button group by showHelpError; its offset is saved to and
     * restored from Constants.scrollPosition across pause and resume.
     */
    public ScrollView reg_third_scrollView;
    public EditText reg_height_textView, reg_education_textView, reg_employed_textView, reg_occupation_textView, reg_currency_textView, reg_annualincome_textView;
    public TextInputLayout reg_height_textView_layout, reg_education_textView_layout, reg_employed_textView_layout, reg_occupation_textView_layout,
            reg_currency_textView_layout, reg_annualincome_textView_layout;
    /**
     * The four help labels double as error messages: showHelpError turns one red with a "Select
     * ..." text and clearError restores the normal caption and colour.
     */
    public TextView physical_help, familystatus_help, familytype_help, familyvalues_help, pagecount;
    public RecyclerView glPhysicalStatus, glFamilyStatus, glFamilyType, glFamilyValues;
    public Button reg_pagethreecontinue_button;
    /**
     * Positional parameter list built in sendValuesToServer; its order is what
     * getRetroFitParameters reads for request 517.
     */
    public ArrayList<String> registrationComplete;
    /**
     * Stays null when the host does not implement the interface; every picker request goes through
     * it.
     */
    public ThirdPageRegistrationListener thirdPageRegistrationListener;
    public Context context;
    /**
     * Read from the "secondPage" argument and stored again by flagOperation; nothing else in this
     * fragment reads it.
     */
    public int secondPageFlag;
    public ApiServices RetroApiCall;
    /**
     * Passed to RetrofitConnect so the request's result comes back to onReceiveResult and
     * onReceiveError here.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every enqueued call is kept so onDestroy can cancel it.
     */
    public List<Call> mCallList = new ArrayList<Call>();

    public interface ThirdPageRegistrationListener {
        void onThirdPageClickItem(int flag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ThirdPageRegistrationListener) {
            thirdPageRegistrationListener = (ThirdPageRegistrationListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registration_thirdpage, container, false);
        CommonUtilities.getInstance().overrideFonts(getContext(), rootView);
        reg_third_scrollView = (ScrollView) rootView.findViewById(R.id.reg_third_scrollView);
        reg_height_textView = (EditText) rootView.findViewById(R.id.reg_height_textView);
        reg_education_textView = (EditText) rootView.findViewById(R.id.reg_education_textView);
        reg_employed_textView = (EditText) rootView.findViewById(R.id.reg_employed_textView);
        reg_occupation_textView = (EditText) rootView.findViewById(R.id.reg_occupation_textView);
        reg_currency_textView = (EditText) rootView.findViewById(R.id.reg_currency_textView);
        reg_annualincome_textView = (EditText) rootView.findViewById(R.id.reg_annualincome_textView);
        reg_height_textView_layout = rootView.findViewById(R.id.reg_height_textView_layout);
        reg_education_textView_layout = rootView.findViewById(R.id.reg_education_textView_layout);
        reg_employed_textView_layout = rootView.findViewById(R.id.reg_employed_textView_layout);
        reg_occupation_textView_layout = rootView.findViewById(R.id.reg_occupation_textView_layout);
        reg_currency_textView_layout = rootView.findViewById(R.id.reg_currency_textView_layout);
        reg_annualincome_textView_layout = rootView.findViewById(R.id.reg_annualincome_textView_layout);
        physical_help = (TextView) rootView.findViewById(R.id.physical_help);
        familystatus_help = (TextView) rootView.findViewById(R.id.familystatus_help);
        familytype_help = (TextView) rootView.findViewById(R.id.familytype_help);
        familyvalues_help = (TextView) rootView.findViewById(R.id.familyvalues_help);
        pagecount = (TextView) rootView.findViewById(R.id.pagecount);
        glPhysicalStatus = (RecyclerView) rootView.findViewById(R.id.glPhysicalStatus);
        glFamilyStatus = (RecyclerView) rootView.findViewById(R.id.glFamilyStatus);
        glFamilyType = (RecyclerView) rootView.findViewById(R.id.glFamilyType);
        glFamilyValues = (RecyclerView) rootView.findViewById(R.id.glFamilyValues);
        reg_pagethreecontinue_button = (Button) rootView.findViewById(R.id.reg_pagethreecontinue_button);

        // The step label is built from the "step" format string with "3" as its argument.
        pagecount.setText(String.format(getString(R.string.step), "3"));
        // Each group gets its own adapter over a string array resource, and all four report picks
        // back to this fragment through storeValues.
        buttons(glPhysicalStatus, R.array.reg_physical_status_array);
        buttons(glFamilyStatus, R.array.reg_family_status_array);
        buttons(glFamilyType, R.array.reg_family_type_array);
        buttons(glFamilyValues, R.array.reg_family_values_array);

        reg_height_textView.setOnClickListener(this);
        reg_education_textView.setOnClickListener(this);
        reg_employed_textView.setOnClickListener(this);
        reg_occupation_textView.setOnClickListener(this);
        reg_currency_textView.setOnClickListener(this);
        reg_annualincome_textView.setOnClickListener(this);
        reg_pagethreecontinue_button.setOnClickListener(this);
        // Without arguments the flag stays 0; flagOperation still runs so the fields show any
        // values already stored in Constants.
        if (getArguments() != null) {
            secondPageFlag = getArguments().getInt("secondPage");
        }
        flagOperation(secondPageFlag);
        return rootView;
    }

    //Shows one group of options as wrapping buttons.
    private void buttons(RecyclerView recyclerView, int array) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        // FlexboxLayoutManager constants: direction 0 lays buttons out in a row and wrap 1 moves
        // them to a new line when the row is full.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new RegistrationButtonAdapter(context.getResources().getStringArray(array), context, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting delays the scroll until after layout; scrolling earlier would be clamped while
        // the content has no height yet.
        reg_third_scrollView.post(new Runnable() {
            @Override
            public void run() {
                reg_third_scrollView.scrollTo(0, Constants.scrollPosition);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saved into a shared static, so any page that restores from Constants.scrollPosition will
        // see this offset.
        Constants.scrollPosition = reg_third_scrollView.getScrollY();
    }

    @Override
    public void onDestroy() {
        // Cancelling pending requests keeps them from calling back into a destroyed fragment;
        // onReceiveResult also checks isAdded.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroy();
    }

    /** Shows the values chosen so far; called again by the host after each right menu pick. */
    public void flagOperation(int flag) {
        // The host calls this after each picker selection; the text fields are refilled from
        // Constants and any earlier error is cleared.
        secondPageFlag = flag;
        setValuesToView();
        clearError();
    }

    private void setValuesToView() {
        // Only the display texts are shown here; the matching *Key fields are what validation
        // checks and what is sent.
        reg_height_textView.setText(Constants.regHeight);
        reg_education_textView.setText(Constants.regEducation);
        reg_employed_textView.setText(Constants.regEmployed);
        reg_occupation_textView.setText(Constants.regOccupation);
        reg_currency_textView.setText(Constants.regCurrency);
        reg_annualincome_textView.setText(Constants.regAnnualIncome);
    }

    /** Opens the right menu of the first list field still empty, in the page's order. */
    public void autoOpenRightMenu() {
        // Nothing opens until physical status is picked, so the first button group must be
        // answered before the pickers start opening one after another.
        if (Constants.regPhysicalStatusKey.isEmpty()) {
            return;
        }
        // For example, with height and education set but employed-in empty, the chain reaches flag
        // 8 and opens the employed-in picker. When all six keys are set, nothing opens.
        if (Constants.regHeightKey.isEmpty()) {
            thirdPageRegistrationListener.onThirdPageClickItem(21);
        } else if (Constants.regEducationKey.isEmpty()) {
            thirdPageRegistrationListener.onThirdPageClickItem(7);
        } else if (Constants.regEmployedKey.isEmpty()) {
            thirdPageRegistrationListener.onThirdPageClickItem(8);
        } else if (Constants.regOccupationKey.isEmpty()) {
            thirdPageRegistrationListener.onThirdPageClickItem(14);
        } else if (Constants.regCurrencyKey.isEmpty()) {
            thirdPageRegistrationListener.onThirdPageClickItem(15);
        } else if (Constants.regAnnualIncomeKey.isEmpty()) {
            thirdPageRegistrationListener.onThirdPageClickItem(65);
        }
    }

    @Override
    public void storeValues() {
        clearError();
        autoOpenRightMenu();
    }

    @Override
    public void onClick(View v) {
        // Picker taps need the network and stop here with the network dialog; continue is let
        // through and checks the network itself after clearing errors.
        if (v.getId() != R.id.reg_pagethreecontinue_button && !CommonUtilities.getInstance().isNetAvailable(context)) {
            CommonUtilities.getInstance().showNetworkErrorDialog(context);
            return;
        }
        switch (v.getId()) {
            case R.id.reg_height_textView:
                thirdPageRegistrationListener.onThirdPageClickItem(21);
                break;
            case R.id.reg_education_textView:
                thirdPageRegistrationListener.onThirdPageClickItem(7);
                break;
            case R.id.reg_employed_textView:
                // Changing employed-in wipes the occupation, so the occupation picker and
                // continue's check both ask for it again after the new choice.
                Constants.regOccupation = "";
                Constants.regOccupationKey = "";
                thirdPageRegistrationListener.onThirdPageClickItem(8);
                break;
            case R.id.reg_occupation_textView:
                thirdPageRegistrationListener.onThirdPageClickItem(14);
                break;
            case R.id.reg_currency_textView:
                thirdPageRegistrationListener.onThirdPageClickItem(15);
                break;
            case R.id.reg_annualincome_textView:
                thirdPageRegistrationListener.onThirdPageClickItem(65);
                break;
            case R.id.reg_pagethreecontinue_button:
                clearError();
                if (!CommonUtilities.getInstance().isNetAvailable(context)) {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                } else if (Constants.regPhysicalStatusKey.isEmpty()) {
                    showHelpError(physical_help, getString(R.string.physicalstatus));
                } else if (Constants.regHeightKey.isEmpty()) {
                    CommonUtilities.getInstance().setError(reg_height_textView_layout, reg_height_textView, "Select height", context);
                } else if (Constants.regEducationKey.isEmpty()) {
                    CommonUtilities.getInstance().setError(reg_education_textView_layout, reg_education_textView, "Select education", context);
                } else if (Constants.regEmployedKey.isEmpty()) {
                    CommonUtilities.getInstance().setError(reg_employed_textView_layout, reg_employed_textView, "Select employed in", context);
                } else if (Constants.regOccupationKey.isEmpty()) {
                    CommonUtilities.getInstance().setError(reg_occupation_textView_layout, reg_occupation_textView, "Select occupation", context);
                } else if (Constants.regFamilyStatusKey.isEmpty()) {
                    showHelpError(familystatus_help, getString(R.string.FAMILY_STATUS));
                } else if (Constants.regFamilyTypeKey.isEmpty()) {
                    showHelpError(familytype_help, getString(R.string.FAMILY_TYPE));
                } else if (Constants.regFamilyValuesKey.isEmpty()) {
                    showHelpError(familyvalues_help, getString(R.string.FAMILY_VALUE));
                } else {
                    // The analytics event is sent only when every check has passed, just before
                    // the request.
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, getString(R.string.category_Register), getString(R.string.action_click), getString(R.string.label_Register_page_3), 1L);
                    sendValuesToServer();
                }
                // Sent on every continue tap, whether or not a check failed.
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_reg3, R.string.action_regcontinue, R.string.screen_reg3);
                break;
        }
    }

    private void showHelpError(TextView help, String label) {
        // The label is lower-cased into the message; for example, a "Family Type" caption becomes
        // "Select family type".
        help.setText("Select " + label.toLowerCase());
        help.setTextColor(Color.RED);
        // help.getTop() is the label's offset inside its direct parent, so the scroll lands on it
        // only when that parent starts at the top of the scroll content.
        reg_third_scrollView.scrollTo(0, help.getTop());
    }

    private void clearError() {
        // Resets all four group labels and the four list-field errors at once, whichever one was
        // flagged; currency and income fields are never given an error here.
        physical_help.setText(getString(R.string.physicalstatus));
        familystatus_help.setText(getString(R.string.FAMILY_STATUS));
        familytype_help.setText(getString(R.string.FAMILY_TYPE));
        familyvalues_help.setText(getString(R.string.FAMILY_VALUE));
        for (TextView help : new TextView[]{physical_help, familystatus_help, familytype_help, familyvalues_help}) {
            help.setTextColor(ContextCompat.getColor(context, R.color.reg_txt_color));
        }
        CommonUtilities.getInstance().removeError(reg_height_textView_layout, reg_height_textView, context);
        CommonUtilities.getInstance().removeError(reg_education_textView_layout, reg_education_textView, context);
        CommonUtilities.getInstance().removeError(reg_employed_textView_layout, reg_employed_textView, context);
        CommonUtilities.getInstance().removeError(reg_occupation_textView_layout, reg_occupation_textView, context);
    }

    private void sendValuesToServer() {
        try {
            JSONObject jsonObj = new JSONObject();
            // The JSON carries the keys, not the display texts; empty keys for currency or income
            // go out as empty strings.
            jsonObj.put("CommunityId", Constants.regCommunityKey);
            jsonObj.put("MemberId", Constants.memberID);
            jsonObj.put("Physical_Status", Constants.regPhysicalStatusKey);
            jsonObj.put("Height", Constants.regHeightKey);
            jsonObj.put("Education_Selected", Constants.regEducationKey);
            jsonObj.put("Employed_In", Constants.regEmployedKey);
            jsonObj.put("Occupation", Constants.regOccupationKey);
            jsonObj.put("Income_Currency", Constants.regCurrencyKey);
            jsonObj.put("Annual_Income", Constants.regAnnualIncomeKey);
            jsonObj.put("Family_Status", Constants.regFamilyStatusKey);
            jsonObj.put("Family_Type", Constants.regFamilyTypeKey);
            jsonObj.put("Family_Value", Constants.regFamilyValuesKey);

            // The dialog is closed in onReceiveResult or onReceiveError once the request answers.
            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
            registrationComplete = new ArrayList<String>();
            registrationComplete.add(jsonObj.toString());
            registrationComplete.add(Constants.regCommunityKey);
            // Index 2 holds the page number "3"; indexes 3, 4, 8 and 9 are sent as empty strings
            // so the later items keep their positions.
            registrationComplete.add(String.valueOf(3));
            registrationComplete.add("");
            registrationComplete.add("");
            // Index 5 is the install-source value kept in shared preferences; indexes 6 and 7 name
            // this page and the next for tracking.
            registrationComplete.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "InstallSrcTrack"));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage3));
            registrationComplete.add(context.getResources().getString(R.string.APPRegistrationPage4));
            registrationComplete.add("");
            registrationComplete.add("");
            // The base URL comes from the key 20050 and the path from request code 517; the same
            // code tags the callback so onReceiveResult can be shared.
            RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20050));
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(517),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(registrationComplete, 517));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 517);
        } catch (Exception e) {
            // Any failure while building or enqueueing is only logged; no request is sent.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int request_code, Response response) {
        // The answer can arrive after the fragment is detached; leaving here avoids getString and
        // context use without an activity.
        if (!isAdded()) {
            return;
        }
        String strResponse = (String) response.body();
        CommonUtilities.getInstance().cancelProgressDialog(context);
        // An empty or missing body gets the generic error dialog and the user stays on this page.
        if (strResponse == null || strResponse.isEmpty()) {
            CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
            return;
        }
        JSONObject jsonObject = CommonUtilities.getInstance().convertToJsonObject(strResponse);
        if (CommonUtilities.getInstance().isRegistrationServiceResponseValidOrNot(jsonObject)) {
            // page 4 and its host read whether the member is asked for an ID proof after it
            JSONObject info = jsonObject.optJSONObject("MEMBERPARTLYCASEONEINFO");
            Constants.proofEnable = (info != null ? info : jsonObject).optString("PROOFENABLE");
            // Resets the shared scroll offset so the next screen that restores from it starts at
            // the top.
            Constants.scrollPosition = 0;
            Constants.trkReferrer = getString(R.string.APPRegistrationPage3);
            AppsFlyerLib.getInstance().trackEvent(context, "Registration Third Screen", null);
            Intent registrationFourthPage = new Intent(context, Registration_ForthPage_Home_FragmentActivity.class);
            // The "secondPage" extra of 3 tells page four which page it came from.
            registrationFourthPage.putExtra("secondPage", 3);
            startActivity(registrationFourthPage);
            // Finishing the host takes this page off the back stack, so back from page four does
            // not return here.
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (!Constants.errorMessage.isEmpty()) {
            CommonUtilities.getInstance().showErrorDialog(context, "Alert", Constants.errorMessage);
        } else {
            CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
        }
    }

    @Override
    public void onReceiveError(int request_code, String error) {
        // A transport failure closes the progress dialog and shows the generic error; the user can
        // tap continue again.
        if (isAdded()) {
            CommonUtilities.getInstance().cancelProgressDialog(context);
            CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
        }
    }
}
