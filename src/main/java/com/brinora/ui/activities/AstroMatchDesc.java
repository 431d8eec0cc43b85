/*
 * Shows a description screen for an add-on pack and, when its buy button is tapped, forwards the
 * pack's product id to the payment card screen. The id arrives in the launching intent as the
 * "ASTROPACK" extra and is wrapped by addonBundleList into the bundle shape the payment screen
 * reads. The toolbar's up button behaves like back.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.view.payment.Payment_Cards_new;

import java.util.HashMap;

public class AstroMatchDesc extends BaseScreenActivity {

    /**
     * Builds the bundle the payment screen expects for one add-on. Every plan key holds an empty
     * string and only PRODUCTID carries prodtype, so an extra of "X" yields PRODUCTID=X beside
     * eight blank keys. On any exception it logs the error and returns null.
     */
    private Bundle addonBundleList(String prodtype) {
        Bundle bundle1 = null;
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("NAME", "");
            map.put("VALIDMONTHS", "");
            map.put("VALIDDAYS", "");
            map.put("OFFERAVAILABLE", "");
            map.put("PHONECOUNT", "");
            map.put("SMSCOUNT", "");
            map.put("RATE", "");
            map.put("OFFERRATE", "");
            map.put("PRODUCTID", prodtype);
            bundle1 = new Bundle();
            bundle1.putSerializable("HashMap", map);
            bundle1.putSerializable("currency", "");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return bundle1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.astro_match_desc);

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

            setSupportActionBar(toolbar);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeButtonEnabled(true);
                getSupportActionBar().setTitle(getResources().getString(R.string.title_astro_match_desc));
            }
            CustomButton btnBuyAstromatch = (CustomButton) this.findViewById(R.id.btnBuyAstromatch);
            btnBuyAstromatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The global flag is raised before the analytics event and the navigation, so
                    // it is already set when the payment screen starts.
                    Constants.ADDON_SEPERATE=true;
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(AstroMatchDesc.this, getResources().getString(R.string.catergory_Astro_desc), AstroMatchDesc.this.getResources().getString(R.string.action_click), AstroMatchDesc.this.getResources().getString(R.string.label_Payment_Plan_Type), 1L);
                    // The product id is read from the launching intent at click time, not at
                    // creation, and a missing "ASTROPACK" extra gives a null PRODUCTID.
                    startActivity(new Intent(AstroMatchDesc.this.getApplicationContext(), Payment_Cards_new.class).putExtra("payBundle", addonBundleList(getIntent().getStringExtra("ASTROPACK"))));
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
