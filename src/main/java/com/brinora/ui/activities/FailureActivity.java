/*
 * Fills the plan line and the failure list from the intent extras once, in onCreate, and sends
 * nothing to the server; the retry button is the screen's only way on.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.utils.ExceptionTrack;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The gateway's answer when a payment failed: the package ("package", "currency") and the failure
 * reasons ("failure"); "Try again" goes back to the membership packages.
 */
public class FailureActivity extends BaseScreenActivity {
    public HashMap<String, String> package_option_map;
    public ArrayList<String> failure_list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.payment_result);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.PaymentFailure);
            // Read as a map of strings with the keys NAME, VALIDMONTHS and OFFERRATE.
            package_option_map = (HashMap<String, String>) getIntent().getSerializableExtra("package");
            failure_list = getIntent().getStringArrayListExtra("failure");
            // The plan line is set only when the map and its NAME are present, e.g. "Gold", "3",
            // "INR" and "999" give "Gold 3 months INR 999".
            if (package_option_map != null && package_option_map.get("NAME") != null) {
                ((TextView) findViewById(R.id.plan_details)).setText(package_option_map.get("NAME") + " " + package_option_map.get("VALIDMONTHS")
                        + " months " + getIntent().getStringExtra("currency") + " " + package_option_map.get("OFFERRATE"));
            }
            ((TextView) findViewById(R.id.plan_fail)).setText(failure_list != null ? TextUtils.join("\n", failure_list) : "");
            Button retry = findViewById(R.id.txtRetry);
            retry.setText(R.string.button_failure_text);
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CLEAR_TOP returns to a packages screen already in the task by closing the
                    // screens above it, and finish removes this one as well.
                    startActivity(new Intent(FailureActivity.this, PaymentOffersActivityNew.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            });
        } catch (Exception e) {
            // A failure while filling the screen is logged, and the screen stays as far as it got.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
