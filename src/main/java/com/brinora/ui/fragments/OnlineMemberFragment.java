/*
 * Shows a searchable, expandable list of online members, grouped into preferred matches,
 * shortlisted members and, for some accounts, already contacted members. Each refresh is a POST
 * with request id 2034, sent from a timer that runs on resume and then every minute, and stops on
 * pause. onReceiveResult parses the reply into deptList, which the MyListAdapter reads. A promo
 * flag in the reply can instead show a payment popup or replace the list with a payment card.
 * listExpanded is shared state: it limits expanding, the progress bar and promo setup to the first
 * successful load after view creation or an error.
 */
package com.brinora.ui.fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.ChildDetailInfo;
import com.brinora.data.model.HeaderInfo;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.adapter.MyListAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OnlineMemberFragment extends Fragment implements SearchView.OnQueryTextListener, SearchView.OnCloseListener,ApiRequestListener{
    /**
     * The one active repeating schedule; fillBuddyList cancels it before making a new one, and
     * onPause cancels it together with timerTask.
     */
    public Timer timer = null;
    public Activity context = null;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment; the timer's runnables run there and can touch views.
     */
    public final Handler handler = new Handler();
    public TimerTask timerTask = null;
    /**
     * Scratch fields that addMemberDetails overwrites for each member and that onReceiveResult
     * nulls before a rebuild; child clicks also store their selection here.
     */
    public HeaderInfo headerInfo = null;
    public ChildDetailInfo detailInfo = null;
    public MyListAdapter listAdapter = null;
    public ExpandableListView myList = null;
    public ProgressBar pbOnlineMembers = null;
    public LinearLayout layOnlineMembers = null;
    public RelativeLayout connection_timeout_id = null;
    public CustomTextView connection_timeout = null,tvExpiryDays;
    public ArrayList<String> chatParamValues = null;
    public ArrayList<ChildDetailInfo> onlineMembersData = null;
    /**
     * False until a load has filled and expanded the list, or until the promo card has been set
     * up. While true, refreshes skip the progress bar, the expand pass, the promo popup and repeat
     * promo layout setup. Errors and onCreateView reset it.
     */
    public boolean listExpanded = false;
    public Call<String> buddyListApiCall;
    /**
     * The same list instance is given to MyListAdapter in onCreateView, so it is cleared and
     * refilled in place rather than replaced.
     */
    public final ArrayList<HeaderInfo> deptList = new ArrayList<>();
    /**
     * Maps a group name, with "(0)" removed, to its HeaderInfo, so later members with the same
     * header join the existing group instead of adding a new one.
     */
    public final LinkedHashMap<String, HeaderInfo> headerListName = new LinkedHashMap<>();
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));//Retrofit object Initiation
    /**
     * Passed to AddToEnqueue so that results and errors come back to onReceiveResult and
     * onReceiveError.
     */
    public ApiRequestListener mListener = this;//Retrofit response Interface object initiation
    /**
     * Calls that onPause cancels. loadBuddyList removes the previous buddy-list call before adding
     * the new one, so at most one such call is tracked.
     */
    public List<Call> mCallList = new ArrayList<>();

    public CardView payment_pomo;
    public ImageView ivPromoImage;
    public CustomButton btnActivate;
    public LinearLayout llProgressLayout;

    /**
     * Despite its name this turns dp into pixels. The 0.5 rounds to the nearest value because the
     * cast truncates: 10 dp at density 1.5 gives 15.5, which becomes 15.
     */
    private int GetDipsFromPixel(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    /**
     * Files one member under a group, creating the group on first sight. A header ending in "(0)"
     * marks an empty group: for example "Shortlisted Profiles (0)" becomes a group named
     * "Shortlisted Profiles " with child count "0", and the blank member passed with it is still
     * added as its one child.
     */
    private void addMemberDetails(String header, String matriId, String age, String name, String onlineStatus, String gender,
                                  String smallPhoto, String normalPhoto, String heightCentimeters, String heightFeet, String heightCm,
                                  String religion, String denomination, String caste, String motherTongue, String country, String residingState,
                                  String educationCategory, String occupation, String paidStatus, String groupId,String primaryphoto) {
        // The lookup uses the raw header but the map key has "(0)" removed. Non-empty headers
        // therefore match on every call, while a "(0)" header is only passed once per load.
        headerInfo = headerListName.get(header);
        if (headerInfo == null) {
            headerInfo = new HeaderInfo(header.replace("(0)", ""));
            headerInfo.setName(header.replace("(0)", ""));
            headerListName.put(header.replace("(0)", ""), headerInfo);
            deptList.add(headerInfo);
            if (header.contains("(0)")) {
                headerInfo.setchildCount("0");
            } else {
                headerInfo.setchildCount("1");
            }
        }
        // The member is appended to the list returned by the stored group's getMemberList. The
        // HeaderInfo built just below is kept only in the headerInfo field and is not added to the
        // map or to deptList.
        onlineMembersData = headerInfo.getMemberList();
        if (header.contains("(0)")) {
            headerInfo = new HeaderInfo(header, "0", onlineMembersData);
        }else{
            headerInfo = new HeaderInfo(header, "1", onlineMembersData);
        }

        detailInfo = new ChildDetailInfo(matriId, age, name, onlineStatus, gender, smallPhoto, normalPhoto, heightCentimeters, heightFeet, heightCm,
                religion, denomination, caste, motherTongue, country, residingState, educationCategory, occupation, paidStatus, groupId,primaryphoto);
        onlineMembersData.add(detailInfo);
        headerInfo.setMemberList(onlineMembersData);
    }

    /**
     * Collapses every group the adapter reports, group by group.
     */
    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            myList.collapseGroup(i);
        }
    }

    private void expandAll() {
        // Makes the expand pass run once per successful load sequence, so a user's own collapse or
        // expand is not undone by the minute refresh.
        if (listExpanded){
            return;
        }
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            myList.expandGroup(i);
        }
        // Only the first group is left expanded
        myList.collapseGroup(1);
        // Collapsing fixed indexes assumes at least three groups. A reply builds two or three
        // groups, depending on the ISDVM check in onReceiveResult.
        myList.collapseGroup(2);
        listExpanded = true;
    }


    // Reloads the buddy list right away and then once a minute
    private synchronized void fillBuddyList() {
        // Cancelling first keeps a single schedule even when onResume and the retry tap both start
        // the timer.
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on its own background thread. Posting through handler moves
                // loadBuddyList, which touches views and fragment state, onto the handler's
                // thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            loadBuddyList();
                        } catch (Exception e) {
                            // Exceptions from a refresh are swallowed so that one failure does not
                            // end the repeating schedule.
                            e.getMessage();
                        }
                    }
                });
            }
        };
        // A delay of 0 makes the first load start at once. The period is 60000 ms, so later loads
        // follow every 60 seconds for as long as the timer lives.
        timer.scheduleAtFixedRate(timerTask, 0, 60000);
    }

    /**
     * Builds and sends the buddy-list request. The reply reaches onReceiveResult under request id
     * 2034, which is the only case handled there.
     */
    private void loadBuddyList() {
        try {
            // MATRIID is read from preferences only when it is null, while COMMUNITYID is re-read
            // on every call.
            Constants.MATRIID = Constants.MATRIID != null ? Constants.MATRIID : SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "UserMatriId");
            Constants.COMMUNITYID = SharedPreferenceData.getInstance().getDataInSharedPreferences(getActivity(), "Community_Id");
            // The parameter list is filled only on the first call: matri id first, then community
            // id. Later calls reuse those two values.
            if (chatParamValues == null) {
                chatParamValues = new ArrayList<>();
                chatParamValues.add(Constants.MATRIID);
                chatParamValues.add(Constants.COMMUNITYID);
            }
            // Refreshes after the list is shown run without a spinner, so the visible list is not
            // covered every minute.
            if (!listExpanded) {
                pbOnlineMembers.setVisibility(View.VISIBLE);
            }
            // The previous call is only removed from tracking here, not cancelled.
            if (buddyListApiCall != null) {
                mCallList.remove(buddyListApiCall);
            }
            buddyListApiCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2034), WebServiceUrlParameters.getInstance().getRetroFitParameters(chatParamValues, 2034));
            mCallList.add(buddyListApiCall);
            RetrofitConnect.getInstance().AddToEnqueue(buddyListApiCall, mListener, 2034);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Handles the buddy-list reply. It shows the retry view on a non-200 code, a promo on request,
     * or else clears and rebuilds the three groups, then shows and expands the list. Any
     * JSONException while parsing leads to the retry view.
     */
    @Override
    public void onReceiveResult(int requestId, Response result) {
        JSONObject chatResponseObject;
        switch (requestId) {
            case 2034:
                try {
                    String resultResponse = (String) result.body();
                    chatResponseObject = CommonUtilities.getInstance().convertToJsonObject(resultResponse);
                    if (chatResponseObject == null) {
                        return;
                    }
                    if (!chatResponseObject.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                        // Resetting the flag means the next good reply shows the spinner again and
                        // re-runs the expand pass.
                        listExpanded = false;
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbOnlineMembers.setVisibility(View.INVISIBLE);
                        payment_pomo.setVisibility(View.GONE);

                        return;
                    }
                    // Old data is dropped before parsing. onlineMembersData still points to the
                    // member list of the last group built by the previous load, and is emptied
                    // here.
                    if (headerInfo != null) {
                        headerInfo = null;
                    }
                    if (detailInfo != null) {
                        detailInfo = null;
                    }
                    if (deptList != null)
                        deptList.clear();
                    if (onlineMembersData != null)
                        onlineMembersData.clear();
                    if (headerListName != null)
                        headerListName.clear();
                    JSONObject onlineUsersInfoJsonObject = chatResponseObject.getJSONObject("ONLINEUSERSINFO");
                    JSONObject onlineUsersJsonObject = onlineUsersInfoJsonObject.getJSONObject("ONLINEUSERS");

                    if (chatResponseObject.has("BUDDYLISTPROMO")){
                        JSONObject buddyListPromo = chatResponseObject.getJSONObject("BUDDYLISTPROMO");

                        // The promo is used only when SHOWPROMO is "1". VARIATION "1" shows a
                        // popup and then still builds the list. VARIATION "2" replaces the list
                        // with the promo card and returns before any members are parsed.
                        if (buddyListPromo.getString("SHOWPROMO").equals("1")){

                            if (buddyListPromo.getString("VARIATION").equals("1")){

                                if (!listExpanded){

                                    // showPaymentPopup receives the promo fields in a fixed order:
                                    // image URL, button name, redirection, title and show flag.
                                    ArrayList<String> paymentDesc = new ArrayList<>();
                                    paymentDesc.add(buddyListPromo.getString("IMAGEURL"));
                                    paymentDesc.add(buddyListPromo.getString("BUTTONNAME"));
                                    paymentDesc.add(buddyListPromo.getString("PAYMENTREDIRECTION"));
                                    paymentDesc.add(buddyListPromo.getString("TITLE"));
                                    paymentDesc.add(buddyListPromo.getString("SHOWPROMO"));

                                    CommonUtilities.getInstance().showPaymentPopup(context, paymentDesc, false,
                                            null,context.getResources().getString(R.string.action_chat_online_member),"");
                                }

                            }else if (buddyListPromo.getString("VARIATION").equals("2")){
                                pbOnlineMembers.setVisibility(View.GONE);
                                layOnlineMembers.setVisibility(View.GONE);
                                payment_pomo.setVisibility(View.VISIBLE);

                                if (!listExpanded)
                                    showPaymentLayout(buddyListPromo);
                                // Marking the list as expanded stops every later minute refresh
                                // from rebuilding the promo card or showing the spinner.
                                listExpanded = true;

                                return;
                            }

                        }
                    }

                    // Members are stored as an object keyed "0", "1", and so on, rather than as an
                    // array. A count of 2 reads keys "0" and "1", and a count of 0 adds an empty
                    // "(0)" group instead.
                    int pmCount = Integer.parseInt(onlineUsersInfoJsonObject.getString("PREFERREDMATCHESCOUNT"));
                    if (pmCount != 0) {
                        for (int i = 0; i < pmCount; i++) {
                            JSONObject pManObj = onlineUsersJsonObject.getJSONObject("PREFERREDMATCHES");
                            parseJsonResult("Prefered Matching Profiles", pManObj.getJSONObject(i + ""));
                        }
                    } else {
                        addMemberDetails("Prefered Matching Profiles (" + pmCount + ")", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    }
                    int shCount = Integer.parseInt(onlineUsersInfoJsonObject.getString("SHORTLISTEDMEMBERSCOUNT"));
                    if (shCount != 0) {
                        for (int i = 0; i < shCount; i++) {
                            JSONObject pManObj = onlineUsersJsonObject.getJSONObject("SHORTLISTEDMEMBERS").getJSONObject(i + "");
                            parseJsonResult("Shortlisted Profiles", pManObj);
                        }
                    } else {
                        addMemberDetails("Shortlisted Profiles (" + shCount + ")", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                    }
                    // The contacted-members group is built only when the account's ISDVM value is
                    // empty or "0". Otherwise the list has two groups.
                    if(HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("") || HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("0")) {
                        int rxCount = Integer.parseInt(onlineUsersInfoJsonObject.getString("CONTACTEDMEMBERSCOUNT"));
                        if (rxCount != 0) {
                            for (int i = 0; i < rxCount; i++) {
                                JSONObject pManObj = onlineUsersJsonObject.getJSONObject("CONTACTEDMEMBERS").getJSONObject(i + "");
                                parseJsonResult("Already Contacted Members", pManObj);
                            }
                        } else {
                            addMemberDetails("Already Contacted Members (" + rxCount + ")", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
                        }
                    }
                    // The adapter already holds deptList, so notifying is enough to show the
                    // rebuilt groups. expandAll runs after that, so the group count it reads is
                    // current.
                    listAdapter.notifyDataSetChanged();
                    pbOnlineMembers.setVisibility(View.GONE);
                    layOnlineMembers.setVisibility(View.VISIBLE);
                    payment_pomo.setVisibility(View.GONE);
                    expandAll();
                    listAdapter.getOriginalList(deptList);
                } catch (JSONException e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, requestId + "", result);
                    listExpanded = false;
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    pbOnlineMembers.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    /**
     * Only an error result of "1" is shown, and only while the fragment is attached. Any other
     * error value leaves the screen as it is.
     */
    @Override
    public void onReceiveError(int requestId, String errorResult) {
        if (errorResult != null && errorResult.equalsIgnoreCase("1") && isAdded()) {
            if (pbOnlineMembers != null && pbOnlineMembers.isShown()) {
                pbOnlineMembers.setVisibility(View.GONE);
            }
            connection_timeout_id.setVisibility(View.VISIBLE);
            CommonUtilities.getInstance().cancelProgressDialog(context);
            // The "tap to retry" text matches the click listener set on connection_timeout_id in
            // onCreateView.
            connection_timeout.setText(getResources().getString(R.string.network_msg) + " - tap to retry");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The stored activity is the context later used by the adapter, Glide, the promo popup and
        // analytics.
        context = activity;
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        try {
            rootView = inflater.inflate(R.layout.chat_online_members, container, false);
            // A fresh view starts with the flag cleared, so its first successful load expands the
            // groups and may show the promo popup.
            listExpanded = false;
            final SearchView searchView = (SearchView) rootView.findViewById(R.id.etMatriSearch);
            connection_timeout_id = (RelativeLayout) rootView.findViewById(R.id.connection_timeout_id);
            connection_timeout = (CustomTextView) rootView.findViewById(R.id.connection_timeout);
            myList = (ExpandableListView) rootView.findViewById(R.id.myList);
            pbOnlineMembers = (ProgressBar) rootView.findViewById(R.id.pbOnlineMembers);
            layOnlineMembers = (LinearLayout) rootView.findViewById(R.id.layOnlineMembers);
            payment_pomo = rootView.findViewById(R.id.payment_pomo);
            tvExpiryDays = rootView.findViewById(R.id.tvExpiryDays);
            ivPromoImage = rootView.findViewById(R.id.ivPromoImage);
            btnActivate = rootView.findViewById(R.id.btnActivate);
            llProgressLayout = rootView.findViewById(R.id.llProgressLayout);
            // The adapter is built over the shared deptList, so later in-place rebuilds reach it
            // without creating a new adapter.
            listAdapter = new MyListAdapter(context, deptList);
            myList.setAdapter(listAdapter);
            connection_timeout_id.setVisibility(View.GONE);
            // Search is set up from the activity's searchable configuration. Typed text reaches
            // onQueryTextChange, which filters the adapter.
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            searchView.setIconifiedByDefault(false);
            searchView.setOnQueryTextListener(this);
            searchView.setOnCloseListener(this);
            layOnlineMembers.setVisibility(View.INVISIBLE);
            myList.setOnChildClickListener(myListItemClicked);
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The group indicator is placed near the right edge. On a 1080-pixel screen at density
            // 2.0 its bounds run from 980 to 1060 pixels. Newer platforms use the relative,
            // layout-direction-aware setter.
            int width = metrics.widthPixels;
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                myList.setIndicatorBounds(width - GetDipsFromPixel(50), width - GetDipsFromPixel(10));
            } else {
                myList.setIndicatorBoundsRelative(width - GetDipsFromPixel(50), width - GetDipsFromPixel(10));
            }

            // Tapping the timeout view restarts the timer when the network is up. Otherwise it
            // shows the timeout view again with a toast.
            connection_timeout_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    connection_timeout_id.setVisibility(View.GONE);
                    pbOnlineMembers.setVisibility(View.VISIBLE);
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        fillBuddyList();
                    } else {
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbOnlineMembers.setVisibility(View.INVISIBLE);
                        CommonUtilities.getInstance().displayToastMessage(getActivity().getResources().getString(R.string.network_msg), getActivity());
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions are swallowed, so the returned view may be null, or inflated with only
            // some views found and listeners set.
            e.getMessage();
        }

        return rootView;
    }


    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Cancelling the tracked calls, together with the timer, ensures no new request is started
        // while the fragment is paused.
        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Each resume creates a new 10-character tracking id from the UUID's hex digits with
            // the dashes removed.
            Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            // The referrer is updated only when the module actually changes to chat, so resuming
            // within chat keeps the earlier referrer.
            if (!Constants.trkModule.equalsIgnoreCase(getResources().getString(R.string.trkchat))) {
                Constants.trkReferrer = Constants.trkModule;
                Constants.trkModule = getResources().getString(R.string.trkchat);
            }
            // Loading starts on every resume, matching the stop in onPause.
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                fillBuddyList();
            } else {
                connection_timeout_id.setVisibility(View.VISIBLE);
                pbOnlineMembers.setVisibility(View.INVISIBLE);
                CommonUtilities.getInstance().displayToastMessage(getActivity().getResources().getString(R.string.network_msg), getActivity());
            }

        } catch (Resources.NotFoundException e) {
            e.getMessage();
        }
    }

    /**
     * Stores the tapped group and member into headerInfo and detailInfo. Returning false reports
     * the click as not handled.
     */
    public final ExpandableListView.OnChildClickListener myListItemClicked = new ExpandableListView.OnChildClickListener() {
        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
            headerInfo = deptList.get(groupPosition);
            detailInfo = headerInfo.getMemberList().get(childPosition);
            return false;
        }
    };

    public final ExpandableListView.OnGroupClickListener myListGroupClicked = new ExpandableListView.OnGroupClickListener() {
        @Override
        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            return false;
        }
    };

    @Override
    public boolean onQueryTextChange(String query) {
        // The adapter is filtered on every keystroke. Returning false lets the SearchView apply
        // its default handling too.
        listAdapter.filterData(query);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView carry out its default submit, which sends the query
        // through the searchable configuration set in onCreateView.
        return false;
    }

    @Override
    public boolean onClose() {
        return false;
    }


    /**
     * Maps one member's JSON fields onto the parameter order of addMemberDetails. Gender comes
     * from key "M" and the last argument is always "0". A missing key skips only this member; the
     * others in the loop are still added.
     */
    private void parseJsonResult(String header, JSONObject jResult) {
        try {
            addMemberDetails(header, jResult.getString("MATRIID"), jResult.getString("AGE"),
                    jResult.getString("NAME"), jResult.getString("ONLINESTATUS"), jResult.getString("M"),
                    jResult.getString("PHOTOTHUMBSMALL"), jResult.getString("PHOTOTHUMBNORMAL"),
                    jResult.getString("HEIGHTINFTCM"), jResult.getString("HEIGHTINFT"), jResult.getString("HEIGHTINCM"),
                    jResult.getString("RELIGION"), jResult.getString("DENOMINATION"), jResult.getString("CASTE"), jResult.getString("MOTHERTONGUE"),
                    jResult.getString("COUNTRY"), jResult.getString("RESIDINGSTATE"), jResult.getString("EDUCATIONCATEGORY"), jResult.getString("OCCUPATION"), jResult.getString("PAIDSTATUS"), jResult.getString("GROUPID"),"0");
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Fills the promo card that replaces the list for VARIATION "2": button text and icon, image,
     * click target and title. It reads each field from the promo object.
     */
    private void showPaymentLayout(JSONObject buddyListPromo) {

        try {

            if (buddyListPromo.getString("BUTTONNAME").trim().length() != 0) {

                btnActivate.setText(CommonUtilities.getInstance().setFromHtml(buddyListPromo.getString("BUTTONNAME")));

            }

            // The unlock icon appears only for redirection "1", the same case in which the button
            // opens the menu-style payment pack.
            if (buddyListPromo.getString("PAYMENTREDIRECTION").trim().length() != 0 &&
                    buddyListPromo.getString("PAYMENTREDIRECTION").trim().equalsIgnoreCase("1")) {

                btnActivate.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unlock, 0, 0, 0);

            }

            // The progress layout stays visible until Glide reports either success or failure.
            // Both callbacks hide it and show the image view.
            llProgressLayout.setVisibility(View.VISIBLE);

            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(buddyListPromo.getString("IMAGEURL"));
            requestBuilder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    llProgressLayout.setVisibility(View.GONE);
                    ivPromoImage.setVisibility(View.VISIBLE);
                    // Returning false lets Glide still apply its own result: the error drawable
                    // here, or the loaded image on success.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    llProgressLayout.setVisibility(View.GONE);
                    ivPromoImage.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            // On failure Glide shows no_image, scaled by centerCrop like a successful image.
            requestBuilder.apply(new RequestOptions().centerCrop().error(R.drawable.no_image)).into(ivPromoImage);

            btnActivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    try {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                context.getResources().getString(R.string.category_Dvm_promotion),
                                context.getResources().getString(R.string.action_chat_online_member),
                                context.getResources().getString(R.string.label_after_expiry), 1L);
                        // PAYMENTREDIRECTION is read again at click time from the captured promo
                        // object. "1" opens payment pack 5 with isFromMenu set to true; any other
                        // value opens pack 1.
                        if (buddyListPromo.getString("PAYMENTREDIRECTION").trim().equalsIgnoreCase("1")) {
                            startActivity(new Intent(context, PaymentOffersActivityNew.class).
                                    putExtra("paymentPack", 5).putExtra("isFromMenu", true));
                        } else {
                            startActivity(new Intent(context, PaymentOffersActivityNew.class)
                                    .putExtra("paymentPack", 1));
                        }
                    } catch (JSONException e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }

                }
            });

            // A blank title hides the expiry text. Otherwise the title is shown, rendered from
            // HTML.
            if(buddyListPromo.getString("TITLE").trim().length()==0){
                tvExpiryDays.setVisibility(View.GONE);
            }else{
                tvExpiryDays.setVisibility(View.VISIBLE);
                tvExpiryDays.setText(CommonUtilities.getInstance().setFromHtml(buddyListPromo.getString("TITLE")));
            }

        } catch (Exception e) {
            e.getMessage();
        }

    }

}
