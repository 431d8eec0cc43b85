package com.brinora.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CommunicationHistoryModel;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.CommunicationHistoryDialog;
import com.brinora.ui.activities.CommunicationHistoryReplyMessage;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.fragments.UndoDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.DialogClickInterface;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.brinora.view.phonecall.Phonecallpopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CommunicationHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener,
        DialogClickInterface, ShortlistSendinterestDialog.Listener, PhotoActionClick, ApiRequestListener {
    //init call from API
    public ShortlistSendinterestDialog.Listener listener;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();

    public String oppMatriid, maskedMatriId, oppName, oppImage, oppPublish, oppPhoneProtected, From;
    public int identifier = 0;
    public PhotoActionClick mPhotoActionClick;
    public int selectedPositon;
    public ArrayList<CommunicationHistoryModel.DATAS> commHistoryList;


    //Variables
    public FragmentManager fm;
    public Context ctxt;
    public String gender_differnt, gender, getGender_differnt_both;


    public ProgressDialog progress = null;
    public ArrayList<String> paramValues = null;
    public Bundle bundleArgs = null;
    public CommunicationViewHolder communicationViewHolder;

    //set once a communication action has changed the history
    public boolean mIsCommAction = false;

    public String errorCode, mPhotoRequest, flagFrom, sendMailGA = "";

    public CommunicationHistoryAdapter(Context ctxt, String oppMatriid, String maskedMatriId, String oppName, String oppImage, String oppPublish,
                                       String oppPhoneProtected, ArrayList<CommunicationHistoryModel.DATAS> commHistoryList, FragmentManager fm) {
        this.ctxt = ctxt;
        this.oppMatriid = oppMatriid;
        this.maskedMatriId = maskedMatriId;
        this.oppName = oppName;
        this.oppImage = oppImage;
        this.oppPublish = oppPublish;
        this.oppPhoneProtected = oppPhoneProtected;
        this.commHistoryList = commHistoryList;
        this.mPhotoActionClick = this;
        this.listener = this;
        this.fm = fm;
    }


    @Override
    public void slideUpAnimation(boolean isCancel, boolean isLogin) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.communication_history_list_item, parent, false);
                return new CommunicationViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
        } else if (position == (getItemCount() - 1)) {
        }
        return 0;
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        communicationViewHolder = (CommunicationViewHolder) holder;


        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
            gender = "her";
            gender_differnt = "She";
            getGender_differnt_both = "her";
        } else {
            gender = "him";
            gender_differnt = "He";
            getGender_differnt_both = "his";
        }

        From = "commHistory";


        communicationViewHolder.txt_msg_date.setText(CommonUtilities.getInstance().dateFormat(commHistoryList.get(position).MESSAGEDATE, 1));
        communicationViewHolder.comm_history_delete.setTag(position);
        communicationViewHolder.pos = getRealPosition(position);
        communicationViewHolder.btn_right.setTag(position);
        communicationViewHolder.btn_left.setTag(position);
        communicationViewHolder.btn_left_decline.setTag(position);
        communicationViewHolder.txt_msg_type.setTag(communicationViewHolder.txt_msg_type);

        if (commHistoryList.get(communicationViewHolder.pos).MESSAGEPRIORITY.equalsIgnoreCase("1") ||
                commHistoryList.get(communicationViewHolder.pos).MESSAGEPRIORITY.equalsIgnoreCase("3")) {
            communicationViewHolder.comm_history_delete_replied.setVisibility(View.VISIBLE);
            communicationViewHolder.comm_history_delete.setVisibility(View.VISIBLE);
        } else {
            communicationViewHolder.comm_history_delete_replied.setVisibility(View.INVISIBLE);
            communicationViewHolder.comm_history_delete.setVisibility(View.INVISIBLE);

        }

        communicationViewHolder.comm_history_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPositon = position;
                CommunicationHistoryDialog.getInstance().showConfirmDialog("Delete this conversation", "Are you sure, do you want to delete?", "Yes", "No", ctxt, CommunicationHistoryAdapter.this, identifier);

            }
        });

        communicationViewHolder.comm_history_delete_replied.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedPositon = position;
                CommunicationHistoryDialog.getInstance().showConfirmDialog("Delete this conversation", "Are you sure, do you want to delete?", "Yes", "No", ctxt, CommunicationHistoryAdapter.this, identifier);

            }
        });


        //CASE 1-1-0/1
        if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("1")
                &&
                (commHistoryList.get(position).STATUS.equalsIgnoreCase("0") || commHistoryList.get(position).STATUS.equalsIgnoreCase("1"))) {

            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.txt_comm_message.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_more_less.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.btn_left.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.pm_message_received).toUpperCase());
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.like_to_reply), gender_differnt));
            communicationViewHolder.txt_comm_message.setText(CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(position).MAIL_MESSAGE));
            communicationViewHolder.btn_left_decline.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left_decline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_close, 0, 0, 0);
            communicationViewHolder.btn_left_decline.setText(ctxt.getString(R.string.decline));
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_view_reply, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.view_reply_txt));
            gotoViewmoreCheck(position, communicationViewHolder.txt_comm_message, communicationViewHolder.txt_more_less);


            //Click Actions
            communicationViewHolder.btn_left_decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmrecived), ctxt.getResources().getString(R.string.request_Decline_lable), 1);
                    gotoDecline(position, "commPM");

                }
            });
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmrecived), "View & Reply", 1);
                    selectedPositon = position;
                    if (commHistoryList.get(position).STATUS.equalsIgnoreCase("0")) {
                        mListener = CommunicationHistoryAdapter.this;
                        unreadToReaddata(position);
                    } else {
                        gotoMessageScreen(position, "VR", ctxt.getResources().getString(R.string.category_Extended_PM));
                    }

                }
            });
            // Viewmore checking
            communicationViewHolder.txt_more_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmrecived), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });

        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("1")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("3")) {

            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);

            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.btn_right.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.pm_message_decline).toUpperCase());
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.decline_reply), getGender_differnt_both));
            communicationViewHolder.txt_comm_message.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_comm_message.setText(CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(position).MAIL_MESSAGE));
            gotoViewmoreCheck(position, communicationViewHolder.txt_comm_message, communicationViewHolder.txt_more_less);
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_view_reply, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.reply_now));
            //onclick
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmdecline), "Reply Now", 1);
                    gotoMessageScreen(position, "VR", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });
            communicationViewHolder.txt_more_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmdecline), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });


        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("1")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("2")) {

            //1-1-2
            communicationViewHolder.normal_conversation.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.GONE);
            communicationViewHolder.replied_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.txt_replied_comm_title.setText(ctxt.getResources().getString(R.string.pm_message_replied).toUpperCase());
            communicationViewHolder.txt_msg_date_replied.setText(CommonUtilities.getInstance().dateFormat(commHistoryList.get(position).MESSAGEDATE, 1));
            communicationViewHolder.txt_replied_comm_title_message.setText(String.format(ctxt.getString(R.string.com_replied), getGender_differnt_both));
            String val = commHistoryList.get(communicationViewHolder.pos).REPLIED_MESSAGE;
            communicationViewHolder.txt_replied_comm_message.setText(val.toLowerCase().substring(0, val.toLowerCase().indexOf("<br")));
            communicationViewHolder.txt_replied_comm_message_opp_title.setText(ctxt.getResources().getString(R.string.pm_message_received).toUpperCase());
            communicationViewHolder.txt_replied_comm_message_opp_content.setText(CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(position).MAIL_MESSAGE));
            communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
            communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));

            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));
            gotoViewmoreCheck(position, communicationViewHolder.txt_replied_comm_message, communicationViewHolder.txt_more_less_replied);
            gotoViewmoreCheck(position, communicationViewHolder.txt_replied_comm_message_opp_content, communicationViewHolder.txt_more_less_replied_content);

            //click listeners
            communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCalloption(ctxt.getResources().getString(R.string.comm_history_pmreplied));
                }
            });
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoSendmail(position, ctxt.getResources().getString(R.string.comm_history_pmreplied));
                }
            });
            communicationViewHolder.txt_more_less_replied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmreplied), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });
            communicationViewHolder.txt_more_less_replied_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmrecived), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });

        }

        //CASE --> 1-2-x
        if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("2")
                &&
                (commHistoryList.get(position).STATUS.equalsIgnoreCase("0") || commHistoryList.get(position).STATUS.equalsIgnoreCase("2"))) {
            //1-2-0/2
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.ei_received).toUpperCase());
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.com_interested), gender_differnt));
            communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setText(ctxt.getString(R.string.negative_button));
            communicationViewHolder.btn_left_decline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_close, 0, 0, 0);
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.positive_button));
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_tick, 0, 0, 0);

            communicationViewHolder.btn_left_decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoDecline(position, "commEI");
                }
            });
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_eirecive), ctxt.getResources().getString(R.string.lable_mysaved_search_yes), 1);
                    gotoaccept(position, "EIReceived", view);
                }
            });

        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("2")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("1")) {
            //1-2-1
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.ei_accepted).toUpperCase());
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.com_accepted), getGender_differnt_both, gender));
            communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
            communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));

            communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCalloption(ctxt.getResources().getString(R.string.comm_history_eiaccept));
                }
            });
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoSendmail(position, ctxt.getResources().getString(R.string.comm_history_eiaccept));
                }
            });

        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("2")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("3")) {
            //1-2-3
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.ei_decline));
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.com_decline_interest), getGender_differnt_both));
            communicationViewHolder.btn_left.setVisibility(View.GONE);
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.positive_button));
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_tick, 0, 0, 0);

            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoaccept(position, "EIdecline", view);
                }
            });

        }

        //CASE --> 3-1-x
        if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("1")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("0")) {
            //3-1-0
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_comm_message.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.pm_message_send));
            communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
            communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.sent_message), gender));
            communicationViewHolder.txt_comm_message.setText(CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(position).MAIL_MESSAGE));
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            gotoViewmoreCheck(position, communicationViewHolder.txt_comm_message, communicationViewHolder.txt_more_less);


            communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCalloption(ctxt.getResources().getString(R.string.pm_message_send));
                }
            });
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoSendmail(position, ctxt.getResources().getString(R.string.comm_history_pmsent));
                }
            });
            communicationViewHolder.txt_more_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmsent), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });


        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("1")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("1")) {
            //3-1-1
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.pm_message_send));
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.com_message), gender_differnt, "read"));
            communicationViewHolder.txt_comm_message.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_comm_message.setText(CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(position).MAIL_MESSAGE));
            gotoViewmoreCheck(position, communicationViewHolder.txt_comm_message, communicationViewHolder.txt_more_less);
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));

            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoSendmail(position, ctxt.getResources().getString(R.string.comm_history_pmaccept));
                }
            });
            communicationViewHolder.txt_more_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmaccept), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });


        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("1")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("2")) {
            //3-1-2
            communicationViewHolder.replied_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_title_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_replied_comm_title.setText(ctxt.getResources().getString(R.string.pm_message_replied).toUpperCase());
            communicationViewHolder.txt_msg_date_replied.setText(CommonUtilities.getInstance().dateFormat(commHistoryList.get(position).MESSAGEDATE, 1));
            communicationViewHolder.txt_replied_comm_title_message.setText(String.format(ctxt.getString(R.string.com_message), gender_differnt, "replied"));
            String val = commHistoryList.get(communicationViewHolder.pos).REPLIED_MESSAGE;
            communicationViewHolder.txt_replied_comm_message.setText(val.toLowerCase().substring(0, val.toLowerCase().indexOf("<br")));
            communicationViewHolder.txt_replied_comm_message_opp_title.setText(ctxt.getResources().getString(R.string.pm_message_send));
            communicationViewHolder.txt_replied_comm_message_opp_content.setText(CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(position).MAIL_MESSAGE));
            communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);

            communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));

            gotoViewmoreCheck(position, communicationViewHolder.txt_replied_comm_message, communicationViewHolder.txt_more_less_replied);
            gotoViewmoreCheck(position, communicationViewHolder.txt_replied_comm_message_opp_content, communicationViewHolder.txt_more_less_replied_content);

            //onclicks
            communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCalloption(ctxt.getResources().getString(R.string.comm_history_pmreplied));
                }
            });
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoSendmail(position, ctxt.getResources().getString(R.string.comm_history_pmreplied));
                }
            });
            communicationViewHolder.txt_more_less_replied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmreplied), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });
            communicationViewHolder.txt_more_less_replied_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmrecived), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });

        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("1")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("3")) {
            //3-1-3
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.btn_right.setVisibility(View.GONE);
            communicationViewHolder.btn_left.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.pm_message_decline).toUpperCase());
            communicationViewHolder.txt_comm_message.setVisibility(View.VISIBLE);
            communicationViewHolder.txt_comm_message.setText(CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(position).MAIL_MESSAGE));
            gotoViewmoreCheck(position, communicationViewHolder.txt_comm_message, communicationViewHolder.txt_more_less);


            //variables
            TextView txt_decline_mess = new TextView(ctxt);
            CommonUtilities.getInstance().setDeclineReason(ctxt, 4, commHistoryList.get(position).DECLINED_OPTION, "message", txt_decline_mess);
            if (commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("4") || commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("5") || commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("6") || commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("7")) {
                communicationViewHolder.txt_req_comm_title.setText(gender_differnt + txt_decline_mess.getText() + gender + " preferences.");
            } else {
                communicationViewHolder.txt_req_comm_title.setText(gender_differnt + txt_decline_mess.getText());
            }
            communicationViewHolder.txt_more_less.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.comm_history_pmdecline), ctxt.getResources().getString(R.string.comm_history_readmore), 1);
                    gotoMessageScreen(position, "replied", ctxt.getResources().getString(R.string.category_Extended_PM));
                }
            });


        }

        //CASE --> 3-2-x
        if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("2")
                &&
                (commHistoryList.get(position).STATUS.equalsIgnoreCase("0") || commHistoryList.get(position).STATUS.equalsIgnoreCase("2"))) {
            //3-2-0/2
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.ei_send));
            communicationViewHolder.txt_req_comm_title.setText(String.format(ctxt.getString(R.string.com_send_interest), gender));
            communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left.setText(ctxt.getString(R.string.sendmail_text));
            communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mail, 0, 0, 0);
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_rem, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.send_reminder));
            //ON CLICK
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPositon = position;
                    apiGetRequest("sendReminder");
                }
            });
            communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gotoSendmail(position, ctxt.getResources().getString(R.string.comm_history_eisent));
                }
            });


        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("2")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("1")) {
            //3-2-1
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);

            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.ei_accepted).toUpperCase());
            communicationViewHolder.txt_req_comm_title.setText(gender_differnt + " has accepted your interest. Would you like to know more about " + gender + " ?");
            communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
            communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));

            communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoCalloption(ctxt.getResources().getString(R.string.comm_history_eirecive));
                }
            });
            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoSendmail(position, ctxt.getResources().getString(R.string.comm_history_eirecive));
                }
            });

        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(position).MSG_TYPE.equalsIgnoreCase("2")
                &&
                commHistoryList.get(position).STATUS.equalsIgnoreCase("3")) {
            //3-2-3
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(ctxt.getResources().getString(R.string.ei_decline));
            //variables
            TextView txt_decline_mess = new TextView(ctxt);
            CommonUtilities.getInstance().setDeclineReason(ctxt, 4, commHistoryList.get(position).DECLINED_OPTION, "interest", txt_decline_mess);
            if (commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("4") || commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("5") || commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("6") || commHistoryList.get(position).DECLINED_OPTION.equalsIgnoreCase("7")) {
                communicationViewHolder.txt_req_comm_title.setText(gender_differnt + txt_decline_mess.getText() + gender + " preferences.");
            } else {
                communicationViewHolder.txt_req_comm_title.setText(gender_differnt + txt_decline_mess.getText());
            }

        }

        //CASE --> request received (priority 2)
        if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("2") && (commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("0")
                || commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("2"))) {
            //2-0/2 - request pending
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
            if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
            } else {
                communicationViewHolder.txt_msg_type.setText(ctxt.getString(R.string.profile_request));
            }
            communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");


            if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left_decline.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                communicationViewHolder.btn_left_decline.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_close, 0, 0, 0);
                communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_tick, 0, 0, 0);
                communicationViewHolder.btn_left_decline.setText(ctxt.getString(R.string.decline));
                communicationViewHolder.btn_right.setText(ctxt.getString(R.string.grant));
                communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                communicationViewHolder.txt_req_comm_title.setText(gender_differnt + " has requested you to view your " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR));
                flagFrom = commHistoryList.get(position).REQUESTFOR.length() == 0 ? "0" : commHistoryList.get(position).REQUESTFOR;


                communicationViewHolder.btn_left_decline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRequiredDetails(position);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(ctxt, 0, oppMatriid, mPhotoRequest, oppName);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(ctxt, 3, flagFrom, mPhotoActionClick, position, "");
                        String requestFor = getGAProfileRequest(position);
                        CommonServiceCodes.getInstance().commonFATrack(ctxt, requestFor, "commHistory", "decline");
                    }
                });


                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getRequiredDetails(position);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(ctxt, 0, oppMatriid, mPhotoRequest, oppName);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(ctxt, 1, flagFrom, mPhotoActionClick, position, "");
                        String requestFor = getGAProfileRequest(position);
                        CommonServiceCodes.getInstance().commonFATrack(ctxt, requestFor, "commHistory", "grant");
                    }
                });


            } else {
                //request to add details to the profile
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
                communicationViewHolder.replied_conversation.setVisibility(View.GONE);
                communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
                communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
                communicationViewHolder.btn_left.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
                communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
                communicationViewHolder.txt_req_comm_title.setText(gender_differnt + " has requested you to add " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + ". Would you like to add it now?");
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);

                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                    communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                } else {
                    communicationViewHolder.txt_msg_type.setText(ctxt.getString(R.string.profile_request));
                }

                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")) {
                    communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_vp_profile, 0, 0, 0);
                } else {
                    communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_add, 0, 0, 0);
                    if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5")) {
                        communicationViewHolder.btn_right.setText("Add " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR));
                    } else {
                        communicationViewHolder.btn_right.setText(ctxt.getString(R.string.profile_star_action));
                    }
                }


                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        communicationViewHolder.btn_right.setTag(commHistoryList.get(position).REQUESTFOR);

                        gotoAddDetails(position, communicationViewHolder.btn_right.getTag().toString());

                    }
                });
            }

        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("2") && commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("1")) {

            if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                //2-1 - view request granted by me
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
                communicationViewHolder.replied_conversation.setVisibility(View.GONE);
                communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
                communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
                communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
                communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                communicationViewHolder.txt_req_comm_title.setText("You have accepted their request to view your " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + ".");
                communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tick, 0, 0, 0);
                communicationViewHolder.btn_left.setText(ctxt.getString(R.string.revoke));
                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4") && commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("1")) {
                    communicationViewHolder.btn_left.setVisibility(View.GONE);
                } else {
                    communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
                }
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
                communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));

                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")) {
                    communicationViewHolder.btn_right.setVisibility(View.GONE);
                } else {
                    communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                }

                flagFrom = commHistoryList.get(position).REQUESTFOR.length() == 0 ? "0" : commHistoryList.get(position).REQUESTFOR;
                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoSendmail(position, CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUESTVIEWPM");
                    }
                });


                communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //revoke the granted request
                        getRequiredDetails(position);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(ctxt, 0, oppMatriid, mPhotoRequest, oppName);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(ctxt, 2, flagFrom, mPhotoActionClick, (Integer) view.getTag(), "");
                        String requestFor = getGAProfileRequest(position);
                        CommonServiceCodes.getInstance().commonFATrack(ctxt, requestFor, "commHistory", "revoke");
                    }
                });


            } else {
                //2-1 - requested details added by me
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
                communicationViewHolder.replied_conversation.setVisibility(View.GONE);
                communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
                communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
                communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                    communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                } else {
                    communicationViewHolder.txt_msg_type.setText(ctxt.getString(R.string.profile_request));
                }
                communicationViewHolder.txt_req_comm_title.setText("You have added your " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " as requested. Would you like to communicate further?");
                communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
                communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
                communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));


                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoSendmail(position, getGAProfileRequest(position));
                    }
                });

                communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoCalloption(getGAProfileRequest(position));
                    }
                });

            }
        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("2") && commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("3")
                && (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6"))) {
            //2-3 - view request declined by me
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_reciver);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
            communicationViewHolder.txt_req_comm_title.setText("You have declined their request to view your  " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + ". Grant Now?");
            communicationViewHolder.btn_right.setVisibility(View.VISIBLE);

            flagFrom = commHistoryList.get(position).REQUESTFOR.length() == 0 ? "0" : commHistoryList.get(position).REQUESTFOR;
            communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_tick, 0, 0, 0);
            communicationViewHolder.btn_right.setText(ctxt.getString(R.string.grant));

            communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getRequiredDetails(position);
                    CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(ctxt, 0, oppMatriid, mPhotoRequest, oppName);
                    CommonServiceCodes.getInstance().sendPhotoActionRequest(ctxt, 1, flagFrom, mPhotoActionClick, position, "");
                    String requestFor = getGAProfileRequest(position);
                    CommonServiceCodes.getInstance().commonFATrack(ctxt, requestFor, "commHistory", "grant");
                }
            });


        }

        //CASE --> request sent (priority 4)
        if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("4")
                && (commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("0") || commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("2"))) {
            //4-0/2
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
            if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
            } else {
                communicationViewHolder.txt_msg_type.setText(ctxt.getString(R.string.profile_request));
            }

            if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {

                //IS ---view profile privacy request
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
                communicationViewHolder.replied_conversation.setVisibility(View.GONE);
                communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
                communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
                communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
                communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));
                communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                communicationViewHolder.txt_req_comm_title.setText("You have requested to view " + getGender_differnt_both + " " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + ".");


                communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoCalloption(getGAProfileRequest(position));
                    }
                });

                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoSendmail(position, getGAProfileRequest(position));
                    }
                });


            } else {
                //request to add details
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
                communicationViewHolder.replied_conversation.setVisibility(View.GONE);
                communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
                communicationViewHolder.txt_req_comm_title.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
                communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                communicationViewHolder.txt_req_comm_title.setText("You have requested " + gender + " to add " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + ".");

                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                    communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                } else {
                    communicationViewHolder.txt_msg_type.setText(ctxt.getString(R.string.profile_request));
                }
                communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
                communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
                communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));


                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoSendmail(position, getGAProfileRequest(position));
                    }
                });

                communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoCalloption(getGAProfileRequest(position));
                    }
                });


            }

        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("4") && commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("1")) {

            if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                    || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                //4-1
                //-- IS ---view profile privacy request
                communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
                communicationViewHolder.replied_conversation.setVisibility(View.GONE);
                communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
                communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
                communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                    communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                } else {
                    communicationViewHolder.txt_msg_type.setText(ctxt.getString(R.string.profile_request));
                }
                communicationViewHolder.txt_req_comm_title.setText("Your " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " request has been accepted");
                communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
                communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
                communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));


                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoSendmail(position, getGAProfileRequest(position));
                    }
                });
                communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoCalloption(getGAProfileRequest(position));
                    }
                });

            } else {

                communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less.setVisibility(View.GONE);
                communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
                communicationViewHolder.replied_conversation.setVisibility(View.GONE);
                communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
                communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
                communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
                communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
                communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
                communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                    communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
                } else {
                    communicationViewHolder.txt_msg_type.setText(ctxt.getString(R.string.profile_request));
                }
                communicationViewHolder.txt_req_comm_title.setText(gender_differnt + " added " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " on your request. Would you like to communicate further?");
                communicationViewHolder.btn_left.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_left.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_call, 0, 0, 0);
                communicationViewHolder.btn_left.setText(ctxt.getString(R.string.mobileverify_callnow));
                communicationViewHolder.btn_right.setVisibility(View.VISIBLE);
                communicationViewHolder.btn_right.setCompoundDrawablesWithIntrinsicBounds(R.drawable.com_history_msg, 0, 0, 0);
                communicationViewHolder.btn_right.setText(ctxt.getString(R.string.vp_sendMail));


                communicationViewHolder.btn_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gotoSendmail(position, getGAProfileRequest(position));
                    }
                });

                communicationViewHolder.btn_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoCalloption(getGAProfileRequest(position));
                    }
                });


            }
        } else if (commHistoryList.get(position).MESSAGEPRIORITY.equalsIgnoreCase("4") && commHistoryList.get(position).REQUESTMET.equalsIgnoreCase("3")
                && (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6"))) {
            //4-3 - YOUR REQUEST HAS BEEN DECLINED.
            communicationViewHolder.btn_left_decline.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less.setVisibility(View.GONE);
            communicationViewHolder.txt_more_less_replied_content.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.normal_conversation_title.setVisibility(View.VISIBLE);
            communicationViewHolder.replied_conversation.setVisibility(View.GONE);
            communicationViewHolder.replied_title_conversation.setVisibility(View.GONE);
            communicationViewHolder.btn_right.setVisibility(View.GONE);
            communicationViewHolder.btn_left.setVisibility(View.GONE);
            communicationViewHolder.normal_conversation.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setVisibility(View.VISIBLE);
            communicationViewHolder.reciver_diffentiate.setImageResource(R.drawable.comm_sender);
            communicationViewHolder.replied_reciver_diffentiate.setVisibility(View.GONE);
            communicationViewHolder.txt_comm_message.setVisibility(View.GONE);
            communicationViewHolder.txt_msg_type.setText(CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST");
            communicationViewHolder.txt_req_comm_title.setText("Your " + CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " request has been declined");


        }

    }

    private int getRealPosition(int pos) {
        return pos;
    }


    private void getRequiredDetails(int position) {
        mPhotoRequest = commHistoryList.get(position).REQUESTFOR;
        flagFrom = commHistoryList.get(position).REQUESTFOR.length() == 0 ? "0" : commHistoryList.get(position).REQUESTFOR;
    }


    private String getGAProfileRequest(int position) {
        String request_title = ctxt.getString(R.string.profile_request);
        if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2")
                || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
            request_title = CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(position).REQUESTFOR) + " REQUEST";
        }
        return request_title;
    }


    private void gotoViewmoreCheck(int position, TextView tv_msg, TextView tv_more_less) {
        tv_msg.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv_msg.getViewTreeObserver().removeOnPreDrawListener(this);
                int lineCount = tv_msg.getLineCount();

                if (lineCount > 2) {
                    tv_more_less.setVisibility(View.VISIBLE);
                } else {
                    tv_more_less.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }

    private void gotoaccept(int adapterPosition, String from, View view) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
                if (from.equalsIgnoreCase("EIdecline") || from.equalsIgnoreCase("EIReceived")) {
                    CommonServiceCodes.getInstance().showIntrestAcceptDialog(ctxt, fm, From + from, listener, adapterPosition, oppMatriid, oppName, commHistoryList.get(adapterPosition).MSGID, oppImage, false, view);
                } else {
                    CommonServiceCodes.getInstance().showIntrestAcceptDialog(ctxt, fm, From, listener, adapterPosition, oppMatriid, oppName, commHistoryList.get(adapterPosition).MSGID, oppImage, false, view);
                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void gotoCalloption(String categoryGA) {
        try {
            if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                CommonServiceCodes.getInstance().commonFATrack(ctxt, categoryGA, "commHistorycall", "MobViewedPopup");
                bundleArgs = new Bundle();
                bundleArgs.putString("photopath", oppImage);
                bundleArgs.putString("Name", oppName);
                bundleArgs.putString("phoneno", From);
                bundleArgs.putString("oppositematriid", oppMatriid);
                bundleArgs.putString("PHONE_PROTECTED", oppPhoneProtected);
                bundleArgs.putString("phonenoviewed", SharedPreferenceData.getInstance().getDataInSharedPreferences(ctxt, "total_phone_viewed"));
                bundleArgs.putString("phonenoleft", SharedPreferenceData.getInstance().getDataInSharedPreferences(ctxt, "phone_count_left"));
                Phonecallpopup phonecallpopup = new Phonecallpopup();
                phonecallpopup.setArguments(bundleArgs);
                phonecallpopup.show(fm, "phonecallpopup");
            } else {
                String message = "Become a premium member & contact " + oppName + " directly";
                CommonServiceCodes.getInstance().showContexualPaymentPromo(ctxt, message, oppImage, null, "commHistorycall", "", categoryGA);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void gotoSendmail(int position, String sendMailGA_VP) {

        try {
            if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                        sendMailGA_VP, ctxt.getResources().getString(R.string.request_Message_lable), 1);
                CommonServiceCodes.getInstance().sendMailAutoFill(ctxt, CommunicationHistoryAdapter.this.listener, oppMatriid, "communi_happened_once_mailscreen", "sendmail", From + sendMailGA_VP, commHistoryList.get(position).MSGID, oppName, oppImage);
                sendMailGA = sendMailGA_VP;
            } else {
                String message = "Become a premium member & contact " + oppName + " directly";
                CommonServiceCodes.getInstance().showContexualPaymentPromo(ctxt, message, oppImage, null, From, "", sendMailGA_VP);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void unreadToReaddata(int adapterPosition) {
        if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
            try {
                ArrayList<String> paramVal = new ArrayList<>();
                paramVal.add(Constants.MATRIID);
                paramVal.add(oppMatriid);
                paramVal.add(commHistoryList.get(adapterPosition).MSGID);
                if (commHistoryList.get(adapterPosition).MSG_TYPE.equalsIgnoreCase("2")) {
                    paramVal.add("2");
                } else if (commHistoryList.get(adapterPosition).MSG_TYPE.equalsIgnoreCase("1")) {
                    paramVal.add("1");
                }
                Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(308),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(paramVal, 308));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 308);
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);

            }

        }
    }

    private void gotoMessageScreen(int adapterPosition, String from, String category) {
        try {
            Intent oppCommuMessageIntent = new Intent(ctxt, CommunicationHistoryReplyMessage.class);
            oppCommuMessageIntent.putExtra("oppMatriID", oppMatriid);
            oppCommuMessageIntent.putExtra("maskedMatriId", maskedMatriId);
            oppCommuMessageIntent.putExtra("oppName", oppName);
            oppCommuMessageIntent.putExtra("oppImage", oppImage);
            oppCommuMessageIntent.putExtra("callFrom", from);
            String title_message = "";
            if (commHistoryList.get(adapterPosition).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(adapterPosition).MSG_TYPE.equalsIgnoreCase("1")) {
                if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("0")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_received).toUpperCase();
                } else if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("1")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_received).toUpperCase();
                } else if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("3")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_decline).toUpperCase();
                } else if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("2")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_received).toUpperCase();
                }
            }
            if (commHistoryList.get(adapterPosition).MESSAGEPRIORITY.equalsIgnoreCase("1") && commHistoryList.get(adapterPosition).MSG_TYPE.equalsIgnoreCase("2") &&
                    commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("1")) {
                title_message = ctxt.getResources().getString(R.string.ei_accepted).toUpperCase();
            }

            if (commHistoryList.get(adapterPosition).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(adapterPosition).MSG_TYPE.equalsIgnoreCase("1")) {
                if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("0")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_send);
                } else if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("1")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_send);
                } else if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("2")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_send);
                } else if (commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("3")) {
                    title_message = ctxt.getResources().getString(R.string.pm_message_decline).toUpperCase();
                }
            }
            if (commHistoryList.get(adapterPosition).MESSAGEPRIORITY.equalsIgnoreCase("3") && commHistoryList.get(adapterPosition).MSG_TYPE.equalsIgnoreCase("2") &&
                    commHistoryList.get(adapterPosition).STATUS.equalsIgnoreCase("1")) {
                title_message = ctxt.getResources().getString(R.string.ei_received).toUpperCase();
            }

            if (commHistoryList.get(adapterPosition).MESSAGEPRIORITY.equalsIgnoreCase("2") && commHistoryList.get(adapterPosition).REQUESTMET.equalsIgnoreCase("1")) {
                title_message = commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("6") ? CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(adapterPosition).REQUESTFOR) + " REQUEST" : ctxt.getString(R.string.profile_request);
            }
            if (commHistoryList.get(adapterPosition).MESSAGEPRIORITY.equalsIgnoreCase("4") && (commHistoryList.get(adapterPosition).REQUESTMET.equalsIgnoreCase("0") || commHistoryList.get(adapterPosition).REQUESTMET.equalsIgnoreCase("2"))) {
                title_message = commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("6") ? CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(adapterPosition).REQUESTFOR) + " REQUEST" : ctxt.getString(R.string.profile_request);
            } else if (commHistoryList.get(adapterPosition).MESSAGEPRIORITY.equalsIgnoreCase("4") && commHistoryList.get(adapterPosition).REQUESTMET.equalsIgnoreCase("1")) {

                title_message = commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("1") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("3") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("5") || commHistoryList.get(adapterPosition).REQUESTFOR.equalsIgnoreCase("6") ? CommonServiceCodes.getInstance().getRequestName(ctxt, commHistoryList.get(adapterPosition).REQUESTFOR) + " REQUEST" : ctxt.getString(R.string.profile_request);

            }
            oppCommuMessageIntent.putExtra("oppCommTitle", title_message);
            oppCommuMessageIntent.putExtra("oppCommMessage", CommonUtilities.getInstance().getHtmlTagRemover(commHistoryList.get(adapterPosition).MAIL_MESSAGE));
            oppCommuMessageIntent.putExtra("oppCommDate", commHistoryList.get(adapterPosition).MESSAGEDATE);
            oppCommuMessageIntent.putExtra("oppCommMsgType", commHistoryList.get(adapterPosition).MSG_TYPE);
            oppCommuMessageIntent.putExtra("oppCommMsgId", commHistoryList.get(adapterPosition).MSGID);
            oppCommuMessageIntent.putExtra("oppCommRepliedMessage", commHistoryList.get(adapterPosition).REPLIED_MESSAGE);
            oppCommuMessageIntent.putExtra("oppCommStatus", commHistoryList.get(adapterPosition).STATUS);
            oppCommuMessageIntent.putExtra("oppType", category);
            oppCommuMessageIntent.putExtra("oppMsgPriority", commHistoryList.get(adapterPosition).MESSAGEPRIORITY);
            oppCommuMessageIntent.putExtra("oppCommTitleContent", communicationViewHolder.txt_req_comm_title.getText().toString());
            ((Activity) ctxt).startActivityForResult(oppCommuMessageIntent.putExtra("CallFrom", "commHistory"), 109);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    private void gotoDecline(final int adapterPosition, String commvia) {
        if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
            CommonServiceCodes.getInstance().showIntrestDeclineDialog(ctxt, fm, From, listener, oppMatriid, oppName,
                    oppImage, commHistoryList.get(adapterPosition).MSG_TYPE, commHistoryList.get(adapterPosition).MSGID, "", adapterPosition, commvia, false, null, "");
        } else {
            CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
        }
    }


    private void gotoAddDetails(int position, String addDeatils) {
        try {
            if (addDeatils.equalsIgnoreCase("1")) {
                ((Activity) ctxt).startActivityForResult(new Intent(ctxt, ManagePhotosActivity.class).putExtra("from", "commHistory").putExtra("pageFrom", "commHistory"), 113);
                if (commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("2") || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("4")
                        || commHistoryList.get(position).REQUESTFOR.equalsIgnoreCase("6")) {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.request_action_photo_privacy), ctxt.getResources().getString(R.string.request_photo_lable), 1);
                } else {
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                            ctxt.getResources().getString(R.string.photorequest), ctxt.getResources().getString(R.string.request_photo_lable), 1);

                }
            } else if (addDeatils.equalsIgnoreCase("3")) {
                gotoCalloption(ctxt.getResources().getString(R.string.category_Extended_Ei));
            } else if (addDeatils.equalsIgnoreCase("5")) {
                ((Activity) ctxt).startActivityForResult(new Intent(ctxt, HoroscopeGenration.class).putExtra("CallFrom", "commHistory").putExtra("pageFrom", "commHistory"), 114);
            } else {
                ((Activity) ctxt).startActivityForResult(CommonServiceCodes.getInstance().CommonLanding(ctxt, addDeatils, oppMatriid).putExtra("CallFrom", "commHistory"), 110);
                if (!addDeatils.equalsIgnoreCase("0") && !addDeatils.equalsIgnoreCase("1") && !addDeatils.equalsIgnoreCase("5") && !addDeatils.equalsIgnoreCase("11")) {
                    CommonServiceCodes.getInstance().commonFATrack(ctxt, "PROFILE REQUEST", "commHistory", "REQUESt_EDIT_PF");
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public int getItemCount() {
        return commHistoryList == null || commHistoryList.size() == 0 ? 0 : commHistoryList.size();
    }

    @Override
    public void returnData(int val, int positon) {
        ViewProfileActivity.QuickCheckProcess = true;
        try {
            switch (val) {
                case 902:
                case 903:
                case 906:
                    apiGetRequest("EI");
                    break;
                case 905:
                    if (sendMailGA != null && (sendMailGA.equalsIgnoreCase("PROFILE REQUEST") || sendMailGA.equalsIgnoreCase("Photo REQUEST") || sendMailGA.equalsIgnoreCase("Horoscope REQUEST")))
                        CommonServiceCodes.getInstance().commonFATrack(ctxt, sendMailGA, "commHistory", "SENDMSG");
                    apiGetRequest("PM");
                    break;
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnPhotoAction(String dataVal, int from, int val) {
        notifyDataBasedOnResult(from, val, dataVal);
    }

    private void notifyDataBasedOnResult(int from, int stats, String data) {
        try {
            if (!data.isEmpty()) {
                JSONObject respObject = new JSONObject(data);
                if (respObject.getString("RESPONSECODE").equals("200")) {
                    if (from == 1 || from == 2 || from == 3) {
                        apiGetRequest("photo_decline");
                    }
                } else if (respObject.getString("RESPONSECODE").equals("755")) {
                    Toast.makeText(ctxt, "" + ctxt.getResources().getString(R.string.requestalreadysent), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(ctxt, respObject.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    @Override
    public void onClickPositiveButton(DialogInterface dialog, int identifier) {
        if (identifier == 0) {
            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveError(int i, String data) {

                }

                @Override
                public void onReceiveResult(int requestId, Response response) {
                    switch (requestId) {
                        case 20:
                            try {
                                CommonParser commonParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                                if (commonParser.RESPONSECODE.equalsIgnoreCase("200")) {
                                    mIsCommAction = true;
                                    dialog.dismiss();
                                    CommonUtilities.getInstance().displayToastMessage("Records Deleted Successfully", ctxt);
                                    getDeleteGA();
                                    if (commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("1") || commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("3")) {
                                        commHistoryList.remove(selectedPositon);
                                        notifyItemRemoved(selectedPositon);
                                        notifyDataSetChanged();
                                        if (commHistoryList.size() == 0) {
                                            ((Activity) ctxt).setResult(Activity.RESULT_OK);
                                            ((Activity) ctxt).finish();
                                        } else {
                                            apiGetRequest("delete");
                                        }
                                    }
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage("Records are not deleted", ctxt);
                                }
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackResponseCatch(e, requestId + "", response);
                            } finally {
                                if (progress != null && progress.isShowing())
                                    progress.dismiss();
                            }
                            break;
                    }
                }
            };
        }
        deleteCommunicationHistory();
    }

    @Override
    public void onClickNegativeButton(DialogInterface dialog, int identifier) {
        if (identifier == 0) {
            dialog.dismiss();
        }
    }

    public void setCommAction() {
        mIsCommAction = true;
    }

    public boolean getCommAction() {
        return mIsCommAction;
    }


    private void deleteCommunicationHistory() {
        try {
            progress = new ProgressDialog(ctxt);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Deleting...");
            progress.show();
            paramValues = new ArrayList<>();
            paramValues.add(Constants.MATRIID);
            paramValues.add(Constants.COMMUNITYID);
            if (commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("1") && (commHistoryList.get(selectedPositon).MSG_TYPE.equalsIgnoreCase("1")
                    || commHistoryList.get(selectedPositon).MSG_TYPE.equalsIgnoreCase("2")))
                paramValues.add("R");
            else if (commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("3") && (commHistoryList.get(selectedPositon).MSG_TYPE.equalsIgnoreCase("1")
                    || commHistoryList.get(selectedPositon).MSG_TYPE.equalsIgnoreCase("2")))
                paramValues.add("S");
            //OPPMATRIID~MSGID~STATUS~MSG_TYPE
            paramValues.add(new StringBuffer().append(oppMatriid).append("~").
                    append(commHistoryList.get(selectedPositon).MSGID).append("~").
                    append(commHistoryList.get(selectedPositon).STATUS).append("~").
                    append(commHistoryList.get(selectedPositon).MSG_TYPE).toString());
            Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void apiGetRequest(final String from) {
        mListener = new ApiRequestListener() {
            @Override
            public void onReceiveError(int i, String data) {

            }

            @Override
            public void onReceiveResult(int requestId, Response response) {
                try {
                    switch (requestId) {
                        case 20088:
                            if (response != null) {
                                CommunicationHistoryModel communicationHistoryModel = RetrofitConnect.getInstance().dataConvertor(response, CommunicationHistoryModel.class);
                                if (communicationHistoryModel.RESPONSECODE.equalsIgnoreCase("200")) {
                                    mIsCommAction = true;
                                    if (commHistoryList != null)
                                        commHistoryList.clear();
                                    else
                                        commHistoryList = new ArrayList<>();
                                    commHistoryList.addAll(communicationHistoryModel.DATAS);
                                    notifyDataSetChanged();

                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(ctxt.getString(R.string.vp_commom_error_600), ctxt);
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(ctxt.getString(R.string.vp_commom_error_600), ctxt);
                            }
                            break;
                        case 305:
                            EI_PM_OperationModel operationModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                            if (operationModel.RESPONSECODE.equalsIgnoreCase("200")) {
                                mIsCommAction = true;
                                errorCode = operationModel.RESPONSECODE;
                                final UndoDialog dialog = new UndoDialog();
                                bundleArgs = new Bundle();
                                bundleArgs.putString("msgval", "sendreminder");
                                bundleArgs.putString("memberphoto", oppImage);
                                bundleArgs.putString("membername", oppName);
                                bundleArgs.putString("errorcode", errorCode);
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "sendreminder");
                                CommonServiceCodes.getInstance().commonFATrack(ctxt, "eiSendRemainder", "commHistory", "");
                            } else if (operationModel.RESPONSECODE.equalsIgnoreCase("679")) {
                                //reminder already sent within the last 24 hours
                                final UndoDialog dialog = new UndoDialog();
                                bundleArgs = new Bundle();
                                bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                                bundleArgs.putString("memberphoto", oppImage);
                                bundleArgs.putString("fromGA", "View_Profile");
                                bundleArgs.putString("membername", oppName);
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "sendreminder");
                                CommonServiceCodes.getInstance().commonFATrack(ctxt, "eiSendRemainder", "commHistory", "");
                            } else if (operationModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.error_616), ctxt);
                            } else {
                                CommonUtilities.getInstance().displayToastMessageLong(operationModel.ERRORDESC, ctxt);
                            }
                            break;
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, requestId + "", response);
                }
            }
        };
        if (from != null && from.equalsIgnoreCase("sendReminder")) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history_eisent),
                    ctxt.getResources().getString(R.string.comm_history), ctxt.getResources().getString(R.string.lable_reminder), 1);
            sendReminder();
        } else if ((from != null && from.equalsIgnoreCase("delete")) || (from.equalsIgnoreCase("EI")) || (from.equalsIgnoreCase("PM")) || (from.equalsIgnoreCase("photo_decline"))) {
            constructParams();
        }


    }

    private void constructParams() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(ctxt)) {
                paramValues = new ArrayList<>();
                paramValues.add(Constants.MATRIID);
                paramValues.add(oppMatriid);
                Call<CommunicationHistoryModel> callPath = RetroApiCall.getCommunicationHistory(UrlGenerator.getRetrofitRequestUrlForPost(20088),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20088));
                mCallList.add(callPath);
                RetrofitConnect.getInstance().AddToEnqueue(callPath, mListener, 20088);
            } else {
                CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.network_msg), ctxt);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    private void sendReminder() {
        try {
            paramValues = new ArrayList<>();
            paramValues.add(Constants.MATRIID);
            paramValues.add(oppMatriid);
            paramValues.add(commHistoryList.get(selectedPositon).MSGID);
            paramValues.add("2");
            paramValues.add(oppPublish);
            Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(305),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 305));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 305);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    private void getDeleteGA() {
        try {
            String delteComGA = "";
            if (commHistoryList.get(selectedPositon).MSG_TYPE.equals("2")) {

                if (commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("1") || commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("3")) {
                    if (commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("1") && (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("0")
                            || commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("2"))) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_eirecive);
                    }

                    if (commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("3") && (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("0")
                            || commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("2"))) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_eisent);
                    } else if (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("1")) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_eiaccept);
                    } else if (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("3")) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_eidecline);
                    }
                }
            } else if (commHistoryList.get(selectedPositon).MSG_TYPE.equals("1")) {
                if (commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("1") || commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("3")) {
                    if (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("0") && commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("1")) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_pmrecived);
                    } else if (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("0") && commHistoryList.get(selectedPositon).MESSAGEPRIORITY.equalsIgnoreCase("3")) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_pmsent);
                    } else if (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("2")) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_pmreplied);
                    } else if (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("1")) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_pmaccept);
                    } else if (commHistoryList.get(selectedPositon).STATUS.equalsIgnoreCase("3")) {
                        delteComGA = ctxt.getResources().getString(R.string.comm_history_pmdecline);
                    }
                }
            }

            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(ctxt, ctxt.getResources().getString(R.string.comm_history),
                    delteComGA, ctxt.getResources().getString(R.string.label_Delete), 1);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }


    @Override
    public void onReceiveResult(int requestId, Response response) {
        switch (requestId) {
            case 308:
                try {
                    mIsCommAction = true;
                    if (response != null) {
                        mIsCommAction = true;
                        commHistoryList.get(selectedPositon).STATUS = "1";
                        commHistoryList.set(selectedPositon, commHistoryList.get(selectedPositon));
                        gotoMessageScreen(selectedPositon, "VR", ctxt.getResources().getString(R.string.category_Extended_PM));
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(ctxt.getResources().getString(R.string.common_error_msg), ctxt);
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, requestId + "", response);
                } finally {
                    if (progress != null && progress.isShowing())
                        progress.dismiss();
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int i, String s) {

    }

    public class CommunicationViewHolder extends RecyclerView.ViewHolder {
        public int pos;
        public CustomTextView txt_req_comm_title;
        public CustomTextView txt_comm_message;
        public CustomTextView txt_more_less;
        public CustomTextView txt_more_less_replied;
        public CustomTextView txt_more_less_replied_content;
        public CustomTextView txt_msg_type;
        public CustomTextView txt_msg_date;
        public CustomTextView txt_msg_date_replied;
        public CustomButton btn_left;
        public CustomButton btn_right;
        public CustomButton btn_left_decline;
        public ImageView comm_history_delete;
        public ImageView comm_history_delete_replied;
        public CustomTextView txt_replied_comm_title;
        public CustomTextView txt_replied_comm_title_message;
        public CustomTextView txt_replied_comm_message;
        public CustomTextView txt_replied_comm_message_opp_title;
        public CustomTextView txt_replied_comm_message_opp_content;
        public LinearLayout replied_conversation;
        public RelativeLayout replied_title_conversation;
        public LinearLayout normal_conversation;
        public RelativeLayout normal_conversation_title;
        public ImageView replied_reciver_diffentiate;
        public ImageView reciver_diffentiate;

        public CommunicationViewHolder(View view) {
            super(view);
            txt_req_comm_title = (CustomTextView) view.findViewById(R.id.txt_req_comm_title);
            txt_comm_message = (CustomTextView) view.findViewById(R.id.txt_comm_message);
            txt_more_less = (CustomTextView) view.findViewById(R.id.txt_more_less);
            txt_more_less_replied = (CustomTextView) view.findViewById(R.id.txt_more_less_replied);
            txt_more_less_replied_content = (CustomTextView) view.findViewById(R.id.txt_more_less_replied_content);
            txt_msg_type = (CustomTextView) view.findViewById(R.id.txt_msg_type);
            txt_msg_date = (CustomTextView) view.findViewById(R.id.txt_msg_date);
            txt_msg_date_replied = (CustomTextView) view.findViewById(R.id.txt_msg_date_replied);
            btn_left = (CustomButton) view.findViewById(R.id.btn_left);
            btn_right = (CustomButton) view.findViewById(R.id.btn_right);
            btn_left_decline = (CustomButton) view.findViewById(R.id.btn_left_decline);
            comm_history_delete = (ImageView) view.findViewById(R.id.comm_history_delete);
            comm_history_delete_replied = (ImageView) view.findViewById(R.id.comm_history_delete_replied);
            txt_replied_comm_title = (CustomTextView) view.findViewById(R.id.txt_replied_comm_title);
            txt_replied_comm_title_message = (CustomTextView) view.findViewById(R.id.txt_replied_comm_title_message);
            txt_replied_comm_message = (CustomTextView) view.findViewById(R.id.txt_replied_comm_message);
            txt_replied_comm_message_opp_title = (CustomTextView) view.findViewById(R.id.txt_replied_comm_message_opp_title);
            txt_replied_comm_message_opp_content = (CustomTextView) view.findViewById(R.id.txt_replied_comm_message_opp_content);
            replied_conversation = (LinearLayout) view.findViewById(R.id.replied_conversation);
            replied_title_conversation = (RelativeLayout) view.findViewById(R.id.replied_title_conversation);
            normal_conversation = (LinearLayout) view.findViewById(R.id.normal_conversation);
            normal_conversation_title = (RelativeLayout) view.findViewById(R.id.normal_conversation_title);
            replied_reciver_diffentiate = (ImageView) view.findViewById(R.id.replied_reciver_diffentiate);
            reciver_diffentiate = (ImageView) view.findViewById(R.id.reciver_diffentiate);
        }
    }
}
