/*
 * Shows a two-tab screen whose pages come from ActivityBoardAdapter, and opens on the tab named in
 * the launching intent. onCreate builds the toolbar and the two tabs, reads the requested tab,
 * attaches the adapter to the pager, and links pager and tabs both ways. The pager and the
 * second-tab flag are static, so other classes read the current page and the selection through
 * static getters; these only work after onCreate has assigned the pager. Leaving by back or by the
 * up button clears lists and adapters shared through Constants and MatchesFragment before
 * finishing, and a result coming back refreshes both fragments' lists.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.ui.adapter.ActivityBoardAdapter;
import com.brinora.ui.fragments.ContactViewedFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.NoInternetConnection;
import com.brinora.ui.fragments.ViewedContactFragment;
import com.brinora.ui.interfaces.onScrollForActionBarShowOrHide;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityBoard extends BaseScreenActivity implements onScrollForActionBarShowOrHide, NoInternetConnection.noInternetConnection {
    /**
     * Static so getTabPosition can read it without an instance; it stays null until onCreate
     * reaches the pager lookup.
     */
    public static ViewPager viewPager;
    public AppBarLayout appBar;
    /**
     * References to the two page fragments, fetched from the adapter each time they are needed,
     * because the adapter may not have them yet.
     */
    public ContactViewedFragment cvFrag;
    public ViewedContactFragment vcFrag;
    public ActivityBoardAdapter adapter = null;
    public TabLayout.TabLayoutOnPageChangeListener mListener;
    /**
     * Tab index from the intent extra "TabPosition"; 0 is the first tab and 1 the second.
     */
    public int pos = 0;

    /**
     * True only when the screen was opened with pos 1; it is static and shared, so it keeps the
     * value of the most recent launch.
     */
    public static boolean isSeconTabSelected;

    @Override
    public void mNoInternetConnection() {
    }

    /**
     * Calls the static pager directly, so calling it before any onCreate has assigned viewPager
     * fails.
     */
    public static int getTabPosition() {
        return viewPager.getCurrentItem();
    }

    public static boolean isSeconTabSelected() {
        return isSeconTabSelected;
    }

    public static void setIsSeconTabSelected(boolean isSecondTabSelected) {
        isSeconTabSelected = isSecondTabSelected;
    }

    /**
     * Replaces the adapter with a new one and scrolls smoothly back to the first page, so both
     * pages are rebuilt from scratch after a timeout.
     */
    @Override
    public void onConnectionTimeOut() {
        adapter = new ActivityBoardAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0, true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activityboard);
            // Transition mode 0 is used on entry; onBackPressed uses mode 1 when leaving.
            CommonUtilities.getInstance().setTransition(this, 0);
            appBar = (AppBarLayout) findViewById(R.id.appBar);
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle(getResources().getString(R.string.ln_contactviewed));
            }
            if (tabLayout != null) {
                TabLayout.Tab iViewedTab = tabLayout.newTab();
                iViewedTab.setText(getResources().getString(R.string.contact_iviewed));
                tabLayout.addTab(iViewedTab);

                TabLayout.Tab myViewedTab = tabLayout.newTab();
                myViewedTab.setText(getResources().getString(R.string.contact_myviewed));
                tabLayout.addTab(myViewedTab);
            }
            // If the extra is missing or not a number, parseInt throws and the catch at the end
            // logs it, so none of the pager setup below runs.
            pos = Integer.parseInt(getIntent().getStringExtra("TabPosition"));
            // Any value other than 1, including 0 or an out-of-range number, clears the static
            // flag.
            if (pos == 1) {
                setIsSeconTabSelected(true);
            } else {
                setIsSeconTabSelected(false);
            }

            viewPager = (ViewPager) findViewById(R.id.vpActivityBoard);
            adapter = new ActivityBoardAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            // Forwards pager page changes to the tab strip, so swiping moves the tab indicator.
            mListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
            // Posted so that it runs after onCreate returns and the pager has been laid out, by
            // which time the tab listener below is registered too.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    // Re-select the requested tab once the pager is laid out
                    if (pos != 0) {
                        // Selecting page 0 first and then pos makes the requested tab a change
                        // from the first tab. For example, pos 1 reports page 0 and then page 1,
                        // and this selects the second tab.
                        mListener.onPageSelected(0);
                        mListener.onPageSelected(pos);
                    }
                }
            });
            // Added after the post call, but the posted code runs later, so this listener is
            // already attached when it fires.
            viewPager.addOnPageChangeListener(mListener);

            if (tabLayout != null) {
                TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(final TabLayout.Tab tab) {
                        {
                            // Either getter may return null, so each fragment is checked before
                            // its list's adapter is removed.
                            cvFrag = adapter.getCVFragment();
                            vcFrag = adapter.getVCFragment();
                            if (cvFrag != null)
                                cvFrag.recyclerView.setAdapter(null);
                            if (vcFrag != null)
                                vcFrag.recyclerView.setAdapter(null);
                            // The page switch happens only after both lists have lost their
                            // adapters, and notifyDataSetChanged then asks the pager to refresh
                            // its pages.
                            viewPager.setCurrentItem(tab.getPosition());
                            adapter.notifyDataSetChanged();
                            // Re-expands the collapsing app bar so the new page starts with the
                            // toolbar and tabs fully visible.
                            appBar.setExpanded(true);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                };
                tabLayout.addOnTabSelectedListener(onTabSelectedListener);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only drop the shared pager if it still belongs to this screen.
        if (viewPager != null && viewPager == findViewById(R.id.vpActivityBoard)) {
            viewPager = null;
        }
    }

    @Override
    public void onBackPressed() {
        try {

            // Shared search data is cleared first, so the notifyDataSetChanged below refreshes the
            // adapter against an empty list before the adapter reference is dropped.
            if (Constants.alllistdata != null) {
                Constants.alllistdata.clear();
            }
            // Resets the saved scroll position, so a list opened next starts from its first item.
            Constants.lastVisiItmPosListOrGrid = 0;

            if (Constants.searchProfileAdapter != null)
                Constants.searchProfileAdapter.notifyDataSetChanged();
            // MatchesFragment.recyclerView is static, so its views and adapter are released here
            // rather than when that fragment's own screen ends.
            if (MatchesFragment.recyclerView != null) {
                MatchesFragment.recyclerView.removeAllViews();
                MatchesFragment.recyclerView.setAdapter(null);
            }
            if (cvFrag != null && cvFrag.recyclerView != null) {
                cvFrag.recyclerView.removeAllViews();
                // Nulls the fragment's list reference after emptying it; the onTabSelected code
                // above touches recyclerView without a null check, so nothing may select a tab
                // after this point.
                cvFrag.recyclerView = null;
            }
            if (vcFrag != null && vcFrag.recyclerView != null) {
                vcFrag.recyclerView.removeAllViews();
                vcFrag.recyclerView = null;
            }
            Constants.searchProfileAdapter = null;
            finish();
            // Exit transition, run after finish so it pairs with the mode 0 transition from
            // onCreate.
            CommonUtilities.getInstance().setTransition(this, 1);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen or one with no result Intent leaves both lists as they are.
        if (data != null && resultCode != RESULT_CANCELED) {
            try {
                if (adapter != null) {
                    cvFrag = adapter.getCVFragment();
                    vcFrag = adapter.getVCFragment();
                    if (cvFrag != null) {
                        // Each fragment reloads its list on its own, followed by a pager refresh,
                        // so a result updates whichever of the two pages currently exists.
                        cvFrag.updateListOnCommChange();
                        adapter.notifyDataSetChanged();
                    }
                    if (vcFrag != null) {
                        vcFrag.updateListOnCommChange();
                        adapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow goes through onBackPressed, so it runs the same shared-state
            // cleanup as the hardware back key.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
