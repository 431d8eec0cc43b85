package com.brinora.ui.fragments;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinora.R;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.google.android.material.appbar.AppBarLayout;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.OnRefreshListener, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.OnOffsetChangedListener {
    public Activity mActivity;
    public ViewProfileModelNew vpModelNew;
    public Context context = null;
    public int selectedPosition = 0;

    public LinearLayout layVpSticky_send = null;
    public View vp_comm_happened = null, vp_communication_bottomsection = null;
    public TextView interestedin_sticky = null;
    public Drawable[] drawable;

    public TextView tvPromoVpTitle = null;
    public TextView tvPromoVpContent = null;
    public CustomButton btnPromoPay = null;
    public Object vpName;
    public String fullimagepath1 = "";
    public String popup_image = "";
    public Button send_yes_interest_btn, send_no_interest_btn;
    public ImageView ivPromoUserImg = null;
    public ProgressBar prgBasic, prgHoro, prgContact, prgFamily, prgPartner;
    public ImageView imgBasic, imgHoro, imgContact, imgFamily, imgPartner;
    public TextView txtTittleBasic, txtTittleHoro, txtTittleContact, txtTittleFamily, txtTittlePartner;
    public ProgressBar prgBasic_appbar, prgHoro_appbar, prgContact_appbar, prgFamily_appbar, prgPartner_appbar;
    public ImageView imgBasic_appbar, imgHoro_appbar, imgContact_appbar, imgFamily_appbar, imgPartner_appbar;
    public TextView txtTittleBasic_appbar, txtTittleHoro_appbar, txtTittleContact_appbar, txtTittleFamily_appbar, txtTittlePartner_appbar;
    public Dialog dlg;
    public View vp_payment_promo = null;
    public ConstraintLayout layVpSticky = null;
    public View view = null;

    private void setTopProgress(int basic, int horo, int contact, int family, int partner) {
        try {
            prgBasic.setProgress(basic);
            prgBasic_appbar.setProgress(basic);
            prgHoro.setProgress(horo);
            prgHoro_appbar.setProgress(horo);
            prgContact.setProgress(contact);
            prgContact_appbar.setProgress(contact);
            prgFamily.setProgress(family);
            prgFamily_appbar.setProgress(family);
            prgPartner.setProgress(partner);
            prgPartner_appbar.setProgress(partner);
            imgBasic.setBackgroundResource(R.drawable.ic_vp_basic);
            imgBasic_appbar.setBackgroundResource(R.drawable.ic_vp_basic);
            if (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_FEATURE.equalsIgnoreCase("1") && (vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("1") || vpModelNew.MEMBERINFO.STATUS.HOROSCOPE_AVAILABLE.equalsIgnoreCase("3"))) {
                imgHoro.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_horo_high : R.drawable.ic_vp_horo);
                imgHoro_appbar.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_horo_high : R.drawable.ic_vp_horo);
            } else {
                imgHoro.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_religious_high : R.drawable.ic_vp_religious);
                imgHoro_appbar.setBackgroundResource(horo == 100 || horo == 50 ? R.drawable.ic_vp_religious_high : R.drawable.ic_vp_religious);
            }
            imgContact.setBackgroundResource(contact == 100 || contact == 50 ? R.drawable.ic_vp_contact_high : R.drawable.ic_vp_contact);
            imgContact_appbar.setBackgroundResource(contact == 100 || contact == 50 ? R.drawable.ic_vp_contact_high : R.drawable.ic_vp_contact);
            imgFamily.setBackgroundResource(family == 100 || family == 50 ? R.drawable.ic_vp_family_high : R.drawable.ic_vp_family);
            imgFamily_appbar.setBackgroundResource(family == 100 || family == 50 ? R.drawable.ic_vp_family_high : R.drawable.ic_vp_family);
            imgPartner.setBackgroundResource(partner == 100 ? R.drawable.ic_vp_partner_high : R.drawable.ic_vp_partner);
            imgPartner_appbar.setBackgroundResource(partner == 100 ? R.drawable.ic_vp_partner_high : R.drawable.ic_vp_partner);
            txtTittleBasic.setTextColor(basic == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleBasic_appbar.setTextColor(basic == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleHoro.setTextColor(horo == 100 || horo == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleHoro_appbar.setTextColor(horo == 100 || horo == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleContact.setTextColor(contact == 100 || contact == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleContact_appbar.setTextColor(contact == 100 || contact == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleFamily.setTextColor(family == 100 || family == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittleFamily_appbar.setTextColor(family == 100 || family == 50 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittlePartner.setTextColor(partner == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
            txtTittlePartner_appbar.setTextColor(partner == 100 ? ContextCompat.getColor(context, R.color.vp_upgrade) : ContextCompat.getColor(context, R.color.left_panel_text));
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    //region Assisted popup from bottom sticky
    private void showAssistedInterestPopup() {
        try {
            Dialog dialog = new Dialog(context);
            CommonUtilities.getInstance().showCommonDialogView(context, R.layout.assisted_rm_interest, dialog, true);

            TextView tvRmNumber, tvRmName;
            Button btnRmCall;
            ImageView ivRmClose, ivAsstProfImg;

            tvRmNumber = dialog.findViewById(R.id.tvRmNumber);
            tvRmName = dialog.findViewById(R.id.tvRmName);
            btnRmCall = dialog.findViewById(R.id.btnRmCall);
            ivRmClose = dialog.findViewById(R.id.ivRmClose);
            ivAsstProfImg = dialog.findViewById(R.id.ivAsstProfImg);

            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                CommonUtilities.getInstance().loadGlideImage(context, popup_image, ivAsstProfImg, -1, R.drawable.add_photo_female, 1, true, true);
            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                CommonUtilities.getInstance().loadGlideImage(context,popup_image, ivAsstProfImg, -1, R.drawable.add_photo_male, 1, true, true);
            }
            if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                tvRmName.setText(String.format(getString(R.string.assisted_vp), "him", vpModelNew.MEMBERINFO.STATUS.RMNAME));
            } else
                tvRmName.setText(String.format(getString(R.string.assisted_vp), "her", vpModelNew.MEMBERINFO.STATUS.RMNAME));
            tvRmNumber.setText("at (+" + vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY + ") " + vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
            btnRmCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                }
            });
            ivRmClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region  BOTTOM TINY BANNER
    private void showBottomEIBanner() {
        try {
            if (Constants.alllistdata.get(selectedPosition).MSGINT.equalsIgnoreCase("1") && Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                layVpSticky_send.setVisibility(View.GONE);
            }

            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION == null || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY == null || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.NOCOMMNHISTORY.equalsIgnoreCase("621")) {
                vp_communication_bottomsection.setVisibility(View.VISIBLE);

                if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null && (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("2") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("4") || vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSG_DET.equalsIgnoreCase("6")))
                    vp_comm_happened.setVisibility(View.VISIBLE);
                else
                    vp_comm_happened.setVisibility(View.GONE);
            } else {
                vp_communication_bottomsection.setVisibility(View.GONE);
            }
            layVpSticky.setVisibility(View.VISIBLE);
            if (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")  && vpModelNew.LASTCONVERSATION.COMMUNICATIONCOUNT.equalsIgnoreCase("0")) {
                send_yes_interest_btn.setVisibility(View.VISIBLE);
                send_no_interest_btn.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    interestedin_sticky.setText(this.getText(R.string.ei_interest_her));
                } else {
                    interestedin_sticky.setText(this.getText(R.string.ei_interest_him));
                }
            } else if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")) {
                send_yes_interest_btn.setVisibility(View.VISIBLE);
                send_no_interest_btn.setVisibility(View.VISIBLE);
                if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                    interestedin_sticky.setText(String.format(getString(R.string.vp_like), "Her"));
                } else interestedin_sticky.setText(String.format(getString(R.string.vp_like), "Him"));
            } else {
                layVpSticky.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion

    //region CONTEXUAL PAYMENT PROMO NEW
    private void showPayPromoEI(final int eIStatusFlag) {
        try {
            vp_payment_promo.setVisibility(View.VISIBLE);
            if (eIStatusFlag == 1) {
                btnPromoPay.setText(getString(R.string.vp_upgrade).toUpperCase());
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml("Waiting to hear from " + ViewProfileModelNew.fetchValue(vpName).trim() + "?"));
            } else {
                btnPromoPay.setText(getString(R.string.Pay_now));
                tvPromoVpTitle.setText(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpName).trim() + " accepted your interest"));
            }
            if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                if (fullimagepath1.contains("avatarfoto_requestmob_f")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_female, R.drawable.add_photo_female, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context,fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_female, 1, true, true);
                }
                if (eIStatusFlag == 1) {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium));

                } else {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact));

                }

            } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                if (fullimagepath1.contains("avatarfoto_requestmob_m")) {
                    CommonUtilities.getInstance().loadGlideImage(context, "", ivPromoUserImg, R.drawable.add_photo_male, R.drawable.add_photo_male, 1, true, true);
                } else {
                    CommonUtilities.getInstance().loadGlideImage(context, fullimagepath1, ivPromoUserImg, -1, R.drawable.add_photo_male, 1, true, true);
                }
                if (eIStatusFlag == 1) {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_premium).replaceAll("her", "him"));

                } else {
                    tvPromoVpContent.setText(context.getResources().getString(R.string.payPromo_vp_contact).replaceAll("her", "him"));

                }
            }
            btnPromoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        Constants.ADDON_SEPERATE = false;
                        String promoText = new StringBuilder(" Become a premium member & contact ").append(ViewProfileModelNew.fetchValue(vpName)).append(" directly").toString();
                        if (eIStatusFlag == 1) {
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, promoText, popup_image, dlg, ViewProfileFragment.this.getString(R.string.category_View_Profile), ViewProfileFragment.this.getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_EI));
                        } else {
                            CommonServiceCodes.getInstance().showContexualPaymentPromo(context, promoText, popup_image, dlg, ViewProfileFragment.this.getString(R.string.category_View_Profile), ViewProfileFragment.this.getString(R.string.category_List_View), context.getResources().getString(R.string.label_contexual_promo) + " - " + context.getResources().getString(R.string.label_Upgrade_After_Accepted));
                        }
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(ViewProfileFragment.this.getString(R.string.network_msg), context);
                    }
                }
            });
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    //endregion
}
