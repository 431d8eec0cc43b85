/*
 * Shows the payment options for one membership plan with a price summary, then hands the chosen
 * option to a payment screen. onCreateView reads the plan map, currency and source from the
 * arguments and builds the list with a separate header that cannot be selected. It then posts a
 * request under id 2015, and the answer comes back through onReceiveResult on this same fragment.
 * That callback turns the response's options into list rows and fills in plan fields the arguments
 * lacked. Depending on Constants.ADDON_SEPERATE, it then renders either one add-on as the plan, or
 * the plan with checkable add-ons and a running total. addonSeperate always ends in
 * setPayment_option, and addonWithPackage does when ADDONSTATUS is present; setPayment_option
 * binds the adapter, and onItemClick later reads paymentlist_option_map, addonPacks, totalammount
 * and the total label to build the intent.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.core.content.ContextCompat;

import c.c.a.a.LiveChatManager;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.helpers.CustomCheckBox;
import com.brinora.ui.activities.PaymentActivity;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.adapter.PaymentAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.payment.DoorStepPayment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The class is its own click, item-click and API listener, so every callback below shares the
 * fields declared here instead of passing state between objects.
 */
@SuppressLint("InflateParams")
public class payment_modeFragment extends Fragment implements View.OnClickListener, ListView.OnItemClickListener,ApiRequestListener {

    public ListView payment_option_view;
    public TextView phoneno, chat, plan_name, plan_month, plan_rate, plan_offer_rate, paytmpolicy,tvAddonTotalRate,
            tvPrevPackText,tvPrevPackRate,tvGstContent;
    public PaymentAdapter payadapter;
    /**
     * Option rows in display order; row i sits at ListView position i + 1 because the header takes
     * position 0, and onItemClick depends on that offset.
     */
    public ArrayList<HashMap<String, String>> paymentlist_option_map;
    /**
     * payment_plan_map holds the plan from the "HashMap" argument, with keys such as PRODUCTID,
     * NAME, RATE, OFFERRATE and VALIDMONTHS; onReceiveResult adds only keys that are absent.
     * payment_option_map is reused as a scratch row while the list is built.
     */
    public HashMap<String, String> payment_option_map, payment_plan_map;
    /**
     * Set in onAttach, which runs before onCreateView, and used as the Context for dialogs,
     * preferences and resources throughout.
     */
    public Activity context;
    public ApiServices RetroApiCall;
    public ApiRequestListener mListener;
    /**
     * Collects each Call this fragment enqueues.
     */
    public List<Call> mCallList;
    /**
     * Last successful options response; addonWithPackage and the add-on checkbox listener read
     * CURRENCY, ADDONSTATUS and discount fields from it after onReceiveResult has stored it.
     */
    public JSONObject searchRes;
    /**
     * UpdateTrack is sent as the third request parameter. totalammount is the payable total as
     * text; the two renderers and the add-on listener set it, setPayment_option parses it as an
     * int, and onItemClick forwards it as AMOUNT when it is not empty.
     */
    public String currency_symbol,sess_matriid,exception,payment_source,UpdateTrack = "true",
            totalammount = "";
    public ImageView cardImage;
    public View header;
    public LinearLayout layAddons;
    /**
     * Running payable amount: the plan offer rate plus the offer rates of checked add-ons, minus
     * any previous-pack and activation discounts.
     */
    public double totalRate = 0;
    /**
     * Product keys of the selected add-ons; onItemClick joins them with commas into the AddonPacks
     * extra.
     */
    public ArrayList<String> addonPacks = new ArrayList<>();

    /**
     * The API service is built at construction time, so it exists before any lifecycle callback
     * sends a request.
     */
    public payment_modeFragment() {

        RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
        // Enqueued calls report back to this fragment's onReceiveResult and onReceiveError.
        mListener = this;
        mCallList = new ArrayList<>();
    }

    /**
     * Any exception while inflating or reading arguments is logged and swallowed; if inflation
     * itself failed, null is returned as the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = null;

        try {

            rootView = inflater.inflate(R.layout.payment_plan_mode, container, false);

            Toolbar toolbar = (Toolbar) rootView.findViewById(com.brinora.R.id.toolbar);

            toolbar.setVisibility(View.GONE);

            // Starts empty, so later get() calls return null instead of throwing when no plan is
            // passed.
            payment_plan_map = new HashMap<>();

            Bundle b = this.getArguments();

            // Arguments are read only when a plan map is present; otherwise currency_symbol and
            // payment_source stay null, and onReceiveResult later fills currency_symbol from
            // CURRENCY.
            if (b != null && b.getSerializable("HashMap") != null) {

                payment_plan_map = (HashMap<String, String>) b.getSerializable("HashMap");

                currency_symbol = b.getString("currency") == null ? "" : b.getString("currency");

                payment_source = b.getString("payment_source") != null ? b.getString("payment_source") : "";

            }

            // Views must exist before the request is sent, because the response handler writes
            // into them.
            initializeView(rootView);

            loadPaymentOptions();

        } catch (Exception ex) {

            ExceptionTrack.getInstance().TrackLog(ex);
        }

        return rootView;
    }

    /**
     * Finds the views in the fragment layout and in a separately inflated list header, then wires
     * the click, item and back-key listeners. It also reads the logged-in member id, which becomes
     * the first request parameter.
     */
    @SuppressLint("InflateParams")
    private void initializeView(View rootView) {

        try {

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent because the ListView attaches it as its header further down.
            header = inflater.inflate(R.layout.payment_option_header, null, false);
            paymentlist_option_map = new ArrayList<>();
            phoneno = (TextView) rootView.findViewById(R.id.phone_no);
            chat = (TextView) rootView.findViewById(R.id.chat);
            paytmpolicy = (TextView) rootView.findViewById(R.id.paytmpolicy);
            phoneno.setOnClickListener(this);
            chat.setOnClickListener(this);
            paytmpolicy.setOnClickListener(this);
            payment_option_view = (ListView) rootView.findViewById(R.id.list_view);
            plan_name = (TextView) header.findViewById(com.brinora.R.id.plan_name);
            plan_month = (TextView) header.findViewById(R.id.plan_validity);
            plan_rate = (TextView) header.findViewById(com.brinora.R.id.plan_rate);
            plan_offer_rate = (TextView) header.findViewById(com.brinora.R.id.plan_offer_rate);
            cardImage = (ImageView) rootView.findViewById(R.id.cardImage);
            layAddons = (LinearLayout) header.findViewById(com.brinora.R.id.layAddons);
            tvAddonTotalRate = (TextView) header.findViewById(com.brinora.R.id.tvAddonTotalRate);
            tvPrevPackText = (TextView) header.findViewById(com.brinora.R.id.tvPrevPackText);
            tvPrevPackRate = (TextView) header.findViewById(com.brinora.R.id.tvPrevPackRate);
            tvGstContent = (TextView) header.findViewById(R.id.tvGstContent);

            layAddons.setVisibility(View.GONE);
            cardImage.setVisibility(View.VISIBLE);
            payment_option_view.setOnItemClickListener(this);
            // The header is added before any adapter is set and marked not selectable, so taps on
            // it never reach onItemClick and every row position is shifted by one.
            payment_option_view.addHeaderView(header, null, false);
            // The root takes focus so that the key listener below receives the back key.
            rootView.setFocusableInTouchMode(true);
            rootView.requestFocus();

            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {

                        // Back is handed to the host activity, which decides what to pop.
                        getActivity().onBackPressed();

                        return true;
                    }

                    return false;
                }
            });

            // Read once here; loadPaymentOptions sends it as the first parameter.
            sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "UserMatriId");

        } catch (Exception e) {

            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Builds a positional parameter list and enqueues the options request. Each add fills the next
     * slot, so both branches of every conditional add the same number of entries to keep the later
     * slots aligned.
     */
    private void loadPaymentOptions() {

        try {
            // Uses the context set in onAttach; without a connection only an error dialog is shown
            // and no request is made.
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));

                ArrayList<String> encodeParams;
                String mUrlGetRequest;

                encodeParams = new ArrayList<>();
                encodeParams.add(sess_matriid);
                encodeParams.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                encodeParams.add(UpdateTrack);
                encodeParams.add(payment_plan_map.get("PRODUCTID"));
                encodeParams.add(payment_source);
                encodeParams.add("4");
                encodeParams.add("0");
                // An upsell flag of "1" sends the flag and the AddonPacks string; otherwise "0"
                // and an empty slot are sent.
                if(payment_plan_map.get("FromBMCBSUpsell")!=null && payment_plan_map.get("FromBMCBSUpsell").equalsIgnoreCase("1")) {
                    encodeParams.add(payment_plan_map.get("FromBMCBSUpsell"));
                    encodeParams.add(payment_plan_map.get("AddonPacks"));
                }
                else {
                    encodeParams.add("0");
                    encodeParams.add("");
                }
                // Side effect: the tracking referrer in Constants is set to the packages screen
                // name.
                Constants.trkReferrer=context.getResources().getString(R.string.MembershipPackages);
                encodeParams.add(context.getResources().getString(R.string.MembershipPackages));
                encodeParams.add(context.getResources().getString(R.string.PaymentOptions));
                // A missing NAME is concatenated as "null", giving "null-UpgradeNow".
                encodeParams.add(payment_plan_map.get("NAME")+"-UpgradeNow");

                encodeParams.add("");
                // With an offer, sends PRODUCTID~discount; PRODUCTID 48, RATE 3000 and OFFERRATE
                // 2500 give "48~500". RATE and OFFERRATE must be integer strings, or parseInt
                // throws, the outer catch logs it and no request is enqueued.
                if(payment_plan_map.get("OFFERAVAILABLE")!=null && payment_plan_map.get("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                    encodeParams.add(payment_plan_map.get("PRODUCTID")+"~"+(Integer.parseInt(payment_plan_map.get("RATE"))-Integer.parseInt(payment_plan_map.get("OFFERRATE"))));
                }
                else {
                    String productIdWithDiscount = "";
                    encodeParams.add(productIdWithDiscount);
                }
                encodeParams.add("");
                encodeParams.add(currency_symbol);
                // OFFERRATE is sent unchanged, or empty when the plan has none.
                if(payment_plan_map.get("OFFERRATE")!=null) {
                    encodeParams.add(payment_plan_map.get("OFFERRATE"));
                }
                else {
                    encodeParams.add("");
                }
                encodeParams.add("");
                encodeParams.add("");
                encodeParams.add(payment_plan_map.get("CbsComboShadowId")!=null?payment_plan_map.get("CbsComboShadowId"):"");
                // The post URL is built from id 2016, while the parameters and the enqueue use
                // 2015; onReceiveResult receives 2015 as its requestId.
                mUrlGetRequest = UrlGenerator.getRetrofitRequestUrlForPost(2016);
                Call<String> mStringCall = RetroApiCall.getStringData(mUrlGetRequest, WebServiceUrlParameters.getInstance().getRetroFitParameters(encodeParams, 2015));

                mCallList.add(mStringCall);
                // Reports a payment lead with "2" as first argument; onItemClick later sends "3"
                // with the chosen option.
                CommonServiceCodes.getInstance().callPaymentLeadAPI("2",payment_plan_map.get("PRODUCTID"),"","0");

                RetrofitConnect.getInstance().AddToEnqueue(mStringCall, mListener, 2015);
            } else {

                CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    /**
     * Appends a fixed in-app purchase row, option 15, after the server rows, so it is always last,
     * then binds the adapter. Option 13 is dropped when the total exceeds Constants.Paytm_limit.
     */
    private void setPayment_option() {

        try {
            if (paymentlist_option_map != null) {

                payment_option_map = new HashMap<>();
                payment_option_map.put("LABEL","Google In app Purchase");
                payment_option_map.put("DESCRIPTION","");
                payment_option_map.put("PAYMENTOPTION","15");
                payment_option_map.put("CARDLOGO","in_app");
                paymentlist_option_map.add(payment_option_map);
                // totalammount must be an integer string: "1998" compares fine, but "1998.5" or ""
                // makes parseInt throw, and the catch logs it without setting an adapter. A total
                // equal to the limit keeps option 13.
                if (!(Integer.parseInt(totalammount) > Constants.Paytm_limit)) {
                    payadapter = new PaymentAdapter(getActivity(), paymentlist_option_map, currency_symbol);
                    payment_option_view.setAdapter(payadapter);

                } else {
                    // Above the Paytm limit, option 13 is left out of the list
                    ArrayList<HashMap<String, String>> newList = new ArrayList<>();
                    // The filtered copy feeds only the adapter; paymentlist_option_map itself
                    // keeps every row.
                    for (int i = 0; i < paymentlist_option_map.size(); i++) {

                        if (!paymentlist_option_map.get(i).get("PAYMENTOPTION").equalsIgnoreCase("13")) {
                            newList.add(paymentlist_option_map.get(i));
                        }
                    }
                    payadapter = new PaymentAdapter(getActivity(), newList, currency_symbol);
                    payment_option_view.setAdapter(payadapter);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);

        }
    }

    /**
     * Routes taps on the chat, policy and assistance views; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {

        int viewId = v.getId();

        if (viewId == R.id.chat) {

            // Logs a Payment_CN event, then opens live chat with the member id, domain, stored
            // payment count and stored tag.
            CommonServiceCodes.getInstance().GamoogaApiCall(context, "Payment_CN");
            LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME,
                    SharedPreferenceData.getInstance().getDataInSharedPreferences(context,Constants.NUMBEROFPAYMENTS),
                    SharedPreferenceData.getInstance().getDataInSharedPreferences(context,Constants.GAMOOGATAG));

        } else if (viewId == R.id.paytmpolicy) {

            // Opens the in-app web view on policy 3; onReceiveResult makes this view visible only
            // when option 13 has a description.
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("policyId", 3);
            startActivity(intent);

        } else if (viewId == R.id.phone_no) {

            // Composes an email rather than a call: the mailto target is payment_assistance_no,
            // which onReceiveResult fills from PAYMENTASSISTANCE.
            Intent email = new Intent(Intent.ACTION_SENDTO);
            email.setData(Uri.parse("mailto:"+ Constants.payment_assistance_no));
            startActivity(Intent.createChooser(email, "Payment Assistance"));
        }
    }

    /**
     * Starts timing for card options, joins the selected add-ons, reports the lead, then opens
     * DoorStepPayment for option 4 or PaymentActivity for any other option.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int po, long id) {

        try {
            // The list header takes the first position
            int position = po - 1;

            // Timing starts only for a non-blank option code: 1 and 8 use the credit category, 2
            // and 9 the debit category, and other codes none.
            if (!(paymentlist_option_map.get(position).get("PAYMENTOPTION") == null) &&
                    paymentlist_option_map.get(position).get("PAYMENTOPTION").trim().length()!=0) {

                switch (Integer.parseInt(paymentlist_option_map.get(position).get("PAYMENTOPTION"))) {

                    case 1:
                    case 8:


                        TimeElapseUtils.getInstance(context)
                                .trackStart(context.getString(R.string.name_page_load),
                                        new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,
                                                context.getString(R.string.category_Payment),
                                                context.getString(R.string.name_page_load),
                                                context.getString(R.string.category_payment_credit)));
                        break;
                    case 2:
                    case 9:


                        TimeElapseUtils.getInstance(context)
                                .trackStart(context.getString(R.string.name_page_load),
                                        new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,
                                                context.getString(R.string.category_Payment),
                                                context.getString(R.string.name_page_load),
                                                context.getString(R.string.category_payment_debit)));



                        break;
                    default:
                        break;
                }
            }
            // Joins the add-on keys with commas and drops the trailing one: ["101","102"] gives
            // "101,102", and no add-ons give "".
            String sStr="";
            if(addonPacks.size()>=1) {
                StringBuilder addonPack= new StringBuilder("");
                for (int i=0;i<addonPacks.size();i++) {
                    addonPack.append(addonPacks.get(i));
                    addonPack.append(",");
                }
                sStr = addonPack.substring(0, addonPack.length() - 1);
            }
            // Lead call with "3" and the selected option code.
            CommonServiceCodes.getInstance().callPaymentLeadAPI("3",payment_plan_map.get("PRODUCTID"),paymentlist_option_map.get(position).get("PAYMENTOPTION"),"0");

            // Option 4 goes to the door-step screen with the plan details; every other option goes
            // to PaymentActivity.
            if(paymentlist_option_map.get(position).get("PAYMENTOPTION").equalsIgnoreCase("4")){

                Intent intentDoorstep = null;
                try {
                    intentDoorstep = new Intent(getActivity(), DoorStepPayment.class);
                    intentDoorstep.putExtra("name", payment_plan_map.get("NAME"));
                    intentDoorstep.putExtra("months", payment_plan_map.get("VALIDMONTHS"));
                    intentDoorstep.putExtra("rate", payment_plan_map.get("OFFERRATE"));
                    intentDoorstep.putExtra("symbol_currency", currency_symbol);
                    intentDoorstep.putExtra("countrycode", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                    intentDoorstep.putExtra("product_id",payment_plan_map.get("PRODUCTID"));
                    intentDoorstep.putExtra("pay_option", paymentlist_option_map.get(position).get("PAYMENTOPTION"));
                    intentDoorstep.putExtra("AddonPacks", sStr);
                    // TOTAL_AMOUNT is the header label text, currency included, not the bare
                    // number.
                    intentDoorstep.putExtra("TOTAL_AMOUNT", tvAddonTotalRate.getText().toString());
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                // HIGHERPACKENABLE is always passed as "1" or "0"; a missing key becomes "0".
                if (payment_plan_map.containsKey("HIGHERPACKENABLE")
                            && payment_plan_map.get("HIGHERPACKENABLE").equalsIgnoreCase("1")) {
                        intentDoorstep.putExtra("HIGHERPACKENABLE", "1");

                } else {
                        intentDoorstep.putExtra("HIGHERPACKENABLE", "0");
                }

                startActivity(intentDoorstep);

            } else {
                Intent intent1 = null;
                try {
                    intent1 = new Intent(getActivity(), PaymentActivity.class);
                    // position is the row index after removing the header offset, matching the
                    // full pay_option list sent with it.
                    intent1.putExtra("position", position);
                    intent1.putExtra("countrycode", SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                    // The first two row labels are sent; get(1) needs at least two rows, which
                    // holds when the server returned one or more options besides the appended
                    // in-app row.
                    intent1.putExtra("label1", paymentlist_option_map.get(0).get("LABEL"));
                    intent1.putExtra("label2", paymentlist_option_map.get(1).get("LABEL"));
                    // The whole option list is sent; an ArrayList of HashMaps is Serializable, so
                    // it travels as a serializable extra.
                    intent1.putExtra("pay_option", paymentlist_option_map);
                    intent1.putExtra("PRODUCTID",payment_plan_map.get("PRODUCTID"));
                    intent1.putExtra("AddonPacks", sStr);
                    intent1.putExtra("rate", payment_plan_map.get("OFFERRATE"));
                    intent1.putExtra("symbol_currency", currency_symbol);
                    intent1.putExtra("TOTAL_AMOUNT", tvAddonTotalRate.getText().toString());
                    intent1.putExtra("PACKAGE_RATE", payment_plan_map.get("RATE"));
                    // AMOUNT is the numeric total text without currency, omitted when no total was
                    // computed.
                    if (!totalammount.isEmpty()) {
                        intent1.putExtra("AMOUNT", totalammount);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }

                if (payment_plan_map.containsKey("HIGHERPACKENABLE")
                        && payment_plan_map.get("HIGHERPACKENABLE").equalsIgnoreCase("1")) {
                    intent1.putExtra("HIGHERPACKENABLE", "1");

                } else {
                    intent1.putExtra("HIGHERPACKENABLE", "0");
                }

                startActivity(intent1);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);

        }
    }

    /**
     * Stores the host activity as context; the framework calls this before onCreateView, which is
     * why loadPaymentOptions can use context there.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context=activity;
    }

    /**
     * Handles the options response: a service-exception marker, a success JSON that gets rendered,
     * or an empty or non-success reply that shows a generic error toast. The finally block
     * dismisses the progress dialog and stops the page-load timer on every path.
     */
    @Override
    public void onReceiveResult(int requestId, Response result) {

        // The body is expected as a String; a null body makes the contains call below throw, which
        // the inner catch logs.
        String responseBody = (String) result.body();

        try {

            try {
                // Exception replies carry their message after the first "~":
                // "ExceptionBlock~Session expired" gives "Session expired". A reply without "~"
                // throws on index 1 and is logged.
                if (responseBody.contains("ExceptionBlock")) {

                    try {
                        exception = responseBody.split("~")[1];
                        if (!exception.isEmpty()) {
                            CommonUtilities.getInstance().serviceException(context,exception);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, String.valueOf(requestId),result);
                    }

                } else {

                    if (!responseBody.isEmpty()) {

                        searchRes = new JSONObject(responseBody);
                        // Both checks ignore case; any other combination shows the generic error
                        // toast.
                        if (searchRes.getString("RESPONSECODE").equalsIgnoreCase("200") && searchRes.getString("ERRORDESC").equalsIgnoreCase("Success")) {
                            if (searchRes.has("GAMOOGATAG")){
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context,Constants.GAMOOGATAG,searchRes.getString("GAMOOGATAG"));
                            }
                                // getString throws if PAYMENTASSISTANCE is absent, which sends the
                                // rest of the handling into the outer catch.
                                Constants.payment_assistance_no = searchRes.getString("PAYMENTASSISTANCE");
                            JSONObject paymentResponse = searchRes.getJSONObject("PAYMENTOPTIONS");
                            // The options sit one level deeper, under PAYMENTOPTIONS inside
                            // PAYMENTOPTIONS.
                            JSONObject paymentOptions = paymentResponse.getJSONObject("PAYMENTOPTIONS");

                            ArrayList<String>  templist = new ArrayList<>();
                            // Keys are copied first, then each option object is read; rows appear
                            // in the order the keys iterator returned them.
                            for (Iterator<String> iter = paymentOptions.keys(); iter.hasNext(); ) {
                                templist.add(iter.next());
                            }

                            for (int i = 0; i < templist.size(); i++) {
                                JSONObject json_data = paymentOptions.getJSONObject(templist.get(i));
                                payment_option_map = new HashMap<>();
                                payment_option_map.put("LABEL", json_data.getString("LABEL"));
                                payment_option_map.put("DESCRIPTION", json_data.getString("DESCRIPTION"));
                                payment_option_map.put("PAYMENTOPTION", json_data.getString("PAYMENTOPTION"));
                                payment_option_map.put("CARDLOGO", json_data.getString("CARDLOGO"));
                                paymentlist_option_map.add(payment_option_map);
                                // The policy link appears only when option 13 exists with a
                                // non-empty description.
                                if (json_data.getString("PAYMENTOPTION").equalsIgnoreCase("13")) {
                                    if (!json_data.getString("DESCRIPTION").isEmpty()) {
                                        paytmpolicy.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // Falls back to the response currency only when no currency came in
                            // the arguments.
                            if ((currency_symbol == null) || currency_symbol.trim().length() == 0) {
                                currency_symbol = searchRes.getString("CURRENCY");
                            }

                            phoneno.setText(Constants.payment_assistance_no);
                            if(searchRes.has("GSTCONTENT") && searchRes.getString("GSTCONTENT").trim().length()!=0) {
                                tvGstContent.setVisibility(View.VISIBLE);
                                tvGstContent.setText(searchRes.getString("GSTCONTENT"));
                            }
                             JSONObject selectedPackageAll = paymentResponse.getJSONObject("SELECTEDPACKAGE");
                             JSONObject selectedPackageDesc = selectedPackageAll.getJSONObject("SELECTEDPACKAGEDESC");

                            // Fill plan details missing from the arguments with the selected package
                            if(!payment_plan_map.containsKey("NAME") && selectedPackageDesc.has("NAME")) {
                                payment_plan_map.put("NAME", selectedPackageDesc.getString("NAME"));
                            }
                            if(!payment_plan_map.containsKey("VALIDMONTHS")&& selectedPackageDesc.has("VALIDMONTHS")) {
                                payment_plan_map.put("VALIDMONTHS", selectedPackageDesc.getString("VALIDMONTHS"));
                            }
                            if(!payment_plan_map.containsKey("RATE")&& selectedPackageDesc.has("RATE")) {
                                payment_plan_map.put("RATE", selectedPackageDesc.getString("RATE"));
                            }
                            if(!payment_plan_map.containsKey("OFFERRATE")&& selectedPackageDesc.has("OFFERRATE")) {
                                payment_plan_map.put("OFFERRATE", selectedPackageDesc.getString("OFFERRATE"));
                            }
                            if(!payment_plan_map.containsKey("OFFERAVAILABLE")&& selectedPackageDesc.has("OFFERAVAILABLE")) {
                                payment_plan_map.put("OFFERAVAILABLE", selectedPackageDesc.getString("OFFERAVAILABLE"));
                            }
                            // Constants.ADDON_SEPERATE picks the renderer: the add-on shown as the
                            // plan, or the plan shown with checkable add-ons.
                            if(Constants.ADDON_SEPERATE) {
                                addonSeperate(selectedPackageAll);
                            }
                            else{
                                addonWithPackage(selectedPackageAll, selectedPackageDesc);
                            }
                            CommonUtilities.getInstance().cancelProgressDialog(getActivity());

                        } else {

                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                            CommonUtilities.getInstance().cancelProgressDialog(context);
                        }

                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                        CommonUtilities.getInstance().cancelProgressDialog(context);
                    }
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackResponseCatch(e, String.valueOf(requestId),result);
            }
        } finally {
            // Runs on every path, including exceptions.
            CommonUtilities.getInstance().cancelProgressDialog(context);
            // getString needs an attached fragment, so stopping the timer is skipped if the
            // fragment was detached before the response arrived.
            if(isAdded()) {
                TimeElapseUtils.getInstance(getActivity()).trackStop(getString(R.string.name_page_load));
            }
        }
    }

    /**
     * Shows the selected add-on as if it were the plan. The ADDONSELECTPACKAGE entry keyed by
     * SELECTEDPACKAGEDESC.PRODUCT_ID fills the header, becomes the only selected add-on, and its
     * OFFERRATE becomes the total.
     */
    private void addonSeperate(JSONObject selectedPackageAll){
        try {
            JSONObject addonObj = selectedPackageAll.getJSONObject("ADDONSELECTPACKAGE");
            JSONObject spd = selectedPackageAll.getJSONObject("SELECTEDPACKAGEDESC");
            String key = spd.getString("PRODUCT_ID");
            layAddons.setVisibility(View.GONE);

            plan_name.setText(addonObj.getJSONObject(key).getString("NAME"));

            // Add-ons with ADDONREFID "2" are shown by count, e.g. "5 counts"; any other id is
            // shown in months.
            if(addonObj.getJSONObject(key).getString("ADDONREFID").equalsIgnoreCase("2")){
                plan_month.setText(addonObj.getJSONObject(key).getString("COUNT")+" counts");
            }else {
                plan_month.setText(addonObj.getJSONObject(key).getString("VALIDMONTHS")+" months");
            }
            plan_rate.setText(addonObj.getJSONObject(key).getString("CURRENCY") + " " + addonObj.getJSONObject(key).getString("RATE"));
            // With an offer, the list rate is struck through and the offer rate is shown; without
            // one, the rate is enlarged to 17sp instead.
            if (addonObj.getJSONObject(key).getString("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                plan_offer_rate.setVisibility(View.VISIBLE);
                plan_offer_rate.setText(addonObj.getJSONObject(key).getString("CURRENCY") + " " + addonObj.getJSONObject(key).getString("OFFERRATE"));
                plan_rate.setText(addonObj.getJSONObject(key).getString("CURRENCY") + " " + addonObj.getJSONObject(key).getString("RATE"));
                plan_rate.setPaintFlags(plan_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else {
                plan_rate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            }
            addonPacks.add(key);
            tvAddonTotalRate.setText(addonObj.getJSONObject(key).getString("CURRENCY") + " "+
                    addonObj.getJSONObject(key).getString("OFFERRATE"));
            // OFFERRATE is used as the total even when OFFERAVAILABLE is not "1";
            // setPayment_option then parses this text as an int.
            totalammount = addonObj.getJSONObject(key).getString("OFFERRATE");
            setPayment_option();
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Renders the plan header and builds one checked row per add-on. It then computes the payable
     * total from the plan offer rate, the add-ons and the discounts before binding the options
     * list.
     */
    private void addonWithPackage(JSONObject selectedPackageAll,final JSONObject selectedPackageDesc){
        double addonTotalRate = 0;
        try {
            // Without a plan name in the arguments the selected package description is shown
            if(payment_plan_map.get("NAME")==null||payment_plan_map.get("NAME").isEmpty()) {
                // onReceiveResult copies NAME from this description when the map lacks the key, so
                // this branch is reached when the map holds NAME with a null or empty value.
                if(selectedPackageDesc.getString("NAME").contains("Assisted")){
                    plan_name.setText(selectedPackageDesc.getString("NAME"));
                }else {
                    plan_name.setText(selectedPackageDesc.getString("NAME") + " Membership");
                }
                plan_month.setText(selectedPackageDesc.getString("VALIDMONTHS") + " months");
                plan_rate.setText(selectedPackageDesc.getString("CURRENCY") + " " + selectedPackageDesc.getString("RATE"));
                if (selectedPackageDesc.getString("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                    plan_offer_rate.setVisibility(View.VISIBLE);
                    plan_offer_rate.setText(selectedPackageDesc.getString("CURRENCY") + " " + selectedPackageDesc.getString("OFFERRATE"));
                    plan_rate.setText(selectedPackageDesc.getString("CURRENCY") + " " + selectedPackageDesc.getString("RATE"));
                    plan_rate.setPaintFlags(plan_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }else {
                    plan_rate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }
                // A zero-month plan hides the validity line; VALIDMONTHS must be an integer
                // string, or parseInt throws and the whole method stops in the catch.
                if(Integer.parseInt(selectedPackageDesc.getString("VALIDMONTHS")) == 0) {
                    plan_month.setVisibility(View.GONE);
                }
            } else {
                // Names containing "Assisted" are shown unchanged; other names get " Membership"
                // appended, so "Gold" becomes "Gold Membership".
                if(payment_plan_map.get("NAME").contains("Assisted")){
                    plan_name.setText(payment_plan_map.get("NAME"));
                }else {
                    plan_name.setText((payment_plan_map.get("NAME") + " Membership"));
                }
                plan_month.setText(payment_plan_map.get("VALIDMONTHS") + " months");
                // This branch uses currency_symbol from the arguments or from CURRENCY, not the
                // description's own currency.
                plan_rate.setText(currency_symbol + " " + payment_plan_map.get("RATE"));
                if (payment_plan_map.get("OFFERAVAILABLE").equalsIgnoreCase("1")) {
                    plan_offer_rate.setVisibility(View.VISIBLE);
                    plan_offer_rate.setText(currency_symbol + " " + payment_plan_map.get("OFFERRATE"));
                    plan_rate.setText(currency_symbol + " " + payment_plan_map.get("RATE"));
                    plan_rate.setPaintFlags(plan_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }else {
                    plan_rate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                }
                if(Integer.parseInt(payment_plan_map.get("VALIDMONTHS")) == 0) {
                    plan_month.setVisibility(View.GONE);
                }
            }

            // Add-on rows, the total and the options list all sit inside this check, so a response
            // without ADDONSTATUS leaves the list with no adapter. ADDONSTATUS "0" hides the rows
            // but still computes the total.
            if(searchRes.has("ADDONSTATUS")){
                if(searchRes.getString("ADDONSTATUS").equalsIgnoreCase("0")){
                    layAddons.setVisibility(View.GONE);
                }else {
                    layAddons.setVisibility(View.VISIBLE);
                    Iterator<String> keys;
                    // Each add-on in ADDONSELECTPACKAGE gets a row with a checkbox, its rate, an
                    // optional offer rate and a help icon.
                    JSONObject addonObj = selectedPackageAll.getJSONObject("ADDONSELECTPACKAGE");
                    for (keys = addonObj.keys(); keys.hasNext(); ) {
                        final String key = keys.next();

                        JSONObject addonSelectPackage = addonObj.getJSONObject(key);
                        final CustomCheckBox chkAddon = new CustomCheckBox(context);
                        TextView tvAddonPackageRate = new TextView(context);
                        TextView tvAddonPackageOfferRate = new TextView(context);
                        ImageView ivHelp = new ImageView(context);
                        // A final alias, so the anonymous listeners below can look up the add-on
                        // JSON by key.
                        final JSONObject ADDONSELECTPACKAGE= addonObj;
                        LinearLayout linearLayout = new LinearLayout(context);
                        LinearLayout.LayoutParams layAddonParams = new LinearLayout.LayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT));
                        linearLayout.setLayoutParams(layAddonParams);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        mLayoutParams.setMargins(10, 0, 5, 0);
                        tvAddonPackageRate.setLayoutParams(mLayoutParams);
                        tvAddonPackageOfferRate.setLayoutParams(mLayoutParams);
                        ivHelp.setLayoutParams(mLayoutParams);
                        ivHelp.setMinimumHeight(40);
                        ivHelp.setMinimumWidth(40);
                        ivHelp.setImageDrawable(context.getResources().getDrawable(R.drawable.help));
                        linearLayout.addView(chkAddon);
                        linearLayout.addView(tvAddonPackageRate);
                        linearLayout.addView(tvAddonPackageOfferRate);
                        linearLayout.addView(ivHelp);
                        layAddons.addView(linearLayout);
                        tvAddonPackageRate.setTextSize(12);
                        tvAddonPackageRate.setTextColor(ContextCompat.getColor(context, R.color.black));
                        tvAddonPackageOfferRate.setTextSize(12);
                        chkAddon.setTextSize(12);
                        // Checked before the listener is attached, so this does not fire it; the
                        // key and rate are added at the end of the loop instead.
                        chkAddon.setChecked(true);
                        // The tag carries the add-on key that both listeners use to find its JSON
                        // and to update addonPacks.
                        chkAddon.setTag(key);
                        tvAddonPackageRate.setTypeface(null, Typeface.BOLD);
                        tvAddonPackageOfferRate.setTypeface(null, Typeface.BOLD);
                        chkAddon.setText(CommonUtilities.getInstance().setFromHtml("Activate "+addonSelectPackage.getString("NAME")+" worth"));

                        tvAddonPackageRate.setText(CommonUtilities.getInstance()
                                .setFromHtml(" " +addonSelectPackage.getString("CURRENCY")+" "+addonSelectPackage.getString("RATE")));

                        // The offer rate is shown only when OFFERAVAILABLE is "1" and OFFERRATE is
                        // not blank.
                        if (addonSelectPackage.getString("OFFERAVAILABLE").equalsIgnoreCase("1") && addonSelectPackage.getString("OFFERRATE").trim().length() != 0) {
                            tvAddonPackageOfferRate.setText(CommonUtilities.getInstance()
                                    .setFromHtml(addonSelectPackage.getString("CURRENCY") + " " + addonSelectPackage.getString("OFFERRATE")));
                            tvAddonPackageRate.setPaintFlags(plan_rate.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            tvAddonPackageOfferRate.setVisibility(View.VISIBLE);
                        } else {
                            tvAddonPackageOfferRate.setVisibility(View.GONE);

                        }
                        chkAddon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                try {
                                    // Toggling adds or removes the key and adjusts totalRate by
                                    // the add-on's OFFERRATE: with a total of 2998, unchecking a
                                    // 299 add-on gives 2699. ArrayList.remove drops the first
                                    // matching key.
                                    if (b) {
                                        addonPacks.add(chkAddon.getTag().toString());
                                        totalRate = totalRate +
                                                Double.parseDouble(String.valueOf(ADDONSELECTPACKAGE.getJSONObject(chkAddon.getTag().toString())
                                                        .getString("OFFERRATE")));
                                    } else {
                                        addonPacks.remove(chkAddon.getTag().toString());
                                        totalRate = totalRate -
                                                Double.parseDouble(String.valueOf(ADDONSELECTPACKAGE.getJSONObject(chkAddon.getTag().toString())
                                                        .getString("OFFERRATE")));
                                    }
                                    // The label and totalammount are refreshed, but the adapter is
                                    // not rebuilt, so setPayment_option's limit check keeps the
                                    // total from load time.
                                    tvAddonTotalRate.setText(searchRes.getString("CURRENCY") + " "
                                            + new DecimalFormat("0.#").format(totalRate));
                                    totalammount = new DecimalFormat("0.#").format(totalRate);
                                }catch (Exception e){
                                    ExceptionTrack.getInstance().TrackLog(e);
                                }
                            }
                        });

                        ivHelp.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                try {
                                    // The help dialog shows the first ADDONDESC entry; ADDONREFID
                                    // 1 and 2 choose the image, and other ids keep the layout's
                                    // image.
                                    final Dialog dialog = new Dialog(context);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.profilehilight_desc_popup);
                                    dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
                                    ImageView ivImage = (ImageView) dialog.findViewById(R.id.ivImage);
                                    TextView tvDesc = (TextView) dialog.findViewById(R.id.tvProfHlghtDesc);
                                    tvDesc.setText(ADDONSELECTPACKAGE.getJSONObject(chkAddon.getTag().toString())
                                            .getJSONArray("ADDONDESC").getString(0));
                                    if(ADDONSELECTPACKAGE.getJSONObject(chkAddon.getTag().toString())
                                            .getString("ADDONREFID").equalsIgnoreCase("1")){
                                        ivImage.setImageResource(R.drawable.profilehlght_desc);
                                    } else if(ADDONSELECTPACKAGE.getJSONObject(chkAddon.getTag().toString())
                                            .getString("ADDONREFID").equalsIgnoreCase("2")){
                                        ivImage.setImageResource(R.drawable.astro);
                                    }

                                    ((Button) dialog.findViewById(R.id.btnDialogClose)).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();
                                } catch (Exception ex) {
                                    ExceptionTrack.getInstance().TrackLog(ex);
                                }

                            }
                        });

                        // Add-ons checked by default count toward the starting total; OFFERRATE
                        // must parse as a double even when no offer is shown.
                        addonTotalRate = addonTotalRate + Double.parseDouble(addonSelectPackage.getString("OFFERRATE"));
                        addonPacks.add(chkAddon.getTag().toString());
                    }
                }
                // Assigned rather than accumulated: plan OFFERRATE 2500 with add-ons of 299 and
                // 199 gives 2998.
                totalRate = Double.parseDouble(payment_plan_map.get("OFFERRATE")) + addonTotalRate;
                // A higher-pack upgrade subtracts the old purchase: OLDPRDPURCHASEAMOUNT 1000
                // turns the 2998 above into 1998.
                if(payment_plan_map.containsKey("HIGHERPACKENABLE")
                        && payment_plan_map.get("HIGHERPACKENABLE").equalsIgnoreCase("1")) {

                    tvPrevPackText.setVisibility(View.VISIBLE);
                    tvPrevPackRate.setVisibility(View.VISIBLE);
                    tvPrevPackRate.setText("- " + selectedPackageDesc.getString("CURRENCY") + " "
                            + payment_plan_map.get("OLDPRDPURCHASEAMOUNT"));
                    totalRate = totalRate - Double.parseDouble(payment_plan_map.get("OLDPRDPURCHASEAMOUNT"));
                }

                // The activation discount reuses the same two views, overwriting the amount set
                // above, while both subtractions still apply: ACTIVATIONPACKAMOUNT 500 takes 1998
                // to 1498.
                if(searchRes!=null && searchRes.has("ACTIVATIONDISCOUNTENABLE") &&
                        searchRes.getString("ACTIVATIONDISCOUNTENABLE").equalsIgnoreCase("1")) {
                    tvPrevPackText.setVisibility(View.VISIBLE);
                    tvPrevPackRate.setVisibility(View.VISIBLE);
                    tvPrevPackText.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                    tvPrevPackRate.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                    tvPrevPackText.setText("Activation Pack Discount");
                    tvPrevPackRate.setText("- " + searchRes.getString("CURRENCY") + " "
                            + searchRes.getString("ACTIVATIONPACKAMOUNT"));
                    totalRate = totalRate - Double.parseDouble(searchRes.getString("ACTIVATIONPACKAMOUNT"));
                }

                // The pattern 0.# drops a zero fraction and keeps at most one decimal: 1498.0
                // shows "1498" and 1498.5 shows "1498.5".
                tvAddonTotalRate.setText(selectedPackageDesc.getString("CURRENCY") + " "
                + new DecimalFormat("0.#").format(totalRate));

                totalammount = new DecimalFormat("0.#").format(totalRate);
                setPayment_option();
            }
        } catch (Exception e) {

            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Request failures arrive here and are not handled.
     */
    @Override
    public void onReceiveError(int i, String s) {

    }

    /**
     * Home pops this fragment immediately, restores the packages title on the activity's static
     * action bar, and resets Constants.flagPaymentFragment to 0.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
            PaymentOffersActivity.actionBar.setTitle("Membership Packages");
            Constants.flagPaymentFragment = 0;
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
