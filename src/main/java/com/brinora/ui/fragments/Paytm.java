package com.brinora.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brinora.R;
import com.brinora.utils.ExceptionTrack;

import java.util.HashMap;

/**
 * Paytm wallet payment of the order in "payment_parameter" (MID, ORDER_ID, TXN_AMOUNT the amount shown,
 * CHECKSUMHASH ...). Paytm's payment SDK can't be had: this billing stand-in takes no
 * payment, and the transaction it starts ends failed, with the order left unpaid.
 */
public class Paytm extends Fragment {
    public HashMap<String, String> payment_parameter;
    public TextView plan_details, paytm_status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.payment_paytm, container, false);
        try {
            payment_parameter = (HashMap<String, String>) getArguments().getSerializable("payment_parameter");
            plan_details = view.findViewById(R.id.plan_details);
            paytm_status = view.findViewById(R.id.plan_fail);
            plan_details.setText("Amount Due " + payment_parameter.get("TXN_AMOUNT"));
            Button pay = view.findViewById(R.id.pay);
            pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    paytm_status.setText("Payment failed: Paytm payments are not available, order "
                            + payment_parameter.get("ORDER_ID") + " was not paid");
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return view;
    }
}
