/*
 * Shows the result screen after a successful payment. It titles the toolbar, writes the bought
 * package from the "package" extra into plan_details, and makes the layout's retry button a done
 * button that closes the screen. Any setup error is logged, not thrown.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.utils.ExceptionTrack;

import java.util.HashMap;

/** The gateway's answer when a payment went through: the package bought ("package"). */
public class SuccessActivity extends BaseScreenActivity {
    public HashMap<String, String> package_option_map;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.payment_result);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(R.string.PaymentSuccess);
            // The extra is a map of strings; NAME "Gold" and VALIDMONTHS "3" give "Gold 3 months".
            // With no extra, the plan text keeps the layout's value.
            package_option_map = (HashMap<String, String>) getIntent().getSerializableExtra("package");
            if (package_option_map != null) {
                ((TextView) findViewById(R.id.plan_details)).setText(package_option_map.get("NAME") + " " + package_option_map.get("VALIDMONTHS") + " months");
            }
            // The payment_result layout's retry button is reused here only to finish the screen.
            Button done = findViewById(R.id.txtRetry);
            done.setText(R.string.button_doorstep_success_text);
            done.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
