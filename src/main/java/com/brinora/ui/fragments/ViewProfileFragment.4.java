package com.brinora.ui.fragments;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import b.m.a.i_2;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.Splash;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.brinora.view.chat.MvvmChatScreen;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

/**
 * Fragment showing a member's profile. Handles the profile actions: mailer and push
 * routing, shortlisting, phone number display, sending interest, and the chat,
 * contact and detail navigation.
 */
public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.h_2, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2 {

    // Guards against double clicks on the profile action buttons.
    public static boolean vpBtnDblCliFlag = false;
    // Creating Context.
    public Context context = null;
    // position to say, on which position record has clicked.
    public int selectedPosition = 0;
    public String sApiResult;
    public ShortlistSendinterestDialog.Listener listener = null;
    public TextView shortlist = null;
    public TextView vp_phone = null;
    public CustomButton vp_no_comm_button_intermediate = null;
    public String vp_reminderstatus = "";
    public String popup_image = "";
    public i_2 fm = null;
    public String oppositeMatriId = "";
    public Object vpName;
    public LinearLayout vp_comm_btn = null;
    public LinearLayout vp_comm_btn_right = null;
    public ImageView profileimage = null;
    /**
     * A {@link ViewPager} instance, to show viewprofile screen and holds three innerfragments.
     */
    public ViewPager viewPager;
    /*
    Reference object for bundle parameters
     */
    public Bundle bundleArgs = null;
    /*
   Reference object for ArrayList of Name value pairs to get posted
    */
    public ArrayList<String> nameValuePairs = null;
    public Button send_yes_interest_btn;
    /**
     * Object creation for ViewProfileModel.
     */
    public ViewProfileModelNew vpModelNew;
    /**
     * Reference for progress dialog
     */
    public ProgressDialog progress = null;
    /*
       variable declaration for name
       */
    public String oppsitemebername = "";
    /*
        Variable declaration to enable photograph request
         */
    public String mPhotoRequest = "";
    /*
      Variable declaration to enable photograph request and status
       */
    public String flagFrom = "";
    public Dialog dlg;
    // Retrofit service for the other web service calls
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();

    private void doMailerOperation() {
        try {
            if ((ViewProfileActivity.push == null)) {
                return;
            }
            if ((ViewProfileActivity.push).equalsIgnoreCase("300") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (vp_comm_btn != null)
                    vp_comm_btn.performClick();
                ViewProfileActivity.push = "frompush";
            } else if ((ViewProfileActivity.push).equalsIgnoreCase("400") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (vp_comm_btn_right != null)
                    vp_comm_btn_right.performClick();
                ViewProfileActivity.push = "frompush";
            } else if ((ViewProfileActivity.push).equalsIgnoreCase("800") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (vp_comm_btn != null)
                    vp_comm_btn.performClick();
                ViewProfileActivity.push = "frompush";
            } else if (((ViewProfileActivity.push).equalsIgnoreCase("interest") || (ViewProfileActivity.push).equalsIgnoreCase("message")) && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)) && vpModelNew.LASTCONVERSATION != null && vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("621")) {
                send_yes_interest_btn.performClick();
                ViewProfileActivity.push = "frompush";
            } else if (((ViewProfileActivity.push).equalsIgnoreCase("photo") || (ViewProfileActivity.push).equalsIgnoreCase("grandphoto")) && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (profileimage != null)
                    profileimage.performClick();
                ViewProfileActivity.push = "frompush";
            } else if ((ViewProfileActivity.push).equalsIgnoreCase("Shortlist") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                if (shortlist != null)
                    shortlist.performClick();
                ViewProfileActivity.push = "frompush";
            }
            if (ViewProfileActivity.RichAction != null && (ViewProfileActivity.RichAction).equalsIgnoreCase("yes")) {
                ViewProfileActivity.push = "frompush";
            }
            if ((ViewProfileActivity.push).equalsIgnoreCase("frompush") && Splash.selectedMatrimonyId.equalsIgnoreCase(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("markasviewed", UrlGenerator.getRetrofitRequestUrlForPost(36), context, oppositeMatriId, selectedPosition, 2, "", false, "", "View Profile - ");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
    doSendInterest(single or multiple): Used to send interest to user , when user is not shortlisted.
     */
    private String doSendStickyInterest() {
        try {
            if (vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add("single");
                nameValuePairs.add("2");
                nameValuePairs.add("1");
                Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 13);

            } else {
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                CommonServiceCodes.getInstance().sendMailAutoFill(
                        context, listener,
                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID),
                        "paidmember",
                        "sendmail", "View_Profile", "", vpModelNew.fetchValue(vpName), popup_image);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            sApiResult = "";
        }
        return sApiResult;

    }

    /*
    doShortlist: Used to shortlist a profile, or to offer removal when it is already shortlisted
     */
    private String doShortlist() {
        try {
            if (vpBtnDblCliFlag) {
                if (progress != null && progress.isShowing())
                    progress.dismiss();
                return "";
            } else {
                vpBtnDblCliFlag = true;
            }
            if (!vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS.equalsIgnoreCase("0")) {  // deleteshortlist
                if (progress != null && progress.isShowing()) {
                    progress.dismiss();
                }
                ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                shortlistSendinterestDialog.setListener(listener);
                bundleArgs = new Bundle();
                bundleArgs.putString("shortlistmatriid", vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                bundleArgs.putString("memberphoto", popup_image);
                bundleArgs.putString("fromGA", "View_Profile");
                bundleArgs.putInt("itemAdapterPos", selectedPosition);
                shortlistSendinterestDialog.setArguments(bundleArgs);
                shortlistSendinterestDialog.show(fm, "shortlist_or_delete");
                return "";
            } else  // shortlist
            {
                nameValuePairs = new ArrayList<String>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add("favourite");
                Call<ProfileActionModel> call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(11),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 303));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 11);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            sApiResult = "";
        }
        return sApiResult;
    }

    /*
    doShowPhoneNo(): Used to fetch user information,
     */
    private void doShowPhoneNo() {
        try {
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add(Constants.USER_GENDER);
            nameValuePairs.add(Constants.PUBLISHSTATUS);
            Call<PhoneDetailModel> phoneno = RetroApiCall.getPhoneno(UrlGenerator.getRetrofitRequestUrlForPost(300),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 300));
            mCallList.add(phoneno);
            RetrofitConnect.getInstance().AddToEnqueue(phoneno, mListener, 300);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
    doYesSendInterest(single or multiple) : Used to send interest, after fillup fields
     */
    private void doYesSendInterest(int position) {
        try {
            nameValuePairs = new ArrayList<String>();
            nameValuePairs.add(Constants.MATRIID);
            nameValuePairs.add(vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
            nameValuePairs.add("single");
            nameValuePairs.add("2");
            nameValuePairs.add("1");
            nameValuePairs.add("2");
            nameValuePairs.add(Constants.APP_TYPE);
            Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 302));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 302);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    private void getRequiredDetails(int position) {
        if (Constants.alllistdata != null)
            if (position < Constants.alllistdata.size() && Constants.alllistdata.get(position) != null) {
                if (viewPager != null) {
                    oppositeMatriId = Constants.alllistdata
                            .get(viewPager
                                    .getCurrentItem()).OPPOSITEMATRIID;
                    oppsitemebername = vpModelNew.fetchValue(vpName);
                    mPhotoRequest = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET;
                    flagFrom = mPhotoRequest.length() == 0 ? "0"
                            : vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET;
                }
            }
    }

    /*
    gotoAddDetails: function is used to redirect to exact page which user want to go like editcomple profile page,search preference, comments, etc...
     */
    private void gotoAddDetails(String text) {
        try {
            if (text.equalsIgnoreCase("1")) {// photo fields
                startActivity(new Intent(context, ManagePhotosActivity.class).putExtra("fromVP", true));
            } else if (text.equalsIgnoreCase("3")) {    // contact
                vp_phone.performClick();
            } else if (text.equalsIgnoreCase("5")) {//horoscope
                startActivity(new Intent(context, HoroscopeGenration.class).putExtra("CallFrom", "2"));
            } else {
                switch (text) {
                    case "7":
                        CommonServiceCodes.getInstance().commonFATrack(context, "star", "VP", "");
                        break;
                    case "9":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Gothram", "VP", "");
                        break;
                    case "21":
                    case "22":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Interests", "VP", "");
                        break;
                    case "29":
                    case "19":
                        CommonServiceCodes.getInstance().commonFATrack(context, "EditMyFamily", "VP", "");
                        break;
                    case "18":
                    case "23":
                    case "24":
                        CommonServiceCodes.getInstance().commonFATrack(context, "ProInfo", "VP", "");
                        break;
                    case "14":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Complexion", "VP", "");
                        break;
                    case "13":
                        CommonServiceCodes.getInstance().commonFATrack(context, "Body type", "VP", "");
                        break;
                }
                startActivity(CommonServiceCodes.getInstance().CommonLanding(context, text, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)));
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /*
    gotoChatScreen: used to go chat screen
   */
    private void gotoChatScreen(String mOppMatriId, String mUserName, String mProfileImage, boolean istrue) {
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            String category = context.getResources().getString(R.string.category_View_Profile);
            if (istrue) category = "chatnow";
            if (Constants.ChatStatus == 1) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_under_maintainance), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 2) {
                Toast.makeText(context, context.getResources().getString(R.string.chat_off), Toast.LENGTH_LONG).show();
            } else if (Constants.ChatStatus == 0) {

                if (vpModelNew.MEMBERINFO.STATUS.ONLINEFLAG.equalsIgnoreCase("1")) {//Online
                    if (Constants.ChatScreenActivity != null)
                        Constants.ChatScreenActivity.finish();
                    context.startActivity(new Intent(context, MvvmChatScreen.class).putExtra("OppMatriid", vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)).putExtra("UserName", vpModelNew.fetchValue(vpName)).putExtra("UserImage", popup_image).putExtra("PaidStatus", vpModelNew.MEMBERINFO.STATUS.PAID_STATUS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {//Offline Condition
                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                        CommonUtilities.getInstance().displayToastMessageCenter(context.getResources().getString(R.string.member_logout), context);
                    } else {//if free member then show promo page to buy premium package......
                        String msg = "";
                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                            msg = vpModelNew.fetchValue(vpName) + " is currently offline. Become a premium member & contact her directly";
                        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                            msg = vpModelNew.fetchValue(vpName) + " is currently offline. Become a premium member & contact him directly";
                        }
                        CommonServiceCodes.getInstance().showContexualPaymentPromo(context, msg, popup_image, null, category,
                                context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + category);
                    }
                }
            }
        } else {
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
        }

    }

    /*
    gotoSendmail : it is used for the navigation to send mail page
     */
    private void gotoSendmail(boolean is_from_sendmail) {
        try {
            if (vpBtnDblCliFlag) {
                return;
            } else {
                vpBtnDblCliFlag = true;
            }
            listener = this;
            vp_reminderstatus = "yes";
            // call method for calculate start time for time tracking
            TimeElapseUtils.getInstance(context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile), getString(R.string.name_event_load), getString(R.string.personal_msg)));
            String category = context.getResources().getString(R.string.category_View_Profile);
            if (is_from_sendmail)
                category = "sendmail";
            else
                category = "View_Profile_More";
            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                category = "ExtendedLatestMatches_vp";
            } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches") || (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))) {
                category = "ExtendedMatches_vp";
            } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                category = "nearby_vp";
            }

            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {  //free member popup promo
                String msg = "Become a premium member & contact " + vpModelNew.fetchValue(vpName) + " directly";
                CommonServiceCodes.getInstance().showContexualPaymentPromo(context, msg, popup_image, dlg, category, context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Send_Mail));
            } else {                                //paid membes direct send-mail action
                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", category, "", vpModelNew.fetchValue(vpName), popup_image);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
