/*
 * Shows a paged list of profiles, fetched from a POST service in pages of 20, for one of two lists
 * chosen by pos (0 or 1). onAttach stores the host activity, and onActivityCreated or refreshPage
 * then calls initializeView. initializeView resets the paging state, attaches a scroll listener
 * and, when online, sends the first-page request with request code 54. When scrolling reaches the
 * end of the list, listScroll sends the next-page request with code 55. onReceiveResult dispatches
 * on these codes, filling the shared Constants.alllistdata list and refreshing the shared
 * Constants.searchProfileAdapter. A broadcast receiver, registered in onResume and unregistered in
 * onDestroy, switches the screen to the no-data panel.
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
 * The fragment is both the click listener for the timeout panel and the ApiRequestListener that
 * receives its own request results, which is why mListener is simply this.
 */
@SuppressLint("ValidFragment")
public class ViewedContactFragment extends Fragment implements View.OnClickListener, ApiRequestListener {
    /**
     * Host activity stored by onAttach; resources, toasts, dialogs and receiver registration all
     * go through it, so those calls only work while the fragment is attached.
     */
    public Activity context = null;
    public View rootView = null;
    /**
     * 1-based page number sent to the service. initializeView resets it to 1, and listScroll
     * increments it just before each next-page request.
     */
    public int page = 1;
    /**
     * Holds the second "~"-separated field of a response that contains "ExceptionBlock";
     * onReceiveResult compares it against the code strings to pick a message.
     */
    public String exception = null;
    public RecyclerView recyclerView = null;
    public RecyclerView.LayoutManager mLayoutManager;
    /**
     * Holds only the profiles of the most recent page; the accumulated list across pages is
     * Constants.alllistdata.
     */
    public ArrayList<SearchResultsModel.PROFILE> searchResult = new ArrayList<>();
    /**
     * The first visible index plus one, shown as a 1-based counter in listItemPosition.
     */
    public int visibleItemPosition = 0;
    /**
     * Set by onScrolled and copied into Constants.lastVisiItmPosListOrGrid by listScroll; that
     * saved position is scrolled back to after a page loads or the adapter is rebuilt.
     */
    public int profileLastVisibleItem;
    public TextView listItemPosition = null;
    public LinearLayout latestMatches_lstpos_layout = null, latestMatches_layout = null;
    public RelativeLayout connection_timeout_id = null;
    public TextView connection_timeout;
    /**
     * Rebuilt by constructedParams before every request and sent with requestUrl through
     * getStringData.
     */
    public ArrayMap<String, String> parameters = new ArrayMap<>();
    public String requestUrl = null;
    /**
     * Guards against overlapping page requests. It is true while a request is in flight and also
     * once all mTotalCount results are held, so listScroll stops paging in both cases.
     */
    public boolean isloading = false;
    public JSONObject searchRes = null;
    public JsonParsing jsonParsing = null;
    /**
     * Incremented on every onCreateView and reset to 0 by onClick.
     */
    public int count = 0;
    public onScrollForActionBarShowOrHide scroll_interface;
    public ProgressBar loading = null;
    /**
     * Tag passed to SearchProfileAdapter, set to "CV" for pos 0 and "VC" for pos 1.
     */
    public String from = "";
    /**
     * Selects the list: 0 and 1 each add a list-type value to the request, while any other value
     * sends only the first five parameters.
     */
    public int pos = 0;
    public ArrayList<String> paramValues;
    /**
     * TOTALRESULTS from the first-page response. Paging continues only while Constants.alllistdata
     * holds fewer profiles than this.
     */
    public int mTotalCount = 0;
    /**
     * Set to 1 when initialization comes from onActivityCreated and to 2 when it comes from
     * refreshPage.
     */
    public int flag = 1;
    /**
     * Built once, at field initialization, from the base URL at index 0. Every request in this
     * fragment goes through its getStringData.
     */
    public ApiServices RetroApiCall= RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener=this;
    /**
     * Every Call created by this fragment is appended here before it is enqueued.
     */
    public List<Call> mCallList=new ArrayList<>();

    /**
     * Goes through the int constructor, which also stores pos in the fragment's arguments, so an
     * instance the system recreates with the no-argument constructor reads it back in onCreate.
     */
    public static ViewedContactFragment newInstance(int position) {
        return new ViewedContactFragment(position);
    }

    public ViewedContactFragment() {
    }

    @SuppressLint("ValidFragment")
    public ViewedContactFragment(int pos) {
        this.pos = pos;
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        setArguments(args);
    }

    /**
     * Builds the request as an ordered list: member id, community id, gender, page number, page
     * size "20", then the list type for pos. For example, page 3 with pos 1 gives [..., "3", "20",
     * "WhoViewedMyPhone"]. The same id, 20023, is used both for the parameters and for the URL, so
     * the two stay paired.
     */
    private void constructedParams(int lastScrolled_Page) {
        paramValues = new ArrayList<>();
        paramValues.add(Constants.MATRIID);
        paramValues.add(Constants.COMMUNITYID);
        paramValues.add(Constants.USER_GENDER);
        // The page number is sent as a string; appending "" converts the int.
        paramValues.add(lastScrolled_Page + "");
        paramValues.add("20");
        if (pos == 0) {//Contact Viewed By Me
            paramValues.add("PhoneViewedByMe");
        } else if (pos == 1) {//View My Contact
            paramValues.add("WhoViewedMyPhone");
        }
        parameters = WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20023);
        requestUrl = UrlGenerator.getRetrofitRequestUrlForPost(20023);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            pos = getArguments().getInt("pos", pos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Counts the view creations.
            count++;
            // If inflation or findviews throws, the exception is only logged, and a failed
            // inflation leaves rootView null, which refreshPage checks before reloading.
            rootView = inflater.inflate(R.layout.matches, container, false);
            findviews(rootView);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return rootView;
    }

    /**
     * Looks up every view this fragment updates later and gives the RecyclerView a vertical
     * LinearLayoutManager. Any failure is only logged, which leaves some fields null for the later
     * callbacks.
     */
    private void findviews(View view) {
        try {
            loading = view.findViewById(R.id.loading);
            listItemPosition = view.findViewById(R.id.listItemPosition);
            connection_timeout_id = view.findViewById(R.id.connection_timeout_id);
            // The timeout panel starts hidden. Its click listener sends taps to onClick for a
            // retry, although the no-data paths later remove that listener.
            connection_timeout_id.setVisibility(View.GONE);
            connection_timeout_id.setOnClickListener(this);
            connection_timeout = view.findViewById(R.id.connection_timeout);
            listItemPosition = view.findViewById(R.id.listItemPosition);
            latestMatches_lstpos_layout = view.findViewById(R.id.latestMatches_lstpos_layout);
            latestMatches_layout = view.findViewById(R.id.latestMatches_layout);
            recyclerView = view.findViewById(R.id.recyclerview);
            recyclerView.setHasFixedSize(true);
            mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            recyclerView.addItemDecoration(new RecyclerItemDecoration(30));
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setLayoutManager(mLayoutManager);
            // The position counter stays hidden until listScroll shows it on the first scroll.
            listItemPosition.setVisibility(View.GONE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * pos 0 gets the nodatafound_desc_cv text, and every other value, not only 1, gets the
     * nodatafound_desc_vc text. It needs context, so it only works while the fragment is attached.
     */
    private void showNoFoundData() {
        if (pos == 0) {
            connection_timeout.setText(context.getResources().getString(R.string.nodatafound_desc_cv));
        } else {
            connection_timeout.setText(context.getResources().getString(R.string.nodatafound_desc_vc));
        }
    }

    /**
     * Called from onScrolled with the first visible index, the child count and the adapter item
     * count. For example, first 15, visible 5 and total 20 gives 15 + 5 == 20, so the next page is
     * requested unless isloading is set. A total of 0 never triggers a request.
     */
    public void listScroll(View view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                visibleItemPosition = firstVisibleItem + 1;
                listItemPosition.setVisibility(View.VISIBLE);
                listItemPosition.setText(String.valueOf(visibleItemPosition));
                if (recyclerView != null) {
                    // Saves the last visible item so that the code 55 handler and initializeView
                    // can scroll back to it.
                    Constants.lastVisiItmPosListOrGrid = profileLastVisibleItem;
                }

                if (((firstVisibleItem + visibleItemCount) == totalItemCount) && totalItemCount != 0) {
                    if (!isloading) {
                        if (null != recyclerView) {
                            // The Runnable runs on the UI thread after the current scroll callback
                            // has finished; it changes the adapter and sends the request there.
                            recyclerView.post(new Runnable() {
                                public void run() {
                                    // isloading is set before the request is sent, so scroll
                                    // events that arrive before the response do not enqueue the
                                    // same page again.
                                    isloading = true;
                                    page++;
                                    constructedParams(page);
                                    // The adapter's loading state is switched on here; every code
                                    // 55 response that carries a usable response code switches it
                                    // off again.
                                    Constants.searchProfileAdapter.showLoading(true);
                                    Constants.searchProfileAdapter.notifyDataSetChanged();
                                    Call<String> GetSearchData= RetroApiCall.getStringData(requestUrl,parameters);
                                    mCallList.add(GetSearchData);
                                    // Request code 55 sends the response to the next-page branch
                                    // of onReceiveResult, which appends to the list instead of
                                    // replacing it.
                                    RetrofitConnect.getInstance().AddToEnqueue(GetSearchData,mListener,55);
                                }
                            });
                        }
                    }
                }
            } else {
                // When offline, only a toast is shown; page is not advanced, so a later scroll
                // tries the same next page.
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * The host must implement onScrollForActionBarShowOrHide, otherwise attaching throws
     * ClassCastException. scroll_interface is later used by onClick for the retry.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        if (this.context instanceof onScrollForActionBarShowOrHide) {
            scroll_interface = (onScrollForActionBarShowOrHide) this.context;
        } else {
            throw new ClassCastException(context.toString() + " must implemenet onScroll");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs initializeView before super.onActivityCreated; by this point onCreateView has
        // already filled the view fields that initializeView uses.
        flag = 1;
        initializeView();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Reloads from page 1 only after the view has been created, because initializeView needs the
     * view fields to be set.
     */
    public void refreshPage() {
        if (rootView != null) {
            flag = 2;
            initializeView();
        }
    }
    /**
     * Resets paging, mTotalCount and the shared list, then does everything else only when
     * ActivityBoard.getTabPosition() returns 1. Any exception, including a failed cast of the host
     * to ActivityBoard, is logged and ends the method.
     */
    private void initializeView() {
        try {
            searchResult.clear();
            mTotalCount = 0;
            page = 1;
            // Clearing the shared list before replacing it also empties the old list for any other
            // code that still holds a reference to it.
            Constants.alllistdata.clear();
            searchResult = new ArrayList<>();
            Constants.alllistdata = new ArrayList<>();
            ActivityBoard activity = (ActivityBoard) getActivity();
            if (ActivityBoard.getTabPosition() == 1) {
                // The scroll listener replaces any earlier one. Its state callback shows the
                // position overlay while scrolling and hides it when the list is idle.
                recyclerView.clearOnScrollListeners();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    int initialFirstVisibleItem = 0;

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            latestMatches_lstpos_layout.setVisibility(View.GONE);
                        } else {
                            latestMatches_lstpos_layout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        try {
                            super.onScrolled(recyclerView, dx, dy);
                            // Inside onScrolled the name recyclerView refers to the fragment
                            // field, not to the callback parameter view, so the ids are compared
                            // to confirm the event came from this list.
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            if (view.getId() == recyclerView.getId()) {
                                profileLastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                this.initialFirstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            }
                            // The child count is passed as the visible count, and the adapter item
                            // count is passed as the total for the end-of-list check.
                            listScroll(view, linearLayoutManager.findFirstVisibleItemPosition(), recyclerView.getChildCount(), linearLayoutManager.getItemCount());
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    }

                });
                ActivityBoard members = ((ActivityBoard) getActivity());
                // When the second tab is flagged as selected, the flag is cleared here.
                if (ActivityBoard.isSeconTabSelected()) {
                    ActivityBoard activity2 = null;
                    if (getActivity() instanceof ActivityBoard) {
                        activity2 = (ActivityBoard) getActivity();
                        ActivityBoard.setIsSeconTabSelected(false);
                    }
                }
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    latestMatches_lstpos_layout.setVisibility(View.GONE);
                    latestMatches_layout.setVisibility(View.GONE);
                    connection_timeout_id.setVisibility(View.GONE);
                    // The shared list was just replaced with an empty one and page was reset to 1,
                    // so when online this branch sends the first-page request.
                    if (Constants.alllistdata.size() == 0) {
                        if (count == 1 || page == 1) {
                            try {
                                constructedParams(page);
                                isloading = true;
                                // The progress bar stays visible until the code 54 branch of
                                // onReceiveResult hides it.
                                loading.setVisibility(View.VISIBLE);
                                Call<String> GetSearchData= RetroApiCall.getStringData(requestUrl,parameters);
                                mCallList.add(GetSearchData);
                                // Request code 54 marks this as the first page; its response
                                // replaces the shared list and creates a new adapter.
                                RetrofitConnect.getInstance().AddToEnqueue(GetSearchData,mListener,54);
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                            }
                        }
                    }
                } else {
                    // When offline, the list is hidden and the timeout panel is shown; tapping it
                    // goes to onClick, which asks the host to retry.
                    latestMatches_lstpos_layout.setVisibility(View.GONE);
                    latestMatches_layout.setVisibility(View.GONE);
                    connection_timeout.setText(context.getResources().getString(R.string.connection_timeout));
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), context);
                }
                // Runs only if the shared list already holds profiles at this point. It builds a
                // new adapter for the current pos and scrolls back to the saved position.
                if (Constants.alllistdata.size() != 0) {
                    CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));
                    if (pos == 0) {
                        from = "CV";
                    } else if (pos == 1) {
                        from = "VC";
                    }

                    Constants.searchProfileAdapter = new SearchProfileAdapter(context, from);
                    recyclerView.setAdapter(Constants.searchProfileAdapter);
                    // A saved position of 0 is not restored, since the list already starts at the
                    // top.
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
    public void onClick(View view) {
        // A retry only proceeds when online. It resets count, and the host's onConnectionTimeOut
        // performs the actual reload.
        if (view.getId() == R.id.connection_timeout_id) {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                count = 0;
                connection_timeout_id.setVisibility(View.GONE);
                latestMatches_layout.setVisibility(View.VISIBLE);
                scroll_interface.onConnectionTimeOut();
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        }
    }

    @Override
    public void onReceiveResult(int RequestCode, Response result) {
        String response = (String) result.body();
        switch (RequestCode)
        {
            case 54:
            CommonUtilities.getInstance().cancelProgressDialog(context);
            // The error code is the field after the first "~"; for example, "ExceptionBlock~102"
            // selects the connectTimeOutException text. A body with no second field throws, and
            // the exception goes to TrackResponseCatch.
            if (response!=null && response.contains("ExceptionBlock")) {
                try {
                    String Exception[] = response.split("~");
                    exception = Exception[1];
                    // The same error body gives the connection_timeout_tap text when the device is
                    // offline and a code-specific message when it is online.
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (exception.equalsIgnoreCase("100")) {
                            Toast.makeText(context, context.getResources().getString(R.string.fileNotFoundException), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.fileNotFoundException));
                        } else if (exception.equalsIgnoreCase("101")) {
                            Toast.makeText(context, context.getResources().getString(R.string.unknowHostException), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.unknowHostException));
                        } else if (exception.equalsIgnoreCase("102")) {
                            Toast.makeText(context, context.getResources().getString(R.string.connectTimeOutException), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.connectTimeOutException));
                        } else if (exception.equalsIgnoreCase("104")) {
                            Toast.makeText(context, context.getResources().getString(R.string.socketException), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.socketException));
                        } else if (exception.equalsIgnoreCase("105")) {
                            Toast.makeText(context, context.getResources().getString(R.string.socketTimeoutException), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.socketTimeoutException));
                        } else if (exception.equalsIgnoreCase("103")) {
                            Toast.makeText(context, context.getResources().getString(R.string.connectException), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.connectException));
                        } else {
                            Toast.makeText(context, context.getResources().getString(R.string.connection_timeout), Toast.LENGTH_SHORT).show();
                            connection_timeout.setText(context.getResources().getString(R.string.connection_timeout));
                        }
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.connection_timeout_tap), Toast.LENGTH_SHORT).show();
                        connection_timeout.setText(context.getResources().getString(R.string.connection_timeout_tap));
                    }
                    // The chosen message stays in the timeout panel, which is shown while both
                    // list layouts are hidden.
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    latestMatches_lstpos_layout.setVisibility(View.GONE);
                    latestMatches_layout.setVisibility(View.GONE);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e,""+ RequestCode,result);
                }
            } else if (response!=null && !response.isEmpty()) {
                searchResult.clear();
                latestMatches_lstpos_layout.setVisibility(View.VISIBLE);
                latestMatches_layout.setVisibility(View.VISIBLE);
                try {
                    // Parsing needs the cached views, so it runs once the view has been created.
                    if (rootView != null) {
                        searchRes = new JSONObject(response);
                        jsonParsing = new JsonParsing(context);
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(searchRes.getString("RESPONSECODE"), searchRes.getString("ERRORDESC"))) {
                            // TOTALRESULTS is parsed twice: a value that fails here is handled by
                            // the outer catch, and the inner try then resets mTotalCount to 0 if
                            // its own parse fails.
                            if (Integer.parseInt(searchRes.getString("TOTALRESULTS")) > 0) {
                                try {
                                    mTotalCount = Integer.parseInt(searchRes.getString("TOTALRESULTS"));
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackLog(e);
                                    mTotalCount = 0;
                                }
                                if (pos == 0) {//Contact Viewed By Me
                                    CommonUtilities.getInstance().displayToastMessage(mTotalCount + " Contact Viewed", context);
                                } else if (pos == 1) {//View My Contact
                                    CommonUtilities.getInstance().displayToastMessage(mTotalCount + " Viewed My Contact", context);
                                }
                                // Only a response with code "200" and description "Success"
                                // replaces the shared list. Other valid responses just show the
                                // count toast.
                                if (searchRes.getString("RESPONSECODE").equalsIgnoreCase("200") && searchRes.getString("ERRORDESC").equalsIgnoreCase("Success")) {
                                    if (searchRes.has("SRCHTIME")) {
                                        Constants.TimeStamp = searchRes.getString("SRCHTIME");
                                    }
                                    searchResult = (ArrayList<SearchResultsModel.PROFILE>) jsonParsing.loginResponse(8, searchRes);
                                    Constants.alllistdata.clear();
                                    Constants.alllistdata.addAll(searchResult);
                                    // Paging stays on only when this first page holds fewer than
                                    // the total. For example, 20 loaded of 45 gives isloading
                                    // false, while 12 of 12 gives true.
                                    isloading = !(Constants.alllistdata.size() < mTotalCount);
                                    if (pos == 0) {//Contact Viewed By Me
                                        Constants.searchProfileAdapter = new SearchProfileAdapter(context, "CV");
                                        recyclerView.setAdapter(Constants.searchProfileAdapter);
                                    } else if (pos == 1) {//Viewed My Contact
                                        Constants.searchProfileAdapter = new SearchProfileAdapter(context, "VC");
                                        recyclerView.setAdapter(Constants.searchProfileAdapter);
                                    }
                                    CommonUtilities.getInstance().cancelProgressDialog(context);
                                }
                            } else {
                                // With zero results, the no-data panel is shown with its click
                                // listener removed, so tapping it does not trigger a retry.
                                connection_timeout_id.setOnClickListener(null);
                                connection_timeout_id.setVisibility(View.VISIBLE);
                                latestMatches_lstpos_layout.setVisibility(View.GONE);
                                listItemPosition.setVisibility(View.GONE);
                                latestMatches_layout.setVisibility(View.GONE);
                                showNoFoundData();
                            }
                        } else if (searchRes.getString("RESPONSECODE").equalsIgnoreCase("626")) {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));
                                String errorInfo = CommonUtilities.getInstance().loginIntoApp(context);
                                if (errorInfo != null) {
                                    if (CommonUtilities.getInstance().checkLoginIsValidOrNot(errorInfo, context)) {
                                        Intent intent = new Intent(context, HomeScreenActivity.class);
                                        context.finish();
                                        startActivity(intent);
                                        CommonUtilities.getInstance().cancelProgressDialog(context);
                                    } else {
                                        CommonUtilities.getInstance().cancelProgressDialog(context);
                                    }
                                }
                            }
                        } else {
                            latestMatches_lstpos_layout.setVisibility(View.GONE);
                            listItemPosition.setVisibility(View.GONE);
                            latestMatches_layout.setVisibility(View.GONE);
                            connection_timeout_id.setVisibility(View.VISIBLE);
                            connection_timeout_id.setOnClickListener(null);
                            showNoFoundData();
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e,""+ RequestCode,result);
                }
            } else if (response!=null && response.contains("Exception")) {
                Toast.makeText(context, "Sorry time out", Toast.LENGTH_SHORT).show();
            }
            // The first-page progress bar is hidden whatever the outcome of the branches above.
            loading.setVisibility(View.GONE);
    break;

            case 55:
            // The code 55 branch appends to the shared list, so only the per-page searchResult is
            // cleared.
            searchResult.clear();
        try {
            searchRes = new JSONObject(response);
            JsonParsing parsing = new JsonParsing(context);

            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(searchRes.getString("RESPONSECODE"), searchRes.getString("ERRORDESC"))) {
                searchResult = (ArrayList<SearchResultsModel.PROFILE>) parsing.loginResponse(8, searchRes);
                // The new page is appended to the profiles already held in the shared list.
                Constants.alllistdata.addAll(searchResult);
                // For example, with a total of 45, the second page brings the list to 40, so
                // isloading becomes false and paging continues. The third page brings it to 45, so
                // isloading becomes true and no further requests are sent. The adapter's loading
                // state is switched off in both cases.
                if (Constants.alllistdata.size() < mTotalCount) {
                    isloading = false;
                    Constants.searchProfileAdapter.showLoading(false);
                } else {
                    isloading = true;
                    Constants.searchProfileAdapter.showLoading(false);
                }
                if (pos == 0) {//Contact Viewed By Me
                    from = "CV";
                } else if (pos == 1) {//Viewed My Contact
                    from = "VC";
                }
                Constants.searchProfileAdapter.notifyDataSetChanged();
                // Scrolls back to the position saved by listScroll, after the adapter has been
                // told about the appended data.
                recyclerView.getLayoutManager().scrollToPosition(Constants.lastVisiItmPosListOrGrid);
            } else if (searchRes.getString("RESPONSECODE").equalsIgnoreCase("626")) {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));
                    String errorInfo = CommonUtilities.getInstance().loginIntoApp(context);
                    if (errorInfo != null) {
                        if (CommonUtilities.getInstance().checkLoginIsValidOrNot(errorInfo, context)) {
                            Intent intent = new Intent(context, HomeScreenActivity.class);
                            context.finish();
                            startActivity(intent);
                            CommonUtilities.getInstance().cancelProgressDialog(context);
                        } else {
                            CommonUtilities.getInstance().cancelProgressDialog(context);
                        }
                    }
                }
            } else {
                // For any other response code, the loading state is switched off and the list is
                // unchanged; isloading keeps the value it was given before the request.
                Constants.searchProfileAdapter.showLoading(false);
                Constants.searchProfileAdapter.notifyDataSetChanged();
            }

        } catch (NullPointerException | JSONException e) {
            // The page is released for another request and the loading footer is hidden.
            ExceptionTrack.getInstance().TrackResponseCatch(e,""+ RequestCode,result);
            isloading = false;
            page = page - 1;
            if (Constants.searchProfileAdapter != null) {
                Constants.searchProfileAdapter.showLoading(false);
                Constants.searchProfileAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e,""+ RequestCode,result);
        }
            break;
        }
    }
    @Override
    public void onReceiveError(int RequestCode, String error) {

    }
    /**
     * When the "start.fragment.callShortlistNodataView" broadcast arrives, the list is replaced
     * with the no-data panel, and the panel has no retry listener. A null view is only logged.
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
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The receiver is registered on the host activity each time the fragment resumes, and
            // onDestroy unregisters it.
            context.registerReceiver(callShortlistNodata, new IntentFilter("start.fragment.callShortlistNodataView"));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws when the receiver is not registered; that exception is
            // caught and only logged.
            context.unregisterReceiver(callShortlistNodata);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    // function to update the list after a community change
    public void updateListOnCommChange() {
        // Forces the RecyclerView to redraw and notifies the shared adapter, if one exists,
        // without sending a new request or changing the shared list.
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
}
