/*
 * Shows the membership upgrade screen. On creation it requests the plan list under service code
 * 2015, then fills up to three tabs, a RecyclerView of plans, a benefit panel and a help line from
 * the JSON reply, and opens a tab chosen by the daily offer key or the LANDING value. Tapping a
 * tab refreshes PaymentPlanAdapter, which reports the chosen plan back through onSelectedPlan; the
 * Upgrade button then packs that plan into a Bundle and starts Payment_Cards_new. Back presses may
 * show an exit popup whose help request (code 20022) closes the screen when answered; otherwise
 * closePaymentScreen picks the exit from the launch extras. While resumed and with the payment
 * page enabled, a Timer repeatedly tries to open live chat; state is shared through static
 * Constants fields and SharedPreferences keys such as PaymentAbadoned and ExitPopupClicked.
 */
package com.brinora.ui.activities;

import android.annotation.SuppressLint;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import c.c.a.a.LiveChatManager;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomRadioButton;
import com.brinora.helpers.JsonParsing;
import com.brinora.helpers.RecursiveRadioGroup;
import com.brinora.helpers.TypeFaceProvider;
import com.brinora.ui.adapter.PaymentPlanAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.OnSelectedPlanListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.payment.Payment_Cards_new;
import com.gamooga.livechat.client.LiveChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the network callback (ApiRequestListener) for its own requests and as the click and
 * plan-selection listener for its views. Responses, taps and adapter selections therefore all land
 * on this one instance and share its fields.
 */
public class PaymentOffersActivityNew extends BaseScreenActivity implements ApiRequestListener, View.OnClickListener, OnSelectedPlanListener{

    /**
     * Filled from the launching Intent's extras in onCreate; ViewFrom steers closePaymentScreen,
     * and the other two feed loadPremiumBanner. A missing extra leaves the field null rather than
     * empty, since Bundle.getString returns null for absent keys.
     */
    public String strPromoContent = "", strMemImgUrl = "", ViewFrom = "";

    /**
     * The PAYMENTBANNERRESULT object of the 2015 reply; it must be set before setupTab runs,
     * because setupTab reads its DAILYOFFER entries.
     */
    public JSONObject PAYMENTBANNERRESULT;
    /**
     * Every plan parsed from the 2015 reply; sendDataToPayment searches it by product ID, while
     * the three tab lists below hold the same plans split by TABINDEX.
     */
    public List<PaymentMembershipPlans> paymentpackplans;
    public Context context;
    public ProgressBar loading;
    /**
     * Rebuilt on each Upgrade tap in redirectToPayment and passed, inside paymentBundle under the
     * key HashMap, to the payment cards screen.
     */
    public HashMap<String, String> paymentmap;
    public Bundle paymentBundle;

    public RecyclerView rvSelectPlan;
    public PaymentPlanAdapter paymentPlanAdapter;

    /**
     * The plan the adapter last reported through onSelectedPlan; while it is still null, the
     * Upgrade button does nothing.
     */
    public PaymentMembershipPlans selectedMembershipPlan;

    public TextView txtFirstPlan, txtSecondPlan, txtThirdPlan, txtOfferOne, txtOfferTwo, txtOfferThree,
            txtUpgradeDescription, txtBenefitsDescription,txtSelectMatriId,txtoffercontent;

    public View bottomView;
    /**
     * Static, so it holds the toolbar ActionBar of the most recently created instance of this
     * screen.
     */
    public static ActionBar actionBar;
    public TextView txtNotes, txtToolbarTitle, txtHelp;
    public LinearLayout llFirstPlan, llSecondPlan, llThirdPlan;

    /**
     * Read from the paymentPack extra with default 1; sendDataToPayment overwrites it with the tab
     * index of a template 2 plan.
     */
    public int paymentPack = 0;
    public boolean isFromMenu = false;

    public TextView connection_timeout,txtBenefitsHeaderPlan;
    public RecursiveRadioGroup rgComboDomain;
    public View connection_timeout_id;
    public CustomButton upgrade_now;
    public ScrollView svRoot;

    public TextView tv_message;
    public LinearLayout no_payment_content;
    public AppCompatTextView txtFirstBenefit, txtSecondBenefit, txtThirdBenefit, txtFourthBenefit;

    /**
     * Plans grouped by TABINDEX "1", "2" and "3" in setupPlanList; each tab click hands one of
     * these lists to the adapter.
     */
    public ArrayList<PaymentMembershipPlans> firstTabPlansMembershipList, secondTabPlansMembershipList, thirdTabPlansMembershipList;

    /**
     * Tab names and daily offer texts keyed by their numeric JSON keys; LinkedHashMap keeps
     * insertion order, which setupTab and onSelectedPlan rely on when they index
     * values().toArray() by position.
     */
    public LinkedHashMap<Integer, String> tabIndex, dailyOffer;

    /**
     * push_from comes from the from extra, or from the saved state on recreation, and is checked
     * last in closePaymentScreen. backClickfromApp goes with the lead call on exit: "2" for a
     * system back press, set to "1" by onOptionsItemSelected.
     */
    public String sess_matriid = "", push_from=null, isFrom="", backClickfromApp = "2";


    //------------Variables for Auto open Gamooga window----------//
    public Timer timer = null;
    /**
     * timer and timerTask are replaced by each gamoogaAutoOpen call and cleared by stopTimerTask;
     * gamoogaFirstOpen selects the first delay and is reset to true in onCreate and onStop.
     */
    public TimerTask timerTask = null;
    public boolean gamoogaFirstOpen = true;
    /**
     * Static flag, set to true whenever this screen starts live chat (from the timer task or the
     * Live Chat link) and reset to false in onDestroy.
     */
    public static boolean isgamoogaOpened;
    //------------Variables for Auto open Gamooga window----------//


    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    /**
     * Set to this instance by the constructor and passed with every Call enqueued here, so results
     * and errors come back to onReceiveResult and onReceiveError of this screen.
     */
    public ApiRequestListener mListener;
    public List<Call> mCallList = new ArrayList<>();
    /**
     * setupTab assigns each DAILYOFFER key in turn, so after parsing this holds the last key the
     * iterator returned; onReceiveResult checks it before LANDING to pick the opening tab.
     */
    public String offerKey;
    public Group grpSelectMatriID;
    /**
     * Product ID from the paymentproductid extra; when non-empty, a successful 2015 reply forwards
     * that plan to payment through sendDataToPayment.
     */
    public String paymentproductid = "";

    /**
     * The COMBOCBSCOPIEDDOMAIN key of the checked combo radio button, sent as CbsComboShadowId;
     * onSelectedPlan resets it on every selection, and only template 2 plans refill it.
     */
    public String keyData = "";

    /**
     * Built from the 2015 reply; it supplies the currency for the adapter and the payment bundle,
     * plus the combo domain data read by checkAndSetComboMatriID. It stays null until that reply
     * succeeds.
     */
    public PaymentPackagesType paymentbanner_currency;
    public int selectedTabIndex = -1;
    /**
     * The exit popup; kept as a field so the 20022 reply handler can dismiss it.
     */
    public Dialog dialog;
    /**
     * Captures Constants.trkModule in onCreate, before onResume replaces it with the payment
     * module, so onBackPressed can restore the earlier module.
     */
    public String tempReferrer = "";

    /**
     * Registers the instance as its own ApiRequestListener before any request is built.
     */
    public PaymentOffersActivityNew()
    {
        mListener = this;
    }

    /**
     * Reads the launch data, binds views and listeners, then starts the 2015 request. An exception
     * at any step is logged, and the remaining setup is skipped.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onCreate(Bundle savedInstanceState) {

        try {
            // Window features must be requested before content is set, so this comes ahead of
            // super.onCreate and setContentView.
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
            super.onCreate(savedInstanceState);
            Bundle bundle = getIntent().getExtras();
            gamoogaFirstOpen = true;
            // Finishes any LiveChatActivity instance that is still open before this screen is
            // built.
            if (null != LiveChatActivity.current) {
                LiveChatActivity.current.finish();
            }
            CommunityApplication.getInstance().setLiveChat();

            if (bundle != null) {
                isFrom = bundle.getString("activity");
                strPromoContent = bundle.getString("promocontent");
                strMemImgUrl = bundle.getString("oppMembersPhoto");
                ViewFrom = bundle.getString("ViewFrom");
            }

            String PhoneNo = "";
            // On recreation only push_from is restored, from the extras that onSaveInstanceState
            // copied. The phone number, pack and product ID extras are read only on a fresh start,
            // so a recreated screen neither dials again nor forwards a product.
            if (savedInstanceState != null) {
                push_from = savedInstanceState.getString("from");
            } else {

                if (getIntent().getStringExtra("from") != null) {
                    push_from = getIntent().getStringExtra("from");
                }
                PhoneNo = getIntent().getStringExtra("PhoneNo");
                // Defaults to 1 when the extra is absent.
                paymentPack = getIntent().getIntExtra("paymentPack", 1);
                isFromMenu = getIntent().getBooleanExtra("isFromMenu", false);
                if (getIntent() != null && getIntent().getStringExtra("paymentproductid") != null) {
                    paymentproductid = getIntent().getStringExtra("paymentproductid");
                }
            }

            setContentView(R.layout.activity_payementoffer_new);
            CommonUtilities.getInstance().setTransition(this, 0);
            Toolbar toolbar = (Toolbar) findViewById(com.brinora.R.id.toolbar);

            // Taken before onResume overwrites trkModule, so it holds the module that was active
            // when this screen opened.
            tempReferrer=Constants.trkModule;
            context = this;
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this);
            CommonUtilities.getInstance().getSignalStrengthAndCarrier(this);
            // This member ID becomes the first value of every request this screen sends.
            sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentOffersActivityNew.this, "UserMatriId");
            txtToolbarTitle = (TextView) findViewById(com.brinora.R.id.toolbar_title);
            txtToolbarTitle.setVisibility(View.GONE);
            setSupportActionBar(toolbar);
            actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }
            // The ContexualPromoBanner entry hides the title text and shows the banner built by
            // loadPremiumBanner; every other entry shows the upgrade title.
            if(null!=isFrom && isFrom.equalsIgnoreCase("ContexualPromoBanner")){
                txtToolbarTitle.setVisibility(View.GONE);
                toolbar.setContentInsetStartWithNavigation(0);
                loadPremiumBanner();
            }
            else {
                actionBar.setTitle(R.string.toolbar_upgrade);
            }

            tempReferrer=Constants.trkModule;
            context = this;
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this);
            CommonUtilities.getInstance().getSignalStrengthAndCarrier(this);
            sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentOffersActivityNew.this, "UserMatriId");

            txtFirstPlan = (TextView) findViewById(R.id.txtFirstPlan);
            txtSecondPlan = (TextView) findViewById(R.id.txtSecondPlan);
            txtThirdPlan = (TextView) findViewById(R.id.txtThirdPlan);
            rvSelectPlan = (RecyclerView) findViewById(R.id.rvSelectPlan);
            txtFirstBenefit = (AppCompatTextView) findViewById(R.id.txtFirstBenefit);
            txtSecondBenefit = (AppCompatTextView) findViewById(R.id.txtSecondBenefit);
            txtThirdBenefit = (AppCompatTextView) findViewById(R.id.txtThirdBenefit);
            txtFourthBenefit = (AppCompatTextView) findViewById(R.id.txtFourthBenefit);
            txtBenefitsHeaderPlan = (TextView) findViewById(R.id.txtBenefits);

            bottomView = findViewById(R.id.footerview);

            txtHelp = (TextView) findViewById(com.brinora.R.id.txtHelp);
            txtNotes = (TextView) findViewById(R.id.txtNotes);

            llFirstPlan = (LinearLayout) findViewById(R.id.layoutFirstPlan);
            llSecondPlan = (LinearLayout) findViewById(R.id.layoutSecondPlan);
            llThirdPlan = (LinearLayout) findViewById(R.id.layoutThirdPlan);
            txtOfferOne = (TextView) findViewById(R.id.txtOfferOne);
            txtOfferTwo = (TextView) findViewById(R.id.txtOfferTwo);
            txtOfferThree = (TextView) findViewById(R.id.txtOfferThree);
            txtUpgradeDescription = (TextView) findViewById(R.id.txtUpgrade);
            txtBenefitsDescription = (TextView) findViewById(R.id.txtBenefitsDescription);

            grpSelectMatriID = (Group) findViewById(R.id.grpSelectMatriID);
            txtSelectMatriId = (TextView) findViewById(R.id.txtSelectMatriId);
            txtoffercontent = (TextView) findViewById(R.id.txtoffercontent);
            rgComboDomain = (RecursiveRadioGroup) findViewById(R.id.rgComboDomain);


            // The tab lists must exist before the 2015 reply arrives, because setupPlanList adds
            // to them.
            firstTabPlansMembershipList = new ArrayList<>();
            secondTabPlansMembershipList = new ArrayList<>();
            thirdTabPlansMembershipList = new ArrayList<>();

            connection_timeout = (TextView) findViewById(com.brinora.R.id.connection_timeout);
            loading = (ProgressBar) findViewById(R.id.loading);
            connection_timeout_id = findViewById(com.brinora.R.id.connection_timeout_id);
            upgrade_now = (CustomButton) findViewById(com.brinora.R.id.btnActivate);

            svRoot = (ScrollView)findViewById(R.id.svMainView);

            no_payment_content = (LinearLayout) findViewById(R.id.no_payment_content);
            tv_message = (TextView) findViewById(R.id.tv_message);

            // Tapping the timeout view retries the request through onClick.
            connection_timeout_id.setOnClickListener(this);
            llFirstPlan.setOnClickListener(this);
            llSecondPlan.setOnClickListener(this);
            llThirdPlan.setOnClickListener(this);
            upgrade_now.setOnClickListener(this);

            // Cleared so that a back press before any plan is chosen reports an empty product ID
            // in the lead call.
            Constants.PAY_PRODUCT_ID = "";

            // With the payment page flag off, the help line is hidden; the same flag also gates
            // the exit popup and the chat timer.
            if (!com.brinora.utils.CommonUtilities.getInstance().isPaymentPageEnable()) {
                txtHelp.setVisibility(View.GONE);
            }

            // The spinner stays visible until onReceiveResult or onReceiveError hides it.
            if (CommonUtilities.getInstance().isNetAvailable(PaymentOffersActivityNew.this)) {
                loading.setVisibility(View.VISIBLE);
                payementOffers();
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(PaymentOffersActivityNew.this);
            }

            // Dialled last, after the screen is set up, and only when the fresh-start extras
            // carried a non-empty number.
            if (PhoneNo != null && PhoneNo.length() != 0) {
                CommonUtilities.getInstance().callPhoneIntent(context, PhoneNo);
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Sends the exit lead call, marks the payment as not abandoned, then either shows the exit
     * popup or closes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            // Restores the tracking module captured in onCreate, so the screen shown next sees the
            // earlier module again.
            Constants.trkReferrer = getResources().getString(R.string.trkpayment);
            Constants.trkModule = tempReferrer;
            // Reports the product ID set by the last Upgrade tap or by sendDataToPayment, or an
            // empty one if neither ran.
            CommonServiceCodes.getInstance().callPaymentLeadAPI("1", Constants.PAY_PRODUCT_ID, "", backClickfromApp);
            if (null != LiveChatActivity.current) {
                LiveChatActivity.current.finish();
            }

            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned", "0");

            // The popup appears only when the payment page flag is on, PAYMENTCALLBACK is "1" and
            // ExitPopupClicked is still "0". Not now always sets ExitPopupClicked to "1", and Get
            // help sets it when online, so after either of these a back press closes the screen
            // directly.
            if (CommonUtilities.getInstance().isPaymentPageEnable() && null != Constants.PAYMENTCALLBACK) {
                if (Constants.PAYMENTCALLBACK.equals("1") && SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentOffersActivityNew.this, "ExitPopupClicked").equalsIgnoreCase("0")) {
                    showExitPopup();
                } else {
                    closePaymentScreen();
                }
            } else {
                closePaymentScreen();
            }
        }catch (Exception e)
        {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Picks the exit by the first rule that matches. ViewFrom CV or VC finishes. The registration,
     * list_banner and homepaymentbanner sources, or the static registration flag, open the home
     * screen. The gallery and RmAssistedPopup sources finish. After that, push_from decides, and a
     * push_from that is not null, frompush or frominapp matches nothing, so the screen stays open.
     */
    private void closePaymentScreen() {
        try {
            if ((ViewFrom != null) && (ViewFrom.equalsIgnoreCase("CV") || ViewFrom.equalsIgnoreCase("VC"))) {
                finish();

            } else if ((null != isFrom && (isFrom.equalsIgnoreCase("registration") || isFrom.equalsIgnoreCase("list_banner") || isFrom.equalsIgnoreCase("homepaymentbanner"))) || RegistrationPayment.isFromRegPayment) {
                loadHomeScreen();
                // The static flag is cleared after use, so a later visit from another source does
                // not also route home.
                RegistrationPayment.isFromRegPayment = false;

            } else if ((null != isFrom && (isFrom.equalsIgnoreCase("gallery") || isFrom.equalsIgnoreCase("RmAssistedPopup")))) {
                finish();

            } else if (push_from == null) {
                finish();
                CommonUtilities.getInstance().setTransition(this, 1);

            } else if (push_from.equalsIgnoreCase("frompush")) {
                // Starts the home screen with NEW_TASK and CLEAR_TASK, which clears the existing
                // task, this screen included, without calling finish.
                startActivity(new Intent(PaymentOffersActivityNew.this, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));

            } else if (push_from.equalsIgnoreCase("frominapp"))

            {
                finish();
                CommonUtilities.getInstance().setTransition(this, 1);
            }
        }
        catch (Exception e)
        {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Upgrade and retry are handled by ID before the switch. Each of the three tab layouts
     * highlights its own tab, dims the other two and loads its plan list into the adapter.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == com.brinora.R.id.btnActivate) {
            redirectToPayment();
            return;
        }
        // Retry repeats the 2015 request only when the network check passes; the timeout views
        // stay visible until a successful reply hides them.
        if (id == com.brinora.R.id.connection_timeout_id) {
            if (CommonUtilities.getInstance().isNetAvailable(PaymentOffersActivityNew.this)) {
                payementOffers();
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(PaymentOffersActivityNew.this);
            }
            return;
        }

        switch (id) {

            // Arguments are passed selected-first: the first view of each triple is styled as
            // selected and the other two as unselected.
            case R.id.layoutFirstPlan: {
                changeTxtViewStateForPlans(txtFirstPlan, txtSecondPlan, txtThirdPlan);
                changeLayoutViewStateForPlans(llFirstPlan, llSecondPlan, llThirdPlan);
                changeOfferViewStateForPlans(txtOfferOne, txtOfferTwo, txtOfferThree);
                // Relies on paymentPlanAdapter, which setupPlanList creates when the first
                // successful reply arrives.
                refreshPlans(firstTabPlansMembershipList);
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_pay3));
            }
            break;

            case R.id.layoutSecondPlan: {
                changeTxtViewStateForPlans(txtSecondPlan, txtFirstPlan, txtThirdPlan);
                changeLayoutViewStateForPlans(llSecondPlan, llFirstPlan, llThirdPlan);
                changeOfferViewStateForPlans(txtOfferTwo, txtOfferOne, txtOfferThree);
                refreshPlans(secondTabPlansMembershipList);
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_pay6));
            }
            break;

            case R.id.layoutThirdPlan: {
                changeTxtViewStateForPlans(txtThirdPlan, txtFirstPlan, txtSecondPlan);
                changeLayoutViewStateForPlans(llThirdPlan, llFirstPlan, llSecondPlan);
                changeOfferViewStateForPlans(txtOfferThree, txtOfferOne, txtOfferTwo);
                refreshPlans(thirdTabPlansMembershipList);
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_pay1));
            }
            break;
        }
    }

    /**
     * Does nothing until the adapter has reported a plan. Otherwise it copies the plan's fields
     * into a HashMap, adds keyData as the combo ID and the reply currency, starts
     * Payment_Cards_new with that bundle and sends an analytics event.
     */
    private void redirectToPayment()
    {
        try
        {
            if (selectedMembershipPlan != null) {
                paymentmap = new HashMap<>();
                paymentBundle = new Bundle();
                Constants.flagPaymentFragment = 1;
                paymentmap.put("NAME", selectedMembershipPlan.getNAME());
                paymentmap.put("VALIDMONTHS", selectedMembershipPlan.getVALIDMONTHS());
                paymentmap.put("VALIDDAYS", selectedMembershipPlan.getVALIDDAYS());
                paymentmap.put("OFFERAVAILABLE", selectedMembershipPlan.getOFFERAVAILABLE());
                paymentmap.put("PHONECOUNT", selectedMembershipPlan.getPHONECOUNT());
                paymentmap.put("SMSCOUNT", selectedMembershipPlan.getSMSCOUNT());
                paymentmap.put("RATE", selectedMembershipPlan.getRATE());
                paymentmap.put("OFFERRATE", selectedMembershipPlan.getOFFERRATE());
                paymentmap.put("PRODUCTID", selectedMembershipPlan.getPRODUCT_ID());
                paymentmap.put("CbsComboShadowId", keyData);
                paymentBundle.putSerializable("HashMap", paymentmap);
                // paymentbanner_currency is set at this point, because a plan can only be selected
                // after the 2015 reply has built it.
                paymentBundle.putSerializable("currency", paymentbanner_currency.getCURRENCY());
                // Stored globally so the lead call in onBackPressed reports this product.
                Constants.PAY_PRODUCT_ID = selectedMembershipPlan.getPRODUCT_ID();

                Intent p = new Intent(context, Payment_Cards_new.class);
                p.putExtra("payBundle", paymentBundle);
                context.startActivity(p);

                String screenname = "";

                // Maps the validity to an analytics screen name: "3", "6" and "12" months get the
                // three payment screen names, and any other value leaves it empty.
                if (selectedMembershipPlan.getVALIDMONTHS().equalsIgnoreCase("3")) {
                    screenname = getResources().getString(R.string.screen_pay3);
                } else if (selectedMembershipPlan.getVALIDMONTHS().equalsIgnoreCase("6")) {
                    screenname = getResources().getString(R.string.screen_pay6);
                } else if (selectedMembershipPlan.getVALIDMONTHS().equalsIgnoreCase("12")) {
                    screenname = getResources().getString(R.string.screen_pay1);
                }

                // For a plan named "Gold - Plus" this gives "GoldPlus", and the event label
                // becomes "GoldPlus_UpgradeNow".
                String packageName = selectedMembershipPlan.getNAME().replace("-", "").replace(" ", "");
                CommonServiceCodes.getInstance().sendFATrack(PaymentOffersActivityNew.this, screenname, packageName + "_UpgradeNow", getString(R.string.action_paymentoption));

            }
        }catch (Exception e)
        {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * A null list is ignored; otherwise the adapter gets the list with 0 in the slot where
     * setupPlanList passes the index of the plan to preselect.
     */
    private void refreshPlans(ArrayList<PaymentMembershipPlans> arrPlansList) {
        if (arrPlansList != null)
            paymentPlanAdapter.refreshPlanList(arrPlansList, 0);
    }

    /**
     * The first layout gets the selected rounded background and the other two the unchecked one;
     * callers pass the tapped tab first.
     */
    private void changeLayoutViewStateForPlans(LinearLayout firstView, LinearLayout secondView, LinearLayout thirdView) {
        firstView.setBackgroundResource(R.drawable.payment_rounded_corner);
        secondView.setBackgroundResource(R.drawable.payment_unchecked_round_corner);
        thirdView.setBackgroundResource(R.drawable.payment_unchecked_round_corner);
    }

    private void changeTxtViewStateForPlans(TextView firstView, TextView secondView, TextView thirdView) {
        firstView.setTextColor(Color.WHITE);
        secondView.setTextColor(Color.BLACK);
        thirdView.setTextColor(Color.BLACK);
    }

    /**
     * Offer labels turn white on the selected tab and take the offer colour on the others,
     * matching the tab text colours set by changeTxtViewStateForPlans.
     */
    private void changeOfferViewStateForPlans(TextView firstView, TextView secondView, TextView thirdView) {
        firstView.setTextColor(Color.WHITE);
        secondView.setTextColor(getResources().getColor(R.color.payment_offer_color));
        thirdView.setTextColor(getResources().getColor(R.color.payment_offer_color));
    }

    /**
     * Called back by PaymentPlanAdapter, which setupPlanList gives this activity as its
     * OnSelectedPlanListener. It stores the plan, then rebuilds the benefit views, the benefits
     * header, the description and notes texts and the combo domain choice from the plan's TEMPLATE
     * and content fields.
     */
    @Override
    public void onSelectedPlan(PaymentMembershipPlans paymentPlan) {

        selectedMembershipPlan = paymentPlan;
        setupBenefits(selectedMembershipPlan);
        String strType = "";
        // TABINDEX "1" to "3" selects the tab name at positions 0 to 2 of tabIndex in insertion
        // order; any other value leaves strType empty.
        if (selectedMembershipPlan.getTABINDEX().equalsIgnoreCase("1")) {
            strType =tabIndex.values().toArray()[0].toString().toUpperCase();
        } else if (selectedMembershipPlan.getTABINDEX().equalsIgnoreCase("2")) {
            strType = tabIndex.values().toArray()[1].toString().toUpperCase();
        } else if (selectedMembershipPlan.getTABINDEX().equalsIgnoreCase("3")) {
           strType =tabIndex.values().toArray()[2].toString().toUpperCase();
        }
        // With tab name "Prime" and plan name "Gold", TEMPLATE "0" gives "Benefits of prime Gold
        // membership". Any other template gives "Benefits of prime Gold Pack", unless the name
        // already contains "pack" in any letter case, in which case the name stands alone.
        if (selectedMembershipPlan.getTEMPLATE().equals("0")) {
            txtBenefitsHeaderPlan.setText("Benefits of "+strType.toLowerCase()+" "+
                    selectedMembershipPlan.getNAME()+" membership");
        }
        else
        {
            if(!selectedMembershipPlan.getNAME().toLowerCase().contains("pack"))
                txtBenefitsHeaderPlan.setText("Benefits of "+strType.toLowerCase()+" "+
                        selectedMembershipPlan.getNAME()+" Pack");
            else
                txtBenefitsHeaderPlan.setText("Benefits of "+strType.toLowerCase()+" "+
                        selectedMembershipPlan.getNAME());
        }

        // TEMPLATE "1" shows the HTML description under the benefits, while "2" and "3" show it in
        // the upgrade description instead; other templates show neither.
        if (paymentPlan.getTEMPLATE().equalsIgnoreCase("1")) {
            txtBenefitsDescription.setVisibility(View.VISIBLE);
            txtBenefitsDescription.setText(CommonUtilities.getInstance().setFromHtml(paymentPlan.getDESCRIPTION()));
        } else {
            txtBenefitsDescription.setText("");
            txtBenefitsDescription.setVisibility(View.GONE);
        }

        if (paymentPlan.getTEMPLATE().equalsIgnoreCase("3") || paymentPlan.getTEMPLATE().equalsIgnoreCase("2")) {
            txtUpgradeDescription.setVisibility(View.VISIBLE);
            txtUpgradeDescription.setText(CommonUtilities.getInstance().setFromHtml(paymentPlan.getDESCRIPTION()));
        } else {
            txtUpgradeDescription.setText("");
            txtUpgradeDescription.setVisibility(View.GONE);
        }

        // RENEWALTILLUCONTENT is a "~"-separated list shown as numbered notes; for "A~B" the text
        // reads "Note:", then "1. A" and "2. B" on new lines.
        if (!TextUtils.isEmpty(selectedMembershipPlan.getRENEWALTILLUCONTENT())) {
            txtNotes.setText("");
            txtNotes.setVisibility(View.VISIBLE);
            txtNotes.append("Note:");
            String[] strContent = selectedMembershipPlan.getRENEWALTILLUCONTENT().split("~");


            for (int j = 0; j < strContent.length; j++) {
                txtNotes.append("\n" + (j + 1) + ". " + CommonUtilities.getInstance().setFromHtml(strContent[j]));
            }
        } else {
            txtNotes.setVisibility(View.GONE);
        }

        // The combo ID and its selector are reset on every selection, so only a template 2 plan
        // carries a non-empty CbsComboShadowId into redirectToPayment.
        keyData = "";
        grpSelectMatriID.setVisibility(View.GONE);

        if (selectedMembershipPlan.getTEMPLATE().equalsIgnoreCase("2")) {
            checkAndSetComboMatriID();
        }
    }

    /**
     * Shows the combo domain selector when the reply had a COMBOCBSDOMAIN value. The radio buttons
     * are built only while the group has no children, from the keys of COMBOCBSCOPIEDDOMAIN; later
     * calls reuse them and only read back which button is checked.
     */
    private void checkAndSetComboMatriID() {

        if (paymentbanner_currency.getCOMBOCBSDOMAIN() != null) {

            try {
                keyData = "";
                int count = 0;

                CustomRadioButton radioButtonDom = null;

                // A new TableLayout is created on each call, but it is added to the group only
                // when the buttons are first built.
                TableLayout table = new TableLayout(context);
                grpSelectMatriID.setVisibility(View.VISIBLE);
                if(rgComboDomain.getChildCount() == 0)
                {
                    // Each outer pass adds one TableRow, and the inner loop takes up to two keys
                    // from this one shared iterator. Keys k1, k2 and k3 therefore put k1 and k2 in
                    // the first row and k3 in the second.
                    Iterator<String> iterDom = paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().keys();
                    // Two radio buttons per table row
                    for (int j = 0; (j < paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().length()) && (paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().length() > table.getChildCount()); j++) {
                        TableRow tr = new TableRow(context);
                        for (int k = 1; iterDom.hasNext() && k <= 2; k++) {
                            keyData = iterDom.next();
                            radioButtonDom = new CustomRadioButton(context);
                            radioButtonDom.setTypeface(TypeFaceProvider.getFontForTextView(context,
                                    "fonts/Montserrat-Light.otf"));
                            // IDs run 0, 1, 2 and so on in key order, and the read-back loop below
                            // finds the buttons by exactly these IDs.
                            radioButtonDom.setId(count);
                            // The first colour applies to the unchecked state and the second to
                            // the checked state.
                            radioButtonDom.setSupportButtonTintList(new ColorStateList(
                                    new int[][] { new int[] { -android.R.attr.state_checked }, new int[] { android.R.attr.state_checked }, },
                                    new int[] { Color.parseColor("#989898"),Color.parseColor("#f16f6f")}));
                            // The key is stored as the tag; both the change listener and the
                            // read-back loop copy this tag into keyData.
                            radioButtonDom.setTag(keyData);
                            radioButtonDom.setGravity(Gravity.CENTER);
                            radioButtonDom.setTextColor(ContextCompat.getColor(context,R.color.black));
                            radioButtonDom.setPadding(0, 0, 20, 5);

                            radioButtonDom.setText(keyData);
                            tr.addView(radioButtonDom, TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
                            // The first button starts checked, so keyData has a value without any
                            // tap from the user.
                            if(count == 0) radioButtonDom.setChecked(true);
                            count++;
                        }
                        table.addView(tr);
                    }
                    rgComboDomain.addView(table);

                    rgComboDomain.setOnCheckedChangeListener(new RecursiveRadioGroup.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(RecursiveRadioGroup group, int checkedId)
                        {
                            // Updates keyData each time another button is checked, so
                            // redirectToPayment sends the latest choice.
                            keyData = ""+group.findViewById(checkedId).getTag();
                        }
                    });
                }
                // Runs on every call, so after onSelectedPlan clears keyData, the value is
                // restored from whichever button is still checked in the reused group.
                for (int i = 0; i < paymentbanner_currency.getCOMBOCBSCOPIEDDOMAIN().length(); i++) {
                    View radio = rgComboDomain.findViewById(i);
                    if (radio instanceof CustomRadioButton && ((CustomRadioButton) radio).isChecked()) {
                        keyData = "" + radio.getTag();
                    }
                }
            }catch (Exception e)
            {
                String string = "logged "+e;
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }

    /**
     * Clears the four benefit views, then fills them by position from the "~"-separated
     * PACKAGEBENEFITS and PACKAGEBENEFITSICON. For "Calls~Chats" with icons "NUMBER~MESSAGE", the
     * first two views show the phone and mail drawables and the last two stay hidden. An empty
     * PACKAGEBENEFITS still splits into one empty entry, so the first view becomes visible with
     * blank text.
     */
    private void setupBenefits(PaymentMembershipPlans paymentPlan) {
        clearDataOnBenefits(txtFirstBenefit);
        clearDataOnBenefits(txtSecondBenefit);
        clearDataOnBenefits(txtThirdBenefit);
        clearDataOnBenefits(txtFourthBenefit);

        String[] strBenefits = paymentPlan.getPACKAGEBENEFITS().split("~");
        String[] strBenefitsIcon = paymentPlan.getPACKAGEBENEFITSICON().split("~");


        if (strBenefits.length > 0 && strBenefits[0] != null) {
            txtFirstBenefit.setText(strBenefits[0]);
            // A missing icon entry falls back to setIcon(""), which returns the default tag
            // drawable.
            if (strBenefitsIcon.length > 0 && strBenefitsIcon[0] != null) {
                txtFirstBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(strBenefitsIcon[0].trim()), null, null);
            } else {
                txtFirstBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(""), null, null);
            }
            txtFirstBenefit.setVisibility(View.VISIBLE);
        }

        if (strBenefits.length >= 2 && strBenefits[1] != null) {
            txtSecondBenefit.setText(strBenefits[1]);
            if (strBenefitsIcon.length >= 2 && strBenefitsIcon[1] != null) {
                txtSecondBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(strBenefitsIcon[1].trim()), null, null);
            } else {
                txtSecondBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(""), null, null);
            }
            txtSecondBenefit.setVisibility(View.VISIBLE);
        }

        if (strBenefits.length >= 3 && strBenefits[2] != null) {
            txtThirdBenefit.setText(strBenefits[2]);
            if (strBenefitsIcon.length >= 3 && strBenefitsIcon[2] != null) {
                txtThirdBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(strBenefitsIcon[2].trim()), null, null);
            } else {
                txtThirdBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(""), null, null);
            }
            txtThirdBenefit.setVisibility(View.VISIBLE);
        }

        // The fourth view requires exactly four entries, so a list of five or more shows only the
        // first three.
        if (strBenefits.length == 4 && strBenefits[3] != null) {
            txtFourthBenefit.setText(strBenefits[3]);
            if (strBenefitsIcon.length == 4 && strBenefitsIcon[3] != null) {
                txtFourthBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(strBenefitsIcon[3].trim()), null, null);
            } else {
                txtFourthBenefit.setCompoundDrawablesWithIntrinsicBounds(null, setIcon(""), null, null);
            }
            txtFourthBenefit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets a benefit view to blank, without an icon and hidden, so entries from the previously
     * selected plan do not linger.
     */
    private void clearDataOnBenefits(AppCompatTextView view) {
        view.setText("");
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        view.setVisibility(View.GONE);
    }

    /**
     * Matches the icon keyword ignoring case; any unknown keyword, the empty string included,
     * falls back to payment_tag.
     */
    private Drawable setIcon(String text) {

        return text.equalsIgnoreCase("NUMBER") ? getResources().getDrawable(R.drawable.payment_phone) :
                text.equalsIgnoreCase("MESSAGE") ? getResources().getDrawable(R.drawable.payment_mail) :
                        text.equalsIgnoreCase("HORO") ? getResources().getDrawable(R.drawable.payment_horoscope) :
                                text.equalsIgnoreCase("TAG") ? getResources().getDrawable(R.drawable.payment_tag) :
                                        text.equalsIgnoreCase("EXPECTATION") ? getResources().getDrawable(R.drawable.expectation) :
                                                text.equalsIgnoreCase("HANDPICKS") ? getResources().getDrawable(R.drawable.handpicks) :
                                                        text.equalsIgnoreCase("CONTACT") ? getResources().getDrawable(R.drawable.contact) :
                                                                text.equalsIgnoreCase("MEETING") ? getResources().getDrawable(R.drawable.meeting) :
                                                                        getResources().getDrawable(R.drawable.payment_tag);
    }

    /**
     * Builds the ordered argument list for service code 2015 and enqueues it; the reply comes back
     * to onReceiveResult under the same code. The list carries values without names, so adding,
     * removing or reordering entries shifts every value after the change.
     */
    public void payementOffers() {
        try {
            ArrayList<String> arrValues = new ArrayList<>();
            arrValues.add(sess_matriid);
            arrValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
            arrValues.add("true");
            arrValues.add("0");
            arrValues.add("");
            arrValues.add("4");
            arrValues.add("0");
            arrValues.add("0");
            arrValues.add("");

            // Sets the global referrer as a side effect, before the tracking strings are appended.
            Constants.trkReferrer = getResources().getString(R.string.Home);
            arrValues.add(getResources().getString(R.string.Menu));
            arrValues.add(getResources().getString(R.string.MembershipPackages));
            arrValues.add(getResources().getString(R.string.Visit));
            arrValues.add("Menu - UpgradeNow");
            arrValues.add("");
            arrValues.add("");
            arrValues.add("");
            arrValues.add("");
            arrValues.add("");
            arrValues.add("");
            arrValues.add("");

            // The same code selects both the request URL and the parameter layout, and is passed
            // to AddToEnqueue so the reply can be routed by serviceCode.
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2015), WebServiceUrlParameters.getInstance().getRetroFitParameters(arrValues,
                    2015));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2015);
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Every menu item, the toolbar's up arrow included, is handled as a back press with the back
     * source marked "1".
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        backClickfromApp = "1";
        onBackPressed();
        return true;
    }

    /**
     * Routes replies by service code. 2015 fills the screen and 20022 closes it after the exit
     * help request; other codes, such as 20119 from paymentTrack, match no case. A null body
     * becomes an empty JSONObject, exceptions are reported together with the response, and the
     * finally block cancels the progress dialog.
     */
    @Override
    public void onReceiveResult(int serviceCode, Response response) {
        try {
            Constants.isNetAvailable = CommonUtilities.getInstance().isNetAvailable(getApplicationContext());
            String result = (String) response.body();
            JSONObject jsonObject = result != null ? new JSONObject(result) : new JSONObject();

            switch (serviceCode) {
                case 2015:
                    // Only a non-null body with RESPONSECODE "200" fills the screen; any other
                    // reply shows the timeout message and the retry view.
                    if (result != null && "200".equalsIgnoreCase(jsonObject.optString("RESPONSECODE"))) {
                        if (jsonObject.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                            JsonParsing parsing = new JsonParsing(PaymentOffersActivityNew.this);

                            if (jsonObject.has("GAMOOGATAG")) {
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), Constants.GAMOOGATAG, jsonObject.getString("GAMOOGATAG"));
                            }

                            // Stored globally; the Mail us link in setupBottomSpannable later
                            // builds its mailto address from this value.
                            Constants.payment_assistance_no = jsonObject.getString("PAYMENTASSISTANCE");
                            PAYMENTBANNERRESULT = jsonObject.getJSONObject("PAYMENTBANNERRESULT");
                            // The optional TWINCBSDOMAIN, TWINBMDOMAIN, COMBOCBSDOMAIN and
                            // COMBOCBSCOPIEDDOMAIN values are passed as null when their keys are
                            // absent; checkAndSetComboMatriID tests getCOMBOCBSDOMAIN() for null
                            // before building its selector.
                            paymentbanner_currency = new PaymentPackagesType(jsonObject.getString("CURRENCY"), jsonObject.getString("PAYMENTASSISTANCE"), jsonObject.getString("SERVICETAXTEXT"),
                                    jsonObject.getString("SERVICETAX"), "0", PAYMENTBANNERRESULT.getJSONObject("PAYMENTBANNER").getString("OFFERDESCRIPTION"),jsonObject.has("TWINCBSDOMAIN")?jsonObject.getString("TWINCBSDOMAIN"):null, jsonObject.has("TWINBMDOMAIN")?jsonObject.getString("TWINBMDOMAIN"):null ,
                                                                                              jsonObject.has("COMBOCBSDOMAIN") ? jsonObject.getString("COMBOCBSDOMAIN"):null, jsonObject.has("COMBOCBSCOPIEDDOMAIN") ? jsonObject.getJSONObject("COMBOCBSCOPIEDDOMAIN") : null);

                            // The order matters. setupTab needs PAYMENTBANNERRESULT, set above,
                            // and fills offerKey. setupPlanList needs paymentbanner_currency and
                            // creates the adapter. The tab click further down needs both the
                            // adapter and offerKey.
                            setupTab(jsonObject);
                            setupPlanList(jsonObject, parsing);
                            // optString gives an empty string for a missing NEEDHELP;
                            // setupBottomSpannable then throws on substring(0, 1), and the outer
                            // catch skips everything after this line.
                            setupBottomSpannable(jsonObject.optString("NEEDHELP"), jsonObject.optString("PAYMENTASSISTANCE"));

                            // A missing or empty TMEOFFER hides the offer line; an exception here
                            // is printed, and the rest of the success handling still runs.
                            try {
                                if(jsonObject.has("TMEOFFER") && !jsonObject.optString("TMEOFFER").isEmpty())
                                {
                                    txtoffercontent.setVisibility(View.VISIBLE);
                                    txtoffercontent.setText(CommonUtilities.getInstance().setFromHtml(jsonObject.optString("TMEOFFER")));
                                }
                                else
                                    txtoffercontent.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Constants.PAY_PRODUCT_FLAG = true;
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Payment),
                                    context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_payment_3month),
                                    1L);
                            // A product ID passed in the extras is forwarded to payment as soon as
                            // the plans are known.
                            if(!paymentproductid.isEmpty())
                                sendDataToPayment(jsonObject.getString("CURRENCY"), paymentproductid);

                            // The content and footer become visible only after every view is
                            // filled; the timeout views are hidden in case this reply follows a
                            // retry.
                            connection_timeout_id.setVisibility(View.GONE);
                            connection_timeout.setVisibility(View.GONE);
                            loading.setVisibility(View.GONE);
                            svRoot.setVisibility(View.VISIBLE);
                            bottomView.setVisibility(View.VISIBLE);

                            // For the RmAssistedPopup and RmAssistedPromo sources no tab is
                            // clicked here; the delayed refresh in setupPlanList preselects the
                            // first template 1 plan of the first tab instead.
                            if (null != isFrom && (isFrom.equalsIgnoreCase("RmAssistedPopup") || isFrom.equalsIgnoreCase("RmAssistedPromo"))) {
                            } else {

                                // offerKey takes precedence over LANDING; each value picks tab 1,
                                // 2 or 3, and any other value opens the second tab. performClick
                                // runs the same onClick path as a tap, analytics included. LANDING
                                // is read with getString, which throws when the key is missing,
                                // and the outer catch then logs it after the content is already
                                // shown.
                                if (offerKey != null && !offerKey.equals("")) {
                                    if (offerKey.equals("1")) {
                                        llFirstPlan.performClick();
                                    } else if (offerKey.equals("2")) {
                                        llSecondPlan.performClick();
                                    } else if (offerKey.equals("3")) {
                                        llThirdPlan.performClick();
                                    } else {
                                        llSecondPlan.performClick();
                                    }

                                } else if (jsonObject.getString("LANDING") != null && jsonObject.getString("LANDING").equals("1")) {
                                    llFirstPlan.performClick();
                                } else if (jsonObject.getString("LANDING") != null && jsonObject.getString("LANDING").equals("2")) {
                                    llSecondPlan.performClick();
                                } else if (jsonObject.getString("LANDING") != null && jsonObject.getString("LANDING").equals("3")) {
                                    llThirdPlan.performClick();
                                } else {
                                    llSecondPlan.performClick();
                                }
                            }
                        }

                    } else {
                        // With a network, the plain timeout text is shown; without one, the user
                        // also gets a toast, and the text asks for a tap to retry.
                        if (CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
                            connection_timeout.setText(context.getResources().getString(R.string.connection_timeout));
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.connection_timeout_tap), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.connection_timeout_tap));
                        }
                        loading.setVisibility(View.GONE);
                        connection_timeout.setVisibility(View.VISIBLE);
                        connection_timeout_id.setVisibility(View.VISIBLE);
                    }
                    break;

                case 20022:
                    // Only a PAYMENTTRACK RESPONSECODE of "200" dismisses the exit popup and
                    // closes the screen with a confirmation toast; any other answer leaves the
                    // popup open.
                    if (jsonObject.getJSONObject("PAYMENTTRACK").getString("RESPONSECODE").equalsIgnoreCase("200")) {
                        dialog.dismiss();
                        closePaymentScreen();
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.payment_exit_request), context);
                    }
                    break;
            }
        }catch (Exception e){
            String string = "Exception " + e;
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
        }finally {
            // Cancels the progress dialog that exitPopupApi shows, whichever reply arrives.
            CommonUtilities.getInstance().cancelProgressDialog(PaymentOffersActivityNew.this);
        }
    }

    /**
     * Cancels the progress dialog for any failed call, but only a failed 2015 request swaps the
     * spinner for the tap-to-retry view; a failed 20022 request leaves the exit popup open.
     */
    @Override
    public void onReceiveError(int serviceCode, String resultError) {
        CommonUtilities.getInstance().cancelProgressDialog(PaymentOffersActivityNew.this);
        if (serviceCode == 2015) {
            connection_timeout.setText(context.getResources().getString(R.string.connection_timeout_tap));
            loading.setVisibility(View.GONE);
            connection_timeout.setVisibility(View.VISIBLE);
            connection_timeout_id.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the launch extras into the saved state, so a recreated onCreate finds the from value
     * in savedInstanceState.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    /**
     * Finds the first plan whose product ID equals ProductID, ignoring case, and stops there; with
     * no match nothing happens. A plan with any template other than "2" goes straight to
     * Payment_Cards_new with an empty combo ID, while a template 2 plan only records its tab index
     * in paymentPack.
     */
    private void sendDataToPayment(String currency, String ProductID) {
        try {
            for (int i = 0; i < paymentpackplans.size(); i++) {

                if (paymentpackplans.get(i).getPRODUCT_ID().equalsIgnoreCase(ProductID)) {
                    if (!paymentpackplans.get(i).getTEMPLATE().equalsIgnoreCase("2")) {
                        HashMap<String, String> paymentmap = new HashMap<>();
                        Bundle paymentBundle = new Bundle();
                        Constants.flagPaymentFragment = 1;

                        paymentmap.put("NAME", paymentpackplans.get(i).getNAME());
                        paymentmap.put("VALIDMONTHS", paymentpackplans.get(i).getVALIDMONTHS());
                        paymentmap.put("VALIDDAYS", paymentpackplans.get(i).getVALIDDAYS());
                        paymentmap.put("OFFERAVAILABLE", paymentpackplans.get(i).getOFFERAVAILABLE());
                        paymentmap.put("PHONECOUNT", paymentpackplans.get(i).getPHONECOUNT());
                        paymentmap.put("SMSCOUNT", paymentpackplans.get(i).getSMSCOUNT());
                        paymentmap.put("RATE", paymentpackplans.get(i).getRATE());
                        paymentmap.put("OFFERRATE", paymentpackplans.get(i).getOFFERRATE());
                        paymentmap.put("PRODUCTID", paymentpackplans.get(i).getPRODUCT_ID());
                        paymentmap.put("CbsComboShadowId","");
                        paymentBundle.putSerializable("HashMap", paymentmap);
                        paymentBundle.putSerializable("currency", currency);
                        Constants.PAY_PRODUCT_ID = paymentpackplans.get(i).getPRODUCT_ID();

                        Intent p = new Intent(context, Payment_Cards_new.class);
                        p.putExtra("payBundle", paymentBundle);
                        context.startActivity(p);

                    } else{
                        if(paymentpackplans.get(i).getTABINDEX() != null && !paymentpackplans.get(i).getTABINDEX().isEmpty()) {
                            // A non-numeric TABINDEX throws NumberFormatException here, which the
                            // catch below logs.
                            paymentPack = Integer.parseInt(paymentpackplans.get(i).getTABINDEX());
                        }
                    }
                    break;
                }
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Enqueues service code 20119 with the member ID and country code; onReceiveResult has no case
     * for that code, so only its finally block runs when the reply arrives.
     */
    public void paymentTrack() {
        try {
            ArrayList<String> arrValues = new ArrayList<>();
            arrValues.add(sess_matriid);
            arrValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20119), WebServiceUrlParameters.getInstance().getRetroFitParameters(arrValues,
                    20119));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20119);
        }catch (Exception e){
            e.getMessage();
        }
    }



    /**
     * Runs on every return to the screen. It shifts the tracking module into the referrer, marks
     * payment as the current module and creates a new tracking ID. It also restarts the chat timer
     * when enabled and sets PaymentAbadoned to "1", which a back press or onDestroy sets back to
     * "0".
     */
    @Override
    public void onResume() {
        super.onResume();
        Constants.trkReferrer = Constants.trkModule ;
        Constants.trkModule = getResources().getString(R.string.trkpayment);
        // A random UUID without its hyphens is 32 hex characters, of which the first 10 are kept.
        Constants.trkUniqId = UUID.randomUUID().toString().replace("-","").substring(0,10);
        if (com.brinora.utils.CommonUtilities.getInstance().isPaymentPageEnable()) {
            gamoogaAutoOpen();
        }

        // Whether the key already exists in the preferences file decides between the save and
        // update helpers; both store "1".
        if (!getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE).contains("PaymentAbadoned")) {
            SharedPreferenceData.getInstance().SaveDataInSharedPreferences(getApplicationContext(), new String[]{"PaymentAbadoned"}, new String[]{"1"});
        } else {
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned", "1");
        }
    }


    /**
     * Stops the timer while the screen is not visible and resets the flag, so the next onResume
     * waits the first delay again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (com.brinora.utils.CommonUtilities.getInstance().isPaymentPageEnable()) {
            stopTimerTask();
            gamoogaFirstOpen = true;
        }
    }

    /**
     * Clears the static chat flag, stops the timer, finishes any open chat activity and marks the
     * payment as not abandoned.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            if (com.brinora.utils.CommonUtilities.getInstance().isPaymentPageEnable()) {
                isgamoogaOpened = false;
                stopTimerTask();
            }

            if (null != LiveChatActivity.current) {
                LiveChatActivity.current.finish();
            }
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned", "0");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    /**
     * Cancels any running timer, then schedules a repeating task. The first run comes after
     * GAMOOGA_AUTO_OPEN_TIME while gamoogaFirstOpen is true, otherwise after
     * GAMOOGA_SECONDARY_TIME, and the task repeats at that period until stopTimerTask. Because
     * onStop resets the flag, the secondary delay applies only when onResume runs again without an
     * onStop in between.
     */
    private void gamoogaAutoOpen() {

        try {

            stopTimerTask();

            timer = new Timer();
            timerTask = new TimerTask() {

                @Override
                public void run() {

                    // Runs on the Timer's own background thread, not the main thread; the flag is
                    // set even when a gateway screen prevents the chat from opening.
                    isgamoogaOpened = true;
                    // No chat opens while Gateway or JuspayGateway is running, but the task keeps
                    // repeating and checks again each period.
                    if (!CommonUtilities.getInstance().isActivityRunning(getApplicationContext(), (Gateway.class))
                            && !CommonUtilities.getInstance().isActivityRunning(getApplicationContext(), (JuspayGateway.class))) {
                        CommonServiceCodes.getInstance().GamoogaApiCall(PaymentOffersActivityNew.this, "Payment");
                        LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentOffersActivityNew.this, Constants.NUMBEROFPAYMENTS), SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentOffersActivityNew.this, Constants.GAMOOGATAG));
                    }
                }

            };


            if (gamoogaFirstOpen) {

                gamoogaFirstOpen = false;
                timer.scheduleAtFixedRate(timerTask, Constants.GAMOOGA_AUTO_OPEN_TIME, Constants.GAMOOGA_AUTO_OPEN_TIME);
            } else if (!gamoogaFirstOpen) {

                timer.scheduleAtFixedRate(timerTask, Constants.GAMOOGA_SECONDARY_TIME, Constants.GAMOOGA_SECONDARY_TIME);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Cancels and drops both the timer and its task; with neither set it does nothing, so it can
     * be called before scheduling and again on stop or destroy.
     */
    private void stopTimerTask() {
        try {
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
     * Fills tabIndex from TABINDEXNAME and labels up to three tabs, then fills dailyOffer from
     * PAYMENTBANNER.DAILYOFFER and shows each offer under its tab. Any exception, such as one from
     * a non-numeric key, is printed and ends the method, leaving the remaining tabs and offers
     * unchanged.
     */
    private void setupTab(JSONObject jsonObject) {
        tabIndex = new LinkedHashMap<Integer, String>();
        dailyOffer = new LinkedHashMap<Integer, String>();


        try {

            Iterator<String> iter = jsonObject.getJSONObject("TABINDEXNAME").keys();
            while (iter.hasNext()) {
                String key = iter.next();
                Object value = jsonObject.getJSONObject("TABINDEXNAME").get(key);
                // tabIndex keeps the order the JSONObject iterator returns, not numeric order, so
                // txtFirstPlan gets whichever name comes first.
                tabIndex.put(Integer.parseInt(key), "" + value);
            }

            if (tabIndex != null && tabIndex.size() > 0) {
                // Entries 0 and 1 label the first two tabs; every later entry sets the third label
                // from position 2, so a fourth entry changes nothing.
                for (int i = 0; i < tabIndex.size(); i++) {
                    if (i == 0) {
                        txtFirstPlan.setText(tabIndex.values().toArray()[0].toString().toUpperCase());
                    } else if (i == 1) {
                        txtSecondPlan.setText(tabIndex.values().toArray()[1].toString().toUpperCase());
                    } else {
                        txtThirdPlan.setText(tabIndex.values().toArray()[2].toString().toUpperCase());
                    }
                }
            }

            // Offer key 1 or 2 goes under the first or second tab, and any other number under the
            // third. Offer texts are upper-cased before HTML parsing, so any tag names in them are
            // upper-cased too.
            if (PAYMENTBANNERRESULT.optJSONObject("PAYMENTBANNER").has("DAILYOFFER")) {
                Iterator<String> dailyOffers = PAYMENTBANNERRESULT.optJSONObject("PAYMENTBANNER").optJSONObject("DAILYOFFER").keys();
                while (dailyOffers.hasNext()) {
                    offerKey = dailyOffers.next();
                    Object value = PAYMENTBANNERRESULT.optJSONObject("PAYMENTBANNER").optJSONObject("DAILYOFFER").get(offerKey);

                    dailyOffer.put(Integer.parseInt(offerKey), "" + value);

                    if (Integer.parseInt(offerKey) == 1) {
                        txtOfferOne.setVisibility(View.VISIBLE);
                        txtOfferOne.setText(CommonUtilities.getInstance().setFromHtml(value.toString().toUpperCase()));
                    } else if (Integer.parseInt(offerKey) == 2) {
                        txtOfferTwo.setVisibility(View.VISIBLE);
                        txtOfferTwo.setText(CommonUtilities.getInstance().setFromHtml(value.toString().toUpperCase()));
                    } else {
                        txtOfferThree.setVisibility(View.VISIBLE);
                        txtOfferThree.setText(CommonUtilities.getInstance().setFromHtml(value.toString().toUpperCase()));
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the plans and files each into the list for TABINDEX "1", "2" or "3"; other values are
     * dropped. It then attaches a new adapter that starts on the first tab's list, with this
     * activity as its selection listener.
     */
    private void setupPlanList(JSONObject jsonObject, JsonParsing parsing) {
        paymentpackplans = (List<PaymentMembershipPlans>) parsing.loginResponse(2015, jsonObject);

        if (paymentpackplans != null && paymentpackplans.size() > 0) {
            for (int i = 0; i < paymentpackplans.size(); i++) {
                if (paymentpackplans.get(i).getTABINDEX().equalsIgnoreCase("1")) {
                    firstTabPlansMembershipList.add(paymentpackplans.get(i));
                } else if (paymentpackplans.get(i).getTABINDEX().equalsIgnoreCase("2")) {
                    secondTabPlansMembershipList.add(paymentpackplans.get(i));
                } else if (paymentpackplans.get(i).getTABINDEX().equalsIgnoreCase("3")) {
                    thirdTabPlansMembershipList.add(paymentpackplans.get(i));
                }
            }
        }


        paymentPlanAdapter = new PaymentPlanAdapter(firstTabPlansMembershipList, paymentbanner_currency.getCURRENCY());
        paymentPlanAdapter.setOnSelectedPlanListener(this);
        rvSelectPlan.setNestedScrollingEnabled(false);
        rvSelectPlan.setAdapter(paymentPlanAdapter);

        // After 100 ms the first tab's list is loaded again with a chosen position. The position
        // is normally 0; for the RmAssisted sources it is the index of the first TEMPLATE "1"
        // plan, for example 2 when the first two plans use other templates.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                int number = 0;

                if (null != isFrom && (isFrom.equalsIgnoreCase("RmAssistedPopup") || isFrom.equalsIgnoreCase("RmAssistedPromo"))) {
                    if (firstTabPlansMembershipList != null && firstTabPlansMembershipList.size() > 0) {
                        for (int i = 0; i < firstTabPlansMembershipList.size(); i++) {
                            if (firstTabPlansMembershipList.get(i).getTEMPLATE().equals("1")) {
                                number = i;
                                break;
                            }
                        }
                    }
                }
                paymentPlanAdapter.refreshPlanList(firstTabPlansMembershipList, number);
            }
        }, 100);
    }


    /**
     * Builds "<help> Mail us | Live Chat" with two coloured links that have no underline. For
     * NEEDHELP "NEED HELP?" the text becomes "Need help? Mail us | Live Chat". The part before "|"
     * is 19 characters long, so the mail link covers positions 10 to 19, " Mail us ", and the chat
     * link covers the final nine.
     */
    private void setupBottomSpannable(String helpString, String number) {

        // Sentence case: the whole string is lower-cased, then its first character is upper-cased.
        helpString = helpString.toLowerCase();
        helpString = helpString.substring(0, 1).toUpperCase() + helpString.substring(1);

        String str = helpString + " Mail us | Live Chat";
        SpannableString ss = new SpannableString(str);
        String[] strConvcatArr = ss.toString().split("\\|");
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PaymentOffersActivityNew.this, R.color.payment_helplink_txt)), helpString.length(), strConvcatArr[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanEmail = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // ACTION_SENDTO with a mailto URI limits the chooser to mail apps; the address is
                // the PAYMENTASSISTANCE value from the reply.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:" + Constants.payment_assistance_no));
                startActivity(Intent.createChooser(emailIntent, "Payment Assistance"));


            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the colour set by the ForegroundColorSpan but removes the default link
                // underline.
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpanEmail, helpString.length(), strConvcatArr[0].length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last 9 characters are "Live Chat"
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(PaymentOffersActivityNew.this, R.color.payment_helplink_txt)), ss.length() - 9, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpanLiveChat = new ClickableSpan() {

            @Override
            public void onClick(View textView) {
                openUpLiveChat();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(clickableSpanLiveChat, ss.length() - 9, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the ClickableSpans respond to taps, and the transparent
        // highlight hides the press colour.
        txtHelp.setMovementMethod(LinkMovementMethod.getInstance());
        txtHelp.setHighlightColor(Color.TRANSPARENT);
        txtHelp.setText(ss);
    }



    /**
     * Starts the chat at once with the same arguments as the timer task, but tagged "Payment_CN"
     * for the chat API call instead of "Payment", and without the gateway check.
     */
    private void openUpLiveChat() {
        isgamoogaOpened = true;
        CommonServiceCodes.getInstance().GamoogaApiCall(PaymentOffersActivityNew.this, "Payment_CN");
        LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentOffersActivityNew.this, Constants.NUMBEROFPAYMENTS), SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentOffersActivityNew.this, Constants.GAMOOGATAG));
    }

    /**
     * Shows the profile info bar with the promo text plus a full stop and the member photo from
     * the extras. A USER_GENDER of "1" selects the female placeholder, and any other value the
     * male one.
     */
    private void loadPremiumBanner() {
        try {
            RelativeLayout rlPremiumPromo = (RelativeLayout) findViewById(R.id.rlProfileInfoBar);
            ImageView profilePic = (ImageView) findViewById(R.id.iv_image);
            TextView profilePromo = (TextView) findViewById(R.id.toolbar_tit);

            rlPremiumPromo.setVisibility(View.VISIBLE);
            profilePromo.setText(strPromoContent + ".");

            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, strMemImgUrl, profilePic, -1, R.drawable.add_photo_female, 1, false, true);
            } else {
                CommonUtilities.getInstance().loadGlideImage(context, strMemImgUrl, profilePic, -1, R.drawable.add_photo_male, 1, false, true);
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void openUpDialler() {

        try {
            CommonUtilities.getInstance().callPhoneIntent(PaymentOffersActivityNew.this, Constants.payment_assistance_no);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Starts the home screen as an ordinary activity and finishes this one, unlike the push path
     * in closePaymentScreen, which clears the task.
     */
    private void loadHomeScreen() {
        startActivity(new Intent(PaymentOffersActivityNew.this, HomeScreenActivity.class));
        finish();
    }




    // ---------------------Exit Strategy Operation----------------//

    private void showExitPopup() {

        // Builds the exit popup in the dialog field. Not now records the click and closes the
        // screen at once. When online, Get help sends the 20022 request and records the click,
        // leaving the popup open until onReceiveResult dismisses it; offline, Get help only shows
        // a toast and records nothing.
        try {
            dialog = new Dialog(context);
            CommonUtilities.getInstance().showCommonDialogView(context, R.layout.payment_exit_popup, dialog, false);

            CustomButton notNowbuton = (CustomButton) dialog.findViewById(R.id.btnPayNotnow);
            CustomButton getHelpButton = (CustomButton) dialog.findViewById(R.id.btnPayGetHelp);

            notNowbuton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "ExitPopupClicked", "1");
                    closePaymentScreen();
                }
            });


            getHelpButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (com.brinora.utils.CommonUtilities.getInstance().isNetAvailable(context)) {
                        exitPopupApi();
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
     * Shows a progress dialog and enqueues service code 20022 with only the member ID; the dialog
     * is cancelled in the finally block of onReceiveResult or in onReceiveError.
     */
    private void exitPopupApi() {

        try {
            CommonUtilities.getInstance().showProgressDialog(PaymentOffersActivityNew.this,getResources().getString(R.string.loading_msg));
            ArrayList<String> arrValues = new ArrayList<>();

            arrValues.add(sess_matriid);

            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20022), WebServiceUrlParameters.getInstance().getRetroFitParameters(arrValues,
                    20022));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20022);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
