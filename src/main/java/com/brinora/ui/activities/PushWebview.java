/*
 * Opens a page in a WebView, taking the toolbar title from "ModuleTitle" and the URL from
 * "MatchesId", and shows a progress dialog while pages load. MyWebViewClient reloads links in
 * place and toggles the dialog. The "redirect" JavaScript bridge lets the page start a phone call
 * or an email. Back steps through WebView history first and, once history runs out, opens the home
 * screen as a new task.
 */
package com.brinora.ui.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;

public class PushWebview extends BaseScreenActivity {
    public WebView webview = null;
    public ProgressDialog pd = null;

    @Override
    public void onBackPressed() {
        try {
            if (webview.canGoBack()) {
                webview.goBack();
            } else {
                // Clears the shared list data before returning home.
                Constants.alllistdata = null;
                Intent intent = new Intent(PushWebview.this, HomeScreenActivity.class);
                // NEW_TASK with CLEAR_TASK makes the home screen the only activity in a fresh
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            // Any exception here is logged and the back press is swallowed.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            String ModuleTitle = getIntent().getExtras().getString("ModuleTitle");
            String url = getIntent().getExtras().getString("MatchesId");
            setContentView(R.layout.common_webview);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(ModuleTitle);
            // The dialog is shown before the first load and dismissed in onPageFinished.
            pd = new ProgressDialog(this);
            pd.setMessage("Loading...");
            pd.show();
            webview = (WebView) findViewById(R.id.webView);
            webview.setWebViewClient(new MyWebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setUseWideViewPort(true);
            webview.getSettings().setBuiltInZoomControls(true);
            // Page scripts reach Redirect_interface as window.redirect.
            webview.addJavascriptInterface(new Redirect_interface(), "redirect");
            webview.loadUrl(url);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Dismisses only if the dialog is still up, so several finish events for one
            // navigation are harmless.
            if (pd.isShowing()) {
                pd.dismiss();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded here and true is returned, which keeps navigation in this
            // WebView and shows the dialog again.
            view.loadUrl(url);
            if (!pd.isShowing()) {
                pd.show();
            }
            return true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // True is returned for every item, so all menu selections are consumed; home goes through
        // the back logic above.
        return true;
    }

    public class Redirect_interface {

        @JavascriptInterface
        public void redirectDial(String phone) {
            // Empty numbers are ignored; the call intent itself is built by the shared utility.
            if (!TextUtils.isEmpty(phone))
                CommonUtilities.getInstance().callPhoneIntent(PushWebview.this, phone);
        }

        @JavascriptInterface
        public void redirectEmail(String email) {
            if (!TextUtils.isEmpty(email)) {
                // Prefixes the address with mailto: and shows a chooser titled "Send feedback".
                Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO);
                emailSelectorIntent.setData(Uri.parse("mailto:" + email));
                startActivity(Intent.createChooser(emailSelectorIntent, "Send feedback"));
            }
        }
    }

}
