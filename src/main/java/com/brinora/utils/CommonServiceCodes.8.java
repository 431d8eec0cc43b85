package com.brinora.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.fragments.ContactViewedFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.fragments.ViewedContactFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.view.photogallery.PhotoGallery;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {

    public Context context;
    public String from = "";
    public ProgressDialog progress = null;
    public ShortlistSendinterestDialog.Listener listener;
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();
    public MatchesFragment latestmatches;
    public String currentOppositeMatriid;

    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));

    public void profileImageListOrGrid(Context context, int positoin, String from, String startsWith) {
        try {
            if (from == null)
                this.from = "";
            else
                this.from = from;
            if (Constants.alllistdata.get(positoin).PHOTOSTATUS.equalsIgnoreCase("1") && Constants.alllistdata.get(positoin).PHOTOPROTECTED.equalsIgnoreCase("N")) {
                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                Intent singleimageintent = new Intent(context, PhotoGallery.class);
                singleimageintent.putExtra("oppMatriId", Constants.alllistdata.get(positoin).MATRIID);
                singleimageintent.putExtra("oppPersonName", Constants.alllistdata.get(positoin).NAME);
                singleimageintent.putExtra("shortliststatus", Constants.alllistdata.get(positoin).PROFILESHORTLISTED);
                singleimageintent.putExtra("interest_mail_status", Constants.alllistdata.get(positoin).MSGINT);
                singleimageintent.putExtra("memberPhoto", Constants.alllistdata.get(positoin).THUMBNAME);
                singleimageintent.putExtra("navigatefrom", "listorgrid");
                singleimageintent.putExtra("selectedPosition", positoin);
                singleimageintent.putExtra("isMask", Constants.alllistdata.get(positoin).ISMASK);
                singleimageintent.putExtra("MaskMatriId", Constants.alllistdata.get(positoin).MASKEDMATRIID);
                singleimageintent.putExtra("profileCreatedBy", Constants.alllistdata.get(positoin).PROFILECREATEDBY);

                if ((Constants.alllistdata.get(positoin).PAIDSTATUS.equalsIgnoreCase("1") && (Constants.alllistdata.get(positoin).PRIVILAGE.equalsIgnoreCase("4") || Constants.alllistdata.get(positoin).PRIVILAGE.equalsIgnoreCase("3"))) || (Constants.alllistdata.get(positoin).PRIVILAGE.equalsIgnoreCase("10"))) {
                    singleimageintent.putExtra("isAssited", true);
                } else
                    singleimageintent.putExtra("isAssited", false);

                context.startActivity(singleimageintent);

                CommonUtilities.getInstance().cancelProgressDialog(context);

            } else {
                // Blocked and ignored profiles get no photo request
                if (!Constants.selectedTabName.equalsIgnoreCase(context.getResources().getString(R.string.blockedProfiles)) && !Constants.selectedTabName.equalsIgnoreCase(context.getResources().getString(R.string.ignoredProfiles))) {
                    if (from.equalsIgnoreCase(context.getString(R.string.label_Search))) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.label_Search);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Matching_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_All_Matches), 1L);
                    } else if (from.equalsIgnoreCase("All")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkAllmatches);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Matching_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_All_Matches), 1L);

                    } else if (from.equalsIgnoreCase("LM")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkLatestMatches);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Latest_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_Latest_Matches), 1L);

                    } else if (from.equalsIgnoreCase("VN")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkViewedMyProfile);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Latest_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_Latest_Matches), 1L);

                    } else if (from.equalsIgnoreCase("SP")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkShortlisted);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_ShortListed_Profiles_Listing), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_ShortListed_Profiles), 1L);


                    } else if (from.equalsIgnoreCase("whoviewed")) {

                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkViewedMyProfile);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Who_Viewed_My_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_WVME_Profile), 1L);

                    } else if (from.equalsIgnoreCase("whoshortlisted")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkShortlisted_me);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Who_ShortListed_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_WSME_Profiles), 1L);
                    } else if (from.equalsIgnoreCase(context.getResources().getString(R.string.nearmatches))) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.nearmatches);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Nearbymatches_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_WSME_Profiles), 1L);
                    }

                    if (Constants.alllistdata.get(positoin).PHOTOREQUEST.equalsIgnoreCase("3")) {
                        getRequiredDetailsForSendPhotoRequest(context, 0, Constants.alllistdata.get(positoin).MATRIID, Constants.alllistdata.get(positoin).PHOTOREQUEST, Constants.alllistdata.get(positoin).NAME);
                        sendPhotoRequest(context);

                    } else if (Constants.alllistdata.get(positoin).PHOTOREQUEST.equalsIgnoreCase("4")) {
                        getRequiredDetailsForSendPhotoRequest(context, 0, Constants.alllistdata.get(positoin).MATRIID, Constants.alllistdata.get(positoin).PHOTOREQUEST, Constants.alllistdata.get(positoin).NAME);
                        sendPhotoRequest(context);
                        commonFATrack(context, "PHOTOREQUESTVIEW", from, from);
                    } else if (Constants.alllistdata.get(positoin).PHOTOREQUEST.equalsIgnoreCase("5")) {
                        getRequiredDetailsForSendPhotoRequest(context, 0, Constants.alllistdata.get(positoin).MATRIID, Constants.alllistdata.get(positoin).PHOTOREQUEST, Constants.alllistdata.get(positoin).NAME);
                        commonFATrack(context, "PHOTOREQUEST", from, from);
                        sendPhotoRequest(context);

                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void resetFilterRefineData(Context con) {
        try {
            if (con != null) {
                Constants.isLatestMatchesRefineApplied = false;
                Constants.isMatchesRefineApplied = false;
                Constants.withPhotoCheckBox = "0";
                Constants.withHoroscopeCheckBox = "0";
                Constants.partnerServerPhysicalStatus = "";
                Constants.serverStar = "0";
                Constants.serverCountryLiving = "0";
                Constants.partnerMotherTongueKey = "0";
                Constants.partnerServerGothramVal = "";
                Constants.drinkingHabitsKey = "";
                Constants.fromIncomeSpinnerPos = 0;
                Constants.toIncomeSpinnerPos = 0;
                Constants.flagForRefineLayoutClick = 0;
                Constants.serverDosham = "";
                Constants.serverDoshamKeyWordSearch = "";
                Constants.dosham = "";
                Constants.doshamKeyWordSearch = "";
                Constants.withPhotoCheckBoxKeySearch = "0";
                Constants.withHoroscopeCheckBoxKeySearch = "0";
                Constants.alreadiViewedCheckBoxKeySearch = "1";
                Constants.alreadyContactedCheckBoxKeySearch = "1";
                Constants.shortListedCheckBoxKeySearch = "1";
                Constants.ignoredCheckBoxKeySearch = "1";
                SharedPreferenceData.getInstance().removeFilterRefineData(con);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnData(int requestCode, int resultCode) {
        try {
            Constants.searchProfileAdapter = new SearchProfileAdapter(context, from);
            latestmatches = new MatchesFragment();
            if (requestCode == 3000) {
                Constants.alllistdata.get(Constants.selected_list_item_position).PROFILESHORTLISTED = "N";
                if (Constants.searchProfileAdapter != null) {
                    ContactViewedFragment contact = new ContactViewedFragment();
                    ViewedContactFragment vc = new ViewedContactFragment();
                    contact.updateListOnCommChange();
                    vc.updateListOnCommChange();
                }
                latestmatches.updateListOnCommChange();
                Constants.searchProfileAdapter.notifyDataSetChanged();
            } else if (requestCode == 900) {
                Constants.alllistdata.get(Constants.selected_list_item_position).MSGINT = "0";
                latestmatches.updateListOnCommChange();
                Constants.searchProfileAdapter.notifyDataSetChanged();
            } else if (requestCode == 3001) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                Fragment shortlistdialog = fm.findFragmentByTag("sendinterest");
                if (shortlistdialog != null) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.remove(shortlistdialog);
                    transaction.commit();
                }
                Constants.alllistdata.get(Constants.selected_list_item_position).MSGINT = "1";
                latestmatches.updateListOnCommChange();
                Constants.searchProfileAdapter.notifyDataSetChanged();

                ShortlistSendinterestDialog msgsDialog = new ShortlistSendinterestDialog();
                msgsDialog.setListener(listener);
                Bundle msgidslg = new Bundle();
                msgidslg.putString("shortlistmatriid", currentOppositeMatriid);
                msgidslg.putString("shortlistoperation", "sendinterest");
                msgidslg.putString("msgids", Constants.SEND_INTEREST_MESSAGE_ID);
                msgsDialog.setArguments(msgidslg);
                msgsDialog.show(fm, "sendinterest");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void rmAssistedRequestCancel(final Context con, String apiCode, final int requestCode, String matriid, String from, final Dialog dialog, final String popup_image, String screen) {

        try {
            ArrayList<String> parameters = new ArrayList<>();
            parameters.add(Constants.MATRIID);
            parameters.add(matriid);
            parameters.add(from);
            parameters.add(apiCode);

            final Call<CommonParser> commonParserInit = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20021), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20021));


            progress = new ProgressDialog(con);

            progress.setCancelable(true);
            progress.setIndeterminate(true);
            progress.setMessage("processing...");

            progress.show();

            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int requestCode, Response response) {
                    try {
                        switch (requestCode) {
                            // RM lead info received: offer to cancel the request
                            case 20055:
                                try {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                    CommonParser assistedRM = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                                    dialog.dismiss();
                                    if (assistedRM.RESPONSECODE.equalsIgnoreCase("200")) {

                                        final Dialog confirmDialog = new Dialog(con);
                                        CommonUtilities.getInstance().showCommonDialogView(con, R.layout.assisted_rm_cancel, confirmDialog, true);
                                        final Button cancel = (CustomButton) confirmDialog.findViewById(R.id.btnRmCancelReq);
                                        final ImageView cross = (ImageView) confirmDialog.findViewById(R.id.ivRmClose);
                                        final ImageView dialogprofile = (ImageView) confirmDialog.findViewById(R.id.ivProfileImg);
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            CommonUtilities.getInstance().loadGlideImage(con, popup_image, dialogprofile, -1, R.drawable.add_photo_female, 1, true, true);

                                        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                            CommonUtilities.getInstance().loadGlideImage(con, popup_image, dialogprofile, -1, R.drawable.add_photo_male, 1, true, true);
                                        }
                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (CommonUtilities.getInstance().isNetAvailable(con)) {
                                                    rmAssistedRequestCancel(con, "cancelRMleadInfo", 20056, matriid, from, confirmDialog, popup_image, screen);
                                                } else {
                                                    CommonUtilities.getInstance().displayToastMessage(con.getResources().getString(R.string.network_msg), con);
                                                }
                                            }
                                        });
                                        cross.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                confirmDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(assistedRM.ERRORDESC, con);
                                    }
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                                } finally {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                }
                                break;
                            // RM request cancelled
                            case 20056:
                                try {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                    CommonParser cancelapi = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                                    if (cancelapi.RESPONSECODE.equalsIgnoreCase("200")) {
                                        dialog.dismiss();
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(cancelapi.ERRORDESC, context);
                                    }
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                                } finally {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                }
                                break;
                        }
                    } finally {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                }

                @Override
                public void onReceiveError(int requestCode, String msg) {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    CommonUtilities.getInstance().displayToastMessage(con.getResources().getString(R.string.common_error_msg), con);
                }

            };

            mCallList.add(commonParserInit);

            RetrofitConnect.getInstance().AddToEnqueue(commonParserInit, mListener, requestCode);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

}
