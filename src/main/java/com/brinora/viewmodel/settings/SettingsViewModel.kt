/*
 * A view model for a settings screen that turns user actions into server requests and reports the
 * outcomes to its observers through java.util.Observable. Each request builds an ordered parameter
 * list that starts with Constants.MATRIID and enqueues a Retrofit call tagged with a numeric
 * processing code. The same code comes back in onReceiveResult or onReceiveError, which chooses
 * how to parse the response and what to notify. Observers receive mixed payloads (parsed models,
 * ErrorHandler, DialogHandler, a View, string resource ids or the processing code as a string), so
 * they must branch on the payload's type. Notification toggles also update the shared cookie flags
 * on HomeScreenActivity.profileInfo before their request is sent.
 */
package com.brinora.viewmodel.settings

import android.content.Intent
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.ApiServices
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CallPreferencesModel
import com.brinora.data.model.CommonParser
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import com.brinora.view.settings.CallPreference

import java.util.ArrayList
import java.util.Observable

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the Observable for its screen, as the callback for its own network calls, and as a
 * lifecycle observer so that callPreferenceAPI runs on ON_CREATE.
 */
class SettingsViewModel : Observable(), ApiRequestListener, LifecycleObserver {

    var intentPass: Intent? = null
    /**
     * Shared by NotificationSettingAction, callActivateProfileApi and callLogout, each of which
     * replaces it with a fresh list; the preference methods use local lists instead.
     */
    var paramValues: ArrayList<String>? = null
    /**
     * Passed to AddToEnqueue so that every call made here reports back to onReceiveResult and
     * onReceiveError on this same instance.
     */
    val mListener = this
    /**
     * One service instance is built at construction from the base URL that UrlGenerator returns
     * for key 1000, and every request in this class uses it.
     */
    val RetroApiCall: ApiServices = RetrofitConnect.getInstance().retrofit(
        UrlGenerator.getRetrofitBaseUrl(1000)
    )
    /**
     * Filled only by a successful response to processing code 38 or 39; observers read it through
     * getNotificationModel after receiving "38" or "39".
     */
    private var notificationModel: CommonParser? = null


    /**
     * A null isChecked throws from the !! below before the try block is entered. Individual
     * switches post with processing code 39; only the master switch changes it to 38.
     */
    fun NotificationSettingAction(view: CompoundButton, isChecked: Boolean?) {
        var processKey = 39
        var jsonobj = JSONObject()
        // Individual switches send "1" or "0"; the master switch branch overwrites this with "yes"
        // or "no".
        var value = if (isChecked!!) "1" else "0"
        try {
            when (view.id) {
                // The master switch writes all five cookie flags but adds nothing to jsonobj, so
                // the bare value is posted, for example checked gives [MATRIID, "yes"] under key
                // 38.
                R.id.notifi_all -> {
                    processKey = 38
                    if (isChecked) {
                        value = "yes"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "1"
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "1"
                    } else {
                        value = "no"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NOTIFICATIONALL = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "0"
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "0"
                    }

                    // setChanged must come before every notifyObservers, otherwise Observable
                    // skips the notification.
                    setChanged()
                    notifyObservers(R.string.label_AllNotifications)
                }

                // Example: unchecking the daily switch gives jsonobj {"Daily_Recommendation":"0"},
                // so the request is [MATRIID, that JSON text] under key 39.
                R.id.notifi_daily -> {
                    jsonobj.put("Daily_Recommendation", value)
                    if (isChecked)
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "1"
                    else
                        HomeScreenActivity.profileInfo.COOKIEINFO.DAILY7NOTIFICATION = "0"

                    setChanged()
                    notifyObservers(R.string.label_DailyNotifications)
                }

                R.id.notifi_new -> {
                    jsonobj.put("New_Matches", value)
                    if (isChecked)
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "1"
                    else
                        HomeScreenActivity.profileInfo.COOKIEINFO.NEWMATCHESNOTIFICATION = "0"

                    setChanged()
                    notifyObservers(R.string.label_TodayMatchesNotifications)
                }

                R.id.notifi_shortlist -> {
                    jsonobj.put("Shortlisted_Me", value)
                    if (isChecked)
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "1"
                    else
                        HomeScreenActivity.profileInfo.COOKIEINFO.SHORTLISTEDNOTIFICATION = "0"

                    setChanged()
                    notifyObservers(R.string.label_ShortlistNotifications)
                }

                R.id.notifi_viewed -> {
                    jsonobj.put("Viewed_My_Profile", value)
                    if (isChecked)
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "1"
                    else
                        HomeScreenActivity.profileInfo.COOKIEINFO.VIEWEDNOTIFICATION = "0"

                    setChanged()
                    notifyObservers(R.string.label_WhoViewedNotifications)
                }

            }

            paramValues = ArrayList()
            paramValues!!.add(Constants.MATRIID)
            // An empty jsonobj can only come from the master switch or an unmatched view id, and
            // in both cases the plain value is sent instead.
            if (jsonobj.length() > 0)
                paramValues!!.add(jsonobj.toString())
            else
                paramValues!!.add(value)
            val call1 =
                RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(processKey), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues , processKey))
            RetrofitConnect.getInstance().AddToEnqueue(call1, mListener, processKey)

        } catch (ex: Exception) {
        }
    }

    /**
     * Forwards the clicked View unchanged; observers decide what to do from it.
     */
    fun AccountSettingAction(view: View) {
        setChanged()
        notifyObservers(view)
    }

    /**
     * Toggles the published state: observers first receive a loading DialogHandler, and the
     * response arrives under code 20091. With no network, ErrorHandler code 0 is sent instead.
     */
    public fun callActivateProfileApi() {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                setChanged()
                notifyObservers(DialogHandler(true, CommunityApplication.getInstance().getString(R.string.loading_msg)))
                paramValues = ArrayList()
                paramValues!!.add(Constants.MATRIID)
                // PUBLISHSTATUS "1" (in any case) sends deactivate with "2"; any other value sends
                // activate with "1".
                if (Constants.PUBLISHSTATUS.equals("1", ignoreCase = true)) {
                    paramValues!!.add("deactivate")
                    paramValues!!.add("2")
                } else {
                    paramValues!!.add("activate")
                    paramValues!!.add("1")
                }
                paramValues!!.add(Constants.COMMUNITYID)
                paramValues!!.add(Constants.USER_GENDER)
                val call1 =
                    RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(20091), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues , 20091))
                RetrofitConnect.getInstance().AddToEnqueue(
                    call1,
                    mListener,
                    20091
                )
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (ex: Exception) {
            ExceptionTrack.getInstance().TrackLog(ex)
        }
    }

    /**
     * Runs without a network check or try block; parameters are [MATRIID, COMMUNITYID, "2"] and
     * the reply is handled under code 28.
     */
    public fun callLogout() {
        paramValues = ArrayList()
        paramValues!!.add(Constants.MATRIID)
        paramValues!!.add(Constants.COMMUNITYID)
        paramValues!!.add("2")
        val call1 =
            RetroApiCall.getCommonAPI(UrlGenerator.getRetrofitRequestUrlForPost(28), WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues , 28))
        RetrofitConnect.getInstance().AddToEnqueue(call1, mListener, 28)
    }

    public fun getNotificationModel(): CommonParser? {
        return notificationModel
    }

    public fun setNotificationModel(notificationModel: CommonParser?) {
        this.notificationModel = notificationModel
    }


    /**
     * Fetches the current call preference by sending "0" as the value; the model is parsed in the
     * 20111 branch. When offline, ErrorHandler 9999 is sent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public fun callPreferenceAPI() {

        if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
            val paramValues = ArrayList<String>()
            paramValues.add(Constants.MATRIID)
            paramValues.add("5")
            paramValues.add("0")
            val call1: Call<CallPreferencesModel> = RetroApiCall.getCallPreferences(
                UrlGenerator.getRetrofitRequestUrlForPost(20111),
                WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues,20111)
            )
            RetrofitConnect.getInstance().AddToEnqueue(call1, mListener, 20111)
        } else {
            setChanged()
            notifyObservers(ErrorHandler(9999, R.string.network_msg))
        }
    }


    /**
     * The value chooses the action: 4 only opens the confirmation pop-up, 777 reloads through
     * callPreferenceAPI, and any other value is submitted.
     */
    public fun callPreferenceUpdateAPI(value: Int, activity: CallPreference) {
        if (value == 4) {
            activity.confirmPopUp()

        } else if (value == 777) {
            callPreferenceAPI()
        } else {

            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                var preferenceValue = value

                // 44 is submitted as 4, so for example 44 posts [MATRIID, "5", "4"].
                if (value == 44) {
                    preferenceValue = 4
                }
                val paramValues = ArrayList<String>()
                paramValues.add(Constants.MATRIID)
                paramValues.add("5")
                paramValues.add(preferenceValue.toString())
                val call1: Call<CommonParser?> = RetroApiCall.getCallPreferencesSubmit(
                    UrlGenerator.getRetrofitRequestUrlForPost(20111),
                    WebServiceUrlParameters.getInstance().getRetroFitParameters(paramValues,20111)
                )
                // The URL and parameters use key 20111, but the call is enqueued as 20112, so the
                // reply is parsed as CommonParser in the 20112 branch rather than as
                // CallPreferencesModel.
                RetrofitConnect.getInstance()
                    .AddToEnqueue(call1, mListener, 20112)
            } else {
                setChanged()
                notifyObservers(ErrorHandler(9999, R.string.network_msg))
            }
        }


    }

    /**
     * Routes each response by the processing code it was enqueued with; codes not listed are
     * ignored.
     */
    public override fun onReceiveResult(processingCode: Int, response: Response<*>) {
        when (processingCode) {
            // A parse failure sends DialogHandler(false, "") so that observers can close the
            // loading dialog opened by callActivateProfileApi.
            20091 -> {
                try {
                    val parser = RetrofitConnect.getInstance()
                        .dataConvertor(response, CommonParser::class.java)
                    setChanged()
                    notifyObservers(parser)
                } catch (ex: Exception) {
                    ExceptionTrack.getInstance().TrackLog(ex)
                    setChanged()
                    notifyObservers(DialogHandler(false, ""))
                }
            }

            // Instead of the parser, observers receive the code as a string ("38" or "39") and
            // read the parsed result from notificationModel.
            39, 38 -> {
                try {
                    val parser = RetrofitConnect.getInstance()
                        .dataConvertor(response, CommonParser::class.java)
                    notificationModel = parser
                    setChanged()
                    notifyObservers(processingCode.toString())
                } catch (ex: Exception) {
                    ExceptionTrack.getInstance().TrackLog(ex)
                }
            }

            28 -> {
                try {
                    val parser = RetrofitConnect.getInstance()
                        .dataConvertor(response, CommonParser::class.java)
                    setChanged()
                    notifyObservers(parser)
                } catch (ex: Exception) {
                    ExceptionTrack.getInstance().TrackLog(ex)
                }
            }

            // This branch has no try block. A RESPONSECODE of "200" passes the model on; any other
            // code becomes ErrorHandler 9999 with the common error message.
            20111 -> {

                val parser = RetrofitConnect.getInstance()
                    .dataConvertor(response, CallPreferencesModel::class.java)

                if (parser.RESPONSECODE.equals("200")) {
                    setChanged()
                    notifyObservers(parser)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
                }

            }
            // Handles the submit result queued by callPreferenceUpdateAPI, with the same "200"
            // check as the fetch.
            20112 -> {
                val parser = RetrofitConnect.getInstance()
                    .dataConvertor(response, CommonParser::class.java)

                if (parser.RESPONSECODE.equals("200")) {
                    setChanged()
                    notifyObservers(parser)
                } else {
                    setChanged()
                    notifyObservers(ErrorHandler(9999, R.string.common_error_msg))
                }

            }
        }

    }

    /**
     * Only codes 20091, 38, 39, 20111 and 20112 produce a notification; an error on logout (28)
     * sends nothing.
     */
    public override fun onReceiveError(processingCode: Int, Error: String) {

        when (processingCode) {

            20091 -> {
                try {
                    // An Error text of "1" is reported with the network message and any other text
                    // with the common error message; in both cases the code string is sent
                    // afterwards as a second notification.
                    if (Error == "1") {
                        setChanged()
                        notifyObservers(ErrorHandler(processingCode, R.string.network_msg))
                    } else {
                        setChanged()
                        notifyObservers(ErrorHandler(processingCode, R.string.common_error_msg))
                    }
                    setChanged()
                    notifyObservers(processingCode.toString())
                } catch (ex: Exception) {
                    ExceptionTrack.getInstance().TrackLog(ex)
                    setChanged()
                    notifyObservers(DialogHandler(false, ""))
                }
            }

            // Only the code string is sent and notificationModel keeps its previous value, so
            // observers reading it will see the last successful result.
            38, 39 -> {
                setChanged()
                notifyObservers(processingCode.toString())
            }
            // Fetch and submit failures both map to ErrorHandler 9999, the same code used for
            // their offline and non-200 cases.
            20111, 20112 -> {
                setChanged()
                notifyObservers(
                    ErrorHandler(
                        9999,
                        R.string.common_error_msg
                    )
                )
            }
        }

    }

}
