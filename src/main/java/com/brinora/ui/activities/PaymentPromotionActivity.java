/*
 * Shows one of three promotional screens, chosen by the "screentoshow" extra, and sends the user
 * either to the payment offers screen or back home. onCreate picks the layout and wires the click
 * targets for that mode. onClick handles targets from all three layouts, so an id can only fire if
 * its layout was inflated. Skip and do-later leave through onBackPressed, which opens the home
 * screen and finishes. onDestroy clears the shared matchify-banner flag.
 */
package com.brinora.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

import java.util.ArrayList;

public class PaymentPromotionActivity extends Activity implements View.OnClickListener {


    @Override
    public void onBackPressed() {
        // Default back handling runs first. The home screen is then started explicitly, so the
        // user lands there whatever was beneath this activity.
        super.onBackPressed();
        Intent intent_back = new Intent(getApplicationContext(), HomeScreenActivity.class);
        startActivity(intent_back);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String showbanner;
        try {
            super.onCreate(savedInstanceState);
            Bundle bundle = getIntent().getExtras();
            // The empty default keeps the mode checks below from throwing when no extras were
            // passed. An empty mode matches none of the branches, so no layout is set.
            showbanner = "";
            if (bundle != null) {
                showbanner = bundle.getString("screentoshow");
            }
            // "supersavings" fills the banner's title, subtitle and offer description straight
            // from the extras.
            if (showbanner.equalsIgnoreCase("supersavings")) {
                String title = bundle.getString("title");
                String subtitle = bundle.getString("subtitle");
                String offerdesc = bundle.getString("offerdesc");
                setContentView(R.layout.banner_payment);
                CustomTextView savealarge_Banner_TextView = (CustomTextView) findViewById(R.id.bannerTitle);
                CustomTextView confirm_Banner_TxtView = (CustomTextView) findViewById(R.id.bannerSubtitle);
                CustomTextView updatephoto_Banner_TxtView = (CustomTextView) findViewById(R.id.bannerOfferDesc);
                savealarge_Banner_TextView.setText(title);
                confirm_Banner_TxtView.setText(subtitle);
                // The offer description is parsed as HTML by the shared utility, so markup in the
                // extra renders as styled text.
                updatephoto_Banner_TxtView.setText(CommonUtilities.getInstance().setFromHtml(offerdesc));
            } else if (showbanner.equalsIgnoreCase("dontwait")) {
                // "dontwait" turns the "offerbenifits" list into numbered rows inside the
                // offerbenifits container.
                ArrayList<String> offerbenifits = bundle.getStringArrayList("offerbenifits");
                setContentView(R.layout.banner_intermediate_payment);
                LinearLayout offerbanstats = (LinearLayout) findViewById(R.id.offerbenifits);
                // One layout-params instance is shared by every generated row, so all rows wrap
                // their content the same way.
                LinearLayout.LayoutParams textlayoutparm = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int num = 0;

                for (int i = 0; i < offerbenifits.size(); ++i) {
                    TextView tx = new TextView(this);
                    tx.setLayoutParams(textlayoutparm);
                    tx.setTextColor(getResources().getColor(R.color.left_highlight));
                    tx.setTextSize(16f);
                    tx.setPadding(30, 0, 0, 10);
                    // Numbering starts at 1. For example, ["Free chat", "Priority"] produces "1.
                    // Free chat" and "2. Priority".
                    num = i + 1;
                    tx.setText(num + ". " + offerbenifits.get(i));
                    offerbanstats.addView(tx);
                }

            } else if (showbanner.equalsIgnoreCase("regbanner")) {
                // "regbanner" records in shared state that the user came from registration before
                // showing the premium prompt.
                Constants.isFromRegistration = true;
                String regpremtxt = getResources().getString(R.string.withapremiumadvantage);
                setContentView(R.layout.activity_payment_promotion);
                CustomButton viewplans_btn = (CustomButton) findViewById(R.id.viewplans_btn);
                CustomTextView dolater_txt = (CustomTextView) findViewById(R.id.dolater_txt);
                CustomTextView premiumtxt = (CustomTextView) findViewById(R.id.premium_text);
                // The resource string is wrapped in a font tag, so only that phrase is tinted and
                // the "With a" prefix stays plain.
                premiumtxt.setText(CommonUtilities.getInstance().setFromHtml("With a <font color=#A1D279>" + regpremtxt + "</font>"));
                viewplans_btn.setOnClickListener(this);
                dolater_txt.setOnClickListener(this);
            }
            // Both banner layouts use the same skip and start ids, so one block wires them for
            // either mode. The registration layout's own buttons are wired above.
            if (showbanner.equalsIgnoreCase("supersavings") || showbanner.equalsIgnoreCase("dontwait")) {
                CustomTextView skip = (CustomTextView) findViewById(R.id.skip);
                CustomTextView start = (CustomTextView) findViewById(R.id.start);
                skip.setOnClickListener(this);
                start.setOnClickListener(this);
            }
        } catch (Exception e) {
            // Any failure during setup is logged instead of crashing, and the screen keeps
            // whatever was set up before the failure.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.viewplans_btn:
                // Clears the shared add-on flag, then opens the offers screen tagged with the
                // "registration" origin.
                Constants.ADDON_SEPERATE = false;
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(PaymentPromotionActivity.this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Upgrade_Now), 1L);
                Intent paymenetOffer = new Intent(this, PaymentOffersActivityNew.class);
                paymenetOffer.putExtra("activity", "registration");
                startActivity(paymenetOffer);
                // Finishing means back from the offers screen does not return to this promotion.
                finish();
                break;
            case R.id.dolater_txt:
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(PaymentPromotionActivity.this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_continue_free_user), 1L);
                // Do-later and skip log the same continue-as-free-user event and both exit to home
                // through onBackPressed.
                onBackPressed();
                break;

            case R.id.skip:
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(PaymentPromotionActivity.this, getResources().getString(R.string.category_Register), getResources().getString(R.string.action_click), getResources().getString(R.string.label_continue_free_user), 1L);
                onBackPressed();
                break;

            case R.id.start:
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(PaymentPromotionActivity.this, getResources().getString(R.string.category_PaymentBanner_AfterLogin), getResources().getString(R.string.action_click), getResources().getString(R.string.label_get_started), 1L);
                Intent paymentIntent = new Intent(PaymentPromotionActivity.this, PaymentOffersActivityNew.class);
                // Start opens the offers screen tagged "homepaymentbanner" and closes this screen.
                paymentIntent.putExtra("activity", "homepaymentbanner");
                startActivity(paymentIntent);
                finish();
                break;

            case R.id.close:
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(PaymentPromotionActivity.this, getResources().getString(R.string.category_MatchifyBanner_AfterLogin), getResources().getString(R.string.action_click), getResources().getString(R.string.label_Matchify_close), 1L);
                onBackPressed();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The matchify flag is cleared whenever this screen is destroyed, whichever mode it
        // showed.
        Constants.isMatchifyBannerEnable = false;

    }
}
