/*
 * Hosts the payment-mode screen: onCreate resets the stored abandoned-payment flag to "0", reads
 * the product id from the "payBundle" extra, and shows payment_modeFragment with that bundle.
 * Unless PaymentOffersActivity reports the chat already open, a one-shot timer later starts a live
 * chat, but only if no gateway or web view activity is running. Leaving the screen reports a
 * payment lead with the product id and whether the exit came from the toolbar ("1") or the back
 * key ("2"). onDestroy clears the shared chat flag, closes any open chat and cancels the timer.
 */
package com.brinora.ui.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import c.c.a.a.LiveChatManager;

import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.fragments.payment_modeFragment;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.gamooga.livechat.client.LiveChatActivity;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("NewApi")
public class PaymentCardsActivity extends BaseScreenActivity {
    /**
     * Kept as fields so onDestroy can cancel the pending auto-open.
     */
    public Timer timer = null;
    public TimerTask timerTask = null;
    /**
     * "2" stands for the back key; the toolbar home button sets "1" before routing through
     * onBackPressed.
     */
    public String backClickfromApp = "2";
    public String product_id = "";


    @Override
    public void onBackPressed() {
        // Does not call super, so the fragment back-stack entry is never popped here; the whole
        // activity finishes in one step after the lead is reported.
        CommonServiceCodes.getInstance().callPaymentLeadAPI("2", product_id, "","" + backClickfromApp);
        this.finish();
        CommonUtilities.getInstance().setTransition(this, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.main_login);
            CommonUtilities.getInstance().setTransition(this, 0);

            Toolbar toolbar = (Toolbar) findViewById(com.brinora.R.id.toolbar);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle("Payment Options");

            /*default value of abadoned payment */
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(getApplicationContext(),
                    "PaymentAbadoned","0");

            //Gamooga Sdk
            if (LiveChatActivity.current != null)
                LiveChatActivity.current.finish();

            // The static flag on PaymentOffersActivity stops a second auto-open while a chat is
            // already started; onDestroy resets it.
            if(!PaymentOffersActivity.isgamoogaOpened) {
                gamoogaAutoOpen();
            }

            Bundle bundle = getIntent().getBundleExtra("payBundle");

            // The product id defaults to "" when the bundle, the map or its "PRODUCTID" entry is
            // missing.
            if(bundle != null && bundle.getSerializable("HashMap") != null){
                HashMap<String,String> map = (HashMap<String,String>)bundle.getSerializable("HashMap");
                product_id = map.get("PRODUCTID") != null ? map.get("PRODUCTID") : "";
            }

            Fragment mainLoginFragment = new payment_modeFragment();
            // The bundle is passed on even when it is null, so the fragment must handle missing
            // arguments.
            mainLoginFragment.setArguments(bundle);
            callCommonFragment(mainLoginFragment);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void callCommonFragment(Fragment mainLoginFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.loginfragment, mainLoginFragment);
        // The transaction is placed on the back stack, but onBackPressed finishes the activity
        // instead of popping it.
        transaction.addToBackStack("");
        transaction.commit();
    }

    //Gamooga Sdk for auto open
    private void gamoogaAutoOpen() {
        try {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's background thread. The chat is skipped if either gateway
                    // activity or the web view is running, so it never covers an ongoing payment.
                    if(!CommonUtilities.getInstance().isActivityRunning(getApplicationContext(),Gateway.class) &&
                            !CommonUtilities.getInstance().isActivityRunning(getApplicationContext(),JuspayGateway.class)
                            && !CommonUtilities.getInstance().isActivityRunning(PaymentCardsActivity.this, WebViewActivity.class)) {

                        CommonServiceCodes.getInstance().GamoogaApiCall(PaymentCardsActivity.this, "Payment");
                            /*Gamooga RR*/
                        LiveChatManager.INSTANCE.startChat(1, Constants.MATRIID, Constants.LOGIN_DOMAIN_NAME,
                                SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentCardsActivity.this,
                                        Constants.NUMBEROFPAYMENTS),
                                SharedPreferenceData.getInstance().getDataInSharedPreferences(PaymentCardsActivity.this,
                                        Constants.GAMOOGATAG));

                    }
                }
            }; // TimerTask end
            // Fires once after the configured delay; it does not repeat.
            timer.schedule(timerTask, Constants.GAMOOGA_AUTO_OPEN_TIME);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PaymentOffersActivity.isgamoogaOpened = false;
        if(LiveChatActivity.current!=null)
            LiveChatActivity.current.finish();

        // Cancelling and purging the timer stops the task from opening a chat on a destroyed
        // activity.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                backClickfromApp = "1";
                onBackPressed();
                return true;
            default:
                break;

        }
        return super.onOptionsItemSelected(item);
    }

}
