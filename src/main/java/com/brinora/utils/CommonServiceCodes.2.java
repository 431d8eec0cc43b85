package com.brinora.utils;

import android.content.Context;
import android.content.Intent;

import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.model.LoginModel;
import com.brinora.ui.activities.EditMobileno;
import com.brinora.ui.activities.EditProfileActivity;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.activities.ManagePhotosActivity;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.brinora.view.editprofile.HoroscopeGenration;
import com.gamooga.livechat.client.LiveChatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {
    public ArrayList<String> matchesParamValues = null;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public List<Call> mCallList = new ArrayList<>();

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

}
