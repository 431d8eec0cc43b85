/*
 * Runs a phone-verification screen as an activity. On start it either pre-fills an editable number
 * from shared Constants, when launched with CallFrom "RegVerifyOtp", or fetches the stored phone
 * detail from the server. The user can then enter a six-digit code split over six boxes, edit and
 * save the number, resend the code, or dial the missed-call number. Requests go through
 * RetrofitConnect with this activity as the ApiRequestListener, and replies come back to
 * onReceiveResult or onReceiveError, routed by request id 300 or 20070. A right-hand drawer hosts
 * the country picker fragment, and its onItemSelect callback refreshes the country code field.
 * Focus among the code boxes is driven by whoHasFocus, which onFocusChange, afterTextChanged and
 * onKey share.
 */
package com.brinora.ui.fragments;

import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomEditText;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.BaseActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.Phonenumbervalidation;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.login.LoginMainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MobileVerfication extends BaseActivity implements View.OnClickListener, ApiRequestListener,
        View.OnKeyListener, View.OnFocusChangeListener, TextWatcher, Common_RightMenu_Fragment.CommonRightMenuFragmentListener {

    /**
     * Country code of the editable number; clicking it opens the country picker drawer, and
     * onItemSelect writes the chosen code back into it.
     */
    public EditText etCountryCode;
    public CustomEditText etMobileNo, etRegMobileNo, etRegCountryCode;
    public CustomButton btnsave;
    public CustomEditText etOtp;
    public TextView tvRegMobileNo, tvResendOtp, tvRegMobileNoOtp,txtOr;
    public LinearLayout layheaderview, layEditMobile, layOtp, layRegEditMobile;
    public TextView tvClickHere;
    public TextView tvEditMobile;
    public ProgressBar pbProgress;
    public Bundle otpBundle;
    /**
     * Built once per activity and used for both requests this class sends: the phone detail fetch
     * in showRegPhoneno and the status check in onRestart.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Points at this activity, so replies to the phone detail request are delivered to
     * onReceiveResult and onReceiveError here.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every Call this activity enqueues is added here so onDestroy can cancel it. The list only
     * grows; entries are never removed after completion.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Both start empty and are loaded from shared preferences in onCreate. sMatriid is replaced by
     * Constants.memberID when the screen is opened for RegVerifyOtp, and it is the first parameter
     * of every request sent from here.
     */
    public String sMatriid = "", sGender = "";
    public Dialog dialog;
    public DrawerLayout mDrawerLayout;
    public FrameLayout right_sliding_frameLayout;
    public TextView title_content, tvMissedCallVerify;
    public ImageView imgClose;

    public CustomEditText et_otp1, et_otp2, et_otp3, et_otp4, et_otp5, et_otp6;
    /**
     * Index from 1 to 6 of the code box last reported by onFocusChange. It stays 0 until some box
     * gets a focus event, and while it is 0 afterTextChanged moves nothing.
     */
    public int whoHasFocus;
    public Button ivSaveNo;
    /**
     * Set when the user is sent to the dialer for the missed call. onRestart checks it to decide
     * whether to ask the server for the verification status, and the 20070 result clears it.
     */
    public boolean privysetingFLAG = false;


    /**
     * Binds the views, sizes and locks the country drawer, and wires the six code boxes and the
     * clickable link. It then picks the start mode from the launch intent: edit mode pre-filled
     * from Constants, or a server fetch of the registered number. The missed-call options are
     * hidden last if no missed-call number is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobile_verfication);
        /** Views Initializing */
        ivSaveNo = findViewById(R.id.ivSaveNo);
        layOtp = findViewById(R.id.layOtp);
        layheaderview = findViewById(R.id.layheaderview);
        layEditMobile = findViewById(R.id.layEditMobile);
        layRegEditMobile = findViewById(R.id.layRegEditMobile);
        etOtp = findViewById(R.id.etOtp);
        etCountryCode = findViewById(R.id.etCountryCode);
        etMobileNo = findViewById(R.id.etMobileNo);
        etRegMobileNo = layRegEditMobile.findViewById(R.id.etRegMobileNo);
        etRegCountryCode = layRegEditMobile.findViewById(R.id.etRegCountryCode);
        tvRegMobileNo = findViewById(R.id.tvRegMobileNo);
        tvRegMobileNoOtp = findViewById(R.id.tvRegMobileNoOtp);
        tvResendOtp = findViewById(R.id.tvResendOtp);
        tvMissedCallVerify = findViewById(R.id.tvMissedCallVerify);
        tvClickHere = findViewById(R.id.tvClickHere);
        tvEditMobile = findViewById(R.id.tvEditMobile);
        CustomButton btnMobileVerify = findViewById(R.id.btnMobileVerify);
        btnsave = findViewById(R.id.btnsave);
        pbProgress = findViewById(R.id.pbProgress);
        title_content = findViewById(R.id.title_content);
        txtOr = findViewById(R.id.txtOR);
        imgClose= findViewById(R.id.img_close_icon);
        //Sliding menu
        right_sliding_frameLayout = findViewById(R.id.right_sliding_frameLayout);
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be swiped open. It
        // only opens through the openDrawer call in the country code click handler.
        mDrawerLayout.setDrawerLockMode(1, right_sliding_frameLayout);
        // Makes the drawer as wide as the display, so the country picker covers the whole screen
        // instead of the default drawer width.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) right_sliding_frameLayout.getLayoutParams();
        params.width = metrics.widthPixels;
        right_sliding_frameLayout.setLayoutParams(params);


        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Hides any keyboard left open by the picker once the drawer has fully closed.
                CommonUtilities.getInstance().hideSoftKeyboard(MobileVerfication.this);

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        et_otp1 = findViewById(R.id.et_otp1);
        et_otp2 = findViewById(R.id.et_otp2);
        et_otp3 = findViewById(R.id.et_otp3);
        et_otp4 = findViewById(R.id.et_otp4);
        et_otp5 = findViewById(R.id.et_otp5);
        et_otp6 = findViewById(R.id.et_otp6);

        // Each of the six boxes gets the same three listeners. Focus changes set whoHasFocus,
        // typing moves focus forward, and delete on an empty box moves focus back.
        et_otp1.setOnKeyListener(this);
        et_otp2.setOnKeyListener(this);
        et_otp3.setOnKeyListener(this);
        et_otp4.setOnKeyListener(this);
        et_otp5.setOnKeyListener(this);
        et_otp6.setOnKeyListener(this);

        et_otp1.setOnFocusChangeListener(this);
        et_otp2.setOnFocusChangeListener(this);
        et_otp3.setOnFocusChangeListener(this);
        et_otp4.setOnFocusChangeListener(this);
        et_otp5.setOnFocusChangeListener(this);
        et_otp6.setOnFocusChangeListener(this);

        et_otp1.addTextChangedListener(this);
        et_otp2.addTextChangedListener(this);
        et_otp3.addTextChangedListener(this);
        et_otp4.addTextChangedListener(this);
        et_otp5.addTextChangedListener(this);
        et_otp6.addTextChangedListener(this);

        /** Ending views initializing */
        tvRegMobileNo.setVisibility(View.GONE);
        tvRegMobileNo.setOnClickListener(this);
        etCountryCode.setOnClickListener(this);
        ivSaveNo.setOnClickListener(this);
        tvResendOtp.setOnClickListener(this);
        tvMissedCallVerify.setOnClickListener(this);
        btnMobileVerify.setOnClickListener(this);
        btnsave.setOnClickListener(this);
        tvEditMobile.setOnClickListener(this);
        imgClose.setOnClickListener(this);

        /** Spanning textview click here to go back */
        SpannableString waysToEarnCredits = new SpannableString(getResources().getString(R.string.onceverified));
        // Same rule as the tvClickHere case in onClick. When Constants.missedCall is 0 it clears
        // the stored verify data, logs the event, and restarts the app from Splash with the whole
        // task finished. Any other value shows a "not verified" alert instead.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
               if (Constants.missedCall == 0) {
                   Constants.missedCall = 0;
                   CommonServiceCodes.getInstance().clearMobileVerifyData(MobileVerfication.this);
                   GAAnalyticsOperations.getInstance().sendAnalyticsEvent(MobileVerfication.this, getString(R.string.LoginPage), getString(R.string.login), getString(R.string.Login_via_OTP), (long) 1);
                   finishAffinity();
                   startActivity(new Intent(MobileVerfication.this, Splash.class));
               } else {
                   CommonUtilities.getInstance().showErrorDialog(MobileVerfication.this, "Alert", "Phone number is not verified");
               }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(MobileVerfication.this, R.color.upselling_mebershipdetail_color));
            }
        };

        // Only characters 40 to 50 of the onceverified string become the link. The string resource
        // must be at least 50 characters long or setSpan throws, and if its wording shifts, these
        // offsets must move with it.
        waysToEarnCredits.setSpan(clickableSpan, 40, 50, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvClickHere.setText(waysToEarnCredits);
        // LinkMovementMethod is what lets taps on the span reach its onClick; without it the text
        // only looks coloured.
        tvClickHere.setMovementMethod(LinkMovementMethod.getInstance());
        /** Ending click here link  */

        sMatriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId");
        sGender = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Gender");
        // hasExtra is checked first, so getStringExtra is only read when the extra exists.
        if (getIntent() != null && getIntent().hasExtra("CallFrom") && getIntent().getStringExtra("CallFrom").equalsIgnoreCase("RegVerifyOtp")) {
            sMatriid = Constants.memberID; // the member being registered, as the verify screen sends it
            etOtp.setText("");
            layOtp.setVisibility(View.GONE);
            layEditMobile.setVisibility(View.VISIBLE);
            title_content.setText(getString(R.string.update_number));
            // Keeps exactly one leading plus on the shown code. For example, "91" becomes "+91",
            // and "+91" is shown unchanged.
            if (Constants.regCountryCode.contains("+")) {
                etCountryCode.setText(Constants.regCountryCode);
            } else {
                etCountryCode.setText("+" + Constants.regCountryCode);
            }
            etMobileNo.setText(Constants.regMobileNumber);
        } else {
            showRegPhoneno();
        }
        // Runs in both start modes, so the missed-call choices are hidden whichever branch was
        // taken.
        checkWhetherPhoneAvailable();
        imgClose.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the missed-call verification options when no missed-call number is configured.
     */

    private void checkWhetherPhoneAvailable() {
        // Compares Constants.MISSEDCALL_NUMBER directly, so that constant must not be null here.
        // When it is empty, the missed-call option, the "or" separator and the back-to-login link
        // are all hidden.
        if (Constants.MISSEDCALL_NUMBER.equals("")) {
            tvMissedCallVerify.setVisibility(View.GONE);
            txtOr.setVisibility(View.GONE);
            imgClose.setVisibility(View.VISIBLE);
            tvClickHere.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress bar and posts the member id twice, then gender, then the stored publish
     * status, in that fixed order. Id 300 selects the URL and the parameter layout and tags the
     * call, so it must match the 300 case in onReceiveResult and onReceiveError, which hide the
     * bar again.
     */
    private void showRegPhoneno() {
        pbProgress.setVisibility(View.VISIBLE);
        ArrayList<String> postParams = new ArrayList<>();
        postParams.add(0, sMatriid);
        postParams.add(1, sMatriid);
        postParams.add(2, sGender);
        postParams.add(3, SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "publish_status"));

        Call<PhoneDetailModel> getPhoneno = RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300), WebServiceUrlParameters.getInstance().getRetroFitParameters(postParams, 300));
        mCallList.add(getPhoneno);
        RetrofitConnect.getInstance().AddToEnqueue(getPhoneno, mListener, 300);
    }

    @Override
    public void onClick(View v) {
        try {
            // Every click except the close icon needs a connection. The user can still close the
            // screen while offline.
            if (v.getId() != R.id.img_close_icon && !CommonUtilities.getInstance().isNetAvailable(MobileVerfication.this)) {
                CommonUtilities.getInstance().showNetworkErrorDialog(MobileVerfication.this);
                return;
            }

            switch (v.getId()) {
                case R.id.tvClickHere:

                    if (Constants.missedCall == 0) {
                        Constants.missedCall = 0;
                        CommonServiceCodes.getInstance().clearMobileVerifyData(this);
                        startActivity(new Intent(this, LoginMainActivity.class));
                        finish();
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.LoginPage), getString(R.string.login), getString(R.string.Login_via_OTP), (long) 1);
                    } else {
                        CommonUtilities.getInstance().showErrorDialog(this, "Alert", "Phone number is not verified");
                    }
                    break;
                case R.id.btnMobileVerify:

                    // All six boxes must hold text before verifying. Their contents are joined in
                    // box order, so boxes holding 1,2,3,4,5,6 give the code "123456".
                    if (et_otp1.getText().toString().isEmpty() || et_otp2.getText().toString().isEmpty() || et_otp3.getText().toString().isEmpty() || et_otp4.getText().toString().isEmpty() || et_otp5.getText().toString().isEmpty() || et_otp6.getText().toString().isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage("Please enter verification pin", MobileVerfication.this);
                    } else {
                        String otp = et_otp1.getText().toString() + et_otp2.getText().toString() + et_otp3.getText().toString() + et_otp4.getText().toString() + et_otp5.getText().toString() + et_otp6.getText().toString();
                        CommonServiceCodes.getInstance().verifyMobileNumber(this, sMatriid, otp, 3, "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_verify_mobile) + "_popup", (long) 1);
                    }
                    break;
                case R.id.etCountryCode:
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        Bundle b = new Bundle();
                        b.putInt(getString(R.string.flag), 5);
                        mDrawerLayout.openDrawer(right_sliding_frameLayout, true);
                        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE with a null name,
                        // which pops every entry. Only the fresh picker fragment added below stays
                        // on the back stack.
                        getSupportFragmentManager().popBackStack(null, 1);

                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        Fragment common_rightMenu_fragment = new Common_RightMenu_Fragment();
                        common_rightMenu_fragment.setArguments(b);
                        fragmentTransaction.replace(R.id.right_sliding_frameLayout, common_rightMenu_fragment, null);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(this);
                    }
                    break;
                // Switches from code entry to edit mode and pre-fills the fields from the number
                // last stored in Constants, adding a plus to the country code if it lacks one.
                case R.id.tvRegMobileNo:
                    etOtp.setText("");
                    layOtp.setVisibility(View.GONE);
                    layEditMobile.setVisibility(View.VISIBLE);
                    if (Constants.regCountryCode.contains("+")) {
                        etCountryCode.setText(Constants.regCountryCode);
                    } else {
                        etCountryCode.setText("+" + Constants.regCountryCode);
                    }
                    etMobileNo.setText(Constants.regMobileNumber);

                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Edit_MobileNo) + "_popup", (long) 1);
                    break;
                case R.id.tvResendOtp:
                    // Resends using the number already in Constants rather than the edit fields;
                    // the trailing int selects which operation CommonServiceCodes runs.
                    CommonServiceCodes.getInstance().commonResendOTPSavePhoneNo(this, sMatriid, sGender, Constants.regCountryCode, Constants.regMobileNumber, tvRegMobileNo, layEditMobile, layOtp, 1);
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.resendotp) + "_popup", (long) 1);
                    break;
                case R.id.tvEditMobile:
                    dialog.dismiss();
                    break;
                case R.id.tvMissedCallVerify:

                    CommonUtilities.getInstance().callPhoneIntent(MobileVerfication.this, Constants.MISSEDCALL_NUMBER);
                    // Raised before leaving for the dialer so that onRestart, when the user comes
                    // back, asks the server whether the call verified the number.
                    privysetingFLAG = true;
                    break;
                case R.id.ivSaveNo:
                    String regCountryCode = etCountryCode.getText().toString().trim();
                    // Strips the plus, for example "+971" becomes "971", before validation and
                    // saving. The second replace on the next line then finds no plus left.
                    regCountryCode = regCountryCode.replace("+", "");
                    String regMobileNo = etMobileNo.getText().toString().trim();
                    if (!Phonenumbervalidation.Companion.getInstance().checkPhonenumber(regCountryCode.replace("+", ""), regMobileNo, "")) {
                        Toast.makeText(this, R.string.phone_number_valid, Toast.LENGTH_LONG).show();
                        return;
                    }
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_save_mobile_no) + "_popup", (long) 1);
                    // The save mode passed on depends on how the screen was launched: 4 for the
                    // RegVerifyOtp flow, otherwise 2.
                    if (getIntent() != null && getIntent().hasExtra("CallFrom") && getIntent().getStringExtra("CallFrom").equalsIgnoreCase("RegVerifyOtp")) {
                        CommonServiceCodes.getInstance().commonResendOTPSavePhoneNo(this, sMatriid, sGender, regCountryCode, regMobileNo, tvRegMobileNo, layEditMobile, layOtp, 4);
                    } else {
                        CommonServiceCodes.getInstance().commonResendOTPSavePhoneNo(this, sMatriid, sGender, regCountryCode, regMobileNo, tvRegMobileNo, layEditMobile, layOtp, 2);
                    }
                    break;
                case R.id.img_close_icon:
                    finish();
                    break;
                case R.id.btnsave:
                     {
                        //REGISTRATION Number

                        regCountryCode = etRegCountryCode.getText().toString().trim();
                        // The registration fields go through their own path. The plus is stripped
                        // and, for country code 971 only, a leading "971" typed into the number is
                        // dropped, so "971501234567" becomes "501234567".
                        regCountryCode = regCountryCode.replace("+", "");
                        regMobileNo = etRegMobileNo.getText().toString().trim();
                        if (regCountryCode.equals("971")) {
                            if (regMobileNo.length() != 0 && regMobileNo.startsWith("971")) {
                                regMobileNo = regMobileNo.substring(3);
                            }
                        }
                        // A true result from phoneNumValidation means the number was rejected, so
                        // the save stops here. The code is passed back with a plus, for example
                        // "+971".
                        if (CommonUtilities.getInstance().phoneNumValidation(this, "+" + regCountryCode, regMobileNo)) {
                            return;
                        }

                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_save_mobile_no) + "_popup", (long) 1);
                        // Unlike the other save paths, this one passes the registration number
                        // field in the view argument, not tvRegMobileNo.
                        CommonServiceCodes.getInstance().commonResendOTPSavePhoneNo(this, sMatriid, sGender, regCountryCode, regMobileNo, etRegMobileNo, layEditMobile, layOtp, 3);
                    }
                    break;
            }
        } catch (Exception e) {
            // Any exception in a click handler is only logged, so a failed click leaves the screen
            // as it was.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    /**
     * Handles replies by request id. For 300 it stores the fetched number in Constants and shows
     * it. For 20070 it restarts from Splash once the server reports the phone as verified,
     * otherwise it shows the server's message.
     */
    @Override
    public void onReceiveResult(int requestId, Response result) {
        CommonParser validateModel;
        switch (requestId) {
            case 300:
                PhoneDetailModel PhoneDetailModel;
                try {
                    /** Data conversion */
                    PhoneDetailModel = RetrofitConnect.getInstance().dataConvertor(result, PhoneDetailModel.class);
                    if (result == null) {
                        /**
                         * Data is null show error message
                         */
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), MobileVerfication.this);
                    } else {
                        if (PhoneDetailModel.RESPONSECODE.equalsIgnoreCase("200") && PhoneDetailModel.PHONEDETAIL != null) {
                            // CONTACTNUM is split on "-" into code and number. For example,
                            // "91-9876543210" gives regCountryCode "+91" and regMobileNumber
                            // "9876543210". Any exception here is caught below and logged with the
                            // raw response.
                            String[] sPhnSplit = CommonUtilities.getInstance().splitdata(PhoneDetailModel.PHONEDETAIL.CONTACTNUM, "-");
                            Constants.phoneValidationCountryKey = PhoneDetailModel.PHONEDETAIL.COUNTRYCODE;
                            if (!sPhnSplit[0].contains("+")) {
                                Constants.regCountryCode = "+" + sPhnSplit[0];
                            } else {
                                Constants.regCountryCode = sPhnSplit[0];
                            }
                            Constants.regMobileNumber = sPhnSplit[1];
                            /** Set value to registration number textview*/
                            tvRegMobileNo.setVisibility(View.VISIBLE);
                            tvRegMobileNo.setText(Constants.regCountryCode + " " + Constants.regMobileNumber);
                        }
                        // Shown whether or not the reply code was 200, so the server message
                        // always appears after the fetch.
                        CommonUtilities.getInstance().displayToastMessage(PhoneDetailModel.ERRORDESC, MobileVerfication.this);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, requestId + "", result);
                } finally {
                    // In finally so the progress bar is hidden on success, on an empty result and
                    // on a parse failure alike.
                    if (pbProgress != null)
                        pbProgress.setVisibility(View.GONE);
                }
                break;
            case 20070:
                // Cleared as soon as the reply arrives, so a later restart does not check the
                // status again.
                privysetingFLAG = false;
                try {
                    CommonUtilities.getInstance().cancelProgressDialog(this);
                    /** Data conversion */
                    validateModel = RetrofitConnect.getInstance().dataConvertor(result, CommonParser.class);
                    // A 200 reply with PHONE_VERIFIED other than "0" ends the whole task and
                    // restarts from Splash. A non-200 reply with a message shows that message. A
                    // 200 reply with PHONE_VERIFIED "0" changes nothing on screen.
                    if (validateModel.RESPONSECODE.equals("200") && !validateModel.PHONE_VERIFIED.equals("0")) {
                        finishAffinity();
                        startActivity(new Intent(this, Splash.class));
                    } else if (!validateModel.RESPONSECODE.equals("200") && !validateModel.ERRORDESC.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(validateModel.ERRORDESC, MobileVerfication.this);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), MobileVerfication.this);
                }
                break;
        }
    }

    /**
     * On a failed request it only undoes the loading indicator its request raised; no message is
     * shown.
     */
    @Override
    public void onReceiveError(int requestId, String error) {
        switch (requestId) {
            case 300:
                if (pbProgress != null)
                    pbProgress.setVisibility(View.GONE);
                break;
            case 20070:
                CommonUtilities.getInstance().cancelProgressDialog(this);
                break;
        }
    }


    /**
     * Closes the drawer if it is open, then refreshes the country code field from
     * Constants.regCountryCode. The item arguments are not read, so the field shows whatever that
     * shared value holds.
     */
    @Override
    public void onItemSelect(int itemId, String itemName, String stringURl) {
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
        if (Constants.regCountryCode.contains("+")) {
            etCountryCode.setText(Constants.regCountryCode);
        } else {
            etCountryCode.setText("+" + Constants.regCountryCode);
        }
    }

    /**
     * Back only closes the country drawer when it is open. With the drawer closed, this handler
     * does nothing further.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
        }


    }

    //Handling keyboard backpress
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is passed to the superclass and then reported as handled. Every other key
        // returns false so normal handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event);
            return true;
        }
        return false;
    }

    /**
     * Moves focus to the next box once the box at whoHasFocus holds text; for example, typing in
     * box 3 moves focus to box 4. The edited text s is not read; the box is found from
     * whoHasFocus. Box 6 has no next box, so its case moves nothing.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (whoHasFocus) {
            case 1:
                if (!et_otp1.getText().toString().isEmpty()) {
                    et_otp2.requestFocus();
                }
                break;
            case 2:
                if (!et_otp2.getText().toString().isEmpty()) {
                    et_otp3.requestFocus();
                }
                break;
            case 3:
                if (!et_otp3.getText().toString().isEmpty()) {
                    et_otp4.requestFocus();
                }
                break;
            case 4:
                if (!et_otp4.getText().toString().isEmpty()) {
                    et_otp5.requestFocus();
                }
                break;
            case 5:
                if (!et_otp5.getText().toString().isEmpty()) {
                    et_otp6.requestFocus();
                }
                break;
            case 6:
                if (!et_otp6.getText().toString().isEmpty()) {

                }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Records the box on both gaining and losing focus, since hasFocus is not checked. Boxes
        // not in the switch leave the index unchanged.
        switch (v.getId()) {
            case R.id.et_otp1:
                whoHasFocus = 1;
                break;
            case R.id.et_otp2:
                whoHasFocus = 2;
                break;
            case R.id.et_otp3:
                whoHasFocus = 3;
                break;
            case R.id.et_otp4:
                whoHasFocus = 4;
                break;
            case R.id.et_otp5:
                whoHasFocus = 5;
                break;
            case R.id.et_otp6:
                whoHasFocus = 6;
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * On the key-down of delete, an already empty box sends focus back one box, so repeated
     * deletes walk backwards. Box 1 has no case. Returning false lets the delete still reach the
     * edit text.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                switch (v.getId()) {
                    case R.id.et_otp2:
                        if (et_otp2.getText().toString().isEmpty()) {
                            et_otp1.requestFocus();
                        }
                        break;
                    case R.id.et_otp3:
                        if (et_otp3.getText().toString().isEmpty()) {
                            et_otp2.requestFocus();
                        }
                        break;
                    case R.id.et_otp4:
                        if (et_otp4.getText().toString().isEmpty()) {
                            et_otp3.requestFocus();
                        }
                        break;
                    case R.id.et_otp5:
                        if (et_otp5.getText().toString().isEmpty()) {
                            et_otp4.requestFocus();
                        }
                        break;
                    case R.id.et_otp6:
                        if (et_otp6.getText().toString().isEmpty()) {
                            et_otp5.requestFocus();
                        }
                        break;
                }
            }
        }
        return false;
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Runs when the user comes back to this activity, for example from the dialer. If the
     * missed-call flag is set, it shows a progress dialog and posts the member id with fixed
     * values "6", "1" and an empty fourth field. The URL comes from id 20069, and the parameter
     * layout and reply routing come from id 20070.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (privysetingFLAG) {
            CommonUtilities.getInstance().showProgressDialog(this, getResources().getString(R.string.progressmsg));
            ArrayList<String> postParams = new ArrayList<>();
            postParams.add(0, sMatriid);
            postParams.add(1, "6");
            postParams.add(2, "1");
            postParams.add(3, "");
            Call<CommonParser> getUpdateWhenLoggedIn = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20069), WebServiceUrlParameters.getInstance().getRetroFitParameters(postParams, 20070));
            mCallList.add(getUpdateWhenLoggedIn);
            RetrofitConnect.getInstance().AddToEnqueue(getUpdateWhenLoggedIn, this, 20070);
        }
    }

    /**
     * Cancels every call this activity enqueued before it is destroyed, including calls that have
     * already finished.
     */
    @Override
    public void onDestroy() {
        for (Call call : mCallList) {
            call.cancel();
        }
        super.onDestroy();
    }
}
