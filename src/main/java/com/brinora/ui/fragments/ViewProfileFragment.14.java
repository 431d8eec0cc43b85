package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import b.m.a.i_2;
import com.brinora.R;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.HoroscopeActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.util.ArrayList;
import retrofit2.Response;

public class ViewProfileFragment extends Fragment implements View.OnClickListener,
        ApiRequestListener, SwipeRefreshLayout.h_2,
        ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2 {

    public static String RequestName = "";
    public static boolean vpBtnDblCliFlag = false;

    public ViewProfileModelNew vpModelNew;

    public String callFrom;

    public Context context=null;

    public String oppositeMatriId = "";

    public Activity mActivity;

    public Object vpName, vpGender, vpProfileCreated;

    public i_2 fm = null;
    public Bundle bundleArgs = null;
    public ViewPager viewPager;

    public String title;
    public int requestFor;
    public int logo;


    public CustomTextView description;
    public ShortlistSendinterestDialog.Listener listener = null;

    public TextView shortlist = null, txt_Professional_Req = null, txt_Family_Req = null, vp_comm_text = null, communicationtext = null;
    public String vp_reminderstatus = "", popup_image = "", vp_interest_send = null;
    public AppBarLayout appbarLayout;
    public NestedScrollView viewProfileScrollView = null;


    public LinearLayout vp_intermediate_commu_tab = null, vp_comm_btn_right = null;
    public LinearLayout layVpSticky_send = null;

    public View vp_comm_happened = null, vp_communication_bottomsection = null, viewprofile_add_details = null;
    public CustomButton vp_no_comm_button_intermediate = null;

    public ProgressDialog progress = null;

    public int selectedPosition = 0;
    public boolean isBackPressed = false;
    public boolean isMenuVisible = true;
    public boolean showEICTA = false;
    public boolean showstickybanner = true;

    @Override
    public void onReceiveResult(int serviceCode, Response response) {
        try {
            vpBtnDblCliFlag=false;
            // profile details
            if (serviceCode == 6) {
                if (response != null) {

                    vpModelNew = (ViewProfileModelNew) RetrofitConnect.getInstance().dataConvertor(response, ViewProfileModelNew.class);
                    if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200")) {
                        if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null) {
                            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                                Constants.alllistdata.get(selectedPosition).MSGID = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID;
                                Constants.alllistdata.get(selectedPosition).MSG_TYPE = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_TYPE;
                                Constants.alllistdata.get(selectedPosition).STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.STATUS;
                                Constants.alllistdata.get(selectedPosition).MSGSENTREC = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGSENTREC;
                                Constants.alllistdata.get(selectedPosition).INT_READ_STATUS = vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.INT_READ_STATUS;
                                Constants.alllistdata.get(selectedPosition).OPPOSITEMATRIID = vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID);
                                Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                            }
                        }
                        if (vpModelNew.RESPONSECODE.equalsIgnoreCase("200")) {
                            if (Constants.alllistdata != null && Constants.alllistdata.size() > 0 && Constants.alllistdata.size() > selectedPosition) {
                                Constants.alllistdata.get(selectedPosition).MASKEDMATRIID = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID;
                                Constants.alllistdata.get(selectedPosition).ISMASK = vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK;
                                Constants.alllistdata.set(selectedPosition, Constants.alllistdata.get(selectedPosition));
                            }

                        }
                    }
                    if (!isBackPressed && isAdded())
                        parseViewProfile(response);
                } else {
                    if (isAdded())
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.vp_commom_error_600), context);


                }
            } else if (serviceCode == 301) {
                // horoscope details of the viewed member

                try {
                    if(progress!=null && progress.isShowing())
                        progress.dismiss();
                    HoroscopeModel model = null;
                    if (response != null) {
                        model = (HoroscopeModel) RetrofitConnect.getInstance().dataConvertor(response, HoroscopeModel.class);

                    }

                    if (model != null) {
                        if(model.RESPONSECODE.equalsIgnoreCase("200")) {

                            Intent intent = new Intent(mActivity, HoroscopeActivity.class);
                            intent.putExtra("HoroUrl",model.HOROSCOPEURL);
                            intent.putExtra("ASTROPACK",model.ASTROPACK);
                            intent.putExtra("OppMatriid",oppositeMatriId);
                            intent.putExtra("HoroOppAvailable",vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE);
                            intent.putExtra("OppMemberName",vpModelNew.fetchValue(vpName));
                            intent.putExtra("OppMemberImage",popup_image);
                            if(Constants.isSelfProfile)
                                intent.putExtra("showMenu",true);
                            else
                                intent.putExtra("showMenu",false);

                            startActivityForResult(intent,1);
                        }
                         else
                            Toast.makeText(mActivity, model.ERRORDESC, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 11) {
                // shortlist

                try {
                    ProfileActionModel profileActionModel = null;
                    bundleArgs = new Bundle();
                    if (response != null) {
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        profileActionModel = (ProfileActionModel) RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                        CommonUtilities.getInstance().cancelProgressDialog(context);
                        if (CommonUtilities.getInstance().isServiceResponseValidOrNot(profileActionModel.RESPONSECODE, profileActionModel.ERRORDESC)) {
                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                                if (oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).PROFILESHORTLISTED="Y";
                                }
                            }
                            if (oppositeMatriId != null && Constants.communicationList != null && Constants.communicationList.size() > 0 && callFrom!=null) {
                                if (callFrom.equalsIgnoreCase("dashRevamp") && oppositeMatriId.equalsIgnoreCase(Constants.communicationList.get(ViewProfileActivity.position).MATRIID)) {
                                    Constants.communicationList.get(ViewProfileActivity.position).PROFILESHORTLISTED="Y";
                                }
                            }
                            showEICTA = vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0");
                            vpModelNew.MEMBERINFO.STATUS.SHORTLISTED_STATUS = "1";
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;

                            shortlist.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.vp_shortlisted, 0, 0);
                            shortlist.setText(getString(R.string.Shortlisted));
                            listener = this;
                            shortlistSendinterestDialog.setListener(this);

                            bundleArgs.putString("shortlistmatriid",
                                    vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "makeshortlist");
                            bundleArgs.putString("shortlistmatriidname", vpModelNew.fetchValue(vpName));
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))
                                bundleArgs.putString("fromGA", "ExtMatchesinMatches_vp");
                            else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches"))
                                bundleArgs.putString("fromGA", "ExtMatchesinLatestMatches_vp");
                            else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                bundleArgs.putString("fromGA", "nearby_vp");
                            else
                                bundleArgs.putString("fromGA", "View_Profile");

                            if (ViewProfileActivity.frompage != null)
                                bundleArgs.putString("fromPage", ViewProfileActivity.frompage);

                            bundleArgs.putBoolean("showEICTA", showEICTA);
                            shortlistSendinterestDialog.setArguments(bundleArgs);
                            shortlistSendinterestDialog.show(fm, "shortlist_or_delete");

                            isMenuVisible = false;
                        } else if (profileActionModel.RESPONSECODE.equalsIgnoreCase("634")) {
                            shortlistSendinterestDialog.setListener(listener);
                            bundleArgs.putString("shortlistmatriid",
                                    vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "alreadymakeshortlisted");
                            bundleArgs.putString("memberphoto", popup_image);
                            bundleArgs.putString("fromGA", "View_Profile");
                            shortlistSendinterestDialog.setArguments(bundleArgs);
                            shortlistSendinterestDialog.show(fm, "shortlist_or_delete");
                        } else {
                            if (profileActionModel.RESPONSECODE.equalsIgnoreCase("616"))
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            else
                                CommonUtilities.getInstance().displayToastMessage(profileActionModel.ERRORDESC, context);
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 305) {
                // send reminder
                EI_PM_OperationModel ei_pm_operationModel = null;
                try {
                    ei_pm_operationModel = (EI_PM_OperationModel) RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);


                    if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")) {
                        String responseCode = ei_pm_operationModel.RESPONSECODE;
                        UndoDialog undoDialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("msgval", "sendreminder");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("membername", vpModelNew.fetchValue(vpName));
                        bundleArgs.putString("errorcode", responseCode);
                        bundleArgs.putString("fromGA", "View_Profile");
                        undoDialog.setArguments(bundleArgs);
                        undoDialog.show(fm, "sendreminder");
                    } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("679")) {
                        UndoDialog undoDialog = new UndoDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("msgval", "sendreminderlessthan24hrs");
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("fromGA", "View_Profile");
                        bundleArgs.putString("membername", vpModelNew.fetchValue(vpName));
                        undoDialog.setArguments(bundleArgs);
                        undoDialog.show(fm, "sendreminder");
                    } else {
                        if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("616"))
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                        else
                            CommonUtilities.getInstance().displayToastMessageLong(ei_pm_operationModel.ERRORDESC, context);
                    }


                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }


            } else if (serviceCode == 306) {
                // accept interest

                try {
                    EI_PM_OperationModel ei_pm_operationModel = null;
                    ei_pm_operationModel = (EI_PM_OperationModel) RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);

                    if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")) {
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        bundleArgs = new Bundle();
                        bundleArgs.putString("shortlistmatriid",
                                vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                        bundleArgs.putString("memberphoto", popup_image);
                        bundleArgs.putString("shortlistmatriidname", vpModelNew.fetchValue(vpName));
                        bundleArgs.putString("shortlistoperation", "vp_acceptinterest_free");
                        shortlistSendinterestDialog.setArguments(bundleArgs);
                        if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid);
                            if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted_paid).replace("her","him");
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                            vp_comm_text.setText("Send Mail");

                        } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            vp_comm_btn_right.setVisibility(View.GONE);
                            vp_interest_send = context.getResources().getString(R.string.rm_accepted);
                            if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                vp_interest_send = context.getResources().getString(R.string.rm_accepted).replace("her","him");
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                            vp_comm_text.setText("Send Mail");
                            communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        shortlistSendinterestDialog.show(fm, "vp_acceptinterest_free");
                        if (ViewProfileActivity.isFromQuickRes && ViewProfileActivity.frompage != null
                                && ViewProfileActivity.frompage.contains("MB")) {
                            CommonServiceCodes.getInstance().commonFATrack(context,
                                    context.getString(R.string.action_ei_accepted), ViewProfileActivity.frompage, "QUICK_VP");
                        } else if (ViewProfileActivity.isFromQuickRes
                                && ViewProfileActivity.frompage.equalsIgnoreCase("INMPQuick")) {
                            CommonServiceCodes.getInstance().commonFATrack(context,
                                    context.getString(R.string.action_pm_view_reply), ViewProfileActivity.frompage,
                                    ViewProfileActivity.frompage);
                        } else {
                            CommonServiceCodes.getInstance().commonFATrack(context,
                                    context.getString(R.string.action_ei_accepted), ViewProfileActivity.frompage, "View_Profile");
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessageLong(ei_pm_operationModel.ERRORDESC, context);
                    }

                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 308) {
                // marks the current list item's status
                try {
                    if (RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class).RESPONSECODE.equalsIgnoreCase("200")) {

                        if (viewPager != null && Constants.alllistdata != null) {
                            Constants.alllistdata.get(viewPager.getCurrentItem()).STATUS = "1";
                            Constants.alllistdata.set(viewPager.getCurrentItem(),
                                    Constants.alllistdata.get(viewPager.getCurrentItem()));

                        }

                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            } else if (serviceCode == 2025) {
                // request for horoscope or missing profile details
                try {
                    ProfileActionModel profileActionModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);

                    if (profileActionModel.RESPONSECODE.equalsIgnoreCase("200")) {

                        String gend = vpModelNew.fetchValue(vpGender).equalsIgnoreCase("Female") ? "her " : "his ";
                        String genh = vpModelNew.fetchValue(vpGender).equalsIgnoreCase("Female") ? "she " : "he ";


                        if (RequestName.trim().length() == 0) {
                            CommonUtilities.getInstance().displayToastMessage("You have sent horoscope request to  "
                                    + vpModelNew.fetchValue(vpName), context);
                        } else if (RequestName.equalsIgnoreCase("Professional Info")) {
                            txt_Professional_Req.setVisibility(View.VISIBLE);
                            txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                            txt_Professional_Req.setTextColor(b.h.f.a_2.c(context, R.color.green_1));
                        } else if (RequestName.equalsIgnoreCase("Member Family Info")) {
                            txt_Family_Req.setVisibility(View.VISIBLE);
                            txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                            txt_Family_Req.setTextColor(b.h.f.a_2.c(context, R.color.green_1));
                        } else {
                            description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml("Request Sent").toString()));
                            description.setTextColor(b.h.f.a_2.c(context, R.color.green_1));
                        }

                        if (RequestName.trim().length() != 0)
                            CommonUtilities.getInstance().displayToastMessageLong("Your request was sent to "
                                    + vpModelNew.fetchValue(vpName) + " (" + vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID
                                    + "). You will be notified when " + genh + "adds " + gend + RequestName + ".", context);
                        RequestName = "";
                    } else if (profileActionModel.RESPONSECODE.equalsIgnoreCase("616"))
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                    else
                        CommonUtilities.getInstance().displayToastMessage(profileActionModel.ERRORDESC, context);
                } catch (IOException | Resources.NotFoundException ioE) {
                    ExceptionTrack.getInstance().TrackResponseCatch(ioE, "" + serviceCode, response);
                }

            } else if (serviceCode == 2052) {
                // edit profile data

                if (response != null) {

                    Constants.epModel = (EditprofileModel) RetrofitConnect.getInstance().dataConvertor(response, EditprofileModel.class);
                    callEditProfileFragment(requestFor, logo, title);
                }

            } else if (serviceCode == 13) {
                // send interest from the intermediate communication tab

                try {
                    EI_PM_OperationModel ei_pm_operationModel = null;
                    if (response != null) {
                        bundleArgs = new Bundle();
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        ei_pm_operationModel = (EI_PM_OperationModel) RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")
                                || ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                                if (oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                                }
                            }
                            Constants.selected_list_item_position = selectedPosition;

                            Constants.isCommunicationHappen = true;
                            vp_comm_happened.setVisibility(View.VISIBLE);
                            vp_communication_bottomsection.setVisibility(View.GONE);
                            vp_intermediate_commu_tab.setVisibility(View.GONE);
                            showstickybanner = false;
                            viewProfileScrollView.scrollTo(0, 0);
                            appbarLayout.e(true, true);
                            communicationtext.setText(CommonUtilities.getInstance().setFromHtml(context.getResources()
                                    .getString(R.string.sm_yetto_respond)));
                            vp_comm_text.setText("Send Mail");
                            vp_comm_text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_interest_search_white, 0, 0, 0);

                            vp_reminderstatus = "yes";
                            listener = this;
                            shortlistSendinterestDialog.setListener(listener);

                            bundleArgs.putString("shortlistmatriid",
                                    vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                            bundleArgs.putString("shortlistoperation", "sendinterest");
                            bundleArgs.putString("mutualResCode", ei_pm_operationModel.RESPONSECODE);
                            bundleArgs.putString("msgids", ei_pm_operationModel.INTERESTSTATS.MSGIDS);
                            String fromGA;
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                fromGA = "nearby_vp";
                            else
                                fromGA = "View_Profile";
                            bundleArgs.putString("fromGA", fromGA);
                            bundleArgs.putString("memberphoto", popup_image);
                            if (ei_pm_operationModel.EIPROMO != null) {
                                if (ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                    bundleArgs.putString("showpromo", ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                    bundleArgs.putString("imageurl", ei_pm_operationModel.EIPROMO.IMAGEURL);
                                    bundleArgs.putString("buttonname", ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                    bundleArgs.putString("direction", ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                    bundleArgs.putString("title", ei_pm_operationModel.EIPROMO.TITLE);
                                    bundleArgs.putString("galabel", ei_pm_operationModel.EIPROMO.GALABEL);
                                }
                            }
                            shortlistSendinterestDialog.setArguments(bundleArgs);
                            shortlistSendinterestDialog.show(fm, "sendinterest");

                        } else {
                            if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("628")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                                bundleArgs.putString("memberphoto", popup_image);
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    bundleArgs.putString("fromGA", "nearby_vp");
                                else
                                    bundleArgs.putString("fromGA", "View_Profile");

                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "exceedsendinterest");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("637")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                                bundleArgs.putString("memberphoto", popup_image);
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    bundleArgs.putString("fromGA", "nearby_vp");
                                else
                                    bundleArgs.putString("fromGA", "View_Profile");
                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "alreadyinterestsent");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            } else if(ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("708") && ei_pm_operationModel.EIPROMO!=null &&
                                    ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                ArrayList<String> promoURl = new ArrayList<>();
                                promoURl.add(ei_pm_operationModel.EIPROMO.IMAGEURL);
                                promoURl.add(ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                promoURl.add(ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                promoURl.add(ei_pm_operationModel.EIPROMO.TITLE);
                                promoURl.add(ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                CommonUtilities.getInstance().showPaymentPopup(context,promoURl,false,null,
                                        context.getResources().getString(R.string.category_View_Profile), ei_pm_operationModel.EIPROMO.GALABEL);
                            }
                            else {
                                CommonUtilities.getInstance().displayToastMessage(ei_pm_operationModel.ERRORDESC, context);

                            }
                        }
                    } else {
                        if (!vp_no_comm_button_intermediate.getText().toString().equalsIgnoreCase("Send Interest")) {
                            String fromGA;
                            if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                fromGA = "nearby_vp";
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                        , "paidmember", "sendmail", fromGA, "",
                                        vpModelNew.fetchValue(vpName), popup_image);
                            } else {
                                fromGA = "View_Profile";
                                CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                        , "paidmember", "sendmail", fromGA, "",
                                        vpModelNew.fetchValue(vpName), popup_image);
                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }


            } else if (serviceCode == 302) {
                // send interest

                try {
                    EI_PM_OperationModel ei_pm_operationModel = null;
                    bundleArgs = new Bundle();
                    if (response != null) {
                        ShortlistSendinterestDialog shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                        ei_pm_operationModel = (EI_PM_OperationModel) RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);
                        if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("200")
                                || ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("923")) {

                            if (oppositeMatriId != null && Constants.alllistdata != null && Constants.alllistdata.size() > 0) {
                                if (oppositeMatriId.equalsIgnoreCase(Constants.alllistdata.get(selectedPosition).MATRIID)) {
                                    Constants.alllistdata.get(selectedPosition).MSGINT = "1";
                                }

                            }
                            if (ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                                DailymatchesMainActivity.flag_daily_yes = true;


                            vpModelNew.MEMBERINFO.STATUS.INTERESTFLAGS = "1";
                            Constants.selected_list_item_position = selectedPosition;
                            Constants.isCommunicationHappen = true;
                            shortlistSendinterestDialog.setListener(listener);
                            vp_reminderstatus = "yes";
                            listener = this;
                            if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                layVpSticky_send.setVisibility(View.GONE);
                                viewprofile_add_details.setVisibility(View.GONE);
                                showstickybanner = false;
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.e(true, true);
                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond);
                                if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond).replace("her","him");
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));

                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");

                                if((vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10"))
                                        && !vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER.trim().equalsIgnoreCase("")){
                                    showAssistedInterestPopup();
                                }
                                else {
                                    shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                    shortlistSendinterestDialog.setListener(listener);
                                    bundleArgs.putString("shortlistmatriid",
                                            vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    bundleArgs.putString("shortlistoperation", "sendinterest");
                                    bundleArgs.putString("mutualResCode", ei_pm_operationModel.RESPONSECODE);
                                    bundleArgs.putString("msgids", ei_pm_operationModel.INTERESTSTATS != null
                                            && ei_pm_operationModel.INTERESTSTATS.MSGIDS != null ? ei_pm_operationModel.INTERESTSTATS.MSGIDS : "");
                                    String fromGA;
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches"))
                                        fromGA = "ExtendedLatestMatches_vp";
                                    else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches"))
                                        fromGA = "ExtendedMatches_vp";
                                    else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                        fromGA = "nearby_vp";
                                    else
                                        fromGA = "View_Profile";
                                    bundleArgs.putString("fromGA", fromGA);
                                    bundleArgs.putString("memberphoto", popup_image);
                                    bundleArgs.putBoolean("pcsPromo",true);
                                    bundleArgs.putString("profileCreatedBy",vpModelNew.fetchValue(vpProfileCreated));
                                    if (ei_pm_operationModel.EIPROMO != null) {
                                        if (ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                            bundleArgs.putString("showpromo", ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                            bundleArgs.putString("imageurl", ei_pm_operationModel.EIPROMO.IMAGEURL);
                                            bundleArgs.putString("buttonname", ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                            bundleArgs.putString("direction", ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                            bundleArgs.putString("title", ei_pm_operationModel.EIPROMO.TITLE);
                                            bundleArgs.putString("galabel", ei_pm_operationModel.EIPROMO.GALABEL);
                                        }
                                    }
                                    shortlistSendinterestDialog.setArguments(bundleArgs);
                                    shortlistSendinterestDialog.show(fm, "sendinterest");

                                }
                             }
                            else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") ) {
                                vp_comm_happened.setVisibility(View.VISIBLE);
                                vp_communication_bottomsection.setVisibility(View.GONE);
                                vp_intermediate_commu_tab.setVisibility(View.GONE);
                                showstickybanner = false;
                                viewprofile_add_details.setVisibility(View.GONE);
                                viewProfileScrollView.scrollTo(0, 0);
                                appbarLayout.e(true, true);
                                vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_after_24hrs_paid);
                                if(Constants.USER_GENDER.equalsIgnoreCase("2"))
                                    vp_interest_send = context.getResources().getString(R.string.sm_yetto_respond_paid).replace("her","him");
                                communicationtext.setText(CommonUtilities.getInstance().setFromHtml(vp_interest_send));
                                communicationtext.setMovementMethod(LinkMovementMethod.getInstance());
                                vp_comm_text.setText("Send Mail");
                                String fromGA;


                                if((vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("4") || vpModelNew.MEMBERINFO.STATUS.SPECIAL_PRIV.equalsIgnoreCase("10"))
                                        && !vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER.trim().equalsIgnoreCase("")){
                                    showAssistedInterestPopup();
                                }
                                else {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedLatestMatches")) {
                                        fromGA = "ExtendedLatestMatches_vp";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("ExtendedMatches")) {
                                        fromGA = "ExtendedMatches_vp";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    } else if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        fromGA = "nearby_vp";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    } else {
                                        fromGA = "View_Profile";
                                        CommonServiceCodes.getInstance().sendMailAutoFill(context, listener, vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID)
                                                , "paidmember_viewprofile", "sendmail", fromGA, ei_pm_operationModel.INTERESTSTATS.MSGIDS,
                                                vpModelNew.fetchValue(vpName), popup_image);
                                    }
                                }
                            }
                        } else {
                            if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("628")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                                bundleArgs.putString("memberphoto", popup_image);
                                String fromGA;
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    fromGA = "nearby_vp";
                                else
                                    fromGA = "View_Profile";
                                bundleArgs.putString("fromGA", fromGA);
                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "exceedsendinterest");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("637")) {
                                shortlistSendinterestDialog = new ShortlistSendinterestDialog();
                                bundleArgs.putString("shortlistmatriid",
                                        vpModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                                bundleArgs.putString("memberphoto", popup_image);
                                String fromGA;
                                if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches"))
                                    fromGA = "nearby_vp";
                                else
                                    fromGA = "View_Profile";
                                bundleArgs.putString("fromGA", fromGA);
                                shortlistSendinterestDialog.setArguments(bundleArgs);
                                shortlistSendinterestDialog.show(fm, "alreadyinterestsent");
                            } else if (ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            } else if(ei_pm_operationModel.RESPONSECODE.equalsIgnoreCase("708") && ei_pm_operationModel.EIPROMO!=null &&
                                    ei_pm_operationModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                ArrayList<String> promoURl = new ArrayList<>();
                                promoURl.add(ei_pm_operationModel.EIPROMO.IMAGEURL);
                                promoURl.add(ei_pm_operationModel.EIPROMO.BUTTONNAME);
                                promoURl.add(ei_pm_operationModel.EIPROMO.PAYMENTREDIRECTION);
                                promoURl.add(ei_pm_operationModel.EIPROMO.TITLE);
                                promoURl.add(ei_pm_operationModel.EIPROMO.SHOWPROMO);
                                CommonUtilities.getInstance().showPaymentPopup(context,promoURl,false,null,
                                        context.getResources().getString(R.string.category_View_Profile), ei_pm_operationModel.EIPROMO.GALABEL);
                            }
                            else {
                                CommonUtilities.getInstance().displayToastMessage(ei_pm_operationModel.ERRORDESC, context);

                            }
                        }
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + serviceCode, response);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        } finally {
            if(progress!=null && progress.isShowing())
                progress.dismiss();
        }
    }
}
