package com.brinora.ui.fragments;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b.h.f.a_2;
import c.d.c.e0.r;
import com.brinora.R;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonServiceCodes;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.google.android.material.appbar.AppBarLayout;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener,
        SwipeRefreshLayout.h_2, ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2 {

    public static String RequestName = "";
    public Context context = null;
    public Drawable[] drawable;
    public TextView memberfamilyinfo_title, professionalinfo_title = null;
    public ViewProfileModelNew vpModelNew;
    public TextView txt_Professional_Req = null;
    public TextView txt_Family_Req = null;
    public View view = null;
    public String viewprofile_key = "", viewprofile_value = "";
    public TextView label;
    public CustomTextView description;
    public Typeface robotoLight, montserratRegul, montserratLight;
    public boolean isPartnerPP = false;

    private void constructviewprofilelayout(r headers, TableLayout table, LinearLayout viewpro_data) {
        try {
            robotoLight = Typeface.createFromAsset(context.getAssets(), "fonts/Montserrat-Light.otf");
            // Kept across entries: the Food row does not reset it
            boolean comesIntoExceptionFields = false;
            for (Object headerKey : headers.keySet()) {
                try {
                    String key1 = (String) headerKey;
                    viewprofile_key = headers.get(key1) == null ? "" :
                            (String) ((r) headers.get(key1)).get("1");
                    viewprofile_value = headers.get(key1) == null ? "" :
                            (String) ((r) headers.get(key1)).get("2");
                    // Net worth is shown only for communities 74 and 76
                    if (key1.equalsIgnoreCase("NETWORTH") && (!Constants.COMMUNITYID.equalsIgnoreCase("74")
                            && !Constants.COMMUNITYID.equalsIgnoreCase("76"))) {
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }
                    // Skip the About Family entry
                    if (key1.equalsIgnoreCase("ABOUT_FAMILY") && viewprofile_key.equalsIgnoreCase("About Family")) {
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }

                    // Mark member family info as requestable when its value is 0
                    if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("1") && viewprofile_value.equalsIgnoreCase("0")
                            && viewprofile_key.equalsIgnoreCase("Member Family Info") && !Constants.isSelfProfile) {
                        txt_Family_Req.setVisibility(View.VISIBLE);
                        txt_Family_Req.setTag(((r) headers.get(key1)).get("4")
                                + "," + viewprofile_key);
                        memberfamilyinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        // Clear the entry so that no row is built for it
                        viewprofile_key = "";
                        viewprofile_value = "";
                    } else if (viewprofile_value.equalsIgnoreCase("1") && (viewprofile_key.equalsIgnoreCase("Member Family Info")
                            && !Constants.isSelfProfile)) {
                        // Already requested, which the value 1 marks
                        txt_Family_Req.setVisibility(View.VISIBLE);
                        txt_Family_Req.setTag(((r) headers.get(key1)).get("4"));
                        txt_Family_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                .setFromHtml("Request Sent").toString()));
                        txt_Family_Req.setTextColor(a_2.c(context, R.color.green_1));
                        memberfamilyinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }
                    // Mark professional info as requestable when its value is 0
                    if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("1") && viewprofile_value.equalsIgnoreCase("0")
                            && viewprofile_key.equalsIgnoreCase("Professional Info") && !Constants.isSelfProfile) {
                        // Show a lock icon next to the request link
                        if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.trim().length() > 0
                                && (!vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") ||
                                (Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") &&
                                        vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0")))) {

                            txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.close_lock, 0);
                        } else {
                            txt_Professional_Req.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }


                        txt_Professional_Req.setVisibility(View.VISIBLE);
                        txt_Professional_Req.setTag(((r) headers.get(key1)).get("4") + "," + viewprofile_key);
                        professionalinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        viewprofile_key = "";
                        viewprofile_value = "";
                    } else if (viewprofile_value.equalsIgnoreCase("1") && (viewprofile_key.equalsIgnoreCase("Professional Info")
                            && !Constants.isSelfProfile)) {
                        // Already requested, which the value 1 marks
                        txt_Professional_Req.setVisibility(View.VISIBLE);
                        txt_Professional_Req.setTag(((r) headers.get(key1)).get("4"));
                        txt_Professional_Req.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                .setFromHtml("Request Sent").toString()));

                        txt_Professional_Req.setTextColor(a_2.c(context, R.color.green_1));
                        professionalinfo_title.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f));
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }
                    // Clear fields with value 0 when requests are disabled
                    if (vpModelNew.REQUESTFLAG.equalsIgnoreCase("0")
                            && viewprofile_value.equalsIgnoreCase("0")) {
                        viewprofile_key = "";
                        viewprofile_value = "";
                    }

                    // Build a row for each non-empty entry
                    if (viewprofile_value != null && !viewprofile_value.isEmpty() && viewprofile_key != null
                            && !viewprofile_key.isEmpty() && !viewprofile_key.equalsIgnoreCase("0")) {

                        label = new TextView(context);
                        description = new CustomTextView(context);

                        TextView multieditValues = new TextView(context);

                        LinearLayout infolayout = new LinearLayout(context);
                        infolayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        infolayout.setOrientation(LinearLayout.HORIZONTAL);
                        infolayout.setPadding(3, 3, 3, 3);

                        label.setLayoutParams(new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        description.setLayoutParams(new TableLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                        viewpro_data.setVisibility(View.VISIBLE);

                        label.setText(viewprofile_key);
                        label.setTypeface(montserratRegul);

                        // Lifestyle entries get an icon and a vertical layout
                        if (viewprofile_key.equalsIgnoreCase("Interests")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vplifestyle_interest, 0, 0, 0);
                            label.setTextColor(a_2.c(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._11sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);

                        } else if (viewprofile_key.equalsIgnoreCase("Hobbies")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_hobbie, 0, 0, 0);
                            label.setTextColor(a_2.c(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._8sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else if (viewprofile_key.equalsIgnoreCase("Music")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_music, 0, 0, 0);
                            label.setTextColor(a_2.c(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._11sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else if (viewprofile_key.equalsIgnoreCase("Sports")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setText(getString(R.string.vp_sports_fitness));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_fitness, 0, 0, 0);

                            label.setTextColor(a_2.c(context, R.color.black));
                            comesIntoExceptionFields = true;
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._8sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else if (viewprofile_key.equalsIgnoreCase("Food")) {
                            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._13sdp));
                            label.setTextColor(a_2.c(context, R.color.black));
                            label.setText(getString(R.string.vp_fav_cusine));
                            label.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vp_cusine, 0, 0, 0);
                            infolayout.setOrientation(LinearLayout.VERTICAL);
                            multieditValues.setVisibility(View.GONE);
                            label.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen._8sdp));
                            description.setPadding(getResources().getDimensionPixelSize(R.dimen._26sdp),
                                    getResources().getDimensionPixelSize(R.dimen._minus3sdp),
                                    0, 0);
                            infolayout.setPadding(3, getResources().getDimensionPixelSize(R.dimen._15sdp), 3, 3);
                        } else {
                            comesIntoExceptionFields = false;
                            label.setTypeface(montserratLight);
                            multieditValues.setText(" : ");
                            description.setPadding(15, 5, 0, 0);
                            label.setPadding(5, 0, 0, 0);
                        }

                        description.setTag(R.id.descrption_view, key1);
                        description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                .setFromHtml(viewprofile_value).toString()));

                        label.setTextColor(a_2.c(context, R.color.black));
                        multieditValues.setTextColor(a_2.c(context, R.color.black));
                        description.setTextColor(a_2.c(context, R.color.black));
                        // Show a Request link for entries that are not yet requested
                        if (viewprofile_value.equalsIgnoreCase("0") && ((r) headers.get(key1)).size() > 2 && !Constants.isSelfProfile) {
                            description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                    .setFromHtml("Request").toString()));

                            multieditValues.setText(" : ");
                            multieditValues.setVisibility(View.VISIBLE);
                            infolayout.setOrientation(LinearLayout.HORIZONTAL);
                            description.setPadding(15, 5, 0, 0);
                            description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            description.setTag(R.id.descrption_view, ((r) headers.get(key1)).get("4") + "," + viewprofile_key);
                            description.setTextColor(a_2.c(context, R.color.colorPrimary));
                        }
                        // Show Request Sent for entries that are already requested
                        else if (viewprofile_value.equalsIgnoreCase("1") && ((r) headers.get(key1)).size() > 2 && !Constants.isSelfProfile) {
                            description.setPadding(15, 5, 0, 0);
                            multieditValues.setVisibility(View.VISIBLE);
                            infolayout.setOrientation(LinearLayout.HORIZONTAL);
                            description.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance()
                                    .setFromHtml("Request Sent").toString()));
                            description.setTag(R.id.descrption_view, ((r) headers.get(key1)).get("4"));
                            description.setTextColor(a_2.c(context, R.color.green_1));

                        }
                        // Mark whether the entry matches the partner preference
                        if (isPartnerPP) {
                            description.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                    headers.get(key1) != null && ((r) headers.get(key1)).get("3") != null
                                            && ((String) (((r) headers.get(key1)).get("3"))).equalsIgnoreCase("green-bg-tick")
                                            ? R.drawable.ic_vp_matchtick : R.drawable.ic_vp_notmatch, 0);
                        }


                        description.setTypeface(robotoLight);
                        multieditValues.setTypeface(robotoLight);
                        description.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));
                        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._12sdp));

                        infolayout.addView(label);
                        infolayout.addView(multieditValues);
                        infolayout.addView(description);
                        table.addView(infolayout);

                        setContactDetails();

                        // To implement Read more and read less option
                        if (!(description.getText().length() <= 60) && !comesIntoExceptionFields) {
                            description.setTag(R.id.orginal_text, description.getText());
                            CommonUtilities.getInstance().setMoreLessView(context, description, true, 60);
                            description.setTag(R.id.more_less, true);
                        }

                        description.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                description = (CustomTextView) v;

                                if (description.getText().toString().trim().equalsIgnoreCase("Request")) {
                                    String data = description.getTag(R.id.descrption_view).toString();
                                    String fields[] = data.split(",");
                                    RequestName = fields[1];
                                    SendViewProfileRequests(fields[0], ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                                    CommonServiceCodes.getInstance()
                                            .sendFATrack(context, getResources().getString(R.string.category_vp),
                                                    "Request_" + RequestName.replace(" ", ""),
                                                    context.getResources().getString(R.string.category_vp));
                                } else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("CHAT_STATUS")) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.nearby_viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_chatstatus), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_chatstatus), 1L);
                                    }
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") &&
                                            (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") ||
                                                    !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
                                        gotoChatScreen(getResources().getString(R.string.category_contact_details),
                                                getResources().getString(R.string.action_chatnow),
                                                getResources().getString(R.string.action_click), true);
                                    } else {
                                        context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra
                                                ("paymentPack", 1));
                                    }
                                } else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("SEND_MAIL")) {
                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.nearby_viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_sendmail), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_sendmail), 1L);
                                    }
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") &&
                                            (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") ||
                                                    !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
                                        gotoSendmail(true);
                                    } else {
                                        context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra
                                                ("paymentPack", 1));
                                    }
                                } else if (description.getTag(R.id.descrption_view).toString().equalsIgnoreCase("CONTACT_NUMBER")) {

                                    if (ViewProfileActivity.isfrom != null && ViewProfileActivity.isfrom.equalsIgnoreCase("nearbymatches")) {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.nearby_viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                                    } else {
                                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context,
                                                getResources().getString(
                                                        R.string.dvm_lebel_vp_send_req), getResources().getString(
                                                        R.string.viewprofile), getResources().getString(
                                                        R.string.dvm_lebel_vp_reqpaid_contactNo), 1L);
                                    }
                                    if (vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0") &&
                                            (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("2") ||
                                                    !vpModelNew.MEMBERINFO.OPPOSITEMATRIID.ISMASK.equalsIgnoreCase("0"))) {
                                        showPhoneNo(v.getId(), true);
                                    } else {
                                        context.startActivity(new Intent(context, PaymentOffersActivityNew.class).putExtra
                                                ("paymentPack", 1));
                                    }
                                }
                                if (description.getTag(R.id.more_less) != null &&
                                        description.getTag(R.id.more_less).equals(false)) {
                                    // Collapse the text
                                    description.invalidate();
                                    description.setText(description.getTag(R.id.orginal_text).toString());
                                    description.setTag(R.id.orginal_text, description.getText());
                                    CommonUtilities.getInstance().setMoreLessView(context, description, true, 60);
                                    description.setTag(R.id.more_less, true);
                                } else if (description.getTag(R.id.more_less) != null &&
                                        description.getTag(R.id.more_less).equals(true)) {
                                    // Expand the text
                                    description.invalidate();
                                    description.setText(description.getTag(R.id.orginal_text).toString());
                                    description.setTag(R.id.orginal_text, description.getText());
                                    CommonUtilities.getInstance().setMoreLessView(context, description,
                                            false, description.length());
                                    description.setTag(R.id.more_less, false);

                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                } finally {
                    viewprofile_key = "";
                    viewprofile_value = "";
                }
            }
            isPartnerPP = false;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
