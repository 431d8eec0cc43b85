/*
 * Hosts a web payment page in a WebView and lets that page drive the screen through a JavaScript
 * bridge named onWebAppsClick. The page sends JSON events that close the screen, restart at
 * Splash, hand off to the UPI app flow, open live chat, or arm flags that change what the back
 * button does next. The bridge runs off the main thread and only acts while the page being shown
 * has the same host as the URL first loaded. Results from the UPI flow come back in
 * onActivityResult and are passed to the page as a JavaScript call.
 */
package com.brinora.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.Constants;
import com.brinora.R;

import c.c.a.a.LiveChatManager;

import org.json.JSONObject;

public class PaymentWebActivity extends BaseScreenActivity{

    public Context appContext;
    public WebView webView;
    public ProgressBar progressBar;
    public String pageUrl ;
    /**
     * One-shot flags set to 1 by bridge events and reset to 0 by onBackPressed once used.
     */
    public int goBackRequested = 0, showPaymentRequested = 0;
    /**
     * URL stored by the PaymentThirdPage event; while it is non-empty, back loads this URL instead
     * of finishing.
     */
    public String secondPageUrl = "";
    /**
     * Written in onPageStarted on the main thread and read by the bridge on another thread, so it
     * is volatile so the bridge sees the latest value.
     */
    private volatile String currentPageUrl = "";

    public static void clearWebViewData(PaymentWebActivity activity) {
        activity.clearWebHistoryAndCache();
    }

    /**
     * Receives the result of the UPI flow started by the Payment_RazorpayUPIAPP event. Request
     * code 45120 must match the one passed to startActivityForResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 45120 && data != null) {
            String upi_app = "";
            if (data.hasExtra("razor_pay")) {
                upi_app = data.getStringExtra("razor_pay");
            }
            String rpayId = "";
            if (data.hasExtra("razorpayPaymentId")) {
                rpayId = data.getStringExtra("razorpayPaymentId");
            }
            // A missing extra is sent as an empty string, so the page's payment_upiapp always gets
            // two string arguments.
            webView.loadUrl("javascript:payment_upiapp('" + rpayId + "','" + upi_app + "')");
        }
    }

    /**
     * Checks in a fixed order: a pending go-back, then a pending showPayment call, then a stored
     * second-page URL, and only then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (goBackRequested == 1) {
            webView.goBack();
            goBackRequested = 0;
        } else if (showPaymentRequested == 1) {
            showPaymentRequested = 0;
            webView.loadUrl("javascript:showPayment()");
        } else if (secondPageUrl != null && !secondPageUrl.equals("")) {
            clearWebHistoryAndCache();
            webView.loadUrl(secondPageUrl);
            secondPageUrl = "";
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_web);
        // draw behind a transparent status bar
        try {
            // Lets the layout run under the status bar, which is then cleared and made
            // transparent; any failure only skips the styling.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        appContext = this;

        webView = (WebView) findViewById(R.id.webView);
        progressBar = (ProgressBar) findViewById(R.id.webProgress);

        //payment page loading start
        if (getIntent() != null && getIntent().getStringExtra("pageURL") != null && !getIntent().getStringExtra("pageURL").isEmpty()) {
            // pageUrl stays null when the extra is missing or empty, and isTrustedPage then
            // returns false for every bridge call.
            pageUrl = getIntent().getStringExtra("pageURL");
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowContentAccess(true);

        webView.setWebViewClient(new PaymentWebViewClient());
        // Every page loaded in this WebView can call the bridge under this name, which is why each
        // call checks the current host first.
        webView.addJavascriptInterface(new PaymentJsBridge(), "onWebAppsClick");
        webView.clearHistory();
        webView.clearFormData();
        webView.clearCache(true);

        //load payment page
        loadPageUrl(pageUrl);
    }

    public final void clearWebHistoryAndCache() {
        try {
            webView.clearHistory();
            webView.clearFormData();
            webView.clearCache(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadPageUrl(String pageUrl) {
        webView.loadUrl(pageUrl);
    }

    private boolean isTrustedPage() {
        String current = currentPageUrl;
        if (current == null || pageUrl == null) {
            return false;
        }
        String host = Uri.parse(pageUrl).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(current).getHost());
    }

    /**
     * Sets or clears the given window flag bits. With flags 0b1010, bits 0b0010 and on false, the
     * result is 0b1000. Errors are ignored.
     */
    public final void setWindowFlag(Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception e) {
        }
    }

    public class PaymentWebViewClient extends WebViewClient {
        /**
         * Returning true in every branch stops the WebView from loading the URL by itself. Phone
         * and mail links go to other apps, and every other URL is loaded here with the progress
         * bar shown.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
            } else if (url.startsWith("mailto:")) {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
            } else {
                view.loadUrl(url);
                // Avoids touching the view once the activity is closing.
                if (!isFinishing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded before the page loads, so the bridge checks against the page being loaded
            // even before it finishes.
            currentPageUrl = url;
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Shows the WebView and hides the progress bar once a page is done.
            webView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
    }

    public class PaymentJsBridge {
        @JavascriptInterface
        public void onResponse(String jsonData) {
            // Calls from a page on any other host are dropped silently.
            if (!isTrustedPage()) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                // getString throws when event_name is missing; the catch below drops that call,
                // along with bad JSON. Unknown names match no case and do nothing.
                String event_name = jsonObject.getString("event_name");
                if (!event_name.equals("")) {
                    switch (event_name) {
                        case "PageClose":
                            finish();
                            break;
                        case "Auto_Login":
                            Intent auto_login_intent = new Intent(appContext, Splash.class).
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(auto_login_intent);
                            break;
                        case "PaymentThirdPage":
                            secondPageUrl = jsonObject.optString("SecondPageURL", "");
                            break;
                        case "TryAgain":
                            secondPageUrl = "";
                            final String tryAgainUrl = jsonObject.optString("SecondPageURL", "");
                            // The WebView must be used on the main thread, and this method runs on
                            // a bridge thread, so the reload is posted there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    clearWebViewData(PaymentWebActivity.this);
                                    webView.loadUrl(tryAgainUrl);
                                }
                            });
                            break;
                        // Only arms the flag; the WebView goes back on the next back press.
                        case "GoBackEvent":
                            goBackRequested = 1;
                            break;
                        case "ShowHide":
                            showPaymentRequested = 1;
                            break;
                        case "Gamooga_Open":
                            LiveChatManager.INSTANCE.startChat(1,
                                    Constants.MATRIID,
                                    Constants.LOGIN_DOMAIN_NAME,
                                    SharedPreferenceData.getInstance().getDataInSharedPreferences(appContext, Constants.NUMBEROFPAYMENTS),
                                    SharedPreferenceData.getInstance().getDataInSharedPreferences(appContext, Constants.GAMOOGATAG));
                            CommonServiceCodes.getInstance().GamoogaApiCall(PaymentWebActivity.this,jsonObject.optString("event_lead", "Payment"));
                            break;
                        case "Payment_RazorpayUPIAPP":
                            Intent razorpay_upi = new Intent(appContext, WebViewActivity.class);
                            razorpay_upi.putExtra("currency", jsonObject.optString("CURRENCY", ""));
                            razorpay_upi.putExtra("from_razorpay", true);
                            razorpay_upi.putExtra("amount", jsonObject.optString("TOTALAMOUNT", ""));
                            razorpay_upi.putExtra("order_id", jsonObject.optString("ORDERID", ""));
                            razorpay_upi.putExtra("email", jsonObject.optString("CUSTOMEREMAIL", ""));
                            razorpay_upi.putExtra("phone", jsonObject.optString("CUSTOMERPHONE", ""));
                            razorpay_upi.putExtra("notes_matriid", jsonObject.optString("notes_matriid", ""));
                            razorpay_upi.putExtra("notes_orderid", jsonObject.optString("notes_orderid", ""));
                            // Uses the same request code 45120 that onActivityResult checks for.
                            startActivityForResult(razorpay_upi, 45120);
                            break;
                    }
                }
            } catch (Exception e) {

            }
        }
    }
}
