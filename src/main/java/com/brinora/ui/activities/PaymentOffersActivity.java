/*
 * Shows the membership packages screen: it fetches the package list, builds one tab per package
 * group, and handles the exit flow. onCreate reads the launch extras, sets up the views and, when
 * the payment page is enabled, sends request 2015 through RetroApiCall. The reply comes back to
 * onReceiveResult, which fills PAYMENTBANNERRESULT, tabIndex and paymentpackplans, attaches a
 * PaymentTabAdapter and picks the first tab to show. A back press may open an exit popup, whose
 * help button sends request 20022 and closes the screen on success. While the screen is resumed, a
 * java.util.Timer repeatedly tries to start live chat. The screen keeps tracking values in the
 * shared Constants fields and a "PaymentAbadoned" flag in shared preferences.
 */
package com.brinora.ui.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import c.c.a.a.LiveChatManager;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.adapter.PaymentTabAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.gamooga.livechat.client.LiveChatActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentOffersActivity extends BaseScreenActivity implements ApiRequestListener, View.OnClickListener {

    /**
     * Chooses which interval gamoogaAutoOpen schedules with. It is true after onCreate and after
     * every onStop, and the first scheduling clears it, so a resume without an intervening stop
     * uses the secondary interval.
     */
    public boolean gamoogaFirstOpen = true;
    public Context context;
    public TextView tvAvailableOffer, connection_timeout, tv_message, tvAbondonHeader;
    public JSONObject PAYMENTBANNERRESULT;
    public ProgressBar loading;
    public TabLayout tabsStrip;
    public LinearLayout no_payment_content;
    public List<PaymentMembershipPlans> paymentpackplans;
    public PaymentPackagesType paymentbanner_currency;
    /**
     * Filled from the launch extras in onCreate. push_from comes from saved state when the
     * activity is recreated, and from the "from" extra otherwise. closePaymentScreen picks its
     * destination from isFrom, ViewFrom and push_from.
     */
    public String sess_matriid = "", push_from = null, isFrom = "", tempReferrer = "", strPromoContent = "", strMemImgUrl = "", ViewFrom = "";
    public PaymentTabAdapter payadapter = null;
    public Dialog dialog;
    /**
     * Static, so it is shared by every instance. The timer thread sets it to true each time the
     * task fires, and onDestroy clears it when the payment page is enabled.
     */
    public static boolean isgamoogaOpened = false;
    public static ActionBar actionBar;
    /**
     * Owned by gamoogaAutoOpen and stopTimerTask. Both are set back to null after cancelling,
     * because a cancelled Timer cannot be scheduled again.
     */
    public Timer timer = null;
    public TimerTask timerTask = null;
    public ViewPager viewpager;
    public View ll_home_with_tabs_layout, home_with_tabs_layout, connection_timeout_id;
    /**
     * Built once per instance from base-URL code 20049. payementOffers, exitPopupApi and
     * paymentTrack all send their requests through it.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    /**
     * Every request is enqueued with this listener, so replies arrive in onReceiveResult or
     * onReceiveError tagged with their request code.
     */
    public ApiRequestListener mListener = this;
    /**
     * Each call this screen enqueues is appended here. The shown code only adds to the list.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Maps each tab key from the TABINDEXNAME object to its title, in the order the keys iterator
     * gave them. A tab's position is therefore its key's position in keySet(). For example, keys
     * {1, 4} put key 4 at position 1.
     */
    public LinkedHashMap<Integer, String> tabIndex;
    /**
     * The tab key to open once packages load. It is read from the "paymentPack" extra (default 1)
     * only on a fresh start, so after recreation it keeps the field value 0. sendDataToPayment may
     * overwrite it, and showActivationBanner checks it for the value 5.
     */
    public int paymentPack = 0;
    public boolean isFromMenu = false;
    /**
     * backClickfromApp is "2" for a hardware back press and "1" when the toolbar triggered it;
     * onBackPressed passes it to the lead API. paymentproductid, when present, makes the screen
     * jump straight into that product after loading.
     */
    public String backClickfromApp = "2", paymentproductid = "";

    /**
     * Method used to initialize controls required
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Window features must be requested before content is set, so this runs ahead of
            // super.onCreate and setContentView.
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            super.onCreate(savedInstanceState);
            Bundle bundle = getIntent().getExtras();
            gamoogaFirstOpen = true;
            // Closes any live-chat window that is open, so it does not sit on top of this screen.
            if (LiveChatActivity.current != null)
                LiveChatActivity.current.finish();

            if (bundle != null) {
                isFrom = bundle.getString("activity");
                strPromoContent = bundle.getString("promocontent");
                strMemImgUrl = bundle.getString("oppMembersPhoto");
                ViewFrom = bundle.getString("ViewFrom");
            }

            String strPno = null;
            // On recreation only "from" is restored, from the extras that onSaveInstanceState
            // copied in. The phone number, pack, menu flag and product id are read only on a fresh
            // start, so recreation never starts the phone call again.
            if (savedInstanceState != null) {
                push_from = savedInstanceState.getString("from");
            } else {
                if (getIntent().getStringExtra("from") != null) {
                    push_from = getIntent().getStringExtra("from");
                }
                strPno = getIntent().getStringExtra("PhoneNo");
                paymentPack = getIntent().getIntExtra("paymentPack", 1);
                isFromMenu = getIntent().getBooleanExtra("isFromMenu", false);
                if (getIntent() != null && getIntent().getStringExtra("paymentproductid") != null)
                    paymentproductid = getIntent().getStringExtra("paymentproductid");
            }
            setContentView(R.layout.new_paymentpackage);
            CommonUtilities.getInstance().setTransition(this, 0);
            Toolbar myToolbar = (Toolbar) findViewById(com.brinora.R.id.toolbar);
            setSupportActionBar(myToolbar);
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                // The same isPaymentPageEnable check later decides between the packages layout
                // with its request and the plain message with paymentTrack.
                if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                    actionBar.setTitle("Membership Packages");
                } else {
                    actionBar.setTitle("Thank You");
                }
            }
            // Saves the module that was current before this screen. onResume overwrites
            // Constants.trkModule, and onBackPressed puts this value back.
            tempReferrer = Constants.trkModule;
            context = this;
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this);
            CommonUtilities.getInstance().getSignalStrengthAndCarrier(this);
            sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId");
            if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                // The promo banner appears only for a contextual promo launch, and only when the
                // home profile's ISDVM is not "3". It relies on strPromoContent and strMemImgUrl,
                // which were read from the bundle above.
                if ((isFrom != null) && (isFrom.equalsIgnoreCase("ContexualPromoBanner")) && !(HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3"))) {
                    loadPremiumBanner();
                }
            }
            viewpager = (ViewPager) findViewById(R.id.pagerforpayment);
            tabsStrip = (TabLayout) findViewById(R.id.paymentpagertabs);
            connection_timeout = (TextView) findViewById(com.brinora.R.id.connection_timeout);
            tvAvailableOffer = (TextView) findViewById(R.id.tvAvailableOffer);
            loading = (ProgressBar) findViewById(R.id.loading);
            home_with_tabs_layout = findViewById(R.id.home_with_tabs_layout);
            no_payment_content = (LinearLayout) findViewById(R.id.no_payment_content);
            tv_message = (TextView) findViewById(R.id.tv_message);
            ll_home_with_tabs_layout = findViewById(R.id.ll_home_with_tabs_layout);
            connection_timeout_id = findViewById(com.brinora.R.id.connection_timeout_id);
            tvAbondonHeader = (TextView) findViewById(R.id.tvAbondonHeader);
            connection_timeout_id.setOnClickListener(this);
            if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                loading.setVisibility(View.VISIBLE);
                no_payment_content.setVisibility(View.GONE);
                home_with_tabs_layout.setVisibility(View.VISIBLE);
                // The flag is still "1" only if an earlier visit's onResume set it and neither
                // onBackPressed nor onDestroy reset it. This instance's own onResume runs after
                // onCreate, so it has not changed the value yet.
                if (SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned").equalsIgnoreCase("1")) {
                    tvAbondonHeader.setVisibility(View.VISIBLE);
                } else {
                    tvAbondonHeader.setVisibility(View.GONE);
                }
            } else {
                no_payment_content.setVisibility(View.VISIBLE);
                home_with_tabs_layout.setVisibility(View.GONE);
            }

            // Cleared so that the lead API sent on back reports only a product picked during this
            // visit, or an empty id.
            Constants.PAY_PRODUCT_ID = "";
            // Without a network nothing is requested and only the error dialog appears. The
            // timeout view tapped later calls payementOffers again through onClick.
            if (CommonUtilities.getInstance().isNetAvailable(this)) {
                if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                    payementOffers();
                } else {
                    tv_message.setText(String.format(getResources().getString(R.string.muslim_payment), Constants.APP_NAME));
                    paymentTrack();
                }
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(this);
            }

            // The phone intent is started only when the extra was present and non-empty. An empty
            // string counts as absent.
            if ((strPno != null) && (strPno.length() != 0)) {
                CommonUtilities.getInstance().callPhoneIntent(context, strPno);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is used to show promotional content banner on payment page
     */
    private void loadPremiumBanner() {
        try {
            // These views exist in new_paymentpackage, so this must run after setContentView, as
            // onCreate does.
            LinearLayout contheaderbanner = (LinearLayout) findViewById(R.id.contheaderbanner);
            ImageView ivContProfileimage = (ImageView) findViewById(R.id.ivContProfileimage);
            TextView tvPremium = (TextView) findViewById(R.id.tvPremium);
            contheaderbanner.setVisibility(View.VISIBLE);
            tvPremium.setText(strPromoContent + ".");
            // A USER_GENDER of "1" selects the female placeholder; any other value selects the
            // male one. The placeholder shows if the photo URL cannot be loaded.
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, strMemImgUrl, ivContProfileimage, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(context, strMemImgUrl, ivContProfileimage, -1, R.drawable.add_photo_male, 1, false, true);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is used to send selected product details to save page for payment.
     *
     * @param currency
     * @param productid
     */
    private void sendDataToPayment(String currency, String productid) {
        try {
            // Stops at the first plan whose product id matches, ignoring case. If nothing matches,
            // nothing happens.
            for (int i = 0; i < paymentpackplans.size(); i++) {
                if (paymentpackplans.get(i).getPRODUCT_ID().equalsIgnoreCase(productid)) {
                    // Plans with any template other than "2" open PaymentCardsActivity directly.
                    // The chosen plan's fields go in a HashMap under "HashMap", the currency goes
                    // alongside, and the whole Bundle is passed as "payBundle".
                    if (!paymentpackplans.get(i).getTEMPLATE().equalsIgnoreCase("2")) {
                        HashMap<String, String> getPaymentHashmap = new HashMap<>();
                        Bundle bundle = new Bundle();
                        Constants.flagPaymentFragment = 1;
                        getPaymentHashmap.put("NAME", paymentpackplans.get(i).getNAME());
                        getPaymentHashmap.put("VALIDMONTHS", paymentpackplans.get(i).getVALIDMONTHS());
                        getPaymentHashmap.put("VALIDDAYS", paymentpackplans.get(i).getVALIDDAYS());
                        getPaymentHashmap.put("OFFERAVAILABLE", paymentpackplans.get(i).getOFFERAVAILABLE());
                        getPaymentHashmap.put("PHONECOUNT", paymentpackplans.get(i).getPHONECOUNT());
                        getPaymentHashmap.put("SMSCOUNT", paymentpackplans.get(i).getSMSCOUNT());
                        getPaymentHashmap.put("RATE", paymentpackplans.get(i).getRATE());
                        getPaymentHashmap.put("OFFERRATE", paymentpackplans.get(i).getOFFERRATE());
                        getPaymentHashmap.put("PRODUCTID", paymentpackplans.get(i).getPRODUCT_ID());
                        getPaymentHashmap.put("CbsComboShadowId", "");
                        bundle.putSerializable("HashMap", getPaymentHashmap);
                        bundle.putSerializable("currency", currency);
                        // Recorded so the lead API sent on a later back press reports this
                        // product.
                        Constants.PAY_PRODUCT_ID = paymentpackplans.get(i).getPRODUCT_ID();
                        context.startActivity(new Intent(context, PaymentCardsActivity.class).putExtra("payBundle", bundle));
                    } else {
                        // A template-"2" plan does not open checkout; it switches the target tab
                        // instead. onReceiveResult calls this method before its setCurrentItem, so
                        // a TABINDEX of "3" ends with the tab whose key is 3 selected.
                        if ((paymentpackplans.get(i).getTABINDEX() != null) && (!paymentpackplans.get(i).getTABINDEX().isEmpty()))
                            paymentPack = Integer.parseInt(paymentpackplans.get(i).getTABINDEX());
                    }
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Handles toolbar item clicks the same way as a back press.
     *
     * @param item
     * @return
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every toolbar item, including Up, is treated as a back press, marked "1" so the lead API
        // can tell it from a hardware back.
        backClickfromApp = "1";
        onBackPressed();
        return true;
    }

    /**
     * This method is used to close payment page and navigate corresponding screen
     */
    private void closePaymentScreen() {
        try {
            // Checked in priority order. A CV/VC ViewFrom just finishes. Registration-type
            // launches go home and clear RegistrationPayment.isFromRegPayment. Gallery and
            // RmAssistedPopup launches finish. Otherwise push_from decides, and any push_from
            // value other than null, "frompush" or "frominapp" leaves the screen open.
            if ((ViewFrom != null) && (ViewFrom.equalsIgnoreCase("CV") || ViewFrom.equalsIgnoreCase("VC"))) {
                finish();
            } else {
                if ((isFrom != null && (isFrom.equalsIgnoreCase("registration") || isFrom.equalsIgnoreCase("list_banner") || isFrom.equalsIgnoreCase("homepaymentbanner"))) || RegistrationPayment.isFromRegPayment) {
                    loadHomeScreen();
                    RegistrationPayment.isFromRegPayment = false;
                } else if (isFrom != null && (isFrom.equalsIgnoreCase("gallery") || isFrom.equalsIgnoreCase("RmAssistedPopup"))) {
                    finish();
                } else {
                    if (push_from == null) {
                        finish();
                        CommonUtilities.getInstance().setTransition(this, 1);
                    } else if (push_from.equalsIgnoreCase("frompush")) {
                        // A push launch may have no screen underneath, so HomeScreenActivity is
                        // started in a fresh task that clears any existing one.
                        startActivity(new Intent(this, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    } else if (push_from.equalsIgnoreCase("frominapp")) {
                        finish();
                        CommonUtilities.getInstance().setTransition(this, 1);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is used to navigate home screen
     */
    private void loadHomeScreen() {
        startActivity(new Intent(this, HomeScreenActivity.class));
        finish();
    }

    /**
     * This method is used to show payment tags based on tab selection.
     *
     * @param paymentpack
     */
    private void showHideOffer(int paymentpack) {
        try {
            // The offer line shows only when the banner's OFFERDESCRIPTION is non-empty and the
            // tab key is neither 4 nor 6. For example, with a description and key 4 the line is
            // hidden; with key 1 it is shown. A missing PAYMENTBANNER or key throws, which the
            // catch logs.
            if ((PAYMENTBANNERRESULT.getJSONObject("PAYMENTBANNER").getString("OFFERDESCRIPTION").length() > 0) && (paymentpack != 4) && (paymentpack != 6)) {
                tvAvailableOffer.setVisibility(View.VISIBLE);
                tvAvailableOffer.setText(PAYMENTBANNERRESULT.getJSONObject("PAYMENTBANNER").getString("OFFERDESCRIPTION"));
            } else {
                tvAvailableOffer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Method used to back click on payment page
     */
    @Override
    public void onBackPressed() {
        try {
            // Restores the tracking module saved in onCreate before reporting the lead. The fourth
            // argument tells a toolbar back ("1") from a hardware back ("2").
            Constants.trkReferrer = getResources().getString(R.string.trkpayment);
            Constants.trkModule = tempReferrer;
            CommonServiceCodes.getInstance().callPaymentLeadAPI("1", Constants.PAY_PRODUCT_ID, "", backClickfromApp);
            if (LiveChatActivity.current != null)
                LiveChatActivity.current.finish();
            // Clears the abandoned flag on every back press, whether or not the popup appears.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned", "0");
            // The exit popup is offered only while "ExitPopupClicked" is "0". Either popup button
            // sets it to "1", so after that, back closes the screen directly.
            if (CommonUtilities.getInstance().isPaymentPageEnable() && SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "ExitPopupClicked").equalsIgnoreCase("0")) {
                showExitPopup();
            } else {
                closePaymentScreen();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Method used to show exit popup on back click
     */
    private void showExitPopup() {
        try {
            // The dialog is kept in a field because onReceiveResult dismisses it when the help
            // request succeeds.
            dialog = new Dialog(context);
            CommonUtilities.getInstance().showCommonDialogView(context, R.layout.payment_exit_popup, dialog, false);
            CustomButton btnPayNotnow = (CustomButton) dialog.findViewById(R.id.btnPayNotnow);
            CustomButton btnPayGetHelp = (CustomButton) dialog.findViewById(R.id.btnPayGetHelp);
            btnPayNotnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                            context.getResources().getString(R.string.category_PaymentExitPopup),
                            context.getResources().getString(R.string.action_click),
                            context.getResources().getString(R.string.label_not_now), 1);
                    dialog.dismiss();
                    // "Not now" closes the screen at once and marks the popup as used.
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "ExitPopupClicked", "1");
                    closePaymentScreen();
                }
            });
            btnPayGetHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The help button closes nothing itself. The screen is closed later, by
                    // onReceiveResult when the 20022 reply has RESPONSECODE 200. Without a
                    // network, only a toast appears and the popup stays open.
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        exitPopupApi();
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                context.getResources().getString(R.string.category_PaymentExitPopup),
                                context.getResources().getString(R.string.action_click),
                                context.getResources().getString(R.string.label_expert_help), 1);
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "ExitPopupClicked", "1");
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }

                }
            });

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is used to call expert help API to get callback
     */
    private void exitPopupApi() {
        try {
            // The progress dialog shown here is cancelled in the finally block of onReceiveResult,
            // or in onReceiveError.
            CommonUtilities.getInstance().showProgressDialog(this, getResources().getString(R.string.loading_msg));
            ArrayList<String> values = new ArrayList<>();
            values.add(sess_matriid);
            // Sends only the member id; WebServiceUrlParameters maps the values by request code
            // 20022.
            Call exitRequest = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20022), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 20022));
            mCallList.add(exitRequest);
            RetrofitConnect.getInstance().AddToEnqueue(exitRequest, mListener, 20022);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Method called when the activity state needs to be saved.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Copies all launch extras into the saved state, so onCreate can read "from" back after
        // the activity is recreated.
        super.onSaveInstanceState(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            savedInstanceState.putAll(bundle);
        }
    }

    /**
     * Method used to stop the gamooga auto open. This method will call when activity destroys.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (tvAvailableOffer != null)
                tvAvailableOffer = null;
            // The timer is stopped only when the page is enabled, matching onResume, which starts
            // it only in that case.
            if (CommonUtilities.getInstance().isPaymentPageEnable()) {
                isgamoogaOpened = false;
                stopTimerTask();
            }
            if (LiveChatActivity.current != null)
                LiveChatActivity.current.finish();
            // Clears the abandoned flag, so the next visit's onCreate does not show the abandoned
            // header for this visit.
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned", "0");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is used when API results are received.
     *
     * @param reqCode -Request code for which service has been called
     * @param result  - Response Object
     */
    @Override
    public void onReceiveResult(int reqCode, Response result) {
        try {
            // The body is cast to a String and parsed before the request code is checked. Every
            // reply, including a 20119 that no case handles, goes through this parse and the
            // finally block.
            Constants.isNetAvailable = CommonUtilities.getInstance().isNetAvailable(getApplicationContext());
            String returnValue = (String) result.body();
            JSONObject jasonObject = new JSONObject(returnValue);
            switch (reqCode) {
                case 2015:
                    if (returnValue != null) {
                        // Any RESPONSECODE other than "200" leaves the view unchanged, so the
                        // loading spinner set in onCreate stays visible.
                        if (jasonObject.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                            JsonParsing parsing = new JsonParsing(this);
                            showActivationBanner();
                            if (jasonObject.has("GAMOOGATAG"))
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), Constants.GAMOOGATAG, jasonObject.getString("GAMOOGATAG"));
                            // The assistance number is taken only if none is stored yet, so an
                            // earlier value wins over this response.
                            if (Constants.payment_assistance_no.equalsIgnoreCase("")) {
                                Constants.payment_assistance_no = jasonObject.getString("PAYMENTASSISTANCE");
                            }
                            PAYMENTBANNERRESULT = jasonObject.getJSONObject("PAYMENTBANNERRESULT");
                            // The four domain fields are optional. Each becomes null when its key
                            // is missing, while CURRENCY, SERVICETAX and the others must be
                            // present or the JSON read throws.
                            paymentbanner_currency = new PaymentPackagesType(jasonObject.getString("CURRENCY"), jasonObject.getString("PAYMENTASSISTANCE"), jasonObject.getString("SERVICETAXTEXT"), jasonObject.getString("SERVICETAX"), "0", PAYMENTBANNERRESULT.getJSONObject("PAYMENTBANNER").getString("OFFERDESCRIPTION"),
                                    jasonObject.has("TWINCBSDOMAIN") ? jasonObject.getString("TWINCBSDOMAIN") : null,
                                    jasonObject.has("TWINBMDOMAIN") ? jasonObject.getString("TWINBMDOMAIN") : null,
                                    jasonObject.has("COMBOCBSDOMAIN") ? jasonObject.getString("COMBOCBSDOMAIN") : null,
                                    (jasonObject.has("COMBOCBSCOPIEDDOMAIN")) ? jasonObject.getJSONObject("COMBOCBSCOPIEDDOMAIN") : null);
                            tabIndex = new LinkedHashMap<>();
                            // Builds the key-to-title map. For example,
                            // {"1":"Basic","4":"Assisted"} gives tabIndex {1→"Basic",
                            // 4→"Assisted"}, and the adapter creates its tabs in that order.
                            Iterator<String> iterator = jasonObject.getJSONObject("TABINDEXNAME").keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                Object value = jasonObject.getJSONObject("TABINDEXNAME").get(key);
                                tabIndex.put(Integer.parseInt(key), value + "");
                            }
                            // Sets the offer line for the first key, which matches position 0, the
                            // tab the pager starts on.
                            showHideOffer(Integer.parseInt("" + tabIndex.keySet().toArray()[0]));
                            paymentpackplans = (ArrayList) parsing.loginResponse(reqCode, jasonObject);
                            payadapter = new PaymentTabAdapter(getSupportFragmentManager(), paymentpackplans, tabIndex, paymentbanner_currency);
                            viewpager.setAdapter(payadapter);
                            tabsStrip.setupWithViewPager(viewpager);
                            viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabsStrip));
                            Constants.PAY_PRODUCT_FLAG = true;
                            CommonUtilities.getInstance().setTabLayoutFill(getApplicationContext(), tabsStrip);
                            TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    viewpager.setCurrentItem(tab.getPosition());
                                    // Turns the tab's position back into its key through
                                    // tabIndex's order. For example, position 1 in {1, 4} gives 4,
                                    // which hides the offer line.
                                    int paymentpack = Integer.parseInt("" + tabIndex.keySet().toArray()[tab.getPosition()]);
                                    showHideOffer(paymentpack);
                                    CommonServiceCodes.getInstance().callPaymentTrackAPI(Constants.trkReferrer, "MembershipPackages", tab.getText().toString(), "TabSwipe", "", "", "", "");
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {
                                }
                            };
                            // Register the listener only once
                            tabsStrip.addOnTabSelectedListener(tabSelectedListener);
                            // A product id from the launch extras goes straight to checkout, or
                            // for template "2" changes paymentPack before the tab is chosen below.
                            if (!paymentproductid.isEmpty())
                                sendDataToPayment(jasonObject.getString("CURRENCY"), paymentproductid);
                            connection_timeout_id.setVisibility(View.GONE);
                            connection_timeout.setVisibility(View.GONE);
                            home_with_tabs_layout.setVisibility(View.VISIBLE);
                            ll_home_with_tabs_layout.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.GONE);
                            if ((isFrom != null) && (isFrom.equalsIgnoreCase("RmAssistedPopup") || isFrom.equalsIgnoreCase("RmAssistedPromo"))) {
                                // Both RM-assisted launches open the tab with key 4. Other
                                // launches open the key in paymentPack. indexOf gives -1 when the
                                // key is missing, and ViewPager clamps that to the first tab.
                                viewpager.setCurrentItem(new ArrayList(tabIndex.keySet()).indexOf(4));
                            } else {
                                viewpager.setCurrentItem(new ArrayList(tabIndex.keySet()).indexOf(paymentPack));
                            }
                        }
                    } else {
                        // Reached when the body is null. The message depends on whether the
                        // network is up; without it, a toast also appears. The retry view then
                        // takes over the screen.
                        if (CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
                            connection_timeout.setText(context.getResources().getString(R.string.connection_timeout));
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.connection_timeout_tap), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.connection_timeout_tap));
                        }
                        loading.setVisibility(View.GONE);
                        home_with_tabs_layout.setVisibility(View.GONE);
                        ll_home_with_tabs_layout.setVisibility(View.GONE);
                        connection_timeout.setVisibility(View.VISIBLE);
                        connection_timeout_id.setVisibility(View.VISIBLE);
                    }
                    break;

                case 20022:
                    // Only a "200" inside PAYMENTTRACK closes the popup and the screen. Any other
                    // code leaves the popup open so the user can retry.
                    if (jasonObject.getJSONObject("PAYMENTTRACK").getString("RESPONSECODE").equalsIgnoreCase("200")) {
                        dialog.dismiss();
                        closePaymentScreen();
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.payment_exit_request), context);
                    }
                    break;

            }
        } catch (JSONException e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + reqCode, result);
        } finally {
            // Runs for every reply, whether or not this request showed a progress dialog.
            CommonUtilities.getInstance().cancelProgressDialog(this);
        }
    }

    /**
     * Called when a request fails; dismisses the progress dialog.
     *
     * @param requestCode
     * @param error
     */
    @Override
    public void onReceiveError(int requestCode, String error) {
        // Failures only cancel the progress dialog. A failed 2015 request leaves the spinner
        // visible and shows no retry view.
        CommonUtilities.getInstance().cancelProgressDialog(this);
    }

    /**
     * this method is used to call the payment package service
     */
    public void payementOffers() {
        try {
            // Each value's position identifies its field, as the trailing notes show. Adding,
            // removing or reordering an entry shifts every later field for request 2015.
            ArrayList<String> values = new ArrayList<>();
            values.add(sess_matriid);// "MATRIID ",
            values.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));//	"COUNTRYCODE",
            values.add("true");//	"ISINDIAN ",
            values.add("0");//"CURRENCYID ",
            values.add("");//"SOURCEID ",
            values.add("4");//"DEVICEID",
            values.add("0");//"PACKAGECURRENCYID",
            values.add("0");//"PRODUCTSOURCEID",
            values.add("");//"SOURCEDEVICEID",
            // Sets the referrer to the Home string before this visit is reported with the Menu
            // page, MembershipPackages module and Visit action.
            Constants.trkReferrer = getResources().getString(R.string.Home);
            values.add(getResources().getString(R.string.Menu));//	"PAGE",
            values.add(getResources().getString(R.string.MembershipPackages));//"MODULE",
            values.add(getResources().getString(R.string.Visit));//"ACTION",
            values.add("Menu - UpgradeNow");//"CATEGORY",
            values.add("");//	"CBSSID",
            values.add("");//	"DEVICEINFO",
            values.add("");//"BROWSERSTRING",
            values.add("");//"IPADDRESS",
            values.add("");//"SCREENPIXELS",
            values.add("");//"OSCOOKIEID",
            values.add("");//"OSNAME",
            Call getPaymentPackage = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2015), WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 2015));
            mCallList.add(getPaymentPackage);
            RetrofitConnect.getInstance().AddToEnqueue(getPaymentPackage, mListener, 2015);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * *** Triggers on resume. //*** function to start timer
     */
    @Override
    public void onResume() {
        super.onResume();
        Constants.trkReferrer = Constants.trkModule;
        Constants.trkModule = getResources().getString(R.string.trkpayment);
        // A random UUID with its hyphens removed has 32 hex characters; the first 10 become the id
        // for this visit.
        Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        if (CommonUtilities.getInstance().isPaymentPageEnable()) {
            gamoogaAutoOpen();
        }
        SharedPreferences prefs = getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, MODE_PRIVATE);
        // Saves the flag when the key is missing and updates it otherwise. From here until back or
        // destroy, the flag marks the page as left without a proper exit.
        if (!prefs.contains("PaymentAbadoned")) {
            SharedPreferenceData.getInstance().SaveDataInSharedPreferences(getApplicationContext(), new String[]{"PaymentAbadoned"}, new String[]{"1"});
        } else {
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned", "1");
        }
    }

    /**
     * *** Triggers on stop. Stops the timer
     */
    @Override
    public void onStop() {
        super.onStop();
        // Stopping clears the pending chat attempts. Resetting the flag means the next resume
        // waits the full first interval again.
        if (CommonUtilities.getInstance().isPaymentPageEnable()) {
            stopTimerTask();
            gamoogaFirstOpen = true;
        }
    }

    /**
     * ***Stops the current running timer
     */
    private void stopTimerTask() {
        try {
            // Purging removes the cancelled tasks from the timer's queue. Setting the fields to
            // null lets gamoogaAutoOpen build a new Timer, since a cancelled one cannot be reused.
            if (timer != null) {
                timer.cancel();
                timer.purge();
                timer = null;
            }

            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    /**
     * ***** Gamooga Auto-open starts from here
     */
    private void gamoogaAutoOpen() {
        try {
            // Cancels any earlier timer first, so at most one repeating task runs.
            stopTimerTask();
            timer = new Timer();
            timerTask = new TimerTask() {
                // Runs on the Timer's background thread, not the UI thread, and repeats at every
                // period until stopTimerTask. Chat is not started while a Gateway or JuspayGateway
                // activity is running.
                @Override
                public void run() {
                    isgamoogaOpened = true;
                    if (!CommonUtilities.getInstance().isActivityRunning(getApplicationContext(),
                            Gateway.class) && !CommonUtilities.getInstance().isActivityRunning(getApplicationContext(), JuspayGateway.class)) {
                        CommonServiceCodes.getInstance().GamoogaApiCall(PaymentOffersActivity.this, "Payment");
                        LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID,
                                Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData
                                        .getInstance().getDataInSharedPreferences(
                                                PaymentOffersActivity.this,
                                                Constants.NUMBEROFPAYMENTS), SharedPreferenceData
                                        .getInstance().getDataInSharedPreferences(
                                                PaymentOffersActivity.this,
                                                Constants.GAMOOGATAG));
                    }
                }
            };
            // The first schedule uses GAMOOGA_AUTO_OPEN_TIME as both the delay and the period.
            // Later schedules use GAMOOGA_SECONDARY_TIME for both.
            if (gamoogaFirstOpen) {
                gamoogaFirstOpen = false;
                timer.scheduleAtFixedRate(timerTask,
                        Constants.GAMOOGA_AUTO_OPEN_TIME,
                        Constants.GAMOOGA_AUTO_OPEN_TIME);
            } else if (!gamoogaFirstOpen) {
                timer.scheduleAtFixedRate(timerTask,
                        Constants.GAMOOGA_SECONDARY_TIME,
                        Constants.GAMOOGA_SECONDARY_TIME);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * *** Gamooga Auto-open ends
     */

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The timeout view works as a retry button: with a network it sends the package
            // request again, and otherwise it shows the error dialog.
            case com.brinora.R.id.connection_timeout_id:
                if (CommonUtilities.getInstance().isNetAvailable(this))
                    payementOffers();
                else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(this);
                }
                break;
            default:
                break;
        }

    }

    /**
     * this method is used to show activation banner
     */
    private void showActivationBanner() {
        LinearLayout llPaymentActivationBanner = (LinearLayout) findViewById(R.id.llPaymentActivationBanner);
        // The activation banner shows only when the pack is 5 and the screen was not opened from
        // the menu. With the default pack of 1 it stays hidden.
        if ((paymentPack == 5) && !isFromMenu)
            llPaymentActivationBanner.setVisibility(View.VISIBLE);
        else
            llPaymentActivationBanner.setVisibility(View.GONE);
    }

    /**
     * Regsiter Payment Tracking.
     */
    public void paymentTrack() {
        try {
            // Used only when the payment page is disabled. It reports the member id and country
            // code under request 20119, and no case in onReceiveResult handles the reply.
            ArrayList<String> values = new ArrayList<>();
            values.add(sess_matriid);
            values.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
            Call regPayment = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20119),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(values, 20119));
            mCallList.add(regPayment);
            RetrofitConnect.getInstance().AddToEnqueue(regPayment, mListener, 20119);

        } catch (Exception exception) {
            exception.getMessage();
        }
    }
}
