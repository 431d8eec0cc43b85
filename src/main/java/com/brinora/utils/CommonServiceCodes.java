package com.brinora.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;
import b.m.a.d_2;
import b.m.a.i_2;

import c.a.b.a.a_2;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.CommonParser;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.MatchesFragment;
import com.brinora.ui.fragments.QuickResponseDialog;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.ui.interfaces.PhotoActionClick;
import com.brinora.ui.listeners.DailyMessageListener;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {
    public static CommonServiceCodes commonserviceinstance;
    public static ArrayList<String> VpSelectedPosition = new ArrayList<>();
    public String communityId;
    public String matriId;
    public d_2 activity = null;
    public i_2 fragmentManager = null;
    public String TAG = "CommonServiceCodes";
    public Context context;
    public Activity IndActivity;
    public String sCountryCode;
    public String sPhoneNo;
    public LinearLayout layOtp;
    public TextView tvRegMobileNo;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();
    public Boolean isDashBoard = Boolean.FALSE;
    public String exception;

    public String oppMatriID, oppPersonName;
    public ProgressDialog progress = null;
    public int position;
    public PhotoActionClick mPhotoActionClick;

    public DailyMessageListener dailyMessageListner;
    public MobileNoChangeListener mobileNoChangeListener;
    public LinearLayout layEditMobile;
    public int flag;
    public String currentOppositeMatriid;

    public MatchesFragment latestmatches;
    public ShortlistSendinterestDialog.Listener listener;
    public String photoRequest;
    public ArrayList<String> matchesParamValues = null;
    public String from = "";
    public String templateContent = "";
    public ShortlistSendinterestDialog shortSendDialog = null;
    public Bundle bundleArgs = null;
    public int CallFrom = 0;
    public String ProfileFrom1 = "";
    public String category = "";
    public String label = "";


    public interface MobileNoChangeListener {
        void onMobileNoChanged();
    }

    // Sends a GA event whose action text is derived from the screen / list name.
    private void commonGATrack(Context context, String apiName, String category, String gatcategory, String label) {
        String postshortList = "";

        int catid = -1;

        if (a_2.P(context, R.string.category_PostShortlist, category)) {
            postshortList = category;
        }

        switch (apiName) {
            case "All":
                catid = 4;
                break;
            case "ALL":
                catid = 5;
                break;
            case "CV":
                catid = 0;
                break;
            case "VC":
                catid = 1;
                break;
            case "VN":
                catid = 2;
                break;
            case "LM":
                catid = 6;
                break;
            case "SP":
                catid = 7;
                break;
            case "View Profile":
                catid = 8;
                break;
            case "View_Profile":
                catid = 9;
                break;
            case "VP":
                catid = 10;
                break;
            case "whoviewed":
                catid = 11;
                break;
            case "whoshortlisted":
                catid = 12;
                break;
            case "today":
                catid = 13;
                break;
            case "ExtMatchesinMatches":
                catid = 14;
                break;
            case "ExtMatchesinLatestMatches":
                catid = 15;
                break;
            case "block":
                catid = 16;
                break;
            case "ignore":
                catid = 17;
                break;

            case "Gallery":
                catid = 18;
                break;

            case "ExtMatchesinMatches_vp":
                catid = 19;
                break;

            case "nearby_vp":
                catid = 20;
                break;

            case "Dashboard":
                catid = 21;
                break;

            case "NEARBY MATCHES":
                catid = 22;
                break;

            case "Dashboard–Viewed my profile":
                catid = 23;
                break;

            case "Dashboard–compatible matches":
                catid = 24;
                break;

            case "Dashboard– just joined":
                catid = 25;
                break;

            case "Dashboard–Who shorlisted me":
                catid = 26;
                break;

            case "Dashboard– Yet to respond to interest":
                catid = 27;
                break;

            case "Dashboard– premimum":
                catid = 28;
                break;

            case "Dashboard– hand picked":
                catid = 29;
                break;

            case "dashboardRevamp":
                catid = 30;
                break;

            case "MUTUAL":
                catid = 31;
                break;

            case "PREMIUM":
                catid = 32;
                break;

            case "PREFERRED STAR":
                catid = 33;
                break;

            case "PREFERRED LOCATION":
                catid = 34;
                break;

            case "PREFERRED EDUCATION":
                catid = 35;
                break;

            case "PREFERRED PROFESSION":
                catid = 36;
                break;

            case "Dashboard-awaiting for response":
                catid = 37;
                break;

            case "SearchScreen":
                catid = 3;
                break;
        }

        String event = "";
        switch (catid) {
            case 0:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_contact_viewedbyme));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_contact_viewedbyme);
                }
                break;

            case 1:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_viewed_mycontact));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_viewed_mycontact);
                }
                break;

            case 2:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_ViewedNotContacted_Profiles));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_ViewedNotContacted_Profiles);
                }

                break;

            case 3:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);

                    if (FilterRefineFragment.isKeywordSearch) {
                        builder.append(context.getResources().getString(R.string.keyword_search_result));
                    } else {
                        builder.append(context.getResources().getString(R.string.category_search_result));
                    }
                    event = builder.toString();
                } else {
                    if (FilterRefineFragment.isKeywordSearch) {
                        event = context.getResources().getString(R.string.keyword_search_result);
                    } else {
                        event = context.getResources().getString(R.string.category_search_result);
                    }

                }
                break;

            case 4:
            case 5:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_All_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_All_Matches);
                }
                break;

            case 6:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Latest_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Latest_Matches);
                }

                break;

            case 7:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Shotlist_Profiles));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Shotlist_Profiles);
                }

                break;

            case 8:
            case 9:
            case 10:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_View_Profile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_View_Profile);
                }
                break;

            case 11:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Who_Viewed_My_Profile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Who_Viewed_My_Profile);
                }
                break;

            case 12:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Who_Shortlisted_Me));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Who_Shortlisted_Me);
                }

                break;

            case 13:

                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Today_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Today_Matches);
                }

                break;

            case 14:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.action_Extended_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.action_Extended_Matches);
                }

                break;

            case 15:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.action_Extended_LatestMatches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.action_Extended_LatestMatches);
                }

                break;

            case 16:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Blocked));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Blocked);
                }
                break;

            case 17:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Ignore));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Ignore);
                }
                break;
            case 18:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.category_Gallery));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Gallery);
                }
                break;

            case 19:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData);
                }
                break;

            case 20:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.nearby_viewprofile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.nearby_viewprofile);
                }

                break;

            case 21:
                if (a_2.P(context, R.string.category_PostShortlist, category)) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_ScreenData));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_ScreenData);
                }
                break;

            case 22:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.action_nearby));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.action_nearby);

                }
                break;

            case 23:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_Viewed_profile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_Viewed_profile);
                }
                break;

            case 24:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_compatible));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_compatible);
                }
                break;

            case 25:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_just_joined));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_just_joined);
                }
                break;

            case 26:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_who_shorlisted));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_who_shorlisted);
                }
                break;

            case 27:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_yet_interest));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_yet_interest);
                }
                break;

            case 28:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_premimum));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_premimum);
                }
                break;

            case 29:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = a_2.v(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_handpicked));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_handpicked);
                }
                break;

            case 30:
                // The revamped dashboard sends the category as it is.
                event = category;
                break;

            case 31:
                StringBuilder builderMutual = a_2.v(postshortList);
                builderMutual.append(context.getResources().getString(R.string.action_mutual));
                event = builderMutual.toString();
                break;
            case 32:
                StringBuilder builderPremium = a_2.v(postshortList);
                builderPremium.append(context.getResources().getString(R.string.action_premium));
                event = builderPremium.toString();
                break;
            case 33:
                StringBuilder builderPrefStar = a_2.v(postshortList);
                builderPrefStar.append(context.getResources().getString(R.string.action_pref_star));
                event = builderPrefStar.toString();
                break;
            case 34:
                StringBuilder builderPrefLoc = a_2.v(postshortList);
                builderPrefLoc.append(context.getResources().getString(R.string.action_pref_loc));
                event = builderPrefLoc.toString();
                break;
            case 35:
                StringBuilder builderPrefEdu = a_2.v(postshortList);
                builderPrefEdu.append(context.getResources().getString(R.string.action_pref_edu));
                event = builderPrefEdu.toString();
                break;
            case 36:
                StringBuilder builderPrefProf = a_2.v(postshortList);
                builderPrefProf.append(context.getResources().getString(R.string.action_pref_prof));
                event = builderPrefProf.toString();
                break;

            case 37:
                StringBuilder builderDashAwaiting = a_2.v(postshortList);
                builderDashAwaiting.append(context.getResources().getString(R.string.Dashboard_awaiting));
                event = builderDashAwaiting.toString();
                break;
            default:
                event = "";
                break;
        }

        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, gatcategory, event, label, 1L);
    }


    private void commonParserApiCall(ArrayList<String> values, int reqID, int isparam) {
        try {
            String param = WebServiceUrlParameters.getInstance().getRetroFitParameters(values, isparam);
            Call<CommonParser> postCall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(reqID), param);
            mCallList.add(postCall);
            RetrofitConnect.getInstance().AddToEnqueue(postCall, mListener, isparam);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    private void commonStringParserApiCall(ArrayList<String> values, int reqID, int isparam) {
        try {
            String param = WebServiceUrlParameters.getInstance().getRetroFitParameters(values, isparam);
            Call<String> postCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(reqID), param);
            mCallList.add(postCall);
            RetrofitConnect.getInstance().AddToEnqueue(postCall, this, isparam);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    public QuickResponseDialog.QuickDashListener quickDashListener;


    public static CommonServiceCodes getInstance() {
        if (commonserviceinstance == null) {
            commonserviceinstance = new CommonServiceCodes();
        }
        return commonserviceinstance;
    }
}
