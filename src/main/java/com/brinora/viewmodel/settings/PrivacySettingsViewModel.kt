/*
 * Drives a privacy settings screen by sending three kinds of Retrofit requests and turning the
 * replies into notifications for java.util.Observable observers. showPrivacy loads the current
 * settings. Its 20069 reply is stored in preFillPrivacyModel and expanded into cards in
 * privacySettingsModel, which is then sent to observers. onOffSettings posts one change and sends
 * PHOTOSTATUS from that stored reply, so the prefill should arrive first. getGrantedList fetches
 * profiles into searchResult and the shared Constants.communicationList. Replies and failures come
 * back through the ApiRequestListener callbacks, keyed by the request id given to AddToEnqueue,
 * and each outcome reaches observers as a model, a request id or an ErrorHandler.
 */
package com.brinora.viewmodel.settings

import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommonParser
import com.brinora.data.model.CommunicationModel
import com.brinora.data.model.PrivacySettingsModelNew
import com.brinora.data.model.PrivacySettingsPreModel
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.ErrorHandler
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.util.Observable

class PrivacySettingsViewModel() : Observable(), ApiRequestListener {

    /**
     * Holds each call this class enqueues; within this class the list is only ever added to.
     */
    private val mCallList = ArrayList<Call<*>>()
    /**
     * One argument list shared by all three request builders; each builder clears it first, and
     * entry order matters because getRetroFitParameters receives the list together with the
     * request id.
     */
    private val paramValues: ArrayList<String> = java.util.ArrayList()
    /**
     * Built once per instance from base URL index 0; all three requests go through it.
     */
    private val retroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(0))
    var communicationModel: CommunicationModel = CommunicationModel()
    /**
     * Replaced by each 20069 reply. Its PHOTOSTATUS is appended to every on/off change, so a
     * change sent before the first reply uses the default instance's value.
     */
    var preFillPrivacyModel = PrivacySettingsPreModel()
    /**
     * The 20069 handler appends cards to PRIVACYDETAILS without clearing it, so the list keeps
     * every card added since this instance was created.
     */
    var privacySettingsModel = PrivacySettingsModelNew()

    /**
     * Refilled by each 20071 reply and cleared at its start, before the reply is parsed.
     */
    val searchResult: ArrayList<CommunicationModel.PROFILEDETAIL> = java.util.ArrayList()
    /**
     * Tag of the most recent getGrantedList call; it picks the error text when the 20071 reply is
     * empty or invalid.
     */
    var from = ""

    /**
     * Maps the tag to a string resource. Any tag other than Photo, Phone or Horoscope leaves
     * message at 0, so for example "Wcsm" sends an ErrorHandler holding resource id 0.
     */
    private fun showErrorMsg(requestId: Int, from: String) {
        var message = 0
        when (from) {
            "Photo" -> {
                message = R.string.privacy_settings_photo_error_msg
            }
            "Phone" -> {
                message = R.string.privacy_settings_phone_error_msg
            }
            "Horoscope" -> {
                message = R.string.privacy_settings_horo_error_msg
            }
        }
        // Observable only notifies while its changed flag is set and clears the flag afterwards,
        // so setChanged must come before each notifyObservers.
        setChanged()
        notifyObservers(ErrorHandler(requestId, message))
    }

    /**
     * Requests the granted or revoked profile list. revoked is sent as its decimal text, so 1
     * becomes "1". The tag is saved before the call so that the reply can choose the matching
     * error text.
     */
    fun getGrantedList(revoked: Int, tag: String) {
        this.from = tag
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        paramValues.add(Constants.USER_GENDER)
        // The remaining entries are fixed and passed in this order; only revoked differs between
        // calls.
        paramValues.add("1")
        paramValues.add("RRPHOTO")
        paramValues.add("R")
        paramValues.add("" + revoked)
        paramValues.add("RequestDate")
        paramValues.add("1")
        // The URL, the parameters and the AddToEnqueue call all use 20071, so the reply reaches
        // the 20071 branch.
        val call = retroApiCall.getCommunicationProfiles(UrlGenerator.getRetrofitRequestUrlForPost(20071),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20071))
        mCallList.add(call)
        RetrofitConnect.getInstance().AddToEnqueue(call, this, 20071)
    }

    /**
     * Posts one privacy change. Parameters go in this order: MATRIID, privacysettings,
     * privacyOption, then a JSON object only when privacysettings is "4", and last the prefill
     * PHOTOSTATUS.
     */
    fun onOffSettings(fromCheckbox: String, privacysettings: String, privacyOption: String, privacy: String) {
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        paramValues.add(privacysettings)
        paramValues.add(privacyOption)
        // For "all", privacyOption goes to profileshortlisted and privacy to profileviewed; for
        // "shortlist" the two swap. For example, "shortlist" with option "1" and privacy "0" gives
        // profileviewed "1" and profileshortlisted "0". Any other fromCheckbox sends an empty
        // object.
        if (privacysettings == "4") {
            val jsonObject = JSONObject()
            if (fromCheckbox.equals("all")) {
                jsonObject.put("profileshortlisted", privacyOption)
                jsonObject.put("profileviewed", privacy)
            }
            if (fromCheckbox.equals("shortlist")) {
                jsonObject.put("profileviewed", privacyOption)
                jsonObject.put("profileshortlisted", privacy)

            }
            paramValues.add(jsonObject.toString())
        }
        paramValues.add(preFillPrivacyModel.PHOTOSTATUS)
        // Replies are routed by the id passed to AddToEnqueue, here 20070, regardless of the id
        // the URL was built from.
        val onOffapi: Call<CommonParser> = retroApiCall.getCommonAPI( UrlGenerator.getRetrofitRequestUrlForPost(20069),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20070))
        mCallList.add(onOffapi)
        RetrofitConnect.getInstance().AddToEnqueue(onOffapi, this, 20070)

    }


    /**
     * A message of exactly "1" maps to the network message; any other text, including null, maps
     * to the generic service failure.
     */
    override fun onReceiveError(requestId: Int, message: String?) {
        if (message != null && message == "1") {
            setChanged()
            notifyObservers(ErrorHandler(requestId, R.string.network_msg))
        } else {
            setChanged()
            notifyObservers(ErrorHandler(requestId, R.string.service_fail))

        }
    }

    /**
     * Dispatches on the id given to AddToEnqueue; ids other than these three are ignored.
     */
    override fun onReceiveResult(requestId: Int, result: Response<*>) {
        // 20069: privacy prefill, 20070: on/off setting, 20071: granted list
        when (requestId) {
            20069 -> {
                // preFillPrivacyModel is replaced before the response is validated, so a later
                // onOffSettings uses this reply's PHOTOSTATUS even when validation fails.
                val privacyUpdate = RetrofitConnect.getInstance().dataConvertor(result, PrivacySettingsPreModel::class.java) as PrivacySettingsPreModel
                preFillPrivacyModel = privacyUpdate
                // Cards are appended in a fixed order (Wcsm, Photo, Horoscope, Phone, Profile),
                // each only when its own condition holds.
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(preFillPrivacyModel.RESPONSECODE, preFillPrivacyModel.ERRORDESC)) {
                    // The Wcsm card depends only on the global Constants.WCSMVALUE, not on this
                    // reply, and its checkPrivacy is empty.
                    if (Constants.WCSMVALUE == 1) {
                        var details = PrivacySettingsModelNew.PrivacyDetails()
                        details.TITLE = R.string.privacy_wcsm_title
                        details.RECOMMENDTEXT = R.string.privacy_visible_all_text
                        details.ACCESSTEXT = R.string.privacy_access_text
                        details.LISTTEXT = R.string.privacy_view_list_wcsm_text
                        details.checkPrivacy = ""
                        details.showVisibility = true
                        details.tags = "Wcsm"
                        details.image = R.drawable.wcsm_privacy
                        privacySettingsModel.PRIVACYDETAILS.add(details)
                    }
                    if (preFillPrivacyModel.PHOTOSTATUS != null && preFillPrivacyModel.PHOTOSTATUS.isNotEmpty()) {
                        var details = PrivacySettingsModelNew.PrivacyDetails()
                        details.TITLE = R.string.privacy_photo_title
                        details.RECOMMENDTEXT = R.string.privacy_visible_all_text
                        details.ACCESSTEXT = R.string.privacy_access_text
                        details.LISTTEXT = R.string.privacy_view_list_photo_text
                        details.checkPrivacy = preFillPrivacyModel.PHOTOPRIVACY
                        // The photo card is hidden only when PHOTOSTATUS is exactly "0".
                        details.showVisibility = if (preFillPrivacyModel.PHOTOSTATUS != "0") true else false
                        details.tags = "Photo"
                        details.image = R.drawable.privacy_settings
                        privacySettingsModel.PRIVACYDETAILS.add(details)
                    }
                    // The card needs a non-empty status and availability "1". It is visible only
                    // for status "3" or "1" with HOROPRIVACY not "0", so status "3" with privacy
                    // "2" is visible, while status "2" is hidden.
                    if (preFillPrivacyModel.HOROSCOPESTATUS.isNotEmpty() && preFillPrivacyModel.HOROSCOPE_AVAILABILITY == "1") {
                        var details = PrivacySettingsModelNew.PrivacyDetails()
                        details.TITLE = R.string.privacy_horo_title
                        details.RECOMMENDTEXT = R.string.privacy_visible_all_horo
                        details.ACCESSTEXT = R.string.privacy_access_text
                        details.LISTTEXT = R.string.privacy_view_list_horo_text
                        details.checkPrivacy = preFillPrivacyModel.HOROPRIVACY
                        details.showVisibility = if ((preFillPrivacyModel.HOROSCOPESTATUS == "3" || preFillPrivacyModel.HOROSCOPESTATUS == "1") && preFillPrivacyModel.HOROPRIVACY != "0") true else false
                        details.tags = "Horoscope"
                        details.image = R.drawable.privacy_horo_icon
                        privacySettingsModel.PRIVACYDETAILS.add(details)
                    }
                    if (preFillPrivacyModel.PHONEVERIFIED.isNotEmpty()) {
                        var details = PrivacySettingsModelNew.PrivacyDetails()
                        details.TITLE = R.string.privacy_phone_title
                        details.RECOMMENDTEXT = R.string.privacy_phone_paid_text
                        details.ACCESSTEXT = R.string.privacy_phone_access_text
                        details.LISTTEXT = R.string.privacy_view_list_phone_text
                        details.checkPrivacy = preFillPrivacyModel.PHONEPRIVACY
                        // Visible only when PHONEVERIFIED is exactly "1"; any other non-empty
                        // value still adds the card, hidden.
                        details.showVisibility = if (preFillPrivacyModel.PHONEVERIFIED == "1") true else false
                        details.tags = "Phone"
                        details.image = R.drawable.privacy_phone_verify
                        privacySettingsModel.PRIVACYDETAILS.add(details)
                    }
                    if (preFillPrivacyModel.PUBLISH.isNotEmpty()) {
                        var details = PrivacySettingsModelNew.PrivacyDetails()
                        details.TITLE = R.string.privacy_profile_title
                        details.RECOMMENDTEXT = R.string.privacy_profile_recomd_text
                        details.ACCESSTEXT = R.string.privacy_profile_access_text
                        // The profile card gets no checkPrivacy value and an empty list text, and
                        // it is always visible.
                        details.LISTTEXT = R.string.empty
                        details.showVisibility = true
                        details.tags = "Profile"
                        details.image = R.drawable.privacy_profile
                        privacySettingsModel.PRIVACYDETAILS.add(details)
                    }
                    // Observers receive the whole model, including any cards appended by earlier
                    // replies.
                    setChanged()
                    notifyObservers(privacySettingsModel)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(requestId, R.string.service_fail))
                }
            }
            20070 -> {
                val commonparser = RetrofitConnect.getInstance().dataConvertor(result, CommonParser::class.java) as CommonParser
                // Only failures notify, and only when ERRORDESC is non-empty; this ErrorHandler
                // carries the server's text instead of a resource id. A "200" reply sends nothing.
                if (commonparser.RESPONSECODE != "200") {
                    if (commonparser.ERRORDESC.isNotEmpty()) {
                        setChanged()
                        notifyObservers(ErrorHandler(requestId, commonparser.ERRORDESC))
                    }
                }
            }
            20071 -> {
                // Both lists are cleared before parsing, so an empty or invalid reply leaves them
                // empty.
                searchResult.clear()
                Constants.communicationList.clear()
                communicationModel = RetrofitConnect.getInstance().dataConvertor(result, CommunicationModel::class.java) as CommunicationModel
                if (CommonUtilities.getInstance().isServiceResponseValidOrNot(communicationModel.RESPONSECODE, communicationModel.ERRORDESC)) {
                    if (communicationModel.PROFILEDETAILS.size > 0) {
                        searchResult.addAll(communicationModel.PROFILEDETAILS)
                        // Constants.communicationList is global and is refilled here to mirror
                        // searchResult.
                        Constants.communicationList.addAll(searchResult)
                        setChanged()
                        // On success observers get only the request id, 20071, and must read
                        // searchResult themselves.
                        notifyObservers(requestId)
                    }else{
                        // An empty list and an invalid response both report the message chosen by
                        // the saved tag.
                        showErrorMsg(requestId, from)
                    }
                }else{
                   showErrorMsg(requestId, from)
                }
            }
        }
    }

    /**
     * Loads the current settings with MATRIID as the only parameter; the 20069 reply fills
     * preFillPrivacyModel and builds the cards.
     */
    fun showPrivacy() {
        paramValues.clear()
        paramValues.add(Constants.MATRIID)
        val preFillApi: Call<PrivacySettingsPreModel> = retroApiCall.getPreFillPrivacy(UrlGenerator.getRetrofitRequestUrlForPost(20069),
            WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues, 20069))
        mCallList.add(preFillApi)
        RetrofitConnect.getInstance().AddToEnqueue(preFillApi, this, 20069)
    }

}
