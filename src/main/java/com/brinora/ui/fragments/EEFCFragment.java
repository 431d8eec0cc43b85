/*
 * Shows the bank details for an EEFC payment, read from a JSON string passed in the fragment
 * arguments. onCreateView picks one of two layouts, parses the arguments, binds the TextViews in
 * InitUI, shows a progress dialog and then calls setvalue, which fills the views and closes that
 * dialog. InitUI must run after the layout is inflated and before setvalue, because setvalue
 * writes through the fields it binds.
 */
package com.brinora.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;

import org.json.JSONObject;

public class EEFCFragment extends Fragment {

    public View rootView = null;

    /**
     * Parsed from the "PaymentDetails" argument in onCreateView; stays null if that argument is
     * missing or is not valid JSON.
     */
    public JSONObject branchJsonResult = null;

    public TextView tvAccName, tvAccNo, tvtype, tvcurrency, tvbankname, tvbranchname, tvifsccode, tvSwiftCode, tvcorrespondentname, tvcorrespondentaccno, tvaccdetails,tvcorrespondentbankswiftcode;

    /**
     * Binds every field by id from rootView, so it needs rootView to be inflated first. It looks
     * up all twelve ids whichever layout was inflated.
     */
    private void InitUI() {

        tvAccName = (TextView) rootView.findViewById(R.id.tvAccName);
        tvAccNo = (TextView) rootView.findViewById(R.id.tvAccNo);
        tvtype = (TextView) rootView.findViewById(R.id.tvtype);
        tvcurrency = (TextView) rootView.findViewById(R.id.tvcurrency);
        tvbankname = (TextView) rootView.findViewById(R.id.tvbankname);
        tvbranchname = (TextView) rootView.findViewById(R.id.tvbranchname);
        tvifsccode = (TextView) rootView.findViewById(R.id.tvifsccode);
        tvSwiftCode = (TextView) rootView.findViewById(R.id.tvSwiftCode);
        tvcorrespondentname = (TextView) rootView.findViewById(R.id.tvcorrespondentname);
        tvcorrespondentaccno = (TextView) rootView.findViewById(R.id.tvcorrespondentaccno);
        tvaccdetails = (TextView) rootView.findViewById(R.id.tvaccdetails);
        tvcorrespondentbankswiftcode = (TextView) rootView.findViewById(R.id.tvcorrespondentbankswiftcode);
    }

    /**
     * Copies the JSON values into the views, then closes the progress dialog that onCreateView
     * opened. When CommonUtilities.isGlobalMatrimony() is true, only the correspondent bank name
     * is filled. Otherwise all twelve keys are read.
     */
    private void setvalue() {
        try {
            if (CommonUtilities.isGlobalMatrimony()) {
                tvcorrespondentname.setText(branchJsonResult.getString("CORRESPONDENTBANK"));
                CommonUtilities.getInstance().cancelProgressDialog(getActivity());
            } else {
                tvAccName.setText(branchJsonResult.getString("ACCOUNTNAME"));
                tvAccNo.setText(branchJsonResult.getString("ACCOUNTNUMBER"));
                tvtype.setText(branchJsonResult.getString("TYPE"));
                tvcurrency.setText(branchJsonResult.getString("CURRENCY"));
                tvbankname.setText(branchJsonResult.getString("BANKNAME"));
                tvbranchname.setText(branchJsonResult.getString("BRANCHNAME"));
                tvifsccode.setText(branchJsonResult.getString("IFSCCODE"));
                tvSwiftCode.setText(branchJsonResult.getString("SWIFTCODE"));
                tvcorrespondentname.setText(branchJsonResult.getString("CORRESPONDENTBANK"));
                tvcorrespondentaccno.setText(branchJsonResult.getString("CORRESPONDENTACCOUNTNUMBER"));
                tvaccdetails.setText(branchJsonResult.getString("ADDITIONALACCOUNTDETAILS"));
                tvcorrespondentbankswiftcode.setText(branchJsonResult.getString("CORRESPONDENTBANKSSWIFTCODE"));
                CommonUtilities.getInstance().cancelProgressDialog(getActivity());
            }

        } catch (Exception e) {
            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (CommonUtilities.isGlobalMatrimony()) {
                rootView = inflater.inflate(R.layout.eefc_list_global, container, false);
            } else {
                rootView = inflater.inflate(R.layout.eefc_list, container, false);
            }

            // Throws if the fragment has no arguments or the string is not valid JSON. The catch
            // below then logs it and the inflated but empty rootView is still returned.
            branchJsonResult = new JSONObject(getArguments().getString("PaymentDetails"));
            InitUI();
            // Shown just before setvalue, which always dismisses it on both the success and the
            // failure path.
            CommonUtilities.getInstance().showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.progressmsg));
            setvalue();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return rootView;
    }
}
