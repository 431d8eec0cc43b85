/*
 * Binds dashboard communication cards (who shortlisted or viewed the user, inbox and sent-box
 * items, sent and received photo requests, profile-completion prompts) from the shared static list
 * Constants.communicationList, and routes taps on them to profile screens, dialogs, payment promos
 * or dashboard callbacks. onBindViewHolder picks a layout branch from `from`, `msg`, dashType and
 * each entry's status fields, and tags each clickable view with its position. ViewHolder.onClick
 * reads that tag back to find the entry. Results come back through returnData and
 * returnPhotoAction, which change the shared list entry and redraw. setList must run before
 * binding, and setTotalCount after it.
 */
package com.brinora.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brinora.R;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommunicationModel;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.helpers.DashListener;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.ui.listeners.DashBaordListenr;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.view.editprofile.HoroscopeGenration;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONObject;

public class CommunicationBannerAdapter extends RecyclerView.Adapter<CommunicationBannerAdapter.ViewHolder> implements PhotoActionClick
        , ShortlistSendinterestDialog.Listener {
    /**
     * Adapter-wide scratch values that ViewHolder.getRequiredDetails fills just before a photo
     * grant, revoke or decline request. All holders share them, so they only hold the entry of the
     * most recent tap, and they must be filled before being passed to
     * getRequiredDetailsForSendPhotoRequest.
     */
    public String mPhotoRequest, mOppPersonName, mOppMatriID;
    /**
     * Set through setListener. returnData calls updateDashAdapter on it outside DashRevamp mode,
     * so a caller using that mode must set it first.
     */
    public DashBaordListenr dashBaordListenr;
    /**
     * `from` selects the card family ("ws", "wv", "INBOX", "SENTBOX", "ReceivedPhotoRequest",
     * "SentPhotoRequest" or Constants.PROFILE_COMPLETION). `msg` is a sub-filter such as
     * "RMPENDING", "SMREPLIED", "4all" or "PRALL" that decides which reply text or date field is
     * shown. Both are fixed at construction.
     */
    public final String from, msg;
    /**
     * An Activity rather than a plain Context, because the code calls startActivityForResult on it
     * and reads window metrics from it in getLP.
     */
    public final Activity context;
    /**
     * Layout variant passed by the caller. Only the value 3 is checked: getLP then replaces the
     * computed card params with near-full-width ones.
     */
    public int flag;
    /**
     * Points back at this adapter. It is passed to sendPhotoActionRequest so the server response
     * reaches returnPhotoAction and then notifyDataBasedOnResult.
     */
    public PhotoActionClick mPhotoActionClick;
    /**
     * When more than one card is shown, 1 makes getLP use display width minus 5 px with small
     * right and bottom margins. Any other value subtracts margin_thirty and uses a bottom margin
     * only.
     */
    public int orientaion;
    /**
     * mGAFlag is the analytics category given by the caller. onClick compares it with
     * category_All_Matches, and returnData compares it with category_dashboard. flagFrom holds the
     * tapped entry's MSG_DET, or "0" when that is empty, for photo action requests.
     */
    public String mGAFlag, flagFrom;
    /**
     * Needed by the accept, decline and view-reply dialogs in onClick, so setFM must be called
     * before those buttons can work.
     */
    public FragmentManager fm;
    /**
     * Also points back at this adapter, so the shortlist, mail and interest dialogs started from
     * onClick report back through returnData.
     */
    public ShortlistSendinterestDialog.Listener mListener;
    /**
     * Filled by getTitle and read only by dvmGaAction. It must be non-null before a masked profile
     * image is tapped.
     */
    public String mStrTopTittle;
    /**
     * Gets cardClicked codes from the taps: 6 on masked or upgrade paths, 1 for the shortlist
     * "view all", 2 for the other "view all", and 0 from llMore. It stays null when the
     * constructor gets null.
     */
    public DashListener mDashListener;
    /**
     * Scratch suffix written by getDesc, either "Child" or "Children".
     */
    public String sNoOfChild = "";
    /**
     * Maps a profile-completion position to its bound txtDesc view. Any existing mapping is
     * removed and replaced on each rebind of that position.
     */
    public SparseArray<CustomTextView> sparseMap = new SparseArray<>();
    /**
     * Both are rebuilt from scratch on each getDesc call, so they only hold the last computed
     * description.
     */
    public ArrayList<String> descriptionContent;
    public StringBuilder desc;
    public int casePriority = 0;
    /**
     * "DashRevamp" turns on fixed-width cards, caps the count at six, and makes the sixth row a
     * view-more tile. Any other value keeps the classic layout.
     */
    public String dashType = "";
    /**
     * Count shown in the ws/wv summary text. setTotalCount stores the total minus one, or the list
     * size when that result is not positive.
     */
    public int profileTotCount = 0;

    /**
     * The adapter registers itself as both the photo-action and the dialog listener. dashListener
     * is kept only when non-null, so callers that need card clicks or the view-more tile must pass
     * one.
     */
    public CommunicationBannerAdapter(DashListener dashListener, Activity context, String from, String msg, int flag, String gaFlag) {
        this.context = context;
        mPhotoActionClick = this;
        this.from = from;
        this.msg = msg;
        mListener = this;
        this.flag = flag;
        this.mGAFlag = gaFlag;
        if (null != dashListener) {
            mDashListener = dashListener;
        }
    }

    public void setFM(FragmentManager fm) {
        this.fm = fm;
    }

    public void setOrientaion(int orientaion) {
        this.orientaion = orientaion;
    }

    /**
     * Builds the analytics action for the lock-icon promo from the section title. For example, the
     * title "Accepted Matches" gives category_dashboard + "-" + category_dash_accepted_matches.
     * Matching ignores case. "Photo Requests Received" maps to the profile-complete string, and
     * any other title yields category_dashboard alone.
     */
    private String dvmGaAction() {
        if (mStrTopTittle.equalsIgnoreCase("Accepted Matches")) {
            return context.getResources().getString(R.string.category_dashboard) + "-" + context.getResources().getString(R.string.category_dash_accepted_matches);
        } else if (mStrTopTittle.equalsIgnoreCase("Profile(s) awaiting Response")) {
            return context.getResources().getString(R.string.category_dashboard) + "-" + context.getResources().getString(R.string.category_dash_awaiting_response);
        } else if (mStrTopTittle.equalsIgnoreCase("Photo Requests Received")) {
            return context.getResources().getString(R.string.category_dashboard) + "-" + context.getResources().getString(R.string.category_dash_profile_complete);
        }
        return context.getResources().getString(R.string.category_dashboard);
    }

    /**
     * One holder class serves both inflated layouts. Views missing from a layout stay null, which
     * is why binding checks llMore, txtMore and txtMoreComm for null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CustomButton add_photo_button;
        public TextView message, inboxMsg, inbox_pending,
                dateval, inbox_dateval,profileMatriId, profileUsername,profileUsernameDvm, profileDesc;
        public ImageView profileimage,img,imgTopMatIDLockActivate;
        public CustomTextView decline_button, grant_button, revoke_button,txtDesc;
        public LinearLayout photo_request_buttons_layout,lay1,lay2,revokeLay,messageview,
                layout_inbx_content,common;
        public RelativeLayout profileLayout,dvm_single_view;
        public CustomButton tv_shortlist,tv_sendmail,tv_view_reply,tv_int_accept;
        public RelativeLayout tv_int_declineLayout,tv_sendmailLayout,tv_shortlistLayout,tv_int_acceptLayout,tv_view_replyLayout,rlTopProfImage;
        /**
         * Six slots for the first six PPMATCHES strings of a masked single-card view. Matches past
         * the sixth are not shown.
         */
        public CustomTextView[] textview = new CustomTextView[6];
        public CustomButton txtAction,tv_int_decline;
        public CardView cardView;
        public ProgressBar inboxProgress;
        public LinearLayout mCommunicationLay,llMore;
        public TextView txtMore,txtMoreComm;
        public TextView dvm_profileUser;


        public ViewHolder(View itemView) {
            super(itemView);
            llMore = itemView.findViewById(R.id.llMore);
            txtMore = itemView.findViewById(R.id.txtMore);
            txtMoreComm = itemView.findViewById(R.id.txtMoreComm);
            mCommunicationLay = itemView.findViewById(R.id.mCommunicationLay);

            profileLayout = itemView.findViewById(R.id.profileLayout);
            dvm_single_view=itemView.findViewById(R.id.dvm_single_view);
            cardView = itemView.findViewById(R.id.cardView);
            lay1 = itemView.findViewById(R.id.lay1);
            lay2=itemView.findViewById(R.id.lay2);
            inboxProgress = itemView.findViewById(R.id.inboxProgress);
            messageview = itemView.findViewById(R.id.messageview);
            photo_request_buttons_layout = itemView.findViewById(R.id.photo_request_buttons_layout);
            decline_button = itemView.findViewById(R.id.decline_button);
            grant_button = itemView.findViewById(R.id.grant_button);
            revokeLay = itemView.findViewById(R.id.photo_request_revokeLay);
            revoke_button = itemView.findViewById(R.id.revoke_button);
            add_photo_button = itemView.findViewById(R.id.add_photo_button);
            message = itemView.findViewById(R.id.message);
            tv_shortlist = itemView.findViewById(R.id.tv_shortlist);
            tv_shortlistLayout = itemView.findViewById(R.id.tv_shortlistLayout);
            inboxMsg = itemView.findViewById(R.id.iv_inbox_msg);
            inbox_pending = itemView.findViewById(R.id.inbox_pending);
            dateval = itemView.findViewById(R.id.dateval);
            inbox_dateval = itemView.findViewById(R.id.inbox_dateval);
            profileimage = itemView.findViewById(R.id.profileimg);
            img = itemView.findViewById(R.id.img);
            common=itemView.findViewById(R.id.common);
            profileMatriId = itemView.findViewById(R.id.profileMatriId);
            profileUsername = itemView.findViewById(R.id.profileUsername);
            profileUsernameDvm=itemView.findViewById(R.id.profileUsername_dvm);
            profileDesc = itemView.findViewById(R.id.profileDesc);
            txtDesc = itemView.findViewById(R.id.txtDesc);
            layout_inbx_content = itemView.findViewById(R.id.layout_inbx_content);
             tv_int_acceptLayout = itemView.findViewById(R.id.tv_int_acceptLayout);
            txtAction = itemView.findViewById(R.id.txtAction);
            tv_int_declineLayout = itemView.findViewById(R.id.tv_int_declineLayout);
            tv_int_decline = itemView.findViewById(R.id.tv_int_decline);
            tv_sendmail = itemView.findViewById(R.id.tv_sendmail);
            tv_sendmailLayout = itemView.findViewById(R.id.tv_sendmailLayout);
            tv_view_replyLayout = itemView.findViewById(R.id.tv_view_replyLayout);
            rlTopProfImage = itemView.findViewById(R.id.rlTopProfImage);
            imgTopMatIDLockActivate = itemView.findViewById(R.id.imgTopMatIDLockActivate);
            tv_int_accept = itemView.findViewById(R.id.tv_int_accept);
            tv_view_reply = itemView.findViewById(R.id.tv_view_reply);
            textview[0] = itemView.findViewById(R.id.dvm_list_txt1);
            textview[1] = itemView.findViewById(R.id.dvm_list_txt2);
            textview[2] = itemView.findViewById(R.id.dvm_list_txt3);
            textview[3] = itemView.findViewById(R.id.dvm_list_txt4);
            textview[4] = itemView.findViewById(R.id.dvm_list_txt5);
            textview[5] = itemView.findViewById(R.id.dvm_list_txt6);
            dvm_profileUser=itemView.findViewById(R.id.dvm_profileUser);

            // Listeners are attached only when the layout contains add_photo_button. Otherwise
            // none of these views gets a click listener here. The photo buttons start hidden and
            // binding reveals them case by case.
            if (add_photo_button != null) {
                add_photo_button.setVisibility(View.GONE);
                photo_request_buttons_layout.setVisibility(View.GONE);
                revoke_button.setVisibility(View.GONE);
                // Every one of these views routes to onClick below, which finds the list entry
                // from the Integer tag set in onBindViewHolder.
                cardView.setOnClickListener(this);
                tv_view_replyLayout.setOnClickListener(this);
                tv_int_acceptLayout.setOnClickListener(this);
                tv_shortlistLayout.setOnClickListener(this);
                tv_int_declineLayout.setOnClickListener(this);
                tv_sendmailLayout.setOnClickListener(this);
                txtAction.setOnClickListener(this);
                rlTopProfImage.setOnClickListener(this);
                common.setOnClickListener(this);
                imgTopMatIDLockActivate.setOnClickListener(this);
                tv_int_decline.setOnClickListener(this);
                tv_int_accept.setOnClickListener(this);
                tv_view_reply.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // Stays 0 when the tag is missing or not numeric: toString on a null tag or parseInt
            // fails, the error is logged, and the first entry is used.
            int pos = 0;
            String sendMailGA = context.getResources().getString(R.string.category_dashboard);
            try {
                // Analytics category sent with mail and profile actions: the caller's flag when it
                // is the All Matches category, otherwise the dashboard category.
                if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_All_Matches))) {
                    sendMailGA = mGAFlag;
                } else {
                    sendMailGA = context.getResources().getString(R.string.category_dashboard);
                }
                pos = Integer.parseInt(v.getTag().toString());
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            switch (v.getId()) {

                case R.id.cardView:
                    // A masked ws/wv card, or DVM level "3" on inbox or received-photo cards,
                    // opens the upgrade promo and logs which section it came from. Any other card
                    // opens the profile.
                    if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                context.getString(R.string.dvm_payment_promo), String.format(context.getString(R.string.dvm_action), "MWSM"), context.getString(R.string.upgrade_view), 1);

                    } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                context.getString(R.string.dvm_payment_promo), String.format(context.getString(R.string.dvm_action), "MWVMP"), context.getString(R.string.upgrade_view), 1);
                    } else if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("INBOX"))) {
                        mDashListener.cardClicked(6, "");
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                context.getString(R.string.dvm_payment_promo), String.format(context.getString(R.string.dvm_action), from.equalsIgnoreCase("ReceivedPhotoRequest") ? "Photo request, Horoscope request" : "profile awaiting response"), context.getString(R.string.upgrade_view), 1);

                    } else {
                        profileclick(pos, sendMailGA);
                    }
                    break;

                // Skips the call when pos is past the list end. This can happen if the list shrank
                // after binding. DashRevamp sends the Dashboard_awaiting label in both label
                // slots.
                case R.id.tv_shortlistLayout:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (pos < Constants.communicationList.size()) {
                            CommonServiceCodes.getInstance().shortlistListOrGrid(null, "new_home",
                                    mListener, context, pos, dashType.equalsIgnoreCase("DashRevamp")? context.getString(R.string.Dashboard_awaiting)
                                            : "ALL", Constants.communicationList.get(pos).MATRIID, dashType.equalsIgnoreCase("DashRevamp")? context.getString(R.string.Dashboard_awaiting)
                                            : context.getResources().getString(R.string.category_dashboard)+ " - ");
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(
                                context.getResources().getString(R.string.network_msg), context);
                    }
                    break;
                // The branch is chosen by the button text that binding wrote. sendmail_text or
                // upgrade_now starts mail for paid sessions or a payment promo otherwise.
                // dashboard_top_card_upgrade opens the upgrade promo. Renaming these strings in
                // binding must be matched here.
                case R.id.tv_sendmailLayout:
                    try {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if ((null != tv_sendmail && tv_sendmail.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.sendmail_text))) || tv_sendmail.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.upgrade_now))) {
                                // Constants.SESSPAIDSTATUS "1" starts the prefilled mail flow with
                                // the entry's id, message id, name and thumbnail. Other values
                                // show a promo naming the contact.
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, sendMailGA, context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_dash_awaiting_response) + " - " + context.getResources().getString(R.string.label_PM_sendmail_inbox_list), 1);
                                    CommonServiceCodes.getInstance().sendMailAutoFill(context, mListener, Constants.communicationList.get(pos).MATRIID, "communi_happened_once_mailscreen", "sendmail", "View_Profile", Constants.communicationList.get(pos).COMMUNICATION.MSGID, Constants.communicationList.get(pos).NAME, Constants.communicationList.get(pos).THUMBNAME);
                                } else {
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, "Become a premium member & contact " + Constants.communicationList.get(pos).NAME + " directly", Constants.communicationList.get(pos).THUMBNAME, null, sendMailGA, "", context.getResources().getString(R.string.category_dash_accepted_matches) + " - " + context.getResources().getString(R.string.label_Send_Mail));
                                }
                            } else if (null != tv_sendmail && tv_sendmail.getText().toString().equalsIgnoreCase(context.getString(R.string.dashboard_top_card_upgrade))) {
                                // The promo callback fires first, and the analytics event below is
                                // chosen by the same mask and DVM tests used for card clicks.
                                mDashListener.cardClicked(6, "");
                                if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                            context.getString(R.string.dvm_payment_promo), String.format(context.getString(R.string.dvm_action), "MWSM"), context.getString(R.string.upgrade_view), 1);
                                } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                            context.getString(R.string.dvm_payment_promo), String.format(context.getString(R.string.dvm_action), "MWVMP"), context.getString(R.string.upgrade_view), 1);
                                } else if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("INBOX"))) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                            context.getString(R.string.dvm_payment_promo), String.format(context.getString(R.string.dvm_action), from.equalsIgnoreCase("ReceivedPhotoRequest") ? "Photo request, Horoscope request" : "profile awaiting response"), context.getString(R.string.upgrade_view), 1);
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(
                                    context.getResources().getString(R.string.network_msg), context);
                        }
                    }catch (Exception e){
                        ExceptionTrack.getInstance().TrackLog(e);
                    }
                    break;

                // Both the button and its surrounding layout start the decline dialog. The dialog
                // needs `fm`, and it gets the entry's message type, id and details so it can act
                // on that communication.
                case R.id.tv_int_decline:
                case R.id.tv_int_declineLayout:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        CommonServiceCodes.getInstance().showIntrestDeclineDialog(context, fm, dashType.equalsIgnoreCase("DashRevamp")? context.getString(R.string.Dashboard_awaiting)
                                        : sendMailGA, mListener, Constants.communicationList.get(pos).MATRIID,
                                Constants.communicationList.get(pos).NAME, Constants.communicationList.get(pos).THUMBNAME,
                                Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE, Constants.communicationList.get(pos).COMMUNICATION.MSGID,
                                Constants.communicationList.get(pos).COMMUNICATION.MSG_DET, pos, context.getResources().getString(R.string.category_EI),false, null,"");

                    } else {
                        CommonUtilities.getInstance().displayToastMessage(
                                context.getResources().getString(R.string.network_msg), context);
                    }
                    break;

                // Uses a fixed "Dashboard_Awaiting_Response" source for both the button and its
                // layout, whatever dashType is.
                case R.id.tv_int_acceptLayout:
                case R.id.tv_int_accept:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        CommonServiceCodes.getInstance().showIntrestAcceptDialog(context, fm, "Dashboard_Awaiting_Response", mListener, pos,
                                Constants.communicationList.get(pos).MATRIID, Constants.communicationList.get(pos).NAME, Constants.communicationList.get(pos).COMMUNICATION.MSGID, Constants.communicationList.get(pos).THUMBNAME,false,null);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(
                                context.getResources().getString(R.string.network_msg), context);
                    }
                    break;

                case R.id.tv_view_reply:
                case R.id.tv_view_replyLayout:
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        String mMsgDet = Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE;
                        String mIntReadStatus = Constants.communicationList.get(pos).COMMUNICATION.INT_READ_STATUS;

                        // The respond dialog opens only for MSG_TYPE "1" or "2" with
                        // INT_READ_STATUS "0" or "1". For example, MSG_TYPE "2" with read status
                        // "2" shows the vp_commom_error_600 toast.
                        if ((mMsgDet.equalsIgnoreCase("1") || mMsgDet.equalsIgnoreCase("2"))
                                && (mIntReadStatus.equalsIgnoreCase("0") || mIntReadStatus.equalsIgnoreCase("1"))) {
                            CommonServiceCodes.getInstance().showViewRespondDialog(context, fm,
                                    "Dashboard_Awaiting_Response", mListener, mMsgDet,
                                    Constants.communicationList.get(pos).MATRIID,
                                    Constants.communicationList.get(pos).NAME,
                                    Constants.communicationList.get(pos).THUMBNAME,
                                    Constants.communicationList.get(pos).COMMUNICATION.REP_DATE,
                                    Constants.communicationList.get(pos).COMMUNICATION.MSGID,
                                    Constants.communicationList.get(pos).COMMUNICATION.MSG_DET,
                                    mIntReadStatus, pos,false,null);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(
                                    context.getResources().getString(R.string.vp_commom_error_600), context);
                        }

                    } else {
                        CommonUtilities.getInstance().displayToastMessage(
                                context.getResources().getString(R.string.network_msg), context);
                    }
                    break;
                // Same upgrade gates as a card tap but without analytics. Past them, a masked
                // entry (ISMASK other than "0") shows the lock promo, which needs mStrTopTittle
                // set through getTitle.
                case R.id.rlTopProfImage:
                case R.id.common:
                    if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                    } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                        mDashListener.cardClicked(6, "");
                    } else if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("INBOX") || from.equalsIgnoreCase("ReceivedPhotoRequest"))) {
                        mDashListener.cardClicked(6, "");
                    } else {
                        if (!Constants.communicationList.get(pos).ISMASK.equalsIgnoreCase("0")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), dvmGaAction(), context.getResources().getString(R.string.dvm_lebel_lock_icon), 1);
                            CommonUtilities.getInstance().showPromoPopup(context, dvmGaAction());
                        } else {
                            profileclick(pos, sendMailGA);
                        }
                    }
                    break;
                // The action text of a profile-completion card. profileclick sends it into its
                // completion branch because `from` is PROFILE_COMPLETION.
                case R.id.txtAction:
                    profileclick(pos, sendMailGA);
                    break;
            }
        }

        /**
         * Opens the screen for a tapped card. Outside profile completion it opens the other
         * person's profile only when the entry exists and PROFILESTATUS is "1". In completion mode
         * it opens the screen for the missing item. Offline shows the network toast.
         */
        private void profileclick(int pos, String sendMailGA) {
            try {
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (!from.equalsIgnoreCase(Constants.PROFILE_COMPLETION)) {
                        if (Constants.communicationList.size() > 0 && Constants.communicationList.size() > pos && Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                            // Before leaving, removes a trailing load-more placeholder unless the
                            // tapped card is the last item. For example, with 11 items and the
                            // 11th a placeholder, tapping index 3 leaves 10 items and redraws.
                            // Index 3 stays valid because pos is below the new size.
                            if (pos < Constants.communicationList.size() - 1 && Constants.communicationList.get(Constants.communicationList.size() - 1).isLoadMore) {
                                Constants.communicationList.remove(Constants.communicationList.size() - 1);
                                notifyDataSetChanged();
                            }

                            Intent intent = new Intent(context, ViewProfileActivity.class);
                            intent.putExtra("matriId", Constants.communicationList.get(pos).MATRIID);
                            intent.putExtra("maskedMatriId", Constants.communicationList.get(pos).MASKEDMATRIID);
                            // Inbox taps tell the profile screen that this is a received pending
                            // communication at that list index. Other families open it as a
                            // search-by-id view tagged with `from`.
                            if (from.equalsIgnoreCase("INBOX")) {
                                intent.putExtra("from", "communication");
                                intent.putExtra("selecteditem", pos);
                                intent.putExtra("MessageAction", "RMPENDING");
                                intent.putExtra("communicationFrom", "Comm_Receive");
                                intent.putExtra("frompage", "Dashboard_Awaiting_Response");
                            } else {
                                intent.putExtra("from", "searchbyid");
                                intent.putExtra("communicationFrom", from);
                            }
                            intent.putExtra("callFrom", "DashboardTop");
                            // Request code 105 marks profile views, while completion actions below
                            // use 200.
                            context.startActivityForResult(intent, 105);
                        }
                    } else {
                        try {
                            String profileCompetion = profileMapping(pos);
                            // The mapped action decides the target. Photo opens
                            // ManagePhotosActivity, horoscope opens HoroscopeGenration with
                            // CallFrom "2", and anything else ("star", "pp" or an empty result)
                            // opens the user's own profile in edit mode with that value as
                            // fabAction.
                            if (profileCompetion.equalsIgnoreCase("add_photo")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                        sendMailGA, context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_dash_profile_complete) +
                                                " - " + context.getResources().getString(R.string.Add_Photo), 1);

                                Intent intent = new Intent(context, ManagePhotosActivity.class);
                                intent.putExtra("from", "photoRequest");
                                context.startActivityForResult(intent, 200);
                            } else if (profileCompetion.equalsIgnoreCase("horoscope")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                        sendMailGA, context.getResources().getString(R.string.action_click),
                                        context.getResources().getString(R.string.category_dash_profile_complete) + " - " + context.getResources().getString(R.string.label_Horo_Add), 1);

                                Intent intent = new Intent(context, HoroscopeGenration.class).putExtra("CallFrom", "2");
                                context.startActivityForResult(intent, 200);
                            } else {
                                Intent intent = new Intent(context, ViewProfileActivity.class);
                                // Uses the signed-in user's MATRIID and the stored "User_Name"
                                // preference, not the list entry, since completion cards concern
                                // the user's own profile.
                                intent.putExtra("matriId", "" + Constants.MATRIID);
                                intent.putExtra("UserName", "" + SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "User_Name"));
                                intent.putExtra("from", "searchbyid");
                                intent.putExtra("actionFor", "edit");
                                intent.putExtra("fabAction", "" + profileCompetion);
                                intent.putExtra("callFrom", "DashboardTop");
                                context.startActivityForResult(intent, 200);
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                        sendMailGA, context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.category_dash_profile_complete) + " - " + profileCompetion, 1);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(
                            context.getResources().getString(R.string.network_msg), context);
                }
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
            }
        }

        /**
         * Maps the entry's completion text to an action by substring search in fixed priority:
         * photo, horoscope, star, then partner preference ("pp"). The first match wins, so a text
         * with both the photo and horoscope phrases gives "add_photo". No match gives "".
         */
        private String profileMapping(int pos) {
            return Constants.communicationList.get(pos).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_photo_desc)) ? "add_photo" : Constants.communicationList.get(pos).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_horoscope_desc)) ? "horoscope" : Constants.communicationList.get(pos).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_star_desc)) ? "star" : Constants.communicationList.get(pos).profileCompleteDesc.contains(context.getResources().getString(R.string.profile_pp_desc)) ? "pp" : "";
        }

        /**
         * Copies the entry's id, name and PHOTOREQUEST into the shared adapter fields before a
         * photo action. An empty MSG_DET becomes "0", so "" gives flagFrom "0" and "2" gives "2".
         */
        private void getRequiredDetails(int pos) {
            mOppMatriID = Constants.communicationList.get(pos).MATRIID;
            mOppPersonName = Constants.communicationList.get(pos).NAME;
            mPhotoRequest = Constants.communicationList.get(pos).PHOTOREQUEST;
            flagFrom = Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.length() == 0 ? "0" : Constants.communicationList.get(pos).COMMUNICATION.MSG_DET;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View viewMore = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewmore_list, parent, false);
            ViewHolder viewHolderMore = new ViewHolder(viewMore);
            return viewHolderMore;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.top_recycler_row, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

    }

    /**
     * Builds the comma-joined profile summary for an entry. When CITY equals STATE (ignoring case)
     * the state is left out and marital status and children are added. Otherwise the state is
     * included without them. Empty parts are skipped, and only the first slot, age, gets " yrs".
     * Each added field must be non-null because isEmpty is called on it.
     */
    private String getDesc(int position){
        desc=new StringBuilder();
        descriptionContent = new ArrayList<>();
        if (Constants.communicationList.get(position).CITY.equalsIgnoreCase(Constants.communicationList.get(position).STATE)) {
            descriptionContent.add(Constants.communicationList.get(position).AGE);
            descriptionContent.add(Constants.communicationList.get(position).HEIGHT);
            descriptionContent.add(Constants.communicationList.get(position).CASTE);
            descriptionContent.add(Constants.communicationList.get(position).MARITALSTATUS);
            if (Constants.communicationList.get(position).NOOFCHILDREN != null &&
                    Constants.communicationList.get(position).NOOFCHILDREN.length() != 0 &&
                    !Constants.communicationList.get(position).NOOFCHILDREN.
                            equalsIgnoreCase("0")) {
                // NOOFCHILDREN must be numeric here. "1" gives "Child" and larger counts give
                // "Children", so "2" with status "Living with me" adds "2 Children(Living with
                // me)". Non-numeric text throws, and the exception ends the bind in
                // onBindViewHolder's catch.
                sNoOfChild = Integer.parseInt(Constants.communicationList.get(position).
                        NOOFCHILDREN) == 1 ?
                        "Child" : "Children";

                descriptionContent.add(Constants.communicationList.get(position).NOOFCHILDREN + " " + sNoOfChild +
                        "(" + Constants.communicationList.get(position).CHILDRENLIVINGSSTATUS + ")");
            }
            descriptionContent.add(Constants.communicationList.get(position).EDUCATION);
            descriptionContent.add(Constants.communicationList.get(position).OCCUPATION);
            descriptionContent.add(Constants.communicationList.get(position).CITY);
            descriptionContent.add(Constants.communicationList.get(position).COUNTRY);

            // Example: AGE "28", HEIGHT "5 ft 6 in", CASTE "" and EDUCATION "B.E" give "28 yrs, 5
            // ft 6 in, B.E, ..." with a trailing ", " that callers remove through removeLastComma.
            // An empty age drops " yrs" entirely.
            for (int i = 0; i < descriptionContent.size(); i++) {
                if (!descriptionContent.get(i).isEmpty())
                  if (i == 0) {
                        desc.append(descriptionContent.get(i)).append(" yrs, ");
                    } else {
                        desc.append(descriptionContent.get(i)).append(", ");
                    }
                }
            }else if (!Constants.communicationList.get(position).CITY.equalsIgnoreCase(Constants.communicationList.get(position).STATE)) {
                 descriptionContent.add(Constants.communicationList.get(position).AGE);
                 descriptionContent.add(Constants.communicationList.get(position).HEIGHT);
                 descriptionContent.add(Constants.communicationList.get(position).CASTE);
                 descriptionContent.add(Constants.communicationList.get(position).EDUCATION);
                 descriptionContent.add(Constants.communicationList.get(position).OCCUPATION);
                 descriptionContent.add(Constants.communicationList.get(position).CITY);
                 descriptionContent.add(Constants.communicationList.get(position).STATE);
                 descriptionContent.add(Constants.communicationList.get(position).COUNTRY);

            for (int i = 0; i < descriptionContent.size(); i++) {
                if (!descriptionContent.get(i).isEmpty()) {
                   if (i == 0) {
                        desc.append(descriptionContent.get(i)).append(" yrs, ");
                    } else {
                        desc.append(descriptionContent.get(i)).append(", ");
                   }
                }
            }

        }
     // The result still ends with ", " whenever any part was added.
     return desc.toString();
    }

    @Override
    public int getItemViewType(int position) {
        if(dashType.equalsIgnoreCase("DashRevamp") && position == 5) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void returnData(int flag, int pos) {
        try {
            if (null != context && context instanceof HomeScreenActivity) {
                Constants.communicationPos = pos;
                if (null != dashType && dashType.equalsIgnoreCase("DashRevamp")) {
                    if (flag == 3000) {
                        Constants.communicationList.get(Constants.selected_list_item_position).PROFILESHORTLISTED = "N";
                    }
                    notifyDataSetChanged();
                } else if (flag == 3000) {
                    Constants.communicationList.get(Constants.selected_list_item_position).PROFILESHORTLISTED = "N";
                    dashBaordListenr.updateDashAdapter(3);
                } else {
                    // Other flags refresh through the dashboard listener with code 0 when this
                    // adapter was created for the dashboard category, and through
                    // HomeScreenActivity.notifyAdapter otherwise.
                    if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_dashboard))) {
                        dashBaordListenr.updateDashAdapter(0);
                    } else {
                        ((HomeScreenActivity) context).notifyAdapter(true);
                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        try {
            // Copied so the ws/wv summary can replace it with a random index while `pos` keeps the
            // bound row for the other families.
            int position = pos;
            int viewType = holder.getItemViewType();
            // The normal row case continues into the view-more case on purpose, so the txtMore and
            // txtMoreComm handling runs for both kinds of row.
            switch (viewType) {
                case 0:
                    // DashRevamp cards get a fixed _275sdp width and a 2sdp left margin, so
                    // several fit in a horizontal strip. The description is cut to two lines with
                    // an ellipsis.
                    if (null != dashType && dashType.equalsIgnoreCase("DashRevamp")) {
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) context.getResources().getDimension(R.dimen._275sdp), LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins((int) context.getResources().getDimension(R.dimen._2sdp), 0, 0, 0);
                        holder.cardView.setLayoutParams(params);
                        holder.cardView.requestLayout();
                        holder.profileDesc.setMaxLines(2);
                        holder.profileDesc.setEllipsize(TextUtils.TruncateAt.END);
                    }
                    // A null or empty list, or an entry marked isLoadMore, goes to the spinner
                    // branch at the end instead.
                    if (null != Constants.communicationList && Constants.communicationList.size() > 0 && !Constants.communicationList.get(pos).isLoadMore) {
                        // Card width comes from the list size via getLP. A single card also loses
                        // its container padding so it can span the screen.
                        LinearLayout.LayoutParams layParams = getLP(Constants.communicationList.size());
                        holder.mCommunicationLay.setLayoutParams(layParams);
                        if (Constants.communicationList.size() <= 1) {
                            holder.mCommunicationLay.setPadding(0, 0, 0, 0);
                        }
                        holder.mCommunicationLay.setGravity(Gravity.CENTER);
                        // Each tag is the adapter position that onClick parses back. For ws/wv the
                        // cardView tag is later replaced with the randomly chosen index.
                        holder.tv_sendmailLayout.setTag(position);
                        holder.tv_view_replyLayout.setTag(position);
                        holder.tv_view_reply.setTag(position);
                        holder.tv_shortlistLayout.setTag(position);
                        holder.tv_int_acceptLayout.setTag(position);
                        holder.tv_int_accept.setTag(position);
                        holder.tv_int_declineLayout.setTag(position);
                        holder.tv_int_decline.setTag(position);
                        holder.cardView.setTag(position);
                        holder.txtDesc.setTag(position);
                        holder.txtAction.setTag(position);
                        holder.rlTopProfImage.setTag(position);
                        holder.common.setTag(position);
                        holder.cardView.setVisibility(View.VISIBLE);
                        holder.inboxProgress.setVisibility(View.GONE);


                        // The ws/wv families collapse to one summary card, which getItemCount also
                        // enforces by returning 1. Every action row is hidden first, and the
                        // branches below reveal only what each case needs.
                        if (from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv")) {
                            holder.lay1.setVisibility(View.VISIBLE);
                            holder.lay2.setVisibility(View.GONE);
                            holder.add_photo_button.setText(context.getResources().getString(R.string.dash_sec2_viewall));
                            holder.add_photo_button.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            holder.revokeLay.setVisibility(View.VISIBLE);
                            holder.profileLayout.setVisibility(View.VISIBLE);
                            holder.dvm_single_view.setVisibility(View.GONE);
                            holder.photo_request_buttons_layout.setVisibility(View.GONE);
                            holder.revoke_button.setVisibility(View.GONE);
                            holder.layout_inbx_content.setVisibility(View.GONE);
                            holder.tv_sendmailLayout.setVisibility(View.GONE);
                            holder.tv_shortlistLayout.setVisibility(View.GONE);
                            holder.tv_int_acceptLayout.setVisibility(View.GONE);
                            holder.tv_view_replyLayout.setVisibility(View.GONE);
                            holder.tv_int_declineLayout.setVisibility(View.GONE);
                            holder.messageview.setVisibility(View.GONE);
                            holder.message.setVisibility(View.GONE);
                            Random random = new Random();
                            // With one entry there is no "view all" button. A masked entry shows
                            // the upsell view with a pronoun chosen by USER_GENDER: "1" gives
                            // "She" and any other value gives "He". An unmasked entry just shows
                            // the name.
                            if (Constants.communicationList.size() == 1) {
                                holder.add_photo_button.setVisibility(View.GONE);
                                if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                    holder.profileLayout.setVisibility(View.GONE);
                                    holder.dvm_single_view.setVisibility(View.VISIBLE);
                                    holder.message.setText(String.format(context.getResources().getString(R.string.dashboard_top_short), Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He"));
                                    holder.message.setVisibility(View.VISIBLE);
                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    holder.tv_sendmail.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                    holder.revokeLay.setVisibility(View.GONE);
                                    holder.messageview.setVisibility(View.VISIBLE);
                                    // Fills up to six preference-match chips, upper-casing the
                                    // first letter, so "doctor" becomes "Doctor". Unused chips are
                                    // hidden, and an empty match list hides the whole
                                    // dvm_profileUser block instead.
                                    if (Constants.communicationList.get(pos).PPMATCHES.size() > 0) {
                                        for (int i = 0; i < holder.textview.length; i++) {
                                            if (Constants.communicationList.get(pos).PPMATCHES.size() > i) {
                                                holder.textview[i].setText(Constants.communicationList.get(pos).PPMATCHES.get(i).substring(0, 1).toUpperCase() + Constants.communicationList.get(pos).PPMATCHES.get(i).substring(1));
                                                holder.textview[i].setVisibility(View.VISIBLE);
                                            } else {
                                                holder.textview[i].setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        holder.dvm_profileUser.setVisibility(View.GONE);
                                    }
                                } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                    holder.profileLayout.setVisibility(View.GONE);
                                    holder.dvm_single_view.setVisibility(View.VISIBLE);
                                    holder.message.setText(String.format(context.getResources().getString(R.string.dashboard_top_view), Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He"));
                                    holder.message.setVisibility(View.VISIBLE);
                                    holder.tv_sendmail.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                    holder.revokeLay.setVisibility(View.GONE);
                                    holder.messageview.setVisibility(View.VISIBLE);
                                    if (Constants.communicationList.get(pos).PPMATCHES.size() > 0) {
                                        for (int i = 0; i < holder.textview.length; i++) {
                                            if (Constants.communicationList.get(pos).PPMATCHES.size() > i) {
                                                holder.textview[i].setText(Constants.communicationList.get(pos).PPMATCHES.get(i).substring(0, 1).toUpperCase() + Constants.communicationList.get(pos).PPMATCHES.get(i).substring(1));
                                                holder.textview[i].setVisibility(View.VISIBLE);
                                            } else {
                                                holder.textview[i].setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        holder.dvm_profileUser.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.profileLayout.setVisibility(View.VISIBLE);
                                    holder.dvm_single_view.setVisibility(View.GONE);
                                    holder.common.setVisibility(View.VISIBLE);
                                    holder.profileUsername.setText(Constants.communicationList.get(pos).NAME.trim());
                                    holder.profileUsername.setSingleLine();
                                    holder.profileUsername.setPadding(0, 5, 5, 5);
                                }
                            } else {
                                // show a random loaded profile from the list
                                position = random.nextInt(Constants.communicationList.size());
                                if (position <= 0 || position >= Constants.communicationList.size() || Constants.communicationList.get(position).isLoadMore) {
                                    position = 0;
                                }
                                holder.add_photo_button.setVisibility(View.VISIBLE);
                                holder.common.setVisibility(View.GONE);
                                // The verb put into the summary text: "shortlisted" for ws and
                                // "viewed" for wv.
                                String actionText = "shortlisted";
                                if (from.equalsIgnoreCase("wv")) {
                                    actionText = "viewed";
                                }
                                // Masked summaries hide the name behind a blurred icon and show
                                // only profileTotCount. The button becomes an upgrade prompt,
                                // replacing the view-all text set above.
                                if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                    holder.profileUsername.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.vp_blur_contact), null, null, null);
                                    holder.profileUsername.setText(String.format(context.getResources().getString(R.string.dashboard_top_card_dvm), String.valueOf(profileTotCount)));
                                    holder.profileUsernameDvm.setText(String.format(context.getResources().getString(R.string.dashboard_top_card_dvm_desc), actionText));
                                    holder.profileUsernameDvm.setVisibility(View.VISIBLE);
                                    holder.profileDesc.setVisibility(View.GONE);
                                    holder.add_photo_button.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                    holder.profileUsername.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.vp_blur_contact), null, null, null);
                                    holder.profileUsername.setText(String.format(context.getResources().getString(R.string.dashboard_top_card_dvm), String.valueOf(profileTotCount)));
                                    holder.profileUsernameDvm.setText(String.format(context.getResources().getString(R.string.dashboard_top_card_dvm_desc), actionText));
                                    holder.profileUsernameDvm.setVisibility(View.VISIBLE);
                                    holder.profileDesc.setVisibility(View.GONE);
                                    holder.add_photo_button.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                } else {
                                    // An unmasked summary reads as the featured name plus
                                    // profileTotCount and the verb, on up to three lines.
                                    holder.profileUsername.setText(String.format(context.getResources().getString(R.string.dashboard_top_card), Constants.communicationList.get(position).NAME.trim(), String.valueOf(profileTotCount), actionText));
                                    holder.profileDesc.setVisibility(View.VISIBLE);
                                    holder.profileUsername.setMaxLines(3);
                                    holder.profileUsernameDvm.setVisibility(View.GONE);
                                    holder.profileUsername.setPadding(5, 5, 5, 5);
                                }
                            }
                            // Keeps the card tap on the profile actually shown. Without it onClick
                            // would use the bound row index instead of the random one.
                            holder.cardView.setTag(position);
                            holder.profileMatriId.setText(Constants.communicationList.get(position).MASKEDMATRIID);
                            String desc = getDesc(position);
                            holder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(desc));
                            // The same thumbnail load runs for USER_GENDER "1" and "2". For any
                            // other value the image view is not updated in this bind.
                            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                CommonUtilities.getInstance().loadGlideImage(context, Constants.communicationList.get(position).THUMBNAME, holder.profileimage, -1, R.drawable.no_image, 1, false, true);
                            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                CommonUtilities.getInstance().loadGlideImage(context, Constants.communicationList.get(position).THUMBNAME, holder.profileimage, -1, R.drawable.no_image, 1, false, true);
                            }
                            // The summary button logs a whoviewed or whoshortlisted view-all
                            // event, then sends code 6 for masked families, 1 for ws and 2 for wv.
                            // Offline it shows the network toast.
                            holder.add_photo_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    String gaLabel = from.equalsIgnoreCase("wv")
                                            ? context.getResources().getString(R.string.category_dash_whoviewed) + " - " + context.getResources().getString(R.string.category_dash_viewall)
                                            : context.getResources().getString(R.string.category_dash_whoshortlisted) + " - " + context.getResources().getString(R.string.category_dash_viewall);
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                            context.getResources().getString(R.string.category_dashboard), context.getResources().getString(R.string.action_click), gaLabel, 1);
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        if (mDashListener != null) {
                                            if (from.equalsIgnoreCase("ws") && HomeScreenActivity.profileInfo.COOKIEINFO.WSMP_MASK.equals("1")) {
                                                mDashListener.cardClicked(6, "");
                                            } else if (from.equalsIgnoreCase("wv") && HomeScreenActivity.profileInfo.COOKIEINFO.WVMP_MASK.equals("1")) {
                                                mDashListener.cardClicked(6, "");
                                            } else if (from.equalsIgnoreCase("ws")) {
                                                mDashListener.cardClicked(1, "");
                                            } else {
                                                mDashListener.cardClicked(2, "");
                                            }
                                        }
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(
                                                context.getResources().getString(R.string.network_msg), context);
                                    }
                                }
                            });

                        } else if (from.equalsIgnoreCase(Constants.PROFILE_COMPLETION)) {
                            holder.lay1.setVisibility(View.GONE);
                            holder.lay2.setVisibility(View.VISIBLE);
                            if (sparseMap.get(pos) != null) {
                                sparseMap.remove(pos);
                            }
                            sparseMap.put(pos, holder.txtDesc);
                            holder.txtDesc.setText(context.getString(R.string.empty) + Constants.communicationList.get(pos).profileCompleteDesc);
                            holder.txtAction.setText(context.getString(R.string.empty) + Constants.communicationList.get(pos).profileCompleteAction);
                            holder.img.setImageBitmap(Constants.communicationList.get(pos).imgBmp);

                        } else {
                            // Entries with PROFILESTATUS "TD" get no body layout. Outside the
                            // global matrimony build, "MNV" entries get none either.
                            if ((!CommonUtilities.isGlobalMatrimony() && (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("TD") || Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("MNV")))
                                    || (CommonUtilities.isGlobalMatrimony() && (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("TD")))) {
                                holder.lay1.setVisibility(View.GONE);
                                holder.lay2.setVisibility(View.GONE);
                                if (from.equalsIgnoreCase("ReceivedPhotoRequest") || from.equalsIgnoreCase("SentPhotoRequest")) {
                                    holder.add_photo_button.setVisibility(View.GONE);
                                    holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                    holder.revoke_button.setVisibility(View.GONE);
                                }
                            } else {
                                holder.lay1.setVisibility(View.VISIBLE);
                                holder.lay2.setVisibility(View.GONE);
                                // Received photo requests. MSG_DET "1" is an add-photo request and
                                // "2" is a photo-access request. For "2", STATUS "0" or "2" shows
                                // grant/decline, "1" shows the granted label with revoke, and "3"
                                // shows the declined label with grant only. The buttons appear
                                // only for PROFILESTATUS "1".
                                if (from.equalsIgnoreCase("ReceivedPhotoRequest")) {
                                    holder.message.setSingleLine(false);
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                            holder.revokeLay.setVisibility(View.VISIBLE);
                                            holder.add_photo_button.setVisibility(View.VISIBLE);
                                        }
                                        holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                        holder.revoke_button.setVisibility(View.GONE);
                                        holder.message.setText(context.getResources().getString(R.string.youhavebeenrequestedby) + Constants.communicationList.get(pos).NAME + " " + context.getResources().getString(R.string.toaddyourphoto));
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        holder.message.setText(context.getResources().getString(R.string.youhavebeenrequestedby) + Constants.communicationList.get(pos).NAME + " " + context.getResources().getString(R.string.toaddyourphoto));
                                        holder.revokeLay.setVisibility(View.VISIBLE);
                                        holder.add_photo_button.setVisibility(View.VISIBLE);
                                        holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                        holder.revoke_button.setVisibility(View.GONE);
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("2"))) {
                                        if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                            holder.photo_request_buttons_layout.setVisibility(View.VISIBLE);
                                        }
                                        holder.revokeLay.setVisibility(View.GONE);
                                        holder.decline_button.setVisibility(View.VISIBLE);
                                        holder.add_photo_button.setVisibility(View.GONE);
                                        holder.revoke_button.setVisibility(View.GONE);
                                        holder.message.setText(Constants.communicationList.get(pos).NAME + " " + context.getResources().getString(R.string.hasrequestedyoutoprovideaccesstoyourphoto));
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                            holder.revokeLay.setVisibility(View.VISIBLE);
                                            holder.revoke_button.setVisibility(View.VISIBLE);
                                        }
                                        holder.add_photo_button.setVisibility(View.GONE);
                                        holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                        holder.message.setText(CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).NAME + " " + context.getResources().getString(R.string.hasrequestedyoutoprovideaccesstoyourphoto) + " <font color=#ffa812><B>" + context.getResources().getString(R.string.requestgranted) + "</B></font>"));
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                        if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                            holder.photo_request_buttons_layout.setVisibility(View.VISIBLE);
                                            holder.grant_button.setVisibility(View.VISIBLE);
                                            holder.message.setText(CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).NAME + " " + context.getResources().getString(R.string.hasrequestedyoutoprovideaccesstoyourphoto) + " <font color=#ffa812><B>" + context.getResources().getString(R.string.requestdeclined) + "</B></font>"));
                                        }
                                        holder.decline_button.setVisibility(View.GONE);
                                        holder.add_photo_button.setVisibility(View.GONE);
                                        holder.revoke_button.setVisibility(View.GONE);
                                    }
                                } else if (from.equalsIgnoreCase("SentPhotoRequest")) {
                                    holder.message.setSingleLine(false);
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                        holder.message.setText(context.getResources().getString(R.string.yousentthisprofileonaddphotorequest));
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("1") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        holder.message.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.yousentanaddphotorequest) + " " + Constants.communicationList.get(pos).NAME + ". <font color=#ffa812><B>" + context.getResources().getString(R.string.requestaccepted) + "</B></font>"));
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                        holder.message.setText(context.getResources().getString(R.string.requestgranted));
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("2"))) {
                                        holder.message.setText(context.getResources().getString(R.string.yourviewphotorequestwassentto) + " " + Constants.communicationList.get(pos).NAME);
                                    }
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                        holder.message.setText(context.getResources().getString(R.string.requestdeclined));
                                    }
                                }
                            }
                            // Photo-request families hide every inbox action and the message view.
                            // Their message text is still used later as the name line.
                            if ((from.equalsIgnoreCase("ReceivedPhotoRequest")) || (from.equalsIgnoreCase("SentPhotoRequest"))) {
                                holder.layout_inbx_content.setVisibility(View.GONE);
                                holder.tv_sendmailLayout.setVisibility(View.GONE);
                                holder.tv_shortlistLayout.setVisibility(View.GONE);
                                holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                holder.tv_view_replyLayout.setVisibility(View.GONE);
                                holder.tv_int_declineLayout.setVisibility(View.GONE);
                                holder.messageview.setVisibility(View.GONE);
                                holder.message.setVisibility(View.GONE);
                            }

                            // The button opens photo management unless its text is literally "View
                            // All", in which case it fires the view-all callback (1 for ws, 2
                            // otherwise).
                            holder.add_photo_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!holder.add_photo_button.getText().toString().equalsIgnoreCase("View All")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                context.getResources().getString(R.string.category_dashboard), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) +
                                                        " - " + context.getResources().getString(R.string.Add_Photo), 1);
                                        Intent intent = new Intent(context, ManagePhotosActivity.class);
                                        intent.putExtra("from", "photoRequest");
                                        context.startActivityForResult(intent, 200);
                                    } else {
                                        if (mDashListener != null) {
                                            if (from.equalsIgnoreCase("ws")) {
                                                mDashListener.cardClicked(1, "");
                                            } else {
                                                mDashListener.cardClicked(2, "");
                                            }
                                        }
                                    }
                                }
                            });

                            // Revoke, grant and decline send action codes 2, 1 and 3. The shared
                            // fields must be filled by getRequiredDetails before they are passed
                            // on. notifyDataBasedOnResult maps the same codes back to status
                            // changes.
                            holder.revoke_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                            context.getResources().getString(R.string.category_dashboard), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) +
                                                    " - " + context.getResources().getString(R.string.Photoview_revoke), 1);
                                    // Uses the position captured at bind time, not the holder's
                                    // position at click time.
                                    holder.getRequiredDetails(pos);
                                    CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                                    CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 2, flagFrom, mPhotoActionClick, pos, "");
                                }
                            });

                            holder.grant_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                            context.getResources().getString(R.string.category_dashboard), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) +
                                                    " - " + context.getResources().getString(R.string.Photoview_grant), 1);
                                    holder.getRequiredDetails(pos);
                                    CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                                    CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, flagFrom, mPhotoActionClick, pos, "");
                                }
                            });

                            holder.decline_button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                            context.getResources().getString(R.string.category_dashboard), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Photorequest_Received) +
                                                    " - " + context.getResources().getString(R.string.Photoview_decline), 1);
                                    holder.getRequiredDetails(pos);
                                    CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, mOppMatriID, mPhotoRequest, mOppPersonName);
                                    CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, flagFrom, mPhotoActionClick, pos, "");
                                }
                            });

                            String desc = getDesc(pos);
                            // Active profiles get the full card. The next branch covers
                            // unavailable ones.
                            if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")) {
                                if (!from.equalsIgnoreCase("ReceivedPhotoRequest") && !from.equalsIgnoreCase("SentPhotoRequest")) {
                                    holder.messageview.setVisibility(View.VISIBLE);
                                } else {
                                    holder.messageview.setVisibility(View.GONE);
                                }
                                holder.profileUsername.setVisibility(View.VISIBLE);
                                holder.profileMatriId.setVisibility(View.VISIBLE);
                                holder.inbox_dateval.setVisibility(View.VISIBLE);

                                holder.inboxMsg.setVisibility(View.VISIBLE);
                                holder.inbox_pending.setVisibility(View.GONE);

                                // Loads the other person's thumbnail, center-cropped, with
                                // no_image on failure. As above, only USER_GENDER "1" and "2"
                                // trigger a load.
                                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                    Glide.with(context).load(Constants.communicationList.get(pos).THUMBNAME).apply(new RequestOptions().centerCrop().error(R.drawable.no_image)).into(holder.profileimage);
                                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                    Glide.with(context).load(Constants.communicationList.get(pos).THUMBNAME).apply(new RequestOptions().centerCrop().error(R.drawable.no_image)).into(holder.profileimage);
                                }


                                // DVM level "3" turns inbox and received-photo cards into an
                                // upgrade card. Its text is dashboard_top_PWR for inbox and
                                // dashboard_top_PR for photo requests, and the send button reads
                                // as upgrade, which onClick maps to cardClicked 6.
                                if (HomeScreenActivity.profileInfo.COOKIEINFO.ISDVM.equalsIgnoreCase("3") && (from.equalsIgnoreCase("INBOX") || (from.equalsIgnoreCase("ReceivedPhotoRequest")))) {
                                    holder.dvm_single_view.setVisibility(View.VISIBLE);
                                    holder.profileLayout.setVisibility(View.GONE);
                                    holder.message.setVisibility(View.VISIBLE);
                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                    holder.revokeLay.setVisibility(View.GONE);
                                    holder.messageview.setVisibility(View.VISIBLE);
                                    holder.message.setText(String.format(context.getResources().getString(from.equalsIgnoreCase("INBOX") ?
                                            R.string.dashboard_top_PWR : R.string.dashboard_top_PR), Constants.USER_GENDER.equalsIgnoreCase("1") ? "She" : "He"));
                                    holder.tv_sendmail.setText(context.getResources().getString(R.string.dashboard_top_card_upgrade));
                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    if (Constants.communicationList.get(pos).PPMATCHES.size() > 0) {
                                        for (int i = 0; i < holder.textview.length; i++) {
                                            if (Constants.communicationList.get(pos).PPMATCHES.size() > i) {
                                                holder.textview[i].setText(Constants.communicationList.get(pos).PPMATCHES.get(i).substring(0, 1).toUpperCase() + Constants.communicationList.get(pos).PPMATCHES.get(i).substring(1));
                                                holder.textview[i].setVisibility(View.VISIBLE);
                                            } else {
                                                holder.textview[i].setVisibility(View.GONE);
                                            }
                                        }
                                    } else {
                                        holder.dvm_profileUser.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.dvm_single_view.setVisibility(View.GONE);
                                    holder.profileLayout.setVisibility(View.VISIBLE);
                                    if (!from.equalsIgnoreCase("ReceivedPhotoRequest") && !from.equalsIgnoreCase("SentPhotoRequest")) {
                                        holder.common.setVisibility(View.VISIBLE);
                                        // Masked entries show the masked id with a lock icon, and
                                        // a tap on it then opens the lock promo in onClick.
                                        // Unmasked entries show the real MATRIID.
                                        if (!Constants.communicationList.get(pos).ISMASK.equalsIgnoreCase("0")) {
                                            holder.profileMatriId.setText(Constants.communicationList.get(pos).MASKEDMATRIID);
                                            holder.imgTopMatIDLockActivate.setVisibility(View.VISIBLE);
                                        } else {
                                            holder.profileMatriId.setText(Constants.communicationList.get(pos).MATRIID);
                                            holder.imgTopMatIDLockActivate.setVisibility(View.GONE);

                                        }
                                        holder.profileUsername.setPadding(0, 5, 5, 5);
                                        holder.profileUsername.setText(Constants.communicationList.get(pos).NAME.trim());
                                    } else {
                                        // Photo-request cards have no name row. The three-line
                                        // name view shows the status message built earlier
                                        // instead.
                                        holder.common.setVisibility(View.GONE);
                                        holder.profileUsername.setLines(3);
                                        holder.profileUsername.setText(CommonUtilities.getInstance().setFromHtml(holder.message.getText().toString().trim()));
                                        holder.profileUsername.setPadding(5, 5, 5, 5);
                                    }
                                    holder.profileDesc.setText(CommonUtilities.getInstance().removeLastComma(desc));

                                    if (!from.equalsIgnoreCase("ReceivedPhotoRequest") && !from.equalsIgnoreCase("SentPhotoRequest")) {
                                        // MSG_TYPE "1" never shows accept or decline. For the
                                        // replied filters it shows the reply text. Otherwise it
                                        // shows either the accepted state with mail or upgrade
                                        // (STATUS "2"), or view-reply with a shortlist label.
                                        if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) {
                                            holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                            holder.tv_int_declineLayout.setVisibility(View.GONE);
                                            if (msg.equalsIgnoreCase("SMREPLIED") || msg.equalsIgnoreCase("RMREPLIED")) {
                                                try {
                                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                    holder.inboxMsg.setText(context.getString(R.string.pm_message_replied));
                                                    // The text is cut before the first '<', so a REP_MSG
                                                    // of "Hello there<br>more" shows "Message : Hello
                                                    // there". MSG_DET is tried when the reply has no
                                                    // '<', and the whole reply is used when neither has
                                                    // one.
                                                    if (Constants.communicationList.get(pos).COMMUNICATION.REP_MSG.contains("<")) {
                                                        holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).COMMUNICATION.REP_MSG.substring(0, Constants.communicationList.get(pos).COMMUNICATION.REP_MSG.indexOf('<')).trim()));
                                                    } else if (Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.contains("<")) {
                                                        holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.substring(0, Constants.communicationList.get(pos).COMMUNICATION.MSG_DET.indexOf('<')).trim()));
                                                    } else {
                                                        holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).COMMUNICATION.REP_MSG));
                                                    }
                                                } catch (Exception e) {
                                                    ExceptionTrack.getInstance().TrackLog(e);
                                                }
                                            } else {
                                                holder.message.setVisibility(View.GONE);
                                                if (from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv")) {
                                                    holder.tv_sendmail.setText(context.getString(R.string.view_matches));
                                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                                    holder.inboxMsg.setVisibility(View.GONE);
                                                    holder.inbox_dateval.setVisibility(View.GONE);
                                                    holder.dateval.setVisibility(View.GONE);
                                                }
                                                // STATUS "2" shows the accepted label. Paid sessions
                                                // get the send-mail button and unpaid ones get
                                                // contact_directly with upgrade_now, the two texts
                                                // onClick checks.
                                                if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("2")) {
                                                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                                        holder.message.setVisibility(View.GONE);
                                                        holder.tv_sendmail.setText(context.getResources().getString(R.string.sendmail_text));
                                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.send_mail_btn), null, null, null);
                                                    } else {
                                                        holder.message.setTextColor(context.getResources().getColor(R.color.text_color));
                                                        holder.message.setText(context.getString(R.string.contact_directly));
                                                        holder.message.setVisibility(View.VISIBLE);
                                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                                        holder.tv_sendmail.setText(context.getResources().getString(R.string.upgrade_now));
                                                    }
                                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                                    holder.inboxMsg.setText(context.getString(R.string.pm_message_accepted));
                                                } else {
                                                    holder.tv_sendmailLayout.setVisibility(View.GONE);
                                                    holder.tv_view_replyLayout.setVisibility(View.VISIBLE);
                                                    // tv_shortlistLayout ends hidden whichever branch
                                                    // runs. The shortlist label and icon below still
                                                    // follow PROFILESHORTLISTED.
                                                    if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_dashboard))) {
                                                        holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                    } else {
                                                        holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                    }
                                                    
                                                    if (Constants.communicationList.get(pos).PROFILESHORTLISTED.equalsIgnoreCase("Y")) {
                                                        holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlisted), null, null, null);
                                                        holder.tv_shortlist.setText(context.getString(R.string.Shortlisted));
                                                    } else {
                                                        holder.tv_shortlist.setText(context.getString(R.string.ln_Shortlist));
                                                        holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlist), null, null, null);
                                                    }
                                                    // STATUS "3" marks the item as declined. Every other
                                                    // status reads as received.
                                                    if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("3")) {
                                                        holder.inboxMsg.setText(context.getString(R.string.pm_message_decline));
                                                    } else holder.inboxMsg.setText(context.getString(R.string.pm_message_received));
                                        }
                                            }
                                        } else {
                                            // Other message types are interest items. Accept and
                                            // decline start visible with blue prompt text, and the
                                            // STATUS checks below then narrow the buttons.
                                            holder.tv_sendmailLayout.setVisibility(View.GONE);
                                            holder.tv_view_replyLayout.setVisibility(View.GONE);
                                            holder.message.setVisibility(View.GONE);
                                            if (Constants.communicationList.get(pos).PROFILESHORTLISTED.equalsIgnoreCase("Y")) {
                                                holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlisted), null, null, null);
                                                holder.tv_shortlist.setText(context.getString(R.string.Shortlisted));
                                            } else {
                                                holder.tv_shortlist.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.shortlist), null, null, null);
                                                holder.tv_shortlist.setText(context.getString(R.string.ln_Shortlist));
                                            }
                                            if (mGAFlag.equalsIgnoreCase(context.getResources().getString(R.string.category_dashboard))) {
                                                holder.tv_shortlistLayout.setVisibility(View.GONE);
                                            } else {
                                                holder.tv_shortlistLayout.setVisibility(View.GONE);
                                            }
                                            
                                            holder.tv_int_acceptLayout.setVisibility(View.VISIBLE);
                                            holder.tv_int_declineLayout.setVisibility(View.VISIBLE);
                                            holder.message.setTextColor(Color.parseColor("#0274cb"));
                                            // STATUS "0" asks whether to proceed with both buttons
                                            // shown. "1" is accepted and swaps the buttons for
                                            // mail or upgrade. Any other status is declined and
                                            // leaves only accept, with the accept_now prompt.
                                            if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")) {
                                                holder.messageview.setBackgroundResource(R.color.white);
                                                holder.message.setText(context.getString(R.string.want_proceed));
                                                holder.inboxMsg.setText(context.getString(R.string.ei_received));
                                            } else if (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("1")) {
                                                holder.message.setVisibility(View.GONE);
                                                holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                                holder.tv_int_declineLayout.setVisibility(View.GONE);
                                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                                    holder.message.setVisibility(View.GONE);
                                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.send_mail_btn), null, null, null);
                                                    holder.tv_sendmail.setText(context.getResources().getString(R.string.sendmail_text));
                                                } else {
                                                    holder.message.setTextColor(context.getResources().getColor(R.color.text_color));
                                                    holder.message.setVisibility(View.VISIBLE);
                                                    holder.message.setText(context.getString(R.string.contact_directly));
                                                    holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                                    holder.tv_sendmail.setText(context.getResources().getString(R.string.upgrade_now));
                                                }
                                                holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                                holder.inboxMsg.setText(context.getString(R.string.ei_accepted));
                                            } else {
                                                holder.messageview.setBackgroundResource(R.color.white);
                                                holder.tv_int_declineLayout.setVisibility(View.GONE);
                                                holder.tv_shortlistLayout.setVisibility(View.GONE);
                                                holder.message.setText(context.getString(R.string.accept_now));
                                                holder.inboxMsg.setText(context.getString(R.string.interest_declined_txt));
                                            }
                                        }
                                    }
                                }

                                // Inbox dates: for RMUNREAD and RMPENDING, `&&` binds tighter than
                                // `||`, so the received date shows for (type "2", unread, status
                                // "0") or (type "1", status "0"), and the read date shows
                                // otherwise. RMACCEPTED and RMREPLIED show REP_DATE, and
                                // RMDECLINED shows DATE_DEC.
                                if (from.equalsIgnoreCase("INBOX")) {
                                    holder.layout_inbx_content.setVisibility(View.VISIBLE);
                                    holder.inbox_dateval.setVisibility(View.VISIBLE);
                                    switch (msg) {
                                        case "RMUNREAD":
                                            if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")))) {
                                                holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_REC);
                                            } else {
                                                holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_READ);
                                            }
                                            break;
                                        case "RMPENDING":
                                            if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")))) {
                                                holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_REC);
                                            } else {
                                                holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_READ);
                                            }
                                            break;
                                        case "RMACCEPTED":
                                            holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                            break;
                                        case "RMDECLINED":
                                            holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_DEC);
                                            break;
                                        case "RMREPLIED":
                                            holder.inbox_dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                            break;
                                    }
                                    // Message types "1" and "2" replace the label and date with
                                    // the REC_PENDING text.
                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") || Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")) {
                                        holder.inbox_pending.setText(Constants.communicationList.get(pos).COMMUNICATION.REC_PENDING);
                                        holder.inboxMsg.setVisibility(View.GONE);
                                        holder.inbox_dateval.setVisibility(View.GONE);
                                        holder.inbox_pending.setVisibility(View.VISIBLE);
                                    }
                                } else if (from.equalsIgnoreCase("SENTBOX")) {
                                    holder.layout_inbx_content.setVisibility(View.GONE);
                                    holder.tv_shortlistLayout.setVisibility(View.GONE);
                                    holder.tv_int_acceptLayout.setVisibility(View.GONE);
                                    holder.tv_view_replyLayout.setVisibility(View.GONE);
                                    holder.tv_int_declineLayout.setVisibility(View.GONE);
                                    holder.messageview.setVisibility(View.VISIBLE);
                                    holder.dateval.setVisibility(View.VISIBLE);

                                    if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")) {
                                        holder.message.setText("Message : " + CommonUtilities.getInstance().setFromHtml(Constants.communicationList.get(pos).COMMUNICATION.MSG_DET));
                                    } else {
                                        if (Constants.communicationList.get(pos).COMMUNICATION.INT_DET.equalsIgnoreCase("1")) {
                                            holder.message.setText("Message : I like your profile and I want to get in touch with you. Please accept if interested");
                                        } else if (Constants.communicationList.get(pos).COMMUNICATION.INT_DET.equalsIgnoreCase("2")) {
                                            holder.message.setText("Message : We have a lot in common and could make a good pair. Awaiting your reply.");
                                        } else if (Constants.communicationList.get(pos).COMMUNICATION.INT_DET.equalsIgnoreCase("3")) {
                                            holder.message.setText("Message : Our children's profiles match. Can we contact you? Please reply.");
                                        } else {
                                            holder.message.setText("Message : I like your profile and I want to get in touch with you. Please accept if interested");
                                        }
                                    }

                                    // For unpaid sessions this overwrites the sent-message text
                                    // above with contact_directly. Paid sessions hide the message
                                    // and show send-mail.
                                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                        holder.message.setVisibility(View.GONE);
                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.send_mail_btn), null, null, null);
                                        holder.tv_sendmail.setText(context.getResources().getString(R.string.sendmail_text));
                                    } else {
                                        holder.message.setTextColor(context.getResources().getColor(R.color.text_color));
                                        holder.message.setText(context.getString(R.string.contact_directly));
                                        holder.message.setVisibility(View.VISIBLE);
                                        holder.tv_sendmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                        holder.tv_sendmail.setText(context.getResources().getString(R.string.upgrade_now));
                                    }
                                    holder.tv_sendmailLayout.setVisibility(View.VISIBLE);
                                    // Each date gets a prefix and a newline. For example,
                                    // SMACCEPTED shows "Accepted On", a line break, then REP_DATE.
                                    // Filters not listed leave dateval as it was.
                                    switch (msg) {
                                        case "SMPENDING":
                                            if (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && Constants.communicationList.get(pos).COMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") && Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0") || (Constants.communicationList.get(pos).COMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (Constants.communicationList.get(pos).COMMUNICATION.STATUS.equalsIgnoreCase("0")))) {
                                                holder.dateval.setText("Sent On\n" + Constants.communicationList.get(pos).COMMUNICATION.DATE_SENT);
                                            } else {
                                                holder.dateval.setText("Read On\n" + Constants.communicationList.get(pos).COMMUNICATION.DATE_READ);
                                            }
                                            break;
                                        case "SMACCEPTED":
                                            holder.dateval.setText("Accepted On\n" + Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                            break;
                                        case "SMDECLINED":
                                            holder.dateval.setText("Declined On\n" + Constants.communicationList.get(pos).COMMUNICATION.DATE_DEC);
                                            break;
                                        case "SMREPLIED":
                                            holder.dateval.setText("Replied On\n" + Constants.communicationList.get(pos).COMMUNICATION.REP_DATE);
                                            break;
                                    }
                                } else if (from.equalsIgnoreCase("ReceivedPhotoRequest")) {
                                    holder.dateval.setVisibility(View.VISIBLE);
                                    // Only the "4all" filter sets the received date. Under any
                                    // other filter dateval is shown with whatever text it already
                                    // held.
                                    switch (msg) {
                                        case "4all":
                                            holder.dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_REC);
                                            break;
                                    }
                                } else if (from.equalsIgnoreCase("SentPhotoRequest")) {
                                    holder.dateval.setVisibility(View.VISIBLE);
                                    switch (msg) {
                                        case "PRALL":
                                            holder.dateval.setText(Constants.communicationList.get(pos).COMMUNICATION.DATE_SENT);
                                            break;
                                    }
                                }
                            } else if (!Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1") && !CommonUtilities.isGlobalMatrimony()
                                    || CommonUtilities.isGlobalMatrimony() && !Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("1")
                                    && !Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("MNV")) {
                                // profile is hidden, blocked, deleted or unavailable
                                holder.profileDesc.setGravity(Gravity.CENTER_VERTICAL);
                                holder.profileDesc.setTextColor(Color.BLACK);
                                holder.layout_inbx_content.setVisibility(View.GONE);
                                if (!from.equalsIgnoreCase("ReceivedPhotoRequest") && !from.equalsIgnoreCase("SentPhotoRequest")) {
                                    // INVISIBLE instead of GONE keeps the card height steady for
                                    // communication families. Photo-request cards collapse the
                                    // view.
                                    holder.messageview.setVisibility(View.INVISIBLE);
                                } else {
                                    holder.messageview.setVisibility(View.GONE);
                                }
                                holder.dateval.setVisibility(View.GONE);
                                holder.inbox_dateval.setVisibility(View.GONE);
                                holder.profileUsername.setVisibility(View.GONE);
                                holder.profileMatriId.setVisibility(View.GONE);
                                holder.revoke_button.setVisibility(View.GONE);
                                holder.add_photo_button.setVisibility(View.GONE);
                                holder.photo_request_buttons_layout.setVisibility(View.GONE);
                                // A gendered placeholder replaces the photo, chosen only for
                                // USER_GENDER "1" or "2".
                                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                    holder.profileimage.setImageResource(R.drawable.add_photo_female);
                                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                    holder.profileimage.setImageResource(R.drawable.add_photo_male);
                                }
                                if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("2")) {
                                    holder.profileDesc.setText("The profile " + Constants.communicationList.get(pos).MATRIID + " is in hidden.");
                                } else if (Constants.communicationList.get(pos).PROFILESTATUS.equalsIgnoreCase("MNV")) {
                                    holder.profileDesc.setText("The profile " + Constants.communicationList.get(pos).MATRIID + " is blocked.");
                                } else
                                    holder.profileDesc.setText("The profile " + Constants.communicationList.get(pos).MATRIID + " is deleted or currently unavailable.");
                            }

                            // Marks the entry as shown once. The flag stays true on later binds.
                            if (!Constants.communicationList.get(pos).isAnimated) {
                                Constants.communicationList.get(pos).isAnimated = true;
                            }
                        }
                    } else {
                        // The placeholder row is 100 px wide and as tall as the card's current
                        // height, which View.getHeight reports as 0 before the first layout. It
                        // hides the card and shows only the progress spinner.
                        LinearLayout.LayoutParams layParams = new LinearLayout.LayoutParams(100, holder.cardView.getHeight());
                        layParams.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.margin_ten));
                        if (Constants.communicationList.size() <= 1) {
                            holder.mCommunicationLay.setPadding(0, 0, 0, 0);
                        }
                        holder.mCommunicationLay.setLayoutParams(layParams);
                        holder.cardView.setVisibility(View.GONE);
                        holder.inboxProgress.setVisibility(View.VISIBLE);
                    }
                    // falls through
                case 1:
                    // For a holder whose layout has both views, the generic "more" text is hidden
                    // and the communication-specific one is shown.
                    if (null != holder.txtMore && null != holder.txtMoreComm) {
                        holder.txtMore.setVisibility(View.GONE);
                        holder.txtMoreComm.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            if (null != holder.llMore) {
                // The view-more tile sends cardClicked 0, so mDashListener must be non-null for
                // it.
                holder.llMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDashListener.cardClicked(0, "");
                    }
                });
            }

        } catch (Exception e) {
            // Any exception stops the bind at the step that threw, leaving the row with the views
            // set so far, and is logged.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public int getItemCount() {
        if(dashType.equalsIgnoreCase("DashRevamp")) {
            if (Constants.communicationList.size() > 5) {
                return 6;
            } else {
                return Constants.communicationList.size();
            }
        } else {
            return Constants.communicationList != null && (from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv")) && Constants.communicationList.size() >= 1 ? 1
                    : Constants.communicationList != null
                    ? Constants.communicationList.size()
                    : 0;
        }
    }

    /**
     * Computes the card width and margins from the screen width. ws/wv count as one card whatever
     * the list size.
     */
    private LinearLayout.LayoutParams getLP(int listSize) {
        int size = 0;
        if (from.equalsIgnoreCase("ws") || from.equalsIgnoreCase("wv")) {
            size = 1;
        } else {
            size = listSize;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int displayWidth = metrics.widthPixels;
        // Example: on a 1080 px wide screen a single card is 1075 px. With several cards and
        // orientaion other than 1, margin_thirty is subtracted instead of 5.
        int width = displayWidth - 5;
        if (size > 1) {
            width = orientaion == 1 ? displayWidth - 5 : (int) (displayWidth - context.getResources().getDimension(R.dimen.margin_thirty));
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                width,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // A single card gets no margins. Several cards get right and bottom spacing in orientation
        // 1, and a bottom margin only otherwise.
        if (size <= 1) {
            lp.setMargins(0, 0, 0, 0);
        } else if (orientaion == 1) {
            lp.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._2sdp), (int) context.getResources().getDimension(R.dimen._5sdp));
        }else {
            lp.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen.margin_five));
        }
        // Flag 3 discards the params above, including CENTER_HORIZONTAL gravity, and uses display
        // width minus 10 px with small right and bottom margins.
        if (flag == 3) {
            int w = displayWidth - 10;
            lp = new LinearLayout.LayoutParams(w,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen._2sdp), (int) context.getResources().getDimension(R.dimen._5sdp));
        }
        return lp;
    }

    /**
     * Despite its name this is a setter. It stores the section title that dvmGaAction matches
     * against.
     */
    public void getTitle(String tit) {
        mStrTopTittle = tit;
    }

    @Override
    public void returnPhotoAction(String Response, int flag, int clickPos) {
        notifyDataBasedOnResult(flag, clickPos, Response);

    }

    /**
     * Reads RESPONSECODE from the JSON response. A null or empty response does nothing, and a
     * missing key throws and is logged.
     */
    private void notifyDataBasedOnResult(int flag, int pos, String respString) {
        try {
            if (respString != null && !respString.isEmpty()) {
                JSONObject rootObj = new JSONObject(respString);
                // On "200" the entry becomes a photo-access request (MSG_DET "2") with STATUS "1"
                // for grant, "0" for revoke or "3" for decline. The redraw then shows revoke,
                // grant/decline, or grant only.
                if (rootObj.getString("RESPONSECODE").equals("200")) {
                    if (flag == 1) {
                        Constants.communicationList.get(pos).COMMUNICATION.MSG_DET = "2";
                        Constants.communicationList.get(pos).COMMUNICATION.STATUS = "1";
                        notifyDataSetChanged();
                    } else if (flag == 2) {
                        Constants.communicationList.get(pos).COMMUNICATION.MSG_DET = "2";
                        Constants.communicationList.get(pos).COMMUNICATION.STATUS = "0";
                        notifyDataSetChanged();
                    } else if (flag == 3) {
                        Constants.communicationList.get(pos).COMMUNICATION.MSG_DET = "2";
                        Constants.communicationList.get(pos).COMMUNICATION.STATUS = "3";
                        notifyDataSetChanged();
                    }
                } else if (rootObj.getString("RESPONSECODE").equals("755")) {
                    Toast.makeText(context, context.getResources().getString(R.string.requestalreadysent) + "", Toast.LENGTH_LONG).show();
                } else if (rootObj.getString("RESPONSECODE").equals("636")) {
                    Toast.makeText(context, rootObj.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                } else if (rootObj.getString("RESPONSECODE").equals("633")) {
                    Toast.makeText(context, rootObj.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                } else if (rootObj.getString("RESPONSECODE").equals("632")) {
                    Toast.makeText(context, rootObj.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(context, rootObj.getString("ERRORDESC"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void setList(ArrayList<CommunicationModel.PROFILEDETAIL> list) {
        // Stores the reference in the static Constants field shared with other code; no copy is
        // made and no redraw is requested. setTotalCount reads this list, and getItemCount in
        // DashRevamp mode reads its size without a null check.
        Constants.communicationList = list;
    }

    public void setListener(DashBaordListenr listener) {
        // Required outside DashRevamp, where returnData refreshes through this listener.
        dashBaordListenr = listener;
    }

    public void updateDashBaordList() {
        // Redraws every row from the shared list, for example after another screen changed
        // entries.
        notifyDataSetChanged();
    }

    public void setCasePriority(int priority) {
        this.casePriority = priority;
    }

    public void setDashType(String type) {
        this.dashType = type;
    }

    /**
     * Example: a total of 8 stores 7. A total of 1 gives 0, which falls back to the list size, so
     * setList must have run first.
     */
    public void setTotalCount(int count){
        profileTotCount = count - 1;
        if(profileTotCount <= 0) {
            profileTotCount = Constants.communicationList.size();
        }
    }

    /**
     * Required by the listener interface. Nothing happens when it is called.
     */
    @Override
    public void slideUpAnimation(boolean isChecked, boolean isRestart) {

    }
}
