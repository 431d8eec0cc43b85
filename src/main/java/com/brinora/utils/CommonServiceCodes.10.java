package com.brinora.utils;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import b.m.a.d_2;
import b.m.a.i_2;
import b.m.a.j_2;
import b.m.a.s;

import c.a.b.a.a_2;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.listeners.DailyMessageListener;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener,ApiRequestListener {
    public ArrayList<String> matchesParamValues = null;
    public String from = "";
    public ShortlistSendinterestDialog shortSendDialog = null;
    public String currentOppositeMatriid;
    public Bundle bundleArgs = null;
    public d_2 activity = null;
    public i_2 fragmentManager = null;
    public ProgressDialog progress = null;
    public Context context;
    public ShortlistSendinterestDialog.Listener listener;
    public List<Call> mCallList = new ArrayList<>();
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;

    public void sendinterestListOrGrid(final View viewAnimation, final String actionFor, final Context context, int selected_list_item_position, final String MemberPhoto, String from, String currentOppositeMatriid, ShortlistSendinterestDialog.Listener listener, String profileIdFlag, String galLable, String isMutualVerify, String callFrom, String profileCreatedBy) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                if (listener == null) {
                    this.listener = this;
                } else {
                    this.listener = listener;
                }
                this.currentOppositeMatriid = currentOppositeMatriid;
                this.context = context;
                this.from = from;
                Constants.selected_list_item_position = selected_list_item_position;
                progress = new ProgressDialog(context);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("Sending Interest...");
                progress.show();

                if (this.from == null) {
                    this.from = "";
                }
                matchesParamValues = new ArrayList<>();
                matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId"));
                matchesParamValues.add(currentOppositeMatriid);
                matchesParamValues.add("single");
                matchesParamValues.add("1");
                matchesParamValues.add("1");
                matchesParamValues.add("2");
                matchesParamValues.add(Constants.APP_TYPE);
                switch (this.from.toLowerCase()) {
                    case "dashboard–who shorlisted me":
                        matchesParamValues.add("wsme");
                        break;
                    case "whoshortlisted":
                        matchesParamValues.add("wsme");
                        break;
                    case "dashboard– yet to respond to interest":
                        matchesParamValues.add("wsme");
                        break;
                    case "dashboard–viewed my profile":
                        matchesParamValues.add("wsme");
                        break;
                    case "vn":
                        matchesParamValues.add("vnc");
                        break;
                    case "whoviewed":
                        matchesParamValues.add("wvme");
                        break;
                    case "sp":
                        matchesParamValues.add("shortlisted");
                    case "cv":
                    case "vc":
                        matchesParamValues.add("wsme");
                        break;
                    default:
                        matchesParamValues.add("");
                        break;
                }
                mListener = new ApiRequestListener() {
                    @Override
                    public void onReceiveError(int requestType, String errorMessage) {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        SearchProfileAdapter.btnDoubleClickFlag = false;
                        Context context = CommunityApplication.getInstance().getContext();
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
                    }

                    @Override
                    public void onReceiveResult(int requestType, final Response response) {
                        try {
                            EI_PM_OperationModel eiShortlistUndoModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);

                            if (SearchProfileAdapter.btnDoubleClickFlag) {
                                SearchProfileAdapter.btnDoubleClickFlag = false;
                            }
                            if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                                SearchProfileAdapter.btnDoubleClickGridFlag = false;
                            }
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(eiShortlistUndoModel.RESPONSECODE, eiShortlistUndoModel.ERRORDESC)
                                    || eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("923")) {

                                commonFATrack(context, "EI", CommonServiceCodes.this.from, callFrom);

                                        if (viewAnimation != null) {
                                            CommonUtilities.getInstance().transitionAnimation(viewAnimation, 2, 300);
                                        }
                                        (new Handler()).postDelayed(new Runnable() {
                                            public void run() {
                                                if (viewAnimation != null) {
                                                    viewAnimation.invalidate();
                                                }
                                                String finalMSGIDS = "";
                                                if (eiShortlistUndoModel.INTERESTSTATS != null && eiShortlistUndoModel.INTERESTSTATS.MSGIDS != null) {
                                                    finalMSGIDS = eiShortlistUndoModel.INTERESTSTATS.MSGIDS;
                                                }

                                                CommonServiceCodes.this.activity = (d_2) context;
                                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                                Fragment prev = CommonServiceCodes.this.fragmentManager.d("sendinterest");
                                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                                    j_2 fm = (j_2) CommonServiceCodes.this.fragmentManager;
                                                    if (fm == null) {
                                                        throw null;
                                                    }
                                                    s ft = new b.m.a.a_2(fm);
                                                    ft.j(prev);
                                                    ft.f();
                                                }

                                                if (shortSendDialog == null) {
                                                    shortSendDialog = new ShortlistSendinterestDialog();
                                                    shortSendDialog.setListener(listener);
                                                }

                                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                                    shortSendDialog.dismiss();
                                                }
                                                if (ViewProfileActivity.from !=null && ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                                                    DailymatchesMainActivity.flag_daily_yes = true;

                                                bundleArgs = new Bundle();
                                                bundleArgs.putString("mutualResCode", eiShortlistUndoModel.RESPONSECODE);
                                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                                bundleArgs.putString("shortlistmatriidname", Constants.selected_list_item_position < Constants.alllistdata.size() ? Constants.alllistdata.get(Constants.selected_list_item_position).NAME : "");
                                                bundleArgs.putString("shortlistoperation", "sendinterest");
                                                bundleArgs.putString("memberphoto", MemberPhoto);
                                                bundleArgs.putString("msgids", finalMSGIDS);
                                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                                
                                                if (eiShortlistUndoModel.EIPROMO != null && eiShortlistUndoModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                                    bundleArgs.putString("showpromo", eiShortlistUndoModel.EIPROMO.SHOWPROMO);
                                                    bundleArgs.putString("imageurl", eiShortlistUndoModel.EIPROMO.IMAGEURL);
                                                    bundleArgs.putString("buttonname", eiShortlistUndoModel.EIPROMO.BUTTONNAME);
                                                    bundleArgs.putString("direction", eiShortlistUndoModel.EIPROMO.PAYMENTREDIRECTION);
                                                    bundleArgs.putString("title", eiShortlistUndoModel.EIPROMO.TITLE);
                                                    bundleArgs.putString("galabel", eiShortlistUndoModel.EIPROMO.GALABEL);
                                                    
                                                }
                                                if (callFrom.equalsIgnoreCase("postShortlist")) {
                                                    bundleArgs.putString("callFrom", "postShortlist");
                                                } else if (callFrom.equals(context.getString(R.string.shortlisted))) {
                                                    bundleArgs.putBoolean("pcsPromo", true);
                                                    bundleArgs.putString("profileCreatedBy", profileCreatedBy);
                                                }

                                                if (Constants.selected_list_item_position < Constants.alllistdata.size()) {
                                                    Constants.alllistdata.get(Constants.selected_list_item_position).MSGINT = "1";
                                                }
                                                Constants.isSendintHapp = true;
                                                if (MatchesFragment.recyclerView !=null){
                                                    MatchesFragment.recyclerView.invalidate();
                                                    MatchesFragment.recyclerView.getRecycledViewPool().a();
                                                    MatchesFragment.recyclerView.refreshDrawableState();
                                                }
                                                if(Constants.searchProfileAdapter !=null)
                                                Constants.searchProfileAdapter.notifyDataSetChanged();
                                                CommonServiceCodes.this.activity = (d_2) context;
                                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                                shortSendDialog.setArguments(bundleArgs);
                                                shortSendDialog.show(fragmentManager, "sendinterest");

                                                if ((CommonServiceCodes.this.from.equalsIgnoreCase("LM") || CommonServiceCodes.this.from.equalsIgnoreCase(context.getString(R.string.label_Search)) || CommonServiceCodes.this.from.equalsIgnoreCase("ALL") || CommonServiceCodes.this.from.equalsIgnoreCase("whoviewed") || CommonServiceCodes.this.from.equalsIgnoreCase("whoshortlisted")
                                                        || CommonServiceCodes.this.from.equalsIgnoreCase("today") || CommonServiceCodes.this.from.equalsIgnoreCase("CV") || CommonServiceCodes.this.from.equalsIgnoreCase("VC")
                                                        || a_2.P(context, R.string.premium, CommonServiceCodes.this.from)
                                                        || a_2.P(context, R.string.mutual, CommonServiceCodes.this.from)
                                                        || a_2.P(context, R.string.prefprofession, CommonServiceCodes.this.from) || a_2.P(context, R.string.prefeducation, CommonServiceCodes.this.from)
                                                        || a_2.P(context, R.string.prefstar, CommonServiceCodes.this.from) || a_2.P(context, R.string.preflocation, CommonServiceCodes.this.from) || a_2.P(context, R.string.nearmatches, CommonServiceCodes.this.from))
                                                        && !a_2.P(context, R.string.Dashboard_awaiting, CommonServiceCodes.this.from) && (actionFor == null || !actionFor.equalsIgnoreCase("bottomDash"))) {
                                                    // these listing sources are not notified through the dialog listener
                                                } else if (CommonServiceCodes.this.from.equalsIgnoreCase("View_Profile")) {
                                                    if (ShortlistSendinterestDialog.mListener != null) {
                                                        ShortlistSendinterestDialog.mListener.returnData(901, Constants.selected_list_item_position);
                                                    }
                                                } else {
                                                    if (ShortlistSendinterestDialog.mListener != null) {
                                                        ShortlistSendinterestDialog.mListener.returnData(905, Constants.selected_list_item_position);
                                                    }

                                                }

                                                shortSendDialog = null;
                                            }
                                        }, 300);

                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("628")) {
                                CommonServiceCodes.this.activity = (d_2) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                Fragment prev = CommonServiceCodes.this.fragmentManager.d("exceedsendinterest");
                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                    s ft = CommonServiceCodes.this.fragmentManager.a();
                                    ft.j(prev);
                                    ft.f();
                                }

                                if (shortSendDialog == null) {
                                    shortSendDialog = new ShortlistSendinterestDialog();
                                    shortSendDialog.setListener(listener);
                                }

                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                    shortSendDialog.dismiss();
                                }

                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                bundleArgs.putString("shortlistmatriidname", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                                bundleArgs.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                shortSendDialog.setArguments(bundleArgs);
                                shortSendDialog.show(CommonServiceCodes.this.fragmentManager, "exceedsendinterest");
                                shortSendDialog = null;
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("637")) {

                                CommonServiceCodes.this.activity = (d_2) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                Fragment prev = CommonServiceCodes.this.fragmentManager.d("alreadyinterestsent");
                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                    s ft = CommonServiceCodes.this.fragmentManager.a();
                                    ft.j(prev);
                                    ft.f();
                                }

                                if (shortSendDialog == null) {
                                    shortSendDialog = new ShortlistSendinterestDialog();
                                    shortSendDialog.setListener(listener);
                                }

                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                    shortSendDialog.dismiss();
                                }

                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                bundleArgs.putString("shortlistmatriidname", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                                bundleArgs.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                CommonServiceCodes.this.activity = (d_2) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                shortSendDialog.setArguments(bundleArgs);
                                shortSendDialog.show(CommonServiceCodes.this.fragmentManager, "alreadyinterestsent");
                                shortSendDialog = null;

                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("631") || eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("630")) {
                                Fragment prev = CommonServiceCodes.this.fragmentManager.d("ignoredprofile");
                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                    s ft = CommonServiceCodes.this.fragmentManager.a();
                                    ft.j(prev);
                                    ft.f();
                                }
                                if (shortSendDialog == null) {
                                    shortSendDialog = new ShortlistSendinterestDialog();
                                    shortSendDialog.setListener(listener);
                                }

                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                    shortSendDialog.dismiss();
                                }

                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                bundleArgs.putString("shortlistmatriidname", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("630")) {
                                    bundleArgs.putString("shortlistoperation", "blockedprofile");
                                } else {
                                    bundleArgs.putString("shortlistoperation", "ignoredprofile");
                                }
                                bundleArgs.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                CommonServiceCodes.this.activity = (d_2) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                shortSendDialog.setArguments(bundleArgs);
                                shortSendDialog.show(fragmentManager, "ignoredprofile");
                                shortSendDialog = null;
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("627")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_627), context);
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("708") && eiShortlistUndoModel.EIPROMO !=null
                                    && eiShortlistUndoModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                ArrayList<String> arrayList = new ArrayList<>();
                                arrayList.add(eiShortlistUndoModel.EIPROMO.IMAGEURL);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.BUTTONNAME);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.PAYMENTREDIRECTION);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.TITLE);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.SHOWPROMO);
                                CommonUtilities.getInstance().showPaymentPopup(context,arrayList,false,null,
                                        CommonUtilities.getInstance().getDVMAction(context,CommonServiceCodes.this.from),eiShortlistUndoModel.EIPROMO.GALABEL);
                            } else {
                                CommonUtilities.getInstance().displayToastMessageLong(eiShortlistUndoModel.ERRORDESC, context);

                            }

                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, requestType + "", response);
                        } finally {
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }
                            if(actionFor!=null && actionFor.contains("new_home")){
                                if(viewAnimation!=null)
                                    CommonUtilities.getInstance().transitionAnimation(viewAnimation, 2, 300);
                            }
                        }
                    }
                };

                Call<EI_PM_OperationModel> call;
                call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13), WebServiceUrlParameters.getInstance().
                        getRetroFitParameters(matchesParamValues, 302));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 302);

                CommonUtilities.getInstance().cancelProgressDialog(context);
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    public DailyMessageListener dailyMessageListner;
    public void setDailyMessageListner(DailyMessageListener dailyMessageListner)
    {
        this.dailyMessageListner = dailyMessageListner;
    }

    public void setTrustBadgeImageLevel(String badgeLevel,ImageView trustImage) {
        switch (badgeLevel) {
            case "2":
                trustImage.setImageResource(R.drawable.trust_level_2);
                break;
            case "3":
                trustImage.setImageResource(R.drawable.trust_level_3);
                break;
            case "4":
                trustImage.setImageResource(R.drawable.trust_level_4);
                break;
            case "5":
                trustImage.setImageResource(R.drawable.trust_level_5);
                break;
            default:
                trustImage.setImageResource(R.drawable.trust_level_1);
                break;
        }
    }



}
