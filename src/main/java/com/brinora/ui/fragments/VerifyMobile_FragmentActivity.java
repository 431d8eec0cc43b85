/*
 * Runs the registration step where a new member confirms their mobile number with a six-box pin, a
 * missed call, or by skipping ahead to the photo screen. onCreate shows a congratulations popup,
 * wires the six boxes to this activity's key, focus and text listeners, and binds callbacks that
 * refresh the number or fill in an SMS pin. The whoHasFocus field ties those listeners together:
 * focus changes set it and text changes read it to move focus forward or submit the pin. A missed
 * call sets privysetingFLAG, so that onRestart polls verification status and onReceiveResult
 * routes a verified member back to Splash.
 */
package com.brinora.ui.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.receivers.SMSOtpReceiver;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.PermissionsHelper;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.login.LoginMainActivity;
import com.brinora.view.nophoto.NoPhotoActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class VerifyMobile_FragmentActivity extends AppCompatActivity implements View.OnClickListener, ApiRequestListener, View.OnKeyListener, View.OnFocusChangeListener, TextWatcher {
    public TextView tvRegOtpMobileNo, tvResendOtp, click_here_textView;
    public EditText et_otp1, et_otp2, et_otp3, et_otp4, et_otp5, et_otp6;
    public TextView tvMissedCallVerify, tvSkipVerify;
    public FragmentManager fm = null;
    /**
     * Set only when the missed-call dial is launched and cleared when a 20070 result arrives, so
     * onRestart polls verification status only after the user has left to place that call.
     */
    public boolean privysetingFLAG = false;
    /**
     * Built once per instance at field initialisation with base URL index 0; onRestart uses it for
     * the status poll.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Every status-poll call is appended here; onDestroy cancels them.
     */
    public List<Call> mCallList = new ArrayList<>();
    public View txtOr;
    public Button verify_button;
    /**
     * Index 1 to 6 of the box that last reported a focus change; it starts at 0, so
     * afterTextChanged ignores edits until some box has reported focus.
     */
    public int whoHasFocus;

    /**
     * Check whether Phone Number is empty and do the settings based upon it.
     */
    private void checkWhetherPhoneEmpty() {
        // An empty missed-call number hides the missed-call link, the "or" divider and the
        // click-here text together, leaving only the pin route.
        if (Constants.MISSEDCALL_NUMBER.equals("")){
            tvMissedCallVerify.setVisibility(View.GONE);
            txtOr.setVisibility(View.GONE);
            click_here_textView.setVisibility(View.GONE);}
    }

    /**
     * Display Phone number
     */
    private void setMobileNo()
    {
        // Clearing the boxes fires afterTextChanged for each, but every branch there needs
        // non-empty text, so clearing never moves focus or submits.
        try {
            et_otp1.setText("");
            et_otp2.setText("");
            et_otp3.setText("");
            et_otp4.setText("");
            et_otp5.setText("");
            et_otp6.setText("");

            // The stored country code may or may not already carry a plus sign; a code of "91" is
            // shown as "+91 " followed by the number, and "+91" is used as it is.
            if(Constants.regCountryCode.contains("+")){
                tvRegOtpMobileNo.setText(Constants.regCountryCode+" "+Constants.regMobileNumber);
            }else{
                tvRegOtpMobileNo.setText("+"+Constants.regCountryCode+" "+Constants.regMobileNumber);
            }
        }catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    /**
     * Display OTP number
     */
    private void setOTP(){
        try {
            // An empty stored pin leaves the boxes untouched, so calling this from onCreate is
            // harmless when no SMS has arrived.
            if(Constants.SMS_OTP.length()!=0) {
                char[] chars = Constants.SMS_OTP.toCharArray();
                // Each box gets one character and a shorter pin leaves the trailing boxes blank,
                // e.g. "12345" fills boxes 1 to 5 and leaves box 6 empty. Each setText fires
                // afterTextChanged, which acts on the focused box, so filling the boxes can move
                // focus forward and submit once box 6 has text.
                et_otp1.setText(chars.length > 0 ? String.valueOf(chars[0]) : "");
                et_otp2.setText(chars.length > 1 ? String.valueOf(chars[1]) : "");
                et_otp3.setText(chars.length > 2 ? String.valueOf(chars[2]) : "");
                et_otp4.setText(chars.length > 3 ? String.valueOf(chars[3]) : "");
                et_otp5.setText(chars.length > 4 ? String.valueOf(chars[4]) : "");
                et_otp6.setText(chars.length > 5 ? String.valueOf(chars[5]) : "");
                // Puts the cursor after the last digit so further typing or deleting starts at the
                // end.
                et_otp6.setSelection(et_otp6.getText().length());
                // The stored pin is consumed once; clearing it stops a later call from refilling
                // the boxes with the same digits.
                Constants.SMS_OTP="";
            }

        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Display the Congrats Popup
     */
    private void showPopup(){
        // A new dialog is built on each call, and onCreate calls this once each time the activity
        // is created.
        final Dialog congratsPopup = new Dialog(this);
        if(congratsPopup.getWindow() != null)
            congratsPopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        congratsPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        congratsPopup.setCancelable(true);
        congratsPopup.setContentView(R.layout.popup_mobile_congrats);
        // The width is set after setContentView so the popup spans the screen width while its
        // height wraps its content.
        if(congratsPopup.getWindow()!= null)
            congratsPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView congratsContent = (TextView) congratsPopup.findViewById(R.id.congrats_content);
        ImageView closeButton = (ImageView) congratsPopup.findViewById(R.id.congrats_close);

        // With no community stored, the content text keeps whatever the layout defines.
        if(Constants.regCommunity != null && !Constants.regCommunity.isEmpty()) {
            // Turns a domain-style value into a display name, e.g. "tamilmatrimony.com" becomes
            // "tamil Matrimony" and then "Tamil Matrimony" once the first letter is upper-cased.
            String community = Constants.regCommunity.replace("matrimony.com", " Matrimony");
            community = community.substring(0, 1).toUpperCase() + community.substring(1);
            // A result of 0 uses the two-argument message (community and member id); any other
            // value uses the three-argument message that also puts APP_NAME first.
            if (CommonUtilities.getInstance().isMatrimonialApp() == 0)
              congratsContent.setText(String.format(getString(R.string.uhavesuccessfullyregister),community,Constants.memberID));
            else
                congratsContent.setText(String.format(getString(R.string.matrimonial_uhavesuccessfullyregister),Constants.APP_NAME ,community,Constants.memberID));
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                congratsPopup.dismiss();
            }
        });
        congratsPopup.show();
    }

    /**
     * Verifying the OTP
     */
    private void verifyOTP(){
        try {
            // All six boxes must be non-empty; the pin sent is their trimmed contents joined in
            // order, so boxes "1","2","3","4","5","6" submit "123456".
            if (!et_otp1.getText().toString().isEmpty() && !et_otp2.getText().toString().isEmpty() && !et_otp3.getText().toString().isEmpty() && !et_otp4.getText().toString().isEmpty() && !et_otp5.getText().toString().isEmpty() && !et_otp6.getText().toString().isEmpty()) {
                CommonServiceCodes.getInstance().verifyMobileNumber(this, Constants.memberID, et_otp1.getText().toString().trim() + et_otp2.getText().toString().trim() + et_otp3.getText().toString().trim() + et_otp4.getText().toString().trim() + et_otp5.getText().toString().trim() + et_otp6.getText().toString().trim(), 2, "Reg");
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this,getResources().getString(R.string.category_Register),getResources().getString(R.string.action_click),getResources().getString(R.string.label_verify_mobile),1L);
            }else CommonUtilities.getInstance().displayToastMessage("Please enter verification pin", this);
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onBackPressed()
    {
        // super is never called, so Back never leaves this screen; the user must verify, skip, or
        // follow a link.
        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.reg_goback), VerifyMobile_FragmentActivity.this);
    }


    /**
     * Onclick of all views
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        try {
            // The network check runs before every click, so even skipping or editing the number is
            // blocked while offline.
            if (!CommonUtilities.getInstance().isNetAvailable(this)) {
                CommonUtilities.getInstance().showNetworkErrorDialog(this);
                return;
            }
            switch (v.getId()) {
                case R.id.verify_button:
                    verifyOTP();
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.screen_regmob, R.string.action_regpinsubmit, R.string.screen_regmob);
                    break;
                case R.id.tvMissedCallVerify:
                    // Set before dialing so that, when the user returns from the dialer, onRestart
                    // knows to poll whether the missed call verified the number.
                    privysetingFLAG = true;
                    CommonUtilities.getInstance().callPhoneIntent(this, Constants.MISSEDCALL_NUMBER);
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.screen_regmob, R.string.action_regmisscall, R.string.screen_regmob);
                    break;
                case R.id.tvResendOtp:
                    // Old digits are cleared before asking for a new pin so a stale pin cannot be
                    // submitted with the resent one.
                    et_otp1.setText("");
                    et_otp2.setText("");
                    et_otp3.setText("");
                    et_otp4.setText("");
                    et_otp5.setText("");
                    et_otp6.setText("");
                    CommonServiceCodes.getInstance().commonResendOTPSavePhoneNo(this, Constants.memberID, Constants.regGender, Constants.regCountryCode, Constants.regMobileNumber, null, null, null, 1);
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.screen_regmob, R.string.action_regpinresend, R.string.screen_regmob);
                    break;
                case R.id.tvSkipVerify:
                    CommonServiceCodes.getInstance().callRegTrackAPI(Constants.trkReferrer,getResources().getString(R.string.APPCongrats),getResources().getString(R.string.APPAddPhoto),"","");
                    // finish after launching the photo screen removes this screen from the back
                    // stack, so Back from there does not return here.
                    startActivity(new Intent(getApplicationContext(), NoPhotoActivity.class).putExtra("CallFrom", 1));
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.screen_regmob, R.string.action_regphskip, R.string.screen_regphoto);
                    finish();
                    break;
                case R.id.click_here_textView:
                    if (Constants.missedCall == 0) {
                        Constants.missedCall = 0;

                        CommonServiceCodes.getInstance().clearMobileVerifyData(this);
                        startActivity(new Intent(getApplicationContext(), LoginMainActivity.class));
                        finish();
                        CommonServiceCodes.getInstance().sendFATrack(this, R.string.screen_regmob, R.string.action_regmisscallverify, R.string.screen_regmob);
                    } else
                        CommonUtilities.getInstance().showErrorDialog(this, "Alert", "Phone number is not verified");
                    break;
                case R.id.tvRegOtpMobileNo:
                    // This activity stays open underneath; when the number-change listener bound
                    // in onCreate fires, setMobileNo shows the new number and clears the boxes.
                    startActivity(new Intent(this, MobileVerfication.class).putExtra("CallFrom", "RegVerifyOtp"));
                    CommonServiceCodes.getInstance().sendFATrack(this, R.string.screen_regmob, R.string.action_regeditphone, R.string.screen_regmob);
                    break;
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Oncreate of the VerifyMobile_FragmentActivity
     * @param savedInstanceState Inststate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.verify_mobile_activity);
            // Fonts are applied to the whole decor view tree, which needs setContentView to have
            // run first.
            CommonUtilities.getInstance().overrideFonts(this, this.getWindow().getDecorView().getRootView());
            CommonUtilities.getInstance().setTransition(this,0);
            Toolbar toolbar =  (findViewById(R.id.toolbar));
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle("VERIFY MOBILE NUMBER");
            }
            tvRegOtpMobileNo = (TextView) findViewById(R.id.tvRegOtpMobileNo);
            tvMissedCallVerify = (TextView) findViewById(R.id.tvMissedCallVerify);
            click_here_textView = (TextView) findViewById(R.id.click_here_textView);
            tvSkipVerify = (TextView) findViewById(R.id.tvSkipVerify);
            et_otp1 = (EditText) findViewById(R.id.et_otp1);
            et_otp2 = (EditText) findViewById(R.id.et_otp2);
            et_otp3 = (EditText) findViewById(R.id.et_otp3);
            et_otp4 = (EditText) findViewById(R.id.et_otp4);
            et_otp5 = (EditText) findViewById(R.id.et_otp5);
            et_otp6 = (EditText) findViewById(R.id.et_otp6);
            txtOr= (findViewById(R.id.txtOR));
            verify_button= (findViewById(R.id.verify_button));

            tvResendOtp = (TextView) findViewById(R.id.tvResendOtp);
            // The congratulations popup opens over the verification screen as soon as the views
            // are found, before any listeners are wired.
            showPopup();
            if (fm == null) {
                fm = getSupportFragmentManager(); }

            // Only part of this text is made clickable; the rest stays plain.
            SpannableString spanString = new SpannableString(getResources().getString(R.string.onceverified));
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The link acts only when Constants.missedCall is 0; any other value shows an
                    // "not verified" alert and the user stays here.
                    if (Constants.missedCall == 0) {
                        Constants.missedCall = 0;
                        CommonServiceCodes.getInstance().clearMobileVerifyData(VerifyMobile_FragmentActivity.this);
                        // finishAffinity closes this activity and those below it in its task, and
                        // Splash is then started fresh.
                        finishAffinity();
                        startActivity(new Intent(VerifyMobile_FragmentActivity.this, Splash.class));
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(VerifyMobile_FragmentActivity.this,getResources().getString(R.string.category_Register),getResources().getString(R.string.action_click),getResources().getString(R.string.label_click_here),1L);
                    }else
                        CommonUtilities.getInstance().showErrorDialog(VerifyMobile_FragmentActivity.this, "Alert", "Phone number is not verified");
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // The link is drawn without an underline and in the resource colour instead of
                    // the default link style.
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(VerifyMobile_FragmentActivity.this,R.color.upselling_mebershipdetail_color));
                }

            };
            // Characters 40 to 49 become the link, so the string resource must be at least 50
            // characters long; a shorter text makes setSpan throw, and the catch below then skips
            // all remaining setup.
            spanString.setSpan(clickableSpan, 40, 50, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            click_here_textView.setText(spanString);
            // LinkMovementMethod is what routes taps on the span to its onClick; without it the
            // span is drawn but never reacts.
            click_here_textView.setMovementMethod(LinkMovementMethod.getInstance());

            // Init Views
            verify_button.setOnClickListener(this);
            tvMissedCallVerify.setOnClickListener(this);
            tvSkipVerify.setOnClickListener(this);
            tvResendOtp.setOnClickListener(this);
            tvRegOtpMobileNo.setOnClickListener(this);
            et_otp1 = (EditText) findViewById(R.id.et_otp1);
            et_otp2 = (EditText) findViewById(R.id.et_otp2);
            et_otp3 = (EditText) findViewById(R.id.et_otp3);
            et_otp4 = (EditText) findViewById(R.id.et_otp4);
            et_otp5 = (EditText) findViewById(R.id.et_otp5);
            et_otp6 = (EditText) findViewById(R.id.et_otp6);

            // Init for EditText
            et_otp1.setOnKeyListener(this);
            et_otp2.setOnKeyListener(this);
            et_otp3.setOnKeyListener(this);
            et_otp4.setOnKeyListener(this);
            et_otp5.setOnKeyListener(this);
            et_otp6.setOnKeyListener(this);

            // Focus changes keep whoHasFocus current, which afterTextChanged needs to know which
            // box was just typed in.
            et_otp1.setOnFocusChangeListener(this);
            et_otp2.setOnFocusChangeListener(this);
            et_otp3.setOnFocusChangeListener(this);
            et_otp4.setOnFocusChangeListener(this);
            et_otp5.setOnFocusChangeListener(this);
            et_otp6.setOnFocusChangeListener(this);

            // One watcher serves all six boxes; it cannot tell which box changed, so it acts on
            // whoHasFocus.
            et_otp1.addTextChangedListener(this);
            et_otp2.addTextChangedListener(this);
            et_otp3.addTextChangedListener(this);
            et_otp4.addTextChangedListener(this);
            et_otp5.addTextChangedListener(this);
            et_otp6.addTextChangedListener(this);

            et_otp6.setOnEditorActionListener(new EditText.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Pressing Done on the last box submits after the same network check that
                    // onClick makes; false is returned in every case, so the editor's default
                    // handling of the action still runs.
                    if(actionId== EditorInfo.IME_ACTION_DONE){
                        if(!CommonUtilities.getInstance().isNetAvailable(VerifyMobile_FragmentActivity.this)){
                            CommonUtilities.getInstance().showNetworkErrorDialog(VerifyMobile_FragmentActivity.this);
                            return false;
                        }
                        verifyOTP();
                    }
                    return false;
                }
            });

            // Init for Number display
            setMobileNo();
            // Picks up a pin already stored before this screen opened, in addition to ones that
            // arrive later through the SMS listener.
            setOTP();
            // MobileChnage Listener
            CommonServiceCodes.getInstance().mobilebindListener(new CommonServiceCodes.MobileNoChangeListener() {
                @Override
                public void onMobileNoChanged() {
                    setMobileNo();
                }
            });
            // When the receiver reports a message, setOTP reads whatever pin is then stored in
            // Constants.SMS_OTP and fills the boxes.
            SMSOtpReceiver.smsBindListener(new SMSOtpReceiver.SmsListener() {
                @Override
                public void onMessageReceived() {
                    setOTP();
                }
            });
            CommonServiceCodes.getInstance().callRegTrackAPI(Constants.trkReferrer,getResources().getString(R.string.APPCongrats),getResources().getString(R.string.Add_Photo),"","");
            CommunityApplication.getInstance().setLiveChat();
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this,getResources().getString(R.string.screen_regmob));

        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            // The finally block stops the page-load timer whether setup finished or threw.
            TimeElapseUtils.getInstance(this).trackStop(getString(R.string.name_page_load));
        }
        // Runs outside the try, after setup has either finished or been cut short by an exception.
        checkWhetherPhoneEmpty();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver's listener is static, so it is cleared here to drop this activity's
        // callback once the screen is gone.
        if(SMSOtpReceiver.mListener != null)
            SMSOtpReceiver.mListener= null;
        for (Call call : mCallList) {
            call.cancel();
        }
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The value is recorded whether focus was gained or lost, so whoHasFocus holds the box
        // whose focus event came last.
        switch (v.getId()){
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
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                // Only delete on key-down is handled, and only when the box is already empty, so
                // the first delete clears a digit and the next one moves back. Box 1 has no case
                // because there is nothing before it.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    switch (v.getId()) {
                        case R.id.et_otp2:
                            if(et_otp2.getText().toString().isEmpty())
                                et_otp1.requestFocus();
                            break;
                        case R.id.et_otp3:
                            if(et_otp3.getText().toString().isEmpty())
                                et_otp2.requestFocus();
                            break;
                        case R.id.et_otp4:
                            if(et_otp4.getText().toString().isEmpty())
                                et_otp3.requestFocus();
                            break;
                        case R.id.et_otp5:
                            if(et_otp5.getText().toString().isEmpty())
                                et_otp4.requestFocus();
                            break;
                        case R.id.et_otp6:
                            if(et_otp6.getText().toString().isEmpty())
                                et_otp5.requestFocus();
                            break;
                    }
                }
                break;
        }
        // Returning false leaves the event to the EditText, so deleting still works normally in
        // the box.
        return false;
    }

    @Override
    public void onReceiveResult(int serviceAPI, Response response) {
        // Only the status-poll result id 20070 is handled; results for any other id are ignored
        // here.
        if (serviceAPI == 20070) {
            // Cleared before parsing, so a failed parse still stops a later restart from polling
            // again unless another missed call is placed.
            privysetingFLAG = false;
            try {
                CommonUtilities.getInstance().cancelProgressDialog(this);
                CommonParser verifyMobileNoParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                // Success needs both code "200" and a PHONE_VERIFIED value other than "0"; the
                // whole task is closed and Splash restarts the app as a verified member. A "200"
                // reply with PHONE_VERIFIED "0" shows nothing and the user stays here.
                if (verifyMobileNoParser.RESPONSECODE.equals("200")&&!verifyMobileNoParser.PHONE_VERIFIED.equals("0")) {
                    finishAffinity();
                    startActivity(new Intent(this, Splash.class));
                } else if (!verifyMobileNoParser.RESPONSECODE.equals("200")&&!verifyMobileNoParser.ERRORDESC.isEmpty()) {
                    CommonUtilities.getInstance().displayToastMessage(verifyMobileNoParser.ERRORDESC, this);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceiveError(int serviceAPI, String error) {
        // Only the progress dialog is dismissed; privysetingFLAG stays set, so the next restart
        // polls again.
        CommonUtilities.getInstance().cancelProgressDialog(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing into a box moves focus to the next one, and text in box 6 submits at once, so
        // entering the sixth digit verifies without pressing the button.
        switch (whoHasFocus){
            case 1:
                if(!et_otp1.getText().toString().isEmpty())
                    et_otp2.requestFocus();
                break;
            case 2:
                if(!et_otp2.getText().toString().isEmpty())
                    et_otp3.requestFocus();
                break;
            case 3:
                if(!et_otp3.getText().toString().isEmpty())
                    et_otp4.requestFocus();
                break;
            case 4:
                if(!et_otp4.getText().toString().isEmpty())
                    et_otp5.requestFocus();
                break;
            case 5:
                if(!et_otp5.getText().toString().isEmpty())
                    et_otp6.requestFocus();
                break;
            case 6:
                if(!et_otp6.getText().toString().isEmpty())
                    verifyOTP();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults){
        // Permission results are passed straight to the shared helper together with this activity.
        PermissionsHelper.getInstance().onRequestPermissionsResult(this,permissions,grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The poll runs on every restart while the flag is set, typically on return from the
        // dialer after a missed call.
        if (privysetingFLAG) {
            CommonUtilities.getInstance().showProgressDialog(this, getResources().getString(R.string.progressmsg));
            ArrayList<String> params = new ArrayList<>();
            // The parameter list is ordered: member id, "6", "1" and an empty string, and the
            // parameter builder receives it together with id 20070.
            params.add(Constants.MATRIID);
            params.add("6");
            params.add("1");

            params.add("");
            // The request URL is built for id 20069 while the parameters and the callback use
            // 20070, and onReceiveResult matches on 20070.
            Call<CommonParser> commonAPI = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20069), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, 20070));
            mCallList.add(commonAPI);
            // The result comes back through onReceiveResult or onReceiveError with id 20070, and
            // either one dismisses the progress dialog shown above.
            RetrofitConnect.getInstance().AddToEnqueue(commonAPI, this, 20070);
        }
    }
}
