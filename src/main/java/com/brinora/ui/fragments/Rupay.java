/*
 * Starts the card payment gateway screen as soon as the fragment is created, by one of two paths
 * chosen by the "from_upselling" argument. On the direct path, onCreate builds an ordered list of
 * request values from the passed package map, stored session values and string resources, turns it
 * into parameters for request type 2020, and starts JuspayGateway or Gateway depending on
 * Constants.GatewayMode. On the upselling path, redirectRupayUpselling shows a progress dialog and
 * posts a request under service code 2018. onReceiveResult then parses the returned order and
 * package into payment_option_map, builds the same 2020 list from it, and starts the gateway named
 * by the response's ENABLEJUSTPAYBROWSER flag. onAttach must run before onCreate, because every
 * later step reads context.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.collection.ArrayMap;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.activities.Gateway;
import com.brinora.ui.activities.JuspayGateway;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.activities.UpsellingPayment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * to process rupay payment option
 */

public class Rupay extends Fragment implements ApiRequestListener {

    /**
     * Host activity captured in onAttach; preferences, resources, dialogs and intents all go
     * through it, so it is null until the fragment is attached.
     */
    public Activity context;

    /**
     * Kept as a field because the upselling response handler reads "upselling_option_selected"
     * from it long after onCreate.
     */
    public Bundle bundle;
    public Intent gatewayIntent = null;
    public String pay_option = "";
    public String sSessMatriId = "";
    public String sSessName = "";
    /**
     * Gateway selector for the upselling path only; replaced by the response's
     * ENABLEJUSTPAYBROWSER value, where "1" (any case) picks JuspayGateway and any other value
     * picks Gateway.
     */
    public String Upselling_GatewayMode = "1";

    /**
     * Package details passed in under the "payment_option_map" argument key; the direct path reads
     * ORDERID, ACTUALAMOUNT, PRODUCT_ID and AddonPacks from it.
     */
    public HashMap<String, String> package_desc = null;
    /**
     * Recreated for each upselling response that parses, and filled from the response before the
     * gateway parameters are built from it.
     */
    public HashMap<String, String> payment_option_map = null;

    //Retrofit-Initiate Service And Proxy Object
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20049));
    /**
     * Points at this fragment, so results of enqueued calls come back to onReceiveResult and
     * onReceiveError.
     */
    public ApiRequestListener mListener = this;
    /**
     * Each call this fragment enqueues is added here.
     */
    public List<Call> mCallList = new ArrayList<>();

    /**
     * Uses the Activity overload of onAttach and keeps the activity as the context for the rest of
     * the fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup is logged through ExceptionTrack and swallowed, so the
        // fragment stays in place without a gateway being started.
        try {
            super.onCreate(savedInstanceState);
            // With no arguments, pay_option stays "" and package_desc stays null.
            bundle = getArguments();
            if (bundle != null) {
                pay_option = bundle.getString("pay_option");
                package_desc = (HashMap<String, String>) bundle.getSerializable("payment_option_map");
            }

            //UserMatriId
            sSessMatriId = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId");

            //UserName
            sSessName = SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "User_Name");

            // A missing key takes the direct path; only the value "upselling" (any case) starts
            // the server round trip, and any other value starts nothing.
            if (bundle.getString("from_upselling") != null) {
                if (bundle.getString("from_upselling").equalsIgnoreCase("upselling")) {
                    redirectRupayUpselling();
                }
            } else {

                // The entries carry no keys, so only their order identifies them to
                // getRetroFitParameters; empty strings hold the unused slots, and adding or
                // removing one shifts every later value.
                ArrayList<String> mRequestValues = new ArrayList<>();

                mRequestValues.add(sSessMatriId);
                mRequestValues.add(package_desc.get("ORDERID"));
                mRequestValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                mRequestValues.add(pay_option);
                mRequestValues.add(package_desc.get("ACTUALAMOUNT"));
                mRequestValues.add("");
                mRequestValues.add(package_desc.get("PRODUCT_ID"));
                mRequestValues.add(sSessName);
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add(package_desc.get("AddonPacks")); //Addon Id
                mRequestValues.add("");
                // Shared static referrer label, set before the gateway is opened.
                Constants.trkReferrer = context.getResources().getString(R.string.PaymentOptions);
                mRequestValues.add(context.getResources().getString(R.string.Rupay));
                mRequestValues.add(context.getResources().getString(R.string.Gateway));
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                mRequestValues.add("");
                ArrayMap<String, String> params = WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestValues, 2020);

                // "1" (any case) in the global mode opens JuspayGateway; any other value opens
                // Gateway.
                if (Constants.GatewayMode.equalsIgnoreCase("1")) {
                    gatewayIntent = new Intent(context, JuspayGateway.class);
                } else {
                    gatewayIntent = new Intent(context, Gateway.class);
                }
                // The parameter map travels as one string from Constants.convertMaptoString, with
                // product id and selected option sent as separate extras.
                gatewayIntent.putExtra("params", Constants.convertMaptoString(params));
                gatewayIntent.putExtra("product_id", package_desc.get("PRODUCT_ID"));
                gatewayIntent.putExtra("option_selected", pay_option);
                startActivity(gatewayIntent);

                // The analytics event is sent only when RegistrationPayment.isFromRegPayment is
                // set, and after the gateway has been started.
                if(RegistrationPayment.isFromRegPayment) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Reg_payment),
                            context.getResources().getString(R.string.action_click),
                            context.getResources().getString(R.string.label_Upgrade_Now), 1L);
                }

            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.payment_rupay, container, false);
    }

    private void redirectRupayUpselling() {
        try {
            // The dialog is cancelled in onReceiveError and in the finally block of
            // onReceiveResult's JSON branch.
            CommonUtilities.getInstance().showProgressDialog(context, "Processing");

            ArrayList<String> mRequestValues = new ArrayList<>();

            // Also a keyless ordered list: session id, country code, the upselling product and
            // option from the arguments, then fixed flag values and empty slots.
            mRequestValues.add(sSessMatriId);
            mRequestValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
            mRequestValues.add(bundle.getString("upselling_product_id"));
            mRequestValues.add("true");
            mRequestValues.add(bundle.getString("upselling_option_selected"));
            mRequestValues.add("501");
            mRequestValues.add("app");
            mRequestValues.add("");
            mRequestValues.add("");
            Constants.trkReferrer = context.getResources().getString(R.string.PaymentSuccess);
            mRequestValues.add(context.getResources().getString(R.string.PaymentUpselling));
            mRequestValues.add(context.getResources().getString(R.string.Gateway));
            mRequestValues.add("");
            mRequestValues.add("");
            mRequestValues.add("");
            mRequestValues.add("");
            mRequestValues.add("");
            mRequestValues.add("");
            mRequestValues.add("");
            mRequestValues.add("");

            // The same code 2018 selects the URL, the parameter layout and the listener tag, so
            // the reply reaches onReceiveResult with serviceCode 2018.
            Call<String> mCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2018), WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestValues, 2018));
            mCallList.add(mCall);
            RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 2018);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    /**
     * service response handle
     *
     * @param serviceCode service unique code
     * @param data        response
     */


    @Override
    public void onReceiveResult(int serviceCode, Response data) {

        // A body containing "ExceptionBlock" anywhere goes no further, an empty body shows a
        // generic error toast, and only other bodies are parsed as JSON.
        String responseString = (String) data.body();
        if (responseString.contains("ExceptionBlock")) {
            responseString.split("~");
        } else if (responseString.isEmpty()) {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
        } else {
            try {
                JSONObject jSwitch = new JSONObject(responseString);
                payment_option_map = new HashMap<>();
                // Only RESPONSECODE "200" starts a gateway; other codes just reach the finally
                // block that cancels the progress dialog.
                if (jSwitch.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                    JSONObject jsonObjPaymentRedirect = jSwitch.getJSONObject("PAYMENTREDIRECT");
                    JSONObject data1 = jsonObjPaymentRedirect.getJSONObject("PACKAGERATEDESC");
                    payment_option_map.put("ORDERID", data1.getString("ORDERID"));

                    // The new order id is also written to shared preferences.
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, "", data1.getString("ORDERID"));
                    // CURRENCY is read twice, from PACKAGERATEDESC and from SELECTEDPACKAGEDESC,
                    // so the prefixes package_ and selected_ keep the two values apart in the map.
                    payment_option_map.put("package_CURRENCY", data1.getString("CURRENCY"));
                    payment_option_map.put("ACTUALAMOUNT", data1.getString("ACTUALAMOUNT"));
                    payment_option_map.put("DISPLAYTOTAMOUNTPAID", data1.getString("DISPLAYTOTAMOUNTPAID"));

                    JSONObject selectedPackage = jsonObjPaymentRedirect.getJSONObject("SELECTEDPACKAGE");
                    JSONObject jsonObjSelectedPackage = selectedPackage.getJSONObject("SELECTEDPACKAGEDESC");

                    payment_option_map.put("NAME", jsonObjSelectedPackage.getString("NAME"));
                    payment_option_map.put("VALIDMONTHS", jsonObjSelectedPackage.getString("VALIDMONTHS"));
                    payment_option_map.put("VALIDDAYS", jsonObjSelectedPackage.getString("VALIDDAYS"));
                    payment_option_map.put("PHONECOUNT", jsonObjSelectedPackage.getString("PHONECOUNT"));
                    payment_option_map.put("SMSCOUNT", jsonObjSelectedPackage.getString("SMSCOUNT"));
                    payment_option_map.put("PROFILEHIGHLIGHTERDAYS", jsonObjSelectedPackage.getString("PROFILEHIGHLIGHTERDAYS"));
                    payment_option_map.put("RATE", jsonObjSelectedPackage.getString("RATE"));
                    payment_option_map.put("PRODUCT_ID", jsonObjSelectedPackage.getString("PRODUCT_ID"));
                    payment_option_map.put("selected_CURRENCY", jsonObjSelectedPackage.getString("CURRENCY"));

                    // Unlike the direct path, the gateway choice here comes from the response and
                    // not from Constants.GatewayMode.
                    Upselling_GatewayMode = jSwitch.getString("ENABLEJUSTPAYBROWSER");

                    // Same 25-slot layout as the direct path, but the option comes from
                    // "upselling_option_selected", the add-ons from
                    // UpsellingPayment.getSelectedAddons, and the selected package's currency and
                    // rate fill the twenty-first and twenty-second slots that the direct path
                    // leaves empty.
                    ArrayList<String> mRequestValues = new ArrayList<>();

                    mRequestValues.add(sSessMatriId);
                    mRequestValues.add(payment_option_map.get("ORDERID"));
                    mRequestValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
                    mRequestValues.add(bundle.getString("upselling_option_selected"));
                    mRequestValues.add(payment_option_map.get("ACTUALAMOUNT"));
                    mRequestValues.add("");
                    mRequestValues.add(payment_option_map.get("PRODUCT_ID"));
                    mRequestValues.add(sSessName);
                    mRequestValues.add("");
                    mRequestValues.add("");
                    mRequestValues.add("");
                    mRequestValues.add(new UpsellingPayment().getSelectedAddons());
                    mRequestValues.add("");
                    Constants.trkReferrer = context.getResources().getString(R.string.PaymentOptions);
                    mRequestValues.add(context.getResources().getString(R.string.Rupay));
                    mRequestValues.add(context.getResources().getString(R.string.Gateway));
                    mRequestValues.add("");
                    mRequestValues.add("");
                    mRequestValues.add("");
                    mRequestValues.add("");
                    mRequestValues.add(jsonObjSelectedPackage.getString("CURRENCY"));
                    mRequestValues.add(jsonObjSelectedPackage.getString("RATE"));
                    mRequestValues.add("");
                    mRequestValues.add("");
                    mRequestValues.add("");

                    ArrayMap<String, String> params = WebServiceUrlParameters.getInstance().getRetroFitParameters(mRequestValues, 2020);
                    if (Upselling_GatewayMode.equalsIgnoreCase("1")) {
                        gatewayIntent = new Intent(context, JuspayGateway.class);
                    } else {
                        gatewayIntent = new Intent(context, Gateway.class);
                    }
                    gatewayIntent.putExtra("params", Constants.convertMaptoString(params));
                    gatewayIntent.putExtra("product_id", payment_option_map.get("PRODUCT_ID"));
                    gatewayIntent.putExtra("option_selected", bundle.getString("upselling_option_selected"));
                    startActivity(gatewayIntent);
                }

            } catch (JSONException e) {
                // A missing key or malformed body is logged with the service code and raw
                // response, and no gateway is started.
                ExceptionTrack.getInstance().TrackResponseCatch(e, serviceCode + "", data);
            } finally {
                // Runs whether or not parsing succeeded, so the dialog from redirectRupayUpselling
                // is cancelled on the JSON branch.
                CommonUtilities.getInstance().cancelProgressDialog(context);
            }
        }
    }

    /**
     * service error handling
     *
     * @param serviceCode service unique code
     * @param errorMsg    error message
     */

    @Override
    public void onReceiveError(int serviceCode, String errorMsg) {

        // Only the progress dialog is cancelled; no message is shown and no gateway is started.
        CommonUtilities.getInstance().cancelProgressDialog(context);

    }


}
