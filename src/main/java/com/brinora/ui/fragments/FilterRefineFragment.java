/*
 * Runs the search, keyword-search and filter/refine form, in the mode chosen by mStrFilterType:
 * "filterRefine", "search" or "profile_search". The field definitions come from the server through
 * loadPreFillData (request code 15), or are restored from SharedPreferenceData by loadFilterData;
 * loadViews turns them into the lists mLstFilter, mLstRefine, mLstKeyWordSearch and mLsttSort,
 * which RefineAdapter recyclers display. Tapping a row calls itemSelected, which opens
 * CommonRefineSearchNewFragment in the right drawer; the pick returns through onTickItem,
 * refreshPage and setAllValues, which update the row, notify its adapter and persist the list.
 * Apply, GO, search-now and saved-search taps flatten the lists into a main-key to key map in
 * Constants.filterRefineMap and then either start CommonListingActivity or finish the host with
 * RESULT_OK. Saved searches come from HomeScreenActivity.profileInfo, and every Retrofit call is
 * kept in mCallList so onDestroy can cancel it.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.data.model.RefineSearchCheckBox_ModelClass;
import com.brinora.data.model.RefineSearch_StateClass;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.FilterRefineData;
import com.brinora.helpers.JsonParsing;
import com.brinora.helpers.SlidingUpPaneLayout;
import com.brinora.ui.activities.CommonListingActivity;
import com.brinora.ui.activities.FilterRefineActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.RefineAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.FilterRefineListener;
import com.brinora.ui.interfaces.ProfileSearchInterface;
import com.brinora.ui.listeners.DrawableClickListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.FirebaseAnalyticsOperation;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class show the Search Parameter and Search criteria section in Search Page
 */
@SuppressLint("ValidFragment")
public class FilterRefineFragment extends Fragment implements View.OnClickListener, ApiRequestListener, FilterRefineListener,
        SaveRefineSearch_Dialog.SaveSearchListener, CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener, ProfileSearchInterface {

    /**
     * mStrFilterType picks the mode and is always compared case-insensitively. mStrTempIncomKey
     * and mStrTempIncom carry the ANNUALINCOMEFROM key and first value from one loadViews
     * iteration to the next, so the ANNUALINCOMETO row can merge them. mStrSearchType tells
     * MatchesFragment whether to run "searchagain" and is encoded into the save-search request;
     * the no-argument constructor leaves it null.
     */
    public String mStrFilterType = "", mStrTempIncomKey = "", mStrTempIncom = "", mStrSearchType;
    /**
     * mIsSearchDrawerClick makes the first row tap in profile_search mode expand the form only
     * once, and collapseView clears it. isfromdeleteSearch tells the profile-info response whether
     * to reopen the saved-search dialog. isProfSearchMore starts true: findViews builds the
     * results pane only while it is true, expanding the form clears it, and launching a new search
     * sets it back.
     */
    public boolean mIsSearchDrawerClick = false, isfromdeleteSearch = false, isProfSearchMore = true;
    /**
     * One Retrofit service per fragment instance, built from base URL index 0; the profile-info,
     * delete and string-response calls all go through it.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * The fragment itself is the callback for every enqueued call, so all responses arrive in
     * onReceiveResult or onReceiveError and are told apart by request code.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every call enqueued by this fragment is added here so that onDestroy can cancel the ones
     * still pending.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each goToCommonListingPage call and then published as
     * Constants.filterRefineMap.
     */
    public HashMap<String, String> filterRefine;
    /**
     * mRecyFilter, mRecyRefine and mRecyKeyWordSearch show the three form lists vertically;
     * recyclerView shows the saved-search bubbles in a horizontal row.
     */
    public RecyclerView mRecyFilter, mRecyRefine, mRecyKeyWordSearch, recyclerView;
    /**
     * Each adapter wraps one of the lists and is given a tag ("Filter", "Refine" or
     * "keywordSearch") that comes back as mList in itemSelected and the change listeners.
     */
    public RefineAdapter mFilterAdapter, mRefineAdapter, mKeywordSearchAdapter;
    public DrawerLayout mDrawerLayout = null;
    /**
     * right_sliding_frameLayout is the drawer panel that displayRightFrag fills with
     * CommonRefineSearchNewFragment; frameContainer holds the child MatchesFragment in
     * profile_search mode.
     */
    public FrameLayout right_sliding_frameLayout, frameContainer;
    public RelativeLayout mRlApplyBottom, mRlFilter, rlGo, mRlkeywordDivider;
    public NestedScrollView mScrollSearchRefine;
    public RelativeLayout rlRefineContent, inc_sort;
    public CoordinatorLayout mCordAppBar;
    public LinearLayout mLlConnectionTimeout;
    public ProgressBar mProgressRefineSearch;
    public Button mBtnApply;
    public ActionBarDrawerToggle mDrawerToggle = null;
    /**
     * Side output of getFilterArrayIndex and findRefineObject: the index of the last row they
     * found. Callers read it right after the call, before anything else changes it.
     */
    public int swabIndex = 0;
    /**
     * Taken lazily from the host activity in displayRightFrag and reused for every later drawer
     * fragment.
     */
    public FragmentManager mFragmentManager;
    public FragmentTransaction mFragmentTransaction;
    public TextView mTvFilter, mTvRefine, mTvReset, txtGo, toolbar_title, txtSearchKeyWord, filterSortText, txtSearchedKeyWord, txtDescRegularSearch;
    public TextView mTvconnectionTimeout;
    /**
     * Sliding pane that holds the form above the results; this fragment registers itself for its
     * panel and scroll callbacks in findViews.
     */
    public SlidingUpPaneLayout scrollSearch;
    public EditText edtGo, editSearchById;
    public Toolbar toolbar;
    /**
     * Which list the last tapped row came from ("Filter", "Refine" or "keywordSearch").
     * itemSelected sets it and setAllValues reads it to know which list a returned pick belongs
     * to.
     */
    public String mStrListTpe = "";
    /**
     *  Lists to store Filter, Refine, keyword search and sort values updated as per selected values.
     */
    public ArrayList<FilterRefineData> mLstFilter, mLstRefine, mLstKeyWordSearch, mLsttSort;


    public AppCompatTextView txtEditKeySearch, txtResetSearch, saveSearchImageView, imgSavedSearch, searchNowImageView;
    public LinearLayout mLlMore, mLlRefine, layKeywordSearch;
    public View laySaveSearch, laySearchNow, laySearchbyId;
    public View filterSortParent;
    /**
     * Entries from COOKIEINFO.SAVEDSEARCHINFO split on "~". Each entry is split again on "|":
     * index 0 is the id used to run or delete the search and index 2 is the name shown. For
     * example "a|b|Name1~c|d|Name2" gives two items, named "Name1" and "Name2".
     */
    public ArrayList<String> savedSearchItems;
    /**
     * Built by showAlertDialogWithListview. It is dismissed by its close icon, by tapping a saved
     * search, or when the profile-info response arrives.
     */
    public androidx.appcompat.app.AlertDialog savedSerchDialog;
    /**
     * One shared holder field that each SavedSearchAdapter.getView call reassigns before it binds
     * a row.
     */
    public SavedSearchAdapter.ViewHolder holder;
    /**
     * Set only when the host is HomeScreenActivity; in any other host the field stays null and is
     * passed as null to showPaymentPopup.
     */
    public PaymentPopupListener paymentPopupListerner;
    /**
     * Static, so the keyword outlives fragment instances. It is set from edtGo when a search
     * starts, put back into edtGo by loadFilterData and refineFormMoreClick, and cleared by
     * resetData.
     */
    public static String keywordSearch = "";
    /**
     * The results list shown in frameContainer in profile_search mode. Most actions that expand
     * the form call disableBottomFilter on it first.
     */
    public MatchesFragment matchesFragment = null;
    /**
     * Both listener fields are assigned this fragment in onCreate, then handed to
     * SaveRefineSearch_Dialog and CommonRefineSearchNewFragment as their callbacks.
     */
    public SaveRefineSearch_Dialog.SaveSearchListener saveListener;
    public CommonRefineSearchNewFragment.CommonRefineSearchFragmentListener rightFragmentListener;
    /**
     * Static flags shared by all instances. isSearchNow makes matchesScroll reopen the pane once;
     * isRefineChanged, when set, makes Apply in filterRefine mode drop the stored matches refine
     * data; isKeywordSearch picks the keyword list instead of filter plus refine when building
     * maps; moreClick marks the expanded form and stops onResume from reloading; isResetApplied is
     * set after a reset reload.
     */
    public static boolean isSearchNow, isRefineChanged, isKeywordSearch, moreClick, isResetApplied;
    /**
     * Row index of the last tapped item. refreshPage resets the rows at clickedPos + 1 and + 2 as
     * dependents, so it relies on those rows coming right after the tapped one in the list.
     */
    public int clickedPos = 0;
    /**
     * isKeyWordFormOpen means the keyword editing list is showing; setAllValues writes into
     * mLstKeyWordSearch only while it is true. mTempRest is set by resetData so that the next
     * request-15 response marks isResetApplied and clears isRefineChanged.
     */
    public boolean isKeyWordFormOpen = false, mTempRest;
    /**
     * Only server main keys in this list become form rows in loadViews; other keys are skipped
     * there, apart from the SEARCHPROMO and SORTBY objects, which have their own handling.
     */
    public final List<String> VALIDATEFILEDS = Arrays.asList("AGEFROM",
            "AGETO", "HEIGHTFROM",
            "HEIGHTTO", "MARITALSTATUS",
            "PHYSICALSTATUS", "MOTHERTONGUE",
            "RELIGION", "CASTE",
            "EDUCATION", "EDUCATIONCATEGORY", "COUNTRY",
            "RESIDINGSTATE", "RESIDINGCITY",
            "SUBCASTE", "DENOMINATION",
            "EATING", "CITIZENSHIP",
            "SMOKINGHABITS", "DRINKINGHABITS",
            "OCCUPATION", "STAR",
            "MANGLIK", "ANNUALINCOMEFROM",
            "ANNUALINCOMETO", "EMPLOYEDIN",
            "COMPLEXION", "BODYTYPE", "FAMILYTYPE",
            "FAMILYVALUE", "FAMILYSTATUS",
            "PROFILECREATEDBY", "DONTSHOWPROFILES", "ORDERBY"
    );

    /**
     * Order imposed on mLstRefine at the end of loadViews: each key found is moved to the index it
     * has in this array.
     */
    public String[] REFINEORDERARRAY = new String[]{"PROFILECREATEDBY", "EMPLOYEDIN",
            "CITIZENSHIP", "EATING",
            "DRINKINGHABITS", "SMOKINGHABITS",
            "PHYSICALSTATUS", "COMPLEXION",
            "BODYTYPE", "FAMILYVALUE",
            "FAMILYTYPE", "FAMILYSTATUS",
            "DONTSHOWPROFILES",
            "ORDERBY"
    };

    /**
     * The subset of validated fields that is also copied into mLstKeyWordSearch for the
     * keyword-search form.
     */
    public final List<String> KEYWORDSEARCHFIELD = Arrays.asList("AGEFROM",
            "AGETO", "HEIGHTFROM",
            "HEIGHTTO", "MARITALSTATUS",
            "MANGLIK", "DONTSHOWPROFILES", "ORDERBY"
    );

    /**
     * Assigned in onAttach and used for resources, assets and system services throughout.
     */
    public Context mContext;

    /**
     * Leaves mStrFilterType as "", so no mode string matches and the fallback branches run;
     * mStrSearchType and mProfSearchInterface stay null.
     */
    public FilterRefineFragment() {
    }

    /**
     * Uses the single argument both as the mode and as the search type that is later sent when a
     * search is saved.
     */
    @SuppressLint("ValidFragment")
    public FilterRefineFragment(String mStrFilterType) {
        this.mStrFilterType = mStrFilterType;
        mStrSearchType = mStrFilterType;
    }

    /**
     * Only this constructor sets mProfSearchInterface, which profile_search mode calls through
     * viewMoreClicked and, in keyword mode, updateMatchesCount.
     */
    @SuppressLint("ValidFragment")
    public FilterRefineFragment(String mStrFilterType, String mStrSearchType, ProfileSearchInterface mProfSearchInterface) {
        this.mStrFilterType = mStrFilterType;
        this.mStrSearchType = mStrSearchType;
        this.mProfSearchInterface = mProfSearchInterface;


    }


    /**
     * Cached root view: onCreateView inflates it and runs findViews and init only the first time,
     * so a recreated view keeps its lists and listeners.
     */
    public View rootView = null;
    public ProfileSearchInterface mProfSearchInterface;


    /**
     * Keeps the context for later use and takes the host as the payment popup listener only when
     * it is HomeScreenActivity, since only that host is cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (getActivity() instanceof HomeScreenActivity) {
            paymentPopupListerner = (PaymentPopupListener) getActivity();
        }

    }

    /**
     * Each creation makes a new tracking id from the first 10 characters of a random UUID with its
     * dashes removed (32 hex characters cut to 10), and points both listener fields at this
     * fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * Random Trk Id created
         */
        Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        saveListener = this;
        rightFragmentListener = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and wired only once; later calls return the same rootView, so
            // the form state set up in findViews survives.
            if (rootView == null) {
                rootView = inflater.inflate(R.layout.fragment_filter_refine, container, false);
                findViews(rootView);
                init();
            }
             /*
             * tracking for search screen.
             * */
            if (mStrFilterType.equalsIgnoreCase("search")) {
                // The screen-view analytics event is sent only in "search" mode, each time the
                // view is created.
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.
                        screen_search));
            }
            // Sets the keyword hint for the known app-type values; any other value keeps the
            // layout's hint. The focus listener in findViews restores the same strings on blur, so
            // the two switches must be changed together.
            switch (Constants.APP_TYPE) {
                case "2054":
                    edtGo.setHint("Eg: Nepali, Doctor, Kathmandu");
                    break;
                case "101":
                    edtGo.setHint("Eg: Urdu, Doctor, Karachi");
                    break;
                case "102":
                    edtGo.setHint("Eg: Sinhala, Doctor, Colombo");
                    break;
                case "103":
                    edtGo.setHint("Eg: Bengali, Doctor, Dhaka");
                    break;
            }


        } catch (Exception e) {
            // A failure anywhere above is only logged, and the possibly partly set up rootView is
            // still returned.
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return rootView;
    }

    /**
     * This method is called to init UI components
     *
     * @param view
     */
    private void findViews(View view) {
        try {
            // The fragment's toolbar becomes the host's support action bar, which is why the host
            // is cast to AppCompatActivity; when detached, mActionBar stays null and the title
            // setup below is skipped.
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            ActionBar mActionBar = null;

            if (getActivity() != null) {
                ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
                mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            }

            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setHomeButtonEnabled(true);
                mActionBar.setTitle(getResources().getString(R.string.title_filterRefine));
                mActionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            }
            // The results container stays hidden until the profile_search branch below puts
            // MatchesFragment into it.
            frameContainer = view.findViewById(R.id.frameContainer);
            frameContainer.setVisibility(View.GONE);
            rlRefineContent = (RelativeLayout) view.findViewById(R.id.rlRefineContent);
            mCordAppBar = view.findViewById(R.id.main_content);
            mLlConnectionTimeout = (LinearLayout) view.findViewById(R.id.ll_connection_timeout);
            mRlFilter = (RelativeLayout) view.findViewById(R.id.inc_filter);
            inc_sort = view.findViewById(R.id.inc_sort);
            // inc_sort is the same view as filterSortParent below; it stays hidden unless
            // loadViews or loadFilterData finds a sort option in filterRefine mode.
            inc_sort.setVisibility(View.GONE);
            mLlRefine = (LinearLayout) view.findViewById(R.id.ll_refine);
            mProgressRefineSearch = (ProgressBar) view.findViewById(R.id.progressRefineSearch);
            mDrawerLayout = (DrawerLayout) view.findViewById(R.id.drawer_layout);
            right_sliding_frameLayout = (FrameLayout) view.findViewById(R.id.rightFragContainer);

            mRlApplyBottom = (RelativeLayout) view.findViewById(R.id.rl_apply_bottom);
            mBtnApply = (Button) view.findViewById(R.id.btn_apply);
            mTvFilter = (TextView) view.findViewById(R.id.txt_filter);
            mTvRefine = (TextView) view.findViewById(R.id.txt_refine);
            mTvconnectionTimeout = view.findViewById(R.id.connection_timeout);
            scrollSearch = view.findViewById(R.id.scrollSearch);
            mScrollSearchRefine = view.findViewById(R.id.scroll_search_refine);
            txtDescRegularSearch = (TextView) view.findViewById(R.id.txt_desc_regular_search);
            mLlMore = (LinearLayout) view.findViewById(R.id.ll_more);
            mTvReset = view.findViewById(R.id.tv_Reset);
            mTvReset.setVisibility(View.VISIBLE);
            mRecyFilter = view.findViewById(R.id.recy_filter);
            laySearchNow = view.findViewById(R.id.laySearchNow);
            laySearchbyId = view.findViewById(R.id.laySearchbyId);
            laySaveSearch = view.findViewById(R.id.laySaveSearch);
            editSearchById = view.findViewById(R.id.editSearchById);
            txtResetSearch = view.findViewById(R.id.txtReset);
            saveSearchImageView = view.findViewById(R.id.imgSaveSearch);
            imgSavedSearch = view.findViewById(R.id.imgSavedSearch);
            searchNowImageView = view.findViewById(R.id.search_now_imageView);
            recyclerView = view.findViewById(R.id.recyclerview);
            txtSearchedKeyWord = view.findViewById(R.id.txtSearchedKeyWord);
            txtSearchKeyWord = view.findViewById(R.id.txtSearchKeyWord);
            mRlkeywordDivider = (RelativeLayout) view.findViewById(R.id.rlkeywordDivider);
            layKeywordSearch = (LinearLayout) view.findViewById(R.id.layKeywordSearch);
            txtEditKeySearch = view.findViewById(R.id.txtEditKeySearch);
            mRecyKeyWordSearch = (RecyclerView) view.findViewById(R.id.recyKeyWordSearch);
            filterSortParent = view.findViewById(R.id.inc_sort);
            filterSortText = view.findViewById(R.id.filterSortText);
            filterSortParent.setVisibility(View.GONE);
            filterSortParent.setOnClickListener(this);
            rlGo = (RelativeLayout) view.findViewById(R.id.rlGo);
            edtGo = (EditText) view.findViewById(R.id.edtGo);
            txtGo = (TextView) view.findViewById(R.id.txtGO);
            toolbar_title = (TextView) view.findViewById(R.id.toolbar_title);
            toolbar_title.setVisibility(View.GONE);
            txtEditKeySearch.setOnClickListener(this);
            txtGo.setOnClickListener(this);
            txtResetSearch.setOnClickListener(this);
            saveSearchImageView.setOnClickListener(this);
            imgSavedSearch.setOnClickListener(this);
            searchNowImageView.setOnClickListener(this);
            // The OR separator's background is set in code from a drawable resource.
            view.findViewById(R.id.tvOR).setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.or));

            // Index 0 of getCompoundDrawables is the left drawable; SRC_ATOP tints its opaque
            // pixels white.
            Drawable mDrawnow = searchNowImageView.getCompoundDrawables()[0];
            mDrawnow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_ATOP);


            // Each RecyclerView needs its own LayoutManager, so filter, refine and keyword lists
            // each get a separate vertical one.
            LinearLayoutManager mLayoutManagerFilter = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyFilter.setLayoutManager(mLayoutManagerFilter);
            mRecyRefine = (RecyclerView) view.findViewById(R.id.recy_refine);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyRefine.setLayoutManager(mLayoutManager);
            mRecyRefine.setItemAnimator(new DefaultItemAnimator());
            LinearLayoutManager mLayoutManagerKeyWord = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyKeyWordSearch.setLayoutManager(mLayoutManagerKeyWord);

            mTvRefine.setTypeface(mTvRefine.getTypeface(), Typeface.BOLD);
            mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);

            // The Montserrat asset typeface replaces the bold one just set on mTvFilter, so only
            // mTvRefine keeps bold here.
            Typeface tpFce = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Regular.otf");
            mTvFilter.setTypeface(tpFce);

            mTvReset.setOnClickListener(this);
            mLlMore.setOnClickListener(this);
            mBtnApply.setOnClickListener(this);
            mLlConnectionTimeout.setOnClickListener(this);
            // keep the right drawer locked closed until it is opened from code
            mDrawerLayout.setDrawerLockMode(1, right_sliding_frameLayout);
            mDrawerLayout.setFocusableInTouchMode(false);
            // When the drawer has fully closed, the toggle pops or closes right-panel fragments
            // through onBackStackFragmentList, but only if the activity back stack holds more than
            // one entry, and then settles the form's scroll.
            mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

                /** Called when a drawer has settled in a completely closed state. */
                public void onDrawerClosed(View view) {
                    if (getActivity() != null) {
                        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 1) {
                            onBackStackFragmentList();
                        }
                    }
                    mScrollSearchRefine.computeScroll();

                }

                /** Called when a drawer has settled in a completely open state. */
                public void onDrawerOpened(View drawerView) {
                }
            };

            // syncState is followed by disabling the drawer indicator, so the home button keeps
            // the close icon set on the action bar above.
            mDrawerLayout.addDrawerListener(mDrawerToggle);
            mDrawerToggle.syncState();
            mDrawerToggle.setDrawerIndicatorEnabled(false);


            // A second drawer listener runs alongside the toggle; its only job is to hide the soft
            // keyboard whenever the drawer closes.
            mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(View drawerView) {

                }

                @Override
                public void onDrawerClosed(View drawerView) {

                    CommonUtilities.getInstance().hideSoftKeyboard(getActivity());

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });

            /**
             * Checking from where the Filter and refine is triggeres and setting up the required filter details.
             */
            if (mStrFilterType.equalsIgnoreCase("filterRefine")) {
                mCordAppBar.setVisibility(View.VISIBLE);
                laySaveSearch.setVisibility(View.GONE);
                layKeywordSearch.setVisibility(View.GONE);
                // A filter applied earlier restores the saved lists locally without a network
                // call; otherwise the field definitions are fetched from the server.
                if (SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())) {
                    loadFilterData();
                } else {
                    loadPreFillData();
                }
            } else if (mStrFilterType.equalsIgnoreCase("profile_search") && isProfSearchMore) {
                /*
                 * This block of code is used to set up in  applied filter if from profile search.
                 */

                if (SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())) {
                    // In profile_search mode the saved lists are restored only if a filter was
                    // applied; no server request is made on this path.
                    loadFilterData();
                }

                if (getActivity() != null) {
                    // The results pane starts at a fixed height of 500 pixels, since LayoutParams
                    // sizes are in pixels; matchesScroll later switches it to MATCH_PARENT.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCordAppBar.setVisibility(View.GONE);
                            laySaveSearch.setVisibility(View.GONE);
                            frameContainer.setVisibility(View.VISIBLE);
                            inc_sort.setVisibility(View.GONE);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, 500);
                            frameContainer.setLayoutParams(params);
                            // A "searchagain" search type makes the child MatchesFragment run the
                            // repeated search; anything else, including null, runs a plain
                            // "search".
                            if (mStrSearchType != null && mStrSearchType.equalsIgnoreCase("searchagain")) {
                                matchesFragment = new MatchesFragment("searchagain", FilterRefineFragment.this);
                            } else {
                                matchesFragment = new MatchesFragment("search", FilterRefineFragment.this);
                            }
                            // The child fragment manager ties MatchesFragment to this fragment's
                            // lifecycle rather than to the activity's.
                            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                            fragmentTransaction.replace(R.id.frameContainer, matchesFragment, null);
                            fragmentTransaction.commit();
                        }
                    });
                }


            } else {
                // "search" mode and any unrecognised mode always load fresh definitions from the
                // server and hide the save-search and sort areas.
                loadPreFillData();
                laySaveSearch.setVisibility(View.GONE);
                mCordAppBar.setVisibility(View.GONE);
                inc_sort.setVisibility(View.GONE);
            }

            // Before the pane is opened, the slide height is keyed by mode; outside filterRefine
            // it gets a parallax of 200 dp converted to pixels, for example 400 px at density 2.0.
            scrollSearch.listenerObj(this);
            if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                scrollSearch.setSlideHeight(getActivity(), "search");
                scrollSearch.setParallaxDistance((int) (200 * getResources().getDisplayMetrics().density));
            } else {
                scrollSearch.setSlideHeight(getActivity(), "filter");
            }

            scrollSearch.openPane();

            // Text that starts with a space is cleared at once, so the field never begins with a
            // space. The clear fires this watcher again with "", which re-enables the save-search
            // button.
            edtGo.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (s.toString().startsWith(" "))
                        edtGo.getText().clear();
                    else
                        saveSearchEnableCheck(s.toString());

                }
            });

            edtGo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard's Go action runs the same validation as the GO button and
                    // consumes the event; other actions fall through to default handling.
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        goOperationCheck();
                        return true;
                    }
                    return false;
                }
            });


            // The hint is blanked while the field has focus and the app-type example is restored
            // when it loses focus.
            edtGo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        edtGo.setHint("");
                    } else {
                        switch (Constants.APP_TYPE) {
                            case "2054":
                                edtGo.setHint("Eg: Nepali, Doctor, Kathmandu");
                                break;
                            case "101":
                                edtGo.setHint("Eg: Urdu, Doctor, Karachi");
                                break;
                            case "102":
                                edtGo.setHint("Eg: Sinhala, Doctor, Colombo");
                                break;
                            case "103":
                                edtGo.setHint("Eg: Bengali, Doctor, Dhaka");
                                break;
                        }
                    }
                }
            });

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    /**
     * This method is to check the keyword length before calling common listing.
     */

    private void goOperationCheck() {
        // The cursor goes to the trimmed length, so for "abc  " it lands after "abc" and before
        // the trailing spaces.
        try {
            edtGo.setSelection(edtGo.getText() != null ? edtGo.getText().toString().trim().length() : 0);
            // The trimmed keyword must be 3 to 160 characters: "ab" shows the minimum-length toast
            // and 161 characters show the maximum toast.
            if (edtGo.getText() != null && edtGo.getText().toString().trim().length() > 2 && edtGo.getText().toString().trim().length() <= 160) {
                // These flags switch the screen into keyword mode: maps are then built from
                // mLstKeyWordSearch, and a later scroll reopens the pane once.
                isKeywordSearch = true;
                moreClick = false;
                isSearchNow = true;
                isKeyWordFormOpen = false;
                isRefineChanged = true;
                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                txtEditKeySearch.setText(getString(R.string.edit_txt));
                txtSearchedKeyWord.setText(getDescription());
                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                keywordSearch = edtGo.getText().toString();
                // A new empty list is put in Constants.alllistdata before the listing opens.
                Constants.alllistdata = new ArrayList<>();

                // If the last filter row is the client-added SHOWPROFILES row, the three rows
                // appended in search mode (DONTSHOWPROFILES, ORDERBY, SHOWPROFILES) are removed,
                // so the list saved in goToCommonListingPage holds only server rows;
                // loadFilterData adds them again.
                if (mLstFilter != null) {
                    if (mLstFilter.get(mLstFilter.size() - 1).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                        mLstFilter.remove(mLstFilter.size() - 1);
                        mLstFilter.remove(mLstFilter.size() - 1);
                        mLstFilter.remove(mLstFilter.size() - 1);
                    }

                }

                // An empty search id and false for the saved-search check mark this as a fresh
                // keyword search.
                goToCommonListingPage("", false);
            } else if (edtGo.getText() != null && edtGo.getText().toString().trim().length() > 160) {
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_max_alert), getActivity());
            } else {
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_min_length_msg), getActivity());
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);

        }


    }


    /**
     * This method is to get the description of selected key words.
     */
    private String getDescription() {
        // marSt, mnglk, prof, showProf and proby each go from 0 to 1 the first time their heading
        // is written, so every heading appears at most once.
        int marSt = 0, mnglk = 0, prof = 0, showProf = 0, proby = 0;
        String mStrWannaSearchFor;
        try {
            mStrWannaSearchFor = "";
            int i = 0;
            // Walks every keyword row and appends text per value, for example AGEFROM "21" and
            // AGETO "30" give "21 yrs to 30 yrs, ". The age values are also copied into
            // Constants.keySearchFromAge and keySearchToAge.
            while (i < mLstKeyWordSearch.size()) {

                ArrayList<String> tempList = mLstKeyWordSearch.get(i).getLstValue();


                for (int lsize = 0; lsize < tempList.size(); lsize++) {

                    if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("AGEFROM")) {
                        Constants.keySearchFromAge = tempList.get(lsize).trim();

                        mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize)
                                .trim() + " yrs to ");
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("AGETO")) {
                        Constants.keySearchToAge = tempList.get(lsize)
                                .trim();
                        mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize)
                                .trim() + " yrs, ");
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("HEIGHTFROM")) {
                        // HEIGHTFROM adds nothing by itself; its value is read from the row before
                        // HEIGHTTO when the range is built.
                        mStrWannaSearchFor = mStrWannaSearchFor.concat("");
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("HEIGHTTO")) {

                        // A HEIGHTTO value that already contains "to" is treated as a full range;
                        // otherwise it is joined with the first value of the row before it, and
                        // both rows' keys go to Constants.serverFromHeightKeyword and
                        // serverToHeightKeyword.
                        if (tempList.get(lsize).contains("to")) {
                            mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize)
                                    .trim() + ", ");
                        } else {
                            mStrWannaSearchFor = mStrWannaSearchFor
                                    .concat(mLstKeyWordSearch.get(i - 1).getLstValue().get(0).trim() + " to ").concat(tempList.get(lsize)
                                            .trim() + ", ");
                            Constants.serverFromHeightKeyword = mLstKeyWordSearch.get(i - 1).getmStrKeys();
                            Constants.serverToHeightKeyword = mLstKeyWordSearch.get(i).getmStrKeys();
                        }


                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("MARITALSTATUS")) {

                        // "Marital Status " is written once, before the first value; an "Any"
                        // value is replaced by the full list of status names.
                        if (tempList.size() > 0 && marSt == 0) {
                            mStrWannaSearchFor = mStrWannaSearchFor.concat("Marital Status ");
                            marSt = 1;
                        }
                        if (!tempList.get(lsize).trim().equalsIgnoreCase(""))
                            if (tempList.get(lsize).trim().contains("Any")) {
                                mStrWannaSearchFor = mStrWannaSearchFor.concat("Divorced, Awaiting Divorce, Widow/Widower, Annulled, Never Married, ");
                            } else
                                mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize).trim() + ", ");
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("MANGLIK")) {

                        if (tempList.size() > 0 && mnglk == 0) {
                            // The MANGLIK heading comes from the row's own label rather than a
                            // fixed string.
                            mStrWannaSearchFor = mStrWannaSearchFor.concat(mLstKeyWordSearch.get(i).getStrLabel() + " ");
                            mnglk = 1;
                        }
                        if (!tempList.get(lsize).trim().equalsIgnoreCase(""))
                            mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize).trim() + ", ");

                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("DONTSHOWPROFILES")) {

                        // The "Don't show already " heading is added once if the list's string
                        // form holds any of the four words; every non-blank value is then
                        // appended.
                        if (tempList.size() > 0) {

                            if (tempList.toString().contains("Viewed") || tempList.toString().contains("Shortlisted") || tempList.toString().contains("Contacted") || tempList.toString().contains("Ignored")) {

                                if (prof == 0) {
                                    mStrWannaSearchFor = mStrWannaSearchFor.concat("Don't show already ");
                                    prof = 1;
                                }

                            }
                        }
                        if (!tempList.get(lsize).trim().equalsIgnoreCase("")) {
                            mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize).trim() + ", ");
                        }
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("ORDERBY")) {

                        // With the default four sort labels the "orderby" heading is added once
                        // and each label follows, giving "orderbyRelevance, Recently Active,
                        // Oldest Profiles First, Newest Profiles First, ".
                        if (tempList.size() > 0) {
                            if (tempList.toString().contains("Relevance") || tempList.toString().contains("Recently Active") ||
                                    tempList.toString().contains("Oldest Profiles First") || tempList.toString().contains("Newest Profiles First")) {
                                if (proby == 0) {
                                    mStrWannaSearchFor = mStrWannaSearchFor.concat("orderby");
                                    proby = 1;
                                }

                            }

                        }
                        if (!tempList.get(lsize).trim().equalsIgnoreCase("")) {
                            mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize).trim() + ", ");
                        }
                    } else if (mLstKeyWordSearch.get(i).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {

                        // "Profiles with " is added once when the list mentions Photo or
                        // Horoscope, and each non-blank value follows it.
                        if (tempList.size() > 0 && (tempList.toString().contains("Photo") || tempList.toString().contains("Horoscope"))) {
                            if (showProf == 0) {
                                mStrWannaSearchFor = mStrWannaSearchFor.concat("Profiles with ");
                                showProf = 1;
                            }

                        }
                        if (!tempList.get(lsize).trim().equalsIgnoreCase("")) {
                            mStrWannaSearchFor = mStrWannaSearchFor.concat(tempList.get(lsize).trim() + ", ");

                        }
                    }
                }
                i++;
            }

            // Trimming and dropping the last character removes the final comma, so "21 yrs to 30
            // yrs, " becomes "21 yrs to 30 yrs". An empty string makes substring(0, -1) throw, and
            // the catch then returns "".
            String lString = mStrWannaSearchFor.trim().substring(0, mStrWannaSearchFor.trim().length() - 1);
            return lString;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            return "";
        }
    }

    /**
     * Finds the first filter row whose main key matches exactly (case-sensitive) and stores its
     * index in swabIndex. It returns false when there is no match or when the list is null, since
     * that exception is caught.
     */
    private boolean getFilterArrayIndex(String MainKey) {
        boolean flag = false;
        try {
            for (FilterRefineData list_ID : mLstFilter) {
                if (list_ID.getmStrMainKey().equals(MainKey)) {
                    swabIndex = mLstFilter.indexOf(list_ID);
                    flag = true;
                    break;
                }
            }
        } catch (Exception e) {
            flag = false;
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return flag;
    }

    /**
     * This method is to check the character length for the save search option enabling
     */

    private void saveSearchEnableCheck(String s) {
        // A keyword longer than two characters disables the save-search button and shows its
        // disabled icon; two characters or fewer re-enable it.
        if (s.length() > 2) {

            saveSearchImageView.setFocusable(false);
            saveSearchImageView.setClickable(false);
            saveSearchImageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_search_disable, 0, 0);
        } else {

            saveSearchImageView.setFocusable(true);
            saveSearchImageView.setClickable(true);
            saveSearchImageView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.save_search, 0, 0);

        }

    }

    /**
     * This method is to refresh the Refine UI after changes in select values from Drop Down menu.
     */
    private void refreshPage(int flag, String key, String value) {
        // flag 10 is COUNTRY in itemSelected. The country key is stored, the two rows after the
        // tapped one (state and city) and their stored prefs are reset to "Any", and both income
        // rows are reset when present. For example, COUNTRY at index 5 resets rows 6 and 7.
        try {
            if (flag == 10) {
                Constants.serverCountryLiving = key;
                setAllValues("0", "Any", clickedPos + 1, false);
                SharedPreferenceData.getInstance().removeSharedPref(mContext, mContext.getString(R.string.state));
                setAllValues("0", "Any", clickedPos + 2, false);
                SharedPreferenceData.getInstance().removeSharedPref(mContext, mContext.getString(R.string.residing_city));
                if (getFilterArrayIndex("ANNUALINCOMEFROM"))
                    setAllValues("0", "Any", swabIndex, false);
                if (getFilterArrayIndex("ANNUALINCOMETO"))
                    setAllValues("0", "Any", swabIndex, false);
            } else if (flag == 11) {
                // flag 11 is RESIDINGSTATE: the state key is stored and only the row right after
                // it (city) is reset to "Any".
                Constants.serverState = key;

                setAllValues("0", "Any", clickedPos + 1, false);
            }
            // Dependent rows are reset first with isClicked false, then the tapped row takes the
            // pick and is marked clicked. Every setAllValues call also closes the drawer.
            setAllValues(key, value, clickedPos, true);
            // flag 5 is RELIGION: the stored caste selection becomes one selected "Any" entry at
            // position "0", and the row two places down is reset.
            if (flag == 5) {
                ArrayList<RefineSearchCheckBox_ModelClass> lstRelgn = new ArrayList<>();
                RefineSearchCheckBox_ModelClass rfine = new RefineSearchCheckBox_ModelClass();
                rfine.position = "0";
                rfine.value = "Any";
                rfine.selected = true;
                lstRelgn.add(rfine.addAllValues(rfine));
                SharedPreferenceData.getInstance().saveRCaste(mContext, lstRelgn);
                setAllValues("0", "Any", clickedPos + 2, false);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is to get Common Refine selected values localized in FilterRefine screen.
     */
    private void setAllValues(String key, String value, int clickedPos, boolean isClicked) {
        try {
            // The pick is stored as a one-element list: a blank value becomes "", a leading comma
            // is dropped (",A,B" becomes "A,B"), and anything else is kept as given.
            ArrayList<String> lstValue = new ArrayList<>();
            if (value.trim().length() == 0) {
                lstValue.add("");
            } else if (value.contains(",") && value.startsWith(",")) {
                lstValue.add("" + value.substring(1));
            } else {
                lstValue.add("" + value);
            }
            // Filter and refine rows are written only outside keyword mode, keyword rows only
            // while the keyword form is open; any other combination stores nothing but still runs
            // the cleanup below.
            if (!isKeywordSearch && mStrListTpe.equalsIgnoreCase("Filter")) {
                mLstFilter.get(clickedPos).setLstValue(lstValue);
                mLstFilter.get(clickedPos).setmStrKeys(key);
                mLstFilter.get(clickedPos).setCliked(isClicked);

                // The changed row is redrawn on the UI thread and the whole list is saved, so
                // loadFilterData can restore the edit later.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mFilterAdapter.notifyItemChanged(clickedPos);
                        }
                    });
                }

                SharedPreferenceData.getInstance().saveFilterArray(getActivity(), mLstFilter);
            } else if (!isKeywordSearch && mStrListTpe.equalsIgnoreCase("Refine")) {
                mLstRefine.get(clickedPos).setLstValue(lstValue);
                mLstRefine.get(clickedPos).setmStrKeys(key);
                mLstRefine.get(clickedPos).setCliked(isClicked);

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mRefineAdapter.notifyItemChanged(clickedPos);
                        }
                    });
                }

                SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);
            }

            if (isKeyWordFormOpen && mStrListTpe.equalsIgnoreCase("keywordSearch")) {

                mLstKeyWordSearch.get(clickedPos).setLstValue(lstValue);
                mLstKeyWordSearch.get(clickedPos).setmStrKeys(key);
                mLstKeyWordSearch.get(clickedPos).setCliked(isClicked);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mKeywordSearchAdapter.notifyItemChanged(clickedPos);
                    }
                });
                SharedPreferenceData.getInstance().saveKeywordArray(getActivity(), mLstKeyWordSearch);
            }
            // The shared key and value that the right-panel fragment uses to pass a selection are
            // cleared once it has been applied.
            Constants.commonRefineKey = "";
            Constants.commonRefineValue = "";
            closeDrawer();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is to set UI values using Data class of Filter/Refine/MainObjects.
     */
    private void loadViews() {
        try {


            // All four lists are recreated here, so earlier local edits are dropped whenever
            // server definitions are loaded.
            mProgressRefineSearch.setVisibility(View.GONE);
            ArrayList<String> lstValue;
            mLstFilter = new ArrayList<>();
            mLstRefine = new ArrayList<>();
            mLstKeyWordSearch = new ArrayList<>();
            mLsttSort = new ArrayList<>();

            // Each server object gives a label, an availability ("1" means shown), a model
            // ("Filter" or "Refine"), a main key and its selected options.
            for (int iPos = 0; iPos < JsonParsing.search_Json_MainObjectsClasses.size(); iPos++) {
                String mStrKey, mStrkeys, mStrLabel, mStrAvail, mStrModel;
                // "0" is the key kept when a field has no options.
                mStrKey = "0";
                ArrayList<RefineSearch_StateClass> mLstRefineSearchStateModel;


                mStrLabel = JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getLable();
                mStrAvail = JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getAvailability();
                mStrModel = JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getModel();
                mStrkeys = JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getMainKey();
                mLstRefineSearchStateModel = JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getRefineSearch_StateClasses();
                lstValue = new ArrayList<>();

                // In "search" mode a SEARCHPROMO object whose ShowPromo is "1" opens the payment
                // popup with five strings in a fixed order: image URL, button name, redirection,
                // title and the show flag.
                if (mStrkeys.equalsIgnoreCase("SEARCHPROMO") && mStrFilterType.equalsIgnoreCase("search")) {
                    if (JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getpaymentSearchPromo().getShowPromo().equalsIgnoreCase("1")) {
                        ArrayList<String> lstDescription = new ArrayList<>();
                        lstDescription.add(JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getpaymentSearchPromo().getIMAGEURL());
                        lstDescription.add(JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getpaymentSearchPromo().getBUTTONNAME());
                        lstDescription.add(JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getpaymentSearchPromo().getPAYMENTREDIRECTION());
                        lstDescription.add(JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getpaymentSearchPromo().getTITLE());
                        lstDescription.add(JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjects_ModelClass().getpaymentSearchPromo().getShowPromo());
                        CommonUtilities.getInstance().showPaymentPopup(getActivity(), lstDescription, true, paymentPopupListerner, mContext.getResources().getString(R.string.Search_ScreenData), "");
                    }
                }


                // An available SORTBY object sets withPhotoCheckBox to "1" and becomes the single
                // sort entry; its bar shows only in filterRefine mode when not opened from
                // "filterNearby".
                if (JsonParsing.search_Json_MainObjectsClasses.get(iPos).getMainObjectsLabel().equalsIgnoreCase("SORTBY")) {
                    if (mStrAvail.equals("1")) {
                        Constants.withPhotoCheckBox = "1";
                        if (mStrFilterType.equalsIgnoreCase("filterRefine") && !FilterRefineActivity.from.equalsIgnoreCase("filterNearby")) {
                            filterSortParent.setVisibility(View.VISIBLE);
                        } else {
                            filterSortParent.setVisibility(View.GONE);
                        }


                        // The sort bar shows the first option's value, or "Not Specified" when
                        // there is none.
                        String sortByVlue = "Not Specified";
                        if (mLstRefineSearchStateModel.size() > 0) {
                            sortByVlue = mLstRefineSearchStateModel.get(0).value;
                        }

                        filterSortText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        filterSortText.setText(CommonUtilities.getInstance().setFromHtml(mStrLabel + " : <b>" + sortByVlue + "</b>"));

                        String mStrSortKey = "";
                        // Option keys are joined with "~" and each value gets a leading space, so
                        // keys A and B give "A~B"; the trailing "~" is cut off, and no options
                        // give "0".
                        for (int i = 0; i < mLstRefineSearchStateModel.size(); i++) {
                            mStrSortKey = mStrSortKey.concat(mLstRefineSearchStateModel.get(i).getKey() + "~");
                            lstValue.add(" " + mLstRefineSearchStateModel.get(i).getValue());
                        }
                        if (mStrSortKey.trim().length() > 0) {
                            mStrSortKey = mStrSortKey.substring(0, mStrSortKey.length() - 1);
                        } else
                            mStrSortKey = "0";
                        FilterRefineData listData = new FilterRefineData(mStrLabel, mStrAvail, mStrSortKey, mStrkeys, lstValue, false);
                        mLsttSort.add(listData);


                    } else {
                        filterSortParent.setVisibility(View.GONE);
                    }
                }

                // Validated fields use the same key join, keeping the default "0" when there are
                // no options.
                if (VALIDATEFILEDS.contains(mStrkeys)) {
                    String mStrFieldKey = "";
                    for (int i = 0; i < mLstRefineSearchStateModel.size(); i++) {
                        mStrFieldKey = mStrFieldKey.concat(mLstRefineSearchStateModel.get(i).getKey() + "~");
                        lstValue.add(" " + mLstRefineSearchStateModel.get(i).getValue());
                    }
                    if (mStrFieldKey.trim().length() > 0) {
                        mStrKey = mStrFieldKey.substring(0, mStrFieldKey.length() - 1);
                    }
                    // The income-from key and first value are kept for the ANNUALINCOMETO row, so
                    // FROM has to come before TO in the server order.
                    if (mStrkeys.equalsIgnoreCase("ANNUALINCOMEFROM")) {
                        mStrTempIncomKey = mStrKey;
                        mStrTempIncom = lstValue.get(0);

                    } else if (mStrkeys.equalsIgnoreCase("ANNUALINCOMETO")) {
                        // The TO row's key becomes "fromKey~toKey" and its single value "from to
                        // to": FROM key "3" with value " A" and TO key "7" with value " B" give
                        // key "3~7" and value " A to  B".
                        mStrKey = mStrTempIncomKey + "~" + mStrKey;
                        String mStrIncomToVal = "";
                        if (lstValue.size() > 0) {
                            mStrIncomToVal = lstValue.get(0);
                        }
                        lstValue.clear();
                        lstValue.add(mStrTempIncom + " to " + mStrIncomToVal);
                    }

                    FilterRefineData listData = new FilterRefineData(mStrLabel, mStrAvail, mStrKey, mStrkeys, lstValue, false);

                    // A row goes to the filter or refine list by its model, and only when its
                    // availability is "1".
                    if (mStrModel.equalsIgnoreCase("Filter") && mStrAvail.equalsIgnoreCase("1")) {
                        mLstFilter.add(listData);
                    } else if (mStrModel.equalsIgnoreCase("Refine") && mStrAvail.equalsIgnoreCase("1")) {
                        mLstRefine.add(listData);
                    }
                    // Available keyword fields are also copied into the keyword list;
                    // DONTSHOWPROFILES gets a fixed list of four options there instead of the
                    // server's values.
                    if (KEYWORDSEARCHFIELD.contains(mStrkeys) && mStrAvail.equalsIgnoreCase("1")) {
                        if (mStrkeys.equalsIgnoreCase("DONTSHOWPROFILES")) {
                            ArrayList<String> lstDontShow = new ArrayList<>();
                            lstDontShow.add("Viewed");
                            lstDontShow.add("Contacted");
                            lstDontShow.add("ShortListed");
                            lstDontShow.add("Ignored");
                            FilterRefineData listDontData = new FilterRefineData(mStrLabel, mStrAvail, mStrKey, mStrkeys, lstDontShow, false);
                            mLstKeyWordSearch.add(listDontData);
                        } else {
                            FilterRefineData listKeyWordData = new FilterRefineData(mStrLabel, mStrAvail, mStrKey, mStrkeys, lstValue, false);
                            mLstKeyWordSearch.add(listKeyWordData);
                        }
                    }
                }
            }
            // When refine rows exist, search and profile_search modes add an ORDERBY row with four
            // labels, and every mode then adds an empty SHOWPROFILES row. That row stays last,
            // which notifyShowProfileForSorting relies on.
            if (mLstRefine != null && mLstRefine.size() > 0) {

                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                mLlRefine.setVisibility(View.VISIBLE);
                if ((mStrFilterType.equalsIgnoreCase("search")) || mStrFilterType.equalsIgnoreCase("profile_search")) {

                    ArrayList<String> lstSort = new ArrayList<>();
                    lstSort.add("Relevance");
                    lstSort.add("Recently Active");
                    lstSort.add("Oldest Profiles First");
                    lstSort.add("Newest Profiles First");
                    mLstRefine.add(new FilterRefineData("Order By", "", "0", "ORDERBY", lstSort, false));
                }
                ArrayList<String> lstShow = new ArrayList<>();
                mLstRefine.add(new FilterRefineData("Show Profiles", "", "0", "SHOWPROFILES", lstShow, false));
                // The "Refine" tag is what itemSelected and the change listeners get back as mList
                // for taps in this list.
                mRefineAdapter = new RefineAdapter(mLstRefine, R.layout.filter_refine_items, getActivity(), this, "Refine");
                mRecyRefine.setAdapter(mRefineAdapter);
                // The flag given to viewMoreDate goes with mLlMore across this class: false while
                // the More row is visible, true once it is hidden or the form is expanded.
                mRefineAdapter.viewMoreDate(true);
            } else {
                mLlRefine.setVisibility(View.GONE);
            }

            if (mLstFilter != null && mLstFilter.size() > 0) {

                mRlFilter.setVisibility(View.VISIBLE);
                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                txtDescRegularSearch.setVisibility(View.GONE);
                mFilterAdapter = new RefineAdapter(mLstFilter, R.layout.filter_refine_items, getActivity(), this, "Filter");
                mRecyFilter.setAdapter(mFilterAdapter);
                // filterRefine mode shows both sections with the More row and the Apply button.
                if (mStrFilterType.equalsIgnoreCase("filterRefine")) {

                    mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                    mFilterAdapter.viewMoreDate(false);
                    mRefineAdapter.viewMoreDate(true);
                    mLlRefine.setVisibility(View.VISIBLE);
                    mTvRefine.setVisibility(View.VISIBLE);
                    mLlMore.setVisibility(View.VISIBLE);
                    mTvFilter.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                } else if ((mStrFilterType.equalsIgnoreCase("profile_search"))) {
                    // profile_search shows the parameters title with the Refine heading and Apply
                    // hidden, until the form is expanded.
                    mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                    mFilterAdapter.viewMoreDate(false);
                    mLlRefine.setVisibility(View.VISIBLE);
                    mTvRefine.setVisibility(View.GONE);
                    mLlMore.setVisibility(View.VISIBLE);
                    mTvFilter.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.GONE);
                    laySaveSearch.setVisibility(View.GONE);
                    txtDescRegularSearch.setVisibility(View.GONE);
                    mTvFilter.setText(getString(R.string.search_parameter_txt));
                } else {
                    // Plain search mode shows the regular-search layout with keyword, search-now
                    // and search-by-id areas, and adds three client rows to the filter list that
                    // are removed again before a search is launched.
                    mTvFilter.setText(getString(R.string.regular_search_txt));
                    mTvFilter.setTextColor(mContext.getResources().getColor(R.color.black));
                    mTvFilter.setVisibility(View.VISIBLE);
                    txtDescRegularSearch.setVisibility(View.VISIBLE);
                    mTvFilter.setTypeface(Typeface.DEFAULT_BOLD);
                    mTvFilter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    Typeface tpFce = Typeface.createFromAsset(mContext.getAssets(), "fonts/Montserrat-Regular.otf");
                    mTvFilter.setTypeface(tpFce);

                    mLlMore.setVisibility(View.GONE);
                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);
                    mFilterAdapter.viewMoreDate(true);
                    laySearchNow.setVisibility(View.VISIBLE);
                    laySearchbyId.setVisibility(View.VISIBLE);
                    layKeywordSearch.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.GONE);
                    ArrayList<String> lstShowPro = new ArrayList<>();
                    lstShowPro.add("Any");
                    // isAdded guards getResources, which fails when the fragment is detached.
                    if (isAdded()) {
                        mLstFilter.add(new FilterRefineData(getResources().getString(R.string.dont_show_profile_), "1", "0", "DONTSHOWPROFILES", lstShowPro, false));
                        if ((mStrFilterType.equalsIgnoreCase("search")) || mStrFilterType.equalsIgnoreCase("profile_search")) {
                            ArrayList<String> lstSort = new ArrayList<>();
                            lstSort.add("Relevance");
                            lstSort.add("Recently Active");
                            lstSort.add("Oldest Profiles First");
                            lstSort.add("Newest Profiles First");
                            mLstFilter.add(new FilterRefineData("Order By", "", "0", "ORDERBY", lstSort, false));
                        }
                        ArrayList<String> lstShow = new ArrayList<>();
                        mLstFilter.add(new FilterRefineData("Show Profiles", "1", "0", "SHOWPROFILES", lstShow, false));

                        mLstKeyWordSearch.add(new FilterRefineData("Show Profiles", "", "0", "SHOWPROFILES", lstShow, false));
                        txtSearchedKeyWord.setText(getDescription());
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mFilterAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }


                }
            } else {
                mRlFilter.setVisibility(View.GONE);
            }


            // Each key found from REFINEORDERARRAY is inserted at index i and its old copy,
            // shifted one place by the insert, is removed at swabIndex + 1; for a key at index 4
            // with i = 2, it is inserted at 2 and removed from 5.
            for (int i = 0; i < REFINEORDERARRAY.length; i++) {
                if (findRefineObject(REFINEORDERARRAY[i]) != null) {
                    FilterRefineData mRefinedata = findRefineObject(REFINEORDERARRAY[i]);
                    mLstRefine.add(i, mRefinedata);
                    mLstRefine.remove(swabIndex + 1);

                }

            }
            // When neither the filter list nor the refine list got any rows, the error panel is
            // shown instead of an empty form.
            if (mLstFilter != null && mLstFilter.size() == 0 && mLstRefine != null && mLstRefine.size() == 0)
                showNoFoundData();

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);

        }
    }

    /**
     * This method is to set up sort by default value initially.
     */
    private void notifyShowProfileForSorting() {
        // Writes "" or "Photo" into the first value of the last refine row, the client
        // SHOWPROFILES row, depending on whether withPhotoCheckBox is "0", and marks the row
        // unclicked before redrawing it.
        ArrayList<String> values = mLstRefine.get(mLstRefine.size() - 1).getLstValue();

        if (Constants.withPhotoCheckBox.equalsIgnoreCase("0")) {
            if (values.size() < 1) {
                values.add(0, "");
            } else {
                values.set(0, "");
            }
            mLstRefine.get(mLstRefine.size() - 1).setCliked(false);

        } else {
            if (values.size() < 1) {
                values.add(0, "Photo");
            } else {
                values.set(0, "Photo");
            }
            mLstRefine.get(mLstRefine.size() - 1).setCliked(false);

        }
        mLstRefine.get(mLstRefine.size() - 1).setLstValue(values);
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRefineAdapter.notifyItemChanged(mLstRefine.size() - 1);
                }
            });
        }
    }

    /**
     * This method is to act on View more click of Refine Screen.
     */
    private void refineFormMoreClick() {
        // Any results list is told to hide its bottom filter before the form is expanded.
        try {
            if (matchesFragment != null) {
                matchesFragment.disableBottomFilter();
            }
            // In profile_search mode the pane is moved to the top and reopened on the next
            // main-loop pass, and the results frame is hidden.
            if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scrollSearch != null) {
                            scrollSearch.moveToTop();
                            scrollSearch.openPane();
                        }
                    }
                }, 0);
                // In keyword mode the keyword form fills the space, the keyword is put back into
                // edtGo, the keyword list is reloaded from prefs with a new adapter, and the edit
                // button becomes Cancel.
                if (isKeywordSearch) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    layKeywordSearch.setLayoutParams(params);
                    layKeywordSearch.setPadding(0, 0, 0, 20);
                    layKeywordSearch.setVisibility(View.VISIBLE);
                    txtSearchKeyWord.setVisibility(View.GONE);
                    mProfSearchInterface.viewMoreClicked("prfile_search_more");
                    rlGo.setVisibility(View.VISIBLE);
                    edtGo.setText(keywordSearch);
                    if (mLstKeyWordSearch != null && mLstKeyWordSearch.size() > 0) {
                        mLstKeyWordSearch.clear();
                    }
                    mLstKeyWordSearch = SharedPreferenceData.getInstance().getKeyWordData();
                    mKeywordSearchAdapter = new RefineAdapter(mLstKeyWordSearch, R.layout.filter_refine_items, getActivity(), this, "keywordSearch");
                    mRecyKeyWordSearch.setAdapter(mKeywordSearchAdapter);
                    mKeywordSearchAdapter.viewMoreDate(true);
                    mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                    frameContainer.setVisibility(View.GONE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                    mBtnApply.setText(getString(R.string.search_again_txt));
                    frameContainer.setVisibility(View.GONE);
                    isProfSearchMore = false;
                    isKeyWordFormOpen = true;
                    mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                    txtEditKeySearch.setText(getString(R.string.cancel));
                    txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_close, 0, 0, 0);

                } else {
                    // Outside keyword mode both filter and refine lists are fully shown, the
                    // keyword area is hidden, and Apply is labelled search again.
                    mProfSearchInterface.viewMoreClicked("prfile_search_more");
                    mLlRefine.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                    mLlMore.setVisibility(View.GONE);
                    mFilterAdapter.viewMoreDate(true);
                    mRefineAdapter.viewMoreDate(true);
                    mBtnApply.setText(getString(R.string.search_again_txt));
                    frameContainer.setVisibility(View.GONE);
                    isProfSearchMore = false;

                    layKeywordSearch.setVisibility(View.GONE);

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFilterAdapter.notifyDataSetChanged();
                                moreClick = true;

                            }
                        });
                    }

                }

                // moreClick is set here at once and again in the posted runnable, so onResume will
                // not reload while the form is expanded.
                moreClick = true;

            } else {
                // Other modes only expand the filter list in place and hide the More row, after
                // resetting Constants.flagForRefineLayoutClick to 0.
                Constants.flagForRefineLayoutClick = 0;
                mFilterAdapter.viewMoreDate(true);
                mFilterAdapter.notifyDataSetChanged();
                mLlMore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * This method is called on Click of View and Action operation.
     */
    @Override
    public void onClick(View v) {
        // Each click is routed by view id; every id that findViews set a listener on has a case
        // below.
        switch (v.getId()) {
            case R.id.tv_Reset:
                resetData();
                break;

            case R.id.ll_more:
                // The More row expands the form and then sends an analytics event.
                refineFormMoreClick();
                CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_searchresults, R.string.action_searchparammore, R.string.screen_searchresults);
                break;


            case R.id.btn_apply:
                try {

                    if (matchesFragment != null) {
                        matchesFragment.disableBottomFilter();
                    }

                    // In keyword mode Apply validates the trimmed keyword against the same 3 to
                    // 160 character rule and then runs a "searchagain" listing.
                    if (isKeywordSearch) {
                        scrollSearch.recyclerPosition(0, true);
                        keywordSearch = edtGo.getText().toString().trim();
                        edtGo.setSelection(keywordSearch.length());
                        if (keywordSearch.trim().length() > 2 && keywordSearch.length() <= 160) {

                            // The keyword adapter's two flags are set back to 0 before searching
                            // again.
                            mKeywordSearchAdapter.flagShowProfilesKeyword = 0;
                            mKeywordSearchAdapter.flagdontshowClickKeyWord = 0;
                            isKeyWordFormOpen = false;
                            isRefineChanged = true;
                            txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                            txtEditKeySearch.setText(getString(R.string.edit_txt));
                            txtSearchedKeyWord.setText(getDescription());
                            txtSearchedKeyWord.setVisibility(View.VISIBLE);
                            SharedPreferenceData.getInstance().saveApplyFilterStatus(getActivity(), true);

                            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                                HashMap<String, String> keywordMap = new HashMap<>();
                                // The keyword map leaves out the list's last two rows; the
                                // isKeywordSearch check in the loop condition is always true
                                // inside this branch.
                                for (int i = 0; i < mLstKeyWordSearch.size() - 2 && isKeywordSearch; i++)
                                    keywordMap.put(mLstKeyWordSearch.get(i).getmStrMainKey(), mLstKeyWordSearch.get(i).getmStrKeys());

                                SharedPreferenceData.getInstance().saveKeywordArray(getActivity(), mLstKeyWordSearch);
                                Constants.filterRefineMap = keywordMap;

                                CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_keysearchagain, R.string.screen_keysearchresults);
                                Constants.lastVisiItmPosListOrGrid = 0;
                                isSearchNow = true;
                                // CLEAR_TOP reuses an existing listing activity, and the extras
                                // ask for a "searchagain" run with an empty
                                // MatchesFragment.searchId.
                                Intent intent = new Intent(getActivity(), CommonListingActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.putExtra("from", mContext.getResources().getString(R.string.searchedProfiles));
                                intent.putExtra("type", "searchagain");
                                MatchesFragment.searchId = "";
                                /*setting flag false to enable go button again*/
                                isProfSearchMore = true;
                                moreClick = false;
                                if (getActivity() != null) {
                                    getActivity().startActivity(intent);
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                                showNoFoundData();
                            }
                        } else if (keywordSearch != null && keywordSearch.length() > 160) {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_max_alert), getActivity());
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_min_length_msg), getActivity());

                        }
                    } else {

                        // Without a keyword, Apply turns every filter and refine key into a map
                        // entry through getAnyKey, adds "sortbytype" from the first sort entry (or
                        // "" when there is none), and saves all three lists.
                        if (matchesFragment != null) {
                            matchesFragment.disableBottomFilter();
                        }

                        // The refine adapter's two flags are set back to 0 before the search runs.
                        mRefineAdapter.flagdontshowClick = 0;
                        mRefineAdapter.flagShowProfiles = 0;
                        SharedPreferenceData.getInstance().saveApplyFilterStatus(getActivity(), true);
                        moreClick = false;
                        if ((getActivity() != null) && CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            HashMap<String, String> searchMap = new HashMap<>();
                            for (int i = 0; i < mLstFilter.size(); i++)
                                searchMap.put(mLstFilter.get(i).getmStrMainKey(), CommonUtilities.getInstance().getAnyKey(mLstFilter.get(i).getmStrKeys()));
                            for (int i = 0; i < mLstRefine.size(); i++)
                                searchMap.put(mLstRefine.get(i).getmStrMainKey(), CommonUtilities.getInstance().getAnyKey(mLstRefine.get(i).getmStrKeys()));

                            searchMap.put("sortbytype", mLsttSort != null && mLsttSort.size() > 0 ? mLsttSort.get(0).getmStrKeys() : "");
                            SharedPreferenceData.getInstance().saveFilterArray(getActivity(), mLstFilter);
                            SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);
                            SharedPreferenceData.getInstance().saveSortArray(getActivity(), mLsttSort);
                            Constants.filterRefineMap = searchMap;

                            // profile_search starts a new "searchagain" listing.
                            if (mStrFilterType.equalsIgnoreCase("profile_search")) {
                                /*if from search screen*/
                                Constants.lastVisiItmPosListOrGrid = 0;
                                Intent searchAgainIntent = new Intent(getActivity(), CommonListingActivity.class);
                                searchAgainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                searchAgainIntent.putExtra("from", mContext.getResources().getString(R.string.searchedProfiles));
                                searchAgainIntent.putExtra("type", "searchagain");
                                MatchesFragment.searchId = "";
                                /*setting flag false to enable go button again*/
                                isProfSearchMore = true;
                                isSearchNow = true;
                                getActivity().startActivity(searchAgainIntent);

                                CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_searchagain, R.string.screen_searchresults);

                            } else {

                                // Other modes hand control back to the caller: a changed refine
                                // drops the stored matches refine flags and prefs, then the host
                                // finishes with RESULT_OK.
                                if (isRefineChanged) {
                                    Constants.isMatchesRefineApplied = false;
                                    Constants.isLatestMatchesRefineApplied = false;
                                    SharedPreferenceData.getInstance().removeSharedPref(getActivity(), "saveRefineMatch");
                                    SharedPreferenceData.getInstance().removeSharedPref(getActivity(), "saveRefineLatestMatch");
                                }


                                getActivity().setResult(Activity.RESULT_OK, new Intent());
                                getActivity().finish();
                                CommonUtilities.getInstance().setTransition(getActivity(), 3);
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                            showNoFoundData();
                        }


                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case R.id.ll_connection_timeout:
                // A retry reloads only when the panel shows the offline text that showNoFoundData
                // writes; when still offline the panel is shown again.
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    if (mTvconnectionTimeout.getText().toString().equalsIgnoreCase(getResources().getString(R.string.network_msg) + " - tap to retry")) {
                        rlRefineContent.setVisibility(View.VISIBLE);
                        loadPreFillData();
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getActivity());
                    showNoFoundData();
                }
                break;

            case R.id.txtGO:
                // Focusing edtGo and showing the keyboard are posted to the view's queue, so they
                // run after the validation below.
                edtGo.post(new Runnable() {
                    @Override
                    public void run() {
                        edtGo.requestFocus();
                        InputMethodManager mgr = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (mgr != null) {
                            mgr.showSoftInput(edtGo, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                });

                goOperationCheck();
                CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_keysearch, R.string.screen_keysearchresults);
                break;
            case R.id.imgSaveSearch:
                // The save dialog needs a network connection; its result comes back in
                // onSaveSearch.
                if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                    SaveRefineSearch_Dialog newFragment = new SaveRefineSearch_Dialog(saveListener, mStrFilterType);
                    if (getActivity() != null) {
                        newFragment.show(getActivity().getSupportFragmentManager(), "");
                    }
                    CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_savesearch, R.string.action_savesearch);
                } else {
                    CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                }
                break;


            case R.id.txtReset:
                // Reset first asks for confirmation; resetData runs only when the dialog's yes
                // button is pressed.
                showAlertDialog();
                break;

            case R.id.txtEditKeySearch:
                try {
                    // In keyword mode the button toggles: an open form is cancelled through
                    // collapseView, a closed one is reopened through refineFormMoreClick with the
                    // button showing Cancel.
                    if (isKeywordSearch) {
                        if (isKeyWordFormOpen) {
                            CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_keysearchcancel, R.string.screen_search);
                            moreClick = false;
                            collapseView();
                        } else {
                            CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_keysearchedit, R.string.screen_search);
                            isKeyWordFormOpen = false;
                            mRecyKeyWordSearch.setVisibility(View.GONE);
                            txtSearchedKeyWord.setVisibility(View.GONE);
                            txtEditKeySearch.setText(getString(R.string.cancel));
                            txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_close, 0, 0, 0);
                            refineFormMoreClick();
                        }
                    } else {
                        // Outside keyword mode a new keyword adapter is built from the current
                        // list each time, and the button toggles the inline keyword form between
                        // open (Cancel) and closed (Edit with a new summary).
                        if (mLstKeyWordSearch != null && mLstKeyWordSearch.size() > 0) {
                            mKeywordSearchAdapter = new RefineAdapter(mLstKeyWordSearch, R.layout.filter_refine_items, getActivity(), this, "keywordSearch");
                            mRecyKeyWordSearch.setAdapter(mKeywordSearchAdapter);
                            mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                            mKeywordSearchAdapter.viewMoreDate(true);
                            if (isKeyWordFormOpen) {
                                CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_keysearchcancel, R.string.screen_search);
                                isKeyWordFormOpen = false;
                                moreClick = false;
                                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                                txtEditKeySearch.setText(getString(R.string.edit_txt));

                                mRecyKeyWordSearch.setVisibility(View.GONE);

                                txtSearchedKeyWord.setText(getDescription());
                                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                                txtSearchedKeyWord.setText(getDescription());
                            } else {
                                if (matchesFragment != null) {
                                    matchesFragment.disableBottomFilter();
                                }
                                CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_keysearchedit, R.string.screen_search);
                                isKeyWordFormOpen = true;
                                mRecyKeyWordSearch.setVisibility(View.VISIBLE);
                                txtSearchedKeyWord.setVisibility(View.GONE);
                                txtEditKeySearch.setText(getString(R.string.cancel));
                                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_close, 0, 0, 0);
                                moreClick = true;
                                if (matchesFragment != null) {
                                    matchesFragment.disableBottomFilter();
                                }
                            }
                            frameContainer.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case R.id.imgSavedSearch:
                showMySavedSearchDialog();
                CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_savedsearch, R.string.action_savedsearch);
                break;
            case R.id.search_now_imageView:
                // Search now closes the keyword form, marks a pending search and shows the edit
                // button and summary before any validation runs.
                isKeyWordFormOpen = false;
                isSearchNow = true;
                moreClick = false;
                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                txtEditKeySearch.setText(getString(R.string.edit_txt));
                txtSearchedKeyWord.setText(getDescription());
                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                // Here the length check is on the untrimmed text, unlike GO: "  a" passes with
                // length 3, while GO trims it to 1 and rejects it.
                if (null != edtGo && edtGo.getText().length() > 0) {
                    edtGo.setSelection(edtGo.getText().toString().length());
                    if (edtGo.getText() != null && edtGo.getText().toString().length() > 2 && edtGo.getText().toString().length() <= 160) {
                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_search, R.string.action_keysearchnow, R.string.screen_search);
                            isRefineChanged = true;
                            isKeywordSearch = true;
                            keywordSearch = edtGo.getText().toString();
                            Constants.alllistdata = new ArrayList<>();

                            // The three trailing client rows are removed before searching, as in
                            // goOperationCheck, but only when the last row is SHOWPROFILES.
                            if (mLstFilter != null) {
                                if (mLstFilter.get(mLstFilter.size() - 1).getmStrMainKey().equalsIgnoreCase("SHOWPROFILES")) {
                                    mLstFilter.remove(mLstFilter.size() - 1);
                                    mLstFilter.remove(mLstFilter.size() - 1);
                                    mLstFilter.remove(mLstFilter.size() - 1);
                                }

                            }

                            goToCommonListingPage("", false);
                        } else {
                            CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                            showNoFoundData();
                        }
                    } else if (edtGo.getText() != null && edtGo.getText().toString().length() > 160) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_max_alert), getActivity());
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.keyword_min_length_msg), getActivity());
                    }
                } else {
                    // With an empty keyword a plain search runs: two trailing rows are removed,
                    // plus a third in search and profile_search modes, matching the rows loadViews
                    // and loadFilterData appended.
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {

                        isKeywordSearch = false;
                        keywordSearch = edtGo.getText().toString();
                        Constants.alllistdata = new ArrayList<>();
                        mLstFilter.remove(mLstFilter.size() - 1);
                        mLstFilter.remove(mLstFilter.size() - 1);
                        if ((mStrFilterType.equalsIgnoreCase("search")) || mStrFilterType.equalsIgnoreCase("profile_search")) {
                            mLstFilter.remove(mLstFilter.size() - 1);
                        }
                        goToCommonListingPage("", false);
                    } else {
                        CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                    }
                }
                break;

            case R.id.inc_sort:
                // The sort bar opens the right panel with flag 148 and the current sort key;
                // onTickItem handles 148 apart from all other flags.
                displayRightFrag(148, mLsttSort.get(0).getmStrKeys());
                break;
            default:

        }
    }

    /**
     * Hides the form and progress and shows the message panel: offline it reads the network
     * message plus " - tap to retry" and is clickable, online it shows the common error and is
     * not.
     */
    private void showNoFoundData() {
        try {
            mProgressRefineSearch.setVisibility(View.GONE);
            mScrollSearchRefine.setVisibility(View.GONE);
            scrollSearch.setVisibility(View.GONE);
            mLlConnectionTimeout.setVisibility(View.VISIBLE);
            rlRefineContent.setVisibility(View.GONE);

            if (!CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                mLlConnectionTimeout.setClickable(true);
                mTvconnectionTimeout.setText(getResources().getString(R.string.network_msg) + " - tap to retry");

            } else {
                mLlConnectionTimeout.setClickable(false);
                mTvconnectionTimeout.setText(getResources().getString(R.string.common_error_msg));

            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns the first refine row whose main key matches exactly and stores its index in
     * swabIndex; it returns null and leaves swabIndex unchanged when none matches.
     */
    public FilterRefineData findRefineObject(String MainKey) {
        FilterRefineData listData = null;
        for (FilterRefineData list_ID : mLstRefine) {
            if (list_ID.getmStrMainKey().equals(MainKey)) {
                listData = list_ID;
                swabIndex = mLstRefine.indexOf(list_ID);
                break;
            }
        }
        return listData;
    }

    /**
     * This method is to listen the selected value on particular index position from menu list.
     */
    @Override
    public void itemChangeListener(final int pos, String mList) {
        // Redraws one row after the adapter changed it. Keyword taps go to the keyword adapter;
        // other taps go to the filter adapter in "search" mode and to the refine adapter in every
        // other mode. Posting to the list's queue delays the notify until after the current layout
        // or event.
        try {
            if (mList != null && mList.equalsIgnoreCase("keywordSearch")) {
                mRecyKeyWordSearch.post(new Runnable() {
                    @Override
                    public void run() {
                        mKeywordSearchAdapter.notifyItemChanged(pos);
                    }
                });


            } else {
                if (mStrFilterType.equalsIgnoreCase("search"))
                {
                    mRecyFilter.post(new Runnable() {
                        @Override
                        public void run() {
                            mFilterAdapter.notifyItemChanged(pos);
                        }
                    });

                } else {
                    mRecyRefine.post(new Runnable() {
                        @Override
                        public void run() {
                            mRefineAdapter.notifyItemChanged(pos);
                        }
                    });

                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Same as itemChangeListener, except that non-keyword changes always redraw the filter list,
     * whatever the mode.
     */
    @Override
    public void filterItemChangeListener(final int pos, String mList) {

        try {
            if (mList != null && mList.equalsIgnoreCase("keywordSearch")) {
                mRecyKeyWordSearch.post(new Runnable() {
                    @Override
                    public void run() {
                        mKeywordSearchAdapter.notifyItemChanged(pos);
                    }
                });


            } else {
                mRecyFilter.post(new Runnable() {
                    @Override
                    public void run() {
                        mFilterAdapter.notifyItemChanged(pos);
                    }
                });
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * The bottom refine action takes the same path as the More row.
     */
    @Override
    public void bottomRefineClick() {
        refineFormMoreClick();
    }


    /**
     * This method is to display the right side Fragment to set Values on TEXT selection
     */
    @Override
    public void itemSelected(int pos, String mList) {

        // Remembers the list and position for setAllValues, reads the row's main key and current
        // key, and an unknown list type leaves the main key "".
        try {
            mStrListTpe = mList;
            clickedPos = pos;
            String mStrKey = "", mStrMainKey;
            if (mStrListTpe.equalsIgnoreCase("Filter")) {
                mStrMainKey = mLstFilter.get(pos).getmStrMainKey();
                mStrKey = mLstFilter.get(pos).getmStrKeys();
            } else if (mStrListTpe.equalsIgnoreCase("Refine")) {
                mStrMainKey = mLstRefine.get(pos).getmStrMainKey();
                mStrKey = mLstRefine.get(pos).getmStrKeys();
            } else if (mStrListTpe.equalsIgnoreCase("keywordSearch")) {
                mStrMainKey = mLstKeyWordSearch.get(pos).getmStrMainKey();
                mStrKey = mLstKeyWordSearch.get(pos).getmStrKeys();
            } else {
                mStrMainKey = "";
            }

            // The main key is mapped to a flag that CommonRefineSearchNewFragment receives in its
            // bundle. In the keyword list AGETO, HEIGHTTO and MARITALSTATUS get 1001 to 1003
            // instead of 1 to 3; some cases also copy the current key into Constants for the right
            // panel, and unknown keys get 0.
            int flag = 0;

            switch (mStrMainKey) {
                case "AGETO":
                    flag = 1;
                    if (mStrListTpe != null && mList.equalsIgnoreCase("keywordSearch")) {
                        flag = 1001;
                    }
                    break;
                case "HEIGHTTO":
                    flag = 2;
                    if (mStrListTpe != null && mList.equalsIgnoreCase("keywordSearch")) {
                        flag = 1002;
                    }
                    break;
                case "MARITALSTATUS":
                    flag = 3;
                    if (mStrListTpe != null && mList.equalsIgnoreCase("keywordSearch")) {
                        flag = 1003;
                    }

                    break;
                case "PHYSICALSTATUS":
                    flag = 145;
                    break;
                case "MOTHERTONGUE":
                    flag = 9;
                    break;
                case "RELIGION":
                    flag = 5;
                    break;
                case "CASTE":
                    flag = 4;
                    break;
                case "EDUCATIONCATEGORY":
                    flag = 13;
                    break;
                // Flags 10 (COUNTRY), 11 (RESIDINGSTATE) and 5 (RELIGION) are the ones refreshPage
                // resets dependent rows for, so a change to these numbers must be made there too.
                case "COUNTRY":
                    flag = 10;
                    break;

                case "RESIDINGSTATE":
                    flag = 11;
                    break;
                case "RESIDINGCITY":
                    flag = 12;
                    break;
                case "SUBCASTE":
                    flag = 6;
                    break;
                case "DENOMINATION":
                    flag = 7;
                    Constants.serverDenomination = mStrKey;
                    break;
                case "EATING":
                    flag = 101;
                    break;
                case "CITIZENSHIP":
                    flag = 147;
                    Constants.partnerCitizenshipKey = mStrKey;
                    break;
                case "SMOKINGHABITS":
                    flag = 135;
                    Constants.smokingHabitsKey = mStrKey;
                    break;
                case "DRINKINGHABITS":
                    flag = 136;
                    Constants.drinkingHabitsKey = mStrKey;
                    break;
                case "OCCUPATION":
                    flag = 146;
                    Constants.regOccupationKey = mStrKey;
                    break;
                case "STAR":
                    flag = 122;
                    break;
                case "MANGLIK":
                    flag = 128;
                    Constants.specifiedDoshamKeyVal = mStrKey;
                    break;
                // Only ANNUALINCOMETO has a case; an ANNUALINCOMEFROM row falls to the default
                // flag 0.
                case "ANNUALINCOMETO":
                    flag = 131;
                    break;
                case "EMPLOYEDIN":
                    flag = 137;
                    break;
                case "COMPLEXION":
                    flag = 139;
                    break;
                case "BODYTYPE":
                    flag = 140;
                    break;
                case "FAMILYTYPE":
                    flag = 141;
                    break;
                case "FAMILYVALUE":
                    flag = 142;
                    break;
                case "FAMILYSTATUS":
                    flag = 143;
                    break;
                case "PROFILECREATEDBY":
                    flag = 144;
                    break;
                default:
                    flag = 0;
                    break;
            }
            // The drawer opens before any form expansion below, so the picker shows even on the
            // first tap.
            displayRightFrag(flag, mStrKey);

            // The first row tap in profile_search mode also expands the form, as the More row
            // does; mIsSearchDrawerClick stops this from repeating until collapseView clears it.
            if (mStrFilterType.equalsIgnoreCase("profile_search") && !mIsSearchDrawerClick) {


                mProfSearchInterface.viewMoreClicked("prfile_search_more");
                mIsSearchDrawerClick = true;
                isProfSearchMore = false;
                frameContainer.setVisibility(View.GONE);
                mBtnApply.setText(getString(R.string.search_again_txt));
                moreClick = true;
                if (matchesFragment != null) {
                    matchesFragment.disableBottomFilter();
                }

                // Outside keyword mode the expansion also shows the refine list and Apply, and
                // fully lists the filter rows.
                if (!isKeywordSearch) {
                    mLlRefine.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                    mFilterAdapter.viewMoreDate(true);
                    mLlMore.setVisibility(View.GONE);
                    mRefineAdapter.viewMoreDate(true);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFilterAdapter.notifyDataSetChanged();
                                moreClick = true;
                                if ((matchesFragment != null)) {
                                    matchesFragment.disableBottomFilter();
                                }
                            }
                        });
                    }
                }

            }


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    /**
     * This method is to display the right side Fragment to set Values on TEXT selection
     */
    private void displayRightFrag(int flag, String strKey) {
        // The bundle carries the flag under the R.string.flag key and the current key under
        // "selectedKey". A new fragment replaces the drawer panel each time, without a back-stack
        // entry, and the drawer is then opened both by gravity and by view.
        try {
            Bundle mBundle = new Bundle();
            mBundle.putInt(getString(R.string.flag), flag);
            mBundle.putString("selectedKey", strKey);


            if (mFragmentManager == null)
                if (getActivity() != null) {
                    mFragmentManager = getActivity().getSupportFragmentManager();
                }

            mFragmentTransaction = mFragmentManager.beginTransaction();
            CommonRefineSearchNewFragment commonRefineSearchFragment = new CommonRefineSearchNewFragment();
            commonRefineSearchFragment.setArguments(mBundle);
            commonRefineSearchFragment.setListener(rightFragmentListener);

            mFragmentTransaction.replace(R.id.rightFragContainer, commonRefineSearchFragment, null);
            mFragmentTransaction.commit();
            right_sliding_frameLayout.bringToFront();

            mDrawerLayout.openDrawer(Gravity.RIGHT);
            mDrawerLayout.openDrawer(right_sliding_frameLayout, true);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Only acts when a fragment sits in the drawer panel: an open drawer is closed, otherwise the
     * activity back stack is popped at once.
     */
    public void onBackStackFragmentList() {

        try {
            if (getActivity() != null) {
                if (getActivity().getSupportFragmentManager().findFragmentById(R.id.rightFragContainer) != null) {
                    if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
                        mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);

                    } else {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();

                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Only an open drawer is closed, and then the activity's whole back stack is popped (null name
     * with POP_BACK_STACK_INCLUSIVE).
     */
    public void closeDrawer() {
        if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
            mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        }
    }

    /**
     * True while the right picker panel is open; collapseView uses it to tell closing the drawer
     * apart from collapsing the form.
     */
    public boolean isDrawerOpen() {
        return mDrawerLayout.isDrawerOpen(right_sliding_frameLayout);
    }

    /**
     * This method is to get Common Refine kay if any single item tick from right side on refine menu list.
     */
    @Override
    public void onTickItem(int flag, String key, String value) {
        // Any tick marks the refine as changed. Flag 148 updates the single sort entry, shows a
        // red dot with the new label, redraws the last refine row and sets its default Photo value
        // again; every other flag goes to refreshPage.
        isRefineChanged = true;
        if (flag == 148) {
            ArrayList<String> values = new ArrayList<>();
            values.add(value);
            mLsttSort.get(0).setLstValue(values);
            mLsttSort.get(0).setmStrKeys(key);
            mLsttSort.get(0).setCliked(true);
            Drawable img = mContext.getResources().getDrawable(R.drawable.dot_red);
            filterSortText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
            filterSortText.setText(CommonUtilities.getInstance().setFromHtml(mLsttSort.get(0).getStrLabel() + " : <b>" + value + "</b>"));

            mRefineAdapter.notifyItemChanged(mLstRefine.size() - 1);
            notifyShowProfileForSorting();
            closeDrawer();

        } else {
            refreshPage(flag, key, value);
        }


    }


    /**
     * Saves both lists and publishes a raw main-key to key map, without getAnyKey and without
     * sortbytype, before the request. The parameters are MATRIID, the name and the encoded search
     * type; the request uses method 513 and is answered under code 2032, and a blank name sends
     * nothing.
     */
    @Override
    public void onSaveSearch(String searchName) {
        try {
            HashMap<String, String> saveMap = new HashMap<>();

            SharedPreferenceData.getInstance().saveFilterArray(getActivity(), mLstFilter);
            SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);

            for (int i = 0; i < mLstFilter.size(); i++)
                saveMap.put(mLstFilter.get(i).getmStrMainKey(), mLstFilter.get(i).getmStrKeys());
            for (int i = 0; i < mLstRefine.size(); i++)
                saveMap.put(mLstRefine.get(i).getmStrMainKey(), mLstRefine.get(i).getmStrKeys());

            Constants.filterRefineMap = saveMap;
            ArrayList<String> lstSaveSearch = new ArrayList<>();
            lstSaveSearch.add(Constants.MATRIID);
            lstSaveSearch.add(searchName);
            lstSaveSearch.add(CommonServiceCodes.getInstance().frameEncodePP(mStrSearchType));


            CommonUtilities.getInstance().showProgressDialog(getActivity(), mContext.getResources().getString(R.string.loading_msg));
            if (searchName.trim().length() != 0) {

                commonStringParserApiCall(lstSaveSearch, 513, 2032);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Choosing a saved search from the right panel hides that panel, pops the whole back stack and
     * closes the drawer if it is still open.
     */
    @Override
    public void onSearchSelect(int position) {
        try {
            right_sliding_frameLayout.setVisibility(View.GONE);
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
            if (mDrawerLayout.isDrawerOpen(right_sliding_frameLayout)) {
                mDrawerLayout.closeDrawer(right_sliding_frameLayout, true);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    @Override
    public void viewMoreClicked(String clicktype) {
    }

    /**
     * The match count is passed on to the profile-search host only in keyword mode.
     */
    @Override
    public void updateMatchesCount(String count) {
        if (isKeywordSearch) {
            mProfSearchInterface.updateMatchesCount(count);
        }
    }


    /**
     * Public entry for opening the save dialog from outside; it sends the analytics event even
     * when the fragment is detached and the dialog cannot be shown.
     */
    public void saveSearch() {
        SaveRefineSearch_Dialog newFragment = new SaveRefineSearch_Dialog(saveListener, mStrFilterType);
        CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.screen_searchresults, R.string.action_savesearch, R.string.screen_searchresults);
        if (getActivity() != null) {
            newFragment.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public void profileSearchEmpyt() {
    }

    /**
     * If the picker was opened by a row tap and is still open, only the drawer is closed.
     * Otherwise the form collapses: the results return and matchesFragment checks its filter
     * options again.
     */
    public void collapseView() {

        if (mIsSearchDrawerClick & isDrawerOpen()) {
            closeDrawer();
            mIsSearchDrawerClick = false;
        } else {
            frameContainer.setVisibility(View.VISIBLE);
            moreClick = false;
            if (matchesFragment != null) {
                matchesFragment.checkFilterRefineOption();
            }


            // In keyword mode the collapsed state shows "Keywords: <b>…</b>" with the summary and
            // hides the Go row and Apply.
            if (isKeywordSearch) {


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layKeywordSearch.setLayoutParams(params);
                rlGo.setVisibility(View.GONE);
                mRecyKeyWordSearch.setVisibility(View.GONE);
                txtSearchKeyWord.setVisibility(View.VISIBLE);
                txtSearchKeyWord.setText(Html.fromHtml("Keywords: <b>" + keywordSearch + "</b> "));
                saveSearchEnableCheck(keywordSearch);
                mRlApplyBottom.setVisibility(View.GONE);
                isKeyWordFormOpen = false;
                txtEditKeySearch.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_edit_search, 0, 0, 0);
                txtEditKeySearch.setText(getString(R.string.edit_txt));
                txtSearchedKeyWord.setText(getDescription());
                txtSearchedKeyWord.setVisibility(View.VISIBLE);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mKeywordSearchAdapter.notifyDataSetChanged();

                        }
                    });
                }

            } else {
                // Otherwise the filter list goes back to its collapsed state with the More row,
                // the refine list is hidden, and the next row tap may expand the form again.
                mFilterAdapter.viewMoreDate(false);
                mLlMore.setVisibility(View.VISIBLE);
                mTvFilter.setVisibility(View.VISIBLE);
                mLlRefine.setVisibility(View.GONE);
                mTvFilter.setText(getString(R.string.search_parameter_txt));
                mIsSearchDrawerClick = false;
                mRlApplyBottom.setVisibility(View.GONE);
                laySaveSearch.setVisibility(View.GONE);

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mFilterAdapter.notifyDataSetChanged();
                        }
                    });
                }

            }
        }
    }

    /**
     * This method is to refresh the whole fields on reset click event.
     */
    private void resetData() {
        // Works only online: it clears every keyword state and edtGo, then loads fresh
        // definitions. mTempRest makes that response set isResetApplied and clear isRefineChanged.
        try {

            /*regarding refresh reload on reset*/

            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {

                mTempRest = true;
                mLlMore.setVisibility(View.VISIBLE);
                isKeywordSearch = false;
                isKeyWordFormOpen = false;
                moreClick = false;
                keywordSearch = "";
                edtGo.getText().clear();
                mRecyKeyWordSearch.setVisibility(View.GONE);
                if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                    txtEditKeySearch.setText(getString(R.string.edit_txt));
                    txtSearchedKeyWord.setText(getDescription());
                    txtSearchedKeyWord.setVisibility(View.VISIBLE);
                }
                loadPreFillData();
            } else {
                CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is used to load the prefilled search fields from the server.
     */
    private void loadPreFillData() {
        // Hides the form behind the progress bar and requests definitions with MATRIID and "true";
        // 15 is both the method and the service code, so the answer arrives in onReceiveResult
        // under 15.
        try {
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                mScrollSearchRefine.setVisibility(View.GONE);
                scrollSearch.setVisibility(View.GONE);
                mProgressRefineSearch.setVisibility(View.VISIBLE);

                rlRefineContent.setVisibility(View.VISIBLE);
                ArrayList<String> lstParam = new ArrayList<>();
                lstParam.add(Constants.MATRIID);
                lstParam.add(String.valueOf(true));
                commonStringParserApiCall(lstParam, 15, 15);
            } else {
                CommonUtilities.getInstance().displayToastMessageCenter(getResources().getString(R.string.network_msg), getActivity());
                showNoFoundData();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Restores the four lists saved by the apply, search and edit paths, with no network call.
     */
    private void loadFilterData() {
        try {
            mLstRefine = SharedPreferenceData.getInstance().getRefineData();
            mLstFilter = SharedPreferenceData.getInstance().getFilterData();
            mLstKeyWordSearch = SharedPreferenceData.getInstance().getKeyWordData();
            mLsttSort = SharedPreferenceData.getInstance().getSortData();

            // The sort bar is shown only in filterRefine mode, not from "filterNearby", and only
            // when a sort entry was saved.
            if (mStrFilterType.equalsIgnoreCase("filterRefine") && !FilterRefineActivity.from.equalsIgnoreCase("filterNearby")
                    && mLsttSort != null && mLsttSort.size() > 0) {
                filterSortParent.setVisibility(View.VISIBLE);
            } else {
                filterSortParent.setVisibility(View.GONE);
            }

            // A saved sort that the user picked shows the red dot; both branches show the label
            // and the first stored value.
            if (mLsttSort != null && mLsttSort.size() > 0) {
                if (mLsttSort.get(0).isCliked()) {
                    Drawable img = mContext.getResources().getDrawable(R.drawable.dot_red);
                    filterSortText.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
                    filterSortText.setText(CommonUtilities.getInstance().setFromHtml(mLsttSort.get(0).getStrLabel() + " : <b>" + mLsttSort.get(0).getLstValue().get(0) + "</b>"));
                } else {
                    filterSortText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    filterSortText.setText(CommonUtilities.getInstance().setFromHtml(mLsttSort.get(0).getStrLabel() + " : <b>" + mLsttSort.get(0).getLstValue().get(0) + "</b>"));
                }
            }


            // A stored keyword is put back into edtGo and the summary is rebuilt from the restored
            // keyword list.
            if (keywordSearch != null && keywordSearch.length() > 0) {
                edtGo.setText(keywordSearch);
                txtSearchedKeyWord.setText(getDescription());
            }


            mProgressRefineSearch.setVisibility(View.GONE);

            // Refine rows get a new adapter; the refine section is shown only in filterRefine
            // mode.
            if (mLstRefine != null && mLstRefine.size() > 0) {

                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                mLlRefine.setVisibility(View.VISIBLE);
                mRefineAdapter = new RefineAdapter(mLstRefine, R.layout.filter_refine_items, getActivity(), this, "Refine");
                mRecyRefine.setAdapter(mRefineAdapter);
                if (mStrFilterType.equalsIgnoreCase("filterRefine")) {

                    mRefineAdapter.viewMoreDate(true);
                    mLlRefine.setVisibility(View.VISIBLE);
                    mTvRefine.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);
                } else if ((mStrFilterType.equalsIgnoreCase("profile_search"))) {
                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);
                    mRlApplyBottom.setVisibility(View.GONE);
                    laySaveSearch.setVisibility(View.GONE);
                } else {
                    mRlApplyBottom.setVisibility(View.GONE);
                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);

                }
            } else {
                mLlRefine.setVisibility(View.GONE);
            }


            if (mLstFilter != null && mLstFilter.size() > 0) {

                mFilterAdapter = new RefineAdapter(mLstFilter, R.layout.filter_refine_items, getActivity(), this, "Filter");
                mRecyFilter.setAdapter(mFilterAdapter);
                mRlFilter.setVisibility(View.VISIBLE);
                mScrollSearchRefine.setVisibility(View.VISIBLE);
                scrollSearch.setVisibility(View.VISIBLE);
                txtDescRegularSearch.setVisibility(View.GONE);
                if (mStrFilterType.equalsIgnoreCase("filterRefine")) {

                    mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                    mFilterAdapter.viewMoreDate(false);
                    mLlMore.setVisibility(View.VISIBLE);
                    mTvFilter.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.VISIBLE);


                } else if ((mStrFilterType.equalsIgnoreCase("profile_search"))) {


                    // The profile_search layout changes run 50 ms later on the main looper, so
                    // they land after the visibility changes made right after this call.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            mFilterAdapter.viewMoreDate(false);
                            mLlMore.setVisibility(View.VISIBLE);
                            mTvFilter.setVisibility(View.VISIBLE);
                            mTvFilter.setTypeface(mTvFilter.getTypeface(), Typeface.BOLD);
                            mTvFilter.setText(getString(R.string.search_parameter_txt));
                            layKeywordSearch.setVisibility(View.VISIBLE);

                            rlGo.setVisibility(View.GONE);
                            txtEditKeySearch.setVisibility(View.VISIBLE);
                            mRlkeywordDivider.setVisibility(View.VISIBLE);

                        }
                    }, 50);


                    mRlApplyBottom.setVisibility(View.GONE);
                    laySaveSearch.setVisibility(View.GONE);
                    mTvFilter.setVisibility(View.VISIBLE);


                } else {
                    // Plain search mode shows the regular-search layout again and appends the same
                    // three client rows as loadViews; searches remove them before saving the list.
                    mTvFilter.setVisibility(View.VISIBLE);
                    txtDescRegularSearch.setVisibility(View.VISIBLE);
                    mTvFilter.setText(getString(R.string.regular_search_txt));
                    mScrollSearchRefine.scrollTo(0, 0);
                    mTvFilter.setTextColor(mContext.getResources().getColor(R.color.black));
                    mTvFilter.setTypeface(Typeface.DEFAULT_BOLD);
                    mTvFilter.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    Typeface tpFce = Typeface.createFromAsset(mContext.getAssets(), "fonts/Montserrat-Regular.otf");
                    mTvFilter.setTypeface(tpFce);
                    mLlMore.setVisibility(View.GONE);
                    mTvRefine.setVisibility(View.GONE);
                    mLlRefine.setVisibility(View.GONE);
                    mFilterAdapter.viewMoreDate(true);
                    laySearchNow.setVisibility(View.VISIBLE);
                    laySearchbyId.setVisibility(View.VISIBLE);
                    layKeywordSearch.setVisibility(View.VISIBLE);
                    rlGo.setVisibility(View.VISIBLE);
                    txtEditKeySearch.setVisibility(View.VISIBLE);
                    mRlApplyBottom.setVisibility(View.GONE);
                    ArrayList<String> lstShowPro = new ArrayList<>();
                    lstShowPro.add("Any");
                    mLstFilter.add(new FilterRefineData(getResources().getString(R.string.dont_show_profile_), "1", "0", "DONTSHOWPROFILES", lstShowPro, false));
                    if ((mStrFilterType.equalsIgnoreCase("search")) || mStrFilterType.equalsIgnoreCase("profile_search")) {
                        ArrayList<String> lstSort = new ArrayList<>();
                        lstSort.add("Relevance");
                        lstSort.add("Recently Active");
                        lstSort.add("Oldest Profiles First");
                        lstSort.add("Newest Profiles First");
                        mLstFilter.add(new FilterRefineData("Order By", "", "0", "ORDERBY", lstSort, false));
                    }
                    ArrayList<String> lstShow = new ArrayList<>();
                    mLstFilter.add(new FilterRefineData("Show Profiles", "1", "0", "SHOWPROFILES", lstShow, false));
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mFilterAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            } else {
                mRlFilter.setVisibility(View.GONE);
            }


            // The keyword area is set last, again after 50 ms: keyword profile_search shows only
            // the "Keywords:" summary, non-keyword profile_search hides the keyword area, and
            // other modes except filterRefine show it collapsed.
            if (isKeywordSearch && mStrFilterType.equalsIgnoreCase("profile_search")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layKeywordSearch.setVisibility(View.VISIBLE);
                        mRlkeywordDivider.setVisibility(View.GONE);
                        mRlFilter.setVisibility(View.GONE);
                        mLlRefine.setVisibility(View.GONE);
                        txtSearchKeyWord.setVisibility(View.VISIBLE);
                        txtSearchKeyWord.setText(Html.fromHtml("Keywords: <b>" + keywordSearch + "</b> "));
                        saveSearchEnableCheck(keywordSearch);

                    }
                }, 50);


            } else if (!isKeywordSearch && mStrFilterType.equalsIgnoreCase("profile_search")) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        layKeywordSearch.setVisibility(View.GONE);
                        mRecyKeyWordSearch.setVisibility(View.GONE);

                    }
                }, 50);

            } else {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                            layKeywordSearch.setVisibility(View.VISIBLE);
                            mRecyKeyWordSearch.setVisibility(View.GONE);

                        }
                    }
                }, 50);

            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


    }


    private void init() {
        try {
            // The search-by-id field starts with the first three characters of MATRIID, the cursor
            // after them, and numeric raw input.
            if (editSearchById != null) {

                if (Constants.MATRIID != null) {
                    editSearchById.setText(Constants.MATRIID.substring(0, 3));
                    editSearchById.setSelection(Constants.MATRIID.substring(0, 3).length());
                    editSearchById.setRawInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // Tapping the right drawable and any editor action both open the typed profile
                // through gotoVP; returning false lets normal handling go on.
                editSearchById.setOnTouchListener(new DrawableClickListener.RightDrawableClickListener(editSearchById) {
                    @Override
                    public boolean onDrawableClick() {
                        gotoVP(editSearchById);
                        return false;
                    }
                });

                editSearchById.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        gotoVP(editSearchById);

                        return false;
                    }
                });


                editSearchById.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any edit that removes the three-character prefix puts the prefix back
                        // and moves the cursor to the end, so only the part after it can be
                        // edited.
                        if (!s.toString().startsWith(Constants.MATRIID.substring(0, 3))) {

                            editSearchById.setText(Constants.MATRIID.substring(0, 3));
                            Selection.setSelection(editSearchById.getText(), editSearchById.getText().length());
                        }


                    }
                });

            }


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


    }
    /**
     *
     *  This method is to get the details for entered by id.
     */
    private void gotoVP(EditText editTxt) {

        // Checks in order: blank text, length under 4, isValidMatriId, network, then a prefix
        // matching the user's own. A passing id opens ViewProfileActivity in upper case, marks a
        // self view when it equals MATRIID, and resets the field to the prefix.
        try {

            if (editTxt.getText().toString().trim().length() == 0) {
                Toast.makeText(getActivity(), "Please enter MatriId", Toast.LENGTH_SHORT).show();

            } else if (editTxt.getText().toString().length() < 4) {
                Toast.makeText(getActivity(), "length should not less than four", Toast.LENGTH_SHORT).show();
            } else if (!CommonUtilities.getInstance().isValidMatriId(editTxt.getText().toString())) {
                Toast.makeText(getActivity(), "Please enter Valid MatriId", Toast.LENGTH_SHORT).show();
            } else if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {


                if (editTxt.getText().toString().substring(0, 3).equalsIgnoreCase(Constants.MATRIID.substring(0, 3))) {
                    Constants.isSelfProfile = editTxt.getText().toString().trim().equalsIgnoreCase(Constants.MATRIID.trim());
                    Intent intent = new Intent(getActivity(), ViewProfileActivity.class);
                    intent.putExtra("matriId", editTxt.getText().toString().toUpperCase());
                    intent.putExtra("UserName", "");
                    intent.putExtra("from", "searchbyid");
                    startActivity(intent);
                    editTxt.setText(Constants.MATRIID.substring(0, 3));
                    editTxt.setSelection(Constants.MATRIID.substring(0, 3).length());
                    FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendScreenData(getActivity(), getResources().getString(R.string.
                            screen_matrisearchresults));
                } else {
                    Toast.makeText(getActivity(), "Please enter Valid MatriId", Toast.LENGTH_SHORT).show();

                }

            } else {
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getActivity());

            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


    }

    /**
     * Responses are routed by request code: 15 definitions, 2032 save, 2028 and 2029 status check
     * only, 551 delete, 5 profile info. The outer finally always hides the form's progress bar.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {

            if (requestCode == 15) {
                try {
                    // Saved-search bubbles are rebuilt before the body is read, in both search
                    // modes.
                    if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                        BubbleSavedSearch();
                    }
                    String mainObjectData = (String) response.body();

                    // An empty body shows a timeout toast and stops; the outer finally still hides
                    // the progress bar.
                    if (mainObjectData == null || mainObjectData.isEmpty()) {
                        Toast.makeText(getActivity(), "Sorry time out", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A body marked "ExceptionBlock" carries its error text as the second "~"
                    // field, which is shown when not empty.
                    if (mainObjectData.contains("ExceptionBlock")) {
                        String error = mainObjectData.split("~")[1];
                        if (!error.isEmpty()) {
                            CommonUtilities.getInstance().serviceException(getActivity(), error);
                        }
                        return;
                    }

                    JSONObject jobj = CommonUtilities.getInstance().convertToJsonObject(mainObjectData);
                    JsonParsing mJsonParsing = new JsonParsing(getActivity());
                    if (jobj == null) {
                        showNoFoundData();
                        return;
                    }

                    String RESPONSECODE = jobj.getString("RESPONSECODE");
                    String ERRORDESC = jobj.getString("ERRORDESC");
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(RESPONSECODE, ERRORDESC)) {
                        // The list checked right after loginResponse is
                        // JsonParsing.search_Json_MainObjectsClasses, the one loadViews reads.
                        boolean mIsDvmExpired = (Boolean) mJsonParsing.loginResponse(15, jobj);

                        if (JsonParsing.search_Json_MainObjectsClasses.size() > 0) {
                            // The four "already" check-box constants are set to "1" before the
                            // views are built from the definitions.
                            Constants.alreadiViewedCheckBox = "1";
                            Constants.alreadyContactedCheckBox = "1";
                            Constants.shortListedCheckBox = "1";
                            Constants.ignoredCheckBox = "1";
                            loadViews();

                        } else {
                            showNoFoundData();
                        }
                    } else {
                        showNoFoundData();
                        return;
                    }

                    // Right after a reset, the reload marks the reset as applied and the refine as
                    // unchanged.
                    if (mTempRest) {
                        isResetApplied = true;
                        isRefineChanged = false;
                    }
                    CommonServiceCodes.getInstance().resetFilterRefineData(getActivity());
                    // In filterRefine mode (not from "filterNearby") with no filter applied yet,
                    // the SHOWPROFILES row defaults to Photo.
                    if (mStrFilterType.equalsIgnoreCase("filterRefine") && !FilterRefineActivity.from.equalsIgnoreCase("filterNearby")) {
                        if (!SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())) {
                            Constants.withPhotoCheckBox = "1";
                            mRefineAdapter.flagShowProfiles = 1;
                            notifyShowProfileForSorting();
                        }
                    }


                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                }
            } else if (requestCode == 2032) {

                // A successful save is parsed with code 513, confirmed by a toast, and followed by
                // a profile-info reload that refreshes SAVEDSEARCHINFO; the progress dialog is
                // closed in every case.
                try {
                    String result = (String) response.body();
                    JSONObject jobj = new JSONObject(result);
                    String RESPONSECODE, ERRORDESC;

                    RESPONSECODE = jobj.getString("RESPONSECODE");
                    ERRORDESC = jobj.getString("ERRORDESC");
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(RESPONSECODE, ERRORDESC)) {
                        new JsonParsing(getActivity()).loginResponse(513, CommonUtilities.getInstance().convertToJsonObject(result));
                        CommonUtilities.getInstance().displayToastMessage("Search saved successfully.", getActivity());
                        isfromdeleteSearch = false;
                        loadProfileInfo();
                    } else {
                        CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", Constants.errorMessage);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);

                } finally {
                    CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                }
            } else if (requestCode == 2028 || requestCode == 2029) {
                // These codes only show an error dialog when the response is invalid; nothing else
                // is updated.
                try {
                    String result = (String) response.body();
                    JSONObject jobj = new JSONObject(result);
                    String RESPONSECODE, ERRORDESC;

                    RESPONSECODE = jobj.getString("RESPONSECODE");
                    ERRORDESC = jobj.getString("ERRORDESC");
                    if (!CommonUtilities.getInstance().isServiceResponseValidOrNot(RESPONSECODE, ERRORDESC)) {
                        CommonUtilities.getInstance().showErrorDialog(getActivity(), "Alert", Constants.errorMessage);

                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);

                } finally {
                    CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                }
            } else if (requestCode == 551) {
                // Whatever the delete outcome, the finally reloads profile info with
                // isfromdeleteSearch set, so the saved-search dialog reopens with the current
                // list.
                try {
                    if (response == null) {
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
                    } else {
                        CommonParser commonParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(commonParser.RESPONSECODE, commonParser.ERRORDESC)) {
                            CommonUtilities.getInstance().displayToastMessage("Saved search deleted successfully.", getActivity());
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);

                } finally {
                    isfromdeleteSearch = true;
                    loadProfileInfo();
                }
            } else if (requestCode == 5) {

                // Stores the new profile in HomeScreenActivity.profileInfo, sets missing ISDVM,
                // WVMP_MASK and WSMP_MASK to "0", and closes an open saved-search dialog; the
                // finally reopens it after a delete and rebuilds the bubbles.
                try {
                    ProfileInfoModel ProfileDataModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileInfoModel.class);
                    HomeScreenActivity.profileInfo = ProfileDataModel;
             /*Added null check for ISDVM,wvmp,wsmp field values*/
                    if (ProfileDataModel.COOKIEINFO.ISDVM == null) {
                        ProfileDataModel.COOKIEINFO.ISDVM = "0";
                    }
                    if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0";
                    }
                    if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null) {
                        HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0";
                    }
                    if (savedSerchDialog != null && savedSerchDialog.isShowing()) {
                        savedSerchDialog.dismiss();

                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);

                } finally {

                    if (isfromdeleteSearch) {
                        showMySavedSearchDialog();
                    }
                    BubbleSavedSearch();
                    CommonUtilities.getInstance().cancelProgressDialog(getActivity());
                }
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            showNoFoundData();
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);

        } finally {
            mProgressRefineSearch.setVisibility(View.GONE);
        }
    }


    /**
     * Any failed request, whatever its code, replaces the form with the message panel, but only
     * while the fragment is attached.
     */
    @Override
    public void onReceiveError(int requestCode, String errorMessage) {
        try {
            if (isAdded()) {
                mScrollSearchRefine.setVisibility(View.GONE);
                scrollSearch.setVisibility(View.GONE);
                mProgressRefineSearch.setVisibility(View.GONE);
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.common_error_msg), getActivity());
                showNoFoundData();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * In the search modes, with a filter applied and the form not expanded, every resume reloads
     * the lists from prefs and rebuilds the bubbles.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SharedPreferenceData.getInstance().getApplyFilterStatus(getActivity())
                                && (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search"))
                                && !moreClick) {
                            loadFilterData();
                            BubbleSavedSearch();
                        }
                    }
                });
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Scrolls the form to its bottom 100 ms later, so the scroll happens after the list has grown.
     */
    @Override
    public void scrollBottom() {
        mScrollSearchRefine.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollSearchRefine.fullScroll(NestedScrollView.FOCUS_DOWN);

            }
        }, 100);

    }

    @Override
    public void onPanelOpened() {


    }

    /**
     * When the pane closes, the results list gets a touch listener that always returns false, so
     * scrolling no longer depends on the pane.
     */
    @Override
    public void onPanelClosed() {
        if (MatchesFragment.recyclerView != null) {
            MatchesFragment.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }

    }

    /**
     * Runs 150 ms later. Outside filterRefine the results frame grows to MATCH_PARENT, then the
     * pane follows the position. Scrolling "up" to the top keeps the list pinned while the pane is
     * open and reopens the pane once if a search is pending; "down" past 1 blocks touches while
     * open; any other type past 0 closes the pane.
     */
    @Override
    public void matchesScroll(String type, final int pos) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        frameContainer.setLayoutParams(params);
                    }
                    scrollSearch.recyclerPosition(pos, true);

                    if (type.equalsIgnoreCase("up") && pos < 1) {

                        if (MatchesFragment.recyclerView != null) {
                            MatchesFragment.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (scrollSearch.isOpen()) {
                                        MatchesFragment.recyclerView.scrollToPosition(0);
                                        return true;
                                    } else
                                        return false;

                                }
                            });
                            if (!mStrFilterType.equalsIgnoreCase("filterRefine")) {

                                if (isSearchNow) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (scrollSearch != null) {
                                                scrollSearch.moveToTop();
                                                scrollSearch.openPane();
                                                isSearchNow = false;
                                            }
                                        }
                                    }, 0);
                                }
                            }
                        }

                    } else if (type.equalsIgnoreCase("down")) {

                        if (pos > 1) {
                            if (MatchesFragment.recyclerView != null)
                                MatchesFragment.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        return scrollSearch.isOpen();
                                    }
                                });
                        }

                    } else if (pos > 0) {
                        scrollSearch.closePane();
                        scrollSearch.invalidate();
                    }

                }
            }, 150);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Hides the keyboard using the focused view's window token, or a new View's token when nothing
     * has focus, then cancels and forgets every pending call before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        try {
            if (getActivity() != null) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getActivity().getCurrentFocus();
                if (view == null) {
                    view = new View(getActivity());
                }
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        super.onDestroy();

    }

    /**
     * A non-cancelable yes/no dialog: yes runs resetData and puts the three-character id prefix
     * back into the search-by-id field.
     */
    private void showAlertDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        dialogBuilder.setMessage(getResources().getString(R.string.resetparterpreference));
        dialogBuilder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetData();
                        if (Constants.MATRIID != null) {
                            editSearchById.setText(Constants.MATRIID.substring(0, 3));
                            editSearchById.setSelection(Constants.MATRIID.substring(0, 3).length());
                        }
                        dialog.cancel();
                    }
                }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }

    /**
     * The saved-search dialog opens only with a network connection; otherwise the network error
     * dialog is shown.
     */
    private void showMySavedSearchDialog() {
        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
            showAlertDialogWithListview();
        } else {
            CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
        }
    }

    /**
     * This method shows the saved searches as a horizontal list.
     */
    private void BubbleSavedSearch() {
        // Re-reads the saved items and shows them as horizontal bubbles. The area is hidden when
        // the list is empty, and always in profile_search and filterRefine modes.
        try {
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager mLayoutManagerSaved = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(mLayoutManagerSaved);
            getSavedSearch();
            SavedItemAdapter savedItemAdapter = new SavedItemAdapter(getContext());
            recyclerView.setAdapter(savedItemAdapter);
            if (savedItemAdapter.getItemCount() <= 0) {
                laySaveSearch.setVisibility(View.GONE);
            } else {
                laySaveSearch.setVisibility(View.VISIBLE);
            }
            if (mStrFilterType.equalsIgnoreCase("profile_search") || mStrFilterType.equalsIgnoreCase("filterRefine")) {
                laySaveSearch.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * A custom title view holds the empty-state text and close icon. The list click listener does
     * nothing because each row view handles its own taps, and an empty list shows "noItem" and
     * removes the adapter.
     */
    public void showAlertDialogWithListview() {
        try {
            androidx.appcompat.app.AlertDialog.Builder myDialog = new androidx.appcompat.app.AlertDialog.Builder(mContext);
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            final View text_entry = inflater.inflate(R.layout.saved_search_dialog, null);
            myDialog.setCustomTitle(text_entry);
            getSavedSearch();
            SavedSearchAdapter savedSearchAdapter = new SavedSearchAdapter();


            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            myDialog.setAdapter(savedSearchAdapter, listener);

            if (savedSearchAdapter.getCount() <= 0) {
                ((TextView) text_entry.findViewById(R.id.noItem)).setVisibility(View.VISIBLE);
                myDialog.setAdapter(null, null);
            }
            savedSerchDialog = myDialog.create();
            savedSerchDialog.show();

            ImageView img = text_entry.findViewById(R.id.close);


            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (savedSerchDialog != null && savedSerchDialog.isShowing()) {
                        savedSerchDialog.dismiss();
                    }
                }
            });


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


    }

    /**
     * Rebuilds the one shared list in place from SAVEDSEARCHINFO; when the field is null or empty,
     * the list stays empty.
     */
    private void getSavedSearch() {
        try {
            if (savedSearchItems == null) {
                savedSearchItems = new ArrayList<>();
            } else {
                savedSearchItems.clear();
            }


            if (HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO != null && HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO.length() != 0) {


                for (int i = 0; i < HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO.split("~").length; i++) {
                    savedSearchItems.add(HomeScreenActivity.profileInfo.COOKIEINFO.SAVEDSEARCHINFO.split("~")[i]);
                }
            }


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * This method is used for call the Common Listing to get search result
     *
     * @param searchId
     */
    private void goToCommonListingPage(String searchId, boolean checksavedsearch) {
        // Resets MatchesFragment.commTotalCnt, then builds the map: outside keyword mode from the
        // raw filter and refine keys, in keyword mode from the keyword list without its last two
        // rows.
        MatchesFragment.commTotalCnt = 0;
        try {
            filterRefine = new HashMap<>();

            for (int i = 0; i < mLstFilter.size() && !isKeywordSearch; i++)
                filterRefine.put(mLstFilter.get(i).getmStrMainKey(), mLstFilter.get(i).getmStrKeys());
            for (int i = 0; i < mLstRefine.size() && !isKeywordSearch; i++)
                filterRefine.put(mLstRefine.get(i).getmStrMainKey(), mLstRefine.get(i).getmStrKeys());
            for (int i = 0; i < mLstKeyWordSearch.size() - 2 && isKeywordSearch; i++)
                filterRefine.put(mLstKeyWordSearch.get(i).getmStrMainKey(), mLstKeyWordSearch.get(i).getmStrKeys());

            // The lists are saved and the apply flag set before the listing opens, so returning to
            // this screen restores them through loadFilterData.
            SharedPreferenceData.getInstance().saveApplyFilterStatus(getActivity(), true);
            if (mLstFilter != null && mLlRefine != null) {
                SharedPreferenceData.getInstance().saveRefineArray(getActivity(), mLstRefine);
                SharedPreferenceData.getInstance().saveFilterArray(getActivity(), mLstFilter);
            }
            if (matchesFragment != null) {
                matchesFragment.disableBottomFilter();
            }
            SharedPreferenceData.getInstance().saveKeywordArray(getActivity(), mLstKeyWordSearch);
            Constants.filterRefineMap = filterRefine;
            Constants.lastVisiItmPosListOrGrid = 0;

            // The listing gets type "search" and the checkSavedSearch extra, while the saved
            // search id goes through the static MatchesFragment.searchId.
            Intent intent = new Intent(getActivity(), CommonListingActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("from", mContext.getResources().getString(R.string.searchedProfiles));
            intent.putExtra("checkSavedSearch", checksavedsearch);
            intent.putExtra("type", "search");
            MatchesFragment.searchId = searchId;
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
            CommonUtilities.getInstance().setTransition(getActivity(), 0);


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }


    }

    /**
     * This method is used for to delete the saved search.
     *
     * @param position
     */
    private void confirmDeleteSavedSearch(final int position) {
        // The name for the message is index 2 of the "|" fields. Yes sends MATRIID, the id at
        // index 0 and "2" to method 513, and the answer arrives under code 551; only
        // Resources.NotFoundException is caught here.
        try {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle(mContext.getResources().getString(R.string.deletesavedsearch))
                    .setMessage("Are you sure you want to delete " + (savedSearchItems.get(position).split("\\|").length > 2 ? savedSearchItems.get(position).split("\\|")[2] : ""))
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            CommonUtilities.getInstance().showProgressDialog(getActivity(), "Deleting saved search");
                            CommonServiceCodes.getInstance().sendFATrack(getActivity(), R.string.action_savedsearch, R.string.action_savedsearchdel, R.string.screen_search);
                            String savedSearcheId = savedSearchItems.get(position).split("\\|")[0] + "";
                            ArrayList<String> lstParams = new ArrayList<>();
                            lstParams.add(Constants.MATRIID);
                            lstParams.add(savedSearcheId);
                            lstParams.add("2");
                            dialog.cancel();
                            Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(513), WebServiceUrlParameters.getInstance().getRetroFitParameters(lstParams, 551));
                            mCallList.add(call);
                            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 551);

                        }

                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = alertDialog.create();
            alert.show();


        } catch (Resources.NotFoundException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Requests profile info with MATRIID and the stored Country_Code under code 5; if building the
     * request throws, the progress dialog is closed so it does not stay on screen.
     */
    private void loadProfileInfo() {
        try {
            ArrayList<String> lstParam = new ArrayList<>();
            lstParam.add(Constants.MATRIID);
            lstParam.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "Country_Code"));
            Call<ProfileInfoModel> call = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5), WebServiceUrlParameters.getInstance().getRetroFitParameters(lstParam, 5));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 5);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);

            CommonUtilities.getInstance().cancelProgressDialog(getActivity());
        }
    }

    /**
     * This method executes a string response API call and keeps it in the call list.
     */
    private void commonStringParserApiCall(ArrayList<String> lstPara, int method, int serviceCode) {
        // method selects the request URL, while serviceCode selects how the parameters are encoded
        // and is the request code the response arrives with.
        try {
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(method),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(lstPara, serviceCode));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, serviceCode);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Implemented by HomeScreenActivity, the only host that onAttach casts to it, and passed to
     * the payment popup.
     */
    public interface PaymentPopupListener {
        public void onPopupDismiss();
    }

    /**
     * List adapter for the saved-search dialog that reads savedSearchItems directly, so
     * getSavedSearch must run before the adapter is built.
     */
    public class SavedSearchAdapter extends BaseAdapter {

        private SavedSearchAdapter() {
        }

        @Override
        public int getCount() {
            // A null or empty list gives zero rows, which makes the dialog show its empty-state
            // text.
            if (savedSearchItems != null && savedSearchItems.size() > 0) {
                return savedSearchItems.size();
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int position) {
            // Both item and id are simply the row position; rows are looked up in savedSearchItems
            // by that position.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View v, ViewGroup parent) {

            // Inflates a row only when there is no view to recycle and reuses the tagged holder
            // otherwise; the position is stored on both views for the click handlers.
            try {
                LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (v == null && inflater != null) {
                    v = inflater.inflate(R.layout.left_drawer_inner_list_item, null);

                    holder = new ViewHolder();
                    holder.img = (ImageView) v.findViewById(R.id.delete_imageView);
                    holder.txt = (TextView) v.findViewById(R.id.saved_my_search_TextView);
                    v.setTag(holder);
                } else {
                    holder = (ViewHolder) v.getTag();
                }


                holder.img.setTag(position);
                holder.txt.setTag(position);

                // Shows the third "|" field as the name, or "" when the entry has fewer than three
                // fields.
                holder.txt.setText(savedSearchItems.get(position).split("\\|").length > 2 ? savedSearchItems.get(position).split("\\|")[2] : "");
                holder.txt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            try {
                                Constants.alllistdata = new ArrayList<>();
                                // Always removes three trailing filter rows (the bubble adapter
                                // removes two or three by mode), then searches with the saved id
                                // and checkSavedSearch true and closes the dialog.
                                mLstFilter.remove(mLstFilter.size() - 1);
                                mLstFilter.remove(mLstFilter.size() - 1);
                                mLstFilter.remove(mLstFilter.size() - 1);
                                goToCommonListingPage(savedSearchItems.get(position).split("\\|")[0], true);


                                if (savedSerchDialog != null)
                                    savedSerchDialog.dismiss();
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                            }
                        } else {
                            CommonUtilities.getInstance().showNetworkErrorDialog(getActivity());
                        }
                    }
                });
                holder.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            // The delete icon reads its position back from the view tag set during
                            // binding, then asks for confirmation.
                            int pos = Integer.parseInt(String.valueOf(v.getTag()));
                            confirmDeleteSavedSearch(pos);

                        } else {
                            CommonUtilities.getInstance().displayToastMessage(mContext.getResources().getString(R.string.network_msg), getActivity());
                        }

                    }
                });
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }


            return v;
        }

        /**
         * Holds the delete icon and name text of one dialog row; a holder is made only when a row
         * is first inflated.
         */
        public class ViewHolder {
            public ImageView img;
            public TextView txt;

            private ViewHolder() {
            }
        }
    }

    /**
     * Horizontal bubble adapter over the same savedSearchItems; BubbleSavedSearch builds a new one
     * after each refresh.
     */
    public class SavedItemAdapter extends RecyclerView.Adapter<SavedItemAdapter.SavedItemViewHolder> {
        public Context mCtx;

        public SavedItemAdapter(Context mCtx) {
            this.mCtx = mCtx;
        }

        @Override
        public int getItemCount() {
            if (savedSearchItems != null && savedSearchItems.size() > 0) {
                return savedSearchItems.size();
            } else {
                return 0;
            }
        }

        @Override
        public void onBindViewHolder(SavedItemViewHolder holder, final int position) {
            // Each bubble shows the third "|" field, or "" when there are fewer than three fields.
            holder.tvsaveditem.setTag(position);
            try {
                holder.tvsaveditem.setText(savedSearchItems.get(position).split("\\|").length > 2 ? savedSearchItems.get(position).split("\\|")[2] : "");
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            holder.tvsaveditem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Tapping a bubble removes two trailing filter rows, plus a third in
                        // search and profile_search modes, then runs the saved search by its id
                        // with checkSavedSearch true.
                        mLstFilter.remove(mLstFilter.size() - 1);
                        mLstFilter.remove(mLstFilter.size() - 1);
                        if (mStrFilterType.equalsIgnoreCase("search") || mStrFilterType.equalsIgnoreCase("profile_search")) {
                            mLstFilter.remove(mLstFilter.size() - 1);
                        }
                        goToCommonListingPage(savedSearchItems.get(position).split("\\|")[0], true);
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
            });
        }

        @Override
        public SavedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The item layout is inflated with a null parent, so the list does not apply the
            // parent's layout params to it.
            View view = LayoutInflater.from(mCtx).inflate(R.layout.saved_item, null);
            return new SavedItemViewHolder(view);
        }

        /**
         * Holds the single text view of a bubble, found once when the holder is created.
         */
        public class SavedItemViewHolder extends RecyclerView.ViewHolder {
            public CustomTextView tvsaveditem;

            public SavedItemViewHolder(View view) {
                super(view);
                tvsaveditem = (CustomTextView) view.findViewById(R.id.tvsaveditem);
            }
        }
    }
}
