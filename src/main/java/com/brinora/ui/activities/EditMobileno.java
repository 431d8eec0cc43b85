/*
 * Lets a member change their primary mobile number and a parent contact number. onCreate loads
 * stored values into Constants, wires the views and sends request 300 to fetch the current number;
 * onReceiveResult fills the fields and keeps the two parts in mobresult. Tapping a country code
 * field opens Common_RightMenu_Fragment in a locked right drawer, and onItemSelect copies
 * Constants.regCountryCode into the field that isPrimaryMobileNumber points to. Each submit button
 * checks the input locally and then sends request 2047 for the primary number or 2068 for the
 * parent number. Every request shows a progress dialog, and the result or error callback cancels
 * it.
 */
package com.brinora.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.ui.fragments.Common_RightMenu_Fragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.Phonenumbervalidation;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
        * Screen for editing the member's primary mobile number
        * and the parent contact number
 */
@SuppressLint("SetJavaScriptEnabled")
public class EditMobileno extends BaseScreenActivity implements View.OnClickListener, Common_RightMenu_Fragment.CommonRightMenuFragmentListener,ApiRequestListener {

    public final String EditvalidPhnumber = "^[0-9]*$";
    public ImageView iv_submit_mobileno;
    public Context context;
    /**
     * Rebuilt on each editShowRegPhoneno call; the submit methods use their own local lists of the
     * same name instead.
     */
    public ArrayList<String> nameValuePairs = null;
    public EditText edtCountryCode,editPhoneNumber;
    /**
     * Holds the country code at index 0 and the number at index 1 as last returned by request 300.
     * The submit handlers compare against it to detect an unchanged number and a parent number
     * equal to the primary one.
     */
    public String mobresult[];
    public FrameLayout editmobile_right_sliding_frameLayout;
    public DrawerLayout mDrawerLayout = null;
    /**
     * Set by whichever country code field was tapped last, so onItemSelect knows whether the
     * drawer's choice belongs to the primary or the parent field.
     */
    public boolean isPrimaryMobileNumber = true;
    public EditText editParentCountryCode,editParentPhoneNumber;
    public LinearLayout llParentContact;
    public TextView tvParentContactlbl;
    public String memParentCountryCode;
    public String memParentPhoneNumber;



    /**
     * Shared by all three requests in this screen; the base URL comes from generator index 0.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Passing this listener to AddToEnqueue routes every reply back to onReceiveResult or
     * onReceiveError, keyed by the request code given at enqueue time.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every call this screen enqueues is also appended here.
     */
    public List<Call> mCallList = new ArrayList<Call>();

    /**
     * Requests the member's current registered number under request code 300; the reply is handled
     * in the 300 case of onReceiveResult, which also closes the dialog opened here.
     */
    private void editShowRegPhoneno() {
        try {
            CommonUtilities.getInstance().showProgressDialog(context, "Loading...");
            // MATRIID is added twice on purpose: the parameter builder for code 300 receives
            // exactly these four entries in this order, so reordering or removing one changes what
            // is sent.
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(Constants.USER_GENDER);
            nameValuePairs.add(Constants.PUBLISHSTATUS);
            Call<PhoneDetailModel> editPhoneNoService = RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 300));
            // The call is kept before it is enqueued, so it is already in the list when the reply
            // arrives.
            mCallList.add(editPhoneNoService);
            RetrofitConnect.getInstance().AddToEnqueue(editPhoneNoService, mListener, 300);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void editPhoneNumValidation() {
        /**
        * Edit Phone number Validation
         */
        try {
            if (Constants.editconsCountrycode.equals("+971") && !Constants.editconsPhoneNumber.trim().
                    isEmpty() && Constants.editconsPhoneNumber.startsWith("971")) {
                Constants.editconsPhoneNumber = Constants.editconsPhoneNumber.substring(3);
            }
            if (Constants.editconsCountrycode.isEmpty()) {
                Toast.makeText(context, R.string.isd_code_select, Toast.LENGTH_LONG).show();
            } else if (Constants.editconsPhoneNumber.isEmpty()) {
                Toast.makeText(context, R.string.edit_mobile_number_enter, Toast.LENGTH_LONG).show();
            } else if (Constants.editconsPhoneNumber.startsWith("0")&& !Constants.editconsCountrycode.equals("+971")) {
                Toast.makeText(context, R.string.mobile_number_valid, Toast.LENGTH_LONG).show();
            }else if(Constants.editconsCountrycode.equals("+91") && (Constants.editconsPhoneNumber.length() < 10 || Constants.editconsPhoneNumber.length() > 10)){
                Toast.makeText(context, R.string.mobile_number_valid, Toast.LENGTH_LONG).show();
            } else if (Constants.editconsCountrycode.equals("+971") && Constants.editconsPhoneNumber.startsWith("0") &&
                    (Constants.editconsPhoneNumber.length() != 10 || (!Constants.editconsPhoneNumber.substring(1)
                            .startsWith("50") && !Constants.editconsPhoneNumber.substring(1).startsWith("52") &&
                            !Constants.editconsPhoneNumber.substring(1).startsWith("55") && !Constants.editconsPhoneNumber.
                            substring(1).startsWith("56")))) {
                CommonUtilities.getInstance()
                        .displayToastMessage(context.getResources().getString(R.string.mobile_number_valid), context);
            } else if (Constants.editconsCountrycode.equals("+971") && !Constants.editconsPhoneNumber.startsWith("0") &&
                    (Constants.editconsPhoneNumber.length() != 9 || (!Constants.editconsPhoneNumber.startsWith("50") &&
                            !Constants.editconsPhoneNumber.startsWith("52") && !Constants.editconsPhoneNumber.startsWith("55") &&
                            !Constants.editconsPhoneNumber.startsWith("56")))) {
                CommonUtilities.getInstance()
                        .displayToastMessage(context.getResources().getString(R.string.mobile_number_valid), context);
            } else if (!Constants.editconsPhoneNumber.matches(EditvalidPhnumber) || Constants.editconsPhoneNumber.equals("0000000000") || Constants.editconsPhoneNumber.equals("9999999999")) {
                Toast.makeText(context, R.string.mobile_number_valid, Toast.LENGTH_LONG).show();
            } else {
                editSubmitPhonenoToServer(Constants.editconsCountrycode, Constants.editconsPhoneNumber);
            }
        } catch (Exception exp) {
            ExceptionTrack.getInstance().TrackLog(exp);
        }
    }

    /**
    * Phone no updating service call
     */
    private void editSubmitPhonenoToServer(String editconsCountrycode, String editconsPhoneNumber) {
        // The dialog stays up until onReceiveResult or onReceiveError cancels it for request 2047.
        CommonUtilities.getInstance().showProgressDialog(context, "Loading...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PriMobileCountryCode", editconsCountrycode);
            jsonObject.put("MatriId", Constants.MATRIID);
            // The onClick path only gets here after rejecting an empty number, so substring(0, 1)
            // always has a character to read. A leading zero is dropped before sending, so
            // "0771234567" goes out as "771234567", while the country code is sent as typed, with
            // its plus.
            if (editconsPhoneNumber.substring(0, 1).equals("0")) {
                jsonObject.put("PriMobileNo", editconsPhoneNumber.trim().substring(1));
            } else {
                jsonObject.put("PriMobileNo", editconsPhoneNumber);
            }
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        ArrayList<String> nameValuePairs = new ArrayList<String>();
        nameValuePairs.add(Constants.MATRIID);
        // The gender comes from shared preferences and is trimmed, so surrounding whitespace in
        // the stored value does not reach the server.
        nameValuePairs.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Gender").trim());
        nameValuePairs.add(Constants.COMMUNITYID);
        nameValuePairs.add(jsonObject.toString());
        // The parameter builder gets code 2047 to match the URL and the listener code, so the
        // reply lands in the 2047 case.
        Call<PhoneDetailModel> editPhoneNoService = RetroApiCall.getOtpResendSavePhoneNo(UrlGenerator.getRetrofitRequestUrlForPost(2047), WebServiceUrlParameters.
                getInstance().getRetroFitParameters(nameValuePairs, 2047));
        mCallList.add(editPhoneNoService);
        RetrofitConnect.getInstance().AddToEnqueue(editPhoneNoService, mListener, 2047);
    }
    /**
     * Sends the parent number and its country code without the plus, so "+94" goes out as "94".
     * The reply is routed to the 2068 case of onReceiveResult, which cancels the dialog opened
     * here.
     */
    private void saveParentPhoneNumber(){
        try {

            CommonUtilities.getInstance().showProgressDialog(context, "Loading...");
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("SecondaryEncryptMobileNo", editParentPhoneNumber.getText().toString().trim());
                jsonObject.put("SecondaryMobileCountryCode", editParentCountryCode.getText().toString().replace("+",""));
            } catch (JSONException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            ArrayList<String> nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(jsonObject.toString());
            // Three empty strings follow the JSON so the list has the same four-entry shape as the
            // other requests.
            nameValuePairs.add("");
            nameValuePairs.add("");
            nameValuePairs.add("");
            // The URL and the enqueue code use 2068 while the parameter builder is given 20005;
            // only the enqueue code decides which case of onReceiveResult receives the reply.
            Call<PhoneDetailModel> otpRequestStatus = RetroApiCall.getOtpResendSavePhoneNo(UrlGenerator.getRetrofitRequestUrlForPost(2068),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs,20005));
            mCallList.add(otpRequestStatus);
            RetrofitConnect.getInstance().AddToEnqueue(otpRequestStatus, mListener, 2068);

        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }



    /**
    * Activity Overrided Methods
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow takes the same path as the system back key, so both get
                // the same finish and exit transition.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(editmobile_right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(editmobile_right_sliding_frameLayout, true);
            return;
        }
        // After the default back handling, finish() closes the screen explicitly and transition
        // type 1 plays the exit animation, paired with type 0 in onCreate.
        super.onBackPressed();
        finish();
        CommonUtilities.getInstance().setTransition(this, 1);
    }

    /**
    * Interface listener for receiving the response from service calss
     */
    @Override
    public void onReceiveResult(int requestCode, Response response) {
        // The finally block cancels the progress dialog for every request code, including replies
        // that fail to parse, so no path leaves the spinner showing.
        try {
            switch (requestCode) {
                case 300:
                    try {
                        // Each case parses the raw response into PhoneDetailModel itself and has
                        // its own catch, so a bad reply for one code is logged with that code and
                        // does not reach the outer handler.
                        PhoneDetailModel phoneDetailModel = RetrofitConnect.getInstance().dataConvertor(response, PhoneDetailModel.class);
                        if (phoneDetailModel.RESPONSECODE.equalsIgnoreCase("200")) {
                            // Codes 200 and 658 are handled the same way: CONTACTNUM is split on
                            // "-", the first piece is shown with a leading plus as the country
                            // code and the second as the number. Both pieces stay in mobresult for
                            // later comparisons.
                            mobresult = CommonUtilities.getInstance().splitdata(phoneDetailModel.PHONEDETAIL.CONTACTNUM, "-");
                            Constants.phoneValidationCountryKey = phoneDetailModel.PHONEDETAIL.COUNTRYCODE;
                            edtCountryCode.setText("+" + mobresult[0]);
                            editPhoneNumber.setText(mobresult[1]);
                        } else if (phoneDetailModel.RESPONSECODE.equalsIgnoreCase("658")) {
                            mobresult = CommonUtilities.getInstance().splitdata(phoneDetailModel.PHONEDETAIL.CONTACTNUM, "-");
                            Constants.phoneValidationCountryKey = phoneDetailModel.PHONEDETAIL.COUNTRYCODE;
                            edtCountryCode.setText("+" + mobresult[0]);
                            editPhoneNumber.setText(mobresult[1]);
                        } else {
                            // For any other response code both primary fields are cleared, so the
                            // member starts from empty inputs.
                            edtCountryCode.setText("");
                            editPhoneNumber.setText("");
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                    }
                    break;
                case 2047:
                    try {
                        PhoneDetailModel phoneDetailModel = RetrofitConnect.getInstance().dataConvertor(response, PhoneDetailModel.class);
                        if (phoneDetailModel.RESPONSECODE.equalsIgnoreCase("200")) {
                            // On success the verification screen receives the number as it appears
                            // in the edit field, before any leading zero was dropped for the
                            // request.
                            startActivity(new Intent(this,EditVerifyMobileActivity.class).putExtra("changedmobileno",editPhoneNumber.getText().toString()));
                        } else if (phoneDetailModel.RESPONSECODE.equalsIgnoreCase("714")) {
                            Toast.makeText(context, getResources().getString(R.string.edit_fake_mobileno), Toast.LENGTH_SHORT).show();
                        }else if(phoneDetailModel.FRAUDALERT != null && phoneDetailModel.FRAUDALERT.length() >0){
                            CommonUtilities.getInstance().fraudAlert(context,phoneDetailModel.FRAUDALERT);
                        }else {
                            CommonUtilities.getInstance().displayToastMessage(phoneDetailModel.ERRORDESC, context);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                    }
                    break;

                case 2068:
                    try {
                        PhoneDetailModel phoneDetailModel = RetrofitConnect.getInstance().dataConvertor(response, PhoneDetailModel.class);
                        // The parent save result is read from the nested MEMBERFAMILYINFO object;
                        // when it is absent nothing is shown, and only the finally block runs.
                        if(phoneDetailModel.MEMBERFAMILYINFO != null){
                            if (phoneDetailModel.MEMBERFAMILYINFO.RESPONSECODE.equalsIgnoreCase("200")) {
                                // On success the preference "ParentContactNumber" is set to "1"
                                // before the success toast is shown.
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "ParentContactNumber", "1");

                                Toast.makeText(context, getResources().getString(R.string.edit_parent_Contact_sucess), Toast.LENGTH_SHORT).show();


                            } else if (phoneDetailModel.MEMBERFAMILYINFO.RESPONSECODE.equalsIgnoreCase("714")) {
                                Toast.makeText(context, getResources().getString(R.string.edit_fake_mobileno), Toast.LENGTH_SHORT).show();
                            }
                        }


                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode+"", response);
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
        } finally {
            // Runs after the switch, so it also covers request codes the switch does not handle.
            CommonUtilities.getInstance().cancelProgressDialog(context);
        }
    }

    @Override
    public void onDestroy() {
        for (Call call : mCallList) {
            call.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveError(int requestCode, String errorCode) {
        // Errors only close the progress dialog; nothing is shown to the member here.
        CommonUtilities.getInstance().cancelProgressDialog(context);
    }

    /**
    * Initialising the view
    * initilising all the View Widgets
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            context = this;
            setContentView(R.layout.edit_phone_number);
            CommonUtilities.getInstance().setTransition(context, 0);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            // Shared preferences must be copied into Constants before editShowRegPhoneno runs
            // below, because that request reads Constants.MATRIID, USER_GENDER and PUBLISHSTATUS.
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this);
            final ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setHomeButtonEnabled(true);
            }
            edtCountryCode = (EditText) findViewById(R.id.edt_countrycode_editText);
            editPhoneNumber = (EditText) findViewById(R.id.edit_mobile_editText);
            editParentCountryCode = (EditText)findViewById(R.id.edt_parent_countrycode);
            editParentPhoneNumber = (EditText)findViewById(R.id.edit_parent_contactnumber);
            // The fetch is asynchronous, so the fields stay empty until the 300 reply fills them.
            editShowRegPhoneno();
            String callfrom = getIntent().getStringExtra("CallFrom");
            if(callfrom.equalsIgnoreCase("2")){
                editParentPhoneNumber.requestFocus();
            }
            // Gives mobresult two empty slots, so the submit comparisons read nulls rather than
            // throwing before request 300 has filled it.
            mobresult = new String[2];
            iv_submit_mobileno = (ImageView) findViewById(R.id.iv_submit_mobileno);
            ImageView ivSubmitParentContact = (ImageView)findViewById(R.id.iv_submit_parentcontact);
            editmobile_right_sliding_frameLayout = (FrameLayout) findViewById(R.id.editmobile_right_sliding_frameLayout);

            mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
            // Locking the right drawer closed stops the member from swiping it open; it only opens
            // through openDrawer in onClick and is closed again in onItemSelect.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, editmobile_right_sliding_frameLayout);
            mDrawerLayout.setFocusableInTouchMode(false);
            edtCountryCode.setOnClickListener(this);
            editParentCountryCode.setOnClickListener(this);
            iv_submit_mobileno.setOnClickListener(this);
            ivSubmitParentContact.setOnClickListener(this);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
    * OnCLick Events
    */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edt_countrycode_editText:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // the selected code goes to the primary number field
                    isPrimaryMobileNumber = true;
                    Bundle bundle = new Bundle();
                    // Both country code fields open the same fragment with flag 5; only
                    // isPrimaryMobileNumber tells the two uses apart.
                    bundle.putInt(getString(R.string.flag), 5);
                    mDrawerLayout.openDrawer(editmobile_right_sliding_frameLayout, true);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Fragment f = new Common_RightMenu_Fragment();
                    f.setArguments(bundle);
                    fragmentTransaction.replace(R.id.editmobile_right_sliding_frameLayout, f);
                    // Adding the replace to the back stack lets a back press undo the fragment
                    // swap before it reaches onBackPressed.
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;



            case R.id.iv_submit_mobileno:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // The entered values are stored in shared Constants fields before validation,
                    // so they stay visible to other code after this click.
                    Constants.editconsCountrycode = edtCountryCode.getText().toString();
                    Constants.editconsPhoneNumber = editPhoneNumber.getText().toString();
                    // An empty country code is reported before an empty number. A number identical
                    // to the one fetched, for example "+94" with mobresult[0] "94" and the same
                    // digits, is rejected as unchanged without a request.
                    if (Constants.editconsPhoneNumber.isEmpty() || Constants.editconsCountrycode.isEmpty()) {
                        if (Constants.editconsCountrycode.isEmpty()) {
                            Toast.makeText(context, R.string.edit_country_code, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(context, R.string.edit_mobile_number, Toast.LENGTH_LONG).show();
                        }

                    } else if (Constants.editconsCountrycode.equalsIgnoreCase("+" + mobresult[0]) &&
                            Constants.editconsPhoneNumber.equalsIgnoreCase(mobresult[1])) {
                        Toast.makeText(this, "Edit Mobile number and save", Toast.LENGTH_SHORT).show();
                    } else{
                        // The validator is given the country code without the plus, so "+94" is
                        // checked as "94"; only a number that passes reaches
                        // editSubmitPhonenoToServer.
                        if(!Phonenumbervalidation.Companion.getInstance().checkPhonenumber(Constants.editconsCountrycode.replace("+",""),
                                Constants.editconsPhoneNumber,"") ) {
                            Toast.makeText(this, R.string.phone_number_valid, Toast.LENGTH_SHORT).show();
                        }else{
                            editSubmitPhonenoToServer(Constants.editconsCountrycode, Constants.editconsPhoneNumber);
                        }
                    }

                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.edt_parent_countrycode:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // Clearing the parent number when its code is tapped keeps a number typed for
                    // the old code from being sent with the new one.
                    isPrimaryMobileNumber = false;
                    editParentPhoneNumber.setText("");
                    Bundle bundle = new Bundle();
                    bundle.putInt(getString(R.string.flag), 5);
                    mDrawerLayout.openDrawer(editmobile_right_sliding_frameLayout, true);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    Fragment f = new Common_RightMenu_Fragment();
                    f.setArguments(bundle);
                    fragmentTransaction.replace(R.id.editmobile_right_sliding_frameLayout, f);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }
                break;
            case R.id.iv_submit_parentcontact:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    // The trimmed number is used for the comparisons, but the length check below
                    // reads the raw text, so surrounding spaces count toward the six-character
                    // minimum. A non-empty entry shorter than six characters, such as "12345", or
                    // made only of zeros, such as "000000", is rejected; an empty entry skips that
                    // check.
                    String parentPhoneNumber = editParentPhoneNumber.getText().toString().trim();
                    if (parentPhoneNumber.equalsIgnoreCase(memParentPhoneNumber)) {
                        Toast.makeText(this, "Edit Mobile number and save", Toast.LENGTH_SHORT).show();
                    } else if (!editParentPhoneNumber.getText().toString().isEmpty() &&
                            (editParentPhoneNumber.getText().toString().length() < 6 || parentPhoneNumber.matches("^[0]+$"))) {

                        Toast.makeText(context, R.string.mobile_number_valid, Toast.LENGTH_LONG).show();


                    } else {
                        // A parent number equal to the member's own fetched number, mobresult[1],
                        // is refused before any validation or request.
                        if(parentPhoneNumber.equalsIgnoreCase(mobresult[1])){
                            Toast.makeText(this, "Duplicate Mobile numbers should not be allowed", Toast.LENGTH_SHORT).show();
                        }else{

                            // Like the primary path, the parent code loses its plus before
                            // validation, and only a passing number triggers
                            // saveParentPhoneNumber.
                            if(!Phonenumbervalidation.Companion.getInstance().checkPhonenumber(editParentCountryCode.getText().toString().replace("+",""),
                                    parentPhoneNumber,"") ) {
                                Toast.makeText(this, R.string.phone_number_valid, Toast.LENGTH_SHORT).show();

                            }else{
                                saveParentPhoneNumber();

                            }
                        }


                    }

                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(context);
                }

                break;
        }
    }



    /**
    *  Interface event
    *  retrieving data from drawer menu
     */
    @Override
    public void onItemSelect(int code, String countryName, String displayMessage) {
        // Acts only while the drawer is open, so a selection that arrives after it has closed
        // changes no field.
        if (mDrawerLayout.isDrawerOpen(editmobile_right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(editmobile_right_sliding_frameLayout, true);
            // The chosen code is read from Constants.regCountryCode rather than from the callback
            // arguments. It fills the primary field only when that field opened the drawer and the
            // code is non-empty; when the parent field opened the drawer it goes to the parent field.
            if (isPrimaryMobileNumber) {
                if (!Constants.regCountryCode.equals("")) {
                    edtCountryCode.setText(Constants.regCountryCode);
                }
            } else {
                editParentCountryCode.setText(Constants.regCountryCode);
            }

        }
    }
}
