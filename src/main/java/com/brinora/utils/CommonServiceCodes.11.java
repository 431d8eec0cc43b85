package com.brinora.utils;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.fragments.UndoDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {

    public ArrayList<String> matchesParamValues = null;
    public String from = "";
    public String currentOppositeMatriid;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ShortlistSendinterestDialog.Listener listener;
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();
    public ShortlistSendinterestDialog shortSendDialog = null;
    public Context context;
    public ProgressDialog progress = null;

    public void shortlistListOrGrid(final View view, final String actionFrom, ShortlistSendinterestDialog.Listener actionListener,
                             final Context activityContext, final int selected_list_item_position, String fromValue,
                             String shortlistoroppsitematriid, final String mode) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(activityContext)) {
                int action = 0;
                if (actionListener == null) {
                    listener = this;
                } else {
                    listener = actionListener;
                }
                currentOppositeMatriid = shortlistoroppsitematriid;
                context = activityContext;
                from = fromValue;
                Constants.selected_list_item_position = selected_list_item_position;
                progress = new ProgressDialog(context);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("processing...");
                progress.show();
                if (from == null)
                    from = "";
                mListener = new ApiRequestListener() {
                    @Override
                    public void onReceiveResult(int requestCode, Response response) {
                        try {
                            if (SearchProfileAdapter.btnDoubleClickFlag) {
                                SearchProfileAdapter.btnDoubleClickFlag = false;

                            }
                            if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                                SearchProfileAdapter.btnDoubleClickGridFlag = false;

                            }
                            ProfileActionModel mProfileActionModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                            if (from.equalsIgnoreCase(activityContext.getResources().getString(R.string.label_Search)) || from.equalsIgnoreCase("All") || from.equalsIgnoreCase("LM") || from.equalsIgnoreCase("VN") ||
                                    from.equalsIgnoreCase("today") || from.equalsIgnoreCase("whoviewed") || from.equalsIgnoreCase("whoshortlisted")
                                    || from.equalsIgnoreCase("AstroMatch") || from.equalsIgnoreCase("CV") || from.equalsIgnoreCase("VC") || from.equalsIgnoreCase("ExtMatchesinLatestMatches")
                                    || from.equalsIgnoreCase("ExtMatchesinMatches") || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.premium)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.mutual))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefprofession)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefeducation))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefstar)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.preflocation))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.nearmatches)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_Viewed_profile)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_compatible))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_just_joined)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_yet_interest))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_who_shorlisted)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_premimum))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_handpicked)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_awaiting))) {
                                FragmentManager manager = ((FragmentActivity) activityContext).getSupportFragmentManager();
                                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mProfileActionModel.RESPONSECODE, mProfileActionModel.ERRORDESC)) {
                                    Fragment fragment = manager.findFragmentByTag("shortlist_or_delete");
                                    if (fragment != null) {
                                        FragmentTransaction ft = manager.beginTransaction();
                                        ft.remove(fragment);
                                        ft.commit();
                                    }
                                    if (shortSendDialog == null) {
                                        shortSendDialog = new ShortlistSendinterestDialog();
                                        shortSendDialog.setListener(actionListener);
                                    }
                                    if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                        shortSendDialog.dismiss();
                                    }
                                    Bundle mbundle = new Bundle();
                                    if (actionFrom != null && actionFrom.contains("new_home")) {

                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "makeshortlist");
                                        mbundle.putString("shortlistmatriidname", Constants.communicationList.get(selected_list_item_position).NAME);
                                        mbundle.putString("memberphoto", Constants.communicationList.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                        if (mode.equalsIgnoreCase("Dashboard - ")) {
                                            mbundle.putString("callFrom", "Dashboard");
                                        }
                                    } else {
                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "makeshortlist");
                                        mbundle.putString("shortlistmatriidname", Constants.alllistdata.get(selected_list_item_position).NAME);
                                        mbundle.putString("memberphoto", Constants.alllistdata.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                        if (mode.equalsIgnoreCase("Dashboard - ")) {
                                            mbundle.putString("callFrom", "Dashboard");
                                        }
                                        if (actionFrom != null && actionFrom.equalsIgnoreCase("dash")) {
                                            mbundle.putString("eiDashBottomLst", "bottomDash");
                                        }
                                    }
                                    CommonServiceCodes.this.commonFATrack(activityContext, "SHORTLIST", from, mode);
                                    if (actionFrom != null && actionFrom.contains("new_home")) {
                                        Constants.communicationList.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    } else {
                                        Constants.alllistdata.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    }
                                    Boolean ei_cta_calling = !Constants.alllistdata.get(selected_list_item_position).MSGINT.equalsIgnoreCase("1");
                                    if (MatchesFragment.recyclerView != null) {
                                        MatchesFragment.recyclerView.invalidate();
                                        MatchesFragment.recyclerView.getRecycledViewPool().clear();
                                        MatchesFragment.recyclerView.refreshDrawableState();
                                        if (Constants.searchProfileAdapter != null)
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                    }
                                    mbundle.putBoolean("showEICTA", ei_cta_calling);
                                    shortSendDialog.setArguments(mbundle);
                                    shortSendDialog.show(manager, "shortlist_or_delete");
                                    if (ShortlistSendinterestDialog.mListener != null && actionFrom != null) {
                                        if (actionFrom.equalsIgnoreCase("dash") || actionFrom.equalsIgnoreCase("new_home")) {
                                            ShortlistSendinterestDialog.mListener.returnData(905, Constants.selected_list_item_position);
                                        }
                                    }
                                    shortSendDialog = null;
                                } else if (mProfileActionModel.RESPONSECODE.equalsIgnoreCase("634")) {
                                    if (shortSendDialog == null) {
                                        shortSendDialog = new ShortlistSendinterestDialog();
                                        shortSendDialog.setListener(actionListener);

                                    }
                                    if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                        shortSendDialog.dismiss();
                                    }
                                    Bundle mbundle = new Bundle();
                                    if (actionFrom != null && actionFrom.contains("new_home")) {
                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "alreadymakeshortlisted");
                                        mbundle.putString("memberphoto", Constants.communicationList.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                    } else {
                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "alreadymakeshortlisted");
                                        mbundle.putString("memberphoto", Constants.alllistdata.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                    }
                                    if (shortSendDialog != null) {
                                        shortSendDialog.setArguments(mbundle);
                                        shortSendDialog.show(manager, "shortlist_or_delete");
                                        shortSendDialog = null;
                                    }

                                    if (actionFrom != null && actionFrom.contains("new_home")) {
                                        Constants.communicationList.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    } else {
                                        Constants.alllistdata.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    }
                                } else if (mProfileActionModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                    CommonUtilities.getInstance().displayToastMessage(activityContext.getResources().getString(R.string.error_616), activityContext);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(mProfileActionModel.ERRORDESC, activityContext);
                                }
                                CommonUtilities.getInstance().cancelProgressDialog(activityContext);
                            } else if (from.equalsIgnoreCase("SP")) {
                                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mProfileActionModel.RESPONSECODE, mProfileActionModel.ERRORDESC)) {
                                    if (view != null) {
                                        CommonUtilities.getInstance().transitionAnimation(view, 2, 500);
                                    }
                                    new Handler().postDelayed(() -> {
                                        UndoDialog mUnDoDialog = new UndoDialog();
                                        Bundle mUnDobundle = new Bundle();
                                        mUnDobundle.putString("from", from);
                                        mUnDobundle.putString("msgval", "removeshortlist");
                                        mUnDobundle.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                        mUnDobundle.putString("membername", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                        FragmentManager manager1 = ((FragmentActivity) activityContext).getSupportFragmentManager();
                                        mUnDoDialog.setArguments(mUnDobundle);
                                        Constants.alllistdata.remove(Constants.selected_list_item_position);
                                        mUnDoDialog.show(manager1, "removeshortlist");
                                        if (actionFrom.equalsIgnoreCase("dash_revamp")) {
                                            if (mListener != null && actionFrom.equalsIgnoreCase("dash_revamp")) {
                                                actionListener.returnData(905, Constants.selected_list_item_position);
                                            }
                                        } else {
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                            if (MatchesFragment.recyclerView.getLayoutManager() != null)
                                                MatchesFragment.recyclerView.getLayoutManager().scrollToPosition(Constants.selected_list_item_position);

                                            if (Constants.alllistdata.size() <= 0) {
                                                activityContext.sendBroadcast(new Intent("start.fragment.callShortlistNodataView"));
                                            }
                                        }
                                    }, 500);
                                } else {
                                    if (SearchProfileAdapter.btnDoubleClickFlag) {
                                        SearchProfileAdapter.btnDoubleClickFlag = false;

                                    }
                                    if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                                        SearchProfileAdapter.btnDoubleClickGridFlag = false;

                                    }

                                    CommonUtilities.getInstance().displayToastMessage(mProfileActionModel.ERRORDESC, activityContext);
                                }
                            }
                            CommonUtilities.getInstance().cancelProgressDialog(activityContext);
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                        } finally {
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }

                        }
                    }

                    @Override
                    public void onReceiveError(int requestCode, String errorMessage) {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        if (SearchProfileAdapter.btnDoubleClickFlag) {
                            SearchProfileAdapter.btnDoubleClickFlag = false;

                        }
                        Context mContext = activityContext != null ? activityContext : CommunityApplication.getInstance().getContext();
                        CommonUtilities.getInstance().displayToastMessage(mContext.getResources().getString(R.string.common_error_msg), mContext);
                        CommonUtilities.getInstance().cancelProgressDialog(activityContext);
                    }
                };
                if (from.equalsIgnoreCase(activityContext.getResources().getString(R.string.label_Search)) || from.equalsIgnoreCase("LM") || from.equalsIgnoreCase("ALL") || from.equalsIgnoreCase("VN") ||
                        from.equalsIgnoreCase("today") || from.equalsIgnoreCase("whoviewed") || from.equalsIgnoreCase("whoshortlisted") || from.equalsIgnoreCase("AstroMatch")
                        || from.equalsIgnoreCase("CV") || from.equalsIgnoreCase("VC") || from.equalsIgnoreCase("ExtMatchesinLatestMatches") || from.equalsIgnoreCase("ExtMatchesinMatches") || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.premium)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.mutual)) ||
                        from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefprofession)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefeducation)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefstar)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.preflocation)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.nearmatches))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_Viewed_profile)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_compatible))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_just_joined)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_yet_interest))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_who_shorlisted)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_premimum))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_handpicked)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_awaiting))
                ) {
                    matchesParamValues = new ArrayList<>();
                    matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId"));
                    matchesParamValues.add(currentOppositeMatriid);
                    matchesParamValues.add("favourite");
                    matchesParamValues.add("2");
                    matchesParamValues.add(Constants.APP_TYPE);
                    switch (from.toLowerCase()) {
                        case "vn":
                            action = 4;
                            break;
                        case "sp":
                            action = 6;
                            break;
                        case "whoviewed":
                            action = 5;
                            break;
                        case "cv":
                            action = 7;
                            break;
                        case "vc":
                            action = 8;
                            break;
                        case "dashboard–viewed my profile":
                            action = 1;
                            break;
                        case "dashboard– yet to respond to interest":
                            action = 2;
                            break;
                        case "dashboard–who shorlisted me":
                            action = 3;
                            break;
                        case "whoshortlisted":
                            action = 0;
                            break;
                        default:
                            action = -1;
                            break;
                    }
                    switch (action) {
                        case 0://whoshortlisdted
                        case 1://Dashboard–Viewed my profile
                        case 2://Dashboard– yet to respond to interest
                        case 3://Dashboard–who shorlisted me
                            matchesParamValues.add("wsme");
                            break;
                        case 4://vn
                            matchesParamValues.add("vnc");
                            break;
                        case 5://whoviewed
                            matchesParamValues.add("wvme");
                            break;
                        case 6://SP
                            matchesParamValues.add("shortlisted");
                        case 7:
                        case 8:
                            matchesParamValues.add("wsme");
                            break;
                        default:
                            matchesParamValues.add("");
                            break;
                    }
                    Call<ProfileActionModel> call;
                    call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(11), WebServiceUrlParameters.getInstance().getRetroFitParameters(matchesParamValues, 303));
                    mCallList.add(call);
                    RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 303);
                } else if (from.equalsIgnoreCase("SP")) {
                    matchesParamValues = new ArrayList<>();
                    matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId"));
                    matchesParamValues.add(currentOppositeMatriid);
                    matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Gender"));
                    matchesParamValues.add("favourite");
                    Call<ProfileActionModel> call;
                    call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(12), WebServiceUrlParameters.getInstance().getRetroFitParameters(matchesParamValues, 30));
                    mCallList.add(call);
                    RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 30);

                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(activityContext.getResources().getString(R.string.network_msg), activityContext);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        }
    }

}
