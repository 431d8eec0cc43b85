package com.brinora.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.fragments.ViewProfileFragment;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.view.reportabuse.ReportAbuse;
import com.brinora.view.sms.SendSMSActivity;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {
    public Context context;
    public String oppPersonName;
    public ArrayList<String> matchesParamValues = null;
    public ProgressDialog progress = null;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();

    public void showAppUpgradeAlert(final Context context, String pushMsg, boolean isUpgAvbl) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.chat_app_upgrade);
            if (dialog.getWindow() != null)
                dialog.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
            dialog.setCancelable(true);
            dialog.show();

            TextView tv_content = (TextView) dialog.findViewById(R.id.tvChatAlertContent);
            Button upgradeNow = (CustomButton) dialog.findViewById(R.id.btnChatUpgradenow);
            Button later = (CustomButton) dialog.findViewById(R.id.btnClose);
            ImageView popup_close_btn = (ImageView) dialog.findViewById(R.id.popup_close_btn);

            if (isUpgAvbl) {
                upgradeNow.setVisibility(View.VISIBLE);
                later.setVisibility(View.GONE);
            } else {
                upgradeNow.setVisibility(View.GONE);
                later.setVisibility(View.VISIBLE);
            }

            tv_content.setText(pushMsg);
            upgradeNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.PackageName)));
                    } catch (ActivityNotFoundException anfe) {
                        ExceptionTrack.getInstance().TrackChatCatch(anfe);
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + Constants.PackageName)));
                    }
                    GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.Chat_Now), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Chat_Upgrade), 1L);
                    dialog.dismiss();
                    dialog.cancel();

                }
            });
            later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            });


            popup_close_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    dialog.cancel();
                }
            });


        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackChatCatch(e);
            e.getMessage();
        }
    }
    public void showContentPopUp(final ShortlistSendinterestDialog.Listener listener, final View ivContentPopup, final Context activity, final String oppositeMatriId, final String maskedMatriId, final int selectedPosition, final int CallFrom, final String ProfileFrom, final String listOrgridmode, final String smsLeftCunt, final String smsSentStatus, boolean isPaymentDone) {
        try {
            LinearLayout layout = (LinearLayout)((Activity) activity).findViewById(R.id.layContainer);
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            final View popupView = inflater.inflate(R.layout.content_popup, layout);
            final PopupWindow changeSortPopUp = new PopupWindow(activity);
            changeSortPopUp.setContentView(popupView);
            changeSortPopUp.setFocusable(true);
            changeSortPopUp.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            changeSortPopUp.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            changeSortPopUp.setBackgroundDrawable(new BitmapDrawable());
            changeSortPopUp.showAsDropDown(ivContentPopup, -10, -40);

            TextView tvMarkViewed = (TextView) popupView.findViewById(R.id.tvMarkViewed);
            TextView tvIgnore = (TextView) popupView.findViewById(R.id.tvIgnore);
            TextView tvBlock = (TextView) popupView.findViewById(R.id.tvBlock);
            TextView tvReportabuse = (TextView) popupView.findViewById(R.id.tvReportAbuse);
            TextView tvSafematrimony = (TextView) popupView.findViewById(R.id.tvSafeMatrimony);
            TextView tvSms = (TextView) popupView.findViewById(R.id.tvSms);
            TextView tvChat = (TextView) popupView.findViewById(R.id.tvChatNow);
            TextView tvSendMail = (TextView) popupView.findViewById(R.id.tvSendMail);

            if (!Constants.isFromPush && !Constants.isFromDeepLinking && Constants.alllistdata != null) {
                if (selectedPosition < Constants.alllistdata.size()) {
                    if (Constants.alllistdata.get(selectedPosition).MARKASVIEWED!=null && Constants.alllistdata.get(selectedPosition).MARKASVIEWED.equalsIgnoreCase("0")) {
                        tvMarkViewed.setVisibility(View.VISIBLE);
                        tvIgnore.setVisibility(View.VISIBLE);
                    } else if (Constants.alllistdata.get(selectedPosition).MARKASVIEWED!=null && !Constants.alllistdata.get(selectedPosition).MARKASVIEWED.equalsIgnoreCase("0")) {
                        tvMarkViewed.setVisibility(View.GONE);
                        tvIgnore.setVisibility(View.VISIBLE);
                    }
                }
            }
            tvSms.setVisibility(View.GONE);
            tvIgnore.setVisibility(View.GONE);

            if (ProfileFrom.equalsIgnoreCase("ignore")) {
                tvMarkViewed.setVisibility(View.GONE);
                tvIgnore.setVisibility(View.VISIBLE);
                tvBlock.setVisibility(View.GONE);
                tvIgnore.setText(activity.getString(R.string.remove_ignore));
                tvReportabuse.setVisibility(View.GONE);
                tvSafematrimony.setVisibility(View.GONE);
                tvChat.setVisibility(View.GONE);
                tvSendMail.setVisibility(View.GONE);
            } else if (ProfileFrom.equalsIgnoreCase("block")) {
                tvMarkViewed.setVisibility(View.GONE);
                tvIgnore.setVisibility(View.GONE);
                tvBlock.setVisibility(View.VISIBLE);
                tvBlock.setText(activity.getString(R.string.unblock));
                tvReportabuse.setVisibility(View.GONE);
                tvSafematrimony.setVisibility(View.GONE);
                tvChat.setVisibility(View.GONE);
                tvSendMail.setVisibility(View.GONE);
            } else if (ProfileFrom.equalsIgnoreCase("VP") || ProfileFrom.equalsIgnoreCase("nearby_vp")) {
                tvSendMail.setVisibility(View.VISIBLE);
                tvChat.setVisibility(View.VISIBLE);
                tvMarkViewed.setVisibility(View.GONE);
                tvReportabuse.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equals("1")) {
                    tvSafematrimony.setVisibility(View.GONE);
                } else {
                    tvSafematrimony.setVisibility(View.VISIBLE);
                }
                tvSms.setVisibility(View.VISIBLE);
                if (smsSentStatus != null && smsSentStatus.equalsIgnoreCase("1")) {
                    tvSms.setText(activity.getResources().getString(R.string.sms_sent_title));
                } else if (smsSentStatus != null && smsSentStatus.equalsIgnoreCase("0")) {
                    tvSms.setText(activity.getResources().getString(R.string.sms_send_title));
                } else {
                    tvSms.setText(activity.getResources().getString(R.string.sms_send_title));
                }

            } else if (ProfileFrom.equalsIgnoreCase("dashboardRevamp")) {
                tvMarkViewed.setVisibility(View.GONE);
                tvReportabuse.setVisibility(View.GONE);
                tvSafematrimony.setVisibility(View.GONE);
                tvSms.setVisibility(View.GONE);
                tvMarkViewed.setVisibility(View.GONE);
                tvIgnore.setVisibility(View.GONE);
                tvBlock.setVisibility(View.VISIBLE);
            }

            if(!isPaymentDone){
                tvBlock.setVisibility(View.GONE);
                tvMarkViewed.setVisibility(View.GONE);
                tvIgnore.setVisibility(View.GONE);
                tvReportabuse.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equals("1")) {
                    tvSafematrimony.setVisibility(View.GONE);
                } else {
                    tvSafematrimony.setVisibility(View.VISIBLE);
                }
                tvSms.setVisibility(View.VISIBLE);
            }


            tvChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.returnData(909, 0);
                    CommonServiceCodes.getInstance().sendFATrack(activity, R.string.screen_viewprofile, R.string.action_vpchat, R.string.action_vpchat);

                }
            });
            tvSendMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.returnData(908, 0);
                    CommonServiceCodes.getInstance().sendFATrack(activity, R.string.screen_viewprofile, R.string.action_vpsendmail, R.string.action_vpsendmail);
                }
            });
            tvReportabuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                        changeSortPopUp.dismiss();
                        activity.startActivity(new Intent(activity, ReportAbuse.class).putExtra("Matriid", oppositeMatriId)
                                .putExtra("maskedMatriid", maskedMatriId));
                        CommonServiceCodes.getInstance().sendFATrack(activity, R.string.screen_viewprofile, R.string.action_vpreport, R.string.action_vpreport);
                    } else
                        CommonUtilities.getInstance().displayToastMessage(activity.getResources().getString(R.string.network_msg), activity);
                }
            });
            tvSafematrimony.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeSortPopUp.dismiss();
                    activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("policyId", 5));
                    CommonServiceCodes.getInstance().sendFATrack(activity, R.string.screen_viewprofile, R.string.action_safematrimony, R.string.action_safematrimony);
                }
            });

            tvMarkViewed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeSortPopUp.dismiss();
                    common_Ignore_Block_MarkasViewed("markasviewed", UrlGenerator.getRetrofitRequestUrlForPost(36), activity, oppositeMatriId, selectedPosition, CallFrom, maskedMatriId + " " + activity.getString(R.string.Toast_MarkAsViewed), true, ProfileFrom, listOrgridmode);
                }
            });
            tvSms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeSortPopUp.dismiss();
                    if (CommonUtilities.getInstance().isNetAvailable(activity)) {
                        final String url = ivContentPopup.getTag() != null ? ivContentPopup.getTag().toString() : "";
                        CommonServiceCodes.getInstance().sendFATrack(activity, R.string.screen_viewprofile, R.string.action_vpsms, R.string.screen_viewprofile);
                        /** If SMS was already sent, suggest sending a mail instead */
                        if (smsSentStatus != null && smsSentStatus.equalsIgnoreCase("1") && !Constants.SESSPAIDSTATUS.equalsIgnoreCase("4")) {
                            showSendMailSuggestPopup(activity, url, oppositeMatriId, oppPersonName);
                        }
                        /** If Users are paid and not sent sms, Open Sms Activity*/
                        else if (smsSentStatus.equalsIgnoreCase("0") && Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                            progress = new ProgressDialog(activity);
                            progress.setCancelable(false);
                            progress.setIndeterminate(true);
                            progress.setMessage("Processing...");
                            progress.show();
                            matchesParamValues = new ArrayList<>();
                            matchesParamValues.add(Constants.MATRIID);
                            matchesParamValues.add(oppositeMatriId);
                            mListener=new ApiRequestListener() {
                                @Override
                                public void onReceiveResult(int requestCode, Response response) {
                                    if (progress!=null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                    CommonParser cmnParser = null;

                                    try {
                                        cmnParser = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                                        if (cmnParser.RESPONSECODE.equalsIgnoreCase("200")) {
                                            ((Activity) activity).startActivityForResult(new Intent(activity, SendSMSActivity.class).putExtra("oppMatriId", oppositeMatriId).putExtra("maskedOppMatriID", maskedMatriId).putExtra("defaultMSG", cmnParser.DEFAULTCONTENT).putExtra("oppName", oppPersonName).putExtra("available", smsLeftCunt).putExtra("selectedPos", selectedPosition).putExtra("oppImage", url), 222);
                                        } else if (cmnParser.RESPONSECODE.equalsIgnoreCase("912")) {
                                            showSendMailSuggestPopup(activity, url, oppositeMatriId, oppPersonName);
                                        } else {
                                            CommonUtilities.getInstance().displayToastMessage(cmnParser.ERRORDESC, activity);
                                        }
                                    } catch (Exception e) {
                                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                                    } finally {
                                        if (progress!=null && progress.isShowing()) {
                                            progress.dismiss();
                                        }
                                    }
                                }
                                @Override
                                public void onReceiveError(int requestCode, String message) {
                                    if (progress!=null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                }
                            };
                            Call<CommonParser> call = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20097), WebServiceUrlParameters.getInstance().getRetroFitParameters(matchesParamValues, 20097));
                            mCallList.add(call);
                            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20097);

                        } else {
                            String promoText = "Become a premium member & contact " + oppPersonName + " directly";
                            showContexualPaymentPromo(activity, promoText, url, null, ProfileFrom, activity.getResources().getString(R.string.category_List_View), activity.getResources().getString(R.string.label_contexual_promo) + " - " + ProfileFrom);
                        }
                    } else
                        CommonUtilities.getInstance().displayToastMessage(activity.getResources().getString(R.string.network_msg), activity);
                }
            });
            tvBlock.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View view) {
                                               try {
                                                   changeSortPopUp.dismiss();
                                                   DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                                                       @Override
                                                       public void onClick(DialogInterface dialog, int which) {
                                                           switch (which) {
                                                               case DialogInterface.BUTTON_POSITIVE:
                                                                   //Yes button clicked
                                                                   if (ProfileFrom.equalsIgnoreCase("block")) {
                                                                       common_Ignore_Block_MarkasViewed("block", UrlGenerator.getRetrofitRequestUrlForPost(35), activity, oppositeMatriId, selectedPosition, CallFrom, activity.getString(R.string.Toast_UnBlock) + " " + maskedMatriId, true, ProfileFrom, listOrgridmode);
                                                                   } else
                                                                       common_Ignore_Block_MarkasViewed("block", UrlGenerator.getRetrofitRequestUrlForPost(33), activity, oppositeMatriId, selectedPosition, CallFrom, activity.getString(R.string.Toast_Block) + " " + maskedMatriId, true, ProfileFrom, listOrgridmode);


                                                                   break;

                                                               case DialogInterface.BUTTON_NEGATIVE:
                                                                   //No button clicked
                                                                   dialog.dismiss();
                                                                   break;
                                                           }
                                                       }
                                                   };
                                                   String blockConfirmation;
                                                   if (ProfileFrom.equalsIgnoreCase("block"))
                                                       blockConfirmation = "Are you sure you want to unblock this member ?";
                                                   else
                                                       blockConfirmation = "Are you sure you want to block this member ?";

                                                   AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
                                                   alertDialog.setMessage(blockConfirmation).setPositiveButton("YES", dialogClickListener)
                                                           .setNegativeButton("No", dialogClickListener).setCancelable(true).show();
                                                   if (CallFrom == 2)
                                                       CommonServiceCodes.getInstance().sendFATrack(activity, R.string.screen_viewprofile, R.string.action_vpblock, R.string.screen_viewprofile);
                                               } catch (Exception e) {
                                                   ExceptionTrack.getInstance().TrackLog(e);
                                               }
                                           }
                                       }
            );

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void showContexualPaymentPromo(Context context, String promoContentFrmApi, String oppMembersPhoto, Dialog contentDialog, String oppMatriId, String viewProfileGridListMode, String commHistoryLabel) {
        try {
            Constants.ADDON_SEPERATE = false;
            if (SearchProfileAdapter.btnDoubleClickFlag) {
                SearchProfileAdapter.btnDoubleClickFlag = false;
            }
            if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                SearchProfileAdapter.btnDoubleClickGridFlag = false;
            }
            if (ViewProfileFragment.vpBtnDblCliFlag)
                ViewProfileFragment.vpBtnDblCliFlag = false;

            if (contentDialog != null && contentDialog.getWindow() != null && contentDialog.isShowing()) {
                contentDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                contentDialog.dismiss();
                contentDialog.cancel();
            }
            if (oppMatriId!=null && (oppMatriId.equalsIgnoreCase("commHistory") || oppMatriId.equalsIgnoreCase("commHistorycall"))) {
                commonFATrack(context, commHistoryLabel, oppMatriId, "commHistory_payment");
            } else {
                commonFATrack(context, "PAYMENT", oppMatriId, (viewProfileGridListMode != null && viewProfileGridListMode.length() > 0) ? viewProfileGridListMode + " - " : "");
            }

            context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra("promocontent", promoContentFrmApi).putExtra("oppMembersPhoto", oppMembersPhoto).putExtra("activity", "ContexualPromoBanner"));

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

}
