/*
 * Runs the doorstep-payment tab of the payment options screen. It reads the chosen package from
 * the "payment_option_map" argument and, on confirm, posts a request with code 2021. Calls go
 * through the shared Retrofit helper, with this fragment as the listener. The confirm button's
 * label works as the state. A request is sent only while the label is the initial text or the
 * failure text. A successful reply switches it to the success text, so later taps send nothing.
 * Pending calls are kept in mCallList and cancelled in onDestroyView.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.PaymentDoorstepModel;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.RegistrationPayment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

// Choose payment options Page - TAB Doorstep
public class DoorstepFragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    public TextView header, option, description, availability, avail1;
    public CustomButton confirm;
    public Activity context;
    public Bundle bundle;
    public ActionBar actionBar;
    public String months, name, rate, currency, sess_matriid;
    public HashMap<String, String> package_desc;
    /**
     * The service is created with the fragment instance, before onAttach, from a fixed base-URL
     * code.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator
            .getRetrofitBaseUrl(20049));
    /**
     * Results of enqueued calls come back to this fragment's onReceiveResult and onReceiveError.
     */
    public ApiRequestListener mListener = this;
    /**
     * Holds every call this fragment started, so onDestroyView can cancel them. Finished calls are
     * not removed.
     */
    public List<Call> mCallList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;

        try {
            v = inflater.inflate(R.layout.payment_doorstep, container, false);

            sess_matriid = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(context, "UserMatriId");
            bundle = this.getArguments();
            if (bundle != null) {
                // When the bundle or the key is missing, package_desc stays null and name, months,
                // rate and currency stay null.
                package_desc = (HashMap<String, String>) bundle.getSerializable("payment_option_map");
            }
            if (package_desc != null) {
                name = package_desc.get("NAME");
                months = package_desc.get("VALIDMONTHS");
                rate = package_desc.get("RATE");
                currency = package_desc.get("selected_CURRENCY");
            }
            Toolbar toolbar = v.findViewById(com.brinora.R.id.toolbar);
            toolbar.setVisibility(View.GONE);
            header = v.findViewById(R.id.plan_details);
            // The header text is built from the package fields and then hidden right away.
            header.setText(name + " " + months + " Months " + currency + " " + rate);
            header.setVisibility(View.GONE);
            option = v.findViewById(R.id.options);
            avail1 = v.findViewById(R.id.avail1);
            description = v.findViewById(R.id.describe);
            confirm = v.findViewById(R.id.pay);
            availability = v.findViewById(R.id.avail);
            confirm.setOnClickListener(this);

            // Description taps go to onClick, which acts only on R.id.pay, so they do nothing.
            description.setOnClickListener(this);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


        return v;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay) {

                // Picks the analytics labels from the static isFromRegPayment flag. A successful
                // doorstep request sets that flag to true.
                if (RegistrationPayment.isFromRegPayment) {
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_regpay, R.string.action_doorstep, R.string.screen_regpay);
                } else {
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.action_paymentoption, R.string.action_doorstep, R.string.action_paymentoption);
                }


                // The label gates sending. Only the initial text or the failure text allow a
                // request, which prevents a second request after success.
                String confirmText = confirm.getText().toString();
                if (confirmText.equalsIgnoreCase(context.getResources().getString(R.string.button_text)) ||
                        confirm.getText().toString().equalsIgnoreCase(getResources().getString(R.string.button_failure_text))) {
                    // Without a network, only an error dialog is shown; no progress dialog and no
                    // request.
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        CommonUtilities.getInstance().showProgressDialog(getActivity(), context.getResources().getString(R.string.progressmsg));

                        // The list holds values with no keys, so its order and its 14 entries are
                        // what the parameter builder for 2021 gets. Moving or dropping one shifts
                        // every later value.
                        ArrayList<String> pay = new ArrayList<>();

                        pay.add(sess_matriid);
                        pay.add(package_desc.get("PRODUCT_ID"));
                        pay.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "Country_Code"));
                        pay.add(package_desc.get("AddonPacks"));
                        // Sets the global referrer as a side effect before the request is sent.
                        Constants.trkReferrer = context.getResources().getString(R.string.PaymentOptions);
                        pay.add(context.getResources().getString(R.string.Doorstep));
                        pay.add(context.getResources().getString(R.string.Doorstep));
                        pay.add(confirm.getText().toString());
                        pay.add(context.getResources().getString(R.string.PaymentOptions));
                        pay.add("");
                        pay.add("");
                        pay.add(currency);
                        pay.add(rate);
                        pay.add("");
                        pay.add("");
                        Call<PaymentDoorstepModel> cl = RetroApiCall.doDoorStepPayment(UrlGenerator
                                        .getRetrofitRequestUrlForPost(2021),
                                WebServiceUrlParameters.getInstance().getRetroFitParameters(pay, 2021));
                        mCallList.add(cl);
                        RetrofitConnect.getInstance().AddToEnqueue(cl, mListener, 2021);
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());

                    }
                }

        }
    }


    @Override
    public void onDestroyView() {
        // Cancels every call this fragment started and empties the list before the view goes away.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroyView();
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        // On error only the dialog is closed. The label keeps its sendable text, so the user can
        // tap again.
        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        // Only the doorstep request code is handled; other codes are ignored.
        if (requestCode == 2021) {
                if (response != null) {
                    try {
                        PaymentDoorstepModel model = RetrofitConnect.getInstance().dataConvertor(response, PaymentDoorstepModel.class);
                        // Success means RESPONSECODE equals "200", compared without case. On
                        // success the label becomes the success text, which closes the send gate.
                        // On any other code the label becomes the failure text, which allows a
                        // retry.
                        if (model.RESPONSECODE.equalsIgnoreCase("200")) {
                            availability.setText("Thanks!");
                            option.setText(model.DISPLAYEPRMESSAGE);
                            confirm.setText(context.getResources().getString(R.string.button_doorstep_success_text));
                            avail1.setVisibility(View.GONE);
                            description.setVisibility(View.GONE);
                            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                            RegistrationPayment.isFromRegPayment = true;

                        } else {
                            availability.setText("Sorry!");
                            option.setText(context.getResources().getString(R.string.vp_commom_error_600));
                            confirm.setText(context.getResources().getString(R.string.button_failure_text));

                            avail1.setVisibility(View.GONE);
                            description.setVisibility(View.VISIBLE);
                            description.setText(context.getResources().getString(R.string.button_success_text));
                            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                        }
                    } catch (Exception e) {
                        // A conversion failure or a null RESPONSECODE lands here. The error is
                        // tracked, a generic toast is shown and the dialog is closed, with the
                        // labels left as they were.
                        ExceptionTrack.getInstance().apiExceptionTrack(requestCode, e.getMessage(), response);
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                        CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                    }
                } else {
                    // A null response gets the same toast and closes the dialog without changing
                    // the labels.
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), getActivity());
                    CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                }

        }
    }
}
