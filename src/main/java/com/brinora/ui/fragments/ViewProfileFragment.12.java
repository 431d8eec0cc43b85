package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import b.m.a.i_2;
import com.brinora.R;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.StrictData;
import com.brinora.ui.activities.CommunicationHistory;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.StrictFilterActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.TimeElapseUtils;
import com.brinora.utils.UrlGenerator;
import com.brinora.view.editprofile.EditEmailId;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.brinora.view.photogallery.PhotoGallery;
import com.brinora.view.selfprofilegallery.SelfProfileGallery;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.h_2,
        ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2 {
    public static boolean isSimiarClick = false;
    public Button btn_vp_Upgrade;
    public Toolbar toolbar;
    public String from;
    public ViewProfileModelNew vpModelNew ;
    public Object vpName, vpProfileCreated;
    public boolean showstickybanner = true;
    public ShortlistSendinterestDialog.Listener listener = null;
    public CustomButton tvReqHoroscope;
    public ArrayList<String> listOfImages = null;
    public int selectedPosition = 0;
    public Context context = null;
    public Rect scrollBounds = null;
    public LinearLayout viewprofileblocked = null, vp_intermediate_commu_tab = null, layVpSticky_send = null, llReqAdd;
    public RelativeLayout connection_timeout_id = null, llPhotGallery;
    public ProgressBar prgMatchScore;
    public TextView shortlist = null, vp_phone = null, horoscope = null,
            moreabtme_title = null, tvEditNumber = null, tvEditEmail = null,
            tvAddHoroscope = null, tvViewHoroscope = null, txtVPMore = null, aboutmyfamily_title = null, moreabtme_edit = null,
            txt_Professional_Req = null, oppProfileName = null, tvManagePhotoAdd = null, basicdetails_edit = null, professionalinfo_edit = null,
            location_edit = null, religiousdetails_edit = null, memberlifestyle_edit = null,
            habits_edit = null, txt_Family_Req = null, memberfamilyinfo_edit = null, aboutmyfamily_edit = null, aboutmypartner_title,
            aboutmypartner_edit = null, partnerbasicdetail_edit = null, partnerreligious_edit = null, partnerprofessional_edit = null,
            partnerlocation_edit = null, partnerhabits_edit = null;
    public TextView vp_comm_text = null, vp_comm_text_right = null, tvReqAdd = null,
            communicationtext = null, moreAboutMe, txt_more_conversation = null, prevprofile = null,
            nextprofile = null, txtAddCommHistory, txtManageStrictFilter;
    public CustomButton upgradetopaidmember = null, vp_goback_ignore_block_text = null,
            vp_continue_ignore_block_text, btnAssistedCall;
    public String vp_reminderstatus = "", popup_image = "";
    public Dialog dlg;
    public i_2 fm = null;
    public Bundle bundleArgs = null;
    public String msgids = "", oppositeMatriId = "", maskedOppMatriId = "";
    public LinearLayout vp_comm_btn = null, vp_comm_btn_right = null;
    public ImageView profileimage = null, ivNoPhoto = null,
            imgContact, imgFamily, imgBasic, imgHoro, imgPartner,
            imgBasic_appbar, imgContact_appbar, imgFamily_appbar, imgHoro_appbar, imgPartner_appbar;
    public View vp_comm_happened = null, vp_communication_bottomsection = null;
    public RelativeLayout llContactDetUpgrade;
    public LinearLayout religiousinfo_dynamic = null, llcontactinfo = null,
            memberfamilyinfo, rlMatchScore, vp_tittle, vp_tittle_appbar;
    public NestedScrollView viewProfileScrollView = null;
    public ArrayList<StrictData> strictDataArrayList;
    public boolean isMenuVisible = true;
    public int scrollTo;
    public Bundle bundle;
    public AppBarLayout appbarLayout;
    public CoordinatorLayout layViewProf;
    public Drawable[] drawable;
    public Button send_yes_interest_btn, send_yes_interest_btn_send;
    public Button send_no_interest_btn, send_no_interest_btn_send;
    public static boolean vpBtnDblCliFlag = false;

    public static String RequestName = "";
    public ArrayList<String> underValidationlistOfImages = null;
    public String images_vp = null;
    public String fullimagepath = null;

    public String fabAction = "";

    public Activity mActivity;

    public ViewPager viewPager;

    public String oppsitemebername = "", mPhotoRequest = "", flagFrom = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profileimage:
            case R.id.llPhotGallery:
            case R.id.ivNoPhoto:
                try {
                    // a blocked or ignored, unmasked profile of another member opens nothing
                    if (!ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID).equals(Constants.MATRIID)
                            && (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")
                            || vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("2"))
                            && vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))
                        return;

                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        try {
                            if (Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID))) {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    Intent intent = new Intent(context, SelfProfileGallery.class);
                                    intent.putExtra("allSelfImages", listOfImages);
                                    intent.putExtra("underValidationImages", underValidationlistOfImages);
                                    intent.putExtra("selecteditem", 0);
                                    context.startActivity(intent);
                                } else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click)
                                                , context.getResources().getString(R.string.label_Manage_Photo), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click)
                                                , context.getResources().getString(R.string.label_Manage_Photo), 1L);
                                    }
                                    startActivity(new Intent(context, ManagePhotosActivity.class));
                                }
                            } else {
                                if (!vpModelNew.MEMBERPHOTOINFO.TOTALCOUNT.equalsIgnoreCase("0")) {
                                    Intent intent = new Intent(context, PhotoGallery.class);
                                    intent.putExtra("oppMatriId", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    intent.putExtra("oppPersonName", oppProfileName.getText().toString());
                                    intent.putExtra("shortliststatus", vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS);
                                    intent.putExtra("interest_mail_status", vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS);
                                    intent.putExtra("memberPhoto", popup_image);
                                    intent.putExtra("selectedPosition", selectedPosition);
                                    intent.putExtra("navigatefrom", "viewprofile");
                                    intent.putExtra("isMask", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK);
                                    intent.putExtra("MaskMatriId", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                                    intent.putExtra("profileCreatedBy", ViewProfileModelNew.fetchValue(vpProfileCreated));
                                    if (vpModelNew.MEMBERINFO.STATUS.PAID_STATUS.equalsIgnoreCase("1") && (vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("3")) || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10")) {
                                        intent.putExtra("isAssited", true);
                                    } else {
                                        intent.putExtra("isAssited", false);
                                    }
                                    context.startActivity(intent);

                                } else if (!Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) &&
                                        !Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))) {
                                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Req_View_Profile), context.getResources().getString(R.string.action_click)
                                            , context.getResources().getString(R.string.Request_Photo_View_Profile), 1L);
                                    String oppMatchId = ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                                    String photoRequest = vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST;
                                    String oppName = ViewProfileModelNew.fetchValue(vpName);
                                    if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("3")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppMatchId, photoRequest, oppName);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("4")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppMatchId, photoRequest, oppName);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                        CommonServiceCodes.getInstance().sendFATrack(context,context.getResources().getString(R.string.category_vp)
                                                , "Request_AddPhoto", context.getResources().getString(R.string.category_vp));

                                    } else if (vpModelNew.MEMBERPHOTOINFO.PHOTOREQUEST.equalsIgnoreCase("5")) {
                                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppMatchId, photoRequest, oppName);
                                        CommonServiceCodes.getInstance().sendPhotoRequest(context);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                    CommonUtilities.getInstance().cancelProgressDialog(context);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }

                break;
            case R.id.tvEditEmail:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    startActivity(new Intent(mActivity, EditEmailId.class));
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_editmail, R.string.action_editmail);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.tvEditNumber:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    startActivity(new Intent(mActivity, EditMobileno.class).putExtra("CallFrom", "1"));
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_editphone, R.string.action_editphone);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.tvAddHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    startActivityForResult(new Intent(mActivity, HoroscopeGenration.class).putExtra("CallFrom", "2"), 1);
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_addhoro, R.string.action_addhoro);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.shortlist:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    //Adding time track for analytics
                    TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                            getString(R.string.name_event_load), getString(R.string.vp_shortlist)));
                    common_AsyncProgress(v.getId());
                } else {
                    shortlist.setEnabled(true);
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.horoscope:
                // free members viewing another profile get the payment promo
                if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) && !(Constants.MATRIID.equalsIgnoreCase(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)))) {
                    final String message = Constants.USER_GENDER.equalsIgnoreCase("1") ? getString(R.string.vp_premium_her_horo) : Constants.USER_GENDER.equalsIgnoreCase("2") ? getString(R.string.vp_premium_his_horo) : "";
                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, message, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile),
                            context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.vp_horoscope));
                } else {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        //Adding time track for analytics
                        TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                getString(R.string.name_event_load), getString(R.string.vp_horoscope)));
                        common_AsyncProgress(v.getId());
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                    }
                }
                break;
            case R.id.moreabtme_title:
            case R.id.aboutmypartner_title:
            case R.id.aboutmyfamily_title:
                if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                    CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                }
                break;
            case R.id.profilename:
                if (vpModelNew != null && !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                    CommonUtilities.getInstance().showPromoPopup(mActivity, context.getResources().getString(R.string.category_View_Profile));
                }
                break;
            case R.id.moreabtme_edit:
                GetProfileDetails(2053, R.drawable.vp_about, moreabtme_title.getText().toString());
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editabout, R.string.screen_editabout);

                break;
            case R.id.aboutmyfamily_edit:
                //"View Profile  - about my family"
                GetProfileDetails(2059, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmyfamily_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editabtfam, R.string.screen_editabtfam);
                break;
            case R.id.memberfamilyinfo_edit:
                //"View Profile  - family details"
                GetProfileDetails(2058, R.drawable.abt_fam, context.getResources().getString(R.string.vp_family_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editfamily, R.string.screen_editfamily);
                break;
            case R.id.basicdetails_edit:
                //"View Profile  - basic details"
                GetProfileDetails(2054, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editbasic, R.string.screen_editbasic);
                break;
            case R.id.professionalinfo_edit:
                //"View Profile  - professinal details"
                GetProfileDetails(2056, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editprofession, R.string.screen_editprofession);
                break;
            case R.id.location_edit:
                // "View Profile  - location details"
                GetProfileDetails(2057, R.drawable.location, context.getResources().getString(R.string.vp_location_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editlocation, R.string.screen_editlocation);
                break;
            case R.id.religiousdetails_edit:
                //"View Profile  - religious details"
                GetProfileDetails(2055, R.drawable.religious, context.getResources().getString(R.string.vp_religious_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_editreligious, R.string.screen_editreligious);
                break;
            case R.id.memberlifestyle_edit:
                //"View Profile  - lifestyle details"
                GetProfileDetails(2061, R.drawable.hob, context.getResources().getString(R.string.vp_lifestyle_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_edithobbies, R.string.screen_edithobbies);
                break;
            case R.id.habits_edit:
                //"View Profile  - habit details"
                GetProfileDetails(2060, R.drawable.hob, context.getResources().getString(R.string.vp_habits_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.screen_edithabits, R.string.screen_edithabits);
                break;
            case R.id.aboutmypartner_edit:
                // "View Profile  -  about my partner"
                GetProfileDetails(2062, R.drawable.vp_about, context.getResources().getString(R.string.vp_aboutmypartner_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editabtpartner, R.string.screen_editabtpartner);
                break;
            case R.id.partnerbasicdetail_edit:
                //"View Profile  - pp basic details"
                GetProfileDetails(2063, R.drawable.vp_basic, context.getResources().getString(R.string.vp_basic_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerbasic, R.string.screen_editpartnerbasic);
                break;
            case R.id.partnerreligious_edit:
                //"View Profile  - religious pref"
                GetProfileDetails(2064, R.drawable.religious, context.getResources().getString(R.string.vp_religious_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerreligious, R.string.screen_editpartnerreligious);
                break;
            case R.id.partnerprofessional_edit:
                //"View Profile  - prof & edu"
                GetProfileDetails(2065, R.drawable.address_book, context.getResources().getString(R.string.vp_professional_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerprof, R.string.screen_editpartnerprof);
                break;
            case R.id.partnerlocation_edit:
                //"View Profile  - location pref"
                GetProfileDetails(2066, R.drawable.location, context.getResources().getString(R.string.vp_location_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerloc, R.string.screen_editpartnerloc);
                break;
            case R.id.partnerhabits_edit:
                //"View Profile  - habit pref"
                GetProfileDetails(2067, R.drawable.hob, context.getResources().getString(R.string.vp_habit_pref_title));
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editpp, R.string.screen_editpartnerhabits, R.string.screen_editpartnerhabits);
                break;
            case R.id.prgMatchScore:
            case R.id.imgPartner:
            case R.id.imgPartner_appbar:
                appbarLayout.e(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(rlMatchScore);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vppartner, R.string.screen_viewprofile);
                break;
            case R.id.imgContact:
            case R.id.imgContact_appbar:
                appbarLayout.e(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(llcontactinfo);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vpcontact, R.string.screen_viewprofile);
                break;
            case R.id.imgFamily:
            case R.id.imgFamily_appbar:
                appbarLayout.e(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(memberfamilyinfo);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vpfamily, R.string.screen_viewprofile);
                break;
            case R.id.imgBasic:
            case R.id.imgBasic_appbar:
                try {
                    appbarLayout.e(false, true);
                    Point size = new Point();
                    ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
                    appbarLayout.e(false, true);
                    viewProfileScrollView.smoothScrollTo(0, 0);
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vpbasic, R.string.screen_viewprofile);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case R.id.imgHoro:
            case R.id.imgHoro_appbar:
                appbarLayout.e(false, true);
                vp_tittle_appbar.setVisibility(View.VISIBLE);
                vp_tittle.setVisibility(View.GONE);
                viewMoveTo(religiousinfo_dynamic);
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_viewprofile, R.string.action_vphoro, R.string.screen_viewprofile);
                break;
            case com.srilankanmatrimony.R.id.connection_timeout_id:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    connection_timeout_id.setVisibility(View.GONE);
                    viewprofileblocked.setVisibility(View.VISIBLE);
                    toolbar.setBackgroundColor(b.h.f.a_2.c(context, R.color.colorPrimary));
                    layViewProf.setVisibility(View.VISIBLE);

                    if(viewPager!=null && viewPager.getAdapter()!=null){
                        viewPager.getAdapter().notifyDataSetChanged();
                    } else {
                        mActivity.recreate();
                    }

                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.btn_vp_Upgrade:
            case R.id.llContactDetUpgrade:
            case R.id.upgradetopaidmember:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    Constants.ADDON_SEPERATE = false;
                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.nearby_viewprofile), context.getResources().getString(R.string.action_click)
                                , context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1L);
                    } else {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_View_Profile), context.getResources().getString(R.string.action_click)
                                , context.getResources().getString(R.string.label_Upgrade_to_premium_membersh), 1L);
                    }
                    Intent upgradeIntent = new Intent(context, PaymentOffersActivityNew.class);
                    upgradeIntent.putExtra("activity", "ViewProfile_Bottom_Upgrade_Strip");
                    startActivity(upgradeIntent);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;

            case R.id.txtManageStrictFilter:
                strictPP();
                Bundle strictBundle = new Bundle();
                strictBundle.putSerializable("strictArrayList", strictDataArrayList);
                Intent strictIntent = new Intent(getActivity(), StrictFilterActivity.class);
                strictIntent.putExtras(strictBundle);
                startActivityForResult(strictIntent, 9001);
                //Send FA track
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_strict, R.string.action_strict);

                break;
            case R.id.btnAssistedCall:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    CommonUtilities.getInstance().callPhoneIntent(context, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.prevprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    int cur = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(cur - 1);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.nextprofile:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    int cur = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(cur + 1);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.vp_goback_ignore_block_text:
                Constants.DeepLinkAvailable = false;

                if (!Constants.isSingleProfile) {
                    if (fabAction != null && (fabAction.equalsIgnoreCase("partner_pref") || fabAction.equalsIgnoreCase("parent_contact"))) {
                        mActivity.finish();
                    } else if ((mActivity.getIntent().getIntExtra("action", 0) == 1)) {
                        mActivity.finish();
                        break;
                    }

                    ArrayList<SearchResultsModel.PROFILE> blockedIgnoredProfilesFromViewProfile = Constants.blockedIgnoredProfilesFromViewProfile;
                    if (blockedIgnoredProfilesFromViewProfile != null && blockedIgnoredProfilesFromViewProfile.size() > 0) {
                        if (Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                            if (Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.blockedProfiles)) ||
                                    Constants.selectedTabName.equalsIgnoreCase(mActivity.getResources().getString(R.string.ignoredProfiles))){
                                Constants.alllistdata.removeAll(blockedIgnoredProfilesFromViewProfile);
                                Constants.searchProfileAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    if (Constants.searchProfileAdapter != null) {
                        if (Constants.lastVisiItmPosListOrGrid >= Constants.alllistdata.size()) {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(
                                    Constants.alllistdata.size());
                        } else {
                            Constants.lastVisiItmPosListOrGrid = Constants.searchProfileAdapter.getscrollPosition(
                                    Constants.lastVisiItmPosListOrGrid);
                        }
                    }
                } else {
                    Constants.isSingleProfile = false;
                }

                if (Constants.isFromDeepLinking) {
                    Constants.alllistdata = null;
                    ViewProfileActivity.push = "frompush";
                }
                //push notification

                if (ViewProfileActivity.push == null) {
                    mActivity.onBackPressed();
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush")) {
                    Intent i = new Intent(context, HomeScreenActivity.class);
                    ((Activity) context).finish();
                    startActivity(i);
                } else if (ViewProfileActivity.push.equalsIgnoreCase("frompush") && Constants.home != null) {
                    ((Activity) context).finish();
                }
                break;
            case R.id.vp_continue_ignore_block_text:
                TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                        getString(R.string.name_event_load), getString(R.string.vp_ignore_block_continue)));

                if (vpModelNew.MEMBERINFO.STATUS.BLOCKIGNORE.equalsIgnoreCase("1")) {
                    //viewprofile - Unblock
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("block",
                            UrlGenerator.getRetrofitRequestUrlForPost(35),
                            context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_UnBlock) + " " + maskedOppMatriId, true, "", "View Profile - ");
                } else {
                    CommonServiceCodes.getInstance().common_Ignore_Block_MarkasViewed("ignore", UrlGenerator.getRetrofitRequestUrlForPost(34),
                            context, oppositeMatriId, selectedPosition, 2, getString(R.string.Toast_Remove_Ignore) + " " + maskedOppMatriId + " from Ignored list", true, "",
                            "View Profile - ");
                }
                break;
            case R.id.vp_comm_btn:
                String commBtntext = vp_comm_text.getText().toString();
                if (vpBtnDblCliFlag) {
                    return;
                }
                vpBtnDblCliFlag = true;
                switch (commBtntext) {
                    case "View other profiles":
                        if (Constants.isFromDeepLinking) {
                            Constants.alllistdata = null;
                        }

                        if (vpBtnDblCliFlag)
                            vpBtnDblCliFlag = false;

                        if (ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("DailyMatches")) {
                            ((Activity) context).finish();
                            break;
                        } else if (Constants.selectedTabName != null && Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.dashboard))
                                && ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick) {
                            isSimiarClick = false;
                            Constants.alllistdata = null;
                            context.startActivity(new Intent(context, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            ((Activity) context).finish();

                            break;
                        } else if (ViewProfileActivity.from != null && ViewProfileActivity.from.equalsIgnoreCase("searchbyid") && isSimiarClick) {
                            Constants.alllistdata = null;
                            context.startActivity(new Intent(context, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            ((Activity) context).finish();
                            break;
                        } else {
                            if (Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.searchedProfiles))) {
                                ((Activity) context).finish();
                                break;
                            } else {
                                Intent i = new Intent(context, HomeScreenActivity.class);
                                if ((mActivity.getIntent().getIntExtra("action", 0) == 1) || "DailyMatches".equalsIgnoreCase(ViewProfileActivity.from) || Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.blockedProfiles)) || Constants.selectedTabName.equalsIgnoreCase(getResources().getString(R.string.ignoredProfiles))) {
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    Constants.alllistdata = null;

                                }
                                context.startActivity(i);
                                ((Activity) context).finish();
                            }
                        }


                        break;
                    case "View similar matches":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {

                            Intent i = new Intent(context, HomeScreenActivity.class);

                            i.putExtra("similarMatch", true);
                            if ((mActivity.getIntent().getIntExtra("action", 0) == 1)) {
                                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            context.startActivity(i);

                            ((Activity) context).finish();
                            vpBtnDblCliFlag = false;

                            if ((mActivity.getIntent().getIntExtra("action", 0) == 1)) {
                                Constants.alllistdata = null;
                                ((Activity) context).finish();
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "View & Reply ":
                        if (CommonUtilities.getInstance().isNetAvailable( context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                listener = this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_DECLINED);
                                bundleArgs.putString("memberphoto", popup_image);
                                bundleArgs.putString("shortlistoperation", "changemind");
                                bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "changemind");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;

                    case "Send new mail":
                        if (CommonUtilities.getInstance().isNetAvailable( context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                listener = this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                String repliedmessage = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.REPLIED_MESSAGE;
                                String[] message = CommonUtilities.getInstance().splitdata(repliedmessage, "&lt");
                                bundleArgs.putString("repliedmessage", message[0]);
                                bundleArgs.putString("shortlistoperation", "sendanothermsg");
                                bundleArgs.putString("fromGA", "View_Profile");
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "sendanothermsg");
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;

                    case "Upgrade now":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            Constants.ADDON_SEPERATE = false;
                            Intent i = new Intent(context, PaymentOffersActivityNew.class);
                            i.putExtra("activity", "ViewProfile_Upgrade_Button");
                            startActivity(i);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "View & Reply":
                        try {
                            if (CommonUtilities.getInstance().isNetAvailable( context)) {
                                if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                    if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_REPLIED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("2") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_free");
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) && vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1") && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("0") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS.equalsIgnoreCase("1"))) {
                                        listener = this;
                                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                        dialog.setListener(listener);
                                        bundleArgs = new Bundle();
                                        bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                        bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                        bundleArgs.putString("operationdate", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.DATE_RECEIVED);
                                        bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                        bundleArgs.putString("mailmessage", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MAIL_MESSAGE);
                                        bundleArgs.putString("memberphoto", popup_image);
                                        bundleArgs.putString("fromGA", "View_Profile");
                                        bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                        bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                        bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                        bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                        dialog.setArguments(bundleArgs);
                                        dialog.show(fm, "view&respond");
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                                    }
                                }
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackLog(e);
                        }
                        break;
                    case "Send Mail":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                    listener = this;
                                    TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS,
                                            getString(R.string.category_View_Profile),
                                            getString(R.string.name_event_load), getString(R.string.personal_msg)));
                                    if (vpModelNew.LASTCONVERSATION.RESPONSECODE.equalsIgnoreCase("200")) {
                                        msgids = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                    }
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener,
                                                ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "nearby_vp",
                                                msgids, ViewProfileModelNew.fetchValue(vpName), popup_image);
                                    } else {
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener,
                                                ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID), "communi_happened_once_mailscreen", "sendmail", "View_Profile",
                                                msgids, ViewProfileModelNew.fetchValue(vpName), popup_image);
                                    }
                                } else if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))) {
                                    String freeMsg = "Become a premium member & contact " + ViewProfileModelNew.fetchValue(vpName) + " directly";
                                    CommonServiceCodes.getInstance().showContexualPaymentPromo(context, freeMsg, popup_image, dlg, context.getResources().getString(R.string.category_View_Profile),
                                            context.getResources().getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Send_Mail));
                                }
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "Accept":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            common_AsyncProgress(v.getId());
                            CommonUtilities.getInstance().showFeedBackRate(context, 4);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "Grant":
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 1, flagFrom, ViewProfileFragment.this, selectedPosition, "");
                        break;
                }

                break;
            case R.id.vp_comm_btn_right:
                if (vpBtnDblCliFlag) {
                    return;
                }
                vpBtnDblCliFlag = true;
                String commBtn_RightText = vp_comm_text_right.getText().toString();
                switch (commBtn_RightText) {
                    case "Decline":
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            if (vpModelNew != null && vpModelNew.LASTCONVERSATION != null) {
                                listener = this;
                                ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                                dialog.setListener(listener);
                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistmatriidname", ViewProfileModelNew.fetchValue(vpName));
                                bundleArgs.putString("shortlistoperation", "paid_decline_message");
                                bundleArgs.putString("memberphoto", popup_image);
                                bundleArgs.putString("vp_msgtype", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE);
                                bundleArgs.putString("msgids", vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                                if(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE.equalsIgnoreCase("1")){
                                    bundleArgs.putString("callFrom",context.getResources().getString(R.string.category_contact_pm));
                                }else {
                                    bundleArgs.putString("callFrom",context.getResources().getString(R.string.category_EI));
                                }
                                bundleArgs.putString("fromGA", context.getResources().getString(R.string.category_View_Profile));
                                bundleArgs.putBoolean("quick_vp",ViewProfileActivity.isFromQuickRes);
                                bundleArgs.putString("firebaseGA",ViewProfileActivity.frompage);
                                dialog.setArguments(bundleArgs);
                                dialog.show(fm, "vp_declineinterest_ye_no_popup");
                                vpBtnDblCliFlag = false;
                            }
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                        break;
                    case "Decline ":
                        getRequiredDetails(selectedPosition);
                        CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppsitemebername);
                        CommonServiceCodes.getInstance().sendPhotoActionRequest(context, 3, flagFrom, ViewProfileFragment.this, selectedPosition, "");
                        break;
                    case "Send Reminder":
                        if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.nearby_viewprofile)
                                        , context.getResources().getString(R.string.dvm_lebel_lock_icon), 1L);
                            } else {
                                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.category_Dvm_promotion), context.getResources().getString(R.string.viewprofile)
                                        , context.getResources().getString(R.string.dvm_lebel_lock_icon), 1L);
                            }
                            CommonUtilities.getInstance().showPromoPopup(context, context.getResources().getString(R.string.category_View_Profile));
                        } else if (vp_reminderstatus.equalsIgnoreCase("yes")) {
                            UndoDialog dialog = new UndoDialog();
                            bundleArgs = new Bundle();
                            bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                            bundleArgs.putString("memberphoto", popup_image);
                            bundleArgs.putString("fromGA", "View_Profile");
                            bundleArgs.putString("membername", ViewProfileModelNew.fetchValue(vpName));
                            dialog.setArguments(bundleArgs);
                            dialog.show(fm, "sendreminder");
                        } else {
                            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                //Adding time track for analytics
                                TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                        getString(R.string.name_event_load), getString(R.string.personal_msg)));

                                common_AsyncProgress(v.getId());
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                            }
                        }
                        break;
                }
                break;
            case R.id.vp_phone:
                showPhoneNo(v.getId(), false);

                break;
            case R.id.tvReqHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    if (tvReqHoroscope.getTag() != null && tvReqHoroscope.getTag().equals(0)) {
                        SendViewProfileRequests("5", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                        RequestName = "Horoscope";
                        //Added for send FA track events for Request
                        CommonServiceCodes.getInstance().sendFATrack(context, context.getResources().getString(R.string.category_vp)
                                , "Request_" + RequestName.replace(" ", ""), context.getResources().getString(R.string.category_vp));
                    } else if (tvReqHoroscope.getTag() != null && tvReqHoroscope.getTag().equals(1)) {
                        viewHoroscope();
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;
            case R.id.llReqAdd:
                gotoAddDetails(tvReqAdd.getTag().toString());
                break;
            case R.id.txtAddCommHistory:
            case R.id.txt_more_conversation:
                String mCompPhotoPath = vpModelNew.MEMBERPHOTOINFO.PHOTOPATH;
                String mComPhotoImage = images_vp.split(",")[0];
                String mCompImageOpp = mCompPhotoPath + "/" + mComPhotoImage;
                bundle = new Bundle();
                bundle.putString("oppMatriID", ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                bundle.putString("maskedOppMatriID", vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID);
                bundle.putString("oppName", ViewProfileModelNew.fetchValue(vpName));
                bundle.putString("oppImage", mCompImageOpp);
                bundle.putString("oppPublish", vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                bundle.putString("oppPhoneProtected", vpModelNew.MEMBERINFO.STATUS.PHONE_PROTECTED);
                Intent commInt = new Intent(context, CommunicationHistory.class);
                commInt.putExtras(bundle);
                startActivityForResult(commInt, 100);
                break;
            case R.id.txtVPMore:
                try {
                    if (!moreAboutMe.getLocalVisibleRect(scrollBounds)){
                        viewProfileScrollView.smoothScrollTo(0, getResources().getDimensionPixelSize(R.dimen._180sdp));
                    }
                    listener = this;

                    // the popup is shown after a short delay so the scroll can settle
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String smsleft = "";
                            String smsstatus = "";
                            if (vpModelNew != null && vpModelNew.SMSFLAG != null) {
                                smsleft = vpModelNew.SMSFLAG.SMSLEFT;
                                smsstatus = vpModelNew.SMSFLAG.STATUS;
                            }
                            maskedOppMatriId = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;
                            txtVPMore.setTag((fullimagepath != null) ? fullimagepath : "");
                            CommonServiceCodes.getInstance().getRequiredDetailsForSendPhotoRequest(context, 0, oppositeMatriId, mPhotoRequest, oppProfileName.getText().toString());
                            if(ViewProfileActivity.isfrom!=null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")){
                                CommonServiceCodes.getInstance().showContentPopUp(listener, txtVPMore, context, oppositeMatriId, maskedOppMatriId, selectedPosition, 2, "nearby_vp", ViewProfileActivity.frompage, smsleft, smsstatus, isMenuVisible);
                            }else {
                                CommonServiceCodes.getInstance().showContentPopUp(listener, txtVPMore, context, oppositeMatriId, maskedOppMatriId, selectedPosition, 2, "VP", ViewProfileActivity.frompage, smsleft, smsstatus, isMenuVisible);
                            }

                        }
                    }, 100);
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case R.id.tvManagePhotoAdd:
            case R.id.vp_managephoto:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    startActivity(new Intent(context, ManagePhotosActivity.class));
                    CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_editprofile, R.string.action_addphoto, R.string.action_addphoto);
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.txt_Family_Req:
            case R.id.txt_Professional_Req:
                if (((TextView) v).getText().toString().equalsIgnoreCase("Request")) {
                    String familyrequest = v.getTag().toString();

                    String splitdata[] = familyrequest.split(",");
                    //Added for send FA track events for Request
                    RequestName = splitdata[1];
                    SendViewProfileRequests(splitdata[0], ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                    CommonServiceCodes.getInstance().sendFATrack(context, context.getResources().getString(R.string.category_vp)
                            , "Request_" + RequestName.replace(" ", ""), context.getResources().getString(R.string.category_vp));
                }
                break;
            case R.id.send_no_interest_btn:
            case R.id.send_no_interest_btn_send:
                CommonServiceCodes.getInstance().commonFATrack(context, "SKIP", ViewProfileActivity.frompage, "VP");
                vp_comm_happened.setVisibility(View.VISIBLE);
                vp_communication_bottomsection.setVisibility(View.GONE);
                vp_intermediate_commu_tab.setVisibility(View.GONE);
                layVpSticky_send.setVisibility(View.GONE);
                showstickybanner = false;
                viewProfileScrollView.scrollTo(0, 0);
                appbarLayout.e(true, true);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_female));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_female), 3000, context);
                } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                    communicationtext.setText(context.getResources().getString(R.string.vp_no_interest_btn_text_male1));
                    vpGotoNextProfile(context.getResources().getString(R.string.vp_no_interest_btn_text_male1), 3000, context);
                }
                DailymatchesMainActivity.flag_daily_skip = true;
                vp_comm_text.setText("View other profiles");
                vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                break;

            case R.id.send_yes_interest_btn:
            case R.id.send_yes_interest_btn_send:
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (vpBtnDblCliFlag) {
                        return;
                    }
                    vpBtnDblCliFlag = true;
                    if (!(Constants.SESSPAIDSTATUS.equalsIgnoreCase("1"))) {
                        //Adding time track for analytics
                        TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                                getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                        common_AsyncProgress(v.getId());
                    } else {
                        listener = this;
                        ShortlistSendinterestDialog dialog = new ShortlistSendinterestDialog();
                        dialog.setListener(listener);

                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                , "paidmember", "sendmail", "View_Profile", "",ViewProfileModelNew.fetchValue(vpName), popup_image);
                    }

                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                }
                break;
            case R.id.send_interest_text_intermediate:
                listener = this;
                if (CommonUtilities.getInstance().isNetAvailable(context)) {
                    if (vpBtnDblCliFlag) {
                        return;
                    }
                    vpBtnDblCliFlag = true;
                    TimeElapseUtils.getInstance(this.context).trackStart(getString(R.string.name_event_load), new TimeElapseUtils.TimeTrack(TimeUnit.MILLISECONDS, getString(R.string.category_View_Profile),
                            getString(R.string.name_event_load), getString(R.string.sendinterest_text)));
                    common_AsyncProgress(v.getId());
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);
                }
                break;

            case R.id.tvViewHoroscope:
                if (CommonUtilities.getInstance().isNetAvailable(mActivity)) {
                    viewHoroscope();
                } else {
                    CommonUtilities.getInstance().displayToastMessage(mActivity.getResources().getString(R.string.network_msg), mActivity);
                }
                break;

        }
    }

}
