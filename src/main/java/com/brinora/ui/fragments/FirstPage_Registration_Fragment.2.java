package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.FeatureTypes_ModelClass;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.ui.adapter.RegistrationButtonAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.Phonenumbervalidation;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;

public class FirstPage_Registration_Fragment extends Fragment
        implements View.OnClickListener, View.OnTouchListener, ApiRequestListener, RegistrationButtonAdapter.StoreListner,RegistrationButtonAdapter.SmartSignInterface {

    public EditText reg_password_editText,reg_mobile_editText, reg_mothertongue_editText, reg_religion_editText,
            reg_denomination_editText, reg_other_denomination_editText, reg_caste_editText,
            reg_other_caste_editText, reg_subcaste_editText, reg_optional_editText;
    public TextInputLayout input_mothertongue_editText,input_reg_religion_editText,
            input_reg_caste_editText, input_reg_other_caste_editText, reg_email_editText_layout, reg_password_editText_layout,
            reg_mobile_editText_layout, input_subcaste_editText,
            input_reg_denomination_editText,input_reg_other_denomination_editText,input_reg_other_subcaste_editText;
    public ConstraintLayout appearance_linearLayout;
    public TextView reg_appearance_help;
    public ImageView eye = null;

    public Context context;

    public FeatureTypes_ModelClass featureTypes_ModelClass;
    public ArrayList<RefineSearchCheckBox_ModelClass> cast_ArrayList;
    public RefineSearchCheckBox_ModelClass modelClass;

    public View view = null;

    public EditText reg_email_editText;

    @SuppressLint("DefaultLocale")
    private void nextValidation() {
        if (view != null)
            view.clearFocus();
        if ((Constants.regCountryCode.equals("+971") && Constants.regMobileNumber.trim().length() != 0) && Constants.regMobileNumber.startsWith("971"))
            Constants.regMobileNumber = Constants.regMobileNumber.substring(3);
        if (Constants.regEmail.isEmpty()) {
            CommonUtilities.getInstance().setError(reg_email_editText_layout, reg_email_editText, getString(R.string.email_enter), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_email_editText);
        } else if (Constants.regEmail.startsWith(".")) {
            CommonUtilities.getInstance().setError(reg_email_editText_layout, reg_email_editText, getString(R.string.email_valid), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_email_editText);
        } else if (!CommonUtilities.getInstance().isEmailAddressValid(Constants.regEmail)) {
            CommonUtilities.getInstance().setError(reg_email_editText_layout, reg_email_editText, getString(R.string.email_valid), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_email_editText);
        } else if (Constants.regPasscode.isEmpty()) {
            eye.setVisibility(View.GONE);
            CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_enter), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_password_editText);
        } else if (!(Constants.regPasscode.length() >= 6 && Constants.regPasscode.length() <= 12)) {
            eye.setVisibility(View.GONE);
            CommonUtilities.getInstance().setError(reg_password_editText_layout, reg_password_editText, getString(R.string.password_should_be), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_password_editText);
        } else if (Constants.regCountryCode.isEmpty()) {
            eye.setVisibility(View.VISIBLE);
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.isd_code_select), context);
        } else if (Constants.regMobileNumber.isEmpty()) {
            eye.setVisibility(View.VISIBLE);
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.mobile_number_enter), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_mobile_editText);
        } else if (!Phonenumbervalidation.Companion.getInstance().checkPhonenumber(Constants.regCountryCode.replace("+",""), Constants.regMobileNumber, Constants.phoneValidationCountryKey)) {
            CommonUtilities.getInstance().setError(reg_mobile_editText_layout, reg_mobile_editText, getString(R.string.phone_number_valid), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_mobile_editText);
        } else if (Constants.regMotherTongueMandatory.equals("1") && Constants.regMotherTongue.isEmpty()) {
            CommonUtilities.getInstance().setError(input_mothertongue_editText, reg_mothertongue_editText, getString(R.string.mother_tongue_value), context);
        } else if ((Constants.apperanceVisiblility == 1) && (Constants.regAppearance.isEmpty())) {
            reg_appearance_help.setVisibility(View.VISIBLE);
            reg_appearance_help.setTextColor(Color.RED);
            reg_appearance_help.setText(getString(R.string.appearance_select));
            reg_appearance_help.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.reg_error), null);
            ScrollForValidation(appearance_linearLayout);
        } else if (Constants.regReligionMandatory.equals("1") && Constants.regReligion.isEmpty()) {
            CommonUtilities.getInstance().setError(input_reg_religion_editText, reg_religion_editText, "Please select the " + Constants.regReligionLabel.toLowerCase(), context);
        } else if (Constants.regDenominationMandatory.equals("1") && Constants.regDenomination.isEmpty()) {
            CommonUtilities.getInstance().setError(input_reg_denomination_editText, reg_denomination_editText, "Please select the " + Constants.regDenominationLabel.toLowerCase(), context);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().isEmpty()) {
            CommonUtilities.getInstance().setError(input_reg_other_denomination_editText, reg_other_denomination_editText, "Please enter other " + Constants.regDenominationLabel.toLowerCase(), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_denomination_editText);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().setError(input_reg_other_denomination_editText, reg_other_denomination_editText, getString(R.string.avoid_dot) + " other " + Constants.regDenominationLabel.toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_denomination_editText);
        } else if (reg_other_denomination_editText.getVisibility() == View.VISIBLE && Constants.regDenominationMandatory.equals("1") && Constants.regDenominationKey.equals("9997") && reg_other_denomination_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().setError(input_reg_other_denomination_editText, reg_other_denomination_editText, "Other " + Constants.regDenominationLabel.toLowerCase() + " " + getString(R.string.max_characters), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_denomination_editText);
        } else if ((Constants.regCasteMandatory.equals("1")) && ((Constants.regCaste.isEmpty()) && (Constants.castVisiblility != 3))) {
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, "Please select the " + Constants.regCasteLabel.toLowerCase(), context);
        } else if (Constants.regCasteMandatory.equals("1") && (Constants.castVisiblility == 3) && (Constants.regCaste.isEmpty())) {
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, "Please enter the " + Constants.regCasteLabel.toLowerCase(), context);
        } else if (Constants.regCasteMandatory.equals("1") && (Constants.castVisiblility == 3) && (Constants.regCaste.startsWith("."))) {
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, getString(R.string.avoid_dot) + " " + Constants.regCasteLabel.toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (Constants.regCasteMandatory.equals("1") && (Constants.castVisiblility == 3) && (Constants.regCaste.length() < 3)) {
            CommonUtilities.getInstance().setError(input_reg_caste_editText, reg_caste_editText, Constants.regCasteLabel + " " + getString(R.string.max_characters), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().isEmpty()) {
            CommonUtilities.getInstance().setError(input_reg_other_caste_editText, reg_other_caste_editText, "Please enter other " + Constants.regCasteLabel.toLowerCase(), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().setError(input_reg_other_caste_editText, reg_other_caste_editText, getString(R.string.avoid_dot) + " other " + Constants.regCasteLabel.toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (reg_other_caste_editText.getVisibility() == View.VISIBLE && Constants.regCasteMandatory.equals("1") && Constants.regCasteKey.equals("9997") && reg_other_caste_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().setError(input_reg_other_caste_editText, reg_other_caste_editText, "Other " + Constants.regCasteLabel.toLowerCase() + " " + getString(R.string.max_characters), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_other_caste_editText);
        } else if (Constants.regSubCasteMandatory.equals("1") && Constants.regSubCaste.isEmpty()) {
            CommonUtilities.getInstance().setError(input_subcaste_editText, reg_subcaste_editText, "Please select the " + Constants.regSubCasteLabel.toLowerCase(), context);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().isEmpty()) {
            CommonUtilities.getInstance().setError(input_reg_other_subcaste_editText, reg_optional_editText, "Please enter " + getString(R.string.subcaste_lable).toLowerCase(), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_optional_editText);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().startsWith(".")) {
            CommonUtilities.getInstance().setError(input_reg_other_subcaste_editText, reg_optional_editText, getString(R.string.avoid_dot) + getString(R.string.subcaste_lable).toLowerCase() + " " + getString(R.string.avoid_dot_one), context);
            CommonUtilities.getInstance().showSoftKeyboard(getActivity(),reg_optional_editText);
        } else if (reg_optional_editText.getVisibility() == View.VISIBLE && Constants.regSubCasteMandatory.equals("1") && Constants.regSubCasteKey.equals("9997") && reg_optional_editText.getText().toString().trim().length() < 3) {
            CommonUtilities.getInstance().setError(input_reg_other_subcaste_editText, reg_optional_editText, getString(R.string.subcaste_lable).toLowerCase() + " " + getString(R.string.max_characters), context);
        } else if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Register), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.label_Register_page_1_Continue), 1L);
            sendValuesToServer();
        } else {
            CommonUtilities.getInstance().displayToastMessage(Constants.NETWORK_ERROR, context);
        }
    }


    /*
     * sets the caste field visibility from the mandatory caste mapping
     **/
    private String reArrangeingViewForVisibility() {
        if (SharedPreferenceData.getInstance().getCalturalBgs().size() > 0) {
            cast_ArrayList = new ArrayList<RefineSearchCheckBox_ModelClass>();
            modelClass = new RefineSearchCheckBox_ModelClass();
            for (int i = 0; i < SharedPreferenceData.getInstance().getCalturalBgs().size(); i++) {
                if (SharedPreferenceData.getInstance().getCalturalBgs().get(i).getMainTitle().equals("CASTEMAPPING")) {
                    featureTypes_ModelClass = new FeatureTypes_ModelClass();
                    featureTypes_ModelClass = SharedPreferenceData.getInstance().getCalturalBgs().get(i).getFeatureTypes_ModelClass();
                    if (featureTypes_ModelClass.getFeature().equals("1") && featureTypes_ModelClass.getMandatory().equals("1")) {
                        Constants.regCasteMandatory = featureTypes_ModelClass.getMandatory();
                        switch (featureTypes_ModelClass.getDisplayType()) {
                            case "2":
                                if (featureTypes_ModelClass.getRefineSearchStateClasses().size() > 0) {
                                    Constants.castVisiblility = 2;
                                    for (int j = 0; j < featureTypes_ModelClass.getRefineSearchStateClasses().size(); j++) {
                                        Constants.regCaste = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getValue();
                                        Constants.regCasteKey = featureTypes_ModelClass.getRefineSearchStateClasses().get(j).getKey();
                                    }
                                }
                                break;

                            case "1":
                                Constants.castVisiblility = 1;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                castArrayList();
                                break;
                            case "3":
                                Constants.castVisiblility = 3;
                                Constants.regCasteLabel = featureTypes_ModelClass.getLabel();
                                break;
                            default:
                                Constants.castVisiblility = 0;
                                break;
                        }
                    }

                }
            }
        } else {
            return "error";
        }

        return "success";
    }

    public GoogleApiClient mCredentialsApiClient;
    private void requestSmartSignup(int type, int requestCode) {
        HintRequest hintRequest = null;

        try {
        if (mCredentialsApiClient == null && getActivity() != null) {
            mCredentialsApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(Auth.CREDENTIALS_API)
                    .build();
        }
        if (type == 1)
            hintRequest = new HintRequest.Builder()
                    .setHintPickerConfig(new CredentialPickerConfig.Builder()
                            .setShowCancelButton(true)
                            .build())
                    .setAccountTypes(IdentityProviders.GOOGLE)
                    .build();
        else if (type == 2)
            hintRequest = new HintRequest.Builder()
                    .setHintPickerConfig(new CredentialPickerConfig.Builder()
                            .setShowCancelButton(true)
                            .build())
                    .setPhoneNumberIdentifierSupported(true)
                    .build();

        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(mCredentialsApiClient, hintRequest); //showing account picker or phone number hint intent
        startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0, null); // result arrives in onActivityResult
        } catch (IntentSender.SendIntentException e) {
            // hint picker could not be shown; nothing to do
        }
    }

}
