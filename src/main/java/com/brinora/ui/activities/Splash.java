/*
 * Runs the launch screen. It reads deep-link data and push extras from the starting intent and
 * restores saved credentials. It then either routes to onboarding, login or registration, or sends
 * a login request whose result decides the next screen. Login requests are queued through
 * RetrofitConnect with a service code that onReceiveResult later switches on: 1 for a normal or
 * push login, 51 for a deep-link login and 52 for the Prcase login. Push-launched intents take
 * effect from onResume rather than onCreate, through the isFromPushLogin flag. Several results are
 * also written to static Constants fields that outlive this activity.
 */
package com.brinora.ui.activities;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.FirebasePerformance;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.database.SharedPreferenceDataNew;
import com.brinora.data.model.LoginModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.helpers.HorizontalDottedProgress;
import com.brinora.helpers.Validations;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.receivers.NotificationActionReceiver;
import com.brinora.ui.services.FirebaseInstantMessagingService;
import com.brinora.utils.AesEncryption;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.brinora.view.intermediate.IntermediateActivity;
import com.brinora.view.login.LoginMainActivity;
import com.brinora.view.login.OnBoarding;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own click listener for the retry layout, and as the ApiRequestListener handed to
 * every login call it queues.
 */
public class Splash extends AppCompatActivity
        implements View.OnClickListener, ApiRequestListener{

    /**
     * Static preferences handle and editor for Constants.MY_PREFS_NAME, set in onCreate; the
     * login-count update in onReceiveResult reads and commits through them, so they must be set
     * before any response arrives.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sp;
    /**
     * Static copy of the profile id from the deep link's "id" key; it stays readable by other
     * classes after this activity finishes and keeps its value within the process until another
     * link sets it.
     */
    public static String selectedMatrimonyId = "";
    public HorizontalDottedProgress splashLoading; //Variable to represent loading animation
    public FrameLayout splashLoadingLayout; //Variable to represent layout for animation
    public TextView splashInfo; //Variable to represent no connection information
    /**
     * Id and salt passed as intent extras for the service 52 login; the "" + prefix in onCreate
     * turns an absent extra into the text "null".
     */
    public String PrcaseMatriId = "", PrcaseSaltId = "";
    /**
     * Filled by onAppOpen from stored credentials; startScreen tests the empty defaults to choose
     * between onboarding, the login screen and a login request.
     */
    public String userMatriId = "", password = "", paidStatus = "", selectedMatriId, oppmailerType = "";
    /**
     * Deep-link fields set by splitMailerData: loggedUserId from the "sde" segment, oppPersonId
     * and gotoLandingScreen from the "goto2" segment. gotoLandingScreen stays null when no link
     * carries that segment, which landMailer treats as the home screen.
     */
    public String loggedUserId = "", oppPersonId, gotoLandingScreen = null;
    /**
     * Action hint from the link, taken from the last present of the keys option, req and Page_Req;
     * it goes to the profile screen and to CommonLanding, and it chooses the analytics label.
     */
    public String option = "";
    public RelativeLayout cm_main_layout = null;
    /**
     * Set only in onResume for push intents; it gates the push branch of onAppOpen, so the call
     * from onCreate does not start a push login.
     */
    public boolean isFromPushLogin = false;
    public DatabaseConnectionHelper dbconnhelper;
    /**
     * Link data of the starting intent; null means a normal launch, which startScreen uses to pick
     * onboarding and the plain service 1 login.
     */
    public Uri uridata = null;
    /**
     * Index in Constants.alllistdata of the profile named by the link's "id", passed to the
     * profile screen as "selecteditem"; it stays 0 when no entry matches.
     */
    public int selectedItemPosition = 0;
    public String gaEventCategory = "";
    /**
     * Notification payload parsed in notificationAppLogout; startHomeScreen takes the notification
     * landing path only when it is non-null.
     */
    public JSONObject pushData = null;

    //region Initialising objects to load API
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1));
    /**
     * This activity itself, so responses to calls queued with it come back to onReceiveResult and
     * onReceiveError.
     */
    public ApiRequestListener mListener = this;
    /**
     * Collects each call made by callLoginAPI; the push login in notificationAppLogout is not
     * added to it.
     */
    public List<Call> mCallList = new ArrayList<>();
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole start-up runs inside one try, so an exception in any step is logged and the
        // later steps are skipped, leaving the splash on screen.
        try {
            super.onCreate(savedInstanceState);
            // When the launcher icon is tapped while the app's task already exists, this extra
            // Splash closes at once, so the existing task is shown instead of a second start-up.
            if (!isTaskRoot()
                    && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                    && getIntent().getAction() != null
                    && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
            // Preferences are opened first because the login-count code in onReceiveResult writes
            // through these static fields.
            sp = getSharedPreferences(Constants.MY_PREFS_NAME, MODE_PRIVATE);
            editor = sp.edit();
            // Reads which notification channels the user has blocked before any screen is shown.
            getChannelSetting();
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true);
            // The title feature must be requested before setContentView, because Android rejects
            // window features once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.splash);

            splashLoading = (HorizontalDottedProgress) findViewById(R.id.splashLoading);
            splashLoadingLayout = (FrameLayout) findViewById(R.id.splashLoadingLayout);
            splashInfo = (TextView) findViewById(R.id.splashInfo);

            CommonUtilities.getInstance().getRegUniqeId(Splash.this);
            // The helper is opened further down and closed in onDestroy.
            dbconnhelper = new DatabaseConnectionHelper(this);

            //region Reset all defaults
            userMatriId = "";
            password = "";
            // Tapping the root layout retries start-up through onClick; startScreen enables it
            // only when the network is missing.
            cm_main_layout = (RelativeLayout) findViewById(R.id.cm_main_layout);
            cm_main_layout.setOnClickListener(this);

            Constants.osVersion = "" + Build.VERSION.RELEASE;
            Constants.deviceModel = Build.MODEL;

            // Concatenating with "" turns an absent extra into the text "null", so these three
            // fields are never null. onAppOpen later compares gaEventCategory with the Prcase
            // login label to choose service 52.
            gaEventCategory = "" + getIntent().getStringExtra(getResources().getString(R.string.ga_event_category));
            PrcaseMatriId = "" + getIntent().getStringExtra("PrcaseMatriId");
            PrcaseSaltId = "" + getIntent().getStringExtra("PrcaseSaltId");

            Constants.sendGAEvent(gaEventCategory);

            // Resets per-session values before any login: the match count, the refine filters, the
            // new-home flag and the in-app API counter.
            MatchesFragment.commTotalCnt = 0;
            CommonServiceCodes.getInstance().resetFilterRefineData(this);
            SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(Splash.this.getApplicationContext(), 0);
            CommonUtilities.getInstance().getSignalStrengthAndCarrier(Splash.this);
            CommonUtilities.getInstance().updateCommonDateInSP(Splash.this);
            // The database is opened before deleteOldData runs and before onAppOpen reads stored
            // credentials from it.
            dbconnhelper.openDB();
            dbconnhelper.deleteOldData();
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, Constants.INAPP_API, 0);
            //endregion
            splitMailerData();
            onAppOpen();
            // appsflyerInstallTrack has no try of its own; a failure there is caught by this
            // method's handler and skips the INTERMEDIATESERVED write that follows.
            appsflyerInstallTrack();
            // Stores 0 under INTERMEDIATESERVED at every launch that gets this far.
            SharedPreferenceDataNew.sharedDataContextFile(this).savePref_file_value("INTERMEDIATESERVED", 0);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * On Android O and later, sets the user, system and payment flags in Constants to false when
     * the matching channel's importance is IMPORTANCE_NONE, meaning the user blocked it. Ids are
     * compared ignoring case. This method never sets a flag back to true.
     */
    public void getChannelSetting() {
        try {
            // getNotificationChannels exists only from API 26, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                List<NotificationChannel> notificationChannels = mNotificationManager.getNotificationChannels();
                for (NotificationChannel channel : notificationChannels) {
                    if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        if (channel.getId().equalsIgnoreCase(this.getResources().getString(R.string.channel_user_id))) {
                            Constants.user_communication = false;
                        }
                        if (channel.getId().equalsIgnoreCase(this.getResources().getString(R.string.channel_system_id))) {
                            Constants.system_alerts = false;
                        }
                        if (channel.getId().equalsIgnoreCase(this.getResources().getString(R.string.channel_payment_id))) {
                            Constants.payment = false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    //region Appsflyer Integration
    private void appsflyerInstallTrack() {
        // The conversion callbacks are empty, so the SDK's attribution results reach this class
        // but nothing here acts on them.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {

            }

            @Override
            public void onConversionDataFail(String errorMessage) {

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {

            }
        };
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().setCurrencyCode("INR");
        // Neither the IMEI nor the Android ID is collected.
        AppsFlyerLib.getInstance().setCollectIMEI(false);
        AppsFlyerLib.getInstance().setCollectAndroidID(false);
        // startTracking receives the application cast to CommunityApplication; a different
        // application class would throw ClassCastException, which is logged by onCreate's handler.
        AppsFlyerLib.getInstance().startTracking((CommunityApplication) getApplicationContext());
    }
    //endregion End
    //region Clear Splash Screen
    private void clearSplashScreen() {
        // Called from onStop, so background memory is released each time the splash leaves view.
        CommonUtilities.getInstance().releaseBgMemory(this);
    }
    //endregion

    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        super.onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
    }

    //region To load the next screen services
    private void landMailer() {
        // Chooses the screen to open after a successful deep-link login (service 51), using
        // gotoLandingScreen, oppmailerType and oppPersonId. Nothing is started when oppmailerType
        // is null. It starts as "" and is only replaced by a map value, so a link without a
        // campaign still reaches the defaults below.
        try {
                if (oppmailerType != null) {
                    // A link with no landing path sends the user to the home tab.
                    if (gotoLandingScreen != null) {
                        // For match lists the campaign picks the tab. For example, utm_campaign
                        // "wvm_Mailer" opens "whoviewed", "Match_Watch" opens "latestmatches", and
                        // any unlisted campaign falls back to "home".
                        if (gotoLandingScreen.equalsIgnoreCase("matchsummary") || gotoLandingScreen.equalsIgnoreCase("profilelisting")) {
                            if (oppmailerType.equalsIgnoreCase("Match_Watch")) {
                                loadHomeScreen("latestmatches");
                            } else if (oppmailerType.equalsIgnoreCase("Photo_Match_Watch")
                                    || oppmailerType.equalsIgnoreCase("YetToBeViewed")
                                    || oppmailerType.equalsIgnoreCase("LookingForMe")
                                    || oppmailerType.equalsIgnoreCase("Match_Watch_YTV")
                                    || oppmailerType.equalsIgnoreCase("RecentUpdate")) {
                                loadHomeScreen("allmatches");
                            } else if (oppmailerType.equalsIgnoreCase("wvm_Mailer")) {
                                loadHomeScreen("whoviewed");
                            } else if (oppmailerType.equalsIgnoreCase("shortlisted_Mailer")) {
                                loadHomeScreen("whoshortlisted");
                            } else {
                                loadHomeScreen("home");
                            }
                        } else if (gotoLandingScreen.equalsIgnoreCase("mymessages") && (oppPersonId == null || oppPersonId.isEmpty())) {
                            loadHomeScreen("mailbox");
                        } else if (gotoLandingScreen.equalsIgnoreCase("payment") ) {
                            loadHomeScreen("payment");
                        } else if (gotoLandingScreen.equalsIgnoreCase("profiledetail") || gotoLandingScreen.equalsIgnoreCase("viewprofile") || gotoLandingScreen.equalsIgnoreCase("mymessages")) {
                            if (oppPersonId != null && !oppPersonId.isEmpty()) {
                                Constants.isSelfProfile = false;
                                Intent profile_detailIntent = new Intent(Splash.this, ViewProfileActivity.class);
                                // The id is upper-cased before it is passed, and "selecteditem"
                                // carries the list position found in splitMailerData.
                                profile_detailIntent.putExtra("matriId", oppPersonId.toUpperCase());
                                profile_detailIntent.putExtra("UserName", "");
                                profile_detailIntent.putExtra("from", "deeplinking");
                                if (oppmailerType.equalsIgnoreCase("EI_Pending")
                                        || oppmailerType.equalsIgnoreCase("PM_Pending")) {
                                    profile_detailIntent.putExtra("DlLand", "mymessages");
                                }
                                profile_detailIntent.putExtra("push", option + "");
                                profile_detailIntent.putExtra("selecteditem", selectedItemPosition);
                                startActivity(profile_detailIntent);
                                finish();
                            }
                        } else if(gotoLandingScreen.equalsIgnoreCase("photo")) {
                            startActivity(new Intent(Splash.this, ManagePhotosActivity.class));
                            finish();
                        } else if(gotoLandingScreen.equalsIgnoreCase("horoscope")) {
                            startActivity(new Intent(Splash.this, HoroscopeGenration.class).putExtra("CallFrom","2"));
                            finish();
                        }else if(gotoLandingScreen.equalsIgnoreCase("myprofile")) {
                            // For myprofile, CommonLanding builds the intent from option and
                            // loggedUserId, and it is tagged with CallFrom "Notify".
                            startActivity(CommonServiceCodes.getInstance().CommonLanding(Splash.this,option,loggedUserId)
                                    .putExtra("CallFrom","Notify"));
                            finish();
                        } else {
                            loadHomeScreen("home");
                        }
                    } else {
                        loadHomeScreen("home");
                    }
                }

            } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region To launch Home screen activity
    private void loadHomeScreen(String from) {
        // Opens HomeScreenActivity with "from" naming the section chosen by landMailer, for
        // example "mailbox" or "home". NEW_TASK with CLEAR_TASK removes Splash and everything
        // beneath it from the back stack.
        try {
            Intent homeIntent = new Intent(getApplicationContext(), HomeScreenActivity.class);
            homeIntent.putExtra("from", from);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(homeIntent);
            finish();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region To maintain the catches when use goes for push login
    private void notificationAppLogout() {
        // Starts a login for a notification tap, but only when the notification's recipient is the
        // user already stored on the device; any other recipient is sent to registration with
        // relaunch flags. The request uses service code 1, so its result is handled like a normal
        // login, and startHomeScreen later branches on the pushLogin extra.
        try {
            String notificationTaped = getIntent().getStringExtra("pushLogin");
            String loginId = "";
            String GACategory = "";
            // For a "pushLogin" tap the recipient comes from the "receiver" key of the pushData
            // JSON extra. A missing key throws JSONException, which is logged and ends the method
            // without opening any screen.
            if (notificationTaped != null && notificationTaped.equalsIgnoreCase("pushLogin")) {
                JSONObject jsonobject = new JSONObject(getIntent().getStringExtra("pushData"));
                pushData = jsonobject;
                if (pushData != null) {
                    loginId = pushData.getString("receiver");
                }
                GACategory = "" + getIntent().getStringExtra(getResources().getString(R.string.ga_event_category));
                Constants.sendGAEvent(GACategory);
            }
            // A notification button tap takes the id from the LoginId extra and sends an empty
            // analytics category, so the source label below becomes just "PUSH_".
            if (notificationTaped != null && notificationTaped.equalsIgnoreCase("PushBtnAction")) {
                loginId = getIntent().getStringExtra("LoginId");
                GACategory = "";
            }
            // The stored id is compared ignoring case. A null loginId, as when the LoginId extra
            // is absent, makes equalsIgnoreCase return false and leads to registration.
            if (SharedPreferenceData.getInstance().getDataInSharedPreferences(Splash.this, "UserMatriId") != null && SharedPreferenceData.getInstance().getDataInSharedPreferences(Splash.this, "UserMatriId").equalsIgnoreCase(loginId)) {
                splashLoadingLayout.setVisibility(View.VISIBLE);

                // Parameters are positional: id, password, source label, the same label again, the
                // category, the id type, three empty slots and "2". With category "X" the label is
                // "PUSH_X", which is also stored as Constants.trkReferrer.
                ArrayList<String> param = new ArrayList<>();
                param.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(Splash.this, "UserMatriId"));
                param.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(Splash.this, "UserPassword"));
                param.add("PUSH_" + GACategory);
                Constants.trkReferrer = param.get(2);
                param.add(param.get(2));
                param.add(GACategory);

                // Ids containing "@" are sent as EMAIL, all others as MATRIID.
                if (loginId.contains("@"))
                    param.add("EMAIL");
                else
                    param.add("MATRIID");

                param.add("");
                param.add("");
                param.add("");
                param.add("2");

                Call<LoginModel> callLogin = RetroApiCall.getLogin(UrlGenerator.getRetrofitRequestUrlForPost(1), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, 1));
                RetrofitConnect.getInstance().AddToEnqueue(callLogin, mListener, 1);

            } else {
                gotoRegistrationPage(true);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region When app will open this method will call
    private void onAppOpen() {
        // Decides how start-up continues. Push intents are handled only once onResume has set
        // isFromPushLogin. Other launches load the stored id, password and paid status, then run
        // either the Prcase login (service 52) or startScreen. onClick also calls this method to
        // retry after a network failure.
        try {
            String notificationTaped = getIntent().getStringExtra("pushLogin");
            if (notificationTaped != null && (notificationTaped.equalsIgnoreCase("pushLogin") || notificationTaped.equalsIgnoreCase("PushBtnAction"))) {
                if (isFromPushLogin) {
                    notificationAppLogout();
                }
            } else {
                userMatriId = SharedPreferenceData.getInstance().getDataInSharedPreferences(Splash.this, "UserMatriId");
                password = SharedPreferenceData.getInstance().getDataInSharedPreferences(Splash.this, "UserPassword");
                paidStatus = SharedPreferenceData.getInstance().getDataInSharedPreferences(Splash.this, "SesPaid_Status");
                // Fallback when both stored values are empty. First the encrypted copies under
                // "userid" and "password" in the package-named preferences are decrypted. Then a
                // stored database row, if any, overrides them and is written back into
                // SharedPreferenceData.
                if (userMatriId.isEmpty() && password.isEmpty()) {
                    try {
                        SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
                        String cip = sp.getString("userid", "");
                        String cip1 = sp.getString("password", "");
                        // Both encrypted values must be non-empty; one on its own is ignored.
                        if (!cip.isEmpty() && !cip1.isEmpty()) {
                            userMatriId = AesEncryption.decrypt(cip);
                            password = AesEncryption.decrypt(cip1);
                        }
                        // Only the first row of the cursor is read, and the cursor is closed after
                        // use; when that row exists it wins over the decrypted values.
                        Cursor data = dbconnhelper.getUserCredentials();
                        if (data != null) {
                            if (data.moveToFirst()) {
                                userMatriId = data.getString(data.getColumnIndex("Matriid"));
                                password = data.getString(data.getColumnIndex("Password"));
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "UserPassword", password);
                                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "UserMatriId", userMatriId);
                            }
                            data.close();
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
                // gaEventCategory is compared trimmed and ignoring case. A match runs the Prcase
                // login with the id and salt from the intent extras; anything else goes through
                // startScreen.
                if (gaEventCategory != null && gaEventCategory.trim().equalsIgnoreCase(this.getResources().getString(R.string.label_Prcase_login))) {
                    callLoginAPI(52);
                } else {
                    startScreen();
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region When back press this method will called
    @Override
    public void onBackPressed() {
        // finish followed by System.exit(1) ends the whole process, not just this screen.
        super.onBackPressed();
        finish();
        System.exit(1);
    }
    //endregion

    //region Splitting deeplinking data
    private void splitMailerData() {
        // Parses the deep link in the intent data by hand. Everything after the first '?' is split
        // on '&', and each segment is matched by substring. Results go into this activity's fields
        // and into Constants (isFromDeepLinking, alllistdata, selectedMatrimonyId). A malformed
        // piece, such as a segment without '=', throws and is logged, and the fields already set
        // keep their values.
        try {
            //region Handling deeplinking data
            uridata = getIntent().getData();
            if (uridata != null) {
                Constants.isFromDeepLinking = true;
                HashMap<String, String> gotomatriid = new HashMap<String, String>();
                // The shared list is replaced with an empty one for every link, so entries from an
                // earlier link are not carried over.
                Constants.alllistdata = new ArrayList<SearchResultsModel.PROFILE>();
                String encodedPart = uridata.toString();
                // 63 is the character '?'. When the link has none, indexOf returns -1 and the
                // substring starts at 0, so the whole link is split.
                int queryPos = encodedPart.indexOf(63);
                String reversedPart = encodedPart.substring(queryPos + 1);
                String[] params = reversedPart.split("&");
                for (String s : params) {
                    // Any segment containing "sde" anywhere is read as the logged-in user id,
                    // Base64-decoded twice without padding. startScreen compares the result with
                    // the stored id to decide between logging in and offering a logout.
                    if (s.contains("sde")) {
                        String[] regMatriID = s.split("=");
                        loggedUserId = new String(Base64.decode(Base64.decode(regMatriID[1], Base64.NO_PADDING), Base64.NO_PADDING));
                    }
                    // The first '~' piece containing "id" gives oppPersonId. A key such as
                    // "matchesid" also contains "id", so whichever such piece comes first wins.
                    if (s.contains("goto2")) {
                        String[] parts = s.split("~");
                        for (String part : parts) {
                            if (part.contains("id")) {
                                String[] oppPersonIdValue = part.split("=");
                                oppPersonId = oppPersonIdValue[1];
                                break;
                            }
                        }
                    }
                    if (s.contains("goto2")) {
                        // gotoLandingScreen is the path text right after ".com/" up to the next
                        // '/'. For a segment containing "…com/viewprofile/…" it is "viewprofile";
                        // a segment without ".com/" throws here.
                        String paramValue = s.split(".com/")[1];
                        String[] paramvalueArrary = paramValue.split("/");
                        gotoLandingScreen = paramvalueArrary[0];
                        String reversedsperiod = s.substring(s.indexOf(63) + 1);
                        String[] secondParams = reversedsperiod.split("~");
                        // The prefix is characters 3 to 5 of the second '~' piece; for a piece
                        // "id=ABC123" it is "ABC". It is later put in front of each decoded
                        // matches id.
                        String prefix = secondParams[1].substring(3, 6);
                        for (String t : secondParams) {
                            String[] keyvaluePairs = t.split("=");
                            // Only pieces that split into exactly two parts on '=' become map
                            // entries; a later piece with the same key replaces the earlier value.
                            if (keyvaluePairs.length == 2) {
                                gotomatriid.put(keyvaluePairs[0], keyvaluePairs[1]);
                            }

                            if (t.contains("matchesid")) {
                                Constants.alllistdata = new ArrayList<SearchResultsModel.PROFILE>();
                            }
                        }
                        if (gotomatriid.containsKey("id")) {
                            selectedMatriId = gotomatriid.get("id");
                            selectedMatrimonyId = selectedMatriId;
                        }
                        if (gotomatriid.containsKey("utm_campaign")) {
                            oppmailerType = gotomatriid.get("utm_campaign");
                        }
                        // All three keys set option, so the last one present in this order wins:
                        // Page_Req over req over option.
                        if (gotomatriid.containsKey("option")) {
                            option = gotomatriid.get("option");
                        }
                        if (gotomatriid.containsKey("req")) {
                            option = gotomatriid.get("req");
                        }
                        if (gotomatriid.containsKey("Page_Req")) {
                            option = gotomatriid.get("Page_Req");
                        }

                        // matchesid is URL-decoded, Base64-decoded and split on '-', and each part
                        // gets the prefix. For prefix "ABC" and decoded text "11-12-13" the list
                        // holds ABC11, ABC12 and ABC13.
                        if (gotomatriid.containsKey("matchesid")) {
                            String matchesId = gotomatriid.get("matchesid");
                            String decodedMatchesId = URLDecoder.decode(matchesId, "UTF-8");
                            String decodedString = new String(Base64.decode(decodedMatchesId, Base64.NO_PADDING));
                            String[] decodedIds = decodedString.split("-");
                            for (String decodedID : decodedIds) {
                                SearchResultsModel.PROFILE model = new SearchResultsModel.PROFILE();
                                model.MATRIID = prefix + decodedID;
                                Constants.alllistdata.add(model);
                            }
                            if (Constants.alllistdata != null) {
                                // The selected position is the last index whose id equals the
                                // link's "id" ignoring case; with "abc12" in the example above it
                                // is 1.
                                for (int i = 0; i < Constants.alllistdata.size(); i++) {
                                    if (Constants.alllistdata.get(i).MATRIID.equalsIgnoreCase(selectedMatriId.trim())) {
                                        selectedItemPosition = i;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region Function to run services
    private void startScreen() {
        // Chooses the next step for a normal or deep-link launch once credentials are known.
        // Without network it shows a message and arms the root layout for tap-to-retry. With
        // network, the first test that holds decides. No credentials and no link opens OnBoarding.
        // No credentials with a link opens the login screen. A link for another user offers a
        // logout. A link for the stored user, or a link without a user, starts the service 51
        // login. A launch without a link then falls through to the service 1 login.
        try {
            if (!CommonUtilities.getInstance().isNetAvailable(Splash.this)) {
                // Re-enabled here because the network branch below disables it, and onClick needs
                // it to retry.
                cm_main_layout.setEnabled(true);
                cm_main_layout.setOnClickListener(this);
                splashInfo.setVisibility(View.VISIBLE);
                splashInfo.setText(getResources().getString(R.string.network_msg));
                splashLoadingLayout.setVisibility(View.GONE);
                return;
            } else {
                // Disabled so that taps cannot start a second attempt while this one runs.
                cm_main_layout.setEnabled(false);
                Constants.trkReferrer = Splash.this.getString(R.string.Splash);
                if (userMatriId.isEmpty() && password.isEmpty() && uridata == null) {
                    startActivity(new Intent(Splash.this, OnBoarding.class));
                    finish();
                    return;
                } else if (userMatriId.isEmpty() && password.isEmpty()) {
                    startActivity(new Intent(Splash.this, LoginMainActivity.class));
                    finish();
                    // The tracking call runs after finish(), which only schedules the close, so
                    // this code still executes.
                    CommonServiceCodes.getInstance().callRegTrackAPI(getString(R.string.OS), Constants.trkReferrer, getString(R.string.APPRegistrationPage1), "", "");
                    Constants.trkReferrer = Splash.this.getString(R.string.Splash);
                    return;
                } else if (userMatriId.isEmpty() && password.isEmpty()) {
                    gotoRegistrationPage(false);
                    return;
                } else if ((loggedUserId != null && !loggedUserId.isEmpty()) && !loggedUserId.equalsIgnoreCase(userMatriId)) {
                    CommonUtilities.getInstance().showLogoutOrNotFromDeepLinking(Splash.this, Splash.this.getApplicationContext());
                } else if (loggedUserId != null && (loggedUserId.equalsIgnoreCase(userMatriId) || (uridata != null && loggedUserId.isEmpty()))) {
                    callLoginAPI(51);
                    String mailNature = "";
                    String fullUrlUrl = "";
                    if (uridata != null) {
                        fullUrlUrl = uridata.toString();
                        if (fullUrlUrl.contains("https")) {
                            mailNature = "Https";
                        }
                    }
                    if (oppmailerType != null) {
                        commonGAForMailers(mailNature);
                    }
                }
            }
        } catch (Resources.NotFoundException e) {
            // Only Resources.NotFoundException is caught around the block above, and it returns
            // before the service 1 login. Other exceptions leave this method and are logged by the
            // caller's handler.
            ExceptionTrack.getInstance().TrackLog(e);
            return;
        }
        try {
            // Only launches without a link reach the plain login; every link case was settled
            // above.
            if (uridata == null) {
                callLoginAPI(1);
            }
        } catch (Exception e) {
            try {
                splashInfo.setVisibility(View.VISIBLE);
                splashLoadingLayout.setVisibility(View.GONE);
            } catch (Resources.NotFoundException e1) {
                ExceptionTrack.getInstance().TrackLog(e1);
            }
        }

    }

    /**
     * Sends the registration tracking call, resets the referrer to the Splash label and opens the
     * first registration page. With reLaunch, used by the push flow, CLEAR_TOP and NEW_TASK are
     * added; in both cases Splash finishes.
     */
    private void gotoRegistrationPage(boolean reLaunch) {
        CommonServiceCodes.getInstance().callRegTrackAPI(Splash.this.getString(R.string.OS), Constants.trkReferrer, getString(R.string.APPRegistrationPage1), "", "");
        Constants.trkReferrer = Splash.this.getString(R.string.Splash);
        if (!reLaunch) {
            Intent Reg = new Intent(Splash.this, Registration_FirstPage_Home_FragmentActivity.class);
            startActivity(Reg);
        } else {
            Intent Reg = new Intent(Splash.this, Registration_FirstPage_Home_FragmentActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Reg);
        }
        finish();
    }

    /**
     * Builds the positional parameter list for one login request and queues it. The service code
     * is passed both to getRetroFitParameters and to the queue call, and onReceiveResult switches
     * on that same code. Codes 1 and 51 send the stored id and password with five leading values.
     * Code 52 sends the Prcase id and salt plus the community id, six leading values. For service
     * 1 the list is id, password, Direct, LoginPage, Home, the id type, three empty slots and "1",
     * ten entries in all; service 52 has eleven.
     */
    private void callLoginAPI(int service) {
        try {
            ArrayList<String> param = new ArrayList<>();
            if (service == 1) {
                param.add(userMatriId);
                param.add(password);
                param.add(getResources().getString(R.string.Direct));
                Constants.trkReferrer = getResources().getString(R.string.Splash);
                param.add(getResources().getString(R.string.LoginPage));
                param.add(getResources().getString(R.string.Home));
            } else if (service == 51) {
                param.add(userMatriId);
                param.add(password);
                // The source label is "DL_" plus the campaign, or plus the landing path when no
                // campaign was given, for example "DL_wvm_Mailer".
                if (oppmailerType.trim().length() != 0) {
                    param.add("DL_" + oppmailerType);
                } else {
                    param.add("DL_" + gotoLandingScreen);
                }
                Constants.trkReferrer = getResources().getString(R.string.Splash);
                param.add(getResources().getString(R.string.LoginPage));
                param.add(getResources().getString(R.string.Home));
            } else if (service == 52) {
                param.add(PrcaseMatriId);
                param.add(PrcaseSaltId);
                param.add(Constants.COMMUNITYID);
                param.add("PUSH_" + gaEventCategory);
                Constants.trkReferrer = getResources().getString(R.string.Splash);
                param.add(getResources().getString(R.string.LoginPage));
                param.add(getResources().getString(R.string.Home));
            }
            // The id type follows loggedUserId from the link, not the id being sent; with no link
            // it is "" and the type is MATRIID.
            if (loggedUserId.contains("@"))
                param.add("EMAIL");
            else
                param.add("MATRIID");

            param.add("");
            param.add("");
            param.add("");
            // The last slot is "1" for service 1, "2" for service 51 and "0" for service 52.
            if (service == 1) {
                param.add("1");
            } else if (service == 51) {
                param.add("2");
            } else {
                param.add("0");
            }

            Call<LoginModel> callLogin = RetroApiCall.getLogin(UrlGenerator.getRetrofitRequestUrlForPost(1), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, service));
            mCallList.add(callLogin);
            RetrofitConnect.getInstance().AddToEnqueue(callLogin, mListener, service);

            // The loading dots appear only after the call is queued; each case in onReceiveResult
            // hides them again in its finally block.
            splashLoadingLayout.setVisibility(View.VISIBLE);
            splashInfo.setVisibility(View.GONE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion Function End

    //region To add all GA related operations from Deeplinking
    private void commonGAForMailers(String mailNature) {
        // Sends one click event for the deep-link mailer. The category is "Mailer_DL_" plus the
        // campaign or the landing path, with " _Https" appended for https links, so "wvm_Mailer"
        // over https gives "Mailer_DL_wvm_Mailer _Https". The label is first chosen by landing
        // path, then replaced when option names an action: interest only when paidStatus is "0",
        // message only when it is "1", and the codes 300, 400 and 800. option is trimmed in place,
        // so the trimmed value is what later reaches the profile screen.
        try {
            String eventLabel = "";
            option = option.trim();
            String eventCategory;
            if (oppmailerType.trim().length() != 0) {
                eventCategory = "Mailer_DL_" + oppmailerType;
            } else {
                eventCategory = "Mailer_DL_" + gotoLandingScreen;
            }
            if (mailNature.equalsIgnoreCase("Https")) {
                eventCategory = eventCategory + " _" + mailNature;
            }

            if (gotoLandingScreen.equalsIgnoreCase("matchsummary")) {
                eventLabel = getResources().getString(R.string.mailer_Viewall_Matches);
            } else if (gotoLandingScreen.equalsIgnoreCase("profiledetail") || gotoLandingScreen.equalsIgnoreCase("viewprofile")) {
                eventLabel = getResources().getString(R.string.category_View_Profile);
            }else if(gotoLandingScreen.equalsIgnoreCase("photo")){
                eventLabel = getResources().getString(R.string.Add_Photo);
            }else if(gotoLandingScreen.equalsIgnoreCase("horoscope")){
                eventLabel = getResources().getString(R.string.catergory_Horoscope);
            }else if(gotoLandingScreen.equalsIgnoreCase("myprofile")){
                eventLabel = getResources().getString(R.string.category_editprofile);
            }

            if (option.equalsIgnoreCase("interest") && paidStatus.equalsIgnoreCase("0")) {
                eventLabel = getResources().getString(R.string.label_Send_Express_Interest);
            } else if (option.equalsIgnoreCase("message") && paidStatus.equalsIgnoreCase("1")) {
                eventLabel = getResources().getString(R.string.label_Send_MessagePop_Up);
            } else if (option.equalsIgnoreCase("300")) {
                eventLabel = getResources().getString(R.string.label_Ei_Accept_Popup);
            } else if (option.equalsIgnoreCase("400")) {
                eventLabel = getResources().getString(R.string.label_Ei_Decline_Popup);
            } else if (option.equalsIgnoreCase("800")) {
                eventLabel = getResources().getString(R.string.label_View_Respond_Now);
            }
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(Splash.this, eventCategory, getResources().getString(R.string.action_click), eventLabel, 1l);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    //endregion

    @Override
    public void onClick(View view) {
        // The root layout retries onAppOpen once the network is back, and disables itself first so
        // repeated taps do not start several attempts. The connection_timeout_id view instead
        // reopens Splash with REORDER_TO_FRONT.
        int id = view.getId();
        if (id == R.id.cm_main_layout) {
            if (!CommonUtilities.getInstance().isNetAvailable(Splash.this)) {
                splashLoadingLayout.setVisibility(View.GONE);
                splashInfo.setVisibility(View.VISIBLE);
                splashInfo.setText(getResources().getString(R.string.network_msg));
            } else {
                view.setEnabled(false);
                onAppOpen();
            }
        } else if (id == R.id.connection_timeout_id) {
            if (!CommonUtilities.getInstance().isNetAvailable(Splash.this)) {
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), Splash.this);
            } else {
                view.setEnabled(false);
                Intent n = new Intent(Splash.this, Splash.class);
                n.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(n);
            }
        }
    }

    @Override
    public void onStop() {
        // Hands this activity to releaseBgMemory each time it stops.
        super.onStop();
        clearSplashScreen();
    }

    @Override
    public void onDestroy() {
        // Closes the database opened in onCreate. The null check covers the early finish for a
        // duplicate launch, where the helper is never created.
        if (dbconnhelper != null) {
            dbconnhelper.closeDB();
            dbconnhelper = null;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish(); // close the activity
        // Requests a garbage collection after every finish, including those from landMailer and
        // loadHomeScreen.
        System.gc();
    }

    @Override
    public void onResume() {
        // Runs the push login flow on every resume while the starting intent carries a pushLogin
        // or PushBtnAction extra, after setting the flag that onAppOpen checks.
        super.onResume();
        String notificationTaped = getIntent().getStringExtra("pushLogin");
        if (notificationTaped != null && (notificationTaped.equalsIgnoreCase("pushLogin") || notificationTaped.equalsIgnoreCase("PushBtnAction"))) {
            isFromPushLogin = true;
            onAppOpen();
        }
    }

    @Override
    public void onReceiveResult(int serviceCode, Response result) {
        // Handles login responses by service code. Cases 1 and 52 share the same steps: store
        // credentials, validate, show an upgrade popup if one is required, and otherwise act on
        // the validity code, going on to startHomeScreen for codes 2 to 4. Case 51 instead checks
        // the salt, saves the response and routes through landMailer. Each case hides the loading
        // dots in finally, which also runs on the early return in case 51.
        switch (serviceCode) {
            case 1:  //Handling normal login cases
                try {
                    LoginModel model = RetrofitConnect.getInstance().dataConvertor(result, LoginModel.class);
                    // Credentials are stored only when the id, the account details and the
                    // community id are all present; the password comes from the first account
                    // detail entry.
                    if (model.MATRIID != null
                            && model.ACCOUNTDETAILS != null
                            && model.ACCOUNTDETAILS.ACCOUNTDETAIL != null
                            && model.COMMUNITYID != null) {
                        dbconnhelper.insertLoginCredentials(model.MATRIID, model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).PASSWORD, model.COMMUNITYID);
                    }
                    String message = Validations.pageValidation(model.RESPONSECODE, Splash.this);
                    int validationResult = CommonServiceCodes.getInstance().checkNormalLoginValidity(Splash.this, message, 0, model);

                    // Upgrade popups take priority. DVMAPPUPDATE "1" is checked first, then an
                    // APPFORCEUPGRADE whose first '~' field is "1"; only when neither applies does
                    // the validity code decide the screen.
                    if (model.DVMAPPUPDATE != null && model.DVMAPPUPDATE.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().showDvmUpgradePopup(Splash.this);
                    } else if (model.APPFORCEUPGRADE != null && model.APPFORCEUPGRADE.length() != 0 && model.APPFORCEUPGRADE.split("~")[0].equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().showForceUpdatePopup(Splash.this, model.APPFORCEUPGRADE);
                    } else if (validationResult == 1) {
                        CommonUtilities.getInstance().displayToastMessage(message, Splash.this);
                        CommonUtilities.getInstance().launchLoginScreen(Splash.this);
                    } else if ((validationResult == 2) || (validationResult == 3) || (validationResult == 4)) {
                        if ((validationResult == 4) && !CommonUtilities.isGlobalMatrimony()) {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.mobile_number_not_verified), Splash.this);
                        }
                        // Keeps the current chat socket timeout when the field is null or blank.
                        Constants.CHAT_SOCKET_TIMEOUT = (model.SOCKETTIMEOUT != null && !model.SOCKETTIMEOUT.trim().isEmpty()) ? Integer.valueOf(model.SOCKETTIMEOUT) : Constants.CHAT_SOCKET_TIMEOUT;

                        if (model.PAYMENTDASHBANNER != null) {
                            Constants.PAYMENTDASHBANNER = model.PAYMENTDASHBANNER;
                        }
                        //Tracks how many times this user has logged in
                        try {
                            // The counter key is Constants.MATRIID followed by "LoginCount"; with
                            // MATRIID "ABC1" the key is "ABC1LoginCount". The count starts at 1
                            // and goes up by one per login. It is written with commit, so it is
                            // saved before startHomeScreen runs.
                            Constants.LOGIN_COUNT = Constants.MATRIID + "LoginCount";
                            if (sp.contains(Constants.LOGIN_COUNT)) {
                                int count = sp.getInt(Constants.LOGIN_COUNT, 0);
                                editor.putInt(Constants.LOGIN_COUNT, ++count);
                            } else {
                                editor.putInt(Constants.LOGIN_COUNT, 1);
                            }
                            editor.commit();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startHomeScreen(model);
                    } else if (validationResult == 5) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.login_suspended), Splash.this);
                        CommonUtilities.getInstance().launchLoginScreen(Splash.this);
                    } else if ((validationResult == 6) || (validationResult == 7)) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.got_married), Splash.this);
                        CommonUtilities.getInstance().launchLoginScreen(Splash.this);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, serviceCode + "", result);

                } finally {
                    splashLoadingLayout.setVisibility(View.GONE);
                }
                break;
            case 51: //Deep link login
                try {
                    LoginModel model = RetrofitConnect.getInstance().dataConvertor(result, LoginModel.class);
                    // An invalid response code returns here, and the finally block still hides the
                    // loading dots.
                    if (!CommonUtilities.getInstance().checkRetrofitLoginIsValidOrNot(model.RESPONSECODE, Splash.this))
                        return;
                    // A missing or empty salt, or missing account details, shows the got_married
                    // message and returns to the login screen.
                    if (model.ACCOUNTDETAILS == null
                            || model.ACCOUNTDETAILS.ACCOUNTDETAIL == null
                            || model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0) == null
                            || model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).SALT == null
                            || model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).SALT.isEmpty()) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.got_married), Splash.this);
                        CommonUtilities.getInstance().launchLoginScreen(Splash.this);
                    } else {
                        // The salt and the full response are saved to preferences before
                        // landMailer opens the next screen.
                        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(Splash.this, new String[]{"Salt"}, new String[]{model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).SALT});
                        CommonUtilities.getInstance().saveRetrofitLoginResponseInSP(model, Splash.this);
                        if (model.DVMAPPUPDATE != null && model.DVMAPPUPDATE.equalsIgnoreCase("1")) {// DvmUpdate
                            CommonUtilities.getInstance().showDvmUpgradePopup(Splash.this);
                        } else if (model.APPFORCEUPGRADE != null && model.APPFORCEUPGRADE.length() != 0 && model.APPFORCEUPGRADE.split("~")[0].equalsIgnoreCase("1")) {//Dfu Update
                            CommonUtilities.getInstance().showForceUpdatePopup(Splash.this, model.APPFORCEUPGRADE);
                        } else {

                            CommonUtilities.getInstance().setCookieInfo(model.COOKIEINFO);

                            // landMailer opens the target screen first; the intermediate photo
                            // page for INTERMEDIATEPAGE "23" is started after it.
                            landMailer();
                            if (model.COOKIEINFO != null) {
                                if (model.COOKIEINFO.INTERMEDIATEPAGE != null) {
                                    if (model.COOKIEINFO.INTERMEDIATEPAGE.equals("23")) {
                                        startActivity(new Intent(Splash.this, IntermediateActivity.class).putExtra("PageFor","piphoto"));
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, serviceCode + "", result);
                } finally {
                    splashLoadingLayout.setVisibility(View.GONE);
                }

                break;
            case 52:
                try {
                    LoginModel model = RetrofitConnect.getInstance().dataConvertor(result, LoginModel.class);
                    if (model.MATRIID != null
                            && model.ACCOUNTDETAILS != null
                            && model.ACCOUNTDETAILS.ACCOUNTDETAIL != null
                            && model.COMMUNITYID != null) {
                        dbconnhelper.insertLoginCredentials(model.MATRIID, model.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).PASSWORD, model.COMMUNITYID);
                    }
                    // Same flow as case 1, for the Prcase login.
                    String validationResult = Validations.pageValidation(model.RESPONSECODE, Splash.this);
                    int loginCheck = CommonServiceCodes.getInstance().checkNormalLoginValidity(Splash.this, validationResult, 0, model);
                    if (model.DVMAPPUPDATE != null && model.DVMAPPUPDATE.equalsIgnoreCase("1")) {// DvmUpdate
                        CommonUtilities.getInstance().showDvmUpgradePopup(Splash.this);
                    } else if (model.APPFORCEUPGRADE != null && model.APPFORCEUPGRADE.length() != 0 && model.APPFORCEUPGRADE.split("~")[0].equalsIgnoreCase("1")) {//Dfu Update
                        CommonUtilities.getInstance().showForceUpdatePopup(Splash.this, model.APPFORCEUPGRADE);
                    } else if (loginCheck == 1) {
                        CommonUtilities.getInstance().displayToastMessage(validationResult, Splash.this);
                        CommonUtilities.getInstance().launchLoginScreen(Splash.this);
                    } else if ((loginCheck == 2) || (loginCheck == 3) || (loginCheck == 4)) {
                        if ((loginCheck == 4) && !CommonUtilities.isGlobalMatrimony()) {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.mobile_number_not_verified), Splash.this);
                        }
                        Constants.CHAT_SOCKET_TIMEOUT = (model.SOCKETTIMEOUT != null && !model.SOCKETTIMEOUT.trim().isEmpty()) ? Integer.valueOf(model.SOCKETTIMEOUT) : Constants.CHAT_SOCKET_TIMEOUT;
                        if (model.PAYMENTDASHBANNER != null) {
                            Constants.PAYMENTDASHBANNER = model.PAYMENTDASHBANNER;
                        }
                        try {
                            Constants.LOGIN_COUNT = Constants.MATRIID + "LoginCount";
                            if (sp.contains(Constants.LOGIN_COUNT)) {
                                int count = sp.getInt(Constants.LOGIN_COUNT, 0);
                                editor.putInt(Constants.LOGIN_COUNT, ++count);
                            } else {
                                editor.putInt(Constants.LOGIN_COUNT, 1);
                            }
                            editor.commit();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        startHomeScreen(model);
                    } else if (loginCheck == 5) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.login_suspended), Splash.this);
                        CommonUtilities.getInstance().launchLoginScreen(Splash.this);
                    } else if ((loginCheck == 6) || (loginCheck == 7)) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.got_married), Splash.this);
                        CommonUtilities.getInstance().launchLoginScreen(Splash.this);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, serviceCode + "", result);
                } finally {
                    splashLoadingLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onReceiveError(int i, String errorRespnse) {
        // A failed request of any service code shows the common error text and hides the loading
        // dots.
        splashInfo.setVisibility(View.VISIBLE);
        splashInfo.setText(getResources().getString(R.string.common_error_msg));
        splashLoadingLayout.setVisibility(View.INVISIBLE);
    }


    /**
     * Completes a successful normal, push or Prcase login. A pushLogin tap with a parsed payload
     * marks the notification read and passes the payload fields to notificationLanding. A button
     * tap is replayed through NotificationActionReceiver. Any other login goes to
     * callHomeMobileVerify and finishes Splash. Only the pushLogin path goes on to the chat socket
     * setup, since the other two return first.
     */
    private void startHomeScreen(LoginModel model) {
        try {
            //region Navigate to Home Screen
            if(model != null
                    && model.COOKIEINFO != null
                    && model.COOKIEINFO.RELIGION != null ){
                Constants.regReligionKey = model.COOKIEINFO.RELIGION;
            }
            if ((getIntent().getStringExtra("pushLogin") != null && getIntent().getStringExtra("pushLogin").equalsIgnoreCase("pushLogin")) && pushData != null) {
                dbconnhelper.updateReadStatus(Splash.this, this.getIntent().getStringExtra("notiID"), "", "", "");
                CommonUtilities.getInstance().setCookieInfo(model.COOKIEINFO);
                FirebaseInstantMessagingService firebaseInstantMessagingService = new FirebaseInstantMessagingService();
                // Every listed key is read with getString, so a payload missing any of them throws
                // JSONException, which is logged and skips the socket setup.
                firebaseInstantMessagingService.notificationLanding(pushData.getString("sender"), pushData.getString("receiver"), pushData.getString("msgType"), pushData.getString("messagetype"), pushData.getString("MailerType"), pushData.getString("SourceType"), pushData.getString("ModuleType"), pushData.getString("MailDate"), pushData.getString("MatchesCount"), pushData.getString("ExcludeMatriId"), pushData.getString("MatchesId"), pushData.getString("moduletitle"), true, Splash.this, getIntent().getStringExtra("notiID"));
                if (model.COOKIEINFO != null) {
                    if (model.COOKIEINFO.INTERMEDIATEPAGE != null) {
                        if (model.COOKIEINFO.INTERMEDIATEPAGE.equals("23")) {
                            // The intermediate photo page is not shown for message types 9, 8, 81,
                            // 82 and 85.
                            if(!pushData.getString("msgType").equals("9") &&
                                    !pushData.getString("msgType").equals("8") &&
                                    !pushData.getString("msgType").equals("81") &&
                                    !pushData.getString("msgType").equals("82") &&
                                    !pushData.getString("msgType").equals("85")) {
                                startActivity(new Intent(Splash.this, IntermediateActivity.class).putExtra("PageFor","piphoto"));
                            }
                        }
                    }
                }
            } else if (getIntent().getStringExtra("pushLogin") != null && getIntent().getStringExtra("pushLogin").equalsIgnoreCase("PushBtnAction")) {
                CommonUtilities.getInstance().setCookieInfo(model.COOKIEINFO);
                new NotificationActionReceiver().notifyAction(Splash.this, this.getIntent(), true);

                if (getIntent() != null && getIntent().getStringExtra("MsgType") != null) {
                    if (!getIntent().getStringExtra("MsgType").equals("9")) {
                        if (model.COOKIEINFO != null) {
                            if (model.COOKIEINFO.INTERMEDIATEPAGE != null) {
                                if (model.COOKIEINFO.INTERMEDIATEPAGE.equals("23")) {
                                    if (!getIntent().getStringExtra("action").equals("Upgrade")) {
                                        startActivity(new Intent(Splash.this, IntermediateActivity.class).putExtra("PageFor","piphoto"));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            } else {
                CommonServiceCodes.getInstance().callHomeMobileVerify(Splash.this, model);
                finish();
                return;
            }
            //endregion

            //region Socket Integration
            if (CommunityApplication.getInstance().CHATVIEWMODEL != null) {
                if (!(CommunityApplication.getInstance().CHATVIEWMODEL.connected())) {
                    CommunityApplication.getInstance().CHATVIEWMODEL.appBackgound();
                    CommunityApplication.getInstance().CHATVIEWMODEL.connectSocket();
                }
            } else {
                CommunityApplication.getInstance().configureSocket();
                CommunityApplication.getInstance().CHATVIEWMODEL.appBackgound();
            }
            //endregion
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
