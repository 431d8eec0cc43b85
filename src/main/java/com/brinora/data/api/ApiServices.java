/*
 * Every call is a POST that takes its full path as the url argument, so one interface serves any
 * base URL that RetrofitConnect builds it for. A relative path is resolved against that base, and
 * an absolute one replaces it. Most calls send their map as a form body, getNotification sends
 * JSON, and the two upload calls send multipart parts. The declared answer type picks the
 * converter: String answers arrive as raw text, and every other type is parsed by Gson from the
 * JSON body. Each returned Call can be sent only once, so a retry needs call.clone().
 */
package com.brinora.data.api;

import com.brinora.data.model.CallPreferencesModel;
import com.brinora.data.model.CommonParser;
import com.brinora.data.model.CommunicationHistoryModel;
import com.brinora.data.model.CommunicationModel;
import com.brinora.data.model.CommunicationSettingsModel;
import com.brinora.data.model.Daily7Model;
import com.brinora.data.model.EI_PM_OperationModel;
import com.brinora.data.model.EditEmailModel;
import com.brinora.data.model.EditprofileModel;
import com.brinora.data.model.EditprofileSaveModel;
import com.brinora.data.model.GalleryModel;
import com.brinora.data.model.HoroscopeGenerationModel;
import com.brinora.data.model.HoroscopeModel;
import com.brinora.data.model.LoginModel;
import com.brinora.data.model.LoginOTPMODEL;
import com.brinora.data.model.MemberShipDetailModel;
import com.brinora.data.model.MyChatModel;
import com.brinora.data.model.PaymentDoorstepModel;
import com.brinora.data.model.PhoneDetailModel;
import com.brinora.data.model.PrivacySettingsPreModel;
import com.brinora.data.model.ProfileActionModel;
import com.brinora.data.model.ProfileInfoModel;
import com.brinora.data.model.ReportAbuseModel;
import com.brinora.data.model.SearchResultsModel;
import com.brinora.data.model.TrustDataModel;
import com.brinora.data.model.ViewProfileModelNew;
import com.brinora.data.model.WCSMDataModel;
import com.brinora.data.model.WCSM_SUBMIT_MODEL;
import com.brinora.data.model.WeddingServiceModel;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * The app's server calls: each takes the path of its request code (UrlGenerator) and the fields
 * of that code (WebServiceUrlParameters) and is queued through RetrofitConnect.AddToEnqueue.
 */
public interface ApiServices {

    /**
     * The answer comes back as raw text, which callers parse themselves, for example through
     * RetrofitConnect.dataConvertor. Retrofit rejects a null map, or a null key or value inside
     * it, before anything is sent.
     */
    @FormUrlEncoded @POST
    Call<String> getStringData(@Url String url, @FieldMap Map<String, String> params);

    /**
     * CommonParser is also the answer type of doGenerateAstro and getCallPreferencesSubmit, so a
     * change to that model affects all three calls.
     */
    @FormUrlEncoded @POST
    Call<CommonParser> getCommonAPI(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<EI_PM_OperationModel> doSendInterest(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<CommunicationModel> getCommunicationProfiles(@Url String url, @FieldMap Map<String, String> params);

    /**
     * EditprofileSaveModel is shared with doSaveRegisterPP, so both answers must fit the same
     * fields.
     */
    @FormUrlEncoded @POST
    Call<EditprofileSaveModel> doSaveEditProfile(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<SearchResultsModel> getMatches(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<ProfileInfoModel> getProfileInfo(@Url String url, @FieldMap Map<String, String> params);

    /**
     * ProfileActionModel is shared with doCommonIgnoreBlockMarkasViewed, so both answers must fit
     * the same fields.
     */
    @FormUrlEncoded @POST
    Call<ProfileActionModel> doShortlist(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<LoginModel> getLogin(@Url String url, @FieldMap Map<String, String> params);

    /**
     * PhoneDetailModel is shared with getOtpResendSavePhoneNo, so both answers must fit the same
     * fields.
     */
    @FormUrlEncoded @POST
    Call<PhoneDetailModel> getPhoneno(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<PaymentDoorstepModel> doDoorStepPayment(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<EditEmailModel> doEmailChange(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Among the form calls, only this one, getStringData and getAstroDetails declare String, so
     * only these three skip Gson and hand over the body untouched.
     */
    @FormUrlEncoded @POST
    Call<String> generatePayTMChecksum(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<GalleryModel> getAllPhotos(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<CommunicationHistoryModel> getCommunicationHistory(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<CommunicationSettingsModel> getCommunicationSettings(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<Daily7Model> getDailyMatches(@Url String url, @FieldMap Map<String, String> params);

    /**
     * The answer is parsed into EditprofileModel, the largest model here, whose nested classes
     * must match the answer's nesting key for key.
     */
    @FormUrlEncoded @POST
    Call<EditprofileModel> getEditProfileData(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<HoroscopeGenerationModel> getHoroPrefill(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<MemberShipDetailModel> getMemberShipDetails(@Url String url, @FieldMap Map<String, String> params);

    /** The in-app notification service takes its fields as a JSON body. */
    @POST
    Call<JsonObject> getNotification(@Url String url, @Body JsonObject params);

    @FormUrlEncoded @POST
    Call<PhoneDetailModel> getOtpResendSavePhoneNo(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<ReportAbuseModel> getReportAbuse(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<ViewProfileModelNew> getViewProfileNew(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<ProfileActionModel> doCommonIgnoreBlockMarkasViewed(@Url String url, @FieldMap Map<String, String> params);

    /**
     * HoroscopeModel answers this call, doGenerateHoroscope and getHoroscopeData alike.
     */
    @FormUrlEncoded @POST
    Call<HoroscopeModel> doDeleteHoroscope(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<CommonParser> doGenerateAstro(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<HoroscopeModel> doGenerateHoroscope(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<EditprofileSaveModel> doSaveRegisterPP(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<String> getAstroDetails(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<CallPreferencesModel> getCallPreferences(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<CommonParser> getCallPreferencesSubmit(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<HoroscopeModel> getHoroscopeData(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<MyChatModel> getMyChats(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<LoginOTPMODEL> getOTP(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<PrivacySettingsPreModel> getPreFillPrivacy(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<TrustDataModel> getTrust(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<WCSMDataModel> getWCSM(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<WeddingServiceModel> getWeddingService(@Url String url, @FieldMap Map<String, String> params);

    @FormUrlEncoded @POST
    Call<WCSM_SUBMIT_MODEL> submitWCSM(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Each entry of fields becomes a text part named by its key, followed by one prepared file
     * part. RetrofitConnect stages both, through addImageFile and then addField.
     */
    @Multipart @POST
    Call<String> uploadImageFile(@Url String url, @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

    /**
     * This works like uploadImageFile, but every part in files is added in list order. An empty
     * list adds no file parts.
     */
    @Multipart @POST
    Call<String> uploadImageFile1(@Url String url, @PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> files);
}
