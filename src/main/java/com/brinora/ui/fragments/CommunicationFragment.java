/*
 * Shows one tab of the mailbox's received or sent communications and pages the rows in from the
 * server. initializeView leads to getResultOnLoad, then constructParams, then
 * getCommunicationTask, which enqueues a Retrofit call. The reply comes back to onReceiveResult
 * under a response code: 19 or 20044 for message pages, 2026 or 20068 for request pages, 20 for
 * delete and 5 for profile counts. Rows build up in the static Constants.communicationList, which
 * the static communicationAdapter shows. The static from, checkedFilterItems, FilterFlag and
 * mActionMode are shared by every instance. When a message list runs out, from switches to its
 * request form and paging goes on from the request list.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.RecyclerItemDecoration;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.MailFilter;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.CommunicationSelectionAdapter;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.RecyclerItemClickListener;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.whocanseeme.WhoCanSeeMe;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own action-mode callback, click handler, API listener and dialog listener, and as
 * the MailBox filter and swipe listener. Every enqueued response, filter tap and swipe lands back
 * in this one instance.
 */
@SuppressLint("ValidFragment")
public class CommunicationFragment extends Fragment implements ActionMode.Callback, View.OnClickListener, ApiRequestListener, ShortlistSendinterestDialog.Listener, MailBox.FilterInterface, MailBox.SwipeLoadListener {

    /**
     * Static, so every tab instance shares one adapter and the last one built replaces it.
     * onDestroy sets it to null, which other live instances also see.
     */
    public static CommunicationSelectionAdapter communicationAdapter;
    /**
     * Set from TOTALRESULTS only on a first-page message reply (code 19). initializeView resets it
     * to 0.
     */
    public static int commTotalCnt = 0;
    /**
     * Filter chosen in MailFilter, saved in onActivityResult request 100. Values such as "ALL",
     * "INTEREST RECEIVED" or "REQUEST SENT" pick the branch in constructParams. Key 999 with value
     * "3" switches a request parameter from "0" to "3". Null means no filter, and every branch
     * then accepts it.
     */
    public static HashMap<Integer, String> checkedFilterItems;
    /**
     * Listing mode, one of "Comm_Receive", "Comm_Sent", "Comm_Req_Receive" or "Comm_Req_Sent". It
     * moves to the Req form once the messages are exhausted, and the branch in constructParams,
     * the no-data text and the promo all depend on it.
     */
    public static String from = "";
    /**
     * Row to scroll to after a first page on tab 0 of a received list. Set to 0 on a filter result
     * and whenever it can't be used.
     */
    public static int unreadPos;
    /**
     * 0 means the received box and sends "R" in the delete request; any other value sends "S". Set
     * in swipeLoadData.
     */
    public static int reqFrom;
    /**
     * Static action mode. While it is non-null a long press won't start another one, and
     * onDestroyActionMode sets it back to null.
     */
    public static ActionMode mActionMode;
    /**
     * Sent as the last parameter of tab-0 requests. filterSwitchChange sets it to "1" or "0".
     */
    public static String FilterFlag = "0";
    public CommunicationModel communicationModel;
    public TextView filter_wcsm, connection_timeout;
    public RecyclerView recyclerView;
    public FrameLayout mFrameLayout;
    public ProgressBar loading;
    public RelativeLayout connection_timeout_id;
    public LinearLayout latestMatches_layout, latestMatches_lstpos_layout;
    public LinearLayoutManager mLayoutManager;
    /**
     * Filled on every scroll in getResultOnScroll. When first plus visible equals total, the next
     * page loads.
     */
    public int profileVisibleItemCount, profileTotalItemCount, profileFirstVisibleItem;
    public View rootView = null;
    /**
     * One-based page number sent to the server. loadmoreParams raises it before each request, so
     * paths that switch to the request list set it to 0 first.
     */
    public int page, visibleItemPosition = 0;
    /**
     * isloading stops scroll-driven paging while true. After a message page with fewer than 10
     * rows it also marks that the messages ran out. isFinalSet is set once the request list has no
     * more pages and stops all further paging.
     */
    public boolean isloading = false, isFinalSet = false;
    /**
     * Size of the shared list when paging moved on to the request list, so request rows can be
     * counted apart from the messages before them.
     */
    private int requestRowStart = 0;
    public TextView listItemPosition = null;
    public String msg = "";
    /**
     * Holds only the latest page. Constants.communicationList collects every page.
     */
    public ArrayList<CommunicationModel.PROFILEDETAIL> searchResult;
    public String exception = "";
    public Activity context;
    public SwitchCompat switch_one;
    public ConstraintLayout filter_inbox_id;
    public ArrayList<String> paramValues = null;
    public ShortlistSendinterestDialog.Listener mListener = null;
    public String callFrom = "";
    /**
     * Parsed body of a 20052 reply. It is read only within that case.
     */
    public JSONObject acceptedHeaderResult = null;
    public ProgressDialog progress = null;
    /**
     * Selection copied from the adapter when delete is tapped. Reply 20 removes rows by these same
     * keys, so it must still describe the same rows when the reply comes back.
     */
    public SparseBooleanArray selected;
    public Bundle bundleArgs;
    /**
     * Built once when the field is set up, using base URL index 0. Every request in this fragment
     * uses it.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Every request enqueued here names this listener, so all replies come to onReceiveResult with
     * the code they were enqueued under.
     */
    public ApiRequestListener mRetroListener = this;
    /**
     * Every call enqueued here is added to this list. onDestroy cancels them and clears it.
     */
    public List<Call> mCallList = new ArrayList<>();
    /**
     * Latest listing call. onPageSelected cancels it so a slow reply for the previous tab doesn't
     * fill the new one.
     */
    public Call<CommunicationModel> communicationApiCall;
    /**
     * Tab index this instance should load for. getResultOnLoad sends nothing unless the pager is
     * showing this index.
     */
    public int loadPos = 0;
    /**
     * The page index the instance was built for. It indexes the box and type arrays and the
     * orderBy arrays for the instance's whole life.
     */
    public int mTabPos;
    /**
     * Indexed by mTabPos for a non-dvm received list, for example tab 2 gives "RMDECLINED".
     */
    public String[] inbox_msg = {"RMPENDING", "RMACCEPTED", "RMDECLINED", "RMREPLIED"};
    public String[] sentbox_msg = {"SMPENDING", "SMACCEPTED", "SMDECLINED", "SMREPLIED"};
    /**
     * Indexes map from filters as follows: 0 for "ALL", 1 for interest only, 2 for both interest
     * and message, 3 for message only. Unfiltered non-dvm tabs use their own index.
     */
    public String[] comm_msgType = {"1,2", "2", "1,2", "1"};
    /**
     * Repeats "RMPENDING" at the start, so for a dvm user tabs 0 and 1 both ask for pending rows
     * and later tabs shift by one. For example tab 3 gives "RMDECLINED".
     */
    public String[] dvm_inbox_msg = {"RMPENDING", "RMPENDING", "RMACCEPTED", "RMDECLINED", "RMREPLIED"};
    public CommunicationSelectionAdapter.TitleLoadListener titleLoadListener = null;
    /**
     * True only when the profile's ISDVM equals "3". Set in onCreateView, it turns on the extra
     * tab mapping and the promo snackbar.
     */
    public boolean isdvm = false;
    public ViewPager mViewpager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    public Snackbar snackbar;
    public Snackbar.SnackbarLayout snakLayout;
    /**
     * Becomes true the first time the promo conditions hold, so onResume shows the promo again
     * when coming back.
     */
    public boolean dvmBottomVisible = false;
    /**
     * Registered in onResume and unregistered in onPause. On the "callCommunicationNodataView"
     * broadcast it shows the empty panel and hides the list overlays. It removes the click
     * listener so tapping the panel doesn't reload.
     */
    public BroadcastReceiver callCommunicationNodata = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            connection_timeout_id.setOnClickListener(null);
            connection_timeout_id.setVisibility(View.VISIBLE);
            connection_timeout_id.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.searchbotomlightgray));

            latestMatches_layout.setVisibility(View.GONE);
            latestMatches_lstpos_layout.setVisibility(View.GONE);
            listItemPosition.setVisibility(View.GONE);
        }
    };


    /**
     * mTabPos is the page index i, which also decides when getResultOnLoad will fetch.
     */
    @SuppressLint("ValidFragment")
    public CommunicationFragment(ViewPager viewpager, TabLayout tabs, int i) {
        this.mViewpager = viewpager;
        this.loadPos = i;
        this.mTabPos = i;
    }

    /**
     * Passes its arguments straight to the three-argument constructor. tabs is not stored.
     */
    public static CommunicationFragment newInstance(ViewPager vp, TabLayout tabs, int i) {
        return new CommunicationFragment(vp, tabs, i);
    }

    /**
     * Returns false because the menu never changes after onCreateActionMode.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode arg0, Menu arg1) {
        return false;
    }

    /**
     * Clears the adapter's selection before dropping the static reference, so the next long press
     * finds mActionMode null and can start a new mode.
     */
    @Override
    public void onDestroyActionMode(ActionMode mMode) {
        clearActionbar();
        mActionMode = null;
    }

    /**
     * Finds the first entry marked true, then clears every selection in the adapter and calls c on
     * the static action mode. An empty or null selection does nothing. Any exception is logged and
     * ignored.
     */
    private void clearActionbar() {
        try {
            SparseBooleanArray selected = null;
            if (communicationAdapter != null)
                selected = communicationAdapter.getSelectedIds();
            if (selected != null && selected.size() > 0) {
                for (int i = 0; i < selected.size(); i++) {
                    if (selected.valueAt(i)) {
                        if (communicationAdapter != null) {
                            communicationAdapter.clearSelections();
                        }
                        if (mActionMode != null) {
                            mActionMode.finish();
                        }
                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * For delete, shows a modal progress dialog, then sends request 20 with MATRIID, COMMUNITYID,
     * "R" or "S", and the packed rows. Each row is OPPOSITE_MATRIID~MSGID~STATUS~MSG_TYPE, taken
     * from the highest selected key down, and the index is always below size so every row ends in
     * a comma. For example keys 2 and 5 give row 5 then row 2, each followed by ",". The dialog is
     * dismissed when reply 20 arrives. Other menu items return false.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete:
                try {
                    progress = new ProgressDialog(context);
                    progress.setCancelable(false);
                    progress.setIndeterminate(true);
                    progress.setMessage("Deleting...");
                    progress.show();

                    if (communicationAdapter != null)
                        selected = communicationAdapter.getSelectedIds();

                    // A null selection becomes an empty one, so the request still goes out with an
                    // empty row list.
                    if (selected == null) {
                        selected = new SparseBooleanArray();
                    }

                    paramValues = new ArrayList<>();
                    paramValues.add(Constants.MATRIID);
                    paramValues.add(Constants.COMMUNITYID);
                    if (reqFrom == 0) {
                        paramValues.add("R");
                    } else {
                        paramValues.add("S");
                    }

                    StringBuilder finalDeleteMatri = new StringBuilder();

                    for (int i = selected.size() - 1; i >= 0; i--) {

                        StringBuffer stringBuffer = new StringBuffer();
                        if (i < selected.size()) {
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.OPPOSITE_MATRIID);
                            stringBuffer.append("~");
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSGID);
                            stringBuffer.append("~");
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.STATUS);
                            stringBuffer.append("~");
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSG_TYPE);
                            stringBuffer.append(",");
                        } else {
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.OPPOSITE_MATRIID);
                            stringBuffer.append("~");
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSGID);
                            stringBuffer.append("~");
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.STATUS);
                            stringBuffer.append("~");
                            stringBuffer.append(communicationAdapter.getItem(selected.keyAt(i)).COMMUNICATION.MSG_TYPE);
                        }
                        finalDeleteMatri.append(stringBuffer.toString());
                    }
                    paramValues.add(finalDeleteMatri.toString());

                    // Enqueued with response code 20, so the reply reaches the delete case, which
                    // removes the rows and dismisses the dialog.
                    Call<CommonParser> commonapicall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20));
                    mCallList.add(commonapicall);
                    RetrofitConnect.getInstance().AddToEnqueue(commonapicall, mRetroListener, 20);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The host must be a MailBox. The fragment registers itself for filter clicks and swipe loads,
     * and these casts are not guarded by a catch.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ((MailBox) context).setListener(this);
        ((MailBox) context).setSwipeListener(this);
    }

    /**
     * 101 comes back from viewProfile. Every 101 sets page to 1 and reloads counts and the
     * list. 100 brings the MailFilter choice: it stores from and the
     * checked items, empties the shared list and shows the spinner, but sends no request itself.
     * 1001 calls updateFragment. If an extra is missing, the exception is caught and logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null && requestCode == 101) {
                if (data.getStringExtra("communicationFrom").equalsIgnoreCase("Comm_Receive") && data.getStringExtra("spinPosition").equalsIgnoreCase("0")) {
                    page = 1;
                }
                page = 1;
                refreshSpinnerValue(true);
            } else if (data != null && requestCode == 100) {
                unreadPos = 0;
                if (data.getExtras() != null) {
                    CommunicationFragment.from = data.getExtras().getString("from");
                    CommunicationFragment.checkedFilterItems = (HashMap) data.getExtras().get("CheckedId");
                }
                Constants.communicationList.clear();
                loading.setVisibility(View.VISIBLE);
                loading.bringToFront();
            } else if (requestCode == 1001) {
                updateFragment(0);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Keeps the host as context for dialogs, toasts and preferences. The host must implement
     * TitleLoadListener, because the cast is unchecked.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) getActivity();
        titleLoadListener = (CommunicationSelectionAdapter.TitleLoadListener) getActivity();
    }

    /**
     * Tapping the timeout panel sets the pager back to its current page and has the pager adapter
     * rebuild, which reloads the list. Missing pager or adapter makes it do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.connection_timeout_id:
                try {
                    if (mViewpager != null && mViewpager.getAdapter() != null) {
                        int pos = mViewpager.getCurrentItem();
                        mViewpager.setCurrentItem(pos);
                        recyclerView.getRecycledViewPool().clear();
                        mViewpager.getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
        }
    }

    /**
     * Every new instance empties the shared static list, or creates it if it is null, so building
     * any tab clears rows another tab may be showing.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.communicationList != null) {
            Constants.communicationList.clear();
        } else {
            Constants.communicationList = new ArrayList<CommunicationModel.PROFILEDETAIL>();
        }
        searchResult = new ArrayList<>();
        mListener = this;
    }

    /**
     * Inflates R.menu.main into the mode's menu and records the mode statically, which blocks
     * another mode from starting on a long press.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mMode, Menu menu) {
        MenuInflater inflater = mMode.getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        mActionMode = mMode;
        return true;
    }

    /**
     * The inflated view is kept and reused when the view is created again. ISDVM must be non-null
     * here, because the profile reply (code 5) sets a missing value to "0" but this comparison is
     * not guarded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.matches, container, false);
        }
        if (savedInstanceState != null) {
            page = savedInstanceState.getInt("page");
        }

        if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equals("3"))
            isdvm = true;
        else isdvm = false;

        initializeView(rootView);
        return rootView;
    }

    /**
     * Clears any selection, resets page to 1 and sets the static adapter to null, which every
     * other instance sharing it also sees.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.selected != null && this.selected.size() >= 1 && communicationAdapter != null) {
            communicationAdapter.clearSelections();
        }

        for (Call call : mCallList) {
            call.cancel();
        }
        mCallList.clear();
        page = 1;
        if (communicationAdapter != null) {
            communicationAdapter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mViewpager != null && pageChangeListener != null) {
            mViewpager.removeOnPageChangeListener(pageChangeListener);
        }
    }

    /**
     * Callback from a row dialog. For 902, 903 and 906 the row at position is removed from the
     * shared list, the host result is set and counts are refreshed. For 905 a toast is shown and
     * the list is only refreshed. position must fall inside the list, otherwise the exception is
     * logged and the row stays.
     */
    @Override
    public void returnData(int requestCode, int position) {
        Constants.isInboxActionDone = true;
        try {
            switch (requestCode) {
                case 902:
                case 903:
                case 906: {
                    if (getActivity() != null) {
                        getActivity().setResult(Constants.MAILBOX_REQUEST, new Intent());
                    }
                    refreshSpinnerValue(false);
                    Constants.communicationList.remove(position);
                    notifyAdapterChange();
                    break;
                }
                case 905: {
                    Toast.makeText(this.context, "Message sent successfully", Toast.LENGTH_LONG).show();
                    if (getActivity() != null) {
                        getActivity().setResult(Constants.MAILBOX_REQUEST, new Intent());
                    }
                    refreshSpinnerValue(false);
                    notifyAdapterChange();
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Matches the registration in onResume. When the promo can be showing (tab 0, dvm), it is
     * dismissed.
     */
    @Override
    public void onPause() {
        super.onPause();
        context.unregisterReceiver(this.callCommunicationNodata);
        if (mTabPos == 0 && isdvm) {
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }
        }
    }

    /**
     * Failures have no handling here, so fields such as isloading and the spinner keep whatever
     * values they had before the request.
     */
    @Override
    public void onReceiveError(int requestCode, String error) {

    }

    /**
     * Dispatches on the code the call was enqueued under. The outer finally always hides the
     * spinner, including after a delete and when a case returns early.
     */
    @Override
    public void onReceiveResult(int requestCode, Response result) {
        try {
            switch (requestCode) {
                // Profile reply. Missing ISDVM and mask values become "0". The pending count is
                // MESSAGEREADREC plus MESSAGEUNREADREC, for example "3" and "4" give 7. It then
                // refreshes the list and asks the host to update its tab titles.
                case 5:
                    try {
                        HomeScreenActivity.profileInfo = RetrofitConnect.getInstance().dataConvertor(result, ProfileInfoModel.class);
                        if (HomeScreenActivity.profileInfo != null && HomeScreenActivity.profileInfo.RESPONSECODE.equalsIgnoreCase("200")) {
                            if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM == null)
                                HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM = "0";
                            if (HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK == null)
                                HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK = "0";
                            if (HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK == null)
                                HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK = "0";
                            Constants.COMM_PENDING_COUNT = (Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEREADREC) + Integer.parseInt(HomeScreenActivity.profileInfo.COOKIEINFO.MESSAGEUNREADREC));
                            if (communicationAdapter != null) {
                                notifyAdapterChange();
                            }
                            if (titleLoadListener != null) {
                                titleLoadListener.updateTabTitle();
                            }
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                // Body is either "ExceptionBlock~text", whose second part is shown as a service
                // error, or JSON. For JSON with RESPONSECODE 200, a non-zero TOTALRESULTS, the
                // fragment added and a pager present, a new adapter is built and attached.
                case 20052:
                    try {
                        String responseBody = (String) result.body();
                        if (!responseBody.isEmpty()) {
                            if (responseBody.contains("ExceptionBlock")) {
                                exception = responseBody.split("~")[1];
                                if (!exception.isEmpty()) {
                                    CommonUtilities.getInstance().serviceException(context, exception);
                                }
                            } else {
                                acceptedHeaderResult = new JSONObject(responseBody);
                                if (acceptedHeaderResult.getString("RESPONSECODE").equals("200")
                                        && Integer.parseInt(acceptedHeaderResult.getString("TOTALRESULTS")) != 0
                                        && isAdded() && mViewpager != null) {
                                    notifyAdapterChange();
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            communicationAdapter = new CommunicationSelectionAdapter(CommunicationFragment.this.context, CommunicationFragment.from, msg, mViewpager.getCurrentItem(), CommunicationFragment.this);
                                            recyclerView.setAdapter(communicationAdapter);
                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;
                // Load-more reply, 20044 for messages and 20068 for requests. The page is appended
                // to the shared list, then the existing adapter is refreshed or a new one is built
                // on the UI thread. A detached fragment returns early and leaves the rows unshown.
                case 20044:
                case 20068: {
                    try {
                        showDvmPromoBottom();
                        communicationModel = RetrofitConnect.getInstance().dataConvertor(result, CommunicationModel.class);
                        checkMutualPopup();
                        if (communicationModel.RESPONSECODE.equalsIgnoreCase("200")) {
                            searchResult.clear();
                            searchResult.addAll(communicationModel.PROFILEDETAILS);
                            Constants.communicationList.addAll(searchResult);

                            if (communicationAdapter != null) {
                                communicationAdapter.refresh(this.context, from, msg);
                                notifyAdapterChange();
                            } else {
                                if (getActivity() != null) {
                                    notifyAdapterChange();
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            communicationAdapter = new CommunicationSelectionAdapter(CommunicationFragment.this.context, CommunicationFragment.from, msg, mViewpager.getCurrentItem(), CommunicationFragment.this);
                                            communicationAdapter.setFM(getActivity().getSupportFragmentManager(), mListener);
                                            recyclerView.setAdapter(communicationAdapter);
                                        }
                                    });
                                } else {
                                    return;
                                }
                            }
                            // Fewer than 10 rows marks the end of the current list. For requests
                            // (20068) paging stops for good through isFinalSet. For messages
                            // (20044) isloading stays true, which the block below reads as the
                            // signal to move to the request list.
                            if (searchResult.size() < 10) {
                                if (requestCode == 20068) {
                                    isFinalSet = true;
                                    isloading = false;
                                } else
                                    isloading = true;
                                communicationAdapter.showLoading(false);
                            } else {
                                // A full page of requests is final only when the server total
                                // equals the request rows held, for example TOTALRESULTS "30" with
                                // 30 request rows held.
                                if (requestCode == 20068 && Integer.parseInt(communicationModel.TOTALRESULTS) == Constants.communicationList.size() - requestRowStart) {
                                    isFinalSet = true;
                                }
                                isloading = false;
                                communicationAdapter.showLoading(false);
                            }
                        } else {
                            communicationAdapter.showLoading(false);
                        }
                        // Messages have run out. On tabs 1 and 2, and on tab 3 for a dvm received
                        // list, requests are never appended, so it stops here. Otherwise from
                        // moves to the Req form and page goes to 0, so loadmoreParams asks for
                        // page 1. Example: 7 messages on tab 0 lead to a 20068 request for page 1
                        // of requests.
                        if (isloading && requestCode == 20044) {
                            if (((!isdvm || from.equalsIgnoreCase("Comm_Sent")) && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2)) || (isdvm && from.equalsIgnoreCase("Comm_Receive") && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2 || mViewpager.getCurrentItem() == 3)))
                                return;
                            // Communications exhausted: continue with the request list
                            if (from.equalsIgnoreCase("Comm_Receive")) {
                                from = "Comm_Req_Receive";
                            }
                            if (from.equalsIgnoreCase("Comm_Sent")) {
                                from = "Comm_Req_Sent";
                            }
                            page = 0;
                            requestRowStart = Constants.communicationList.size();
                            isloading = false;
                            loading.setVisibility(View.VISIBLE);
                            loadmoreParams();
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    } finally {
                        if (loading != null)
                            loading.setVisibility(View.GONE);
                    }
                    break;
                }
                // First-page reply, 19 for messages and 2026 for requests. It replaces the whole
                // shared list rather than appending. A null result only hides the spinner.
                case 19:
                case 2026: {
                    if (result != null) {
                        try {
                            showDvmPromoBottom();
                            communicationModel = RetrofitConnect.getInstance().dataConvertor(result, CommunicationModel.class);
                            checkMutualPopup();
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(communicationModel.RESPONSECODE, communicationModel.ERRORDESC)) {
                                searchResult.clear();
                                Constants.communicationList.clear();
                                requestRowStart = 0;
                                if (communicationModel != null && communicationModel.PROFILEDETAILS.size() > 0) {
                                    listItemPosition.setVisibility(View.VISIBLE);
                                    latestMatches_layout.setVisibility(View.VISIBLE);
                                    searchResult.addAll(communicationModel.PROFILEDETAILS);
                                    // A first page shorter than 10 rows means no further message
                                    // pages. For code 19 this also starts the move to the request
                                    // list below.
                                    isloading = searchResult.size() < 10;
                                    Constants.communicationList.addAll(searchResult);
                                    notifyAdapterChange();
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            communicationAdapter = new CommunicationSelectionAdapter(CommunicationFragment.this.context, CommunicationFragment.from, msg, mViewpager.getCurrentItem(), CommunicationFragment.this);
                                            communicationAdapter.setFM(((MailBox) CommunicationFragment.this.context).getSupportFragmentManager(), mListener);
                                            recyclerView.setAdapter(communicationAdapter);
                                        }
                                    });
                                    // Right after clearing and refilling, the list and the page
                                    // are the same size, so this scrolls 0 horizontally and by the
                                    // row count vertically.
                                    recyclerView.scrollBy(Constants.communicationList.size() - searchResult.size(), Constants.communicationList.size());
                                    // unreadPos is kept only for received lists on pager item 0
                                    // and when it is below the adapter's count. Otherwise it
                                    // resets to 0.
                                    if (unreadPos < communicationAdapter.getItemCount() && (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) && mViewpager.getCurrentItem() == 0) {
                                        recyclerView.getLayoutManager().scrollToPosition(unreadPos);
                                    } else {
                                        unreadPos = 0;
                                    }
                                    if (requestCode == 19) {
                                        // TOTALRESULTS must be numeric, otherwise the parse throws
                                        // and TrackResponseCatch logs it with the response.
                                        commTotalCnt = Integer.parseInt(communicationModel.TOTALRESULTS);
                                        if (isloading) {
                                            if (((!isdvm || from.equalsIgnoreCase("Comm_Sent")) && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2)) || (isdvm && from.equalsIgnoreCase("Comm_Receive") && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2 || mViewpager.getCurrentItem() == 3)))
                                                return;
                                            // Same move as in the load-more case. Page 0 plus the
                                            // increment in loadmoreParams requests page 1 of the
                                            // request list under 20068.
                                            page = 0;
                                            requestRowStart = Constants.communicationList.size();
                                            isloading = false;
                                            if (from.equalsIgnoreCase("Comm_Receive")) {
                                                from = "Comm_Req_Receive";
                                            }
                                            if (from.equalsIgnoreCase("Comm_Sent")) {
                                                from = "Comm_Req_Sent";
                                            }
                                            loading.setVisibility(View.VISIBLE);
                                            loadmoreParams();
                                        }
                                    }
                                } else {
                                    // An empty or invalid first page goes to setNoDataFound. There
                                    // a message list may still fall back to requests, and a
                                    // request list shows the empty panel.
                                    isloading = false;
                                    setNoDataFound(requestCode);
                                }
                            } else {
                                isloading = false;
                                setNoDataFound(requestCode);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, String.valueOf(requestCode), result);
                        } finally {
                            if (loading != null) {
                                loading.setVisibility(View.GONE);
                            }
                        }
                    } else if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                    break;
                }
                // Delete reply. On "200", rows are removed by the saved keys from highest to
                // lowest, so earlier removals don't shift later indices; for example keys 2 and 5
                // remove 5 then 2. The toast's plural comes from the selection size: " is" for
                // one, "s are" otherwise. Then the action mode is finished, counts are
                // refreshed, and a HomeScreenActivity host is told to update. The dialog is always
                // dismissed in finally.
                case 20: {
                    try {
                        if (RetrofitConnect.getInstance().dataConvertor(result, CommonParser.class).RESPONSECODE.equalsIgnoreCase("200")) {
                            for (int i = selected.size() - 1; i >= 0; i--) {
                                Constants.communicationList.remove(selected.keyAt(i));
                            }
                            if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) {
                                CommonUtilities.getInstance().displayToastMessage(String.format(getString(R.string.delete_communication), selected.size() <= 1 ? " is" : "s are", "inbox"), context);
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(String.format(getString(R.string.delete_communication), selected.size() <= 1 ? " is" : "s are", "sentbox"), context);
                            }
                            if (mActionMode != null) {
                                mActionMode.finish();
                            }
                            notifyAdapterChange();
                            if (from.equalsIgnoreCase("Comm_Receive") && context != null && context instanceof HomeScreenActivity) {
                                Constants.isInboxActionDone = true;
                                ((HomeScreenActivity) context).notifyAdapter(false);
                            }
                            refreshSpinnerValue(false);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage("Records are not deleted", context);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    } finally {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            if (loading != null)
                loading.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads gender and user id from preferences every time, so requests built later use current
     * values. The back-key listener, which clears the selection on key up, is only set up when not
     * in a request mode. It returns false so the back press still goes on to the host.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();

            context.registerReceiver(this.callCommunicationNodata, new IntentFilter("start.fragment.callCommunicationNodataView"));
            Constants.USER_GENDER = SharedPreferenceData.getInstance().getDataInSharedPreferences(this.context, "Gender");
            Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(this.context, "UserMatriId");
            if (isAdded() && !this.from.equalsIgnoreCase("Comm_Req_Receive") && !this.from.equalsIgnoreCase("Comm_Req_Sent")) {

                View view = getView();

                if (view != null) {
                    view.setFocusableInTouchMode(true);
                    view.requestFocus();
                    view.setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            // Returning false on both paths means the key event is never consumed
                            // here.
                            if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK)) {
                                clearActionbar();
                                return false;
                            }
                            return false;
                        }
                    });
                }
            }

            Constants.isSelfProfile = false;
            // Shows the promo again only if it had become visible earlier, since
            // showDvmPromoBottom rechecks its own conditions.
            if (dvmBottomVisible) {
                showDvmPromoBottom();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Stores page under "page". onCreateView reads it back before initializeView runs.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", page);
    }

    /**
     * Unused callback of ShortlistSendinterestDialog.Listener. It does nothing here.
     */
    @Override
    public void slideUpAnimation(boolean arg0, boolean arg1) {
    }

    /**
     * Leaves mViewpager null and loadPos 0. initializeView needs a pager for its page listener, so
     * any exception it throws is caught and logged.
     */
    @SuppressLint("ValidFragment")
    public CommunicationFragment() {
    }

    /**
     * Binds the views, resets paging state, and takes from from the arguments when present. It
     * then adds the scroll listener for paging, the long-press handler for selection and the pager
     * listener, and ends by starting the first load.
     */
    private void initializeView(View v) {
        try {
            mFrameLayout = rootView.findViewById(R.id.frame_layout);
            loading = v.findViewById(R.id.loading);
            connection_timeout_id = v.findViewById(R.id.connection_timeout_id);
            connection_timeout_id.setVisibility(View.GONE);
            filter_inbox_id = v.findViewById(R.id.filter_inbox_id);
            switch_one = v.findViewById(R.id.switch_one);
            filter_wcsm = v.findViewById(R.id.filter_wcsm);
            filter_inbox_id.setVisibility(View.GONE);

            connection_timeout = v.findViewById(R.id.connection_timeout);
            latestMatches_lstpos_layout = v.findViewById(R.id.latestMatches_lstpos_layout);
            latestMatches_layout = v.findViewById(R.id.latestMatches_layout);
            listItemPosition = v.findViewById(R.id.listItemPosition);
            recyclerView = v.findViewById(R.id.recyclerview);
            latestMatches_layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey));
            mLayoutManager = new LinearLayoutManager(context, LinearLayout.VERTICAL, false);
            recyclerView.setHasFixedSize(true);
            boolean isFirstSetup = recyclerView.getItemDecorationCount() == 0;
            if (isFirstSetup)
                recyclerView.addItemDecoration(new RecyclerItemDecoration(30));
            recyclerView.setItemAnimator(null);

            recyclerView.setLayoutManager(mLayoutManager);
            // Each new view starts at page 1 with a zero total and paging re-enabled, whatever
            // onSaveInstanceState stored.
            page = 1;
            commTotalCnt = 0;
            isFinalSet = false;
            if (getArguments() != null) {
                from = getArguments().getString("from");
            }
            connection_timeout_id.setOnClickListener(this);
            recyclerView.setClipToPadding(false);
            // Bottom padding of _50sdp with clipToPadding off lets the last rows scroll past the
            // bottom edge while the padding stays free of rows.
            recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._50sdp));
            // When scrolling stops, the position badge hides and the promo is rechecked; while
            // moving, the badge shows. Every scroll step also checks whether to load the next
            // page.
            RecyclerView.OnScrollListener pagingScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        latestMatches_lstpos_layout.setVisibility(View.GONE);
                        showDvmPromoBottom();
                    } else {
                        latestMatches_lstpos_layout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    getResultOnScroll();
                }
            };
            if (isFirstSetup) {
                recyclerView.addOnScrollListener(pagingScrollListener);
            }

            // Starts selection only for rows whose MSG_TYPE is "1" or "2" and whose view type is
            // not 4, 5 or 6, and only when no action mode exists. The title reads "<count>
            // Selected", and the mode is finished if the toggle left nothing selected.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onLongItemClick(View item, int position) {
                    try {
                        callFrom = communicationAdapter.getItem(communicationAdapter.getRealPosition(position)).COMMUNICATION.MSG_TYPE;
                        if (callFrom.equalsIgnoreCase("1") || callFrom.equalsIgnoreCase("2")) {
                            if (communicationAdapter.getItemViewType(position) != 4 && communicationAdapter.getItemViewType(position) != 5 && communicationAdapter.getItemViewType(position) != 6) {
                                if (mActionMode != null) {
                                    return;
                                }
                                int realP = communicationAdapter.getRealPosition(position);
                                mActionMode = ((AppCompatActivity) context).startSupportActionMode(CommunicationFragment.this);
                                communicationAdapter.toggleSelection(realP);
                                CharSequence title = communicationAdapter.getSelectedCount() + " Selected";
                                mActionMode.setTitle(title);
                                notifyAdapterChange();
                                if (communicationAdapter.getSelectedCount() == 0) {
                                    mActionMode.finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
            }));
            // On switching pages, the in-flight listing call is cancelled and the shared list is
            // emptied, so the previous tab's rows and any late reply don't show on the new one.
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int pos) {
                    if (communicationApiCall != null) {
                        communicationApiCall.cancel();
                    }
                    if (Constants.communicationList != null) {
                        Constants.communicationList.clear();
                    }
                    if (communicationAdapter != null) {
                        recyclerView.invalidate();
                        recyclerView.getRecycledViewPool().clear();
                        communicationAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            };
            mViewpager.addOnPageChangeListener(pageChangeListener);

            getResultOnLoad();
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Waits 50 ms on a new Handler, then checks the adapter again, because it may have been
     * replaced or set to null in the meantime. Nothing happens if it is null by then.
     */
    private void notifyAdapterChange() {

        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (communicationAdapter != null) {
                        recyclerView.invalidate();
                        recyclerView.getRecycledViewPool().clear();
                        communicationAdapter.notifyDataSetChanged();
                    }

                }
            }, 50);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Fetches only when online, attached and the pager is showing loadPos. For example an instance
     * with loadPos 2 while page 0 is shown sends nothing. With no network it only shows a toast.
     */
    private void getResultOnLoad() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(this.context)) {
                if (!isAdded() || (mViewpager == null || mViewpager.getCurrentItem() != loadPos)) {
                    return;
                }
                loading.setVisibility(View.VISIBLE);
                constructParams(false);
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), this.context);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Parameters always start with MATRIID, gender and page, and the rest depend on from and the
     * filter. Example: Comm_Receive, no filter, non-dvm, tab 0 gives "RMPENDING", "1,2",
     * inbox_orderBy[0], "1", "0" and FilterFlag, sent as service 17, category 19, code 19. If no
     * branch matches, no request is sent.
     */
    private void constructParams(boolean isLoadMore) {

        try {
            ArrayList<String> paramValues = new ArrayList<>();

            paramValues.add(Constants.MATRIID);
            paramValues.add(Constants.USER_GENDER);
            paramValues.add(String.valueOf(page));

            if (isLoadMore) {
                notifyAdapterChange();
            }

            // Received-messages branch. It accepts no filter; a filter holding interest, message
            // or "ALL"; or, for dvm on tab 0, a filter whose only key is 999.
            if (from.equalsIgnoreCase("Comm_Receive") && (checkedFilterItems == null || (checkedFilterItems.size() >= 1 && (checkedFilterItems.containsValue("INTEREST RECEIVED") || checkedFilterItems.containsValue("MESSAGE RECEIVED") || checkedFilterItems.containsValue("ALL") || (isdvm && checkedFilterItems.size() == 1 && mTabPos == 0 && checkedFilterItems.containsKey((999))))))) {
                if (isdvm) {
                    msg = dvm_inbox_msg[mTabPos];
                } else {
                    msg = inbox_msg[mTabPos];
                }
                paramValues.add(msg);
                if (checkedFilterItems == null) {
                    // dvm type per tab: tab 0 uses "2", tab 1 uses "1", and tab n ≥ 2 uses
                    // comm_msgType[n-1]. For example tab 3 gives "1,2".
                    if (isdvm) {
                        if (mTabPos == 0) {
                            paramValues.add(comm_msgType[1]);
                        } else if (mTabPos == 1) {
                            paramValues.add(comm_msgType[3]);
                        } else {
                            paramValues.add(comm_msgType[mTabPos - 1]);
                        }
                    } else {
                        paramValues.add(comm_msgType[mTabPos]);
                    }
                } else if (checkedFilterItems.containsValue("ALL")) {
                    paramValues.add(comm_msgType[0]);
                } else if (checkedFilterItems.containsValue("INTEREST RECEIVED") && checkedFilterItems.containsValue("MESSAGE RECEIVED")) {
                    paramValues.add(comm_msgType[2]);
                } else if (checkedFilterItems.containsValue("INTEREST RECEIVED")) {
                    paramValues.add(comm_msgType[1]);
                } else if (checkedFilterItems.containsValue("MESSAGE RECEIVED")) {
                    paramValues.add(comm_msgType[3]);
                } else if (isdvm && checkedFilterItems.size() == 1 && checkedFilterItems.containsKey((999))) {
                    paramValues.add(comm_msgType[1]);
                }
                // dvm tabs after 0 read orderBy one slot back, matching the extra pending tab in
                // dvm_inbox_msg.
                if (isdvm && mTabPos != 0) {
                    paramValues.add(Constants.inbox_orderBy[mTabPos - 1]);
                } else {
                    paramValues.add(Constants.inbox_orderBy[mTabPos]);
                }

                // Only the pending tab(s) add "1" and the key-999 value ("3" when it holds "3",
                // else "0"). Only tab 0 adds FilterFlag, so the number of parameters changes with
                // the tab.
                if (mTabPos == 0 || (isdvm && mTabPos == 1)) {
                    paramValues.add("1");
                    paramValues.add((checkedFilterItems != null && checkedFilterItems.get(999) != null && checkedFilterItems.containsKey(999) && checkedFilterItems.get(999).equalsIgnoreCase("3")) ? "3" : "0");
                }
                if (mTabPos == 0) {
                    paramValues.add(FilterFlag);
                }
                // Category 19 stays the same for both; only the response code changes: 20044 for
                // load-more appends and 19 for first pages that replace.
                if (isLoadMore)
                    getCommunicationTask(17, paramValues, 19, 20044);
                else
                    getCommunicationTask(17, paramValues, 19, 19);

            } else if (from.equalsIgnoreCase("Comm_Sent") && (checkedFilterItems == null || (checkedFilterItems.size() >= 1 && (checkedFilterItems.containsValue("INTEREST SENT") || checkedFilterItems.containsValue("MESSAGE SENT") || checkedFilterItems.containsValue("ALL"))))) {
                msg = sentbox_msg[mTabPos];
                paramValues.add(msg);
                if (checkedFilterItems == null) {
                    paramValues.add(comm_msgType[mTabPos]);
                } else if (checkedFilterItems.containsValue("ALL")) {
                    paramValues.add(comm_msgType[0]);
                } else if (checkedFilterItems.containsValue("INTEREST SENT") && checkedFilterItems.containsValue("MESSAGE SENT")) {
                    paramValues.add(comm_msgType[2]);
                } else if (checkedFilterItems.containsValue("INTEREST SENT")) {
                    paramValues.add(comm_msgType[1]);
                } else if (checkedFilterItems.containsValue("MESSAGE SENT")) {
                    paramValues.add(comm_msgType[3]);
                }
                paramValues.add(Constants.sentbox_orderBy[mTabPos]);
                if (isLoadMore)
                    getCommunicationTask(18, paramValues, 19, 20044);
                else
                    getCommunicationTask(18, paramValues, 19, 19);

            } else if ((from.equalsIgnoreCase("Comm_Req_Receive") || from.equalsIgnoreCase("Comm_Receive")) && (checkedFilterItems == null || (checkedFilterItems.size() >= 1 && (checkedFilterItems.containsValue("REQUEST RECEIVED") || checkedFilterItems.containsValue("ALL") || (isdvm && checkedFilterItems.size() == 1 && mTabPos == 0 && checkedFilterItems.containsKey((999))))))) {
                if ((!isdvm && mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2) || (isdvm && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2 || mViewpager.getCurrentItem() == 3)))
                    return;
                paramValues.add("RRALL");
                paramValues.add("R");
                paramValues.add(comm_msgType[0]);
                // Pager item 0 sends "0". The last tab (3, or 4 for dvm) sends "1,2,3". Other
                // items have already returned above.
                if (mViewpager.getCurrentItem() == 0) {
                    paramValues.add("0");
                } else if ((!isdvm && mViewpager.getCurrentItem() == 3) || (isdvm && mViewpager.getCurrentItem() == 4)) {
                    paramValues.add("1,2,3");
                }
                paramValues.add("RequestDate DESC");
                if (mViewpager.getCurrentItem() == 0) {
                    paramValues.add((checkedFilterItems != null && checkedFilterItems.get(999) != null && checkedFilterItems.containsKey(999) && checkedFilterItems.get(999).equalsIgnoreCase("3")) ? "3" : "0");
                }
                if (mViewpager.getCurrentItem() == 0) {
                    paramValues.add(FilterFlag);
                }
                if (isLoadMore)
                    getCommunicationTask(17, paramValues, 2026, 20068);
                else
                    getCommunicationTask(17, paramValues, 2026, 2026);

            } else if ((from.equalsIgnoreCase("Comm_Req_Sent") || from.equalsIgnoreCase("Comm_Sent")) && (checkedFilterItems == null || (checkedFilterItems.size() >= 1 && (checkedFilterItems.containsValue("REQUEST SENT") || checkedFilterItems.containsValue("ALL"))))) {
                if (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2)
                    return;
                paramValues.add("SRALL");
                paramValues.add("R");
                paramValues.add(comm_msgType[0]);
                if (mViewpager.getCurrentItem() == 0) {
                    paramValues.add("0");
                } else if (mViewpager.getCurrentItem() == 3) {
                    paramValues.add("1,2,3");
                }
                paramValues.add("RequestDate DESC");
                if (isLoadMore)
                    getCommunicationTask(18, paramValues, 2026, 20068);
                else
                    getCommunicationTask(18, paramValues, 2026, 2026);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Builds and enqueues the listing call under responseCode and keeps it as communicationApiCall
     * so a page change can cancel it. The tab is saved to preferences only for the two message
     * modes.
     */
    private void getCommunicationTask(int serviceCode, ArrayList<String> paramValues, int category, int responseCode) {
        try {
            communicationApiCall = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(serviceCode), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, category));
            mCallList.add(communicationApiCall);
            RetrofitConnect.getInstance().AddToEnqueue(communicationApiCall, mRetroListener, responseCode);
            if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Sent")) {
                SharedPreferenceData.getInstance().putInt(getActivity(), mTabPos, from);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Only the instance for the visible tab with an adapter acts. The badge shows the real
     * position of the row after the first visible one, but only for view type 0. With no network a
     * toast appears on every scroll step.
     */
    private void getResultOnScroll() {
        try {
            if (isAdded() && mViewpager != null && mViewpager.getCurrentItem() == mTabPos && communicationAdapter != null) {
                profileVisibleItemCount = recyclerView.getChildCount();
                profileTotalItemCount = mLayoutManager.getItemCount();
                profileFirstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (profileTotalItemCount > 0 && snackbar != null && snackbar.isShown()) {
                    snackbar.dismiss();
                }
                if (CommonUtilities.getInstance().isNetAvailable(this.context)) {
                    int relPos = communicationAdapter.getRealPosition(profileFirstVisibleItem + 1);
                    visibleItemPosition = relPos;
                    listItemPosition.setText(String.valueOf(visibleItemPosition));
                    listItemPosition.setVisibility(View.GONE);
                    if (communicationAdapter.getItemViewType(profileFirstVisibleItem) == 0) {
                        listItemPosition.setVisibility(View.VISIBLE);
                    }
                    // Loads the next page when the visible rows reach the end, for example first
                    // 15 plus 5 visible out of 20, and only if not already loading and not final.
                    // It runs through post because the adapter's loading row can't be changed
                    // inside a scroll callback.
                    if ((profileFirstVisibleItem + profileVisibleItemCount) == profileTotalItemCount && profileTotalItemCount != 0 && !isloading && !isFinalSet) {
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (communicationAdapter != null) {
                                    communicationAdapter.showLoading(true);
                                    loadmoreParams();
                                }
                            }
                        });
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), this.context);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Sets isloading before building the request, so further scroll events don't send the same
     * page twice. Increments page, so a caller that set page to 0 gets page 1.
     */
    private void loadmoreParams() {
        showDvmPromoBottom();
        isloading = true;
        page = page + 1;
        constructParams(true);
    }

    /**
     * Turns the switch state into FilterFlag, goes back to the received messages, hides the panels
     * and reloads the first page. An analytics event records the new state.
     */
    public void filterSwitchChange(Boolean isChecked) {

        if (isChecked)
            FilterFlag = "1";
        else
            FilterFlag = "0";
        CommunicationFragment.from = "Comm_Receive";
        latestMatches_layout.setVisibility(View.GONE);
        connection_timeout_id.setVisibility(View.GONE);
        filter_inbox_id.setVisibility(View.GONE);
        getResultOnLoad();
        CommonServiceCodes.getInstance().commonFATrack(this.context, CommunicationFragment.FilterFlag == "1" ? "wcsmEnable" : "wcsmDisable", "MBRPEN", "");
    }

    /**
     * For an empty first message page (19), the empty panel shows when the tab never lists
     * requests or when the filter asks only for messages or interests. Otherwise it falls back to
     * page 1 of the request list, whose reply arrives as 2026. An empty request page always shows
     * the empty panel.
     */
    private void setNoDataFound(int requestCode) {
        if (requestCode == 19) {
            showDvmPromoBottom();
            if (((!isdvm || from.equalsIgnoreCase("Comm_Sent")) && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2)) || (isdvm && from.equalsIgnoreCase("Comm_Receive") && (mViewpager.getCurrentItem() == 1 || mViewpager.getCurrentItem() == 2 || mViewpager.getCurrentItem() == 3)))
                showNoDataLayout();
            else if (checkedFilterItems != null && ((checkedFilterItems.size() == 1 && (checkedFilterItems.containsValue("INTEREST RECEIVED") || checkedFilterItems.containsValue("MESSAGE RECEIVED") || checkedFilterItems.containsValue("INTEREST SENT") || checkedFilterItems.containsValue("MESSAGE SENT"))) || checkedFilterItems.size() >= 1 && ((checkedFilterItems.containsValue("INTEREST RECEIVED") && checkedFilterItems.containsValue("MESSAGE RECEIVED")) || (checkedFilterItems.containsValue("INTEREST SENT") && checkedFilterItems.containsValue("MESSAGE SENT")) || (checkedFilterItems.containsValue("MESSAGE RECEIVED") && (checkedFilterItems.containsValue("0") || checkedFilterItems.containsValue("3"))) || (checkedFilterItems.containsValue("INTEREST RECEIVED") && (checkedFilterItems.containsValue("0") || checkedFilterItems.containsValue("3"))) || (checkedFilterItems.containsValue("REQUEST RECEIVED") && (checkedFilterItems.containsValue("0") || checkedFilterItems.containsValue("3")))))) {
                showNoDataLayout();
            } else {
                // Goes straight to page 1 with constructParams(false), so the reply replaces the
                // list under 2026 instead of appending.
                page = 1;
                isloading = true;
                if (from.equalsIgnoreCase("Comm_Receive")) {
                    from = "Comm_Req_Receive";
                }
                if (from.equalsIgnoreCase("Comm_Sent")) {
                    from = "Comm_Req_Sent";
                }
                loading.setVisibility(View.VISIBLE);
                loading.bringToFront();
                constructParams(false);
            }
        } else {
            showNoDataLayout();
        }
    }

    /**
     * The who-can-see-me panel is considered only when WCSMVALUE is 1, on tab 0 of a received
     * list, and it stays visible only while the switch is checked. The switch and the link get
     * fresh listeners each time. The generic empty text set here is then replaced per tab by
     * setErrorMessage.
     */
    private void showNoDataLayout() {
        try {
            if (Constants.WCSMVALUE == 1 && mTabPos == 0 && (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive"))) {
                filter_inbox_id.setVisibility(View.VISIBLE);
                if (FilterFlag.equals("1")) {
                    switch_one.setChecked(true);
                } else {
                    switch_one.setChecked(false);
                }
                if (switch_one.isChecked())
                    filter_inbox_id.setVisibility(View.VISIBLE);
                else
                    filter_inbox_id.setVisibility(View.GONE);

                switch_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        filterSwitchChange(isChecked);
                    }
                });

                filter_wcsm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            context.startActivity(new Intent(context, WhoCanSeeMe.class).putExtra("pageFrom", "WCSM_MBRPEN"));
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.network_msg), context);
                        }
                    }
                });
            } else {
                filter_inbox_id.setVisibility(View.GONE);
            }

            connection_timeout_id.setVisibility(View.VISIBLE);
            connection_timeout_id.setOnClickListener(null);
            connection_timeout_id.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.searchbotomlightgray));
            connection_timeout.setText(context.getResources().getString(R.string.communication_nodata_desc));
            setErrorMessage();
            latestMatches_layout.setVisibility(View.GONE);
            latestMatches_lstpos_layout.setVisibility(View.GONE);
            listItemPosition.setVisibility(View.GONE);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Picks the empty text by pager item 0 to 3 for the received or sent side. Other items keep
     * the generic text set just before.
     */
    private void setErrorMessage() {
        try {
            if (from.equalsIgnoreCase("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) {
                switch (mViewpager.getCurrentItem()) {
                    case 0:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_rec_pending_nodata_desc));
                        break;
                    case 1:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_rec_accepted_nodata_desc));
                        break;
                    case 2:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_rec_declined_nodata_desc));
                        break;
                    case 3:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_rec_replied_nodata_desc));
                        break;
                }
            } else if (from.equalsIgnoreCase("Comm_Sent") || from.equalsIgnoreCase("Comm_Req_Sent")) {
                switch (mViewpager.getCurrentItem()) {
                    case 0:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_sent_pending_nodata_desc));
                        break;
                    case 1:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_sent_accepted_nodata_desc));
                        break;
                    case 2:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_sent_declined_nodata_desc));
                        break;
                    case 3:
                        connection_timeout.setText(context.getResources().getString(R.string.communication_sent_replied_nodata_desc));
                        break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Shows the mutual-interest popup when MUTUALEI is a positive number. A non-numeric value
     * throws, and the callers' catch blocks log it.
     */
    private void checkMutualPopup() {
        if (communicationModel.MUTUALEI != null && !communicationModel.MUTUALEI.equalsIgnoreCase("") && Integer.valueOf(communicationModel.MUTUALEI) > 0) {
            CommonUtilities.getInstance().mutualEIPopup(context, "", 0, communicationModel.MUTUALEI);
        }
    }

    /**
     * Moves the pager to the given tab and reloads its first page with the spinner showing.
     */
    private void updateTabTxt(int mTabPos) {
        try {
            if (mViewpager != null) {
                mViewpager.setCurrentItem(mTabPos);
                loading.setVisibility(View.VISIBLE);
                loading.bringToFront();
                constructParams(false);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Requests profile info (code 5), whose reply updates the pending count and the tab titles. It
     * saves the tab under from and, when asked, also reloads the list.
     */
    private void refreshSpinnerValue(boolean isCalltab) {
        try {
            paramValues = new ArrayList<>();
            paramValues.add(Constants.MATRIID);
            paramValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Country_Code"));
            Call<ProfileInfoModel> profilecall = RetroApiCall.getProfileInfo(UrlGenerator.getRetrofitRequestUrlForPost(5), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 5));
            mCallList.add(profilecall);
            RetrofitConnect.getInstance().AddToEnqueue(profilecall, mRetroListener, 5);
            SharedPreferenceData.getInstance().putInt(getActivity(), mTabPos, from);
            if (isCalltab) {
                updateTabTxt(mTabPos);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Opens MailFilter with the previous position, tab and checked items. Since the activity
     * starts it, the 100 result goes to the host's onActivityResult.
     */
    @Override
    public void onFilterClick(int prevpos, int prevtab) {
        bundleArgs = new Bundle();
        bundleArgs.putInt("SelectedPos", prevpos);
        bundleArgs.putInt("SelectedFrom", prevtab);
        bundleArgs.putSerializable("CheckedItems", checkedFilterItems);
        getActivity().startActivityForResult(new Intent(context, MailFilter.class).putExtras(bundleArgs), 100);
    }

    @Override
    public void onSwipeLoadListener(int i) {
        swipeLoadData(i);
    }

    /**
     * Only resets state for a swipe: page 1, reqFrom, a detached adapter and from. Values other
     * than 0 and 1 leave from as it was, and no request is sent here.
     */
    private void swipeLoadData(int i) {
        try {
            page = 1;
            reqFrom = i;
            recyclerView.setAdapter(null);
            if (i == 0)
                from = "Comm_Receive";
            else if (i == 1)
                from = "Comm_Sent";
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Shows the spinner and has the pager adapter rebuild its pages. The page argument is not
     * read.
     */
    public void updateFragment(int page) {
        try {
            loading.setVisibility(View.VISIBLE);
            loading.bringToFront();
            if (mViewpager.getAdapter() != null) {
                mViewpager.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Builds the frompage code from the exact mode and the tab, for example a received list on tab
     * 1 gives "MBRACC". Any mode other than exactly "Comm_Receive", request modes included, gives
     * "MBS", and tabs past 3 give "". The result comes back as request 101.
     */
    public void viewProfile(int selectedItem) {
        String strFrom = "";
        String strFramePage = "";

        if (this.from.equals("Comm_Receive")) {
            strFrom = "MBR";
        } else {
            strFrom = "MBS";
        }
        if (mTabPos == 0) {
            strFramePage = strFrom + "PEN";
        } else if (mTabPos == 1) {
            strFramePage = strFrom + "ACC";
        } else if (mTabPos == 2) {
            strFramePage = strFrom + "DEC";
        } else if (mTabPos == 3) {
            strFramePage = strFrom + "REP";
        } else {
            strFramePage = "";
        }

        if (Constants.communicationList.size() > 0 && Constants.communicationList.size() > selectedItem) {
            // Parsed as (status "1" and not global) or (global and status "1" or "MNV"). Rows
            // failing this, or an index out of range, open nothing.
            if (Constants.communicationList.get(selectedItem).PROFILESTATUS.equalsIgnoreCase("1") && !(CommonUtilities.isGlobalMatrimony()) ||
                    (CommonUtilities.isGlobalMatrimony()) && (Constants.communicationList.get(selectedItem).PROFILESTATUS.equalsIgnoreCase("1") || Constants.communicationList.get(selectedItem).PROFILESTATUS.equalsIgnoreCase("MNV"))) {
                Intent viewProfileIntent = new Intent(this.context, ViewProfileActivity.class);
                viewProfileIntent.putExtra("from", "communication");
                viewProfileIntent.putExtra("frompage", strFramePage);
                viewProfileIntent.putExtra("callFrom", "Mailbox");
                viewProfileIntent.putExtra("MessageAction", this.msg);
                viewProfileIntent.putExtra("selecteditem", selectedItem);
                viewProfileIntent.putExtra("communicationFrom", this.from);
                viewProfileIntent.putExtra("spinPosition", "0");
                viewProfileIntent.putExtra("commTabPos", this.mViewpager.getCurrentItem());
                viewProfileIntent.putExtra("page", this.page);
                startActivityForResult(viewProfileIntent, 101);
            }
        }
    }

    /**
     * Runs 600 ms later. The promo is wanted only for a dvm user on tab 0 of a received list. The
     * first time, it builds an indefinite snackbar with the custom upgrade view; later times reuse
     * it and install DisableSwipeBehavior. When not wanted, it is dismissed if shown.
     */
    private void showDvmPromoBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mTabPos == 0 && isAdded() && (from.equals("Comm_Receive") || from.equalsIgnoreCase("Comm_Req_Receive")) && isdvm) {
                        dvmBottomVisible = true;
                        if (snackbar == null && isAdded()) {
                            snackbar = Snackbar.make(mFrameLayout, "", Snackbar.LENGTH_INDEFINITE);
                            snakLayout = (Snackbar.SnackbarLayout) snackbar.getView();
                            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                            View snackView = inflater.inflate(R.layout.dvm_promo_bottom, null);
                            Button button = (CustomButton) snackView.findViewById(R.id.btnActivate);
                            TextView statusBarTextView = snackView.findViewById(R.id.textView);
                            statusBarTextView.setText(getString(R.string.unlock_interest));
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The analytics event is sent on every tap, before the network
                                    // check.
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.dvm_payment_promo), context.getResources().getString(R.string.mailbox), context.getResources().getString(R.string.upgrade_now), 1);

                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra("paymentPack", 1));
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                                    }
                                }
                            });
                            snakLayout.setBackgroundResource(R.drawable.refine_background);
                            snakLayout.addView(snackView, 0);
                            snackbar.show();
                        } else {
                            snackbar.getView().setPadding(0, 0, 0, 0);
                            if (!snackbar.isShown()) {
                                snackbar.show();
                            }
                            // Waits for one layout pass so the layout params belong to the parent,
                            // then removes itself so the behavior is set only once per call.
                            snakLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {

                                    ViewGroup.LayoutParams layoutParams = snakLayout.getLayoutParams();
                                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                                        ((CoordinatorLayout.LayoutParams) layoutParams).setBehavior(new DisableSwipeBehavior());
                                        snakLayout.setLayoutParams(layoutParams);
                                    }
                                    snakLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        }
                    } else {
                        if (snackbar != null && snackbar.isShown()) {
                            snackbar.dismiss();
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
            }
        }, 600);

    }

    /**
     * Makes canSwipeDismissView return false, so a swipe can never dismiss the promo snackbar.
     */
    public class DisableSwipeBehavior extends SwipeDismissBehavior<Snackbar.SnackbarLayout> {
        private DisableSwipeBehavior() {
        }

        @Override
        public boolean canSwipeDismissView(View child) {
            return false;
        }
    }
}
