/*
 * Confirms a changed mobile number: the screen shows the new number, takes a PIN and posts it as
 * request 2048, lets the user resend the PIN as request 2047, and offers a missed-call route whose
 * outcome is checked as request 20070 when the activity restarts. All three requests go through
 * RetrofitConnect with this activity as listener, and onReceiveResult and onReceiveError route
 * responses by those codes. The field privysetingFLAG links the missed-call tap to the check in
 * onRestart, and every enqueued call is kept in mCallList so onDestroy can cancel them. Back
 * navigation is blocked; the screen moves on through a verification result or the click-here link.
 */
package com.brinora.ui.activities;

import androidx.core.content.ContextCompat;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class EditVerifyMobileActivity extends BaseScreenActivity implements View.OnClickListener, ApiRequestListener {
    /**
     * Starts at 1 and is raised before each resend: the first tap makes it 2 and the link stays
     * active, the second makes it 3 and disables the link, but that second request is still sent,
     * so two resends are possible.
     */
    public int verifyFlag = 1; // Flag for Resentfield value contd.
    public EditText edit_verify_pinno; // Edit text for the verification PIN.
    /**
     * Holds the text whose clickable part is set up in setupAlreadyVerifyCall.
     */
    public TextView click_here_textView;
    /**
     * Created anew on each PIN submit and dismissed on the 2048 result or on any error other than
     * 20070.
     */
    public ProgressDialog progress = null;
    public CustomButton editbtn_verify_pin; // Button for validating the PIN
    public TextView edit_missedcall_textView, edit_txtview_resendpin;
    public Context context;
    public TextView confirmmobile;
    /**
     * Set when the missed-call text is tapped and cleared when the 20070 result arrives; while it
     * is true, every onRestart sends the status check again.
     */
    public boolean privysetingFLAG = false;
    public View miss_divider;
    /**
     * Service built once per activity instance from base URL index 0 and shared by all three
     * requests.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    /**
     * Every call enqueued by this screen is added here so onDestroy can cancel it; the list is
     * never cleared before then.
     */
    public List<Call> mCallList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.edit_verify_mobile_activity);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            context = this;
            edit_verify_pinno = (EditText) findViewById(R.id.edit_phoneverify_code_editText);
            editbtn_verify_pin = (CustomButton) findViewById(R.id.edit_phoneverify_button);
            confirmmobile = (TextView) findViewById(R.id.confirmmobile);
            edit_missedcall_textView = (TextView) findViewById(R.id.edit_verifymissedcall_textView);
            miss_divider = findViewById(R.id.miss_divider);
            edit_txtview_resendpin = (TextView) findViewById(R.id.edit_resentpin_textView);
            // The changed number comes from the launching intent's changedmobileno extra.
            final String changednumber = getIntent().getStringExtra("changedmobileno");
            confirmmobile.setText(getResources().getString(R.string.editcongratulations) + " " + changednumber);
            editbtn_verify_pin.setOnClickListener(this);
            edit_missedcall_textView.setOnClickListener(this);
            edit_txtview_resendpin.setOnClickListener(this);

            click_here_textView = (TextView) findViewById(R.id.click_here_textView);

            // Hides the missed-call option and its divider when no missed-call number is
            // configured, so there is nothing empty to dial.
            if (Constants.MISSEDCALL_NUMBER.equals("")) {
                edit_missedcall_textView.setVisibility(View.GONE);
                miss_divider.setVisibility(View.GONE);
            }
            // Must run after click_here_textView is looked up above, because it sets that view's
            // text.
            this.setupAlreadyVerifyCall();

        } catch (Exception e) {
            // Any failure during setup is logged and swallowed, so the screen can remain partly
            // initialised.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Shows a non-cancelable spinner and posts the PIN with MATRIID and COMMUNITYID; the spinner
     * is closed in onReceiveResult or onReceiveError for code 2048.
     */
    private void editphoneNextActivity(String verifyPIN) {

        try {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Verifying the PIN Number...");
            progress.show();
            ArrayList<String> param = new ArrayList<>();
            param.add(Constants.MATRIID);
            param.add(Constants.COMMUNITYID);
            param.add(verifyPIN);
            // The same code 2048 picks the URL, the parameter layout and the result route, so all
            // three uses must stay in step.
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2048), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, 2048));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2048);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Makes part of the onceverified text tappable so a user who has already verified can restart
     * the app.
     */
    private void setupAlreadyVerifyCall() {
        String generalMsg = getResources().getString(R.string.onceverified);

        SpannableString ss = new SpannableString(generalMsg);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Proceeds only when Constants.missedCall is 0: clears stored mobile-verify data,
                // closes every activity in the task, relaunches Splash and logs the click;
                // otherwise an alert says the number is not verified.
                if (Constants.missedCall == 0) {
                    Constants.missedCall = 0;
                    CommonServiceCodes.getInstance().clearMobileVerifyData(EditVerifyMobileActivity.this);
                    finishAffinity();
                    startActivity(new Intent(EditVerifyMobileActivity.this, Splash.class));
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(EditVerifyMobileActivity.this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_click_here), 1L);
                } else {
                    CommonUtilities.getInstance().showErrorDialog(EditVerifyMobileActivity.this, "Alert", "Phone number is not verified");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drawn in the membership-detail colour with no underline, so it reads as coloured
                // text rather than a standard link.
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(EditVerifyMobileActivity.this, R.color.upselling_mebershipdetail_color));
            }

        };
        // Characters 40 to 49 of the string become the link; the string must be at least 50
        // characters long or setSpan throws, and any change to the string must keep the link words
        // at these offsets.
        ss.setSpan(clickable, 40, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        click_here_textView.setText(ss);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        click_here_textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so the back key never leaves this screen and only shows a toast.
        CommonUtilities.getInstance().displayToastMessage("Back option is disabled in verification", EditVerifyMobileActivity.this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edit_resentpin_textView) { /*Resent Pin*/
            ++verifyFlag;
            if (verifyFlag >= 3) {
                edit_txtview_resendpin.setClickable(false);
            }
            // Request body carries the edited country code, MatriId and phone number held in
            // Constants; it goes as the fourth parameter after MATRIID, the trimmed stored Gender
            // and COMMUNITYID.
            JSONObject jObjVerify = new JSONObject();
            try {
                jObjVerify.put("PriMobileCountryCode", Constants.editconsCountrycode);
                jObjVerify.put("MatriId", Constants.MATRIID);
                jObjVerify.put("PriMobileNo", Constants.editconsPhoneNumber);
                ArrayList<String> param = new ArrayList<>();
                param.add(Constants.MATRIID);
                param.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Gender").trim());
                param.add(Constants.COMMUNITYID);
                param.add(jObjVerify.toString());
                Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(2047), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, 2047));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2047);
            } catch (JSONException jsonE) {
                ExceptionTrack.getInstance().TrackLog(jsonE);
            }
        } else if (id == R.id.edit_phoneverify_button) { /*Next Button clilc action*/
            // Network is checked before the PIN, so with no connection the network dialog appears
            // even if the field is empty.
            if (CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
                if (!edit_verify_pinno.getText().toString().isEmpty()) {
                    editphoneNextActivity(edit_verify_pinno.getText().toString().trim());
                } else {
                    CommonUtilities.getInstance().displayToastMessage("Enter the verification pin", this);
                }
            } else
                CommonUtilities.getInstance().showNetworkErrorDialog(this);
        } else if (id == R.id.edit_verifymissedcall_textView) {
            // Set before the SIM check, so the status check in onRestart runs on the next restart
            // whether or not a call was placed.
            privysetingFLAG = true;
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE); // Get the system telephonic manager.
            // Dials only when the SIM reports SIM_STATE_READY; any other state shows an alert.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                CommonUtilities.getInstance().callPhoneIntent(this, Constants.MISSEDCALL_NUMBER);
            } else {
                CommonUtilities.getInstance().showErrorDialog(this, "Alert", "SIM Card is not available");
            }
        }
    }

    @Override
    public void onReceiveResult(int resultCode, retrofit2.Response result) {
        // Responses are routed by the request code given to AddToEnqueue.
        switch (resultCode) {
            case 2047:
                try {
                    CommonParser cmnResponse = RetrofitConnect.getInstance().dataConvertor(result, CommonParser.class);
                    // A resend result with code 200 toasts confirmation with the phone number;
                    // anything else shows the server's ERRORDESC.
                    if (cmnResponse.RESPONSECODE.equalsIgnoreCase("200")) {
                        Toast.makeText(context, getResources().getString(R.string.pin_resent) + " " + Constants.editconsPhoneNumber, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, cmnResponse.ERRORDESC, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog("", resultCode, e, result);

                }
                break;
            case 2048:
                try {
                    // The spinner is dismissed before parsing so it closes even when the body is
                    // null or malformed.
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    String body = (String) result.body();
                    if (body != null) {
                        JSONObject json = CommonUtilities.getInstance().convertToJsonObject(body);
                        /* PIN VERIFICATION RESPONSE FROM SERVER: IF VERIFIED THE HOME SCREEN OPENS
                         * ELSE AN ERROR MESSAGE IS SHOWN*/
                        if ((json.getString("RESPONSECODE").equalsIgnoreCase("200")) && json.getString("ERRORDESC").equalsIgnoreCase("Success")) {
                            JSONObject cookie_information = json.getJSONObject("COOKIEINFO");
                            // PHONE_VERIFIED of 1 or 3 together with a COOKIEINFO RESPONSECODE of
                            // 200 opens HomeScreenActivity; this activity is not finished, so it
                            // stays below on the back stack.
                            if ((cookie_information.getString("PHONE_VERIFIED").equals("1") || cookie_information.getString("PHONE_VERIFIED").equals("3")) && cookie_information.getString("RESPONSECODE").equals("200")) {
                                try {
                                    CommonUtilities.getInstance().displayToastMessage("Your mobile number is verified successfully", EditVerifyMobileActivity.this);
                                    startActivity(new Intent(this, HomeScreenActivity.class));
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackLog(e);
                                }


                            } else {

                                CommonUtilities.getInstance().showErrorDialog(EditVerifyMobileActivity.this, "Alert", json.getString("ERRORDESC"));
                            }
                        } else {
                            CommonUtilities.getInstance().showErrorDialog(EditVerifyMobileActivity.this, "Alert", json.getString("ERRORDESC"));
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), EditVerifyMobileActivity.this);
                    }
                } catch (Exception jsonE) {
                    // Missing keys make getString or getJSONObject throw JSONException, which is
                    // logged here with the response.
                    ExceptionTrack.getInstance().TrackLog("", resultCode, jsonE, result);
                }
                break;
            case 20070:
                // Cleared first so later restarts do not repeat the check, even when parsing then
                // fails.
                privysetingFLAG = false;
                try {
                    CommonParser cmnResponse = RetrofitConnect.getInstance().dataConvertor(result, CommonParser.class);
                    // Closes the shared progress dialog opened in onRestart.
                    CommonUtilities.getInstance().cancelProgressDialog(this);
                    // Code 200 with any PHONE_VERIFIED other than 0 clears the task and relaunches
                    // Splash; code 200 with 0 does nothing and the user stays; a non-200 code
                    // toasts ERRORDESC when it is non-empty.
                    if (cmnResponse.RESPONSECODE.equals("200") && !cmnResponse.PHONE_VERIFIED.equals("0")) {
                        finishAffinity();
                        startActivity(new Intent(this, Splash.class));
                    } else if (!cmnResponse.RESPONSECODE.equals("200") && !cmnResponse.ERRORDESC.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(cmnResponse.ERRORDESC, EditVerifyMobileActivity.this);
                    }
                } catch (IOException e) {
                    CommonUtilities.getInstance().cancelProgressDialog(this);
                    ExceptionTrack.getInstance().TrackLog("", resultCode, e, result);
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), EditVerifyMobileActivity.this);
                }


                break;
        }
    }

    @Override
    public void onReceiveError(int resultCode, String error) {
        switch (resultCode) {
            case 20070:
                // A failed status check closes the dialog but leaves privysetingFLAG true, so the
                // next restart tries again; other codes dismiss the local spinner if it is
                // showing.
                CommonUtilities.getInstance().cancelProgressDialog(this);
                break;
            default:
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                break;


        }
    }


    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart fires whenever the activity returns from the stopped state, for example after
        // the dialer, which is when the missed-call outcome is checked.
        if (this.privysetingFLAG) {
            CommonUtilities.getInstance().showProgressDialog(this, getResources().getString(R.string.progressmsg));
            ArrayList<String> param = new ArrayList<>();
            param.add(Constants.MATRIID);
            param.add("6");
            param.add("1");
            param.add("");
            Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20069), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, 20070));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 20070);
        }
    }

    @Override
    public void onDestroy() {
        // Every request made by this screen is cancelled before the activity is torn down.
        for (Call call : mCallList) {
            call.cancel();
        }
        super.onDestroy();
    }
}
