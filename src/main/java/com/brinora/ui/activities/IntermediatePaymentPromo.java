/*
 * Shows a promotion screen built from the INTERMEDIATEDATA in the COOKIEINFO parcel passed in the
 * launching intent. From there the user either goes to the payment offers screen or leaves.
 * onCreate stores the parcel, binds the views and fills in the title, button icon, promo image and
 * button label. onClick reads the same stored COOKIEINFO, so it depends on onCreate having run.
 * Activate logs an analytics event, opens PaymentOffersActivityNew with a pack chosen by
 * PAYMENTREDIRECTION and closes this screen; Skip logs its own event, closes and applies a
 * transition.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.data.model.LoginModel;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.R;

public class IntermediatePaymentPromo extends AppCompatActivity implements View.OnClickListener {

    public LoginModel.COOKIEINFO COOKIEINFO;
    public TextView tvExpiryDays, tvSkip;
    public ImageView ivPromoImage;
    public Button btnActivate;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any exception during setup goes to ExceptionTrack instead of crashing the activity, so
        // the screen can stay partly filled in.
        try {
            super.onCreate(savedInstanceState);
            setContentView(com.brinora.R.layout.intermediate_payment_promo);
            COOKIEINFO = getIntent().getParcelableExtra("COOKIEINFO");

            tvExpiryDays = (TextView) findViewById(com.brinora.R.id.tvExpiryDays);
            tvSkip = (TextView) findViewById(com.brinora.R.id.tvSkip);
            ivPromoImage = (ImageView) findViewById(com.brinora.R.id.ivPromoImage);
            btnActivate = (Button) findViewById(R.id.btnActivate);

            tvSkip.setOnClickListener(this);
            btnActivate.setOnClickListener(this);
            // Without the parcel or its INTERMEDIATEDATA, the title, icon, image and label keep
            // whatever the layout defines.
            if (COOKIEINFO != null && COOKIEINFO.INTERMEDIATEDATA != null) {
                // Only a non-null blank title hides the text view; a null title takes the else
                // branch and is handed to setFromHtml as is.
                if (COOKIEINFO.INTERMEDIATEDATA.TITLE != null && COOKIEINFO.INTERMEDIATEDATA.TITLE.trim().length() == 0) {
                    tvExpiryDays.setVisibility(View.GONE);
                } else {
                    tvExpiryDays.setVisibility(View.VISIBLE);
                    tvExpiryDays.setText(CommonUtilities.getInstance().setFromHtml(COOKIEINFO.INTERMEDIATEDATA.TITLE));
                }
                // A PAYMENTREDIRECTION of "1", in any letter case, gets the unlock icon; null or
                // any other value gets the mascot upgrade icon.
                if (COOKIEINFO.INTERMEDIATEDATA.PAYMENTREDIRECTION != null && COOKIEINFO.INTERMEDIATEDATA.PAYMENTREDIRECTION.equalsIgnoreCase("1")) {
                    btnActivate.setCompoundDrawablesWithIntrinsicBounds(com.brinora.R.drawable.unlock, 0, 0, 0);
                } else {
                    btnActivate.setCompoundDrawablesWithIntrinsicBounds(com.brinora.R.drawable.mascot_upgrade, 0, 0, 0);
                }
                // The button label is replaced only when an image URL is present, so a label
                // without an image is never shown.
                if (COOKIEINFO.INTERMEDIATEDATA.IMAGEURL != null) {
                    CommonUtilities.getInstance().loadGlideImage(getApplicationContext(), COOKIEINFO.INTERMEDIATEDATA.IMAGEURL, ivPromoImage, -1, com.brinora.R.drawable.no_image, 1, false, true);
                    if (COOKIEINFO.INTERMEDIATEDATA.BUTTONNAME != null) {
                        btnActivate.setText(CommonUtilities.getInstance().setFromHtml(COOKIEINFO.INTERMEDIATEDATA.BUTTONNAME));
                    }
                    if(COOKIEINFO.INTERMEDIATEDATA.PAYMENTREDIRECTION.equalsIgnoreCase("1")) {
                        btnActivate.setCompoundDrawablesWithIntrinsicBounds(com.brinora.R.drawable.unlock , 0 , 0, 0);
                    }
                }
            }

        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnActivate) {
            // A blank FREEDAYSLEFT stops before parsing and logs the after-expiry label. For
            // example, "3" logs before-expiry and "0" logs after-expiry.
            if (COOKIEINFO.FREEDAYSLEFT.trim().length() > 0 && Integer.valueOf(COOKIEINFO.FREEDAYSLEFT) > 0){
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getApplicationContext(), getApplicationContext().getResources().getString(com.brinora.R.string.category_Dvm_promotion), getApplicationContext().getResources().getString(com.brinora.R.string.action_intermediate_page), getApplicationContext().getResources().getString(com.brinora.R.string.label_before_expiry), 1L);
            }else{
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getApplicationContext(), getApplicationContext().getResources().getString(com.brinora.R.string.category_Dvm_promotion), getApplicationContext().getResources().getString(com.brinora.R.string.action_intermediate_page), getApplicationContext().getResources().getString(com.brinora.R.string.label_after_expiry), 1L);
            }
           // Redirection "1" opens pack 5 with isFromMenu set to true; any other value opens pack
           // 1 without that extra.
           if(COOKIEINFO.INTERMEDIATEDATA.PAYMENTREDIRECTION!=null && COOKIEINFO.INTERMEDIATEDATA.PAYMENTREDIRECTION.equalsIgnoreCase("1")) {
               startActivity(new Intent(getApplicationContext(), PaymentOffersActivityNew.class)
                       .putExtra("paymentPack", 5).putExtra("isFromMenu", true));
           } else{
               startActivity(new Intent(getApplicationContext(), PaymentOffersActivityNew.class)
                       .putExtra("paymentPack", 1));
           }

            // Finishing takes this screen off the back stack, so returning from the offers screen
            // does not show the promo again.
            finish();
        } else if (id == com.brinora.R.id.tvSkip) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getApplicationContext(), getApplicationContext().getResources().getString(com.brinora.R.string.category_Dvm_promotion), getApplicationContext().getResources().getString(com.brinora.R.string.action_intermediate_page), getApplicationContext().getResources().getString(com.brinora.R.string.label_skip), 1L);
            finish();
            // The transition is set after finish() so that it applies to this activity's exit.
            CommonUtilities.getInstance().setTransition(this,0);
        }
    }

}
