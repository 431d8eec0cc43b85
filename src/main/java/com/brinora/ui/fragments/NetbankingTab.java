/*
 * Shows a net-banking payment screen where the user picks a bank, either from four quick tiles or
 * through the host activity, and then starts a payment gateway activity with a positional request
 * built from the package data in the fragment arguments. In the upselling flow, onCreateView first
 * sends request 2018, and onReceiveResult fills payment_option_map and the gateway mode that
 * onPayClicked later reads. The chosen bank name sits in the static selectbanking field and is
 * turned back into a bank code through the static bank_detail map, both shared with any other
 * instance.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import c.c.a.a.LiveChatManager;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.activities.Gateway;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.activities.UpsellingPayment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class NetbankingTab extends Fragment implements View.OnClickListener, ApiRequestListener {

    /**
     * currency_symbol is set from DISPLAYTOTAMOUNTPAID in a successful 2018 reply; exception holds
     * the text after "~" in an ExceptionBlock reply.
     */
    public String currency_symbol, pay_option, countrycode, exception;
    public TextView chat, plan_detail;
    /**
     * Static, so one map of bank code to bank name is shared by every instance; onCreateView
     * replaces it from the net_bank_map argument, onDestroy sets it to null, and onPayClicked
     * refuses to pay while it is null.
     */
    public static HashMap<String, String> bank_detail;
    public LinearLayout chat_phone_lyout;
    public TextView phoneno,
            secureText;
    /**
     * Static reference to the bank field; onDestroyView clears it only while it still points at
     * this fragment's own view.
     */
    public static EditText selectbanking;
    public View line;

    public TextInputLayout select_bank_layout;

    public Activity context;
    public Bundle bundle;
    public TextView tvSbi, tvIcici, tvHdfc, tvAxis;
    public Button paynow;
    public String sess_matriid;
    public String Bank_code;
    /**
     * Sent as the fourth entry of the upselling request 2018.
     */
    public String UpdateTrack = "true";
    /**
     * Defaults to "1", which opens JuspayGateway; a successful 2018 reply overwrites it with
     * ENABLEJUSTPAYBROWSER.
     */
    public String Upselling_GatewayMode = "1";
    public LinearLayout layPaymentFooter;
    public String sHigherPackEnable = "";
    /**
     * Read from the arguments and passed unchanged to the host when the bank field is tapped.
     */
    public int flagFromRightMenu;
    /**
     * netmap is read from the same net_bank_map argument as bank_detail; package_desc holds the
     * non-upselling package values such as ORDERID, ACTUALAMOUNT, PRODUCT_ID and TOTAL_AMOUNT.
     */
    public HashMap<String, String> netmap, package_desc;
    /**
     * Filled only from the 2018 reply; the upselling branch of onPayClicked needs its PRODUCT_ID.
     */
    public HashMap<String, String> payment_option_map;
    public String uselling_st;
    /**
     * Built once per instance, when the field initializers run, with base URL code 20049.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    public ApiRequestListener mListener = this;
    /**
     * Each enqueued call is appended here; nothing in this class removes them.
     */
    public List<Call> mCallList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        // The throw below is caught by this method's own catch and only logged, so attaching goes
        // on and firstPageRegistrationListener stays unset for a host that lacks the interface.
        try {
            super.onAttach(activity);
            // Set before the interface check, so context is present even when that check fails;
            // later callbacks use it for resources, toasts and shared preferences.
            context = activity;
            if (!(activity instanceof NetbankingTab.FirstPageRegistrationListener)) {
                throw new ClassCastException(activity.toString() + " must implemenet FirstPage_Registration_Fragment");
            }
            firstPageRegistrationListener = (FirstPageRegistrationListener) activity;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Taps on the bank field, pay button, four bank tiles, chat and mail views all arrive
            // here; any exception is logged and swallowed.
            switch (v.getId()) {


                // Hands the choice of bank to the host with flagFromRightMenu, then shows all four
                // tiles again.
                case R.id.select_bank_button:
                    firstPageRegistrationListener.onClickItem(flagFromRightMenu);
                    tvAxis.setVisibility(View.VISIBLE);
                    tvHdfc.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);

                    break;
                case R.id.pay:
                    onPayClicked();
                    break;
                // Each tile case shows the other three tiles, writes its fixed bank name into
                // selectbanking, switches its own top drawable to the active image and clicks pay,
                // so choosing a tile starts payment at once. The name must equal a value in
                // bank_detail, ignoring case, for a bank code to be found.
                case R.id.bank_sbi:
                    tvAxis.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);
                    tvHdfc.setVisibility(View.VISIBLE);
                    selectbanking.setText("State Bank of India");
                    tvSbi.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sbi_active, 0, 0);
                    // Runs onPayClicked synchronously; if validation fails there, the error shows
                    // on the bank field while this tile keeps its active drawable.
                    paynow.performClick();
                    break;
                case R.id.bank_hdfc:
                    tvAxis.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);
                    selectbanking.setText("HDFC Bank");
                    tvHdfc.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.hdfc_active, 0, 0);
                    paynow.performClick();
                    break;
                case R.id.bank_icici:
                    tvAxis.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvHdfc.setVisibility(View.VISIBLE);
                    selectbanking.setText("ICICI Bank");
                    tvIcici.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icici_active, 0, 0);
                    paynow.performClick();
                    break;
                case R.id.bank_axis:
                    tvHdfc.setVisibility(View.VISIBLE);
                    tvSbi.setVisibility(View.VISIBLE);
                    tvIcici.setVisibility(View.VISIBLE);
                    selectbanking.setText("AXIS Bank");
                    tvAxis.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.axis_active, 0, 0);
                    paynow.performClick();
                    break;
                case R.id.chat:
                    // Sends a tracking event, then opens live chat with the member id, domain, and
                    // the payment count and tag read from shared preferences.
                    CommonServiceCodes.getInstance().GamoogaApiCall(context, "Payment_CN");
                    LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME, SharedPreferenceData.getInstance().getDataInSharedPreferences(context, Constants.NUMBEROFPAYMENTS), (SharedPreferenceData.getInstance().getDataInSharedPreferences(context, Constants.GAMOOGATAG)));

                    break;
                case R.id.phone_no:
                    // This view is labelled MAIL US in onCreateView and opens a chooser for a
                    // mailto address built from Constants.payment_assistance_no.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:" + Constants.payment_assistance_no));
                    startActivity(Intent.createChooser(emailIntent, "Payment Assistance"));

                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    /**
     * Host callback for a tap on the bank field; code is flagFromRightMenu from the arguments.
     */
    public interface FirstPageRegistrationListener {
        void onClickItem(int code);
    }


    public FirstPageRegistrationListener firstPageRegistrationListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The security text, divider and chat/phone row all start hidden.
        View view = layoutInflater.inflate(R.layout.netbanking_main_fragment, viewGroup, false);
        secureText = (TextView) view.findViewById(R.id.secureText);
        secureText.setVisibility(View.GONE);
        line = view.findViewById(R.id.line);
        line.setVisibility(View.GONE);
        chat_phone_lyout = (LinearLayout) view.findViewById(R.id.chat_phone_lyout);
        chat_phone_lyout.setVisibility(View.GONE);
        sess_matriid = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "UserMatriId");
        // Arguments are read twice in this method; this first pass fills the values the upselling
        // request and the amount label need.
        bundle = getArguments();
        if (bundle != null) {
            pay_option = bundle.getString("pay_option");
            package_desc = (HashMap<String, String>) bundle.getSerializable("payment_option_map");
            bank_detail = (HashMap<String, String>) bundle.getSerializable("net_bank_map");
            countrycode = bundle.getString("countrycode");
            sHigherPackEnable = bundle.getString("HIGHERPACKENABLE");
        }


        // For upselling, fetch the selected package details first
        if (bundle != null && (bundle.getString("from_upselling") != null) && (bundle.getString("from_upselling").equalsIgnoreCase("upselling"))) {


            // Upselling only: request 2018 is sent at view creation and its reply fills
            // payment_option_map. Without network a dialog is shown and no request is made, so the
            // upselling pay branch later only shows the generic error.
            if (CommonUtilities.getInstance().isNetAvailable(context)) {

                // Nineteen entries in a fixed order; adding or dropping one shifts every later
                // entry.
                List<String> mRequestList_re = new ArrayList<>();
                mRequestList_re.add(sess_matriid);
                mRequestList_re.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                mRequestList_re.add(bundle.getString("upselling_product_id"));
                mRequestList_re.add(UpdateTrack);
                mRequestList_re.add(bundle.getString("upselling_option_selected"));
                mRequestList_re.add("501");
                mRequestList_re.add("app");
                mRequestList_re.add("");
                mRequestList_re.add("");
                // Sets the global tracking referrer before the request; onPayClicked sets it again
                // to another string.
                Constants.trkReferrer = context.getResources().getString(R.string.Gateway);
                mRequestList_re.add(context.getResources().getString(R.string.PaymentUpselling));
                mRequestList_re.add(context.getResources().getString(R.string.Gateway));
                mRequestList_re.add("");
                mRequestList_re.add("");
                mRequestList_re.add("");
                mRequestList_re.add("");
                mRequestList_re.add("");
                mRequestList_re.add("");
                mRequestList_re.add("");
                mRequestList_re.add("");

                // The call is kept in mCallList and enqueued with this fragment as listener, so
                // the reply reaches onReceiveResult with code 2018.
                Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2018), WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestList_re, 2018));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 2018);
            } else {

                CommonUtilities.getInstance().showNetworkErrorDialog(context);
            }
        }

        // The bank field's own click is also handled by onClick through the select_bank_button
        // case, registered further down.
        selectbanking = (EditText) view.findViewById(R.id.select_bank_button);
        select_bank_layout = (TextInputLayout) view.findViewById(R.id.select_bank_layout);
        paynow = (Button) view.findViewById(R.id.pay);
        tvSbi = (TextView) view.findViewById(R.id.bank_sbi);
        tvIcici = (TextView) view.findViewById(R.id.bank_icici);
        tvHdfc = (TextView) view.findViewById(R.id.bank_hdfc);
        tvAxis = (TextView) view.findViewById(R.id.bank_axis);
        phoneno = (TextView) view.findViewById(R.id.phone_no);
        phoneno.setText("MAIL US");
        plan_detail = (TextView) view.findViewById(R.id.plan_details);

        // Upselling hides the amount label; every other flow reads TOTAL_AMOUNT from package_desc
        // here, so the payment_option_map argument must then be supplied.
        if (bundle != null && (bundle.getString("from_upselling") != null) && (bundle.getString("from_upselling").equalsIgnoreCase("upselling"))) {

            plan_detail.setVisibility(View.GONE);
        } else {
            plan_detail.setText("Amount Due " + package_desc.get("TOTAL_AMOUNT"));
        }
        phoneno.setOnClickListener(this);
        chat = (TextView) view.findViewById(R.id.chat);
        chat.setOnClickListener(this);
        tvAxis.setOnClickListener(this);
        tvIcici.setOnClickListener(this);
        tvHdfc.setOnClickListener(this);
        tvSbi.setOnClickListener(this);
        paynow.setOnClickListener(this);
        // Second read of the arguments; netmap and flagFromRightMenu come only from here, and
        // pay_option is read again with the same key.
        bundle = getArguments();
        if (bundle != null) {
            flagFromRightMenu = bundle.getInt("flagFromRightMenu");
            netmap = (HashMap<String, String>) bundle.getSerializable("net_bank_map");
            pay_option = bundle.getString("pay_option");
        }

        selectbanking.setOnClickListener(this);
        // Prefills from Constants.selectbank, the same source onResume copies again on every
        // resume.
        if (Constants.selectbank.length() > 0) {
            String GetSelectedBank = Constants.selectbank;
            selectbanking.setText(GetSelectedBank);
        } else {
            selectbanking.setText("");
        }

        // Clears the error once a bank is entered
        selectbanking.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clears the "Select Bank" error set by onPayClicked as soon as the field holds
                // non-blank text; clearing the field does not bring the error back.
                if (selectbanking.getText().toString().trim().length() > 0) {
                    CommonUtilities.getInstance().removeError(select_bank_layout, selectbanking, getActivity());
                }

            }


        });


        // Reads bundle without a null check, so arguments are required here. In the registration
        // and payment flows the amount label and footer are hidden and the details card loses its
        // margins.
        if (bundle.getString("CallFrom") != null) {
            if (bundle.getString("CallFrom").equalsIgnoreCase("FromRegistration") || bundle.getString("CallFrom").equalsIgnoreCase("FromPayment")) {
                plan_detail.setVisibility(View.GONE);
                layPaymentFooter = (LinearLayout) view.findViewById(R.id.layPaymentFooter);
                layPaymentFooter.setVisibility(View.GONE);
                // Sets the static RegistrationPayment.isFromRegPayment flag, which onPayClicked
                // reads to pick its tracking event, and relabels the pay button; that label is
                // also sent as an entry of the payment request.
                if(bundle.getString("CallFrom").equalsIgnoreCase("FromRegistration")){
                    RegistrationPayment.isFromRegPayment = true;
                    paynow.setText(context.getResources().getString(R.string.upgrade_now));
                }

                CardView layCardDetails = view.findViewById(R.id.layCardDetails);
                // Full width, height wrapping content, all four margins zero.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    layCardDetails.setLayoutParams(params);

            }
        }


        return view;
    }

    /**
     * Validates the bank field, looks up its bank code, builds a nineteen-entry positional request
     * for code 2022 and starts a gateway activity with it serialized into the params extra.
     * Upselling takes its values from payment_option_map, other flows from package_desc.
     */
    private void onPayClicked() {

        try {

            String bestCombination = selectbanking.getText().toString();
            // The placeholder text Select Bank counts as empty, compared ignoring case.
            if ((bestCombination.equalsIgnoreCase("Select Bank") || bestCombination.toString().trim().isEmpty())) {
                CommonUtilities.getInstance().setError(select_bank_layout, selectbanking, "Select Bank", getActivity());
            } else
            {
                // Both maps are checked even on the upselling path, which otherwise reads
                // payment_option_map instead of package_desc.
                if (package_desc == null || bank_detail == null) {
                    CommonUtilities.getInstance().displayToastMessage(
                            context
                                    .getResources()
                                    .getString(R.string.vp_commom_error_600),
                            getActivity());
                    return;
                }
                if (!CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                    return;
                }

                // Reverse lookup: the first key whose name equals the field text ignoring case
                // becomes Bank_code, e.g. with bank_detail {K → "Bank A"} and text "bank a",
                // Bank_code is K. With no match Bank_code keeps its earlier value, null on first
                // use; if two keys share a name, HashMap iteration order decides.
                for (String key : bank_detail.keySet()) {
                    if (bank_detail.get(key).equalsIgnoreCase(selectbanking.getText().toString())) {
                        System.out.println(key);
                        Bank_code = key;
                        break;
                    }
                }

                // A from_upselling value other than upselling starts no payment and no tracking
                // here.
                if (bundle.getString("from_upselling")!= null) {

                    if (bundle.getString("from_upselling").equalsIgnoreCase("upselling")) {

                        // payment_option_map is null until the 2018 reply arrives and lacks
                        // PRODUCT_ID when that reply failed, so tapping pay too early only shows
                        // the generic error.
                        if (payment_option_map == null || payment_option_map.get("PRODUCT_ID") == null) {
                            CommonUtilities.getInstance().displayToastMessage(
                                    context
                                            .getResources()
                                            .getString(R.string.vp_commom_error_600),
                                    getActivity());
                            return;
                        }
                        CommonServiceCodes.getInstance().callPaymentLeadAPI("4", payment_option_map.get("PRODUCT_ID"), pay_option, "0");

                        List<String> mRequestList = new ArrayList<>();

                        // Same entry order as the non-upselling list below; this one takes the
                        // upselling option, addons from getSelectedAddons on a new
                        // UpsellingPayment object, and the PaymentUpselling label.
                        mRequestList.add(sess_matriid);
                        mRequestList.add(payment_option_map.get("ORDERID"));
                        mRequestList.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                        mRequestList.add(bundle.getString("upselling_option_selected"));
                        mRequestList.add(payment_option_map.get("ACTUALAMOUNT"));
                        mRequestList.add(Bank_code);
                        mRequestList.add(payment_option_map.get("PRODUCT_ID"));
                        mRequestList.add(new UpsellingPayment().getSelectedAddons());
                        mRequestList.add(sHigherPackEnable);

                        Constants.trkReferrer = context.getResources().getString(R.string.PaymentSuccess);
                        mRequestList.add(context.getResources().getString(R.string.PaymentUpselling));
                        mRequestList.add(context.getResources().getString(R.string.Gateway));
                        mRequestList.add(paynow.getText().toString());
                        mRequestList.add("");
                        mRequestList.add("");
                        mRequestList.add("");
                        mRequestList.add(payment_option_map.get("package_CURRENCY"));
                        mRequestList.add(payment_option_map.get("TOTAL_AMOUNT"));
                        mRequestList.add("");
                        mRequestList.add("");

                        Map<String, String> mRequestMap = WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestList, 2022);

                        Intent intent = null;
                        // Gateway mode from the 2018 reply; "1", compared ignoring case, opens
                        // JuspayGateway and any other value opens Gateway.
                        if (Upselling_GatewayMode.equalsIgnoreCase("1")) {
                            intent = new Intent(getActivity(), JuspayGateway.class);
                        } else {
                            intent = new Intent(getActivity(), Gateway.class);
                        }

                        // The request map travels as one string in the params extra, with product
                        // id and option alongside.
                        intent.putExtra("params", Constants.convertMaptoString(mRequestMap));
                        intent.putExtra("product_id", payment_option_map.get("PRODUCT_ID"));
                        intent.putExtra("option_selected", bundle.getString("upselling_option_selected"));
                        startActivity(intent);
                    }

                }
                else {
                    // Non-upselling: values come from the package_desc argument and the option
                    // from pay_option.
                    CommonServiceCodes.getInstance().callPaymentLeadAPI("4", package_desc.get("PRODUCT_ID"), pay_option, "0");

                    List<String> mRequestList = new ArrayList<>();

                    mRequestList.add(sess_matriid);
                    mRequestList.add(package_desc.get("ORDERID"));
                    mRequestList.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                    mRequestList.add(pay_option);
                    mRequestList.add(package_desc.get("ACTUALAMOUNT"));
                    mRequestList.add(Bank_code);
                    mRequestList.add(package_desc.get("PRODUCT_ID"));
                    mRequestList.add(package_desc.get("AddonPacks"));
                    mRequestList.add(sHigherPackEnable);

                    Constants.trkReferrer = context.getResources().getString(R.string.PaymentOptions);
                    mRequestList.add(context.getResources().getString(R.string.Netbanking));
                    mRequestList.add(context.getResources().getString(R.string.Gateway));
                    mRequestList.add(paynow.getText().toString());
                    mRequestList.add("");
                    mRequestList.add("");
                    mRequestList.add("");
                    mRequestList.add(package_desc.get("package_CURRENCY"));
                    mRequestList.add(package_desc.get("TOTAL_AMOUNT"));
                    mRequestList.add("");
                    mRequestList.add("");

                    Map<String, String> mRequestMap = WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestList, 2022);

                    Intent intent = null;
                    // Here the mode comes from the global Constants.GatewayMode rather than the
                    // 2018 reply.
                    if (Constants.GatewayMode.equalsIgnoreCase("1")) {
                        intent = new Intent(getActivity(), JuspayGateway.class);
                    } else {
                        intent = new Intent(getActivity(), Gateway.class);
                    }

                    intent.putExtra("params", Constants.convertMaptoString(mRequestMap));
                    intent.putExtra("product_id", package_desc.get("PRODUCT_ID"));
                    intent.putExtra("option_selected", pay_option);
                    startActivity(intent);

                    // Tracking is sent after the gateway activity is started; the static flag was
                    // set in onCreateView for the registration flow.
                    if (RegistrationPayment.isFromRegPayment) {
                        CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_regpay, R.string.action_netbanking, R.string.screen_regpay);
                    } else {
                        CommonServiceCodes.getInstance().sendFATrack(context, R.string.action_paymentoption, R.string.action_netbanking, R.string.action_paymentoption);
                    }
                }

            }
        } catch (Exception e) {
            // A failure while logging is itself logged once more rather than thrown.
            try {
                ExceptionTrack.getInstance().TrackLog(e);
            } catch (Exception fe) {
                ExceptionTrack.getInstance().TrackLog(fe);
            }
        }
    }

    @Override
    public void onReceiveResult(int serviceCode, Response result) {

        // Only code 2018 is handled; the body is cast to String.
        String returnValue = (String) (result.body());
        if (serviceCode == 2018) {
            // Error replies carry a marker with the message after the first "~"; with no "~" the
            // index throws and is logged instead of shown.
            if (returnValue.contains("ExceptionBlock")) {
                try {
                    String[] exception_value = returnValue.split("~");
                    exception = exception_value[1];
                    CommonUtilities.getInstance().displayToastMessage(exception, context);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, result);
                }

            } else {
                if (returnValue.isEmpty()) {
                    CommonUtilities.getInstance().displayToastMessage(
                            context
                                    .getResources()
                                    .getString(R.string.vp_commom_error_600),
                            context);
                } else {
                    try {
                        JSONObject json = new JSONObject(returnValue);

                        // The map is replaced before the success check, so a reply that is not
                        // 200/Success leaves it empty and the upselling pay branch then refuses.
                        payment_option_map = new HashMap<String, String>();

                        // Both RESPONSECODE 200 and ERRORDESC Success are required, compared
                        // ignoring case.
                        if (json.getString("RESPONSECODE").equalsIgnoreCase("200") && json.getString("ERRORDESC").equalsIgnoreCase("Success")) {
                            JSONObject payment_predirect = json.getJSONObject("PAYMENTREDIRECT");
                            JSONObject packagerate_json = payment_predirect.getJSONObject("PACKAGERATEDESC");
                            // Values are put one by one, so a missing key throws partway; a key
                            // missing before PRODUCT_ID leaves PRODUCT_ID out and paying is
                            // refused.
                            payment_option_map.put("ORDERID", packagerate_json.getString("ORDERID"));
                            // ORDERID is also stored in shared preferences.
                            SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "", packagerate_json.getString("ORDERID"));
                            // Two CURRENCY values are kept apart: package_CURRENCY from the rate
                            // block, which the pay request sends, and selected_CURRENCY from the
                            // selected package.
                            payment_option_map.put("package_CURRENCY", packagerate_json.getString("CURRENCY"));
                            payment_option_map.put("ACTUALAMOUNT", packagerate_json.getString("ACTUALAMOUNT"));
                            payment_option_map.put("DISPLAYTOTAMOUNTPAID", packagerate_json.getString("DISPLAYTOTAMOUNTPAID"));
                            currency_symbol = payment_option_map.get("DISPLAYTOTAMOUNTPAID");
                            JSONObject selected_package= payment_predirect.getJSONObject("SELECTEDPACKAGE");
                            JSONObject package_step_second = selected_package.getJSONObject("SELECTEDPACKAGEDESC");
                            payment_option_map.put("NAME", package_step_second.getString("NAME"));
                            payment_option_map.put("VALIDMONTHS", package_step_second.getString("VALIDMONTHS"));
                            payment_option_map.put("VALIDDAYS", package_step_second.getString("VALIDDAYS"));
                            payment_option_map.put("PHONECOUNT", package_step_second.getString("PHONECOUNT"));
                            payment_option_map.put("SMSCOUNT", package_step_second.getString("SMSCOUNT"));
                            payment_option_map.put("PROFILEHIGHLIGHTERDAYS", package_step_second.getString("PROFILEHIGHLIGHTERDAYS"));
                            payment_option_map.put("RATE", package_step_second.getString("RATE"));
                            payment_option_map.put("PRODUCT_ID", package_step_second.getString("PRODUCT_ID"));
                            payment_option_map.put("selected_CURRENCY", package_step_second.getString("CURRENCY"));

                            // Decides which gateway activity the upselling pay branch opens.
                            Upselling_GatewayMode = json.getString("ENABLEJUSTPAYBROWSER");

                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, result);
                    }
                }
            }
        }



    }

    @Override
    public void onReceiveError(int serviceCode, String error_msg) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }




    @Override
    public void onDestroyView() {
        // Clears the static field only when it is still this view's field, so one set meanwhile by
        // a newer instance is left alone.
        if (getView() != null && getView().findViewById(R.id.select_bank_button) == selectbanking) {
            selectbanking = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is static, so this also empties it for any other live instance.
        bank_detail = null;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the field from Constants.selectbank on every resume, overwriting typed text;
        // the text watcher then clears the error if the name is non-blank.
        selectbanking.setText(Constants.selectbank.length() > 0 ? Constants.selectbank : "");


    }



}
