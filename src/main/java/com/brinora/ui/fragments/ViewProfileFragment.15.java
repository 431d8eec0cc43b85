package com.brinora.ui.fragments;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.brinora.R;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.UrlGenerator;
import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("ALL")
public class ViewProfileFragment extends Fragment implements
        View.OnClickListener, ApiRequestListener,SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener,
        PhotoActionClick, AppBarLayout.OnOffsetChangedListener {

    public ViewProfileModelNew vpModelNew;
    public static Handler handler = null;
    public LayoutInflater minflate = null;
    public AppBarLayout appbarLayout;
    public boolean mIsTheTitleVisible = false;
    public Context context = null;
    public int selectedPosition = 0;
    public Toolbar toolbar;
    public String from;
    public ViewPager viewPager;
    public Activity mActivity;
    public boolean isMenuVisible = true;
    public LinearLayout vp_intermediate_commu_tab = null, layVpSticky_send = null;
    public TextView shortlist = null, vp_comm_text = null,communicationtext=null;
    public String vp_interest_send=null, oppositeMatriId = "";
    public LinearLayout vp_comm_btn = null, vp_comm_btn_right = null;
    public View vp_comm_happened = null;
    public View vp_communication_bottomsection = null;
    public NestedScrollView viewProfileScrollView = null;
    public boolean showstickybanner=true;

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (Constants.isSelfProfile && !mIsTheTitleVisible)
                toolbar.setTitle(mActivity.getResources().getString(R.string.ln_editprofile));
            else if (vpModelNew != null)
                if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID != null && !mIsTheTitleVisible)
                {
                    setToolbarBarTittle(toolbar);
                }

            //Profile Shortlist Action result
            if (Constants.isShortlistHapp && this.selectedPosition == Constants.selected_list_item_position) {
                Constants.isShortlistHapp = false;
                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                shortlist.setText(getString(R.string.Shortlisted));
                this.isMenuVisible = false;
                this.isMenuVisible = false;
                if(vpModelNew!=null)
                vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
            }
            //Send Interst Action result
            if (Constants.isSendintHapp && (this.selectedPosition == Constants.selected_list_item_position)) {
                Constants.isSendintHapp = false;
                if(!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")){
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner=true;
                    if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her","him");
                    } else {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("him","her");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                    if (vpModelNew != null)
                        vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";
                }else if(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")){
                    vp_comm_happened.setVisibility(View.VISIBLE);
                    vp_communication_bottomsection.setVisibility(View.GONE);
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner=true;
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                    if(Constants.USER_GENDER.equalsIgnoreCase("2")) {
                        vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her","him");
                    }
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText("Send Mail");
                }
            }


            //Send Message Action result
            if (Constants.isSendmessageHapp && (this.selectedPosition == Constants.selected_list_item_position)) {
                vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply);
                if(Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_reply).replace("her","him");
                }
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                vp_comm_text.setText("Send Mail");
                if(!Constants.isSelfProfile)
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            }

            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                if (Constants.alllistdata.size() > this.selectedPosition && Constants.alllistdata.get(this.selectedPosition)
                        .PROFILESHORTLISTED.equalsIgnoreCase("Y") && shortlist != null) {
                    shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                    shortlist.setText(getString(R.string.Shortlisted));
                }
            }
            // set page track variable
            Constants.trkUniqId = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            if (!Constants.trkModule.equalsIgnoreCase(getResources().getString(R.string.trkViewprofile))) {
                Constants.trkReferrer = Constants.trkModule;
                Constants.trkModule = getResources().getString(R.string.trkViewprofile);
            }
            if (Constants.trkUniqId.isEmpty())
                Constants.trkUniqId = java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 10);

            if(minflate==null){
                minflate = LayoutInflater.from(context);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnData(int serviceCode, final int selpos) {
        try {
            if(serviceCode==3000)
            {
                if (oppositeMatriId != null)
                if (Constants.alllistdata!=null&& Constants.alllistdata.size()>0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(this.selectedPosition).MATRIID))
                    Constants.alllistdata.get(this.selectedPosition).PROFILESHORTLISTED="N";
                vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "0";
                Constants.selected_list_item_position = this.selectedPosition;
                Constants.isCommunicationHappen = true;
                shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlist, 0, 0);
                shortlist.setText(getString(R.string.ln_Shortlist));
                if (from.equalsIgnoreCase("DailyMatches")) isMenuVisible = false;
                else isMenuVisible = true;
            }
            else if(serviceCode==900)
            {
                if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                    if (oppositeMatriId != null)
                        if (Constants.alllistdata!=null&& Constants.alllistdata.size()>0 && oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(this.selectedPosition).MATRIID))
                            Constants.alllistdata.get(this.selectedPosition).MSGINT="0";
                    vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "0";
                    Constants.selected_list_item_position = this.selectedPosition;
                    Constants.isCommunicationHappen = true;
                    vp_intermediate_commu_tab.setVisibility(View.GONE);
                    showstickybanner = true;
                }
                if(vp_comm_happened.getVisibility()!=View.VISIBLE)
                {
                    showBottomEIBanner();
                }
                if (viewPager.getAdapter() != null) {
                    viewPager.getAdapter().notifyDataSetChanged();
                }
            }
            else if(serviceCode==901)
            {
                vp_comm_happened.setVisibility(View.VISIBLE);
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid)));
                vp_comm_text.setText( "Send Mail");
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            }
            else if(serviceCode==902)
            {
                Constants.isInboxActionDone = true;
                ViewProfileActivity.QuickCheckProcess=true;
                if(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(Constants.USER_GENDER.equalsIgnoreCase("2") ? context.getResources().getString(R.string.rm_accepted).replace("her", "him") : context.getResources().getString(R.string.rm_accepted)));
                    vp_comm_text.setText("Send Mail");
                }
                else{
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(Constants.USER_GENDER.equalsIgnoreCase("2") ? context.getResources().getString(R.string.rm_accepted).replace("her", "him") : context.getResources().getString(R.string.rm_accepted)));
                    vp_comm_text.setText("Upgrade now");
                    vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.payment_arrow_w,0);
                }
            }
            else if(serviceCode==903)
            {
                Constants.isInboxActionDone = true;
                ViewProfileActivity.QuickCheckProcess=true;
                if (vpModelNew.LASTCONVERSATION!=null && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2")) {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    communicationtext.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? context.getResources().getString(R.string.rm_declined_interest) : context.getResources().getString(R.string.rm_declined_interest).replace("her", "his"));
                    vp_comm_text.setText("Accept");
                } else {
                    vp_comm_btn.setVisibility(View.VISIBLE);
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_comm_text.setText("View & Reply ");
                    communicationtext.setText(Constants.USER_GENDER.equalsIgnoreCase("1") ? context.getResources().getString(R.string.rm_declined_message) : context.getResources().getString(R.string.rm_declined_message).replace("her", "his"));
                }
            }
            else if(serviceCode==905)
            {
                ViewProfileActivity.QuickCheckProcess=true;
                vp_interest_send = Constants.USER_GENDER.equalsIgnoreCase("2")?context.getResources().getString(R.string.sm_yetto_reply).replace("her","him"):context.getResources().getString(R.string.sm_yetto_reply);
                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                vp_comm_text.setText( "Send Mail");
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                layVpSticky_send.setVisibility(View.GONE);
                showstickybanner=false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.setExpanded(true, true);
            }
            else if(serviceCode==906)
            {
                ViewProfileActivity.QuickCheckProcess=true;
                Constants.isInboxActionDone = true;
                if(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))
                {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_interest_send = Constants.USER_GENDER.equalsIgnoreCase("2")?context.getResources().getString(R.string.rm_replied_paid).replace("her","him"):context.getResources().getString(R.string.rm_replied_paid);
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText( "Send Mail");
                }
                else
                {
                    vp_comm_btn_right.setVisibility(View.GONE);
                    vp_interest_send = Constants.USER_GENDER.equalsIgnoreCase("2")?context.getResources().getString(R.string.rm_replied).replace("her","him"):context.getResources().getString(R.string.rm_replied);
                    communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                    communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                    vp_comm_text.setText( "Send Mail");
                }

            }
            else if(serviceCode==908)
            {
                gotoSendmail(false);
            }
            else if(serviceCode==909)
            {
                gotoChatScreen(getResources().getString(R.string.category_View_Profile),getResources().getString(R.string.action_click),getResources().getString(R.string.Chat_Now),false);
            }

        }
        catch (Exception e)
        {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnPhotoAction(String imageUrl, int photoposition, int callingCode) {
        if(viewPager.getCurrentItem()== selectedPosition) {
            vp_comm_happened.setVisibility(View.GONE);
            if (vpModelNew.LASTCONVERSATION != null) {
                vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REQSENTREC = "";
                vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET = "";
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean visible) {
        try {
            if (visible) {
                if (context != null){
                    if (!Constants.isSelfProfile) {
                        CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed",UrlGenerator.getRetrofitRequestUrlForPost(36),context,oppositeMatriId,this.selectedPosition,2,"",false,"","View Profile - ");
                        Constants.alllistdata.get(this.selectedPosition).MARKASVIEWED ="1";
                    }
                }
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void slideUp(View view,View view2){
        ObjectAnimator slideUpAnimation = ObjectAnimator.ofFloat(view , "translationY",0);
        slideUpAnimation.setDuration(100);
        view2.setVisibility(View.GONE);
        slideUpAnimation.start();
    }

    /*
        * Moves the pager to the next profile after the given delay,
        * showing the message first when it is not empty.
        * */
    public void vpGotoNextProfile(final String message,final int differTime,final Context context){
        try{
            if(CommonUtilities.getInstance().isNetAvailable(context)){
                if(ViewProfileActivity.from.equalsIgnoreCase("communication") && Constants.communicationList != null && Constants.communicationList.size() > 0){
                    if (selectedPosition!=Constants.communicationList.size()-1 ) {
                        if(!message.trim().isEmpty()) {
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if(viewPager!=null)
                                {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                }

                            }
                        }, differTime);
                    }
                }
                else{
                    if(Constants.alllistdata!=null && Constants.alllistdata.size()>0){
                        if (selectedPosition!=Constants.alllistdata.size()-1 ) {
                            if(!message.trim().isEmpty()) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(viewPager!=null)
                                    {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    }
                                }
                            }, differTime);
                        }
                    }
                }
            }else{
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg),context);
            }
        }catch(Exception e){
            try{
                ExceptionTrack.getInstance().TrackLog(e);
            }catch (Resources.NotFoundException e2){
                ExceptionTrack.getInstance().TrackLog(e2);
            }
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void slideUpAnimation(boolean z, boolean z1) {

    }

}
