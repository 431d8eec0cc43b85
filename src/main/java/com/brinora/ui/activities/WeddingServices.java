/*
 * Shows a web page in a WebView under a toolbar, taking the address from the "landingUrls" intent
 * extra and the toolbar title from "title". A progress dialog opened in onCreate is dismissed by
 * MyWebViewClient when a page finishes, and shown again whenever the page follows a link, which
 * loads in the same view. Page JavaScript can call back through a bridge named SurveyResponse; a
 * JSON reply whose "Error" field is non-empty shows its "Reason" as a toast and closes the screen.
 */
package com.brinora.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;

import org.json.JSONException;
import org.json.JSONObject;

public class WeddingServices extends BaseScreenActivity {

    /**
     * Created in onCreate before the client is attached, so the client's calls always find it set.
     */
    public ProgressDialog pd = null;
    public JSONObject jsonResult;
    @Override
    public void onBackPressed() {
        super.onBackPressed();

       WeddingServices.this.finish();
        // Transition code 1 pairs with the 0 passed to the same CommonUtilities.setTransition call
        // in onCreate.
        CommonUtilities.getInstance().setTransition(WeddingServices.this, 1);
    }

    public void onCreate(Bundle savedInstanceState) {
        try {
            // Any failure during setup, such as a layout without a toolbar or action bar, is
            // caught below and only logged, leaving the screen partly built.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_webview);
            CommonUtilities.getInstance().setTransition(WeddingServices.this, 0);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            String landingUrls = getIntent().getStringExtra("landingUrls");
            landingUrls = landingUrls != null && !landingUrls.contains("://") ? com.brinora.utils.UrlGenerator.getRetrofitBaseUrl(0) + landingUrls : landingUrls; // the menu's fallback: a page of the app's server
            String headerTitle = getIntent().getStringExtra("title");

            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(headerTitle);

            //displays a progress dialog
            pd=new ProgressDialog(WeddingServices.this);
            pd.setMessage("Loading...");
            pd.setCancelable(true);
            pd.show();

            WebView webView = findViewById(R.id.webView);
            WebSettings webSettings = webView.getSettings();
            // Page scripts reach getSurveyResponse as the object SurveyResponse, e.g.
            // SurveyResponse.dpResponse(json).
            webView.addJavascriptInterface(new getSurveyResponse(), "SurveyResponse");
            webView.setWebViewClient(new MyWebViewClient());

            //Set web view settings
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(true);
            // Opens at 15 percent scale; wide viewport and built-in zoom let the user zoom into
            // the full-width page.
            webView.setInitialScale(15);

            webView.loadUrl(landingUrls);

        }catch (final Exception exe){
            ExceptionTrack.getInstance().TrackLog(exe);
        }
    }

    //to handle click events
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // to avoid launching of default browser
    public class MyWebViewClient extends WebViewClient {

        private MyWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //Dismiss the progress dialog
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }
        /**
         * Returning true keeps every navigation inside this WebView; the dialog is re-shown only
         * while the activity is not finishing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            if (!pd.isShowing() && !isFinishing()) {
                pd.show();
            }
            return true;
        }
    }

    //Javascript interface
    public class getSurveyResponse {

        private getSurveyResponse() {
        }

        /**
         * If "Error" is missing or the text is not JSON, the JSONException is only logged and the
         * screen stays open. Example: {"Error":"1","Reason":"Expired"} shows "Expired" and
         * finishes, while {"Error":"","Reason":"x"} does nothing.
         */
        @JavascriptInterface
        public void dpResponse(String response) {
            try {
                //parse JSON response and take action
                jsonResult = new JSONObject(response);
                if (jsonResult != null && jsonResult.getString("Error").length() != 0) {

                    //Display Toast message
                    CommonUtilities.getInstance().displayToastMessage(jsonResult.getString("Reason"), WeddingServices.this);
                    finish();
                }
            } catch (JSONException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }
}
