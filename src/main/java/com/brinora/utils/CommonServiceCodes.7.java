package com.brinora.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import b.m.a.i_2;

import com.appsflyer.AppsFlyerLib;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.fragments.MobileVerfication;
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.view.intermediate.IntermediatePopup;
import com.brinora.view.login.LoginMainActivity;
import com.freshchat.consumer.sdk.Freshchat;
import java.util.ArrayList;
import java.util.Random;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {

    public String exception;
    public Context context;
    public Activity IndActivity;
    public ProgressDialog progress = null;
    public int CallFrom = 0;
    public MobileNoChangeListener mobileNoChangeListener;
    public PhotoActionClick mPhotoActionClick;
    public int flag;
    public int position;
    public String photoRequest;
    public String sCountryCode;
    public String sPhoneNo;
    public TextView tvRegMobileNo;
    public LinearLayout layOtp;
    public LinearLayout layEditMobile;
    public interface MobileNoChangeListener{
        void onMobileNoChanged();
    }


    public String[] getVernacularValue(Context context, int flag, int maritalValue){
        String[] myResArray = null;
        try {

            if(Constants.regMotherTongueKey != null && Constants.regMotherTongueKey.length() > 0) {
                String[] northArray = context.getResources().getStringArray(R.array.North_MotherTongue);
                for (String anItemArray : northArray) {
                    String motherKey = anItemArray.split(",")[0];
                    if (motherKey.trim().equalsIgnoreCase(Constants.regMotherTongueKey.trim())) {
                        myResArray = context.getResources().getStringArray(R.array.North_Vernacular_value);
                        break;
                    }
                }
                if (myResArray == null){
                    String[] eastArray = context.getResources().getStringArray(R.array.East_MotherTongue);
                    for (String anItemArray : eastArray) {
                        String motherKey = anItemArray.split(",")[0];
                        if (motherKey.trim().equalsIgnoreCase(Constants.regMotherTongueKey.trim())) {
                            myResArray = context.getResources().getStringArray(R.array.East_Vernacular_value);
                            break;
                        }
                    }
                }
                if (myResArray == null){
                    String[] westArray = context.getResources().getStringArray(R.array.West_MotherTongue);
                    for (String anItemArray : westArray) {
                        String motherKey = anItemArray.split(",")[0];
                        if (motherKey.trim().equalsIgnoreCase(Constants.regMotherTongueKey.trim())) {
                            myResArray = context.getResources().getStringArray(R.array.West_Vernacular_value);
                            break;
                        }
                    }
                }
                if (myResArray == null){
                    myResArray = context.getResources().getStringArray(R.array.South_Vernacular_value);
                }
            }else {
                myResArray = context.getResources().getStringArray(R.array.South_Vernacular_value);
            }
        }catch (Exception e){
            ExceptionTrack.getInstance().TrackLog(e);
        }

        if(flag==1 && myResArray != null)
            return myResArray[maritalValue].split(",");
        else
            return myResArray;
    }


    public void intermediatePopUp(Context context, String profile_for, i_2 overviewInterface, String from, String whichOneShown,int toalValue) {
        ArrayList<String> pageFor = new ArrayList();
        if (profile_for == null || profile_for.equalsIgnoreCase("")) {
            profile_for = "Self";
        }

        if(from == null) {
            from = "";
        } else if(from.equalsIgnoreCase("SP")) {
            from = this.context.getResources().getString(R.string.shortlisted_by_me_GA);
        } else if(from.equalsIgnoreCase("View_Profile")) {
            from = this.context.getResources().getString(R.string.viewprofile);
        } else if(from.equalsIgnoreCase("Gallery")) {
            from = this.context.getResources().getString(R.string.Enlarge_photo_GA);
        }
        int index = 0;
        String photo = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.PHOTO;
        if (photo != null && photo.equalsIgnoreCase("0")) {
            pageFor.add(index++, "piphoto");
        }


        if (HomeScreenActivity.profileInfo.COOKIEINFO.FEATURESTAR != null && HomeScreenActivity.profileInfo.COOKIEINFO.FEATURESTAR.equalsIgnoreCase("1")) {
            String horoscope = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.HOROSCOPE;
            if (horoscope != null && horoscope.equalsIgnoreCase("0")) {
                pageFor.add(index++, "pihoro");
            }
        }
        if (HomeScreenActivity.profileInfo.COOKIEINFO.FEATURESTAR != null && HomeScreenActivity.profileInfo.COOKIEINFO.FEATURESTAR.equalsIgnoreCase("1")) {
            String horoscope = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.STARRAASI;
            if (horoscope != null && horoscope.equalsIgnoreCase("0")) {
                pageFor.add(index++, "pistar");
            }
        }


        String fatheroccupation = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.FATHEROCCUPATION;
        if (fatheroccupation != null && fatheroccupation.equalsIgnoreCase("0")) {
            pageFor.add(index++, "pifather");
        }
        String motheroccupation = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.MOTHEROCCUPATION;
        if (motheroccupation != null && motheroccupation.equalsIgnoreCase("0")) {
            pageFor.add(index++, "pimother");
        }
        String aboutFamily = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTFAMILY;
        if (aboutFamily != null && aboutFamily.equalsIgnoreCase("0")) {
            pageFor.add(index++, "pifamily");
        }
        String educdetails = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.EDUCATIONDETAIL;
        if (educdetails != null && educdetails.equalsIgnoreCase("0")) {
            pageFor.add(index, "pieducation");
            index = 1;
        }

        String ocupdet = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.OCCUPATIONDETAIL;
        if (ocupdet != null && ocupdet.equalsIgnoreCase("0")) {
            pageFor.add(index++, "pioccupation");
        }

        String about = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.ABOUTPARTNER;
        if (about != null && about.equalsIgnoreCase("0")) {
            pageFor.add(index++, "ppfamily");
        }

        int randomNum = 0;
        if(toalValue % 2 ==0) {
            String photo1 = HomeScreenActivity.profileInfo.PROFILECOMPLETENESS.PHOTO;
            if (photo1 != null && photo1.equals("0")) {
                randomNum =1;
            }else{
                Random generator = new Random();
                randomNum = pageFor.isEmpty() ? 0 : generator.nextInt((pageFor.size() - 1) - 0 + 1) + 0;
                randomNum += 1;
            }
        }else{
            Random generator = new Random();
            randomNum = pageFor.isEmpty() ? 0 : generator.nextInt((pageFor.size() - 1) - 0 + 1) + 0;
            randomNum += 1;
        }
        if(pageFor.size()> 0) {
            Intent intent = new Intent(context, IntermediatePopup.class).putExtra("PageFor", pageFor.get(randomNum - 1)).putExtra("profileCreatedBy", profile_for).putExtra("GATrack", from).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }else {
            if(whichOneShown.equals("ei")){
                CommonServiceCodes.getInstance().callQuickResponse(context, overviewInterface, false, true, true);
            }
        }
    }


    public  void mobilebindListener(MobileNoChangeListener mobileNoChangeListener) {
        this.mobileNoChangeListener = mobileNoChangeListener;
    }

    public void onAccountDelete(final Context context, int flag) {
        DatabaseConnectionHelper databaseConnectionHelper = null;
        try {
            if (Constants.alllistdata != null) {
                Constants.alllistdata.clear();
                Constants.alllistdata = null;
            }
            Constants.isFromRegistration = false;
            SharedPreferenceData.getInstance().removeAllSharedPreferences(context);
            CommonUtilities.getInstance().getFcmToken(context, Constants.MATRIID, false);
            databaseConnectionHelper = new DatabaseConnectionHelper(context);
            databaseConnectionHelper.getWritableDatabase().execSQL("delete from Login_Details");
            databaseConnectionHelper.deletePhotoPahts();
            databaseConnectionHelper.openDB();
            databaseConnectionHelper.delete(true);
            getInstance().clearViews();
            Constants.lastVisiItmPosListOrGrid = 0;
            if (flag == 1) {
                context.startActivity(new Intent(context, LoginMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            } else {
                context.startActivity(new Intent(context, Registration_FirstPage_Home_FragmentActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            Freshchat.resetUser(context);
            CommunityApplication.getInstance().offLiveChatflag();
            ((Activity) context).finish();
            if (CommunityApplication.getInstance().CHATVIEWMODEL!=null)
            {
                CommunityApplication.getInstance().disconnectSocket();
                CommunityApplication.getInstance().CHATVIEWMODEL=null;
                cancelNotification(context,1000);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        } finally {
            if (databaseConnectionHelper != null)
                databaseConnectionHelper.close();
            CommonUtilities.getInstance().getRegUniqeId(this.context);
        }

    }


    @Override
    public void onReceiveResult(int requestCode, Response result) {
        String response = (String) result.body();
        switch (requestCode) {
            case 2025:
            case 2027:
                if (progress!=null) {
                    if (progress.isShowing())
                        progress.cancel();
                }
                if (response!=null) {
                    if (!response.isEmpty()) {
                        try {
                            if (mPhotoActionClick!=null&&flag!=0){
                                mPhotoActionClick.returnPhotoAction(response,flag,position);
                            }else {
                                JSONObject jsonobj = new JSONObject(response);
                                if (jsonobj.getString("RESPONSECODE").equals("200")) {
                                    String noun = "his";
                                    if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                        noun = "her";
                                    }
                                    switch (photoRequest) {
                                        case "3":
                                        case "4":
                                            Toast.makeText(context, String.format(context.getString(R.string.tittle_view_photo_req), noun), Toast.LENGTH_SHORT).show();
                                            break;
                                        case "5":
                                            if (noun.equalsIgnoreCase("his")) {
                                                noun = "him";
                                            }
                                            Toast.makeText(context, String.format(context.getString(R.string.tittle_photo_req), noun), Toast.LENGTH_SHORT).show();
                                            break;
                                    }
                                } else if (jsonobj.getString("RESPONSECODE").equals("755")) {
                                    Toast.makeText(context, context.getResources().getString(R.string.requestalreadysent), Toast.LENGTH_SHORT).show();
                                } else if (jsonobj.getString("RESPONSECODE").equals("636")) {
                                    Toast.makeText(context, "" + jsonobj.getString("ERRORDESC"), Toast.LENGTH_SHORT).show();
                                } else if (jsonobj.getString("RESPONSECODE").equals("633")) {
                                    Toast.makeText(context, "" + jsonobj.getString("ERRORDESC"), Toast.LENGTH_SHORT).show();
                                } else if (jsonobj.getString("RESPONSECODE").equals("632")) {
                                    Toast.makeText(context, "" + jsonobj.getString("ERRORDESC"), Toast.LENGTH_SHORT).show();
                                } else if (jsonobj.getString("RESPONSECODE").equals("616")) {
                                    CommonUtilities.getInstance().displayToastMessage(context.getString(R.string.error_616), context);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessageLong(jsonobj.getString("ERRORDESC"), context);
                                }
                            }
                        } catch (JSONException e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, result);
                        }
                    }
                }
                break;
            case 2031:
                if (Build.VERSION.SDK_INT < 17) {
                    if (IndActivity.isFinishing()) {
                        return;
                    }
                } else {
                    if (IndActivity.isDestroyed()) {
                        return;
                    }
                }
                break;
            case 2047:
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                try {
                    JSONObject jsonresponse = new JSONObject(response);
                    if (!response.isEmpty()) {
                        if (response.contains("ExceptionBlock")) {
                            exception = response.split("~")[1];
                            Toast.makeText(context, context.getResources().getString(R.string.connection_timeout), Toast.LENGTH_SHORT).show();
                            if (!exception.isEmpty()) {
                                CommonUtilities.getInstance().serviceException(context, exception);
                            }
                        } else {
                            String statusCode = jsonresponse.getString("RESPONSECODE");
                            if (statusCode.equalsIgnoreCase("200")) {
                                CommonUtilities.getInstance().startSmsRetriever(context);
                                if (CallFrom == 1) {
                                    Toast.makeText(context, context.getResources().getString(R.string.pin_resent) + " " + sPhoneNo, Toast.LENGTH_LONG).show();
                                } else if (CallFrom == 2) {
                                    if (tvRegMobileNo != null) {
                                        tvRegMobileNo.setText("+" + sCountryCode + " " + sPhoneNo);
                                    }

                                    Constants.regCountryCode = sCountryCode;
                                    Constants.regMobileNumber = sPhoneNo;
                                    layOtp.setVisibility(View.VISIBLE);
                                    layEditMobile.setVisibility(View.GONE);
                                    Toast.makeText(context, "Mobile Number Updated Successfully", Toast.LENGTH_LONG).show();

                                } else if (CallFrom == 3) {
                                    Constants.regCountryCode = sCountryCode;
                                    Constants.regMobileNumber = sPhoneNo;
                                    context.startActivity(new Intent(context, MobileVerfication.class));
                                    if (mobileNoChangeListener != null) {
                                        mobileNoChangeListener.onMobileNoChanged();
                                    }

                                    Toast.makeText(context, "Mobile Number Updated Successfully", Toast.LENGTH_LONG).show();
                                }else if (CallFrom == 4) {
                                    Constants.regCountryCode = sCountryCode;
                                    Constants.regMobileNumber = sPhoneNo;
                                    if(context!=null&&context instanceof MobileVerfication) {
                                        ((MobileVerfication) context).finish();
                                    }
                                    if (mobileNoChangeListener != null) {
                                        mobileNoChangeListener.onMobileNoChanged();
                                    }
                                    Toast.makeText(context, "Mobile Number Updated Successfully", Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (jsonresponse.has("FRAUDALERT") && jsonresponse.getString("FRAUDALERT").length() > 0) {
                                    CommonUtilities.getInstance().fraudAlert(context, jsonresponse.getString("FRAUDALERT"));
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(jsonresponse.getString("ERRORDESC"), context);
                                }
                            }
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
                    }
                } catch (JSONException e) {
                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, result);
                }
                break;
            case 543:
                if (progress.isShowing())
                    progress.dismiss();
                JSONObject QRObject = CommonUtilities.getInstance().convertToJsonObject(response);
                if (!response.isEmpty()) {
                    if (response.contains("ExceptionBlock")) {
                        try {
                            String throwlog[] = response.split("~");
                            exception = throwlog[1];
                            if (!exception.isEmpty()) {
                                CommonUtilities.getInstance().serviceException(context, exception);
                            }
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, result);
                        }
                    } else {
                        try {
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(QRObject.getString("RESPONSECODE"), QRObject.getString("ERRORDESC"))) {
                                try {
                                    JSONObject QuickResponseObject = QRObject.getJSONObject("COOKIEINFO");
                                    String status = QuickResponseObject.getString("RESPONSECODE");
                                    if (status.equals("200")) {
                                        try {
                                            AppsFlyerLib.getInstance().trackEvent(CommunityApplication.getInstance().getContext(), "MobileNumber Verification Screen", null);
                                            saveLoginResponse(context, QuickResponseObject, CallFrom);
                                        } catch (Exception e) {
                                            ExceptionTrack.getInstance().TrackLog(e);
                                        }
                                    } else {
                                        CommonUtilities.getInstance().showErrorDialog(context, "Alert", QuickResponseObject.getString("ERRORDESC"));
                                    }
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackLog(e);
                                }
                            } else {
                                if (!Constants.errorMessage.isEmpty()) {
                                    CommonUtilities.getInstance().showErrorDialog(context, "Alert", Constants.errorMessage);
                                } else {
                                    CommonUtilities.getInstance().showErrorDialog(context, "Alert", context.getResources().getString(R.string.common_error_msg));
                                }
                            }
                        } catch (JSONException e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, result);
                        }
                    }
                } else {
                    CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int errorCode, String error) {
        if (progress != null) {
            if (progress.isShowing())
                progress.dismiss();
        }
        if (context != null) {
            Context context1 = context;
            CommonUtilities.getInstance().displayToastMessage(context1.getResources().getString(R.string.common_error_msg), context1);
        }else {
            Context context = CommunityApplication.getInstance().getContext();
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
        }
    }
}
