/*
 * Hosts the signed-in member's home screen: a pager of match-listing tabs, with an optional
 * dashboard tab, above a five-item bottom navigation that swaps in search and menu fragments or
 * opens the mailbox, chat and payment screens. onCreate binds views, listeners and global
 * Constants, builds the tab title list from login data when it is present, and then requests
 * profile info. The profile-info response (service code 5) stores member data, builds the tabs if
 * they were not built yet, and may open one promotion or intermediate screen. Tab state is shared
 * through fields such as selected_tab, previousTabPosition, temp_tab_flag and next_fragment, and
 * through static Constants that the fragments read, so replaceFragment(int) must prepare
 * next_fragment before the pager adapter refreshes. A quick add-on floating menu offers photo
 * upload (camera or gallery, behind permission requests and a size check), profile edits and
 * add-on purchases.
 */
package com.brinora.ui.activities;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.database.SharedPreferenceDataNew;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.Daily7Model;
import com.brinora.data.model.LoginModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;
import com.brinora.helpers.ImageFilePath;
import com.brinora.helpers.ImageUtils;
import com.brinora.helpers.fab.FloatingActionButton;
import com.brinora.helpers.fab.FloatingActionMenu;
import com.brinora.ui.fragments.DummyFragment;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.NotificationFragment;
import com.brinora.ui.fragments.QuickResponseDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.PermissionsHelper;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.dashboard.DashboardFragmentNew;
import com.brinora.view.intermediate.IntermediateActivity;
import com.brinora.view.login.LoginMainActivity;
import com.brinora.view.managephoto.ImageBrowserNew;
import com.brinora.view.menu.MenuFragment;
import com.brinora.view.quicktour.QuickTourDemoActivity;
import com.brinora.view.settings.HelpcenterActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Home screen with the matches tabs and the bottom navigation to search, mailbox, chat and menu.
 */

public class HomeScreenActivity extends BaseScreenActivity implements ApiRequestListener,
        View.OnTouchListener, DashListener, MenuFragment.MenuFragmentListener, FilterRefineFragment.PaymentPopupListener, QuickResponseDialog.QuickDashListener {
    /**
     * Spinner shown while the first listing or the profile info loads; hidden by tab changes, by
     * the profile-info response and by any request error.
     */
    public ProgressBar progressMatches;
    /**
     * Static, so isfromNewHome and the adapter code reach the same pager that findViews bound.
     */
    public static ViewPager viewPager;
    public ImageView inappBtn, supportBtn;
    public RelativeLayout connection_timeout_id;
    public TextView connection_timeout;
    public TextView toolbar_title;

    public TabLayout tabsStrip;
    public ConstraintLayout constHome;
    public CustomTextView title;
    public FloatingActionButton fabes;
    /**
     * Latest parsed profile-info response, replaced on every service-code-5 result even when its
     * RESPONSECODE is not a success; dummyFragment only builds the dashboard page once this is
     * non-null.
     */
    public static ProfileInfoModel profileInfo;
    /**
     * Intermediate page code taken from the login cookie info; it selects which follow-up screen
     * showLoginIntermediate opens and whether a failed daily-match request falls back to the
     * no-photo payment prompt.
     */
    public String sIntermediatePage = "0";
    /**
     * Push source from the "from" extra; loadSearchListings consumes it and sets it back to null,
     * and callLoginIntermediate only runs while it is null.
     */
    public String push_from = null;
    public String payment_from = "";
    /**
     * Request parameters, rebuilt from scratch before each profile-info or daily-match call,
     * because WebServiceUrlParameters reads them by position.
     */
    public ArrayList<String> paramValues = null;
    /**
     * Index into TITLESNEW of the pager tab currently shown; getSelectedTabPos and
     * replaceFragment(int) write it, and selectPage scrolls the tab strip back to it.
     */
    public int selected_tab = 0, tempSelTab = 0;
    /**
     * temp_tab_flag is true from the moment replaceFragment(int) prepares next_fragment until
     * MyPagerAdapter.getItem hands it out. tabsLoaded marks that the tab titles and pager are
     * built, so a later profile response does not rebuild them.
     */
    public boolean temp_tab_flag = false, tabsLoaded = false, isFirstTime = true;
    /**
     * Created once and reused; gotoMatchesScreen and replaceFragment(int) only create it while it
     * is still null.
     */
    public MyPagerAdapter adapter = null;
    /**
     * next_fragment is the page getItem returns next; dashFragment keeps the last dashboard
     * instance so getFragObj can return it while the dashboard tab is selected.
     */
    public Fragment next_fragment = null, dashFragment = null;
    public SimpleDateFormat dateformat;
    public Calendar calendar;
    public Activity activity = null;
    public BottomNavigationView navigationTab;
    public PopupWindow popupWindow = null;
    public CoordinatorLayout.LayoutParams appBarLayoutParams;
    public CollapsingToolbarLayout collapsingToolbar;
    /**
     * isPopupWindowShowing makes showPopup a toggle; isQuickAddonAvail is recomputed by setFAB and
     * decides whether hideFAB shows the menu button again.
     */
    public boolean isPopupWindowShowing = false, isQuickAddonAvail = false;
    public FloatingActionMenu fabMenu;
    public FloatingActionButton fabMakePay, fabPhoto, fabParentContact, fabPartnerPref, fabAstroMatch, fabProfileHLiter;
    public LinearLayout fabMenuLay, fabLay, makePayLay, partnerPrefLay, photoLay, parentContactLay, profileHLighterLay, astroMatchLay;
    public FrameLayout flHomeContainer, blurLay;
    public FragmentManager mFragmentManager;
    /**
     * Ordered pager titles; a tab's pager position is its index here, so each removal shifts every
     * later tab one position to the left.
     */
    public ArrayList<String> TITLESNEW;
    public AppBarLayout appbar;
    public AppBarLayout.LayoutParams appBarParams;
    public View layQuickAddon;
    public FilterRefineFragment filterRefineFragment;
    public FragmentTransaction mFragmentTransaction;
    /**
     * showQuickResponse comes from the "showQuick" extra and defaults to true; while false,
     * callLoginIntermediate does nothing and the quick-response intermediate pages are skipped.
     */
    public boolean isTouched = false, showQuickResponse = true;
    public LoginModel loginModel;
    /**
     * Counts parsed from the login or profile cookie info by setNewHomeLay; any positive one keeps
     * the dashboard tab. navTabPos holds the bottom navigation item id (0 to 4) last chosen, and
     * onBackPressed returns to home while it is above 0.
     */
    public int intAcceptrec = 0, pendingReq = 0, reqRecPhoto = 0, shortlisted = 0, whoViewed = 0, profCompletion = 1,navTabPos = 0;
    public CustomTextView notiBadgeCnt;
    /**
     * Static marker set when a quick-link card in cardClicked opens a listing; nothing in this
     * class reads it back.
     */
    public static String fromQlDashboard = "";
    /**
     * Last dashboard card order passed to cardClicked; openMailBox(boolean, int) checks it to open
     * the mailbox on its sent tab.
     */
    public int cardOrder = 0;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    /**
     * Passed to every AddToEnqueue call, so responses arrive in onReceiveResult and failures in
     * onReceiveError, keyed by the service code given with the call.
     */
    public ApiRequestListener mListener = this;


    /**
     * Removes the first title equal to tabTitle and leaves the list unchanged when none matches.
     * The loop stops right after remove, since continuing a for-each after changing the list would
     * throw ConcurrentModificationException. Example: removing the dashboard title from the
     * fourteen-title list moves Latest Matches from position 1 to 0. tabTitle must be non-null,
     * because equals is called on it.
     */
    public void removeSelectedTab(String tabTitle) {
        int i = 0;
        for (String tab : TITLESNEW) {
            if (tabTitle.equals(tab)) {
                TITLESNEW.remove(i);
                break;
            }
            i++;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Order matters: views are bound before listeners are attached, and init fills the
            // session Constants before any listing is built.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.home);
            // Loaded first, because the in-app notification check further down and onResume both
            // compare it with "1".
            Constants.INAPPNOTI = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, getString(R.string.inappnoti));
            Constants.IS_DASH_REFRESH = false;
            findViews();
            clickListeners();
            init();
            // Clears filter and refine choices left over from an earlier session, so the first
            // listing opens unfiltered.
            CommonServiceCodes.getInstance().resetFilterRefineData(this);
            CommunityApplication.getInstance().setLiveChat();
            push_from = getIntent().getStringExtra("from");
            payment_from = getIntent().getStringExtra("OfferAvailable");
            if (getIntent().getExtras() != null)
                showQuickResponse = getIntent().getExtras().getBoolean("showQuick", true);
            //loads Login Date Preferences into Constants
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this);
            //To set LoginDate cureent date
            CommonUtilities.getInstance().updateCommonDateInSP(this);
            // A LoginModel extra means the tabs can be built at once from its cookie info; without
            // it, tabsLoaded stays false and the tabs are built when the profile-info response
            // arrives.
            loginModel = getIntent().getParcelableExtra("LoginModel");
            if (loginModel != null) {
                setNewHomeLay();
                loadSearchListings();
            }
            // Requested in every case, since the badge counts, add-on prefs, promotions and
            // intermediate screens all depend on the response.
            loadProfileInfo();
            String phoneVerify = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.PHONE_VERIFIED);
            // An empty or non-positive verification value shows the mobile-verify dialog; outside
            // global matrimony the method then returns, skipping cookie info, in-app notifications
            // and the chat socket. A non-numeric value makes parseInt throw, which the outer catch
            // logs, skipping the same steps.
            if (phoneVerify.trim().length() == 0 || Integer.parseInt(phoneVerify) <= 0) {
                CommonUtilities.getInstance().callMobileVerifyDialog(this, 1);
                if (!CommonUtilities.isGlobalMatrimony())
                    return;
            }
            // Reads COOKIEINFO without a null check, so a LoginModel extra is expected to carry
            // its cookie info.
            if (loginModel != null && loginModel.COOKIEINFO.PROFILEPROMO != null) {
                CommonUtilities.getInstance().setCookieInfo(loginModel.COOKIEINFO);
            }
            // Shows the in-app notification button and fetches its data only while the in-app API
            // has not been called yet (stored as 0).
            if (Constants.INAPPNOTI.equalsIgnoreCase("1") && SharedPreferenceData.getInstance().getInt(this, Constants.INAPP_API) == 0) {
                inappBtn.setVisibility(View.VISIBLE);
                CommonServiceCodes.getInstance().getNotificationData(this);
            }
            // A fresh login with no chat model configures the socket; an existing but disconnected
            // model reconnects. With neither a login model nor a chat model nothing happens here,
            // and onResume configures the socket instead.
            if(loginModel != null && CommunityApplication.getInstance().CHATVIEWMODEL == null){
                CommunityApplication.getInstance().configureSocket();
            } else if (CommunityApplication.getInstance().CHATVIEWMODEL != null) {
                if (!CommunityApplication.getInstance().CHATVIEWMODEL.connected()) {
                    CommunityApplication.getInstance().CHATVIEWMODEL.connectSocket();
                }
            }
        } catch (Exception e) {
            // Any exception ends onCreate early; what already ran stays applied and the rest is
            // skipped.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    /**
     * set data from login and profileInfo to respective arraylist
     */
    private void setNewHomeLay() {
        try {
            // Each counter parses a cookie string and uses 0 when it is null or empty. Example:
            // MESSAGEREADREC "2" and MESSAGEUNREADREC "" give pendingReq 2. A non-numeric value
            // throws, so the catch below logs it and the tab titles are not built.
            if (loginModel != null) {
                intAcceptrec = (loginModel.COOKIEINFO.INTACCEPTSENT != null && !loginModel.COOKIEINFO.INTACCEPTSENT.isEmpty()) ? Integer.parseInt(loginModel.COOKIEINFO.INTACCEPTSENT) : 0;
                pendingReq = (loginModel.COOKIEINFO.MESSAGEREADREC != null && !loginModel.COOKIEINFO.MESSAGEREADREC.isEmpty() ? Integer.parseInt(loginModel.COOKIEINFO.MESSAGEREADREC) : 0) + (loginModel.COOKIEINFO.MESSAGEUNREADREC != null && !loginModel.COOKIEINFO.MESSAGEUNREADREC.isEmpty() ? Integer.parseInt(loginModel.COOKIEINFO.MESSAGEUNREADREC) : 0);
                reqRecPhoto = loginModel.COOKIEINFO.REQRECVPHOTOCNT != null && !loginModel.COOKIEINFO.REQRECVPHOTOCNT.isEmpty() ? Integer.parseInt(loginModel.COOKIEINFO.REQRECVPHOTOCNT) : 0;
                shortlisted = loginModel.COOKIEINFO.WHOSHORTLISTEDME != null && !loginModel.COOKIEINFO.WHOSHORTLISTEDME.isEmpty() ? Integer.parseInt(loginModel.COOKIEINFO.WHOSHORTLISTEDME) : 0;
                whoViewed = loginModel.COOKIEINFO.WHOVIEWEDME != null && !loginModel.COOKIEINFO.WHOVIEWEDME.isEmpty() ? Integer.parseInt(loginModel.COOKIEINFO.WHOVIEWEDME) : 0;
                profCompletion = checkProfile() == 1 ? 1 : 0;
                // The dashboard stays on only when the server enables it (HOMESCREEN "1") and at
                // least one counter or the profile-completion flag is positive; otherwise the
                // saved flag is 0 and the dashboard title is removed further down.
                if (loginModel.COOKIEINFO.HOMESCREEN != null && loginModel.COOKIEINFO.HOMESCREEN.equals("1")) {
                    if (intAcceptrec > 0 || pendingReq > 0 || reqRecPhoto > 0 || shortlisted > 0 || whoViewed > 0 || profCompletion > 0) {
                        SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(getApplicationContext(), 1);
                    } else {
                        SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(getApplicationContext(), 0);
                    }
                } else {
                    SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(getApplicationContext(), 0);
                }
                // Set only on the login path; the profile-info path is marked by
                // loadSearchListings, which the response handler calls right after this method.
                tabsLoaded = true;
            } else if (profileInfo != null) {
                intAcceptrec = (profileInfo.COOKIEINFO.INTACCEPTSENT != null && !profileInfo.COOKIEINFO.INTACCEPTSENT.isEmpty()) ? Integer.parseInt(profileInfo.COOKIEINFO.INTACCEPTSENT) : 0;
                pendingReq = (profileInfo.COOKIEINFO.MESSAGEREADREC != null && !profileInfo.COOKIEINFO.MESSAGEREADREC.isEmpty() ? Integer.parseInt(profileInfo.COOKIEINFO.MESSAGEREADREC) : 0) + (profileInfo.COOKIEINFO.MESSAGEUNREADREC != null && !profileInfo.COOKIEINFO.MESSAGEUNREADREC.isEmpty() ? Integer.parseInt(profileInfo.COOKIEINFO.MESSAGEUNREADREC) : 0);
                reqRecPhoto = profileInfo.COOKIEINFO.REQRECVPHOTOCNT != null && !profileInfo.COOKIEINFO.REQRECVPHOTOCNT.isEmpty() ? Integer.parseInt(profileInfo.COOKIEINFO.REQRECVPHOTOCNT) : 0;
                shortlisted = profileInfo.COOKIEINFO.WHOSHORTLISTEDME != null && !profileInfo.COOKIEINFO.WHOSHORTLISTEDME.isEmpty() ? Integer.parseInt(profileInfo.COOKIEINFO.WHOSHORTLISTEDME) : 0;
                whoViewed = profileInfo.COOKIEINFO.WHOVIEWEDME != null && !profileInfo.COOKIEINFO.WHOVIEWEDME.isEmpty() ? Integer.parseInt(profileInfo.COOKIEINFO.WHOVIEWEDME) : 0;
                profCompletion = checkProfile() == 1 ? 1 : 0;
                if (profileInfo.COOKIEINFO.HOMESCREEN != null && profileInfo.COOKIEINFO.HOMESCREEN.equals("1")) {
                    if (intAcceptrec > 0 || pendingReq > 0 || reqRecPhoto > 0 || shortlisted > 0 || whoViewed > 0 || profCompletion > 0) {
                        SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(getApplicationContext(), 1);
                    } else {
                        SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(getApplicationContext(), 0);
                    }
                } else {
                    SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(getApplicationContext(), 0);
                }
                // Refreshes the mailbox badge (slot 2) with the unread pending count derived from
                // the fresh profile data.
                CommonUtilities.getInstance().setBadge(this, 2, CommonUtilities.getInstance().getUnreadPendingCount());
            }
            // Built fresh on each call, then trimmed; the order here fixes tab positions, so
            // inserting a title moves every tab after it.
            TITLESNEW = new ArrayList<>();
            TITLESNEW.add(0, getString(R.string.dashboard));
            TITLESNEW.add(1, getString(R.string.latestMatches));
            TITLESNEW.add(2, getString(R.string.allMatches));
            TITLESNEW.add(3, getString(R.string.premium));
            TITLESNEW.add(4, getString(R.string.mutual));
            TITLESNEW.add(5, getString(R.string.viewedNotContacted));
            TITLESNEW.add(6, getString(R.string.shortlisted));
            TITLESNEW.add(7, getString(R.string.whoViewedMyProfile));
            TITLESNEW.add(8, getString(R.string.whoShortlistedMe));
            TITLESNEW.add(9, getString(R.string.nearmatches));
            TITLESNEW.add(10, getString(R.string.prefprofession));
            TITLESNEW.add(11, getString(R.string.prefeducation));
            TITLESNEW.add(12, getString(R.string.prefstar));
            TITLESNEW.add(13, getString(R.string.preflocation));
            // Reads the flag just saved above, so the dashboard tab exists only while that flag is
            // 1.
            if (SharedPreferenceData.getInstance().getNewHomeonOffFlag(this) != 1) {
                removeSelectedTab(getString(R.string.dashboard));
            }
            // The nearby tab is removed when the profile has a non-blank IP country other than
            // "98"; with no profile info yet, it stays.
            if (profileInfo != null && profileInfo.COOKIEINFO != null && profileInfo.COOKIEINFO.IPLOCATECOUNTRY != null && !profileInfo.COOKIEINFO.IPLOCATECOUNTRY.trim().equalsIgnoreCase("") && !profileInfo.COOKIEINFO.IPLOCATECOUNTRY.equalsIgnoreCase("98")) {
                removeSelectedTab(getString(R.string.nearmatches));
            }
            // The preferred-star tab is removed only when the login model names a star feature
            // value other than "1"; a missing value keeps the tab.
            if (loginModel != null && loginModel.COOKIEINFO.FEATURESTAR != null && !loginModel.COOKIEINFO.FEATURESTAR.equals("1")) {
                removeSelectedTab(getString(R.string.prefstar));
            }
            // The tab fonts can be changed only after the strip has laid out its tab views; the
            // listener removes itself on the first layout so the font change runs once.
            tabsStrip.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    tabsStrip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CommonUtilities.getInstance().changeTabsFont(tabsStrip, false, HomeScreenActivity.this);
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private int checkProfile() {
        // Returns 1 as soon as any of the photo, horoscope, star or partner-preference flags is 0,
        // and 0 when all are set. Example: photo 1 and horoscope 0 gives 1 without checking the
        // star or partner flags.
        int addToButton = 0;
        if (Constants.profile_photo == 0)
            addToButton = 1;
        else if (Constants.profile_horoscope == 0)
            addToButton = 1;
        else if (Constants.profile_star == 0)
            addToButton = 1;
        else if (Constants.profile_pp == 0)
            addToButton = 1;
        return addToButton;
    }


    private void findViews() {
        try {
            tabsStrip = (TabLayout) findViewById(R.id.pagertabs);
            fabes = (FloatingActionButton) findViewById(R.id.fabes);
            viewPager = (ViewPager) findViewById(R.id.pagerformatches);
            progressMatches = findViewById(R.id.progresssMatches);
            // Visible from the start and brought above the pager so it covers the empty listing
            // until the first tab loads.
            progressMatches.setVisibility(View.VISIBLE);
            progressMatches.bringToFront();
            layQuickAddon = findViewById(R.id.layQuickAddon);
            fabMenu = (FloatingActionMenu) findViewById(R.id.fabMenu);
            fabMakePay = findViewById(R.id.fabMakePay);
            fabPhoto = findViewById(R.id.fabPhoto);
            fabParentContact = findViewById(R.id.fabParentContact);
            fabPartnerPref = findViewById(R.id.fabPartnerPref);
            fabAstroMatch = findViewById(R.id.fabAstroMatch);
            fabProfileHLiter = findViewById(R.id.fabProfileHLighter);
            fabMenuLay = findViewById(R.id.fabMenuLay);
            fabLay = findViewById(R.id.fabLay);
            makePayLay = findViewById(R.id.makePayLay);
            partnerPrefLay = findViewById(R.id.partnerPrefLay);
            photoLay = findViewById(R.id.photoLay);
            parentContactLay = findViewById(R.id.parentContactLay);
            profileHLighterLay = findViewById(R.id.profileHLighterLay);
            astroMatchLay = findViewById(R.id.astroMatchLay);
            flHomeContainer = findViewById(R.id.flHomeContainer);
            appbar = findViewById(R.id.appbar);
            fabPartnerPref.setCustomImageSize();
            fabPhoto.setCustomImageSize();
            fabParentContact.setCustomImageSize();
            fabAstroMatch.setCustomImageSize();
            fabProfileHLiter.setCustomImageSize();
            fabMakePay.setCustomImageSize();
            blurLay = findViewById(R.id.blurlay);
            // The blur overlay starts fully transparent; setFAB and hideFAB later control whether
            // it is visible at all.
            blurLay.getBackground().setAlpha(0);
            createCustomAnimation(fabMenu);
            collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar_layout);
            // Both layout params are cached here so enableDisableScroll can change scroll flags
            // and behaviour without looking the views up again.
            appBarLayoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
            appBarParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            navigationTab = (BottomNavigationView) findViewById(R.id.navigation);
            inappBtn = (ImageView) findViewById(R.id.inapp_btn);
            supportBtn = (ImageView) findViewById(R.id.support_btn);
            notiBadgeCnt = (CustomTextView) findViewById(R.id.notiBadgeCnt);
            title = (CustomTextView) findViewById(R.id.title);
            connection_timeout_id = findViewById(R.id.connection_timeout_id);
            connection_timeout = findViewById(R.id.connection_timeout);
            toolbar_title = findViewById(R.id.toolbar_title);
            toolbar_title.setVisibility(View.GONE);
            constHome = findViewById(R.id.constHome);
            constHome.setVisibility(View.VISIBLE);
            // The filter button opens the refine screen only for the Latest, All and Nearby
            // Matches tabs, each with its own "filterfrom" value; on any other tab a tap does
            // nothing, and without network only a toast appears.
            fabes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                            if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.latestMatches))) {
                                startActivityForResult(new Intent(getApplicationContext(), FilterRefineActivity.class).putExtra("filterfrom", "filterLM"), Constants.FILTER_REFINE_CODE);
                                CommonServiceCodes.getInstance().sendFATrack(getApplicationContext(), R.string.category_filterrefine, R.string.category_just, R.string.category_just);
                            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.allMatches))) {
                                startActivityForResult(new Intent(getApplicationContext(), FilterRefineActivity.class).putExtra("filterfrom", "filterALL"), Constants.FILTER_REFINE_CODE);
                                CommonServiceCodes.getInstance().sendFATrack(getApplicationContext(), R.string.category_filterrefine, R.string.category_matches, R.string.category_matches);
                            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.nearmatches))) {
                                startActivityForResult(new Intent(getApplicationContext(), FilterRefineActivity.class).putExtra("filterfrom", "filterNearby"), Constants.FILTER_REFINE_CODE);
                                CommonServiceCodes.getInstance().sendFATrack(getApplicationContext(), R.string.category_filterrefine, R.string.category_near, R.string.category_near);
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getApplicationContext());
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
            });
            // Retry banner shown by onReceiveError; tapping it repeats the profile-info request
            // when the network is back.
            connection_timeout_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtilities.getInstance().isNetAvailable(HomeScreenActivity.this))
                        loadProfileInfo();
                    else
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), HomeScreenActivity.this);
                }
            });

            title.setText(getString(R.string.home_tab));
            inappBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(HomeScreenActivity.this, ChatActivity.class)
                            .putExtra("screen_name", getString(R.string.notification_tab)), Constants.INAPP_REQUEST);
                }
            });
            supportBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(HomeScreenActivity.this, HelpcenterActivity.class));
                }
            });
            // Item ids 0 to 4 are the values the navigation listener switches on and passes to
            // performTabOperation, so their order must match.
            navigationTab.getMenu().add(Menu.NONE, 0, Menu.NONE, getString(R.string.home_tab)).setIcon(R.drawable.icn_home_active);
            navigationTab.getMenu().add(Menu.NONE, 1, Menu.NONE, getString(R.string.search_tab)).setIcon(R.drawable.icn_search_active);
            navigationTab.getMenu().add(Menu.NONE, 2, Menu.NONE, getString(R.string.mailbox_tab)).setIcon(R.drawable.icn_mailbox_active);
            // Unpaid members see Upgrade in slot 3 and paid members see Chat; both keep id 3, and
            // performTabOperation(3) branches on the same paid status.
            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                navigationTab.getMenu().add(Menu.NONE, 3, Menu.NONE, getString(R.string.upgrade_tab)).setIcon(R.drawable.ic_upgrade_now);
            } else {
                navigationTab.getMenu().add(Menu.NONE, 3, Menu.NONE, getString(R.string.chat_tab)).setIcon(R.drawable.icn_chat_active);
            }
            navigationTab.getMenu().add(Menu.NONE, 4, Menu.NONE, getString(R.string.menu_tab)).setIcon(R.drawable.icn_menu_active);
            removeShiftMode(navigationTab);
            CommonUtilities.getInstance().setNavigationTab(navigationTab);
            CommonUtilities.getInstance().setNotificationBadges(notiBadgeCnt);
            // Forces every bottom-bar icon to the same 18sdp square, after the items above exist
            // as child views.
            ViewGroup navigationMenu = (BottomNavigationMenuView) navigationTab.getChildAt(0);
            for (int i = 0; i < navigationMenu.getChildCount(); i++) {
                View iconView = navigationMenu.getChildAt(i).findViewById(R.id.navigation_bar_item_icon_view);
                ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
                layoutParams.height = (int) getResources().getDimension(R.dimen._18sdp);
                layoutParams.width = (int) getResources().getDimension(R.dimen._18sdp);

                iconView.setLayoutParams(layoutParams);
            }
            // When the screen opens straight on Search, the pager spinner is hidden and search is
            // shown at once; loadProfileInfo then leaves out its third parameter and keeps the
            // spinner hidden.
            if (getIntent().getBooleanExtra("noDailyMatch", false)) {
                navigationTab.getMenu().getItem(1).setChecked(true);
                navTabPos = 1;
                progressMatches.setVisibility(View.GONE);
                performTabOperation(1);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    private void init() {
        try {
            activity = this;
            // Stores this instance in a global so other screens can reach the home screen.
            Constants.home = this;
            Constants.trkModule = getString(R.string.trkAllmatches);
            // A tracking id of ten lowercase hex characters from a random UUID with its dashes
            // removed; a fresh one is made whenever the tracked module changes.
            Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            calendar = Calendar.getInstance();
            // Day, abbreviated month and year; the once-per-day promotion checks in
            // onReceiveResult compare saved dates as strings in this format.
            dateformat = new SimpleDateFormat("dd-MMM-yyyy");
            // Seeds the rate-popup counters before anything reads them.
            StoreRateValues();
            CommonUtilities.getInstance().getSignalStrengthAndCarrier(this);
            // Session values are copied from preferences into Constants, which the bottom bar,
            // listings and upload requests read later.
            Constants.SESSPAIDSTATUS = SharedPreferenceData.getInstance().getDataInSharedPreferences(
                    activity, "SesPaid_Status");
            Constants.USER_GENDER = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity,
                    "Gender");
            Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity,
                    "UserMatriId");
            Constants.COMMUNITYID = SharedPreferenceData.getInstance().getDataInSharedPreferences(
                    activity, "Community_Id");
            Constants.PUBLISHSTATUS = SharedPreferenceData.getInstance().getDataInSharedPreferences(
                    activity, "publish_status");
            Constants.LOGIN_DOMAIN_NAME = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(activity, "domain_name");
            // Opens chat straight away when launched from a chat notification, but only if a chat
            // model already exists.
            if (getIntent().getBooleanExtra("ChatNotify", false)) {
                if (CommunityApplication.getInstance().CHATVIEWMODEL != null) {
                    startActivityForResult(new Intent(this, ChatActivity.class).putExtra("screen_name", getString(R.string.chat_tab)).putExtra("ChatNotify", true), Constants.CHAT_REQUEST);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * click listeners for fab, navigation tabs and the view pager
     */
    private void clickListeners() {
        try {
            // Does nothing while the quick add-on panel is hidden; setFAB calls it again once the
            // panel first becomes visible.
            fabListeners();
            navigationTab.setOnNavigationItemSelectedListener(
                    new BottomNavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem item) {
                            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                                // Counts quick repeated selections made while a pager tab other
                                // than the first is shown; each selection posts a reset to 0 two
                                // seconds later. Example: on tab 3, tapping Home twice within two
                                // seconds reaches 2, which makes performTabOperation reload the
                                // first tab even though Home is already selected.
                                if(selected_tab != 0) {
                                    doublePressedOnce++;
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            doublePressedOnce = 0;
                                        }
                                    }, 2000);
                                }
                                // Hidden for every selection and shown again only for Home when
                                // the selected listing supports filtering.
                                fabes.setVisibility(View.GONE);
                                switch (item.getItemId()) {
                                    case 0:
                                        navTabPos = 0;
                                        if (Constants.selectedTabName.equalsIgnoreCase(getString(R.string.latestMatches)) || Constants.selectedTabName.equalsIgnoreCase(getString(R.string.allMatches))
                                                || Constants.selectedTabName.equalsIgnoreCase(getString(R.string.nearmatches))) {
                                            fabes.setVisibility(View.VISIBLE);
                                        } else {
                                            fabes.setVisibility(View.GONE);
                                        }
                                        // Leaving a searched-profiles listing resets the pager tab
                                        // to the first one.
                                        if (Constants.selectedTabName.equalsIgnoreCase(getString(R.string.searchedProfiles))) {
                                            selected_tab = 0;
                                        }
                                        performTabOperation(0);
                                        // Returning true shows the item as selected; the false
                                        // return below, used without network, leaves the previous
                                        // item selected.
                                        return true;
                                    case 1:
                                        navTabPos = 1;
                                        performTabOperation(1);
                                        return true;
                                    case 2:
                                        navTabPos = 2;
                                        performTabOperation(2);
                                        return true;
                                    case 3:
                                        navTabPos = 3;
                                        performTabOperation(3);
                                        return true;
                                    case 4:
                                        navTabPos = 4;
                                        performTabOperation(4);
                                        return true;
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity);
                            }
                            return false;
                        }
                    });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // A swipe or tab tap updates tracking and rebuilds the page, and the app bar
                    // is expanded so the new listing starts with the toolbar visible.
                    onTabSlected(i);
                    appbar.setExpanded(true);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void onTabSlected(int position) {
        try {
            // Clears per-listing state so the new tab does not reuse the previous tab's cached
            // results or today-matches mode.
            Constants.isTodayMatches = false;
            Constants.isItemAlreadyAdded = false;
            SharedPreferenceData.getInstance().removeSharedPref(this, "saveMatchesResult");
            // Used when the tab strip is missing; otherwise the tab text decides the case below.
            String selectedTabTitle = "DASHBOARD";
            if (tabsStrip != null)
                selectedTabTitle = tabsStrip.getTabAt(position).getText().toString();
            fabes.setVisibility(View.GONE);
            // The case labels must equal the displayed tab titles exactly; a title with no
            // matching case leaves tracking unchanged but still rebuilds the page. Each case moves
            // the current module into the referrer and starts a new tracking id, and only the Just
            // Joined, Matches and Nearby Matches cases show the filter button.
            switch (selectedTabTitle) {
                case "DASHBOARD":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkDashBoard);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "JUST JOINED":
                    fabes.setVisibility(View.VISIBLE);
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkLatestMatches);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "MATCHES":
                    fabes.setVisibility(View.VISIBLE);
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkAllmatches);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "PREMIUM":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkpremium);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "MUTUAL":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkmutual);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "VIEWED NOT CONTACTED":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkViewedNotContacted);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "SHORTLISTED":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkShortlisted);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "VIEWED MY PROFILE":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkViewedMyProfile);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "SHORTLISTED ME":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkShortlisted_me);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "NEARBY MATCHES":
                    fabes.setVisibility(View.VISIBLE);
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkNearByMatches);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "PREFERRED PROFESSION":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkPrefProfession);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "PREFERRED EDUCATION":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkPrefEdu);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "PREFERRED STAR":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkPrefStar);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                case "PREFERRED LOCATION":
                    Constants.trkReferrer = Constants.trkModule;
                    Constants.trkModule = getString(R.string.trkPrefLocation);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
            }
            progressMatches.setVisibility(View.GONE);
            onViewPagerClicked(position);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void onViewPagerClicked(int position) {
        try {
            // Resets the saved scroll position and detaches the shared recycler's adapter, so
            // onResume does not restore a position from the previous tab.
            Constants.lastVisiItmPosListOrGrid = 0;
            if (MatchesFragment.recyclerView != null)
                MatchesFragment.recyclerView.setAdapter(null);
            selected_tab = position;
            // Indexes TITLESNEW directly, so position must be within the current title count.
            Constants.selectedTabName = TITLESNEW.get(position);
            if (Constants.alllistdata != null) {
                Constants.alllistdata.clear();
            }
            Constants.IS_DASH_REFRESH = true;
            replaceFragment(selected_tab);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public int doublePressedOnce = 0;
    /**
     * common method for navigation tab operation
     *
     * @param position
     */
    private void performTabOperation(int position) {
        // Home uses flags 5 (scroll and enterAlways) so the toolbar hides on scroll; other items
        // use 2, which lacks the scroll bit, so the collapsing toolbar stays put.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        if (position == 0) {
            params.setScrollFlags(5);
            collapsingToolbar.setLayoutParams(params);
        } else {
            params.setScrollFlags(2);
            collapsingToolbar.setLayoutParams(params);
        }
        // Without network nothing changes apart from a toast.
        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
            // Every switch drops any applied filter, refine change, saved search and keyword, so
            // returning to a listing shows it unfiltered.
            SharedPreferenceData.getInstance().saveApplyFilterStatus(activity,false);
            FilterRefineFragment.isRefineChanged = false;
            CommonListingActivity.isSavedSearch = false;
            FilterRefineFragment.moreClick = false;
            FilterRefineFragment.keywordSearch = "";

            MatchesFragment matchesFrag = null;
            // Leaving home while a who-viewed or who-shortlisted listing is shown turns off that
            // page's bottom filter; instantiateItem returns the fragment already attached for the
            // current item.
            if (position != 0) {
                if ((Constants.selectedTabName.equalsIgnoreCase(getString(R.string.whoViewedMyProfile)) ||
                        Constants.selectedTabName.equalsIgnoreCase(getString(R.string.whoShortlistedMe)))
                        && viewPager.getAdapter() != null) {
                    if (viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem()) instanceof MatchesFragment) {
                        matchesFrag = (MatchesFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
                        matchesFrag.disableBottomFilter();
                    }
                }
                Constants.SORTINGPHOTOITEM = 0;
                CommonServiceCodes.getInstance().resetFilterRefineData(this);
            }
            // Runs only when the bottom item changes, on a quick double press, or once after
            // aggressivePPClick was set by a result; re-tapping the selected item otherwise does
            // nothing. Example: previousTabPosition 0, position 0 and doublePressedOnce 1 skips
            // the whole switch.
            if (previousTabPosition != position || doublePressedOnce == 2 || aggressivePPClick == 1) {
                progressMatches.setVisibility(View.GONE);
                aggressivePPClick = 0;
                Constants.IS_DASH_REFRESH = true;
                switch (position) {
                    case 0:
                        try {
                            title.setText(getString(R.string.home_tab));
                            previousTabPosition = position;
                            tabsStrip.setVisibility(View.VISIBLE);
                            viewPager.setVisibility(View.VISIBLE);
                            // The pager slides in from the left while the fragment container
                            // slides out to the right and is hidden.
                            viewPager.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_from_left));
                            flHomeContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_to_right));
                            flHomeContainer.setVisibility(View.GONE);
                            enableDisableScroll(true);
                            // A double press jumps to the first pager tab; otherwise the tab shown
                            // before leaving home is restored. Both paths reset the press count.
                            if (TITLESNEW.size() > 0 && tabsStrip.getTabAt(selected_tab) != null) {
                                if (doublePressedOnce == 2) {
                                    viewPager.setCurrentItem(getSelectedTabPos(tabsStrip.getTabAt(0).getText().toString()), true);
                                    replaceFragment(0);
                                } else {
                                    viewPager.setCurrentItem(getSelectedTabPos(tabsStrip.getTabAt(selected_tab).getText().toString()), true);
                                    replaceFragment(selected_tab);
                                }
                                doublePressedOnce = 0;
                            }
                            // When the screen opened on Search, the adapters are refreshed 100 ms
                            // later so the pager, hidden until now, rebuilds its pages.
                            if (getIntent().getBooleanExtra("noDailyMatch", false))
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (adapter != null) {
                                            if (Constants.isInboxActionDone) {
                                                if (Constants.selectedTabName.equalsIgnoreCase(getString(R.string.dashboard)))
                                                    adapter.notifyDataSetChanged();
                                            }
                                        }
                                        if (viewPager != null && viewPager.getAdapter() != null) {
                                            viewPager.getAdapter().notifyDataSetChanged();
                                        }
                                    }
                                }, 100);
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                        break;
                    case 1:
                        title.setText(getString(R.string.search_tab));
                        if (MatchesFragment.recyclerView != null)
                            MatchesFragment.recyclerView.stopScroll();
                        if (matchesFrag != null) {
                            matchesFrag.disableBottomFilter();
                        }
                        // A new search fragment is made each time, and onBackPressed checks this
                        // field for an open drawer.
                        filterRefineFragment = new FilterRefineFragment("search");
                        // Coming from home, the pager and container are animated as views and the
                        // transaction has no animation of its own; between other items the
                        // transaction animates instead.
                        if (previousTabPosition == 0) {
                            replaceFragment(filterRefineFragment, position, false);
                            beginAnimation(position);
                        } else
                            replaceFragment(filterRefineFragment, position, true);
                        break;
                    case 2:
                        if (matchesFrag != null) {
                            matchesFrag.disableBottomFilter();
                        }
                        // The mailbox is a separate activity, so the title goes back to Home for
                        // when the member returns.
                        openMailBox(false, position);
                        title.setText(getString(R.string.home_tab));
                        break;
                    case 3:
                        if (matchesFrag != null) {
                            matchesFrag.disableBottomFilter();
                        }
                        if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            goToPagementPage(true);
                        } else {
                            startActivityForResult(new Intent(this, ChatActivity.class).putExtra("screen_name", getString(R.string.chat_tab)), Constants.CHAT_REQUEST);
                            // Items 0 and 1 use transition 0 and later items use transition 1.
                            if (previousTabPosition < 2) {
                                CommonUtilities.getInstance().setTransition(this, 0);
                            } else {
                                CommonUtilities.getInstance().setTransition(this, 1);
                            }
                            this.previousTabPosition = position;
                        }
                        enableDisableScroll(true);
                        title.setText(getString(R.string.home_tab));
                        break;
                    case 4:
                        title.setText(getString(R.string.menu_tab));
                        if (matchesFrag != null) {
                            matchesFrag.disableBottomFilter();
                        }
                        if (previousTabPosition == 0) {
                            replaceFragment(new MenuFragment(), position, false);
                            beginAnimation(position);
                        } else
                            replaceFragment(new MenuFragment(), position, true);
                        // The menu page keeps the app bar fixed.
                        enableDisableScroll(false);
                        break;
                }
            }
        } else {
            CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity);
        }
    }

    private void enableDisableScroll(boolean enable) {
        try {
            // Enabling restores flags 5 with a fresh AppBarLayout.Behavior; disabling clears the
            // flags and the behaviour so the app bar neither scrolls nor reacts to content
            // scrolling. setLayoutParams re-applies the changed params.
            if (enable) {
                // scroll | enterAlways
                appBarParams.setScrollFlags(5);
                appBarLayoutParams.setBehavior(new AppBarLayout.Behavior());
                appbar.setLayoutParams(appBarLayoutParams);
            } else {
                appBarParams.setScrollFlags(0);
                appBarLayoutParams.setBehavior(null);
                appbar.setLayoutParams(appBarLayoutParams);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void beginAnimation(int position) {
        flHomeContainer.setVisibility(View.VISIBLE);
        // Moving to a higher item slides the container in leftward; moving lower slides it the
        // other way. The new position is then stored.
        if (previousTabPosition < position) {
            flHomeContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_to_left));
            viewPager.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_from_right));
        } else {
            flHomeContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_from_right));
            viewPager.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_to_left));
        }
        this.previousTabPosition = position;
        tabsStrip.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * previousTabPosition is the bottom item last shown, starting at home (0); aggressivePPClick
     * set to 1 lets the next performTabOperation pass its gate once.
     */
    public int previousTabPosition = 0, aggressivePPClick = 0;

    /**
     * The suppression covers setShifting and getItemData, which the Material library marks as
     * restricted.
     */
    @SuppressLint("RestrictedApi")
    private void removeShiftMode(BottomNavigationView view) {
        ViewGroup menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // Turns off shifting so every label stays visible, removes the large label's padding,
            // and re-applies each item's checked state. A child of an unexpected type throws a
            // ClassCastException, which is logged.
            for (int i = 0; i < menuView.getChildCount(); i++) {
                final BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                View cartBadge = item.findViewById(R.id.largeLabel);
                if (cartBadge instanceof TextView) {
                    cartBadge.setPadding(0, 0, 0, 0);
                }
                item.setShifting(false);
                item.setChecked(item.getItemData().isChecked()); //set checked data

            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private String rateLogic() {
        // Returns "1" when any of the listed feedback-rate checks passes, stopping at the first
        // that does, and "0" otherwise; the profile response opens the intermediate screen only on
        // "0".
        return (CommonUtilities.getInstance().showFeedBackRate(CommunityApplication.getInstance().context, 2)
                || CommonUtilities.getInstance().showFeedBackRate(CommunityApplication.getInstance().context, 3)
                || CommonUtilities.getInstance().showFeedBackRate(CommunityApplication.getInstance().context, 6)
                || CommonUtilities.getInstance().showFeedBackRate(CommunityApplication.getInstance().context,
                7) || CommonUtilities.getInstance().showFeedBackRate(
                CommunityApplication.getInstance().context, 10)) ? "1" : "0";
    }

    /**
     * stores the rate now values in sharedpreference
     */
    private void StoreRateValues() {
        try {
            String popupCount = SharedPreferenceData.getInstance().getDataInSharedPreferences(this,
                    "RateCount");
            String rate_offer_payment = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(this, "RATE_OFFER_PAYMENT");
            String common_current_date = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(this, "CommonCurrentDate");
            String week_start_date = SharedPreferenceData.getInstance().getDataInSharedPreferences(
                    this, "WEEK_START_DATE");
            String rate_popup_showed = SharedPreferenceData.getInstance().getDataInSharedPreferences(
                    this, "RATE_POPUP_SHOWED");
            String rate_shortlist_count = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(this, "RATE_SHORTLIST_COUNT");
            String rate_viewprofile_count = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(this, "RATE_VIEWPROFILE_COUNT");
            String rate_eipm_count = SharedPreferenceData.getInstance().getDataInSharedPreferences(
                    this, "RATE_EI_PM_COUNT");
            String rate_eiaccept_count = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(this, "RATE_EI_ACCPET_COUNT");
            // Each key is seeded only while empty, so counters already stored survive later
            // launches. The week start is copied from the common current date; the popup-shown
            // flag starts at "1" and the others at "0".
            if (popupCount.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "RateCount",
                        "0");
            if (rate_offer_payment.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this,
                        "RATE_OFFER_PAYMENT", "0");
            if (week_start_date.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this,
                        "WEEK_START_DATE", common_current_date);
            if (rate_popup_showed.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this,
                        "RATE_POPUP_SHOWED", "1");
            if (rate_shortlist_count.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this,
                        "RATE_SHORTLIST_COUNT", "0");
            if (rate_viewprofile_count.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this,
                        "RATE_VIEWPROFILE_COUNT", "0");
            if (rate_eipm_count.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this,
                        "RATE_EI_PM_COUNT", "0");
            if (rate_eiaccept_count.trim().length() == 0)
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(this,
                        "RATE_EI_ACCPET_COUNT", "0");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * opens the given fragment in the home container
     */
    private void replaceFragment(Fragment fragment, int pos, boolean isAnimationNeed) {
        try {
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // Moving to a higher position slides the new fragment in from the right, and a lower
            // or equal one from the left; with isAnimationNeed false the transaction has no
            // animation and the caller animates the views.
            if (isAnimationNeed && previousTabPosition < pos) {
                mFragmentTransaction.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left);
            } else if (isAnimationNeed) {
                mFragmentTransaction.setCustomAnimations(R.anim.slide_from_left, R.anim.slide_to_right);
            }
            mFragmentTransaction.replace(R.id.flHomeContainer, fragment, null);
            // The commit runs asynchronously, while the visibility changes below apply at once, so
            // the pager hides before the new fragment is attached.
            mFragmentTransaction.commit();
            tabsStrip.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            flHomeContainer.setVisibility(View.VISIBLE);
            // Recorded here so the next switch can choose its animation direction.
            previousTabPosition = pos;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Requests the profile info of the logged-in member
     */
    private void loadProfileInfo() {
        try {
            // Hides the retry banner, which onReceiveError shows again if this attempt fails.
            connection_timeout_id.setVisibility(View.GONE);
            paramValues = new ArrayList<String>();
            paramValues.add(Constants.MATRIID);
            paramValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "Country_Code"));
            // The third parameter and the spinner are left out when the screen opened on Search,
            // so the request runs without covering that page.
            if (!getIntent().getBooleanExtra("noDailyMatch", false)) {
                paramValues.add("1");
                progressMatches.setVisibility(View.VISIBLE);
            }
            Call<ProfileInfoModel> call = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 5));
            // Sent with service code 5; onReceiveResult or onReceiveError handles the outcome on
            // the listener.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 5);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int serviceCode, String errorMessage) {
        // Any failed request clears both spinners; only the profile-info failure marks the tabs
        // for rebuilding and shows the retry banner.
        progressMatches.setVisibility(View.GONE);
        CommonUtilities.getInstance().cancelProgressDialog(activity);
        if (serviceCode == 5) {
            tabsLoaded = false;
            // An error message of "1" changes the banner to the network message with a
            // tap-to-retry hint; other messages keep the banner's existing text.
            if(errorMessage != null && errorMessage.equalsIgnoreCase("1"))
                connection_timeout.setText(getString(R.string.network_msg)+" - tap to retry");
            connection_timeout_id.setVisibility(View.VISIBLE);
        }
    }

    private void loadDailyMatches() {
        try {
            // Offline, the request is skipped without a message, so no daily-match screen opens.
            if (CommonUtilities.getInstance().isNetAvailable(getApplicationContext())) {
                paramValues = new ArrayList<String>();
                paramValues.add(Constants.MATRIID);
                paramValues.add("");
                paramValues.add("");
                paramValues.add("2");
                paramValues.add(Constants.APP_TYPE);
                // Sent with service code 16; the result opens the daily-matches screen or, for
                // intermediate page "2", the no-photo payment prompt.
                Call<Daily7Model> call = RetroApiCall.getDailyMatches(UrlGenerator.getRetrofitRequestUrlForPost(16), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 16));
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 16);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
     * Method starts Search Results
     */
    private void loadSearchListings() {
        try {
            // Without a push, the dashboard is selected. If that title was removed,
            // getSelectedTabPos finds no match and returns selected_tab unchanged.
            if (push_from == null) {
                Constants.selectedTabName = getString(R.string.dashboard);
                viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
            } else {
                // Every push except mailbox ones first shows the notification payment popup.
                if (!push_from.equalsIgnoreCase("mailbox") && !push_from.equalsIgnoreCase("EiPmPending")) {
                    CommonUtilities.getInstance().showNotificationPaymentPopup(this, push_from, getString(R.string.label_push));
                }
                // Each push value maps to a starting tab and clears push_from so the login
                // intermediate can run later; an unknown value is just cleared. Today-matches also
                // sets new tracking fields and isTodayMatches.
                if (push_from.equalsIgnoreCase("home")) {
                    push_from = null;
                    Constants.selectedTabName = TITLESNEW.get(0);
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                } else if (push_from.equalsIgnoreCase("todaymatches")) {
                    Constants.trkReferrer = getString(R.string.trkpushNotification);
                    Constants.trkModule = getString(R.string.trkLatestMatches);
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    push_from = null;
                    Constants.selectedTabName = getString(R.string.latestMatches);
                    Constants.isTodayMatches = true;
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                } else if (push_from.equalsIgnoreCase("latestmatches")) {
                    push_from = null;
                    Constants.selectedTabName = getString(R.string.latestMatches);
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                } else if (push_from.equalsIgnoreCase("whoviewed")) {
                    push_from = null;
                    Constants.selectedTabName = getString(R.string.whoViewedMyProfile);
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                } else if (push_from.equalsIgnoreCase("whoshortlisted")) {
                    push_from = null;
                    Constants.selectedTabName = getString(R.string.whoShortlistedMe);
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                } else if (push_from.equalsIgnoreCase("allmatches")) {
                    push_from = null;
                    Constants.selectedTabName = getString(R.string.allMatches);
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                } else if (push_from.equalsIgnoreCase("mailbox") || push_from.equalsIgnoreCase("EiPmPending")) {
                    openMailBox(true, 0);
                    push_from = null;
                } else {
                    push_from = null;
                }
            }
            // The tabs count as loaded from here on, and the shared listing data starts empty
            // before the pager is attached.
            tabsLoaded = true;
            Constants.alllistdata = new ArrayList<>();
            gotoMatchesScreen(Constants.selectedTabName);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private int getSelectedTabPos(String selectedTab) {
        // Linear search through TITLESNEW. On a match it stores the index in selected_tab and
        // updates the tracking fields; with no match, selected_tab is returned unchanged. Example:
        // with the dashboard removed, All Matches sits at index 1, so 1 is returned.
        try {
            int getTabPosition = 0;
            for (String title : TITLESNEW) {
                if (selectedTab.equals(title)) {
                    selected_tab = getTabPosition;
                    // The module being left becomes the referrer before the new module is named,
                    // so tracking records each move as a from-to pair.
                    Constants.trkReferrer = Constants.trkModule;
                    if (selectedTab.equals(getString(R.string.dashboard))) {
                        Constants.trkModule = getString(R.string.trkDashBoard);
                    } else if (selectedTab.equals(getString(R.string.latestMatches))) {
                        Constants.trkModule = getString(R.string.trkLatestMatches);
                    } else if (selectedTab.equals(getString(R.string.allMatches))) {
                        Constants.trkModule = getString(R.string.trkAllmatches);
                    } else if (selectedTab.equals(getString(R.string.premium))) {
                        Constants.trkModule = getString(R.string.trkpremium);
                    } else if (selectedTab.equals(getString(R.string.mutual))) {
                        Constants.trkModule = getString(R.string.trkmutual);
                    } else if (selectedTab.equals(getString(R.string.viewedNotContacted))) {
                        Constants.trkModule = getString(R.string.trkViewedNotContacted);
                    } else if (selectedTab.equals(getString(R.string.shortlisted))) {
                        Constants.trkModule = getString(R.string.trkShortlisted);
                    } else if (selectedTab.equals(getString(R.string.whoViewedMyProfile))) {
                        Constants.trkModule = getString(R.string.trkViewedMyProfile);
                    } else if (selectedTab.equals(getString(R.string.whoShortlistedMe))) {
                        Constants.trkModule = getString(R.string.trkShortlisted_me);
                    } else if (selectedTab.equals(getString(R.string.nearmatches))) {
                        Constants.trkModule = getString(R.string.trkNearByMatches);
                    } else if (selectedTab.equals(getString(R.string.prefprofession))) {
                        Constants.trkModule = getString(R.string.trkPrefProfession);
                    } else if (selectedTab.equals(getString(R.string.prefeducation))) {
                        Constants.trkModule = getString(R.string.trkPrefEdu);
                    } else if (selectedTab.equals(getString(R.string.prefstar))) {
                        Constants.trkModule = getString(R.string.trkPrefStar);
                    } else if (selectedTab.equals(getString(R.string.preflocation))) {
                        Constants.trkModule = getString(R.string.trkPrefLocation);
                    }
                    Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
                    break;
                } else
                    getTabPosition++;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return selected_tab;
    }

    private void faTrack() {
        // Reports a screen view for the current listing; the dashboard is not listed here because
        // replaceFragment(int) reports it separately.
        try {
            if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.shortlisted))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_shortlisted));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.latestMatches))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_just));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.allMatches))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_matches));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.whoViewedMyProfile))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_viewed));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.whoShortlistedMe))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_shortme));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.viewedNotContacted))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_notcontact));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.nearmatches))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_nearby));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.premium))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_premium));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.mutual))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mutual));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.prefprofession))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_prefprof));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.prefeducation))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_prefedu));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.prefstar))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_prefstar));
            } else if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.preflocation))) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_preflocation));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    private void gotoMatchesScreen(String selectedTab) {
        try {
            // Offline, only a toast appears and the pager keeps its current adapter and page.
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                progressMatches.setVisibility(View.GONE);
                Constants.casePriority = 0;
                Constants.isTodayMatches = false;
                Constants.selectedTabName = selectedTab;
                // The adapter is created once and re-attached on each call, and the tab strip is
                // linked again so its tabs follow TITLESNEW.
                if (adapter == null)
                    adapter = new MyPagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(adapter);
                tabsStrip.setupWithViewPager(viewPager);
                viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                // ViewPager raises any limit below 1 to 1, so neighbouring pages are still
                // created; dummyFragment gives those a placeholder.
                viewPager.setOffscreenPageLimit(0);
                // Prepares the real fragment for the selected page and refreshes the adapter so it
                // is shown.
                replaceFragment(viewPager.getCurrentItem());
            } else {
                CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    private void showQuickTour() {
        try {
            String countValue = SharedPreferenceData.getInstance().getDataInSharedPreferencesForQuickTour(this, "QuickTourCount");
            // Starts the quick tour only while its count was never stored and the phone is
            // verified with a positive value.
            if ((countValue == null || countValue.isEmpty())) {
                String phoneVerify = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.PHONE_VERIFIED);
                if (phoneVerify.trim().length() != 0 && Integer.parseInt(phoneVerify) > 0)
                    startActivity(new Intent(getApplicationContext(), QuickTourDemoActivity.class));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void callLoginIntermediate() {
        // Runs only when no push is pending and quick responses are allowed; the stored served
        // flag limits the intermediate to once until that preference is reset.
        if (push_from == null && showQuickResponse) {
            int intermediateCount = (Integer) SharedPreferenceDataNew.sharedDataContextFile(activity)
                    .getPref_file_value("INTERMEDIATESERVED", 0);
            SharedPreferenceData.getInstance().getDataInSharedPreferencesForQuickTour(this, "QuickTourCount");
            if (intermediateCount == 0) {
                showLoginIntermediate();
                SharedPreferenceDataNew.sharedDataContextFile(activity).savePref_file_value("INTERMEDIATESERVED", 1);
            }
        }
    }


    private void showLoginIntermediate() {
        try {
            /*
             * Intermediate for Existing Login user
             */
            sIntermediatePage = loginModel != null ? loginModel.COOKIEINFO.INTERMEDIATEPAGE : "";
            // "23" becomes "0", which passes the empty check but matches no branch, so only the
            // seeding and auto-start steps run.
            if ("23".equals(sIntermediatePage)) {
                sIntermediatePage = "0";
            }
            if (sIntermediatePage != null && sIntermediatePage.trim().length() != 0) {
                // The alternation flags are seeded to "0" when missing, so the parseInt calls
                // below always get a number.
                if (SharedPreferenceData.getInstance().getDataInSharedPreferences(this,
                        Constants.LOGIN_RANDOM_DM).length() == 0) {
                    SharedPreferenceData.getInstance()
                            .updateDataInSharedPreferences(this, Constants.LOGIN_RANDOM_DM, "0");
                }
                if (SharedPreferenceData.getInstance().getDataInSharedPreferences(this,
                        Constants.LOGIN_RANDOM_QR).length() == 0) {
                    SharedPreferenceData.getInstance()
                            .updateDataInSharedPreferences(this, Constants.LOGIN_RANDOM_QR, "0");
                }
                int dailyMatchRandom = Integer.parseInt(SharedPreferenceData.getInstance()
                        .getDataInSharedPreferences(this, Constants.LOGIN_RANDOM_DM));
                int quickResponseRandom = Integer.parseInt(SharedPreferenceData.getInstance()
                        .getDataInSharedPreferences(this, Constants.LOGIN_RANDOM_QR));
                String autoStart = SharedPreferenceData.getInstance().getDataInSharedPreferences(this,"AutoStart");
                // Requests auto-start unless it was already recorded as "1".
                if(autoStart.trim().length() == 0 || !autoStart.equalsIgnoreCase("1"))
                    CommonUtilities.getInstance().autoStartApp(this,true);


                if (sIntermediatePage.equalsIgnoreCase("1")) {// daily match
                    loadDailyMatches();
                } else if (sIntermediatePage.equalsIgnoreCase("2")) {// daily match or photo, alternating
                    // Page "2" alternates: with the flag at 0 it loads daily matches and stores 1;
                    // the next time it opens the photo page and stores 0.
                    if (dailyMatchRandom == 0) {
                        loadDailyMatches();
                        SharedPreferenceData.getInstance()
                                .updateDataInSharedPreferences(this, Constants.LOGIN_RANDOM_DM, "1");
                    } else {
                        SharedPreferenceData.getInstance()
                                .updateDataInSharedPreferences(this, Constants.LOGIN_RANDOM_DM, "0");
                        startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "piphoto"));
                    }
                } else if (sIntermediatePage.equalsIgnoreCase("4")) {// Quick
                    // response
                    if (showQuickResponse) {
                        CommonServiceCodes.getInstance().callQuickResponse(this, getSupportFragmentManager(), true, false, false);
                        CommonServiceCodes.getInstance().dashBoardListener(this);
                    }
                } else if (sIntermediatePage.equalsIgnoreCase("5")) {// photo
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "piphoto"));
                } else if (sIntermediatePage.equalsIgnoreCase("6")) {// quick response or photo, alternating
                    // Page "6" alternates the same way between quick response and the photo page,
                    // but the flag only moves to 1 when quick responses are allowed.
                    if (quickResponseRandom == 0) {
                        if (showQuickResponse) {
                            CommonServiceCodes.getInstance().callQuickResponse(this, getSupportFragmentManager(), true, false, false);
                            CommonServiceCodes.getInstance().dashBoardListener(this);
                            SharedPreferenceData.getInstance()
                                    .updateDataInSharedPreferences(this, Constants.LOGIN_RANDOM_QR, "1");
                        }
                    } else {
                        SharedPreferenceData.getInstance()
                                .updateDataInSharedPreferences(this, Constants.LOGIN_RANDOM_QR, "0");
                        startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "piphoto"));
                    }
                } else if (sIntermediatePage.equalsIgnoreCase("7")) {
                    startActivity(new Intent(getApplicationContext(), IntermediatePaymentPromo.class).putExtra("COOKIEINFO", loginModel.COOKIEINFO));
                } else if (sIntermediatePage.equalsIgnoreCase("8")) {
                    startActivity(new Intent(this, WebViewActivity.class).putExtra("policyId", 4));

                } else if (sIntermediatePage.equalsIgnoreCase("9")) {
                    // The upgrade page gets package text, for example "Gold (3 months)", and the
                    // product id only when name, months and product id are all non-empty;
                    // otherwise it opens without them.
                    if (loginModel.COOKIEINFO != null && loginModel.COOKIEINFO.PAYMENTINTERMEDIATE != null &&
                            !loginModel.COOKIEINFO.PAYMENTINTERMEDIATE.PACKAGENAME.isEmpty() &&
                            !loginModel.COOKIEINFO.PAYMENTINTERMEDIATE.PACKAGEMONTH.isEmpty() && !loginModel.COOKIEINFO.PAYMENTINTERMEDIATE.PRODUCTID.isEmpty())
                        startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "upgrade")
                                .putExtra("paymentcontent", loginModel.COOKIEINFO.PAYMENTINTERMEDIATE.PACKAGENAME + " (" + loginModel.COOKIEINFO.PAYMENTINTERMEDIATE.PACKAGEMONTH + " months)")
                                .putExtra("paymentproductid", loginModel.COOKIEINFO.PAYMENTINTERMEDIATE.PRODUCTID));
                    else
                        startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "upgrade"));

                } else if (sIntermediatePage.equalsIgnoreCase("10")) {//Fill horoscope
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pihoro"));

                } else if (sIntermediatePage.equalsIgnoreCase("11")) {//Fill Star
                    // The star page opens only when the star feature value is "1".
                    if (loginModel.COOKIEINFO.FEATURESTAR != null) {
                        if (loginModel.COOKIEINFO.FEATURESTAR.equalsIgnoreCase("1"))
                            startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pistar"));
                    }
                } else if (sIntermediatePage.equalsIgnoreCase("12")) {//Star
                    if (loginModel.COOKIEINFO.FEATURESTAR != null) {
                        if (loginModel.COOKIEINFO.FEATURESTAR.equalsIgnoreCase("1"))
                            startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pistar"));
                    }
                } else if (sIntermediatePage.equalsIgnoreCase("13")) { // Update
                    // father
                    // info
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pifather"));
                } else if (sIntermediatePage.equalsIgnoreCase("14")) {// update
                    // Mother
                    // info
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pimother"));
                } else if (sIntermediatePage.equalsIgnoreCase("15")) {//Update Family values
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pifamily"));
                } else if (sIntermediatePage.equalsIgnoreCase("16")) {//Education details
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pieducation"));
                } else if (sIntermediatePage.equalsIgnoreCase("17")) {//Employee details
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "pioccupation"));
                } else if (sIntermediatePage.equalsIgnoreCase("18")) {//Partner Preference
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "ppfamily"));
                } else if (sIntermediatePage.equalsIgnoreCase("19")) {//Payment Promo
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "upgrade"));
                } else if (sIntermediatePage.equalsIgnoreCase("21")) {// Trust Badge popup
                    startActivity(new Intent(this, IntermediateActivity.class).putExtra("PageFor", "trustbadge"));
                }
            }
            // Passes the login cookie info on when it carries a profile promotion.
            if (loginModel != null && loginModel.COOKIEINFO.PROFILEPROMO != null) {
                CommonUtilities.getInstance().setCookieInfo(loginModel.COOKIEINFO);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
     * Method opens Payment offers screen
     */
    private void goToPagementPage(boolean value) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                // Marks the purchase as a full membership rather than a separate add-on.
                Constants.ADDON_SEPERATE = false;
                Intent i = new Intent(activity, PaymentOffersActivityNew.class);
                i.putExtra("activity", "FAB");
                // CLEAR_TOP removes any payment screens already above this one in the task.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(i, 100);
            } else {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), activity);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            // The quick add-on menu is closed even when the network check fails or an exception is
            // logged.
            fabMenu.close(true);
        }
    }

    /*
     * Method opens the photo source popup
     */
    private void goToUploadPhotos() {
        showPopup(fabPhoto);
    }
    private void showPopup(FloatingActionButton fab) {
        try {
            // Acts as a toggle: a call while the flag says showing only clears the flag, so the
            // next call shows the popup again.
            if (isPopupWindowShowing) {
                isPopupWindowShowing = false;
            } else {
                // The popup is built once and reused. The 1x1 bitmap background lets taps outside
                // dismiss it, and dismissing it also closes the quick add-on menu.
                if (popupWindow == null) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    if (inflater != null) {
                        View layout = inflater.inflate(R.layout.fab_menu, null);
                        AppCompatTextView takeCamera, gallery;
                        takeCamera = layout.findViewById(R.id.txttakePic);
                        gallery = layout.findViewById(R.id.txtSelectGallery);
                        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setBackgroundDrawable(new BitmapDrawable(getApplicationContext().getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
                        popupWindow.setOutsideTouchable(true);

                        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                fabMenu.close(true);
                            }
                        });
                        takeCamera.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Camera asks for camera and storage permissions; gallery asks for
                                // storage only.
                                enablePermission(1);
                            }
                        });
                        gallery.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                enablePermission(2);
                            }
                        });

                        showAsDropDown(fab);
                    }
                } else if (!popupWindow.isShowing()) {
                    showAsDropDown(fab);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void showAsDropDown(FloatingActionButton fab) {
        try {
            // The popup is shown only while the entries are expanded, that is with the entry panel
            // visible and the collapsed menu button hidden.
            if (fabLay.getVisibility() == View.VISIBLE && fabMenuLay.getVisibility() == View.GONE) {
                float fabHeight = CommonUtilities.getInstance().convertDpToPixel(fab.getHeight(), this);
                // When the payment, highlighter and astro entries are all hidden, the popup is
                // lifted by two button heights; otherwise by one and a half. Example: with a
                // converted height of 112 px, the first case uses a y offset of -224. The x offset
                // shifts the popup left by an amount scaled from the button's x position.
                if (makePayLay.getVisibility() == View.GONE && profileHLighterLay.getVisibility() == View.GONE && astroMatchLay.getVisibility() == View.GONE)
                    popupWindow.showAsDropDown(fab, -(int) (CommonUtilities.getInstance().convertDpToPixel(fab.getX(), this) / CommonUtilities.getInstance().convertDpToPixel(0.6f, this) + CommonUtilities.getInstance().convertDpToPixel(10, this)), -(int) (fabHeight * 2));
                else
                    popupWindow.showAsDropDown(fab, -(int) (CommonUtilities.getInstance().convertDpToPixel(fab.getX(), this) / CommonUtilities.getInstance().convertDpToPixel(0.6f, this) + CommonUtilities.getInstance().convertDpToPixel(10, this)), -(int) (fabHeight+CommonUtilities.getInstance().convertDpToPixel(fabHeight / 2, this)));
                isPopupWindowShowing = true;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void enablePermission(int from_call) {

        String[] permissions = null;
        try {
            // Values 1, 2 and 3 choose the permission set; any other value leaves the array null.
            if (from_call == 1) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else if (from_call == 2) {
                permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else if (from_call == 3) {
                permissions = new String[]{Manifest.permission.READ_SMS};
            }

            PermissionsHelper.getInstance().requestPermissions(this, permissions, new PermissionsHelper.PermissionCallback() {
                @Override
                public void onResponseReceived(HashMap<String, PermissionsHelper.PermissionGrant> permissionMap) {

                    // Camera opens only when both camera and read-storage are granted, and the
                    // gallery only when read-storage is; otherwise the settings prompt is shown.
                    // For value 3 the flag is stored as "1" whatever the outcome.
                    if (from_call == 1) {
                        if (PermissionsHelper.getInstance().isPermissionGranted(HomeScreenActivity.this, Manifest.permission.CAMERA) &&
                                PermissionsHelper.getInstance().isPermissionGranted(HomeScreenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            onOpenCamera();
                        } else {
                            PermissionsHelper.getInstance().showPermissionSettings(HomeScreenActivity.this, permissionMap);
                        }
                    } else if (from_call == 2) {
                        if (PermissionsHelper.getInstance().isPermissionGranted(HomeScreenActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            onOpenGallery();
                        } else {
                            PermissionsHelper.getInstance().showPermissionSettings(HomeScreenActivity.this, permissionMap);
                        }
                    } else if (from_call == 3) {
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(HomeScreenActivity.this, "SmsPermission", "1");
                    } else {
                        PermissionsHelper.getInstance().showPermissionSettings(HomeScreenActivity.this, permissionMap);
                    }
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Shows the quick add-on for what the member lacks (a photo, partner preferences, a parent's
     * contact number) or can buy (a membership while free, the astro match and profile highlighter
     * add-ons the profile info named, while not held): the menu button while the menu is closed, its
     * entries while it is open.
     * @param from
     */
    private void setFAB(String from) {
        try {
            SharedPreferenceData prefs = SharedPreferenceData.getInstance();
            // The offered flags and the entry rows below are matched by index (membership, photo,
            // partner preference, parent contact, astro match, profile highlighter), so the two
            // arrays must stay in the same order.
            boolean[] offered = {!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"),
                    prefs.getDataInSharedPreferences(this, "PhotoCount").equals("0"),
                    prefs.getDataInSharedPreferences(this, "PatnerStatus").equals("0"),
                    prefs.getDataInSharedPreferences(this, "ParentContactNumber").equals("0"),
                    !prefs.getDataInSharedPreferences(this, "AstroProductId").isEmpty() && !prefs.getDataInSharedPreferences(this, "ASTRO_PACK").equals("1"),
                    !prefs.getDataInSharedPreferences(this, "PhProductId").isEmpty() && !prefs.getDataInSharedPreferences(this, "PROFILE_HLGHT_PACK").equals("1")};
            LinearLayout[] entries = {makePayLay, photoLay, partnerPrefLay, parentContactLay, astroMatchLay, profileHLighterLay};
            // Recomputed on every call: an offer counts even while the menu is closed. Example: an
            // unpaid member with PhotoCount "0" and nothing else offered, menu closed, gets all
            // rows hidden, the flag true and the menu button shown.
            isQuickAddonAvail = false;
            for (int i = 0; i < entries.length; i++) {
                entries[i].setVisibility(offered[i] && fabMenu.isOpened() ? View.VISIBLE : View.GONE);
                isQuickAddonAvail |= offered[i];
            }
            fabMenuLay.setVisibility(isQuickAddonAvail && !fabMenu.isOpened() ? View.VISIBLE : View.GONE);
            blurLay.setVisibility(fabMenu.isOpened() ? View.VISIBLE : View.GONE);
            // fabListeners returns early while the panel is hidden, so listeners are attached when
            // the panel goes from hidden to shown.
            boolean wasHidden = layQuickAddon.getVisibility() == View.GONE;
            layQuickAddon.setVisibility(isQuickAddonAvail ? View.VISIBLE : View.GONE);
            if (wasHidden && isQuickAddonAvail)
                fabListeners();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void fabListeners() {
        try {
            // Listeners are attached only when the panel is visible, so setFAB repeats this call
            // when the panel first appears.
            if (layQuickAddon.getVisibility() == View.GONE)
                return;
            fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
                @Override
                public void onMenuToggle(boolean opened) {
                    // Any open photo-source popup is dismissed on every toggle, so it never
                    // outlives the expanded menu.
                    if (popupWindow != null) {
                        if (popupWindow.isShowing())
                            popupWindow.dismiss();
                    }

                    // Collapsing needs network; offline, a toast appears and hideFAB is not
                    // called.
                    if (!opened) {
                        if (CommonUtilities.getInstance().isNetAvailable(activity))
                            hideFAB();
                        else
                            CommonUtilities.getInstance().displayToastMessage(activity.getString(R.string.network_msg), activity);
                    } else
                        showFAB();
                }
            });
            // Each small button and its labelled row (marked copy of fab) run the same action, so
            // the two must be changed together.
            fabMakePay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToPagementPage(true);
                }
            });
            makePayLay.setOnClickListener(new View.OnClickListener() {//copy of fab
                @Override
                public void onClick(View view) {
                    goToPagementPage(true);
                    }
            });
            fabPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToUploadPhotos();
                }
            });
            photoLay.setOnClickListener(new View.OnClickListener() {//copy of fab
                @Override
                public void onClick(View view) {
                    goToUploadPhotos();
                }
            });
            fabPartnerPref.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToViewProfilePage();
                }
            });
            partnerPrefLay.setOnClickListener(new View.OnClickListener() {//copy of fab
                @Override
                public void onClick(View view) {
                    goToViewProfilePage();
                }
            });
            fabParentContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToEditParentContact();
                }
            });
            parentContactLay.setOnClickListener(new View.OnClickListener() {//copy of fab
                @Override
                public void onClick(View view) {
                    goToEditParentContact();
                }
            });
            fabAstroMatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Astro match buys add-on type "2" with the stored astro product id; the
                    // highlighter uses type "1" with its own product id.
                    goToMemmberShipPage("2",
                            SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "AstroProductId"));

                }
            });
            astroMatchLay.setOnClickListener(new View.OnClickListener() {//copy of fab
                @Override
                public void onClick(View view) {
                    goToMemmberShipPage("2",
                            SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "AstroProductId"));
                }
            });
            fabProfileHLiter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goToMemmberShipPage("1",
                            SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "PhProductId"));
                }
            });
            profileHLighterLay.setOnClickListener(new View.OnClickListener() {//copy of fab
                @Override
                public void onClick(View view) {
                    goToMemmberShipPage("1",
                            SharedPreferenceData.getInstance().getDataInSharedPreferences(getApplicationContext(), "PhProductId"));
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void goToViewProfilePage() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                // Needs profileInfo: before the first profile response the extras cannot be read,
                // and the inner catch logs the NullPointerException without opening anything.
                try {
                    Intent i = new Intent(activity, ViewProfileActivity.class);
                    i.putExtra("matriId", "" + profileInfo.COOKIEINFO.MATRIID);
                    i.putExtra("UserName", "" + profileInfo.COOKIEINFO.NAME);
                    i.putExtra("from", "searchbyid");
                    i.putExtra("actionFor", "edit");
                    i.putExtra("fabAction", "partner_pref");
                    // Opens the member's own profile in edit mode on the partner-preference
                    // section.
                    startActivityForResult(i, 100);
                } catch (NullPointerException e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(
                        getString(R.string.network_msg), activity);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            fabMenu.close(true);
        }
    }

    private void goToMemmberShipPage(String type, String astroProductId) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                try {
                    if (CommonUtilities.getInstance().isNetAvailable(this)) {
                        // Marks the purchase as a separate add-on, the opposite of
                        // goToPagementPage.
                        Constants.ADDON_SEPERATE = true;
                        // With the payment page enabled, the card screen gets a bundle naming only
                        // the product; otherwise the general offers screen opens.
                        if (CommonUtilities.getInstance().isPaymentPageEnable())
                            startActivityForResult(new Intent(getApplicationContext(), PaymentCardsActivity.class).
                                    putExtra("payBundle", addonBundleList(astroProductId)),
                                    100);
                        else
                            startActivity(new Intent(getApplicationContext(), PaymentOffersActivityNew.class));
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), this);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                } finally {
                    fabMenu.close(true);
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(getString(R.string.network_msg), activity);
            }
        } catch (Resources.NotFoundException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private Bundle addonBundleList(String pid) {
        try {
            // Only the product id is filled; every other detail and the currency are empty strings
            // for the payment screen to resolve. Returns null if building the bundle throws.
            HashMap<String, String> productdetails = new HashMap<>();
            productdetails.put("NAME", "");
            productdetails.put("VALIDMONTHS", "");
            productdetails.put("VALIDDAYS", "");
            productdetails.put("OFFERAVAILABLE", "");
            productdetails.put("PHONECOUNT", "");
            productdetails.put("SMSCOUNT", "");
            productdetails.put("RATE", "");
            productdetails.put("OFFERRATE", "");
            productdetails.put("PRODUCTID", pid);
            Bundle bundle = new Bundle();
            bundle.putSerializable("HashMap", productdetails);
            bundle.putSerializable("currency", "");
            return bundle;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return null;
        }
    }

    private void goToEditParentContact() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                try {
                    // Opens the mobile-number editor with CallFrom "2".
                    startActivity(new Intent(getApplicationContext(), EditMobileno.class).putExtra("CallFrom", "2"));
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(
                        getString(R.string.network_msg), activity);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            fabMenu.close(true);
        }
    }
    private void showFAB() {
        try {
            // Clears the popup toggle so the next photo tap opens the popup, then shows the
            // entries, since the menu now reports itself opened.
            isPopupWindowShowing = false;
            setFAB("1");
            // While open, touching the overlay closes the menu and consumes the touch, so the
            // listing underneath does not receive it.
            blurLay.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    fabMenu.close(true);
                    return true;
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void hideFAB() {
        try {
            // Resets the overlay to transparent, removes its touch handler and hides every entry
            // row; the collapsed menu button returns only if setFAB last found an add-on on offer.
            blurLay.getBackground().setAlpha(0);
            blurLay.setOnTouchListener(null);
            blurLay.setVisibility(View.GONE);
            partnerPrefLay.setVisibility(View.GONE);
            parentContactLay.setVisibility(View.GONE);
            astroMatchLay.setVisibility(View.GONE);
            profileHLighterLay.setVisibility(View.GONE);
            photoLay.setVisibility(View.GONE);
            makePayLay.setVisibility(View.GONE);
            if(isQuickAddonAvail)
                fabMenuLay.setVisibility(View.VISIBLE);
            isPopupWindowShowing = false;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Registered in onResume and unregistered in onPause for the "start.homeScreen" action. It
     * restarts this screen with from "todaymatches" and finishes the current one, so
     * loadSearchListings opens Latest Matches in today-matches mode.
     */
    public BroadcastReceiver callTodayMatches = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                Intent intentMem = new Intent(activity, HomeScreenActivity.class);
                intentMem.putExtra("from", "todaymatches");
                intentMem.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentMem);
                finish();
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    };

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-evaluates which add-ons to offer from the current preferences each time the activity
        // returns from being stopped.
        setFAB("1");
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Rebinds the tab strip if the field was left null, since selectPage below uses it.
            if (tabsStrip == null)
                tabsStrip = (TabLayout) findViewById(R.id.pagertabs);
            if (Constants.INAPPNOTI.equalsIgnoreCase("1")) {
                inappBtn.setVisibility(View.VISIBLE);
            } else {
                inappBtn.setVisibility(View.GONE);
            }
            // Paid members get the chat badge (slot 3) set to the number of stored messages.
            if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().setBadge(this, 3, Constants.msgCountArray.size());
            }
            // The mailbox badge is refreshed only once profile info exists.
            if (profileInfo != null && profileInfo.COOKIEINFO != null) {
                CommonUtilities.getInstance().setBadge(this, 2, CommonUtilities.getInstance().getUnreadPendingCount());
            }
            if (Constants.INAPPNOTI.equalsIgnoreCase("1") && CommonUtilities.getInstance().notificationBadges != null) {
                if (Constants.INAPP_COUNT > 0) {
                    CommonUtilities.getInstance().notificationBadges.setVisibility(View.VISIBLE);
                    CommonUtilities.getInstance().notificationBadges.setText(String.valueOf(Constants.INAPP_COUNT));
                }
            }
            Constants.isEditProfile = false;
            if (Constants.searchProfileAdapter != null) {
                Constants.searchProfileAdapter.notifyDataSetChanged();
                if (MatchesFragment.recyclerView != null) {
                    // Restores the listing after returning from another screen: when the item
                    // after the last visible position has view type 2, the adapter is re-attached
                    // and scrolled back to that position.
                    if (Constants.searchProfileAdapter.getItemViewType(Constants.lastVisiItmPosListOrGrid + 1) == 2) {
                        MatchesFragment.recyclerView.setAdapter(Constants.searchProfileAdapter);
                        MatchesFragment.recyclerView.getLayoutManager().scrollToPosition(Constants.lastVisiItmPosListOrGrid);
                    }
                }
            }
            // Paired with the unregister in onPause, so the receiver is registered only while the
            // screen is in the foreground.
            activity.registerReceiver(callTodayMatches, new IntentFilter("start.homeScreen"));
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(this);
            // A similar-match extra returns to home and selects All Matches.
            if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("similarMatch", false)) {
                navigationTab.setSelectedItemId(0);
                Constants.selectedTabName = getString(R.string.allMatches);
                if (viewPager != null)
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
            }
            // Re-aligns the tab strip with selected_tab 10 ms later, after layout.
            selectPage(10);
            // Ensures the chat socket is configured or reconnected each time the screen comes
            // back.
            if (CommunityApplication.getInstance().CHATVIEWMODEL == null) {
                CommunityApplication.getInstance().configureSocket();
            } else {
                if (!CommunityApplication.getInstance().CHATVIEWMODEL.connected())
                    CommunityApplication.getInstance().CHATVIEWMODEL.connectSocket();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Throws if the receiver is not registered, for example when onResume failed before
            // registering it; the catch logs that case.
            activity.unregisterReceiver(callTodayMatches);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            // Refreshes the activity field that the click listeners and network checks use.
            activity = this;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Drops the last request parameters and asks the runtime to finalize and collect.
            paramValues = null;
            System.runFinalization();
            System.gc();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Records that the user touched the view and returns false, so the touch still reaches the
        // normal handlers.
        isTouched = true;
        return false;
    }

    public void setNotification() {
        try {
            // Refreshes the notification list only when that fragment is the one shown in the home
            // container.
            if (getSupportFragmentManager().findFragmentById(R.id.flHomeContainer) != null && getSupportFragmentManager().findFragmentById(R.id.flHomeContainer) instanceof NotificationFragment) {
                ((NotificationFragment) getSupportFragmentManager().findFragmentById(R.id.flHomeContainer)).setData();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * The argument is a delay in milliseconds; the tab strip is scrolled to selected_tab, updating
     * both the selected text and the indicator.
     */
    public void selectPage(int page) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tabsStrip.setScrollPosition(selected_tab, 0f, true, true);
            }
        }, page);

    }

    /**
     * dashboard listener and redirects to Mailbox and Matches respective tabs
     *
     * @param order card that was clicked
     * @param from  source of the click
     */
    @Override
    public void cardClicked(int order, String from) {
        // Stored before the switch, because openMailBox(boolean, int) reads it: order 14 opens the
        // mailbox on its sent tab.
        cardOrder = order;
        switch (order) {
            case 0:
                openMailBox(false, 0);
                break;
            case 1:
                gotoMatchesScreen(getString(R.string.whoShortlistedMe));
                // Quick-link clicks also record a source tag and an analytics event; other sources
                // only open the listing.
                if (from.equalsIgnoreCase("quick")) {
                    fromQlDashboard = "QL_SM";
                    CommonServiceCodes.getInstance().commonFATrack(this, "PM", "QL", "QL_SM");
                }
                break;
            case 2:
                gotoMatchesScreen(getString(R.string.whoViewedMyProfile));
                if (from.equalsIgnoreCase("quick")) {
                    fromQlDashboard = "QL_VP";
                    CommonServiceCodes.getInstance().commonFATrack(this, "PM", "QL", "QL_VP");
                }
                break;
            case 3:
                gotoMatchesScreen(getString(R.string.latestMatches));
                if (from.equalsIgnoreCase("quick")) {
                    fromQlDashboard = "QL_JP";
                    CommonServiceCodes.getInstance().commonFATrack(this, "PM", "QL", "QL_JP");
                }
                break;
            case 4:
                gotoMatchesScreen(getString(R.string.allMatches));
                break;
            // Turns the dashboard off: the saved flag goes to 0, its title is removed (shifting
            // every tab left) and Latest Matches is opened.
            case 5:
                SharedPreferenceData.getInstance().saveNewHomeOnOffFlag(getApplicationContext(), 0);
                removeSelectedTab(getString(R.string.dashboard));
                gotoMatchesScreen(getString(R.string.latestMatches));
                break;
            case 6:
                goToPagementPage(false);
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.Dashboard_ScreenData), from, getString(R.string.upgrade_now_label), 1);
                break;
            case 7:
                gotoMatchesScreen(getString(R.string.preflocation));
                if (from.equalsIgnoreCase(getString(R.string.dashboard_discover)))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.dashboard_discover), getString(R.string.discover_location), getString(R.string.Dashborad_Click), 1);
                break;
            case 8:
                gotoMatchesScreen(getString(R.string.prefeducation));
                if (from.equalsIgnoreCase(getString(R.string.dashboard_discover)))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.dashboard_discover), getString(R.string.discover_education), getString(R.string.Dashborad_Click), 1);
                break;
            case 9:
                gotoMatchesScreen(getString(R.string.prefprofession));
                if (from.equalsIgnoreCase(getString(R.string.dashboard_discover)))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.dashboard_discover), getString(R.string.discover_profession), getString(R.string.Dashborad_Click), 1);
                break;
            case 10:
                gotoMatchesScreen(getString(R.string.prefstar));
                if (from.equalsIgnoreCase(getString(R.string.dashboard_discover)))
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.dashboard_discover), getString(R.string.discover_star), getString(R.string.Dashborad_Click), 1);
                break;
            case 11:
                gotoMatchesScreen(getString(R.string.premium));
                break;
            case 12:
                gotoMatchesScreen(getString(R.string.shortlisted));
                break;
            case 13:
                gotoMatchesScreen(getString(R.string.mutual));
                break;
            case 14:
                openMailBox(false, 1);
                break;
            case 15:
                // Orders 15 to 19 open the mailbox on a chosen tab; the second argument becomes
                // selectedPos, the third tabposition, and an optional map preselects filters such
                // as interest sent.
                openMailBox(2, 1, 1, null, false);
                if (from.equalsIgnoreCase("quick")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.Dashboard_ScreenData), getString(R.string.member_accepted), getString(R.string.Dashborad_Click), 1);
                } else if (from.equalsIgnoreCase(getString(R.string.Dashboard_Accepted))) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.Dashboard_Accepted), getString(R.string.Dashborad_Click), getString(R.string.Dashborad_Viewall), 1);
                }
                break;
            case 16:
                openMailBox(2, 0, 0, null, false);
                if (from.equalsIgnoreCase("quick")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.Dashboard_ScreenData), getString(R.string.member_expressed), getString(R.string.Dashborad_Click), 1);
                }
                break;
            case 17:
                HashMap<Integer, String> checkedFilterList = new HashMap<>();
                checkedFilterList.put(1, "INTEREST SENT");
                checkedFilterList.put(2, "MESSAGE SENT");
                openMailBox(2, 1, 0, checkedFilterList, false);
                if (from.equalsIgnoreCase("quick")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.Dashboard_ScreenData), getString(R.string.member_replay), getString(R.string.Dashborad_Click), 1);
                }
                break;
            case 18:
                openMailBox(2, 1, 0, null, false);
                if (from.equalsIgnoreCase("quick")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.Dashboard_ScreenData), getString(R.string.member_replay), getString(R.string.Dashborad_Click), 1);
                }
                break;
            case 19:
                HashMap<Integer, String> checkedFilterList1 = new HashMap<>();
                checkedFilterList1.put(1, "INTEREST SENT");
                openMailBox(2, 1, 0, checkedFilterList1, false);
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.Dashboard_yet_interest), getString(R.string.Dashborad_Click), getString(R.string.Dashborad_Viewall), 1);
                break;
            case 20:
                // Opens the member's own profile for partner-preference editing, flagged as
                // aggressive so the dashboard refreshes afterwards.
                Intent i = new Intent(this, ViewProfileActivity.class);
                i.putExtra("matriId", "" + Constants.MATRIID);
                i.putExtra("UserName", "User_Name");
                i.putExtra("from", "searchbyid");
                i.putExtra("actionFor", "edit");
                i.putExtra("fabAction", "partner_pref");
                i.putExtra("action", 1);
                i.putExtra("aggressivepp", true);
                startActivity(i);
                Constants.IS_DASH_REFRESH = true;
                break;
        }
    }

    private void onOpenCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The output file's file URI is kept in imgPath for the result handler, while the
            // camera receives a content URI from this package's FileProvider. If no file could be
            // made, getUriForFile throws and the exception is logged without launching the camera.
            File photo = ImageBrowserNew.getOutputMediaFile(getApplicationContext());
            if (photo != null) {
                Uri imagePathUri = Uri.fromFile(photo);
                imgPath = imagePathUri.toString();
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    getPackageName() + ".fileprovider", photo));
            popupWindow.dismiss();
            // Request code 1 marks a camera capture in onActivityResult; the gallery uses 2.
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void onOpenGallery() {
        try {
        // Picks from the external image store through a chooser; the result arrives with request
        // code 2.
        Intent intent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            popupWindow.dismiss();
        startActivityForResult(Intent.createChooser(intent,"Select Picture"),2);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void updateDash(boolean b) {

    }

    @Override
    public void onBackPressed() {
        try {
            // Back first closes an open filter drawer, then an open quick add-on menu, then
            // returns from another bottom item to home, then returns from a later pager tab to the
            // dashboard, and only then asks whether to exit.
            if (filterRefineFragment != null && filterRefineFragment.isDrawerOpen()) {
                filterRefineFragment.closeDrawer();
            } else {
                if (navigationTab == null)
                    navigationTab = (BottomNavigationView) findViewById(R.id.navigation);
                Constants.isTodayMatches = false;
                if (fabMenu != null && fabMenu.isOpened())
                    fabMenu.close(true);
                else if (navTabPos > 0) {
                    // Selecting home runs the navigation listener, which performs the tab switch;
                    // the dashboard is additionally selected when a later pager tab was showing.
                    navigationTab.setSelectedItemId(0);
                    if (selected_tab > 0) {
                        Constants.alllistdata = new ArrayList<>();
                        Constants.selectedTabName = getString(R.string.dashboard);
                        viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                    }
                } else if (selected_tab > 0) {
                    Constants.alllistdata = new ArrayList<>();
                    Constants.selectedTabName = getString(R.string.dashboard);
                    viewPager.setCurrentItem(getSelectedTabPos(Constants.selectedTabName), true);
                } else {
                    CommonUtilities.getInstance().showExitDialog(activity);
                }
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Request 999 is passed to the current listing fragment first, and the checks below
            // still run afterwards.
            if(requestCode == 999 && viewPager.getAdapter() != null){
                if (viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem()) instanceof MatchesFragment)
                ((MatchesFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem()))
                        .onActivityResult(requestCode, resultCode, data);
            }
            // Result 9999 forces the home switch past the same-item gate by setting
            // aggressivePPClick.
            if(resultCode == 9999){
                aggressivePPClick = 1;
                performTabOperation(0);
            }else if (requestCode == 200 || requestCode == 105) {
                Fragment fragment = isfromNewHome(viewPager);
                if (requestCode == 105) {
                    if (fragment instanceof DashboardFragmentNew) {
                        try {
                            ((DashboardFragmentNew) fragment).onActivityResult(requestCode, resultCode, data);
                        }catch (Exception e){
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    }
                }
                return;
            } else if (resultCode == 201) {

                setFAB("1");
                super.onActivityResult(requestCode, resultCode, data);
                return;

            } else if (requestCode == Constants.INAPP_REQUEST) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                if (navigationTab != null && navigationTab.getSelectedItemId() == 0)
                    navigationTab.setSelectedItemId(0);
            } else if ((requestCode == Constants.MAILBOX_REQUEST || requestCode == Constants.CHAT_REQUEST) && resultCode == RESULT_CANCELED) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                navigationTab.setSelectedItemId(0);
            } else if (requestCode == Constants.MAILBOX_REQUEST && resultCode == Constants.MAILBOX_REQUEST) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                navigationTab.setSelectedItemId(0);
            } else if (resultCode == 133) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            } else if (requestCode == Constants.FILTER_REFINE_CODE) {
                if (viewPager.getAdapter() != null) {
                    if (viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem()) instanceof MatchesFragment) {
                        ((MatchesFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem()))
                                .onActivityResult(requestCode, resultCode, data);
                    }
                }
                return;
            } else if (resultCode == 144) {

                startActivity(new Intent(this, ManagePhotosActivity.class).putExtra("from", "NoPhoto-Intermediate"));
                loadProfileInfo();
            }
            // Only successful camera (1) or gallery (2) results upload; a cancelled pick falls
            // through without any upload.
            if (resultCode != Activity.RESULT_CANCELED && (requestCode == 1 || requestCode == 2)) {
                if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.uploading_image), this);
                    Uri selectedImage = data.getData();
                    // The picked content URI is resolved to a file path, and a compressed copy is
                    // the file that gets uploaded.
                    String filePath = ImageFilePath.getPath(HomeScreenActivity.this, selectedImage);
                    String imagestring = ImageUtils.getInstant().getCompressedImage(HomeScreenActivity.this, true,
                            filePath);

                    // PROFILE_PHOTO_MAX comes from the profile response and is compared with the
                    // compressed file's length in bytes. Example: a limit of 3145728 rejects a
                    // 4000000-byte file with the size message. The early return also skips
                    // dismissing the popup at the end.
                    Float profilePhotoMax = Float.parseFloat(SharedPreferenceData.getInstance()
                            .getDataInSharedPreferences(HomeScreenActivity.this, "PROFILE_PHOTO_MAX"));
                    File file = new File(imagestring);
                    float filesize = file.length();
                    if (filesize > profilePhotoMax) {
                        CommonUtilities.getInstance().displayToastMessage(
                                getString(R.string.photo_maximum_719), HomeScreenActivity.this);
                        return;
                    }
                    uploadImage(imagestring);
                } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                    CommonUtilities.getInstance().displayToastMessage(getString(R.string.uploading_image), this);
                    // Uses the path stored when the camera was launched, so a capture result
                    // depends on onOpenCamera having set imgPath.
                    String strFileName = getImagePath();
                    String imagestring = ImageUtils.getInstant().getCompressedImage(HomeScreenActivity.this, true,
                            strFileName);
                    // checking image size < profilePhotoMax
                    Float profilePhotoMax = Float.parseFloat(SharedPreferenceData.getInstance()
                            .getDataInSharedPreferences(HomeScreenActivity.this, "PROFILE_PHOTO_MAX"));
                    File file = new File(imagestring);
                    float filesize = file.length();
                    if (filesize > profilePhotoMax) {
                        CommonUtilities.getInstance().displayToastMessage(
                                getString(R.string.photo_maximum_719), HomeScreenActivity.this);
                        return;
                    }
                    uploadImage(imagestring);
                } else
                    super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

        // Results that reach the end also dismiss the photo-source popup if it is still showing.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    private String getImagePath() {
        return imgPath;
    }

    /**
     * Creates a new output file and stores its file URI in imgPath, as onOpenCamera does; returns
     * null when no file could be made.
     */
    private Uri setImageUri() {
        Uri imagePathUri = null;
        File photo = ImageBrowserNew.getOutputMediaFile(getApplicationContext());
        if (photo != null) {
            imagePathUri = Uri.fromFile(photo);
            imgPath = imagePathUri.toString();
        }
        return imagePathUri;
    }
    private void uploadImage(String imagestring)
    {
        try {
        ArrayList<String> filePathArray = new ArrayList<String>();
        filePathArray.add(imagestring);

              // The file part and form fields accumulate in the shared RetrofitConnect instance,
              // whose Map and body1 are then passed to the call, so they must be added just before
              // building it.
              RetrofitConnect.getInstance().addMutliImageFile("PhotoFile",filePathArray);
              RetrofitConnect.getInstance().addField("MatriId",Constants.MATRIID);
              RetrofitConnect.getInstance().addField("CommunityId",Constants.COMMUNITYID);
              RetrofitConnect.getInstance().addField("EncryptId",CommonUtilities.getInstance().getEncryptMatriId(Constants.MATRIID));
              RetrofitConnect.getInstance().addField("OutputType","2");
              RetrofitConnect.getInstance().addField("AppType",Constants.APP_TYPE);
              RetrofitConnect.getInstance().addField("AppVersion",Constants.AppVersion);
              RetrofitConnect.getInstance().addField("DevicePlatform",Constants.DevicePlatform);
              RetrofitConnect.getInstance().addField("DeviceModel",Constants.deviceModel);
              RetrofitConnect.getInstance().addField("DeviceVersion",Constants.osVersion);

            Call<String> call = RetroApiCall.uploadImageFile1(UrlGenerator.getRetrofitRequestUrlForPost(24),RetrofitConnect.getInstance().Map,RetrofitConnect.getInstance().body1);
            // Sent with service code 24; a success marks PhotoCount as 1, which removes the photo
            // offer from the add-on menu.
            RetrofitConnect.getInstance().AddToEnqueue(call,mListener,24);

        }catch (Exception e)
        {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    /*
     * Pager adapter for the home tabs
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            try {
                // A fragment prepared by replaceFragment(int) is handed to the first getItem call
                // after the flag was set, and the flag is cleared; every other call builds a page
                // through dummyFragment and stores it in next_fragment.
                if (next_fragment == null || !temp_tab_flag || next_fragment instanceof DummyFragment) {
                    next_fragment = dummyFragment(position);
                } else {
                    temp_tab_flag = false;
                    return next_fragment;
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            return next_fragment;
        }

        private Object getFragObj() {
            // While the dashboard title is selected, the kept dashboard instance is returned;
            // otherwise the page most recently built.
            if (Constants.selectedTabName.equalsIgnoreCase(getString(R.string.dashboard))) {
                return dashFragment;
            } else {
                return next_fragment;
            }
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE: pages are recreated on notifyDataSetChanged
            return -2;
        }

        @Override
        public int getCount() {
            // Requires TITLESNEW to be built before the adapter is attached; gotoMatchesScreen
            // attaches it only after setNewHomeLay has run.
            return TITLESNEW.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLESNEW.get(position);
        }
    }

    /**
     * Returns the page the adapter last prepared, or null when there is no pager or no adapter;
     * onActivityResult uses it to reach the dashboard.
     */
    public static Fragment isfromNewHome(ViewPager viewPager) {
        MyPagerAdapter fragmentAdapter = null;
        if (viewPager != null)
            fragmentAdapter = (MyPagerAdapter) viewPager.getAdapter();
        if (fragmentAdapter != null) {
            return (Fragment) fragmentAdapter.getFragObj();
        } else
            return null;
    }

    private Fragment dummyFragment(int position) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        bundle.putInt("FRG_POSITION", viewPager.getCurrentItem());
        int pos = viewPager.getCurrentItem();
        // Only the current page gets real content: the dashboard at position 0 while selected and
        // once profile info exists, otherwise a listing for the current item. Example: with page 2
        // current, the neighbours at 1 and 3 get placeholders.
        if (position == viewPager.getCurrentItem()) {
            if (position == 0 && Constants.selectedTabName.equalsIgnoreCase(getString(R.string.dashboard))) {
                if (profileInfo != null)
                    fragment = new DashboardFragmentNew();
                else {
                    fragment = new DummyFragment();
                    fragment.setArguments(bundle);
                }
            }
              else
                fragment = MatchesFragment.newInstance(pos, viewPager);

        }else {
            // Placeholders store the current item under FRG_POSITION, and building one re-aligns
            // the tab strip 10 ms later.
            fragment = new DummyFragment();
            fragment.setArguments(bundle);
            selectPage(10);
        }
        return fragment;
    }

    private void createCustomAnimation(FloatingActionMenu fab) {
        try {
            AnimatorSet set = new AnimatorSet();

            // The menu icon shrinks from full size to 0.2 over 50 ms, then grows back over 150 ms
            // once the shrink ends; the overshoot interpolator with tension 2 makes the regrowth
            // pass full size briefly before settling.
            ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(fab.getMenuIconView(), "scaleX", 1.0f, 0.2f);
            ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(fab.getMenuIconView(), "scaleY", 1.0f, 0.2f);

            ObjectAnimator scaleInX = ObjectAnimator.ofFloat(fab.getMenuIconView(), "scaleX", 0.2f, 1.0f);
            ObjectAnimator scaleInY = ObjectAnimator.ofFloat(fab.getMenuIconView(), "scaleY", 0.2f, 1.0f);

            scaleOutX.setDuration(50);
            scaleOutY.setDuration(50);

            scaleInX.setDuration(150);
            scaleInY.setDuration(150);

            set.play(scaleOutX).with(scaleOutY);
            set.play(scaleInX).with(scaleInY).after(scaleOutX);
            set.setInterpolator(new OvershootInterpolator(2));

            fab.setIconToggleAnimatorSet(set);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @SuppressLint("RestrictedApi")
    private void openMailBox(boolean isFromPush, int position) {
        try {
            enableDisableScroll(true);
            // The mailbox click is reported before the screen opens, on every path.
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.category_Homescreen), getString(R.string.action_click), getString(R.string.mailbox), 1);
            if (isFromPush) {
                startActivityForResult(new Intent(getApplicationContext(), MailBox.class)
                        .putExtra("pushLogin", "pushLogin"), Constants.MAILBOX_REQUEST);
            } else if (cardOrder == 14) {
                startActivityForResult(new Intent(getApplicationContext(), MailBox.class).putExtra("dashISSENT", true)
                        .putExtra("dashTabPostion", position), Constants.MAILBOX_REQUEST);
            } else {
                startActivityForResult(new Intent(getApplicationContext(), MailBox.class), Constants.MAILBOX_REQUEST);
                // Transition 0 when the previous item was home or search, 1 otherwise; the
                // position is then recorded.
                if (previousTabPosition < 2) {
                    CommonUtilities.getInstance().setTransition(this, 0);
                } else {
                    CommonUtilities.getInstance().setTransition(this, 1);
                }
                previousTabPosition = position;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @SuppressLint("RestrictedApi")
    public void openMailBox(int from, int notianstions, int receivedFirst, HashMap<Integer, String> checkedFilterList, boolean isComingfromviewprofile) {
        try {
            enableDisableScroll(true);
            // notianstions becomes selectedPos and receivedFirst becomes tabposition; the filter
            // map is added only when given.
            if (checkedFilterList != null) {
                startActivityForResult(new Intent(getApplicationContext(), MailBox.class).
                                putExtra("selectedPos", notianstions).putExtra("checkedFilterItems", checkedFilterList)
                                .putExtra("tabposition", receivedFirst),
                        Constants.MAILBOX_REQUEST);
            } else {
                startActivityForResult(new Intent(getApplicationContext(), MailBox.class).
                                putExtra("selectedPos", notianstions).putExtra("tabposition", receivedFirst),
                        Constants.MAILBOX_REQUEST);
            }
            if (previousTabPosition == 0) {
                CommonUtilities.getInstance().setTransition(this, 0);
            } else {
                CommonUtilities.getInstance().setTransition(this, 1);
            }
            // Stores the caller's value (2 for every dashboard card) as the previous bottom item,
            // which guides the next transition direction.
            previousTabPosition = from;
            if (isComingfromviewprofile) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(this, getString(R.string.category_Homescreen), getString(R.string.action_click), getString(R.string.mailbox), 1);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void replaceFragment(int position) {
        try {
            // Title and tab are updated on every call; the fragment is rebuilt only when no
            // prepared fragment is still waiting for getItem.
            selected_tab = position;
            Constants.selectedTabName = TITLESNEW.get(position);
            if (selected_tab >= 0 && !temp_tab_flag) {
                // drop the fragment the pager has cached for this position
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:2131363468:" + selected_tab);
                // The removal is committed at once, so the old fragment is gone before the adapter
                // is asked for pages again.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (fragment != null) {
                    transaction.remove(fragment);
                    transaction.commitNowAllowingStateLoss();
                }
                // Set before the adapter refresh, so getItem hands out the fragment prepared below
                // instead of building a new one.
                temp_tab_flag = true;
                if (Constants.selectedTabName.equalsIgnoreCase(getString(R.string.dashboard))) {
                    // The dashboard instance is also kept in dashFragment, so getFragObj can
                    // return it after next_fragment moves on.
                    dashFragment = next_fragment = new DashboardFragmentNew();
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_dashboard));
                } else {
                    next_fragment = MatchesFragment.newInstance(selected_tab, viewPager);
                    faTrack();
                }
                if (adapter != null) {
                    // getItemPosition returns POSITION_NONE, so this refresh rebuilds every page,
                    // and the tab strip is re-aligned shortly after.
                    adapter.notifyDataSetChanged();
                    selectPage(10);
                } else {
                    adapter = new MyPagerAdapter(getSupportFragmentManager());
                    adapter.notifyDataSetChanged();
                }
            }
            // Re-evaluated after every tab change, so the add-on menu follows the latest
            // preferences.
            setFAB("1");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
    *Called when the profile info, daily matches or image upload response arrives
    * */

    @Override
    public void onReceiveResult(int serviceCode, Response response) {
        switch (serviceCode) {
                case 5:
                {
                try {
                    progressMatches.setVisibility(View.GONE);
                    profileInfo = RetrofitConnect.getInstance().dataConvertor(response,ProfileInfoModel.class);

                    // The three mask fields default to "0" when missing, so code reading them gets
                    // a value instead of null.
                    if(profileInfo.COOKIEINFO.ISDVM == null)
                        profileInfo.COOKIEINFO.ISDVM = "0";

                    if(profileInfo.COOKIEINFO.WVMP_MASK == null)
                        profileInfo.COOKIEINFO.WVMP_MASK = "0";

                    if(profileInfo.COOKIEINFO.WSMP_MASK == null)
                        profileInfo.COOKIEINFO.WSMP_MASK = "0";

                    // "626" logs in again and, when the new login is valid, repeats the profile
                    // request; offline it shows a toast.
                    if (profileInfo.RESPONSECODE.equalsIgnoreCase("626")) {
                        if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                            String loginresponse = CommonUtilities.getInstance().loginIntoApp(activity);
                            if(loginresponse != null)
                                if (CommonUtilities.getInstance().checkLoginIsValidOrNot(loginresponse,
                                        activity)) {
                                    loadProfileInfo();
                                }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(
                                    activity.getString(R.string.network_msg), activity);
                        }
                    } else if (profileInfo.RESPONSECODE.equalsIgnoreCase("626") || profileInfo.RESPONSECODE.equalsIgnoreCase("500")) {
                        // For "500", everything stored is cleared (preferences, views, photo
                        // paths) and the login screen replaces this one, but only if the
                        // preferences were actually removed.
                        if (SharedPreferenceData.getInstance().removeAllSharedPreferences(activity)) {
                            CommonUtilities.getInstance().displayToastMessage(
                                    activity.getResources().getString(R.string.common_error_msg), activity);
                            CommonServiceCodes.getInstance().clearViews();
                            DatabaseConnectionHelper db = new DatabaseConnectionHelper(this);
                            db.deletePhotoPahts();
                            Intent loginIntent = new Intent(activity, LoginMainActivity.class);
                            startActivity(loginIntent);
                            finish();
                        }
                    } else if (profileInfo.RESPONSECODE.equalsIgnoreCase("200")) {
                        saveUserInfo();
                        showPromo();
                        CommonUtilities.getInstance().setBadge(this, 2, CommonUtilities.getInstance().getUnreadPendingCount());
                        // Tabs are built here only when onCreate had no login model or an earlier
                        // attempt failed.
                        if(!tabsLoaded) {
                            setNewHomeLay();
                            loadSearchListings();
                        }
                        // stays true while no other intermediate screen has been opened
                        Boolean checkIfNeedsToRateApp = true;
                        sIntermediatePage = loginModel != null ? loginModel.COOKIEINFO.INTERMEDIATEPAGE : "";
                        int loginCount = Splash.sp.getInt(Constants.MATRIID + "LoginCount", 0);
                        String paidstatus = SharedPreferenceData.getInstance()
                                .getDataInSharedPreferences(this, "SesPaid_Status");
                        // A paid member with 15 or fewer valid days left counts as unpaid below.
                        // Example: paid with "10" days left and a login count of 10 (10 % 5 is 0)
                        // opens the registration payment screen.
                        if (paidstatus.equals("1") && profileInfo.COOKIEINFO != null) {
                            if (!profileInfo.COOKIEINFO.VALIDDAYSLEFT.equals("") && Integer.parseInt(profileInfo.COOKIEINFO.VALIDDAYSLEFT) <= 15) {
                                paidstatus = "0";
                            }
                        }
                        // Intermediate page "9" takes precedence over the payment and banner
                        // screens.
                        if (sIntermediatePage != null && sIntermediatePage.trim().length() != 0
                                && sIntermediatePage.equalsIgnoreCase("9")) {
                            callLoginIntermediate();
                            checkIfNeedsToRateApp = false;
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        } else if (loginCount % 5 == 0 && !paidstatus.equals("1")) {
                            startActivity(new Intent(this, RegistrationPayment.class).putExtra("fromPage", "intermediate"));
                            checkIfNeedsToRateApp = false;
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        } else if(profileInfo.PAYMENTBANNERRESULT.RESPONSECODE.equalsIgnoreCase("200")){
                            Constants.ADDON_SEPERATE = false;
                            if (adapter != null)
                                adapter.notifyDataSetChanged();

                            //check phone verified
                            String phoneVerify = SharedPreferenceData.getInstance().getDataInSharedPreferences(this, Constants.PHONE_VERIFIED);
                            // With an unverified phone the method returns here, so no promotion or
                            // intermediate screen opens.
                            if (phoneVerify.trim().length() == 0 || Integer.parseInt(phoneVerify) <= 0){
                                rateLogic();
                                return;
                            }
                            if (CommonUtilities.getInstance().isPaymentPageEnable() && Constants.isMatchifyBannerEnable) {
                                //reset date w yesterday
                                if (!SharedPreferenceData.getInstance().getDate(activity).isEmpty() && !SharedPreferenceData.getInstance().getDate(activity).equalsIgnoreCase(dateformat.format(calendar.getTime())))
                                    SharedPreferenceData.getInstance().savePBannerPromotion(activity, 0);

                                if (SharedPreferenceData.getInstance().getPBannerPromotion(activity) == 0) {
                                    SharedPreferenceData.getInstance().savePBannerPromotion(activity, 1);
                                    SharedPreferenceData.getInstance().saveDate(activity, dateformat.format(calendar.getTime()));

                                    Intent promoIntent = new Intent(getApplicationContext(), PaymentPromotionActivity.class);
                                    promoIntent.putExtra("screentoshow", "matchify");
                                    startActivity(promoIntent);
                                    checkIfNeedsToRateApp = false;
                                }
                            }else if (CommonUtilities.getInstance().isPaymentPageEnable()&&Constants.SESSPAIDSTATUS.equalsIgnoreCase("0")&&!Constants.isFromRegistration) {

                                    if (profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.APPINTERWELCOMEPROMO.equalsIgnoreCase("1")) {
                                        //reset date w yesterday
                                        if (!SharedPreferenceData.getInstance().getDate(activity).isEmpty() && !SharedPreferenceData.getInstance().getDate(activity).equalsIgnoreCase(dateformat.format(calendar.getTime())))
                                            SharedPreferenceData.getInstance().savePBannerPromotion(activity, 0);

                                        if (SharedPreferenceData.getInstance().getPBannerPromotion(activity) == 0) {
                                            SharedPreferenceData.getInstance().savePBannerPromotion(activity, 1);
                                            SharedPreferenceData.getInstance().saveDate(activity, dateformat.format(calendar.getTime()));

                                            ArrayList offerbenifits = new ArrayList<>(profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.APPINTEROFFERBENEFITS.size());
                                            offerbenifits.addAll(profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.APPINTEROFFERBENEFITS);
                                            Intent promoIntent = new Intent(getApplicationContext(), PaymentPromotionActivity.class);
                                            promoIntent.putExtra("screentoshow", "dontwait");
                                            promoIntent.putExtra("offerbenifits", offerbenifits);
                                            startActivity(promoIntent);
                                            checkIfNeedsToRateApp = false;
                                        }
                                    } else if (profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.APPINTERPROMOPAGE.equalsIgnoreCase("1")) {
                                        //reset date w yesterday
                                        if (!SharedPreferenceData.getInstance().getDate(activity).isEmpty() && !SharedPreferenceData.getInstance().getDate(activity).equalsIgnoreCase(dateformat.format(calendar.getTime())))
                                            SharedPreferenceData.getInstance().savePBannerPromotion(activity, 0);

                                        if (SharedPreferenceData.getInstance().getPBannerPromotion(activity) == 0) {
                                            SharedPreferenceData.getInstance().savePBannerPromotion(activity, 1);
                                            SharedPreferenceData.getInstance().saveDate(activity, dateformat.format(calendar.getTime()));
                                            Intent promoIntent = new Intent(getApplicationContext(), PaymentPromotionActivity.class);
                                            promoIntent.putExtra("screentoshow", "supersavings");
                                            promoIntent.putExtra("title", profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.APPINTEROFFERTITLE);
                                            promoIntent.putExtra("subtitle", profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.APPINTEROFFERSUBTITLE);
                                            promoIntent.putExtra("offerdesc", profileInfo.PAYMENTBANNERRESULT.PAYMENTBANNER.APPINTEROFFERDESCRIPTION);
                                            startActivity(promoIntent);
                                            checkIfNeedsToRateApp = false;
                                        }
                                    }
                            }
                        }
                        //call Intermediate
                        if(checkIfNeedsToRateApp && rateLogic().equals("0"))
                            callLoginIntermediate();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                } finally {
                    // Any outcome other than a "200" response leaves tabsLoaded false, so the next
                    // successful response builds the tabs.
                    if (profileInfo == null || !"200".equalsIgnoreCase(profileInfo.RESPONSECODE))
                        tabsLoaded = false;
                }
                }
                break;
                case 24:
                {
                    try {
                        CommonParser commonParser = RetrofitConnect.getInstance().dataConvertor(response,CommonParser.class);
                        if (response != null) {
                                // A success stores PhotoCount "1"; each of the other known codes
                                // shows its own message, and any other code a generic one. The
                                // add-on menu is then re-evaluated.
                                if(commonParser.RESPONSECODE.equalsIgnoreCase("200"))
                                    {
                                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.image_upload_response), this);
                                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(this, "PhotoCount", "1");
                                    } else if(commonParser.RESPONSECODE.equalsIgnoreCase("718")) {
                                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.photo_upload_error_718), this);
                                    } else if (commonParser.RESPONSECODE.equalsIgnoreCase("719")) {
                                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.photo_maximum_719), this);
                                    } else if (commonParser.RESPONSECODE.equalsIgnoreCase("720")) {
                                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.photo_extension_720), this);
                                    } else if (commonParser.RESPONSECODE.equalsIgnoreCase("721")) {
                                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.min_photo_721), this);
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(getString(R.string.photo_common_error), this);
                                    }
                                setFAB("1");
                            }
                    } catch (IOException e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                    }
                }
                break;
                case 16:
                {
                try {
                   Daily7Model dailyResult = RetrofitConnect.getInstance().dataConvertor(response,Daily7Model.class);
                    // Opens the daily-matches screen only for a "200" response with at least one
                    // profile; otherwise page "2" falls back to the no-photo payment prompt.
                    if (dailyResult != null && dailyResult.RESPONSECODE.equalsIgnoreCase("200")
                            && dailyResult.D7ALLPROFILEDETAILS.size() != 0) {
                        startActivity(new Intent(this, DailymatchesMainActivity.class)
                                .putExtra("LoginIntermediate", true).putExtra("DailyResponse", dailyResult));
                    } else if (sIntermediatePage.equalsIgnoreCase("2")) {
                        CommonUtilities.getInstance().overridNoPhotoForPayment(this, true);
                    }
                } catch (IOException e) {
                     ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                } finally {
                    // The progress dialog is cancelled whatever the outcome.
                    CommonUtilities.getInstance().cancelProgressDialog(this);
                }
                }
                break;
        }
    }
    private void saveUserInfo() {
        try {
			/*
			 * Save All Significant Variables Like PhotoUrl To Shared Preference
			 * For Later Use
			 */
            Constants.COMM_PENDING_COUNT = Integer.parseInt(CommonUtilities.getInstance().returnZeroIfEmptyOrNull(profileInfo.COOKIEINFO.MESSAGEREADREC))
                    + Integer.parseInt(CommonUtilities.getInstance().returnZeroIfEmptyOrNull(profileInfo.COOKIEINFO.MESSAGEUNREADREC));

            CommonServiceCodes.getInstance().getPhoneCount(this);
            SharedPreferences sp = getSharedPreferences(Constants.SHARED_PREFE_FILE_NAME, Context.MODE_PRIVATE);
            Constants.HoroscopeStatus = profileInfo.COOKIEINFO.HOROSCOPESTATUS;
            // Keys and values form 24 pairs matched by index, so adding a key needs its value at
            // the same position. These supply the add-on flags setFAB reads and the photo size
            // limit onActivityResult checks.
            String[] keStrings = new String[]{"USER_IMAGE_URL", "USER_AGE", "USER_HEIGHT", "USER_EDUCATION",
                    "USER_CITY", "USER_STATE", "USER_COUNTRY", "USER_OCCUPATION", "ASTRO_PACK",
                    "PROFILE_HLGHT_PACK", "PROFILE_PHOTO_MAX", "HOROSCOPE_PHOTO_MAX", "TumRemainingDays",
                    "UserSpecialPriv", "PhotoCount", "PatnerStatus", "ParentContactNumber", "PhProductId",
                    "AstroProductId", "ProfileCreatedBy","ShowRatePopup",getString(R.string.imagescaletype),getString(R.string.imageresolution),getString(R.string.inappnoti)};
            String[] values = new String[]{profileInfo.COOKIEINFO.PHOTOTHUMBURL, profileInfo.COOKIEINFO.AGE,
                    profileInfo.BASICDETAILS.HEIGHT, profileInfo.BASICDETAILS.EDUCATION_CATEGORY,
                    profileInfo.BASICDETAILS.RESIDING_CITY, profileInfo.BASICDETAILS.RESIDING_STATE,
                    profileInfo.BASICDETAILS.COUNTRY, profileInfo.BASICDETAILS.OCCUPATION,
                    profileInfo.COOKIEINFO.ASTROMATCHCNT, profileInfo.COOKIEINFO.PROFILEHIGHLIGHTCNT,
                    profileInfo.COOKIEINFO.PROFILEPHOTOMAXSIZE, profileInfo.COOKIEINFO.HOROSCOPEPHOTOMAXSIZE,
                    profileInfo.COOKIEINFO.TYMREMAININGDAYS, profileInfo.COOKIEINFO.SPECIALPRIV,
                    CommonUtilities.getInstance().returnZeroIfEmptyOrNull(profileInfo.COOKIEINFO.PHOTOCOUNT),
                    CommonUtilities.getInstance().returnZeroIfEmptyOrNull(profileInfo.COOKIEINFO.PARTNERSTATUS),
                    CommonUtilities.getInstance().returnZeroIfEmptyOrNull(profileInfo.BASICDETAILS.PARENTCONTACTNUMBER),profileInfo.COOKIEINFO.PHPRODUCTID,
                    profileInfo.COOKIEINFO.ASTROPRODUCTID,
                    profileInfo.COOKIEINFO.PROFILECREATEDBY,
                    profileInfo.COOKIEINFO.RATEUSPOPUPSCREEN,
                    profileInfo.COOKIEINFO.IMAGESCALETYPE,
                    profileInfo.COOKIEINFO.IMAGERESOLUTION,profileInfo.COOKIEINFO.INAPP};
            // A file without the image URL key gets a full save; otherwise the values are updated.
            if (!sp.contains("USER_IMAGE_URL"))
                SharedPreferenceData.getInstance().SaveDataInSharedPreferences(getApplicationContext(), keStrings,
                        values);
            else
                SharedPreferenceData.getInstance().updateMiltipleDataInSP(getApplicationContext(), keStrings, values);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        // The add-on menu is refreshed with the new values unless it is open.
        if(fabMenu != null)
            if (!fabMenu.isOpened())
                setFAB("1");
    }

    private void showPromo() {
        if(profileInfo != null && profileInfo.COOKIEINFO.LISTINGPROMO != null)
        {
            List<Integer> promoPosList = SharedPreferenceData.getInstance().getIntListSharedPref(this, "promo_pos");
            List<String> promoUrl = SharedPreferenceData.getInstance().getStrListSharedPref(this, "promo_url");
            List<String> paymentDir = SharedPreferenceData.getInstance().getStrListSharedPref(this, "payment_dir");
            // The stored promotion lists are emptied before being refilled from this response.
            promoPosList.clear();
            promoUrl.clear();
            paymentDir.clear();

            if(profileInfo.COOKIEINFO.LISTINGPROMO.SHOWPROMO != null) {
                SharedPreferenceData.getInstance().SaveDataInSharedPreferences(this,new String[]{"show_promo"},
                        new String[]{profileInfo.COOKIEINFO.LISTINGPROMO.SHOWPROMO});
                if(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "show_promo").equalsIgnoreCase("1"))
                {
                    if(profileInfo.COOKIEINFO.LISTINGPROMO.POSITION != null) {
                        // Positions are "~"-separated integers, for example "3~8~15" giving [3, 8,
                        // 15]; a non-numeric item throws, which the profile-response handler's
                        // catch logs.
                        String[] items = profileInfo.COOKIEINFO.LISTINGPROMO.POSITION.split("~");
                        for (int i = 0; i < items.length; i++)
                            promoPosList.add(Integer.valueOf(items[i]));
                        SharedPreferenceData.getInstance().saveSharedPrefIntList(this, promoPosList,  "promo_pos");
                    }
                    if(profileInfo.COOKIEINFO.LISTINGPROMO.IMAGEURL != null) {
                        // URLs and payment targets are split on "~", with spaces around each
                        // separator removed, for example "a ~ b" giving ["a", "b"].
                        List<String> items = Arrays.asList(profileInfo.COOKIEINFO.LISTINGPROMO.IMAGEURL.split("\\s*~\\s*"));
                        SharedPreferenceData.getInstance().saveSharedPrefStrList(this, items, "promo_url");
                    }
                    if(profileInfo.COOKIEINFO.LISTINGPROMO.PAYMENTREDIRECTION != null) {
                        List<String> items = Arrays.asList(profileInfo.COOKIEINFO.LISTINGPROMO.PAYMENTREDIRECTION.split("\\s*~\\s*"));
                        SharedPreferenceData.getInstance().saveSharedPrefStrList(this, items, "payment_dir");
                    }
                }
            }
        }
    }

    public void notifyAdapter(boolean status){
        // Clears the communication-banner flag and refreshes the dashboard or the current listing.
        Constants.notifyCommunicationBanner = false;
        updateMatchesFragment();
    }

    /**
     * File URI string of the last camera output; getImagePath returns it when the capture result
     * arrives.
     */
    public String imgPath = "";

    @Override
    public void onPopupDismiss() {
        try {
            // After the payment popup closes, home and the first pager tab are selected and
            // rebuilt.
            navigationTab.setSelectedItemId(0);
            if (TITLESNEW.size() > 0) {
                viewPager.setCurrentItem(getSelectedTabPos(tabsStrip.getTabAt(0).getText().toString()), true);
                replaceFragment(0);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onMatchesTapped() {
        try {
            navigationTab.setSelectedItemId(0);
            if (TITLESNEW != null && TITLESNEW.size() > 0) {
                // When the first tab is the dashboard, All Matches opens; otherwise Latest
                // Matches.
                if (tabsStrip != null && tabsStrip.getTabAt(0) != null && tabsStrip.getTabAt(0).getText().toString().equalsIgnoreCase(getString(R.string.dashboard)))
                    gotoMatchesScreen(getString(R.string.allMatches));
                else
                    gotoMatchesScreen(getString(R.string.latestMatches));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void updateMatchesFragment() {
        try {
            // Marks that an inbox action happened; the delayed refresh in performTabOperation
            // reads this before refreshing the dashboard.
            Constants.isInboxActionDone = true;
            if (adapter != null && Constants.selectedTabName.equalsIgnoreCase(getString(R.string.dashboard)))
                adapter.notifyDataSetChanged();
            if (viewPager.getAdapter() != null) {
                // A listing page is told to update its no-result view instead of being rebuilt.
                if (viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem()) instanceof MatchesFragment)
                    ((MatchesFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem()))
                            .setViewWhenNoResult();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
