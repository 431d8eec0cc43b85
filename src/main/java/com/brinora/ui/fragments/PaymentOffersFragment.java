/*
 * Shows one tab of membership payment plans in a ListView, with a phone and chat contact footer.
 * The host passes in the tab position, the ordered tab-key map, the full plan list and the
 * banner/currency data. onCreateView keeps only the plans whose TABINDEX matches this tab and
 * turns each into a string map. Plans with TEMPLATE "1" are merged into one shared map; all other
 * plans get a fresh map each. The last parsed plan's TEMPLATE then decides the adapter mode, the
 * upgrade button and where the footer goes. isFirstTime and the global Constants.PAY_PRODUCT_FLAG
 * carry state across parse calls.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;

import c.c.a.a.LiveChatManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.PaymentMembershipPlans;
import com.brinora.data.model.PaymentPackagesType;
import com.brinora.ui.activities.PaymentOffersActivity;
import com.brinora.ui.adapter.PaymentOffersAdapter;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Handles both row clicks and footer clicks. The phone and chat views register this fragment once
 * they are found in the chosen footer.
 */
public class PaymentOffersFragment extends Fragment implements AdapterView.OnItemClickListener,
        View.OnClickListener {
    /*This class contains methods which are used  to pass member packages along with header from PaymentOffersActivity.
     */
    // Initialized the global variables
    public ListView payment;

    /**
     * After the filtering loop this holds the map of the last matching plan, and its TEMPLATE
     * value drives every layout choice below.
     */
    public HashMap<String, String> paymentmap;

    public PaymentPackagesType paymentbanner_currency = null;

    public PaymentOffersAdapter payadapter;

    /**
     * One entry per matching plan, backing the adapter. For template "1" plans the same shared map
     * object is added once per plan.
     */
    public ArrayList<HashMap<String, String>> paypacks;
    /**
     * Its key order gives the tab order. The key at index tabPositions is the TABINDEX this page
     * shows.
     */
    public LinkedHashMap<Integer, String> tabIndexNameMap;
    /**
     * Starts empty so that a fragment made with the no-arg constructor reaches neither the loop
     * nor a null check failure on size().
     */
    public List<PaymentMembershipPlans> paymentpackplans = new ArrayList<>();
    /**
     * Footer built into the layout, shown only when the plan list is short.
     */
    public FrameLayout footerView;
    public TextView phone_no;
    public TextView chat;

    /**
     * Shared by every template "1" plan on this tab. Plans are told apart by key prefixes rather
     * than by separate maps.
     */
    public HashMap<String, String> personalizedPaymentmap = new HashMap<>();
    /**
     * False until the first plan is parsed. That plan gets ISENABLED "1" and every later one gets
     * "0".
     */
    public boolean isFirstTime = false;
    public int tabPositions;
    public Button btnTwinUpgrade;

    /**
     * Used when the framework recreates the fragment; tabIndexNameMap is then null, which sends
     * onCreateView to the removal branch.
     */
    public PaymentOffersFragment() {
    }

    /**
     * The framework recreates fragments through the no-arg constructor only, so these arguments
     * are lost on recreation.
     */
    @SuppressLint("ValidFragment")
    public PaymentOffersFragment(int tabPositions, LinkedHashMap<Integer, String> tabIndexNameMap, List<PaymentMembershipPlans> paymentpackplans, PaymentPackagesType banner_currency) {
        this.tabPositions = tabPositions;
        this.tabIndexNameMap = tabIndexNameMap;
        this.paymentpackplans = paymentpackplans;
        this.paymentbanner_currency = banner_currency;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_listview_fragment, container, false);
        // The list footer is inflated with no parent so it can later be attached with
        // addFooterView.
        LayoutInflater footerInflator = (LayoutInflater) getActivity().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        View footer = footerInflator.inflate(R.layout.payment_memberpacks_footer, null, false);

        // Capture the ListView from the layout file of pay
        footerView = (FrameLayout) view.findViewById(R.id.footerview);
        btnTwinUpgrade = (Button) view.findViewById(R.id.btnTwinUpgrade);
        payment = (ListView) view.findViewById(R.id.payment);
        payment.setOnItemClickListener(this);
        // Get the packages from PaymentPackages
        paypacks = new ArrayList<>();
        if (paymentpackplans != null && paymentpackplans.size() > 0) {
            try {


                for (int i = 0; i < paymentpackplans.size(); i++) {
                    // Matches a plan to this tab by comparing its trimmed TABINDEX with the tab
                    // key as text. For example, keys {1, 2, 3} with tabPositions 1 give "2", which
                    // matches a TABINDEX of " 2 ".
                    if (paymentpackplans.get(i).getTABINDEX().trim().equalsIgnoreCase(tabIndexNameMap.keySet().toArray()[tabPositions] + "")) {
                        if (paymentpackplans.get(i).getTEMPLATE().equals("1"))
                            paymentmap = personalizedParseResponse(i);
                        else
                            paymentmap = parseResponse(i);
                        // Plans from other tabs are skipped, so paypacks holds only this tab's
                        // entries in plan-list order.
                        paypacks.add(paymentmap);
                    }

                }
                // Hidden by default and shown only for template "2".
                btnTwinUpgrade.setVisibility(View.GONE);
                // Runs on the last matched plan's map. If no plan matched on first creation,
                // paymentmap is null here and the call throws into the catch below, leaving the
                // list without an adapter.
                if (paymentmap.get("TEMPLATE").equalsIgnoreCase("1") || paymentmap.get("TEMPLATE").equalsIgnoreCase("2")) {
                    if (paymentmap.get("TEMPLATE").equalsIgnoreCase("2"))
                        btnTwinUpgrade.setVisibility(View.VISIBLE);
                    // Templates "1" and "2" pass 1 as the last argument, while other templates
                    // pass the number of plans. For example, four template "3" plans pass 4.
                    payadapter = new PaymentOffersAdapter(getActivity(), paypacks, paymentbanner_currency, btnTwinUpgrade, 1);
                } else
                    payadapter = new PaymentOffersAdapter(getActivity(), paypacks, paymentbanner_currency, btnTwinUpgrade, paypacks.size());
                // Chooses the footer placement. With more than two plans, or with template "2",
                // the footer is appended to the list and scrolls with it. Otherwise the fixed
                // frame in the layout is used. For example, three plans go in the list footer,
                // while two template "3" plans use the fixed frame.
                if (paypacks.size() > 2 || paymentmap.get("TEMPLATE").equalsIgnoreCase("2")) {
                    footerView.setVisibility(View.GONE);
                    // The phone and chat views are looked up inside whichever footer is in use, so
                    // the click listeners bind to the visible copy.
                    phone_no = (TextView) footer.findViewById(R.id.phone_no);
                    chat = (TextView) footer.findViewById(R.id.chat);
                    payment.addFooterView(footer);
                } else {
                    footerView.setVisibility(View.VISIBLE);
                    phone_no = (TextView) footerView.findViewById(R.id.phone_no);
                    chat = (TextView) footerView.findViewById(R.id.chat);
                }
                phone_no.setOnClickListener(this);
                chat.setOnClickListener(this);
                phone_no.setText(Constants.payment_assistance_no);

                // Set after addFooterView, which older Android versions require for a footer to
                // appear.
                payment.setAdapter(payadapter);
            } catch (Exception e) {
                // Any failure is logged and the view is still returned, possibly without an
                // adapter or footer wiring.
                ExceptionTrack.getInstance().TrackLog(e);
            } finally {
                // Stops the page-load timer only while the fragment is attached, because getString
                // and getActivity need the host.
                if (isAdded())
                    TimeElapseUtils.getInstance(getActivity()).trackStop(getString(R.string.name_page_load));
            }
        } else if (tabIndexNameMap == null) {
            // recreated by the framework without its packages: the tab adapter makes this page again once they have come
            getParentFragmentManager().beginTransaction().remove(this).commit();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here means that if the view is rebuilt later, the first plan parsed is marked
        // enabled again.
        isFirstTime = false;
    }

    // parse the payment packages response .
    private HashMap<String, String> parseResponse(int index) {
        // The map is created before any put, so a failing getter returns a partly filled map
        // rather than null.
        HashMap<String, String> map = null;
        try {
            // We are passing the map the values here.
            map = new HashMap<String, String>();
            map.put("NAME", paymentpackplans.get(index).getNAME());
            map.put("VALIDMONTHS", paymentpackplans.get(index).getVALIDMONTHS());
            map.put("VALIDDAYS", paymentpackplans.get(index).getVALIDDAYS());
            map.put("PHONECOUNT", paymentpackplans.get(index).getPHONECOUNT());
            map.put("SMSCOUNT", paymentpackplans.get(index).getSMSCOUNT());
            map.put("OFFERAVAILABLE", paymentpackplans.get(index).getOFFERAVAILABLE());
            map.put("RATE", paymentpackplans.get(index).getRATE());
            map.put("OFFERRATE", paymentpackplans.get(index).getOFFERRATE());
            map.put("PRODUCTID", paymentpackplans.get(index).getPRODUCT_ID());
            map.put("NEWTAG", paymentpackplans.get(index).getNEWTAG());
            map.put("RECOMMENDTAG", paymentpackplans.get(index).getRECOMMENDTAG());
            map.put("RENEWALAMOUNT", paymentpackplans.get(index).getRENEWALAMOUNT());
            map.put("RENEWALCONTENT", paymentpackplans.get(index).getRENEWALCONTENT());
            map.put("RATEPERMONTH", paymentpackplans.get(index).getRATEPERMONTH());
            map.put("PACKAGEBENEFITS", paymentpackplans.get(index).getPACKAGEBENEFITS());
            map.put("TABINDEX", paymentpackplans.get(index).getTABINDEX());
            map.put("TEMPLATE", paymentpackplans.get(index).getTEMPLATE());
            map.put("RENEWALTILLUCONTENT", paymentpackplans.get(index).getRENEWALTILLUCONTENT());
            map.put("NOTE", paymentpackplans.get(index).getNOTE());
            // Marks only the first plan parsed since the last reset as enabled.
            if (!isFirstTime) {
                isFirstTime = true;
                map.put("ISENABLED", "1");
            } else {
                map.put("ISENABLED", "0");
            }
            // A global one-shot flag: the first plan parsed while it is set stores its product id
            // in Constants and clears it. Later plans, on this or other tabs, leave the stored id
            // alone until the flag is set again.
            if (Constants.PAY_PRODUCT_FLAG) {
                Constants.PAY_PRODUCT_ID = paymentpackplans.get(index).getPRODUCT_ID();
                Constants.PAY_PRODUCT_FLAG = false;
            }

        } catch (Exception e) {

            ExceptionTrack.getInstance().TrackLog(e);
        }

        return map;
    }


    // parse the payment packages response into the shared personalized map .
    private HashMap<String, String> personalizedParseResponse(int index) {
        try {
            // We are passing the map the values here.
            personalizedPaymentmap.put("NAME", paymentpackplans.get(index).getNAME());
            personalizedPaymentmap.put("PACKAGEBENEFITS", paymentpackplans.get(index).getPACKAGEBENEFITS());
            personalizedPaymentmap.put("TABINDEX", paymentpackplans.get(index).getTABINDEX());
            personalizedPaymentmap.put("TEMPLATE", paymentpackplans.get(index).getTEMPLATE());
            personalizedPaymentmap.put("PHONECOUNT", paymentpackplans.get(index).getPHONECOUNT());
            personalizedPaymentmap.put("SMSCOUNT", paymentpackplans.get(index).getSMSCOUNT());
            personalizedPaymentmap.put("NEWTAG", paymentpackplans.get(index).getNEWTAG());
            personalizedPaymentmap.put("RECOMMENDTAG", paymentpackplans.get(index).getRECOMMENDTAG());
            personalizedPaymentmap.put("RENEWALTILLUCONTENT", paymentpackplans.get(index).getRENEWALTILLUCONTENT());
            personalizedPaymentmap.put("NOTE", paymentpackplans.get(index).getNOTE());

            // Splits plans by validity into prefixed keys, so a 3-month and a 6-month plan fill
            // 3RATE and 6RATE in the same map. Plans with other month values add only the common
            // fields. A null VALIDMONTHS throws and is logged, leaving the map as filled so far.
            if (paymentpackplans.get(index).getVALIDMONTHS().equalsIgnoreCase("3")) {
                personalizedPaymentmap.put("3VALIDMONTHS", paymentpackplans.get(index).getVALIDMONTHS());
                personalizedPaymentmap.put("3VALIDDAYS", paymentpackplans.get(index).getVALIDDAYS());
                personalizedPaymentmap.put("3OFFERAVAILABLE", paymentpackplans.get(index).getOFFERAVAILABLE());
                personalizedPaymentmap.put("3RATE", paymentpackplans.get(index).getRATE());
                personalizedPaymentmap.put("3OFFERRATE", paymentpackplans.get(index).getOFFERRATE());
                personalizedPaymentmap.put("3PRODUCTID", paymentpackplans.get(index).getPRODUCT_ID());
                personalizedPaymentmap.put("3RENEWALAMOUNT", paymentpackplans.get(index).getRENEWALAMOUNT());
                personalizedPaymentmap.put("3RENEWALCONTENT", paymentpackplans.get(index).getRENEWALCONTENT());
                personalizedPaymentmap.put("3RATEPERMONTH", paymentpackplans.get(index).getRATEPERMONTH());


            }
            if (paymentpackplans.get(index).getVALIDMONTHS().equalsIgnoreCase("6")) {
                personalizedPaymentmap.put("6VALIDMONTHS", paymentpackplans.get(index).getVALIDMONTHS());
                personalizedPaymentmap.put("6VALIDDAYS", paymentpackplans.get(index).getVALIDDAYS());
                personalizedPaymentmap.put("6OFFERAVAILABLE", paymentpackplans.get(index).getOFFERAVAILABLE());
                personalizedPaymentmap.put("6RATE", paymentpackplans.get(index).getRATE());
                personalizedPaymentmap.put("6OFFERRATE", paymentpackplans.get(index).getOFFERRATE());
                personalizedPaymentmap.put("6PRODUCTID", paymentpackplans.get(index).getPRODUCT_ID());
                personalizedPaymentmap.put("6RENEWALAMOUNT", paymentpackplans.get(index).getRENEWALAMOUNT());
                personalizedPaymentmap.put("6RENEWALCONTENT", paymentpackplans.get(index).getRENEWALCONTENT());
                personalizedPaymentmap.put("6RATEPERMONTH", paymentpackplans.get(index).getRATEPERMONTH());


            }
            // Because the map is shared, a second template "1" plan overwrites ISENABLED with "0".
            // With two such plans the final value is "0".
            if (!isFirstTime) {
                isFirstTime = true;
                personalizedPaymentmap.put("ISENABLED", "1");
            } else {
                personalizedPaymentmap.put("ISENABLED", "0");
            }
            if (Constants.PAY_PRODUCT_FLAG) {
                Constants.PAY_PRODUCT_ID = paymentpackplans.get(index).getPRODUCT_ID();
                Constants.PAY_PRODUCT_FLAG = false;
            }

        } catch (Exception e) {

            ExceptionTrack.getInstance().TrackLog(e);
        }

        // Returns the same object on every call, which is why paypacks can hold repeated
        // references to it.
        return personalizedPaymentmap;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_no:
                try {
                    // Dials the same assistance number shown in the footer. Failures such as a
                    // missing host are logged.
                    CommonUtilities.getInstance().callPhoneIntent(getActivity(), Constants.payment_assistance_no);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;

            case R.id.chat:
                // Sets the activity's static flag before the event call and the chat start. The
                // chat receives the member id, login domain and two values read from shared
                // preferences.
                PaymentOffersActivity.isgamoogaOpened = true;
                CommonServiceCodes.getInstance().GamoogaApiCall(getActivity(), "Payment_CN");
                LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME,
                        SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), Constants.NUMBEROFPAYMENTS),
                        SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), Constants.GAMOOGATAG));
                break;
        }
    }
}
