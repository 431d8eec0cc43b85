/*
 * Hosts FilterRefineFragment as a full screen and handles leaving it. Both the toolbar home button
 * and the back key first close the fragment's drawer if it is open; only when it is closed does
 * the activity log an analytics event chosen by the filterfrom origin, return RESULT_OK with an
 * empty intent and finish with a closing transition.
 */
package com.brinora.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;

public class FilterRefineActivity extends BaseScreenActivity {
    /**
     * Static, so the last origin persists across instances; it is null when the extra is absent,
     * hence the null checks in onBackPressed.
     */
    public static String from = "";
    public FilterRefineFragment mFilterRefineFragment;
    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.filter_refine_activity);
            // Opening transition code 2 pairs with code 3 used when closing in onBackPressed.
            CommonUtilities.getInstance().setTransition(FilterRefineActivity.this, 2);
            mFragmentManager = getSupportFragmentManager();
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // The fragment is built with the filterRefine argument and placed in
            // R.id.filterFragment under the tag filter_refine_fragment.
            mFilterRefineFragment = new FilterRefineFragment("filterRefine");
            mFragmentTransaction.replace(R.id.filterFragment, mFilterRefineFragment, "filter_refine_fragment");
            mFragmentTransaction.commit();
            from = getIntent().getStringExtra("filterfrom");

        } catch (Exception e) {
            // Failures are logged and swallowed, leaving the screen without its fragment.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every menu item is reported as handled by returning true, not only the home item.
        switch (item.getItemId()) {
            case android.R.id.home:
                if (mFilterRefineFragment.isDrawerOpen())
                    mFilterRefineFragment.closeDrawer();
                else {
                    // Home is routed through onBackPressed so both paths share the drawer and
                    // analytics handling.
                    onBackPressed();
                }
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (mFilterRefineFragment.isDrawerOpen()) {
            mFilterRefineFragment.closeDrawer();
        } else {
            // Origins are matched ignoring case; an origin other than these three sends no event
            // but the screen still closes.
            if (from != null && from.equalsIgnoreCase("filterLM")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(FilterRefineActivity.this, getResources().getString(R.string.category_Filter_Refine),
                        getResources().getString(R.string.action_Filter_Refine_LatestMatchesList),
                        getResources().getString(R.string.label_Extended_Close),
                        1L);
            } else if (from != null && from.equalsIgnoreCase("filterALL")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(FilterRefineActivity.this, getResources().getString(R.string.category_Filter_Refine),
                        getResources().getString(R.string.action_Filter_Refine_MatchesList),
                        getResources().getString(R.string.label_Extended_Close),
                        1L);
            } else if (from != null && from.equalsIgnoreCase("filterNearby")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(FilterRefineActivity.this, getResources().getString(R.string.category_Filter_Refine),
                        getResources().getString(R.string.action_Filter_Refine_NaryByMatches),
                        getResources().getString(R.string.label_Extended_Close),
                        1L);
            }
            // Closing always reports RESULT_OK with an empty intent to the caller.
            setResult(RESULT_OK, new Intent());
            finish();
            CommonUtilities.getInstance().setTransition(FilterRefineActivity.this, 3);
        }
    }

}
