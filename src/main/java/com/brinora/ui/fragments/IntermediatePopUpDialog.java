/*
 * Shows a centered pop-up with a horizontal row of pending profiles, loads more of them from the
 * server when the row is scrolled to its end, and keeps the pending count in step as profiles are
 * handled. onCreateDialog builds the dialog and its RecyclerView, and the scroll listener calls
 * inboxListScroll. That method starts an AsyncTask that runs callCase,
 * constructedAwaitingResParams and fetchResponse off the main thread, then appends the page to
 * quickList. QuickAdapter shows at most five entries of quickList and, registered as mListener,
 * removes handled profiles in returnData; onActivityResult does the same for a profile acted on in
 * ViewProfileActivity. quickList, totalresultcount and static counters in Constants are shared
 * across these paths, and onDestroy resets Constants.QR_HIT_COUNT and refreshes the host screen.
 */
package com.brinora.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommunicationModel;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.MailBox;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment takes its data through a constructor with arguments, which Android lint's
 * ValidFragment check flags; this annotation turns that check off for the class.
 */
@SuppressLint("ValidFragment")
public class IntermediatePopUpDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateDialog, so the Dialog and
     * later toasts and animations can use it.
     */
    public Context mcontext;

    /**
     * Horizontal layout manager installed in onCreateDialog; it replaces the vertical one set just
     * before it.
     */
    public LinearLayoutManager quickLayoutManager;
    /**
     * Positional request values, rebuilt for every page by constructedAwaitingResParams and then
     * turned into inboxParametersMap, which is what the request actually sends.
     */
    public ArrayList<String> inboxparamsValues = new ArrayList<String>();
    public ArrayMap<String, String> inboxParametersMap = new ArrayMap<String, String>();
    /**
     * Page number of the latest request; callCase increments it before each request, so the first
     * fetch made here asks for page 2.
     */
    public int inboxpageCount = 1;


    /**
     * Built when the fragment is constructed; fetchResponse executes its calls synchronously, so
     * they must run off the main thread.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Assigned the QuickAdapter by the adapter's constructor.
     */
    public ShortlistSendinterestDialog.Listener mListener = null;
    // To check Condition for Add More Data and Animation view
    public boolean isLoadmore = false;
    /**
     * Copied from the constructor's isFROMLOGINFLOW argument.
     */
    public boolean LoginIntermediate = false;

    /**
     * Flags copied in slideUpAnimation; both must be true for the slide-up and delayed refresh,
     * and the delayed task clears them again.
     */
    public boolean mIsServerRes = false;
    public boolean mIsClose = false;

    //profiles fetched by the latest load-more request
    public ArrayList<CommunicationModel.PROFILEDETAIL> communicationList = new ArrayList<CommunicationModel.PROFILEDETAIL>();

    /**
     * Pending total from the caller; each removal in returnData or onActivityResult lowers it by
     * one and mirrors it into Constants.COMM_PENDING_COUNT, and reaching zero dismisses the
     * dialog.
     */
    public int totalresultcount = 0;

    /**
     * Index of the profile opened in ViewProfileActivity, read back in onActivityResult to remove
     * that entry.
     */
    public int viewprofilepos = 0;

    /**
     * Row view that slideUpAnimation animates, only when it is not null.
     */
    public View animateView;
    /**
     * Adapter's backing list; it may end with one entry whose isLoadMore is true, marking that the
     * server holds more pages.
     */
    public ArrayList<CommunicationModel.PROFILEDETAIL> quickList = new ArrayList<CommunicationModel.PROFILEDETAIL>();
    public ImageView popup_close_btn;
    public ProgressBar mProgress;
    /**
     * Built in onCreateDialog and dismissed directly by the close button, returnData and
     * onActivityResult.
     */
    public Dialog dialog;
    public RecyclerView recyclerView;
    public QuickAdapter mAdapter;
    public Boolean isDashBoard = false;
    /**
     * Field initializers run in declaration order, so this reads isDashBoard after it is set to
     * false and starts false; a profile click sets it true.
     */
    public Boolean mViewProfOpen = isDashBoard;

    /**
     * Keeps the caller's list itself rather than a copy, so later removals and appended pages
     * change that same list.
     */
    public IntermediatePopUpDialog(int totalresultcount, ArrayList<CommunicationModel.PROFILEDETAIL> quickList, boolean isFROMLOGINFLOW) {
        this.totalresultcount = totalresultcount;
        this.quickList = quickList;
        this.LoginIntermediate = isFROMLOGINFLOW;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        this.mcontext = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {


            // Built directly on mcontext instead of through the superclass; touching outside the
            // window cancels it.
            dialog = new Dialog(mcontext);
            dialog.setCanceledOnTouchOutside(true);

            // Inflated without a parent because the dialog receives it later through
            // setContentView and sizes its window below.
            View view = getActivity().getLayoutInflater().inflate(R.layout.intermediatepop, null);

            recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            popup_close_btn = (ImageView) view.findViewById(R.id.popup_close_btn);
            mProgress = (ProgressBar) view.findViewById(R.id.progress);

            mAdapter = new QuickAdapter();

            //RecyclerView Default
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            // This vertical manager is replaced a few lines further down by quickLayoutManager, so
            // the list ends up scrolling horizontally.
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            //set the layout to linearLayout
            quickLayoutManager = new LinearLayoutManager(mcontext);
            quickLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(quickLayoutManager);

            // The adapter needs the activity's fragment manager and the total; setTotalCount falls
            // back to the list size when the total is zero or less.
            mAdapter.setFM(getActivity().getSupportFragmentManager());
            mAdapter.setTotalCount(totalresultcount);
            popup_close_btn.setOnClickListener(this);
            //Setting the Adapter to RecyclerView.
            recyclerView.setAdapter(mAdapter);
            // Drives paging: every scroll event measures the visible window and lets
            // inboxListScroll decide whether to fetch the next page.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public int visibleItemCount;
                public int totalItemCount;
                public int firstVisibleItem;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //disallow parent to intercept touch event
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    try {

                        super.onScrolled(recyclerView, dx, dy);
                        // The cast holds because quickLayoutManager, a LinearLayoutManager, is the
                        // manager installed on this list.
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        inboxListScroll(recyclerView, firstVisibleItem, visibleItemCount, totalItemCount);

                        //disallow parent to intercept touch event
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);

                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                }
            });


            // Android requires window features to be requested before content is added; calling
            // requestFeature after setContentView throws.
            if (null != dialog) {
                if (dialog.getWindow() != null) {
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                }

            }

            dialog.setContentView(view);

            // Transparent so that only the inflated layout's own background shows around the row.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Copies the current window attributes first so that only width, height and gravity
            // change; WRAP_CONTENT sizes the window to the row.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            lp.copyFrom(window.getAttributes());

            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);


            dialog.show();
        } catch (Exception e) {
            // Any failure while building is logged, and whatever dialog was created so far is
            // returned.
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return dialog;
    }

    /*
     * Loads the next page of quick response profiles when the list is scrolled to the end
     * */

    private void inboxListScroll(RecyclerView inboxListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Starts at most one page request at a time and reacts to its result on the main thread.
        // With no network it only shows a toast.
        try {
            if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                // Calculate whether we are at the end of the list; and
                // whether we still have more profile
                // data left to fetch; and whether we
                // are not already fetching
                boolean loadMore = firstVisibleItem
                        + visibleItemCount == totalItemCount && totalItemCount != 0;

                // Example: first visible item 2 plus 3 visible children equals 5 total items, so
                // loadMore is true. A QR_HIT_LIMIT of 1 turns paging off, QR_HIT_COUNT must not
                // exceed the limit, and isLoadmore, set before the task starts, blocks a second
                // request while one is in flight.
                if (loadMore && Constants.QR_HIT_LIMIT != 1 && Constants.QR_HIT_COUNT <= Constants.QR_HIT_LIMIT
                        && !isLoadmore) {
                    // Start / call the next item set service here....
                    isLoadmore = true;
                    // doInBackground runs the network call on a worker thread; onPostExecute runs
                    // on the main thread and is where quickList and the adapter change.
                    new AsyncTask<String, Void, CommunicationModel>() {
                        // Starts as an empty model, which is what comes back when no request is
                        // made.
                        public CommunicationModel communication = new CommunicationModel();


                        @Override
                        public CommunicationModel doInBackground(String... params) {

                            try {
                                // The fragment may be detached before the task runs, and
                                // getActivity would then be null.
                                if (isAdded()) {
                                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {

                                        communication = callCase(Constants.casePriority);
                                    }
                                    // casePriority 3 forces RESPONSECODE "200" and ERRORDESC
                                    // "success" onto whatever model came back, so onPostExecute
                                    // takes the success path; 4 or 5 return the model unchanged.
                                    if (Constants.casePriority == 3) {

                                        communication.RESPONSECODE = "200";
                                        communication.ERRORDESC = "success";

                                    } else if (Constants.casePriority == 4 || Constants.casePriority == 5) {

                                        return communication;
                                    }
                                    if (null != communication && communication.PROFILEDETAILS.size() > 0)
                                        return communication;
                                }

                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackLog(e);
                                // Unexpected failures are also reported as an analytics event
                                // labelled "Unhandled Exception".
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getActivity().getResources().getString(R.string.category_API_Service_Error), getActivity().getResources().getString(R.string.action_impression), "Unhandled Exception", 1);
                            }
                            return communication;
                        }

                        @Override
                        public void onPostExecute(CommunicationModel result) {

                            // Checked again because the fragment may be gone by the time the
                            // response arrives.
                            if (isAdded()) {
                                try {


                                    // Cleared so it holds only the page that just arrived.
                                    communicationList.clear();
                                    // Lets the next scroll start a request; the success path below
                                    // sets it back to true once the list is complete.
                                    isLoadmore = false;

                                    // Every completed request counts against QR_HIT_LIMIT,
                                    // successful or not; onDestroy resets the count to 1.
                                    Constants.QR_HIT_COUNT = Constants.QR_HIT_COUNT + 1;

                                    for (CommunicationModel.PROFILEDETAIL list : result.PROFILEDETAILS) {
                                        communicationList.add(list);
                                    }

                                    /*Success case*/
                                    if ((result.RESPONSECODE).equalsIgnoreCase("200")) {

                                        if (communicationList != null && communicationList.size() > 0) {

                                            // Drops the trailing load-more entry before appending,
                                            // so at most one such entry exists and it is always
                                            // last.
                                            if (!quickList.isEmpty() && Boolean.TRUE.equals(quickList.get(quickList.size() - 1).isLoadMore)) {
                                                quickList.remove(quickList.size() - 1);
                                            }
                                            quickList.addAll(communicationList);
                                            // Example: with TOTALRESULTS "12" and 10 entries after
                                            // the append, a load-more entry is added and paging
                                            // stays open; with 12, isLoadmore stays true and no
                                            // further request starts. A non-numeric TOTALRESULTS
                                            // throws and is caught after the page is already
                                            // appended.
                                            if (quickList.size() < Integer.parseInt(result.TOTALRESULTS)) {
                                                isLoadmore = false;
                                                CommunicationModel.PROFILEDETAIL commBean = new CommunicationModel.PROFILEDETAIL();
                                                commBean.isLoadMore = true;
                                                quickList.add(commBean);
                                            } else {
                                                isLoadmore = true;
                                            }
                                        }

                                    }
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackLog(e);
                                } finally {
                                    // Runs even when parsing failed. Clearing the recycled pool
                                    // makes rows bind into fresh holders, since onBindViewHolder
                                    // sets the frame background only for the View all tile and
                                    // never resets it.
                                    if (mAdapter != null && quickList.size() > 0) {
                                        recyclerView.getRecycledViewPool().clear();
                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }.execute();
                    // Call Asynchronous task
                }

            } else {
                // Without a network the request is skipped and only a message is shown.
                CommonUtilities.getInstance().displayToastMessage(mcontext.getResources().getString(R.string.network_msg), getActivity());
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    /**
     * Advances the page, builds the parameters and runs the request synchronously, so only the
     * AsyncTask worker thread calls it; code 20025 selects both the URL and the parameter layout.
     */
    private CommunicationModel callCase(int matrimonyId) {
        CommunicationModel jsonObj = null;
        inboxpageCount = inboxpageCount + 1;
        constructedAwaitingResParams(inboxpageCount);
        Call<CommunicationModel> call = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20025), inboxParametersMap);
        jsonObj = fetchResponse(call);
        return jsonObj;
    }

    /**
     * getRetroFitParameters maps the values by position, so the order of indexes 0 to 7 must stay
     * as it is. New collections are created on each call; if the conversion throws, the map stays
     * empty.
     */
    private void constructedAwaitingResParams(int pageCount) {
        try {
            inboxparamsValues = new ArrayList<String>();
            inboxParametersMap = new ArrayMap<String, String>();
            inboxparamsValues.add(0, Constants.MATRIID);
            inboxparamsValues.add(1, Constants.USER_GENDER);
            inboxparamsValues.add(2, pageCount + "");
            inboxparamsValues.add(3, Constants.QR_LIMIT + "");
            inboxparamsValues.add(4, "RMPENDING");
            inboxparamsValues.add(5, "1,2");
            inboxparamsValues.add(6, "Date_Received DESC");
            inboxparamsValues.add(7, "1");
            inboxParametersMap = WebServiceUrlParameters.getInstance().getRetroFitParameters(inboxparamsValues, 20025);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Returns the response body, or an empty model when the call is null, the fragment is detached
     * or any exception occurs; Retrofit's body() is null for unsuccessful HTTP responses.
     */
    private CommunicationModel fetchResponse(Call<CommunicationModel> call) {
        CommunicationModel jsonObj = new CommunicationModel();
        Response<CommunicationModel> response = null;
        try {
            if (null != call) {
                if (isAdded()) {
                    response = call.execute();
                    jsonObj = response.body();
                }
            }
        } catch (FileNotFoundException e) {
            ExceptionTrack.getInstance().TrackLog(e);
            // Each failure type is logged and sent as an analytics event named after the exception
            // class.
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_API_Service_Error), getResources().getString(R.string.action_impression), "FileNotFoundException", 1);
        } catch (UnknownHostException e) {
            ExceptionTrack.getInstance().TrackLog(e);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_API_Service_Error), getResources().getString(R.string.action_impression), "UnknownHostException", 1);
        } catch (ConnectTimeoutException e) {
            ExceptionTrack.getInstance().TrackLog(e);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_API_Service_Error), getResources().getString(R.string.action_impression), "ConnectTimeoutException", 1);
        } catch (ConnectException e) {
            // ConnectException is a subclass of SocketException, so its catch must stay above
            // SocketException's; the reverse order does not compile.
            ExceptionTrack.getInstance().TrackLog(e);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_API_Service_Error), getResources().getString(R.string.action_impression), "ConnectException", 1);
        } catch (SocketException e) {
            ExceptionTrack.getInstance().TrackLog(e);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_API_Service_Error), getResources().getString(R.string.action_impression), "SocketException", 1);
        } catch (SocketTimeoutException e) {
            ExceptionTrack.getInstance().TrackLog(e);
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_API_Service_Error), getResources().getString(R.string.action_impression), "SocketTimeoutException", 1);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            // Any other exception ends here, and the empty model created at the start is returned.
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().getString(R.string.category_API_Service_Error), getResources().getString(R.string.action_impression), "Unhandled Exception", 1);
        }
        return jsonObj;

    }

    /**
     * Binds up to five profiles of quickList and doubles as the
     * ShortlistSendinterestDialog.Listener that removes handled profiles and triggers the slide-up
     * refresh.
     */
    public class QuickAdapter extends RecyclerView.Adapter<QuickAdapter.MyViewHolder> implements ShortlistSendinterestDialog.Listener {

        public FragmentManager fm;
        /**
         * Kept equal to the pending total, or to the list size when that total is zero or less.
         */
        public int profileTotCount = 0;

        private void setFM(FragmentManager fm) {
            this.fm = fm;
        }

        /**
         * Example: a count of 0 with 3 entries in quickList stores 3.
         */
        private void setTotalCount(int count) {
            this.profileTotCount = count;
            if (this.profileTotCount <= 0) {
                this.profileTotCount = quickList.size();
            }
        }


        /**
         * Caps the row at five: with 8 entries only positions 0 to 4 are bound, and position 4
         * becomes the View all tile.
         */
        @Override
        public int getItemCount() {
            if (quickList.size() > 5) {
                return 5;
            } else {
                return quickList.size();
            }
        }

        /*
         *Services on Quick Response List
         * */
        @Override
        public void returnData(int typeOfService, int pos) {

            // pos is the adapter index of the handled row. The adapter is not notified here; the
            // delayed refresh in slideUpAnimation redraws the row. The badge and
            // Constants.COMM_PENDING_COUNT follow the new total, and the dialog closes once the
            // total or the visible rows reach zero.
            quickList.remove(pos);
            totalresultcount = totalresultcount - 1;
            Constants.COMM_PENDING_COUNT = totalresultcount;
            CommonUtilities.getInstance().setBadge(getActivity(), 2, Constants.COMM_PENDING_COUNT);

            if (!(totalresultcount == 0)) {

                if ((getItemCount() == 0)) {
                    dialog.dismiss();
                }
                setTotalCount(totalresultcount);

            } else {//totalresultcount is ZERO
                dialog.dismiss();
            }
        }

        @Override
        public void slideUpAnimation(boolean isServerRes, boolean isClose) {
            // Acts only when both flags are true: the row slides up first, and the list refreshes
            // after the delay.
            mIsServerRes = isServerRes;
            mIsClose = isClose;
            if (mIsServerRes && mIsClose) {
                //Load slide up animation
                if (null != animateView) {
                    animateView.startAnimation(AnimationUtils.loadAnimation(mcontext, R.anim.quick_response_slideup));
                }
                /*Delay to show animation*/
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The 700 ms delay lets the slide-up play before the rows change; this
                        // Handler posts to the looper of the thread that called slideUpAnimation.
                        if (quickList.size() > 0) {
                            recyclerView.getRecycledViewPool().clear();
                            mAdapter.notifyDataSetChanged();
                            mIsClose = false;
                            mIsServerRes = false;

                        }

                    }
                }, 700);
            }
        }

        private QuickAdapter() {
            // Registers the adapter in the fragment's mListener as soon as it is created.
            mListener = this;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            try {

                // The placeholder avatar follows Constants.USER_GENDER, vp_female_avatar for "1"
                // and vp_male_avatar for "2"; for any other value no image is loaded.
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {

                    // The View all tile with a visible, unprotected photo loads through
                    // LoadwithOutPlaceHolder instead of the placeholder path.
                    if (position == 4 && quickList.size() > 5 &&
                            quickList.get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y") && quickList.get(position).PHOTOPROTECTED.equalsIgnoreCase("N")) {

                        LoadwithOutPlaceHolder(position, holder.profileimage);
                    } else {

                        CommonUtilities.getInstance().loadGlideImage(getActivity(), quickList.get(position).THUMBMEDIUM, holder.profileimage,
                                -1, R.drawable.vp_female_avatar, 7, false, true);

                    }

                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {


                    if (position == 4 && quickList.size() > 5 &&
                            quickList.get(position).PHOTOAVAILABLE.equalsIgnoreCase("Y") && quickList.get(position).PHOTOPROTECTED.equalsIgnoreCase("N")) {

                        LoadwithOutPlaceHolder(position, holder.profileimage);
                    } else {

                        CommonUtilities.getInstance().loadGlideImage(getActivity(), quickList.get(position).THUMBMEDIUM, holder.profileimage,
                                -1, R.drawable.vp_male_avatar, 7, false, true);

                    }

                }
                holder.tvprofilename.setText(quickList.get(position).NAME);
                holder.tvProfileAge.setText(quickList.get(position).AGE + " yrs");
                // Styles the View all tile as a dimmed image with no name or age. The else branch
                // restores alpha and visibility because holders are reused across positions.
                if (position == 4 && quickList.size() > 5) {
                    holder.viewAll.setVisibility(View.VISIBLE);
                    holder.profileimage.setAlpha(0.5f);
                    holder.tvprofilename.setVisibility(View.GONE);
                    holder.tvProfileAge.setVisibility(View.GONE);

                    holder.frameProfilePicture.setBackground(getResources()
                            .getDrawable(R.drawable.curveblackbg));
                } else {
                    holder.viewAll.setVisibility(View.GONE);
                    holder.profileimage.setAlpha(1f);
                    holder.tvprofilename.setVisibility(View.VISIBLE);
                    holder.tvProfileAge.setVisibility(View.VISIBLE);
                }

                // position is captured at bind time, so the list may have shrunk by the time the
                // click arrives.
                holder.profileimage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Guards against that shrink and against an entry without an id, such as
                        // the load-more entry.
                        if (quickList != null && position < quickList.size() && quickList.get(position) != null &&
                                !quickList.get(position).MATRIID.isEmpty()) {

                            if (position == 4 && quickList.size() > 5) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().
                                                getString(R.string.Post_EI_PCS_GA), "action", getResources().getString(R.string.View_all_GA),
                                        1);

                                // The View all tile opens the full quick response screen instead
                                // of a single profile.
                                CommonServiceCodes.getInstance().callQuickResponse(getActivity(),
                                        ((AppCompatActivity) getActivity()).getSupportFragmentManager(), false, true, false);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(getActivity(), getResources().
                                                getString(R.string.Post_EI_PCS_GA), "action", getResources().getString(R.string.Profileclick_GA),
                                        1);


                                // Records the index for onActivityResult, which removes that entry
                                // when the profile screen reports success.
                                viewprofilepos = position;
                                mViewProfOpen = true;
                                // Request code 133; the id is upper-cased before it is passed on.
                                startActivityForResult(new Intent(getActivity(), ViewProfileActivity.class).putExtra("matriId", quickList.get(position).MATRIID.toUpperCase()).putExtra("from", "searchbyid").putExtra("fromquick", true), 133);
                            }


                        }

                    }
                });


            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }

        }

        @Override
        public QuickAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached, since
            // RecyclerView attaches rows itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_quick_response_row, parent, false);
            QuickAdapter.MyViewHolder myViewHolder = new QuickAdapter.MyViewHolder(itemView);
            return myViewHolder;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public CustomTextView tvprofilename;
            public CustomTextView tvProfileAge;
            public ImageView profileimage;
            public CustomTextView viewAll;
            public FrameLayout frameProfilePicture;

            /**
             * Looks each view up once so binding does not repeat findViewById.
             */
            public MyViewHolder(View view) {
                super(view);
                tvprofilename = (CustomTextView) view.findViewById(R.id.tvprofilename);
                tvProfileAge = (CustomTextView) view.findViewById(R.id.tvProfileAge);
                profileimage = (ImageView) view.findViewById(R.id.profileimage);
                viewAll = (CustomTextView) view.findViewById(R.id.viewAll);
                frameProfilePicture = (FrameLayout) view.findViewById(R.id.frameProfilePicture);

            }
        }
    }

    /**
     * Loads the thumbnail with no placeholder, fitted and given 10-pixel rounded corners, with a
     * cross-fade as it appears.
     */
    private void LoadwithOutPlaceHolder(int position, ImageView holder) {
        RequestOptions options = new RequestOptions().transforms
                (new FitCenter(), new RoundedCorners(10));
        RequestBuilder<Drawable> dr = Glide.with(mcontext).load(quickList.get(position).THUMBMEDIUM);
        dr.transition(DrawableTransitionOptions.withCrossFade());

        dr.apply(options).into(holder);
    }

    @Override
    public void onClick(View v) {

        // Only the close button is wired to this listener.
        if (v.getId() == R.id.popup_close_btn) {
            dialog.dismiss();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is recognized by its QuickCheck extra equal to "QuickSuccess", ignoring case;
        // the entry at viewprofilepos is then removed and the total lowered by one.
        if (data != null && "QuickSuccess".equalsIgnoreCase(data.getStringExtra("QuickCheck"))) {
            quickList.remove(viewprofilepos);
            mAdapter.notifyDataSetChanged();
            totalresultcount = totalresultcount - 1;
            Constants.COMM_PENDING_COUNT = totalresultcount;

            // Zero remaining closes the dialog; otherwise the adapter's total follows the new
            // count.
            if (totalresultcount == 0) {
                dialog.dismiss();
            } else {
                mAdapter.setTotalCount(totalresultcount);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared hit counter so the next pop-up starts with a fresh request budget.
        Constants.QR_HIT_COUNT = 1;
        if (mcontext instanceof MailBox) {
            // When hosted by MailBox, the fragment in the view pager container is refreshed if it
            // is visible, so its lists reflect profiles handled here.
            CommunicationFragment mailBoxActivityFragmentone = (CommunicationFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.mViewpager);
            if (mailBoxActivityFragmentone != null && mailBoxActivityFragmentone.isVisible()) {
                mailBoxActivityFragmentone.updateFragment(0);
            }
        } else if (mcontext instanceof HomeScreenActivity) {
            // On the home screen, the dashboard and profile-open flags are both cleared.
            if (isDashBoard) {
                isDashBoard = mViewProfOpen = false;
            }
        }

    }
}
