/*
 * Runs the registration payment screen, which asks the server for the selected package and its
 * payment options and shows them as tappable rows in a scrolling list. When a row is tapped, most
 * options send a second request for a payment redirect, and the reply picks a payment fragment
 * that is placed inside that row's detail frame. UPI sends an order-id request and then opens a
 * web checkout, while PayPal opens its own activity straight away. Every reply comes back through
 * onReceiveResult, keyed by the request flag passed to RetrofitConnect. The fields set at click
 * time (optionSelected, fragId, ivArrow, payment_option_map) are what the later reply reads, so a
 * reply always applies to the most recent click.
 */
package com.brinora.ui.activities;

import androidx.appcompat.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import c.c.a.a.LiveChatManager;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.UpiParser;
import com.brinora.ui.fragments.Common_RightMenu_Fragment1;
import com.brinora.ui.fragments.DoorstepFragment;
import com.brinora.ui.fragments.EEFCFragment;
import com.brinora.ui.fragments.NetbankingTab;
import com.brinora.ui.fragments.PaymentBranchNEFT;
import com.brinora.ui.fragments.PaymentCardTab;
import com.brinora.ui.fragments.Paytm;
import com.brinora.ui.fragments.Rupay;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.PermissionsHelper;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.razorpay.BaseRazorpay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click handler, its own listener for the net-banking and right-menu fragments,
 * and its own ApiRequestListener, so every Retrofit reply for this screen ends up in
 * onReceiveResult or onReceiveError here.
 */
public class RegistrationPayment extends AppCompatActivity implements View.OnClickListener, NetbankingTab.FirstPageRegistrationListener, Common_RightMenu_Fragment1.CommonRightMenuFragmentListener, ApiRequestListener {
    /**
     * Built when the instance is constructed, before onCreate, using the base URL that
     * UrlGenerator returns for code 20049; every request on this screen goes through this one
     * service.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    /**
     * Passed to RetrofitConnect.AddToEnqueue with each call, so replies are sent back to this
     * activity's onReceiveResult and onReceiveError.
     */
    public ApiRequestListener mListener = this;
    public TextView tvTimeRemain, tvTimeFormat, tvHeaderOfferDesc, tvHeaderPackName, tvHeaderOrgAmt, tvHeaderDiscAmt;
    public TextView tvPhoneDesc, tvMsgDesc, tvPremiumDesc, tvPackName, tvRegOrgAmt, tvRegDiscAmt, tvPhoneNo;
    public LinearLayout layPaymentDetails = null, llpaymentoffertimer = null;
    public ProgressBar pbRegPayment = null;
    public ScrollView layRegPayment = null;
    public View connection_timeout_id = null;
    public FragmentManager mFragmentManager = null;
    public FragmentTransaction mFragmentTransaction = null;
    /**
     * Holds the payment fragment currently placed in a row; removeCommonFragment takes it out, and
     * callCommonFragment puts in whatever was last assigned here.
     */
    public Fragment fragmentName = null;
    /**
     * fragId, optionSelected and ivArrow are stored by sendPaymentRedirection and read again when
     * the 2018 reply arrives; a second click before that reply overwrites them.
     */
    public int fragId;
    public String email, optionSelected;
    public ArrayList<String> netbanklist;
    /**
     * net_bank_map maps bank key to bank name and is filled from the 2018 reply;
     * payment_option_map is replaced with a new map for each option while the 2015 reply is
     * parsed, so afterwards it refers to the last option's map.
     */
    public HashMap<String, String> net_bank_map, payment_option_map;
    /**
     * Gets one map per listed option on every successful 2015 parse, holding LABEL, DESCRIPTION
     * and PAYMENTOPTION.
     */
    public ArrayList<HashMap<String, String>> paymentlist_option_map;
    public boolean paymentAutoClicked = false;
    public CountDownTimer countTimer = null;
    public DrawerLayout mDrawerLayout;
    public ImageView ivArrow;
    public FrameLayout right_sliding_frameLayout;
    /**
     * Keyed by row index, so removeCommonFragment can reset the arrow of every row, not only the
     * one that was clicked.
     */
    public SparseArray<ImageView> ivSparseImage = new SparseArray<>();
    /**
     * Collects every call that is enqueued, retries included, so onDestroy can cancel any that are
     * still pending.
     */
    public List<Call> mCallList = new ArrayList<>();
    public static boolean isFromRegPayment = false;
    public ProgressDialog progress = null;
    /**
     * Set to the package OFFERRATE by the 2015 reply; until then it stays empty, and it is sent as
     * the amount in the 2018 request.
     */
    public String totalamount = "";
    public String product_id = "";

    /**
     * Binds the views, keeps the content hidden behind a spinner, and starts the package request;
     * the screen only becomes visible once the 2015 reply parses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.registration_payment);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setHomeButtonEnabled(false);
                actionBar.setTitle(getResources().getString(R.string.title_upgrade_account));
            }

            tvTimeRemain = (TextView) findViewById(R.id.tvTimeRemain);
            tvTimeFormat = (TextView) findViewById(R.id.tvTimeFormat);
            tvHeaderOfferDesc = (TextView) findViewById(R.id.tvHeaderOfferDesc);
            tvHeaderPackName = (TextView) findViewById(R.id.tvHeaderPackName);
            tvHeaderOrgAmt = (TextView) findViewById(R.id.tvHeaderOrgAmt);
            tvHeaderDiscAmt = (TextView) findViewById(R.id.tvHeaderDiscAmt);

            tvPhoneDesc = (TextView) findViewById(R.id.tvPhoneDesc);
            tvMsgDesc = (TextView) findViewById(R.id.tvMsgDesc);
            tvPremiumDesc = (TextView) findViewById(R.id.tvPremiumDesc);

            tvPackName = (TextView) findViewById(R.id.tvPackName);
            tvRegOrgAmt = (TextView) findViewById(R.id.tvRegOrgAmt);
            tvRegDiscAmt = (TextView) findViewById(R.id.tvRegDiscAmt);

            tvPhoneNo = (TextView) findViewById(R.id.phone_no);
            TextView chatTextView = (TextView) findViewById(R.id.chat);
            TextView otherPaymentsTextView = (TextView) findViewById(R.id.tvOtherPayments);
            layPaymentDetails = (LinearLayout) findViewById(R.id.layPaymentDetails);
            llpaymentoffertimer = (LinearLayout) findViewById(R.id.llpaymentoffertimer);
            pbRegPayment = (ProgressBar) findViewById(R.id.pbRegPayment);
            FrameLayout inflatedLayout = (FrameLayout) findViewById(R.id.layFrameConnection);
            connection_timeout_id = inflatedLayout.findViewById(R.id.connection_timeout_id);
            layRegPayment = (ScrollView) findViewById(R.id.layRegPayment);
            right_sliding_frameLayout = (FrameLayout) findViewById(R.id.right_sliding_forbank_frameLayout);
            mDrawerLayout = (DrawerLayout) findViewById(R.id.hghg);

            tvPhoneNo.setOnClickListener(this);
            chatTextView.setOnClickListener(this);
            otherPaymentsTextView.setOnClickListener(this);
            layRegPayment.setOnClickListener(this);
            connection_timeout_id.setOnClickListener(this);

            // The scroll view stays INVISIBLE rather than GONE, so the layout keeps its size while
            // the progress bar shows.
            layRegPayment.setVisibility(View.INVISIBLE);
            pbRegPayment.setVisibility(View.VISIBLE);
            llpaymentoffertimer.setVisibility(View.GONE);

            // The collections are created before the first request because the reply handlers add
            // to them and do not create them.
            netbanklist = new ArrayList<String>();
            net_bank_map = new HashMap<>();
            paymentlist_option_map = new ArrayList<>();

            fillPackageCardDetails();

            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_regpay));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Sends the package and payment-option request, whose reply is handled under flag 2015; the
     * retry view calls this again.
     */
    private void fillPackageCardDetails() {
        try {
            pbRegPayment.setVisibility(View.VISIBLE);
            ArrayList<String> retro_service_params = new ArrayList<>();
            // The order of the parameters matters, because WebServiceUrlParameters turns this list
            // into the request by position for flag 2015.
            retro_service_params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId"));
            retro_service_params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"));
            retro_service_params.add("true");
            retro_service_params.add("");
            retro_service_params.add("");
            retro_service_params.add("4");
            // The only changing parameter: "2" when the intent extra fromPage equals
            // "intermediate", otherwise "1"; a missing intent or extra also gives "1".
            if (getIntent() != null && getIntent().getStringExtra("fromPage") != null && getIntent().getStringExtra("fromPage").equals("intermediate")) {
                retro_service_params.add("2");

            } else {
                retro_service_params.add("1");
            }
            retro_service_params.add("0");
            retro_service_params.add("");


            // The URL is built with code 2016, but the parameters and the listener flag use 2015,
            // so the reply is matched by case 2015 in onReceiveResult.
            String url = UrlGenerator.getRetrofitRequestUrlForPost(2016);
            Call<String> callBack = RetroApiCall.getStringData(url, WebServiceUrlParameters.getInstance().getRetroFitParameters(retro_service_params, 2015));
            mCallList.add(callBack);
            RetrofitConnect.getInstance().AddToEnqueue(callBack, mListener, 2015);


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Inflates the menu that holds the skip item handled in onOptionsItemSelected; if inflation
     * throws, the superclass result is returned instead.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.registration_payment, menu);
            return true;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Handles the fixed views on the screen; payment rows have their own listeners, set while the
     * 2015 reply is parsed.
     */
    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.layRegPayment:
                    // Tapping the page content closes the bank drawer if it is open, and does
                    // nothing otherwise.
                    if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout))
                        mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
                    break;
                case R.id.chat:
                    // Copies the member id from preferences into the static Constants.MATRIID
                    // before starting chat; getOrderIdForRazerAPI later sends that same static.
                    Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId");
                    CommonServiceCodes.getInstance().GamoogaApiCall(this, "Payment_CN");
                    LiveChatManager.INSTANCE.startChat(1, SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId"), "", "", "");
                    break;
                case R.id.tvOtherPayments:
                    Constants.ADDON_SEPERATE = false;
                    Intent childIntent = new Intent(getApplicationContext(), PaymentOffersActivityNew.class);
                    startActivity(childIntent);
                    break;
                case R.id.phone_no:
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // email is the PAYMENTASSISTANCE address from the 2015 reply; before that
                    // reply it is null, and the URI becomes "mailto:null".
                    intent.setData(Uri.parse("mailto:" + email));
                    startActivity(Intent.createChooser(intent, "Payment Assistance"));
                    break;
                case R.id.connection_timeout_id:
                    // The timeout view is the retry control and simply repeats the initial package
                    // request.
                    fillPackageCardDetails();
                    break;


            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Closes whatever payment fragment is open in any row, and resets all arrows to 360 degrees,
     * which looks the same as 0, so no row reads as expanded.
     */
    private void removeCommonFragment(ImageView iv) {
        try {

            // The arrows are reset before the null check, so they are reset even when no fragment
            // has been shown yet.
            for (int i = 0; i < ivSparseImage.size(); i++) {
                ImageView tv = ivSparseImage.valueAt(i);
                tv.setRotation(360);
            }
            if (fragmentName == null) {
                return;
            }
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // Each removal is added to the back stack, so pressing back can undo it.
            mFragmentTransaction.addToBackStack("");
            mFragmentTransaction.remove(fragmentName);
            mFragmentTransaction.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Opens fragmentName inside the container whose id is given, and marks that row as expanded;
     * fragmentName must be assigned before this is called.
     */
    private void callCommonFragment(int id, ImageView iv) {
        try {

            // A rotation of exactly 90 is the expanded marker that each row's click listener
            // checks in order to collapse the row.
            iv.setRotation(90);
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.addToBackStack("");
            // replace with id uses the row's layCardDetail id, set during the 2015 parse, as the
            // container for the fragment.
            mFragmentTransaction.replace(id, fragmentName, null);
            mFragmentTransaction.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Asks the server for a payment redirect for the chosen option, with a blocking progress
     * dialog; the reply arrives under flag 2018 and is handled in onReceiveResult.
     */
    private void sendPaymentRedirection(JSONObject paymentByPackageJson, String optionSelected, int fragId, ImageView ivArrow) {
        try {
            // These three fields carry the click context over to the asynchronous 2018 reply,
            // which uses them to choose and place the fragment.
            this.optionSelected = optionSelected;
            this.fragId = fragId;
            this.ivArrow = ivArrow;
            // A new dialog is made for each request and stored in progress, which the 2018 case
            // and onReceiveError later dismiss.
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            ArrayList<String> retro_service_params = new ArrayList<>();
            retro_service_params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId"));
            retro_service_params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"));
            // If PRODUCT_ID is missing, getString throws after the dialog is shown, and the catch
            // below dismisses the dialog again.
            retro_service_params.add(paymentByPackageJson.getString("PRODUCT_ID"));
            retro_service_params.add("true");
            retro_service_params.add(this.optionSelected);
            retro_service_params.add("501");
            retro_service_params.add("app");
            retro_service_params.add("");
            retro_service_params.add("");
            // Sends the discounted amount taken from the 2015 reply; if that reply never
            // succeeded, this is still the empty string.
            retro_service_params.add(totalamount);
            String url = UrlGenerator.getRetrofitRequestUrlForPost(2018);
            Call<String> callBack = RetroApiCall.getStringData(url, WebServiceUrlParameters.getInstance().getRetroFitParameters(retro_service_params, 2018));
            mCallList.add(callBack);
            RetrofitConnect.getInstance().AddToEnqueue(callBack, mListener, 2018);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            // The dialog has been shown by this point, so on failure it is closed instead of
            // blocking the screen.
            if (progress.isShowing())
                progress.dismiss();
        }
    }

    /**
     * The skip item leaves the screen in one of two ways, chosen by the fromPage extra; the home
     * item only shows a toast.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // This flag is reset for every menu item, before the item is checked.
        Constants.ADDON_SEPERATE = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.reg_goback), RegistrationPayment.this);
                break;
            case R.id.menu_skip:
                // When the screen came from the "intermediate" page, it finishes and returns to
                // the caller; otherwise it replaces itself with the home screen.
                if (getIntent() != null && getIntent().getStringExtra("fromPage") != null && getIntent().getStringExtra("fromPage").equals("intermediate")) {
                    CommonServiceCodes.getInstance().sendFATrack(RegistrationPayment.this, R.string.screen_interpay, R.string.action_skip, R.string.screen_dashboard);
                    finish();
                } else {
                    CommonServiceCodes.getInstance().sendFATrack(RegistrationPayment.this, R.string.screen_regpay, R.string.action_skip, R.string.screen_dashboard);
                    loadHomeScreen();
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the home activity and finishes this one, so going back from home does not return to
     * the payment screen.
     */
    private void loadHomeScreen() {
        try {
            Intent intent = new Intent(getApplicationContext(), HomeScreenActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Fragment callback: the selected id is ignored, and the call only closes the bank drawer if
     * it is open.
     */
    @Override
    public void onItemSelect(int id) {
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
    }

    /**
     * Opens the right-hand bank list and passes it the flag and the sorted bank names gathered
     * from the last 2018 reply.
     */
    @Override
    public void onClickItem(int flag) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(getString(R.string.flag), flag);
            // netbanklist is only filled for country code "98", so in other cases the fragment
            // gets the list created in onCreate, which is empty.
            bundle.putStringArrayList("netbank", netbanklist);
            // keep the bank drawer locked open
            mDrawerLayout.setDrawerLockMode(2, right_sliding_frameLayout);
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            Common_RightMenu_Fragment1 common_rightMenuFragment1 = new Common_RightMenu_Fragment1();
            common_rightMenuFragment1.setArguments(bundle);
            // add is used, not replace, so each call puts another list fragment on top in the
            // drawer frame, and each one is on the back stack.
            mFragmentTransaction.add(R.id.right_sliding_forbank_frameLayout, common_rightMenuFragment1);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Closes an open drawer first; otherwise it logs a back event and goes to the home screen
     * instead of the previous activity.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout))
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
        else {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.reg_payment_back), 1);
            loadHomeScreen();
        }

    }

    /**
     * Handles the hardware back key at key-down: an open drawer is closed, otherwise a toast asks
     * the user not to go back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
                mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
                return true;
            }
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.reg_goback), this);
            // Returning true consumes the back key, so the screen stays open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Cancels every call this screen enqueued, so no reply is delivered to the activity after it
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        try {
            // Calls that have already finished are cancelled too; cancel on a completed Retrofit
            // call has no effect.
            for (Call call : mCallList) {
                call.cancel();
            }
            mCallList.clear();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        super.onDestroy();
    }

    /**
     * Stops the offer countdown on the first touch or key press: the timer views are hidden and
     * the header shows the limited-offer text. While countTimer is null, nothing happens.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        if (countTimer != null) {
            countTimer.cancel();
            tvTimeRemain.setVisibility(View.GONE);
            tvTimeFormat.setVisibility(View.GONE);
            tvHeaderOfferDesc.setText(getResources().getString(R.string.lim_offer));
        }


    }


    /**
     * Sends each reply to its handler by the flag used when it was enqueued: 2015 for package and
     * options, 20121 for the UPI order id, and 2018 for the payment redirect.
     */
    @Override
    public void onReceiveResult(int flag, Response response) {
        try {
            // The body is read as a String before the switch; each case parses it as it needs.
            String dataResponse = (String) response.body();
            switch (flag) {
                case 2015:
                    try {
                        JSONObject paymentJsonAll;
                        JSONObject package_rate_desc;
                        // The spinner is hidden before parsing, so it also goes away when the
                        // parse fails.
                        if (null != pbRegPayment) {
                            pbRegPayment.setVisibility(View.GONE);
                        }
                        ArrayList<String> payment_option_list = new ArrayList<>();
                        paymentJsonAll = new JSONObject(dataResponse);
                        if (paymentJsonAll.getString("RESPONSECODE").equalsIgnoreCase("200") || paymentJsonAll.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                            JSONObject payment_option_all = paymentJsonAll.getJSONObject("PAYMENTOPTIONS");
                            package_rate_desc = payment_option_all.getJSONObject("SELECTEDPACKAGE").getJSONObject("SELECTEDPACKAGEDESC");
                            email = paymentJsonAll.getString("PAYMENTASSISTANCE");
                            JSONObject OffeBannerDetailsJSOnObject = paymentJsonAll.getJSONObject("PAYMENTBANNERRESULT").getJSONObject("PAYMENTBANNER");
                            tvHeaderOfferDesc.setText(OffeBannerDetailsJSOnObject.getString("REGISTEROFFERTITLE"));
                            tvHeaderPackName.setText(OffeBannerDetailsJSOnObject.getString("REGISTEROFFERSUBTITLE"));
                            // REGISTEROFFERBENEFITS must have at least three entries; a shorter
                            // array throws JSONException, and the catch below shows the retry
                            // view.
                            tvPhoneDesc.setText(OffeBannerDetailsJSOnObject.getJSONArray("REGISTEROFFERBENEFITS").getString(0));
                            tvMsgDesc.setText(OffeBannerDetailsJSOnObject.getJSONArray("REGISTEROFFERBENEFITS").getString(1));
                            tvPremiumDesc.setText(OffeBannerDetailsJSOnObject.getJSONArray("REGISTEROFFERBENEFITS").getString(2));
                            // Builds text such as "Gold Pack (3 months)" from NAME "Gold" and
                            // VALIDMONTHS "3".
                            tvPackName.setText(package_rate_desc.getString("NAME") + " Pack" + " (" + package_rate_desc.getString("VALIDMONTHS") + " months)");
                            if (payment_option_all.has("PAYPAL_WEBURL")) {
                                Constants.Pay_pal_Weburl = payment_option_all.getString("PAYPAL_WEBURL");
                            }
                            if (package_rate_desc.has("PRODUCT_ID")) {
                                product_id = package_rate_desc.getString("PRODUCT_ID");
                            }
                            // Only when OFFERAVAILABLE is "1" is the original RATE shown with
                            // strike-through; otherwise those views keep their layout visibility
                            // and text.
                            if (package_rate_desc.getString("OFFERAVAILABLE").equals("1")) {
                                tvHeaderOrgAmt.setVisibility(View.VISIBLE);
                                tvRegOrgAmt.setVisibility(View.VISIBLE);
                                tvHeaderOrgAmt.setPaintFlags(tvHeaderOrgAmt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tvRegOrgAmt.setPaintFlags(tvRegOrgAmt.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                tvHeaderOrgAmt.setText(CommonUtilities.getInstance().setFromHtml(package_rate_desc.getString("CURRENCY")) + " " + package_rate_desc.getString("RATE"));
                                tvRegOrgAmt.setText(CommonUtilities.getInstance().setFromHtml(package_rate_desc.getString("CURRENCY")) + " " + package_rate_desc.getString("RATE"));
                            }
                            // The discounted OFFERRATE is shown in both places whether or not
                            // there is an offer, so it is always the amount presented as payable.
                            tvHeaderDiscAmt.setText(CommonUtilities.getInstance().setFromHtml(package_rate_desc.getString("CURRENCY")) + " " + package_rate_desc.getString("OFFERRATE"));
                            tvRegDiscAmt.setText(CommonUtilities.getInstance().setFromHtml(package_rate_desc.getString("CURRENCY")) + " " + package_rate_desc.getString("OFFERRATE"));
                            layRegPayment.setVisibility(View.VISIBLE);
                            connection_timeout_id.setVisibility(View.GONE);
                            // OFFERRATE becomes totalamount, which the Paytm limit check below and
                            // the 2018 request both use.
                            totalamount = package_rate_desc.getString("OFFERRATE");
                            // The keys of the inner PAYMENTOPTIONS object are collected first;
                            // each key then becomes the tag of its row and, when clicked, the
                            // option code sent to the server.
                            Iterator<?> keys = payment_option_all.getJSONObject("PAYMENTOPTIONS").keys();
                            while (keys.hasNext()) {
                                payment_option_list.add((String) keys.next());
                            }

                            // The arrow map is cleared so that indexes from an earlier parse do
                            // not stay behind; rows already added to layPaymentDetails are not
                            // removed.
                            ivSparseImage.clear();
                            for (int i = 0; i < payment_option_list.size(); i++) {

                                JSONObject json_payment_option = payment_option_all.getJSONObject("PAYMENTOPTIONS").getJSONObject(payment_option_list.get(i));
                                // A new map is made for each option and also added to
                                // paymentlist_option_map, so payment_option_map ends up as the
                                // last option's map.
                                payment_option_map = new HashMap<>();

                                payment_option_map.put("LABEL", json_payment_option.getString("LABEL"));
                                payment_option_map.put("DESCRIPTION", json_payment_option.getString("DESCRIPTION"));
                                payment_option_map.put("PAYMENTOPTION", json_payment_option.getString("PAYMENTOPTION"));
                                paymentlist_option_map.add(payment_option_map);

                                // Paytm is not offered once the amount reaches the Paytm limit
                                if (!(json_payment_option.getString("PAYMENTOPTION").equals("13") && (Constants.Paytm_limit <= Integer.parseInt(totalamount) || !json_payment_option.getString("PAYMENTOPTION").equals("13")))) {
                                    View layJson = LayoutInflater.from(this).inflate(R.layout.registration_pay_option, layPaymentDetails, false);
                                    LinearLayout cardLayout = (LinearLayout) layJson.findViewById(R.id.payment_creditcard_mode);
                                    TextView typeLabel = (TextView) layJson.findViewById(R.id.payment_creditcard);
                                    TextView amountLabel = (TextView) layJson.findViewById(R.id.payment_creditcard_value);
                                    final FrameLayout layCardDetail = (FrameLayout) layJson.findViewById(R.id.layCardDetail);
                                    ImageView paymentIcon = (ImageView) layJson.findViewById(R.id.ivCardLogo);

                                    final ImageView ivArrow = (ImageView) layJson.findViewById(R.id.img1);
                                    // Arrow and row take the loop index as their id, so the arrow
                                    // whose id is 0 is the first option's arrow.
                                    ivArrow.setId(i);
                                    ivSparseImage.put(i, ivArrow);
                                    final View view = layJson;

                                    layJson.setId(i);

                                    layCardDetail.setVisibility(View.VISIBLE);
                                    // The detail frame's id, i + 1, is what later reaches
                                    // callCommonFragment as the fragment container.
                                    layCardDetail.setId(i + 1);
                                    // The tag is the option's JSON key, not its PAYMENTOPTION
                                    // value; the UPI check and sendPaymentRedirection use the tag.
                                    layJson.setTag(payment_option_list.get(i));
                                    amountLabel.setVisibility(View.VISIBLE);
                                    typeLabel.setText(json_payment_option.getString("LABEL"));
                                    amountLabel.setText(json_payment_option.getString("DESCRIPTION"));
                                    // These final copies let the anonymous click listener reach
                                    // this parse's JSON after the loop has moved on.
                                    final JSONObject finalPaymentByPackageJson = package_rate_desc;
                                    final JSONObject finalPaymentAllJson = payment_option_all;
                                    final JSONObject finalPaymentOption = json_payment_option;
                                    // Sets only the row icon from PAYMENTOPTION; options 8, 9 and
                                    // unknown codes keep the layout's default image.
                                    switch (Integer.parseInt(json_payment_option.getString("PAYMENTOPTION"))) {
                            case 10:
                                paymentIcon.setImageResource(R.drawable.paypal);
                                break;
                            case 1:
                                paymentIcon.setImageResource(R.drawable.credit_card);
                                break;
                            case 9:
                                break;
                            case 2:
                                paymentIcon.setImageResource(R.drawable.debit_card);
                                break;
                            case 4:
                                paymentIcon.setImageResource(R.drawable.door_step);
                                break;
                            case 14:
                                paymentIcon.setImageResource(R.drawable.rtgs_neft);
                                break;
                            case 3:
                                paymentIcon.setImageResource(R.drawable.net_banking);
                                break;
                            case 6:
                                paymentIcon.setImageResource(R.drawable.rtgs_neft);
                                break;
                            case 7:
                                paymentIcon.setImageResource(R.drawable.pay_at_bank);
                                break;
                            case 8:
                                break;
                            case 15:
                                paymentIcon.setImageResource(R.drawable.icn_hotline_assisted);
                                break;
                            case 13:
                                paymentIcon.setImageResource(R.drawable.paytm);
                                break;
                            case 18:
                                paymentIcon.setImageResource(R.drawable.upi);
                                break;
                            default:
                                break;
                                    }
                                    //update click for upi razerpay
                                    layJson.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            try {
                                                paymentAutoClicked = false;
                                                // An expanded row (arrow at 90) collapses on a tap;
                                                // otherwise key "18" goes to the UPI order request,
                                                // PAYMENTOPTION 10 opens PayPal with PAYPAL_WEBURL,
                                                // and every other option asks the server for a
                                                // redirect.
                                                if (ivArrow.getRotation() == 90) {
                                                    removeCommonFragment(ivArrow);
                                                } else if (view.getTag().toString().contentEquals("18")) {
                                                    // when the user select UPI via RazerPay
                                                    getOrderIdForRazerAPI(view.getTag().toString());
                                                }else if(Integer.parseInt(finalPaymentOption.getString("PAYMENTOPTION"))==10){
                                                    Intent childIntent = new Intent(RegistrationPayment.this, PaypalActivity.class);
                                                    childIntent.putExtra("forPage","HELPCENTER");
                                                    childIntent.putExtra("pageURL",finalPaymentAllJson.getString("PAYPAL_WEBURL"));
                                                    startActivity(childIntent);

                                                } else
                                                    sendPaymentRedirection(finalPaymentByPackageJson, view.getTag().toString(), layCardDetail.getId(), ivArrow);
                                            } catch (Exception e) {
                                                ExceptionTrack.getInstance().TrackLog(e);
                                            }
                                        }
                                    });
                                    // Only options that pass the Paytm filter get a row, listener
                                    // and arrow entry.
                                    layPaymentDetails.addView(layJson);
                                    // The row at index 0 is clicked by code as soon as it is
                                    // added, so the first option opens by itself; if index 0 was
                                    // filtered out, no row is opened this way.
                                    if (ivArrow.getId() == 0 ) {
                                        layJson.performClick();
                                        paymentAutoClicked = true;
                                    }
                                }
                            }
                        } else {
                            // A RESPONSECODE other than "200" shows the retry view in place of the
                            // content.
                            layRegPayment.setVisibility(View.INVISIBLE);
                            connection_timeout_id.setVisibility(View.VISIBLE);
                            pbRegPayment.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // A malformed or incomplete reply is logged and handled like a failed
                        // response code, so the user can retry.
                        try {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + flag, response);
                            layRegPayment.setVisibility(View.INVISIBLE);
                            connection_timeout_id.setVisibility(View.VISIBLE);
                            pbRegPayment.setVisibility(View.GONE);
                        } catch (Exception ee) {
                            ExceptionTrack.getInstance().TrackResponseCatch(ee, "" + flag, response);
                        }
                    }
                    break;
                case 20121: {
                    // order id response for UPI via Razorpay
                    CommonUtilities.getInstance().cancelProgressDialog(this);
                    String value = "onReceiveResult == isPaymentPageEnable == ReqType  == GET_ORDERID_RAZORPAY " + response.body();
                    try {
                        CommonUtilities.getInstance().cancelProgressDialog(this);
                        // dataConvertor can throw IOException, caught below; a null result shows
                        // the generic error.
                        UpiParser upiParser = RetrofitConnect.getInstance().dataConvertor(response, UpiParser.class);
                        if (null != upiParser) {
                            // Code "924" shows the server's ERRORDESC, read again from the raw
                            // body because the text is taken from the JSON directly.
                            if (upiParser.RESPONSECODE.equalsIgnoreCase("924")) {
                                JSONObject jsonObject = new JSONObject(dataResponse);
                                Toast.makeText(this, jsonObject.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                            } else if (upiParser.RESPONSECODE.equalsIgnoreCase("200") || upiParser.RESPONSECODE.equalsIgnoreCase("201")) {
                                // Both "200" and "201" count as success and start the web checkout
                                // with the returned order.
                                startPayment(upiParser);
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.vp_commom_error_600), this);
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.vp_commom_error_600), this);
                        }
                    } catch (IOException e) {
                        // The IOException is only logged; the progress dialog has already been
                        // closed above.
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + flag, response);
                        e.printStackTrace();
                    }
                    break;
                }
                // Handles the reply to sendPaymentRedirection and opens the fragment for
                // optionSelected in the stored row; progress is always set by that method before
                // this request is sent.
                case 2018:
                    if (progress.isShowing())
                        progress.dismiss();
                    try {
                        // Any parse failure, missing key or non-numeric option code in this case
                        // is caught below and only logged, so the row stays collapsed.
                        JSONObject typeJsonObject = new JSONObject(dataResponse);

                        // A response code other than "200" changes nothing apart from closing the
                        // dialog.
                        if (typeJsonObject.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                            JSONObject payment_option_all = typeJsonObject.getJSONObject("PAYMENTREDIRECT");
                            JSONObject package_rate_desc = payment_option_all.getJSONObject("PACKAGERATEDESC");
                            // The order and amount fields are added to payment_option_map, which
                            // is the map of the last option parsed, not the map of the one
                            // clicked.
                            payment_option_map.put("ORDERID", package_rate_desc.getString("ORDERID"));
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(RegistrationPayment.this, "", package_rate_desc.getString("ORDERID"));
                            payment_option_map.put("package_CURRENCY", package_rate_desc.getString("CURRENCY"));
                            payment_option_map.put("ACTUALAMOUNT", package_rate_desc.getString("ACTUALAMOUNT"));
                            payment_option_map.put("DISPLAYTOTAMOUNTPAID", package_rate_desc.getString("DISPLAYTOTAMOUNTPAID"));
                            // Copies the package description into the same map before it is put
                            // into the bundle, so the fragments get both order and package data.
                            addonWithPackage(payment_option_all.getJSONObject("SELECTEDPACKAGE"), package_rate_desc);
                            // Stored in a static field shared across the app, not in the bundle.
                            Constants.GatewayMode = typeJsonObject.getString("ENABLEJUSTPAYBROWSER");
                            // Net-banking banks are only collected for country code "98".
                            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code").equalsIgnoreCase("98")) {
                                if (payment_option_all.has("NETBANKINGBANKS")) {
                                    JSONObject netBankJsonAll = payment_option_all.getJSONObject("NETBANKINGBANKS");
                                    Iterator<String> iterator = netBankJsonAll.keys();
                                    // The list is cleared before it is refilled, so repeated
                                    // redirects do not repeat names; net_bank_map is not cleared,
                                    // and the same keys are simply overwritten.
                                    netbanklist.clear();
                                    while (iterator.hasNext()) {
                                        String key = iterator.next();
                                        String value = netBankJsonAll.getString(key);
                                        netbanklist.add(value);
                                        net_bank_map.put(key, value);
                                    }
                                    // Sorted by bank name in natural String order, so the drawer
                                    // lists the names alphabetically and not by server key.
                                    Collections.sort(netbanklist);
                                }
                            }

                            Bundle bundle = new Bundle();
                            // isnriflag is put into the bundle only for country codes other than
                            // "98"; for "98" the key is absent.
                            if (!SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code").equalsIgnoreCase("98")) {
                                bundle.putBoolean("isnriflag", true);
                            }
                            bundle.putString("countrycode", SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"));
                            bundle.putSerializable("payment_option_map", payment_option_map);
                            bundle.putString("pay_option", optionSelected);
                            bundle.putSerializable("net_bank_map", net_bank_map);
                            bundle.putString("CallFrom", "FromRegistration");
                            // Option "4" goes to DoorstepFragment with the full bundle; every
                            // other option is chosen by its numeric value in the switch.
                            if (!optionSelected.equalsIgnoreCase("4")) {
                                Bundle bundlePaymentDetails = new Bundle();
                                bundlePaymentDetails.putString("pay_option", optionSelected);
                                Fragment tempFragment;
                                // optionSelected is the row's JSON key; parseInt throws on a
                                // non-numeric key, and codes with no case here (such as 10, 15 or
                                // 18) open nothing.
                                switch (Integer.parseInt(optionSelected)) {
                                    case 1:
                                    case 2:
                                    case 9:
                                    case 8:
                                        // Card options all share PaymentCardTab and tell the
                                        // variants apart by pay_option in the bundle.
                                        removeCommonFragment(ivArrow);
                                        tempFragment = new PaymentCardTab();
                                        tempFragment.setArguments(bundle);
                                        fragmentName = tempFragment;
                                        callCommonFragment(fragId, ivArrow);
                                        break;
                                    case 3:
                                        removeCommonFragment(ivArrow);
                                        tempFragment = new NetbankingTab();
                                        tempFragment.setArguments(bundle);
                                        fragmentName = tempFragment;
                                        callCommonFragment(fragId, ivArrow);
                                        break;
                                    case 6:
                                        removeCommonFragment(ivArrow);
                                        // Options 6, 7 and 12 all use PaymentBranchNEFT, but each
                                        // passes a different nested JSON object as a string in
                                        // bundlePaymentDetails, not the full bundle.
                                        payment_option_all = payment_option_all.getJSONObject("RTGSNEFTBANKS");
                                        bundlePaymentDetails.putString("PaymentDetails", payment_option_all.toString());
                                        tempFragment = new PaymentBranchNEFT();
                                        tempFragment.setArguments(bundlePaymentDetails);
                                        fragmentName = tempFragment;
                                        callCommonFragment(fragId, ivArrow);
                                        break;
                                    case 7:
                                        removeCommonFragment(ivArrow);
                                        payment_option_all = payment_option_all.getJSONObject("PAYATBANKBRANCHESBANKS");
                                        bundlePaymentDetails.putString("PaymentDetails", payment_option_all.toString());
                                        tempFragment = new PaymentBranchNEFT();
                                        tempFragment.setArguments(bundlePaymentDetails);
                                        fragmentName = tempFragment;
                                        callCommonFragment(fragId, ivArrow);
                                        break;
                                    case 11:
                                        // Rupay opens without removing the previous fragment
                                        // first, so earlier rows keep their arrow rotation.
                                        tempFragment = new Rupay();
                                        tempFragment.setArguments(bundle);
                                        fragmentName = tempFragment;
                                        callCommonFragment(fragId, ivArrow);
                                        break;
                                    case 12:
                                        removeCommonFragment(ivArrow);
                                        payment_option_all = payment_option_all.getJSONObject("MONEYTRANSFERAED");
                                        bundlePaymentDetails.putString("PaymentDetails", payment_option_all.toString());
                                        tempFragment = new PaymentBranchNEFT();
                                        tempFragment.setArguments(bundlePaymentDetails);
                                        fragmentName = tempFragment;
                                        callCommonFragment(fragId, ivArrow);
                                        break;
                                    case 13:
									/*for tracking the payment option selected by user*/
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(RegistrationPayment.this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_payment_option), getResources().getString(R.string.label_paytm), 1);
                                        // The Paytm fragment opens only when the reply has
                                        // PAYTMCHECKSUM; without it, this click shows nothing.
                                        if (payment_option_all.has("PAYTMCHECKSUM")) {
                                            JSONObject paytmJsonAll = payment_option_all.getJSONObject("PAYTMCHECKSUM");
                                            HashMap<String, String> paymentParameter = new HashMap<>();
                                            paymentParameter.put("MID", paytmJsonAll.getString("MID"));
                                            paymentParameter.put("ORDER_ID", paytmJsonAll.getString("ORDER_ID"));
                                            paymentParameter.put("CUST_ID", paytmJsonAll.getString("CUST_ID"));
                                            paymentParameter.put("CHANNEL_ID", paytmJsonAll.getString("CHANNEL_ID"));
                                            paymentParameter.put("TXN_AMOUNT", paytmJsonAll.getString("TXN_AMOUNT"));
                                            paymentParameter.put("WEBSITE", paytmJsonAll.getString("WEBSITE"));
                                            paymentParameter.put("CALLBACK_URL", paytmJsonAll.getString("CALLBACK_URL"));
                                            paymentParameter.put("CHECKSUMHASH", paytmJsonAll.getString("CHECKSUMHASH"));
                                            paymentParameter.put("INDUSTRY_TYPE_ID", paytmJsonAll.getString("INDUSTRY_TYPE_ID"));
                                            bundle.putString("product_id", product_id);
                                            bundle.putString("PACKAGE_RATE", totalamount);
                                            bundle.putString("AddonPacks", "");
                                            bundle.putString("order_id", paytmJsonAll.getString("ORDER_ID"));

                                            bundle.putSerializable("payment_parameter", paymentParameter);
                                            tempFragment = new Paytm();
                                            tempFragment.setArguments(bundle);
                                            fragmentName = tempFragment;
                                            callCommonFragment(fragId, ivArrow);
                                        }
                                        break;
                                    case 14:
                                        // If EEFCACCOUNTSNRI is absent, the EEFC fragment still
                                        // opens, but with no PaymentDetails in its arguments.
                                        if (payment_option_all.has("EEFCACCOUNTSNRI")) {
                                            payment_option_all = payment_option_all.getJSONObject("EEFCACCOUNTSNRI");
                                            bundlePaymentDetails.putString("PaymentDetails", payment_option_all.toString());
                                        }
                                        removeCommonFragment(ivArrow);
                                        tempFragment = new EEFCFragment();
                                        tempFragment.setArguments(bundlePaymentDetails);
                                        fragmentName = tempFragment;
                                        callCommonFragment(fragId, ivArrow);
                                        break;
                                }
                            } else {
                                // Door-step collection gets the full bundle, country code and
                                // option map included, the same as the card and net-banking
                                // options.
                                removeCommonFragment(ivArrow);
                                Fragment doorStep = new DoorstepFragment();
                                doorStep.setArguments(bundle);
                                fragmentName = doorStep;
                                callCommonFragment(fragId, ivArrow);
                            }
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + flag, response);
                    }
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + flag, response);

        }
    }

    /**
     * Requests a UPI order id, which is handled under flag 20121, but only when the network is up
     * and at least one installed app supports UPI; otherwise only a toast is shown.
     */
    private void getOrderIdForRazerAPI(String type) {
        // getAppsWhichSupportUpi must return a non-empty list, so a device with no UPI app never
        // sends the request.
        if (CommonUtilities.getInstance().isNetAvailable(this) && BaseRazorpay.getAppsWhichSupportUpi(this).size() > 0) {
            if (!this.isFinishing()) {
                CommonUtilities.getInstance().showProgressDialog(this, getResources().getString(R.string.progressmsg));
            }
            ArrayList<String> retro_service_params = new ArrayList<>();
            // Unlike the other requests, the member id here comes from the static
            // Constants.MATRIID, not from preferences.
            retro_service_params.add(Constants.MATRIID);
            retro_service_params.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"));
            retro_service_params.add(product_id);
            retro_service_params.add("501");
            retro_service_params.add(type);
            retro_service_params.add("app");
            retro_service_params.add("");
            retro_service_params.add("");
            String url = UrlGenerator.getRetrofitRequestUrlForPost(20121);
            // Sent through generatePayTMChecksum, not getStringData, using the same 20121 code for
            // the URL, the parameters and the reply flag.
            Call<String> callBack = RetroApiCall.generatePayTMChecksum(url, WebServiceUrlParameters.getInstance().getRetroFitParameters(retro_service_params, 20121));
            mCallList.add(callBack);
            RetrofitConnect.getInstance().AddToEnqueue(callBack, mListener, 20121);
        } else {
            Toast.makeText(this, getResources().getString(R.string.error_upi), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the web checkout with the order details returned for UPI; the result comes back to
     * onActivityResult under request code 45120.
     */
    private void startPayment(UpiParser upiParser) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("currency", upiParser.CURRENCY);
        intent.putExtra("from_razorpay", true);
        intent.putExtra("amount", upiParser.TOTALAMOUNT);
        intent.putExtra("order_id", upiParser.ORDERID);
        intent.putExtra("email", upiParser.CUSTOMEREMAIL);
        intent.putExtra("phone", upiParser.CUSTOMERPHONE);
        // PRODUCT_ID is only put into payment_option_map by addonWithPackage during a 2018 reply,
        // so before any such reply this extra is null.
        intent.putExtra("product_id", payment_option_map.get("PRODUCT_ID"));
        intent.putExtra("addonPacks", new ArrayList<>());
        // 45120 is the request code that onActivityResult checks before it reads the result.
        startActivityForResult(intent, 45120);

    }

    /**
     * Only a successful checkout result with data is handled, by showing its razor_pay message;
     * other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 45120 && data != null) {
            Toast.makeText(this, data.getStringExtra("razor_pay"), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Either kind of progress indicator may be up, depending on which request failed, so both are
     * closed before the generic error toast.
     */
    @Override
    public void onReceiveError(int flag, String errorMessage) {
        try {
            // The null check covers failures of requests, such as 2015 or 20121, sent before any
            // ProgressDialog was made.
            if (progress != null && progress.isShowing())
                progress.dismiss();
            CommonUtilities.getInstance().cancelProgressDialog(this);
            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.vp_commom_error_600), this);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Copies the selected package's details and the display total into payment_option_map for the
     * payment fragments; a missing key stops the copying at that point, and the error is logged.
     */
    private void addonWithPackage(JSONObject selectedPackage, JSONObject package_rate_desc) {
        try {
            // The argument is replaced by its inner SELECTEDPACKAGEDESC object, so every read
            // below takes data from that inner level.
            selectedPackage = selectedPackage.getJSONObject("SELECTEDPACKAGEDESC");
            payment_option_map.put("NAME", selectedPackage.getString("NAME"));
            payment_option_map.put("VALIDMONTHS", selectedPackage.getString("VALIDMONTHS"));
            payment_option_map.put("VALIDDAYS", selectedPackage.getString("VALIDDAYS"));
            payment_option_map.put("PHONECOUNT", selectedPackage.getString("PHONECOUNT"));
            payment_option_map.put("SMSCOUNT", selectedPackage.getString("SMSCOUNT"));
            payment_option_map.put("PROFILEHIGHLIGHTERDAYS", selectedPackage.getString("PROFILEHIGHLIGHTERDAYS"));
            payment_option_map.put("RATE", selectedPackage.getString("RATE"));
            payment_option_map.put("PRODUCT_ID", selectedPackage.getString("PRODUCT_ID"));
            payment_option_map.put("selected_CURRENCY", selectedPackage.getString("CURRENCY"));
            // TOTAL_AMOUNT comes from the redirect's rate description, while all the other values
            // come from the selected package.
            payment_option_map.put("TOTAL_AMOUNT", package_rate_desc.getString("TOTALDISPLAYAMOUNTPAID"));
            payment_option_map.put("AddonPacks", "");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * All permission results go to PermissionsHelper; the request code is not passed on.
     */
    @Override
    public void onRequestPermissionsResult(int requestcode, String[] permissions, int[] grantresult) {
        PermissionsHelper.getInstance().onRequestPermissionsResult(this, permissions, grantresult);
    }
}
