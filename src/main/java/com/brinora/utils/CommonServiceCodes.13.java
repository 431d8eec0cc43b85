package com.brinora.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.CustomButton;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener ,ApiRequestListener{
    public ShortlistSendinterestDialog shortSendDialog = null;
    public Bundle bundleArgs = null;
    public ProgressDialog progress =null;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ShortlistSendinterestDialog.Listener listener;
    public List<Call> mCallList = new ArrayList<>();
    public ApiRequestListener mListener = this;

    public void showIntrestAcceptDialog(final Context context, final FragmentManager fm, final String catGA, final ShortlistSendinterestDialog.Listener listener, final int pos,
                                        final String oppMid, final String mName, final String statusParam, final String popup_image, final boolean loginIntermediate,final View viewAnim) {
        try {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            CommonUtilities.getInstance().showFeedBackRate(context,4);
            ArrayList<String> param = new ArrayList<>();
            param.add(Constants.MATRIID);
            param.add(oppMid);
            param.add("2");
            param.add(statusParam);
            param.add(Constants.PUBLISHSTATUS);
            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int resultCode, Response cResponse) {
                    try {
                        final CommonParser CommonParser = RetrofitConnect.getInstance().dataConvertor(cResponse, CommonParser.class);
                        if (CommonParser != null && CommonParser.RESPONSECODE
                                .equalsIgnoreCase("200")) {

                            if(viewAnim != null) {
                                CommonUtilities.getInstance().transitionAnimation(viewAnim, 2, 500);
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Fragment frag = fm.findFragmentByTag("vp_acceptinterest_free");
                                    if (fm != null && frag != null) {
                                        FragmentTransaction ft = fm.beginTransaction();
                                        ft.remove(frag);
                                        ft.commit();
                                    }

                                    ShortlistSendinterestDialog shortlist_send_dialog = new ShortlistSendinterestDialog();
                                    shortlist_send_dialog.setListener(listener);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("shortlistmatriid", oppMid);
                                    bundle.putString("memberphoto", popup_image);
                                    bundle.putString("shortlistoperation", "vp_acceptinterest_free");
                                    bundle.putInt("itemAdapterPos", pos);
                                    bundle.putString("shortlistmatriidname", mName);
                                    shortlist_send_dialog.setArguments(bundle);
                                    shortlist_send_dialog.show(fm, "vp_acceptinterest_free");
                                }
                            }, 500);

                            if (catGA.equalsIgnoreCase("quickResponse") && ViewProfileActivity.frompage!=null && ViewProfileActivity.frompage.contains("MB"))
                                getInstance().commonFATrack(context, context.getString(R.string.action_ei_accepted), ViewProfileActivity.frompage, catGA);
                            else if(catGA.equalsIgnoreCase("quickResponse") && ViewProfileActivity.frompage!=null && ViewProfileActivity.frompage.equalsIgnoreCase("INMPQuick"))
                                getInstance().commonFATrack(context, context.getString(R.string.action_ei_accepted), ViewProfileActivity.frompage, ViewProfileActivity.frompage);

                            else if(ViewProfileActivity.isFromQuickRes && ViewProfileActivity.frompage!=null && ViewProfileActivity.frompage.contains("MB"))
                                getInstance().commonFATrack(context, context.getString(R.string.action_ei_accepted), catGA, "QUICK_VP");
                            else if(ViewProfileActivity.isFromQuickRes && ViewProfileActivity.frompage!=null && ViewProfileActivity.frompage.isEmpty())
                                getInstance().commonFATrack(context, context.getString(R.string.action_ei_accepted), "quickResponse", "");
                            else if (catGA.equalsIgnoreCase("commHistoryEIdecline"))
                                commonFATrack(context, "EIDecline", "commHistory", "EIACCEPT");
                            else if (catGA.equalsIgnoreCase("commHistoryEIReceived"))
                                commonFATrack(context, "EIReceived", "commHistory", "EIACCEPT");
                            else
                                getInstance().commonFATrack(context, context.getString(R.string.action_ei_accepted), catGA, "");



                        } else if (CommonParser != null && CommonParser.RESPONSECODE
                                .equalsIgnoreCase("616")) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                        } else if (CommonParser != null) {
                            CommonUtilities.getInstance().displayToastMessage(CommonParser.ERRORDESC, context);
                        }
                    } catch (Exception e) {
                       ExceptionTrack.getInstance().TrackResponseCatch(e,resultCode+"",cResponse);
                    }finally {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                }

                @Override
                public void onReceiveError(int resultCode, String cError) {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    Context toastContext = context;
                    if (toastContext == null) {
                        toastContext = CommunityApplication.getInstance().getContext();
                    }
                    CommonUtilities.getInstance().displayToastMessage(toastContext.getResources().getString(R.string.common_error_msg), toastContext);
                }
            };
            Call<CommonParser> mCall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(306), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, 306));
            mCallList.add(mCall);
            RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 306);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void showIntrestDeclineDialog(final Context context, FragmentManager fm, final String fromGA,
                                         final ShortlistSendinterestDialog.Listener listener,
                                         final String mId, final String mName, final String memPhoto,
                                         final String msgType, final String msgIds, final String oppUserId,
                                         final int pos,final String callFrom,final boolean LoginIntermediate,final View animView,String ngrpid) {
        try {
            Fragment frag = fm.findFragmentByTag("vp_declineinterest_ye_no_popup");
            if (frag != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(frag);
                ft.commit();
            }

            shortSendDialog = new ShortlistSendinterestDialog();
            shortSendDialog.setListener(listener);
            shortSendDialog.getAnimView(animView);
            bundleArgs = new Bundle();
            bundleArgs.putString("shortlistmatriid", mId);
            bundleArgs.putString("shortlistmatriidname", mName);
            bundleArgs.putString("shortlistoperation", "paid_decline_message");
            bundleArgs.putString("memberphoto", memPhoto);
            bundleArgs.putString("vp_msgtype", msgType);
            bundleArgs.putString("msgids", msgIds);
            bundleArgs.putInt("itemAdapterPos", pos);
            bundleArgs.putString("fromGA", fromGA);
            bundleArgs.putString("firebaseGA",fromGA);
            bundleArgs.putString("callFrom",callFrom);
            bundleArgs.putBoolean("LoginIntermediate",LoginIntermediate);
            bundleArgs.putString("ngrpid",ngrpid);
            shortSendDialog.setArguments(bundleArgs);
            shortSendDialog.show(fm, "vp_declineinterest_ye_no_popup");
            shortSendDialog = null;
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    public void showSendMailSuggestPopup(final Context context, final String memberphoto, final String oppositeMatriId, final String name) {

        try {
            final Dialog succes_dialog = new Dialog(context);
            succes_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            succes_dialog.setCancelable(false);
            succes_dialog.setContentView(R.layout.survey_popup);
            if (succes_dialog.getWindow() != null)
                succes_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            ImageView imgClose = (ImageView) succes_dialog.findViewById(R.id.imgSurveyClose);
            CustomTextView content = (CustomTextView) succes_dialog.findViewById(R.id.content);
            CustomTextView subcontent = (CustomTextView) succes_dialog.findViewById(R.id.subcontent);
            CustomButton sendMailBtn = (CustomButton) succes_dialog.findViewById(R.id.start_survey);
            ImageView imageView = (ImageView) succes_dialog.findViewById(R.id.imageview);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, context.getResources().getDimension(R.dimen._25sdp), context.getResources().getDisplayMetrics());
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, context.getResources().getDimension(R.dimen._25sdp), context.getResources().getDisplayMetrics());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            imageView.setLayoutParams(params);
            content.setVisibility(View.GONE);
            sendMailBtn.setVisibility(View.VISIBLE);
            sendMailBtn.setText(context.getString(R.string.sendmail_text));
            subcontent.setText(content.getResources().getString(R.string.send_mail_alert));
            subcontent.setTextColor(context.getResources().getColor(R.color.black));

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    succes_dialog.dismiss();
                }
            });

            sendMailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    succes_dialog.dismiss();
                    sendMailAutoFill(context, CommonServiceCodes.this.listener, oppositeMatriId, "communi_happened_once_mailscreen",
                            "sendmail", "sendmail", "", name, memberphoto);
                }
            });

            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, memberphoto, imageView, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                CommonUtilities.getInstance().loadGlideImage(context, memberphoto, imageView, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
            }

            succes_dialog.show();
        } catch (Exception e) {
        }
    }

    public void showViewRespondDialog(final Context context, final FragmentManager fm, final String catGA,
                                      final ShortlistSendinterestDialog.Listener listener, final String msgType, final String mId, final String mName,
                                      final String memPhoto, final String oppDate, final String msgIds, final String mailMsg, final String fromPage, final int pos, final boolean LoginIntermediate, final View animView) {
        try {
            progress = new ProgressDialog(context);
            progress.setCancelable(false);
            progress.setIndeterminate(true);
            progress.setMessage("Processing...");
            progress.show();
            ArrayList<String> param = new ArrayList<>();
            param.add(Constants.MATRIID);
            param.add(mId);
            param.add(msgIds);
            if (msgType.equalsIgnoreCase("2")) {
                param.add("2");
            } else if (msgType.equalsIgnoreCase("1")) {
                param.add("1");
            }
            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int resultCode, Response cResponse) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                    if (cResponse != null) {
                        if (CommonUtilities.getInstance().isNetAvailable(context)) {
                            shortSendDialog = new ShortlistSendinterestDialog();
                            shortSendDialog.setListener(listener);
                            shortSendDialog.getAnimView(animView);
                            bundleArgs = new Bundle();
                            if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && msgType.equalsIgnoreCase("1")) {
                                bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                bundleArgs.putString("mailmessage", mailMsg);
                            } else if (Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && msgType.equalsIgnoreCase("2")) {
                                bundleArgs.putString("shortlistoperation", "view_respond_free");
                                bundleArgs.putString("mailmessage", "");
                            } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && msgType.equalsIgnoreCase("2")) {
                                bundleArgs.putString("shortlistoperation", "view_respond_free");
                                bundleArgs.putString("mailmessage", "");
                            } else if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1") && msgType.equalsIgnoreCase("1")) {
                                bundleArgs.putString("shortlistoperation", "view_respond_paid");
                                bundleArgs.putString("mailmessage", mailMsg);
                            }

                            if (catGA != null && catGA.contains("quickResponse")) {
                                bundleArgs.putBoolean("quickRes", true);
                            }
                            bundleArgs.putString("shortlistmatriid", mId);
                            bundleArgs.putString("shortlistmatriidname", mName);
                            bundleArgs.putString("memberphoto", memPhoto);
                            bundleArgs.putString("operationdate", oppDate);
                            bundleArgs.putString("msgids", msgIds);
                            bundleArgs.putString("fromGA", "");
                            bundleArgs.putString("fromPage", fromPage);
                            bundleArgs.putString("firebaseGA", catGA);
                            bundleArgs.putString("vp_msgtype", msgType);
                            bundleArgs.putInt("itemAdapterPos", pos);
                            bundleArgs.putBoolean("LoginIntermediate",LoginIntermediate);
                            shortSendDialog.setArguments(bundleArgs);
                            shortSendDialog.show(fm, "view&respond");
                        } else {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
                        }
                    }
                }

                @Override
                public void onReceiveError(int resultCode, String cError) {
                    if (catGA != null && catGA.contains("quickResponse")) {
                        listener.returnData(404, 0);
                    }
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            };
            Call<String> mCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(308), WebServiceUrlParameters.getInstance().getRetroFitParameters(param, 308));
            mCallList.add(mCall);
            RetrofitConnect.getInstance().AddToEnqueue(mCall, mListener, 308);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }



    public void smsSuccessPopup(final Context context, String msg) {

        try {
            final Dialog succes_dialog = new Dialog(context);
            succes_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            succes_dialog.setCancelable(false);
            succes_dialog.setContentView(R.layout.survey_popup);
            if (succes_dialog.getWindow() != null)
                succes_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            CustomTextView content = (CustomTextView) succes_dialog.findViewById(R.id.content);
            CustomTextView subcontent = (CustomTextView) succes_dialog.findViewById(R.id.subcontent);
            ImageView imageView = (ImageView) succes_dialog.findViewById(R.id.imageview);
            ImageView imgClose = (ImageView) succes_dialog.findViewById(R.id.imgSurveyClose);
            CustomButton startsuvey_btn = (CustomButton) succes_dialog.findViewById(R.id.start_survey);
            imageView.setImageResource(R.drawable.ic_sms_sent);
            content.setVisibility(View.GONE);
            startsuvey_btn.setVisibility(View.GONE);
            subcontent.setText(msg);
            subcontent.setTextColor(context.getResources().getColor(R.color.black));

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("sentStatus", true);
                    ((Activity) context).setResult(Activity.RESULT_OK, returnIntent);
                    ((Activity) context).finish();
                    succes_dialog.dismiss();
                }
            });

            succes_dialog.show();
        } catch (Exception e) {
        }
    }

}
