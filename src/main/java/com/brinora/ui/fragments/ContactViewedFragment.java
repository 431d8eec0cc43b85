/*
 * Shows one of two paged profile lists, chosen by pos: 0 requests "PhoneViewedByMe" and 1 requests
 * "WhoViewedMyPhone". After the activity is created, initializeView sends page 1 under request id
 * 56. onReceiveResult then refills the shared Constants.alllistdata, builds a
 * SearchProfileAdapter, stores it in Constants.searchProfileAdapter and attaches it to the
 * RecyclerView. Scrolling to the bottom posts a request for the next page under id 57, and its
 * profiles are appended to the shared list until its size reaches TOTALRESULTS. The isloading flag
 * blocks new page requests, and count tracks view creations. A broadcast receiver and a
 * tappable retry panel switch the screen to a no-data or timeout message.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.helpers.JsonParsing;
import com.brinora.helpers.RecyclerItemDecoration;
import com.brinora.ui.activities.ActivityBoard;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.onScrollForActionBarShowOrHide;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The lint suppression covers the one-argument constructor; when the framework recreates a
 * fragment it uses the no-argument constructor, which leaves pos at 0.
 */
@SuppressLint("ValidFragment")
public class ContactViewedFragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    /**
     * Holds the host activity, cast in onAttach; the retry tap in onClick reports to it through
     * onConnectionTimeOut.
     */
    public onScrollForActionBarShowOrHide scroll_interface;
    /**
     * Set in onAttach and used for resources, toasts, progress dialogs and registering the
     * broadcast receiver.
     */
    public Activity context = null;
    public View rootView = null;
    /**
     * Page number sent with each request; initializeView resets it to 1, and the next-page
     * runnable increments it before rebuilding the parameters.
     */
    public int page = 1;
    public RecyclerView recyclerView = null;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds only the most recently parsed page; the profiles accumulated across pages live in
     * Constants.alllistdata.
     */
    public ArrayList<SearchResultsModel.PROFILE> searchResult = new ArrayList<SearchResultsModel.PROFILE>();
    /**
     * profileLastVisibleItem is written in onScrolled and copied by listScroll into
     * Constants.lastVisiItmPosListOrGrid, which later responses hand back to the layout manager.
     */
    public int profileLastVisibleItem, visibleItemPosition = 0;
    public TextView listItemPosition = null, connection_timeout;
    public LinearLayout latestMatches_lstpos_layout = null, latestMatches_layout = null;
    public RelativeLayout connection_timeout_id = null;
    /**
     * parameters and requestUrl are rebuilt by constructedParams before every request, first page
     * or next page.
     */
    public ArrayMap<String, String> parameters = new ArrayMap<String, String>();
    public String requestUrl = null;
    /**
     * True while a page request is in flight or once every result has been loaded; listScroll
     * requests another page only while it is false.
     */
    public boolean isloading = false;
    public JSONObject searchRes = null;
    /**
     * Incremented on each onCreateView and reset to 0 by a retry tap.
     */
    public int count = 0;
    public ProgressBar loading = null;
    /**
     * Adapter mode string: "CV" for pos 0 and "VC" for pos 1.
     */
    public String from = "";
    public int pos = 0;
    /**
     * TOTALRESULTS from the first page; compared with the shared list's size to decide whether
     * more pages remain.
     */
    public int mTotalCount = 0;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Passed to AddToEnqueue with a request id, so replies come back to onReceiveResult tagged 56
     * or 57.
     */
    public ApiRequestListener mListener = this;
    /**
     * Every enqueued call is appended here.
     */
    public List<Call> mCallList = new ArrayList<Call>();

    /**
     * Leaves pos at 0, which selects the contacts-viewed list.
     */
    public ContactViewedFragment() {

    }

    @SuppressLint("ValidFragment")
    public ContactViewedFragment(int pos) {
        this.pos = pos;
    }

    /**
     * Builds the fragment through the one-argument constructor; pos 0 gives the "CV" list and 1
     * the "VC" list.
     */
    public static ContactViewedFragment newInstance(int pos) {

        ContactViewedFragment f = new ContactViewedFragment(pos);

        return f;
    }

    @Override
    public void onReceiveResult(int requestId, Response response) {
        String serverResponse = (String) response.body();
        switch (requestId) {

            // next page of results
            case 57:
                searchResult.clear();
                try {
                    searchRes = new JSONObject(serverResponse);
                    JsonParsing jsnParse = new JsonParsing(context);
                    if (CommonUtilities.getInstance().isServiceResponseValidOrNot(searchRes.getString("RESPONSECODE"), searchRes.getString("ERRORDESC"))) {
                        // Parser mode 8 turns the response into profiles, which are appended to
                        // the shared list built up by earlier pages.
                        searchResult = (ArrayList) jsnParse.loginResponse(8, searchRes);
                        Constants.alllistdata.addAll(searchResult);
                        // With mTotalCount 45 and pages of 20, the list holds 40 after page 2, so
                        // isloading goes false and page 3 may be requested; after page 3 it holds
                        // 45, so isloading stays true and scrolling stops fetching. The loading
                        // footer is hidden either way.
                        if (Constants.alllistdata.size() < mTotalCount) {
                            isloading = false;
                            Constants.searchProfileAdapter.showLoading(false);
                        } else {
                            isloading = true;
                            Constants.searchProfileAdapter.showLoading(false);
                        }
                        if (pos == 0) {
                            from = "CV";
                        } else if (pos == 1) {
                            from = "VC";
                        }
                        // After the adapter is notified, the layout manager is handed the position
                        // saved during scrolling.
                        Constants.searchProfileAdapter.notifyDataSetChanged();
                        recyclerView.getLayoutManager().scrollToPosition(Constants.lastVisiItmPosListOrGrid);
                    } else if (searchRes.getString("RESPONSECODE").equalsIgnoreCase("626")) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));
                            String loginResult = CommonUtilities.getInstance().loginIntoApp(context);
                            if (loginResult != null) {
                                if (CommonUtilities.getInstance().checkLoginIsValidOrNot(loginResult, context)) {
                                    Intent homeActivity = new Intent(context, HomeScreenActivity.class);
                                    context.finish();
                                    startActivity(homeActivity);
                                    CommonUtilities.getInstance().cancelProgressDialog(context);
                                } else {
                                    CommonUtilities.getInstance().cancelProgressDialog(context);
                                }
                            }
                        }
                    } else {
                        // Any other response code hides the footer and refreshes the list without
                        // adding profiles.
                        Constants.searchProfileAdapter.showLoading(false);
                        Constants.searchProfileAdapter.notifyDataSetChanged();
                    }
                } catch (NullPointerException | JSONException e) {
                    // Parse and null errors are logged; the page is released for another request
                    // and the loading footer is hidden.
                    ExceptionTrack.getInstance().TrackLog(e, "", requestId, response);
                    isloading = false;
                    page = page - 1;
                    if (Constants.searchProfileAdapter != null) {
                        Constants.searchProfileAdapter.showLoading(false);
                        Constants.searchProfileAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e, "", requestId, response);
                }
                break;


            // first page of results
            case 56:
                // The progress dialog is dismissed first, whatever the response turns out to be.
                CommonUtilities.getInstance().cancelProgressDialog(context);
                // Bodies of the form "ExceptionBlock~code" carry a failure code after the tilde.
                // For example, "ExceptionBlock~102" selects connectTimeOutException, which is both
                // toasted and written into the timeout panel.
                if (serverResponse != null && serverResponse.contains("ExceptionBlock")) {
                    try {
                        String getResponseMatchesEmptyString = serverResponse.split("~")[1];
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (getResponseMatchesEmptyString.equalsIgnoreCase("100")) {
                                Toast.makeText(context, context.getResources().getString(R.string.fileNotFoundException), Toast.LENGTH_SHORT).show();
                                connection_timeout.setText(context.getResources().getString(R.string.fileNotFoundException));
                            } else if (getResponseMatchesEmptyString.equalsIgnoreCase("101")) {
                                Toast.makeText(context, context.getResources().getString(R.string.unknowHostException), Toast.LENGTH_SHORT).show();
                                connection_timeout.setText(context.getResources().getString(R.string.unknowHostException));
                            } else if (getResponseMatchesEmptyString.equalsIgnoreCase("102")) {
                                Toast.makeText(context, context.getResources().getString(R.string.connectTimeOutException), Toast.LENGTH_SHORT).show();
                                connection_timeout.setText(context.getResources().getString(R.string.connectTimeOutException));
                            } else if (getResponseMatchesEmptyString.equalsIgnoreCase("104")) {
                                Toast.makeText(context, context.getResources().getString(R.string.socketException), Toast.LENGTH_SHORT).show();
                                connection_timeout.setText(context.getResources().getString(R.string.socketException));
                            } else if (getResponseMatchesEmptyString.equalsIgnoreCase("105")) {
                                Toast.makeText(context, context.getResources().getString(R.string.socketTimeoutException), Toast.LENGTH_SHORT).show();
                                connection_timeout.setText(context.getResources().getString(R.string.socketTimeoutException));
                            } else if (getResponseMatchesEmptyString.equalsIgnoreCase("103")) {
                                Toast.makeText(context, context.getResources().getString(R.string.connectException), Toast.LENGTH_SHORT).show();
                                connection_timeout.setText(context.getResources().getString(R.string.connectException));
                            } else {
                                Toast.makeText(context, context.getResources().getString(R.string.connection_timeout), Toast.LENGTH_SHORT).show();
                                connection_timeout.setText(context.getResources().getString(R.string.connection_timeout));
                            }

                        } else {
                            // When offline, the tap-to-retry message replaces the code-specific
                            // one.
                            Toast.makeText(context, context.getResources().getString(R.string.connection_timeout_tap), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.connection_timeout_tap));
                        }
                        // Whichever message was chosen, the retry panel is shown and both list
                        // layouts are hidden.
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        latestMatches_lstpos_layout.setVisibility(View.GONE);
                        latestMatches_layout.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // A body with no tilde makes index 1 of the split throw; the exception is
                        // logged here and the views stay as they were.
                        ExceptionTrack.getInstance().TrackLog(e, "", requestId, response);
                    }
                } else if (serverResponse != null && !serverResponse.isEmpty()) {
                    // Any other non-empty body clears the page buffer and shows the list layouts
                    // before parsing.
                    searchResult.clear();
                    latestMatches_lstpos_layout.setVisibility(View.VISIBLE);
                    latestMatches_layout.setVisibility(View.VISIBLE);
                    try {
                        // Parsing needs the cached views, so it runs once the view has been
                        // created.
                        if (rootView != null) {
                            searchRes = new JSONObject(serverResponse);
                            JsonParsing jsnParse = new JsonParsing(context);
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(searchRes.getString("RESPONSECODE"), searchRes.getString("ERRORDESC"))) {
                                // A positive TOTALRESULTS is needed to load profiles; zero or less
                                // leads to the no-data panel further down.
                                if (Integer.parseInt(searchRes.getString("TOTALRESULTS")) > 0) {
                                    try {
                                        mTotalCount = Integer.parseInt(searchRes.getString("TOTALRESULTS"));
                                    } catch (Exception e) {
                                        ExceptionTrack.getInstance().TrackLog(e);
                                        mTotalCount = 0;
                                    }
                                    // Toasts the total count, worded by pos.
                                    if (pos == 0) {
                                        CommonUtilities.getInstance().displayToastMessage(mTotalCount + " Contact Viewed", context);
                                    } else if (pos == 1) {
                                        CommonUtilities.getInstance().displayToastMessage(mTotalCount + " Viewed My Contact", context);
                                    }
                                    // Profiles are filled only when the code is "200" and the
                                    // description is "Success"; other codes accepted by the
                                    // validity check only show the toast.
                                    if (searchRes.getString("RESPONSECODE").equalsIgnoreCase("200") && searchRes.getString("ERRORDESC").equalsIgnoreCase("Success")) {

                                        // The server's search time, when present, is stored in
                                        // Constants.TimeStamp.
                                        if (searchRes.has("SRCHTIME")) {
                                            Constants.TimeStamp = searchRes.getString("SRCHTIME");
                                        }
                                        searchResult = (ArrayList) jsnParse.loginResponse(8, searchRes);
                                        // The shared list is cleared before the first page is
                                        // added, so it holds only this query's profiles.
                                        Constants.alllistdata.clear();
                                        Constants.alllistdata.addAll(searchResult);

                                        // With 15 results and a first page of 15, isloading
                                        // becomes true and no further page is requested; with 45
                                        // results, 20 < 45 leaves it false.
                                        if (Constants.alllistdata.size() >= mTotalCount) {
                                            isloading = true;
                                        } else {
                                            isloading = false;
                                        }
                                        // A fresh adapter is built for every first page and stored
                                        // globally, so the next-page branch and
                                        // updateListOnCommChange act on it. The adapter is given
                                        // only the context and the mode string.
                                        if (pos == 0) {
                                            Constants.searchProfileAdapter = new SearchProfileAdapter(context, "CV");
                                            recyclerView.setAdapter(Constants.searchProfileAdapter);
                                        } else if (pos == 1) {
                                            Constants.searchProfileAdapter = new SearchProfileAdapter(context, "VC");
                                            recyclerView.setAdapter(Constants.searchProfileAdapter);
                                        }
                                        CommonUtilities.getInstance().cancelProgressDialog(context);
                                    }
                                } else {
                                    // With no results, the panel's click listener is removed so a
                                    // tap cannot trigger a retry, and the no-data text replaces
                                    // the timeout text.
                                    connection_timeout_id.setOnClickListener(null);
                                    connection_timeout_id.setVisibility(View.VISIBLE);
                                    latestMatches_lstpos_layout.setVisibility(View.GONE);
                                    listItemPosition.setVisibility(View.GONE);
                                    latestMatches_layout.setVisibility(View.GONE);
                                    showNoFoundData();
                                }

                            } else if (searchRes.getString("RESPONSECODE").equalsIgnoreCase("626")) {
                                // Code 626 follows the same re-login path as in the next-page
                                // branch.
                                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                    CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));
                                    String loginResult = CommonUtilities.getInstance().loginIntoApp(context);
                                    if (loginResult != null) {
                                        if (CommonUtilities.getInstance().checkLoginIsValidOrNot(loginResult, context)) {
                                            Intent homeActivity = new Intent(context, HomeScreenActivity.class);
                                            context.finish();
                                            startActivity(homeActivity);
                                            CommonUtilities.getInstance().cancelProgressDialog(context);
                                        } else {
                                            CommonUtilities.getInstance().cancelProgressDialog(context);
                                        }
                                    }
                                }
                            } else {
                                // Any other rejected response shows the no-data panel, again with
                                // its click listener removed.
                                latestMatches_lstpos_layout.setVisibility(View.GONE);
                                listItemPosition.setVisibility(View.GONE);
                                latestMatches_layout.setVisibility(View.GONE);
                                connection_timeout_id.setVisibility(View.VISIBLE);
                                connection_timeout_id.setOnClickListener(null);
                                showNoFoundData();
                            }

                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e, "", requestId, response);
                    }
                } else if (serverResponse != null && serverResponse.contains("Exception")) {
                    Toast.makeText(context, "Sorry time out", Toast.LENGTH_SHORT).show();
                }
                // The spinner shown by initializeView is hidden at the end of every first-page
                // response.
                loading.setVisibility(View.GONE);
                break;

        }
    }


    @Override
    public void onReceiveError(int i, String s) {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        try {
            scroll_interface = (onScrollForActionBarShowOrHide) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implemenet onScroll");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            count++;
            rootView = inflater.inflate(R.layout.matches, container, false);
            findviews(rootView);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initializeView runs before the superclass call and needs the views cached by findviews
        // and the activity set in onAttach.
        initializeView();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Caches the views and hides the retry panel while registering this fragment as its click
     * handler. It also configures the RecyclerView with a vertical LinearLayoutManager, an item
     * decoration of 30 and an item animator.
     */
    private void findviews(View view) {
        loading = (ProgressBar) view.findViewById(R.id.loading);
        listItemPosition = (TextView) view.findViewById(R.id.listItemPosition);
        connection_timeout_id = (RelativeLayout) view.findViewById(R.id.connection_timeout_id);
        connection_timeout_id.setVisibility(View.GONE);
        connection_timeout_id.setOnClickListener(this);
        connection_timeout = (TextView) view.findViewById(R.id.connection_timeout);
        listItemPosition = (TextView) view.findViewById(R.id.listItemPosition);
        latestMatches_lstpos_layout = (LinearLayout) view.findViewById(R.id.latestMatches_lstpos_layout);
        latestMatches_layout = (LinearLayout) view.findViewById(R.id.latestMatches_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(30));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        listItemPosition.setVisibility(View.GONE);
    }

    /**
     * Resets the page, the total and both lists; the shared Constants.alllistdata is cleared and
     * then replaced by a new empty list.
     */
    private void initializeView() {
        try {
            searchResult.clear();
            mTotalCount = 0;
            page = 1;
            Constants.alllistdata.clear();
            searchResult = new ArrayList<SearchResultsModel.PROFILE>();
            Constants.alllistdata = new ArrayList<SearchResultsModel.PROFILE>();
            // Loads only when the host ActivityBoard is on tab 0 and the second tab is not
            // selected; otherwise no listener, request or adapter is set up. A host that is not an
            // ActivityBoard throws here, and the exception is logged below.
            if (((ActivityBoard) getActivity()).getTabPosition() == 0 && !((ActivityBoard) getActivity()).isSeconTabSelected()) {
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Scroll state 0 hides the position layout; any other state shows it while
                        // the list moves.
                        if (newState == 0) {
                            latestMatches_lstpos_layout.setVisibility(View.GONE);
                        } else {
                            latestMatches_lstpos_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView Tv, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if ((recyclerView != null) && (recyclerView.getLayoutManager() != null)) {
                            LinearLayoutManager lLayout = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (Tv.getId() == recyclerView.getId()) {
                                profileLastVisibleItem = lLayout.findLastVisibleItemPosition();
                            }
                            int visibleItemCount = recyclerView.getChildCount();
                            int totalItemCount = lLayout.getItemCount();
                            int firstVisibleItem = lLayout.findFirstVisibleItemPosition();
                            listScroll(Tv, firstVisibleItem, visibleItemCount, totalItemCount);
                        }
                    }
                });
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    latestMatches_lstpos_layout.setVisibility(View.GONE);
                    latestMatches_layout.setVisibility(View.GONE);
                    connection_timeout_id.setVisibility(View.GONE);
                    if (Constants.alllistdata.size() == 0) {
                        // page was set to 1 just above, so the first-page request is sent whenever
                        // the device is online.
                        if (count == 1 || page == 1) {
                            try {
                                constructedParams(page);
                                // isloading is raised before sending, so scrolling cannot request
                                // page 2 before page 1 arrives.
                                isloading = true;
                                loading.setVisibility(View.VISIBLE);
                                Call<String> Call = RetroApiCall.getStringData(requestUrl, parameters);
                                mCallList.add(Call);
                                // Request id 56 routes the reply to the first-page branch of
                                // onReceiveResult.
                                RetrofitConnect.getInstance().AddToEnqueue(Call, mListener, 56);
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                            }
                        }
                    }
                } else {
                    // When offline, the list layouts are hidden and the timeout panel is shown
                    // with a network toast.
                    latestMatches_lstpos_layout.setVisibility(View.GONE);
                    latestMatches_layout.setVisibility(View.GONE);
                    connection_timeout.setText(context.getResources().getString(R.string.connection_timeout));
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), context);
                }
                // When the shared list already holds profiles, a fresh adapter is attached. The
                // saved position is handed to the layout manager only when it is non-zero.
                if (Constants.alllistdata.size() != 0) {
                    CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));
                    if (pos == 0) {
                        from = "CV";
                    } else if (pos == 1) {
                        from = "VC";
                    }
                    Constants.searchProfileAdapter = new SearchProfileAdapter(context, from);
                    recyclerView.setAdapter(Constants.searchProfileAdapter);
                    if (Constants.lastVisiItmPosListOrGrid != 0) {
                        recyclerView.getLayoutManager().scrollToPosition(Constants.lastVisiItmPosListOrGrid);
                    }
                    loading.setVisibility(View.GONE);
                    CommonUtilities.getInstance().cancelProgressDialog(context);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Listens for the "start.fragment.callShortlistNodataView" action, which switches the
            // screen to the no-data state; a failed registration is logged.
            context.registerReceiver(callShortlistNodata, new IntentFilter("start.fragment.callShortlistNodataView"));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistration failures, such as a receiver that is not registered, are logged
            // rather than thrown.
            context.unregisterReceiver(callShortlistNodata);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * On receipt, shows the no-data panel with retry disabled and hides the list layouts and the
     * position badge; a null view from an uncreated layout is logged.
     */
    public BroadcastReceiver callShortlistNodata = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                connection_timeout_id.setOnClickListener(null);
                connection_timeout_id.setVisibility(View.VISIBLE);
                showNoFoundData();
                latestMatches_lstpos_layout.setVisibility(View.GONE);
                latestMatches_layout.setVisibility(View.GONE);
                listItemPosition.setVisibility(View.GONE);
            } catch (NullPointerException e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }
    };

    /**
     * pos 0 gets the contacts-viewed text; every other value gets the viewed-my-contact text.
     */
    private void showNoFoundData() {
        if (pos == 0) {
            connection_timeout.setText(context.getResources().getString(R.string.nodatafound_desc_cv));
        } else {
            connection_timeout.setText(context.getResources().getString(R.string.nodatafound_desc_vc));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.connection_timeout_id:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    count = 0;
                    connection_timeout_id.setVisibility(View.GONE);
                    latestMatches_layout.setVisibility(View.VISIBLE);
                    scroll_interface.onConnectionTimeOut();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
        }
    }

    /**
     * Parameters are added in a fixed order: member id, community id, gender, page, page size
     * "20", list type. For page 3 with pos 1, the last three are "3", "20" and "WhoViewedMyPhone";
     * if pos is neither 0 nor 1, only five values are sent. Service code 20023 selects both the
     * parameter encoding and the URL.
     */
    private void constructedParams(int page) {
        ArrayList listParams = new ArrayList();
        listParams.add(Constants.MATRIID);
        listParams.add(Constants.COMMUNITYID);
        listParams.add(Constants.USER_GENDER);
        listParams.add(String.valueOf(page));
        listParams.add("20");
        if (pos == 0) {
            listParams.add("PhoneViewedByMe");
        } else if (pos == 1) {
            listParams.add("WhoViewedMyPhone");
        }
        parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(listParams, 20023);
        requestUrl = UrlGenerator.getRetrofitRequestUrlForPost(20023);

    }

    /**
     * Reloads the list once the view has been created.
     */
    public void refreshPage() {
        // initializeView reads recyclerView and the other cached views, so nothing runs until
        // onCreateView has set rootView.
        if (rootView != null) {
            initializeView();
        }
    }

    /**
     * Redraws the RecyclerView, clears its recycled view pool and notifies the shared adapter when
     * one exists, so rows rebind without a new request; exceptions are logged.
     */
    public void updateListOnCommChange() {
        try {
            recyclerView.invalidate();
            recyclerView.getRecycledViewPool().clear();
            recyclerView.refreshDrawableState();
            if (Constants.searchProfileAdapter != null) {
                Constants.searchProfileAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public class newInstance extends Fragment {
        public newInstance(int i) {
        }
    }

    /**
     * This method handles listview scroll behaviour
     *
     * @param view              current view which need to be scrolled.
     * @param firstVisibleItem  visible item number.
     * @param visibleItemCount  Count of Visible Items.
     * @param totalItemCount    Total Item Count.
     */
    private void listScroll(View view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                // The badge is one-based: first visible index 0 shows "1".
                visibleItemPosition = firstVisibleItem + 1;
                listItemPosition.setVisibility(View.VISIBLE);
                listItemPosition.setText(String.valueOf(visibleItemPosition));
                if (recyclerView != null) {
                    int lastItem = profileLastVisibleItem;
                    // The saved position is global, so it outlives this fragment instance and is
                    // reused when an adapter is attached later.
                    Constants.lastVisiItmPosListOrGrid = lastItem;
                }

                // Fires when the last item is visible. For example, first 15 plus 5 visible equals
                // a total of 20, and with isloading false the next page is requested; an empty
                // list never triggers it.
                if (firstVisibleItem + visibleItemCount == totalItemCount && totalItemCount != 0 && !isloading && recyclerView != null) {
                    {
                        // Posting runs the adapter changes after the current scroll callback
                        // returns rather than inside it.
                        recyclerView.post(new Runnable() {
                            public void run() {
                                isloading = true;
                                page = page + 1;
                                constructedParams(page);
                                // Shows the loading footer; request id 57 routes the reply to the
                                // append branch of onReceiveResult.
                                Constants.searchProfileAdapter.showLoading(true);
                                Constants.searchProfileAdapter.notifyDataSetChanged();
                                Call<String> Call = RetroApiCall.getStringData(requestUrl, parameters);
                                mCallList.add(Call);
                                RetrofitConnect.getInstance().AddToEnqueue(Call, mListener, 57);
                            }
                        });
                    }
                }
            } else {
                // When offline, every scroll event shows the network toast and no page is
                // requested.
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

}
