/*
 * Hosts one list screen whose content is chosen by the "from" intent extra: searched profiles get
 * a FilterRefineFragment (tag "filter_refine"), or a MatchesFragment in "search" mode for a saved
 * search, while blocked or ignored profiles get MatchesFragment.newInstance(0, null) (tag
 * "matches_fragment"). Each fragment is handed to mFragmentTransaction with the container
 * frame_filter_refine. The fragments call back through ProfileSearchInterface for the count text,
 * the empty message and the "view more" state. The save-search tap and the back key both fetch the
 * fragment by the "filter_refine" tag, so that tag must match the one used in onCreate. State is
 * shared through static fields on Constants, MatchesFragment and FilterRefineFragment, which
 * onCreate sets before any fragment is built.
 */
package com.brinora.ui.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.interfaces.ProfileSearchInterface;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;

import java.util.ArrayList;

public class CommonListingActivity extends BaseScreenActivity implements ProfileSearchInterface, View.OnClickListener {


    public ActionBar actionbar;
    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;
    public TextView mTvSaveSearch;
    public LinearLayout llConnectionTimeout;
    public TextView connection_timeout;
    public RelativeLayout filterRefineRl;
    /**
     * True from the end of onCreate until the next onPause, so the first onResume after creation
     * skips the refresh and only a return from another screen triggers it.
     */
    public boolean isFromOncreate = false;
    /**
     * Set by viewMoreClicked and cleared by the second back press, so back handling knows the
     * filter panel was stretched by profSearchMore.
     */
    public boolean mIsProfSearchMore = false;
    /**
     * Static, so every instance and other classes see the value from the most recently created
     * screen; it is overwritten from the "checkSavedSearch" extra on each onCreate and defaults to
     * false.
     */
    public static boolean isSavedSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.common_listing_activity);
            CommonUtilities.getInstance().setTransition(this,0);
            Toolbar toolbar = findViewById(R.id.toolbar);
            toolbar.setContentInsetStartWithNavigation(0);

            setSupportActionBar(toolbar);
            actionbar = getSupportActionBar();

            llConnectionTimeout = findViewById(R.id.ll_connection_timeout);
            llConnectionTimeout.setVisibility(View.GONE);
            connection_timeout = findViewById(R.id.connection_timeout);

            mTvSaveSearch = findViewById(R.id.tv_save_search);
            filterRefineRl = findViewById(R.id.filterRefineRl);
            mTvSaveSearch.setOnClickListener(this);

            // Picks the screen mode by a case-insensitive match against the searchedProfiles,
            // blockedProfiles and ignoredProfiles string resources.
            String from = getIntent().getStringExtra("from");
            isSavedSearch = getIntent().getBooleanExtra("checkSavedSearch", false);

            if (actionbar != null) {
                // Enabling Up / Back navigation
                actionbar.setDisplayHomeAsUpEnabled(true);
                actionbar.setHomeButtonEnabled(true);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        backpressed();
                    }
                });

                if (from.equalsIgnoreCase(getResources().getString(R.string.searchedProfiles))) {
                    actionbar.setTitle("Search Results");
                    // Checking saved search flag
                    if (!isSavedSearch && !FilterRefineFragment.isKeywordSearch) {
                        mTvSaveSearch.setVisibility(View.VISIBLE);
                        FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_searchresults));
                    }else if(FilterRefineFragment.isKeywordSearch){
                        FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_keysearchresults));
                    } else {
                        mTvSaveSearch.setVisibility(View.GONE);
                    }
                } else if (from.equalsIgnoreCase(getResources().getString(R.string.blockedProfiles))) {
                    actionbar.setTitle("Blocked Profiles");
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_blocked));
                } else if (from.equalsIgnoreCase(getResources().getString(R.string.ignoredProfiles))) {
                    actionbar.setTitle("Ignored Profiles");
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_ignored));
                }
            }
            // MatchesFragment.flag becomes 16 only when a non-empty searchId is already set, so a
            // null or "" searchId gives 0.
            if (null != MatchesFragment.searchId && MatchesFragment.searchId.length() != 0)
                MatchesFragment.flag = 16;
            else
                MatchesFragment.flag = 0;
            isFromOncreate = true;

            // Resets the shared list to empty on every open; onResume treats an empty list as the
            // sign that the matches fragment should refresh.
            Constants.selectedTabName = from;
            Constants.alllistdata = new ArrayList<>();
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();

            // Only searched profiles can show the filter fragment; every other "from" value shares
            // the plain matches branch below.
            if (from.equalsIgnoreCase(getResources().getString(R.string.searchedProfiles))) {
                if (!isSavedSearch) {
                    if(getIntent().getStringExtra("type")!=null && getIntent().getStringExtra("type").equalsIgnoreCase("searchagain")) {
                        mFragmentTransaction.add(R.id.frame_filter_refine,new FilterRefineFragment("profile_search",
                                getIntent().getStringExtra("type"),CommonListingActivity.this
                        ),"filter_refine");
                    }else{
                        mFragmentTransaction.add(R.id.frame_filter_refine, new FilterRefineFragment("profile_search",getIntent().getStringExtra("type"),CommonListingActivity.this),
                                "filter_refine");
                    }
                } else {
                    // A saved search skips the filter fragment, so no "filter_refine" fragment
                    // exists afterwards and the save-search tap and back key fall through to their
                    // default cases.
                    MatchesFragment mMatchesFragment = new MatchesFragment("search",CommonListingActivity.this);
                    mFragmentTransaction.replace(R.id.frame_filter_refine, mMatchesFragment, "matches_fragment");
                }
                mFragmentTransaction.commit();
            } else {
                mFragmentTransaction.replace(R.id.frame_filter_refine, MatchesFragment.newInstance(0, null), "matches_fragment");
                mFragmentTransaction.commit();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_save_search) {
            FilterRefineFragment mFilterRefineFragment = (FilterRefineFragment) getSupportFragmentManager().findFragmentByTag("filter_refine");
            // The object returned for the "filter_refine" tag is cast to FilterRefineFragment; the
            // save runs only if it exists and is visible, otherwise the tap does nothing.
            if (mFilterRefineFragment != null && mFilterRefineFragment.isVisible()) {
                mFilterRefineFragment.saveSearch();
            }
        }
    }

    @Override
    public void matchesScroll(String invoked, int verticalOffset) {
    }

    @Override
    public void profileSearchEmpyt() {
        // Puts the no-profiles-match text into connection_timeout while its container
        // llConnectionTimeout stays hidden.
        llConnectionTimeout.setVisibility(View.GONE);
        connection_timeout.setText(getResources().getString(R.string.noprof_meet_filter));
    }

    @Override
    public void updateMatchesCount(String Count) {

        // Wraps the count in small HTML text before passing it to the action bar; Count "25" gives
        // "<small>Search Results (25)</small>".
        actionbar.setTitle(CommonUtilities.getInstance().setFromHtml("<small>Search Results" + " " + "(" + Count + ")" + "</small>"));
    }

    @Override
    public void onPanelOpened() {
    }

    @Override
    public void onPanelClosed() {
    }

    @Override
    public void bottomRefineClick() {
    }

    @Override
    public void viewMoreClicked(String invoked) {
        try {
            // Only the token "prfile_search_more", in any letter case, enters the expanded state;
            // other values are ignored.
            if (invoked.equalsIgnoreCase("prfile_search_more")) {
                mIsProfSearchMore = true;
                profSearchMore();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refreshes once per return from a paused state, and only while the shared list is
            // still empty; setting the flag first stops later resumes from refreshing again before
            // the next pause.
            if (!isFromOncreate && null != Constants.alllistdata && Constants.alllistdata.size() <= 0) {
                isFromOncreate = true;
                MatchesFragment mMatchesFragment = (MatchesFragment) getSupportFragmentManager().findFragmentByTag("matches_fragment");
                if (mMatchesFragment != null && mMatchesFragment.isVisible()) {
                    mMatchesFragment.updateFragment();
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here is what lets the next onResume run its refresh check.
        isFromOncreate = false;
    }

    @Override
    public void onBackPressed() {
        backpressed();
    }

    /**
     * Back is handled in layers: an open drawer closes first, then an expanded panel collapses,
     * and only with neither left does the screen finish.
     */
    private void backpressed() {
        try {
            FilterRefineFragment mFilterRefineFragment = (FilterRefineFragment) getSupportFragmentManager().findFragmentByTag("filter_refine");
            // Expanded and drawer open: only the drawer closes and mIsProfSearchMore stays true,
            // so the next press reaches the collapse branch.
            if (mIsProfSearchMore && mFilterRefineFragment != null && mFilterRefineFragment.isVisible() && mFilterRefineFragment.isDrawerOpen()) {
                mFilterRefineFragment.closeDrawer();
            } else if (mIsProfSearchMore && mFilterRefineFragment != null && mFilterRefineFragment.isVisible() && !(mFilterRefineFragment.isDrawerOpen())) {
                mFilterRefineFragment.collapseView();
               mIsProfSearchMore = false;
            } else if (mFilterRefineFragment != null && mFilterRefineFragment.isVisible() && mFilterRefineFragment.isDrawerOpen()) {
                mFilterRefineFragment.closeDrawer();
            } else {
                // Resets the static refine and keyword-search flags before leaving so the next
                // screen that reads them starts from defaults.
                Constants.flagForRefineLayoutClick = 0;
                FilterRefineFragment.isKeywordSearch=false;
                finish();
                // Uses transition 1 on exit, paired with transition 0 used in onCreate.
                CommonUtilities.getInstance().setTransition(this,1);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void profSearchMore() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Sizes the filter container to the full display height in pixels, for example 1920 on
            // a 1080×1920 screen, with full parent width.
            int height = displayMetrics.heightPixels;
            filterRefineRl.getLayoutParams().height = height;
            filterRefineRl.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
