package com.brinora.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import c.d.c.t;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.WeddingServices;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public List<Call> mCallList = new ArrayList<>();
    public Context context;
    public ApiRequestListener mListener = this;
    public ProgressDialog progress = null;
    public int CallFrom = 0;

    public void surveyPopup(final Context context) {
        try {
            if (context != null && !SharedPreferenceData.getInstance().getDataInSharedPreferences(context, context.getString(R.string.survey_info)).trim().equalsIgnoreCase("")
                    && SharedPreferenceData.getInstance().getInt(context, context.getString(R.string.survey_shown)) < Integer.parseInt(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, context.getString(R.string.survey_to_show)))
                    && CommonUtilities.getInstance().getTimeGap(context)) {
                final Dialog surveyPopup = new Dialog(context);
                surveyPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
                surveyPopup.setCancelable(false);
                surveyPopup.setContentView(R.layout.survey_popup);

                if (surveyPopup.getWindow() != null)
                    surveyPopup.getWindow().setLayout(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                ImageView imageClose = surveyPopup.findViewById(R.id.imgSurveyClose);
                Button startbutton = (CustomButton) surveyPopup.findViewById(R.id.start_survey);
                ImageView image = surveyPopup.findViewById(R.id.imageview);
                image.setImageResource(R.drawable.survey);
                imageClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        surveyPopup.dismiss();
                    }
                });

                startbutton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.CSAT_30_Day_Survey),
                                context.getResources().getString(R.string.View_profile), context.getResources().getString(R.string.Start), 1L);
                        progress = new ProgressDialog(context);
                        progress.setCancelable(false);
                        progress.setIndeterminate(true);
                        progress.setMessage("processing...");
                        progress.show();
                        ArrayList<String> parameterdata = new ArrayList<>();
                        parameterdata.add(Constants.MATRIID);
                        Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20092), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameterdata, 20092));
                        mListener = new ApiRequestListener() {
                            @Override
                            public void onReceiveResult(int calltype, Response response) {
                                try {
                                    CommonParser commonData = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                                    if (commonData.RESPONSECODE.equalsIgnoreCase("200")) {
                                        Intent it = new Intent(context, WeddingServices.class);
                                        it.putExtra("landingUrls", commonData.SURVEYURL);
                                        it.putExtra("title", context.getResources().getString(R.string.survey_title));
                                        context.startActivity(it);
                                        surveyPopup.dismiss();


                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(commonData.MESSAGE, context);
                                    }
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + calltype, response);
                                } finally {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                }

                            }

                            @Override
                            public void onReceiveError(int calltype, String result) {
                                if (progress != null && progress.isShowing()) {
                                    progress.dismiss();
                                }
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
                            }
                        };
                        mCallList.add(call);
                        RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20092);
                    }
                });
                surveyPopup.show();
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.CSAT_30_Day_Survey),
                        context.getResources().getString(R.string.View_profile), context.getResources().getString(R.string.Popup_Opened), 1L);

                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, context.getString(R.string.last_suervey_date), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime()));

                int count = SharedPreferenceData.getInstance().getInt(context, context.getString(R.string.survey_shown));
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, context.getString(R.string.survey_shown), count + 1);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void slideUpAnimation(boolean value, boolean touch) {

    }

    public void trackNavigationDrawer(Context context, int regsStep, int field) {
        int regStep = R.string.screen_reg1;
        switch (regsStep) {
            case 1:
                regStep = R.string.screen_reg1;
                break;
            case 2:
                regStep = R.string.screen_reg2;
                break;
            case 3:
                regStep = R.string.screen_reg3;
                break;
            case 4:
                regStep = R.string.screen_reghoro;
                break;
        }

        switch (field) {
            case 1:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regCommunity, regStep);
                break;
            case 2:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regcountry, regStep);
                break;
            case 3:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regstate, regStep);
                break;
            case 4:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regcity, regStep);
                break;
            case 5:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regccode, regStep);
                break;
            case 6:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regcitizensbip, regStep);
                break;
            case 7:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regeducation, regStep);
                break;
            case 8:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regemployed, regStep);
                break;
            case 9:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regmother, regStep);
                break;
            case 10:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regreligion, regStep);
                break;
            case 12:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regcaste, regStep);
                break;
            case 13:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regsubcaste, regStep);
                break;
            case 14:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regocc, regStep);
                break;
            case 15:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regcurreny, regStep);
                break;
            case 41:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regstar, regStep);
                break;
            case 42:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regraasi, regStep);
                break;
            case 43:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_reggothram, regStep);
                break;
            case 44:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regdhosam, regStep);
                break;
            case 201:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regprofilecreated, regStep);
                break;
            case 202:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_reggender, regStep);
                break;
            case 203:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regdob, regStep);
                break;
            case 21:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regheight, regStep);
                break;
            case 204:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regmarital, regStep);
                break;
            case 205:
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_reg3, R.string.action_regphysical, R.string.screen_reg3);
                break;
            case 206:
                CommonServiceCodes.getInstance().sendFATrack(context, R.string.screen_reg3, R.string.action_regfamiltype, R.string.screen_reg3);
                break;
            case 212:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regfamilstatus, regStep);
                break;
            case 207:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regtob, regStep);
                break;
            case 208:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regcob, regStep);
                break;
            case 209:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regsob, regStep);
                break;
            case 210:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regcityob, regStep);
                break;
            case 211:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regchart, regStep);
                break;
            case 65:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regannual, regStep);
                break;
            case 25:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_reggothram, regStep);
                break;
            case 128:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regdhosamval, regStep);
                break;
            case 27:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regreligious, regStep);
                break;
            case 28:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regethnicity, regStep);
                break;
            case 59:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regdress, regStep);
                break;
            case 60:
                CommonServiceCodes.getInstance().sendFATrack(context, regStep, R.string.action_regquaran, regStep);
                break;
        }

    }

    public void updateNotification(Context con, String groupId, String updateType, int position, final ShortlistSendinterestDialog.Listener listener) {
        try {
            t params = new t();
            params.q("userId", SharedPreferenceData.getInstance().getDataInSharedPreferences(con, "UserMatriId"));
            params.q("EncryptId", CommonUtilities.getInstance().getEncryptMatriId(SharedPreferenceData.getInstance().getDataInSharedPreferences(con, "UserMatriId")));
            params.q("ngrpid", groupId);
            params.q("update_type", updateType);
            Call<t> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20100))
                    .getNotification(UrlGenerator.getRetrofitRequestUrlForPost(20102), params);
            CommonUtilities.getInstance().showProgressDialog(con, con.getString(R.string.updating));

            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int calltype, Response response) {
                    try {
                        String result = response.body().toString();
                        JSONObject notifyObj = new JSONObject(result);
                        if (notifyObj.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                            if (updateType.equalsIgnoreCase("single"))
                                listener.returnData(0, position);
                            else
                                listener.returnData(2, position);


                        } else {
                            CommonUtilities utilities = CommonUtilities.getInstance();
                            utilities.displayToastMessage(notifyObj.getString("RESPONSEDESC"), con);
                        }

                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, "" + calltype, response);
                    } finally {
                        CommonUtilities.getInstance().cancelProgressDialog(con);
                    }
                }

                @Override
                public void onReceiveError(int calltype, String result) {
                    CommonUtilities.getInstance().cancelProgressDialog(con);
                    CommonUtilities utilities = CommonUtilities.getInstance();
                    utilities.displayToastMessage(con.getResources().getString(R.string.common_error_msg), con);
                }

            };
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20100);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void verifyMobileNumber(final Context context, String matriid, String mobileNo, int CallFrom, String from) {
        try {
            this.CallFrom = CallFrom;
            this.context = context;
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage(context.getResources().getString(R.string.pin_verify_txt));
            progress.show();

            ArrayList<String> parameters = new ArrayList<>();
            parameters.add(matriid);
            parameters.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Community_Id"));
            parameters.add(mobileNo);
            Call<String> call;
            if (from.equalsIgnoreCase("Reg")) {
                parameters.add(context.getResources().getString(R.string.APPCongrats));
                parameters.add(context.getResources().getString(R.string.APPAddPhoto));
                parameters.add("");
                parameters.add("");
                call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(543), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 543));
            } else {
                call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(543),
                        WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20062));
            }


            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 543);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    /**
     * Sends an event to Firebase Analytics.
     *
     * @param context     - Class context
     * @param screen_type - to identify screen type
     * @param action_type - to identify button click
     * @param label_type  - to identify label type
     */
    public void sendFATrack(Context context, String screen_type, String action_type, String label_type) {
        try {
            FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendAnalyticsEvent(screen_type, action_type, label_type);
        } catch (Exception e) {
           e.printStackTrace();
        }

    }


    public interface MobileNoChangeListener {
        void onMobileNoChanged();
    }

}
