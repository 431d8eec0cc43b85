/*
 * Loads a list of member profiles from the server one page at a time and shows them. The list is
 * picked by search mode or tab name through codes(). loadPage builds the request and enqueues it.
 * Page 1 goes out under the list's request code and every later page under 1000 plus that code, so
 * onReceiveResult can tell a fresh list (it replaces the shared results and adapter) from a page
 * to append. The scroll listener calls listScroll, which asks for the next page near the end. A
 * pager neighbour that is not on screen neither loads nor takes replies. Each call is kept so that
 * onDestroy can cancel it.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.ui.adapter.DiscoverAdapter;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.DiscoverSelectListener;
import com.brinora.ui.interfaces.ProfileSearchInterface;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One list of members, in pages of 20: a tab of the home screen (the list its title names:
 * just joined, matches, premium, mutual, viewed not contacted, shortlisted, viewed my profile,
 * shortlisted me, nearby, preferred profession / education / star / location), the blocked or
 * ignored profiles (CommonListingActivity), or the results of a search (mode "search" /
 * "searchagain": the search form's values in Constants.filterRefineMap and its Order By pick
 * (Constants.searchOrderByKey), a keyword, or the saved search searchId when flag is 16). Just
 * joined, matches and nearby also carry the refine values once a refine is applied. The list is
 * Constants.alllistdata, shown through Constants.searchProfileAdapter.
 */
@SuppressLint("ValidFragment")
public class MatchesFragment extends Fragment implements ApiRequestListener, View.OnClickListener, DiscoverSelectListener {

    /**
     * Static and shared by every instance. It holds the list of the page that loaded last, and
     * listScroll posts its next-page load to it.
     */
    public static RecyclerView recyclerView;
    /**
     * Sent as SearchId only in search mode when flag is 16.
     */
    public static String searchId = "";
    public static int flag = 0;
    /**
     * A static copy of the last total, shared by every instance.
     */
    public static int commTotalCnt = 0;
    /**
     * True only while onItemSelect runs its loadPage call. The reply arrives later, after it is
     * false again.
     */
    public static boolean selectionChanged = false;
    /**
     * Static, so the preferred choice stays marked in each instance's choice row and in one
     * created later.
     */
    public static int selectedPos = 0;

    public Activity context;
    public View rootView;
    /**
     * Set only by newInstance. It stays null for the search and listing constructor, which makes
     * isShownPage always true there.
     */
    public ViewPager viewPager;
    /**
     * page is the last page requested, and mTotalCount is the server's total. listScroll compares
     * the loaded count against mTotalCount to decide whether more pages exist.
     */
    public int position = 0, page = 1, mTotalCount = 0;
    /**
     * The tab name is taken when the fragment is built. A later change to
     * Constants.selectedTabName does not move this fragment to another list.
     */
    public String from = "", tabName = "", preferredValue = "";
    /**
     * isloading is true from enqueue until a reply or an error arrives. While it is set,
     * listScroll asks for no further page.
     */
    public boolean isloading = false, isFilterEnabled = true;
    public ProfileSearchInterface profileSearchInterface;
    public ProgressBar loading;
    public RelativeLayout connection_timeout_id;
    public TextView connection_timeout, listItemPosition, txtRefine;
    public LinearLayout latestMatches_lstpos_layout, latestMatches_layout;
    public RecyclerView discoverRecyclerView;
    public DiscoverAdapter discoverAdapter;
    public ArrayList<SearchResultsModel.PREFEREDCOUNT> preferedcounts = new ArrayList<>();
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    /**
     * Every call this fragment enqueues, so that onDestroy can cancel them.
     */
    public ArrayList<Call> mCallList = new ArrayList<>();

    /**
     * Used by the home pager. from stays "", so this is never a search.
     */
    public static MatchesFragment newInstance(int position, ViewPager viewPager) {
        MatchesFragment fragment = new MatchesFragment();
        fragment.position = position;
        fragment.viewPager = viewPager;
        return fragment;
    }

    public MatchesFragment() {
        tabName = Constants.selectedTabName;
    }

    public MatchesFragment(String from, ProfileSearchInterface profileSearchInterface) {
        this();
        this.from = from;
        this.profileSearchInterface = profileSearchInterface;
    }

    /** True unless this is a neighbour the home pager re-creates beside the page shown: that one loads once reached. */
    private boolean isShownPage() {
        // For example, position 2 while page 1 is showing gives false.
        return viewPager == null || position == viewPager.getCurrentItem();
    }

    private boolean isSearch() {
        return from.equalsIgnoreCase("search") || from.equalsIgnoreCase("searchagain");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast fails.
        this.context = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            rootView = inflater.inflate(R.layout.matches, container, false);
            loading = rootView.findViewById(R.id.loading);
            connection_timeout_id = rootView.findViewById(R.id.connection_timeout_id);
            connection_timeout = rootView.findViewById(R.id.connection_timeout);
            listItemPosition = rootView.findViewById(R.id.listItemPosition);
            latestMatches_lstpos_layout = rootView.findViewById(R.id.latestMatches_lstpos_layout);
            latestMatches_layout = rootView.findViewById(R.id.latestMatches_layout);
            discoverRecyclerView = rootView.findViewById(R.id.discover_recyclerview);
            txtRefine = rootView.findViewById(R.id.txtRefine);
            txtRefine.setOnClickListener(this);
            connection_timeout_id.setOnClickListener(this);
            // The retry panel and the position badge stay hidden until a load fails or rows are
            // scrolled.
            connection_timeout_id.setVisibility(View.GONE);
            listItemPosition.setVisibility(View.GONE);
            RecyclerView list = rootView.findViewById(R.id.recyclerview);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            list.setLayoutManager(layoutManager);
            // On each scroll, listScroll gets the first visible row, the visible count and the
            // total. The host is told "up" when dy is negative and "down" otherwise, including
            // when dy is 0.
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    int first = layoutManager.findFirstVisibleItemPosition();
                    listScroll(first, layoutManager.getChildCount(), layoutManager.getItemCount());
                    if (profileSearchInterface != null) {
                        profileSearchInterface.matchesScroll(dy < 0 ? "up" : "down", first);
                    }
                }
            });
            discoverRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            checkFilterRefineOption();
            // Only the page on screen takes the shared recyclerView and asks for page 1. A
            // neighbour stays empty.
            if (isShownPage()) {
                recyclerView = list;
                loadPage(1);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return rootView;
    }

    /** The list this fragment shows: its url code, request code and values. */
    private int[] codes() {
        // Search mode is tested before any tab name, so a search never uses a tab's list. The
        // first value is the URL code, and the second is the request and parameter code.
        if (isSearch()) {
            return new int[]{4, 61};
        } else if (tabName.equalsIgnoreCase(getString(R.string.latestMatches))) {
            return new int[]{4, 50};
        } else if (tabName.equalsIgnoreCase(getString(R.string.premium))) {
            return new int[]{58, 58};
        } else if (tabName.equalsIgnoreCase(getString(R.string.mutual))) {
            return new int[]{59, 59};
        } else if (tabName.equalsIgnoreCase(getString(R.string.viewedNotContacted))) {
            return new int[]{40, 48};
        } else if (tabName.equalsIgnoreCase(getString(R.string.shortlisted)) || tabName.equalsIgnoreCase(getString(R.string.whoShortlistedMe))) {
            return new int[]{10, 10};
        } else if (tabName.equalsIgnoreCase(getString(R.string.whoViewedMyProfile))) {
            return new int[]{40, 46};
        } else if (tabName.equalsIgnoreCase(getString(R.string.nearmatches))) {
            return new int[]{4, 41};
        } else if (tabName.equalsIgnoreCase(getString(R.string.prefprofession))) {
            return new int[]{4, 42};
        } else if (tabName.equalsIgnoreCase(getString(R.string.prefeducation))) {
            return new int[]{4, 43};
        } else if (tabName.equalsIgnoreCase(getString(R.string.prefstar))) {
            return new int[]{4, 44};
        } else if (tabName.equalsIgnoreCase(getString(R.string.preflocation))) {
            return new int[]{4, 47};
        } else if (tabName.equalsIgnoreCase(getString(R.string.blockedProfiles))) {
            return new int[]{49, 49};
        } else if (tabName.equalsIgnoreCase(getString(R.string.ignoredProfiles))) {
            return new int[]{53, 53};
        }
        // Any tab not named above, the all-matches tab among them, uses this pair.
        return new int[]{4, 45};
    }

    /** True for the lists a refine applies to (the filter button of the home screen). */
    private boolean isRefinable() {
        // Only the tabs named here add the applied refine values, and only while the apply-filter
        // preference is on.
        return tabName.equalsIgnoreCase(getString(R.string.latestMatches)) || tabName.equalsIgnoreCase(getString(R.string.allMatches))
                || tabName.equalsIgnoreCase(getString(R.string.nearmatches));
    }

    private void loadPage(int pageNo) {
        try {
            if (!CommonUtilities.getInstance().isNetAvailable(context)) {
                // The retry panel shows this message, and onClick reloads page 1 when it is
                // tapped.
                showNoResult(getString(R.string.network_msg) + " - tap to retry");
                return;
            }
            // Set before the request goes out, so a scroll during the wait does not ask for the
            // same page twice.
            isloading = true;
            page = pageNo;
            int[] codes = codes();
            ArrayList<String> paramValues = new ArrayList<>();
            paramValues.add(String.valueOf(pageNo));
            // Code 50 adds "30" after the page number, and code 10 adds "2" for shortlisted or "1"
            // for who shortlisted me.
            if (codes[1] == 50) {
                paramValues.add("30");
            } else if (codes[1] == 10) {
                paramValues.add(tabName.equalsIgnoreCase(getString(R.string.shortlisted)) ? "2" : "1");
            }
            ArrayMap<String, String> parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, codes[1]);
            // For codes 42 to 47, the value picked in the choice row is added. Before any pick,
            // nothing is added.
            if (codes[1] >= 42 && codes[1] <= 47 && !preferredValue.isEmpty()) {
                parameters.put("Preferred", preferredValue);
            }
            // The search values are sent as one JSON object. When filterRefineMap is null, an
            // empty object is sent.
            if (isSearch() || (isRefinable() && SharedPreferenceData.getInstance().getApplyFilterStatus(context))) {
                JSONObject searchData = new JSONObject();
                if (Constants.filterRefineMap != null) {
                    for (Map.Entry<String, String> entry : Constants.filterRefineMap.entrySet()) {
                        searchData.put(entry.getKey(), entry.getValue());
                    }
                }
                if (isSearch() && !Constants.searchOrderByKey.isEmpty()) { // the form's Order By pick (its row keeps "0")
                    searchData.put("ORDERBY", Constants.searchOrderByKey);
                }
                parameters.put("SearchData", searchData.toString());
            }
            if (isSearch()) {
                // A search always carries a Keyword and a SearchId, either empty or set.
                parameters.put("Keyword", FilterRefineFragment.isKeywordSearch ? FilterRefineFragment.keywordSearch : "");
                parameters.put("SearchId", flag == 16 && searchId != null ? searchId : "");
            }
            // Page 1 shows the full-screen spinner, and later pages show the adapter's loading
            // row.
            if (pageNo == 1) {
                loading.setVisibility(View.VISIBLE);
            } else if (Constants.searchProfileAdapter != null) {
                Constants.searchProfileAdapter.showLoading(true);
                Constants.searchProfileAdapter.notifyDataSetChanged();
            }
            Call<SearchResultsModel> call = RetroApiCall.getMatches(UrlGenerator.getRetrofitRequestUrlForPost(codes[0]), parameters);
            mCallList.add(call);
            // For example, page 2 of latest matches goes out as 1050. onReceiveResult and
            // onReceiveError treat codes above 1000 as appended pages.
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, pageNo == 1 ? codes[1] : 1000 + codes[1]);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void listScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            // An empty list is skipped, so the badge stays hidden.
            if (totalItemCount == 0) {
                return;
            }
            listItemPosition.setVisibility(View.VISIBLE);
            listItemPosition.setText(String.valueOf(firstVisibleItem + 1));
            Constants.lastVisiItmPosListOrGrid = firstVisibleItem;
            // For example, 20 loaded rows, a total of 45, a first visible row of 15 and 5 visible
            // rows reach the end, so page + 1 is loaded. Once all 45 are loaded, no more pages are
            // asked for.
            if (firstVisibleItem + visibleItemCount >= totalItemCount && !isloading && Constants.alllistdata.size() < mTotalCount) {
                // The load runs after the current scroll callback, because loadPage changes the
                // adapter's loading row.
                recyclerView.post(new Runnable() {
                    public void run() {
                        loadPage(page + 1);
                    }
                });
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response) {
        try {
            isloading = false;
            loading.setVisibility(View.GONE);
            // A neighbour not on screen ignores the reply, with its spinner already hidden.
            if (!isShownPage()) {
                return;
            }
            SearchResultsModel result = RetrofitConnect.getInstance().dataConvertor(response, SearchResultsModel.class);
            // A later page is added to the shared results. A failed page adds nothing, and the
            // loading row is removed either way.
            if (requestCode > 1000) {
                if (Constants.searchProfileAdapter != null) {
                    Constants.searchProfileAdapter.showLoading(false);
                }
                if (result != null && result.RESPONSECODE.equalsIgnoreCase("200")) {
                    Constants.alllistdata.addAll(result.SEARCHRES.PROFILE);
                }
                if (Constants.searchProfileAdapter != null) {
                    Constants.searchProfileAdapter.notifyDataSetChanged();
                }
                return;
            }
            if (result == null || !CommonUtilities.getInstance().isServiceResponseValidOrNot(result.RESPONSECODE, result.ERRORDESC)) {
                // Shows the server's ERRORDESC when it has one, and the no-match message
                // otherwise.
                showNoResult(result != null && result.ERRORDESC.length() > 0 ? result.ERRORDESC : getString(R.string.noprof_meet_filter));
                return;
            }
            // TOTALRESULTS must parse as an int. Otherwise the catch logs the reply and the old
            // list stays.
            mTotalCount = Integer.parseInt(result.TOTALRESULTS);
            commTotalCnt = mTotalCount;
            showPreferred(result.PREFEREDCOUNT);
            if (profileSearchInterface != null) {
                profileSearchInterface.updateMatchesCount(result.TOTALRESULTS);
            }
            // Page 1 replaces the shared results with a fresh copy of this reply's profiles.
            Constants.alllistdata = new ArrayList<>(result.SEARCHRES.PROFILE);
            if (Constants.alllistdata.isEmpty()) {
                if (profileSearchInterface != null) {
                    profileSearchInterface.profileSearchEmpyt();
                }
                showNoResult(getString(R.string.noprof_meet_filter));
                return;
            }
            connection_timeout_id.setVisibility(View.GONE);
            latestMatches_layout.setVisibility(View.VISIBLE);
            latestMatches_lstpos_layout.setVisibility(View.VISIBLE);
            // A new adapter is built for each first page. It is keyed by the search mode, or by
            // the tab name when this is not a search.
            Constants.searchProfileAdapter = new SearchProfileAdapter(context, isSearch() ? from : tabName);
            // The shared recyclerView is set back to this fragment's list, in case another page
            // had taken it.
            recyclerView = rootView.findViewById(R.id.recyclerview);
            recyclerView.setAdapter(Constants.searchProfileAdapter);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error) {
        isloading = false;
        try {
            loading.setVisibility(View.GONE);
            // A failed first page shows the error panel. A failed later page only drops the
            // loading row, so the rows already loaded stay.
            if (requestCode < 1000) {
                showNoResult(getString(R.string.common_error_msg));
            } else if (Constants.searchProfileAdapter != null) {
                Constants.searchProfileAdapter.showLoading(false);
                Constants.searchProfileAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** The values the preferred tabs group their members by, as choices above the list. */
    private void showPreferred(java.util.List<SearchResultsModel.PREFEREDCOUNT> counts) {
        // The server's counts are copied. When there are none, the choice row is hidden.
        preferedcounts = new ArrayList<>(counts);
        if (preferedcounts.isEmpty()) {
            discoverRecyclerView.setVisibility(View.GONE);
            return;
        }
        discoverRecyclerView.setVisibility(View.VISIBLE);
        // The adapter is built once. Later replies only swap its list, and the shared selectedPos
        // is marked again.
        if (discoverAdapter == null) {
            discoverAdapter = new DiscoverAdapter(context, preferedcounts, this);
            discoverRecyclerView.setAdapter(discoverAdapter);
        } else {
            discoverAdapter.preferedcounts = preferedcounts;
        }
        discoverAdapter.updateAdapter(selectedPos);
    }

    @Override
    public void onItemSelect(int position, String value) {
        // Records the pick and reloads page 1 with it as Preferred.
        selectionChanged = true;
        selectedPos = position;
        preferredValue = value;
        if (discoverAdapter != null) {
            discoverAdapter.updateAdapter(position);
        }
        loadPage(1);
        selectionChanged = false;
    }

    private void showNoResult(String message) {
        // Shows the message on the retry panel and hides the list and its position badge.
        connection_timeout.setText(message);
        connection_timeout_id.setVisibility(View.VISIBLE);
        latestMatches_layout.setVisibility(View.GONE);
        latestMatches_lstpos_layout.setVisibility(View.GONE);
        listItemPosition.setVisibility(View.GONE);
    }

    /** Shown when the list is empty after an action removed its last member. */
    public void setViewWhenNoResult() {
        try {
            // When rows are left, the adapter is refreshed. When none are left, the no-match panel
            // replaces the list.
            if (Constants.alllistdata == null || Constants.alllistdata.isEmpty()) {
                showNoResult(getString(R.string.noprof_meet_filter));
            } else if (Constants.searchProfileAdapter != null) {
                Constants.searchProfileAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Reloads the list from its first page. */
    public void updateFragment() {
        // The shared results are emptied before the reload, so listScroll's count comparison
        // starts over.
        Constants.alllistdata = new ArrayList<>();
        loadPage(1);
    }

    public void updateListOnCommChange() {
        try {
            recyclerView.invalidate();
            // The recycled row views are dropped, so every row is bound again rather than reused
            // as it was.
            recyclerView.getRecycledViewPool().clear();
            recyclerView.refreshDrawableState();
            if (Constants.searchProfileAdapter != null) {
                Constants.searchProfileAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /** Hides the refine button while the search form is open over the results. */
    public void disableBottomFilter() {
        isFilterEnabled = false;
        if (txtRefine != null) {
            txtRefine.setVisibility(View.GONE);
        }
    }

    /** The refine button shows under search results. */
    public void checkFilterRefineOption() {
        // Refine shows only in search mode.
        isFilterEnabled = isSearch();
        if (txtRefine != null) {
            txtRefine.setVisibility(isFilterEnabled ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtRefine && profileSearchInterface != null) {
            profileSearchInterface.bottomRefineClick();
        } else if (view.getId() == R.id.connection_timeout_id && CommonUtilities.getInstance().isNetAvailable(context)) {
            connection_timeout_id.setVisibility(View.GONE);
            loadPage(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after the refine screen returns OK. Request 999 reloads whatever the result.
        if ((requestCode == Constants.FILTER_REFINE_CODE && resultCode == Activity.RESULT_OK) || requestCode == 999) {
            updateFragment();
        }
    }

    @Override
    public void onDestroy() {
        // Every call this fragment enqueued is cancelled, including ones that have already
        // finished.
        for (Call call : mCallList) {
            call.cancel();
        }
        super.onDestroy();
    }
}
