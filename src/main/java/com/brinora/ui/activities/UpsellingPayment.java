/*
 * Adds a checkbox to the success screen for each add-on in the intent's JSON. The keys of the
 * ticked add-ons go into a static list that getSelectedAddons joins into one string. The parent's
 * onCreate runs first, since it sets the layout that holds layAddons.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.brinora.R;
import com.brinora.utils.ExceptionTrack;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The success screen with an offer of add-ons ("upsellingDetails": its ADDONSELECTPACKAGE as on the
 * payment screen; "CallFrom"): the add-ons ticked here are the ones the next payment form sends
 * (getSelectedAddons).
 */
public class UpsellingPayment extends SuccessActivity {
    /**
     * Being static, the list is shared by every instance and outlives the screen; onCreate clears
     * it, which drops ticks from an earlier visit.
     */
    public static final ArrayList<String> selectedAddons = new ArrayList<>();

    /**
     * Keys come in the order they were ticked, so "A" then "C" gives "A,C"; nothing ticked gives
     * an empty string.
     */
    public String getSelectedAddons() {
        return TextUtils.join(",", selectedAddons);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            selectedAddons.clear();
            JSONObject addons = new JSONObject(getIntent().getStringExtra("upsellingDetails")).optJSONObject("ADDONSELECTPACKAGE");
            LinearLayout layAddons = findViewById(R.id.layAddons);
            // A missing ADDONSELECTPACKAGE gives an empty iterator, so no boxes are added.
            for (Iterator<String> keys = addons != null ? addons.keys() : new ArrayList<String>().iterator(); keys.hasNext(); ) {
                final String key = keys.next();
                // getJSONObject throws if an entry is not an object; the catch then logs it, and
                // the boxes already added stay.
                JSONObject addon = addons.getJSONObject(key);
                CheckBox chkAddon = new CheckBox(this);
                chkAddon.setText("Activate " + addon.optString("NAME") + " worth " + addon.optString("CURRENCY") + " " + addon.optString("OFFERRATE"));
                chkAddon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        if (checked) {
                            selectedAddons.add(key);
                        } else {
                            selectedAddons.remove(key);
                        }
                    }
                });
                layAddons.addView(chkAddon);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
