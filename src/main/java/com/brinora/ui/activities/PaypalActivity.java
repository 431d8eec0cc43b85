/*
 * Loads a payment page from the "pageURL" extra in a WebView and lets the page end the flow
 * through a JavaScript bridge. MyWebViewClient keeps navigation inside the view, hands tel: and
 * mailto: links to the dialer and mail apps, and toggles the progress bar around page loads.
 * System back only shows a toast, so the page's "Close" or "Auto_Login" message, received by
 * onWebPaymentClick, is how the screen finishes.
 */
package com.brinora.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brinora.R;

public class PaypalActivity extends AppCompatActivity {
    public ProgressBar mProgressbar;
    public WebView mWebview;
    public Context mContext;
    public String url;

    @Override
    public void onBackPressed() {
        // There is no super call, so back never leaves this screen; it only shows a message.
        String mMessage = getResources().getString(R.string.paypal_back);
        Toast.makeText(this, mMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_paypal);
        mContext = this;
        mWebview = (WebView) findViewById(R.id.webView);
        mProgressbar = (ProgressBar) findViewById(R.id.webProgress);
        // A missing or empty URL shows a failure toast and finishes. The return skips all WebView
        // setup.
        if (getIntent() != null && getIntent().getStringExtra("pageURL") != null && !getIntent().getStringExtra("pageURL").isEmpty()) {
            url = getIntent().getStringExtra("pageURL");
        } else {
            Toast.makeText(mContext, getResources().getString(R.string.service_fail), Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        mWebview.getSettings().setUseWideViewPort(true);
        mWebview.getSettings().setLoadWithOverviewMode(true);
        mWebview.getSettings().setDomStorageEnabled(true);
        mWebview.getSettings().setDisplayZoomControls(false);
        // Below Lollipop the initial scale is fixed at 60 percent. Newer versions rely on
        // wide-viewport and overview mode instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mWebview.setInitialScale(60);
        }
        mWebview.getSettings().setAllowFileAccess(true);
        mWebview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebview.setWebViewClient(new MyWebViewClient());
        // Passing true also drops cached disk files, so the payment page is fetched fresh each
        // time.
        mWebview.clearCache(true);
        // Page scripts reach the bridge as window.onWebPaymentClick.
        mWebview.addJavascriptInterface(new onWebPaymentClick(), "onWebPaymentClick");
        mWebview.loadUrl(url);
    }

    public class onWebPaymentClick {
        private onWebPaymentClick() {
        }

        @JavascriptInterface
        public void onResponse(String name) {
            try {
                switch (name){
                    case "Auto_Login":
                        // Finishes this screen and restarts the app flow from Splash.
                        PaypalActivity.this.finish();
                        startActivity(new Intent(PaypalActivity.this, Splash.class));
                        break;
                    case "Close":
                        PaypalActivity.this.finish();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }


        @Override
        public void onPageFinished(WebView view, String url) {

            // Swaps the progress bar for the WebView only while the bar is showing, so later loads
            // that never showed it change nothing.
            if (PaypalActivity.this.mProgressbar.getVisibility() == View.VISIBLE) {
                PaypalActivity.this.mProgressbar.setVisibility(View.GONE);
                PaypalActivity.this.mWebview.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(i);
            } else  if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
                if (!PaypalActivity.this.isFinishing()) {
                    PaypalActivity.this.mProgressbar.setVisibility(View.VISIBLE);
                }
            }

            return true;
        }
    }
}
