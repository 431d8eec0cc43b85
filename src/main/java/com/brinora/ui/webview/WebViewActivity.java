package com.brinora.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.ui.activities.BaseScreenActivity;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;

/**
 * The app's policy pages from the server (extra "policyId": 1 terms, 2 privacy policy, 3 Paytm
 * payment terms, 4 the policy page a login asks to show, 5 safe matrimony tips), and the UPI payment
 * (extra "from_razorpay" with the order): the UPI checkout is Razorpay's, which can't be had, so this
 * billing stand-in takes no payment and hands the order back failed, its reason in "razor_pay".
 */
public class WebViewActivity extends BaseScreenActivity {
    public static final String[] PAGES = {"", "terms", "privacy", "paytmterms", "policyupdate", "safematrimony"};
    public static final String[] TITLES = {"", "Terms and conditions", "Privacy policy", "Paytm terms", "Policy", "Safe matrimony"};
    public WebView webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (getIntent().getBooleanExtra("from_razorpay", false)) {
                setResult(RESULT_OK, new Intent().putExtra("razor_pay",
                        "Payment failed: UPI payments are not available, order " + getIntent().getStringExtra("order_id") + " was not paid"));
                finish();
                return;
            }
            setContentView(R.layout.common_webview);
            CommonUtilities.getInstance().setTransition(this, 0);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            int policyId = getIntent().getIntExtra("policyId", 1);
            if (policyId < 1 || policyId >= PAGES.length) {
                policyId = 1;
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(TITLES[policyId]);
            webView = findViewById(R.id.webView);
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(UrlGenerator.getRetrofitBaseUrl(0) + "pages/" + PAGES[policyId]);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            CommonUtilities.getInstance().setTransition(this, 1);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
