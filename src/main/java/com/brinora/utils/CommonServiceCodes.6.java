package com.brinora.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import c.d.c.t;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.DatabaseConnectionHelper;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.LoginModel;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.fragments.FilterRefineFragment;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.freshchat.consumer.sdk.FreshchatUser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener, ApiRequestListener {
    public Activity IndActivity;
    public String matriId,communityId;
    public String oppMatriID,oppPersonName,photoRequest;
    public ArrayList<String> matchesParamValues = null;
    public Context context;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();

    public String frameEncodePP(String arg0) {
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
            if (arg0.equalsIgnoreCase("search")) {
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
            t fields = new t();
            String matriId = SharedPreferenceData.getInstance().getDataInSharedPreferences(con, "UserMatriId");
            fields.q("userId", matriId);
            fields.q("inappreqtype", "FULL");
            fields.q("sessiongender", Constants.USER_GENDER);
            if (CommonUtilities.getInstance().getCookieInfo() != null) {
                fields.q("receivername", CommonUtilities.getInstance().getCookieInfo().NAME);
                fields.q("ISDVM", CommonUtilities.getInstance().getCookieInfo().ISDVM);
                fields.q("WVMP_MASK", CommonUtilities.getInstance().getCookieInfo().WVMP_MASK);
                fields.q("WSMP_MASK", CommonUtilities.getInstance().getCookieInfo().WSMP_MASK);
            } else
                fields.q("receivername", "");

            Call<t> call = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(20100)).getNotification(UrlGenerator.getRetrofitRequestUrlForPost(20101), fields);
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

    public String getRequestName(Context arg0, String arg1) {
        String vpRequest = "";
        try {
            String values[] = arg0.getResources().getStringArray(R.array.VP_Requests_Array);
            for (String i : values) {
                String names[] = i.split(":");
                if (names[0].trim().equalsIgnoreCase(arg1.trim())) {
                    vpRequest = names[1];
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return vpRequest;
    }

    public String getRequestNameGA(Context arg0, String arg1) {
        String vpRequest = "";
        try {
            String values[] = arg0.getResources().getStringArray(R.array.GA_Requests_Array);
            for (String i : values) {
                String names[] = i.split(":");
                if (names[0].trim().equalsIgnoreCase(arg1.trim())) {
                    vpRequest = names[1];
                    break;
                }
            }
        } catch (Exception e) {
            ExceptionTrack.getInstance().TrackLog(e);
        }
        return vpRequest;
    }

    public void getRequiredDetailsForSendPhotoRequest(Context mActivity, int userPosition, String oppMatriID, String photoRequest, String oppPersonName) {
        this.photoRequest = photoRequest;
        this.oppMatriID = oppMatriID;
        this.oppPersonName = oppPersonName;
        this.matriId = SharedPreferenceData.getInstance().getDataInSharedPreferences(mActivity, "UserMatriId");
        this.communityId = SharedPreferenceData.getInstance().getDataInSharedPreferences(mActivity, "Community_Id");
    }
}
