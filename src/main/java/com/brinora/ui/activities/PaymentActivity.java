/*
 * Runs the payment step for one chosen payment option. onCreate reads the option list, selected
 * position, package and add-on extras from the launching Intent, then loadPaymentDetails posts
 * them as request 2018. onReceiveResult parses the JSON reply into payment_option_map and the
 * net-banking collections, then swaps the fragment for the option code into the main frame, or
 * hands straight over to a gateway screen. Views and extras must be set before the request is
 * sent, because the reply and error callbacks use them. onResume titles the toolbar from the same
 * option code, and onDestroy cancels every call kept in mCallList.
 */
package com.brinora.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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
import com.brinora.ui.fragments.Common_RightMenu_Fragment1;
import com.brinora.ui.fragments.EEFCFragment;
import com.brinora.ui.fragments.NetbankingTab;
import com.brinora.ui.fragments.PaymentBranchNEFT;
import com.brinora.ui.fragments.PaymentCardTab;
import com.brinora.ui.fragments.Paytm;
import com.brinora.ui.fragments.Rupay;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.gamooga.livechat.client.LiveChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class PaymentActivity extends BaseScreenActivity implements Common_RightMenu_Fragment1.CommonRightMenuFragmentListener, NetbankingTab.FirstPageRegistrationListener, View.OnClickListener, ApiRequestListener {
    /**
     * Order, amount and package fields for the current payment. It is rebuilt for every
     * request-2018 reply and handed to fragments inside a Bundle, and stays null until the first
     * reply arrives.
     */
    public HashMap<String, String> payment_option_map;
    /**
     * Maps each NETBANKINGBANKS key to its bank name. It is filled only when the stored country
     * code is "98".
     */
    public HashMap<String, String> net_bank_map;
    public FrameLayout right_sliding_frameLayout, main_frameLayout;
    public DrawerLayout mDrawerLayout;
    public Intent i;
    /**
     * Index into paymentlist_option_map from the "position" extra, defaulting to 0; its
     * PAYMENTOPTION code picks the fragment, the toolbar title and the value sent with the
     * back-press lead call.
     */
    public int cardpos;
    public String name, validmonths;
    public Handler handler;
    /**
     * Static, so every instance shares it; onCreate replaces it with an empty list, the reply
     * appends bank names, and onClickItem passes it to the drawer fragment.
     */
    public static ArrayList<String> netbanklist;
    /**
     * Holds the text after the first "~" of an ExceptionBlock reply; a non-empty value shows the
     * retry panel.
     */
    public String exception = "";
    public RelativeLayout connection_timeout_id;
    public Context context;
    public FragmentTransaction mFragmentTransaction;
    public FragmentManager mFragmentManager;
    /**
     * Sent as the fourth request parameter on every load.
     */
    public String UpdateTrack = "true";
    public String AddonPacks = "";
    public String sHigherPackEnable = "";
    public ProgressBar progress_total;
    public String currency_symbol;
    /**
     * Set by loadPaymentDetails from "position" (default 1) and read again by callalreadypay,
     * which therefore relies on a load having run first.
     */
    public int optionSelectedPos;
    public String package_rate = "", product_id = "";
    public String order_id = "";
    public ActionBar actionBar;
    /**
     * Built once at field initialisation from base-URL id 20049 and reused for every request from
     * this screen.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    /**
     * Points at this activity, so RetrofitConnect delivers results to onReceiveResult and
     * onReceiveError here.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every enqueued call is recorded so onDestroy can cancel it.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Option entries from the "pay_option" extra; each map is read for its PAYMENTOPTION code and
     * LABEL.
     */
    public ArrayList<HashMap<String, String>> paymentlist_option_map;
    public String sess_matriid;
    /**
     * "2" unless the toolbar home button set it to "1", so the lead call can tell the two exits
     * apart.
     */
    public String backClickfromApp = "2";

    @Override
    public void onClickItem(int pos) {
        Bundle bun = new Bundle();
        bun.putInt(getString(R.string.flag), pos);
        bun.putStringArrayList("netbank", netbanklist);
        // Locking the drawer open stops the user from swiping it shut; onItemSelect or a back
        // press closes it in code.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, right_sliding_frameLayout);


        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();

        Fragment mFragment = new Common_RightMenu_Fragment1();
        mFragment.setArguments(bun);
        mFragmentTransaction.replace(R.id.right_sliding_forbank_frameLayout, mFragment);
        // Each opening adds a back-stack entry, so repeated clicks stack one entry per drawer
        // fragment.
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
    }

    @Override
    public void onItemSelect(int pos) {
        // Closes the drawer after a pick, and only if it is open, so a selection with the drawer
        // already shut does nothing.
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
        }
    }

    /**
     * Used when Constants.ADDON_SEPERATE is set: copies the add-on entry keyed by AddonPacks under
     * SELECTEDPACKAGE.ADDONSELECTPACKAGE into payment_option_map. A missing key throws, and the
     * exception is logged, so any keys written before the failure stay in the map.
     */
    private void addonSeperate(JSONObject jPaymentRedirectJsonObject, JSONObject jPackageRateJsonObject) {
        try {
            JSONObject jSelectedPackageJsonObject = jPaymentRedirectJsonObject.getJSONObject("SELECTEDPACKAGE");
            JSONObject jAddonSelectPackageJsonObject = jSelectedPackageJsonObject.getJSONObject("ADDONSELECTPACKAGE");
            payment_option_map.put("NAME", jAddonSelectPackageJsonObject.getJSONObject(AddonPacks).getString("NAME"));
            payment_option_map.put("VALIDMONTHS", jAddonSelectPackageJsonObject.getJSONObject(AddonPacks).getString("VALIDMONTHS"));
            payment_option_map.put("VALIDDAYS", jAddonSelectPackageJsonObject.getJSONObject(AddonPacks).getString("VALIDDAYS"));
            // The phone, SMS and highlighter counts are written as empty strings, so fragments
            // find the same keys as in addonWithPackage.
            payment_option_map.put("PHONECOUNT", "");
            payment_option_map.put("SMSCOUNT", "");
            payment_option_map.put("PROFILEHIGHLIGHTERDAYS", "");
            payment_option_map.put("RATE", jAddonSelectPackageJsonObject.getJSONObject(AddonPacks).getString("RATE"));
            payment_option_map.put("PRODUCT_ID", jAddonSelectPackageJsonObject.getJSONObject(AddonPacks).getString("PRODUCT_ID"));
            payment_option_map.put("selected_CURRENCY", jAddonSelectPackageJsonObject.getJSONObject(AddonPacks).getString("CURRENCY"));
            // The total comes from PACKAGERATEDESC rather than from the add-on entry, the same
            // source the other path uses.
            payment_option_map.put("TOTAL_AMOUNT", jPackageRateJsonObject.getString("TOTALDISPLAYAMOUNTPAID"));
            payment_option_map.put("AddonPacks", AddonPacks);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Receives the whole reply section that holds SELECTEDPACKAGEDESC and copies the package
     * fields from it, using the same map keys as addonSeperate, so downstream fragments read
     * either path the same way. A JSON failure is logged and leaves the map partly filled.
     */
    private void addonWithPackage(JSONObject jSelectedPackageDescriptionJsonObject, JSONObject jPackageRateJsonObject) {
        try {
            JSONObject jSelectedPackageJsonObject = jSelectedPackageDescriptionJsonObject.getJSONObject("SELECTEDPACKAGEDESC");
            payment_option_map.put("NAME", jSelectedPackageJsonObject.getString("NAME"));
            payment_option_map.put("VALIDMONTHS", jSelectedPackageJsonObject.getString("VALIDMONTHS"));
            payment_option_map.put("VALIDDAYS", jSelectedPackageJsonObject.getString("VALIDDAYS"));
            payment_option_map.put("PHONECOUNT", jSelectedPackageJsonObject.getString("PHONECOUNT"));
            payment_option_map.put("SMSCOUNT", jSelectedPackageJsonObject.getString("SMSCOUNT"));
            payment_option_map.put("PROFILEHIGHLIGHTERDAYS", jSelectedPackageJsonObject.getString("PROFILEHIGHLIGHTERDAYS"));
            payment_option_map.put("RATE", jSelectedPackageJsonObject.getString("RATE"));
            payment_option_map.put("PRODUCT_ID", jSelectedPackageJsonObject.getString("PRODUCT_ID"));
            payment_option_map.put("selected_CURRENCY", jSelectedPackageJsonObject.getString("CURRENCY"));
            payment_option_map.put("TOTAL_AMOUNT", jPackageRateJsonObject.getString("TOTALDISPLAYAMOUNTPAID"));
            payment_option_map.put("AddonPacks", AddonPacks);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Replaces whatever fragment sits in the main loginfragment container and records the swap
     * under an empty back-stack name; the commit runs asynchronously after this method returns.
     */
    private void callCommonFragment(Fragment fragmentObj) {
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.addToBackStack("");
        mFragmentTransaction.replace(R.id.loginfragment, fragmentObj);
        mFragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer. Otherwise a confirmation dialog is
        // shown; super is never called, so back does not pop fragment back-stack entries and the
        // activity ends as a whole.
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure you want to exit this page?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // On "Yes" this sends the lead call with status "3", the product id, the
                    // option code at cardpos and the exit source, resets the shared static title
                    // on PaymentOffersActivity, and finishes; "No" only dismisses the dialog.
                    CommonServiceCodes.getInstance().callPaymentLeadAPI("3", product_id, paymentlist_option_map.get(cardpos).get("PAYMENTOPTION"), backClickfromApp);
                    PaymentOffersActivity.actionBar.setTitle("Membership Packages");
                    finish();
                }
            }).setNegativeButton("No", null).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the retry panel is handled: it hides itself and re-sends the same payment request.
        switch (view.getId()) {
            case com.brinora.R.id.connection_timeout_id:
                connection_timeout_id.setVisibility(View.GONE);
                loadPaymentDetails();
                break;


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Step order matters: views are bound and extras read before loadPaymentDetails, because
        // the reply and error callbacks use progress_total and connection_timeout_id, and the
        // request reads paymentlist_option_map and AddonPacks.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_login);
        Toolbar toolbar = (Toolbar) findViewById(com.brinora.R.id.toolbar);
        setSupportActionBar(toolbar);

        context = this;
        // A fresh list and map per creation keep bank names from an earlier instance out of this
        // one.
        netbanklist = new ArrayList<>();
        net_bank_map = new HashMap<>();
        // Finishes any open live-chat screen through its static current reference before the
        // payment UI shows.
        if (LiveChatActivity.current != null) {
            LiveChatActivity.current.finish();
        }
        right_sliding_frameLayout = (FrameLayout) findViewById(R.id.right_sliding_forbank_frameLayout);
        main_frameLayout = (FrameLayout) findViewById(R.id.loginfragment);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.hghg);
        progress_total = (ProgressBar) findViewById(R.id.progress_total);
        connection_timeout_id = (RelativeLayout) findViewById(com.brinora.R.id.connection_timeout_id);
        // The retry panel starts hidden and becomes visible only on a failed or exception reply.
        connection_timeout_id.setVisibility(View.GONE);
        connection_timeout_id.setOnClickListener(this);
        sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "UserMatriId");
        // Marks the payment as not abandoned every time this screen is created.
        SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(), "PaymentAbadoned", "0");
        i = getIntent();
        cardpos = i.getIntExtra("position", 0);
        AddonPacks = i.getStringExtra("AddonPacks");
        sHigherPackEnable = i.getStringExtra("HIGHERPACKENABLE");
        // Unchecked cast of the serialized option list; every later get(cardpos) or
        // get(optionSelectedPos) indexes into it.
        paymentlist_option_map = (ArrayList<HashMap<String, String>>) i.getSerializableExtra("pay_option");
        package_rate = i.getStringExtra("PACKAGE_RATE");
        product_id = i.getStringExtra("PRODUCTID");
        // When offline, the progress bar is hidden and a dialog is shown; no request is queued and
        // the retry panel stays hidden.
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            loadPaymentDetails();
        } else {
            progress_total.setVisibility(View.GONE);
            CommonUtilities.getInstance().showNetworkErrorDialog(this);
        }


    }

    private void loadPaymentDetails() {
        // Builds a positional list of 20 values for request 2018 and enqueues it. Empty strings
        // fill unused or missing slots so every later value keeps its place, and any exception is
        // logged without sending.
        if (CommonUtilities.getInstance().isNetAvailable(this)) {
            try {
                // The progress bar shown here is hidden again in onReceiveResult's finally block
                // or in onReceiveError.
                progress_total.setVisibility(View.VISIBLE);
                ArrayList<String> parameters = new ArrayList<>();
                parameters.add(sess_matriid);
                String countryCode = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code");
                parameters.add(countryCode);
                parameters.add(i.getStringExtra("PRODUCTID"));
                parameters.add(UpdateTrack);
                // Reads the same "position" extra as cardpos but with default 1; when the extra is
                // present both hold the same index.
                optionSelectedPos = i.getIntExtra("position", 1);
                parameters.add(paymentlist_option_map.get(optionSelectedPos).get("PAYMENTOPTION"));
                parameters.add("501");
                parameters.add("app");
                parameters.add(AddonPacks);
                parameters.add(sHigherPackEnable);
                // Sets the global tracking referrer as a side effect of every load.
                Constants.trkReferrer = getResources().getString(R.string.MembershipPackages);
                parameters.add(getResources().getString(R.string.PaymentOptions));
                parameters.add(paymentlist_option_map.get(optionSelectedPos).get("LABEL"));
                parameters.add(paymentlist_option_map.get(optionSelectedPos).get("LABEL"));
                parameters.add(getResources().getString(R.string.PaymentOptions));
                parameters.add("");
                parameters.add("");
                // Each optional extra becomes "" when absent. For example, with no AMOUNT extra
                // the 20th slot is still filled, so the list length stays fixed.
                if (i.getStringExtra("symbol_currency") != null) {
                    parameters.add(i.getStringExtra("symbol_currency"));
                } else {
                    parameters.add("");
                }
                if (i.getStringExtra("TOTAL_AMOUNT") != null) {
                    parameters.add(i.getStringExtra("TOTAL_AMOUNT"));
                } else {
                    parameters.add("");
                }
                parameters.add("");
                parameters.add("");
                if (i.getStringExtra("AMOUNT") != null) {
                    parameters.add(i.getStringExtra("AMOUNT"));
                } else {
                    parameters.add("");
                }

                // The same id, 2018, selects both the URL and the parameter mapping, and comes
                // back as method in onReceiveResult.
                Call<String> profileRequestCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2018),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 2018));

                // Kept so onDestroy can cancel it if the screen closes before the reply arrives.
                mCallList.add(profileRequestCall);
                RetrofitConnect.getInstance().AddToEnqueue(profileRequestCall, mListener, 2018);

            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        } else {
            CommonUtilities.getInstance().showNetworkErrorDialog(this);
        }
    }

    @Override
    public void onReceiveResult(int method, Response rObj) {
        // Handles every reply. An ExceptionBlock body shows the retry panel, an empty body shows a
        // toast, and a 2018 JSON reply drives the payment UI. Any exception, including a null
        // body, is logged with the method id, and finally always hides the progress bar.
        try {
            String response = (String) rObj.body();

            if (response.contains("ExceptionBlock")) {
                // The text after the first "~" becomes the exception message. A body without "~"
                // makes the [1] index throw, which the outer catch logs.
                exception = response.split("~")[1];
                if (!exception.isEmpty()) {
                    connection_timeout_id.setVisibility(View.VISIBLE);
                }
            } else {
                if (response.isEmpty()) {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.vp_commom_error_600), this);
                } else {

                    if (method == 2018) {

                        JSONObject jObj = new JSONObject(response);
                        // A new map per reply, so an earlier reply's values never mix with this
                        // one, even if parsing fails part way.
                        payment_option_map = new HashMap<>();
                        // Success needs both RESPONSECODE "200" and ERRORDESC "Success", compared
                        // case-insensitively; 626 and any other code take the branches further
                        // down.
                        if (jObj.getString("RESPONSECODE").equalsIgnoreCase("200")
                                && jObj.getString("ERRORDESC").equalsIgnoreCase("Success")) {
                            JSONObject jPaymentRedirectJsonObject = jObj.getJSONObject("PAYMENTREDIRECT");
                            JSONObject jPackageRateJsonObject = jPaymentRedirectJsonObject.getJSONObject("PACKAGERATEDESC");


                            payment_option_map.put("ORDERID", jPackageRateJsonObject.getString("ORDERID"));
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "", jPackageRateJsonObject.getString("ORDERID"));
                            payment_option_map.put("package_CURRENCY", jPackageRateJsonObject.getString("CURRENCY"));
                            payment_option_map.put("ACTUALAMOUNT", jPackageRateJsonObject.getString("ACTUALAMOUNT"));
                            payment_option_map.put("DISPLAYTOTAMOUNTPAID", jPackageRateJsonObject.getString("DISPLAYTOTAMOUNTPAID"));
                            currency_symbol = payment_option_map.get("DISPLAYTOTAMOUNTPAID");

                            JSONObject jSelectedPackageDescriptionJsonObject = jPaymentRedirectJsonObject.getJSONObject("SELECTEDPACKAGE");
                            // The global flag chooses where the package fields come from: the
                            // add-on entry keyed by AddonPacks, or the selected package
                            // description.
                            if (Constants.ADDON_SEPERATE) {
                                addonSeperate(jPaymentRedirectJsonObject, jPackageRateJsonObject);
                            } else {
                                addonWithPackage(jSelectedPackageDescriptionJsonObject, jPackageRateJsonObject);
                            }
                            name = payment_option_map.get("NAME");
                            // Stored globally so callalreadypay can choose the gateway activity; a
                            // missing key throws and falls into the outer catch.
                            Constants.GatewayMode = jObj.getString("ENABLEJUSTPAYBROWSER");
                            validmonths = payment_option_map.get("VALIDMONTHS");
                            String countryCode = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code");
                            // Bank names are collected only for country code "98". The values are
                            // sorted in case-sensitive String order, so "Zeta", "Alpha", "beta"
                            // become "Alpha", "Zeta", "beta", while net_bank_map keeps the
                            // key-to-name pairs unsorted.
                            if (countryCode.equalsIgnoreCase("98")) {
                                JSONObject jNetBankingBankJsonObject = jPaymentRedirectJsonObject.getJSONObject("NETBANKINGBANKS");
                                Iterator it = jNetBankingBankJsonObject.keys();
                                while (it.hasNext()) {
                                    String key = (String) it.next();
                                    String value = jNetBankingBankJsonObject.getString(key);
                                    netbanklist.add(value);
                                    net_bank_map.put(key, value);
                                }
                                Collections.sort(netbanklist);
                            }
                            // Option "4" opens no fragment, and neither does any code without a
                            // case below; in both cases the screen stays empty apart from the
                            // toolbar.
                            if (!paymentlist_option_map.get(cardpos).get("PAYMENTOPTION").equalsIgnoreCase("4")) {
                                // bun carries the full payment data for the card, net-banking,
                                // Rupay and checksum screens; bunPcard carries only the option
                                // code plus one JSON section as a string for the branch, transfer
                                // and EEFC screens.
                                Bundle bun = new Bundle();
                                Bundle bunPcard = new Bundle();
                                bunPcard.putString("pay_option", paymentlist_option_map.get(cardpos).get("PAYMENTOPTION"));
                                String sCurrentSelectedCountry = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code");
                                // isnriflag is put only when the country code is not "98";
                                // otherwise the key is absent.
                                if (!sCurrentSelectedCountry.equalsIgnoreCase("98")) {
                                    bun.putBoolean("isnriflag", true);
                                }
                                bun.putString("countrycode", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                                bun.putSerializable("payment_option_map", payment_option_map);
                                bun.putString("pay_option", paymentlist_option_map.get(cardpos).get("PAYMENTOPTION"));
                                bun.putSerializable("net_bank_map", net_bank_map);
                                bun.putString("HIGHERPACKENABLE", sHigherPackEnable);
                                // A non-numeric option code throws NumberFormatException, which is
                                // logged by the outer catch, and no fragment opens.
                                switch (Integer.parseInt(paymentlist_option_map.get(cardpos).get("PAYMENTOPTION"))) {

                                    // Codes 1, 2, 8 and 9 share the card screen; onResume still
                                    // gives code 9 its own toolbar title.
                                    case 1:
                                    case 2:
                                    case 8:
                                    case 9:
                                        Fragment frag = new PaymentCardTab();
                                        frag.setArguments(bun);
                                        callCommonFragment(frag);
                                        break;
                                    case 3:
                                        frag = new NetbankingTab();
                                        frag.setArguments(bun);
                                        callCommonFragment(frag);
                                        break;
                                    case 6:
                                        // Codes 6, 7 and 12 reuse PaymentBranchNEFT and differ
                                        // only in which JSON section is passed as PaymentDetails.
                                        bunPcard.putString("PaymentDetails", jPaymentRedirectJsonObject.getJSONObject("RTGSNEFTBANKS").toString());
                                        frag = new PaymentBranchNEFT();
                                        frag.setArguments(bunPcard);
                                        callCommonFragment(frag);
                                        break;
                                    case 7:
                                        bunPcard.putString("PaymentDetails", jPaymentRedirectJsonObject.getJSONObject("PAYATBANKBRANCHESBANKS").toString());
                                        frag = new PaymentBranchNEFT();
                                        frag.setArguments(bunPcard);
                                        callCommonFragment(frag);
                                        break;
                                    case 11:
                                        frag = new Rupay();
                                        frag.setArguments(bun);
                                        callCommonFragment(frag);
                                        break;
                                    case 12:
                                        bunPcard.putString("PaymentDetails", jPaymentRedirectJsonObject.getJSONObject("MONEYTRANSFERAED").toString());
                                        frag = new PaymentBranchNEFT();
                                        frag.setArguments(bunPcard);
                                        callCommonFragment(frag);
                                        break;
                                    case 13:
                                        // Without PAYTMCHECKSUM nothing opens. Otherwise its nine
                                        // fields are copied into a map for the Paytm fragment, and
                                        // its ORDER_ID is kept in order_id for callalreadypay.
                                        if (jPaymentRedirectJsonObject.has("PAYTMCHECKSUM")) {
                                            JSONObject jsonObject = jPaymentRedirectJsonObject.getJSONObject("PAYTMCHECKSUM");
                                            HashMap<String, String> checkSumMap = new HashMap<>();
                                            checkSumMap.put("MID", jsonObject.getString("MID"));
                                            checkSumMap.put("ORDER_ID", jsonObject.getString("ORDER_ID"));
                                            checkSumMap.put("CUST_ID", jsonObject.getString("CUST_ID"));
                                            checkSumMap.put("CHANNEL_ID", jsonObject.getString("CHANNEL_ID"));
                                            checkSumMap.put("TXN_AMOUNT", jsonObject.getString("TXN_AMOUNT"));
                                            checkSumMap.put("WEBSITE", jsonObject.getString("WEBSITE"));
                                            checkSumMap.put("CALLBACK_URL", jsonObject.getString("CALLBACK_URL"));
                                            checkSumMap.put("CHECKSUMHASH", jsonObject.getString("CHECKSUMHASH"));
                                            checkSumMap.put("INDUSTRY_TYPE_ID", jsonObject.getString("INDUSTRY_TYPE_ID"));
                                            order_id = jsonObject.getString("ORDER_ID");
                                            // A NOTALLOWPAYMENT value such as "1" goes straight to
                                            // a gateway screen through callalreadypay; "0" or a
                                            // missing key opens the Paytm fragment instead.
                                            if ((jPaymentRedirectJsonObject.has("NOTALLOWPAYMENT")) && (!jPaymentRedirectJsonObject.getString("NOTALLOWPAYMENT").equalsIgnoreCase("0"))) {
                                                callalreadypay();
                                            } else {
                                                bun.putString("product_id", product_id);
                                                bun.putString("PACKAGE_RATE", package_rate);
                                                bun.putString("AddonPacks", AddonPacks);
                                                bun.putString("order_id", order_id);
                                                bun.putSerializable("payment_parameter", checkSumMap);
                                                frag = new Paytm();
                                                frag.setArguments(bun);
                                                callCommonFragment(frag);
                                            }

                                        }
                                        break;
                                    case 14:
                                        // The EEFC screen opens even without EEFCACCOUNTSNRI;
                                        // PaymentDetails is then simply absent from its arguments.
                                        if (jPaymentRedirectJsonObject.has("EEFCACCOUNTSNRI")) {
                                            bunPcard.putString("PaymentDetails", jPaymentRedirectJsonObject.getJSONObject("EEFCACCOUNTSNRI").toString());
                                        }
                                        frag = new EEFCFragment();
                                        frag.setArguments(bunPcard);
                                        callCommonFragment(frag);

                                        break;
                                }


                            }
                        } else if (jObj.getString("RESPONSECODE").equalsIgnoreCase("626")) {

                            // Re-validate the login session after a short delay
                            handler = new Handler();
                            // Runs after 500 ms through a Handler on the calling thread's looper.
                            // It checks the network, calls loginIntoApp only when the cookie check
                            // fails, and validates any non-null response it gets.
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    if (CommonUtilities.getInstance().isNetAvailable(PaymentActivity.this)) {
                                        if (!CommonUtilities.getInstance().checkIsCookieInfoExistedOrNotInServer(PaymentActivity.this)) {
                                            String responseJsonMsg = CommonUtilities.getInstance().loginIntoApp(PaymentActivity.this);
                                            if (responseJsonMsg != null) {
                                                CommonUtilities.getInstance().checkLoginIsValidOrNot(responseJsonMsg, PaymentActivity.this);
                                            }
                                        }
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), PaymentActivity.this);
                                    }
                                }
                            };
                            handler.postDelayed(runnable, 500);
                        } else {
                            // Any other response code shows the generic error toast.
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.vp_commom_error_600), this);
                        }
                    }

                }
            }

        } catch (Exception e) {
            // Logs the failure together with the request id and the raw response, so a parse error
            // can be traced to its reply.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + method, rObj);
        } finally {
            progress_total.setVisibility(View.GONE);
        }

    }

    @Override
    public void onReceiveError(int method, String es) {
        // A failed call hides the progress bar and shows the retry panel; tapping the panel
        // reaches onClick and re-sends the request.
        progress_total.setVisibility(View.GONE);
        connection_timeout_id.setVisibility(View.VISIBLE);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                backClickfromApp = "1";
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        try {
            // The shared static action bar on PaymentOffersActivity is assigned only when null.
            // After that, this screen's own title is set from the option code at cardpos, and a
            // parse or lookup failure is logged.
            super.onResume();
            if (PaymentOffersActivity.actionBar == null) {
                PaymentOffersActivity.actionBar = getSupportActionBar();
                PaymentOffersActivity.actionBar.setDisplayHomeAsUpEnabled(true);
                PaymentOffersActivity.actionBar.setHomeButtonEnabled(true);
            }
            switch (Integer.parseInt(paymentlist_option_map.get(cardpos).get("PAYMENTOPTION"))) {

                case 1:
                case 2:
                case 8:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("Credit / Debit Card");
                    break;
                case 3:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("Net Banking");
                    break;
                case 6:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("PAY NEFT");
                    // Only codes 6 and 7 send an analytics screen event, each with its own
                    // screen-name resource.
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, context.getResources().getString(R.string.screen_payrtgs));
                    break;
                case 7:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("PAY AT BANK BRANCHES");
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, context.getResources().getString(R.string.screen_paybranch));
                    break;
                case 9:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("American Express/Discover");
                    break;
                case 11:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("Rupay");
                    break;
                case 12:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("Money Transfer");
                    break;
                // Code 13 gets a blank title and leaves the home-button settings unchanged; code 4
                // and unknown codes change nothing.
                case 13:
                    actionBar = getSupportActionBar();
                    actionBar.setTitle(" ");
                    break;
                case 14:
                    actionBar = getSupportActionBar();
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setTitle("EEFC Account Details");
                    break;
            }


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    @Override
    protected void onDestroy() {
        // Cancels each tracked call, skipping null entries, and clears the list before the
        // activity is torn down.
        for (Call call : mCallList) {
            if (call != null) {
                call.cancel();
            }
        }
        mCallList.clear();
        super.onDestroy();
    }

    private void callalreadypay() {
        // Builds the seven parameters for request 2020 and hands them, flattened to a string, to a
        // gateway activity. GatewayMode "1" picks JuspayGateway, while null or any other value
        // picks Gateway. It runs only from a 2018 reply, so optionSelectedPos has already been
        // set.
        try {
            ArrayList<String> parameter = new ArrayList<>();
            parameter.add(sess_matriid);
            parameter.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
            parameter.add(paymentlist_option_map.get(optionSelectedPos).get("PAYMENTOPTION"));
            parameter.add(AddonPacks);
            parameter.add(package_rate);
            parameter.add(order_id);
            parameter.add(product_id);

            Map<String, String> urlParameter = WebServiceUrlParameters.getInstance().getRetroFitParameters(parameter, 2020);
            if (Constants.GatewayMode == null) {
                i = new Intent(this, Gateway.class);
            } else {
                if (Constants.GatewayMode.equalsIgnoreCase("1")) {
                    i = new Intent(this, JuspayGateway.class);
                } else {
                    i = new Intent(this, Gateway.class);
                }
            }

            // The gateway receives the encoded parameters together with the product id and the
            // selected option code as separate extras.
            i.putExtra("params", Constants.convertMaptoString(urlParameter));
            i.putExtra("product_id", product_id);
            i.putExtra("option_selected", paymentlist_option_map.get(optionSelectedPos).get("PAYMENTOPTION"));
            startActivity(i);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
