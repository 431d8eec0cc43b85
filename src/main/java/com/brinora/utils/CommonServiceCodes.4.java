package com.brinora.utils;

import android.content.Context;
import com.brinora.R;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;

public class CommonServiceCodes  implements ShortlistSendinterestDialog.Listener, ApiRequestListener
{

    //Call FA events based on category of events on different screens
    public void commonFATrack(Context context, String eventName, String CategoryName, String PageName)
    {
        try
        {
            String category = CategoryName;
            String pageName = PageName;
            String actionStatus;
            if (eventName.equalsIgnoreCase("markasviewed"))
            {
                actionStatus = context.getResources().getString(R.string.action_markasviewed);
            }else if (eventName.equalsIgnoreCase("block"))
            {
                actionStatus = context.getResources().getString(R.string.action_blocked);
            }else if (eventName.equals("PHOTOREQUEST"))
            {
                actionStatus = context.getResources().getString(R.string.action_photorequest);
            }else if (eventName.equals("PHOTOREQUESTVIEW"))
            {
                actionStatus = context.getResources().getString(R.string.action_photorequestview);
            }else if (eventName.equals("SHORTLIST"))
            {
                actionStatus = context.getResources().getString(R.string.action_shortlist);
            }else if (eventName.equals("PAYMENT"))
            {
                actionStatus = context.getResources().getString(R.string.action_payment);
            }else if (eventName.equals("VIEWPROFILE"))
            {
                actionStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (eventName.equals("SKIP"))
            {
                actionStatus = context.getResources().getString(R.string.action_skip);
            }else if (eventName.equals("EI"))
            {
                actionStatus = context.getResources().getString(R.string.action_ei);
            }else if (eventName.equals("EIAccept"))
            {
                actionStatus = context.getResources().getString(R.string.action_ei_accept);
            }else if (eventName.equals("CHATNOW"))
            {
                actionStatus = context.getResources().getString(R.string.action_chatnw);
            }else if (eventName.equalsIgnoreCase(context.getString(R.string.action_pm_view_reply))) {
                actionStatus = context.getString(R.string.action_pm_view_reply);
            }else if (eventName.equals("PM"))
            {
                actionStatus = context.getResources().getString(R.string.action_fa_pm);
            }else if (eventName.equalsIgnoreCase(context.getString(R.string.action_pm_confirm_decline))) {
                actionStatus = context.getString(R.string.action_pm_confirm_decline);
            }else if (eventName.equalsIgnoreCase(context.getString(R.string.action_pmdecline))) {
                actionStatus = context.getString(R.string.action_pmdecline);
            } else if (eventName.equalsIgnoreCase(context.getString(R.string.action_ei_accepted))) {
                actionStatus = context.getString(R.string.action_ei_accepted);
            }else if (eventName.equalsIgnoreCase("wcsmEnable"))
            {
                actionStatus = context.getString(R.string.action_mail_wcsm_enable);
            }else if (eventName.equalsIgnoreCase("wcsmDisable"))
            {
                actionStatus = context.getString(R.string.action_mail_wcsm_disable);
            }else if (eventName.equalsIgnoreCase("wcsyp"))
            {
                actionStatus = context.getString(R.string.action_mail_wcsyp);
            }else if (eventName.equalsIgnoreCase("More Preferences") || eventName.equalsIgnoreCase("Less Preferences"))
            {
                // the raw event name is tracked as the action
                actionStatus = eventName;
            }else if (eventName.equalsIgnoreCase("wcsm_done"))
            {
                actionStatus = context.getString(R.string.action_done);
            }else if (eventName.equalsIgnoreCase("manage_add_photo"))
            {
                actionStatus = context.getString(R.string.action_manage_add_photo);
            }else if (eventName.equalsIgnoreCase("manage_gallery"))
            {
                actionStatus = context.getResources().getString(R.string.action_choose_gallery);
            }else if (eventName.equalsIgnoreCase("takePic"))
            {
                actionStatus = context.getResources().getString(R.string.action_take_pic);
            }else if (eventName.equalsIgnoreCase("horoGallery"))
            {
                actionStatus = context.getResources().getString(R.string.action_generate_horo_gallery);
            }else if (eventName.equalsIgnoreCase("Interests"))
            {
                actionStatus = context.getResources().getString(R.string.action_editpf_hobint);
            }else if (eventName.equalsIgnoreCase("Gothram"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_gothram);
            }else if (eventName.equalsIgnoreCase("Complexion"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_complexion);
            }else if (eventName.equalsIgnoreCase("Body type"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_bodytype);
            }else if (eventName.equalsIgnoreCase("star"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_star);
            }else if (eventName.equalsIgnoreCase("Education details") || eventName.equalsIgnoreCase("Occupation") || eventName.equalsIgnoreCase("Professionl preference"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_prfdetal);
            }else if (eventName.equalsIgnoreCase("msgRecsendmsg")) {
                actionStatus = context.getResources().getString(R.string.action_msgrec_send_msg);
            }else if (eventName.equalsIgnoreCase("msgSentsendmsg") || eventName.equalsIgnoreCase("PM Replied")) {
                actionStatus = context.getResources().getString(R.string.action_msgsnt_sent_msg);
            }else if (eventName.equalsIgnoreCase("commonPM_decline")){
                actionStatus = context.getResources().getString(R.string.action_common_msgrec_decline_confirm);
            }else if (eventName.equalsIgnoreCase("commonEI_decline")){
                actionStatus = context.getResources().getString(R.string.action_common_ei_decline_confirm);
            }else if (eventName.equalsIgnoreCase("PROFILE REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_prof_req);
            }else if (eventName.equalsIgnoreCase("Photo REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_photo_req);
            }else if (eventName.equalsIgnoreCase("Phone Number REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_phone);
            }else if (eventName.equalsIgnoreCase("Horoscope REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_horo);
            }else if (eventName.equalsIgnoreCase("Photo REQUESTVIEWPM")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+ context.getResources().getString(R.string.action_common_send_msg);
            }else if (eventName.equalsIgnoreCase("EditMyFamily")) {
                actionStatus = context.getResources().getString(R.string.action_editproaboutfamily);
            }else if (eventName.equalsIgnoreCase("ProInfo")){
                actionStatus = context.getResources().getString(R.string.action_professionalinfo);
            }else if (eventName.equalsIgnoreCase("EI Received")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_accpt);
            }else if (eventName.equalsIgnoreCase("EI Sent")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sent);
            }else if (eventName.equalsIgnoreCase("eiSendRemainder")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sendremainder);
            }else if (eventName.equals("EI_SwipeRight")) {
                actionStatus = context.getResources().getString(R.string.label_Daily_EiSend);
            }else if (eventName.equalsIgnoreCase("msgDecline")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sendremainder);
            }else if (eventName.equalsIgnoreCase("EIDecline")){
                actionStatus = context.getResources().getString(R.string.action_interest_decline);
            }else if (eventName.equalsIgnoreCase("EIReceived")){
                actionStatus = context.getResources().getString(R.string.action_interest_recv);
            }else if (eventName.equalsIgnoreCase("MESSAGE SENT") ){
                actionStatus = context.getResources().getString(R.string.action_msg_sent);
            }else if (eventName.equalsIgnoreCase("MESSAGE RECEIVED")){
                actionStatus = context.getResources().getString(R.string.action_msg_receive);
            }else if (eventName.equalsIgnoreCase("Photo REQUESTVIEWPM")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+ context.getResources().getString(R.string.action_common_send_msg);
            }
            else if (eventName.equalsIgnoreCase("EI Received")){
                actionStatus = context.getResources().getString(R.string.action_common_ei_accpt);
            }else if (eventName.equalsIgnoreCase("EI Sent")){
                actionStatus = context.getResources().getString(R.string.action_common_ei_sent);
            }else if (eventName.equalsIgnoreCase("eiSendRemainder")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sendremainder);
            }else{
                actionStatus = "";
            }

            String CategoryStatus;
            if (category == null){
                category = "";
            }

            if (category.equalsIgnoreCase("Click")){
                category = pageName;
            }

            switch (category){
                case "ALL":
                case "All":
                    CategoryStatus = context.getResources().getString(R.string.category_matches);
                    break;
                case "LM":
                    CategoryStatus = context.getResources().getString(R.string.category_just);
                    break;
                case "PREMIUM":
                    CategoryStatus = context.getResources().getString(R.string.category_premium);
                    break;
                case "MUTUAL":
                    CategoryStatus = context.getResources().getString(R.string.category_mutual);
                    break;
                case "PREFERRED STAR":
                    CategoryStatus = context.getResources().getString(R.string.category_prefstar);
                    break;
                case "PREFERRED LOCATION":
                    CategoryStatus = context.getResources().getString(R.string.category_prefloca);
                    break;
                case "PREFERRED EDUCATION":
                    CategoryStatus = context.getResources().getString(R.string.category_prefedu);
                    break;
                case "PREFERRED PROFESSION":
                    CategoryStatus = context.getResources().getString(R.string.category_prefprof);
                    break;
                case "NEARBY MATCHES":
                    CategoryStatus = context.getResources().getString(R.string.category_near);
                    break;
                case "whoviewed":
                    CategoryStatus = context.getResources().getString(R.string.category_vmp);
                    break;
                case "VN":
                    CategoryStatus = context.getResources().getString(R.string.category_vnc);
                    break;
                case "whoshortlisted":
                    CategoryStatus = context.getResources().getString(R.string.category_sm);
                    break;
                case "block":
                    CategoryStatus = context.getResources().getString(R.string.category_block);
                    break;
                case "ignore":
                    CategoryStatus = context.getResources().getString(R.string.category_ignore);
                    break;
                case "SearchScreen":
                    if (FilterRefineFragment.isKeywordSearch){
                        CategoryStatus = context.getResources().getString(R.string.category_keyresults);
                    }else {
                        CategoryStatus = context.getResources().getString(R.string.category_searchresults);
                    }
                    break;
                case "MBRPEN":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRPEN);
                    break;
                case "MBRACC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRACC);
                    break;
                case "MBRDEC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRDEC);
                    break;
                case "MBRREP":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRREP);
                    break;
                case "MBSPEN":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSPEN);
                    break;
                case "MBSACC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSACC);
                    break;
                case "MBSDEC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSDEC);
                    break;
                case "MBSREP":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSREP);
                    break;
                case "CV":
                    CategoryStatus = context.getResources().getString(R.string.category_CV);
                    break;
                case "VC":
                    CategoryStatus = context.getResources().getString(R.string.category_VC);
                    break;
                case "ONLINECHAT":
                    CategoryStatus = context.getResources().getString(R.string.category_ONLINECHAT);
                    break;
                case "MYCHAT":
                    CategoryStatus = context.getResources().getString(R.string.category_MYCHAT);
                    break;
                case "SP":
                    CategoryStatus = context.getResources().getString(R.string.category_sp);
                    break;
                case "DM":
                    CategoryStatus = context.getResources().getString(R.string.category_DM);
                    break;
                case "Dashboard_Awaiting_Response":
                    CategoryStatus = context.getResources().getString(R.string.category_Dash_awaiting_res);
                    break;
                case "quickResponse":
                    CategoryStatus = context.getResources().getString(R.string.category_Quick_Res);
                    break;
                case "INMPQuick":
                    CategoryStatus = context.getResources().getString(R.string.category_inter_Quick_Res);
                    break;
                case "EM_SM":
                    CategoryStatus = context.getResources().getString(R.string.category_extmatches_sendmsg);
                    break;
                case "ELP_SM":
                    CategoryStatus = context.getResources().getString(R.string.category_enlargePhoto_sendmsg);
                    break;
                case "MB_RSM":
                    CategoryStatus = context.getResources().getString(R.string.category_mailbox_rr);
                    break;
                case "SRCH_ID_SM":
                    CategoryStatus = context.getResources().getString(R.string.category_search_id);
                    break;
                case "GalleryView":
                    CategoryStatus = context.getResources().getString(R.string.screen_enlarge);
                    break;
                case "ExtMatchesinMatches":
                case "Matches_ExtendedMatches":
                    CategoryStatus = context.getResources().getString(R.string.catergory_Matches_ExtendedMatches);
                    break;
                case "ExtMatchesinLatestMatches":
                case "JustJoined_ExtendedMatches":
                    CategoryStatus = context.getResources().getString(R.string.catergory_JustJoined_ExtendedMatches);
                    break;
                case "Dashboard\u2013Viewed my profile":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_membersViewedYourProfile);
                    break;
                case "Dashboard\u2013 just joined":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_membersViewedYourProfile);
                    break;
                case "Dashboard\u2013Who shorlisted me":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_contactMembersYouHaveShortlisted);
                    break;
                case "Dashboard\u2013compatible matches":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_mutualMatches);
                    break;
                case "Dashboard\u2013 hand picked":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_membersMatchesYourPreference);
                    break;
                case "Dashboard\u2013 premimum":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_premiumMembers);
                    break;
                case "SRH_RST":
                    CategoryStatus = context.getResources().getString(R.string.category_search_result_pm);
                    break;
                case "KWRD_SRH":
                    CategoryStatus = context.getResources().getString(R.string.category_keyword_search);
                    break;
                case "MB_RR_VP":
                    CategoryStatus = context.getResources().getString(R.string.category_mailbox_rr_vp);
                    break;
                case "MB_RA_VP":
                    CategoryStatus = context.getResources().getString(R.string.category_mailbox_ra_vp);
                    break;
                case "QL":
                    CategoryStatus = context.getResources().getString(R.string.category_quicklook);
                    break;
                case "ViewProfile_More_SendMessage":
                    CategoryStatus = context.getResources().getString(R.string.category_vms);
                    break;
                case "ViewProfile_ContactDetails_SendMail":
                    CategoryStatus = context.getResources().getString(R.string.category_vcs);
                    break;
                case "screen_wcsm":
                    CategoryStatus = context.getResources().getString(R.string.screen_wcsm);
                    break;
                case "Dashboard\u2013 Yet to respond to interest":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_MembersYettoresponedtoYourInterest);
                    break;
                case "commHistory":
                case "commHistorycall":
                    CategoryStatus = context.getResources().getString(R.string.comm_history);
                    break;
                case "Intermediate_Daily Recommendations":
                    CategoryStatus = context.getResources().getString(R.string.action_IntermediateDaily);
                    break;
                case "Daily Recommendations":
                    CategoryStatus = context.getResources().getString(R.string.ln_DailyRecommend);
                    break;
                case "VSP":
                    CategoryStatus = context.getResources().getString(R.string.category_view_sml_prof);
                    break;
                case "VP":
                    CategoryStatus = context.getResources().getString(R.string.category_vp);
                    break;
                default:
                    CategoryStatus = "";
                    break;
            }

            if (eventName.equalsIgnoreCase("EditPP")){
                actionStatus = CategoryStatus;
                CategoryStatus =  context.getResources().getString(R.string.screen_editpp);
            }

            String screenStatus;
            if (pageName.equals("VP") || pageName.equalsIgnoreCase("View_Profile"))
            {
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vp);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("VP-PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vpps);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = screenStatus;
            }else if (pageName.equalsIgnoreCase("quickResponse")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_Quick_Res);
                CategoryStatus = screenStatus;
            }else if (pageName.equalsIgnoreCase("INMPQuick")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.category_dashboard);
            }else if (pageName.equalsIgnoreCase("QUICK_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_Quick_Res)+"_"+context.getResources().getString(R.string.category_vp);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("PM_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_ps);
            }else if (pageName.equals("PM_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vp);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("PM_PS_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vp)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (actionStatus.equals(context.getResources().getString(R.string.action_viewprofile))){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (pageName.equals("QL_JP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_mtch_ur_pref);
                CategoryStatus = context.getResources().getString(R.string.category_just);
            }else if (pageName.equals("QL_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_viwed_ur_prof);
                CategoryStatus = context.getResources().getString(R.string.screen_viewed);
            }else if (pageName.equals("QL_SM")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_sl_ur_prof);
                CategoryStatus = context.getResources().getString(R.string.category_sm);
            }else if (pageName.equals("wcsyp")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.screen_wcsm);
            }else if (pageName.equalsIgnoreCase("WCSM_MBRPEN")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.category_MBRPEN);
            }else if (pageName.equals("VMS")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (pageName.equals("VCS")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (pageName.equals("postShortlist")){
                screenStatus = CategoryStatus+"_"+"PS";
            }else if (pageName.equalsIgnoreCase("commHistory_payment"))
            {
                if (category.equalsIgnoreCase("commHistory") && (actionStatus.equalsIgnoreCase("ProfileRequest") || actionStatus.equalsIgnoreCase("PhotoRequest") || actionStatus.equalsIgnoreCase("InterestAccepted") || actionStatus.equalsIgnoreCase("InterestSent")))
                {
                    actionStatus = actionStatus+context.getResources().getString(R.string.action_common_send_msg)+ context.getResources().getString(R.string.label_membership);
                }else if (eventName.equalsIgnoreCase("Photo REQUESTVIEWPM"))
                {
                    // action stays as it is
                }else if (category.equalsIgnoreCase("commHistory") && eventName.equalsIgnoreCase("Horoscope REQUEST"))
                {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_send_msg)+ context.getResources().getString(R.string.label_membership);
                }else if (category.equalsIgnoreCase("commHistorycall") && eventName.equalsIgnoreCase("Horoscope REQUEST"))
                {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_call_now)+ context.getResources().getString(R.string.label_membership);
                }else if (category.equalsIgnoreCase("commHistorycall"))
                {
                    actionStatus = actionStatus+context.getResources().getString(R.string.action_common_call_now)+ context.getResources().getString(R.string.label_membership);
                }else {
                    actionStatus = actionStatus+context.getResources().getString(R.string.label_membership);
                }
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.label_membership);
            }else if (category.equalsIgnoreCase("commHistory")) {
                if (pageName.equalsIgnoreCase("grant") && eventName.equalsIgnoreCase("Photo REQUEST")) {
                    actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+context.getResources().getString(R.string.action_common_req_grant);
                } else if (pageName.equalsIgnoreCase("revoke") && eventName.equalsIgnoreCase("Photo REQUEST")) {
                    actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+context.getResources().getString(R.string.action_common_req_revoke);
                } else if (pageName.equalsIgnoreCase("DECLINE") && eventName.equalsIgnoreCase("Photo REQUEST")) {
                    actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+context.getResources().getString(R.string.action_common_req_decline);
                } else if (eventName.equalsIgnoreCase("Phone Number REQUEST") || eventName.equalsIgnoreCase("Horoscope REQUEST")) {
                    switch (pageName) {
                        case "grant":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_common_req_grant);
                            break;
                        case "revoke":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_common_req_revoke);
                            break;
                        case "DECLINE":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_common_req_decline);
                            break;
                        case "REPLYNOW":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_msg_reply_now);
                            break;
                        case "EIACCEPT":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_ei_accepted);
                            break;
                    }

                } else if (pageName.equalsIgnoreCase("REQUEST") && eventName.equalsIgnoreCase("horoGallery")) {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_upload_gallery);
                } else if (pageName.equalsIgnoreCase("REQUEST") && eventName.equalsIgnoreCase("generate_horo")) {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_upload_gallery);
                } else if (pageName.equalsIgnoreCase("REQUESt_EDIT_PF")) {
                    actionStatus = actionStatus+context.getResources().getString(R.string.category_editprofile);
                } else if (eventName.equalsIgnoreCase("Horoscope REQUEST") && pageName.equalsIgnoreCase("SENDMSG")) {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_send_msg);
                }
                screenStatus = CategoryStatus;
            }else if (pageName.equalsIgnoreCase("MobViewedPopup") && category.equalsIgnoreCase("commHistorycall")) {
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_mob_popup);
                actionStatus = actionStatus+context.getResources().getString(R.string.action_common_call_now)+context.getResources().getString(R.string.action_mob_popup);
            }else if (category.equalsIgnoreCase("commHistory") && eventName.equalsIgnoreCase("Horoscope REQUEST")) {
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_mob_popup);
                actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_call_now);
            }else if (pageName.equals("QL_JP_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_mtch_ur_pref)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.category_just);
            }else if (pageName.equals("QL_VP_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_viwed_ur_prof)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.screen_viewed);
            }else if (pageName.equals("QL_SM_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_sl_ur_prof)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.category_sm);
            }else {
                screenStatus = CategoryStatus;
            }

            //Track event in FireBase analytics
            if (!actionStatus.equals("") && !screenStatus.equals("")){
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendAnalyticsEvent(screenStatus, actionStatus, CategoryStatus);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
