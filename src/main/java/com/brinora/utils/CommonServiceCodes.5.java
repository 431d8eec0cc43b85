package com.brinora.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.ui.activities.ActivityBoard;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.QuickResponseDialog;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {

    public static ArrayList<String> VpSelectedPosition = new ArrayList<>();
    public int CallFrom = 0;
    public Context context;
    public String sPhoneNo, sCountryCode;

    public TextView tvRegMobileNo;
    public LinearLayout layEditMobile, layOtp;
    public String ProfileFrom1 = "";

    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();
    public QuickResponseDialog.QuickDashListener quickDashListener;
    public Boolean isDashBoard = false;

    public ShortlistSendinterestDialog.Listener listener;

    public void dashBoardListener(QuickResponseDialog.QuickDashListener quickDashListener) {
        this.quickDashListener = quickDashListener;
        isDashBoard = true;
    }

    public void commonResendOTPSavePhoneNo(final Context context, String matriId, final String sProtectProfileFlag, String sCountryCode, String sPhoneNo,
                                           TextView tvRegMobileNo, LinearLayout layEditMobile, LinearLayout layOtp, int callFrom) {
        try {
            this.context = context;
            CallFrom = callFrom;
            this.sCountryCode = sCountryCode;
            this.sPhoneNo = sPhoneNo;
            this.tvRegMobileNo = tvRegMobileNo;
            this.layEditMobile = layEditMobile;
            this.layOtp = layOtp;
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("processing...");
            progress.show();
            ArrayList<String> editMobileParams = new ArrayList<>();
            JSONObject jobj = new JSONObject();
            jobj.put("PriMobileCountryCode", this.sCountryCode);
            // A leading zero is dropped from the number
            if (this.sPhoneNo.substring(0, 1).equals("0")) {
                jobj.put("PriMobileNo", this.sPhoneNo.trim().substring(1));
            } else {
                jobj.put("PriMobileNo", this.sPhoneNo);
            }
            jobj.put("MatriId", matriId);
            editMobileParams.add(matriId);
            editMobileParams.add(sProtectProfileFlag);
            editMobileParams.add(Constants.COMMUNITYID);
            editMobileParams.add(jobj.toString());
            commonStringParserApiCall(editMobileParams, 2047, 2047);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    public ArrayList<String> matchesParamValues = null;
    public ProgressDialog progress = null;
    public String category = "", label = "";

    public void common_Ignore_Block_MarkasViewed(String Purpose, String sTargetUrl, final Context context,
                                                 final String
                                                         oppositeMatriId, final int selectedPosition, final int CallFrom,
                                                 final String
                                                         Message, final boolean ProgressFlag, String profileFrom, final String listOrGridMode) {
        if (CommonUtilities.getInstance().isNetAvailable(context)) {
            try {
                this.ProfileFrom1 = profileFrom;
                if (profileFrom == null)
                    ProfileFrom1 = "";
                if (ProgressFlag) {
                    progress = new ProgressDialog(context);
                    progress.setCancelable(false);
                    progress.setIndeterminate(true);
                    progress.setMessage("Processing...");
                    progress.show();
                }
                if (Purpose.equalsIgnoreCase("markasviewed")) {
                    category = context.getResources().getString(R.string.label_Mark_as_Viewed);
                    label = context.getResources().getString(R.string.label_Mark_as_Viewed);
                } else if (Purpose.equalsIgnoreCase("block")) {
                    category = context.getResources().getString(R.string.label_Blocked);
                    label = context.getResources().getString(R.string.label_Blocked);
                } else if (Purpose.equalsIgnoreCase("ignore")) {
                    category = context.getResources().getString(R.string.label_Ignore);
                    label = context.getResources().getString(R.string.label_Ignore);
                }
                matchesParamValues = new ArrayList<>();
                matchesParamValues.add(Constants.MATRIID);
                matchesParamValues.add(oppositeMatriId);
                matchesParamValues.add(Constants.COMMUNITYID);
                matchesParamValues.add(Purpose);
                matchesParamValues.add(Constants.USER_GENDER);
                if (CallFrom == 2) {
                    matchesParamValues.add("1");
                }
                mListener = new ApiRequestListener() {
                    @Override
                    public void onReceiveResult(int responseCode, Response retroResponse) {
                        if (ProgressFlag) {
                            if (CommonServiceCodes.this.progress.isShowing()) {
                                CommonServiceCodes.this.progress.dismiss();
                            }
                            try {
                                ProfileActionModel model = RetrofitConnect.getInstance().dataConvertor(retroResponse, ProfileActionModel.class);
                                // 626: log in again and restart the home screen
                                if (model.RESPONSECODE.equalsIgnoreCase("626")) {
                                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                                        CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));
                                        String loginId = CommonUtilities.getInstance().loginIntoApp(context);
                                        if (loginId != null) {
                                            if (CommonUtilities.getInstance().checkLoginIsValidOrNot(loginId, context)) {
                                                Intent intent = new Intent(context, HomeScreenActivity.class);
                                                ((Activity) context).finish();
                                                context.startActivity(intent);
                                                CommonUtilities.getInstance().cancelProgressDialog(context);
                                            } else {
                                                CommonUtilities.getInstance().cancelProgressDialog(context);
                                            }
                                        }
                                    }
                                } else if (model.RESPONSECODE.equalsIgnoreCase("200")) {
                                    if (CommonServiceCodes.this.ProfileFrom1.equals("VP")) {
                                        CommonServiceCodes.this.commonFATrack(context, Purpose, listOrGridMode, CommonServiceCodes.this.ProfileFrom1);
                                    } else {
                                        CommonServiceCodes.this.commonFATrack(context, Purpose, CommonServiceCodes.this.ProfileFrom1, CommonServiceCodes.this.ProfileFrom1);
                                    }
                                    CommonUtilities.getInstance().displayToastMessage(Message, context);

                                    if (CallFrom == 2) {
                                        if (Constants.selectedTabName.equalsIgnoreCase(context.getResources().getString(R.string.blockedProfiles)) || Constants.selectedTabName.equalsIgnoreCase(context.getResources().getString(R.string.ignoredProfiles))) {
                                            ViewProfileActivity.pageAdapter.notifyDataSetChanged();
                                            VpSelectedPosition.add(oppositeMatriId);
                                            ViewProfileActivity.viewPager.setCurrentItem(selectedPosition, true);
                                            if (sTargetUrl != null && sTargetUrl.contains("7/7")) {
                                                if (Constants.blockedIgnoredProfilesFromViewProfile != null && Constants.blockedIgnoredProfilesFromViewProfile.contains(Constants.alllistdata.get(selectedPosition)))
                                                    Constants.blockedIgnoredProfilesFromViewProfile.remove(Constants.alllistdata.get(selectedPosition));
                                            } else if (sTargetUrl != null && sTargetUrl.contains("7/8")) {
                                                if (Constants.blockedIgnoredProfilesFromViewProfile != null)
                                                    Constants.blockedIgnoredProfilesFromViewProfile.add(Constants.alllistdata.get(selectedPosition));
                                                else {
                                                    Constants.blockedIgnoredProfilesFromViewProfile = new ArrayList<>();
                                                    Constants.blockedIgnoredProfilesFromViewProfile.add(Constants.alllistdata.get(selectedPosition));
                                                }
                                            }
                                            if (Constants.blockedIgnoredProfilesFromViewProfilePosition != null)
                                                Constants.blockedIgnoredProfilesFromViewProfilePosition.add(selectedPosition);
                                            if (Constants.lastVisiItmPosListOrGrid != 0)
                                                Constants.lastVisiItmPosListOrGrid = Constants.lastVisiItmPosListOrGrid - 1;
                                        } else {
                                            Constants.VpGallery = true;
                                            if (Constants.DeepLinkAvailable && !Constants.isSingleProfile) {
                                                if (context != null && context instanceof ActivityBoard)
                                                    Constants.searchProfileAdapter.notifyDataSetChanged();
                                                else if (context != null && context instanceof ViewProfileActivity && ((ViewProfileActivity) context).getIntent().getIntExtra("action", 0) == 1)
                                                    Constants.searchProfileAdapter.notifyDataSetChanged();
                                                else {
                                                    if (sTargetUrl != null && sTargetUrl.contains("7/7")) {
                                                        if (Constants.blockedIgnoredProfilesFromViewProfile != null)
                                                            Constants.blockedIgnoredProfilesFromViewProfile.add(Constants.alllistdata.get(selectedPosition));
                                                        else {
                                                            Constants.blockedIgnoredProfilesFromViewProfile = new ArrayList<>();
                                                            Constants.blockedIgnoredProfilesFromViewProfile.add(Constants.alllistdata.get(selectedPosition));
                                                        }
                                                    } else if (sTargetUrl != null && sTargetUrl.contains("7/8")) {
                                                        if (Constants.blockedIgnoredProfilesFromViewProfile != null && Constants.blockedIgnoredProfilesFromViewProfile.contains(Constants.alllistdata.get(selectedPosition)))
                                                            Constants.blockedIgnoredProfilesFromViewProfile.remove(Constants.alllistdata.get(selectedPosition));
                                                    }
                                                }
                                            }
                                            Constants.alllistdata.remove(selectedPosition);
                                            if (Constants.searchProfileAdapter != null) {
                                                if (ViewProfileFragment.tempAllisData != null && ViewProfileFragment.isSimiarClick) {
                                                    Constants.alllistdata = ViewProfileFragment.tempAllisData;
                                                    ViewProfileFragment.tempAllisData = null;
                                                    ViewProfileFragment.isSimiarClick = false;
                                                }
                                                Constants.searchProfileAdapter.notifyDataSetChanged();
                                            }
                                            SharedPreferenceData.getInstance().saveRefineMatchArray(context, Constants.alllistdata, "saveMatchesResult");
                                            if (ViewProfileActivity.pageAdapter != null)
                                                ViewProfileActivity.pageAdapter.updateList(Constants.alllistdata);
                                            if (ViewProfileActivity.pageAdapter != null && (ViewProfileActivity.pageAdapter.getCount() > selectedPosition || ViewProfileActivity.pageAdapter.getCount() < selectedPosition)) {
                                                ViewProfileActivity.viewPager.setCurrentItem(selectedPosition, true);
                                            }
                                            if (Constants.alllistdata.size() == 0) {
                                                ((Activity) context).finish();
                                                if (!CommonUtilities.getInstance().isActivityRunning(context, HomeScreenActivity.class))
                                                    context.startActivity(new Intent(context, HomeScreenActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                                else {
                                                    context.sendBroadcast(new Intent("start.fragment.callShortlistNodataView"));
                                                }
                                            }
                                        }
                                    }
                                    if (CallFrom == 1 && Purpose.equalsIgnoreCase("markasviewed")) {
                                        if (Constants.searchProfileAdapter != null)
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                        Constants.alllistdata.get(selectedPosition).MARKASVIEWED = "1";
                                        if (CommonServiceCodes.this.listener != null)
                                            CommonServiceCodes.this.listener.returnData(0,0);
                                    } else if (CallFrom == 1) {
                                        if (context != null && context instanceof ActivityBoard)
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                        else {
                                            Constants.alllistdata.remove(selectedPosition);
                                            if (Constants.isItemAlreadyAdded && selectedPosition < 3) {
                                                Constants.alllistdata.remove(3);
                                                Constants.isItemAlreadyAdded = false;
                                            }
                                            Constants.searchProfileAdapter = new SearchProfileAdapter(context, CommonServiceCodes.this.ProfileFrom1);
                                            if(MatchesFragment.recyclerView != null) {
                                                MatchesFragment.recyclerView.setAdapter(Constants.searchProfileAdapter);
                                                MatchesFragment.recyclerView.getRecycledViewPool().a();
                                            }
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                            try {
                                                MatchesFragment.recyclerView.getLayoutManager().T0(selectedPosition);
                                            } catch (Exception e) {
                                                ExceptionTrack.getInstance().TrackLog(e);
                                            }
                                        }

                                        if (Constants.searchProfileAdapter != null && MatchesFragment.recyclerView != null && (Constants.searchProfileAdapter.getItemCount() > selectedPosition || Constants.searchProfileAdapter.getItemCount() < selectedPosition)) {
                                            MatchesFragment.recyclerView.getLayoutManager().T0(selectedPosition);
                                        } else if (context != null && Constants.alllistdata.size() == 0) {
                                            context.sendBroadcast(new Intent("start.fragment.callShortlistNodataView"));
                                        }
                                        if (context != null && context instanceof HomeScreenActivity) {
                                            if (Constants.alllistdata.size() == 0) {
                                                ((HomeScreenActivity) context).notifyAdapter(true);
                                            }
                                        }
                                        if (CommonServiceCodes.this.listener != null)
                                            CommonServiceCodes.this.listener.returnData(0,0);
                                    } else if (CallFrom == 109) {
                                        if (CommonServiceCodes.this.listener != null)
                                            CommonServiceCodes.this.listener.returnData(CallFrom, selectedPosition);
                                    }

                                } else if (model.RESPONSECODE.equalsIgnoreCase("640")) {
                                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_640), context);
                                } else if (model.RESPONSECODE.equalsIgnoreCase("616")) {
                                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(model.ERRORDESC, context);
                                    if (context != null && context instanceof ActivityBoard)
                                        Constants.searchProfileAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                ExceptionTrack.getInstance().TrackResponseCatch(e, "" + responseCode, retroResponse);
                            } finally {
                                if (context != null)
                                    TimeElapseUtils.getInstance(context).trackStop(context.getString(R.string.name_event_load));
                            }
                        }
                    }

                    @Override
                    public void onReceiveError(int errorCode, String errorMessage) {
                        if (CommonServiceCodes.this.progress != null && CommonServiceCodes.this.progress.isShowing()) {
                            CommonServiceCodes.this.progress.dismiss();
                        }
                    }

                };
                Call<ProfileActionModel> call = RetroApiCall.doCommonIgnoreBlockMarkasViewed(sTargetUrl, WebServiceUrlParameters.getInstance().getRetroFitParameters(matchesParamValues, 37));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 37);
            } catch (Exception e) {
                ExceptionTrack.getInstance().TrackLog(e);
                if (ProgressFlag) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            }
        }
    }

    public void deleteProfileApi(ArrayList Choosedata, final Context context, final int position) {
        try {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Deleting...");
            progress.show();
            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int responseCode, Response retroResponse) {
                    try {
                        CommonParser commonParser = RetrofitConnect.getInstance().dataConvertor(retroResponse, CommonParser.class);
                        if (commonParser.RESPONSECODE.equalsIgnoreCase("200")) {
                            if (ShortlistSendinterestDialog.mListener != null) {
                                ShortlistSendinterestDialog.mListener.returnData(999,position);
                                ShortlistSendinterestDialog.mListener.slideUpAnimation(true, true);
                            }
                            CommonUtilities.getInstance().displayToastMessage("Records Deleted Successfully", CommonServiceCodes.this.context);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage("Records are not deleted", CommonServiceCodes.this.context);
                            ShortlistSendinterestDialog.mListener.returnData(999,position);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + responseCode, retroResponse);
                    } finally {
                        if (CommonServiceCodes.this.progress != null && CommonServiceCodes.this.progress.isShowing()) {
                            CommonServiceCodes.this.progress.dismiss();
                        }
                    }
                }

                @Override
                public void onReceiveError(int errorCode, String errorMessage) {
                    if (CommonServiceCodes.this.progress != null && CommonServiceCodes.this.progress.isShowing()) {
                        CommonServiceCodes.this.progress.dismiss();
                    }
                    ShortlistSendinterestDialog.mListener.returnData(999,position);
                    Context con = (CommonServiceCodes.this.context != null) ? CommonServiceCodes.this.context : CommunityApplication.getInstance().getContext();
                    CommonUtilities.getInstance().displayToastMessage(con.getResources().getString(R.string.common_error_msg), con);
                }
            };
            Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20), WebServiceUrlParameters.getInstance().getRetroFitParameters(Choosedata, 20));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
}
