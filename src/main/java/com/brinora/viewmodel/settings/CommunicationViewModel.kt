/*
 * Loads and updates a member's communication settings through one Retrofit service and reports
 * every outcome to java.util.Observable observers. callApi sends a fetch under request code 20113.
 * callApiUpdate stores its flag in value and sends a change under code 20114. Both register this
 * object as the listener, so their answers come back through onReceiveResult or onReceiveError.
 * The last successfully parsed CommunicationSettingsModel is cached and sent again when an update
 * cannot go through. Observers receive CommunicationSettingsModel, ErrorHandler or DialogHandler
 * objects, and the argument's type tells which outcome occurred.
 */
package com.brinora.viewmodel.settings

import com.brinora.CommunityApplication
import com.brinora.R
import com.brinora.data.api.RetrofitConnect
import com.brinora.data.model.CommunicationSettingsModel
import com.brinora.ui.activities.HomeScreenActivity
import com.brinora.ui.interfaces.ApiRequestListener
import com.brinora.utils.CommonUtilities
import com.brinora.utils.Constants
import com.brinora.utils.DialogHandler
import com.brinora.utils.ErrorHandler
import com.brinora.utils.ExceptionTrack
import com.brinora.utils.UrlGenerator
import com.brinora.utils.WebServiceUrlParameters
import retrofit2.Response
import java.util.Observable

class CommunicationViewModel : Observable(), ApiRequestListener {

    /**
     * Built once per instance from base URL code 1000 and shared by the fetch and the update.
     */
    val RetroApiCall = RetrofitConnect.getInstance().retrofit(UrlGenerator.getRetrofitBaseUrl(1000))
    /**
     * Null until the first parse; a later update replaces it only when the server answers 200.
     */
    var communicationSettingModel: CommunicationSettingsModel? = null
    /**
     * Holds the flag of the most recent callApiUpdate call, so when two updates overlap, the
     * message chosen in onReceiveResult follows the last one sent.
     */
    var value: String = ""

    fun callApi(value: String) {
        try {
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance()))
            {
                // Order matters here: member ID, paid status, the caller's value, then
                // feature-star and religion read from the home screen's profile info at call time.
                var mParamValues = ArrayList<String>()
                mParamValues.add(Constants.MATRIID)
                mParamValues.add(Constants.SESSPAIDSTATUS)
                mParamValues.add(value)
                mParamValues.add(HomeScreenActivity.profileInfo.COOKIEINFO.FEATURESTAR)
                mParamValues.add(HomeScreenActivity.profileInfo.COOKIEINFO.RELIGION)

                val mRetroApiCall = RetroApiCall.getCommunicationSettings(UrlGenerator.getRetrofitRequestUrlForPost(20113), WebServiceUrlParameters.getInstance().getRetroFitParameters(mParamValues, 20113))
                RetrofitConnect.getInstance().AddToEnqueue(mRetroApiCall, this, 20113)
            } else {
                // java.util.Observable delivers only while the changed flag is set and clears it
                // after each delivery, so every notification in this class is preceded by
                // setChanged.
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    fun callApiUpdate(obj: String, flag: String, from: String) {
        try {
            value = flag
            if (CommonUtilities.getInstance().isNetAvailable(CommunityApplication.getInstance())) {
                var mParamValues = ArrayList<String>()
                mParamValues.add(Constants.MATRIID)
                mParamValues.add(Constants.SESSPAIDSTATUS)
                mParamValues.add(from)
                // Unlike the fetch, the update places from before obj, giving six parameters
                // instead of five.
                mParamValues.add(obj)
                mParamValues.add(HomeScreenActivity.profileInfo.COOKIEINFO.FEATURESTAR)
                mParamValues.add(HomeScreenActivity.profileInfo.COOKIEINFO.RELIGION)
                // The update is posted to the settings URL but with the update request's parameters and code
                val mRetroApiCall = RetroApiCall.getCommunicationSettings(UrlGenerator.getRetrofitRequestUrlForPost(20113), WebServiceUrlParameters.getInstance().getRetroFitParameters(mParamValues, 20114))
                RetrofitConnect.getInstance().AddToEnqueue(mRetroApiCall, this, 20114)
            } else {
                // When offline, the cached settings go out first and the network error follows;
                // with nothing cached, only the error is sent.
                communicationSettingModel?.let {
                    setChanged()
                    notifyObservers(it)
                }
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun onReceiveError(RequestCode: Int, Error_message: String?) {
        try {
            // A message of exactly "1" is reported as a network problem; null or any other text
            // becomes a service failure.
            if (Error_message != null && Error_message == "1") {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.network_msg))
            } else {
                setChanged()
                notifyObservers(ErrorHandler(0, R.string.service_fail))
            }
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
            setChanged()
            notifyObservers(DialogHandler(false, ""))
        }
    }

    override fun onReceiveResult(RequestCode: Int, response: Response<*>) {
        when (RequestCode) {
            20113 -> {
                try {
                    // Whatever dataConvertor returns replaces the cache and is sent unchanged.
                    communicationSettingModel = RetrofitConnect.getInstance().dataConvertor(response, CommunicationSettingsModel::class.java)
                    setChanged()
                    notifyObservers(communicationSettingModel)
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                    setChanged()
                    notifyObservers(DialogHandler(false, ""))
                }
            }
            20114 -> {
                try {
                    // The non-null cast makes a null or differently typed result throw, which is
                    // handled by the catch below.
                    val data = RetrofitConnect.getInstance().dataConvertor(response, CommunicationSettingsModel::class.java) as CommunicationSettingsModel
                    if (data.RESPONSECODE == "200") {
                        communicationSettingModel = data
                        setChanged()
                        notifyObservers(data)
                        // Flags "1" and "0" map to the toggle on/off messages and "3" and "4" to
                        // the two radio messages; any other flag sends only the settings.
                        when {
                            value == "1" -> {
                                setChanged()
                                notifyObservers(ErrorHandler(0, R.string.communication_toggle_on))
                            }
                            value == "0" -> {
                                setChanged()
                                notifyObservers(ErrorHandler(0, R.string.communication_toggle_off))
                            }
                            value == "3" -> {
                                setChanged()
                                notifyObservers(ErrorHandler(0, R.string.communication_radio_one))
                            }
                            value == "4" -> {
                                setChanged()
                                notifyObservers(ErrorHandler(0, R.string.communication_radio_second))
                            }
                        }
                    } else {
                        // A non-200 answer sends the previous settings ahead of the service
                        // failure, in the same order as the offline update path.
                        communicationSettingModel?.let {
                            setChanged()
                            notifyObservers(it)
                        }
                        setChanged()
                        notifyObservers(ErrorHandler(0, R.string.service_fail))
                    }
                } catch (e: Exception) {
                    ExceptionTrack.getInstance().TrackLog(e)
                    setChanged()
                    notifyObservers(DialogHandler(false, ""))
                }
            }
        }
    }
}
