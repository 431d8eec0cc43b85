package com.brinora.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import java.util.Map;

import retrofit2.Call;
import android.content.Intent;
import com.brinora.data.model.LoginModel;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.gamooga.livechat.client.LiveChatActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.app.NotificationManager;
import androidx.fragment.app.DialogFragment;
import com.brinora.CommunityApplication;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommunicationModel;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.fragments.IntermediatePopUpDialog;
import retrofit2.Response;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.ui.activities.ActivityBoard;
import com.brinora.ui.activities.ViewProfileActivity;
import com.brinora.ui.adapter.SearchProfileAdapter;
import com.brinora.ui.fragments.ViewProfileFragment;
import org.json.JSONObject;
import com.brinora.view.personalizedmatch.CommonBrandsFragment;
import com.brinora.view.personalizedmatch.ServiceActivity;
import android.view.View;
import com.google.gson.JsonObject;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import java.util.HashMap;
import org.json.JSONArray;
import android.os.Build;
import android.widget.Toast;
import com.appsflyer.AppsFlyerLib;
import com.brinora.ui.fragments.MobileVerfication;
import com.brinora.ui.fragments.Registration_FirstPage_Home_FragmentActivity;
import com.brinora.view.intermediate.IntermediatePopup;
import com.brinora.view.login.LoginMainActivity;
import java.util.Random;
import org.json.JSONException;
import android.app.Dialog;
import android.widget.Button;
import android.widget.ImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.brinora.helpers.CustomButton;
import com.brinora.ui.fragments.ContactViewedFragment;
import com.brinora.ui.fragments.ViewedContactFragment;
import com.brinora.view.photogallery.PhotoGallery;
import java.util.UUID;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.NotificationModel;
import com.brinora.view.nophoto.NoPhotoActivity;
import java.util.Locale;
import android.os.Handler;
import com.brinora.ui.activities.DailymatchesMainActivity;
import com.brinora.ui.fragments.UndoDialog;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import com.brinora.ui.activities.PaymentOffersActivityNew;
import com.brinora.ui.webview.WebViewActivity;
import com.brinora.view.reportabuse.ReportAbuse;
import com.brinora.view.sms.SendSMSActivity;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import com.brinora.helpers.CustomTextView;
import com.brinora.ui.activities.WeddingServices;
import java.util.Calendar;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {
    public static CommonServiceCodes commonserviceinstance;
    public static ArrayList<String> VpSelectedPosition = new ArrayList<>();
    public String communityId;
    public String matriId;
    public FragmentActivity activity = null;
    public FragmentManager fragmentManager = null;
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

        if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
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
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_contact_viewedbyme));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_contact_viewedbyme);
                }
                break;

            case 1:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_viewed_mycontact));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_viewed_mycontact);
                }
                break;

            case 2:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_ViewedNotContacted_Profiles));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_ViewedNotContacted_Profiles);
                }

                break;

            case 3:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);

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
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_All_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_All_Matches);
                }
                break;

            case 6:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Latest_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Latest_Matches);
                }

                break;

            case 7:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Shotlist_Profiles));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Shotlist_Profiles);
                }

                break;

            case 8:
            case 9:
            case 10:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_View_Profile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_View_Profile);
                }
                break;

            case 11:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Who_Viewed_My_Profile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Who_Viewed_My_Profile);
                }
                break;

            case 12:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Who_Shortlisted_Me));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Who_Shortlisted_Me);
                }

                break;

            case 13:

                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Today_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Today_Matches);
                }

                break;

            case 14:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.action_Extended_Matches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.action_Extended_Matches);
                }

                break;

            case 15:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.action_Extended_LatestMatches));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.action_Extended_LatestMatches);
                }

                break;

            case 16:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Blocked));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Blocked);
                }
                break;

            case 17:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Ignore));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Ignore);
                }
                break;
            case 18:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.category_Gallery));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.category_Gallery);
                }
                break;

            case 19:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Extendedmatches_Matches_ScreenData);
                }
                break;

            case 20:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.nearby_viewprofile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.nearby_viewprofile);
                }

                break;

            case 21:
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.category_PostShortlist))) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_ScreenData));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_ScreenData);
                }
                break;

            case 22:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.action_nearby));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.action_nearby);

                }
                break;

            case 23:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_Viewed_profile));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_Viewed_profile);
                }
                break;

            case 24:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_compatible));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_compatible);
                }
                break;

            case 25:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_just_joined));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_just_joined);
                }
                break;

            case 26:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_who_shorlisted));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_who_shorlisted);
                }
                break;

            case 27:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_yet_interest));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_yet_interest);
                }
                break;

            case 28:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
                    builder.append(context.getResources().getString(R.string.Dashboard_premimum));
                    event = builder.toString();
                } else {
                    event = context.getResources().getString(R.string.Dashboard_premimum);
                }
                break;

            case 29:
                if (category.equalsIgnoreCase("Post Shortlist -")) {
                    StringBuilder builder = new StringBuilder().append(category);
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
                StringBuilder builderMutual = new StringBuilder().append(postshortList);
                builderMutual.append(context.getResources().getString(R.string.action_mutual));
                event = builderMutual.toString();
                break;
            case 32:
                StringBuilder builderPremium = new StringBuilder().append(postshortList);
                builderPremium.append(context.getResources().getString(R.string.action_premium));
                event = builderPremium.toString();
                break;
            case 33:
                StringBuilder builderPrefStar = new StringBuilder().append(postshortList);
                builderPrefStar.append(context.getResources().getString(R.string.action_pref_star));
                event = builderPrefStar.toString();
                break;
            case 34:
                StringBuilder builderPrefLoc = new StringBuilder().append(postshortList);
                builderPrefLoc.append(context.getResources().getString(R.string.action_pref_loc));
                event = builderPrefLoc.toString();
                break;
            case 35:
                StringBuilder builderPrefEdu = new StringBuilder().append(postshortList);
                builderPrefEdu.append(context.getResources().getString(R.string.action_pref_edu));
                event = builderPrefEdu.toString();
                break;
            case 36:
                StringBuilder builderPrefProf = new StringBuilder().append(postshortList);
                builderPrefProf.append(context.getResources().getString(R.string.action_pref_prof));
                event = builderPrefProf.toString();
                break;

            case 37:
                StringBuilder builderDashAwaiting = new StringBuilder().append(postshortList);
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
            Map<String, String> param = WebServiceUrlParameters.getInstance().getRetroFitParameters(values, isparam);
            Call<CommonParser> postCall = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(reqID), param);
            mCallList.add(postCall);
            RetrofitConnect.getInstance().AddToEnqueue(postCall, mListener, isparam);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    private void commonStringParserApiCall(ArrayList<String> values, int reqID, int isparam) {
        try {
            Map<String, String> param = WebServiceUrlParameters.getInstance().getRetroFitParameters(values, isparam);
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


    // Maps a landing type code to the screen (and edit section) that should be opened for it.
    public Intent CommonLanding(Context context, String landingType, String matriId) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("matriId", matriId);
        intent.putExtra("push", "frompush");
        switch (landingType) {
            case "0":
            case "1":
                intent = new Intent(context, ManagePhotosActivity.class);
                if (!landingType.equalsIgnoreCase("0")) {
                    intent.putExtra("from", "photoRequest");
                }
                break;
            case "5": {
                Intent horoscopeIntent = new Intent(context, HoroscopeGenration.class);
                horoscopeIntent.putExtra("CallFrom", "2");
                return horoscopeIntent;
            }
            case "7":
                intent.putExtra("fabAction", "star");
                intent.putExtra("title", context.getResources().getString(R.string.star));
                intent.putExtra("logo", R.drawable.religious);
                intent.putExtra("requestFor", 2055);
                break;
            case "31":
            case "8":
                intent.putExtra("fabAction", "Rassi");
                intent.putExtra("title", context.getResources().getString(R.string.rassi));
                intent.putExtra("logo", R.drawable.religious);
                intent.putExtra("requestFor", 2055);
                if (landingType.equalsIgnoreCase("31")) {
                    intent.putExtra("from_inter", true);
                }
                break;
            case "9":
                intent.putExtra("fabAction", "Gothram");
                intent.putExtra("title", context.getResources().getString(R.string.gothram));
                intent.putExtra("logo", R.drawable.religious);
                intent.putExtra("requestFor", 2055);
                break;
            case "10":
                intent.putExtra("fabAction", "Sudhajathagam");
                intent.putExtra("title", context.getResources().getString(R.string.suddhajathagam_val));
                intent.putExtra("logo", R.drawable.religious);
                intent.putExtra("requestFor", 2055);
                break;
            case "11":
                return new Intent(context, EditMobileno.class).putExtra("CallFrom", "2");
            case "12":
                intent.putExtra("title", context.getResources().getString(R.string.vp_basic_title));
                intent.putExtra("logo", R.drawable.religious);
                intent.putExtra("fabAction", "Language known");
                intent.putExtra("requestFor", 2054);
                break;
            case "13":
                intent.putExtra("title", context.getResources().getString(R.string.vp_basic_title));
                intent.putExtra("logo", R.drawable.religious);
                intent.putExtra("fabAction", "Body type");
                intent.putExtra("requestFor", 2054);
                break;
            case "14":
                intent.putExtra("title", context.getResources().getString(R.string.vp_basic_title));
                intent.putExtra("logo", R.drawable.religious);
                intent.putExtra("fabAction", "Complexion");
                intent.putExtra("requestFor", 2054);
                break;
            case "15":
                intent.putExtra("title", context.getResources().getString(R.string.vp_habits_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Eating_habits");
                intent.putExtra("requestFor", 2060);
                break;
            case "16":
                intent.putExtra("title", context.getResources().getString(R.string.vp_habits_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Drink_habits");
                intent.putExtra("requestFor", 2060);
                break;
            case "17":
                intent.putExtra("title", context.getResources().getString(R.string.vp_habits_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Smoking_habits");
                intent.putExtra("requestFor", 2060);
                break;
            case "18":
                intent.putExtra("title", context.getResources().getString(R.string.vp_professional_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Professionl preference");
                intent.putExtra("requestFor", 2056);
                break;
            case "29":
            case "19":
                intent.putExtra("title", context.getString(R.string.vp_aboutmyfamily_title));
                intent.putExtra("logo", R.drawable.vp_about);
                intent.putExtra("fabAction", "About_family");
                if (landingType.equalsIgnoreCase("29")) {
                    intent.putExtra("requestFor", 2059);
                    intent.putExtra("from_inter", true);
                    break;
                }
                intent.putExtra("requestFor", 2058);
                break;
            case "21":
            case "22":
                intent.putExtra("title", context.getString(R.string.vp_lifestyle_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Interests");
                intent.putExtra("requestFor", 2061);
                break;
            case "23":
                intent.putExtra("title", context.getResources().getString(R.string.vp_professional_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Education details");
                intent.putExtra("requestFor", 2056);
                break;
            case "24":
                intent.putExtra("title", context.getResources().getString(R.string.vp_professional_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Occupation");
                intent.putExtra("requestFor", 2056);
                break;
            case "25":
                intent.putExtra("title", context.getResources().getString(R.string.vp_family_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Father Occupation");
                intent.putExtra("requestFor", 2058);
                break;
            case "26":
                intent.putExtra("title", context.getResources().getString(R.string.vp_family_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "Mother Occupation");
                intent.putExtra("requestFor", 2058);
                break;
            case "27":
                intent.putExtra("title", context.getResources().getString(R.string.vp_family_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "No of brothers");
                intent.putExtra("requestFor", 2058);
                break;
            case "28":
                intent.putExtra("title", context.getResources().getString(R.string.vp_family_title));
                intent.putExtra("logo", R.drawable.hob);
                intent.putExtra("fabAction", "No of sisters");
                intent.putExtra("requestFor", 2058);
                break;
            case "30":
                intent.putExtra("title", context.getResources().getString(R.string.vp_aboutmypartner_title));
                intent.putExtra("logo", R.drawable.vp_about);
                intent.putExtra("fabAction", "About_family");
                intent.putExtra("requestFor", 2062);
                intent.putExtra("from_inter", true);
                break;
            default:
                break;
        }
        return intent;
    }

    public boolean GATracking(Context context) {
        boolean gaTracking = false;

        if (!Constants.regName.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Name_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regDOB.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Date_of_birth_Filled), 1);
            gaTracking = true;

        }
        if (!Constants.regCommunity.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Select_community_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regCountryCode.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Mob_country_code_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regEmail.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.E_mail_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regPasscode.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Password_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regOptionalCast.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.E_mail_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regCaste.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Caste_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regOtherCaste.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Caste_others_Filled), 1);
            gaTracking = true;
        }

        if (!Constants.regOtherDenomination.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Other_Denomination_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regMobileNumber.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Mob_number_Filled), 1);
            gaTracking = true;
        }

        if (!Constants.regDenomination.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Denomination_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regReligion.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Religion_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regSubCaste.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Sub_caste_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regMotherTongue.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Mother_tongue_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regCaste.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Caste_Filled), 1);
        } else {
            if (!gaTracking) {
                GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.No_form_Filled), 1);
            } else {
                gaTracking = true;
            }
        }
        if (!Constants.regGender.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Gender_Filled), 1);
            gaTracking = true;
        }
        if (!Constants.regProfileCreatedBy.isEmpty()) {
            GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, context.getResources().getString(R.string.registration), context.getResources().getString(R.string.Registration_Screen_One), context.getResources().getString(R.string.Profile_created_byFilled), 1);
            return true;
        }
        return gaTracking;
    }

    public void GamoogaApiCall(Context context, String messageText) {
        try {
            if (!CommonUtilities.getInstance().isActivityRunning(context, LiveChatActivity.class)) {
                matchesParamValues = new ArrayList<>();
                String timeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                matchesParamValues.add("" + timeStamp);
                matchesParamValues.add(messageText);
                commonStringParserApiCall(matchesParamValues, 20054, 20054);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    public void callHomeMobileVerify(Context context, LoginModel res) {
        try {
            Intent lable_intent = new Intent(context, HomeScreenActivity.class).putExtra("LoginModel", res).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(lable_intent);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    public void callLoginTrackAPI(String trkReferrer, String googleCampaignID, String googleCampaignName, String googleCampaignSource, String googleAdgroupID, String googleKeyword, String googleAdcontent, String ip, String device_id) {
        try {
            ArrayList<String> apiParametersList = new ArrayList<>();
            Constants.trkReferrer=trkReferrer;
            apiParametersList.add(googleCampaignID);
            apiParametersList.add(googleCampaignName);
            apiParametersList.add(googleCampaignSource);
            apiParametersList.add(googleAdgroupID);
            apiParametersList.add(googleKeyword);
            apiParametersList.add(googleAdcontent);
            apiParametersList.add(ip);
            apiParametersList.add(device_id);
            Call<String> portDBCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20063),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(apiParametersList, 20064));
            mCallList.add(portDBCall);
            RetrofitConnect.getInstance().AddToEnqueue(portDBCall, this, 20063);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void callPaymentLeadAPI(String screenName, String userMatriID, String uiuxOptions, String PaymentMode) {
        try {
            ArrayList<String> apiParametersList = new ArrayList<>();
            apiParametersList.add(screenName);
            apiParametersList.add(userMatriID);
            apiParametersList.add(uiuxOptions);
            apiParametersList.add(PaymentMode);

            Call<String> portDBCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20105),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(apiParametersList, 20105));
            RetrofitConnect.getInstance().AddToEnqueue(portDBCall, this, 20105);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void callPaymentTrackAPI(String trkReferrer, String googleCampaignID, String googleCampaignName, String googleCampaignSource, String googleKeyword, String ip, String device_id, String create_omniture_id) {
        try {
            ArrayList<String> apiParametersList = new ArrayList<>();
            Constants.trkReferrer=trkReferrer;

            apiParametersList.add(googleCampaignID);
            apiParametersList.add(googleCampaignName);
            apiParametersList.add(googleCampaignSource);
            apiParametersList.add(googleKeyword);
            apiParametersList.add("");
            apiParametersList.add("");
            apiParametersList.add(ip);
            apiParametersList.add("");
            apiParametersList.add(device_id);
            apiParametersList.add(create_omniture_id);

            Call<String> portDBCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20063),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(apiParametersList, 20066));
            mCallList.add(portDBCall);
            RetrofitConnect.getInstance().AddToEnqueue(portDBCall, this, 20063);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


    public void callQuickResponse(final Context context, final FragmentManager fragmentManager, final boolean LoginIntermediate, boolean progress, final boolean intermediatePopUp) {
        try {
            if (progress)
                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.loading_msg));

            ArrayList<String> serverRequestValues = new ArrayList<>();
            serverRequestValues.add(0, Constants.MATRIID);
            serverRequestValues.add(1, Constants.USER_GENDER);
            serverRequestValues.add(2, "1");
            serverRequestValues.add(3, Constants.QR_LIMIT+"");
            serverRequestValues.add(4, "RMPENDING");
            serverRequestValues.add(5, "1,2");
            serverRequestValues.add(6, "Date_Received DESC");
            serverRequestValues.add(7, "1");
            Constants.QR_HIT_COUNT = 1;

            mListener = new ApiRequestListener() {

                @Override
                public void onReceiveResult(int requestCode, Response response) {

                    try {
                        CommunicationModel pojoClass = RetrofitConnect.getInstance().dataConvertor(response, CommunicationModel.class);
                        if (pojoClass != null) {
                            if (pojoClass.RESPONSECODE.equalsIgnoreCase("200"))
		 {
                                ArrayList<CommunicationModel.PROFILEDETAIL> profilearray = new ArrayList<>();

                                profilearray.addAll(pojoClass.PROFILEDETAILS);

                                Constants.COMM_PENDING_COUNT = Integer.parseInt(pojoClass.TOTALRESULTS);

                                if (intermediatePopUp) {
                                    DialogFragment newFragment = new IntermediatePopUpDialog(Constants.COMM_PENDING_COUNT, profilearray, LoginIntermediate);

                                    if (fragmentManager != null)
                                        newFragment.show(fragmentManager, "popup_response");
                                } else {
                                    QuickResponseDialog newFragment = new QuickResponseDialog(Constants.COMM_PENDING_COUNT, profilearray, LoginIntermediate);
                                    if (quickDashListener != null && isDashBoard) {
                                        newFragment.dashBoardListener(quickDashListener);
                                        isDashBoard = false;
                                    }
                                   if (fragmentManager != null)
                                        newFragment.show(fragmentManager, "quick_response");
                                }
                            } else if (pojoClass != null && !intermediatePopUp && !LoginIntermediate) {
                                CommonUtilities.getInstance().displayToastMessage(pojoClass.ERRORDESC, context);
                            }
                        }
                    } catch (Exception e) {
                        ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                    } finally {
                        CommonUtilities.getInstance().cancelProgressDialog(context);
                    }
                }

                @Override
                public void onReceiveError(int requestCode, String error) {
                    Context context1 = context != null ? context : CommunityApplication.getInstance().getContext();
                    CommonUtilities.getInstance().cancelProgressDialog(context1);
                    CommonUtilities.getInstance().displayToastMessage(context1.getResources().getString(R.string.common_error_msg), context1);
                }
            };

            Call<CommunicationModel> updateDeviceTokenCall = RetroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20025), WebServiceUrlParameters.getInstance().getRetroFitParameters(serverRequestValues, 20025));
            mCallList.add(updateDeviceTokenCall);
            RetrofitConnect.getInstance().AddToEnqueue(updateDeviceTokenCall, mListener, 20025);
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    public void callRegTrackAPI(String referrer, String gcmRegKey, String deviceModel, String osVersion, String imeiNum) {
        try {
            ArrayList<String> stringArrayList = new ArrayList<>();
            Constants.trkReferrer = referrer;
            stringArrayList.add(gcmRegKey);
            stringArrayList.add(deviceModel);
            stringArrayList.add(osVersion);
            stringArrayList.add(imeiNum);
            Call<String> stringJsonCall = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(20063), WebServiceUrlParameters.getInstance().getRetroFitParameters(stringArrayList, 20065));
            mCallList.add(stringJsonCall);
            RetrofitConnect.getInstance().AddToEnqueue(stringJsonCall, this, 20063);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void cancelNotification(Context context, int notificationId) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) context.getSystemService(ns);
        nMgr.cancel(notificationId);
    }

    public int checkNormalLoginValidity(final Context context, String responseCode, int validityStatus, final LoginModel loginPojoobj) {
        try {
            if (!responseCode.equalsIgnoreCase(context.getResources().getString(R.string.error_success))) {
                validityStatus = 1;
            } else {
                if (loginPojoobj.ACCOUNTDETAILS != null && loginPojoobj.ACCOUNTDETAILS.ACCOUNTDETAIL != null) {
                    if (loginPojoobj.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0) != null && loginPojoobj.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).SALT != null && !loginPojoobj.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).SALT.isEmpty()) {
                        SharedPreferenceData.getInstance().SaveDataInSharedPreferences(context, new String[]{"Salt"}, new String[]{loginPojoobj.ACCOUNTDETAILS.ACCOUNTDETAIL.get(0).SALT});

                        Constants.MISSEDCALL_NUMBER = loginPojoobj.MISSEDCALL;
                        SharedPreferenceData.getInstance().updateDataInSharedPreferences(context, Constants.PHONE_VERIFIED, loginPojoobj.PHONE_VERIFIED);
                        CommonUtilities.getInstance().saveRetrofitLoginResponseInSP(loginPojoobj, context);
                        if ((loginPojoobj.PHONE_VERIFIED.equalsIgnoreCase("1") || loginPojoobj.PHONE_VERIFIED.equalsIgnoreCase("3")) && (loginPojoobj.PUBLISH.equalsIgnoreCase("0") || loginPojoobj.PUBLISH.equalsIgnoreCase("1") || loginPojoobj.PUBLISH.equalsIgnoreCase("2") || loginPojoobj.PUBLISH.equalsIgnoreCase("4"))) {
                            if (loginPojoobj.MATCHIFYBANNER.equalsIgnoreCase("1")) {
                                Constants.isMatchifyBannerEnable = true;
                            }
                            for (int i = 0; i < loginPojoobj.ACCOUNTDETAILS.ACCOUNTDETAIL.size(); i++) {
                                Constants.regPasscode = loginPojoobj.ACCOUNTDETAILS.ACCOUNTDETAIL.get(i).PASSWORD;
                            }
                            if (loginPojoobj.PHOTOSETSTATUS.equalsIgnoreCase("1")) {
                                validityStatus = 2;
                            } else {
                                validityStatus = 3;
                            }
                        } else if (!loginPojoobj.PHONE_VERIFIED.equalsIgnoreCase("1")) {
                            validityStatus = 4;
                        } else {
                            if (loginPojoobj.PUBLISH.equalsIgnoreCase("3") || loginPojoobj.PUBLISH.equalsIgnoreCase("8")) {
                                validityStatus = 5;
                            } else if (loginPojoobj.PUBLISH.equalsIgnoreCase("7")) {
                                validityStatus = 6;
                            } else {
                                validityStatus = 7;
                            }
                        }
                    } else {
                        validityStatus = 8;
                    }
                } else {
                    validityStatus = 8;
                }
            }
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
        return validityStatus;
    }

    public void clearMobileVerifyData(Context context) {
        try {
            if (Constants.alllistdata != null) {
                Constants.alllistdata.clear();
                Constants.alllistdata = null;
            }
            clearViews();
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }

    public void clearViews()
    {
        try {

            Constants.osVersion = "";
            Constants.deviceModel = "";
            Constants.regName = "";
            Constants.regCommunity = "";
            Constants.regCommunityKey = "";
            Constants.regGender = "";
            Constants.regDOB = "";
            Constants.regEmail = "";
            Constants.regPasscode = "";
            Constants.regCountryCode = "";
            Constants.regMobileNumber = "";
            Constants.regCountryIPLocation = "";
            Constants.month = 0;
            Constants.day = 0;
            Constants.year = 0;
            Constants.religionVisiblility = 0;
            Constants.regReligionLabel = "";
            Constants.regReligion = "";
            Constants.regReligionKey = "";
            Constants.regReligionMandatory = "";
            Constants.castVisiblility = 0;
            Constants.regCasteKey = "";
            Constants.regCasteLabel = "";
            Constants.regCasteMandatory = "";
            Constants.regCaste = "";
            Constants.subcastVisiblility = 0;
            Constants.regSubCasteLabel = "";
            Constants.regSubCaste = "";
            Constants.regSubCasteKey = "";
            Constants.regSubCasteMandatory = "";
            Constants.regWillingToMarri = "";
            Constants.regWillingToMarriKey = "2";
            Constants.regWillingToMarriMandotary = "";
            Constants.denominationVisiblility = 0;
            Constants.denominationLabel = "";
            Constants.regDenomination = "";
            Constants.regDenominationMandatory = "";
            Constants.regDenominationKey = "";
            Constants.motherTongueVisiblility = 0;
            Constants.regMotherTongueMandatory = "";
            Constants.regMotherTongue = "";
            Constants.regMotherTongueKey = "";
            Constants.motherLabel = "";
            Constants.apperanceVisiblility = 0;
            Constants.regGothram = "";
            Constants.regGothramKey = "";
            Constants.regGothramMandatory = "";
            Constants.gothramVisiblility = 0;
            Constants.regReligiousLabel = "";
            Constants.regReligious = "";
            Constants.regReligiousKey = "";
            Constants.regReligiousMandatory = "";
            Constants.religiousVisiblility = 0;
            Constants.ethinicityVisiblility = 0;
            Constants.regEthinicityLabel = "";
            Constants.regEthinicity = "";
            Constants.regEthinicityKey = "";
            Constants.regEthinicityMandatory = "";
            Constants.regOptionalCast = "";
            Constants.regResidentStatus = "";
            Constants.regResidentStatusKey = "";
            Constants.regAboutMe = "";
            Constants.regAppearance = "";
            Constants.regAppearanceKey = "";
            Constants.regAppearanceMandatory = "";
            Constants.regChildrenLivingStatus = "";
            Constants.regChildrenLivingStatusKey = "";
            Constants.regNoofChildrens = "";
            Constants.regNoofChildrensKey = "";
            Constants.regCitizenship = "";
            Constants.regCitizenshipKey = "";
            Constants.regCity = "";
            Constants.regCityKey = "";
            Constants.regState = "";
            Constants.regStateKey = "";
            Constants.regEducation = "";
            Constants.regEducationKey = "";
            Constants.regProfileCreatedBy = "";
            Constants.regProfileCreatedByKey = "";
            Constants.regMaritalStatus = "";
            Constants.regMaritalStatusKey = "";
            Constants.regHeight = "";
            Constants.regHeightKey = "";
            Constants.regEmployed = "";
            Constants.regEmployedKey = "";
            Constants.regPhysicalStatus = "";
            Constants.regPhysicalStatusKey = "";
            Constants.regFamilyType = "";
            Constants.regFamilyTypeKey = "";
            Constants.regFamilyStatus = "";
            Constants.regFamilyStatusKey = "";
            Constants.regFamilyValues = "";
            Constants.regFamilyValuesKey = "";
            Constants.cast = "";
            Constants.castLabel = "";
            Constants.castID = "";
            Constants.castView = false;
            Constants.subCast = "";
            Constants.subCastLabel = "";
            Constants.subCastView = false;
            Constants.denomination = "";
            Constants.denominatioView = false;
            Constants.religion = "";
            Constants.religionLabel = "";
            Constants.religionLayoutClick = 0;
            Constants.religionView = false;
            Constants.gothram = "";
            Constants.gothramView = false;
            Constants.state = "";
            Constants.statePosition = "";
            Constants.stateLayoutClick = 0;
            Constants.city = "";
            Constants.cityPosition = "";
            Constants.countryLayoutClick = 0;
            Constants.countryLiving = "";
            Constants.countryPosition = "";
            Constants.gender = "";
            Constants.dateOfBirth = "";
            Constants.toAge = "";
            Constants.fromAge = "";
            Constants.keySearchFromAge = "";
            Constants.keySearchToAge = "";
            Constants.fromHeight = "";
            Constants.toHeight = "";
            Constants.keySearchFromHeight = "";
            Constants.keySearchToHeight = "";
            Constants.fromHeightSpinnerPos = 0;
            Constants.toHeightSpinnerPos = 0;
            Constants.education = "";
            Constants.selected_list_item_position = 0;
            Constants.errorMessage = "";
            Constants.memberID = "";
            Constants.serverGender = "";
            Constants.serverfromAge = "";
            Constants.servertoAge = "";
            Constants.serverFromHeight = "0";
            Constants.serverToHeight = "0";
            Constants.serverMaritalStatus = "";
            Constants.serverCast = "";
            Constants.serverSubCast = "";
            Constants.serverDenomination = "";
            Constants.serverGothram = "";
            Constants.serverReligion ="";
            Constants.serverMotherTongue = "";
            Constants.serverCountryLiving = "";
            Constants.serverState = "";
            Constants.serverCity = "";
            Constants.serverEducation = "";
            Constants.serverEducationRefineSrch = "";
            Constants.serverDosham = "";
            Constants.dosham ="";
            Constants.doshamLabel = "";
            Constants.doshamView = false;
            Constants.regFStartAge = "";
            Constants.regFEndAge = "";
            Constants.regMStartAge = "";
            Constants.regMEndAge = "";
            Constants.regAnnualIncome = "";
            Constants.regIncome = "2";
            Constants.flagForRefineLayoutClick = 0;
            Constants.flagForCountyLayoutClick = 0;
            Constants.flagForStateLayoutClick = 0;
            Constants.flagForCityLayoutClick = 0;
            Constants.flagForCityFeature = 0;
            Constants.flagForCasteAndSubCaste = 0;
            Constants.showProfileWith = "";
            Constants.dontShowProfileWith = "";
            Constants.withPhotoCheckBox = "0";
            Constants.withHoroscopeCheckBox = "0";
            Constants.alreadyContactedCheckBox = "1";
            Constants.alreadiViewedCheckBox = "1";
            Constants.scrollPosition = 0;
            Constants.missedCall = 0;
            Constants.HoroscopeStatus = "";
            Constants.withPhotoCheckBoxKeySearch = "0";
            Constants.withHoroscopeCheckBoxKeySearch = "0";
            Constants.alreadiViewedCheckBoxKeySearch = "0";
            Constants.alreadyContactedCheckBoxKeySearch = "0";
            Constants.profile_photo = 0;
            Constants.profile_horoscope = 0;
            Constants.profile_star = 0;
            Constants.profile_pp = 0;
            Constants.casePriority = 0;


            if (Constants.msgCountArray != null)
                Constants.msgCountArray.clear();

            if (Constants.epModel != null)
                Constants.epModel = null;

            if (JsonParsing.search_Json_MainObjectsClasses != null)
                JsonParsing.search_Json_MainObjectsClasses.clear();

            if (HomeScreenActivity.profileInfo != null)
                HomeScreenActivity.profileInfo = null;
        } catch (Exception ex) {
            ExceptionTrack.getInstance().TrackLog(ex);
        }
    }


    //Call FA events based on category of events on different screens
    public void commonFATrack(Context context, String eventName, String CategoryName, String PageName)
    {
        try
        {
            String category = CategoryName;
            String pageName = PageName;
            String actionStatus;
            if (eventName.equalsIgnoreCase("markasviewed"))
            {
                actionStatus = context.getResources().getString(R.string.action_markasviewed);
            }else if (eventName.equalsIgnoreCase("block"))
            {
                actionStatus = context.getResources().getString(R.string.action_blocked);
            }else if (eventName.equals("PHOTOREQUEST"))
            {
                actionStatus = context.getResources().getString(R.string.action_photorequest);
            }else if (eventName.equals("PHOTOREQUESTVIEW"))
            {
                actionStatus = context.getResources().getString(R.string.action_photorequestview);
            }else if (eventName.equals("SHORTLIST"))
            {
                actionStatus = context.getResources().getString(R.string.action_shortlist);
            }else if (eventName.equals("PAYMENT"))
            {
                actionStatus = context.getResources().getString(R.string.action_payment);
            }else if (eventName.equals("VIEWPROFILE"))
            {
                actionStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (eventName.equals("SKIP"))
            {
                actionStatus = context.getResources().getString(R.string.action_skip);
            }else if (eventName.equals("EI"))
            {
                actionStatus = context.getResources().getString(R.string.action_ei);
            }else if (eventName.equals("EIAccept"))
            {
                actionStatus = context.getResources().getString(R.string.action_ei_accept);
            }else if (eventName.equals("CHATNOW"))
            {
                actionStatus = context.getResources().getString(R.string.action_chatnw);
            }else if (eventName.equalsIgnoreCase(context.getString(R.string.action_pm_view_reply))) {
                actionStatus = context.getString(R.string.action_pm_view_reply);
            }else if (eventName.equals("PM"))
            {
                actionStatus = context.getResources().getString(R.string.action_fa_pm);
            }else if (eventName.equalsIgnoreCase(context.getString(R.string.action_pm_confirm_decline))) {
                actionStatus = context.getString(R.string.action_pm_confirm_decline);
            }else if (eventName.equalsIgnoreCase(context.getString(R.string.action_pmdecline))) {
                actionStatus = context.getString(R.string.action_pmdecline);
            } else if (eventName.equalsIgnoreCase(context.getString(R.string.action_ei_accepted))) {
                actionStatus = context.getString(R.string.action_ei_accepted);
            }else if (eventName.equalsIgnoreCase("wcsmEnable"))
            {
                actionStatus = context.getString(R.string.action_mail_wcsm_enable);
            }else if (eventName.equalsIgnoreCase("wcsmDisable"))
            {
                actionStatus = context.getString(R.string.action_mail_wcsm_disable);
            }else if (eventName.equalsIgnoreCase("wcsyp"))
            {
                actionStatus = context.getString(R.string.action_mail_wcsyp);
            }else if (eventName.equalsIgnoreCase("More Preferences") || eventName.equalsIgnoreCase("Less Preferences"))
            {
                // the raw event name is tracked as the action
                actionStatus = eventName;
            }else if (eventName.equalsIgnoreCase("wcsm_done"))
            {
                actionStatus = context.getString(R.string.action_done);
            }else if (eventName.equalsIgnoreCase("manage_add_photo"))
            {
                actionStatus = context.getString(R.string.action_manage_add_photo);
            }else if (eventName.equalsIgnoreCase("manage_gallery"))
            {
                actionStatus = context.getResources().getString(R.string.action_choose_gallery);
            }else if (eventName.equalsIgnoreCase("takePic"))
            {
                actionStatus = context.getResources().getString(R.string.action_take_pic);
            }else if (eventName.equalsIgnoreCase("horoGallery"))
            {
                actionStatus = context.getResources().getString(R.string.action_generate_horo_gallery);
            }else if (eventName.equalsIgnoreCase("Interests"))
            {
                actionStatus = context.getResources().getString(R.string.action_editpf_hobint);
            }else if (eventName.equalsIgnoreCase("Gothram"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_gothram);
            }else if (eventName.equalsIgnoreCase("Complexion"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_complexion);
            }else if (eventName.equalsIgnoreCase("Body type"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_bodytype);
            }else if (eventName.equalsIgnoreCase("star"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_star);
            }else if (eventName.equalsIgnoreCase("Education details") || eventName.equalsIgnoreCase("Occupation") || eventName.equalsIgnoreCase("Professionl preference"))
            {
                actionStatus = context.getResources().getString(R.string.action_edtpf_prfdetal);
            }else if (eventName.equalsIgnoreCase("msgRecsendmsg")) {
                actionStatus = context.getResources().getString(R.string.action_msgrec_send_msg);
            }else if (eventName.equalsIgnoreCase("msgSentsendmsg") || eventName.equalsIgnoreCase("PM Replied")) {
                actionStatus = context.getResources().getString(R.string.action_msgsnt_sent_msg);
            }else if (eventName.equalsIgnoreCase("commonPM_decline")){
                actionStatus = context.getResources().getString(R.string.action_common_msgrec_decline_confirm);
            }else if (eventName.equalsIgnoreCase("commonEI_decline")){
                actionStatus = context.getResources().getString(R.string.action_common_ei_decline_confirm);
            }else if (eventName.equalsIgnoreCase("PROFILE REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_prof_req);
            }else if (eventName.equalsIgnoreCase("Photo REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_photo_req);
            }else if (eventName.equalsIgnoreCase("Phone Number REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_phone);
            }else if (eventName.equalsIgnoreCase("Horoscope REQUEST")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_horo);
            }else if (eventName.equalsIgnoreCase("Photo REQUESTVIEWPM")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+ context.getResources().getString(R.string.action_common_send_msg);
            }else if (eventName.equalsIgnoreCase("EditMyFamily")) {
                actionStatus = context.getResources().getString(R.string.action_editproaboutfamily);
            }else if (eventName.equalsIgnoreCase("ProInfo")){
                actionStatus = context.getResources().getString(R.string.action_professionalinfo);
            }else if (eventName.equalsIgnoreCase("EI Received")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_accpt);
            }else if (eventName.equalsIgnoreCase("EI Sent")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sent);
            }else if (eventName.equalsIgnoreCase("eiSendRemainder")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sendremainder);
            }else if (eventName.equals("EI_SwipeRight")) {
                actionStatus = context.getResources().getString(R.string.label_Daily_EiSend);
            }else if (eventName.equalsIgnoreCase("msgDecline")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sendremainder);
            }else if (eventName.equalsIgnoreCase("EIDecline")){
                actionStatus = context.getResources().getString(R.string.action_interest_decline);
            }else if (eventName.equalsIgnoreCase("EIReceived")){
                actionStatus = context.getResources().getString(R.string.action_interest_recv);
            }else if (eventName.equalsIgnoreCase("MESSAGE SENT") ){
                actionStatus = context.getResources().getString(R.string.action_msg_sent);
            }else if (eventName.equalsIgnoreCase("MESSAGE RECEIVED")){
                actionStatus = context.getResources().getString(R.string.action_msg_receive);
            }else if (eventName.equalsIgnoreCase("Photo REQUESTVIEWPM")){
                actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+ context.getResources().getString(R.string.action_common_send_msg);
            }
            else if (eventName.equalsIgnoreCase("EI Received")){
                actionStatus = context.getResources().getString(R.string.action_common_ei_accpt);
            }else if (eventName.equalsIgnoreCase("EI Sent")){
                actionStatus = context.getResources().getString(R.string.action_common_ei_sent);
            }else if (eventName.equalsIgnoreCase("eiSendRemainder")) {
                actionStatus = context.getResources().getString(R.string.action_common_ei_sendremainder);
            }else{
                actionStatus = "";
            }

            String CategoryStatus;
            if (category == null){
                category = "";
            }

            if (category.equalsIgnoreCase("Click")){
                category = pageName;
            }

            switch (category){
                case "ALL":
                case "All":
                    CategoryStatus = context.getResources().getString(R.string.category_matches);
                    break;
                case "LM":
                    CategoryStatus = context.getResources().getString(R.string.category_just);
                    break;
                case "PREMIUM":
                    CategoryStatus = context.getResources().getString(R.string.category_premium);
                    break;
                case "MUTUAL":
                    CategoryStatus = context.getResources().getString(R.string.category_mutual);
                    break;
                case "PREFERRED STAR":
                    CategoryStatus = context.getResources().getString(R.string.category_prefstar);
                    break;
                case "PREFERRED LOCATION":
                    CategoryStatus = context.getResources().getString(R.string.category_prefloca);
                    break;
                case "PREFERRED EDUCATION":
                    CategoryStatus = context.getResources().getString(R.string.category_prefedu);
                    break;
                case "PREFERRED PROFESSION":
                    CategoryStatus = context.getResources().getString(R.string.category_prefprof);
                    break;
                case "NEARBY MATCHES":
                    CategoryStatus = context.getResources().getString(R.string.category_near);
                    break;
                case "whoviewed":
                    CategoryStatus = context.getResources().getString(R.string.category_vmp);
                    break;
                case "VN":
                    CategoryStatus = context.getResources().getString(R.string.category_vnc);
                    break;
                case "whoshortlisted":
                    CategoryStatus = context.getResources().getString(R.string.category_sm);
                    break;
                case "block":
                    CategoryStatus = context.getResources().getString(R.string.category_block);
                    break;
                case "ignore":
                    CategoryStatus = context.getResources().getString(R.string.category_ignore);
                    break;
                case "SearchScreen":
                    if (FilterRefineFragment.isKeywordSearch){
                        CategoryStatus = context.getResources().getString(R.string.category_keyresults);
                    }else {
                        CategoryStatus = context.getResources().getString(R.string.category_searchresults);
                    }
                    break;
                case "MBRPEN":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRPEN);
                    break;
                case "MBRACC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRACC);
                    break;
                case "MBRDEC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRDEC);
                    break;
                case "MBRREP":
                    CategoryStatus = context.getResources().getString(R.string.category_MBRREP);
                    break;
                case "MBSPEN":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSPEN);
                    break;
                case "MBSACC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSACC);
                    break;
                case "MBSDEC":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSDEC);
                    break;
                case "MBSREP":
                    CategoryStatus = context.getResources().getString(R.string.category_MBSREP);
                    break;
                case "CV":
                    CategoryStatus = context.getResources().getString(R.string.category_CV);
                    break;
                case "VC":
                    CategoryStatus = context.getResources().getString(R.string.category_VC);
                    break;
                case "ONLINECHAT":
                    CategoryStatus = context.getResources().getString(R.string.category_ONLINECHAT);
                    break;
                case "MYCHAT":
                    CategoryStatus = context.getResources().getString(R.string.category_MYCHAT);
                    break;
                case "SP":
                    CategoryStatus = context.getResources().getString(R.string.category_sp);
                    break;
                case "DM":
                    CategoryStatus = context.getResources().getString(R.string.category_DM);
                    break;
                case "Dashboard_Awaiting_Response":
                    CategoryStatus = context.getResources().getString(R.string.category_Dash_awaiting_res);
                    break;
                case "quickResponse":
                    CategoryStatus = context.getResources().getString(R.string.category_Quick_Res);
                    break;
                case "INMPQuick":
                    CategoryStatus = context.getResources().getString(R.string.category_inter_Quick_Res);
                    break;
                case "EM_SM":
                    CategoryStatus = context.getResources().getString(R.string.category_extmatches_sendmsg);
                    break;
                case "ELP_SM":
                    CategoryStatus = context.getResources().getString(R.string.category_enlargePhoto_sendmsg);
                    break;
                case "MB_RSM":
                    CategoryStatus = context.getResources().getString(R.string.category_mailbox_rr);
                    break;
                case "SRCH_ID_SM":
                    CategoryStatus = context.getResources().getString(R.string.category_search_id);
                    break;
                case "GalleryView":
                    CategoryStatus = context.getResources().getString(R.string.screen_enlarge);
                    break;
                case "ExtMatchesinMatches":
                case "Matches_ExtendedMatches":
                    CategoryStatus = context.getResources().getString(R.string.catergory_Matches_ExtendedMatches);
                    break;
                case "ExtMatchesinLatestMatches":
                case "JustJoined_ExtendedMatches":
                    CategoryStatus = context.getResources().getString(R.string.catergory_JustJoined_ExtendedMatches);
                    break;
                case "Dashboard\u2013Viewed my profile":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_membersViewedYourProfile);
                    break;
                case "Dashboard\u2013 just joined":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_membersViewedYourProfile);
                    break;
                case "Dashboard\u2013Who shorlisted me":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_contactMembersYouHaveShortlisted);
                    break;
                case "Dashboard\u2013compatible matches":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_mutualMatches);
                    break;
                case "Dashboard\u2013 hand picked":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_membersMatchesYourPreference);
                    break;
                case "Dashboard\u2013 premimum":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_premiumMembers);
                    break;
                case "SRH_RST":
                    CategoryStatus = context.getResources().getString(R.string.category_search_result_pm);
                    break;
                case "KWRD_SRH":
                    CategoryStatus = context.getResources().getString(R.string.category_keyword_search);
                    break;
                case "MB_RR_VP":
                    CategoryStatus = context.getResources().getString(R.string.category_mailbox_rr_vp);
                    break;
                case "MB_RA_VP":
                    CategoryStatus = context.getResources().getString(R.string.category_mailbox_ra_vp);
                    break;
                case "QL":
                    CategoryStatus = context.getResources().getString(R.string.category_quicklook);
                    break;
                case "ViewProfile_More_SendMessage":
                    CategoryStatus = context.getResources().getString(R.string.category_vms);
                    break;
                case "ViewProfile_ContactDetails_SendMail":
                    CategoryStatus = context.getResources().getString(R.string.category_vcs);
                    break;
                case "screen_wcsm":
                    CategoryStatus = context.getResources().getString(R.string.screen_wcsm);
                    break;
                case "Dashboard\u2013 Yet to respond to interest":
                    CategoryStatus = context.getResources().getString(R.string.catergory_dashboard_MembersYettoresponedtoYourInterest);
                    break;
                case "commHistory":
                case "commHistorycall":
                    CategoryStatus = context.getResources().getString(R.string.comm_history);
                    break;
                case "Intermediate_Daily Recommendations":
                    CategoryStatus = context.getResources().getString(R.string.action_IntermediateDaily);
                    break;
                case "Daily Recommendations":
                    CategoryStatus = context.getResources().getString(R.string.ln_DailyRecommend);
                    break;
                case "VSP":
                    CategoryStatus = context.getResources().getString(R.string.category_view_sml_prof);
                    break;
                case "VP":
                    CategoryStatus = context.getResources().getString(R.string.category_vp);
                    break;
                default:
                    CategoryStatus = "";
                    break;
            }

            if (eventName.equalsIgnoreCase("EditPP")){
                actionStatus = CategoryStatus;
                CategoryStatus =  context.getResources().getString(R.string.screen_editpp);
            }

            String screenStatus;
            if (pageName.equals("VP") || pageName.equalsIgnoreCase("View_Profile"))
            {
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vp);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("VP-PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vpps);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = screenStatus;
            }else if (pageName.equalsIgnoreCase("quickResponse")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_Quick_Res);
                CategoryStatus = screenStatus;
            }else if (pageName.equalsIgnoreCase("INMPQuick")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.category_dashboard);
            }else if (pageName.equalsIgnoreCase("QUICK_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_Quick_Res)+"_"+context.getResources().getString(R.string.category_vp);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("PM_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_ps);
            }else if (pageName.equals("PM_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vp);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (pageName.equals("PM_PS_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_vp)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.category_vp);
            }else if (actionStatus.equals(context.getResources().getString(R.string.action_viewprofile))){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (pageName.equals("QL_JP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_mtch_ur_pref);
                CategoryStatus = context.getResources().getString(R.string.category_just);
            }else if (pageName.equals("QL_VP")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_viwed_ur_prof);
                CategoryStatus = context.getResources().getString(R.string.screen_viewed);
            }else if (pageName.equals("QL_SM")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_sl_ur_prof);
                CategoryStatus = context.getResources().getString(R.string.category_sm);
            }else if (pageName.equals("wcsyp")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.screen_wcsm);
            }else if (pageName.equalsIgnoreCase("WCSM_MBRPEN")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.category_MBRPEN);
            }else if (pageName.equals("VMS")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (pageName.equals("VCS")){
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_viewprofile);
            }else if (pageName.equals("postShortlist")){
                screenStatus = CategoryStatus+"_"+"PS";
            }else if (pageName.equalsIgnoreCase("commHistory_payment"))
            {
                if (category.equalsIgnoreCase("commHistory") && (actionStatus.equalsIgnoreCase("ProfileRequest") || actionStatus.equalsIgnoreCase("PhotoRequest") || actionStatus.equalsIgnoreCase("InterestAccepted") || actionStatus.equalsIgnoreCase("InterestSent")))
                {
                    actionStatus = actionStatus+context.getResources().getString(R.string.action_common_send_msg)+ context.getResources().getString(R.string.label_membership);
                }else if (eventName.equalsIgnoreCase("Photo REQUESTVIEWPM"))
                {
                    // action stays as it is
                }else if (category.equalsIgnoreCase("commHistory") && eventName.equalsIgnoreCase("Horoscope REQUEST"))
                {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_send_msg)+ context.getResources().getString(R.string.label_membership);
                }else if (category.equalsIgnoreCase("commHistorycall") && eventName.equalsIgnoreCase("Horoscope REQUEST"))
                {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_call_now)+ context.getResources().getString(R.string.label_membership);
                }else if (category.equalsIgnoreCase("commHistorycall"))
                {
                    actionStatus = actionStatus+context.getResources().getString(R.string.action_common_call_now)+ context.getResources().getString(R.string.label_membership);
                }else {
                    actionStatus = actionStatus+context.getResources().getString(R.string.label_membership);
                }
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.label_membership);
            }else if (category.equalsIgnoreCase("commHistory")) {
                if (pageName.equalsIgnoreCase("grant") && eventName.equalsIgnoreCase("Photo REQUEST")) {
                    actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+context.getResources().getString(R.string.action_common_req_grant);
                } else if (pageName.equalsIgnoreCase("revoke") && eventName.equalsIgnoreCase("Photo REQUEST")) {
                    actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+context.getResources().getString(R.string.action_common_req_revoke);
                } else if (pageName.equalsIgnoreCase("DECLINE") && eventName.equalsIgnoreCase("Photo REQUEST")) {
                    actionStatus = context.getResources().getString(R.string.action_common_req_view_photo)+context.getResources().getString(R.string.action_common_req_decline);
                } else if (eventName.equalsIgnoreCase("Phone Number REQUEST") || eventName.equalsIgnoreCase("Horoscope REQUEST")) {
                    switch (pageName) {
                        case "grant":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_common_req_grant);
                            break;
                        case "revoke":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_common_req_revoke);
                            break;
                        case "DECLINE":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_common_req_decline);
                            break;
                        case "REPLYNOW":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_msg_reply_now);
                            break;
                        case "EIACCEPT":
                            actionStatus = actionStatus + context.getResources().getString(R.string.action_ei_accepted);
                            break;
                    }

                } else if (pageName.equalsIgnoreCase("REQUEST") && eventName.equalsIgnoreCase("horoGallery")) {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_upload_gallery);
                } else if (pageName.equalsIgnoreCase("REQUEST") && eventName.equalsIgnoreCase("generate_horo")) {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_upload_gallery);
                } else if (pageName.equalsIgnoreCase("REQUESt_EDIT_PF")) {
                    actionStatus = actionStatus+context.getResources().getString(R.string.category_editprofile);
                } else if (eventName.equalsIgnoreCase("Horoscope REQUEST") && pageName.equalsIgnoreCase("SENDMSG")) {
                    actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_send_msg);
                }
                screenStatus = CategoryStatus;
            }else if (pageName.equalsIgnoreCase("MobViewedPopup") && category.equalsIgnoreCase("commHistorycall")) {
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_mob_popup);
                actionStatus = actionStatus+context.getResources().getString(R.string.action_common_call_now)+context.getResources().getString(R.string.action_mob_popup);
            }else if (category.equalsIgnoreCase("commHistory") && eventName.equalsIgnoreCase("Horoscope REQUEST")) {
                screenStatus = CategoryStatus;
                CategoryStatus = context.getResources().getString(R.string.action_mob_popup);
                actionStatus = context.getResources().getString(R.string.action_hor_req)+context.getResources().getString(R.string.action_common_call_now);
            }else if (pageName.equals("QL_JP_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_mtch_ur_pref)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.category_just);
            }else if (pageName.equals("QL_VP_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_viwed_ur_prof)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.screen_viewed);
            }else if (pageName.equals("QL_SM_PS")){
                screenStatus = CategoryStatus+"_"+context.getResources().getString(R.string.category_sl_ur_prof)+"_"+context.getResources().getString(R.string.category_ps);
                CategoryStatus = context.getResources().getString(R.string.category_sm);
            }else {
                screenStatus = CategoryStatus;
            }

            //Track event in FireBase analytics
            if (!actionStatus.equals("") && !screenStatus.equals("")){
                FirebaseAnalyticsOperation.Companion.getFireBaseInstance().sendAnalyticsEvent(screenStatus, actionStatus, CategoryStatus);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }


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
                                                MatchesFragment.recyclerView.getRecycledViewPool().clear();
                                            }
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                            try {
                                                MatchesFragment.recyclerView.getLayoutManager().scrollToPosition(selectedPosition);
                                            } catch (Exception e) {
                                                ExceptionTrack.getInstance().TrackLog(e);
                                            }
                                        }

                                        if (Constants.searchProfileAdapter != null && MatchesFragment.recyclerView != null && (Constants.searchProfileAdapter.getItemCount() > selectedPosition || Constants.searchProfileAdapter.getItemCount() < selectedPosition)) {
                                            MatchesFragment.recyclerView.getLayoutManager().scrollToPosition(selectedPosition);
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
                    if (ShortlistSendinterestDialog.mListener != null) {
                        ShortlistSendinterestDialog.mListener.returnData(999,position);
                    }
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


    public String frameEncodePP(String searchType) {
        String ppValue = "";
        try {
            StringBuilder ppString = new StringBuilder();
            if (FilterRefineFragment.isKeywordSearch) {
                ppString.append(Constants.encriptfromAge + Constants.keySearchFromAge + "#^#");
                ppString.append(Constants.encripttoAge + Constants.keySearchToAge + "#^#");
                ppString.append(Constants.encriptFromHeight + Constants.serverFromHeightKeyword + "#^#");
                ppString.append(Constants.encriptToHeight + Constants.serverToHeightKeyword + "#^#");
                ppString.append(Constants.encriptMaritalStatus + (Constants.filterRefineMap.get("MARITALSTATUS") == null ? "" : Constants.filterRefineMap.get("MARITALSTATUS")) + "#^#");
                ppString.append(Constants.encriptManglik + (Constants.filterRefineMap.get("MANGLIK") == null ? "" : Constants.filterRefineMap.get("MANGLIK")) + "#^#");
                return ppString.toString();
            } else {
                ppString.append(Constants.encriptfromAge);
                ppString.append(Constants.fromAge);
                ppString.append("#^#");
                ppString.append(Constants.encripttoAge);
                ppString.append(Constants.toAge);
                ppString.append("#^#");
                ppString.append(Constants.encriptFromHeight);
                ppString.append(Constants.serverFromHeight);
                ppString.append("#^#");
                ppString.append(Constants.encriptToHeight);
                ppString.append(Constants.serverToHeight);
                ppString.append("#^#");
                ppString.append(Constants.encriptMaritalStatus);
                ppString.append((Constants.filterRefineMap.get("MARITALSTATUS") == null ? "" : Constants.filterRefineMap.get("MARITALSTATUS")));
                ppString.append("#^#");
                ppString.append(Constants.encriptMotherTongue);
                ppString.append((Constants.filterRefineMap.get("MOTHERTONGUE") == null ? "" : Constants.filterRefineMap.get("MOTHERTONGUE")));
                ppString.append("#^#");
                ppString.append(Constants.encriptReligion);
                ppString.append((Constants.filterRefineMap.get("RELIGION") == null ? "" : Constants.filterRefineMap.get("RELIGION")));
                ppString.append("#^#");
                ppString.append(Constants.encriptSubCast);
                ppString.append((Constants.filterRefineMap.get("SUBCASTE") == null ? "" : Constants.filterRefineMap.get("SUBCASTE")));
                ppString.append("#^#");
                ppString.append(Constants.encriptCast);
                ppString.append((Constants.filterRefineMap.get("CASTE") == null ? "" : Constants.filterRefineMap.get("CASTE")));
                ppString.append("#^#");
                ppString.append(Constants.encriptDenominatio);
                ppString.append((Constants.filterRefineMap.get("DENOMINATION") == null ? "" : Constants.filterRefineMap.get("DENOMINATION")));
                ppString.append("#^#");
                ppString.append(Constants.encriptEducation);
                ppString.append((Constants.filterRefineMap.get("EDUCATIONCATEGORY") == null ? "" : Constants.filterRefineMap.get("EDUCATIONCATEGORY")));
                ppString.append("#^#");
                ppString.append(Constants.encriptOccupation);
                ppString.append((Constants.filterRefineMap.get("OCCUPATION") == null ? "" : Constants.filterRefineMap.get("OCCUPATION")));
                ppString.append("#^#");
                ppString.append(Constants.encriptStar);
                ppString.append((Constants.filterRefineMap.get("STAR") == null ? "" : Constants.filterRefineMap.get("STAR")));
                ppString.append("#^#");
                ppString.append(Constants.encriptManglik);
                ppString.append((Constants.filterRefineMap.get("MANGLIK") == null ? "" : Constants.filterRefineMap.get("MANGLIK")));
                ppString.append("#^#");
                ppString.append(Constants.encriptAnnualIncome);
                ppString.append((Constants.filterRefineMap.get("ANNUALINCOMETO") == null ? "" : Constants.filterRefineMap.get("ANNUALINCOMETO")));

                if (!Constants.selectedTabName.equalsIgnoreCase("NEARBY MATCHES")) {
                    ppString.append("#^#");
                    ppString.append(Constants.encriptCountryLiving);
                    ppString.append((Constants.filterRefineMap.get("COUNTRY") == null ? "" : Constants.filterRefineMap.get("COUNTRY")));
                    ppString.append("#^#");
                    ppString.append(Constants.encriptState);
                    ppString.append((Constants.filterRefineMap.get("RESIDINGSTATE") == null ? "" : Constants.filterRefineMap.get("RESIDINGSTATE")));
                    ppString.append("#^#");
                    ppString.append(Constants.encriptCity);
                    ppString.append((Constants.filterRefineMap.get("RESIDINGCITY") == null ? "" : Constants.filterRefineMap.get("RESIDINGCITY")));
                    ppString.append("#^#");
                }
            }
            if (searchType.equalsIgnoreCase("search")) {
                ppValue = ppString.toString();
            } else {
                ppString.append("#^#");
                ppString.append(Constants.encriptPhysicalStatus);
                ppString.append((Constants.filterRefineMap.get("PHYSICALSTATUS") == null ? "" : Constants.filterRefineMap.get("PHYSICALSTATUS")));
                ppString.append("#^#");
                ppString.append(Constants.encriptEating);
                ppString.append((Constants.filterRefineMap.get("EATING") == null ? "" : Constants.filterRefineMap.get("EATING")));
                ppString.append("#^#");
                ppString.append(Constants.encriptCitizenship);
                ppString.append((Constants.filterRefineMap.get("CITIZENSHIP") == null ? "" : Constants.filterRefineMap.get("CITIZENSHIP")));
                ppString.append("#^#");
                ppString.append(Constants.encriptSmoking);
                ppString.append((Constants.filterRefineMap.get("SMOKINGHABITS") == null ? "" : Constants.filterRefineMap.get("SMOKINGHABITS")));
                ppString.append("#^#");
                ppString.append(Constants.encriptDrinking);
                ppString.append((Constants.filterRefineMap.get("DRINKINGHABITS") == null ? "" : Constants.filterRefineMap.get("DRINKINGHABITS")));
                ppString.append("#^#");
                ppString.append(Constants.encriptOccupationCat);
                ppString.append((Constants.filterRefineMap.get("EMPLOYEDIN") == null ? "" : Constants.filterRefineMap.get("EMPLOYEDIN")));
                ppString.append("#^#");
                ppString.append(Constants.encriptComplexion);
                ppString.append((Constants.filterRefineMap.get("COMPLEXION") == null ? "" : Constants.filterRefineMap.get("COMPLEXION")));
                ppString.append("#^#");
                ppString.append(Constants.encriptBodyType);
                ppString.append((Constants.filterRefineMap.get("BODYTYPE") == null ? "" : Constants.filterRefineMap.get("BODYTYPE")));
                ppString.append("#^#");
                ppString.append(Constants.encriptFamilyType);
                ppString.append((Constants.filterRefineMap.get("FAMILYTYPE") == null ? "" : Constants.filterRefineMap.get("FAMILYTYPE")));
                ppString.append("#^#");
                ppString.append(Constants.encriptFamilyValue);
                ppString.append((Constants.filterRefineMap.get("FAMILYVALUE") == null ? "" : Constants.filterRefineMap.get("FAMILYVALUE")));
                ppString.append("#^#");
                ppString.append(Constants.encripFamilyStatus);
                ppString.append((Constants.filterRefineMap.get("FAMILYSTATUS") == null ? "" : Constants.filterRefineMap.get("FAMILYSTATUS")));
                ppString.append("#^#");
                ppString.append(Constants.encriptProfileCreated);
                ppString.append((Constants.filterRefineMap.get("PROFILECREATEDBY") == null ? "" : Constants.filterRefineMap.get("PROFILECREATEDBY")));
                ppValue = ppString.toString();
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return ppValue;
    }

    public void getBrandServiceInterest(String mMatriId, String selectedBrand, Activity activity) {
        try {
            IndActivity = activity;
            matchesParamValues = new ArrayList<>();
            matchesParamValues.add(Constants.MATRIID);
            matchesParamValues.add(mMatriId);
            matchesParamValues.add(selectedBrand);
            Call<String> call = RetroApiCall.getStringData(UrlGenerator.getRetrofitRequestUrlForPost(2031), WebServiceUrlParameters.getInstance().getRetroFitParameters(matchesParamValues, 2031));
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, this, 2031);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void getFreshChatData(LoginModel onLogInDetails, Context context) {
        if (onLogInDetails == null) {
            return;
        }
        try {
            FreshchatConfig freshConfig = new FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY");
            freshConfig.setCameraCaptureEnabled(true);
            freshConfig.setGallerySelectionEnabled(true);
            freshConfig.setTeamMemberInfoVisible(false);
            com.freshchat.consumer.sdk.Freshchat.getInstance(CommunityApplication.getInstance().getContext()).init(freshConfig);
            FreshchatUser user = com.freshchat.consumer.sdk.Freshchat.getInstance(CommunityApplication.getInstance()).getUser();
            user.setFirstName(onLogInDetails.COOKIEINFO.NAME);
            com.freshchat.consumer.sdk.Freshchat.getInstance(CommunityApplication.getInstance()).setUser(user);

            String CMid = onLogInDetails.MATRIID;
            com.freshchat.consumer.sdk.Freshchat.getInstance(CommunityApplication.getInstance()).identifyUser(CMid, null);
            HashMap<String, String> hMap = new HashMap<>();
            hMap.put("AppName", "srilankan");
            hMap.put("Mem_Gender", onLogInDetails.SESGENDER.equalsIgnoreCase("1") ? "MALE" : "FEMALE");
            hMap.put("Domain", onLogInDetails.DOMAINNAME);
            String[] values = context.getResources().getStringArray(R.array.Paid_Status);
            String paidStatus = values[Integer.valueOf(onLogInDetails.SESPAID_STAUS)];
            hMap.put("Paid_Status", paidStatus.substring(paidStatus.indexOf(",") + 1, paidStatus.length()));
            if (onLogInDetails.COOKIEINFO.EXPIRYDATE.trim().length() != 0)
                hMap.put("Expiry_Date", onLogInDetails.COOKIEINFO.EXPIRYDATE);
            hMap.put("Number_Of_Payments", onLogInDetails.COOKIEINFO.NUMBEROFPAYMENTS);
            hMap.put("Mem_Age", onLogInDetails.COOKIEINFO.AGE);
            if (onLogInDetails.COOKIEINFO.RELIGION.length() != 0)
                hMap.put("Mem_Religion", onLogInDetails.COOKIEINFO.RELIGION);
            if (onLogInDetails.COOKIEINFO.COUNTRY.length() != 0)
                hMap.put("Mem_Country", onLogInDetails.COOKIEINFO.COUNTRY);
            if (onLogInDetails.COOKIEINFO.RESIDING_STATE.length() != 0)
                hMap.put("Mem_State", onLogInDetails.COOKIEINFO.RESIDING_STATE);
            if (onLogInDetails.COOKIEINFO.PROFILECREATEDBY.length() != 0) {
                String[] aray = context.getResources().getStringArray(R.array.Profile_Created_BY_Array);
                String Profilecreatedfor = aray[Integer.valueOf(onLogInDetails.COOKIEINFO.PROFILECREATEDBY) - 1];
                hMap.put("Mem_Profilecreatedfor", Profilecreatedfor.substring(Profilecreatedfor.indexOf(",") + 1, Profilecreatedfor.length()));
            }
            if (onLogInDetails.COOKIEINFO.RESIDING_CITY.length() != 0)
                hMap.put("Mem_City", onLogInDetails.COOKIEINFO.RESIDING_CITY);

            if (!(Integer.parseInt(onLogInDetails.COOKIEINFO.PHOTOCOUNT) < 1)) {
                hMap.put("Mem_Photoavailable", "YES");
            } else {
                hMap.put("Mem_Photoavailable", "NO");
            }
            if (onLogInDetails.COOKIEINFO.HOROSCOPESTATUS.equalsIgnoreCase("1")) {
                hMap.put("Mem_Horoavailable", "YES");
            } else {
                hMap.put("Mem_Horoavailable", "NO");
            }
            hMap.put("Mem_Annualincome", onLogInDetails.COOKIEINFO.ANNUALINCOME);
            hMap.put("Mem_ProfcreatedOn", onLogInDetails.COOKIEINFO.TIMECREATED);

            com.freshchat.consumer.sdk.Freshchat.getInstance(CommunityApplication.getInstance()).setUserProperties(hMap);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }

    }

    public void getNotificationData(final Context con) {
        try {
            Constants.INAPPREADY = false;
            JsonObject fields = new JsonObject();
            String matriId = SharedPreferenceData.getInstance().getDataInSharedPreferences(con, "UserMatriId");
            fields.addProperty("userId", matriId);
            fields.addProperty("inappreqtype", "FULL");
            fields.addProperty("sessiongender", Constants.USER_GENDER);
            if (CommonUtilities.getInstance().getCookieInfo() != null) {
                fields.addProperty("receivername", CommonUtilities.getInstance().getCookieInfo().NAME);
                fields.addProperty("ISDVM", CommonUtilities.getInstance().getCookieInfo().ISDVM);
                fields.addProperty("WVMP_MASK", CommonUtilities.getInstance().getCookieInfo().WVMP_MASK);
                fields.addProperty("WSMP_MASK", CommonUtilities.getInstance().getCookieInfo().WSMP_MASK);
            } else
                fields.addProperty("receivername", "");

            Call<JsonObject> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20100)).getNotification(UrlGenerator.getRetrofitRequestUrlForPost(20101), fields);
            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int requestCode, Response response) {
                    try {
                        if (response.body() != null) {
                            String responseString = response.body().toString();
                            JSONObject notificationJsonObject = new JSONObject(responseString);
                            if (notificationJsonObject.getString("RESPONSECODE").equalsIgnoreCase("200")) {
                                int count = notificationJsonObject.getInt("NOTIFICATIONUNREADCOUNT");
                                Constants.INAPP_COUNT = Constants.INAPP_COUNT + count;
                                if (con instanceof HomeScreenActivity && CommonUtilities.getInstance().notificationBadges != null) {
                                    if (Constants.INAPP_COUNT > 0) {
                                        CommonUtilities.getInstance().notificationBadges.setVisibility(View.VISIBLE);
                                        CommonUtilities.getInstance().notificationBadges.setText(String.valueOf(Constants.INAPP_COUNT));
                                    }
                                }
                                JSONArray jsonArray = notificationJsonObject.getJSONArray("DETAILS");
                                DatabaseConnectionHelper mDBHelper = new DatabaseConnectionHelper(con);
                                mDBHelper.insertFast(jsonArray);
                            } else {
                                CommonUtilities.getInstance().displayToastMessage(notificationJsonObject.getJSONObject("data").getString("RESPONSEDESC"), con);
                            }

                            Constants.INAPPREADY = true;
                            if (con instanceof HomeScreenActivity) {
                                ((HomeScreenActivity) con).setNotification();
                            }
                        }
                    } catch (Exception e) {
                        Constants.INAPPREADY = true;
                        if (con instanceof HomeScreenActivity) {
                            ((HomeScreenActivity) con).setNotification();
                        }
                        ExceptionTrack.getInstance().TrackLog("", requestCode, e, response);
                    }
                }

                @Override
                public void onReceiveError(int requestCode, String errorMsg) {
                    Constants.INAPPREADY = true;
                    if (con instanceof HomeScreenActivity) {
                        ((HomeScreenActivity) con).setNotification();
                    }
                }
            };
            mCallList.add(call);
            RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 20100);
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(con, Constants.INAPP_API, 1);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void getPhoneCount(Context ctx) {
        int totalPhoneCount = 0;
        int phoneCountLeft = 0;
        int phoneCountviewed = 0;
        try {
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(ctx, "total_phone_count", HomeScreenActivity.profileInfo.COOKIEINFO.TOTALPHONENOS);
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(ctx, "phone_count_left", HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT);

            if (!SharedPreferenceData.getInstance().getDataInSharedPreferences(ctx, "total_phone_count").isEmpty()) {
                totalPhoneCount = Integer.parseInt(SharedPreferenceData.getInstance().getDataInSharedPreferences(ctx, "total_phone_count"));
            }
            if (!SharedPreferenceData.getInstance().getDataInSharedPreferences(ctx, "phone_count_left").isEmpty()) {
                phoneCountLeft = Integer.parseInt(SharedPreferenceData.getInstance().getDataInSharedPreferences(ctx, "phone_count_left"));
            }
            if (phoneCountLeft < totalPhoneCount) {
                phoneCountviewed = totalPhoneCount - phoneCountLeft;
            }

            SharedPreferenceData.getInstance().updateDataInSharedPreferences(ctx, "total_phone_viewed", Integer.toString(phoneCountviewed));
            SharedPreferenceData.getInstance().updateDataInSharedPreferences(ctx, "phone_count_left", HomeScreenActivity.profileInfo.COOKIEINFO.NUMBERSLEFT);
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public String getRefferrerName(String tokenToSearch, Context ctx) {
        String refferrer = "";
        String[] value = null;
        try {
            String installSource = SharedPreferenceData.getInstance().getDataInSharedPreferences(ctx, "InstallSrcTrack");
            if (installSource.trim().length() == 0)
                return installSource;
            String[] tokens = installSource.split("&");
            for (String s : tokens) {
                if (s.toLowerCase().indexOf(tokenToSearch.toLowerCase()) != -1) {
                    value = s.split("=");
                    break;
                }
            }

            if (value == null || value.length == 0)
                return "";
            if (value[1].equalsIgnoreCase("GoogleSEM")) {
                value[1] = "002googlesemapp";
            } else if (value[1].equalsIgnoreCase("GoogleSEO")) {
                value[1] = "006googleseoapp";
            } else if (value[1].equalsIgnoreCase("YahooSEM")) {
                value[1] = "002yahoosemapp";
            } else if (value[1].equalsIgnoreCase("YahooSEO")) {
                value[1] = "006yahooseoapp";
            } else if (value[1].equalsIgnoreCase("PlaystoreDirect")) {
                value[1] = "015playstoreapp";
            } else if (value[1].equalsIgnoreCase("MajorCampaign")) {
                value[1] = "015majorcampaignapp";
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return value == null || value.length < 2 || value[1] == null ? refferrer : value[1];
    }

    public String getRequestName(Context context, String requestFor) {
        String vpRequest = "";
        try {
            String values[] = context.getResources().getStringArray(R.array.VP_Requests_Array);
            for (String i : values) {
                String names[] = i.split(":");
                if (names[0].trim().equalsIgnoreCase(requestFor.trim())) {
                    vpRequest = names[1];
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return vpRequest;
    }

    public String getRequestNameGA(Context context, String requestFor) {
        String vpRequest = "";
        try {
            String values[] = context.getResources().getStringArray(R.array.GA_Requests_Array);
            for (String i : values) {
                String names[] = i.split(":");
                if (names[0].trim().equalsIgnoreCase(requestFor.trim())) {
                    vpRequest = names[1];
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return vpRequest;
    }

    /** The request's name as it reads inside a sentence ("... to view her photo."). */
    public String getRequestType(Context context, String requestFor) {
        return getRequestName(context, requestFor).toLowerCase(Locale.US);
    }

    public void getRequiredDetailsForSendPhotoRequest(Context mActivity, int userPosition, String oppMatriID, String photoRequest, String oppPersonName) {
        this.photoRequest = photoRequest;
        this.oppMatriID = oppMatriID;
        this.oppPersonName = oppPersonName;
        this.matriId = SharedPreferenceData.getInstance().getDataInSharedPreferences(mActivity, "UserMatriId");
        this.communityId = SharedPreferenceData.getInstance().getDataInSharedPreferences(mActivity, "Community_Id");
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


    public void intermediatePopUp(Context context, String profile_for, FragmentManager overviewInterface, String from, String whichOneShown,int toalValue) {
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
                try {
                    // the services page thanks the member once the server has the interest
                    if (IndActivity instanceof ServiceActivity && new JSONObject(response).optString("RESPONSECODE").equals("200")) {
                        CommonBrandsFragment.setEliteInterest(true);
                        ServiceActivity.Companion.getPager().getAdapter().notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    ExceptionTrack.getInstance().TrackLog(e);
                }
                break;
            case 2047:
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                try {
                    if (!response.isEmpty()) {
                        if (response.contains("ExceptionBlock")) {
                            exception = response.split("~")[1];
                            Toast.makeText(context, context.getResources().getString(R.string.connection_timeout), Toast.LENGTH_SHORT).show();
                            if (!exception.isEmpty()) {
                                CommonUtilities.getInstance().serviceException(context, exception);
                            }
                        } else {
                            JSONObject jsonresponse = new JSONObject(response);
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
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
        }else {
            Context context = CommunityApplication.getInstance().getContext();
            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
        }
    }


    public void profileImageListOrGrid(Context context, int positoin, String from, String startsWith) {
        try {
            if (from == null)
                this.from = "";
            else
                this.from = from;
            if (Constants.alllistdata.get(positoin).PHOTOSTATUS.equalsIgnoreCase("1") && Constants.alllistdata.get(positoin).PHOTOPROTECTED.equalsIgnoreCase("N")) {
                CommonUtilities.getInstance().showProgressDialog(context, context.getResources().getString(R.string.progressmsg));
                Intent singleimageintent = new Intent(context, PhotoGallery.class);
                singleimageintent.putExtra("oppMatriId", Constants.alllistdata.get(positoin).MATRIID);
                singleimageintent.putExtra("oppPersonName", Constants.alllistdata.get(positoin).NAME);
                singleimageintent.putExtra("shortliststatus", Constants.alllistdata.get(positoin).PROFILESHORTLISTED);
                singleimageintent.putExtra("interest_mail_status", Constants.alllistdata.get(positoin).MSGINT);
                singleimageintent.putExtra("memberPhoto", Constants.alllistdata.get(positoin).THUMBNAME);
                singleimageintent.putExtra("navigatefrom", "listorgrid");
                singleimageintent.putExtra("selectedPosition", positoin);
                singleimageintent.putExtra("isMask", Constants.alllistdata.get(positoin).ISMASK);
                singleimageintent.putExtra("MaskMatriId", Constants.alllistdata.get(positoin).MASKEDMATRIID);
                singleimageintent.putExtra("profileCreatedBy", Constants.alllistdata.get(positoin).PROFILECREATEDBY);

                if ((Constants.alllistdata.get(positoin).PAIDSTATUS.equalsIgnoreCase("1") && (Constants.alllistdata.get(positoin).PRIVILAGE.equalsIgnoreCase("4") || Constants.alllistdata.get(positoin).PRIVILAGE.equalsIgnoreCase("3"))) || (Constants.alllistdata.get(positoin).PRIVILAGE.equalsIgnoreCase("10"))) {
                    singleimageintent.putExtra("isAssited", true);
                } else
                    singleimageintent.putExtra("isAssited", false);

                context.startActivity(singleimageintent);

                CommonUtilities.getInstance().cancelProgressDialog(context);

            } else {
                // Blocked and ignored profiles get no photo request
                if (!Constants.selectedTabName.equalsIgnoreCase(context.getResources().getString(R.string.blockedProfiles)) && !Constants.selectedTabName.equalsIgnoreCase(context.getResources().getString(R.string.ignoredProfiles))) {
                    if (from.equalsIgnoreCase(context.getString(R.string.label_Search))) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.label_Search);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Matching_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_All_Matches), 1L);
                    } else if (from.equalsIgnoreCase("All")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkAllmatches);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Matching_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_All_Matches), 1L);

                    } else if (from.equalsIgnoreCase("LM")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkLatestMatches);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Latest_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_Latest_Matches), 1L);

                    } else if (from.equalsIgnoreCase("VN")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkViewedMyProfile);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Latest_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_Latest_Matches), 1L);

                    } else if (from.equalsIgnoreCase("SP")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkShortlisted);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_ShortListed_Profiles_Listing), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_ShortListed_Profiles), 1L);


                    } else if (from.equalsIgnoreCase("whoviewed")) {

                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkViewedMyProfile);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Photo_Who_Viewed_My_Profile), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_WVME_Profile), 1L);

                    } else if (from.equalsIgnoreCase("whoshortlisted")) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.trkShortlisted_me);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Who_ShortListed_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_WSME_Profiles), 1L);
                    } else if (from.equalsIgnoreCase(context.getResources().getString(R.string.nearmatches))) {
                        Constants.trkReferrer = Constants.trkModule;
                        Constants.trkModule = context.getResources().getString(R.string.nearmatches);
                        Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        if (Constants.trkUniqId.isEmpty()) {
                            Constants.trkUniqId = (UUID.randomUUID().toString().replace("-", "")).substring(0, 10);
                        }
                        GAAnalyticsOperations.getInstance().sendAnalyticsEvent(context, startsWith + context.getResources().getString(R.string.Req_Nearbymatches_Profiles), context.getResources().getString(R.string.action_click), context.getResources().getString(R.string.Request_Photo_WSME_Profiles), 1L);
                    }

                    if (Constants.alllistdata.get(positoin).PHOTOREQUEST.equalsIgnoreCase("3")) {
                        getRequiredDetailsForSendPhotoRequest(context, 0, Constants.alllistdata.get(positoin).MATRIID, Constants.alllistdata.get(positoin).PHOTOREQUEST, Constants.alllistdata.get(positoin).NAME);
                        sendPhotoRequest(context);

                    } else if (Constants.alllistdata.get(positoin).PHOTOREQUEST.equalsIgnoreCase("4")) {
                        getRequiredDetailsForSendPhotoRequest(context, 0, Constants.alllistdata.get(positoin).MATRIID, Constants.alllistdata.get(positoin).PHOTOREQUEST, Constants.alllistdata.get(positoin).NAME);
                        sendPhotoRequest(context);
                        commonFATrack(context, "PHOTOREQUESTVIEW", from, from);
                    } else if (Constants.alllistdata.get(positoin).PHOTOREQUEST.equalsIgnoreCase("5")) {
                        getRequiredDetailsForSendPhotoRequest(context, 0, Constants.alllistdata.get(positoin).MATRIID, Constants.alllistdata.get(positoin).PHOTOREQUEST, Constants.alllistdata.get(positoin).NAME);
                        commonFATrack(context, "PHOTOREQUEST", from, from);
                        sendPhotoRequest(context);

                    }
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void resetFilterRefineData(Context con) {
        try {
            if (con != null) {
                Constants.isLatestMatchesRefineApplied = false;
                Constants.isMatchesRefineApplied = false;
                Constants.withPhotoCheckBox = "0";
                Constants.withHoroscopeCheckBox = "0";
                Constants.partnerServerPhysicalStatus = "";
                Constants.serverStar = "0";
                Constants.serverCountryLiving = "0";
                Constants.partnerMotherTongueKey = "0";
                Constants.partnerServerGothramVal = "";
                Constants.drinkingHabitsKey = "";
                Constants.fromIncomeSpinnerPos = 0;
                Constants.toIncomeSpinnerPos = 0;
                Constants.flagForRefineLayoutClick = 0;
                Constants.serverDosham = "";
                Constants.serverDoshamKeyWordSearch = "";
                Constants.dosham = "";
                Constants.doshamKeyWordSearch = "";
                Constants.withPhotoCheckBoxKeySearch = "0";
                Constants.withHoroscopeCheckBoxKeySearch = "0";
                Constants.alreadiViewedCheckBoxKeySearch = "1";
                Constants.alreadyContactedCheckBoxKeySearch = "1";
                Constants.shortListedCheckBoxKeySearch = "1";
                Constants.ignoredCheckBoxKeySearch = "1";
                SharedPreferenceData.getInstance().removeFilterRefineData(con);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    @Override
    public void returnData(int requestCode, int resultCode) {
        try {
            Constants.searchProfileAdapter = new SearchProfileAdapter(context, from);
            latestmatches = new MatchesFragment();
            if (requestCode == 3000) {
                Constants.alllistdata.get(Constants.selected_list_item_position).PROFILESHORTLISTED = "N";
                if (Constants.searchProfileAdapter != null) {
                    ContactViewedFragment contact = new ContactViewedFragment();
                    ViewedContactFragment vc = new ViewedContactFragment();
                    contact.updateListOnCommChange();
                    vc.updateListOnCommChange();
                }
                latestmatches.updateListOnCommChange();
                Constants.searchProfileAdapter.notifyDataSetChanged();
            } else if (requestCode == 900) {
                Constants.alllistdata.get(Constants.selected_list_item_position).MSGINT = "0";
                latestmatches.updateListOnCommChange();
                Constants.searchProfileAdapter.notifyDataSetChanged();
            } else if (requestCode == 3001) {
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                Fragment shortlistdialog = fm.findFragmentByTag("sendinterest");
                if (shortlistdialog != null) {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.remove(shortlistdialog);
                    transaction.commit();
                }
                Constants.alllistdata.get(Constants.selected_list_item_position).MSGINT = "1";
                latestmatches.updateListOnCommChange();
                Constants.searchProfileAdapter.notifyDataSetChanged();

                ShortlistSendinterestDialog msgsDialog = new ShortlistSendinterestDialog();
                msgsDialog.setListener(listener);
                Bundle msgidslg = new Bundle();
                msgidslg.putString("shortlistmatriid", currentOppositeMatriid);
                msgidslg.putString("shortlistoperation", "sendinterest");
                msgidslg.putString("msgids", Constants.SEND_INTEREST_MESSAGE_ID);
                msgsDialog.setArguments(msgidslg);
                msgsDialog.show(fm, "sendinterest");
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }

    public void rmAssistedRequestCancel(final Context con, String apiCode, final int requestCode, String matriid, String from, final Dialog dialog, final String popup_image, String screen) {

        try {
            ArrayList<String> parameters = new ArrayList<>();
            parameters.add(Constants.MATRIID);
            parameters.add(matriid);
            parameters.add(from);
            parameters.add(apiCode);

            final Call<CommonParser> commonParserInit = RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20021), WebServiceUrlParameters.getInstance().getRetroFitParameters(parameters, 20021));


            progress = new ProgressDialog(con);

            progress.setCancelable(true);
            progress.setIndeterminate(true);
            progress.setMessage("processing...");

            progress.show();

            mListener = new ApiRequestListener() {
                @Override
                public void onReceiveResult(int requestCode, Response response) {
                    try {
                        switch (requestCode) {
                            // RM lead info received: offer to cancel the request
                            case 20055:
                                try {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                    CommonParser assistedRM = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                                    dialog.dismiss();
                                    if (assistedRM.RESPONSECODE.equalsIgnoreCase("200")) {

                                        final Dialog confirmDialog = new Dialog(con);
                                        CommonUtilities.getInstance().showCommonDialogView(con, R.layout.assisted_rm_cancel, confirmDialog, true);
                                        final Button cancel = (CustomButton) confirmDialog.findViewById(R.id.btnRmCancelReq);
                                        final ImageView cross = (ImageView) confirmDialog.findViewById(R.id.ivRmClose);
                                        final ImageView dialogprofile = (ImageView) confirmDialog.findViewById(R.id.ivProfileImg);
                                        if (Constants.USER_GENDER.equalsIgnoreCase("1")) {
                                            CommonUtilities.getInstance().loadGlideImage(con, popup_image, dialogprofile, -1, R.drawable.add_photo_female, 1, true, true);

                                        } else if (Constants.USER_GENDER.equalsIgnoreCase("2")) {
                                            CommonUtilities.getInstance().loadGlideImage(con, popup_image, dialogprofile, -1, R.drawable.add_photo_male, 1, true, true);
                                        }
                                        cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (CommonUtilities.getInstance().isNetAvailable(con)) {
                                                    rmAssistedRequestCancel(con, "cancelRMleadInfo", 20056, matriid, from, confirmDialog, popup_image, screen);
                                                } else {
                                                    CommonUtilities.getInstance().displayToastMessage(con.getResources().getString(R.string.network_msg), con);
                                                }
                                            }
                                        });
                                        cross.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                confirmDialog.dismiss();
                                            }
                                        });
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(assistedRM.ERRORDESC, con);
                                    }
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                                } finally {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                }
                                break;
                            // RM request cancelled
                            case 20056:
                                try {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                    CommonParser cancelapi = RetrofitConnect.getInstance().dataConvertor(response, CommonParser.class);
                                    if (cancelapi.RESPONSECODE.equalsIgnoreCase("200")) {
                                        dialog.dismiss();
                                    } else {
                                        CommonUtilities.getInstance().displayToastMessage(cancelapi.ERRORDESC, context);
                                    }
                                } catch (Exception e) {
                                    ExceptionTrack.getInstance().TrackResponseCatch(e, "" + requestCode, response);
                                } finally {
                                    if (progress != null && progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                }
                                break;
                        }
                    } finally {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                    }
                }

                @Override
                public void onReceiveError(int requestCode, String msg) {
                    if (progress != null && progress.isShowing()) {
                        progress.dismiss();
                    }
                    CommonUtilities.getInstance().displayToastMessage(con.getResources().getString(R.string.common_error_msg), con);
                }

            };

            mCallList.add(commonParserInit);

            RetrofitConnect.getInstance().AddToEnqueue(commonParserInit, mListener, requestCode);

        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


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

                Constants.SESSPAIDSTATUS = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "SesPaid_Status");
                Constants.USER_GENDER = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "Gender");
                Constants.MATRIID = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "UserMatriId");
                Constants.COMMUNITYID = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "Community_Id");
                Constants.PUBLISHSTATUS = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "publish_status");
                Constants.LOGIN_DOMAIN_NAME = SharedPreferenceData.getInstance().getDataInSharedPreferences(activity, "domain_name");
                //Checking whether Rate us entry has to popup or not
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, Constants.RATEUSPOPUPSCREEN, responseOBJ.getJSONObject("COOKIEINFO").getString("RATEUSPOPUPSCREEN"));
                SharedPreferenceData.getInstance().updateDataInSharedPreferences(activity, Constants.NUMBEROFPAYMENTS, responseOBJ.getJSONObject("COOKIEINFO").getString("NUMBEROFPAYMENTS"));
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
            throw thrown;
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

                            dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), screenName[0]);
                        } else if (parser.RESPONSECODE.equalsIgnoreCase("640")) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_640), context);
                        } else if (parser.RESPONSECODE.equalsIgnoreCase("616")) {
                            CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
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


    public void sendinterestListOrGrid(final View viewAnimation, final String actionFor, final Context context, int selected_list_item_position, final String MemberPhoto, String from, String currentOppositeMatriid, ShortlistSendinterestDialog.Listener listener, String profileIdFlag, String galLable, String isMutualVerify, String callFrom, String profileCreatedBy) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(context)) {
                if (listener == null) {
                    this.listener = this;
                } else {
                    this.listener = listener;
                }
                this.currentOppositeMatriid = currentOppositeMatriid;
                this.context = context;
                this.from = from;
                Constants.selected_list_item_position = selected_list_item_position;
                progress = new ProgressDialog(context);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("Sending Interest...");
                progress.show();

                if (this.from == null) {
                    this.from = "";
                }
                matchesParamValues = new ArrayList<>();
                matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId"));
                matchesParamValues.add(currentOppositeMatriid);
                matchesParamValues.add("single");
                matchesParamValues.add("1");
                matchesParamValues.add("1");
                matchesParamValues.add("2");
                matchesParamValues.add(Constants.APP_TYPE);
                switch (this.from.toLowerCase()) {
                    case "dashboard–who shorlisted me":
                        matchesParamValues.add("wsme");
                        break;
                    case "whoshortlisted":
                        matchesParamValues.add("wsme");
                        break;
                    case "dashboard– yet to respond to interest":
                        matchesParamValues.add("wsme");
                        break;
                    case "dashboard–viewed my profile":
                        matchesParamValues.add("wsme");
                        break;
                    case "vn":
                        matchesParamValues.add("vnc");
                        break;
                    case "whoviewed":
                        matchesParamValues.add("wvme");
                        break;
                    case "sp":
                        matchesParamValues.add("shortlisted");
                    case "cv":
                    case "vc":
                        matchesParamValues.add("wsme");
                        break;
                    default:
                        matchesParamValues.add("");
                        break;
                }
                mListener = new ApiRequestListener() {
                    @Override
                    public void onReceiveError(int requestType, String errorMessage) {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        SearchProfileAdapter.btnDoubleClickFlag = false;
                        Context context = CommunityApplication.getInstance().getContext();
                        CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.common_error_msg), context);
                    }

                    @Override
                    public void onReceiveResult(int requestType, final Response response) {
                        try {
                            EI_PM_OperationModel eiShortlistUndoModel = RetrofitConnect.getInstance().dataConvertor(response, EI_PM_OperationModel.class);

                            if (SearchProfileAdapter.btnDoubleClickFlag) {
                                SearchProfileAdapter.btnDoubleClickFlag = false;
                            }
                            if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                                SearchProfileAdapter.btnDoubleClickGridFlag = false;
                            }
                            if (CommonUtilities.getInstance().isServiceResponseValidOrNot(eiShortlistUndoModel.RESPONSECODE, eiShortlistUndoModel.ERRORDESC)
                                    || eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("923")) {

                                commonFATrack(context, "EI", CommonServiceCodes.this.from, callFrom);

                                        if (viewAnimation != null) {
                                            CommonUtilities.getInstance().transitionAnimation(viewAnimation, 2, 300);
                                        }
                                        (new Handler()).postDelayed(new Runnable() {
                                            public void run() {
                                                if (viewAnimation != null) {
                                                    viewAnimation.invalidate();
                                                }
                                                String finalMSGIDS = "";
                                                if (eiShortlistUndoModel.INTERESTSTATS != null && eiShortlistUndoModel.INTERESTSTATS.MSGIDS != null) {
                                                    finalMSGIDS = eiShortlistUndoModel.INTERESTSTATS.MSGIDS;
                                                }

                                                CommonServiceCodes.this.activity = (FragmentActivity) context;
                                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                                Fragment prev = CommonServiceCodes.this.fragmentManager.findFragmentByTag("sendinterest");
                                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                                    FragmentManager fm = CommonServiceCodes.this.fragmentManager;
                                                    if (fm == null) {
                                                        throw null;
                                                    }
                                                    FragmentTransaction ft = fm.beginTransaction();
                                                    ft.remove(prev);
                                                    ft.commit();
                                                }

                                                if (shortSendDialog == null) {
                                                    shortSendDialog = new ShortlistSendinterestDialog();
                                                    shortSendDialog.setListener(listener);
                                                }

                                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                                    shortSendDialog.dismiss();
                                                }
                                                if (ViewProfileActivity.from !=null && ViewProfileActivity.from.equalsIgnoreCase("DailyMatches"))
                                                    DailymatchesMainActivity.flag_daily_yes = true;

                                                bundleArgs = new Bundle();
                                                bundleArgs.putString("mutualResCode", eiShortlistUndoModel.RESPONSECODE);
                                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                                bundleArgs.putString("shortlistmatriidname", Constants.selected_list_item_position < Constants.alllistdata.size() ? Constants.alllistdata.get(Constants.selected_list_item_position).NAME : "");
                                                bundleArgs.putString("shortlistoperation", "sendinterest");
                                                bundleArgs.putString("memberphoto", MemberPhoto);
                                                bundleArgs.putString("msgids", finalMSGIDS);
                                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                                
                                                if (eiShortlistUndoModel.EIPROMO != null && eiShortlistUndoModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                                    bundleArgs.putString("showpromo", eiShortlistUndoModel.EIPROMO.SHOWPROMO);
                                                    bundleArgs.putString("imageurl", eiShortlistUndoModel.EIPROMO.IMAGEURL);
                                                    bundleArgs.putString("buttonname", eiShortlistUndoModel.EIPROMO.BUTTONNAME);
                                                    bundleArgs.putString("direction", eiShortlistUndoModel.EIPROMO.PAYMENTREDIRECTION);
                                                    bundleArgs.putString("title", eiShortlistUndoModel.EIPROMO.TITLE);
                                                    bundleArgs.putString("galabel", eiShortlistUndoModel.EIPROMO.GALABEL);
                                                    
                                                }
                                                if (callFrom.equalsIgnoreCase("postShortlist")) {
                                                    bundleArgs.putString("callFrom", "postShortlist");
                                                } else if (callFrom.equals(context.getString(R.string.shortlisted))) {
                                                    bundleArgs.putBoolean("pcsPromo", true);
                                                    bundleArgs.putString("profileCreatedBy", profileCreatedBy);
                                                }

                                                if (Constants.selected_list_item_position < Constants.alllistdata.size()) {
                                                    Constants.alllistdata.get(Constants.selected_list_item_position).MSGINT = "1";
                                                }
                                                Constants.isSendintHapp = true;
                                                if (MatchesFragment.recyclerView !=null){
                                                    MatchesFragment.recyclerView.invalidate();
                                                    MatchesFragment.recyclerView.getRecycledViewPool().clear();
                                                    MatchesFragment.recyclerView.refreshDrawableState();
                                                }
                                                if(Constants.searchProfileAdapter !=null)
                                                Constants.searchProfileAdapter.notifyDataSetChanged();
                                                CommonServiceCodes.this.activity = (FragmentActivity) context;
                                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                                shortSendDialog.setArguments(bundleArgs);
                                                shortSendDialog.show(fragmentManager, "sendinterest");

                                                if ((CommonServiceCodes.this.from.equalsIgnoreCase("LM") || CommonServiceCodes.this.from.equalsIgnoreCase(context.getString(R.string.label_Search)) || CommonServiceCodes.this.from.equalsIgnoreCase("ALL") || CommonServiceCodes.this.from.equalsIgnoreCase("whoviewed") || CommonServiceCodes.this.from.equalsIgnoreCase("whoshortlisted")
                                                        || CommonServiceCodes.this.from.equalsIgnoreCase("today") || CommonServiceCodes.this.from.equalsIgnoreCase("CV") || CommonServiceCodes.this.from.equalsIgnoreCase("VC")
                                                        || CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.premium))
                                                        || CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.mutual))
                                                        || CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.prefprofession)) || CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.prefeducation))
                                                        || CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.prefstar)) || CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.preflocation)) || CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.nearmatches)))
                                                        && !CommonServiceCodes.this.from.equalsIgnoreCase(context.getResources().getString(R.string.Dashboard_awaiting)) && (actionFor == null || !actionFor.equalsIgnoreCase("bottomDash"))) {
                                                    // these listing sources are not notified through the dialog listener
                                                } else if (CommonServiceCodes.this.from.equalsIgnoreCase("View_Profile")) {
                                                    if (ShortlistSendinterestDialog.mListener != null) {
                                                        ShortlistSendinterestDialog.mListener.returnData(901, Constants.selected_list_item_position);
                                                    }
                                                } else {
                                                    if (ShortlistSendinterestDialog.mListener != null) {
                                                        ShortlistSendinterestDialog.mListener.returnData(905, Constants.selected_list_item_position);
                                                    }

                                                }

                                                shortSendDialog = null;
                                            }
                                        }, 300);

                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("628")) {
                                CommonServiceCodes.this.activity = (FragmentActivity) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                Fragment prev = CommonServiceCodes.this.fragmentManager.findFragmentByTag("exceedsendinterest");
                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                    FragmentTransaction ft = CommonServiceCodes.this.fragmentManager.beginTransaction();
                                    ft.remove(prev);
                                    ft.commit();
                                }

                                if (shortSendDialog == null) {
                                    shortSendDialog = new ShortlistSendinterestDialog();
                                    shortSendDialog.setListener(listener);
                                }

                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                    shortSendDialog.dismiss();
                                }

                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                bundleArgs.putString("shortlistmatriidname", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                bundleArgs.putString("shortlistoperation", "exceedsendinterestlimit");
                                bundleArgs.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                shortSendDialog.setArguments(bundleArgs);
                                shortSendDialog.show(CommonServiceCodes.this.fragmentManager, "exceedsendinterest");
                                shortSendDialog = null;
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("637")) {

                                CommonServiceCodes.this.activity = (FragmentActivity) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                Fragment prev = CommonServiceCodes.this.fragmentManager.findFragmentByTag("alreadyinterestsent");
                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                    FragmentTransaction ft = CommonServiceCodes.this.fragmentManager.beginTransaction();
                                    ft.remove(prev);
                                    ft.commit();
                                }

                                if (shortSendDialog == null) {
                                    shortSendDialog = new ShortlistSendinterestDialog();
                                    shortSendDialog.setListener(listener);
                                }

                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                    shortSendDialog.dismiss();
                                }

                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                bundleArgs.putString("shortlistmatriidname", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                bundleArgs.putString("shortlistoperation", "alreadyinterestsent");
                                bundleArgs.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                CommonServiceCodes.this.activity = (FragmentActivity) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                shortSendDialog.setArguments(bundleArgs);
                                shortSendDialog.show(CommonServiceCodes.this.fragmentManager, "alreadyinterestsent");
                                shortSendDialog = null;

                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("631") || eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("630")) {
                                CommonServiceCodes.this.activity = (FragmentActivity) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                Fragment prev = CommonServiceCodes.this.fragmentManager.findFragmentByTag("ignoredprofile");
                                if (CommonServiceCodes.this.fragmentManager != null && prev != null) {
                                    FragmentTransaction ft = CommonServiceCodes.this.fragmentManager.beginTransaction();
                                    ft.remove(prev);
                                    ft.commit();
                                }
                                if (shortSendDialog == null) {
                                    shortSendDialog = new ShortlistSendinterestDialog();
                                    shortSendDialog.setListener(listener);
                                }

                                if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                    shortSendDialog.dismiss();
                                }

                                bundleArgs = new Bundle();
                                bundleArgs.putString("shortlistmatriid", currentOppositeMatriid);
                                bundleArgs.putString("shortlistmatriidname", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("630")) {
                                    bundleArgs.putString("shortlistoperation", "blockedprofile");
                                } else {
                                    bundleArgs.putString("shortlistoperation", "ignoredprofile");
                                }
                                bundleArgs.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                bundleArgs.putString("fromGA", CommonServiceCodes.this.from);
                                CommonServiceCodes.this.activity = (FragmentActivity) context;
                                CommonServiceCodes.this.fragmentManager = CommonServiceCodes.this.activity.getSupportFragmentManager();
                                shortSendDialog.setArguments(bundleArgs);
                                shortSendDialog.show(fragmentManager, "ignoredprofile");
                                shortSendDialog = null;
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("627")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_627), context);
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.error_616), context);
                            } else if (eiShortlistUndoModel.RESPONSECODE.equalsIgnoreCase("708") && eiShortlistUndoModel.EIPROMO !=null
                                    && eiShortlistUndoModel.EIPROMO.SHOWPROMO.equalsIgnoreCase("1")) {
                                ArrayList<String> arrayList = new ArrayList<>();
                                arrayList.add(eiShortlistUndoModel.EIPROMO.IMAGEURL);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.BUTTONNAME);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.PAYMENTREDIRECTION);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.TITLE);
                                arrayList.add(eiShortlistUndoModel.EIPROMO.SHOWPROMO);
                                CommonUtilities.getInstance().showPaymentPopup(context,arrayList,false,null,
                                        CommonUtilities.getInstance().getDVMAction(context,CommonServiceCodes.this.from),eiShortlistUndoModel.EIPROMO.GALABEL);
                            } else {
                                CommonUtilities.getInstance().displayToastMessageLong(eiShortlistUndoModel.ERRORDESC, context);

                            }

                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, requestType + "", response);
                        } finally {
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }
                            if(actionFor!=null && actionFor.contains("new_home")){
                                if(viewAnimation!=null)
                                    CommonUtilities.getInstance().transitionAnimation(viewAnimation, 2, 300);
                            }
                        }
                    }
                };

                Call<EI_PM_OperationModel> call;
                call = RetroApiCall.doSendInterest(UrlGenerator.getRetrofitRequestUrlForPost(13), WebServiceUrlParameters.getInstance().
                        getRetroFitParameters(matchesParamValues, 302));
                mCallList.add(call);
                RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 302);

                CommonUtilities.getInstance().cancelProgressDialog(context);
            } else {
                CommonUtilities.getInstance().displayToastMessage(context.getResources().getString(R.string.network_msg), context);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }
    public void setDailyMessageListner(DailyMessageListener dailyMessageListner)
    {
        this.dailyMessageListner = dailyMessageListner;
    }

    public void setTrustBadgeImageLevel(String badgeLevel,ImageView trustImage) {
        switch (badgeLevel) {
            case "2":
                trustImage.setImageResource(R.drawable.trust_level_2);
                break;
            case "3":
                trustImage.setImageResource(R.drawable.trust_level_3);
                break;
            case "4":
                trustImage.setImageResource(R.drawable.trust_level_4);
                break;
            case "5":
                trustImage.setImageResource(R.drawable.trust_level_5);
                break;
            default:
                trustImage.setImageResource(R.drawable.trust_level_1);
                break;
        }
    }




    public void shortlistListOrGrid(final View view, final String actionFrom, ShortlistSendinterestDialog.Listener actionListener,
                             final Context activityContext, final int selected_list_item_position, String fromValue,
                             String shortlistoroppsitematriid, final String mode) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(activityContext)) {
                int action = 0;
                if (actionListener == null) {
                    listener = this;
                } else {
                    listener = actionListener;
                }
                currentOppositeMatriid = shortlistoroppsitematriid;
                context = activityContext;
                from = fromValue;
                Constants.selected_list_item_position = selected_list_item_position;
                progress = new ProgressDialog(context);
                progress.setCancelable(false);
                progress.setIndeterminate(true);
                progress.setMessage("processing...");
                progress.show();
                if (from == null)
                    from = "";
                mListener = new ApiRequestListener() {
                    @Override
                    public void onReceiveResult(int requestCode, Response response) {
                        try {
                            if (SearchProfileAdapter.btnDoubleClickFlag) {
                                SearchProfileAdapter.btnDoubleClickFlag = false;

                            }
                            if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                                SearchProfileAdapter.btnDoubleClickGridFlag = false;

                            }
                            ProfileActionModel mProfileActionModel = RetrofitConnect.getInstance().dataConvertor(response, ProfileActionModel.class);
                            if (from.equalsIgnoreCase(activityContext.getResources().getString(R.string.label_Search)) || from.equalsIgnoreCase("All") || from.equalsIgnoreCase("LM") || from.equalsIgnoreCase("VN") ||
                                    from.equalsIgnoreCase("today") || from.equalsIgnoreCase("whoviewed") || from.equalsIgnoreCase("whoshortlisted")
                                    || from.equalsIgnoreCase("AstroMatch") || from.equalsIgnoreCase("CV") || from.equalsIgnoreCase("VC") || from.equalsIgnoreCase("ExtMatchesinLatestMatches")
                                    || from.equalsIgnoreCase("ExtMatchesinMatches") || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.premium)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.mutual))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefprofession)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefeducation))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefstar)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.preflocation))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.nearmatches)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_Viewed_profile)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_compatible))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_just_joined)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_yet_interest))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_who_shorlisted)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_premimum))
                                    || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_handpicked)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_awaiting))) {
                                FragmentManager manager = ((FragmentActivity) activityContext).getSupportFragmentManager();
                                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mProfileActionModel.RESPONSECODE, mProfileActionModel.ERRORDESC)) {
                                    Fragment fragment = manager.findFragmentByTag("shortlist_or_delete");
                                    if (fragment != null) {
                                        FragmentTransaction ft = manager.beginTransaction();
                                        ft.remove(fragment);
                                        ft.commit();
                                    }
                                    if (shortSendDialog == null) {
                                        shortSendDialog = new ShortlistSendinterestDialog();
                                        shortSendDialog.setListener(actionListener);
                                    }
                                    if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                        shortSendDialog.dismiss();
                                    }
                                    Bundle mbundle = new Bundle();
                                    if (actionFrom != null && actionFrom.contains("new_home")) {

                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "makeshortlist");
                                        mbundle.putString("shortlistmatriidname", Constants.communicationList.get(selected_list_item_position).NAME);
                                        mbundle.putString("memberphoto", Constants.communicationList.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                        if (mode.equalsIgnoreCase("Dashboard - ")) {
                                            mbundle.putString("callFrom", "Dashboard");
                                        }
                                    } else {
                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "makeshortlist");
                                        mbundle.putString("shortlistmatriidname", Constants.alllistdata.get(selected_list_item_position).NAME);
                                        mbundle.putString("memberphoto", Constants.alllistdata.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                        if (mode.equalsIgnoreCase("Dashboard - ")) {
                                            mbundle.putString("callFrom", "Dashboard");
                                        }
                                        if (actionFrom != null && actionFrom.equalsIgnoreCase("dash")) {
                                            mbundle.putString("eiDashBottomLst", "bottomDash");
                                        }
                                    }
                                    CommonServiceCodes.this.commonFATrack(activityContext, "SHORTLIST", from, mode);
                                    if (actionFrom != null && actionFrom.contains("new_home")) {
                                        Constants.communicationList.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    } else {
                                        Constants.alllistdata.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    }
                                    // a member of the communication list already has a conversation: no interest CTA, as the profile page's rule
                                    Boolean ei_cta_calling = !(actionFrom != null && actionFrom.contains("new_home")) && !Constants.alllistdata.get(selected_list_item_position).MSGINT.equalsIgnoreCase("1");
                                    if (MatchesFragment.recyclerView != null) {
                                        MatchesFragment.recyclerView.invalidate();
                                        MatchesFragment.recyclerView.getRecycledViewPool().clear();
                                        MatchesFragment.recyclerView.refreshDrawableState();
                                        if (Constants.searchProfileAdapter != null)
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                    }
                                    mbundle.putBoolean("showEICTA", ei_cta_calling);
                                    shortSendDialog.setArguments(mbundle);
                                    shortSendDialog.show(manager, "shortlist_or_delete");
                                    if (ShortlistSendinterestDialog.mListener != null && actionFrom != null) {
                                        if (actionFrom.equalsIgnoreCase("dash") || actionFrom.equalsIgnoreCase("new_home")) {
                                            ShortlistSendinterestDialog.mListener.returnData(905, Constants.selected_list_item_position);
                                        }
                                    }
                                    shortSendDialog = null;
                                } else if (mProfileActionModel.RESPONSECODE.equalsIgnoreCase("634")) {
                                    if (shortSendDialog == null) {
                                        shortSendDialog = new ShortlistSendinterestDialog();
                                        shortSendDialog.setListener(actionListener);

                                    }
                                    if (shortSendDialog != null && shortSendDialog.getDialog() != null && shortSendDialog.getDialog().isShowing() && !shortSendDialog.isRemoving()) {
                                        shortSendDialog.dismiss();
                                    }
                                    Bundle mbundle = new Bundle();
                                    if (actionFrom != null && actionFrom.contains("new_home")) {
                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "alreadymakeshortlisted");
                                        mbundle.putString("memberphoto", Constants.communicationList.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                    } else {
                                        mbundle.putString("shortlistmatriid", shortlistoroppsitematriid);
                                        mbundle.putString("shortlistoperation", "alreadymakeshortlisted");
                                        mbundle.putString("memberphoto", Constants.alllistdata.get(selected_list_item_position).THUMBNAME);
                                        mbundle.putString("fromGA", from);
                                    }
                                    if (shortSendDialog != null) {
                                        shortSendDialog.setArguments(mbundle);
                                        shortSendDialog.show(manager, "shortlist_or_delete");
                                        shortSendDialog = null;
                                    }

                                    if (actionFrom != null && actionFrom.contains("new_home")) {
                                        Constants.communicationList.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    } else {
                                        Constants.alllistdata.get(selected_list_item_position).PROFILESHORTLISTED = "Y";
                                    }
                                } else if (mProfileActionModel.RESPONSECODE.equalsIgnoreCase("616")) {
                                    CommonUtilities.getInstance().displayToastMessage(activityContext.getResources().getString(R.string.error_616), activityContext);
                                } else {
                                    CommonUtilities.getInstance().displayToastMessage(mProfileActionModel.ERRORDESC, activityContext);
                                }
                                CommonUtilities.getInstance().cancelProgressDialog(activityContext);
                            } else if (from.equalsIgnoreCase("SP")) {
                                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(mProfileActionModel.RESPONSECODE, mProfileActionModel.ERRORDESC)) {
                                    if (view != null) {
                                        CommonUtilities.getInstance().transitionAnimation(view, 2, 500);
                                    }
                                    new Handler().postDelayed(() -> {
                                        UndoDialog mUnDoDialog = new UndoDialog();
                                        Bundle mUnDobundle = new Bundle();
                                        mUnDobundle.putString("from", from);
                                        mUnDobundle.putString("msgval", "removeshortlist");
                                        mUnDobundle.putString("memberphoto", Constants.alllistdata.get(Constants.selected_list_item_position).THUMBNAME);
                                        mUnDobundle.putString("membername", Constants.alllistdata.get(Constants.selected_list_item_position).NAME);
                                        FragmentManager manager1 = ((FragmentActivity) activityContext).getSupportFragmentManager();
                                        mUnDoDialog.setArguments(mUnDobundle);
                                        Constants.alllistdata.remove(Constants.selected_list_item_position);
                                        mUnDoDialog.show(manager1, "removeshortlist");
                                        if (actionFrom != null && actionFrom.equalsIgnoreCase("dash_revamp")) {
                                            if (actionListener != null && actionFrom.equalsIgnoreCase("dash_revamp")) {
                                                actionListener.returnData(905, Constants.selected_list_item_position);
                                            }
                                        } else {
                                            Constants.searchProfileAdapter.notifyDataSetChanged();
                                            if (MatchesFragment.recyclerView.getLayoutManager() != null)
                                                MatchesFragment.recyclerView.getLayoutManager().scrollToPosition(Constants.selected_list_item_position);

                                            if (Constants.alllistdata.size() <= 0) {
                                                activityContext.sendBroadcast(new Intent("start.fragment.callShortlistNodataView"));
                                            }
                                        }
                                    }, 500);
                                } else {
                                    if (SearchProfileAdapter.btnDoubleClickFlag) {
                                        SearchProfileAdapter.btnDoubleClickFlag = false;

                                    }
                                    if (SearchProfileAdapter.btnDoubleClickGridFlag) {
                                        SearchProfileAdapter.btnDoubleClickGridFlag = false;

                                    }

                                    CommonUtilities.getInstance().displayToastMessage(mProfileActionModel.ERRORDESC, activityContext);
                                }
                            }
                            CommonUtilities.getInstance().cancelProgressDialog(activityContext);
                        } catch (Exception e) {
                            ExceptionTrack.getInstance().TrackResponseCatch(e, requestCode + "", response);
                        } finally {
                            if (progress.isShowing()) {
                                progress.dismiss();
                            }

                        }
                    }

                    @Override
                    public void onReceiveError(int requestCode, String errorMessage) {
                        if (progress != null && progress.isShowing()) {
                            progress.dismiss();
                        }
                        if (SearchProfileAdapter.btnDoubleClickFlag) {
                            SearchProfileAdapter.btnDoubleClickFlag = false;

                        }
                        Context mContext = activityContext != null ? activityContext : CommunityApplication.getInstance().getContext();
                        CommonUtilities.getInstance().displayToastMessage(mContext.getResources().getString(R.string.common_error_msg), mContext);
                        CommonUtilities.getInstance().cancelProgressDialog(activityContext);
                    }
                };
                if (from.equalsIgnoreCase(activityContext.getResources().getString(R.string.label_Search)) || from.equalsIgnoreCase("LM") || from.equalsIgnoreCase("ALL") || from.equalsIgnoreCase("VN") ||
                        from.equalsIgnoreCase("today") || from.equalsIgnoreCase("whoviewed") || from.equalsIgnoreCase("whoshortlisted") || from.equalsIgnoreCase("AstroMatch")
                        || from.equalsIgnoreCase("CV") || from.equalsIgnoreCase("VC") || from.equalsIgnoreCase("ExtMatchesinLatestMatches") || from.equalsIgnoreCase("ExtMatchesinMatches") || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.premium)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.mutual)) ||
                        from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefprofession)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefeducation)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.prefstar)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.preflocation)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.nearmatches))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_Viewed_profile)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_compatible))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_just_joined)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_yet_interest))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_who_shorlisted)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_premimum))
                        || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_handpicked)) || from.equalsIgnoreCase(activityContext.getResources().getString(R.string.Dashboard_awaiting))
                ) {
                    matchesParamValues = new ArrayList<>();
                    matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId"));
                    matchesParamValues.add(currentOppositeMatriid);
                    matchesParamValues.add("favourite");
                    matchesParamValues.add("2");
                    matchesParamValues.add(Constants.APP_TYPE);
                    switch (from.toLowerCase()) {
                        case "vn":
                            action = 4;
                            break;
                        case "sp":
                            action = 6;
                            break;
                        case "whoviewed":
                            action = 5;
                            break;
                        case "cv":
                            action = 7;
                            break;
                        case "vc":
                            action = 8;
                            break;
                        case "dashboard–viewed my profile":
                            action = 1;
                            break;
                        case "dashboard– yet to respond to interest":
                            action = 2;
                            break;
                        case "dashboard–who shorlisted me":
                            action = 3;
                            break;
                        case "whoshortlisted":
                            action = 0;
                            break;
                        default:
                            action = -1;
                            break;
                    }
                    switch (action) {
                        case 0://whoshortlisdted
                        case 1://Dashboard–Viewed my profile
                        case 2://Dashboard– yet to respond to interest
                        case 3://Dashboard–who shorlisted me
                            matchesParamValues.add("wsme");
                            break;
                        case 4://vn
                            matchesParamValues.add("vnc");
                            break;
                        case 5://whoviewed
                            matchesParamValues.add("wvme");
                            break;
                        case 6://SP
                            matchesParamValues.add("shortlisted");
                        case 7:
                        case 8:
                            matchesParamValues.add("wsme");
                            break;
                        default:
                            matchesParamValues.add("");
                            break;
                    }
                    Call<ProfileActionModel> call;
                    call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(11), WebServiceUrlParameters.getInstance().getRetroFitParameters(matchesParamValues, 303));
                    mCallList.add(call);
                    RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 303);
                } else if (from.equalsIgnoreCase("SP")) {
                    matchesParamValues = new ArrayList<>();
                    matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "UserMatriId"));
                    matchesParamValues.add(currentOppositeMatriid);
                    matchesParamValues.add(SharedPreferenceData.getInstance().getDataInSharedPreferences(context, "Gender"));
                    matchesParamValues.add("favourite");
                    Call<ProfileActionModel> call;
                    call = RetroApiCall.doShortlist(UrlGenerator.getRetrofitRequestUrlForPost(12), WebServiceUrlParameters.getInstance().getRetroFitParameters(matchesParamValues, 30));
                    mCallList.add(call);
                    RetrofitConnect.getInstance().AddToEnqueue(call, mListener, 30);

                }
            } else {
                CommonUtilities.getInstance().displayToastMessage(activityContext.getResources().getString(R.string.network_msg), activityContext);
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        }
    }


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
                        else if ("0".equalsIgnoreCase(smsSentStatus) && Constants.SESSPAIDSTATUS.equalsIgnoreCase("1")) {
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
            JsonObject params = new JsonObject();
            params.addProperty("userId", SharedPreferenceData.getInstance().getDataInSharedPreferences(con, "UserMatriId"));
            params.addProperty("EncryptId", CommonUtilities.getInstance().getEncryptMatriId(SharedPreferenceData.getInstance().getDataInSharedPreferences(con, "UserMatriId")));
            params.addProperty("ngrpid", groupId);
            params.addProperty("update_type", updateType);
            Call<JsonObject> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20100))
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
}
