package com.brinora.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.widget.Toast;
import b.m.a.d_2;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.NotificationModel;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.fragments.MobileVerfication;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.ui.listeners.DailyMessageListener;
import com.brinora.view.nophoto.NoPhotoActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener,ApiRequestListener {
    public int flag, position;
    public ArrayList<String> matchesParamValues = null;
    public Context context;
    public ProgressDialog progress = null;
    public String matriId, from = "", oppMatriID, photoRequest, communityId;
    public PhotoActionClick mPhotoActionClick;
    public Bundle bundleArgs = null;
    public d_2 activity = null;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public DailyMessageListener dailyMessageListner;
    public List<Call> mCallList = new ArrayList<>();

    public void saveLoginResponse(Context activity, JSONObject responseOBJ, int flag) {
        SQLiteOpenHelper helper = null;
        try {
            try {
                helper = new DatabaseConnectionHelper(activity);
                SQLiteDatabase db = helper.getWritableDatabase();
                db.execSQL("delete from Login_Details");
                db.execSQL("insert into Login_Details(Matriid,Password,Community_Id) values(?,?,?)",
                        new Object[]{responseOBJ.getString("MATRIID"), ((Constants.regPasscode != null && !Constants.regPasscode.isEmpty()) ? Constants.regPasscode : SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserPassword")), responseOBJ.getString("COMMUNITYID")});

                CommonUtilities.getInstance().getFcmToken(activity, responseOBJ.getString("MATRIID"), true);

                SharedPreferenceData.getInstance().saveCommunityId(activity, responseOBJ.getString("COMMUNITYID"));
                SharedPreferenceData.getInstance().saveMatriId(activity, responseOBJ.getString("MATRIID"));
                String domainName;
                if (Constants.regCommunity != null && !Constants.regCommunity.isEmpty()) {
                    domainName = CommonUtilities.getInstance().toCamelCase(Constants.regCommunity.replace(".com", ""));
                } else {
                    domainName = activity.getResources().getString(R.string.app_name);
                }
// this login response set to Shared prefrences
                SharedPreferenceData.getInstance().SaveDataInSharedPreferences(activity,
                        new String[]{"UserMatriId",
                                "Community_Id",
                                "Gender", "SesPaid_Status",
                                "Country_Code",
                                "Push_On_Off",
                                "NoPhoto",
                                "publish_status",
                                "domain_name",
                                "rateusmain",
                                "UserPassword",
                                "applaunchdate",
                                "gcmregid",
                                activity.getString(R.string.imagescaletype),
                                activity.getString(R.string.imageresolution),
                                activity.getString(R.string.ISDVM),
                                activity.getString(R.string.WSMP_MASK),
                                activity.getString(R.string.WVMP_MASK)},
                        new String[]{
                                responseOBJ.getString("MATRIID"),
                                responseOBJ.getString("COMMUNITYID"),
                                responseOBJ.getString("SESGENDER"),
                                responseOBJ.getString("SESPAID_STAUS"),
                                responseOBJ.getString("COUNTRYCODE"),
                                responseOBJ.getString("PUSHONOFF"),
                                responseOBJ.getString("PHOTOSETSTATUS"),
                                responseOBJ.getString("PUBLISH"),
                                domainName,
                                responseOBJ.getString("RATEUSENABLE"),
                                (Constants.regPasscode != null && !Constants.regPasscode.isEmpty()) ? Constants.regPasscode : SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserPassword"),
                                new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date()),
                                Constants.sFcmToken,
                                responseOBJ.getJSONObject("COOKIEINFO").getString("IMAGESCALETYPE"),
                                responseOBJ.getJSONObject("COOKIEINFO").getString("IMAGERESOLUTION"),
                                responseOBJ.getJSONObject("COOKIEINFO").getString("ISDVM"),
                                responseOBJ.getJSONObject("COOKIEINFO").getString("WSMP_MASK"),
                                responseOBJ.getJSONObject("COOKIEINFO").getString("WVMP_MASK")
                        });

                if (responseOBJ.getJSONObject("COOKIEINFO").has("INAPP")) {
                    SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, activity.getString(R.string.inappnoti), responseOBJ.getJSONObject("COOKIEINFO").getString("INAPP"));
                }
// Save missed call phone no from the login response, needed for mobile verification by missed call
                if (responseOBJ.has("MISSEDCALL")) {
                    Constants.MISSEDCALL_NUMBER = responseOBJ.getString("MISSEDCALL");
                }
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, Constants.PHONE_VERIFIED, responseOBJ.getJSONObject("COOKIEINFO").getString("PHONEVERIFIED"));

                Constants.SESSPAIDSTATUS = SharedPreferenceData.getInstance().getDataInSharedPreferences(CommonServiceCodes.this.activity, "SesPaid_Status");
                Constants.USER_GENDER = SharedPreferenceData.getInstance().getDataInSharedPreferences(CommonServiceCodes.this.activity, "Gender");
                Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(CommonServiceCodes.this.activity, "UserMatriId");
                Constants.COMMUNITYID = SharedPreferenceData.getInstance().getDataInSharedPreferences(CommonServiceCodes.this.activity, "Community_Id");
                Constants.PUBLISHSTATUS = SharedPreferenceData.getInstance().getDataInSharedPreferences(CommonServiceCodes.this.activity, "publish_status");
                Constants.LOGIN_DOMAIN_NAME = SharedPreferenceData.getInstance().getDataInSharedPreferences(CommonServiceCodes.this.activity, "domain_name");
                //Checking whether Rate us entry has to popup or not
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, Constants.RATEUSPOPUPSCREEN, responseOBJ.getJSONObject("COOKIEINFO").getString("RATEUSPOPUPSCREEN"));
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(CommonServiceCodes.this.activity, Constants.NUMBEROFPAYMENTS, responseOBJ.getJSONObject("COOKIEINFO").getString("NUMBEROFPAYMENTS"));
                // 2: go on to the no-photo screen; 3: close the mobile verification screen
                if (flag == 2) {
                    activity.startActivity(new Intent(activity, NoPhotoActivity.class).putExtra("CallFrom", 1));
                    ((Activity) activity).finish();
                    CommonUtilities.getInstance().displayToastMessage(activity.getResources().getString(R.string.mobile_verified_success), activity);

                } else if (flag == 3) {
                    if (this.context != null && this.context instanceof MobileVerfication) {
                        ((MobileVerfication) this.context).finish();
                    }

                    CommonUtilities.getInstance().displayToastMessage(activity.getResources().getString(R.string.mobile_verified_success), activity);
                }
            }
            catch (Exception e)
            {
                ExceptionTrack.getInstance().TrackLog(e);
            }
            finally
            {
                if (helper != null)
                {
                    helper.close();
                }
            }

        }catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public void sendFATrack(Context context, int actionId, int scrVarId, int GAevent) {
        try {
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendAnalyticsEvent(context.getResources().getString(actionId),context.getResources().getString(scrVarId),context.getResources().getString(GAevent));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void sendFcmKeyToServer(String matriID, boolean isFirstTime) {
        ArrayList<String> params = new ArrayList<>();
        params.add(matriID);

        try {
            int requestCode;
            if(isFirstTime) {
                params.add(Constants.sFcmToken);
                params.add("Reg");
                requestCode = 20046;
            } else {
                params.add("1");
                params.add("unReg");
                requestCode = 20047;
            }
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20026), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, requestCode));
             RetrofitConnect.getInstance().AddToEnqueue(call, this, requestCode);
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void sendMailAutoFill(final Context context, final ShortlistSendinterestDialog.Listener listener, final String sMatriId, final String typeOfMail, final String dialogName, final String fromScreen, final String msg_ids, final String memberName, final String memberPhoto) {
        try {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("processing...");
            progress.show();
            ArrayList<String> mailParams = new ArrayList<>();
            mailParams.add(Constants.MATRIID);
            switch (fromScreen.toLowerCase()) {
                case "vn":
                    mailParams.add("vnc");
                    break;
                case "sp":
                    mailParams.add("shortlisted");
                case "cv":
                case "vc":
                case "whoshortlisted":
                case "dashboard–who shorlisted me":
                case "dashboard–viewed my profile":
                case "dashboard– yet to respond to interest":
                    mailParams.add("wsme");
                    break;
                case "whoviewed":
                    mailParams.add("wvme");
                    break;
                default:
                    mailParams.add("");
                    break;
            }
            mailParams.add(sMatriId);
            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int requestCode, Response result) {
                    try {
                        SearchProfileAdapter.btnDoubleClickFlag = false;
                        CommonParser parser = RetrofitConnect.getInstance().dataConvertor(result, CommonParser.class);
                        if (parser.RESPONSECODE.equalsIgnoreCase("200")) {
                            ShortlistSendinterestDialog dialogFragment = new ShortlistSendinterestDialog();
                            dialogFragment.setListener(listener);
                            bundleArgs = new Bundle();
                            bundleArgs.putString("shortlistmatriid", sMatriId);
                            bundleArgs.putString("shortlistoperation", typeOfMail);
                            bundleArgs.putString("shortlistmatriidname", memberName);
                            bundleArgs.putString("memberphoto", memberPhoto);
                            bundleArgs.putString("msgids", msg_ids);
                            if (fromScreen != null && fromScreen.equalsIgnoreCase("ExtendedLatestMatches_vp")) {
                                bundleArgs.putString("fromGA", "ExtendedLatestMatches_vp");
                            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("ExtendedMatches_vp")) {
                                bundleArgs.putString("fromGA", "ExtendedMatches_vp");
                            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("ExtMatchesinMatches")) {
                                bundleArgs.putString("fromGA", "ExtMatchesinMatches");
                            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("ExtMatchesinLatestMatches")) {
                                bundleArgs.putString("fromGA", "ExtMatchesinLatestMatches");
                            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("nearby_vp")) {
                                bundleArgs.putString("fromGA", "nearby_vp");
                            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("View_Profile_More")) {
                                bundleArgs.putString("fromGA", "View_Profile_More");
                            } else {
                                bundleArgs.putString("fromGA", fromScreen);
                            }
                            bundleArgs.putString("autofillcontent", parser.TEMPLATECONTENT);
                            String[] screenName = dialogName.split("~");
                            if (screenName.length == 2) {
                                bundleArgs.putString("gaLable", screenName[1]);
                            } else {
                                bundleArgs.putString("gaLable", "");
                            }
                            if (typeOfMail.equalsIgnoreCase("d7message")) {
                                dialogFragment.dailyMessageListener(dailyMessageListner);
                            }
                            dialogFragment.setArguments(bundleArgs);

                            dialogFragment.show(((d_2) context).getSupportFragmentManager(), screenName[0]);
                        } else if (parser.RESPONSECODE.equalsIgnoreCase("640")) {
                            CommonUtilities.getInstance().displayToastMessage(activity.getResources().getString(R.string.error_640), context);
                        } else if (parser.RESPONSECODE.equalsIgnoreCase("616")) {
                            CommonUtilities.getInstance().displayToastMessage(activity.getResources().getString(R.string.error_616), context);
                        } else {
                            CommonUtilities.getInstance().displayToastMessageLong(parser.ERRORDESC, context);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e,requestCode+"",result);
                    } finally {
                        if (progress.isShowing())
                            progress.dismiss();
                        TimeElapseUtils.getInstance(context).trackStop(context.getString(R.string.name_event_load));

                    }
                }
                @Override
                public void onReceiveError(int requestCode, String error) {
                    SearchProfileAdapter.btnDoubleClickFlag = false;
                    if(progress != null) {
                        if (progress.isShowing())
                            progress.dismiss();
                    }
                    Context context1 = (context == null) ? CommunityApplication.getInstance().getContext() : context;
                    CommonUtilities.getInstance().displayToastMessage(context1.getResources().getString(R.string.common_error_msg), context1);
                }
            };
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20024), WebServiceUrlParameters.getInstance().getRetroFitParameters(mailParams, 20024));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20024);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void sendNotificationAction(final Context con, final ShortlistSendinterestDialog.Listener listeners, final int pos, final NotificationModel model, int methodCode, final int requestType) {
        try {
            ArrayList<String> params = new ArrayList<>();
            params.add(model.getRECEIVERID());
            params.add(model.getSENDER_ID());
            params.add("2");
            params.add(model.getMESSAGE_ID());		//Msgid
            params.add(Constants.PUBLISHSTATUS);
            params.add(model.getNGRPPID());
            Call<EI_PM_OperationModel> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000)).doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(methodCode), WebServiceUrlParameters.getInstance().getRetroFitParameters(params, requestType));
            CommonUtilities.getInstance().showProgressDialog(con, "Sending Interest....");
            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int requestCode, Response result) {
                    try {
                        EI_PM_OperationModel model = RetrofitConnect.getInstance().dataConvertor(result, EI_PM_OperationModel.class);
                        if (model.RESPONSECODE.equalsIgnoreCase("200") || model.RESPONSECODE.equalsIgnoreCase("698")) {
                            listeners.returnData(requestType, pos);
                            CommonUtilities.getInstance().displayToastMessage(model.ERRORDESC, con);
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(model.ERRORDESC, con);
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e,requestCode+"",result);
                    } finally {
                        CommonUtilities.getInstance().cancelProgressDialog(con);
                    }
                }
                @Override
                public void onReceiveError(int requestCode, String error) {
                    CommonUtilities.getInstance().cancelProgressDialog(con);
                    CommonUtilities.getInstance().displayToastMessage(con.getResources().getString(R.string.common_error_msg), con);
                }
            };
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, requestType);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void sendPhotoActionRequest(Context context, int photoId, String oppMatId, PhotoActionClick photoActionClick, int position, String flag1) {
        this.mPhotoActionClick = photoActionClick;
        this.context = context;
        this.flag = photoId;
        this.position = position;
        progress = new ProgressDialog(context);
        progress.setCancelable(false);
        progress.setIndeterminate(true);
        progress.setMessage("Loading...");
        progress.show();
        matchesParamValues = new ArrayList<>();
        matchesParamValues.add(matriId);
        matchesParamValues.add(oppMatriID);
        matchesParamValues.add(communityId);
        matchesParamValues.add(oppMatId);
        matchesParamValues.add(photoId + "");
        matchesParamValues.add("Grant");
        matchesParamValues.add(flag1);
        commonStringParserApiCall(matchesParamValues, 2025, 2027);
    }

    public void sendPhotoRequest(Context context) {
        this.context = context;
        if (photoRequest.equalsIgnoreCase("3")) {
            Toast.makeText(context, context.getResources().getString(R.string.memberalreadydeclinedyourrequest), Toast.LENGTH_SHORT).show();
        } else {
            flag = 0;
            this.context = context;
            matchesParamValues = new ArrayList<>();
            matchesParamValues.add(matriId);
            matchesParamValues.add(oppMatriID);
            matchesParamValues.add(communityId);
            if (photoRequest.equalsIgnoreCase("4")) {
                Toast.makeText(context, "Requesting photo...", Toast.LENGTH_SHORT).show();
                matchesParamValues.add("2");
            } else if (photoRequest.equalsIgnoreCase("5")) {
                Toast.makeText(context, "Sending Photo Request...", Toast.LENGTH_SHORT).show();
                matchesParamValues.add("1");
            }
            matchesParamValues.add("Request");
            matchesParamValues.add("1");
            switch (from.toLowerCase()) {
                case "vn":
                    matchesParamValues.add("vnc");
                    break;
                case "sp":
                    matchesParamValues.add("shortlisted");
                case "cv":
                case "vc":
                case "whoshortlisted":
                case "dashboard–who shorlisted me":
                case "dashboard–viewed my profile":
                case "dashboard– yet to respond to interest":
                    matchesParamValues.add("wsme");
                    break;
                case "whoviewed":
                    matchesParamValues.add("wvme");
                    break;
                default:
                    matchesParamValues.add("");
                    break;
            }
            commonStringParserApiCall(matchesParamValues, 2025, 2025);
        }
    }

}
