/*
 * Runs the mailbox screen: a receive/sent radio toggle above a TabLayout and ViewPager of
 * CommunicationFragment pages labelled Pending, Accepted, Declined and Replied, plus a fifth tab
 * in receive mode when the cached profile's ISDVM is "3". onCreate builds the tabs and adapter and
 * fires a profile-info request. Its result replaces the shared HomeScreenActivity.profileInfo and
 * relabels the tabs with counts through setTabTitle and setTabTxt. Mode, tab and filter changes
 * reset static filter state on CommunicationFragment and call notifyDataSetChanged, which rebuilds
 * every page because the adapter reports POSITION_NONE. Pages must register through setListener
 * and setSwipeListener before the filter view or the toggle is used.
 */
package com.brinora.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.adapter.CommunicationSelectionAdapter;
import com.brinora.ui.fragments.CommunicationFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/* Mailbox start
 * Mailbox main activity class
 * MailboxAdapter --> For creating adapter */

public class MailBox extends BaseScreenActivity implements ApiRequestListener, CommunicationSelectionAdapter.TitleLoadListener {
    /**
     * Pages come from MailboxAdapter; the current item decides which filter and count rules apply
     * in onActivityResult, setTabTxt and mailboxFilterIndicator.
     */
    public ViewPager mViewpager;
    public TabLayout mTabLayout;
    public MailboxAdapter mailboxAdapter;
    public Context context;
    /**
     * 0 for the receive segment, 1 for sent. The adapter reads it when building pages, and the
     * title and analytics code read it too, so it must change before setTabTitle or
     * notifyDataSetChanged run.
     */
    public int selectedPos = 0;
    public ProgressBar mailboxProgress;
    public Toolbar toolbar;
    /**
     * Starts hidden in onCreate; only mailboxFilterIndicator makes it visible.
     */
    public TextView txtFilterIndicator;
    public Dialog dialog;
    /**
     * Set once in onCreate from the cached profile. It decides whether receive mode has five tabs
     * and whether page 1 also gets the filter handling.
     */
    public boolean isdvm = false;
    //retrofit
    public ApiRequestListener mRetroListener = this;
    /**
     * Built at field initialisation with base URL index 0, so it exists before onCreate; every
     * profile request in this class goes through it.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Holds every enqueued Call so onDestroy can cancel them; each updateProfileCount call adds
     * one.
     */
    public List<Call> mCallList = new ArrayList<>();
    public RelativeLayout rrMailBoxFilter;
    /**
     * Set by setListener; the toolbar filter click calls it with no null check, so a page must
     * register before the filter view is tapped.
     */
    public FilterInterface mFilterListener;
    /**
     * Stays true until the first mailboxFilterIndicator check on a filterable page, so the
     * filtered toast appears at most once per activity instance.
     */
    public boolean isShowFilterMSG = true;
    public ViewGroup container = null;

    /**
     * For request code 100 in receive mode, on page 0 or on page 1 when isdvm, stores the returned
     * "CheckedId" map and relabels tab 0, and tab 1 when isdvm. Both branches of the key-999 check
     * relabel the same tabs, and setTabTxt reads the new map for the Pending count. Every result
     * is then passed to the current page if it is a CommunicationFragment. Pages are rebuilt only
     * when data is non-null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            if (data != null) {
                if (requestCode == 100 && selectedPos == 0) {
                    if (mViewpager != null && (mViewpager.getCurrentItem() == 0 || (isdvm && mViewpager.getCurrentItem() == 1))) {
                        if (selectedPos == 0) {
                            // The cast is unchecked; a missing "CheckedId" leaves the map null,
                            // which the following condition tolerates.
                            checkedFilterItems = (HashMap) data.getExtras().get("CheckedId");
                            if (checkedFilterItems != null && checkedFilterItems.get(999) != null && checkedFilterItems.get(999).equalsIgnoreCase("0")) {
                                mTabLayout.getTabAt(0).setText(setTabTxt(0));
                                if (isdvm) {
                                    mTabLayout.getTabAt(1).setText(setTabTxt(1));
                                }
                            } else {
                                mTabLayout.getTabAt(0).setText(setTabTxt(0));
                                if (isdvm) {
                                    mTabLayout.getTabAt(1).setText(setTabTxt(1));
                                }
                            }
                        }
                    }
                }
            }

            // On a FragmentStatePagerAdapter, instantiateItem returns the page already held for
            // that position when there is one, so the result reaches the visible fragment.
            if (mViewpager.getAdapter() != null
                    && mViewpager.getAdapter().instantiateItem(mViewpager, mViewpager.getCurrentItem()) instanceof CommunicationFragment) {
                ((CommunicationFragment) (mViewpager.getAdapter()
                        .instantiateItem(mViewpager, mViewpager.getCurrentItem())))
                        .onActivityResult(requestCode, resultCode, data);
            }

            // Results without data still reach the fragment above but don't rebuild the pages.
            if (data == null)
                return;

            // getItemPosition returns POSITION_NONE, so this recreates every page and the
            // fragments reload with the new filter.
            mViewpager.getAdapter().notifyDataSetChanged();

        } catch (Exception e) {
            // Any exception, such as a missing tab, is only logged.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Clears the shared static lists and notifies the fragment's adapter, then resets
     * CommunicationFragment's filter flag, request source and filter map. The next mailbox
     * therefore starts with reqFrom 0, the receive value, and no filter. The activity then returns
     * RESULT_CANCELED and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (Constants.alllistdata != null)
            Constants.alllistdata.clear();
        if (Constants.communicationList != null)
            Constants.communicationList.clear();
        if (CommunicationFragment.communicationAdapter != null) {
            CommunicationFragment.communicationAdapter.notifyDataSetChanged();
        }
        CommunicationFragment.FilterFlag = "0";
        CommunicationFragment.reqFrom = 0;
        CommunicationFragment.checkedFilterItems = null;
        setResult(RESULT_CANCELED, new Intent());
        finish();
        CommonUtilities.getInstance().setTransition(this, 1);
    }

    /**
     * Filter choices returned by the filter screen under "CheckedId". setTabTxt checks its key 999
     * for the Pending count, and tab changes and the sent toggle clear it.
     */
    public Map<Integer, String> checkedFilterItems;

    /**
     * All setup runs in one try, so an exception midway, such as a null cached profile at the
     * ISDVM check, is logged and the later steps, including the listeners, are skipped.
     */
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.mail_box);
            String showOverlay = SharedPreferenceData.getInstance()
                    .getDataInSharedPreferences(this, "OverlayMailbox");
            // The overlay appears only when the contact filter is enabled and the "OverlayMailbox"
            // preference is not "1"; the same key is passed to showOverLay.
            if (CommonUtilities.getInstance().showContactFilter() && (showOverlay == null || showOverlay.trim().length() == 0 || !showOverlay.equalsIgnoreCase("1"))) {
                CommonUtilities.getInstance().showOverLay(this, R.layout.overlay_mailbox, R.id.layOverlay, "OverlayMailbox");
            }
            mTabLayout = (TabLayout) findViewById(R.id.mTabLayout);
            mViewpager = (ViewPager) findViewById(R.id.mViewpager);
            this.mailboxProgress = (ProgressBar) findViewById(R.id.progress);
            this.mailboxProgress.setVisibility(View.GONE);

            toolbar = (Toolbar) findViewById(R.id.toolbar);
            rrMailBoxFilter = toolbar.findViewById(R.id.rrMailBoxFilter);
            rrMailBoxFilter.setVisibility(View.VISIBLE);
            txtFilterIndicator = toolbar.findViewById(R.id.txtFilterIndicator);
            txtFilterIndicator.setVisibility(View.GONE);
            setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar ab = getSupportActionBar();
            if (ab != null) {
                ab.setDisplayHomeAsUpEnabled(true);
                ab.setHomeButtonEnabled(true);
                ab.setTitle(getResources().getString(R.string.mailbox));
            }

            // True only when the cached ISDVM equals "3". It is computed here only, not after
            // later profile refreshes.
            if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3")) {
                isdvm = true;
            } else {
                isdvm = false;
            }

            // Four tabs are always created here; setTabTitle adds or removes the fifth.
            TabLayout.Tab tabOne = mTabLayout.newTab();
            tabOne.setText(getResources().getString(R.string.mailbox_pending));
            mTabLayout.addTab(tabOne, 0);

            TabLayout.Tab tabTwo = mTabLayout.newTab();
            tabTwo.setText(getResources().getString(R.string.mailbox_accepted));
            mTabLayout.addTab(tabTwo, 1);

            TabLayout.Tab tabThree = mTabLayout.newTab();
            tabThree.setText(getResources().getString(R.string.mailbox_declined));
            mTabLayout.addTab(tabThree, 2);

            TabLayout.Tab tabFour = mTabLayout.newTab();
            tabFour.setText(getResources().getString(R.string.mailbox_replied));
            mTabLayout.addTab(tabFour, 3);

            // The listener removes itself on the first global layout, so the tab font change runs
            // once, after the tab views exist.
            mTabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Safely remove the observer
                    mTabLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    CommonUtilities.getInstance().changeTabsFont(mTabLayout, true, MailBox.this);
                }
            });

            if (getIntent().hasExtra("pushLogin")) {
                CommonUtilities.getInstance().showNotificationPaymentPopup(this, "Mailbox", getResources().getString(R.string.label_push));
            }


            // The adapter starts with four pages; setTabTitle resizes it through countupdate when
            // the tab count changes.
            mailboxAdapter = new MailboxAdapter(getSupportFragmentManager(), mTabLayout.getTabCount());
            mViewpager.setAdapter(mailboxAdapter);
            //Web EIPM count; a mailbox rebuilt by the framework has its quick response restored, or closed by the member
            if (getEIPMCookieCount() >= 1 && savedInstanceState == null) {
                CommonServiceCodes.getInstance().callQuickResponse(this, getSupportFragmentManager(), false, true, false);
            }
            // Starts an asynchronous profile refresh. The titles set next use the cached profile
            // until onReceiveResult relabels them.
            updateProfileCount();
            setTabTitle();
            RadioGroup group = (RadioGroup) findViewById(R.id.rgComm);
            final RadioButton sbReceive = (RadioButton) findViewById(R.id.sbReceive);
            final RadioButton sbSent = (RadioButton) findViewById(R.id.sbSent);
            // The transparent button drawable hides the radio circles; text colour alone shows the
            // chosen segment.
            sbReceive.setButtonDrawable(android.R.color.transparent);
            sbSent.setButtonDrawable(android.R.color.transparent);

            // A value of 1 opens on the Accepted tab. The indicator is refreshed, static filters
            // cleared, pages rebuilt and any action mode closed. Removing the extra keeps later
            // reads of the same intent from repeating the jump.
            if (getIntent().getIntExtra("dashTabPostion", 0)==1) {
                getIntent().removeExtra("dashTabPostion");
                mailboxFilterIndicator();
                mTabLayout.getTabAt(1).select();
                mViewpager.setCurrentItem(1, true);
                CommunicationFragment.checkedFilterItems = null;
                setTabTitle();
                mailboxAdapter.notifyDataSetChanged();
                if (CommunicationFragment.mActionMode != null) {
                    CommunicationFragment.mActionMode.finish();
                }
            }
            // A non-zero selectedPos from the intent starts in sent mode. For 1 the fragment
            // statics become "Comm_Sent" and reqFrom 1. The RadioGroup listener is attached only
            // further down, so this setChecked doesn't run the toggle logic.
            selectedPos=getIntent().getIntExtra("selectedPos",0);
            if(selectedPos != 0){
                sbReceive.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.refine_line));
                sbSent.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.white));
                sbSent.setChecked(true);
                setTabTitle();
                if(selectedPos == 0){
                    CommunicationFragment.from = "Comm_Receive";
                    CommunicationFragment.reqFrom = 0;
                }else if(selectedPos == 1){
                    CommunicationFragment.from = "Comm_Sent";
                    CommunicationFragment.reqFrom = 1;
                }
            }
            // Reports the Pending screen for whichever mode is now set.
            faTrack(0);
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Both cases follow one order: set colours and selectedPos, call setTabTitle
                    // to add or drop the fifth tab, reset unreadPos and the static filters, notify
                    // the swipe listener, rebuild pages, close any action mode, then log analytics
                    // for the selected tab.
                    switch (checkedId) {
                        case R.id.sbReceive:
                            sbReceive.setTextColor(getResources().getColor(R.color.white));
                            sbSent.setTextColor(getResources().getColor(R.color.refine_line));
                            selectedPos = 0;
                            setTabTitle();

                            CommunicationFragment.unreadPos = 0;
                            CommunicationFragment.checkedFilterItems = null;
                            // msSwipeLoadListener must already be set through setSwipeListener;
                            // this handler has no try around it.
                            msSwipeLoadListener.onSwipeLoadListener(selectedPos);

                            mailboxAdapter.notifyDataSetChanged();

                            sbReceive.setTextColor(androidx.core.content.ContextCompat.getColor(MailBox.this, R.color.white));
                            sbSent.setTextColor(androidx.core.content.ContextCompat.getColor(MailBox.this, R.color.refine_line));
                            if(CommunicationFragment.mActionMode!=null){
                                CommunicationFragment.mActionMode.finish();
                            }
                            faTrack(mTabLayout.getSelectedTabPosition());
                            break;
                        case R.id.sbSent:
                            sbReceive.setTextColor(getResources().getColor(R.color.refine_line));
                            sbSent.setTextColor(getResources().getColor(R.color.white));
                            // Only the sent case clears the activity's own filter map here;
                            // onActivityResult stores a new map only in receive mode.
                            if (checkedFilterItems != null) {
                                checkedFilterItems.clear();
                            }
                            selectedPos = 1;
                            setTabTitle();

                            CommunicationFragment.unreadPos = 0;
                            CommunicationFragment.checkedFilterItems = null;
                            msSwipeLoadListener.onSwipeLoadListener(selectedPos);

                            mailboxAdapter.notifyDataSetChanged();

                            sbReceive.setTextColor(androidx.core.content.ContextCompat.getColor(MailBox.this, R.color.refine_line));
                            sbSent.setTextColor(androidx.core.content.ContextCompat.getColor(MailBox.this, R.color.white));

                            if(CommunicationFragment.mActionMode!=null){
                                CommunicationFragment.mActionMode.finish();
                            }
                            faTrack(mTabLayout.getSelectedTabPosition());
                            break;
                        default:
                            break;
                    }
                }
            });

            // onPageSelected copies a swipe into the tab selection. That selection reaches
            // onTabSelected, which sets the same page again. Selecting an already selected tab
            // only calls the empty onTabReselected, so the two listeners stop after one round.
            mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Re-evaluated on every page change, since only page 0, or page 1 with isdvm,
                    // can show the indicator.
                    mailboxFilterIndicator();
                    mTabLayout.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }

            });

            TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                // A tab tap switches the page, clears both filter maps, relabels tabs, logs
                // analytics, rebuilds all pages and closes any action mode.
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        mViewpager.setCurrentItem(tab.getPosition(), true);
                        CommunicationFragment.checkedFilterItems = null;
                        if (checkedFilterItems != null) {
                            checkedFilterItems.clear();
                        }
                        setTabTitle();

                        faTrack(tab.getPosition());
                        mailboxAdapter.notifyDataSetChanged();

                        if(CommunicationFragment.mActionMode!=null){
                            CommunicationFragment.mActionMode.finish();
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }

                public void onTabUnselected(TabLayout.Tab tab) {
                }

                public void onTabReselected(TabLayout.Tab tab) {
                }
            };
            mTabLayout.addOnTabSelectedListener(tabSelectedListener);

            rrMailBoxFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current tab position and mode to whichever page registered
                    // through setListener.
                    mFilterListener.onFilterClick(mTabLayout.getSelectedTabPosition(), selectedPos);
                }
            });
            // A non-zero "tabposition" fires onPageSelected and then onTabSelected, which clears
            // CommunicationFragment.checkedFilterItems. The intent's filter map is assigned after
            // that, so it survives the reset.
            mViewpager.setCurrentItem(getIntent().getIntExtra("tabposition", 0), true);
            if (getIntent().getSerializableExtra("checkedFilterItems") != null) {
                CommunicationFragment.checkedFilterItems = (HashMap) getIntent().getSerializableExtra("checkedFilterItems");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Maps mode and tab to a screen name, for example selectedPos 1 and pos 2 to
     * screen_mailsentdec. Position 4 and any other value send nothing.
     */
    private void faTrack(int pos) {
        //Firebase Analytics call
        if(selectedPos==0) {
            if (pos == 0) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailreceivepending));
            } else if (pos == 1) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailreceiveacc));
            } else if (pos == 2) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailreceivedec));
            } else if (pos == 3) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailreceiverep));
            }
        }else{
            if (pos == 0) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailsentpending));
            } else if (pos == 1) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailsentacc));
            } else if (pos == 2) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailsentdec));
            } else if (pos == 3) {
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(this, getResources().getString(R.string.screen_mailsentrep));
            }
        }
    }


    /**
     * A single slot, so the last page to register receives filter clicks.
     */
    public void setListener(FilterInterface mFilterListener) {
        this.mFilterListener = mFilterListener;
    }

    /**
     * pos is the selected tab position and selectedPos the mode, 0 receive or 1 sent.
     */
    public interface FilterInterface {
        void onFilterClick(int pos, int selectedPos);
    }

    public ImageView profileimage;
    public TextView shortlist_name, mailtxt_message;
    public CustomButton btn_send_interest, sendmail;
    public boolean IsFromShortpopup = false;

    /**
     * The home arrow goes through onBackPressed, so the static cleanup and the RESULT_CANCELED
     * result apply to it too.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A single slot, replaced by each setSwipeListener call; the toggle handler calls it directly.
     */
    public SwipeLoadListener msSwipeLoadListener;

    public void setSwipeListener(SwipeLoadListener swipeLoadListener) {
        this.msSwipeLoadListener = swipeLoadListener;
    }

    /**
     * Receives the new mode, 0 for receive or 1 for sent, each time the toggle changes.
     */
    public interface SwipeLoadListener {
        void onSwipeLoadListener(int selectedpos);
    }

    /* Mailbox adapter start
     * For creating Fragment
     */
    public class MailboxAdapter extends FragmentStatePagerAdapter {
        /**
         * Page count reported to the ViewPager, kept equal to the tab count by countupdate.
         */
        public int tabCount;
        /**
         * Hold only the most recently built page and its arguments.
         */
        public Fragment fragment;
        public Bundle bundleArgs;

        private MailboxAdapter(FragmentManager supportFragmentManager, int tabCount) {
            super(supportFragmentManager);
            this.tabCount = tabCount;
        }

        /**
         * Changes the page count and then notifies, so the ViewPager picks up the added or removed
         * fifth page. setTabTitle calls it after changing the tabs.
         */
        private void countupdate(int tabCount) {
            this.tabCount = tabCount;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        /**
         * -2 is PagerAdapter.POSITION_NONE. Every notifyDataSetChanged therefore destroys and
         * recreates all pages, which is how mode and filter changes reach the fragments.
         */
        @Override
        public int getItemPosition(Object object) {
            // Always recreate pages on notifyDataSetChanged
            return -2;
        }

        /**
         * Positions 0 to 4 each get a new CommunicationFragment built with the shared pager, tabs
         * and position. Its "from" argument is "Comm_Receive" or "Comm_Sent" according to
         * selectedPos at build time. Any other position yields null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    fragment = CommunicationFragment.newInstance(mViewpager, mTabLayout, position);
                    bundleArgs = new Bundle();

                    if (selectedPos == 0) {
                        bundleArgs.putString("from", "Comm_Receive");
                    } else {
                        bundleArgs.putString("from", "Comm_Sent");
                    }
                    fragment.setArguments(bundleArgs);
                    return fragment;
            }
            return null;
        }
    }

    /* Mailbox adapter end */
    public void tabtitle() {
        // Triggers a network refresh; titles change only when the response arrives in
        // onReceiveResult.
        updateProfileCount();

    }


    /**
     * Called through TitleLoadListener; relabels from the cached profile without a network
     * request.
     */
    @Override
    public void updateTabTitle() {
        setTabTitle();
    }

    /**
     * Sends MATRIID and the stored "Country_Code", in that order. Index 5 selects the URL and
     * parameter format and is also the request code. If building the request throws, the exception
     * is logged and no refresh happens.
     */
    private void updateProfileCount() {
        try {
            ArrayList<String> mParams = new ArrayList<>();
            mParams.add(Constants.MATRIID);
            mParams.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(this, "Country_Code"));
            Call mCall = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(mParams, 5));
            mCallList.add(mCall);
            RetrofitConnect.getInstance().AddToEnqueue(mCall, mRetroListener, 5);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Converts every response as ProfileInfoModel; request 5 is the only one enqueued in this
     * class. A null model or COOKIEINFO keeps the previous cached profile and titles.
     */
    @Override
    public void onReceiveResult(int mRequestCode, Response mResult) {
        try {
            ProfileInfoModel mModel = RetrofitConnect.getInstance().dataConvertor(mResult, ProfileInfoModel.class);
            if (mModel == null || mModel.COOKIEINFO == null) {
                return;
            }
            // Replaces the static profile shared with HomeScreenActivity, so other screens read
            // the new counts too.
            HomeScreenActivity.profileInfo = mModel;
            // Null ISDVM, WVMP_MASK and WSMP_MASK become "0", so later equals calls such as the
            // ISDVM check in onCreate don't meet null. isdvm itself is not recomputed here.
            if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM == null) {
                HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM = "0";
            }
            if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null) {
                HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0";
            }
            if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null) {
                HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0";
            }
            setTabTitle();
        } catch (IOException e) {
            // Conversion failures are reported with the request code and response; titles stay as
            // they were.
            ExceptionTrack.getInstance().TrackResponseCatch(e, mRequestCode + "", mResult);
        }
    }

    /**
     * Cancels every request this screen enqueued and empties the list before the framework
     * teardown in super.onDestroy.
     */
    @Override
    public void onDestroy() {
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroy();
    }

    /**
     * Errors are ignored, so the tabs keep the labels built from the cached profile.
     */
    @Override
    public void onReceiveError(int mRequestCode, String errorMsg) {
        //Error response
    }

    /**
     * In receive mode with isdvm, labels tabs 0 to 3, adds a fifth tab if only four exist, labels
     * it, and resizes the adapter unless it already has 5 pages. Otherwise it labels tabs 0 to 3
     * and drops a fifth tab, resizing the adapter. The tab is always added or removed before
     * countupdate, so the adapter count follows the tab count.
     */
    private void setTabTitle() {
        try {
            if(selectedPos ==0 && isdvm) {
                mTabLayout.getTabAt(0).setText(setTabTxt(0));
                mTabLayout.getTabAt(1).setText(setTabTxt(1));
                mTabLayout.getTabAt(2).setText(setTabTxt(2));
                mTabLayout.getTabAt(3).setText(setTabTxt(3));
                // Repeated calls add at most one extra tab.
                if(mTabLayout.getTabCount() == 4){
                    TabLayout.Tab tabFour = mTabLayout.newTab();
                    tabFour.setText(getResources().getString(R.string.mailbox_replied));
                    mTabLayout.addTab(tabFour, 4);
                }
                mTabLayout.getTabAt(4).setText(setTabTxt(4));
                if (mailboxAdapter != null && mailboxAdapter.getCount() != 5) {
                    mailboxAdapter.countupdate(mTabLayout.getTabCount());
                }
            }else{
                mTabLayout.getTabAt(0).setText(setTabTxt(0));
                mTabLayout.getTabAt(1).setText(setTabTxt(1));
                mTabLayout.getTabAt(2).setText(setTabTxt(2));
                mTabLayout.getTabAt(3).setText(setTabTxt(3));
                if(mTabLayout.getTabCount() == 5){
                    mTabLayout.removeTabAt(4);
                    mailboxAdapter.countupdate(mTabLayout.getTabCount());
                }
            }
        } catch (Exception e) {
            // A NumberFormatException from a non-numeric count ends relabelling at that tab, and
            // the exception is only logged.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Builds one tab label from the cached profile, or from an empty model when none is cached, so
     * counts fall back to bare words or zero.
     */
    private String setTabTxt(int tabpos) {
        String value = "";
        String mTabTitleTxt = "";
        ProfileInfoModel info;
        if(HomeScreenActivity.profileInfo!=null){
            info = HomeScreenActivity.profileInfo;
        }else{
            info=new ProfileInfoModel();
        }
        // Runs for each label, so every relabel also re-evaluates the indicator and can trigger
        // the one-time toast.
        mailboxFilterIndicator();
        switch (tabpos) {
            case 0:
                int pent = 0;
                if(selectedPos ==0) {
                    int pending_rec_val = info.COOKIEINFO != null &&
                            info.COOKIEINFO.MESSAGEUNREADREC != null &&
                            !info.COOKIEINFO.MESSAGEUNREADREC.isEmpty()
                            ? Integer.parseInt(info.COOKIEINFO.MESSAGEUNREADREC) : 0;
                    int pending_rid_val = info.COOKIEINFO != null &&
                            info.COOKIEINFO.MESSAGEREADREC != null &&
                            !info.COOKIEINFO.MESSAGEREADREC.isEmpty()
                            ? Integer.parseInt(info.COOKIEINFO.MESSAGEREADREC) : 0;
                    // In receive mode on page 0, with the filter map holding "3" under key 999,
                    // Pending is unread plus read received. For example "4" and "6" give "Pending
                    // (10)". Otherwise the count comes from getUnreadPendingCount.
                    if (mViewpager != null && mViewpager.getCurrentItem() == 0 && selectedPos == 0) {
                        if(checkedFilterItems != null &&
                                checkedFilterItems.get(999) != null &&
                                checkedFilterItems.containsKey(999) &&
                                checkedFilterItems.get(999).equalsIgnoreCase("3")) {
                            pent = pending_rec_val + pending_rid_val;
                        }else {
                            pent = CommonUtilities.getInstance().getUnreadPendingCount();
                        }
                    }else {
                        pent = CommonUtilities.getInstance().getUnreadPendingCount();
                    }
                }else{
                    // Sent mode adds unread and read sent counts; a null or empty field counts as
                    // 0.
                    pent=((info.COOKIEINFO.MESSAGEUNREADSENT != null && !info.COOKIEINFO.MESSAGEUNREADSENT.isEmpty()) ? Integer.parseInt(info.COOKIEINFO.MESSAGEUNREADSENT) : 0) +
                            ((info.COOKIEINFO.MESSAGEREADSENT != null && !info.COOKIEINFO.MESSAGEREADSENT.isEmpty()) ? Integer.parseInt(info.COOKIEINFO.MESSAGEREADSENT):0);
                }
                // Math.max clamps a negative total to 0, so -2 shows as "Pending (0)".
                value = "Pending (" + Math.max(0, pent) + ")";
                break;
            case 1:
                // Tabs 1 to 3 show the mode's count in parentheses when its field is non-empty and
                // the bare word otherwise. A selectedPos other than 0 or 1 leaves the label empty.
                if(selectedPos ==0) {
                    if (info.COOKIEINFO != null && info.COOKIEINFO.INTACCEPTREC != null && !info.COOKIEINFO.INTACCEPTREC.isEmpty()) {
                        mTabTitleTxt = "Accepted (" + Math.max(0, Integer.parseInt(info.COOKIEINFO.INTACCEPTREC)) + ")";
                    } else {
                        mTabTitleTxt = "Accepted";
                    }
                }else if(selectedPos == 1){
                    if (info.COOKIEINFO != null && info.COOKIEINFO.INTACCEPTSENT != null && !info.COOKIEINFO.INTACCEPTSENT.isEmpty()) {
                        mTabTitleTxt = "Accepted (" + Math.max(0, Integer.parseInt(info.COOKIEINFO.INTACCEPTSENT)) + ")";
                    } else {
                        mTabTitleTxt = "Accepted";
                    }
                }
                value = mTabTitleTxt;
                break;
            case 2:
                if(selectedPos == 0) {
                    if (info.COOKIEINFO != null && info.COOKIEINFO.MESSAGEDECLREC != null && !info.COOKIEINFO.MESSAGEDECLREC.isEmpty()) {
                        mTabTitleTxt = "Declined (" + Math.max(0, Integer.parseInt(info.COOKIEINFO.MESSAGEDECLREC)) + ")";
                    } else {
                        mTabTitleTxt = "Declined";
                    }
                }else if(selectedPos == 1){
                    if (info.COOKIEINFO != null && info.COOKIEINFO.MESSAGEDECLSENT != null && !info.COOKIEINFO.MESSAGEDECLSENT.isEmpty()) {
                        mTabTitleTxt = "Declined (" + Math.max(0, Integer.parseInt(info.COOKIEINFO.MESSAGEDECLSENT)) + ")";
                    } else {
                        mTabTitleTxt = "Declined";
                    }
                }
                value = mTabTitleTxt;
                break;
            case 3:
                if(selectedPos == 0) {
                    if (info.COOKIEINFO != null && info.COOKIEINFO.MSGPMREPLIEDREC != null && !info.COOKIEINFO.MSGPMREPLIEDREC.isEmpty()) {
                        mTabTitleTxt = "Replied (" + Math.max(0, Integer.parseInt(info.COOKIEINFO.MSGPMREPLIEDREC)) + ")";
                    } else {
                        mTabTitleTxt = "Replied";
                    }
                }else if(selectedPos == 1){
                    if (info.COOKIEINFO != null && info.COOKIEINFO.MSGPMREPLIEDSENT != null && !info.COOKIEINFO.MSGPMREPLIEDSENT.isEmpty()) {
                        mTabTitleTxt = "Replied (" + Math.max(0, Integer.parseInt(info.COOKIEINFO.MSGPMREPLIEDSENT)) + ")";
                    } else {
                        mTabTitleTxt = "Replied";
                    }
                }
                value = mTabTitleTxt;
                break;
            case 4:
                // The fifth tab uses a fixed string resource with no count.
                value = getResources().getString(R.string.mailbox_replied);
                break;
        }
        return value;
    }

    /**
     * Acts only in receive mode on page 0, or on page 1 with isdvm. The indicator shows when
     * EICONTFILTERREC plus PMCONTFILTERREC is above 0; for example "2" and "0" make it visible.
     */
    private void mailboxFilterIndicator(){
        if (selectedPos == 0) {
            if (mViewpager.getCurrentItem() == 0 || (isdvm && mViewpager.getCurrentItem() == 1)) {
                ProfileInfoModel info = HomeScreenActivity.profileInfo;
                int EICount = info != null && info.COOKIEINFO != null ? parseCount(info.COOKIEINFO.EICONTFILTERREC) : 0;
                int PMCount = info != null && info.COOKIEINFO != null ? parseCount(info.COOKIEINFO.PMCONTFILTERREC) : 0;
                int TOTALCount = EICount+PMCount;
                txtFilterIndicator.setVisibility(TOTALCount > 0 ? View.VISIBLE : View.GONE);
                if (CommonUtilities.getInstance().showContactFilter()) {
                    if ((EICount + PMCount > 0) && isShowFilterMSG) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.mailbox_filtered_msg), MailBox.this);
                    }
                }
                // Cleared even when no toast was shown, so the toast can appear only on the first
                // check of a filterable page.
                isShowFilterMSG = false;
            }else{
                txtFilterIndicator.setVisibility(View.GONE);
            }
        }else{
            txtFilterIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Trims the value. Null or blank gives 0, and a non-numeric value throws NumberFormatException
     * to the caller.
     */
    private int parseCount(String count) {
        return count != null && !count.trim().isEmpty() ? Integer.parseInt(count.trim()) : 0;
    }

    /**
     * Returns unread plus read received counts minus the EI and PM filter counts, for example 5 +
     * 3 − (2 + 1) = 5. onCreate opens the quick response when the result is at least 1. A null
     * profile or COOKIEINFO gives 0, and the result can be negative.
     */
    private int getEIPMCookieCount() {
        ProfileInfoModel mProfileModel = HomeScreenActivity.profileInfo;
        int mNewCount;

        if (mProfileModel != null) {
            if (mProfileModel.COOKIEINFO != null) {
                int mReadReceiveCount = mProfileModel.COOKIEINFO.MESSAGEUNREADREC != null && !mProfileModel.COOKIEINFO.MESSAGEUNREADREC.trim().isEmpty() ? Integer.parseInt(mProfileModel.COOKIEINFO.MESSAGEUNREADREC) : 0;
                int mReadSentCount = mProfileModel.COOKIEINFO.MESSAGEREADREC != null && !mProfileModel.COOKIEINFO.MESSAGEREADREC.trim().isEmpty() ? Integer.parseInt(mProfileModel.COOKIEINFO.MESSAGEREADREC) : 0;
                int mReadReceivedCount = mReadReceiveCount + mReadSentCount;
                int eiTotalCount = mProfileModel.COOKIEINFO.EICONTFILTERREC != null && !mProfileModel.COOKIEINFO.EICONTFILTERREC.trim().isEmpty() ?
                        Integer.parseInt(mProfileModel.COOKIEINFO.EICONTFILTERREC) : 0;
                int pmTotalCount = mProfileModel.COOKIEINFO.PMCONTFILTERREC != null && !mProfileModel.COOKIEINFO.PMCONTFILTERREC.trim().isEmpty() ?
                        Integer.parseInt(mProfileModel.COOKIEINFO.PMCONTFILTERREC) : 0;
                mNewCount = mReadReceivedCount - (eiTotalCount + pmTotalCount);

            } else {
                mNewCount = 0;
            }
        } else {
            mNewCount = 0;
        }
        return mNewCount;

    }

}
/* Mailbox end */
