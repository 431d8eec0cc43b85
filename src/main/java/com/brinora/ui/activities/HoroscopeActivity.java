/*
 * Shows a horoscope page in a WebView from a URL passed in the launching Intent, and can let the
 * user delete their horoscope through a confirm dialog and a Retrofit request. onCreate reads the
 * Intent extras and starts loading behind a progress dialog, which MyWebViewClient hides when each
 * page finishes and shows again for every followed link. Deletion runs through deleteHoroscope,
 * which queues a call whose outcome comes back to onReceiveResult or onReceiveError on this same
 * activity, because it registers itself as the ApiRequestListener. On success it resets the shared
 * horoscope status, returns RESULT_OK with horoGeneratedFlag false and closes.
 */
package com.brinora.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.editprofile.HoroscopeGenration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HoroscopeActivity extends BaseScreenActivity implements ApiRequestListener{
    public ProgressDialog pd;
    /**
     * The two empty-string defaults are replaced in onCreate by Intent extras, which
     * getStringExtra returns as null when the caller did not supply them.
     */
    public String sHoroscopeUrl,sHoroOppAvailable="",sOppMatriid="";
    public WebView webview;
    /**
     * Defaults to false, so only callers passing showMenu=true get the Delete menu item.
     */
    public boolean showMenu=false;
    public ApiServices RetroApiCall;
    public ApiRequestListener mListener;
    public List<Call> mCallList; public NotificationManager mNotifyManager; public NotificationCompat.Builder mBuilder;
    public ProgressDialog progress=null;
    public String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()+"/CBS";
    public int notification_id = (int) Calendar.getInstance().getTimeInMillis();
    public int webview_height=0,webview_width=0,webview_height_initial=0,webview_width_initial=0;
    /**
     * The API client and listener are set at construction, before onCreate, so deleteHoroscope can
     * queue calls without further setup and results are delivered back to this activity.
     */
    public HoroscopeActivity() {
        RetroApiCall= RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20051));
        mListener= this;
        mCallList=new ArrayList<>();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.common_webview);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("Horoscope");
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            showMenu = getIntent().getBooleanExtra("showMenu",false);
            sHoroscopeUrl = getIntent().getStringExtra("HoroUrl");
            sHoroOppAvailable = getIntent().getStringExtra("HoroOppAvailable");
            sOppMatriid = getIntent().getStringExtra("OppMatriid");

            // An empty or whitespace-only URL shows a toast and returns before the WebView or pd
            // exist, so nothing is loaded and the screen stays blank.
            if(sHoroscopeUrl.trim().length()==0) {Toast.makeText(HoroscopeActivity.this, "Url Fetch Error", Toast.LENGTH_SHORT).show(); return;}

            webview = (WebView) findViewById(R.id.webView);
            // The dialog is shown before loadUrl so it covers the first load;
            // MyWebViewClient.onPageFinished dismisses it.
            pd = new ProgressDialog(HoroscopeActivity.this);
            pd.setMessage("Loading...");
            pd.show();
            webview.setWebViewClient(new MyWebViewClient());

            // A wide viewport with an initial scale of 30 percent opens the page zoomed out so a
            // wide chart fits the screen, and built-in zoom controls let the user enlarge it.
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setUseWideViewPort(true);
            webview.setInitialScale(30);
            webview.getSettings().setBuiltInZoomControls(true);

            webview.loadUrl(sHoroscopeUrl);
        }
        catch(Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
            // pd is only non-null here if the failure happened after it was created, so the dialog
            // is never left showing.
            if (pd != null) {
                pd.dismiss();
            }
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added under R.id.delete, the same id onOptionsItemSelected handles, so
        // deletion is reachable only when showMenu was true; otherwise the astro match item is.
        if(showMenu) {
            MenuItem itemActionText = menu.add(0, R.id.delete, 0, "Delete");
            itemActionText.setIcon(R.drawable.delete);
            itemActionText.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else {
            // another member's horoscope: the astro match that onOptionsItemSelected handles
            menu.add(0, android.R.id.text1, 0, "Astro Match").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        }
        return super.onCreateOptionsMenu(menu);
    }
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                // One listener serves both buttons: positive runs deleteHoroscope, negative just
                // dismisses; because the dialog is cancelable, back or an outside tap also closes
                // it without deleting.
                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which){
                            case DialogInterface.BUTTON_POSITIVE:
                                deleteHoroscope();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                };
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are your sure you want to delete your Horoscope?").setPositiveButton("YES", dialogClickListener).setNegativeButton("CANCEL", dialogClickListener).setCancelable(true).show();
                return true;
            case android.R.id.text1:
                // Paid members with the astro pack go to matching; others see the pack description
                if(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && (SharedPreferenceData.getInstance().getDataInSharedPreferences(HoroscopeActivity.this,"ASTRO_PACK")).equalsIgnoreCase("1")) {
                    // For paid astro-pack members, any HoroscopeStatus other than "3" sends the
                    // user to HoroscopeGenration with CallFrom "1"; only "3" opens AstroMatch,
                    // forwarding the opposite member's id, name, image and ASTROPACK from this
                    // activity's Intent.
                    if (!Constants.HoroscopeStatus.equalsIgnoreCase("3")) {
                        startActivity(new Intent(getApplicationContext(), HoroscopeGenration.class).putExtra("CallFrom", "1"));
                    }else{
                        startActivity(new Intent(getApplicationContext(), AstroMatch.class).
                                putExtra("OppMatriid", sOppMatriid).
                                putExtra("OppMemberName", getIntent().getStringExtra("OppMemberName")).
                                putExtra("OppMemberImage", getIntent().getStringExtra("OppMemberImage")).
                                putExtra("ASTROPACK",getIntent().getStringExtra("ASTROPACK")));
                    }
                }else{
                    startActivity(new Intent(getApplicationContext(), AstroMatchDesc.class).
                            putExtra("ASTROPACK",getIntent().getStringExtra("ASTROPACK")));
                }
                // This case breaks rather than returning, so it still reaches
                // super.onOptionsItemSelected.
                break;
            case android.R.id.home:
                // Finishing here sets no result, so the caller receives the default
                // RESULT_CANCELED.
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    public class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded inside this WebView instead of an external browser, and the
            // shared pd is shown again; returning true tells the WebView the app handled the URL
            // itself.
            view.loadUrl(url);
            if (!pd.isShowing()) {
                pd.show();
            }
            return true;
        }
        public void onPageFinished(WebView view, String url) {
            System.out.println("on finish");
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        }
    }
    private void deleteHoroscope() {
        try {
            // The dialog cannot be cancelled by the user; only onReceiveResult or onReceiveError
            // dismisses it.
            progress = new ProgressDialog(this);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            // The body carries the logged-in member's MATRIID then COMMUNITYID, encoded with
            // request code 2044, the same value later passed to AddToEnqueue as the pushId.
            ArrayList<String> PostParam = new ArrayList<>();
            PostParam.add(Constants.MATRIID);
            PostParam.add(Constants.COMMUNITYID);
            Call<HoroscopeModel> call = RetroApiCall.doDeleteHoroscope(UrlGenerator.getRetrofitRequestUrlForPost(2043),WebServiceUrlParameters.getInstance().getRetroFitParameters(PostParam,2044));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener,2044);
        }
        catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int pushId, String errorMessage) {
        // On error only the dialog is closed; the screen stays open with no message, and the user
        // can retry from the menu.
        if(progress!=null && progress.isShowing()){
            progress.dismiss();
        }
    }

    @Override
    public void onReceiveResult(int pushId, Response response) {
        try{
            if(progress!=null)
                progress.dismiss();
            // The raw response is converted to HoroscopeModel, and a RESPONSECODE equal to "200",
            // compared case-insensitively, counts as success.
            HoroscopeModel mResposeObj= RetrofitConnect.getInstance().dataConvertor(response,HoroscopeModel.class);
            if (mResposeObj.RESPONSECODE.equalsIgnoreCase("200")){
                // Resetting the shared status to "0" makes later reads treat the horoscope as
                // absent; for example, the text1 branch would then route a paid member to
                // HoroscopeGenration because "0" is not "3".
                Constants.HoroscopeStatus="0";
                Toast.makeText(HoroscopeActivity.this, "Your Horoscope has been deleted.", Toast.LENGTH_SHORT).show();
                // The caller receives RESULT_OK with horoGeneratedFlag false and can refresh its
                // own horoscope state.
                setResult(RESULT_OK, new Intent().putExtra("horoGeneratedFlag", false));
                finish();
            }
            else{
                // Any other code shows the server's ERRORDESC and keeps the screen open.
                Toast.makeText(HoroscopeActivity.this, mResposeObj.ERRORDESC, Toast.LENGTH_SHORT).show();
            }
        }
        catch (Exception e) {
            // Conversion or field-access failures are tracked with the pushId and the raw
            // response; the progress dialog was already dismissed at the top.
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + pushId, response);
        }
    }
}
