/*
 * Shows an astro match report in a WebView. The page URL comes from the "AstroMatchUrl" extra and
 * the toolbar title is built from a fixed string plus the optional "OppMemberName" extra. Home in
 * the toolbar closes the screen.
 */
package com.brinora.ui.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brinora.R;
import com.brinora.utils.ExceptionTrack;

/**
 * The astro match report (extra "AstroMatchUrl") with the member it was made for ("OppMemberName"),
 * shown in a WebView.
 */
public class AstroresultWebview extends AppCompatActivity {
    public WebView webview;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.common_webview);
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            if (getSupportActionBar() != null) {
                String name = getIntent().getStringExtra("OppMemberName");
                // With a name the title reads as the string resource, " - ", then the name;
                // without one it is the resource alone.
                getSupportActionBar().setTitle(name != null ? getString(R.string.title_astro_match_desc) + " - " + name : getString(R.string.title_astro_match_desc));
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            String url = getIntent().getStringExtra("AstroMatchUrl");
            // A missing or blank URL shows a toast and returns, leaving the toolbar shown over an
            // empty web view; the activity stays open.
            if (url == null || url.trim().isEmpty()) {
                Toast.makeText(this, "Url Fetch Error", Toast.LENGTH_SHORT).show();
                return;
            }
            webview = findViewById(R.id.webView);
            // A plain WebViewClient keeps links and redirects inside this WebView instead of
            // handing them to an external browser.
            webview.setWebViewClient(new WebViewClient());
            webview.getSettings().setJavaScriptEnabled(true);
            // Pinch zoom lets the fixed-width report be read on small screens.
            webview.getSettings().setBuiltInZoomControls(true);
            webview.loadUrl(url);
        } catch (Exception e) {
            // Any failure during setup is only logged, so the activity may stay open partly set
            // up.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
