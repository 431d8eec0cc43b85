package com.brinora.ui.fragments;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.d.c.e0.r;
import c.d.c.k_2;
import c.d.c.q;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.utils.CommonUtilities;
import com.brinora.utils.Constants;
import com.brinora.utils.ExceptionTrack;
import com.brinora.utils.GAAnalyticsOperations;
import com.brinora.utils.UrlGenerator;
import com.brinora.utils.WebServiceUrlParameters;
import com.google.android.material.appbar.AppBarLayout;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ViewProfileFragment extends Fragment implements View.OnClickListener, ApiRequestListener, SwipeRefreshLayout.h_2,
        ShortlistSendinterestDialog.Listener, PhotoActionClick, AppBarLayout.d_2 {
    public boolean mIsTheTitleVisible = false;
    public static ArrayList<SearchResultsModel.PROFILE> tempAllisData = new ArrayList<>();
    public static boolean isSimiarClick = false;
    public Drawable[] drawable;
    public Context context = null;
    public ViewProfileModelNew vpModelNew;
    public ViewProfileModelNew.BASICINFORMATION vpModelNewBasicInfo;
    public Object vpProfileCreated;
    public TextView moreAboutMe;
    public CustomTextView description;
    public RelativeLayout rlPartnerPref;
    public TextView moreabtme_title = null;
    public TableLayout basicdeatils_layout = null;
    public TableLayout religiousinfo_layout = null;
    public TableLayout professionalinfo_layout = null;
    public TableLayout locationinfo_layout = null;
    public TableLayout habits_layout = null;
    public TableLayout memberfamilyinfo_layout = null;
    public TableLayout memberlifestyle_layout = null;
    public TableLayout partnerbasicdetail_layout = null;
    public TableLayout partnerreligious_layout = null;
    public TableLayout partnerprofessional_layout = null;
    public TableLayout partnerlocation_layout = null;
    public TableLayout partnerhabits_layout = null;
    public TableLayout tlContactDynamicinfo = null;
    public LinearLayout basicdetails_dynamic = null;
    public LinearLayout religiousinfo_dynamic = null;
    public LinearLayout professionalinfo_dynamic = null;
    public LinearLayout locationinfo_dynamic = null;
    public LinearLayout memberfamilyinfo_dynamic = null;
    public LinearLayout habits_dynamic = null;
    public LinearLayout memberlifestyle_dynamic = null;
    public LinearLayout partnerbasicdetail_dynamic = null;
    public LinearLayout partnerreligious_dynamic = null;
    public LinearLayout partnerprofessional_dynamic = null;
    public LinearLayout partnerlocation_dynamic = null;
    public LinearLayout partnerhabits_dynamic = null;
    public LinearLayout llcontactinfo = null;
    public NestedScrollView viewProfileScrollView = null;
    public ArrayList<String> nameValuePairs = null;
    public String viewprofile_key = "", viewprofile_value = "";
    public AppBarLayout appbarLayout;
    //new Retro instance
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>(); // canceling the Call
    public Activity mActivity;

    private void setHabits() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERINFO.HABITS);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, habits_layout, habits_dynamic);
    }

    private void setPartnerHabits() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERPARTNERINFO.HABITS);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, partnerhabits_layout, partnerhabits_dynamic);
    }

    private void setPartnerLocationInfo() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERPARTNERINFO.RESIDENCE);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, partnerlocation_layout, partnerlocation_dynamic);
    }

    private void setLocation() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERINFO.RESIDENCE);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, locationinfo_layout, locationinfo_dynamic);
    }

    private void setPartnerReligiousInfo() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERPARTNERINFO.RELIGIOUSINFO);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, partnerreligious_layout, partnerreligious_dynamic);
    }

    private void setReligiousInfo() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERINFO.RELIGIOUSINFO);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, religiousinfo_layout, religiousinfo_dynamic);
    }

    private void setPartnerProfessionalInfo() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERPARTNERINFO.PROFESSIONALINFO);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, partnerprofessional_layout, partnerprofessional_dynamic);
    }

    private void setProfessionalInfo() {
        k_2 converter = new k_2();
        q md1 = converter.m(vpModelNew.MEMBERINFO.PROFESSIONALDETAIL);
        q md2 = converter.m(vpModelNew.MEMBERINFO.PROFESSIONALINFO);
        r html =
                converter.b(md1, r.class);
        constructviewprofilelayout(html, professionalinfo_layout, professionalinfo_dynamic);

        r html2 =
                converter.b(md2, r.class);
        constructviewprofilelayout(html2, professionalinfo_layout, professionalinfo_dynamic);
    }

    private void setPartnerBasicDetails() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERPARTNERINFO.BASICDETAILS);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, partnerbasicdetail_layout, partnerbasicdetail_dynamic);
    }

    private void setToolbarBarTittle(Toolbar toolbar) {
        if (Constants.isSelfProfile) {
            if (!mIsTheTitleVisible) {
                toolbar.setTitle(mActivity.getResources().getString(R.string.ln_editprofile));
            }
        }
    }

    private void setLifeStyle() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERLIFESTYLEINFO);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, memberlifestyle_layout, memberlifestyle_dynamic);
    }

    private void setMemberFamilyInfo() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERFAMILYINFO);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, memberfamilyinfo_layout, memberfamilyinfo_dynamic);
    }

    private void setBasicDetails() {
        //basicdetails
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERINFO.BASICDETAILS);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, basicdeatils_layout, basicdetails_dynamic);
    }

    private void setContactInfo() {
        k_2 converter = new k_2();
        q md = converter.m(vpModelNew.MEMBERINFO.CONTACTDETAILS);
        r html =
                converter.b(md, r.class);
        constructviewprofilelayout(html, tlContactDynamicinfo, llcontactinfo);
    }

    private void setContactDetails() {
        try {
            if (viewprofile_key.equalsIgnoreCase("Chat Status")) {
                if (viewprofile_value.equalsIgnoreCase("Online")) {
                    if (Constants.APP_TYPE.equals("2054")) {
                        description.setText(CommonUtilities.getInstance().setFromHtml("<font color='#3F51B5'>" + viewprofile_value + "</font><font color='#3F51B5'>" + " | Chat Now" + "</font>"));
                    } else {
                        description.setText(CommonUtilities.getInstance().setFromHtml("<font color='#6FC36E'>" + viewprofile_value + "</font><font color='#3DBFD9'>" + " | Chat Now" + "</font>"));
                    }
                }
                description.setPadding(13, 0, 0, 0);
            } else if (viewprofile_key.equalsIgnoreCase("Send Mail")) {//For send mail text
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
                    String str = description.getText().toString();
                    String spannText = str.concat(" \u2008");
                    SpannableString span = new SpannableString(spannText);
                    description.setText(span);
                    description.setPadding(5, 15, 0, 15);
                } else {
                    description.setTextColor(b.h.f.a_2.c(context, R.color.colorPrimary));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Contact Number")) {//For contact text
                if (!Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {//For free users show the blurred contact
                    description.setText("");
                    description.setCompoundDrawablesWithIntrinsicBounds(R.drawable.vp_blur_contact, 0, 0, 0);
                    description.setCompoundDrawablePadding(0);
                    String str = description.getText().toString();
                    String spannText = str.concat(" \u2008");
                    SpannableString span = new SpannableString(spannText);
                    description.setText(span);
                    description.setPadding(0, 15, 10, 0);
                } else {
                    description.setTextColor(b.h.f.a_2.c(context, R.color.colorPrimary));
                }
            } else if (viewprofile_key.equalsIgnoreCase("Relationship Manager Contact")) {
                description.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                description.setCompoundDrawablePadding(0);
                ImageSpan imgSpan = new ImageSpan(context, R.drawable.ic_whatsapp, 1);
                String str = description.getText().toString(); // from TextView
                String spannText = str.concat(" \u2008");      //trailing space holds the image
                SpannableString span = new SpannableString(spannText);
                span.setSpan(imgSpan, span.length() - 1, span.length(), 1);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String fromListing = ViewProfileActivity.isfrom;
                        if (fromListing != null && fromListing.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), c.a.b.a.a_2.h(ViewProfileFragment.this, R.string.nearby_viewprofile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), c.a.b.a.a_2.h(ViewProfileFragment.this, R.string.category_View_Profile), getResources().getString(R.string.label_Whatsapp_Icon), 1L);
                        }
                        CommonUtilities.getInstance().openWhatsApp(context, vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MASKEDMATRIID, vpModelNew.MEMBERINFO.STATUS.RMCODECOUNTRY, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                    }
                }, span.length() - 1, span.length(), 33);//WhatsApp image opens WhatsApp
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String fromListing = ViewProfileActivity.isfrom;
                        if (fromListing != null && fromListing.equalsIgnoreCase("nearbymatches")) {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), c.a.b.a.a_2.h(ViewProfileFragment.this, R.string.nearby_viewprofile), getResources().getString(R.string.label_RM_contact), 1L);
                        } else {
                            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(mActivity, getResources().getString(R.string.label_Assisted_Contact_Free), c.a.b.a.a_2.h(ViewProfileFragment.this, R.string.category_View_Profile), getResources().getString(R.string.label_RM_contact), 1L);
                        }
                        CommonUtilities.getInstance().callPhoneIntent(mActivity, vpModelNew.MEMBERINFO.STATUS.RMDIDNUMBER);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(b.h.f.a_2.c(context, R.color.black));
                        // link color
                        ds.setUnderlineText(false);
                    }
                }, 0, span.length() - 1, 33);//Text calls the relationship manager
                description.setText(span);
                //let the spans receive clicks
                description.setMovementMethod(LinkMovementMethod.getInstance());
                description.setPadding(10, 0, 10, 0);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void setAboutMySelf() {
        if (ViewProfileModelNew.fetchValue(vpProfileCreated).equalsIgnoreCase("self") || ViewProfileModelNew.fetchValue(vpProfileCreated).equalsIgnoreCase("me")) {
            moreabtme_title.setText(getString(R.string.about_myself));
        } else {
            moreabtme_title.setText(String.format(getString(R.string.about_my), ViewProfileModelNew.fetchValue(vpProfileCreated)));
        }
        moreAboutMe.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF)).toString()));
        moreAboutMe.setText(CommonUtilities.getInstance().setFromHtml(CommonUtilities.getInstance().setFromHtml(ViewProfileModelNew.fetchValue(vpModelNewBasicInfo.ABOUT_MYSELF)).toString()));
    }

    private void selectedSimilarProfile(final String matriId, final String name, String qualification, View relativeLayout, final String oppmaskMatriId) {
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (CommonUtilities.getInstance().isNetAvailable(context)) {
                        if (!isSimiarClick) {
                            isSimiarClick = true;
                            tempAllisData = new ArrayList<>(Constants.alllistdata);
                        }
                        Intent intent = new Intent(context, ViewProfileActivity.class);
                        intent.putExtra("matriId", matriId);
                        intent.putExtra("maskedMatriId", oppmaskMatriId);
                        intent.putExtra("UserName", name);
                        intent.putExtra("from", "searchbyid");
                        startActivity(intent);
                    } else {
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg),context);
                    }
                } catch (Exception ex) {
                    ExceptionTrack.getInstance().TrackLog(ex);
                }
            }
        });
    }

    /**
     * Collapses the app bar and scrolls to the Partnerpref section
     */
    private void pointPPSection() {
        try {
            Point size = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
            appbarLayout.f(false, true, true);
            viewProfileScrollView.smoothScrollTo(0, rlPartnerPref.getBottom());
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    private void sendReminder() {
        try {
            if (vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION != null) {
                nameValuePairs = new ArrayList<>();
                nameValuePairs.add(Constants.MATRIID);
                nameValuePairs.add(ViewProfileModelNew.fetchValue(vpModelNew.MEMBERINFO.OPPOSITEMATRIID.MATRIID));
                nameValuePairs.add(vpModelNew.LASTCONVERSATION.LASTCOMMUNICATION.MSGID);
                nameValuePairs.add("2");
                nameValuePairs.add(vpModelNew.MEMBERINFO.STATUS.PUBLISH);
                Call<EI_PM_OperationModel> call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(305), WebServiceUrlParameters.getInstance().getRetroFitParameters(nameValuePairs, 305));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 305);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }
}
