/*
 * Shows the member's recent chat conversations in a RecyclerView and polls the server for them on
 * a timer while the fragment is resumed. Three things start a load: onResume, a tap on the retry
 * panel, and a refresh notification from the shared chat view model. Each goes through
 * fillRecentList, which posts RecentChatList to the handler; that call enqueues a Retrofit request
 * whose result arrives in onReceiveResult or onReceiveError. A successful result builds a
 * RecentAdapter whose rows open a chat screen or a profile. onPause stops polling, and
 * onDestroyView detaches from the view model and cancels every request recorded in mCallList.
 */
package com.brinora.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.MyChatModel;
import com.brinora.helpers.RecyclerItemDecoration;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.chat.MvvmChatScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class RecentChatFragment extends Fragment implements ApiRequestListener,Observer ,LifecycleOwner {
    /**
     * Replaced on every fillRecentList call and cancelled in onPause; its task runs on the timer's
     * own background thread, so the work is posted through handler rather than run directly.
     */
    public Timer timer =null;
    public int reqType;
    public Activity context=null;
    public TimerTask timerTask =null;
    /**
     * Bound to the looper of the thread that constructs the fragment; timer ticks are posted
     * through it so RecentChatList touches views on that thread.
     */
    public final Handler handler = new Handler();
    public RecentAdapter recentListAdapter =null;
    public RelativeLayout connection_timeout_id =null;
    public Call<MyChatModel> myChatApiCall;
    public ArrayList<String> MychatParamValues =null;
    /**
     * Stays false until the first response with id 2035 arrives; after that, later polls refresh
     * the list without showing the progress bar again.
     */
    public boolean backgroundProgress =false;
    public MyChatModel myChatModel;
    public ArrayList<MyChatModel> recentMessageData =null;
    public RecyclerView lvRecentListView =null;
    public RecyclerView.LayoutManager mLayoutManager;
    public LinearLayout layRecentList =null;
    public ProgressBar pbOnlineMembers =null;
    public TextView connection_timeout=null;
    /**
     * The service is built once per fragment instance from the base URL that UrlGenerator returns
     * for index 0.
     */
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    /**
     * Passed to RetrofitConnect as the callback, so results come back to onReceiveResult and
     * onReceiveError on this fragment.
     */
    public ApiRequestListener mListener = this;
    /**
     * Grows by one call on every poll and is emptied only in onDestroyView, after every recorded
     * call has been cancelled.
     */
    public List<Call> mCallList = new ArrayList<>();

    public RecentChatFragment(){

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity, and throws ClassCastException otherwise; this
        // reference is later used for resources in the callbacks and in the adapter.
        this.context = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If inflation or any lookup throws, the catch only logs, so this can return null or leave
        // later fields unset.
        View view = null;
        try {
            view = inflater.inflate(R.layout.chat_mychat , container, false);
            // Registers for view model notifications only when the shared model exists;
            // onDestroyView removes the same registration.
            if(CommunityApplication.getInstance().CHATVIEWMODEL!=null)
                CommunityApplication.getInstance().CHATVIEWMODEL.addObserver(this);
            CommonUtilities.getInstance().loadSharedPreferencesIntoConstants(getActivity());
            lvRecentListView = (RecyclerView)view.findViewById(R.id.recyclerview);
            pbOnlineMembers = (ProgressBar)view.findViewById(R.id.pbOnlineMembers);
            connection_timeout_id = (RelativeLayout) view.findViewById(R.id.connection_timeout_id);
            connection_timeout = (TextView) view.findViewById(R.id.connection_timeout);
            layRecentList = (LinearLayout)view.findViewById(R.id.layRecentList);
            lvRecentListView.setHasFixedSize(true);
            lvRecentListView.addItemDecoration(new RecyclerItemDecoration(2));
            lvRecentListView.setItemAnimator(new DefaultItemAnimator());
            mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            lvRecentListView.setLayoutManager(mLayoutManager);
            // The list stays hidden until a response code "200" makes it visible, so an empty or
            // stale list is not shown while the first load runs.
            layRecentList.setVisibility(View.INVISIBLE);
            // Retry panel: a tap hides it and shows the spinner, then reloads if the network is
            // available; otherwise it puts the panel back and shows a toast.
            connection_timeout_id.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    connection_timeout_id.setVisibility(View.GONE);
                    pbOnlineMembers.setVisibility(View.VISIBLE);
                    if (CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                        fillRecentList();
                    } else {
                        connection_timeout_id.setVisibility(View.VISIBLE);
                        pbOnlineMembers.setVisibility(View.INVISIBLE);
                        CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getActivity());
                    }
                }
            });
        }catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return view;
    }

    /**
     * Synchronized so that two callers cannot interleave the cancel and replace steps. Cancelling
     * the old timer and task first keeps only one polling schedule alive. For example, onResume
     * followed by a refresh notification still leaves a single timer, not two timers each polling.
     */
    private synchronized void fillRecentList(){
        if(timer!=null)
            timer.cancel();
        if(timerTask!=null)
            timerTask.cancel();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes off the main thread, so the request and the view changes
                // are moved onto the handler's thread.
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            RecentChatList();
                        }catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    }
                });

            }
        };
        // A delay of 0 loads right away, then every 180000 ms, which is 3 minutes. Because the
        // rate is fixed, runs missed during a long stall are fired back to back to catch up.
        timer.scheduleAtFixedRate(timerTask, 0, 180000);
    }

    private void RecentChatList() {
        try {
            // Only the first load shows the spinner; onReceiveResult sets backgroundProgress, so
            // later timer polls update silently.
            if (!backgroundProgress) {
                pbOnlineMembers.setVisibility(View.VISIBLE);
            }
            // Parameter order is member id, then community id. They are mapped by
            // getRetroFitParameters under the same key 2035 that selects the URL.
            MychatParamValues = new ArrayList<String>();
            MychatParamValues.add(Constants.MATRIID);
            MychatParamValues.add(Constants.COMMUNITYID);
            myChatApiCall = RetroApiCall.getMyChats(UrlGenerator.getRetrofitRequestUrlForPost(2035), WebServiceUrlParameters.getInstance().getRetroFitParameters(MychatParamValues, 2035));
            // Recording each call lets onDestroyView cancel any request still in flight when the
            // view goes away.
            mCallList.add(myChatApiCall);
            // The id 2035 passed here comes back as requestId and is the only id onReceiveResult
            // acts on.
            RetrofitConnect.getInstance().AddToEnqueue(myChatApiCall, mListener, 2035);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // A new tracking id is made on each resume: the UUID's 32 hex characters with dashes
            // removed, cut to the first 10.
            Constants.trkUniqId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            // Only when arriving from another module does the previous module become the referrer,
            // so repeated resumes inside chat do not overwrite the referrer with chat itself.
            if (!Constants.trkModule.equalsIgnoreCase(getResources().getString(R.string.trkchat))) {
                Constants.trkReferrer = Constants.trkModule;
                Constants.trkModule = getResources().getString(R.string.trkchat);
            }
            // Guarded because onCreateView may have failed before this view was found.
            if (null != connection_timeout_id) {
                connection_timeout_id.setVisibility(View.GONE);
            }
            // onResume already runs on the main thread, so runOnUiThread runs fillRecentList
            // immediately rather than queueing it.
            if(getActivity()!=null && CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fillRecentList();
                    }
                });
            }
            else{
                // Offline path: show the retry panel, hide the spinner and tell the user through a
                // toast.
                connection_timeout_id.setVisibility(View.VISIBLE);
                pbOnlineMembers.setVisibility(View.INVISIBLE);
                CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getActivity());
            }
        } catch (Resources.NotFoundException e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Undoes the observer registration made in onCreateView, so update stops arriving for
        // views that no longer exist.
        if(CommunityApplication.getInstance().CHATVIEWMODEL!=null)
            CommunityApplication.getInstance().CHATVIEWMODEL.deleteObserver(this);
        // Cancels every call recorded since the view was created, whether finished or not, then
        // empties the list so a recreated view starts with none.
        for (Call call : mCallList)
            call.cancel();
        mCallList.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the timer here means no polling happens while the fragment is not resumed;
        // onResume starts a new schedule. purge drops the cancelled tasks from the timer's queue.
        if(timer!=null){
            timer.cancel();
            timer.purge();
        }
        if(timerTask!=null)
            timerTask.cancel();
    }

    /**
     * Only request id 2035 is handled; results for any other id are ignored.
     */
    @Override
    public void onReceiveResult(int requestId, Response response) {
        try {
            if (requestId == 2035) {
                // Set before parsing, so later polls keep the spinner hidden even if this response
                // fails to parse.
                backgroundProgress = true;
                if(null != pbOnlineMembers)
                    pbOnlineMembers.setVisibility(View.GONE);
                // The current adapter holds this same list object, so clearing it empties the rows
                // on screen before a new list and adapter replace them.
                if(null!= recentMessageData)
                    recentMessageData.clear();
                // Converts the raw Retrofit response into a MyChatModel; a missing or malformed
                // body surfaces as an exception caught below.
                myChatModel = RetrofitConnect.getInstance().dataConvertor(response, MyChatModel.class);
                recentMessageData = new ArrayList<MyChatModel>();
                if (myChatModel.RESPONSECODE.equalsIgnoreCase("200")) {
                    try {
                        // Adds the same model object once per entry in MESSAGES, so the list size
                        // equals the message count and row n later reads MESSAGES.get(n). For
                        // example, 3 messages give 3 references to one model, and rows 0, 1 and 2
                        // show messages 0, 1 and 2.
                        for (int i = 0; i < myChatModel.MESSAGES.size(); i++)
                            recentMessageData.add(myChatModel);
                            // The loop body is only the add, so the adapter is built once after
                            // the loop and replaces any previous adapter.
                            recentListAdapter = new RecentAdapter(context, recentMessageData);
                        lvRecentListView.setAdapter(recentListAdapter);
                        layRecentList.setVisibility(View.VISIBLE);
                        connection_timeout_id.setVisibility(View.GONE);

                    } catch (NumberFormatException e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestId + "", response);
                    }
                } else if (myChatModel.RESPONSECODE.equalsIgnoreCase("621")) {
                    pbOnlineMembers.setVisibility(View.INVISIBLE);
                    layRecentList.setVisibility(View.INVISIBLE);
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    connection_timeout.setText(context.getResources().getString(R.string.no_recent_conversation));
                } else {
                    layRecentList.setVisibility(View.INVISIBLE);
                    connection_timeout_id.setVisibility(View.VISIBLE);
                    connection_timeout.setText(context.getResources().getString(R.string.connectException));
                    pbOnlineMembers.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackResponseCatch(ex, "" + requestId, response);
            layRecentList.setVisibility(View.GONE);
            pbOnlineMembers.setVisibility(View.GONE);
            connection_timeout_id.setVisibility(View.VISIBLE);
            connection_timeout.setText(context.getResources().getString(R.string.connectException));
        }
    }

    @Override
    public void onReceiveError(int requestid, String message) {
        if(null != pbOnlineMembers)
            pbOnlineMembers.setVisibility(View.GONE);
        layRecentList.setVisibility(View.GONE);
        connection_timeout_id.setVisibility(View.VISIBLE);
        connection_timeout.setText(context.getResources().getString(R.string.connectException));
        pbOnlineMembers.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void update(Observable observable, Object arg) {
        // The notification argument must be an Integer; any other type throws ClassCastException,
        // and a null argument throws NullPointerException on unboxing.
        reqType = (Integer) arg;
        // Notifications that arrive while the fragment is not resumed are dropped; onResume
        // reloads anyway when it comes back.
        if (isAdded() && isResumed()) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    // The refresh also needs the fragment to be visible and hinted as
                    // user-visible, so a page that is off screen ignores it.
                    if (reqType == 19 && isAdded() && isVisible() && getUserVisibleHint()) { // Refresh List
                        if (getActivity() != null && CommonUtilities.getInstance().isNetAvailable(getActivity())) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    fillRecentList();
                                }
                            });
                        } else {
                            connection_timeout_id.setVisibility(View.VISIBLE);
                            pbOnlineMembers.setVisibility(View.INVISIBLE);
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), getActivity());
                        }
                    }
                }
            });
        }
    }

        /**
         * Row n shows MESSAGES.get(n) from recentList.get(n). It is a non-static inner class so
         * that it can call the fragment's getResources.
         */
        public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.RecentChatViewHolder> {

            public final Context context;
            /**
             * This is the same list object as the fragment's recentMessageData, so clearing that
             * list in onReceiveResult also empties this adapter.
             */
            public final ArrayList<MyChatModel> recentList;
            public LayoutInflater inflater;

            public RecentAdapter(Context context, ArrayList<MyChatModel> recentList) {
                this.context = context;
                this.recentList = recentList;
                inflater = LayoutInflater.from(context);
            }

            @Override
            public int getItemCount() {
                // The row count equals the number of messages, because onReceiveResult adds one
                // list entry per message.
                return recentList.size();
            }

            public class RecentChatViewHolder extends RecyclerView.ViewHolder {
                public TextView tvChatUserName,tvRecentMsg,tvChatMsgCount,tvChatDate;
                public ImageView ivRecentProfileImg;
                public RelativeLayout layRecentChat;
                public ColorStateList defaultDateColors;

                public RecentChatViewHolder(final View itemView) {
                    super(itemView);
                    this.tvChatUserName = (TextView) itemView.findViewById(R.id.tvChatUserName);
                    this.tvRecentMsg = (TextView) itemView.findViewById(R.id.tvRecentMsg);
                    this.tvChatDate = (TextView)itemView.findViewById(R.id.tvChatDate);
                    // Saves the layout's original date colours so that a recycled row that was
                    // highlighted as unread can be set back to them.
                    this.defaultDateColors = this.tvChatDate.getTextColors();
                    this.ivRecentProfileImg = (ImageView)itemView.findViewById(R.id.ivRecentProfileImg);
                    this.layRecentChat = (RelativeLayout) itemView.findViewById(R.id.layRecentChat);
                    this.tvChatMsgCount = (TextView) itemView.findViewById(R.id.tvChatMsgCount);

                }
            }

            @Override
            public RecentAdapter.RecentChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.chat_recent, parent, false);
                RecentAdapter.RecentChatViewHolder viewHolder = new RecentAdapter.RecentChatViewHolder(view);
                return viewHolder;
            }

            @Override
            public void onBindViewHolder(RecentAdapter.RecentChatViewHolder holder, final int position) {
                // Every row uses the typeface stored in ChatMembersFragment's static field.
                holder.tvChatUserName.setTypeface(ChatMembersFragment.chatFont, Typeface.BOLD);
                holder.tvRecentMsg.setTypeface(ChatMembersFragment.chatFont);
                holder.tvChatDate.setTypeface(ChatMembersFragment.chatFont);
                // For ISMASK "3" the name is blanked and the blur drawable is shown. The other
                // branch clears the drawable, because holders are recycled and could still carry
                // it.
                if(recentList.get(position).MESSAGES.get(position).ISMASK.equals("3")) {
                    holder.tvChatUserName.setText("");
                    holder.tvChatUserName.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.vp_blur_contact), null, null, null);
                } else {
                    holder.tvChatUserName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.tvChatUserName.setText(recentList.get(position).MESSAGES.get(position).MEMBERINFO.NAME + " (" + recentList.get(position).MESSAGES.get(position).MEMBERINFO.MASKEDMATRIID + ")");
                }
               
                holder.tvRecentMsg.setText(recentList.get(position).MESSAGES.get(position).MESSAGE);
                holder.tvChatDate.setText(recentList.get(position).MESSAGES.get(position).DATESENT);
                // Both branches set the badge visibility and the date colour, so a recycled holder
                // never keeps another row's unread state. A count of "0" hides the badge.
                if (recentList.get(position).MESSAGES.get(position).UNREADMSGCOUNT.equalsIgnoreCase("0")) {
                    holder.tvChatMsgCount.setVisibility(View.GONE);
                    holder.tvChatDate.setTextColor(holder.defaultDateColors);
                }else{
                    holder.tvChatMsgCount.setVisibility(View.VISIBLE);
                    holder.tvChatMsgCount.setText(recentList.get(position).MESSAGES.get(position).UNREADMSGCOUNT);
                    holder.tvChatDate.setTextColor(getResources().getColor(R.color.chat_time_color));
                }
                // GENDER "1" uses the add_photo_male drawable as placeholder and error image; any
                // other value uses add_photo_female.
                if (recentList.get(position).MESSAGES.get(position).MEMBERINFO.GENDER.equalsIgnoreCase("1"))
                    CommonUtilities.getInstance().loadGlideImage(context, recentList.get(position).MESSAGES.get(position).MEMBERINFO.THUMBIMGS, holder.ivRecentProfileImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
                else
                    CommonUtilities.getInstance().loadGlideImage(context, recentList.get(position).MESSAGES.get(position).MEMBERINFO.THUMBIMGS, holder.ivRecentProfileImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
                // The click handler uses the position captured at bind time, so it reads whichever
                // message was bound to this row.
                holder.layRecentChat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            // Any ISMASK value other than "0" logs an analytics event and shows
                            // the chat promotion popup instead of opening the chat.
                            // FLAG_ACTIVITY_NEW_TASK is set on the chat intent.
                            if(!recentList.get(position).MESSAGES.get(position).ISMASK.equals("0")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.My_Chat), context.getResources().getString(R.string.label_Chat_button), 1);
                                    CommonUtilities.getInstance().showChatPromoPopup(context, context.getResources().getString(R.string.My_Chat));
                            }else{
                                context.startActivity(new Intent(context, MvvmChatScreen.class).putExtra("OppMatriid", recentList.get(position).MESSAGES.get(position).MEMBERINFO.MATRIID).putExtra("UserName", recentList.get(position).MESSAGES.get(position).MEMBERINFO.NAME).putExtra("UserImage", recentList.get(position).MESSAGES.get(position).MEMBERINFO.THUMBIMGS).putExtra("PaidStatus", recentList.get(position).MESSAGES.get(position).MEMBERINFO.PAID_STATUS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                // After opening the chat, this member's id is removed from the
                                // shared unread-id list when present.
                                if (Constants.msgCountArray != null && Constants.msgCountArray.contains(recentList.get(position).MESSAGES.get(position).MEMBERINFO.MATRIID))
                                    Constants.msgCountArray.remove(recentList.get(position).MESSAGES.get(position).MEMBERINFO.MATRIID);
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.My_Chat), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Chat_Now), 1);
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                });

                // Tapping the photo opens the member's profile with both ids upper-cased; any
                // exception, such as a null id, is only logged.
                holder.ivRecentProfileImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.My_Chat),
                                        context.getResources().getString(R.string.action_click),
                                        context.getResources().getString(R.string.category_View_Profile), 1);
                                context.startActivity(new Intent(context, ViewProfileActivity.class).
                                        putExtra("matriId", recentList.get(position).MESSAGES.get(position).MEMBERINFO.MATRIID.toUpperCase()).putExtra("maskedMatriId",recentList.get(position).MESSAGES.get(position).MEMBERINFO.MASKEDMATRIID.toUpperCase()).putExtra("from","searchbyid").putExtra("frompage", "MYCHAT"));
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    }
                });
            }
        }
}
