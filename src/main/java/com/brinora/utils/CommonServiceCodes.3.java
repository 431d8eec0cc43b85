package com.brinora.utils;

import android.app.NotificationManager;
import android.content.Context;

import b.m.a.c_2;
import b.m.a.i_2;
import com.brinora.CommunityApplication;
import com.brinora.R;
import com.brinora.data.api.ApiServices;
import com.brinora.data.api.RetrofitConnect;
import com.brinora.data.database.SharedPreferenceData;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.LoginModel;
import com.brinora.helpers.JsonParsing;
import com.brinora.ui.activities.HomeScreenActivity;
import com.brinora.ui.fragments.IntermediatePopUpDialog;
import com.brinora.ui.fragments.QuickResponseDialog;
import com.brinora.ui.fragments.ShortlistSendinterestDialog;
import com.brinora.ui.interfaces.ApiRequestListener;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommonServiceCodes implements ShortlistSendinterestDialog.Listener,ApiRequestListener {

    public QuickResponseDialog.QuickDashListener quickDashListener;
    public ApiServices RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0));
    public ApiRequestListener mListener = this;
    public List<Call> mCallList = new ArrayList<>();
    public Boolean isDashBoard = Boolean.FALSE;

    public void callQuickResponse(final Context context, final i_2 fragmentManager, final boolean LoginIntermediate, boolean progress, final boolean intermediatePopUp) {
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
                                    c_2 newFragment = new IntermediatePopUpDialog(Constants.COMM_PENDING_COUNT, profilearray, LoginIntermediate);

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

}
